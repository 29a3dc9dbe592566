// Stand-in for Minecraft's DrawContext: records each draw as a line, with the pose's z when lifted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    private void record(String draw) {
        float z = matrices.method_23760().method_23761().m32();
        drawn.add(z == 0 ? draw : draw + " z=" + z);
    }

    public class_4587 method_51448() { return matrices; }
    public void method_25294(int left, int top, int right, int bottom, int color) { record(String.format("fill %d %d %d %d %08x", left, top, right, bottom, color)); }
    public int method_25303(class_327 font, String text, int x, int y, int color) { return method_51433(font, text, x, y, color, true); }
    public void method_51427(class_1799 stack, int x, int y) { record("item " + class_7923.field_41178.method_10221(stack.method_7909()) + " " + x + " " + y); }

    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        record(String.format("text \"%s\" %d %d %08x%s", text, x, y, color, shadow ? " shadow" : ""));
        // Returns the start x; Minecraft returns the x where the text ends.
        return x;
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        // UV and texture size are dropped from the record.
        record("texture " + texture + " " + x + " " + y + " " + width + "x" + height);
    }
}
