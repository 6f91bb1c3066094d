/*
 * Callback whose kind chooses between posting a message and showing a profile header badge. Kind 0
 * fills a string resource with the joined items and the label, then posts it to the given scope.
 * Kinds 1 and above both call applyBadge and differ only in the result code they return.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileBadgeAction extends LambdaBase implements Function1 {
    public final int kind;
    public final Object context;
    /**
     * An Iterable of entries for kind 0, but cast to UserSession in applyBadge, so its type must
     * match kind.
     */
    public final Object items;
    public final String label;

    public ProfileBadgeAction(Object context, Object items, String label, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.label = label;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                CoroutineScopeType scope = (CoroutineScopeType) value;
                NullChecks.checkIndex(scope, 0);
                // Items are mapped through ExperimentArgs(25) and joined with ", " with no prefix
                // or suffix before filling the resource.
                Coroutines.postMessage(scope, ((Context) context).getString(2131953168,
                        ListUtils5.joinToString(", ", "", "", (Iterable) items, new ExperimentArgs(25)), label));
                return Unit.INSTANCE;
            }
            case 1: {
                applyBadge(value, this);
                return ChangeTracker2.resultOf(1053);
            }
            default: {
                applyBadge(value, this);
                return ChangeTracker2.resultOf(1080);
            }
        }
    }

    public static void applyBadge(Object value, ProfileBadgeAction action) {
        NullChecks.requireNonNull(value);
        UserSession session = (UserSession) action.items;
        // The prefix comes from a session config string and must be non-null; for example, prefix
        // "p" gives the badge key "p_profile_header_badge".
        String keyPrefix = ((MobileConfigUnsafeContext) ExperimentGate3.getDefaultContext(session)).CjB(36881592841339816L);
        NullChecks.checkNotNull(keyPrefix);

        String badgeKey = keyPrefix.concat("_profile_header_badge");
        BadgeTarget badgeTarget = (BadgeTarget) action.context;
        String badgeLabel = action.label;
        ThreadsInstallHelper.showBadge(badgeTarget, session, badgeKey, badgeLabel);
    }
}
