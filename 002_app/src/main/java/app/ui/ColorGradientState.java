/*
 * Holds a list of colour ints with an offset, a tag and an enabled flag, and compares and hashes
 * instances on all four fields.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public final class ColorGradientState {
    public static final List<Integer> DEFAULT_COLORS = BundleUtils2.newArrayList(Arrays.asList(-16777216, -16777216));
    public List<Integer> colors;
    public boolean enabled;
    public int offset;
    public String tag;

    public ColorGradientState() {
        this(CollectionUtils4.newArrayList(), 0);
    }

    /**
     * The given list is stored as is, so later changes made through the caller's reference alter
     * equals and hashCode; tag and enabled start as null and false.
     */
    public ColorGradientState(List<Integer> list, int i) {
        Preconditions.requireNonNull(list);
        this.colors = list;
        this.offset = i;
        this.tag = null;
        this.enabled = false;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ColorGradientState) && this.colors.equals(((ColorGradientState) obj).colors) && this.offset == ((ColorGradientState) obj).offset && Preconditions.areEqual(this.tag, ((ColorGradientState) obj).tag) && this.enabled == ((ColorGradientState) obj).enabled);
    }

    public final int hashCode() {
        return ((((CollectionUtils4.listHashCode(this.colors) + this.offset) * 31) + HashUtils3.stringHashCode(this.tag)) * 31) + (this.enabled ? 1231 : 1237);
    }
}
