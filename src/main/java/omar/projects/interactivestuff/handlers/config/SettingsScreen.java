/*
 * Draws and handles a settings screen through a Painter interface. The concrete drawing calls come
 * from whatever implements Painter, and this class only decides what goes where. drawSurface
 * paints the one setting row, drawNavigation paints the title bar as foreground, and scrollContent
 * moves the rows. A click on the row flips ConfigHandler.INSTANCE.resourcePackColorChanging and
 * saves it at once. Drawing and hit-testing both use the same scroll offset and screen width, so
 * the row that is drawn is the row that gets clicked.
 */
package omar.projects.interactivestuff.handlers.config;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_5481;
import net.minecraft.class_7923;

/**
 * The config's settings as rows (icon, name, on/off) under a title bar; today the one setting is
 * resourcePackColorChanging. Hovering a row shows its description; a click toggles it and saves.
 */
public abstract class SettingsScreen extends class_437 {
    private static final String TITLE = "Interactive Stuff";
    private static final class_2960 LOGO = class_2960.method_60655("interactivestuff", "textures/gui/logo.png");
    /**
     * Rows start 8 pixels below the 32-pixel bar. With one 20-pixel row and no scroll, the list
     * spans y 40 to 60.
     */
    private static final int BAR_HEIGHT = 32, ROW_TOP = BAR_HEIGHT + 8, ROW_HEIGHT = 20, ROW_WIDTH = 300, ROWS = 1;
    private final class_437 parent;
    private final class_1799 icon = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654("minecraft:painting")));
    /**
     * Pixels the list has moved up. scrollContent keeps it at 0 or more.
     */
    private int scroll;

    protected SettingsScreen(class_437 parent) {
        super(class_2561.method_43470(TITLE));
        this.parent = parent;
    }

    public interface Painter {
        void fill(int left, int top, int right, int bottom, int color);
        void text(String text, int x, int y, int color);
        void item(class_1799 stack, int x, int y);
        void foreground(Runnable draw);
        void tooltip(String text, int x, int y);
        void texture(class_2960 texture, int x, int y, int width, int height);
    }

    private int left() {
        // Centres the 300-wide row column. On a 427-wide screen this gives 427 / 2 - 150 = 63.
        return field_22789 / 2 - ROW_WIDTH / 2;
    }

    private boolean overList(double x, double y) {
        // Anything under the bar inside the column counts, even below the last row, because there
        // is no lower bound.
        return x >= left() && x < left() + ROW_WIDTH && y >= BAR_HEIGHT;
    }

    private boolean overRow(double x, double y) {
        // With scroll 0 the row covers y 40 to 59. A row scrolled under the bar cannot be hit,
        // because overList rejects y below 32.
        return overList(x, y) && y >= ROW_TOP - scroll && y < ROW_TOP - scroll + ROW_HEIGHT;
    }

    protected void drawSurface(Painter painter, int mouseX, int mouseY) {
        int top = ROW_TOP - scroll;
        boolean on = ConfigHandler.INSTANCE.resourcePackColorChanging, hovered = overRow(mouseX, mouseY);
        painter.fill(left(), top, left() + ROW_WIDTH, top + ROW_HEIGHT, hovered ? 0x60FFFFFF : 0x30000000);
        painter.item(icon, left() + 2, top + 2);
        painter.text("Resource pack colour changing", left() + 24, top + 6, 0xFFFFFFFF);
        // ON/OFF sits 28 pixels inside the right edge, so on a 427-wide screen x = 63 + 300 - 28 =
        // 335.
        painter.text(on ? "ON" : "OFF", left() + ROW_WIDTH - 28, top + 6, on ? 0xFF55FF55 : 0xFFFF5555);
        // The tooltip is queued after the row, so it is drawn over it.
        if (hovered) painter.tooltip("Lets scripts recolour the quads of item models.", mouseX, mouseY);
    }

    /** The bar goes above item icons so rows scrolled under it stay hidden. */
    protected void drawNavigation(Painter painter) {
        painter.foreground(() -> {
            painter.fill(0, 0, field_22789, BAR_HEIGHT, 0xFF202020);
            painter.text(TITLE, 36, 12, 0xFFFFFFFF);
            painter.texture(LOGO, 4, 4, 24, 24);
        });
    }

    protected boolean scrollContent(double x, double y, double vertical) {
        // Returning false lets the caller pass the scroll on to other handlers.
        if (!overList(x, y)) return false;
        // How far the rows reach past the screen bottom. With one row on a 240-high screen this is
        // 40 + 20 - 240 = -180.
        int overflow = ROW_TOP + ROWS * ROW_HEIGHT - field_22790;
        // Each notch moves 20 pixels, and a negative vertical value scrolls down. min runs before
        // max, so a negative overflow pins scroll at 0. For example, scroll 0 and vertical -3 give
        // min(60, -180) = -180, and max(0, -180) = 0.
        scroll = Math.max(0, Math.min(scroll - (int) (vertical * ROW_HEIGHT), overflow));
        return true;
    }

    protected List<class_5481> tooltipLines(String text) {
        // Returns a single unwrapped line, so long text is not split here.
        return List.of(class_2561.method_43470(text).method_30937());
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Clicks outside the row fall through to the base screen.
        if (!overRow(mouseX, mouseY)) return super.method_25402(mouseX, mouseY, button);
        ConfigHandler.INSTANCE.resourcePackColorChanging = !ConfigHandler.INSTANCE.resourcePackColorChanging;
        // The file is written on every toggle, not when the screen closes.
        ConfigHandler.save();
        return true;
    }

    @Override
    public void method_25419() {
        // Shows the parent screen again, which SettingsScreenTest checks through the client's
        // current screen.
        field_22787.method_1507(parent);
    }
}
