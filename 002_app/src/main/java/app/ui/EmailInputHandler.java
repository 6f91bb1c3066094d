/*
 * Reports each email entry result for the fragment's flow and, for one specific event, shows a
 * toast.
 */
package app.ui;

import android.content.Context;

public final class EmailInputHandler {

    public final EmailEntryFragment fragment;

    public EmailInputHandler(EmailEntryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every event is logged first, with the session, the current flowId, the "email" field tag and
     * the value. The toast is posted only when the event matches lookupString(308), the fragment
     * is still added, and it has a context.
     */
    public final void handleEmailResult(String event, String emailValue) {
        Preconditions.requireNonNull(event);
        EmailEntryFragment frag = this.fragment;

        EmailEventLogger.log(ObjectHelpers.getUserSession(frag.accountSource), frag.getEmailState().flowId, "email", event, emailValue);

        if (event.equals(StringConstants.lookupString(308)) && this.fragment.isAdded()) {
            Context context = this.fragment.getContext();
            if (context != null) {
                EventBus6 eventBus = EventBus6.INSTANCE;
                ToastBuilder builder = new ToastBuilder();
                builder.message = context.getString(2131960988);
                builder.applyDefaults();
                ToastSpec toast = builder.build();
                eventBus.post(new ShowToastEvent(toast));
            }
        }
    }
}
