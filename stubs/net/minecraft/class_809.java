// Stand-in for Minecraft's ModelTransformation (class_809): a transform per display mode, identity where none is set.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_809 {
    public final Map<class_811, class_804> modes = new EnumMap<>(class_811.class);

    public class_804 method_3503(class_811 mode) { return modes.getOrDefault(mode, class_804.field_4284); }
}
