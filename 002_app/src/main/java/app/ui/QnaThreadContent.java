/*
 * Drives the composition of a chat thread screen as a lambda taking five arguments. The
 * constructor captures the screen's state holders, view models, bottom sheets and callbacks.
 * invoke folds the caller's change mask into bits for its arguments and skips the group when
 * nothing needs to run. Otherwise it binds a remembered thread action when the item is a
 * ThreadHolder, provides contentFlow under ScrollStateProvider.stateKey, and builds a
 * ThreadComposerContent from the captured fields and its own arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class QnaThreadContent extends LambdaBase implements AnimatedContent2 {
    /**
     * Every field is assigned once in the constructor and read only in invoke, where it is copied
     * into a local and passed on.
     */
    public final FlowSource3 primaryLabel;
    public final FlowSource3 secondaryLabel;
    public final MutableState isSheetOpen;
    public final MutableState selectedMessage;
    public final MutableState isTyping;
    public final MutableState draftState;
    public final MutableState scrollState;
    public final MutableState focusState;
    public final MutableState expandedState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState emptyState;
    /**
     * contentFlow reaches the body only through the ScrollStateProvider.stateKey binding in invoke
     * and is not among ThreadComposerContent's arguments. qnaFlow is passed as a direct argument.
     */
    public final StateHolder31 contentFlow;
    public final StateHolder31 qnaFlow;
    public final Modifier3 navigationHandler;
    public final ClickHandler5 logger;
    public final ChatSession2 chatSession;
    public final OverlayListener2 overlayListener;
    public final BannerQueue bannerQueue;
    public final ActionHandler15 actionHandler;
    public final FeedTtrcTracker eventSink;
    public final CommunityController communityController;
    public final ThreadNavigator dispatcher;
    public final PinnedState pinnedState;
    public final ThreadViewModel threadViewModel;
    public final ReplyState replyState;
    public final TextAppMessagingQnAViewModel qnaViewModel;
    public final AnalyticsLogger10 analyticsLogger;
    public final UserSession userSession;
    public final ModalBottomSheetState mainSheetState;
    public final ModalBottomSheetState replySheetState;
    public final ModalBottomSheetState shareSheetState;
    public final ModalBottomSheetState moreSheetState;
    public final ModalBottomSheetState reportSheetState;
    /**
     * This captured id is passed to the body unchanged. It is separate from the id read from a
     * ThreadHolder item in invoke, which keys the remembered thread action.
     */
    public final String threadId;
    public final java.util.Map extras;
    public final Function0 onClose;
    public final Function1 onDismiss;
    public final SuspendFunction2 onConfirm;
    public final SuspendFunction2 onRetry;
    public final SuspendFunction2 onLongPress;
    public final Function3 onReply;
    public final QuadFunction sheetCallback;
    public final SubListableList gestureListener;
    public final SubListableList itemList;
    public final CoroutineScopeHolder coroutineScope;

    /**
     * The 5 passed to super matches the five parameters of invoke. Ten parameters share the
     * MutableState type, five share ModalBottomSheetState and three share SuspendFunction2.
     * Swapping two of them would still compile but would wire the wrong state, so call sites must
     * keep this exact order.
     */
    public QnaThreadContent(FlowSource3 flowSource3, FlowSource3 flowSource32, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, StateHolder31 stateHolder31, StateHolder31 stateHolder312, Modifier3 modifier3, ClickHandler5 clickHandler5, ChatSession2 chatSession2, OverlayListener2 overlayListener2, BannerQueue bannerQueue, ActionHandler15 actionHandler15, FeedTtrcTracker feedTtrcTracker, CommunityController communityController, ThreadNavigator navigator, PinnedState pinnedState, ThreadViewModel threadViewModel, ReplyState replyState, TextAppMessagingQnAViewModel textAppMessagingQnAViewModel, AnalyticsLogger10 analyticsLogger, UserSession userSession, ModalBottomSheetState modalBottomSheetState, ModalBottomSheetState modalBottomSheetState2, ModalBottomSheetState modalBottomSheetState3, ModalBottomSheetState modalBottomSheetState4, ModalBottomSheetState modalBottomSheetState5, String str, java.util.Map extras, Function0 function0, Function1 function1, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, Function3 function3, QuadFunction quadFunction, SubListableList list, SubListableList list2, CoroutineScopeHolder coroutineScope) {
        super(5);
        this.primaryLabel = flowSource3;
        this.secondaryLabel = flowSource32;
        this.isSheetOpen = mutableState;
        this.selectedMessage = mutableState2;
        this.isTyping = mutableState3;
        this.draftState = mutableState4;
        this.scrollState = mutableState5;
        this.focusState = mutableState6;
        this.expandedState = mutableState7;
        this.loadingState = mutableState8;
        this.errorState = mutableState9;
        this.emptyState = mutableState10;
        this.contentFlow = stateHolder31;
        this.qnaFlow = stateHolder312;
        this.navigationHandler = modifier3;
        this.logger = clickHandler5;
        this.chatSession = chatSession2;
        this.overlayListener = overlayListener2;
        this.bannerQueue = bannerQueue;
        this.actionHandler = actionHandler15;
        this.eventSink = feedTtrcTracker;
        this.communityController = communityController;
        this.dispatcher = navigator;
        this.pinnedState = pinnedState;
        this.threadViewModel = threadViewModel;
        this.replyState = replyState;
        this.qnaViewModel = textAppMessagingQnAViewModel;
        this.analyticsLogger = analyticsLogger;
        this.userSession = userSession;
        this.mainSheetState = modalBottomSheetState;
        this.replySheetState = modalBottomSheetState2;
        this.shareSheetState = modalBottomSheetState3;
        this.moreSheetState = modalBottomSheetState4;
        this.reportSheetState = modalBottomSheetState5;
        this.threadId = str;
        this.extras = extras;
        this.onClose = function0;
        this.onDismiss = function1;
        this.onConfirm = suspendFunction2;
        this.onRetry = suspendFunction22;
        this.onLongPress = suspendFunction23;
        this.onReply = function3;
        this.sheetCallback = quadFunction;
        this.gestureListener = list;
        this.itemList = list2;
        this.coroutineScope = coroutineScope;
    }

    /**
     * The five arguments are a MatrixTransformer, an int, the Authenticated item, the
     * GroupComposer and the caller's int change mask. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object i2, Object obj2, Object obj3, Object obj4) {
        MatrixTransformer matrixTransformer = (MatrixTransformer) obj;
        int iIntValue = CollectionUtils4.asInt(i2);
        Authenticated authenticated = (Authenticated) obj2;
        GroupComposer composer = (GroupComposer) obj3;
        int iIntValue2 = CollectionUtils4.asInt(obj4);
        // z is the result of changedPair over the transformer and the item. It is bound with
        // bindFlag after either branch below, so it is computed before any group starts.
        boolean z = ComposerHelpers.changedPair(matrixTransformer, authenticated);
        // Each check tests one argument's bit group in the caller's mask: 6 for the transformer,
        // 48 for the int and 384 for the item. A change bit is computed from the composer and ORed
        // in only when that group is zero. For example, a mask of 48 keeps the int's bits as given
        // and computes bits for the other two.
        int bitForObjectH = iIntValue2;
        if ((iIntValue2 & 6) == 0) {
            bitForObjectH = HashUtils3.changedBit(composer, matrixTransformer) | iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            bitForObjectH |= ComposeHelpers.intChangeFlag16(composer, iIntValue);
        }
        if ((iIntValue2 & 384) == 0) {
            bitForObjectH |= ComposeChangeBits.changedBitForObjectH(composer, authenticated);
        }
        // The combined mask decides whether the body runs. When shouldExecute is false, control
        // goes straight to skipToGroupEnd and no content is rebuilt.
        if (CollectionUtils4.shouldExecute(composer, bitForObjectH, ComposeChangeBits.isChangedBitsDifferentE(bitForObjectH))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTracing(-2088787635);
            }
            // Each branch starts a group with its own key. Only a ThreadHolder item gets a
            // remembered thread action bound to its thread id.
            if (authenticated instanceof ThreadHolder) {
                composer.startGroup(-1531249225);
                String str = ((ThreadHolder) authenticated).thread.threadId;
                ThreadViewModel threadViewModel = this.threadViewModel;
                // The action is rebuilt only when the view model or the thread id changed, or when
                // nothing was remembered yet (EMPTY). Otherwise the stored instance is reused, so
                // recompositions with the same id keep the same action object.
                boolean changed = CollectionUtils4.changedEither(composer, threadViewModel, str);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker19.EMPTY) {
                    remembered = new ThreadActionFunction(threadViewModel, str, null, 6);
                    composer.updateRememberedValue(remembered);
                }
                ImageUrlFactory.bindThread(composer, remembered, str);
            } else {
                composer.startGroup(-1531103153);
            }
            ImageUrlFactory.bindFlag(composer, z);
            // The binding makes contentFlow available to content built inside the body under the
            // scroll-state key.
            ValueBinding binding = ScrollStateProvider.stateKey.provides(this.contentFlow);
            // The locals only copy fields, so their order has no effect. What matters is the
            // argument order in the ThreadComposerContent call below.
            java.util.Map map = this.extras;
            Modifier3 modifier3 = this.navigationHandler;
            FeedTtrcTracker feedTtrcTracker = this.eventSink;
            MutableState mutableState = this.isSheetOpen;
            TextAppMessagingQnAViewModel textAppMessagingQnAViewModel = this.qnaViewModel;
            StateHolder31 stateHolder31 = this.qnaFlow;
            SubListableList subListableList = this.gestureListener;
            ThreadNavigator threadNavigator = this.dispatcher;
            ThreadViewModel threadViewModel2 = this.threadViewModel;
            ClickHandler5 clickHandler5 = this.logger;
            ActionHandler15 actionHandler15 = this.actionHandler;
            CommunityController communityController = this.communityController;
            PinnedState pinnedState = this.pinnedState;
            ReplyState replyState = this.replyState;
            SubListableList subListableList2 = this.itemList;
            SuspendFunction2 sfm2 = this.onConfirm;
            Function3 function3 = this.onReply;
            QuadFunction quadFunction = this.sheetCallback;
            Function1 function1 = this.onDismiss;
            Function0 function0 = this.onClose;
            SuspendFunction2 sfm22 = this.onRetry;
            OverlayListener2 overlayListener2 = this.overlayListener;
            CoroutineScopeHolder coroutineScopeHolder = this.coroutineScope;
            ModalBottomSheetState modalBottomSheetState = this.mainSheetState;
            ChatSession2 chatSession2 = this.chatSession;
            UserSession userSession = this.userSession;
            ModalBottomSheetState modalBottomSheetState2 = this.replySheetState;
            ModalBottomSheetState modalBottomSheetState3 = this.shareSheetState;
            ModalBottomSheetState modalBottomSheetState4 = this.moreSheetState;
            ModalBottomSheetState modalBottomSheetState5 = this.reportSheetState;
            AnalyticsLogger10 analyticsLogger10 = this.analyticsLogger;
            SuspendFunction2 sfm23 = this.onLongPress;
            String str2 = this.threadId;
            MutableState mutableState2 = this.selectedMessage;
            MutableState mutableState3 = this.isTyping;
            MutableState mutableState4 = this.draftState;
            FlowSource3 flowSource3 = this.primaryLabel;
            FlowSource3 flowSource32 = this.secondaryLabel;
            MutableState mutableState5 = this.scrollState;
            MutableState mutableState6 = this.focusState;
            MutableState mutableState7 = this.expandedState;
            MutableState mutableState8 = this.loadingState;
            MutableState mutableState9 = this.errorState;
            MutableState mutableState10 = this.emptyState;
            BannerQueue bannerQueue = this.bannerQueue;
            // ThreadComposerContent's arguments are in a different order from this class's
            // constructor. The transformer comes first, the Authenticated item sits right after
            // the navigator, and the int argument is last. Both outcomes of applyWithKey return
            // Unit, and only a true result also ends tracing.
            if (ComposeHelpers.applyWithKey(composer, binding, new ThreadComposerContent(matrixTransformer, flowSource3, flowSource32, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, stateHolder31, modifier3, clickHandler5, chatSession2, overlayListener2, bannerQueue, actionHandler15, feedTtrcTracker, communityController, threadNavigator, authenticated, pinnedState, threadViewModel2, replyState, textAppMessagingQnAViewModel, analyticsLogger10, userSession, modalBottomSheetState, modalBottomSheetState2, modalBottomSheetState3, modalBottomSheetState4, modalBottomSheetState5, str2, map, function0, function1, sfm2, sfm22, sfm23, function3, quadFunction, subListableList, subListableList2, coroutineScopeHolder, iIntValue), -1051362669)) {
                ComposerTracing.endTracing(-389660163);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // This point is reached only when shouldExecute was false, so the composer skips this
        // group's contents.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
