// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): the current game mode.
package net.minecraft;

public class class_636 {
    public class_1934 gameMode;

    public class_1934 method_2920() { return gameMode; }
}
