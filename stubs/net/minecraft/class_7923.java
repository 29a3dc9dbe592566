// Stand-in for Minecraft's Registries.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_7923 {
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    static {
        // Registers two components and three items; Minecraft registers all.
        field_49658.register("minecraft:custom_data", class_9334.field_49628);
        field_49658.register("minecraft:max_stack_size", new class_9331<>(Codec.intRange(1, 99)));
        for (String item : new String[] {"stick", "painting", "diamond_sword"}) field_41178.register("minecraft:" + item, new class_1792());
    }
}
