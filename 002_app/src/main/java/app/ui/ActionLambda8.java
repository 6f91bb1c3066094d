/*
 * Implements one Kotlin single-argument callback type whose integer tag picks one of many
 * unrelated UI, networking and state actions inside invoke. Each instance carries three untyped
 * slots (ref, ctx, target), and each tag casts them to the types its branch expects. Most branches
 * run side effects and return Unit, but some return a built object (a coordinator, binder, flow,
 * producer or view), and the browser-dialog branch returns null. The caller must pair the tag with
 * slot contents of the matching types, or the casts in invoke fail with ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.tigon.TigonCallbacks;
import com.facebook.tigon.TigonXplatBodyProvider;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.iface.TigonRequestBuilder;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.barcelona.hatch.BcnHatchPersistence;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingControlPlane;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingHatchTransport;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingReadiness;
import com.dalnera.barcelona.search.data.SearchTopicsRepository;
import com.dalnera.basel.text.composer.view.NewTextPreviewImageView;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.imagebutton.IgImageButton;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerCheckbox;
import com.dalnera.modal.TransparentBackgroundModalActivity;
import com.dalnera.stickersearch.AvatarStickerInteractor;

import java.io.InputStream;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Single-argument callback whose behaviour is selected by {@link #tag}.
 */
public final class ActionLambda8 extends LambdaBase implements Function1 {
    /**
     * Chooses the switch branch in invoke. Tags 11 and 12, and any value above 31, have no case of
     * their own and fall to the default branch.
     */
    public final int tag;
    /**
     * The meaning and type of this slot and the next two depend entirely on the tag. The
     * constructors store them without checks.
     */
    public final Object ref;
    public final Object ctx;
    public final Object target;

    /**
     * Stores the arguments as given. The caller chooses slot types to match the branch that tag
     * selects.
     */
    public ActionLambda8(int i, Object target, Object ctx, Object ref) {
        super(1);
        this.tag = i;
        this.ref = ref;
        this.ctx = ctx;
        this.target = target;
    }

