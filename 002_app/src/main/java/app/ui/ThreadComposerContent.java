/*
 * Renders one thread item by turning its captured state and handlers into callbacks, then passing
 * them to ThreadContentKt.render together with a few state values read during this composition.
 * Each invocation either skips to the group end or runs a fixed series of remember blocks. Each
 * block reads the next remembered value, rebuilds its callback when a key changed or the slot
 * still holds EmptyMarker19.EMPTY, and stores the result back. Many callbacks capture the same
 * holders, such as scopeHolder, contextHolder and firstSheetContent. The blocks must keep their
 * order, because each rememberedValue call is matched to its position in the composition.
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

/**
 * Composable lambda that remembers the thread content callbacks and renders the thread content.
 */
public final class ThreadComposerContent extends LambdaBase implements SuspendFunction2 {
    /**
     * Used for the view-model lookup only when it is a ListItemModel2, but it is always passed to
     * render as the item.
     */
    public final Authenticated activeItem;
    /**
     * Raw map keyed by ListItemModel2.getId(); an id with no entry gives a null itemViewModel
     * rather than an error.
     */
    public final java.util.Map itemViewModels;
    public final Modifier3 contentModifier;
    public final ComposerState6 composerState;
    public final MutableState scrollProgress;
    /**
     * May be null, and then no drawer content callback is built and render receives null for it.
     */
    public final TextAppMessagingQnAViewModel qnaViewModel;
    /**
     * Supplies the thread state and acts as a change key for the QnA callback, the fifth sheet
     * handler and the page updater.
     */
    public final StateHolder31 contextHolder;
    public final MatrixTransformer transformer;
    public final int maxItems;
    public final SubListableList firstList;
    public final ThreadNavigator threadNavigator;
    public final ThreadViewModel threadViewModel;
    public final Dismissible2 dismissible;
    public final ActionHandler15 actionHandler;
    public final CommunityController communityController;
    public final PinnedState pinnedState;
    public final ReplyState replyState;
    public final SubListableList secondList;
    public final SuspendFunction2 firstHandler;
    public final Function3 content;
    public final QuadFunction quadFunction;
    public final Function1 callback;
    public final Function0 action;
    public final SuspendFunction2 secondHandler;
    public final OverlayListener2 overlayListener;
    /**
     * Acts as a change key for all five sheet handlers and the banner callback, so a new scope
     * instance rebuilds all of them on the next composition.
     */
    public final CoroutineScopeHolder scopeHolder;
    public final ModalBottomSheetState firstSheetState;
    public final ChatSession2 chatSession;
    public final ModalBottomSheetState secondSheetState;
    public final ModalBottomSheetState thirdSheetState;
    public final ModalBottomSheetState fourthSheetState;
    public final UserSession userSession;
    public final AnalyticsLogger10 analyticsLogger;
    public final ModalBottomSheetState fifthSheetState;
    public final SuspendFunction2 thirdHandler;
    public final String label;
    public final MutableState dragOffset;
    /**
     * Read as the typing item during composition and also captured, with overlayListener, by the
     * typing updater.
     */
    public final MutableState typingState;
    /**
     * Read as the current PageState and captured by the page updater.
     */
    public final MutableState sheetVisible;
    /**
     * Captured with secondSource by a callback that has no change key, so the pair present when
     * that slot was first filled stays in use.
     */
    public final FlowSource3 firstSource;
    public final FlowSource3 secondSource;
    /**
     * Captured by the first, second and third sheet handlers, though none of them uses it as a
     * change key.
     */
    public final MutableState firstSheetContent;
    public final MutableState toggleState;
    public final MutableState fourthSheetContent;
    public final MutableState overlayState;
    public final MutableState fifthSheetContent;
    public final MutableState fifthSheetDetail;
    public final BannerQueue bannerQueue;

