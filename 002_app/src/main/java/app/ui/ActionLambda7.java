/*
 * Runs one of several small callbacks, chosen by the case number fixed at construction, on the
 * single argument passed to invoke. The callbacks include compose and render wiring, network
 * failure forwarding, log event annotation, a store launch with fallbacks, a language selector
 * sheet, conditional navigation and dismissal, web view session binding, and parsing of pushed
 * JSON events. The three captured fields change role from case to case, and each case casts them
 * to the types it expects. closeIfCurrent is shared by the dismissal cases.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.Spanned;

import com.facebook.secure.securewebview.SecureWebView;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.iface.TigonErrorCode;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.view.HatchMediaViewerBottomActions;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.status.browser.data.ComputerContextJson;
import com.meta.hatch.ui.status.browser.data.ComputerEventJson;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import java.util.AbstractMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionLambda7 extends LambdaBase implements Function1 {
    /**
     * Fixed at construction: values 0 to 26 each have their own case, and any other value, such as
     * 27, falls to the default branch that parses computer events.
     */
    public final int caseId;
    /**
     * The three captured objects are cast differently per case, so a new case must pass them to
     * the constructor in the order its own casts expect.
     */
    public final Object target;
    public final Object value;
    public final Object extra;

    public ActionLambda7(int caseId, Object target, Object value, Object extra) {
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Dismisses only when the controller's current key equals the captured value, so a late
     * callback does not close a screen that has already replaced the one it was made for.
     */
    public static void closeIfCurrent(ActionLambda7 lambda) {
        NavigationController controller = (NavigationController) lambda.target;
        if (Preconditions.areEqual(controller.currentKey(), lambda.value)) {
            controller.dismiss();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int index;
        // Each caseId selects one merged lambda body; cases that break report their index as a CountedTask.
        switch (this.caseId) {
            // Passes value before target to the dispatched lambda, the reverse of the field order,
            // and uses the arguments object as the dispatch key.
            case 0: {
                ComposeTransaction composeTransaction = (ComposeTransaction) obj;
                Preconditions.checkIndex(composeTransaction, 0);
                BinderArguments arguments = (BinderArguments) this.extra;
                composeTransaction.dispatch(new ComposeSwitchLambda2(0, this.value, this.target, arguments), new Object[]{arguments});
                return Unit.INSTANCE;
            }
            case 1: {
                // Only the timestamp comes from the argument; the draw context, arguments and
                // binder context all come from the captured fields.
                TimestampHolder timestampHolder = (TimestampHolder) obj;
                return RenderResolver.resolve((DrawContext) this.target, (BinderArguments) this.extra, (BinderContext) this.value, timestampHolder.timestamp);
            }
            case 2: {
                Throwable th = (Throwable) obj;
                Preconditions.checkIndex(th, 0);
                // The flag flips from false to true once, so only the first failure reaches the
                // callback and any later ones are dropped.
                if (((AtomicBoolean) this.value).compareAndSet(false, true)) {
                    TigonError tigonError = TigonErrorException.extractError(th);
                    // When the extracted error category is TRANSIENT_ERROR, the callback gets a
                    // new Throwable that prefixes the original message, or a description of the
                    // throwable when the message is null, with the original kept as the cause; any
                    // other error, including one with no extractable error, is forwarded
                    // unchanged.
                    if ((tigonError != null ? tigonError.category : null) == TigonErrorCode.TRANSIENT_ERROR) {
                        Function1 function1 = (Function1) this.target;
                        String message = th.getMessage();
                        function1.invoke(new Throwable(StringUtils.concat("Persistent network error occurred during request: ", message == null ? CollectionUtils4.describe(th) : message), th));
                    } else {
                        ((Function1) this.target).invoke(th);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeTransaction composeTransaction = (ComposeTransaction) obj;
                Preconditions.checkIndex(composeTransaction, 0);
                CharSequence charSequence = (CharSequence) this.target;
                boolean z = false;
                // The flag is true only for Spanned text with at least one ClickableSpanType span
                // over its whole length; plain text, or Spanned text without such spans, leaves it
                // false.
                if (charSequence instanceof Spanned) {
                    Object[] spans = ((Spanned) charSequence).getSpans(0, charSequence.length(), ClickableSpanType.class);
                    Preconditions.checkNotNull(spans);
                    if (spans.length != 0) {
                        z = true;
                    }
                }
                composeTransaction.flag = z;
                Object[] dispatchKeys = new Object[1];
                Object[] emitKeys = new Object[1];
                emitKeys[0] = Unit.INSTANCE;
                dispatchKeys[0] = Unit.INSTANCE;
                composeTransaction.emit(DispatchLambda33.create(24), emitKeys);
                composeTransaction.dispatch(new ActionCallbackHolder(2), dispatchKeys);
                composeTransaction.bind(null, null, ClickHandlerStub.INSTANCE);
                composeTransaction.bind(null, null, ClickableSpanListenerClearer.INSTANCE);
                composeTransaction.bind(this.value, null, ViewEventHandlerStub.INSTANCE);
                // The optional extra callback runs last, after the default bindings, and is
                // skipped when null.
                Function1 callback = (Function1) this.extra;
                if (callback != null) {
                    callback.invoke(composeTransaction);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MountHandler mountHandler = (MountHandler) obj;
                Preconditions.requireNonNull(mountHandler);
                Context context = (Context) this.target;
                BinderContext binderContext = (BinderContext) this.value;
                // The binder context is prepared before the lazy render tree provider that
                // captures it is installed on the mount handler.
                ComponentPreparer.prepare(binderContext);
                BinderArguments arguments2 = (BinderArguments) this.extra;
                mountHandler.setLazyRenderTreeProvider(new LazyRenderTreeProvider(context, binderContext, arguments2));
                return Unit.INSTANCE;
            }
            case 5: {
                ConfigEvent event = ViewMathUtils.asProvider(obj);
                ReadReason readReason = (ReadReason) this.extra;
                event.annotateString("readReason", readReason.name());
                StateKind source = (StateKind) this.target;
                // A null source is logged as "UNEXPECTED" rather than failing, and the error class
                // comes from the captured value.
                String name = source != null ? source.name() : "UNEXPECTED";
                event.annotateString("failureSource", name);
                event.annotateString("errorClass", CollectionUtils4.describe(this.value));
                return Unit.INSTANCE;
            }
            case 6: {
                // The one-time flag ensures the continuation is resumed once, since resuming a
                // Kotlin continuation twice throws; the failure is logged and the waiting caller
                // gets an empty map instead of an exception.
                if (CommonUtils.compareAndSetTrue((AtomicBoolean) this.target)) {
                    BcnLogger logger = ((SocialContextFetcher) this.extra).repository;
                    String failureMessage = HashUtils3.concatWithValue("BcnSlideReachabilityStatusQueryResponse failure: ", obj);
                    logger.e(StringLookup4.lookupString(292), failureMessage, null);
                    ((Continuation) this.value).resumeWith(EmptyMap.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The boolean argument is passed to both URI builds below as their second
                // argument.
                boolean z2 = CollectionUtils4.toBoolean(obj);
                DeeplinkFactory deeplinkFactory = (DeeplinkFactory) EventLogger10.getService(AppContextProvider2.get(), 602);
                Context context = (Context) this.value;
                UserSession session = (UserSession) this.target;
                DeeplinkTarget deeplinkTarget = deeplinkFactory.create(context, session);
                MetaAiHsdpZariFragment fragment = (MetaAiHsdpZariFragment) this.extra;
                // requireArguments is used for the launch parameters, while the campaign further
                // down is read from mArguments with a null check.
                BaseBundle bundle = fragment.requireArguments();
                String utmSource = bundle.getString("utm_source");
                String utmCampaign = bundle.getString("utm_campaign");
                String utmMedium = bundle.getString("utm_medium");
                String xmt = bundle.getString("xmt");
                String utmContent = bundle.getString(StringTable.get(1144));
                LaunchParams params = new LaunchParams(0);
                params.utmSource = utmSource;
                params.utmCampaign = utmCampaign;
                params.utmMedium = utmMedium;
                params.xmt = xmt;
                params.utmContent = utmContent;
                params.flag = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                StoreType storeType = null;
                // A missing or unknown name falls back to PLAY_STORE: for example "UNKNOWN" makes
                // valueOf throw, the error is wrapped as a Failure4, storeType stays null and the
                // default is applied.
                String storeTypeName = bundle.getString(StringLookup3.lookupString(23));
                if (storeTypeName != null) {
                    Object parsedStoreType;
                    try {
                        parsedStoreType = StoreType.valueOf(storeTypeName);
                    } catch (Throwable th2) {
                        parsedStoreType = ObjectHelpers.newWrappedError(th2);
                    }
                    if (!(parsedStoreType instanceof Failure4)) {
                        storeType = (StoreType) parsedStoreType;
                    }
                    if (storeType == null) {
                        storeType = StoreType.PLAY_STORE;
                    }
                } else {
                    storeType = StoreType.PLAY_STORE;
                }
                String redirectReasonName = bundle.getString(StringLookup4.lookupString(20));
                RedirectReason redirectReason = null;
                // Parsed the same way as the store type, with FAIL_PRELOADS_ELIGIBILITY as the
                // default for a missing or unknown name.
                if (redirectReasonName != null) {
                    Object parsedRedirectReason;
                    try {
                        parsedRedirectReason = RedirectReason.valueOf(redirectReasonName);
                    } catch (Throwable th3) {
                        parsedRedirectReason = ObjectHelpers.newWrappedError(th3);
                    }
                    if (!(parsedRedirectReason instanceof Failure4)) {
                        redirectReason = (RedirectReason) parsedRedirectReason;
                    }
                    if (redirectReason == null) {
                        redirectReason = RedirectReason.FAIL_PRELOADS_ELIGIBILITY;
                    }
                } else {
                    redirectReason = RedirectReason.FAIL_PRELOADS_ELIGIBILITY;
                }
                // This launch runs before, and separately from, the three intent attempts below,
                // whatever their outcome.
                StoreLauncher.launch(storeType, redirectReason, session, params, Constants2.DEFAULT);
                boolean z3 = false;
                BaseBundle fragmentArguments = fragment.mArguments;
                String campaign;
                // An absent arguments bundle or campaign key gives an empty campaign string.
                if (fragmentArguments == null || (campaign = fragmentArguments.getString("campaign")) == null) {
                    campaign = "";
                }
                LaunchRequest launchRequest = new LaunchRequest("ig4a", campaign, null, params.xmt, params.utmContent, EmptyMap.INSTANCE);
                FragmentSwitchLambda launcher = new FragmentSwitchLambda(fragment, 59);
                Object viewModel = fragment.metaAiViewModelLazy.getValue();
                android.net.Uri buildUri = UriBuilderHelper.buildUri(launchRequest, z2, false);
                // First attempt: a VIEW intent through the deeplink target, tried only when that
                // target reports itself available; an exception is logged and the flow moves on to
                // the next attempt.
                try {
                    if (deeplinkTarget.isAvailable()) {
                        Intent intent = ObjectHelpers.newIntentWithAction("android.intent.action.VIEW");
                        deeplinkTarget.attach(intent, CollectionUtils4.toBundle(buildUri));
                        z3 = CollectionUtils4.toBoolean(launcher.invoke(intent));
                    }
                } catch (Exception e) {
                    Logger9.log("IgMetaAiHsdpStoreLauncher", e, "Meta AI store launch failed");
                }
                if (z3) {
                    ConsentShownHost.report((ConsentShownHost) viewModel, "hsdp_opened");
                    return true;
                }
                ConsentShownHost.report((ConsentShownHost) viewModel, "hsdp_fallback");
                boolean playStoreOpened = false;
                try {
                    // Second attempt: the same URI in a VIEW intent limited to one package; it
                    // counts only when the launcher returns true.
                    Intent intent2 = new Intent("android.intent.action.VIEW", buildUri).setPackage(StringTable.get(505));
                    Preconditions.checkNotNull(intent2);
                    if (CollectionUtils4.toBoolean(launcher.invoke(intent2))) {
                        playStoreOpened = true;
                    }
                } catch (Exception e2) {
                    Logger9.log("IgMetaAiHsdpStoreLauncher", e2, "Meta AI store launch failed");
                }
                if (playStoreOpened) {
                    ConsentShownHost.report((ConsentShownHost) viewModel, "play_store_opened");
                    return true;
                }
                // Last attempt: a URI built with the third argument set to true, sent without a
                // package. The method returns false here even when this launch succeeds; only the
                // reported label tells the outcomes apart.
                android.net.Uri buildUri2 = UriBuilderHelper.buildUri(launchRequest, z2, true);
                String str = "all_store_launches_failed";
                try {
                    if (CollectionUtils4.toBoolean(launcher.invoke(new Intent("android.intent.action.VIEW", buildUri2)))) {
                        str = "play_web_fallback_opened_without_acknowledgement";
                    }
                } catch (Exception e3) {
                    Logger9.log("IgMetaAiHsdpStoreLauncher", e3, "Meta AI store launch failed");
                }
                ConsentShownHost.report((ConsentShownHost) viewModel, str);
                return false;
            }
            case 8: {
                ((ScreenLogger) this.target).logScreen(StringTable.get(2298), EmptyMap.INSTANCE, "");
                Context hostContext = ViewMathUtils.getHostContext(this.extra);
                Preconditions.checkIndex(hostContext, 0);
                AbstractMap newHashMap = ModelHelpers.newHashMap();
                // Only the first configured locale is sent, under a string-table key, as the
                // single entry of the parameter map.
                Locale locale = ViewUtils.getResources(hostContext).getLocales().get(0);
                Preconditions.ensureNotNull(locale);
                String localeName = locale.toString();
                newHashMap.put(StringTable.get(97), localeName);
                Activity activity = LoginFormHost.getActivity(hostContext);
                IgGarvoriaScreenConfig create = GarvoriaConfigFactory.create(BottomSheetParamsFactory.createDefaultBottomSheetParams(null, GarvoriaArgsBuilder.styleFull, GarvoriaArgsBuilder.styleSmall, ScreenId2.DISABLED, SheetStyle.HALF_SHEET, true), "com.garvoria.www.bk.caa.login.language_selector", "");
                PerfMarker perfMarker = new PerfMarker(13784);
                GarvoriaRequest request = GarvoriaRequest.create("com.garvoria.www.bk.caa.login.language_selector", GarvoriaParamsEncoder.encode(newHashMap));
                request.version = 719983200;
                // The perf marker is started before it is attached and before show, so its timing
                // covers showing the sheet.
                perfMarker.start();
                request.perfMarker = perfMarker;
                request.show(activity, create);
                return Unit.INSTANCE;
            }
            case 9: {
                // Navigates only when the unwrapped state is visible; either way the case returns
                // CountedTask with index 1.
                if (((FlagState8) CollectionUtils4.unwrap(this.extra)).visible) {
                    ((NavigationController) this.target).navigate(SwitchLambda22.create(this.value, 242));
                }
                index = 1;
                break;
            }
            case 10: {
                if (Preconditions.areEqual(CollectionUtils4.unwrap(this.extra), DismissedState.DISMISSED)) {
                    ((NavigationController) this.target).navigate(SwitchLambda22.create(this.value, 243));
                }
                index = 2;
                break;
            }
            case 11: {
                if (this.extra == null) {
                    ((NavigationController) this.target).navigate(SwitchLambda22.create(this.value, 244));
                }
                index = 3;
                break;
            }
            case 12: {
                // Here the controller is in extra and the navigation payload in target, the
                // reverse of cases 9 to 11; it navigates only when value is null.
                if (this.value == null) {
                    ((NavigationController) this.extra).navigate(SwitchLambda22.create(this.target, 245));
                }
                index = 4;
                break;
            }
            case 13: {
                StateHolder31 stateHolder31 = (StateHolder31) this.extra;
                // Navigates only when the state has no bounds and is not active; getValue is read
                // separately for each check.
                if (((BoundState) stateHolder31.getValue()).bounds == null && !((BoundState) stateHolder31.getValue()).active) {
                    NavigationController controller = (NavigationController) this.target;
                    controller.navigate(new SwitchLambdaFunction(this.value, 125));
                }
                index = 6;
                break;
            }
            case 14: {
                if (((ReactionState) CollectionUtils4.unwrap(this.extra)).enabled) {
                    NavigationController controller = (NavigationController) this.target;
                    controller.navigate(new SwitchLambdaFunction(this.value, 126));
                }
                index = 7;
                break;
            }
            case 15: {
                if (this.value == null) {
                    ((NavigationController) this.extra).navigate(SwitchLambda22.create(this.target, 246));
                }
                index = 8;
                break;
            }
            case 16: {
                Preconditions.requireNonNull(obj);
                ComposerPromptSink sink = (ComposerPromptSink) this.extra;
                String label = ((HatchMediaViewerBottomActions) this.value).label;
                Preconditions.requireNonNull(label);
                sink.send(StringUtils.concat(StringTable4.lookupString(415), label), obj);
                ComposeHelpers.invokeStateFunction(this.target);
                return Unit.INSTANCE;
            }
            case 17: {
                String prompt = CollectionUtils4.toStringValue(obj);
                ((ProductReplyPromptAction) this.extra).appendProductPrompt((NavigationController) this.value, (ComposerPromptSink) this.target, prompt);
                return Unit.INSTANCE;
            }
            case 18: {
                NavigationController controller = (NavigationController) this.extra;
                HatchFileViewerScreenKey hatchFileViewerScreenKey = (HatchFileViewerScreenKey) this.target;
                // Acts only while this file viewer is the current screen. The dismiss happens
                // before the read, so the screen closes even when reading fails; a thrown error or
                // a null result skips the callback.
                if (Preconditions.areEqual(controller.currentKey(), hatchFileViewerScreenKey)) {
                    controller.dismiss();
                    Object fileResult;
                    try {
                        fileResult = HatchFileRepository.readFile(hatchFileViewerScreenKey.path);
                    } catch (Throwable th4) {
                        fileResult = ObjectHelpers.newWrappedError(th4);
                    }
                    if (!(fileResult instanceof Failure4) && fileResult != null) {
                        FileRepositoryHolder fileRepositoryHolder = (FileRepositoryHolder) this.value;
                        fileRepositoryHolder.callback.invoke(fileResult);
                    }
                }
                index = 16;
                break;
            }
            case 19: {
                // Unsaved changes mark the state dirty and keep the screen open.
                if (!((FileViewerState) this.extra).dirty) {
                    closeIfCurrent(this);
                }
                index = 17;
                break;
            }
            case 20: {
                return new ComposeLambda(3, this.value, this.extra, this.target);
            }
            case 21: {
                // Closes on every step except DISCLOSURE; case 23 does the same except on
                // UNPUBLISH_CONFIRMATION.
                if (((SheetState) CollectionUtils4.unwrap(this.extra)).step != SheetStep.DISCLOSURE) {
                    closeIfCurrent(this);
                }
                index = 18;
                break;
            }
            case 22: {
                return new DisposableAction3(3, this.target, this.extra, this.value);
            }
            case 23: {
                if (((SheetState) CollectionUtils4.unwrap(this.extra)).step != SheetStep.UNPUBLISH_CONFIRMATION) {
                    closeIfCurrent(this);
                }
                index = 19;
                break;
            }
            case 24: {
                if (((ToggleState) CollectionUtils4.unwrap(this.extra)).enabled) {
                    closeIfCurrent(this);
                }
                index = 20;
                break;
            }
            case 25: {
                // A close callback is created only when target is non-null. It is stored on the
                // session, and an integer already pending on the session is delivered to it at
                // once.
                CaptureLambda captureLambda = this.target != null ? new CaptureLambda(this.value, 45) : null;
                HtmlSpacesWebViewSession webViewSession = (HtmlSpacesWebViewSession) this.extra;
                webViewSession.closeCallback = captureLambda;
                Integer num = webViewSession.pendingInteger;
                if (num != null && captureLambda != null) {
                    captureLambda.invoke(num);
                }
                return new CleanupDisposable(10, webViewSession, captureLambda);
            }
            case 26: {
                HtmlSpacesWebViewSession webViewSession = (HtmlSpacesWebViewSession) this.value;
                WebViewHolderLambda notifier;
                // Only with a session host is the web view stored on the holder and the notifier
                // registered on the session; otherwise the binding is returned with a null
                // notifier.
                if (webViewSession.sessionHost != null) {
                    WebViewHolder holder = (WebViewHolder) this.target;
                    notifier = new WebViewHolderLambda(holder, 5);
                    holder.view = (SecureWebView) this.extra;
                    webViewSession.pendingNotifier = notifier;
                } else {
                    notifier = null;
                }
                return new WebViewSessionBinding(1, notifier, this.target, this.extra, webViewSession);
            }
            default: {
                String payload = CollectionUtils4.toStringValue(obj);
                // The coroutine scope is closed before parsing, so it closes even when the payload
                // is not a valid event.
                DisposableUtils2.close((CoroutineScope5) this.target);
                Object parsedEvent;
                try {
                    parsedEvent = (ComputerEventJson) CacheKeyHolder.cacheLoader.load(payload, CacheOptions.DEFAULT);
                } catch (Throwable th5) {
                    parsedEvent = ObjectHelpers.newWrappedError(th5);
                }
                // Any parse error becomes null. Only an event of type "computer.updated" with a
                // non-null context is converted and dispatched, so a payload such as
                // {"type":"other"} is ignored.
                ComputerEventJson computerEventJson = (ComputerEventJson) (parsedEvent instanceof Failure4 ? null : parsedEvent);
                if (computerEventJson != null && "computer.updated".equals(computerEventJson.type)) {
                    ComputerContextJson computerContextJson = computerEventJson.context;
                    if (computerContextJson != null) {
                        ((ActionDispatcher33) this.value).dispatch(HatchComputerRepository.toComputer(computerContextJson, (HatchComputerRepository) this.extra));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only by cases that break, each of which sets index just before breaking.
        return new CountedTask(index);
    }
}
