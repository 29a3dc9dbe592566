/*
 * Calls the HUD mixin's private debug handler by reflection on an anonymous subclass, filling in
 * the client field by hand. It checks that the DebugTextHandler lines are drawn in white from (10,
 * 10), 10 pixels apart, and that an empty list draws nothing.
 */
package omar.projects.interactivestuff.mixin.render;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import omar.projects.interactivestuff.scripts.handlers.DebugTextHandler;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class InGameHudMixinTest {
    @Test
    void hudPassDrawsTheDebugLines() throws Exception {
        InGameHudMixin hud = new InGameHudMixin() {};
        // field_2035 is declared on the mixin class itself, so reflection can set the client that
        // the handler reads.
        Field client = InGameHudMixin.class.getDeclaredField("field_2035");
        client.setAccessible(true);
        client.set(hud, class_310.method_1551());
        Method pass = InGameHudMixin.class.getDeclaredMethod("interactivestuff$debug", class_332.class, class_9779.class, CallbackInfo.class);
        pass.setAccessible(true);
        DebugTextHandler.setTexts(List.of("one", "two"));
        class_332 graphics = new class_332();
        // The render-tick and callback arguments are passed as null, and the handler still draws.
        pass.invoke(hud, graphics, null, null);
        assertEquals(List.of("text \"one\" 10 10 ffffffff", "text \"two\" 10 20 ffffffff"), graphics.drawn);
        // Clearing the lines also keeps them away from other tests that share the static.
        DebugTextHandler.setTexts(List.of());
        graphics.drawn.clear();
        pass.invoke(hud, graphics, null, null);
        assertEquals(List.of(), graphics.drawn);
    }
}