    /**
     * Each argument is stored as given, with no null checks. The parameter order differs from the
     * field order, so match arguments by name when editing a call site.
     */
    public ThreadComposerContent(MatrixTransformer transformer, FlowSource3 firstSource, FlowSource3 secondSource, MutableState scrollProgress, MutableState dragOffset, MutableState typingState, MutableState sheetVisible, MutableState firstSheetContent, MutableState toggleState, MutableState fourthSheetContent, MutableState overlayState, MutableState fifthSheetContent, MutableState fifthSheetDetail, StateHolder31 contextHolder, Modifier3 contentModifier, Dismissible2 dismissible, ChatSession2 chatSession, OverlayListener2 overlayListener, BannerQueue bannerQueue, ActionHandler15 actionHandler, ComposerState6 composerState, CommunityController communityController, ThreadNavigator threadNavigator, Authenticated activeItem, PinnedState pinnedState, ThreadViewModel threadViewModel, ReplyState replyState, TextAppMessagingQnAViewModel qnaViewModel, AnalyticsLogger10 analyticsLogger, UserSession userSession, ModalBottomSheetState firstSheetState, ModalBottomSheetState secondSheetState, ModalBottomSheetState thirdSheetState, ModalBottomSheetState fourthSheetState, ModalBottomSheetState fifthSheetState, String label, java.util.Map itemViewModels, Function0 action, Function1 callback, SuspendFunction2 firstHandler, SuspendFunction2 secondHandler, SuspendFunction2 thirdHandler, Function3 content, QuadFunction quadFunction, SubListableList firstList, SubListableList secondList, CoroutineScopeHolder scopeHolder, int maxItems) {
        super(2);
        this.activeItem = activeItem;
        this.itemViewModels = itemViewModels;
        this.contentModifier = contentModifier;
        this.composerState = composerState;
        this.scrollProgress = scrollProgress;
        this.qnaViewModel = qnaViewModel;
        this.contextHolder = contextHolder;
        this.transformer = transformer;
        this.maxItems = maxItems;
        this.firstList = firstList;
        this.threadNavigator = threadNavigator;
        this.threadViewModel = threadViewModel;
        this.dismissible = dismissible;
        this.actionHandler = actionHandler;
        this.communityController = communityController;
        this.pinnedState = pinnedState;
        this.replyState = replyState;
        this.secondList = secondList;
        this.firstHandler = firstHandler;
        this.content = content;
        this.quadFunction = quadFunction;
        this.callback = callback;
        this.action = action;
        this.secondHandler = secondHandler;
        this.overlayListener = overlayListener;
        this.scopeHolder = scopeHolder;
        this.firstSheetState = firstSheetState;
        this.chatSession = chatSession;
        this.secondSheetState = secondSheetState;
        this.thirdSheetState = thirdSheetState;
        this.fourthSheetState = fourthSheetState;
        this.userSession = userSession;
        this.analyticsLogger = analyticsLogger;
        this.fifthSheetState = fifthSheetState;
        this.thirdHandler = thirdHandler;
        this.label = label;
        this.dragOffset = dragOffset;
        this.typingState = typingState;
        this.sheetVisible = sheetVisible;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.firstSheetContent = firstSheetContent;
        this.toggleState = toggleState;
        this.fourthSheetContent = fourthSheetContent;
        this.overlayState = overlayState;
        this.fifthSheetContent = fifthSheetContent;
        this.fifthSheetDetail = fifthSheetDetail;
        this.bannerQueue = bannerQueue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer and the second is the boxed change bitmask for this
        // call.
        Composer composer = (Composer) obj;
        int changed = CollectionUtils4.unboxInt(obj2);
        // When this check fails, the else branch skips the whole body and the previously emitted
        // content stays in place.
        if (CollectionUtils4.shouldCompose(composer, changed, ChangedFlags.hasChanges(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1607936712);
            }
            Authenticated item;
            // Assigns item and tests it in one step. The result decides both the view-model lookup
            // and which replace group is opened below.
            boolean isListItem = (item = activeItem) instanceof ListItemModel2;
            Function1 drawerContent = null;
            // Yields the view model only for a ListItemModel2 whose id is in the map; in every
            // other case, including an unknown id, it stays null.
            ItemViewModel itemViewModel = isListItem ? (ItemViewModel) itemViewModels.get(((ListItemModel2) item).getId()) : null;
            ThreadState5 threadState = IteratorUtils.getThreadState(contextHolder);
            Modifier3 modifier;
            ComposerInternals composerInternals;
            // The two branches open groups with different keys, so list items and other items keep
            // separate slots. Only list items get the placeholder-wrapped modifier tagged
            // "dm-message".
            if (isListItem) {
                composer.startReplaceGroup(2051820563);
                modifier = LazyListPlaceholderKt.placeholderOrPassthrough(composer, contentModifier, composerState, "dm-message", 384);
                // The same composer is kept as ComposerInternals, because the QnA group opened
                // further down is closed through this reference.
                composerInternals = (ComposerInternals) composer;
                ComposerInternals.endGroup(composerInternals, false);
            } else {
                // The helper opens the group and returns the internals object used for this close
                // and for the later one.
                composerInternals = IteratorUtils.startReplaceGroup(composer, 2051947756);
                ComposerInternals.endGroup(composerInternals, false);
                modifier = contentModifier;
            }
            float fFloatValue = ComposeUtils.readFloatValue(scrollProgress);
            float fFloatValue2 = ComposeUtils.readFloatValue(dragOffset);
            // The cast requires typingState to hold a ListItemModel2 or null.
            ListItemModel2 typing = (ListItemModel2) typingState.getValue();
            // Both branches open a group with its own key, and the shared close below ends it. So
            // the QnA callback has a remembered slot only while qnaViewModel is non-null.
            if (qnaViewModel != null) {
                composer.startReplaceGroup(2055225138);
                boolean zChangedTwo = CollectionUtils4.changedTwo(composer, contextHolder, qnaViewModel);
                Object objRememberedValue = composer.rememberedValue();
                // Rebuilt when contextHolder or qnaViewModel changed, or when the slot is still
                // empty on first composition.
                if (zChangedTwo || objRememberedValue == EmptyMarker19.EMPTY) {
                    objRememberedValue = new ConnectorFlowHandler(0, contextHolder, qnaViewModel);
                    composer.updateRememberedValue(objRememberedValue);
                }
                drawerContent = (Function1) objRememberedValue;
            } else {
                composer.startReplaceGroup(2055506773);
            }
            // Closes whichever QnA group was opened above; it must follow both branches or the
            // group nesting is unbalanced.
            ComposerInternals.endGroup(composerInternals, false);
            // The cast requires sheetVisible to hold a PageState or null.
            PageState pageState = (PageState) sheetVisible.getValue();
            Object rememberedScroll = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // No change key is checked, so the scroll callback is produced only when the slot is
            // empty and reused afterwards.
            Function1 scrollUpdater = (Function1) (rememberedScroll == empty ? RememberHelpers.rememberCallback(composer, scrollProgress, 17) : rememberedScroll);
            boolean callbackChanged = composer.changed(callback);
            Object rememberedCallback = composer.rememberedValue();
            // Example: if callback is a new instance, callbackChanged is true and a fresh wrapper
            // is built. If it is unchanged and a wrapper is stored, the stored one is returned.
            Function1 wrappedCallback = (Function1) (callbackChanged || rememberedCallback == empty ? ComposeUtils.rememberCallback(composer, callback, 149) : rememberedCallback);
            boolean secondHandlerChanged = composer.changed(secondHandler);
            Object rememberedSecondHandler = composer.rememberedValue();
            // Keyed on secondHandler alone, so render gets the same wrapper object for as long as
            // that handler is unchanged.
            if (secondHandlerChanged || rememberedSecondHandler == empty) {
                rememberedSecondHandler = new HandlerWrapperLambda(secondHandler, 18);
                composer.updateRememberedValue(rememberedSecondHandler);
            }
            SuspendFunction2 wrappedSecondHandler = (SuspendFunction2) rememberedSecondHandler;
            boolean overlayListenerChanged = composer.changed(overlayListener);
            Object rememberedTyping = composer.rememberedValue();
            // Keyed on overlayListener alone; a different typingState instance would not rebuild
            // it.
            if (overlayListenerChanged || rememberedTyping == empty) {
                rememberedTyping = new OverlayStateLambda(4, typingState, overlayListener);
                composer.updateRememberedValue(rememberedTyping);
            }
            Function1 typingUpdater = (Function1) rememberedTyping;
            Object rememberedSources = composer.rememberedValue();
            if (rememberedSources == empty) {
                rememberedSources = new SourcePairLambda(7, firstSource, secondSource);
                composer.updateRememberedValue(rememberedSources);
            }
            SuspendFunction2 sourcePair = (SuspendFunction2) rememberedSources;
            boolean scopeChanged = composer.changedInstance(scopeHolder);
            // The scope check is fed into the sheet-state check, so either key changing rebuilds
            // the first sheet handler.
            boolean firstSheetChanged = CollectionUtils4.changedOr(composer, firstSheetState, scopeChanged);
            Object rememberedFirstSheet = composer.rememberedValue();
            if (firstSheetChanged || rememberedFirstSheet == empty) {
                rememberedFirstSheet = new SheetContentLambda(firstSheetContent, firstSheetState, scopeHolder, 10);
                composer.updateRememberedValue(rememberedFirstSheet);
            }
            Function1 firstSheetHandler = (Function1) rememberedFirstSheet;
            boolean scopeChangedForSession = composer.changedInstance(scopeHolder);
            // Keys chain through scopeHolder, chatSession and secondSheetState, while the captured
            // firstSheetContent is not a key.
            boolean sessionChanged = CollectionUtils4.changedOr(composer, chatSession, scopeChangedForSession);
            boolean secondSheetChanged = CollectionUtils4.changedOr(composer, secondSheetState, sessionChanged);
            Object rememberedSecondSheet = composer.rememberedValue();
            if (secondSheetChanged || rememberedSecondSheet == empty) {
                rememberedSecondSheet = new SessionSheetLambda(11, scopeHolder, secondSheetState, chatSession, firstSheetContent);
                composer.updateRememberedValue(rememberedSecondSheet);
            }
            Function1 secondSheetHandler = (Function1) rememberedSecondSheet;
            Object rememberedToggle = composer.rememberedValue();
            // Like the scroll callback, the toggle callback has no key and is produced only when
            // its slot is empty.
            Function1 toggleUpdater = (Function1) (rememberedToggle == empty ? ComposeUtils.rememberCallback(composer, toggleState, 150) : rememberedToggle);
            // The third sheet handler is keyed on threadViewModel, scopeHolder, chatSession and,
            // on the next line, thirdSheetState.
            boolean threadInputsChanged = ChangeTracker.anyChanged(composer, threadViewModel, scopeHolder, chatSession);
            boolean thirdSheetChanged = CollectionUtils4.changedOr(composer, thirdSheetState, threadInputsChanged);
            Object rememberedThirdSheet = composer.rememberedValue();
            if (thirdSheetChanged || rememberedThirdSheet == empty) {
                rememberedThirdSheet = new ThreadSheetLambda(7, chatSession, scopeHolder, thirdSheetState, threadViewModel, firstSheetContent);
                composer.updateRememberedValue(rememberedThirdSheet);
            }
            SuspendFunction2 thirdSheetHandler = (SuspendFunction2) rememberedThirdSheet;
            boolean scopeChangedForFourth = composer.changedInstance(scopeHolder);
            boolean fourthSheetChanged = CollectionUtils4.changedOr(composer, fourthSheetState, scopeChangedForFourth);
            Object rememberedFourthSheet = composer.rememberedValue();
            if (fourthSheetChanged || rememberedFourthSheet == empty) {
                rememberedFourthSheet = new SheetContentLambda(fourthSheetContent, fourthSheetState, scopeHolder, 9);
                composer.updateRememberedValue(rememberedFourthSheet);
            }
            Function1 fourthSheetHandler = (Function1) rememberedFourthSheet;
            Object rememberedOverlay = composer.rememberedValue();
            if (rememberedOverlay == empty) {
                // Has no key, so the overlay content built from overlayState when the slot was
                // empty is reused from then on.
                rememberedOverlay = new StateContentLambda(overlayState, 19);
                composer.updateRememberedValue(rememberedOverlay);
            }
            Function3 overlayContent = (Function3) rememberedOverlay;
            boolean sessionInstanceChanged = composer.changedInstance(userSession);
            // The fifth sheet handler is keyed on userSession, analyticsLogger, contextHolder,
            // scopeHolder and fifthSheetState, but not on the two content holders it captures.
            boolean scopeAndSessionChanged = CollectionUtils4.changedOr(composer, scopeHolder, ChangeChecks.changedPair(composer, analyticsLogger, contextHolder, sessionInstanceChanged));
            boolean fifthSheetChanged = CollectionUtils4.changedOr(composer, fifthSheetState, scopeAndSessionChanged);
            Object rememberedFifthSheet = composer.rememberedValue();
            if (fifthSheetChanged || rememberedFifthSheet == empty) {
                rememberedFifthSheet = new AnalyticsSheetLambda(8, analyticsLogger, fifthSheetState, userSession, fifthSheetContent, fifthSheetDetail, scopeHolder, contextHolder);
                composer.updateRememberedValue(rememberedFifthSheet);
            }
            Function1 fifthSheetHandler = (Function1) rememberedFifthSheet;
            // Page updater keys are userSession, analyticsLogger and contextHolder; the captured
            // sheetVisible is not checked.
            boolean analyticsInputsChanged = ChangeTracker.anyInstanceChanged(composer, userSession, analyticsLogger, contextHolder);
            Object rememberedPage = composer.rememberedValue();
            if (analyticsInputsChanged || rememberedPage == empty) {
                rememberedPage = new AnalyticsStateLambda(6, analyticsLogger, sheetVisible, contextHolder, userSession);
                composer.updateRememberedValue(rememberedPage);
            }
            Function1 pageUpdater = (Function1) rememberedPage;
            boolean threadViewModelChanged = composer.changed(threadViewModel);
            Object rememberedThreadAction = composer.rememberedValue();
            // Rebuilt through the factory whenever threadViewModel changed; otherwise the stored
            // action is reused.
            Function0 threadAction = (Function0) (threadViewModelChanged || rememberedThreadAction == empty ? RememberFactory.rememberAction(composer, threadViewModel, 15) : rememberedThreadAction);
            Object rememberedDrag = composer.rememberedValue();
            if (rememberedDrag == empty) {
                // Built from dragOffset only when the slot is empty, with no change key.
                rememberedDrag = new FloatStateLambda(dragOffset, 16);
                composer.updateRememberedValue(rememberedDrag);
            }
            Function1 dragUpdater = (Function1) rememberedDrag;
            boolean thirdHandlerChanged = composer.changed(thirdHandler);
            Object rememberedThirdHandler = composer.rememberedValue();
            if (thirdHandlerChanged || rememberedThirdHandler == empty) {
                rememberedThirdHandler = new HandlerWrapperLambda(thirdHandler, 17);
                composer.updateRememberedValue(rememberedThirdHandler);
            }
            SuspendFunction2 wrappedThirdHandler = (SuspendFunction2) rememberedThirdHandler;
            boolean scopeChangedForLabel = composer.changedInstance(scopeHolder);
            // The banner callback rebuilds when label, compared as text, or scopeHolder changes;
            // it captures bannerQueue without keying on it.
            boolean labelChanged = CollectionUtils4.changedTextOr(composer, label, scopeChangedForLabel);
            Object rememberedLabel = composer.rememberedValue();
            if (labelChanged || rememberedLabel == empty) {
                rememberedLabel = new BannerScopeLambda(scopeHolder, bannerQueue, label, 4);
                composer.updateRememberedValue(rememberedLabel);
            }
            // Passes every value read and every remembered callback to render in its fixed
            // parameter order. The trailing integers and boolean are constants passed unchanged.
            ThreadContentKt.render(transformer, composer, modifier, dismissible, actionHandler, communityController, threadNavigator, typing, itemViewModel, item, pinnedState, threadState, threadViewModel, replyState, action, threadAction, scrollUpdater, wrappedCallback, typingUpdater, firstSheetHandler, secondSheetHandler, toggleUpdater, fourthSheetHandler, fifthSheetHandler, pageUpdater, dragUpdater, drawerContent, (Function1) rememberedLabel, firstHandler, wrappedSecondHandler, sourcePair, thirdSheetHandler, wrappedThirdHandler, content, overlayContent, quadFunction, firstList, secondList, pageState, fFloatValue, fFloatValue2, maxItems, 805306368, 1573248, 806879232, 1573248, 0, 0, 64, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1707260279);
            }
        } else {
            // Nothing is read or remembered on a skip, so the slots filled by earlier compositions
            // stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
