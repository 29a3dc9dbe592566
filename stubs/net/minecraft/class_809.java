// Stand-in for Minecraft's ModelTransformation.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_809 {
    public final Map<class_811, class_804> modes = new EnumMap<>(class_811.class);

    public class_804 method_3503(class_811 mode) { return modes.getOrDefault(mode, class_804.field_4284); }
}
