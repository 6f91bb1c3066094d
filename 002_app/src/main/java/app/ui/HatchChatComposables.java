/*
 * Compose screens for a chat thread, each keyed by the thread id string. rememberReactionHandler
 * builds one reaction handler view model per thread through a remembered factory and the view
 * model store owner in scope. ThreadContent, ThreadScreen and ThreadActions each collect that
 * handler's flow of FeedListState as state and redraw from it. ThreadScreen and ThreadActions pass
 * the state to RenderMessageRow. The `i` parameters carry caller change bits for the thread id,
 * and each method derives its own flags from them before deciding whether to skip.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;
import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose content for the Hatch chat thread screens.
 */
public abstract class HatchChatComposables {

    /**
     * Returns the reaction handler view model for the given thread, created through the view model
     * store owner in scope.
     */
    public static final HatchReactionHandler rememberReactionHandler(Composer composer, String str, int i) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(398200018);
        }
        HatchChatViewModel viewModel = ChatViewModelProvider.hatchChatViewModel(composer);
        boolean viewModelChanged = composer.changed(viewModel);
        boolean changed;
        // Only bits 1-3 of i describe str, giving three outcomes. With (i & 0xe) == 4 the caller
        // says str changed, so 4 ^ 6 = 2 and the inner check sets true. With 0 the caller has no
        // information: 0 ^ 6 = 6 fails the first test and composer.changed(str) decides. With 2 or
        // 6, 4 and 0 pass the first test and the inner check stays false.
        if (((i & 0xe) ^ 6) <= 4 || !composer.changed(str)) {
            changed = false;
            if ((i & 6) == 4) {
                changed = true;
            }
        } else {
            changed = true;
        }
        boolean anyChanged = changed | viewModelChanged;
        Object rememberedValue = composer.rememberedValue();
        // The factory is rebuilt when the thread id or the chat view model differs from the last
        // composition, or on first use. Otherwise the remembered factory is reused.
        if (anyChanged || rememberedValue == ComposerSentinels.EMPTY) {
            rememberedValue = new HatchReactionHandlerFactory(viewModel, str);
            composer.updateRememberedValue(rememberedValue);
        }
        // The remembered slot is assumed to hold the factory stored just above, so the cast relies
        // on that slot order.
        ViewModelFactoryBase factory = (ViewModelFactoryBase) rememberedValue;
        ViewModelStoreOwner owner = StateKeyHelper.viewModelStoreOwner(composer);
        // Creating the handler requires a store owner, so with none in scope the method throws.
        if (owner == null) {
            throw ImageUrlFactory.noViewModelStoreOwner();
        }
        // The view model comes from the owner's store, so repeated compositions under the same
        // owner reach the handler there rather than building a new one each time.
        HatchReactionHandler hatchReactionHandler = (HatchReactionHandler) ComposeUtils3.createViewModel(factory, owner, ComposeChangeBits.defaultCreationExtras(owner), HatchReactionHandler.class);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-446476703);
        }
        return hatchReactionHandler;
    }

    /**
     * Shared message row renderer used by the thread screen and the action bar.
     */
    public static final void RenderMessageRow(Composer composer, FeedListState feedListState, int i, int i2, boolean z) {
        composer.startRestartGroup(807746486);
        int flags;
        // When the caller gives no change bits for feedListState, ask the composer and merge its
        // answer into flags.
        if ((i & 6) == 0) {
            flags = ComposerHelpers.toChangeFlag(ComposeChangeBits.changedArgument(composer, feedListState, i) ? 1 : 0) | i;
        } else {
            flags = i;
        }
        // Bit 2 of i2 marks z as omitted. In that case bits 0x30 are forced on so z never counts
        // as changed, and z is reset to false once the body runs.
        int defaultMask = i2 & 2;
        if (defaultMask != 0) {
            flags |= 0x30;
        } else if ((i & 0x30) == 0) {
            flags |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskOf(flags & 0x13, 18))) {
            if (defaultMask != 0) {
                z = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1785509005);
            }
            Object scope = IteratorUtils.currentScope(composer);
            Object consume = CompositionLocalConsumer.consume(HatchConversationKt.LocalHatchConversation, (ComposerImpl) composer);
            Boolean bool = feedListState.hasNextPage;
            Boolean bool2 = feedListState.isError;
            // Rebuilding the remembered callback depends on the current scope, the consumed
            // conversation local and feedListState. The state counts as changed when its bits say
            // 4 directly, or when bit 8 is set and changedInstance sees a new object.
            boolean keyChanged = ComposeUtils3.changedAny(composer, scope, consume, (flags & 0xe) == 4 || (flags & 8) != 0 && composer.changedInstance(feedListState)) | ComposeUtils.hasChangedMask(flags);
            Object rememberedValue = composer.rememberedValue();
            if (keyChanged || rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = new SwitchLambda7(31, consume, scope, feedListState, z);
                composer.updateRememberedValue(rememberedValue);
            }
            // The callback is keyed on hasNextPage and isError, so paging or error transitions in
            // the feed state reach it.
            if (ActionStateHelper.runCallbackAndTrue(composer, rememberedValue, bool, bool2)) {
                ComposerTracing.endTracing(-1477607631);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the raw i and i2 rather than the computed flags, so a
            // re-run repeats the caller's original defaults.
            scopeUpdate.block = new RecomposeBlockAi(feedListState, i, i2, 34, z);
        }
    }

    /**
     * Conversation feed for a thread, rendered from the reaction handler's state.
     */
    public static final void ThreadContent(Composer composer, String str, int i) {
        composer.startRestartGroup(-1830251268);
        int flags;
        // The same str change check as the other screens: compute a flag only when the caller left
        // bits 1-2 empty.
        if ((i & 6) == 0) {
            flags = ComposeFlags.changedFlag(composer, str) | i;
        } else {
            flags = i;
        }
        boolean z = false;
        if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskOf(flags & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1421344142);
            }
            // Only the str bits are passed on, so rememberReactionHandler sees whether the thread
            // id was reported changed.
            int i2 = flags & 0xe;
            StateHolder31 collectAsState = StateCollector2.collectAsState(composer, null, null, rememberReactionHandler(composer, str, i2).reactionHandlerFlow, 0, 7);
            Object scope = IteratorUtils.currentScope(composer);
            Object controller = IteratorUtils.currentController(composer);
            // z is false here, so the last argument is true only when the caller reported str
            // changed (bits equal 4).
            boolean changed = CollectionUtils4.changedWithFlag(composer, controller, composer.changedInstance(scope), i2 == 4 ? true : z);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = new ConsentLambda(controller, scope, str, 30);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered callback runs keyed on scope, thread id and controller, so it repeats
            // when any of them changes.
            IteratorUtils.runWithThreeArgs(composer, rememberedValue, scope, str, controller);
            // The feed receives an immutable copy of the items and the state's owner, read from
            // the collected state.
            ImmutableItemList itemList = ImmutableListFactory.toImmutableList(((FeedListState) collectAsState.getValue()).items);
            ChatFeedViews.feed(composer, null, ((FeedListState) collectAsState.getValue()).owner, itemList, 0, 4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1547396681);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ScopeBlocks.attach(scopeUpdate, str, i, 35);
        }
    }

    /**
     * Thread screen: renders the message row and, unless the thread's agent presentation matches
     * the view model's active agent, the callback panel.
     */
    public static final void ThreadScreen(Composer composer, String str, int i) {
        composer.startRestartGroup(-2025177258);
        int flags;
        if ((i & 6) == 0) {
            flags = ComposeFlags.changedFlag(composer, str) | i;
        } else {
            flags = i;
        }
        // z starts true and means the thread's agent presentation matches the active agent. It is
        // cleared below when there is no presentation or no match.
        boolean z = true;
        if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskOf(flags & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-986128);
            }
            int i2 = flags & 0xe;
            HatchReactionHandler handler = rememberReactionHandler(composer, str, i2);
            StateHolder31 collectAsState = StateCollector2.collectAsState(composer, null, null, handler.reactionHandlerFlow, 0, 7);
            HatchChatViewModel viewModel = ChatViewModelProvider.hatchChatViewModel(composer);
            Object scope = IteratorUtils.currentScope(composer);
            boolean viewModelChanged = composer.changed(viewModel);
            boolean changed = CollectionUtils4.isFlagEqual(i2, 4) | viewModelChanged;
            Object rememberedValue = composer.rememberedValue();
            // The presentation flow is built from the thread id and the message action states of
            // the view model's repository. It is rebuilt when str is reported changed or the view
            // model changes.
            if (changed || rememberedValue == ComposerSentinels.EMPTY) {
                HatchMessageActionsRepository repository = viewModel.messageActionsRepository;
                MessageActionStates actionStates = repository.source.actionStates;
                rememberedValue = new OffsetFlow(str, actionStates, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            AgentPresentation agentPresentation = (AgentPresentation) StateCollector2.collectFlowAsState(composer, null, (Flow) rememberedValue, 48).getValue();
            if (agentPresentation == null || !AgentPresentationMatcher.matches(agentPresentation, viewModel.activeAgent)) {
                z = false;
            }
            Boolean valueOf = z;
            boolean scopeChanged = ActionStateHelper.changedBoolFirst(composer, scope, z);
            Object rememberedValue2 = composer.rememberedValue();
            // The launched effect is keyed on z, so it restarts whenever the match result flips.
            // Its block is remembered against scope and z.
            ImageUrlFactory.launchEffect(composer, scopeChanged || rememberedValue2 == ComposerSentinels.EMPTY ? LambdaFactory.rememberValue(composer, scope, 42, z) : rememberedValue2, valueOf);
            // Passing i = 8 leaves the feedListState bits clear, so RenderMessageRow computes that
            // flag itself. Passing i2 = 2 marks z as defaulted, so the false given here is also
            // what it uses.
            RenderMessageRow(composer, (FeedListState) collectAsState.getValue(), 8, 2, false);
            // The callback panel appears only when the presentation is missing or does not match.
            if (!z) {
                boolean handlerChanged = ComposeUtils.changedWithKey(composer, handler, -649409031);
                Object rememberedValue3 = composer.rememberedValue();
                // The panel's one-argument callback is remembered against the handler and rebuilt
                // only when a different handler is returned.
                Function1 function1 = (Function1) (ActionCallback4) (handlerChanged || rememberedValue3 == ComposerSentinels.EMPTY ? ActionStateHelper.rememberValueRef(composer, handler, 39) : rememberedValue3);
                Object rememberedValue4 = composer.rememberedValue();
                // The no-argument callback has no keys, so it is created once and then reused from
                // the slot.
                CallbackPanel.render(composer, null, (Function0) (rememberedValue4 == ComposerSentinels.EMPTY ? SessionProvider5.rememberCallback(composer, 547) : rememberedValue4), function1, 48, 4);
            } else {
                composer.startReplaceGroup(-649329268);
            }
            if (ComposerHelpers.isSkipped(composer, false)) {
                ComposerTracing.endTracing(1052892388);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ScopeBlocks.attach(scopeUpdate, str, i, 36);
        }
    }

    /**
     * Message row followed by the action bar for a thread.
     */
    public static final void ThreadActions(Composer composer, String str, int i) {
        composer.startRestartGroup(1678372609);
        int flags;
        if ((i & 6) == 0) {
            flags = ComposeFlags.changedFlag(composer, str) | i;
        } else {
            flags = i;
        }
        if (CollectionUtils4.needsRecompose(composer, flags, CollectionUtils4.maskOf(flags & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1126672102);
            }
            int i2 = flags & 0xe;
            HatchReactionHandler handler = rememberReactionHandler(composer, str, i2);
            StateHolder31 collectAsState = StateCollector2.collectAsState(composer, null, null, handler.reactionHandlerFlow, 0, 7);
            Object consume = CompositionLocalConsumer.consume(HatchConversationKt.LocalHatchConversation, (ComposerImpl) composer);
            Object scope = IteratorUtils.currentScope(composer);
            Object controller = IteratorUtils.currentController(composer);
            // The thread id is the only key for savedState, so a different thread gives a fresh
            // value.
            Object[] objArr = {str};
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            Object savedState = IteratorUtils.invokeWithArgs(composer, rememberedValue == empty ? ComposeUtils.rememberKeyed(composer, 141) : rememberedValue, objArr);
            boolean changedPair = CollectionUtils4.changedPair(composer, savedState, scope);
            // The remembered dispatcher depends on savedState, scope, controller and whether str
            // was reported changed. It runs with the same keys as ThreadContent's callback.
            boolean changed = CollectionUtils4.changedWithFlag(composer, controller, CollectionUtils4.isFlagEqual(i2, 4), changedPair);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new LambdaDispatcher9(savedState, scope, controller, str, 19);
                composer.updateRememberedValue(rememberedValue2);
            }
            IteratorUtils.runWithThreeArgs(composer, rememberedValue2, scope, str, controller);
            // i = 56 sets bits 0x30, marking z as unchanged, while feedListState bits 1-2 stay
            // clear and are checked. i2 = 0 keeps the passed true for z.
            RenderMessageRow(composer, (FeedListState) collectAsState.getValue(), 56, 0, true);
            boolean actionChanged = ChangeChecks.changedAll(composer, savedState, consume, handler);
            Object rememberedValue3 = composer.rememberedValue();
            // The first action-bar callback closes over the conversation local, the handler and
            // savedState. It is rebuilt when any of the three changes.
            if (actionChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ActionFunction(46, consume, handler, savedState);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function0 = (Function0) rememberedValue3;
            boolean controllerChanged = composer.changedInstance(controller);
            Object rememberedValue4 = composer.rememberedValue();
            // The second callback depends only on the controller and is rebuilt when the
            // controller instance differs.
            if (controllerChanged || rememberedValue4 == empty) {
                rememberedValue4 = new CallbackLambda(controller, 15);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The action bar also receives the feed state's isLoading value, read fresh from the
            // collected state on each composition.
            ChatFeedViews.actionBar(
                composer,
                null,
                function0,
                (Function0) rememberedValue4,
                0,
                8,
                ((FeedListState) collectAsState.getValue()).isLoading
            );
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1095000057);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ScopeBlocks.attach(scopeUpdate, str, i, 37);
        }
    }

}
