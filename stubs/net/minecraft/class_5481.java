// Stand-in for Minecraft's OrderedText (class_5481): one line ready to draw.
package net.minecraft;

public interface class_5481 {
    String string();
}
