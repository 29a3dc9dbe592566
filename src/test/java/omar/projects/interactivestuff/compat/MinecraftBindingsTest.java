/*
 * Tests MinecraftBindings' static helpers against stub game classes whose fields the test sets
 * directly. The first test wires up a client, a player and a world, checks the game mode, fluid
 * and game-rule answers, and checks the sound one call records. The second test checks left-hand
 * detection for every display mode, plus the blocking, luck and haste lookups.
 */
package omar.projects.interactivestuff.compat;

import static omar.projects.interactivestuff.compat.MinecraftBindings.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class MinecraftBindingsTest {
    private final class_310 client = class_310.method_1551();
    private final class_746 player = new class_746();
    private final class_1937 world = new class_1937();
    private final class_3414 sound = new class_3414(class_2960.method_60654("block.note_block.bell"));

    @Test
    void answersFromStateAndPlaysSounds() {
        // Player state the helpers read: y is 2, the player is in lava, fluids do not push it, and
        // a world rule is on.
        player.y = 2;
        player.inLava = true;
        player.affectedByFluids = false;
        player.world = world;
        world.rules.values.put(class_1928.field_19407, true);
        client.field_1724 = player;
        client.field_1687 = world;
        client.field_1761 = new class_636();
        client.field_1761.gameMode = class_1934.field_9220;
        assertEquals(class_1934.field_9220, gameMode(player));
        assertTrue(inLiquid(player) && limitedCrafting(player) && !affectedByFluids(player));
        playInteractionSound(client, sound, 0.5f, 2);
        // The sound is placed at the player (0, 2, 0) and carries the given volume 0.5 and pitch
        // 2, category field_15245, and false.
        assertEquals(List.of(List.of(0.0, 2.0, 0.0, sound, class_3419.field_15245, 0.5f, 2f, false)), world.sounds);
        client.field_1687 = null;
        // With no world on the client, the call throws instead of skipping.
        assertThrows(NullPointerException.class, () -> playInteractionSound(client, sound, 1, 1));
        client.field_1724 = null;
        client.field_1761 = null;
        // With no player and no interaction manager on the client, gameMode gives null.
        assertNull(gameMode(player));
    }

    @Test
    void branches() {
        // leftHand must be true exactly for the modes whose name ends in lefthand.
        for (class_811 mode : class_811.values()) assertEquals(mode.method_15434().endsWith("lefthand"), leftHand(mode));
        assertFalse(leftHand(null));
        player.activeItem = new class_1799(new class_1792());
        assertNull(blockingItem(player));
        player.blocking = true;
        // The active item is returned only while the player is blocking.
        assertSame(player.activeItem, blockingItem(player));
        assertEquals(0, luck(player));
        player.attributes.put(class_5134.field_23726, new class_1324(2.5));
        // Luck is 0 with no attribute present, and otherwise it is the attribute's value.
        assertEquals(2.5f, luck(player));
        assertEquals(0, haste(player));
        player.effects.put(class_1294.field_5917, new class_1293(0));
        // An effect built with 0 gives haste 1, so the level counts from one.
        assertEquals(1, haste(player));
    }
}
