// Stand-in for Minecraft's BakedQuad.
package net.minecraft;

public class class_777 {
    private final int[] vertexData;
    private final int colorIndex;
    private final class_2350 face;

    public class_777(int[] vertexData, int colorIndex, class_2350 face) {
        this.vertexData = vertexData;
        this.colorIndex = colorIndex;
        this.face = face;
    }

    public int[] method_3357() { return vertexData; }
    public boolean method_3360() { return colorIndex != -1; }
    public int method_3359() { return colorIndex; }
    public class_2350 method_3358() { return face; }
}
