/*
 * Draws the inherited settings screen by adapting each Painter call to the game's drawing context,
 * so the drawing code in SettingsScreen never touches that context directly. Each frame draws the
 * background first, then the surface, then the inherited widgets, and the navigation last, on top.
 * Scroll events go to the content first.
 */
package omar.projects.interactivestuff.handlers.config;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class NativeSettingsScreen extends SettingsScreen {
    public NativeSettingsScreen(class_437 parent) { super(parent); }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        // The background override below is empty, so any background call routed through this
        // screen does nothing. The real background is drawn only here, before the surface.
        super.method_25420(graphics, mouseX, mouseY, delta);
        Painter painter = new Painter() {
            @Override public void fill(int l, int t, int r, int b, int c) { graphics.method_25294(l, t, r, b, c); }
            @Override public void text(String text, int x, int y, int color) { graphics.method_25303(field_22793, text, x, y, color); }
            @Override public void item(class_1799 stack, int x, int y) { graphics.method_51427(stack, x, y); }
            // Pushes the pose and offsets it by 300 along z before running draw, so that content
            // sits in front of the earlier layers. The pop is in a finally block, so an exception
            // thrown from draw cannot leave the pose stack unbalanced.
            @Override public void foreground(Runnable draw) {
                graphics.method_51448().method_22903();
                try {
                    graphics.method_51448().method_46416(0, 0, 300);
                    draw.run();
                } finally { graphics.method_51448().method_22909(); }
            }
            @Override public void tooltip(String text, int x, int y) { method_47414(tooltipLines(text)); }
            @Override public void texture(class_2960 texture, int x, int y, int width, int height) {
                // Treats the texture as 135 by 135 pixels and draws all of it, stretched to width
                // by height.
                graphics.method_25293(texture, x, y, width, height, 0, 0, 135, 135, 135, 135);
            }
        };
        drawSurface(painter, mouseX, mouseY);
        // The widgets are drawn between the surface and the navigation, so they cover the surface
        // and the navigation covers them.
        super.method_25394(graphics, mouseX, mouseY, delta);
        drawNavigation(painter);
    }

    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) {}

    @Override
    public boolean method_25401(double x, double y, double horizontal, double vertical) {
        // scrollContent gets only the vertical amount. The inherited handler sees the event only
        // when scrollContent returns false.
        return scrollContent(x, y, vertical) || super.method_25401(x, y, horizontal, vertical);
    }
}
