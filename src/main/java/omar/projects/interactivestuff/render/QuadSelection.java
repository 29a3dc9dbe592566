package omar.projects.interactivestuff.render;

/**
 * A range of quad indices, start inclusive and end exclusive.
 */
public record QuadSelection(int start, int end) {
    /** Clamps both ends into 0..size; an end before the start selects nothing. */
    public static QuadSelection resolve(int start, int end, int size) {
        int from = Math.max(0, Math.min(start, size));
        return new QuadSelection(from, Math.max(from, Math.min(end, size)));
    }
}
