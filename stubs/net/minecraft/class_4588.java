// Stand-in for Minecraft's VertexConsumer: records each call, six a vertex (position, colour, uv, overlay, light, normal).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector2f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class class_4588 {
    public final String name;
    public final List<Object> calls = new ArrayList<>();

    public class_4588(String name) { this.name = name; }

    /**
     * Values are only kept in calls; nothing is drawn.
     */
    private class_4588 add(Object value) {
        calls.add(value);
        return this;
    }

    public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) { return add(pose.method_23761().transformPosition(x, y, z, new Vector3f())); }
    public class_4588 method_22915(float red, float green, float blue, float alpha) { return add(new Vector4f(red, green, blue, alpha)); }
    public class_4588 method_22913(float u, float v) { return add(new Vector2f(u, v)); }
    public class_4588 method_22922(int overlay) { return add(overlay); }
    public class_4588 method_60803(int light) { return add(light); }
    public class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) { return add(pose.method_23762().transform(new Vector3f(x, y, z))); }
}
