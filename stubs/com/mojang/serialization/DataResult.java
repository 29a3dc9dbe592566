// Stand-in for DataFixerUpper's DataResult: a value, or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public record DataResult<R>(R value, Supplier<String> error) {
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * Errors here never carry a partial result, unlike DataFixerUpper, which also has error
     * overloads that keep one.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public Optional<R> result() { return error == null ? Optional.of(value) : Optional.empty(); }
    public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> function) { return error == null ? function.apply(value) : error(error); }

    public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
        if (error != null) throw exception.apply(error.get());
        return value;
    }
}
