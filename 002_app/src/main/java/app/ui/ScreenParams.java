/*
 * Immutable screen description whose equality and hash both cover all five fields.
 */
package app.ui;

public final class ScreenParams {
    public final String content;
    public final boolean enabled;
    public final String screenId;
    public final String screenTitle;
    public final String tabId;

    public ScreenParams(String tabId2, String screenId2, String screenTitle2, String content2, boolean enabled2) {
        this.tabId = tabId2;
        this.screenId = screenId2;
        this.screenTitle = screenTitle2;
        this.content = content2;
        this.enabled = enabled2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ScreenParams) {
            ScreenParams otherParams = (ScreenParams) other;
            // screenTitle is compared with a direct equals call, so a null title throws
            // NullPointerException here; the other strings are compared null-safely.
            if (Preconditions.areEqual(this.tabId, otherParams.tabId) && Preconditions.areEqual(this.screenId, otherParams.screenId) && this.screenTitle.equals(otherParams.screenTitle) && Preconditions.areEqual(this.content, otherParams.content) && this.enabled == otherParams.enabled) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds tabId, screenId and screenTitle in turn, adds content's hash, multiplies by 31 and
        // then combines enabled, using exactly the fields equals checks.
        return CollectionUtils4.combineBoolHash(this.enabled, (HashUtils3.combineStringHash(this.screenTitle, HashUtils3.combineStringHash(this.screenId, CollectionUtils4.hashString(this.tabId))) + HashUtils3.hashOrZero(this.content)) * 31);
    }
}
