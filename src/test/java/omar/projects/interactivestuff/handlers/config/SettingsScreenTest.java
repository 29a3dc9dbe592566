/*
 * Drives the settings screen through Mod Menu's factory. The stub rendering logs each draw call as
 * a string, and the tests check the exact frame, click toggling and saving, scroll clamping, and
 * closing. Before each test the config file is pointed into a fresh temp directory and reloaded,
 * so every test starts from defaults with no file.
 */
package omar.projects.interactivestuff.handlers.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import omar.projects.interactivestuff.IS;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsScreenTest {
    private final class_437 parent = new class_437(class_2561.method_43470("parent")) {};
    private class_437 screen;

    @BeforeEach
    void open(@TempDir Path dir) {
        // Redirected before load, so no test touches the real config folder.
        ConfigHandler.file = dir.resolve("config/interactivestuff.json");
        ConfigHandler.load();
        screen = new IS().getModConfigScreenFactory().create(parent);
        class_310.method_1551().method_1507(screen);
    }

    private List<String> frame(int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        // graphics.drawn is the stub's log of one frame's draw calls.
        screen.method_47413(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    @Test
    void frameShowsRowTooltipAndBarLast() {
        // Mouse at (100, 48) on the 427x240 stub screen hovers the row. The expected order is
        // background, hovered fill 60ffffff over 63..363 by 40..60, icon, name, and ON; then the
        // bar at z=300 from foreground; then the tooltip.
        assertEquals(List.of("fill 0 0 427 240 c0101010", "fill 63 40 363 60 60ffffff", "item minecraft:painting 65 42",
                "text \"Resource pack colour changing\" 87 46 ffffffff shadow", "text \"ON\" 335 46 ff55ff55 shadow",
                "fill 0 0 427 32 ff202020 z=300.0", "text \"Interactive Stuff\" 36 12 ffffffff shadow z=300.0",
                "texture interactivestuff:textures/gui/logo.png 4 4 24x24 z=300.0",
                "tooltip \"Lets scripts recolour the quads of item models.\" 100 48"), frame(100, 48));
        // Off the row there is no tooltip, so the frame has 8 calls instead of 9.
        assertEquals(8, frame(5, 200).size());
    }

    @Test
    void clickTogglesAndSaves() throws Exception {
        // y 200 lies below the row, so the click is not taken and the setting stays on.
        assertFalse(screen.method_25402(100, 200, 0));
        assertTrue(ConfigHandler.INSTANCE.resourcePackColorChanging);
        assertTrue(screen.method_25402(100, 48, 0));
        // The saved file is pretty-printed, with a space after the colon.
        assertTrue(Files.readString(ConfigHandler.file).contains("\"resourcePackColorChanging\": false"));
        ConfigHandler.load();
        assertFalse(ConfigHandler.INSTANCE.resourcePackColorChanging);
        // Puts the shared static back to true, since MinecraftItemRendererTest reads
        // ConfigHandler.INSTANCE too.
        ConfigHandler.INSTANCE.resourcePackColorChanging = true;
    }

    @Test
    void scrollOverTheListIsTakenAndClampedElsewherePassedOn() {
        List<String> before = frame(5, 200);
        // Scrolling over the row is taken, but one row never overflows the screen, so the clamp
        // leaves the frame unchanged.
        assertTrue(screen.method_25401(100, 48, 0, -3));
        assertEquals(before, frame(5, 200));
        // y 10 is inside the title bar, so the scroll is refused.
        assertFalse(screen.method_25401(100, 10, 0, -3));
        // x 5 is left of the column, which starts at 63.
        assertFalse(screen.method_25401(5, 100, 0, -3));
    }

    @Test
    void closingReturnsToTheParent() {
        screen.method_25419();
        assertSame(parent, class_310.method_1551().field_1755);
    }
}
