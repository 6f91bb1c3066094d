/*
 * Holds one community-voting item with an optional user override of its enabled flag and two
 * prompt flags, and derives display decisions from them. isEnabled resolves the override against
 * the item default; isDefaultVisible and shouldShowPrompt build on that state. shouldShowPrompt
 * also consults a session-level As7 check.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class NavBarState {
    public final CommunityVotingItem item;
    /**
     * Null means no override, so the item's enabledByDefault applies.
     */
    public final Boolean enabledOverride;
    public final boolean prompted;
    public final boolean dismissed;

    public NavBarState(CommunityVotingItem item, Boolean enabledOverride, boolean prompted, boolean dismissed) {
        this.item = item;
        this.enabledOverride = enabledOverride;
        this.prompted = prompted;
        this.dismissed = dismissed;
    }

    public final boolean isEnabled() {
        Boolean override = this.enabledOverride;
        if (override != null) {
            return override.booleanValue();
        }
        return this.item.enabledByDefault;
    }

    // Explicitly enabled while the item is neither enabled by default nor counted yet.
    public final boolean isDefaultVisible() {
        Boolean override = this.enabledOverride;
        // Comparing from the TRUE side handles null: a null or FALSE override both give false.
        if (Boolean.valueOf(true).equals(override)) {
            CommunityVotingItem communityVotingItem = this.item;
            if (!communityVotingItem.enabledByDefault && communityVotingItem.count == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The As7 check runs last, so it is reached only when kind, suppression, threshold and count
     * all pass.
     */
    public final boolean shouldShowPrompt(UserSession session, boolean suppressed) {
        CommunityVotingItem communityVotingItem = this.item;
        // The count term equals count minus the default vote plus isEnabled(); for count 4,
        // enabled by default and override false: 4 - 1 + 0 = 3, which meets a threshold of 3.
        return communityVotingItem.kind == VotingKinds.BADGE_KIND && !suppressed && communityVotingItem.threshold > 0 && ((communityVotingItem.count - (communityVotingItem.enabledByDefault ? 1 : 0)) + (this.enabledOverride != null ? isEnabled() ? 1 : 0 : communityVotingItem.enabledByDefault ? 1 : 0) >= communityVotingItem.threshold) && ((MobileConfigUnsafeContext) ExperimentGate.forSession(session)).As7(2342173656534510648L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavBarState) {
                NavBarState navBarState = (NavBarState) obj;
                if (this.item.equals(navBarState.item) && Intrinsics.areEqual(this.enabledOverride, navBarState.enabledOverride) && this.prompted == navBarState.prompted && this.dismissed == navBarState.dismissed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields equals compares with multiplier 31; a null override
        // contributes 0.
        int hashCode = this.item.hashCode() * 31;
        Boolean override = this.enabledOverride;
        return ((hashCode + (override == null ? 0 : override.hashCode())) * 31 + Boolean.hashCode(this.prompted)) * 31 + Boolean.hashCode(this.dismissed);
    }
}
