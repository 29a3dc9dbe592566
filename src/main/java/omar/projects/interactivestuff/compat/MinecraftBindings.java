/*
 * Gathers thin static wrappers over game client, entity, world and block calls, so other code
 * reads player, item and block state through one place. Each method forwards to one game call or a
 * short chain of them, and a few turn an absent value into null or zero. No state is kept, and
 * none of the methods depend on being called in a particular order; registerModels hands model
 * setup to LegacyModels.
 */
package omar.projects.interactivestuff.compat;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_811;

import omar.projects.interactivestuff.mixin.player.LivingEntityAccessor;
import omar.projects.interactivestuff.render.LegacyModels;

public final class MinecraftBindings {
    /**
     * A private constructor keeps this class static-only.
     */
    private MinecraftBindings() {}

    public static void registerModels() {
        LegacyModels.register();
    }

    /**
     * Returns true for exactly two display-mode constants. MinecraftItemRenderer passes the result
     * as the handedness flag to both the stock render call and the model display transform.
     */
    public static boolean leftHand(class_811 mode) {
        return mode == class_811.field_4321 || mode == class_811.field_4323;
    }

    public static class_1934 gameMode(class_746 player) {
        // The client's field_1761 can be null, and then this returns null instead of a mode, so
        // callers must handle null.
        class_636 mode = class_310.method_1551().field_1761;
        return mode == null ? null : mode.method_2920();
    }

    public static class_1799 blockingItem(class_1309 entity) {
        // Returns the stack from method_6030 only while method_6039 is true, and null otherwise.
        return entity.method_6039() ? entity.method_6030() : null;
    }

    public static class_1799 weaponItem(class_1309 entity) {
        return entity.method_6047();
    }

    public static float nausea(class_746 player) {
        return player.field_44911;
    }

    public static boolean inLiquid(class_746 player) {
        return player.method_5816() || player.method_5771();
    }

    public static boolean limitedCrafting(class_746 player) {
        return player.method_37908().method_8450().method_8355(class_1928.field_19407);
    }

    public static boolean landedInLiquid(class_1309 entity) {
        return entity.method_5816() || entity.method_5771();
    }

    public static float ageScale(class_1309 entity) {
        return entity.method_17825();
    }

    public static boolean affectedByFluids(class_1309 entity) {
        return ((LivingEntityAccessor) entity).interactivestuff$affectedByFluids();
    }

    public static float luck(class_1309 entity) {
        // The attribute lookup can return null for an entity that lacks the attribute, and then
        // the result is 0.
        class_1324 attribute = entity.method_5996(class_5134.field_23726);
        return attribute == null ? 0 : (float) attribute.method_6194();
    }

    public static float maxAbsorption(class_1309 entity) {
        return entity.method_52541();
    }

    public static int haste(class_746 player) {
        // An absent effect gives 0. Otherwise the value from method_5578 is shifted up by one, so
        // 0 becomes 1 and 1 becomes 2, which leaves 0 meaning no effect.
        class_1293 effect = player.method_6112(class_1294.field_5917);
        return effect == null ? 0 : effect.method_5578() + 1;
    }

    public static void playInteractionSound(class_310 client, class_3414 sound, float volume, float pitch) {
        // The sound plays at the player's current coordinates in the client world. Both
        // client.field_1724 and client.field_1687 must be non-null here, or the call throws a
        // NullPointerException.
        class_746 player = client.field_1724;
        client.field_1687.method_8486(player.method_23317(), player.method_23318(), player.method_23321(),
                sound, class_3419.field_15245, volume, pitch, false);
    }

    public static boolean skylight(class_2680 state, class_1937 level, class_2338 pos) { return state.method_26167(level, pos); }

    public static boolean solidRender(class_2680 state, class_1937 level, class_2338 pos) { return state.method_26216(level, pos); }
}
