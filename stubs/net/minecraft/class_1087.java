// Stand-in for Minecraft's BakedModel.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1087 {
    public final class_2960 id;
    public boolean builtin;
    public final Map<class_2350, List<class_777>> quads = new HashMap<>();
    public final class_809 transformation = new class_809();

    public class_1087(class_2960 id) { this.id = id; }
    public boolean method_4713() { return builtin; }
    /**
     * Ignores state and random, so quads come by side only.
     */
    public List<class_777> method_4707(class_2680 state, class_2350 side, class_5819 random) { return quads.getOrDefault(side, List.of()); }
    public class_809 method_4709() { return transformation; }
}
