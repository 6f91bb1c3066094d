/*
 * Builds the AutoCut apply fragment from an argument bundle, as a fragment factory. It returns
 * null unless the logger argument is also a UserSession and the bundle holds non-empty
 * "draft_session_id" and "server_session_id" strings; otherwise it creates the fragment and gives
 * it that same bundle.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class AutoCutApplyFactory implements FragmentFactory3 {
    public static final AutoCutApplyFactory INSTANCE = new AutoCutApplyFactory(0);

    public AutoCutApplyFactory() {}

    public AutoCutApplyFactory(int i) {}

    @Override
    public Fragment createFragment(Bundle args, FragmentActivity activity, AnalyticsLogger9 analyticsLogger) {
        Preconditions.requireNonNull(analyticsLogger);
        Preconditions.checkArgumentNotNull(args);
        // A logger that is not a UserSession yields no fragment, and no warning is logged.
        if (!(analyticsLogger instanceof UserSession)) {
            return null;
        }

        String draftSessionId = args.getString("draft_session_id");
        String serverSessionId = args.getString("server_session_id");
        if (draftSessionId == null || draftSessionId.length() == 0
                || serverSessionId == null || serverSessionId.length() == 0) {
            // Only presence flags are logged, never the ids themselves; e.g. a null draft id with
            // server id "abc" logs false and true.
            boolean draftSessionMissing = draftSessionId == null || draftSessionId.length() == 0;
            boolean serverSessionMissing = serverSessionId == null || serverSessionId.length() == 0;
            Logger9.warn("AutoCutApplyFragment", StringUtils.concatWithFlags(
                    "Missing required session ids for AutoCut apply modal (draftSessionId present=",
                    ", serverSessionId present=", ")", !draftSessionMissing, !serverSessionMissing));
            return null;
        }

        AutoCutApplyFragment fragment = new AutoCutApplyFragment();
        // The fragment gets the unchanged bundle, so it reads both ids from the same keys that
        // were checked here.
        fragment.setArguments(args);
        return fragment;
    }
}
