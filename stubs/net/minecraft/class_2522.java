// Stand-in for Minecraft's StringNbtReader: reads SNBT through Gson's lenient JSON parser.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2522 {
    private static final String INT = "[-+]?(?:0|[1-9][0-9]*)", FLOAT = "[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?";
    private final String input;

    public class_2522(StringReader reader) { input = reader.getString(); }

    public class_2520 method_10723() throws CommandSyntaxException {
        try {
            return convert(JsonParser.parseString(input));
        } catch (RuntimeException error) {
            throw new CommandSyntaxException(error.getMessage());
        }
    }

    private static class_2520 convert(JsonElement element) {
        if (element.isJsonObject()) {
            class_2487 compound = new class_2487();
            element.getAsJsonObject().entrySet().forEach(entry -> compound.method_10566(entry.getKey(), convert(entry.getValue())));
            return compound;
        }
        // Gson's lenient mode reads ';' as a separator, so a typed array such as [I;1,2] becomes a
        // plain list headed by a string.
        if (element.isJsonArray()) {
            class_2499 list = new class_2499();
            element.getAsJsonArray().forEach(entry -> list.add(convert(entry)));
            return list;
        }
        if (element.getAsJsonPrimitive().isBoolean()) return new class_2514((byte) (element.getAsBoolean() ? 1 : 0), (byte) 1);
        // A bare number may carry a type suffix (b, s, L, f, d); anything else is a string.
        String token = element.getAsString(), lower = token.toLowerCase(), body = token.substring(0, Math.max(0, token.length() - 1));
        if (lower.matches(INT)) return new class_2514(Integer.parseInt(token), (byte) 3);
        if (lower.matches(FLOAT)) return new class_2514(Double.parseDouble(token), (byte) 6);
        if (lower.matches(INT + "b")) return new class_2514(Byte.parseByte(body), (byte) 1);
        if (lower.matches(INT + "s")) return new class_2514(Short.parseShort(body), (byte) 2);
        if (lower.matches(INT + "l")) return new class_2514(Long.parseLong(body), (byte) 4);
        if (lower.matches(FLOAT + "f")) return new class_2514(Float.parseFloat(body), (byte) 5);
        if (lower.matches(FLOAT + "d")) return new class_2514(Double.parseDouble(body), (byte) 6);
        return class_2519.method_23256(token);
    }
}
