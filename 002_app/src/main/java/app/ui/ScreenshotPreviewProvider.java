/*
 * Creates a screenshot-preview controller when the launching intent carries preview data with a
 * non-null key string and the service context is a UserSession. The controller type depends on
 * whether the browser context has a session state. With one, it builds a PlayerHolder that
 * resolves the session service at once and reads a timeout flag. Without one, it builds a
 * PlayerHolder2 that keeps only a lazy handle to that service. Each controller gets its own named
 * Timer.
 */
package app.ui;

import android.content.Intent;

import com.dalnera.common.session.UserSession;
import com.dalnera.inappbrowser.iabscreenshotpreviewfragment.BrowserLauncherIabScreenshotPreviewDataParcelable;

import java.util.Collections;
import java.util.Set;
import java.util.Timer;

import redex.$StoreFenceHelper;

public final class ScreenshotPreviewProvider implements ContextProvider {
    public ScreenshotPreviewProvider() {}

    public ScreenshotPreviewProvider(int i) {}

    @Override
    public Set getTriggers() {
        return Collections.singleton(TriggerType.DEFAULT);
    }

    @Override
    public ContextComponent create(BrowserContext context) {
        NullChecks.requireNonNullParam(context);
        Intent intent = context.intent;
        if (!intent.hasExtra("BrowserLiteIntent.InstagramExtras.EXTRA_IG_SCRENSHOT_PREVIEW_DATA")) {
            return null;
        }
        // The parcelable is read with its class given explicitly. Missing data, missing preview
        // data or a missing key each return null.
        BrowserLauncherIabScreenshotPreviewDataParcelable data = (BrowserLauncherIabScreenshotPreviewDataParcelable) IntentExtras.getParcelable(intent, BrowserLauncherIabScreenshotPreviewDataParcelable.class, "BrowserLiteIntent.InstagramExtras.EXTRA_IG_SCRENSHOT_PREVIEW_DATA");
        if (data != null) {
            ScreenshotPreviewData screenshotPreviewData = data.previewData;
            if (screenshotPreviewData != null) {
                String string = screenshotPreviewData.source.getString(-525510890);
                if (string != null) {
                    ServiceContext2 serviceContext = context.serviceContext;
                    UserSession userSession;
                    if (!(serviceContext instanceof UserSession) || (userSession = (UserSession) serviceContext) == null) {
                        return null;
                    }
                    ScreenshotPreviewController controller;
                    // Only the presence of a session state is checked here. The PlayerHolder
                    // branch still fetches its own session state from the user session by service
                    // id, and casts it to ComponentWrapperB to read the config flag.
                    if (context.sessionState != null) {
                        PlayerHolder playerHolder = new PlayerHolder();
                        controller = playerHolder;
                        playerHolder.previewKey = string;
                        playerHolder.previewData = screenshotPreviewData;
                        playerHolder.userSession = userSession;
                        SessionState sessionState = playerHolder.sessionState = (SessionState) SessionServices.getService(userSession, 65547);
                        // A Timer starts its own thread when constructed, so every component built
                        // here owns one.
                        playerHolder.timer = new Timer("IABScreenshotPreviewTimeout");
                        playerHolder.timeoutEnabled = CollectionUtils4.getBoolean(CollectionUtils4.getConfig(((ComponentWrapperB) sessionState).session), 36315043704673147L);
                        // Only this variant gets a pending-items collection.
                        playerHolder.pendingItems = ObjectHelpers.newCollection();
                    } else {
                        PlayerHolder2 playerHolder2 = new PlayerHolder2();
                        controller = playerHolder2;
                        playerHolder2.previewKey = string;
                        playerHolder2.previewData = screenshotPreviewData;
                        playerHolder2.userSession = userSession;
                        playerHolder2.lazySessionState = SessionServices.getLazyService(userSession, 65547);
                        playerHolder2.timer = new Timer("IABScreenshotPreviewTimeout");
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return (ContextComponent) controller;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
