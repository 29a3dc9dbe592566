package omar.projects.interactivestuff.mixin.render;

import net.minecraft.class_325;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_918.class)
public interface ItemRendererAccessor {
    /**
     * The renderer's item colours, which tint the quads drawn one by one.
     */
    @Accessor("field_4733")
    class_325 interactivestuff$itemColors();
}
