// Stand-in for Minecraft's ItemRenderer; implements the accessor as Mixin would.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import omar.projects.interactivestuff.mixin.render.ItemRendererAccessor;

import org.joml.Matrix4f;

public class class_918 implements ItemRendererAccessor {
    public class_325 field_4733 = new class_325();
    public final List<class_1799> lookups = new ArrayList<>();
    public final List<List<Object>> rendered = new ArrayList<>();

    @Override public class_325 interactivestuff$itemColors() { return field_4733; }

    /**
     * Logs the stack and loads item/<path>, ignoring world, entity, seed and the overrides
     * Minecraft applies.
     */
    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        lookups.add(stack);
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        return class_310.method_1551().method_1554().getModel(class_2960.method_60655(id.namespace(), "item/" + id.path()));
    }

    /**
     * Records its arguments instead of drawing.
     */
    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 queue, int light, int overlay, class_1087 model) {
        rendered.add(List.of(stack, mode, leftHanded, new Matrix4f(matrices.method_23760().method_23761()), light, overlay, model));
    }

    public static class_4588 method_29711(class_4597 queue, class_1921 layer, boolean solid, boolean glint) { return queue.buffer(layer + (glint ? " glint" : "")); }
    public static class_4588 method_30114(class_4597 queue, class_1921 layer, class_4587.class_4665 pose) { return queue.buffer(layer + " dynamic glint"); }
}
