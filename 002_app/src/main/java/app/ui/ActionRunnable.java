/*
 * Runs one of three UI actions picked by kind, reusing the context, session and url fields under a
 * different type for each. Kind 0 releases the session and shows url as a toast. Kind 1 opens a
 * sheet on an activity. Any other kind styles the context and passes a fixed link plus url to a
 * two-argument callback.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class ActionRunnable implements ActionCallback2 {
    public final int kind;
    public final Object session;
    public final Object context;
    public final String url;

    /**
     * Nothing is checked here, so a kind paired with the wrong argument types fails with
     * ClassCastException only when run is called.
     */
    public ActionRunnable(Object context, Object session, String url, int kind) {
        this.kind = kind;
        this.session = session;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void run(ActionContext actionContext) {
        switch (this.kind) {
            case 0:
                String str = this.url;
                ComposerFactory.release(this.session);
                ToastHelper2.showToast((Context) this.context, str, false);
                break;
            case 1:
                FragmentActivity fragmentActivity = (FragmentActivity) this.context;
                // A null activity skips the sheet without error.
                if (fragmentActivity != null) {
                    ToastHelper2.showSheet(fragmentActivity, (UserSession) this.session, AdTapSource.ACCOUNT_INSIGHTS_INFO, this.url, ArgKeyTable.lookupString(18));
                    break;
                }
                break;
            default:
                LegalLink.setSurfaceStyle((EventLogger10) this.context, IntConstants.PRIVACY_STYLE);
                ((BiCallback) this.session).invoke("https://www.facebook.com/privacy/guide/genai/", this.url);
                break;
        }
    }
}
