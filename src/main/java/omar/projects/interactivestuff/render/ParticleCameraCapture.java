/*
 * Takes a snapshot of a camera's position and its method_23767 value as a ParticleCamera. update
 * reads the client's game-renderer camera on each call and stores the snapshot in the shared
 * ParticleSystem, so the stored camera is only as current as the last update.
 */
package omar.projects.interactivestuff.render;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;

import omar.projects.interactivestuff.particles.ParticleCamera;
import omar.projects.interactivestuff.particles.ParticleSystem;

public final class ParticleCameraCapture {
    private ParticleCameraCapture() {}

    public static ParticleCamera capture() {
        return capture(class_310.method_1551().field_1773.method_19418());
    }

    /**
     * This package-private overload lets a caller supply a camera instead of the client's.
     */
    static ParticleCamera capture(class_4184 camera) {
        class_243 position = camera.method_19326();
        return new ParticleCamera(position.field_1352, position.field_1351, position.field_1350, camera.method_23767());
    }

    public static void update() {
        ParticleSystem.INSTANCE.setCamera(capture());
    }
}
