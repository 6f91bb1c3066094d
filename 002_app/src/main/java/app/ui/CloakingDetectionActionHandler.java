/*
 * Decides whether a browser page gets a cloaking-detection action and, if so, builds it through
 * handlerInvoker. createAction walks a chain of guards on the page state, the registered
 * EventTracker, the launch intent, the display mode and the page trait, and any failed guard
 * yields null. When all of them pass, it packs intent extras, the session id and the organic
 * result into an OptionalSettings and a screenshot pair. It then passes these, with the resolved
 * URL, to the invoker. The no-argument constructor wires the invoker and the trigger set that
 * getSupportedTriggers reports.
 */
package app.ui;

import android.content.Intent;
import android.util.Pair;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.browser.lite.BrowserLiteFragment;

import redex.$StoreFenceHelper;

public final class CloakingDetectionActionHandler implements ActionFactory {
    /**
     * Builds the Action from the gathered arguments; the no-argument constructor sets it to
     * IabIntegrityLogFactory.INSTANCE.
     */
    public ActionInvoker2 handlerInvoker;
    public java.util.Set supportedTriggers;

    @Override
    public final Action createAction(BrowserContext browserContext) {
        Preconditions.requireNonNullArgument(browserContext, 0);
        FunctionHost functionHost = browserContext.host;
        // The host is cast to BrowserLiteFragment, so any other host type throws
        // ClassCastException here; a null pageState ends with null.
        BrowserPageState pageState = ((BrowserLiteFragment) functionHost).pageState;
        Action action = null;
        if (pageState != null) {
            boolean cloaking = pageState.isCloaking;
            // Starts true and turns false only when the trait is not an organic one; the final
            // value ends up in settings.enabled.
            boolean organic = true;
            if (cloaking) {
                EventTracker eventTracker = (EventTracker) browserContext.componentStore.get(EventTracker.class);
                if (eventTracker != null) {
                    Intent intent = browserContext.intent;
                    android.net.Uri data = intent.getData();
                    // A missing data URI, or an intent marked with the EXTRA_IS_FROM_E2EE_THREAD
                    // flag, gets no action.
                    if (data != null && !intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false)) {
                        String url = CollectionUtils4.getString(eventTracker.resolveUrl(data));
                        if (!CollectionUtils4.isFlagSet(browserContext.launchFlags, true)) {
                            DisplayMode displayMode = browserContext.displayMode;
                            // Only a null, FULL_SCREEN or FULL_SHEET display mode qualifies, and
                            // the watch-and-browse theme extra is excluded even then.
                            if ((displayMode == null || displayMode == DisplayMode.FULL_SCREEN || displayMode == DisplayMode.FULL_SHEET)
                                    && !"THEME_INSTAGRAM_WATCH_AND_BROWSE"
                                    .equals(intent.getStringExtra("BrowserLiteIntent.EXTRA_BROWSER_THEME"))) {
                                IabCommonTrait trait = browserContext.getTrait();
                                // Organic pages proceed directly; any other trait, including null,
                                // needs EXTRA_CLOAKING_DETECTION set to true. For example, a
                                // non-organic page without that extra returns null, while with it
                                // the action is built with enabled false.
                                if (!(trait instanceof IABOrganicContext) || !((IABOrganicContext) trait).isOrganic) {
                                    organic = false;
                                    if (!intent.getBooleanExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION", false)) {
                                        return null;
                                    }
                                }
                                // Session-scoped value fetched by a numeric key and passed through
                                // to the invoker unchanged.
                                Object typedValue = ViewUtils.getTypedValue(browserContext.session, 65547);
                                String stringExtra = intent.getStringExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION_TRACKING");
                                ((BrowserLiteFragment) functionHost).getIntent().getStringExtra("iab_click_source");
                                String sessionId = browserContext.getSessionId();
                                Boolean isFromE2EEThread = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false);
                                Boolean epdOptOut = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_EPD_OPT_OUT", false);
                                Boolean isOrganic = organic;
                                OptionalSettings settings = new OptionalSettings();
                                settings.token = stringExtra;
                                // The session id goes into url, and the E2EE and EPD opt-out flags
                                // go into optedIn and visible; label is always empty.
                                settings.url = sessionId;
                                settings.optedIn = isFromE2EEThread;
                                settings.visible = epdOptOut;
                                settings.label = "";
                                settings.enabled = isOrganic;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                Boolean useScreenshot = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_CLOAKING_SCREENSHOT_CAPTURE", false);
                                Long screenshotDelay = intent.getLongExtra("BrowserLiteIntent.EXTRA_CLOAKING_SCREENSHOT_DELAY", 0L);
                                // Screenshot capture flag paired with its delay; the delay
                                // defaults to 0 when the extra is absent.
                                Pair screenshot = new Pair<>(useScreenshot, screenshotDelay);

                                // A missing proactive sampling rate extra is passed as -1.0, and
                                // HTML capture defaults to false.
                                action = (Action) handlerInvoker.invoke(url,
                                        intent.getBooleanExtra("BrowserLiteIntent.EXTRA_CLOAKING_HTML_CAPTURE", false),
                                        screenshot,
                                        intent.getDoubleExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION_PROACTIVE_SAMPLING_RATE", -1.0),
                                        settings, typedValue, browserContext.callerId, functionHost, browserContext.sourceTag);
                            }
                        }
                    }
                }
            }
        }
        return action;
    }

    @Override
    public final java.util.Set getSupportedTriggers() {
        return supportedTriggers;
    }

    public CloakingDetectionActionHandler() {
        IabIntegrityLogFactory invokerFactory = IabIntegrityLogFactory.INSTANCE;
        this.handlerInvoker = invokerFactory;
        // Reported by getSupportedTriggers: DEFAULT and BWP_1P.
        this.supportedTriggers = CollectionUtils.setOf(new TriggerType[] { TriggerType.DEFAULT, TriggerType.BWP_1P });
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves handlerInvoker and supportedTriggers null.
     */
    public CloakingDetectionActionHandler(int i) {}
}
