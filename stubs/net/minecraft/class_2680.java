// Stand-in for Minecraft's BlockState.
package net.minecraft;

public class class_2680 {
    public boolean skylight, solidRender;

    /**
     * World and position are ignored here.
     */
    public boolean method_26167(class_1937 world, class_2338 pos) { return skylight; }
    public boolean method_26216(class_1937 world, class_2338 pos) { return solidRender; }
}
