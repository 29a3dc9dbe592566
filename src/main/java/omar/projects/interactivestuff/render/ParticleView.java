/*
 * Converts between model-space poses and the render system's model-view stack for particle
 * drawing. capture also refreshes the particle camera as a side effect, then returns a new matrix
 * equal to model-view times model. pose builds a fresh matrix stack multiplied by the inverse of
 * the model-view.
 */
package omar.projects.interactivestuff.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_4587;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;

public final class ParticleView {
    private ParticleView() {}

    public static Matrix4f capture(Matrix4fc model) {
        ParticleCameraCapture.update();
        return new Matrix4f(RenderSystem.getModelViewStack()).mul(model);
    }

    public static class_4587 pose() {
        class_4587 matrices = new class_4587();
        // The model-view stack is copied before invert, so the render system's own matrix stays
        // unchanged.
        RenderTransforms.multiply(matrices, new Matrix4f(RenderSystem.getModelViewStack()).invert());
        return matrices;
    }
}
