/*
 * Composable two-argument function that renders a chat thread screen. When the composer decides to
 * compose, it wraps a ThreadScreenBody built from nearly every stored field and provides it
 * through ScreenSurface.provide, then emits dialogs and a sheet after it. A three-button dialog
 * shows while thirteenthState is true and a two-button dialog while eighteenthState is true. If
 * the ThreadUiState in firstStateHolder has a selectedMessage, MessageActionsSheet is shown with
 * ThreadViewModel callbacks that are stored across recompositions and rebuilt when their key
 * objects change. A visible promptState leads either to a rationale dialog or to a launched
 * effect.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X._0VN;
import X._6jZ;

/**
 * All fields are final and set only in the constructor. invoke copies most of them into locals
 * solely to pass them to ThreadScreenBody, so a field the body needs must be added to the field
 * list, the constructor and that call.
 */
final public class ThreadScreenContent extends _6jZ implements LinkStopReason {
    /**
     * Besides being forwarded to the body, the view model keys almost every stored callback in
     * invoke; when the composer reports it changed, each of those callbacks is rebuilt around the
     * new instance.
     */
    public final ThreadViewModel viewModel;
    /**
     * Used directly only in the promptState branch, where it keys the ContextAction and, together
     * with viewModel, the ContextModelEffect.
     */
    public final Context context;
    /**
     * Source of ThreadUiState for invoke: selectedMessage, promptState, messages, isGroup,
     * threadId and threadKey are all read from it. It is also a key for StateModelAction and
     * StateActivityCallback.
     */
    public final StateHolder5 firstStateHolder;
    public final LazyListState listState;
    public final UserSession userSession;
    public final QnAViewState qnaViewState;
    public final ThreadNavigator threadNavigator;
    public final ModalBottomSheetState firstSheetState;
    public final ModalBottomSheetState secondSheetState;
    public final LinkStopReason firstHandler;
    public final Listener listener;
    public final ModalBottomSheetState thirdSheetState;
    public final Function1 firstCallback;
    public final ChatFooterPromotion footerPromotion;
    public final ModalBottomSheetState fourthSheetState;
    public final ModalBottomSheetState fifthSheetState;
    public final ModalBottomSheetState sixthSheetState;
    public final ModalBottomSheetState seventhSheetState;
    public final ModalBottomSheetState eighthSheetState;
    public final Function3 firstContent;
    public final ModalBottomSheetState ninthSheetState;
    public final CoroutineScopeHolder scopeHolder;
    public final AnalyticsLogger10 analyticsLogger;
    public final TextAppMessagingQnAViewModel qnaViewModel;
    /**
     * Keys ActivityModelCallback together with viewModel, and StateActivityCallback together with
     * viewModel and firstStateHolder.
     */
    public final Activity activity;
    public final ModalBottomSheetState tenthSheetState;
    public final MutableState firstState;
    public final ModalBottomSheetState eleventhSheetState;
    public final NavigationHost navigationHost;
    public final CaptionHandler captionHandler;
    public final Alignment5 alignment;
    public final ActionHandler15 actionHandler;
    public final CommunityController communityController;
    public final BannerQueue bannerQueue;
    public final SubListableList firstList;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * Also passed straight to MessageActionsSheet, between the first and second view-model
     * actions.
     */
    public final Function0 firstAction;
    public final OverlayListener2 overlayListener;
    public final LinkStopReason secondHandler;
    public final LinkStopReason thirdHandler;
    public final ComposerState6 composerState;
    public final boolean enabled;
    public final ChatArgs chatArgs;
    public final StateHolder5 secondStateHolder;
    public final Modifier3 modifier;
    public final PinnedState pinnedState;
    public final SubListableList secondList;
    public final LinkStopReason fourthHandler;
    public final QuadFunction quadFunction;
    public final Function0 secondAction;
    public final LinkStopReason fifthHandler;
    public final ChatSession2 chatSession;
    public final LinkStopReason sixthHandler;
    public final String firstText;
    public final LinkStopReason seventhHandler;
    public final String secondText;
    public final MutableState fourthState;
    public final FlowSource3 firstFlowSource;
    public final FlowSource3 secondFlowSource;
    public final MessageFormatter messageFormatter;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final ReplyState replyState;
    public final MutableState seventhState;
    public final FlowSource3 thirdFlowSource;
    public final FlowSource3 fourthFlowSource;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;
    public final MutableState eleventhState;
    public final MutableState twelfthState;
    /**
     * Shows the three-button dialog while true; the lambda built from it is that dialog's third
     * callback.
     */
    public final MutableState thirteenthState;
    public final FlowSource3 fifthFlowSource;
    public final ErrorReporter3 errorReporter;
    public final ClipboardHelper clipboardHelper;
    public final Function1 secondCallback;
    public final LinkStopReason eighthHandler;
    public final LoaderManager loaderManager;
    public final Function0 thirdAction;
    public final MutableState fourteenthState;
    public final MutableState fifteenthState;
    public final ActionBarConfigurable actionBarConfigurable;
    public final MutableState sixteenthState;
    /**
     * Apart from being forwarded, it only feeds the three-button dialog's first callback.
     */
    public final MutableState seventeenthState;
    public final Function3 secondContent;
    public final StateHolder5 thirdStateHolder;
    public final StateHolder5 fourthStateHolder;
    /**
     * Never forwarded to ThreadScreenBody. invoke uses it to build the three-button dialog's
     * second callback and to gate the two-button dialog, whose dismiss lambda is also built from
     * it.
     */
    public final MutableState eighteenthState;
    /**
     * Also kept out of ThreadScreenBody; its only use is as an argument to MessageActionsSheet.
     */
    public final Function1 thirdCallback;

