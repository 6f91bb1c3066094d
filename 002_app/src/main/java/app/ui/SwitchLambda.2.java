/*
 * Bundles many small no-argument functions into one class: caseIndex picks which body invoke runs,
 * and arg is the single input that body casts to its expected type. The bodies fall into groups:
 * status chip state for a presenter, event bus posts, factories for session-scoped messaging and
 * feed helpers, and sticker and camera editor actions. Some sticker cases build further
 * SwitchLambda instances over the same controller, so one case's result calls other cases later.
 * Bodies that end with break, or that return Unit.INSTANCE, produce Unit.
 */
package app.ui;

import android.graphics.Matrix;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.barcelona.activityfeed.data.BarcelonaActivityFeedRepository;
import com.dalnera.barcelona.messaging.merger.BcnClientMessageFetcher;
import com.dalnera.barcelona.messaging.slidesend.util.BcnXmaPayloadProvider;
import com.dalnera.common.session.UserSession;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SwitchLambda extends LambdaBase implements Function0 {

    /**
     * Cases 0 to 35 are named; every other value runs the default tool-selected body.
     */
    public final int caseIndex;
    /**
     * Each case casts this to its own type; an object of the wrong type makes invoke throw
     * ClassCastException.
     */
    public final Object arg;

    @NeverInline
    public SwitchLambda(Object arg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg = arg;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    StatusChipPresenter presenter = (StatusChipPresenter) arg;
                    StatusSource source = presenter.source;
                    StatusInfo status = source.getStatus();
                    // The target is built before the active check, so it is computed even when the
                    // result ends up pending or idle.
                    StatusTarget target = StatusChipPresenter.buildTarget(presenter);
                    // Active wins over pending: an active status yields ActiveStatusState carrying
                    // the highlight flag and target, a pending source yields PendingStatusState,
                    // and anything else yields IdleStatusState.
                    if (status.isActive()) {
                        boolean highlighted = status.isHighlighted();
                        ActiveStatusState activeState = new ActiveStatusState(0);
                        activeState.highlighted = highlighted;
                        activeState.target = target;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return activeState;
                    }
                    if (source.isPending()) {
                        return new PendingStatusState(0);
                    }
                    return new IdleStatusState(0);
                }

            case 1:
                {
                    StatusTargetSpec spec = (StatusTargetSpec) arg;
                    TargetOwner owner = spec.owner;
                    String id = spec.id;
                    String tableString = StringTable.get(609);
                    // The owner and id come from the spec and the third value from the string
                    // table, with a null fourth argument and a false flag.
                    return new StatusTarget(owner, id, tableString, null, false);
                }

            case 2:
                {
                    EventBus4 eventBus = ((EventBusOwner) arg).eventBus;
                    RefreshRequest request = new RefreshRequest();
                    // forced is set before posting, so subscribers receive a forced refresh
                    // request.
                    request.forced = true;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventBus.post(request);
                    return Unit.INSTANCE;
                }

            case 3:
                {
                    UserSession session = (UserSession) arg;
                    BarcelonaActivityFeedRepository repository = new BarcelonaActivityFeedRepository();
                    repository.session = session;
                    // Each call builds a fresh repository with its own feed state.
                    repository.state = FeedStateFactory.create();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return repository;
                }

            case 4:
                {
                    UserSession session = (UserSession) arg;
                    MDCoreSubscriptionServiceImpl subscriptionService = SubscriptionServiceFactory.getInstance(session);
                    // The subscription service and send queue are looked up per session and wired
                    // into a new fetcher.
                    SendQueue sendQueue = IteratorUtils.getSendQueue(session);
                    BcnClientMessageFetcher fetcher = new BcnClientMessageFetcher();
                    fetcher.session = session;
                    fetcher.subscriptionService = subscriptionService;
                    fetcher.sendQueue = sendQueue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return fetcher;
                }

            case 5:
                // Hands the session to SendQueue's factory and returns whatever it creates.
                return SendQueue.FACTORY.create((UserSession) arg);

            case 6:
                {
                    MDCoreSubscriptionServiceImpl mdCoreSubscriptionService = SubscriptionServiceFactory.getInstance((UserSession) arg);
                    BcnXmaPayloadProvider payloadProvider = new BcnXmaPayloadProvider();
                    payloadProvider.subscriptionService = mdCoreSubscriptionService;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return payloadProvider;
                }

            case 7:
                {
                    UserSession session = (UserSession) arg;
                    UpdateHelperHolder updateHelper = new UpdateHelperHolder();
                    updateHelper.session = session;
                    updateHelper.store = ThreadsEntityManager.getInstance(session);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return updateHelper;
                }

            case 8:
                {
                    UserSession session = (UserSession) arg;
                    SessionBackedRequestBuilder requestBuilder = new SessionBackedRequestBuilder();
                    requestBuilder.session = session;
                    requestBuilder.config = ConfigProvider.getInstance(session);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return requestBuilder;
                }

            case 9:
                {
                    UserSession sessionProvider = (UserSession) arg;
                    // The callback, helper and file supplier are created here, while config comes
                    // from the session's ConfigProvider.
                    AsyncSessionCallback asyncCallback = new AsyncSessionCallback(sessionProvider, 28);
                    CallbackHelper callbackHelper = new CallbackHelper(sessionProvider, 3);
                    DefaultFileSupplier fileSupplier = new DefaultFileSupplier(22);
                    SessionHolder4 sessionCacheHolder = new SessionHolder4();
                    sessionCacheHolder.session = sessionProvider;
                    sessionCacheHolder.asyncCallback = asyncCallback;
                    sessionCacheHolder.callbackHelper = callbackHelper;
                    sessionCacheHolder.fileSupplier = fileSupplier;
                    sessionCacheHolder.config = ConfigProvider.getInstance(sessionProvider);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return sessionCacheHolder;
                }

            case 10:
                {
                    ((EventBus4) arg).publish(new ResetEvent(0));
                    return Unit.INSTANCE;
                }

            case 11:
                {
                    UserSession session = (UserSession) arg;
                    SessionWrapper sessionWrapper = new SessionWrapper();
                    sessionWrapper.session = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return sessionWrapper;
                }

            case 12:
                // Returns the session's ThreadsEntityManager, the same lookup case 7 stores into
                // its helper.
                return ThreadsEntityManager.getInstance((UserSession) arg);

            case 13:
                {
                    UserSession session = (UserSession) arg;
                    SessionDataReleaser dataReleaser = new SessionDataReleaser();
                    dataReleaser.userSession = session;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return dataReleaser;
                }

            case 14:
                // Cases 14 and 15 only read a field from their argument.
                return ((InteractiveDrawableContainer) arg).overlay;

            case 15:
                return ((PromptHost) arg).prompt.payload;

            case 16:
                {
                    ((CameraEditorController) arg).toolbar.panel.closeAction.run();
                    return ComposeUtils.emptyValue();
                }

            case 17:
                {
                    StickerEditorController controller = (StickerEditorController) arg;
                    ComposeView view = ((ComposeHost) controller.composeHostProvider.get()).composeView;
                    // The compose view may be absent; tracing is marked only when it exists.
                    if (view != null) {
                        ComposeTracing.markView(view, 1580640965);
                    }
                    StickerSession stickerSession = controller.stickerSession;
                    PromptStickerModel model;
                    String text;
                    // The text comes from the sticker session's prompt model; if the session or
                    // model is null, text stays null.
                    if (stickerSession != null && (model = stickerSession.promptModel) != null) {
                        text = model.prompt.getText();
                    } else {
                        text = null;
                    }
                    StickerSession stickerSession1 = controller.stickerSession;
                    if (stickerSession1 != null && text != null) {
                        PromptStickerModel model1 = stickerSession1.promptModel;
                        if (model1 != null) {
                            model1.setText(text);
                            controller.commitSticker(model1, StickerSources.get(30));
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                    // The dismiss event is reached when the session, its prompt model or the text
                    // is missing.
                    controller.events.emit(new StickerDismissedEvent(0));
                    return Unit.INSTANCE;
                }

            case 18:
                return StickerEditorController.buildSelectionState((StickerEditorController) arg);

            case 19:
                {
                    Object target = arg;
                    // The selection lambda is this class with case 18, so invoking it calls
                    // buildSelectionState on the same target.
                    SwitchLambda selectionLambda = new SwitchLambda(target, 18);
                    StickerSelectionCallback selectionCallback = new StickerSelectionCallback(target, 66);
                    StickerOffsetCallback offsetCallback = new StickerOffsetCallback(target, 50);
                    StickerComposableFactory composableFactory = new StickerComposableFactory(36);
                    ComposableBuilder builder = new ComposableBuilder();
                    builder.selfLambda = selectionLambda;
                    builder.scopedLambda = selectionCallback;
                    builder.offsetLambda = offsetCallback;
                    builder.composable = composableFactory;
                    // The wrapper is given the builder itself, so it is created only after the
                    // other builder fields are set.
                    builder.wrapper = new WrapperLambda(builder, 7);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return builder;
                }

            case 20:
                // Cases 20 and 21 both enter EDITING_STICKER, one by moving the edit state
                // directly and the other through setEditMode.
                StickerEditorController.getEditStateHolder((StickerEditorController) arg).editState.moveTo(StickerEditMode.EDITING_STICKER, null);
                return Unit.INSTANCE;

            case 21:
                ((StickerEditorController) arg).setEditMode(StickerEditMode.EDITING_STICKER);
                return Unit.INSTANCE;

            case 22:
                return StickerEditorController.getAnchorState((StickerEditorController) arg).anchor;

            case 23:
                {
                    StickerEditorController.getToolbarState((StickerEditorController) arg).controls.dismissAction.run();
                    return ComposeUtils.emptyValue();
                }

            case 24:
                return StickerEditorController.getToolbarState((StickerEditorController) arg).controls.getPosition();

            case 25:
                {
                    StickerEditorController controller = (StickerEditorController) arg;
                    View rootView = StickerEditorController.getRootView(controller);
                    // The drag helper's anchor, dismiss and position hooks are cases 22, 23 and 24
                    // over the same controller, so each reads the controller's state at the moment
                    // it is called.
                    SwitchLambda anchorProvider = new SwitchLambda(controller, 22);
                    SwitchLambda dismissCallback = new SwitchLambda(controller, 23);
                    SwitchLambda positionProvider = new SwitchLambda(controller, 24);
                    OverlayDragHelper dragHelper = new OverlayDragHelper();
                    dragHelper.anchorView = rootView;
                    dragHelper.anchorProvider = anchorProvider;
                    dragHelper.dismissCallback = dismissCallback;
                    dragHelper.positionProvider = positionProvider;
                    // Padding is 5 horizontally and 3 vertically, and each two-int array holds the
                    // x and y of a location.
                    dragHelper.horizontalPadding = 5;
                    dragHelper.verticalPadding = 3;
                    dragHelper.locationInWindow = new int[2];
                    dragHelper.locationOnScreen = new int[2];
                    dragHelper.matrix = new Matrix();
                    dragHelper.listeners = ObjectHelpers.newLinkedHashSet();
                    // The gesture and touch listeners are given the helper, so they share its
                    // fields.
                    dragHelper.gestureListener = new DragGestureListener(dragHelper);
                    dragHelper.touchListener = new DragTouchHandler(dragHelper, 4);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return dragHelper;
                }

            case 26:
                // Cases 26 to 28 fetch a value from a controller provider each time they run.
                return StickerEditorController.getPreviewProvider((StickerEditorController) arg).get();

            case 27:
                return StickerEditorController.getTrayProvider((StickerEditorController) arg).get();

            case 28:
                return StickerEditorController.getPickerProvider((StickerEditorController) arg).get();

            case 29:
                // Cases 29 to 31 differ only in sheet origin and flag: null with true, null with
                // false, and TOOLBAR with true.
                return StickerEditorController.createSheet(null, (StickerEditorController) arg, true);

            case 30:
                return StickerEditorController.createSheet(null, (StickerEditorController) arg, false);

            case 31:
                {
                    StickerEditorController controller = (StickerEditorController) arg;
                    return StickerEditorController.createSheet(SheetOrigin.TOOLBAR, controller, true);
                }

            case 32:
                ((StickerEditorController) arg).setEditMode(StickerEditMode.AVAILABLE);
                return Unit.INSTANCE;

            case 33:
                // Returns, boxed, whether the edit stage is EDITING.
                return CollectionUtils4.isSameBoxed(StickerEditorController.getEditStateHolder((StickerEditorController) arg).editState.stage, StickerStage.EDITING);

            case 34:
                {
                    // Cases 34, 35 and the default report a tool opening, closing or being
                    // selected, and do nothing when no provider is set.
                    ToolListenerProvider provider = ((CameraEditorController) arg).toolListenerProvider;
                    if (provider != null) {
                        ((ToolListener) provider.get()).onToolOpened();
                    }
                    break;
                }

            case 35:
                {
                    ToolListenerProvider provider = ((CameraEditorController) arg).toolListenerProvider;
                    if (provider != null) {
                        ((ToolListener) provider.get()).onToolClosed();
                    }
                    break;
                }

            default:
                {
                    ToolListenerProvider provider = ((CameraEditorController) arg).toolListenerProvider;
                    if (provider != null) {
                        ((ToolListener) provider.get()).onToolSelected();
                    }
                    break;
                }
        }

        return Unit.INSTANCE;
    }
}
