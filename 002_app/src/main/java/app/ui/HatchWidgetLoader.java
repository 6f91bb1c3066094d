/*
 * A one-argument function whose behavior is picked by kind. Kind 1 takes a Context and returns a
 * FrameLayout. It holds a WebView configured for the chat widget, with a message bridge and asset
 * loader, or stays empty when no WebView can be made. Kind 0 takes a style value and saves a
 * nametag config with that style. It then refreshes the QR code widget, schedules a config
 * request, and, with an activity, offers to pin the widget or moves the task back. Any other kind
 * returns null.
 */
package app.ui;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AndroidRuntimeException;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.profileqrcode.QRCodeAppWidgetProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchWidgetLoader extends BaseLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the nametag style flow, 1 for building the widget view;
     * other values make invoke return null.
     */
    public final int kind;
    /**
     * Its type depends on kind: a MutableState for kind 1, a FriendingHost for kind 0. invoke
     * casts it without checking, so a mismatch throws ClassCastException.
     */
    public final Object state;

    public HatchWidgetLoader(Object obj, int n) {
        // Passes 1, matching the single argument invoke accepts.
        super(1);
        this.kind = n;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                return null;
            }
            // In this branch the argument must be a Context. It is used for the container, the
            // WebView and the touch slop.
            Context context = (Context) object;
            Preconditions.checkIndex(context, 0);
            // The container is returned whether or not a WebView gets created.
            ViewGroup container = new FrameLayout(context);
            container.setClipChildren(true);
            container.setClipToPadding(true);
            Uri widgetUri = WidgetUris.BASE_URI;
            HatchWebView webView;
            try {
                // WebView.getCurrentWebViewPackage returns null when no WebView provider is
                // available, and then no WebView is built.
                if (WebView.getCurrentWebViewPackage() == null) {
                    AppLog.warn("HatchHtmlWidget", "No WebView provider");
                    webView = null;
                } else {
                    webView = new HatchWebView(context);
                    // The scaled touch slop and a fresh TouchTracker are stored on the view before
                    // it is configured further.
                    webView.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                    webView.touchTracker = new TouchTracker(0);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } catch (AndroidRuntimeException e) {
                AppLog.error("HatchHtmlWidget", LogMessageStrings.get(111), e);
                webView = null;
            }
            if (webView == null) {
                // Sets the MutableState to true and returns the container with no child view.
                CollectionUtils4.setStateValue((MutableState) this.state, true);
                return container;
            }
            // One handler, mapped to the root path, routes every request to a
            // WebViewRequestHandler on this view; the asset loader is bound to the widget's local
            // host name.
            ArrayList handlers = CollectionUtils4.newArrayList();
            WebViewRequestHandler requestHandler = new WebViewRequestHandler(webView);
            handlers.add(new PathHandlerEntry("/", requestHandler));
            AssetLoader assetLoader = AssetLoaderFactory.create("hatch-chat-widget.local", handlers);
            ViewInstrumentation.register(webView, 0, 264070732);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setOverScrollMode(2);
            WebSettings settings = webView.getSettings();
            Preconditions.checkNotNullResult(settings);
            // Shared defaults are applied first, so the explicit calls below come later and take
            // precedence for the options they touch.
            CommonUtils.configureWebSettings(settings);
            settings.setMixedContentMode(1);
            // JavaScript must be on for page script to reach the bridge interfaces added below;
            // DOM storage stays off and media may start without a user gesture.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(false);
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setSupportMultipleWindows(true);
            // Darkening is enabled only when the feature is reported. If the flag is reported but
            // the WebView does not support it, an exception is thrown. A NoOpWebSettingsAdapter is
            // skipped.
            if (WebFeatures.isSupported("ALGORITHMIC_DARKENING")) {
                if (!WebFeatures.algorithmicDarkening.isSupportedByWebView()) {
                    throw SharedUtils.unsupportedFeatureException();
                }
                WebSettingsAdapter adapter = WebSettingsAdapters.forSettings(settings);
                if (!(adapter instanceof NoOpWebSettingsAdapter)) {
                    adapter.boundary.setAlgorithmicDarkeningAllowed(true);
                }
            }
            WebViewAction sendAction = new WebViewAction(webView, 106);
            WebViewAction evaluateAction = new WebViewAction(webView, 107);
            WebViewTask closeTask = new WebViewTask(webView, 16);
            // The bridge gets three callbacks bound to this WebView, its own Handler, and a queue
            // that holds at most 8 pending messages.
            MessageBridge bridge = new MessageBridge();
            bridge.sendCallback = sendAction;
            bridge.evaluateCallback = evaluateAction;
            bridge.closeCallback = closeTask;
            bridge.handler = StringResolver2.newMainHandler();
            bridge.pendingMessages = new ArrayBlockingQueue<>(8);
            // When posting web messages is not supported, the bridge is marked to use a JavaScript
            // interface instead.
            bridge.usesJavascriptInterface = !WebFeatures.isSupported("POST_WEB_MESSAGE");
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // dispose the bridge the view had before
            MessageBridge previous = webView.bridge;
            // Any bridge already on the view is marked disposed. removeCallbacksAndMessages(null)
            // drops everything pending on its Handler, and its queue is emptied before the new
            // bridge replaces it.
            if (previous != null) {
                previous.disposed = true;
                previous.handler.removeCallbacksAndMessages(null);
                previous.pendingMessages.clear();
            }
            webView.bridge = bridge;
            // With listener support, only messages from the widget's https origin are accepted
            // under the name HatchBridge. A JavaScript interface is also added, under a different
            // name, when web-message posting is unsupported.
            if (WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
                Set<String> allowedOrigins = Collections.singleton("https://hatch-chat-widget.local");
                WebMessageSupport.addListener(webView, new BridgeMessageListener(bridge, 2), "HatchBridge", allowedOrigins);
                if (bridge.usesJavascriptInterface) {
                    JavascriptBridge javascriptBridge = new JavascriptBridge();
                    javascriptBridge.bridge = bridge;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    webView.addJavascriptInterface(javascriptBridge, "HatchHostMessageBridge");
                }
            } else {
                JavascriptBridge javascriptBridge = new JavascriptBridge();
                javascriptBridge.bridge = bridge;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                webView.addJavascriptInterface(javascriptBridge, "HatchBridge");
            }
            // The chrome and page clients are set once the bridge is in place, and then the view
            // is added to the container.
            webView.setWebChromeClient(new HatchWebChromeClient(webView));
            webView.setWebViewClient(new HatchWebViewClient(2, webView, assetLoader));
            container.addView(webView);
            return container;
        }
        // This is the kind 0 path, where the argument is read as a style int.
        int style = CollectionUtils4.getStyleInt(object);
        FriendingHost host = (FriendingHost) this.state;
        LazyValue3 sessionLazy = host.sessionLazy;
        SessionContext6 sessionContext = ObjectHelpers.getSettings(sessionLazy);
        Preconditions.checkIndex(sessionContext, 0);
        ModuleInfo module = ModuleHolder.MODULE;
        Watchdog3 clickEvent = EventLoggerFactory.create(module, sessionContext).withEventName("irl_friending_action");
        // The click event is logged only when it is sampled.
        if (clickEvent.isSampled()) {
            clickEvent.addEnumField(FriendingAction.NUX_UPSELL_CLICK, "action");
            clickEvent.addStringField("upsell_source", "nux");
            clickEvent.logEvent();
        }
        UserSession session = ObjectHelpers.getUserSession(sessionLazy);
        // A style of -1 becomes 4 before it is saved and sent.
        if (style == -1) {
            style = 4;
        }
        // Starts from the session's existing nametag config when there is one, otherwise from an
        // all-null config. In both cases flags are reset to 0 and the new style is applied.
        NametagConfigData source = ExperimentHelper.forSession(session).state.nametagSource;
        NametagConfigBuilderImpl builder;
        if (source != null) {
            builder = source.toBuilder();
        } else {
            NametagConfig emptyConfig = new NametagConfig(null, null, null, null, null, null, null, null, null, null);
            builder = new DefaultNametagConfigBuilder(emptyConfig);
        }
        builder.flags = 0;
        builder.style = style;
        NametagConfig config = builder.build();
        // The config is saved for the session before the QR code widget is refreshed and the
        // request is built.
        ExperimentHelper.forSession(session).saveConfig(config);
        Context appContext = AppContextProvider.getContext();
        ActionBarBinder.refreshWidget(AppWidgetManager.getInstance(appContext), appContext, QRCodeAppWidgetProvider.class);
        // Emoji, color and variant are copied from the previous config when present, so the
        // request repeats them alongside the new style; missing ones keep the defaults set here.
        String emoji = "";
        int color = 0;
        int variant = 0;
        if (source != null) {
            String sourceEmoji = source.getEmoji();
            if (sourceEmoji != null) {
                emoji = sourceEmoji;
            }
            Number sourceColor = source.getColor();
            if (sourceColor != null) {
                color = sourceColor.intValue();
            }
            Number sourceVariant = source.getVariant();
            if (sourceVariant != null) {
                variant = sourceVariant.intValue();
            }
        }
        // Builds a request to users/nametag_config/ with mode 0, the style, the emoji, the color
        // and the variant, and hands it to the host to schedule.
        CacheValidator2 request = StringResolver2.newRequestBuilder(RequestMethod.DEFAULT, NametagConfigResponseParser.INSTANCE, session);
        request.path = "users/nametag_config/";
        SharedUtils.addIntParam(request, "mode", 0);
        SharedUtils.addIntParam(request, ParamNameStrings.get(2168), style);
        request.addParam("emoji", emoji);
        SharedUtils.addIntParam(request, "emoji_color", color);
        SharedUtils.addIntParam(request, FieldNameStrings.get(1177), variant);
        host.schedule(ObjectHelpers.buildTask(request, 1));
        // The remaining steps need an activity. Without one, only the save, the widget refresh and
        // the request happen.
        Activity activity = host.getActivity();
        if (activity != null) {
            SessionContext6 pinContext = ObjectHelpers.getSettings(sessionLazy);
            Preconditions.checkIndex(pinContext, 1);
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(activity);
            // Where pinning is unsupported, the task is moved to the back. Otherwise a prompt
            // event is logged if sampled, and a pin request is made. Its callback intent targets
            // the widget provider with the pinned action and the nux source.
            if (!widgetManager.isRequestPinAppWidgetSupported()) {
                activity.moveTaskToBack(true);
            } else {
                Watchdog3 promptEvent = EventLoggerFactory.create(module, pinContext).withEventName("irl_friending_action");
                if (promptEvent.isSampled()) {
                    promptEvent.addEnumField(FriendingAction.WIDGET_PIN_PROMPT_SHOWN, "action");
                    promptEvent.addStringField("upsell_source", "nux");
                    promptEvent.logEvent();
                }
                ComponentName provider = new ComponentName(activity, QRCodeAppWidgetProvider.class);
                Intent intent = new Intent(activity, QRCodeAppWidgetProvider.class);
                intent.setAction("com.dalnera.qrcode.appwidget.WIDGET_PINNED");
                intent.putExtra("extra_upsell_source", "nux");
                PendingIntentBuilder intentBuilder = new PendingIntentBuilder();
                intentBuilder.setIntent(intent);
                widgetManager.requestPinAppWidget(provider, null, intentBuilder.build(activity, 0, 201326592));
            }
            // If the activity yields a Counter2, its index is set to 1 whichever pinning path ran.
            Counter2 counter = CancelableAdapter.lookup(activity);
            if (counter != null) {
                counter.setIndex(1);
            }
        }
        return Unit.INSTANCE;
    }
}
