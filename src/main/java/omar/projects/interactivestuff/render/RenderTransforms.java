/*
 * A static helper that multiplies a JOML matrix into a class_4587 stack through method_34425.
 */
package omar.projects.interactivestuff.render;

import net.minecraft.class_4587;

import org.joml.Matrix4f;

public final class RenderTransforms {
    private RenderTransforms() {}

    public static void multiply(class_4587 matrices, Matrix4f matrix) {
        matrices.method_34425(matrix);
    }
}
