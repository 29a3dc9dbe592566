/*
 * Runs at the end of the HUD's method_1753 and lists DebugTextHandler's rendered texts in the
 * top-left corner, one string per line. Lines start at (10, 10) and move down 10 pixels each,
 * drawn opaque white with no shadow.
 */
package omar.projects.interactivestuff.mixin.render;

import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import omar.projects.interactivestuff.scripts.handlers.DebugTextHandler;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {

    /**
     * This shadowed client supplies the text renderer for the debug lines.
     */
    @Shadow @Final private class_310 field_2035;

    @Inject(method = "method_1753", at = @At("TAIL"))
    private void interactivestuff$debug(class_332 graphics, class_9779 partialTicks, CallbackInfo ci) {
        int y = 10;
        for (String text : DebugTextHandler.getRenderedTexts()) {
            graphics.method_51433(field_2035.field_1772, text, 10, y, 0xFFFFFFFF, false);
            y += 10;
        }
    }
}
