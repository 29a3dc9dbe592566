// Stand-in for Minecraft's RegistryOps.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public final class class_6903 {
    /**
     * Returns ops unchanged; Minecraft wraps it in registry-aware RegistryOps.
     */
    public static <T> DynamicOps<T> method_46632(DynamicOps<T> ops, class_5455 registries) { return ops; }
}
