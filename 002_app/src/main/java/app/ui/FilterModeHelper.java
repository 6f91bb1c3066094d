/*
 * Maps two flags to a FilterMode; when disabled the result is NONE whatever the relevance flag
 * says.
 */
package app.ui;

public abstract class FilterModeHelper {
    public static final FilterMode resolveMode(boolean enabled, boolean isMostRelevant) {
        if (!enabled) return FilterMode.NONE;
        return isMostRelevant ? FilterMode.MOST_RELEVANT : FilterMode.ALL;
    }
}