    /**
     * For tag 27 the function goes into target and the dismissible into ctx; for every other tag
     * it is the reverse. Case 27 assigns through target and dismisses through ctx, and case 28
     * does the opposite, so each branch finds the right object.
     */
    public ActionLambda8(Dismissible2 dismissible2, CcvState ccvState, Function1 function1, int i) {
        super(1);
        this.tag = i;
        this.ref = ccvState;
        if (i != 27) {
            this.ctx = function1;
            this.target = dismissible2;
        } else {
            this.target = function1;
            this.ctx = dismissible2;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Dispatches on the tag fixed at construction. The argument's type also depends on the
        // branch.
        switch(this.tag) {
            case 0: {
                // Cancels any running job before finishing, so the stale job cannot act after the
                // session ends. The boolean argument is passed for both trailing flags.
                boolean zIsTrue = CollectionUtils4.isTrue(obj);
                AutofillSession2 autofillSession2 = (AutofillSession2) this.ref;
                ActiveJob activeJob = autofillSession2.activeJob;
                if (activeJob != null) {
                    activeJob.cancel();
                }
                autofillSession2.activeJob = null;
                AutofillSession2.finish(autofillSession2, (ClipsItemBase) this.ctx, EmptySet2.INSTANCE, (Function3) this.target, zIsTrue, zIsTrue);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean zIsTrue = CollectionUtils4.isTrue(obj);
                AutofillSession2 autofillSession2 = (AutofillSession2) this.ref;
                // Unlike case 0, this leaves any active job running. It passes the negated
                // argument and a fixed false, so true in gives false, false.
                AutofillSession2.finish(autofillSession2, (ClipsItemBase) this.ctx, EmptySet2.INSTANCE, (Function3) this.target, !zIsTrue, false);
                return Unit.INSTANCE;
            }
            case 2: {
                int color = CollectionUtils4.asInt(obj);
                ValueHolder30 valueHolder30 = (ValueHolder30) this.ref;
                // The subtitle view and its original colours are looked up only on the first call
                // and cached in two holders. If the view is not found, the holder stays null and
                // the lookup runs again on the next call.
                if (valueHolder30.value == null) {
                    View viewFindViewById = ((View) this.ctx).findViewById(R.id.ig_browser_text_subtitle);
                    valueHolder30.value = viewFindViewById;
                    TextView textView = (TextView) viewFindViewById;
                    ((ValueHolder30) this.target).value = textView != null ? textView.getTextColors() : null;
                }
                TextView textView2 = (TextView) valueHolder30.value;
                if (textView2 != null) {
                    textView2.setTextColor(color);
                }
                return Unit.INSTANCE;
            }
            case 3:
                Preconditions.checkNotNull(obj);
                return Unit.INSTANCE;
            case 4: {
                ViewState viewState = (ViewState) obj;
                ViewBinder viewBinder = (ViewBinder) this.ref;
                View view = (View) this.target;
                // The view is hidden before binding. When the state is null it is not bound and
                // stays at zero alpha.
                ViewUtils4.setAlpha(view, 0.0f, -798189029);
                if (viewState != null) {
                    ViewBinder.bind(ViewUtils.getContext((View) this.ctx), view, viewState, viewBinder);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ThreadsInstallHelper threadsInstallHelper = ThreadsInstallHelper.INSTANCE;
                InstallContext installContext = (InstallContext) this.ref;
                UserSession userSession = installContext.session;
                SearchLogName searchLogName = ObjectHelpers.newSessionKey(StringTable3.getString(32));
                InstallCampaign installCampaign = installContext.campaign;
                // Logs the view-details tap with every campaign field before running the follow-up
                // action.
                threadsInstallHelper.track(InstallAction.VIEW_DETAILS_BUTTON, searchLogName, userSession, installCampaign.campaignId, installCampaign.source, installCampaign.medium, installCampaign.content, installCampaign.term);
                FileSizeLabel fileSizeLabel = (FileSizeLabel) this.ctx;
                ((SuspendFunction2) this.target).invoke(fileSizeLabel != null ? fileSizeLabel.sizeText : null, fileSizeLabel != null ? fileSizeLabel.sizeDetail : null);
                return Unit.INSTANCE;
            }
            case 6: {
                TigonCallbacks tigonCallbacks = (TigonCallbacks) obj;
                Preconditions.checkNotNull(tigonCallbacks);
                TigonProxyClient tigonProxyClient = (TigonProxyClient) ProxyHolder.client.getValue();
                // The request is built fresh on each invocation, so the builder's current state at
                // call time decides what is sent.
                TigonRequest tigonRequest = ((TigonRequestBuilder) this.target).build();
                InputStream inputStream = (InputStream) this.ctx;
                StreamBodyProvider streamBodyProvider;
                // A request body provider exists only when an input stream was supplied, and it
                // reads the stream on the shared executor. A null stream sends the request with no
                // body provider.
                if (inputStream != null) {
                    // Reading this field makes sure the provider class is initialized.
                    TigonXplatBodyProvider bodyProviderInit = TigonXplatBodyProvider.$redex_init_class;
                    ScheduledExecutorService executor = ProxyHolder.executor;
                    streamBodyProvider = new StreamBodyProvider(inputStream, executor);
                } else {
                    streamBodyProvider = null;
                }
                // Returns the send result instead of Unit, so callers of this tag get the value
                // sendWithProxy produces.
                return TigonProxyClient.sendWithProxy(tigonProxyClient, streamBodyProvider, tigonCallbacks, tigonRequest, new ProxyResultLambda(this.ref, 3));
            }
            case 7: {
                Function0 function0 = (Function0) obj;
                Preconditions.checkNotNullParameter(function0, 0);
                // This one holder is shared by the two lambdas built below, letting the auth
                // action and the holder action see the same value.
                ValueHolder30 valueHolder30 = ObjectHelpers.newHolder();
                SessionState sessionState = (SessionState) this.ref;
                UserSession userSession = sessionState.session;
                SessionScope sessionScope = DataSourceFactory4.create(userSession);
                BcnHatchAuthClient bcnHatchAuthClient = (BcnHatchAuthClient) this.ctx;
                HatchAuthDelegate hatchAuthDelegate = new HatchAuthDelegate(bcnHatchAuthClient, sessionState, null);
                ProxyHolder proxyHolder = ProxyHolder.INSTANCE;
                HatchCodec hatchCodec = HatchCodec.INSTANCE;
                // The transport is given the shared proxy and a codec adapter before the control
                // plane that uses it is created.
                CodecAdapter codecAdapter = new CodecAdapter(hatchCodec, 10);
                BcnMuseOnboardingHatchTransport transport = new BcnMuseOnboardingHatchTransport();
                transport.proxy = proxyHolder;
                transport.codec = codecAdapter;
                // A write to a volatile field. Under the Java memory model, the field stores above
                // it are ordered before it, so another thread that later reads that field sees
                // them.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                BcnMuseOnboardingControlPlane controlPlane = new BcnMuseOnboardingControlPlane();
                controlPlane.authDelegate = hatchAuthDelegate;
                controlPlane.onFinished = function0;
                controlPlane.transport = transport;
                controlPlane.stateHolder = ComposeUtils2.newStateHolder();
                // The control plane and readiness both hold the same finish callback, and so does
                // the coordinator, so any of them can signal completion through one function.
                controlPlane.enabled = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                BcnHatchPersistence persistence = new BcnHatchPersistence(userSession, HatchPersistenceKey.HATCH_SETUP);
                BcnMuseOnboardingReadiness readiness = new BcnMuseOnboardingReadiness();
                readiness.persistence = persistence;
                readiness.onFinished = function0;
                readiness.stateHolder = ComposeUtils2.newStateHolder();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Object callbackTarget = this.target;
                HatchAuthLambda hatchAuthLambda = new HatchAuthLambda(9, bcnHatchAuthClient, valueHolder30, callbackTarget, function0);
                HolderLambda holderLambda = new HolderLambda(3, valueHolder30, callbackTarget);
                // The coordinator starts automatically only when the session state's flag is
                // false.
                boolean autoStart = !sessionState.flag;
                Preconditions.checkNotNullParameter(sessionScope, 0);
                BcnMuseOnboardingCoordinator coordinator = new BcnMuseOnboardingCoordinator();
                coordinator.scope = sessionScope;
                coordinator.controlPlane = controlPlane;
                coordinator.readiness = readiness;
                coordinator.onFinished = function0;
                coordinator.authAction = hatchAuthLambda;
                coordinator.holderAction = holderLambda;
                coordinator.autoStart = autoStart;
                OnboardingPhase phase = OnboardingPhase.IDLE;
                // Each of the three public flows wraps its own mutable flow, and the mutable one
                // is stored alongside it. The UI state starts in the IDLE phase, the result at
                // null and busy at false.
                coordinator.uiState = ObjectHelpers.asStateFlow(coordinator.uiStateFlow = ObjectHelpers.mutableStateFlow(new OnboardingUiState(null, null, phase, null, null, false,
                        false)));
                coordinator.result = ObjectHelpers.asStateFlow(coordinator.resultFlow = NullableStateFlows.create(null));
                coordinator.busy = ObjectHelpers.asStateFlow(coordinator.busyFlow = FlagUtils.mutableFlag(false));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Returns the fully wired coordinator to the caller instead of Unit.
                return coordinator;
            }
            case 8: {
                long value = ((OffsetValue) obj).value;
                SwipeState swipeState = (SwipeState) this.ref;
                // The click is recorded whether or not the navigation below goes ahead.
                DefaultEventDispatcher defaultEventDispatcher = (DefaultEventDispatcher) swipeState.dispatcherProvider.invoke();
                if (defaultEventDispatcher != null) {
                    DefaultEventDispatcher.record(ActionEvent.CLICK, defaultEventDispatcher);
                }
                // Navigates only when the readiness gate is open. Otherwise the tap is kept in the
                // swipe state as a pending flag plus the offset value.
                if (((LaunchReadiness) swipeState.flow.readiness.getValue()).gate.isReady()) {
                    View view = (View) this.target;
                    // The raw long offset is wrapped back into its value type before being passed
                    // to the launcher.
                    NavigationLauncher.launch(ViewUtils.getContext(view), (Intent) this.ctx, view, ViewMathUtils.wrapLong(value), swipeState.hostCallbacks, swipeState.navigation, new Callback9(swipeState, 17));
                } else {
                    swipeState.pendingFlag = true;
                    swipeState.pendingValue = value;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ThreadSummary threadSummary = (ThreadSummary) obj;
                Preconditions.checkNotNull(threadSummary);
                String str = threadSummary.threadId;
                String strResolve = DeepLinkResolver.resolve(DisplayMode2.DEEPLINK, str);
                // A thread ID that resolves to no deep link only dispatches an empty action on the
                // session event bus, with no logging.
                if (strResolve == null) {
                    ListFactory3.dispatchEmptyAction(EventBus4.of((SessionContext6) this.target));
                } else {
                    CommunityTrendsCentering communityTrendsCentering = (CommunityTrendsCentering) this.ctx;
                    ThreadRenderer threadRenderer = communityTrendsCentering.renderer;
                    if (threadRenderer != null) {
                        // The matching topic is removed from the search repository only when a
                        // renderer exists and finds an entry for the thread type and ID.
                        TopicEntry topicEntry = threadRenderer.find(threadSummary.threadType, str);
                        if (topicEntry != null) {
                            SearchTopicsRepository.get(communityTrendsCentering.repo).remove(topicEntry.key);
                        }
                    }
                    ((EventDispatcher) this.ref).logger.logEvent(DraftSaveParams.LINK_TAP, str, str, strResolve);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Preconditions.checkNotNull(obj);
                ClickHandler9 clickHandler9 = new ClickHandler9(49, this.target, this.ref);
                ActionRunner actionRunner = new ActionRunner(11, this.ctx, this.ref);
                // The click handler runs before the action runner receives the argument. Both are
                // built fresh on each call.
                clickHandler9.invoke();
                actionRunner.invoke(obj);
                return Unit.INSTANCE;
            }
            case 13:
                // The secondary flow is re-enabled only when the argument is false. The lifecycle
                // activation and session notification below always run.
                if (!CollectionUtils4.isTrue(obj)) {
                    ViewUtils.setEnabled(((PairedFlowViewModel) this.ref).secondaryFlow, true);
                }
                ((ComposerLifecycle) this.ctx).setActive(true);
                SessionNotifier.notifySession(this.target);
                return Unit.INSTANCE;
            case 14: {
                Input2 input2 = (Input2) obj;
                Preconditions.checkNotNullParameter(input2, 0);
                // Sets the accessibility description and test tag for the line-height slider. The
                // progress range starts at the state's current line height.
                SemanticsHelpers.setTestTag(input2, "text_composer_format_customize_line_height");
                ContentDescriptions.set(input2, "Set text line height from 0.5 to 10.0");
                float f = ((TextComposerState) this.ref).lineHeight;
                LineHeightConfig lineHeightConfig = (LineHeightConfig) this.ctx;
                ListFactory3.setProgressRange(input2, lineHeightConfig.lineHeightProgressBarRange, f, 0);
                // The progress action gets the range config and target, so slider changes from
                // accessibility services can go back through them.
                SemanticsHelpers.setProgressAction(input2, new ContentLambda3(46, lineHeightConfig, this.target));
                return Unit.INSTANCE;
            }
            case 15: {
                Bitmap bitmap = (Bitmap) obj;
                NewTextPreviewImageView newTextPreviewImageView = (NewTextPreviewImageView) this.ref;
                // The key stops counting as loading whatever the result, even when the bitmap is
                // null.
                newTextPreviewImageView.loadingKeys.remove(this.ctx);
                List list = (List) this.target;
                Map map = newTextPreviewImageView.metadataMap;
                // A null key list drops the key's metadata. A list differing from the stored one
                // replaces it with a fresh entry holding that list.
                if (list == null) {
                    map.remove(this.ctx);
                } else {
                    TextPreviewMeta textPreviewMeta = (TextPreviewMeta) map.get(this.ctx);
                    if (textPreviewMeta == null || !Preconditions.areEqual(textPreviewMeta.keys, list)) {
                        textPreviewMeta = new TextPreviewMeta();
                        textPreviewMeta.keys = list;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        map.put(this.ctx, textPreviewMeta);
                    }
                    Bitmap bitmap2 = (Bitmap) newTextPreviewImageView.bitmapCache.get(this.ctx);
                    // Counts identical deliveries in a row. With a matching list, the first bitmap
                    // sees an empty cache and gets 0, an identical second gets 1, a third gets 2,
                    // and any different or null bitmap resets it to 0.
                    textPreviewMeta.sameCount = (bitmap == null || bitmap2 == null || !bitmap.sameAs(bitmap2)) ? 0 : textPreviewMeta.sameCount + 1;
                }
                // A null bitmap leaves the cached one in place. A non-null one recycles the
                // previous cached bitmap before replacing it, freeing its pixel memory.
                if (bitmap != null) {
                    Object key = this.ctx;
                    Map map2 = newTextPreviewImageView.bitmapCache;
                    Bitmap bitmap3 = (Bitmap) map2.get(key);
                    if (bitmap3 != null) {
                        bitmap3.recycle();
                    }
                    map2.put(key, bitmap);
                }
                ViewUtils4.updateVisibility(newTextPreviewImageView, -2099363992);
                return Unit.INSTANCE;
            }
            case 16: {
                // Copies the bundle so the extra string is not added to the caller's bundle.
                Bundle bundle = new Bundle((Bundle) this.ref);
                bundle.putString(StringTable.getString(26), StringTable2.getString(209));
                ModalLauncher.launch((Context) this.ctx, bundle, TransparentBackgroundModalActivity.class, "bottom_sheet");
                ((BottomSheetManager) this.target).close();
                return null;
            }
            case 17: {
                LocationPickerCallback locationPickerCallback = new LocationPickerCallback(this.ctx, 13);
                ActionHandler6 actionHandler6 = new ActionHandler6(this.target, 12);
                EventBus4 eventBus4Of = EventBus4.of(((UserSessionFragment) this.ref).getUserSession2());
                // Two listeners are registered on the session's event bus, one per event class.
                // The returned binder holds the bus and both listeners.
                eventBus4Of.register(locationPickerCallback, LocationSelectedEvent.class);
                eventBus4Of.register(actionHandler6, PickerActionEvent.class);
                return new SettingsBinder(eventBus4Of, locationPickerCallback, actionHandler6, 2);
            }
            case 18: {
                IgImageButton igImageButton = (IgImageButton) obj;
                Preconditions.checkNotNullParameter(igImageButton, 0);
                // Looks up the dispatcher from the app-wide context each time, then passes the
                // button, session, component and media model to it with fixed values.
                ActionDispatcher actionDispatcher = (ActionDispatcher) EventLogger10.lookup(AppContextProvider2.get(), 544);
                UserSessionFragment userSessionFragment = (UserSessionFragment) this.ref;
                UserSession userSession = userSessionFragment.getUserSession2();
                MediaModel4 mediaModel4 = (MediaModel4) this.target;
                actionDispatcher.dispatch(new ClickDispatcher6(24, this.ctx, userSessionFragment), null, igImageButton, userSessionFragment.getComponent(), userSession, mediaModel4, null, igImageButton, 0.75f, 0, 0, 3,
                        true, true);
                return Unit.INSTANCE;
            }
            case 19: {
                Fragment fragment = (Fragment) obj;
                Preconditions.checkNotNull(fragment);
                BrowserCardItem browserCardItem = (BrowserCardItem) this.ctx;
                Object value = this.ref;
                // Any fragment that does not implement the callbacks interface leaves pageActive
                // false, so the target is not called.
                HostCallbacks hostCallbacks = fragment instanceof HostCallbacks ? (HostCallbacks) fragment : null;
                boolean pageActive = false;
                if (hostCallbacks != null) {
                    // Assumes every implementer of the callbacks interface is a browser fragment.
                    // Any other implementer would fail this cast.
                    BrowserState browserState = ((BrowserLiteFragment) hostCallbacks).browserState;
                    if (browserState.loadFinished || browserState.loadStarted) {
                        pageActive = true;
                    }
                }
                Function1 function1 = (Function1) this.target;
                // The target receives the stored value only when the card is enabled and the page
                // has started or finished loading.
                if (browserCardItem.enabled && pageActive) {
                    function1.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Input2 input2 = ViewMathUtils.asSemantics(obj);
                // Adds a click action to the semantics node, and that action captures all three
                // slots.
                SemanticsHelpers.onClick(input2, null, new SemanticsClickLambda(30, this.ctx, this.ref, this.target));
                return Unit.INSTANCE;
            }
            case 21: {
                boolean zIsTrue = CollectionUtils4.isTrue(obj);
                AvatarStickerInteractor avatarStickerInteractor = (AvatarStickerInteractor) ((LazyValue3) this.target).getValue();
                // The retry flow starts at a zero count, uses the literal limit 45, and takes the
                // argument as its boolean flag.
                Integer retryCount = CollectionUtils.zeroInteger();
                Integer limit = 45;
                StickerRetrySuspend stickerRetrySuspend = new StickerRetrySuspend((AvatarStickerType) this.ref, AvatarQuestSurface.DIRECT, avatarStickerInteractor, retryCount, limit, null, null, zIsTrue, false);
                Flow4 flow4 = new Flow4(stickerRetrySuspend);
                StickerFlow stickerFlow = (StickerFlow) CollectionUtils.invokeFunction0(this.ctx);
                // Merges the retry flow with the sticker flow from the ctx factory and returns the
                // combined flow.
                return FlowCombiner.combine(new FlowTransform(3, null), flow4, stickerFlow);
            }
            case 22: {
                ImageProducer producer = (ImageProducer) obj;
                Preconditions.checkNotNull(producer);
                IgDelegationConfig igDelegationConfig = ((ConfigHolder) this.ref).igConfig;
                // The two settings flags stack. With only the first flag on, the producer gets one
                // wrapper. With only the second, the original is delegated through the provider.
                // With both, the delegation wraps the already wrapped producer.
                if (CollectionUtils4.isEnabled(igDelegationConfig.settings.enabledFlag)) {
                    producer = new ProducerWrapper2(DxG.INSTANCE, ((ProducerWrapper) this.ctx).imageConfig, producer);
                }
                if (CollectionUtils4.isEnabled(igDelegationConfig.settings.secondaryFlag)) {
                    return ProducerWrapper.wrap(producer, (DelegateProvider) this.target);
                }
                return producer;
            }
            case 23: {
                Boolean checked = (Boolean) obj;
                // Unboxing means a null argument throws here, before any state changes.
                boolean zBooleanValue = checked;
                ComposeUtils2.setMutableState(this.target, checked);
                LeadGenSubmissionViewModel leadGenSubmissionViewModel = (LeadGenSubmissionViewModel) ((LeadAdsSubmissionBottomSheetFragment) this.ref).viewModel.getValue();
                String checkboxKey = ((LeadGenCustomDisclaimerCheckbox) this.ctx).checkboxKey;
                Preconditions.checkNotNull(checkboxKey);
                CheckboxState checkboxState = (CheckboxState) leadGenSubmissionViewModel.checkboxStates.get(checkboxKey);
                // An unknown checkbox key changes no checkbox state, but the view model is still
                // refreshed.
                if (checkboxState != null) {
                    checkboxState.checked = zBooleanValue;
                }
                LeadGenSubmissionViewModel.refresh(leadGenSubmissionViewModel);
                return Unit.INSTANCE;
            }
            case 24: {
                Context context = ViewMathUtils.asContext(obj);
                LoadingView loadingView = new LoadingView(context);
                GarvoriaParseResult garvoriaParseResult = GarvoriaParseResult.parse((GarvoriaPayload) this.target);
                DeviceConfig deviceConfig = (DeviceConfig) this.ref;
                // Builds the screen controller from the parsed payload and an extension session
                // for the activity, then gives it the new loading view. That view is returned to
                // the caller.
                GarvoriaScreenController.create(context, garvoriaParseResult, IteratorUtils2.createExtensionSession((FragmentActivity) this.ctx, deviceConfig, "QPDevToolV2")).getController().setView(loadingView);
                return loadingView;
            }
            case 25:
                Preconditions.checkNotNull(obj);
                // Pending markers are parked in the holder. Any other value reaches the target
                // function only once: the first is forwarded and sets done, and later ones are
                // ignored.
                if (obj instanceof PendingMarker) {
                    ((ValueHolder30) this.ctx).value = obj;
                } else {
                    FlagHolder20 flagHolder20 = (FlagHolder20) this.ref;
                    Function1 function1 = (Function1) this.target;
                    if (!flagHolder20.done) {
                        flagHolder20.done = true;
                        function1.invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 26:
                // Forwards the argument only with the permission. Without it, the fallback
                // callback in target runs instead.
                if (PermissionUtils.hasPermission((FragmentActivity) this.ctx)) {
                    ((Function1) this.ref).invoke(obj);
                } else {
                    CollectionUtils4.invokeCallback(this.target);
                }
                return Unit.INSTANCE;
            case 27: {
                String stringValue = CollectionUtils4.asStringValue(obj);
                String strNormalize = CharUtil2.normalize(((CcvState) this.ref).phoneInput);
                // The phone input counts as complete once its normalized length reaches the first
                // value in the parsed patterns. An empty input is never complete.
                int length = strNormalize.length();
                boolean complete;
                if (length > 0) {
                    PhoneMetadata phoneMetadataParse = PhoneMetadata.parse(strNormalize);
                    complete = length >= CollectionUtils4.asInt(ListUtils4.first(phoneMetadataParse.patterns));
                } else {
                    complete = false;
                }
                // The new value is always assigned, and the check below uses the prior input's
                // completeness.
                ObjectHelpers.assign(this.target, stringValue);
                if (!complete) {
                    String strNormalize2 = CharUtil2.normalize(stringValue);
                    int length2 = strNormalize2.length();
                    // Dismisses only when the input changes from incomplete to complete. For
                    // example, if the first pattern value is 10, a prior 9-character input and a
                    // new 10-character one dismiss, but a prior 10-character input does not.
                    if (length2 > 0 && length2 >= CollectionUtils4.asInt(ListUtils4.first(PhoneMetadata.parse(strNormalize2).patterns))) {
                        ((Dismissible2) this.ctx).dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                String stringValue = CollectionUtils4.asStringValue(obj);
                // The same transition rule with a fixed threshold of 4: a prior 3-character value
                // and a new 4-character one dismiss, while a prior value that already passes the
                // check does not.
                boolean zIsAtLeast = IteratorUtils2.isAtLeast(CharUtil2.normalize(((CcvState) this.ref).phoneInputAlt).length(), 4);
                ObjectHelpers.assign(this.ctx, stringValue);
                if (!zIsAtLeast && CharUtil2.normalize(stringValue).length() >= 4) {
                    ((Dismissible2) this.target).dismiss();
                }
                return Unit.INSTANCE;
            }
            case 29:
                // A made selection dismisses. Without one, only the flag in ctx is turned off.
                if (((CcvState) this.target).selection != null) {
                    ((Dismissible2) this.ref).dismiss();
                } else {
                    ListFactory3.disableFlag(this.ctx);
                }
                return Unit.INSTANCE;
            case 30: {
                Preconditions.checkNotNullParameter(obj, 0);
                // The flag is cleared before the state update. A key missing from the map sets the
                // state to null.
                ViewMathUtils.setFlag(this.ctx, false);
                MutableState mutableState = (MutableState) this.ref;
                Object selected = ((Map) this.target).get(obj);
                long defaultValue = TimingDefaults.DEFAULT_VALUE;
                mutableState.setValue(selected);
                return Unit.INSTANCE;
            }
            case 31: {
                Preconditions.checkNotNullParameter(obj, 0);
                DeviceConfig deviceConfig = (DeviceConfig) this.ref;
                Fragment fragment = (Fragment) this.target;
                ModuleInfo moduleInfo = (ModuleInfo) this.ctx;
                // Nothing happens when the fragment has no context, for example when it is not
                // attached.
                Context context = fragment.getContext();
                if (context != null) {
                    CreationUpsellAction creationUpsellAction = new CreationUpsellAction();
                    Map props = creationUpsellAction.props;
                    // Each callback is stored under its own extras key, and a matching bit is set
                    // in requiredProps after it. Five bits (0 through 4) end up set next to the
                    // three plain props.
                    props.put("url", obj);
                    props.put("entry_point", "story_link_sticker_upsell");
                    props.put("enable_fpi_logging_parity", true);
                    UpsellHandler upsellHandler = new UpsellHandler(4);
                    UpsellCallbackLambda productResolvedLambda = new UpsellCallbackLambda(15, creationUpsellAction, upsellHandler);
                    GarvoriaCallback garvoriaCallback = new GarvoriaCallback(productResolvedLambda);
                    Map extras = creationUpsellAction.extras;
                    extras.put("on_product_resolved", garvoriaCallback);
                    BitSet requiredProps = creationUpsellAction.requiredProps;
                    requiredProps.set(3);
                    UpsellHandler upsellHandler2 = new UpsellHandler(5);
                    UpsellCallbackLambda autotagLambda = new UpsellCallbackLambda(10, creationUpsellAction, upsellHandler2);
                    extras.put("on_autotag_product", new GarvoriaCallback(autotagLambda));
                    requiredProps.set(0);
                    GarvoriaStickerTypeaheadPresenter primaryPresenter = ObjectHelpers.newTypeaheadPresenter(720);
                    UpsellCallbackLambda primaryLambda = new UpsellCallbackLambda(13, creationUpsellAction, primaryPresenter);
                    extras.put("on_primary_button_clicked", new GarvoriaCallback(primaryLambda));
                    requiredProps.set(2);
                    GarvoriaStickerTypeaheadPresenter secondaryPresenter = ObjectHelpers.newTypeaheadPresenter(721);
                    UpsellCallbackLambda secondaryLambda = new UpsellCallbackLambda(8, creationUpsellAction, secondaryPresenter);
                    extras.put("on_secondary_button_clicked", new GarvoriaCallback(secondaryLambda));
                    requiredProps.set(4);
                    OnboardingHandler onboardingHandler = ViewMathUtils.newOnboardingHandler(142);
                    UpsellCallbackLambda onboardingLambda = new UpsellCallbackLambda(12, creationUpsellAction, onboardingHandler);
                    extras.put("on_onboarding_success", new GarvoriaCallback(onboardingLambda));
                    requiredProps.set(1);
                    // Launches with a context built from the fragment, module info and device
                    // config.
                    creationUpsellAction.launch(context, GarvoriaActionHandler2.createContext(fragment, moduleInfo, deviceConfig, null), new ActionCallback(6));
                }
                return Unit.INSTANCE;
            }
            default: {
                Preconditions.checkNotNull(obj);
                // Used by tags 11, 12 and 32 and above. It passes the stored value and the
                // argument to the suspend function, then the stored value alone to the target.
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.ctx;
                Object value = this.ref;
                suspendFunction2.invoke(value, obj);
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
