// Stand-in for Minecraft's StringNbtReader (class_2522): reads one SNBT element (compounds, lists, strings, numbers, true/false).
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Locale;

public class class_2522 {
    private static final String INT = "[-+]?(?:0|[1-9][0-9]*)";
    private static final String FLOAT = "[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?";
    private final StringReader reader;

    public class_2522(StringReader reader) { this.reader = reader; }

    public class_2520 method_10723() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) throw new CommandSyntaxException("Expected value at position " + reader.getCursor());
        if (reader.peek() == '{') return compound();
        if (reader.peek() == '[') return list();
        if (StringReader.isQuotedStringStart(reader.peek())) return class_2519.method_23256(reader.readQuotedString());
        String token = reader.readUnquotedString();
        if (token.isEmpty()) throw new CommandSyntaxException("Expected value at position " + reader.getCursor());
        return scalar(token);
    }

    private class_2487 compound() throws CommandSyntaxException {
        class_2487 compound = new class_2487();
        reader.skip();
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != '}') {
            String key = reader.readString();
            if (key.isEmpty()) throw new CommandSyntaxException("Expected key at position " + reader.getCursor());
            reader.skipWhitespace();
            reader.expect(':');
            compound.method_10566(key, method_10723());
            if (!separator('}')) break;
        }
        reader.expect('}');
        return compound;
    }

    private class_2499 list() throws CommandSyntaxException {
        class_2499 list = new class_2499();
        reader.skip();
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != ']') {
            list.add(method_10723());
            if (!separator(']')) break;
        }
        reader.expect(']');
        return list;
    }

    /** Skips a comma and the spaces around it; false when the closing character follows instead. */
    private boolean separator(char close) {
        reader.skipWhitespace();
        if (!reader.canRead() || reader.peek() != ',') return false;
        reader.skip();
        reader.skipWhitespace();
        return true;
    }

    private static class_2520 scalar(String token) {
        String lower = token.toLowerCase(Locale.ROOT);
        String body = token.substring(0, token.length() - 1);
        try {
            if (lower.matches(INT + "b")) return new class_2514(Byte.parseByte(body), (byte) 1);
            if (lower.matches(INT + "s")) return new class_2514(Short.parseShort(body), (byte) 2);
            if (lower.matches(INT)) return new class_2514(Integer.parseInt(token), (byte) 3);
            if (lower.matches(INT + "l")) return new class_2514(Long.parseLong(body), (byte) 4);
            if (lower.matches(FLOAT + "f")) return new class_2514(Float.parseFloat(body), (byte) 5);
            if (lower.matches(FLOAT + "d?")) return new class_2514(Double.parseDouble(lower.endsWith("d") ? body : token), (byte) 6);
        } catch (NumberFormatException outOfRange) {
            // read as a string below
        }
        if (lower.equals("true") || lower.equals("false")) return new class_2514((byte) (lower.equals("true") ? 1 : 0), (byte) 1);
        return class_2519.method_23256(token);
    }
}
