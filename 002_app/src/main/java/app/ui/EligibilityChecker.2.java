/*
 * Combines an EligibilityReason, post ownership, relationship checks, flags read from FieldReader
 * nodes, the session's SessionFlags and a gate check into yes/no answers and variant decisions.
 * checkGateEligibility tries passesGate, then checkEligibleFlag, then isEligibleUser on sub-fields
 * of one node. checkEligibleFlag in turn tries isEligibleUser, a field flag and passesFallback.
 * Instances hold no state, so the shared INSTANCE serves every caller.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class EligibilityChecker {
    public static final EligibilityChecker INSTANCE = new EligibilityChecker(0);

    public EligibilityChecker() {
    }

    public EligibilityChecker(int i) {
    }

    /**
     * Returns null when nothing blocks the variant. The checks run in order: INELIGIBLE gives
     * NO_VARIANT, then an own post gives OWN_POST unless z is set, then a false gate gives
     * KILL_SWITCH_OFF.
     */
    public static final VariantResult resolveVariant(UserSession userSession, EligibilityReason eligibilityReason, String str, boolean z) {
        if (eligibilityReason == EligibilityReason.INELIGIBLE) {
            return VariantResult.NO_VARIANT;
        }
        if (!z && FriendshipChecker.isOwnPost(userSession, str)) {
            return VariantResult.OWN_POST;
        }
        if (((MobileConfigUnsafeContext) ExperimentGate.forSession(userSession)).As7(36332150559109624L)) {
            return null;
        }
        return VariantResult.KILL_SWITCH_OFF;
    }

    /**
     * Always false when z is false. Otherwise it is true on the first success among isEligibleUser
     * on field 911455441, the flag read at 853151288, and passesFallback on field -884345750.
     */
    public static boolean checkEligibleFlag(FieldReader fieldReader, UserSession userSession, EligibilityChecker eligibilityChecker, Integer num, boolean z) {
        if (!z) {
            return false;
        }
        FieldReader withFieldAt = fieldReader.withFieldAt(911455441);
        if (isEligibleUser(withFieldAt, userSession, num) || ((Boolean) fieldReader.applyFunction(fieldReader, new EntryFormatter(11), 853151288)).booleanValue()) {
            return true;
        }
        FieldReader withFieldAt2 = fieldReader.withFieldAt(-884345750);
        return eligibilityChecker.passesFallback(userSession, new FallbackQuery(withFieldAt2));
    }

    /**
     * True if any of three checks passes, tried in order: passesGate, checkEligibleFlag, then
     * isEligibleUser directly. The last one runs even when z is false, so z alone does not block
     * eligibility.
     */
    public static boolean checkGateEligibility(FieldReader fieldReader, UserSession userSession, EligibilityChecker eligibilityChecker, Integer num, boolean z) {
        FieldReader withFieldAt = fieldReader.withFieldAt(1375070708);
        if (!eligibilityChecker.passesGate(userSession, new PostWrapper(withFieldAt))) {
            FieldReader withFieldAt2 = fieldReader.withFieldAt(5716452);
            if (!checkEligibleFlag(withFieldAt2, userSession, eligibilityChecker, num, z)) {
                FieldReader withFieldAt3 = fieldReader.withFieldAt(911455441);
                if (!isEligibleUser(withFieldAt3, userSession, num)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Needs the FallbackFlag(3) flag to be false and num to be positive; a null num yields false.
     * With a relationship, the result is whether either LambdaDispatcher flag is set. Without one,
     * it also needs the EntryFormatter(12) flag false and SessionFlags disabled.
     */
    public static boolean isEligibleUser(FieldReader fieldReader, UserSession userSession, Integer num) {
        boolean z = false;
        if (!((Boolean) NullSentinel.getFlag(fieldReader, new FallbackFlag(3))).booleanValue() && num != null && num.intValue() > 0) {
            FriendshipChecker friendshipChecker = FriendshipChecker.instance;
            FieldReader withFieldAt = fieldReader.withFieldAt(473732277);
            boolean hasRelationship = friendshipChecker.hasRelationship(userSession, new RelationshipQuery(withFieldAt));
            if (!((Boolean) fieldReader.applyFunction(fieldReader, new LambdaDispatcher(9), -1413622728)).booleanValue()) {
                if (((Boolean) fieldReader.applyFunction(fieldReader, new LambdaDispatcher(8), 2092754545)).booleanValue()) {
                    z = true;
                }
            } else {
                z = true;
            }
            if (hasRelationship) {
                return z;
            }
            if (z && !((Boolean) fieldReader.applyFunction(fieldReader, new EntryFormatter(12), 853151288)).booleanValue() && !SessionFlags.forSession(userSession).enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when SessionFlags is disabled and the cache's flag is unset; a null cache counts
     * as unset.
     */
    public final boolean passesAirCheck(UserSession userSession, SessionScopedCache sessionScopedCache) {
        boolean z = SessionFlags.forSession(userSession).enabled;
        boolean z2 = false;
        if (sessionScopedCache != null && ((Boolean) NullSentinel.getFlagById(sessionScopedCache.node, new EntryFormatter(13), 853151288)).booleanValue()) {
            z2 = true;
        }
        return !z2 && !z;
    }

    /**
     * Visible if the reason is neither INELIGIBLE nor HIDDEN_LIKES_OFF and resolveVariant returns
     * null, or if z is set, or if the post is not the user's own and SessionFlags is enabled.
     */
    public final boolean isVisible(UserSession userSession, EligibilityReason eligibilityReason, String str, boolean z, boolean z2) {
        return (eligibilityReason != EligibilityReason.INELIGIBLE && resolveVariant(userSession, eligibilityReason, str, z2) == null && eligibilityReason != EligibilityReason.HIDDEN_LIKES_OFF)
                || z
                || (!FriendshipChecker.isOwnPost(userSession, str) && SessionFlags.forSession(userSession).enabled);
    }

    /**
     * Any relationship makes this false. Otherwise it is true when the EntryFormatter(10) flag is
     * set, and falls back to whether SessionFlags is enabled.
     */
    public final boolean passesFallback(UserSession userSession, FallbackQuery fallbackQuery) {
        FriendshipChecker friendshipChecker = FriendshipChecker.instance;
        FieldReader fieldReader = fallbackQuery.node;
        FieldReader withFieldAt = fieldReader.withFieldAt(473732277);
        if (friendshipChecker.hasRelationship(userSession, new RelationshipQuery(withFieldAt))) {
            return false;
        }
        return !((Boolean) fieldReader.applyFunction(fieldReader, new EntryFormatter(10), 853151288)).booleanValue() ? SessionFlags.forSession(userSession).enabled : true;
    }

    public final boolean passesGate(UserSession userSession, PostWrapper postWrapper) {
        FieldReader withPosition = postWrapper.node.withPosition(1906418254);
        FriendshipChecker friendshipChecker = FriendshipChecker.instance;
        FieldReader withFieldAt = withPosition.withFieldAt(1393015304);
        // Because && binds tighter than ||, a relationship alone passes; otherwise
        // FallbackFlag(18) must be set, FlagRef(7) unset and SessionFlags disabled.
        if (friendshipChecker.hasRelationship(userSession, new RelationshipQuery(withFieldAt)) || ((Boolean) NullSentinel.getFlag(withPosition, new FallbackFlag(18))).booleanValue() && !((Boolean) withPosition.applyFunction(withPosition, new FlagRef(7), 853151288)).booleanValue() && !SessionFlags.forSession(userSession).enabled) {
            return true;
        }
        return false;
    }
}
