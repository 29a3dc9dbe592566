// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final class_1928 rules = new class_1928();
    public final List<List<Object>> sounds = new ArrayList<>();

    public class_1928 method_8450() { return rules; }
    public class_5455 method_30349() { return new class_5455(); }

    /**
     * Records the arguments instead of playing any sound.
     */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(List.of(x, y, z, sound, category, volume, pitch, useDistance));
    }
}
