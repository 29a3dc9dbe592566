/*
 * Tests MinecraftItemRenderer.submit and anchor against one shared stub model. The model has three
 * quads (tint 0 on field_11036, tint -1 on field_11043, and one with no face) and a field_4317
 * transform whose middle vector is (0, 0, 3). Each consumer logs six calls per vertex, so a test
 * reads a position, colour or light by index. The tests cover drawing whole versus quad by quad,
 * selection and exclusive mode, recolouring under the config flag, glint consumers, the anchor,
 * and the particle camera.
 */
package omar.projects.interactivestuff.render;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.*;

import omar.projects.interactivestuff.handlers.config.ConfigHandler;
import omar.projects.interactivestuff.particles.ParticleSystem;
import omar.projects.interactivestuff.scripts.Utilities.ScriptItemHandler;
import omar.projects.interactivestuff.scripts.variables.ItemModel;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MinecraftItemRendererTest {
    /**
     * Shared across tests, which change its quads and builtin flag. Any test that sets builtin
     * resets it afterwards.
     */
    private static class_1087 model;
    private final class_918 renderer = new class_918();
    private final class_4597 queue = new class_4597();
    private final class_1799 stack = new class_1799(new class_1792());
    private final ItemModel item = new ItemModel(stack);

    @BeforeAll
    static void start(@TempDir Path pack) throws Exception {
        LegacyModelsTest.startOver(pack, "assets/mymod/models/item/gem.json", "{}");
        model = class_310.method_1551().method_1554().getModel(class_2960.method_60654("mymod:item/gem"));
        model.quads.put(class_2350.field_11036, List.of(quad(0, 0xFFFFFFFF)));
        model.quads.put(class_2350.field_11043, List.of(quad(-1, 0xFF3366CC)));
        model.quads.put(null, List.of(quad(-1, 0xFFFFFFFF)));
        // Only field_4317 has a transform; other modes use none.
        model.transformation.modes.put(class_811.field_4317, new class_804(new Vector3f(), new Vector3f(0, 0, 3), new Vector3f(1)));
    }

    private static class_777 quad(int tint, int color) {
        // 32 ints hold 4 vertices of 8 ints each, and int 3 of each vertex is its colour.
        int[] data = new int[32];
        for (int i = 0; i < 4; i++) data[i * 8 + 3] = color;
        return new class_777(data, tint, class_2350.field_11036);
    }

    /** Part 0 (position), 1 (colour) or 4 (light) of a vertex the first consumer got. */
    private Object submit(int vertex, int part, class_811... mode) {
        // The override is set again on every call, so the stack always points at mymod:gem.
        ScriptItemHandler.apply(stack, "item_model", "mymod:gem");
        queue.buffers.clear();
        MinecraftItemRenderer.submit(item, renderer, new class_1309(), mode.length > 0 ? mode[0] : class_811.field_4317, new class_4587(), queue, 15);
        // With six calls per vertex, vertex 4 part 1 is call 25. The result is null when nothing
        // went through a consumer.
        return queue.buffers.isEmpty() ? null : queue.buffers.get(0).calls.get(vertex * 6 + part);
    }

    @Test
    void drawsWholeOrQuadByQuad() {
        // field_4321 hands the item to the renderer whole: no buffers, and rendered logs the
        // stack, the mode and true.
        assertNull(submit(0, 0, class_811.field_4321));
        assertEquals(List.of(stack, class_811.field_4321, true), renderer.rendered.get(0).subList(0, 3));
        item.setGlint(0);
        // With glint off, the quads go through a consumer one by one. Vertex 11 is the last of 12
        // and carries the call's light 15.
        assertEquals(15, submit(11, 4));
        model.builtin = true;
        item.setLight(7);
        // A builtin model is also drawn whole, and it uses the model's light 7.
        assertNull(submit(0, 0));
        model.builtin = false;
        // The first whole draw used the caller's 15, because light -1 defers to the caller; the
        // second used the set 7.
        assertEquals(List.of(15, 7), List.of(renderer.rendered.get(0).get(4), renderer.rendered.get(1).get(4)));
    }

    @Test
    void selectionTransformAndExclusive() {
        item.setQuadSelection(1, 2);
        item.setTranslation(0, 5, 0);
        // Vertex 0 belongs to quad 0, outside the selection, so the translation skips it. A zero
        // position ends at (-0.5, -0.5, 2.5) from the model's offsets plus the mode's z of 3.
        assertEquals(new Vector3f(-0.5f, -0.5f, 2.5f), submit(0, 0));
        // Vertex 4 is in the selected quad 1, so its y becomes -0.5 + 5 = 4.5.
        assertEquals(new Vector3f(-0.5f, 4.5f, 2.5f), submit(4, 0));
        item.setExclusive(true);
        assertEquals(new Vector3f(-0.5f, 4.5f, 2.5f), submit(0, 0));
        // Exclusive draws only the selected quad, so its first vertex is vertex 0 and there are 4
        // × 6 = 24 calls.
        assertEquals(24, queue.buffers.get(0).calls.size());
        // (2, 9) on size 3 clamps the end to 3. (-1, -5) clamps the start to 0 and raises the end
        // to the start, which selects nothing.
        assertEquals(List.of(new QuadSelection(2, 3), new QuadSelection(0, 0)), List.of(QuadSelection.resolve(2, 9, 3), QuadSelection.resolve(-1, -5, 3)));
    }

    @Test
    void recolourFollowsTheConfigFlag() {
        renderer.field_4733.colors.put(0, 0x3366CC);
        item.setColor(0, 0xFF808080);
        // The script colour for tint 0 replaces the pack tint, and 0x80 comes out as 128/255 on
        // each channel.
        assertEquals(new Vector4f(128 / 255f, 128 / 255f, 128 / 255f, 1), submit(0, 1));
        // The north quad has tint -1, so its stored 0xFF3366CC is kept. It comes out as (0xCC,
        // 0x66, 0x33), with red read from the lowest byte.
        assertEquals(new Vector4f(0xCC / 255f, 0x66 / 255f, 0x33 / 255f, 1), submit(4, 1));
        ConfigHandler.INSTANCE.resourcePackColorChanging = false;
        item.setGlint(1);
        Object off = submit(0, 1);
        // Restored before the assert, so a failure cannot leave the flag off for other tests.
        ConfigHandler.INSTANCE.resourcePackColorChanging = true;
        // With the flag off, the script colour is ignored and the pack tint 0x3366CC shows in
        // normal order.
        assertEquals(new Vector4f(0x33 / 255f, 0x66 / 255f, 0xCC / 255f, 1), off);
        item.setSelectionColor(0xFF00FF00);
        // The selection colour applies without a quad selection, and vertex 8 in the third quad
        // turns green.
        assertEquals(new Vector4f(0, 1, 0, 1), submit(8, 1));
    }

    @Test
    void glintModesPickTheConsumer() {
        item.setQuadSelection(0, 3);
        stack.glint = true;
        // Glint -1 follows the stack (glint true here), 0 is plain, 1 is glint, and 2 is dynamic
        // glint.
        for (String name : List.of(" glint", "", " glint", " dynamic glint")) {
            submit(0, 0);
            assertEquals("item_translucent" + name, queue.buffers.get(0).name);
            item.setGlint(item.getGlint() + 1);
        }
    }

    @Test
    void anchorAndParticleCamera() {
        class_310.method_1551().field_1773.camera.position = new class_243(1, 2, 3);
        // Camera at (1, 2, 3), with the global model view moved -10 on z.
        RenderSystem.getModelViewStack().translation(0, 0, -10);
        class_4587 matrices = new class_4587();
        item.setTranslation(0, 5, 0);
        submit(0, 0);
        Vector3f origin = MinecraftItemRenderer.anchor(item, renderer, new class_1309(), class_811.field_4317, matrices).transformPosition(new Vector3f());
        // The anchor's origin is the translation (0, 5, 0) plus the model offsets and the mode's z
        // of 3, then the -10 model view.
        assertEquals(new Vector3f(-0.5f, 4.5f, -7.5f), origin);
        // anchor leaves the passed matrices at identity and does not change the global stack.
        assertEquals(new Matrix4f(), matrices.method_23760().method_23761());
        assertEquals(new Matrix4f().translation(0, 0, -10), RenderSystem.getModelViewStack());
        assertEquals(2, ParticleSystem.INSTANCE.getCamera().y());
        // ParticleView.pose cancels the model view, so the origin maps to (0, 0, 10).
        assertEquals(new Vector3f(0, 0, 10), ParticleView.pose().method_23760().method_23761().transformPosition(new Vector3f()));
        // Reset for the other tests that share the global stack.
        RenderSystem.getModelViewStack().identity();
    }
}
