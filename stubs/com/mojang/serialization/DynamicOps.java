// Stand-in for DataFixerUpper's DynamicOps: the conversions the codecs here ask of a data format.
package com.mojang.serialization;

public interface DynamicOps<T> {
    DataResult<Number> getNumberValue(T input);
    T createInt(int value);
}
