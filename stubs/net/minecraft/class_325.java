// Stand-in for Minecraft's ItemColors.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_325 {
    public final Map<Integer, Integer> colors = new HashMap<>();

    /**
     * The stack is ignored.
     */
    public int method_1704(class_1799 stack, int tintIndex) { return colors.getOrDefault(tintIndex, -1); }
}
