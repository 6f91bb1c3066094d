/*
 * Chooses which reaction-sheet onboarding variant to show for a session, if any, based on feature
 * gates and an impression count read from BadgeStorage preferences.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class ReactionSheetHelper {
    public final BadgeStorage badgeStorage;
    public final UserSession session;

    @NeverInline
    public ReactionSheetHelper(final UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        this.session = userSession;
        this.badgeStorage = BadgeStorage.forSession(userSession);
    }

    /**
     * Eligible only when the reaction sheet is enabled and the user is a super-like user or a
     * highlighter user.
     */
    public static final boolean isEligible(final ReactionSheetHelper reactionSheetHelper) {
        final FeatureGate6 instance = FeatureGate6.INSTANCE;
        final UserSession session = reactionSheetHelper.session;
        return instance.isReactionSheetEnabled(session) && (instance.isSuperLikeUser(session) || instance.isHighlighterUser(session));
    }

    /**
     * Returns null when the NUX gate is off, and the key of the count depends on whether the user
     * is a super-like user. Below 2 impressions, REACTIONS is tried before REACTION_HIGHLIGHTS,
     * with GEM_NOMINATION as the fallback; at 2 or 3 the two reaction variants swap priority and
     * there is no gem fallback.
     */
    public final NuxType resolveNuxType() {
        final UserSession session = this.session;
        final boolean nuxEnabled = FeatureGate6.isNuxEnabled(session);
        final Function0 function0 = new LazyProviderFactory(this, 29);
        final Function0 function2 = new LazyProviderFactory(this, 30);
        NuxType nuxType = null;
        if (nuxEnabled) {
            final FeatureGate6 instance = FeatureGate6.INSTANCE;
            final boolean superLikeUser = instance.isSuperLikeUser(session);
            String s;
            if (superLikeUser) {
                s = "super_reaction_reaction_sheet_nux_impression_count";
            }
            else {
                s = "highlighter_reaction_sheet_nux_impression_count";
            }
            final int int1 = this.badgeStorage.prefs.getInt(s, 0);
            if (int1 < 4) {
                if (int1 < 2) {
                    if (isEligible(this)) {
                        return NuxType.REACTIONS;
                    }
                    // function0 is invoked only when function2 returns true.
                    if ((Boolean) function2.invoke() && (Boolean) function0.invoke()) {
                        return NuxType.REACTION_HIGHLIGHTS;
                    }
                }
                else {
                    if ((Boolean) function2.invoke() && (Boolean) function0.invoke()) {
                        return NuxType.REACTION_HIGHLIGHTS;
                    }
                    if (isEligible(this)) {
                        return NuxType.REACTIONS;
                    }
                }
                if (int1 < 2 && instance.isGemNominationEnabled(session)) {
                    return NuxType.GEM_NOMINATION;
                }
                return null;
            }
            // After the first four impressions, the sheet cycles in steps of two impressions.
            final int n = (int1 - 4) / 2;
            // Example: a count of 4 or 5 gives n 0, where super-like users get SUPER_LIKES and
            // others fall through to gem nomination. A count of 6 or 7 gives n 1, with gem
            // nomination only for super-like users, and 8 or more returns null; gem nomination
            // also needs its own gate.
            if (n != 0) {
                if (n != 1 || !instance.isSuperLikeUser(session)) {
                    return null;
                }
            }
            else if (instance.isSuperLikeUser(session)) {
                return NuxType.SUPER_LIKES;
            }
            nuxType = NuxType.GEM_NOMINATION;
            if (!instance.isGemNominationEnabled(session)) {
                return null;
            }
        }
        return nuxType;
    }
}
