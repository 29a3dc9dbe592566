// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    public class_1934 gameMode;

    public class_1934 method_2920() { return gameMode; }
}
