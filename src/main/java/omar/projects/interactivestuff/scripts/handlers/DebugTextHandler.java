package omar.projects.interactivestuff.scripts.handlers;

import java.util.List;

/**
 * Holds the lines scripts want shown on the HUD. Replaced whole, so the HUD pass reads the old
 * list or the new one, never a partial one.
 */
public final class DebugTextHandler {
    private static volatile List<String> texts = List.of();
    private DebugTextHandler() {}

    public static void setTexts(List<String> lines) {
        texts = List.copyOf(lines);
    }

    public static List<String> getRenderedTexts() {
        return texts;
    }
}
