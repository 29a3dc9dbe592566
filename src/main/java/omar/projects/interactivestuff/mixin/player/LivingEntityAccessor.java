package omar.projects.interactivestuff.mixin.player;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1309.class)
public interface LivingEntityAccessor {
    /**
     * The entity's protected check whether fluids push and slow it.
     */
    @Invoker("method_29920")
    boolean interactivestuff$affectedByFluids();
}
