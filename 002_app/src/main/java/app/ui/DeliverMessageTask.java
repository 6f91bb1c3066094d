/*
 * Runnable that sends a text message through a session's task runner, but only while the session's
 * current URL still equals the one captured at construction. On a mismatch the message is dropped
 * without notice.
 */
package app.ui;

import android.content.Context;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class DeliverMessageTask implements Runnable {
    public final Action3 session;
    public final BrowserLiteFragment fragment;
    public final String url;
    public final String message;

    public DeliverMessageTask(BrowserLiteFragment browserLiteFragment, Action3 session, String str, String str2) {
        this.url = str;
        this.session = session;
        this.message = str2;
        this.fragment = browserLiteFragment;
    }

    @Override
    public final void run() {
        // url must be non-null, since equals is called on it; a null current URL simply fails the
        // match.
        String str = this.url;
        Action3 action3 = this.session;
        // Deliver only while the session still shows the same page.
        if (str.equals(action3.getCurrentUrl())) {
            TaskRunner2 runner = action3.getTaskRunner();
            Integer num = IntConstants.DEFAULT_MODE;
            Context context = action3.getContext();
            String str2 = this.message;
            // The request carries the message text and the session's context, and it is dispatched
            // with the default mode constant.
            MessageRequest request = new MessageRequest();
            request.text = str2;
            request.context = context;
            TaskRunner2.dispatch(runner, request, num);
        }
    }
}
