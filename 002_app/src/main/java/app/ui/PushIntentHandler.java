/*
 * Starts flow tracking when a push intent arrives. Intents of either message-request type start
 * the text post app flow and stop there. Every other intent starts a push flow logger, which is
 * then annotated with the thread id, recipient, push category and collapse key, each only when
 * that extra is present.
 */
package app.ui;

import android.content.Intent;

import com.dalnera.common.session.UserSession;

public final class PushIntentHandler {
    public UserSession userSession;

    public final void handlePushIntent(Intent intent) {
        String stringExtra = intent.getStringExtra(_000.A00(57));
        // A missing extra becomes an empty string, so both flow starts always receive a non-null
        // value.
        if (stringExtra == null) {
            stringExtra = "";
        }
        String typeKey = _000.A00(311);
        String stringExtra2 = intent.getStringExtra(typeKey);
        // The constant-first equals is false for a null type, so intents without that extra fall
        // through to the push flow.
        if (_004.A00(1051).equals(stringExtra2) || "text_post_app_message_request".equals(intent.getStringExtra(typeKey))) {
            String submoduleName = "push_notif";
            TextPostAppFlowTracker.getInstance(this.userSession).onStartFlow(submoduleName, stringExtra);
            return;
        }
        UserSession userSession = this.userSession;
        String stringExtra3 = intent.getStringExtra("message_id");
        PushFlowLogger pushFlowLogger2 = FlowTracker.getFlowLogger(userSession, 1);
        pushFlowLogger2.onStartFlow(_000.A00(1375), stringExtra, stringExtra3, userSession);
        String stringExtra4 = intent.getStringExtra("thread_id");
        if (stringExtra4 != null) {
            pushFlowLogger2.annotateThreadId(stringExtra4);
        }
        String stringExtra5 = intent.getStringExtra("recipient_id");
        if (stringExtra5 != null) {
            // The user counts as background when the recipient differs from the session's user id;
            // for example, recipient "42" with session user "7" passes true.
            pushFlowLogger2.annotateUserIsBackground(!stringExtra5.equals(userSession.userId), stringExtra5);
        }
        String stringExtra6 = intent.getStringExtra("push_category");
        if (stringExtra6 != null) {
            pushFlowLogger2.annotatePushCategory(stringExtra6);
        }
        String stringExtra7 = intent.getStringExtra("collapse_key");
        if (stringExtra7 != null) {
            pushFlowLogger2.annotateCollapseKey(stringExtra7);
        }
    }
}
