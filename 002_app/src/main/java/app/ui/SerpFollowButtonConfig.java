/*
 * Value object for three follow-button flags that default to false. DEFAULT_CONFIG is a shared
 * all-false instance built in the static block, and equals and hashCode both use all three flags.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SerpFollowButtonConfig {
    public static final SerpFollowButtonConfig DEFAULT_CONFIG;

    // Default values for each boolean field
    public boolean showFollowButton = false;
    public boolean shouldShowFollowingButton = false;
    public boolean shouldShowLoadingCtaForUnknownFollowStatus = false;

    /**
     * The field initializers have already run before this body, so only the volatile write
     * remains, ordering those stores before it.
     */
    public SerpFollowButtonConfig() {
        // Field assignments with defaults are done above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SerpFollowButtonConfig))
            return false;
        SerpFollowButtonConfig other = (SerpFollowButtonConfig) obj;
        return showFollowButton == other.showFollowButton &&
                shouldShowFollowingButton == other.shouldShowFollowingButton &&
                shouldShowLoadingCtaForUnknownFollowStatus == other.shouldShowLoadingCtaForUnknownFollowStatus;
    }

    @Override
    public int hashCode() {
        // The flags are mixed in declaration order, matching the order in which equals compares
        // them.
        int hash = UiHelpers.hashBoolean(showFollowButton);
        hash = HashUtils3.combineBoolean(shouldShowFollowingButton, hash);
        return CollectionUtils4.mixBoolean(shouldShowLoadingCtaForUnknownFollowStatus, hash);
    }

    @Override
    public String toString() {
        return StringUtils.formatFlags(
                "SerpFollowButtonConfig(showFollowButton=",
                ", shouldShowFollowingButton=",
                ", shouldShowLoadingCtaForUnknownFollowStatus=",
                ")",
                showFollowButton,
                shouldShowFollowingButton,
                shouldShowLoadingCtaForUnknownFollowStatus);
    }

    static {
        // The int constructor skips the volatile write but still runs the field initializers, so
        // the instance is already all false before the assignments below.
        SerpFollowButtonConfig instance = new SerpFollowButtonConfig(0);
        // Explicit assignments of default values (optional since the fields are already initialized)
        instance.showFollowButton = false;
        instance.shouldShowFollowingButton = false;
        instance.shouldShowLoadingCtaForUnknownFollowStatus = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT_CONFIG = instance;
    }

    public SerpFollowButtonConfig(int ignored) {}
}
