/*
 * A placeholder list item for the trending prompt loading state. Every instance uses the same
 * fixed key, so a list treats any two shimmers as the same position.
 */
package app.ui;

public final class TrendingPromptShimmer implements ItemContentComparable {
    public final boolean isSameItem(Object obj) {
        RuntimeChecks.requireNonNull(obj);
        // There is no equals override, so this is identity comparison. Two separate shimmer
        // objects are not the same item, even though their keys match.
        return equals(obj);
    }

    public final Object getKey() {
        return "trending_prompt_shimmer";
    }
}
