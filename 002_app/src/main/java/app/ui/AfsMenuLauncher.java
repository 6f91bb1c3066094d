/*
 * Builds and shows a three-dot menu for a FragmentActivity. It creates an action handler for the
 * session, then fills an extras map with an entry point and the screen name, adding client-token
 * fields for one screen only. It then checks that both required props were set and binds the spec,
 * extras and callback map into something shown on the activity with that handler.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.HashMap;

public abstract class AfsMenuLauncher {
    public static final void launchThreeDotMenu(
            final FragmentActivity fragmentActivity,
            final UserSession userSession,
            final String screenName,
            final String clientToken) {
        final GarvoriaActionHandler2 actionHandler =
                InteropUtils.createActionHandler(
                        fragmentActivity,
                        userSession,
                        StringTable2.getString(280));

        final AbstractMap extras = ModelHelpers.newHashMap();
        final HashMap callback = ModelHelpers.newHashMap();
        // Tracks the two required props: bit 0 is set with the entry point and bit 1 with the
        // screen name.
        final BitSet bitSet = new BitSet(2);
        final String key1 = "entrypoint";
        final String value1 = "afs_kitkat_three_dot_menu";
        extras.put(key1, value1);
        bitSet.set(0);
        final String key2 = StringTable.getString(310);
        extras.put(key2, screenName);
        bitSet.set(1);
        if (StringTable5.getString(722).equals(screenName)) {
            // These three entries are added only when screenName equals the StringTable5 entry
            // 722; other screens get only the two required entries.
            extras.put("client_token", clientToken);
            final String key3 = StringLookupTable.lookupString(322);
            extras.put(key3, String.valueOf(false));
            final String key4 = "ad_break_hash";
            extras.put(key4, null);
        }
        final ThreeDotMenuSpec spec = new ThreeDotMenuSpec(3);
        // nextClearBit returns the first unset index, which is 2 when both bits are set, so any
        // value below 2 means a required prop was never set.
        final int clearBit = bitSet.nextClearBit(0);
        if (clearBit < 2) {
            throw CollectionUtils4.missingRequiredProps("Missing Required Props");
        }
        ActionBarBinder.bind(spec, StringTable.getString(1092), extras, callback).show(fragmentActivity, actionHandler);
    }
}
