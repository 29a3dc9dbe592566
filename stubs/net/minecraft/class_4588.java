// Stand-in for Minecraft's VertexConsumer (class_4588): records every vertex with what it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_4588 {
    public final String name;
    public final List<Vertex> vertices = new ArrayList<>();

    public class_4588(String name) { this.name = name; }

    public static final class Vertex {
        public Vector3f position;
        public Vector3f normal;
        public float red, green, blue, alpha, u, v;
        public int overlay, light;
    }

    private Vertex last() { return vertices.get(vertices.size() - 1); }

    public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
        Vertex vertex = new Vertex();
        vertex.position = pose.method_23761().transformPosition(x, y, z, new Vector3f());
        vertices.add(vertex);
        return this;
    }

    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        last().red = red;
        last().green = green;
        last().blue = blue;
        last().alpha = alpha;
        return this;
    }

    public class_4588 method_22913(float u, float v) {
        last().u = u;
        last().v = v;
        return this;
    }

    public class_4588 method_22922(int overlay) {
        last().overlay = overlay;
        return this;
    }

    public class_4588 method_60803(int light) {
        last().light = light;
        return this;
    }

    public class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) {
        last().normal = pose.method_23762().transform(new Vector3f(x, y, z));
        return this;
    }
}
