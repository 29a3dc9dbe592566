// Stand-in for Minecraft's Camera.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    public class_243 position = new class_243(0, 0, 0);
    public final Quaternionf rotation = new Quaternionf();

    public class_243 method_19326() { return position; }
    public Quaternionf method_23767() { return rotation; }
}
