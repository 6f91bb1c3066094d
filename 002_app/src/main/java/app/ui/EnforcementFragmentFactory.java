/*
 * Turns an arguments Bundle into the enforcement screen fragment. It resolves the location name
 * against EnforcementLocation.VALUES and reads the enforcement id and the analytics module with
 * empty-string fallbacks. It passes these with the activity and the session to
 * EmptyStateHolder9.create and returns the fragment that the builder produces.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.common.session.UserSession;

/** Creates the enforcement screen for the location and enforcement id in the arguments. */
public final class EnforcementFragmentFactory implements FragmentFactory3 {

    public static final EnforcementFragmentFactory INSTANCE = new EnforcementFragmentFactory(0);

    public EnforcementFragmentFactory() {}

    public EnforcementFragmentFactory(int i) {}

    @Override
    public final Fragment createFragment(
            final Bundle arguments,
            final FragmentActivity activity,
            final AnalyticsLogger9 userSession) {
        CollectionUtils4.requireAll(userSession, activity, arguments);
        // A missing location key reads as an empty string rather than null, so the lookup always
        // gets a name; the cast after the check needs the result to be an EnforcementLocation.
        final String locationStr = arguments.getString("location", "");
        final Enum locationEnum =
                EnumHelper.A00(locationStr, EnforcementLocation.VALUES);
        Preconditions.requireNonNullEnum(locationEnum);
        final EnforcementLocation location = (EnforcementLocation) locationEnum;
        final String enforcementId = arguments.getString("enforcement_id");
        // getString without a default returns null for an absent key, so the id falls back to an
        // empty string here.
        final String safeEnforcementId = enforcementId != null ? enforcementId : "";
        QuickPerformanceLoggerProvider2.markEvent(65602);
        // getStringOrDefault supplies an empty module name when the key is absent, and that name
        // becomes the session key.
        final AnalyticsModule moduleName =
                ObjectHelpers.newSessionKey(ObjectHelpers.getStringOrDefault(arguments, "analytics_module", ""));
        // The session parameter is cast to UserSession, so any other AnalyticsLogger9
        // implementation fails with ClassCastException. The extra string argument is read under a
        // key from EncodedTextTable and is null when that key is absent.
        final Fragment fragment =
                EmptyStateHolder9.create(
                                activity,
                                location,
                                moduleName,
                                (UserSession) userSession,
                                arguments.getString(EncodedTextTable.getPrimaryText()),
                                safeEnforcementId)
                        .build();
        return fragment;
    }
}
