/*
 * A mutable record of script settings for one stack, read by a renderer. It holds a transform that
 * apply pushes onto a matrix stack, per-tint-index colour overrides, an optional quad range with
 * one selection colour, and an exclusive flag. Setters that turn on a feature also set its flag,
 * and nothing turns a flag back off.
 */
package omar.projects.interactivestuff.scripts.variables;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1799;
import net.minecraft.class_4587;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * A script's item model: one stack and how to draw it. Light -1 uses the caller's; glint -1
 * follows the stack, 0 is off, 1 on, 2 on through the other consumer. Rotation is in degrees.
 */
public final class ItemModel {
    /**
     * The counter is shared by every instance. incrementAndGet makes seeds start at 1 and gives
     * each model a different seed on any thread until the int wraps.
     */
    private static final AtomicInteger SEEDS = new AtomicInteger();
    private final class_1799 stack;
    private final int uniqueSeed = SEEDS.incrementAndGet();
    /**
     * quadStart and quadEnd are stored raw, without clamping. QuadSelection.resolve can clamp them
     * later, and they only count once partialSelection is set.
     */
    private int light = -1, glint = -1, quadStart, quadEnd, selectionColor;
    private boolean partialSelection, exclusive, useSelectionColor;
    /**
     * Keyed by tint index. Setting the same index again replaces the earlier colour.
     */
    private final Map<Integer, Integer> colors = new HashMap<>();
    /**
     * Scale starts at 1 on every axis, so an untouched model keeps its size and position.
     */
    private final Vector3f translation = new Vector3f(), rotation = new Vector3f(), scale = new Vector3f(1);

    public ItemModel(class_1799 stack) { this.stack = stack; }

    public class_1799 getFinalStack() { return stack; }
    public int getUniqueSeed() { return uniqueSeed; }
    public int getLight() { return light; }
    public void setLight(int light) { this.light = light; }
    public int getGlint() { return glint; }
    public void setGlint(int glint) { this.glint = glint; }
    public boolean isPartialSelection() { return partialSelection; }
    public int getQuadStart() { return quadStart; }
    public int getQuadEnd() { return quadEnd; }
    public boolean isExclusive() { return exclusive; }
    public void setExclusive(boolean exclusive) { this.exclusive = exclusive; }
    public boolean getUseSelectionColor() { return useSelectionColor; }
    public int getSelectionColor() { return selectionColor; }
    /**
     * True once a selection colour is set or any tint override exists.
     */
    public boolean hasColorChanges() { return useSelectionColor || !colors.isEmpty(); }
    public void setColor(int tintIndex, int color) { colors.put(tintIndex, color); }
    /**
     * With only index 0 overridden, index 1 returns the passed colour unchanged.
     */
    public int getFinalColorForIndex(int tintIndex, int color) { return colors.getOrDefault(tintIndex, color); }
    public void setTranslation(float x, float y, float z) { translation.set(x, y, z); }
    public void setRotation(float x, float y, float z) { rotation.set(x, y, z); }
    public void setScale(float x, float y, float z) { scale.set(x, y, z); }

    /**
     * Partial selection stays on after the first call; later calls only move the bounds.
     */
    public void setQuadSelection(int start, int end) {
        partialSelection = true;
        quadStart = start;
        quadEnd = end;
    }

    public void setSelectionColor(int color) {
        useSelectionColor = true;
        selectionColor = color;
    }

    /**
     * Applies translation, then rotation, then scale to the top of the stack, in that order. The
     * scale therefore acts inside the rotated frame and does not affect the translation.
     */
    public void apply(class_4587 matrices) {
        matrices.method_46416(translation.x, translation.y, translation.z);
        // Degrees become radians first. For example, rotation (0, 90, 0) gives a quarter turn
        // about Y, and rotationXYZ composes X, then Y, then Z.
        matrices.method_22907(new Quaternionf().rotationXYZ((float) Math.toRadians(rotation.x),
                (float) Math.toRadians(rotation.y), (float) Math.toRadians(rotation.z)));
        matrices.method_22905(scale.x, scale.y, scale.z);
    }
}
