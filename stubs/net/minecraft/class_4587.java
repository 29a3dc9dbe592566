// Stand-in for Minecraft's MatrixStack (class_4587): a stack of position and normal matrices, on JOML.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new Matrix4f(), new Matrix3f())); }

    public static final class class_4665 {
        private final Matrix4f position;
        private final Matrix3f normal;

        class_4665(Matrix4f position, Matrix3f normal) {
            this.position = position;
            this.normal = normal;
        }

        public Matrix4f method_23761() { return position; }
        public Matrix3f method_23762() { return normal; }
    }

    public void method_22903() { stack.push(new class_4665(new Matrix4f(stack.peek().position), new Matrix3f(stack.peek().normal))); }
    public void method_22909() { stack.pop(); }
    public class_4665 method_23760() { return stack.peek(); }
    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); }
    public void method_46416(float x, float y, float z) { stack.peek().position.translate(x, y, z); }

    public void method_22905(float x, float y, float z) {
        stack.peek().position.scale(x, y, z);
        stack.peek().normal.scale(1 / x, 1 / y, 1 / z);
    }

    public void method_22907(Quaternionf rotation) {
        stack.peek().position.rotate(rotation);
        stack.peek().normal.rotate(rotation);
    }

    public void method_34425(Matrix4f matrix) {
        stack.peek().position.mul(matrix);
        stack.peek().normal.mul(new Matrix3f(matrix).invert().transpose());
    }
}