    /**
     * Stores each argument under the field of the same name and does nothing else. Parameter order
     * differs from field order, so a new parameter must be assigned by name. The body call in
     * invoke follows this parameter order, minus eighteenthState and thirdCallback.
     */
    public ThreadScreenContent(Activity activity, Context context, ChatArgs chatArgs, LazyListState listState, FlowSource3 firstFlowSource, FlowSource3 secondFlowSource, FlowSource3 thirdFlowSource, FlowSource3 fourthFlowSource, FlowSource3 fifthFlowSource, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState, MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState, MutableState fourteenthState, MutableState fifteenthState, MutableState sixteenthState, MutableState seventeenthState, MutableState eighteenthState, StateHolder5 firstStateHolder, StateHolder5 secondStateHolder, StateHolder5 thirdStateHolder, StateHolder5 fourthStateHolder, Modifier3 modifier, ChatSession2 chatSession, OverlayListener2 overlayListener, Alignment5 alignment, LoaderManager loaderManager, NavigationHost navigationHost, BannerQueue bannerQueue, Listener listener, ActionHandler15 actionHandler, ComposerState6 composerState, CommunityController communityController, ThreadNavigator threadNavigator, MessageFormatter messageFormatter, ChatFooterPromotion footerPromotion, ClipboardHelper clipboardHelper, PinnedState pinnedState, ErrorReporter3 errorReporter, ThreadViewModel viewModel, ReplyState replyState, QnAViewState qnaViewState, TextAppMessagingQnAViewModel qnaViewModel, CaptionHandler captionHandler, AnalyticsLogger10 analyticsLogger, UserSession userSession, ActionBarConfigurable actionBarConfigurable, ModalBottomSheetState firstSheetState, ModalBottomSheetState secondSheetState, ModalBottomSheetState thirdSheetState, ModalBottomSheetState fourthSheetState, ModalBottomSheetState fifthSheetState, ModalBottomSheetState sixthSheetState, ModalBottomSheetState seventhSheetState, ModalBottomSheetState eighthSheetState, ModalBottomSheetState ninthSheetState, ModalBottomSheetState tenthSheetState, ModalBottomSheetState eleventhSheetState, String firstText, String secondText, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, LinkStopReason firstHandler, LinkStopReason secondHandler, LinkStopReason thirdHandler, LinkStopReason fourthHandler, LinkStopReason fifthHandler, LinkStopReason sixthHandler, LinkStopReason seventhHandler, LinkStopReason eighthHandler, Function3 firstContent, Function3 secondContent, QuadFunction quadFunction, SubListableList firstList, SubListableList secondList, CoroutineScopeHolder scopeHolder, boolean enabled) {
        super(2);
        this.viewModel = viewModel;
        this.context = context;
        this.firstStateHolder = firstStateHolder;
        this.listState = listState;
        this.userSession = userSession;
        this.qnaViewState = qnaViewState;
        this.threadNavigator = threadNavigator;
        this.firstSheetState = firstSheetState;
        this.secondSheetState = secondSheetState;
        this.firstHandler = firstHandler;
        this.listener = listener;
        this.thirdSheetState = thirdSheetState;
        this.firstCallback = firstCallback;
        this.footerPromotion = footerPromotion;
        this.fourthSheetState = fourthSheetState;
        this.fifthSheetState = fifthSheetState;
        this.sixthSheetState = sixthSheetState;
        this.seventhSheetState = seventhSheetState;
        this.eighthSheetState = eighthSheetState;
        this.firstContent = firstContent;
        this.ninthSheetState = ninthSheetState;
        this.scopeHolder = scopeHolder;
        this.analyticsLogger = analyticsLogger;
        this.qnaViewModel = qnaViewModel;
        this.activity = activity;
        this.tenthSheetState = tenthSheetState;
        this.firstState = firstState;
        this.eleventhSheetState = eleventhSheetState;
        this.navigationHost = navigationHost;
        this.captionHandler = captionHandler;
        this.alignment = alignment;
        this.actionHandler = actionHandler;
        this.communityController = communityController;
        this.bannerQueue = bannerQueue;
        this.firstList = firstList;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstAction = firstAction;
        this.overlayListener = overlayListener;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.composerState = composerState;
        this.enabled = enabled;
        this.chatArgs = chatArgs;
        this.secondStateHolder = secondStateHolder;
        this.modifier = modifier;
        this.pinnedState = pinnedState;
        this.secondList = secondList;
        this.fourthHandler = fourthHandler;
        this.quadFunction = quadFunction;
        this.secondAction = secondAction;
        this.fifthHandler = fifthHandler;
        this.chatSession = chatSession;
        this.sixthHandler = sixthHandler;
        this.firstText = firstText;
        this.seventhHandler = seventhHandler;
        this.secondText = secondText;
        this.fourthState = fourthState;
        this.firstFlowSource = firstFlowSource;
        this.secondFlowSource = secondFlowSource;
        this.messageFormatter = messageFormatter;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.replyState = replyState;
        this.seventhState = seventhState;
        this.thirdFlowSource = thirdFlowSource;
        this.fourthFlowSource = fourthFlowSource;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fifthFlowSource = fifthFlowSource;
        this.errorReporter = errorReporter;
        this.clipboardHelper = clipboardHelper;
        this.secondCallback = secondCallback;
        this.eighthHandler = eighthHandler;
        this.loaderManager = loaderManager;
        this.thirdAction = thirdAction;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
        this.actionBarConfigurable = actionBarConfigurable;
        this.sixteenthState = sixteenthState;
        this.seventeenthState = seventeenthState;
        this.secondContent = secondContent;
        this.thirdStateHolder = thirdStateHolder;
        this.fourthStateHolder = fourthStateHolder;
        this.eighteenthState = eighteenthState;
        this.thirdCallback = thirdCallback;
    }

