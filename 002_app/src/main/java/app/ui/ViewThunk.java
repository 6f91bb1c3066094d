/*
 * Bundles many small deferred actions and factories behind one zero-argument function, chosen by
 * case index. They create and configure WebViews, cancel or show dialogs, read providers out of a
 * client configuration, build capture and reels controllers, and switch media capture off. The
 * captured object's type depends on the index. Some cases build further ViewThunk instances: case
 * 12 uses case 11 to create a WebView, case 22 hands out case 21 as an attach callback, and case
 * 35 installs case 34 as a capture callback. Action cases return Unit, while factory cases return
 * the built object or throw when a required value is null.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.impl.instagram.InstagramFilterFactoryProvider;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.secure.securewebview.SecureWebView;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;
import com.dalnera.model.reels.ReelItem;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.activity.MediaCaptureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Both fields are final, so an instance performs the same action on the same object each time it
 * is invoked.
 */
public final class ViewThunk extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final Object capturedValue;

    @NeverInline
    public ViewThunk(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.capturedValue = obj;
    }

    @Override
    public final Object invoke() {
        // Indices 9 and 32, and any index not listed below, take the default branch, which does
        // nothing for a null WebView. Cases 29 and 30 call goBack with no null check.
        switch (caseIndex) {
            case 0:
                WebView webView = (WebView) capturedValue;
                // Case 0 requires the profile feature flag. When the flag is off, it throws an
                // IllegalStateException whose message comes from the string table.
                if (WebFeatureFlags.profileFlag.get()) {
                    WebDelegate delegate = WebViewHelper.getHelper(webView).delegate;
                    return WebViewHostImpl.create(delegate.getProfile());
                }
                throw PaintFactory.newIllegalState(StringTable.getString(143));
            case 1:
                // Case 1 returns the client's cached WebView and throws when none has been cached.
                WebView webView2 = ((WebViewClientBase) capturedValue).cachedView;
                if (webView2 != null) {
                    return webView2;
                }
                throw ViewUtils.newNullValueException();
            case 2:
                // Cases 2 and 3 both cancel a dialog. Case 2 takes the dialog directly, while case
                // 3 reads it from a DialogHolder.
                Dialog dialog = (Dialog) capturedValue;
                dialog.cancel();
                return Unit.INSTANCE;
            case 3:
                Dialog dialog2 = ((DialogHolder) capturedValue).dialog;
                dialog2.cancel();
                return Unit.INSTANCE;
            case 4:
                ClipsSheetController clipsSheetController = (ClipsSheetController) capturedValue;
                // Case 4 does nothing when the controller has no task runner. Otherwise it runs an
                // ExecuteTask built from the controller's context on that runner.
                TaskRunner3 taskRunner3 = clipsSheetController.taskRunner;
                if (taskRunner3 != null) {
                    Context context = clipsSheetController.context;
                    TaskRunner3.execute(taskRunner3, new ExecuteTask(context, taskRunner3));
                }
                return Unit.INSTANCE;
            case 5:
                // Cases 5 to 7 differ only in which provider slot they read: primary, secondary or
                // tertiary. An unset config and an unusable provider throw with different
                // messages. A slot whose supplier returns null counts as unavailable, the same as
                // an empty slot.
                W3cClientConfig w3cClientConfig = ((ClientHolder) capturedValue).config;
                if (w3cClientConfig != null) {
                    ValueSupplier2 valueSupplier2 = w3cClientConfig.primaryProvider;
                    Object provider = valueSupplier2 != null ? valueSupplier2.get() : null;
                    if (provider != null) {
                        return provider;
                    }
                    throw CollectionUtils4.newIllegalStateException("Provider is not available in the configuration");
                }
                throw CollectionUtils4.newIllegalStateException("W3C Client SDK has not been configured yet");
            case 6:
                W3cClientConfig w3cClientConfig2 = ((ClientHolder) capturedValue).config;
                if (w3cClientConfig2 != null) {
                    ValueSupplier2 valueSupplier22 = w3cClientConfig2.secondaryProvider;
                    Object provider2 = valueSupplier22 != null ? valueSupplier22.get() : null;
                    if (provider2 != null) {
                        return provider2;
                    }
                    throw CollectionUtils4.newIllegalStateException("Provider is not available in the configuration");
                }
                throw CollectionUtils4.newIllegalStateException("W3C Client SDK has not been configured yet");
            case 7:
                W3cClientConfig w3cClientConfig3 = ((ClientHolder) capturedValue).config;
                if (w3cClientConfig3 != null) {
                    ValueSupplier2 valueSupplier23 = w3cClientConfig3.tertiaryProvider;
                    Object provider3 = valueSupplier23 != null ? valueSupplier23.get() : null;
                    if (provider3 != null) {
                        return provider3;
                    }
                    throw CollectionUtils4.newIllegalStateException("Provider is not available in the configuration");
                }
                throw CollectionUtils4.newIllegalStateException("W3C Client SDK has not been configured yet");
            case 8:
                UserSession session = (UserSession) capturedValue;
                // Case 8 builds a session watcher tied to the shared event bus as its listener.
                SessionWatcher sessionWatcher = new SessionWatcher();
                sessionWatcher.session = session;
                sessionWatcher.listener = EventBus6.sharedBus;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionWatcher;
            case 9:
            case 32:
            default:
                WebView webView3 = (WebView) capturedValue;
                if (webView3 != null) {
                    webView3.goBack();
                }
                return Unit.INSTANCE;
            case 10:
                // Case 10 creates a dialog from the title and message, shows it, and returns Unit.
                DialogArgs dialogArgs = (DialogArgs) capturedValue;
                Dialog create = DialogFactory.INSTANCE.create(dialogArgs.title, dialogArgs.message);
                DialogHelper.show(create);
                return Unit.INSTANCE;
            case 11:
                // Case 11 builds the WebView on the application context of whatever context was
                // captured, not on that context itself.
                Context applicationContext = ((Context) capturedValue).getApplicationContext();
                return new WebView(applicationContext);
            case 12:
                // A throwaway WebView is created only to resume the process-wide WebView timers.
                Object webViewContext = capturedValue;
                // The destroy call sits in finally, so the temporary view is torn down even if
                // resumeTimers throws. A RuntimeException from either creation or resume goes to
                // the logger instead of the caller, and Unit is returned in both outcomes.
                ViewThunk webViewFactory = new ViewThunk(webViewContext, 11);
                ExceptionLogger exceptionLogger = ExceptionLogger.INSTANCE;
                try {
                    WebView createdView = (WebView) webViewFactory.invoke();
                    try {
                        createdView.resumeTimers();
                    } finally {
                        createdView.destroy();
                    }
                } catch (RuntimeException e) {
                    exceptionLogger.invoke(e);
                }
                return Unit.INSTANCE;
            case 13:
                Dialog dialog3 = (Dialog) capturedValue;
                DialogHelper.show(dialog3);
                return Unit.INSTANCE;
            case 14:
                // Case 14 walks from the captured context to its Activity and turns fullscreen
                // off. It throws when no Activity can be found.
                Activity activity = (Activity) ContextUtil.findActivity((Context) capturedValue, Activity.class);
                if (activity != null) {
                    DimenUtils.setFullscreen(activity, false);
                    return Unit.INSTANCE;
                }
                throw ViewUtils.newNullValueException();
            case 15:
                ClipState clipState = (ClipState) capturedValue;
                // Case 15 builds the media item once: the first call creates it from source and
                // payload, stores it and sets loaded. Later calls return the stored item, and a
                // call with neither an item nor a payload throws.
                MediaItem12 mediaItem12 = clipState.mediaItem;
                if (mediaItem12 == null) {
                    byte[] payload = clipState.payload;
                    if (payload != null) {
                        mediaItem12 = ClipState.build(clipState.source, payload);
                        clipState.mediaItem = mediaItem12;
                        clipState.loaded = true;
                    } else {
                        throw ViewUtils.newNullValueException();
                    }
                }
                return mediaItem12;
            case 16:
                StickerHostController stickerHostController = (StickerHostController) capturedValue;
                // The controller's state field is used here as the view id to look up in its
                // activity.
                return stickerHostController.activity.findViewById(stickerHostController.state);
            case 17:
                return ((ReelItem) capturedValue).firstMatching(ReelPredicate.INSTANCE);
            case 18:
                return ((ReelStore) capturedValue).query(ReelStorePredicate.INSTANCE);
            case 19:
                // Case 19 reports which compression path segment appears in the title. "/gzip/" is
                // checked first, so a title containing both segments yields "gzip". For example,
                // "x/br/y" gives "br", and a title with neither segment gives null.
                String str = ((DraftState4) capturedValue).title;
                NullChecks.checkIndex(str, 0);
                if (StringUtils2.contains(str, "/gzip/", false)) {
                    return "gzip";
                }
                if (StringUtils2.contains(str, "/br/", false)) {
                    return "br";
                }
                return null;
            case 20:
                return ((ExecutionGate) capturedValue).rootView.findViewById(R.id.layout_container_main);
            case 21:
                QuickCaptureController quickCapture = (QuickCaptureController) capturedValue;
                // Case 21 attaches the capture controller with a bound method reference built from
                // the controller itself.
                BoundMethodRef callback = PaintFactory.create(quickCapture, 7);
                QuickCaptureController.attach(quickCapture, callback);
                return Unit.INSTANCE;
            case 22:
                QuickCaptureController quickCapture2 = (QuickCaptureController) capturedValue;
                // Case 22 registers a fresh QuickCaptureEvent listener on the shared bus each time
                // it runs. It then pairs the current capture mode with a case 21 thunk that the
                // binding can run later to attach.
                EventBus6.sharedBus.register(new ControllerListener(quickCapture2, 2), QuickCaptureEvent.class);
                int captureMode = quickCapture2.captureMode;
                ViewThunk attachCallback = new ViewThunk(quickCapture2, 21);
                return new ControllerBinding(captureMode, attachCallback);
            case 23:
                // Case 23 unwraps a supplier and throws when it yields null.
                Object obj = ((SupplierHolder) capturedValue).supplier.get();
                if (obj != null) {
                    return obj;
                }
                throw ViewUtils.newNullValueException();
            case 24:
                ReelItem reelItem = (ReelItem) capturedValue;
                MediaItem12 reelMedia = reelItem.mediaItem;
                if (reelMedia != null) {
                    // The data lookup and the config key use the same number and name, so the
                    // keyed result stays paired with the data it describes. Without a media item,
                    // case 24 returns null.
                    GraphQLData graphQLData = reelMedia.getData(538155776, "itas-android");
                    ConfigKey2 configKey2 = CollectionUtils4.configKey("itas-android", 538155776);
                    KeyedGraphQLData keyedData = new KeyedGraphQLData(configKey2, graphQLData);
                    return keyedData;
                }
                return null;
            case 25:
                // Case 25 needs a session on the reference and throws when it is null.
                UserSession userSession = ((SessionRef) capturedValue).session;
                if (userSession != null) {
                    return AiConsentPrefsFactory.create(userSession);
                }
                throw ViewUtils.newNullValueException();
            case 26:
                Activity activity2 = (Activity) capturedValue;
                KeyboardHelper.dismissKeyboard(activity2);
                return Unit.INSTANCE;
            case 27:
                // Case 27 returns the dialog's window and throws when the dialog has none.
                Window window = ((Dialog) capturedValue).getWindow();
                if (window != null) {
                    return window;
                }
                throw CollectionUtils4.newIllegalStateException("Dialog should have a window");
            case 28:
                Context context3 = (Context) capturedValue;
                // Case 28 wires the view and its controller to each other: the controller holds
                // the view and the view holds the controller. A volatile write follows each stage,
                // so the controller's fields are ordered before it is attached, and the attachment
                // before the view is returned.
                ManagedWebView managedWebView = new ManagedWebView(context3, null, android.R.attr.webViewStyle);
                FlagValue flagValue = FlagStore.getFlag(447);
                WebViewController webViewController = new WebViewController();
                webViewController.webView = managedWebView;
                webViewController.flag = flagValue;
                webViewController.client = new ControllerClient(webViewController);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                managedWebView.controller = webViewController;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return managedWebView;
            case 29:
            case 30:
                WebView webView4 = (WebView) capturedValue;
                webView4.goBack();
                return Unit.INSTANCE;
            case 31:
                Context context4 = (Context) capturedValue;
                // Case 31 builds a SecureWebView, while case 33 builds a plain WebView. Both use
                // the captured context directly, unlike case 11.
                return new SecureWebView(context4);
            case 33:
                Context context5 = (Context) capturedValue;
                return new WebView(context5);
            case 36:
                // Case 36 only disables capture, whereas case 34 first shows a toast and then
                // disables it.
                MediaCaptureActivity mediaCaptureActivity = (MediaCaptureActivity) capturedValue;
                mediaCaptureActivity.setCaptureEnabled(false);
                return Unit.INSTANCE;
            case 34:
                MediaCaptureActivity mediaCaptureActivity2 = (MediaCaptureActivity) capturedValue;
                ToastUtils.showToast(mediaCaptureActivity2, 2131960841);
                mediaCaptureActivity2.setCaptureEnabled(false);
                return Unit.INSTANCE;
            case 35:
                MediaCaptureActivity mediaCaptureActivity3 = (MediaCaptureActivity) capturedValue;
                // Case 35 resets the capture controller, then reads the field again before
                // installing a case 34 thunk as its callback. A null at either read throws
                // "Required value was null."
                CaptureController captureController = mediaCaptureActivity3.captureController;
                if (captureController != null) {
                    captureController.reset();
                    CaptureController captureController2 = mediaCaptureActivity3.captureController;
                    if (captureController2 != null) {
                        captureController2.setCallback(new ViewThunk(mediaCaptureActivity3, 34));
                        return Unit.INSTANCE;
                    }
                    throw CollectionUtils4.newIllegalStateException("Required value was null.");
                }
                throw CollectionUtils4.newIllegalStateException("Required value was null.");
            case 37:
                // Case 37 builds a non-cancelable dialog whose message text comes from a resource
                // string. It returns the dialog without showing it.
                Context context2 = ((CaptureController) capturedValue).context;
                NullChecks.checkIndex(context2, 0);
                PrismDialog prismDialog = new PrismDialog(context2);
                prismDialog.setContentView(R.layout.layout_prism_clips_drafts_dialog);
                prismDialog.setCancelable(false);
                String string = context2.getString(2131968729);
                TextView textView = (TextView) prismDialog.findViewById(R.id.message);
                ViewUtils4.applyVisibility(textView, 0, -1277369239);
                textView.setText(string);
                return prismDialog;
            case 38:
                // Case 38 shows a logged toast on the captured view's context with an event name
                // and a message resource.
                ToastUtils.showLoggedToast(ViewUtils.contextOf((View) capturedValue), "gallery_meta_gallery_failed_to_download", 2131961638, 0);
                return Unit.INSTANCE;
            case 39:
                // Case 39 uses the shared controller instance to inflate the quick capture layout
                // against the session's root container, with the host's layout inflater, which
                // must be non-null.
                QuickCaptureController quickCapture3 = QuickCaptureController.instance.get();
                QuickCaptureSession session2 = (QuickCaptureSession) capturedValue;
                ViewGroup viewGroup = session2.captureHost.rootContainer;
                LayoutInflater layoutInflater = session2.host.getLayoutInflater();
                NullChecks.checkNotNull(layoutInflater);
                return quickCapture3.inflate(layoutInflater, null, viewGroup, null, R.layout.layout_quick_capture_controller, false, false);
            case 40:
                return ((QuickCaptureSession) capturedValue).previewView;
            case 41:
                QuickCaptureSession session3 = (QuickCaptureSession) capturedValue;
                // Case 41 binds the tag entry, effect search and item type to the root container
                // before wrapping them in a reels view holder. It then requires a layout config,
                // so a null config throws only after the binding and the holder have already been
                // set up.
                ViewGroup viewGroup3 = session3.captureHost.rootContainer;
                PeopleTagEntry peopleTagEntry = session3.tagEntry;
                EffectSearch effectSearch = session3.effectSearch;
                ItemType itemType = session3.itemType;
                HashUtils3.bind(viewGroup3, peopleTagEntry, effectSearch, itemType);
                ReelsViewHolder reelsViewHolder = new ReelsViewHolder();
                reelsViewHolder.view = viewGroup3;
                reelsViewHolder.renderState = peopleTagEntry;
                reelsViewHolder.gestureHandler = effectSearch;
                reelsViewHolder.animator = itemType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NineSixteenLayoutConfigImpl nineSixteenLayoutConfigImpl = session3.layoutConfig;
                NullChecks.requireNonNull(nineSixteenLayoutConfigImpl);
                ReelsController reelsController = new ReelsController();
                reelsController.layoutConfig = nineSixteenLayoutConfigImpl;
                reelsController.holder = reelsViewHolder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reelsController;
            case 42:
                // Case 42 initialises the filter factory provider with the window context of the
                // session's host.
                Context windowContext = ViewUtils.getWindowContext(((QuickCaptureSession) capturedValue).host);
                InstagramFilterFactoryProvider.initialize(windowContext, false);
                return Unit.INSTANCE;
        }
    }
}
