// Stand-in for Minecraft's GameRules.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final String field_19407 = "doLimitedCrafting";
    public final Map<String, Boolean> values = new HashMap<>();

    /**
     * Unset rules read false, ignoring Minecraft's defaults.
     */
    public boolean method_8355(String rule) { return values.getOrDefault(rule, false); }
}
