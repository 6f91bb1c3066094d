/*
 * Builds the direct messages fragment through the shared FragmentBuilder, passing the session
 * token, a string from StringTable5 and a fixed title; INSTANCE is the shared factory object.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class DirectMessagesFragmentFactory implements FragmentFactory3 {
    public static final DirectMessagesFragmentFactory INSTANCE = new DirectMessagesFragmentFactory(0);

    public DirectMessagesFragmentFactory() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        UserSession userSession;
        Preconditions.requireNonNull(analyticsLogger9);
        FragmentBuilder fragmentBuilder = ActionBarBinder.getFragmentBuilder();
        String token = analyticsLogger9.getToken();
        // The session is passed only when the logger object is itself a UserSession; otherwise
        // build receives null next to the token.
        if (analyticsLogger9 instanceof UserSession) {
            userSession = (UserSession) analyticsLogger9;
        } else {
            userSession = null;
        }
        return fragmentBuilder.build(userSession, token, StringTable5.getString(240), "Direct Messages");
    }

    public DirectMessagesFragmentFactory(int i) {}
}
