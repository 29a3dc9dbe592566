/*
 * Draws an ItemModel's stack for an entity in a display mode. When the whole item can render
 * unchanged it uses the stock item render call; otherwise it emits the model's quads one by one,
 * so a range of quads can be transformed, recolored or drawn alone. submit and anchor resolve the
 * model with the same seed formula. anchor returns the matrix that submit uses for a selected
 * quad: the item transform, then the model's display transform, then a -0.5 recentring. Every push
 * on the matrix stack is paired with a pop in a finally block.
 */
package omar.projects.interactivestuff.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1087;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_4696;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_811;
import net.minecraft.class_918;

import omar.projects.interactivestuff.compat.MinecraftBindings;
import omar.projects.interactivestuff.handlers.config.ConfigHandler;
import omar.projects.interactivestuff.mixin.render.ItemRendererAccessor;
import omar.projects.interactivestuff.scripts.variables.ItemModel;

import org.joml.Matrix4f;

public final class MinecraftItemRenderer {
    private MinecraftItemRenderer() {}
    /**
     * Has an empty body: this class holds no caches.
     */
    public static void clearCaches() {}

    public static void submit(ItemModel item, class_918 renderer, class_1309 entity, class_811 mode,
                              class_4587 matrices, class_4597 queue, int light) {
        class_1799 stack = item.getFinalStack();
        // A null or empty stack draws nothing.
        if (stack == null || stack.method_7960()) return;

        // The seed sums entity.method_5628(), the mode's ordinal and the item's unique seed. Int
        // overflow only wraps the seed value.
        class_1087 model = LegacyModels.resolve(stack, renderer, entity, mode, entity.method_5628() + mode.ordinal() + item.getUniqueSeed());
        // A negative item light means the caller's light is used, so -1 inherits it; 0 or more
        // replaces it.
        int effectiveLight = item.getLight() < 0 ? light : item.getLight();
        boolean recolor = ConfigHandler.INSTANCE.resourcePackColorChanging && item.hasColorChanges();

        matrices.method_22903();
        try {
            // Uses the stock path when model.method_4713() is true, or when no per-quad work is
            // needed: no partial selection, no recolor and the glint left at its default below 0.
            // On this path item.apply transforms the whole item.
            if (model.method_4713() || (!item.isPartialSelection() && !recolor && item.getGlint() < 0)) {
                item.apply(matrices);
                renderer.method_23179(stack, mode, MinecraftBindings.leftHand(mode), matrices, queue,
                        effectiveLight, class_4608.field_21444, model);
                return;
            }

            // Gather every quad, per side then unculled, with a fixed seed
            List<class_777> quads = new ArrayList<>();
            class_5819 random = class_5819.method_43047();
            for (class_2350 side : class_2350.values()) {
                // Reseeding to 42 before each query keeps the quad list identical across frames,
                // so selection indices always point at the same quads. The quads are ordered by
                // the six sides in enum order, then the unculled ones.
                random.method_43052(42L);
                quads.addAll(model.method_4707(null, side, random));
            }
            random.method_43052(42L);
            quads.addAll(model.method_4707(null, null, random));

            QuadSelection selection = item.isPartialSelection() ?
                    QuadSelection.resolve(item.getQuadStart(), item.getQuadEnd(), quads.size()) : new QuadSelection(0, quads.size());
            class_1921 type = class_4696.method_23678(stack, true);
            // A negative glint follows the stack's own method_7958, a positive one forces glint
            // on, and zero forces it off. A glint of exactly 2 instead takes its buffer from
            // method_30114 with the pose as it stands before any per-quad transform.
            boolean glint = item.getGlint() < 0 ? stack.method_7958() : item.getGlint() > 0;
            class_4588 vertices = item.getGlint() == 2 ? class_918.method_30114(queue, type, matrices.method_23760()) :
                    class_918.method_29711(queue, type, true, glint);

            for (int q = 0; q < quads.size(); q++) {
                // The selection is half-open, so start 2 and end 5 select quads 2, 3 and 4.
                boolean selected = q >= selection.start() && q < selection.end();
                // An exclusive item skips unselected quads. A non-exclusive item still draws them,
                // just without item.apply.
                if (!selected && item.isExclusive()) continue;
                matrices.method_22903();
                try {
                    if (selected) item.apply(matrices);
                    // Each quad has its own push and pop, so the display transform and recentring
                    // are applied again for every quad rather than once per item.
                    model.method_4709().method_3503(mode).method_23075(MinecraftBindings.leftHand(mode), matrices);
                    matrices.method_22904(-0.5, -0.5, -0.5);

                    class_777 quad = quads.get(q);
                    // A tinted quad asks the item colors for its tint index, and an untinted quad
                    // uses white.
                    int tint = quad.method_3360() ? ((ItemRendererAccessor) renderer).interactivestuff$itemColors().method_1704(stack, quad.method_3359()) : 0xFFFFFF;
                    // Forces full alpha and keeps the RGB bits, so a tint of 0x12345678 becomes
                    // 0xFF345678.
                    int color = 0xFF000000 | tint & 0x00FFFFFF;
                    // Recolor replaces the tint for selected quads with either the selection color
                    // or the per-index color, which receives the current color as its default.
                    if (selected && recolor) color = item.getUseSelectionColor() ? item.getSelectionColor() : item.getFinalColorForIndex(quad.method_3359(), color);

                    // Each vertex is 8 ints: position (3), packed color, uv (2), then the rest
                    int[] data = quad.method_3357();
                    for (int i = 0; i < 4; i++) {
                        int offset = i * 8;
                        // The packed vertex color is read byte by byte, low to high, as red,
                        // green, blue and alpha, and each byte is multiplied by the matching
                        // channel of color. A vertex byte of 255 and a color channel of 0x80 give
                        // 255/255 × 128/255 ≈ 0.502.
                        int packed = data[offset + 3];
                        float red = ((packed & 255) / 255F) * (((color >>> 16) & 255) / 255F);
                        float green = (((packed >>> 8) & 255) / 255F) * (((color >>> 8) & 255) / 255F);
                        float blue = (((packed >>> 16) & 255) / 255F) * ((color & 255) / 255F);
                        float alpha = (((packed >>> 24) & 255) / 255F) * (((color >>> 24) & 255) / 255F);
                        // The position goes through the current pose, the overlay is fixed to
                        // field_21444, the light is effectiveLight, and the normal comes from the
                        // three components of quad.method_3358(), also transformed by the pose.
                        vertices.method_56824(matrices.method_23760(), Float.intBitsToFloat(data[offset]),
                                        Float.intBitsToFloat(data[offset + 1]), Float.intBitsToFloat(data[offset + 2]))
                                .method_22915(red, green, blue, alpha)
                                .method_22913(Float.intBitsToFloat(data[offset + 4]), Float.intBitsToFloat(data[offset + 5]))
                                .method_22922(class_4608.field_21444)
                                .method_60803(effectiveLight)
                                .method_60831(matrices.method_23760(), quad.method_3358().method_10148(), quad.method_3358().method_10164(), quad.method_3358().method_10165());
                    }
                } finally {
                    matrices.method_22909();
                }
            }
        } finally {
            matrices.method_22909();
        }
    }

    public static Matrix4f anchor(ItemModel item, class_918 renderer, class_1309 entity, class_811 mode,
                                  class_4587 matrices) {
        // Unlike submit, this does not check for a null or empty stack. It always applies
        // item.apply, matching the transform that submit gives a selected quad.
        class_1087 model = LegacyModels.resolve(item.getFinalStack(), renderer, entity, mode, entity.method_5628() + mode.ordinal() + item.getUniqueSeed());
        matrices.method_22903();
        try {
            item.apply(matrices);
            model.method_4709().method_3503(mode).method_23075(MinecraftBindings.leftHand(mode), matrices);
            matrices.method_22904(-0.5, -0.5, -0.5);
            // The capture is made before the pop in finally, and ParticleView.capture returns a
            // new matrix, so the result stays valid after the pop.
            return ParticleView.capture(matrices.method_23760().method_23761());
        } finally {
            matrices.method_22909();
        }
    }
}
