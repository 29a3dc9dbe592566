// Stand-in for Minecraft's TextRenderer (class_327): draw contexts record the text handed with it.
package net.minecraft;

public class class_327 {}