    /**
     * obj is the composer and obj2 carries the changed bits as an int; both the compose path and
     * the skip path return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        _0VN composer = (_0VN) obj;
        int changed = CarrierConfigManager2.toInt(obj2);
        // The low two bits of changed are compared with 2 through differs, and shouldCompose
        // decides from that and from changed. For example, changed = 6 gives 6 & 3 = 2, while
        // changed = 1 gives 1.
        if (CarrierConfigManager2.shouldCompose(composer, changed, CarrierConfigManager2.differs(changed & 3, 2))) {
            // Tracing starts only when it is active. The stop at the end is guarded separately by
            // endGroupIsTracing, so the two checks must stay paired.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(635272736);
            }
            // Read from the composition local keyed on Modifier3.Companion, resolved through the
            // composer, and passed to ScreenSurface.provide ahead of the body.
            Modifier3 value = ComposeStateValue.resolveValue(composer, CompositionLocalReader.readLocal(Modifier3.Companion));
            // These locals feed the body constructor positionally. Seventeen MutableState values,
            // eleven ModalBottomSheetState values and eight LinkStopReason values share types, so
            // swapping two of them would still compile.
            StateHolder5 firstStateHolder = this.firstStateHolder;
            LazyListState listState = this.listState;
            UserSession userSession = this.userSession;
            QnAViewState qnaViewState = this.qnaViewState;
            ThreadNavigator threadNavigator = this.threadNavigator;
            ThreadViewModel viewModel = this.viewModel;
            ModalBottomSheetState firstSheetState = this.firstSheetState;
            ModalBottomSheetState secondSheetState = this.secondSheetState;
            LinkStopReason firstHandler = this.firstHandler;
            Listener listener = this.listener;
            ModalBottomSheetState thirdSheetState = this.thirdSheetState;
            Function1 firstCallback = this.firstCallback;
            ChatFooterPromotion footerPromotion = this.footerPromotion;
            ModalBottomSheetState fourthSheetState = this.fourthSheetState;
            ModalBottomSheetState fifthSheetState = this.fifthSheetState;
            ModalBottomSheetState sixthSheetState = this.sixthSheetState;
            ModalBottomSheetState seventhSheetState = this.seventhSheetState;
            ModalBottomSheetState eighthSheetState = this.eighthSheetState;
            Function3 firstContent = this.firstContent;
            ModalBottomSheetState ninthSheetState = this.ninthSheetState;
            CoroutineScopeHolder scopeHolder = this.scopeHolder;
            AnalyticsLogger10 analyticsLogger = this.analyticsLogger;
            TextAppMessagingQnAViewModel qnaViewModel = this.qnaViewModel;
            Activity activity = this.activity;
            ModalBottomSheetState tenthSheetState = this.tenthSheetState;
            MutableState firstState = this.firstState;
            ModalBottomSheetState eleventhSheetState = this.eleventhSheetState;
            NavigationHost navigationHost = this.navigationHost;
            CaptionHandler captionHandler = this.captionHandler;
            Alignment5 alignment = this.alignment;
            ActionHandler15 actionHandler = this.actionHandler;
            CommunityController communityController = this.communityController;
            BannerQueue bannerQueue = this.bannerQueue;
            SubListableList firstList = this.firstList;
            MutableState secondState = this.secondState;
            MutableState thirdState = this.thirdState;
            Function0 firstAction = this.firstAction;
            OverlayListener2 overlayListener = this.overlayListener;
            LinkStopReason secondHandler = this.secondHandler;
            LinkStopReason thirdHandler = this.thirdHandler;
            ComposerState6 composerState = this.composerState;
            boolean enabled = this.enabled;
            ChatArgs chatArgs = this.chatArgs;
            StateHolder5 secondStateHolder = this.secondStateHolder;
            Modifier3 modifier = this.modifier;
            PinnedState pinnedState = this.pinnedState;
            SubListableList secondList = this.secondList;
            LinkStopReason fourthHandler = this.fourthHandler;
            QuadFunction quadFunction = this.quadFunction;
            Function0 secondAction = this.secondAction;
            LinkStopReason fifthHandler = this.fifthHandler;
            ChatSession2 chatSession = this.chatSession;
            LinkStopReason sixthHandler = this.sixthHandler;
            String firstText = this.firstText;
            Context context = this.context;
            LinkStopReason seventhHandler = this.seventhHandler;
            String secondText = this.secondText;
            MutableState fourthState = this.fourthState;
            FlowSource3 firstFlowSource = this.firstFlowSource;
            FlowSource3 secondFlowSource = this.secondFlowSource;
            MessageFormatter messageFormatter = this.messageFormatter;
            MutableState fifthState = this.fifthState;
            MutableState sixthState = this.sixthState;
            ReplyState replyState = this.replyState;
            MutableState seventhState = this.seventhState;
            FlowSource3 thirdFlowSource = this.thirdFlowSource;
            FlowSource3 fourthFlowSource = this.fourthFlowSource;
            MutableState eighthState = this.eighthState;
            MutableState ninthState = this.ninthState;
            MutableState tenthState = this.tenthState;
            MutableState eleventhState = this.eleventhState;
            MutableState twelfthState = this.twelfthState;
            MutableState thirteenthState = this.thirteenthState;
            FlowSource3 fifthFlowSource = this.fifthFlowSource;
            ErrorReporter3 errorReporter = this.errorReporter;
            ClipboardHelper clipboardHelper = this.clipboardHelper;
            Function1 secondCallback = this.secondCallback;
            LinkStopReason eighthHandler = this.eighthHandler;
            LoaderManager loaderManager = this.loaderManager;
            Function0 thirdAction = this.thirdAction;
            MutableState fourteenthState = this.fourteenthState;
            MutableState fifteenthState = this.fifteenthState;
            ActionBarConfigurable actionBarConfigurable = this.actionBarConfigurable;
            MutableState sixteenthState = this.sixteenthState;
            MutableState seventeenthState = this.seventeenthState;
            Function3 secondContent = this.secondContent;
            StateHolder5 thirdStateHolder = this.thirdStateHolder;
            StateHolder5 fourthStateHolder = this.fourthStateHolder;
            // The body lambda is wrapped by ComposableLambdas.rememberLambda under a fixed key and
            // handed to ScreenSurface.provide; the dialogs and sheet below are emitted after it in
            // the same pass.
            ScreenSurface.provide(composer, value,
                    ComposableLambdas.rememberLambda(composer,
                    new ThreadScreenBody(activity, context, chatArgs, listState, firstFlowSource, secondFlowSource,
                    thirdFlowSource, fourthFlowSource, fifthFlowSource, firstState, secondState, thirdState,
                    fourthState, fifthState, sixthState, seventhState, eighthState, ninthState, tenthState,
                    eleventhState, twelfthState, thirteenthState, fourteenthState, fifteenthState, sixteenthState,
                    seventeenthState, firstStateHolder, secondStateHolder, thirdStateHolder, fourthStateHolder,
                    modifier, chatSession, overlayListener, alignment, loaderManager, navigationHost, bannerQueue,
                    listener, actionHandler, composerState, communityController, threadNavigator, messageFormatter,
                    footerPromotion, clipboardHelper, pinnedState, errorReporter, viewModel, replyState, qnaViewState,
                    qnaViewModel, captionHandler, analyticsLogger, userSession, actionBarConfigurable, firstSheetState,
                    secondSheetState, thirdSheetState, fourthSheetState, fifthSheetState, sixthSheetState,
                    seventhSheetState, eighthSheetState, ninthSheetState, tenthSheetState, eleventhSheetState,
                    firstText, secondText, firstAction, secondAction, thirdAction, firstCallback, secondCallback,
                    firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler,
                    seventhHandler, eighthHandler, firstContent, secondContent, quadFunction, firstList, secondList,
                    scopeHolder, enabled), -1984862956));
            // Dialog callbacks are remembered once and reused across recompositions.
            if (CommonHelpers.isTrue(thirteenthState)) {
                // Each of the three callbacks reuses the stored value unless the read returns
                // RememberSentinel.EMPTY. No key is compared, so later changes to the state fields
                // do not rebuild these lambdas.
                Object rememberedConfirm = ComposerHelpers.startGroupRemembered(composer, -472422936);
                Object empty = RememberSentinel.EMPTY;
                Function0 confirmAction = (Function0) (rememberedConfirm == empty ? RememberHelpers.rememberStateLambda(composer, seventeenthState, 227) : rememberedConfirm);
                MutableState eighteenthState = this.eighteenthState;
                // EUR is called with no argument, so the second and third reads depend on
                // following the first in exactly this order.
                Object rememberedSecond = composer.EUR();
                Function0 secondDialogAction = (Function0) (rememberedSecond == empty ? RememberHelpers.rememberStateLambda(composer, eighteenthState, 228) : rememberedSecond);
                Object rememberedDismiss = composer.EUR();
                // The arguments are the lambda from seventeenthState, then the one from
                // eighteenthState, then the one from thirteenthState.
                ThreadDialogs.threeButtonDialog(composer, confirmAction, secondDialogAction, (Function0) (rememberedDismiss == empty ? RememberHelpers.rememberStateLambda(composer, thirteenthState, 229) : rememberedDismiss), 438);
            } else {
                // When the dialog is hidden, EtM is called with a key of its own; each hidden
                // branch in this method uses a key distinct from all the others.
                composer.EtM(-472217282);
            }
            // The scope returned here is reused by the later endGroupAndRead calls, by closeGroup
            // and by the tracing check, so it must be obtained before all of them.
            ComposerScope scope = ComposerHelpers.endGroupScope(composer, false);
            MutableState eighteenthState = this.eighteenthState;
            // Checked on its own, so the two-button dialog can appear in the same pass as the
            // three-button one.
            if (CommonHelpers.isTrue(eighteenthState)) {
                boolean viewModelChanged = RememberHelpers.startGroupChanged(composer, viewModel, -472167248);
                Object rememberedConfirm = composer.EUR();
                // Rebuilt when startGroupChanged reports a new viewModel, unlike the dismiss
                // lambda, which is built from eighteenthState only when the stored value is empty.
                Function0 confirmAction = (Function0) (viewModelChanged || rememberedConfirm == RememberSentinel.EMPTY ? LambdaFactories.rememberModelStateLambda(composer, viewModel, eighteenthState, 23) : rememberedConfirm);
                Object rememberedDismiss = composer.EUR();
                ThreadDialogs.twoButtonDialog(composer, confirmAction, (Function0) (rememberedDismiss == RememberSentinel.EMPTY ? RememberHelpers.rememberStateLambda(composer, eighteenthState, 230) : rememberedDismiss), 48);
            } else {
                composer.EtM(-471938530);
            }
            SelectedMessage selectedMessage;
            // ThreadUiState is read through scope. A null selectedMessage skips the sheet, and the
            // absent and present branches call EtM with different keys.
            if ((selectedMessage = ((ThreadUiState) StateAccess.endGroupAndRead(scope, firstStateHolder, false)).selectedMessage) == null) {
                composer.EtM(-471851762);
            } else {
                composer.EtM(-471851761);
                Function1 thirdCallback = this.thirdCallback;
                // These three values, and threadKey below, each come from a separate currentState
                // call, so they reflect the holder during this pass; an empty messages list gives
                // a count of 0.
                int messageCount = StateReaders.currentState(firstStateHolder).messages.size();
                boolean isGroup = StateReaders.currentState(firstStateHolder).isGroup;
                String threadId = StateReaders.currentState(firstStateHolder).threadId;
                // Every callback below follows one pattern: check its key objects for change, read
                // with EUR, and only when the check is true or EUR returns RememberSentinel.EMPTY,
                // build a new object and store it with EzV. The blocks must stay in this order
                // because EUR takes no key.
                boolean callbackChanged = composer.ALi(viewModel);
                Object callbackValue = composer.EUR();
                if (callbackChanged || callbackValue == RememberSentinel.EMPTY) {
                    callbackValue = new ViewModelCallback(viewModel, 3);
                    composer.EzV(callbackValue);
                }
                Function1 modelCallback = (Function1) callbackValue;
                boolean handlerChanged = composer.ALi(viewModel);
                Object handlerValue = composer.EUR();
                if (handlerChanged || handlerValue == RememberSentinel.EMPTY) {
                    handlerValue = new ViewModelHandler(viewModel, 8);
                    composer.EzV(handlerValue);
                }
                // Cast to LinkStopReason and passed to the sheet after all of the Function1
                // callbacks.
                LinkStopReason modelHandler = (LinkStopReason) handlerValue;
                boolean firstActionChanged = composer.ALi(viewModel);
                Object firstActionValue = composer.EUR();
                if (firstActionChanged || firstActionValue == RememberSentinel.EMPTY) {
                    firstActionValue = new ThreadViewModelAction(viewModel, 7);
                    composer.EzV(firstActionValue);
                }
                Function0 firstModelAction = (Function0) firstActionValue;
                boolean secondActionChanged = composer.ALi(viewModel);
                Object secondActionValue = composer.EUR();
                if (secondActionChanged || secondActionValue == RememberSentinel.EMPTY) {
                    // ThreadViewModelTask is built twice with different integer arguments; the two
                    // results are separate stored values that go to different sheet parameters.
                    secondActionValue = new ThreadViewModelTask(viewModel, 17);
                    composer.EzV(secondActionValue);
                }
                Function0 secondModelAction = (Function0) secondActionValue;
                boolean thirdActionChanged = composer.ALi(viewModel);
                Object thirdActionValue = composer.EUR();
                if (thirdActionChanged || thirdActionValue == RememberSentinel.EMPTY) {
                    thirdActionValue = new ThreadViewModelTask(viewModel, 18);
                    composer.EzV(thirdActionValue);
                }
                Function0 thirdModelAction = (Function0) thirdActionValue;
                boolean fourthActionChanged = composer.ALi(viewModel);
                Object fourthActionValue = composer.EUR();
                if (fourthActionChanged || fourthActionValue == RememberSentinel.EMPTY) {
                    fourthActionValue = new ThreadViewModelCommand(viewModel, 6);
                    composer.EzV(fourthActionValue);
                }
                Function0 fourthModelAction = (Function0) fourthActionValue;
                boolean fifthActionChanged = composer.ALi(viewModel);
                Object fifthActionValue = composer.EUR();
                if (fifthActionChanged || fifthActionValue == RememberSentinel.EMPTY) {
                    fifthActionValue = new ThreadViewModelRunnable(viewModel, 22);
                    composer.EzV(fifthActionValue);
                }
                Function0 fifthModelAction = (Function0) fifthActionValue;
                // Keyed on both firstStateHolder and viewModel, so replacing either one rebuilds
                // the StateModelAction.
                boolean stateActionChanged = CarrierConfigManager2.stateOrModelChanged(composer, firstStateHolder, viewModel);
                Object stateActionValue = composer.EUR();
                if (stateActionChanged || stateActionValue == RememberSentinel.EMPTY) {
                    stateActionValue = new StateModelAction(7, firstStateHolder, viewModel);
                    composer.EzV(stateActionValue);
                }
                Function0 stateAction = (Function0) stateActionValue;
                // Keyed on viewModel and activity, so a different Activity instance rebuilds this
                // callback.
                boolean activityCallbackChanged = CarrierConfigManager2.eitherChanged(composer, viewModel, activity);
                Object activityCallbackValue = composer.EUR();
                if (activityCallbackChanged || activityCallbackValue == RememberSentinel.EMPTY) {
                    activityCallbackValue = new ActivityModelCallback(33, activity, viewModel);
                    composer.EzV(activityCallbackValue);
                }
                Function1 activityCallback = (Function1) activityCallbackValue;
                // Three keys: viewModel, activity and firstStateHolder. A change in any one of
                // them rebuilds StateActivityCallback.
                boolean stateActivityChanged = ChangeChecks.anyChanged(composer, viewModel, activity, firstStateHolder);
                Object stateActivityValue = composer.EUR();
                if (stateActivityChanged || stateActivityValue == RememberSentinel.EMPTY) {
                    stateActivityValue = new StateActivityCallback(26, firstStateHolder, viewModel, activity);
                    composer.EzV(stateActivityValue);
                }
                Function1 stateActivityCallback = (Function1) stateActivityValue;
                boolean sixthActionChanged = composer.ALi(viewModel);
                Object sixthActionValue = composer.EUR();
                // This last action comes from LambdaFactories.rememberModelLambda rather than an
                // inline EzV, but it is still built only when viewModel changed or the stored
                // value is empty.
                Function0 sixthModelAction = (Function0) (sixthActionChanged || sixthActionValue == RememberSentinel.EMPTY ? LambdaFactories.rememberModelLambda(composer, viewModel, 16) : sixthActionValue);
                // Receives threadKey, the selected message and threadId, then eight Function0
                // actions including the field firstAction, four Function1 callbacks including
                // thirdCallback, the handler, messageCount, the literals 8, 0 and 0, and isGroup
                // last.
                MessageActionsSheet.show(composer, StateReaders.currentState(firstStateHolder).threadKey, selectedMessage, threadId, firstModelAction, firstAction, secondModelAction, thirdModelAction, fourthModelAction,
                        fifthModelAction, stateAction, sixthModelAction, modelCallback, thirdCallback, activityCallback, stateActivityCallback, modelHandler, messageCount, 8,
                        0, 0, isGroup);
            }
            // promptState is read again through scope; when isVisible is false, only EtM runs and
            // no prompt is shown.
            if (((ThreadUiState) StateAccess.endGroupAndRead(scope, firstStateHolder, false)).promptState.isVisible) {
                // Reading through startGroupAndRead opens a group that closeGroup shuts after
                // either branch, so both branches must fall through to that call.
                if (((ThreadUiState) StateAccess.startGroupAndRead(composer, firstStateHolder, -469867141)).promptState.showRationale) {
                    // ContextAction depends only on context, so it is rebuilt only when
                    // startGroupChangedContext reports a new context or the stored value is empty.
                    boolean contextChanged = RememberHelpers.startGroupChangedContext(composer, context, -469794756);
                    Object contextActionValue = composer.EUR();
                    if (contextChanged || contextActionValue == RememberSentinel.EMPTY) {
                        contextActionValue = new ContextAction(context, 7);
                        composer.EzV(contextActionValue);
                    }
                    Function0 contextAction = (Function0) contextActionValue;
                    boolean dismissChanged = composer.ALi(viewModel);
                    Object dismissValue = composer.EUR();
                    if (dismissChanged || dismissValue == RememberSentinel.EMPTY) {
                        dismissValue = new ThreadViewModelRunnable(viewModel, 23);
                        composer.EzV(dismissValue);
                    }
                    // PromptDialog receives the context-bound action first and the viewModel-keyed
                    // action second.
                    PromptDialog.show(composer, contextAction, (Function0) dismissValue, 0);
                } else {
                    // Without a rationale, nothing is drawn. Instead, an effect object keyed on
                    // viewModel and context is handed to launchedEffect together with the Unit
                    // from startGroupUnit.
                    Unit unit = StateReaders.startGroupUnit(composer, -469408930);
                    boolean effectChanged = CarrierConfigManager2.eitherChanged(composer, viewModel, context);
                    Object effectValue = composer.EUR();
                    if (effectChanged || effectValue == RememberSentinel.EMPTY) {
                        effectValue = new ContextModelEffect(context, viewModel, null, 35);
                        composer.EzV(effectValue);
                    }
                    ComposerHelpers.launchedEffect(composer, effectValue, unit);
                }
                // Closes the group opened by startGroupAndRead, for both showRationale branches.
                ComposerScope.closeGroup(scope, false);
            } else {
                composer.EtM(-469126210);
            }
            // Stops tracing only when endGroupIsTracing reports that tracing is on, mirroring the
            // guard on the start.
            if (ComposerTracing.endGroupIsTracing(scope, false)) {
                ComposerTracing.stopTracing(-1101116368);
            }
        } else {
            // Skip path: when shouldCompose is false, none of the content above is emitted and
            // only Erx is called.
            composer.Erx();
        }
        return Unit.INSTANCE;
    }

}
