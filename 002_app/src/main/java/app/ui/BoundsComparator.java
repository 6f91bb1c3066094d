/*
 * Contract for deciding whether two bounds differ; EXACT is the default.
 */
package app.ui;

public interface BoundsComparator {
    public static final BoundsMatchers DEFAULT = BoundsMatchers.EXACT;

    boolean boundsChanged(BoundsRect bounds1, BoundsRect bounds2);
}
