// Stand-in for Minecraft's Screen: render paints the background, then widgets (the mod adds none); a tooltip set then is drawn after.
package net.minecraft;

import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public class_310 field_22787;
    public class_327 field_22793;
    public int field_22789, field_22790;
    private List<class_5481> tooltip;

    protected class_437(class_2561 title) { field_22785 = title; }

    /**
     * Only stores the client and size; Minecraft's version also clears widgets and calls init.
     */
    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) { method_25420(graphics, mouseX, mouseY, delta); }
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) { graphics.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }
    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) { return false; }
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    public void method_25419() { field_22787.method_1507(null); }
    public void method_47414(List<class_5481> lines) { tooltip = lines; }

    /** A frame as the host draws it. */
    public void method_47413(class_332 graphics, int mouseX, int mouseY, float delta) {
        tooltip = null;
        method_25394(graphics, mouseX, mouseY, delta);
        // Tooltips are recorded at the mouse point, not positioned or wrapped.
        if (tooltip != null) tooltip.forEach(line -> graphics.drawn.add("tooltip \"" + line.string() + "\" " + mouseX + " " + mouseY));
    }
}
