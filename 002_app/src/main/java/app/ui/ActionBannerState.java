/*
 * Immutable value describing an action banner: an optional icon, a title, an optional subtitle and
 * two optional action lists. Equality and hashing both cover all five fields, so two banners built
 * from equal parts compare equal.
 */
package app.ui;

public final class ActionBannerState {
    public final ActionIcon icon;
    public final SubListableList primaryAction;
    public final SubListableList secondaryAction;
    public final String subtitle;
    public final String title;

    public ActionBannerState(final ActionIcon icon, final String title, final String subtitle, final SubListableList primaryAction, final SubListableList secondaryAction) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.icon = icon;
    }

    /**
     * Default banner with an empty title and every other field null; the title is non-null because
     * hashCode dereferences it without a null check.
     */
    public ActionBannerState() {
        this(null, "", null, null, null);
    }

    /**
     * Identity gives true at once and any object that is not an ActionBannerState gives false;
     * otherwise every field pair must pass Preconditions.areEqual.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ActionBannerState) {
                final ActionBannerState actionBannerState = (ActionBannerState)o;
                if (!Preconditions.areEqual(this.title, actionBannerState.title) || !Preconditions.areEqual(this.subtitle, actionBannerState.subtitle) || !Preconditions.areEqual(this.primaryAction, actionBannerState.primaryAction) || !Preconditions.areEqual(this.secondaryAction, actionBannerState.secondaryAction) || !Preconditions.areEqual(this.icon, actionBannerState.icon)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    /**
     * The usual 31-multiplier chain over title, subtitle, primaryAction, secondaryAction and icon,
     * in that order; null fields add 0, except title, which must be non-null. Example: the default
     * banner has title "" (hash 0) and all other fields null, so every step stays 0 and the result
     * is 0.
     */
    @Override
    public final int hashCode() {
        final int hashCode = this.title.hashCode();
        final String subtitle = this.subtitle;
        int n = 0;
        int hashCode2;
        if (subtitle == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = subtitle.hashCode();
        }
        final int n2 = (hashCode * 31 + hashCode2) * 31;
        int hashCode3;
        if (this.primaryAction == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.primaryAction.hashCode();
        }
        final int n3 = (n2 + hashCode3) * 31;
        int hashCode4;
        if (this.secondaryAction == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.secondaryAction.hashCode();
        }
        final int n4 = (n3 + hashCode4) * 31;
        final ActionIcon icon = this.icon;
        if (icon != null) {
            n = icon.hashCode();
        }
        return n4 + n;
    }
}
