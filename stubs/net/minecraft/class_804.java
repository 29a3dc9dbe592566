// Stand-in for Minecraft's Transformation.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public record class_804(Vector3f rotation, Vector3f translation, Vector3f scale) {
    public static final class_804 field_4284 = new class_804(new Vector3f(), new Vector3f(), new Vector3f(1));

    public void method_23075(boolean leftHanded, class_4587 matrices) {
        float mirror = leftHanded ? -1 : 1;
        matrices.method_46416(mirror * translation.x, translation.y, translation.z);
        matrices.method_22907(new Quaternionf().rotationXYZ((float) Math.toRadians(rotation.x),
                (float) Math.toRadians(mirror * rotation.y), (float) Math.toRadians(mirror * rotation.z)));
        matrices.method_22905(scale.x, scale.y, scale.z);
    }
}
