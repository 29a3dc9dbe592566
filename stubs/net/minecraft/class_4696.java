// Stand-in for Minecraft's RenderLayers (class_4696): every item draws in one translucent layer here.
package net.minecraft;

public final class class_4696 {
    public static class_1921 method_23678(class_1799 stack, boolean direct) { return new class_1921(direct ? "item_translucent" : "translucent"); }
}
