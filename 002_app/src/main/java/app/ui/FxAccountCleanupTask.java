/*
 * Shows a toast whose text depends on whether linkState is set, then starts a session request. It
 * then takes one of two paths. If the session's linked account reports the PERSONAL profile type
 * and at least one linked account of the requested type has a non-blank id, stored page settings
 * are cleared. Otherwise AccountLinker.sync runs.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

import fxcache.model.FxCalAccount;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FxAccountCleanupTask implements Runnable {
    public final StateHolder7 stateHolder;

    public FxAccountCleanupTask(StateHolder7 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void run() {
        StateHolder7 stateHolder = this.stateHolder;
        ToastUtils.show(stateHolder.fragment.getContext(), BaseHelpers.isSet(stateHolder.linkState) ? 2131970751 : 2131970750);
        SessionRequestHolder2 requestHolder = (SessionRequestHolder2) EventLogger10.lookupInContext(AppContextProvider2.get(), 65598);
        FragmentActivity activity = stateHolder.activity;
        UserSession userSession = stateHolder.userSession;
        requestHolder.start(activity, userSession, "1128775337177422");
        CallerContext callerContext = AccountLinker.CALLER_CONTEXT;
        boolean z = false;
        // z ends true only when an account exists and its node's int value maps to PERSONAL. A
        // missing int leaves profileType null, which fails the comparison.
        LinkedAccount account = ExperimentSessionLookup.get(userSession);
        if (account != null) {
            Integer integer = account.getNode(-1131086533, "itas-android").getIntValue(1091441164);
            ProfileType profileType = null;
            if (integer != null) {
                profileType = AppHelpers.toProfileType(integer);
            }
            ProfileType personal = ProfileType.PERSONAL;
            z = true;
            if (profileType != personal) {
                z = false;
            }
        }
        boolean z2 = false;
        List list = ThreadsEntityManager.getInstance(userSession).getLinkedAccounts(AccountLinker.CALLER_CONTEXT, StringPool.get(293), "FACEBOOK");
        // An empty list skips the loop and leaves z2 false. Otherwise z2 becomes true at the first
        // account whose id is non-null and not blank, and the scan stops there.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = ((FxCalAccount) it.next()).accountId;
                if (str != null && !TextHelpers.isBlank(str)) {
                    z2 = true;
                    break;
                }
            }
        }
        if (z && z2) {
            // The page token, id and name are overwritten with empty strings rather than removed,
            // and token_has_manage_pages is set to true.
            CoreUtils.writeSetting(AiConsentPrefsFactory.get(userSession), "", PageSettingKeys.GROUP, PageSettingKeys.NAME, 0);
            PrefsEditor3 editor = HomecomingOptInStore.getInstance(userSession).getPrefs(AppSurface.FACEBOOK).edit();
            editor.putString("biz_page_access_token", "");
            editor.putString("biz_page_id", "");
            editor.putString("biz_page_name", "");
            editor.putBoolean("token_has_manage_pages", true);
            editor.apply();
            SessionCleaner.clear(userSession, AiConsentPrefsFactory.get(userSession));
            // Returning here means the clear path never also runs a sync.
            return;
        }
        try {
            // Any failure from sync propagates to whoever runs this task.
            AccountLinker.sync(userSession, false);
        } catch (Throwable th) {
            throw th;
        }
    }
}
