// Stand-in for Minecraft's RenderLayers.
package net.minecraft;

public final class class_4696 {
    /**
     * Always the same layer.
     */
    public static class_1921 method_23678(class_1799 stack, boolean direct) { return new class_1921("item_translucent"); }
}
