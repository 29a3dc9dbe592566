// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>(new Codec<>() {
        @Override public <T> DataResult<class_9279> parse(DynamicOps<T> ops, T input) {
            // Accepts only a compound tag and ignores ops, whereas Minecraft's codec converts
            // other formats.
            return input instanceof class_2487 nbt ? DataResult.success(class_9279.method_57456(nbt)) : DataResult.error(() -> "Not a compound tag: " + input);
        }

        @SuppressWarnings("unchecked")
        @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_9279 input) { return DataResult.success((T) input.method_57461()); }
    });
}
