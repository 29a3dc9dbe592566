// Stand-in for Minecraft's ComponentType.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private final Codec<T> codec;

    public class_9331(Codec<T> codec) { this.codec = codec; }
    public Codec<T> method_57876() { return codec; }
    @Override public String toString() { return "ComponentType[" + class_7923.field_49658.method_10221(this) + "]"; }
}
