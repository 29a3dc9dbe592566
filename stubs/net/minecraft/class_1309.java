// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import omar.projects.interactivestuff.mixin.player.LivingEntityAccessor;

public class class_1309 implements LivingEntityAccessor {
    public int id;
    public class_1937 world;
    public double x, y, z;
    public boolean blocking, submerged, inLava, affectedByFluids = true;
    public class_1799 activeItem, mainHandStack;
    public float scaleFactor = 1, maxAbsorption;
    public final Map<String, class_1324> attributes = new HashMap<>();
    public final Map<String, class_1293> effects = new HashMap<>();

    public int method_5628() { return id; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public boolean method_6039() { return blocking; }
    public class_1799 method_6030() { return activeItem; }
    public class_1799 method_6047() { return mainHandStack; }
    public boolean method_5816() { return submerged; }
    public boolean method_5771() { return inLava; }
    public float method_17825() { return scaleFactor; }
    public float method_52541() { return maxAbsorption; }
    /**
     * Attributes and effects are keyed by plain names here, not registry entries as in Minecraft;
     * an absent one gives null in both.
     */
    public class_1324 method_5996(String attribute) { return attributes.get(attribute); }
    public class_1293 method_6112(String effect) { return effects.get(effect); }
    @Override public boolean interactivestuff$affectedByFluids() { return affectedByFluids; }
}
