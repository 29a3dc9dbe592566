// Stand-in for Minecraft's NbtOps.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    @Override public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2514 number ? DataResult.success(number.value()) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override public class_2520 createInt(int value) { return new class_2514(value, (byte) 3); }
}
