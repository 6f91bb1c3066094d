/*
 * Immutable holder pairing a LeadingPart with a TrailingPart.
 */
package app.ui;

public final class SearchPair {
    public final LeadingPart first;
    public final TrailingPart second;

    public SearchPair(LeadingPart first, TrailingPart second) {
        this.first = first;
        this.second = second;
    }
}
