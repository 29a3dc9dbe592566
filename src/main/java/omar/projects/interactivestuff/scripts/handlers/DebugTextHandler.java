package omar.projects.interactivestuff.scripts.handlers;

import java.util.List;

/**
 * The lines scripts show on the HUD, replaced whole.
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
