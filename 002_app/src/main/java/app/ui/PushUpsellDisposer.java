/*
 * Runs one of three dismissal actions chosen by kind. Kind 0 logs a push upsell dismiss click
 * unless the first state reads true. Kind 1, unless the third state reads true, opens the unsend
 * NUX for text and logs a NUX dismissal when navigation is refused. Any other kind tries to open
 * the connector auth sheet and submits text as a prompt if that fails.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.view.HatchUnsendNuxKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;

import redex.$StoreFenceHelper;

public final class PushUpsellDisposer implements Disposable2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final String text;

    public PushUpsellDisposer(Object obj, Object obj2, Object obj3, String str, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.text = str;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        if (i == 0) {
            if (!ComposeUtils3.getBooleanState(this.first)) {
                UserSession userSession = (UserSession) this.second;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.third;
                String str = this.text;
                // Most logged fields are fixed constants; only text, the logger's module name and
                // this session match come from the current call.
                boolean matchesSession = CollectionUtils4.matchesSession(userSession, analyticsLogger10);
                new PushUpsellLogger(analyticsLogger10, userSession).log(PushPacing.UNKNOWN_PACING, PushAction.DISMISS_CLICKED, PushSurface.IN_APP, null, "post_notifications_push_upsell_bottom_sheet", str, analyticsLogger10.getModuleName(), "UNKNOWN", "UNKNOWN", null, 1L, matchesSession);
                return;
            }
            return;
        }
        Object obj = this.first;
        if (i == 1) {
            if (!ComposeUtils3.getBooleanState(this.third)) {
                NavigationController navigationController = (NavigationController) this.second;
                String str2 = this.text;
                Preconditions.requireNonNull(str2);
                HatchUnsendNuxKey hatchUnsendNuxKey = new HatchUnsendNuxKey();
                hatchUnsendNuxKey.id = str2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // A false return from navigateTo counts as refused navigation, and only then is
                // the dismissal logged.
                if (!navigationController.navigateTo(hatchUnsendNuxKey)) {
                    ((AnalyticsLogger6) obj).logEvent(AnalyticsEventName.NUX_DISMISSED, ChatEntryPoint.UNSEND_NUX, ChatActionSource.NUX, ChatScreenName.CHAT, null, ThreadParams.threadParams);
                    return;
                }
                return;
            }
            return;
        }
        // The prompt in text is submitted only as a fallback when the auth sheet cannot be opened.
        if (!((NavigationController) obj).navigateTo((HatchConnectorNativeAuthSheetKey) this.third)) {
            ((ComposerPromptSink) this.second).submitPrompt(this.text);
        }
    }
}
