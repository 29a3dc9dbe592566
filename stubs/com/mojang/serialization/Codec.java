// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    static Codec<Integer> intRange(int min, int max) {
        return new Codec<>() {
            @Override public <T> DataResult<Integer> parse(DynamicOps<T> ops, T input) {
                return ops.getNumberValue(input).flatMap(number -> number.intValue() >= min && number.intValue() <= max
                        ? DataResult.success(number.intValue()) : DataResult.error(() -> "Value " + number + " outside of range [" + min + ":" + max + "]"));
            }

            // Encodes any value without checking the range. DataFixerUpper's intRange also rejects
            // out-of-range values when encoding.
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Integer input) { return DataResult.success(ops.createInt(input)); }
        };
    }
}
