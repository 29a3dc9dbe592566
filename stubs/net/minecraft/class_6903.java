// Stand-in for Minecraft's RegistryOps (class_6903): no value here needs registry data, so the given ops serve.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public final class class_6903 {
    public static <T> DynamicOps<T> method_46632(DynamicOps<T> ops, class_5455 registries) { return ops; }
}
