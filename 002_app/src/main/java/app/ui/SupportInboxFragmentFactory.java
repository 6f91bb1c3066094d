/*
 * Builds the support inbox screen from an arguments Bundle. It reads the module name, which is
 * empty when absent, and puts it into an entry-point parameter map together with a main-tab value
 * when one is present. It copies that map and passes it with the activity, the session and a key
 * made from the module name to SupportInboxScreen, then returns what build produces.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;

/** Creates the support inbox Garvoria screen for the module named in the arguments. */
public final class SupportInboxFragmentFactory implements FragmentFactory3 {

    public static final SupportInboxFragmentFactory INSTANCE = new SupportInboxFragmentFactory(0);

    public SupportInboxFragmentFactory() {}

    public SupportInboxFragmentFactory(int i) {}

    @Override
    public final Fragment createFragment(
            final Bundle arguments,
            final FragmentActivity activity,
            final AnalyticsLogger9 userSession) {
        CollectionUtils4.requireAll(userSession, activity, arguments);
        final String moduleString = arguments.getString("module_name", "");
        // The key from StringTable is used both to read the argument and to write it into the map,
        // so the value keeps the key it was read under.
        final String mainTabString = StringTable.lookup(2496);
        final String mainTabName = arguments.getString(mainTabString);
        Preconditions.requireNonNullString(moduleString);
        final AbstractMap entryPointParams =
                ParamMaps.of(ScreenRef.MODULE, moduleString, null);
        // With no main tab, the key is simply not added to the map.
        if (mainTabName != null) {
            entryPointParams.put(mainTabString, mainTabName);
        }
        // The copy is taken after the optional put, so it includes the tab entry when one is
        // present.
        final java.util.Map extraParams = MapFactory.copyOf(entryPointParams);
        // The cast fails with ClassCastException for any AnalyticsLogger9 that is not a
        // UserSession.
        final UserSession saihSession = (UserSession) userSession;
        final SupportInboxScreen fragment =
                new SupportInboxScreen(
                        activity,
                        null,
                        ObjectHelpers.newSessionKey(moduleString),
                        saihSession,
                        new InboxParams(),
                        null,
                        Constants2.OAUTH,
                        "com.garvoria.www.ig.ixt.triggers.screen.support_inbox",
                        null,
                        extraParams);
        return fragment.build();
    }
}
