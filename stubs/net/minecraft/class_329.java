// Stand-in for Minecraft's InGameHud (class_329), the class InGameHudMixin targets.
package net.minecraft;

public class class_329 {}
