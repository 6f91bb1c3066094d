/*
 * Implements one function object that, depending on its integer tag, renders one of fourteen
 * composable screen parts, applies a drag gesture that moves a value between bounds with optional
 * snapping, or inspects a list of block results. The ten untyped fields are shared slots: each
 * branch casts them to the types it needs, so one field can be a list state in one branch and a
 * callback in another. Composable branches all follow one order: read the change flags, decide
 * whether to update, optionally start a trace, emit nodes and remembered callbacks, then end the
 * trace or restart the group. Tags 14, 13 and 12 chain, each building the next one as nested
 * content.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A two-argument function object (LambdaBase gets 2, matching invoke's two parameters) whose
 * invoke runs one tagged branch. No field has a fixed type: each branch casts the slots it uses,
 * so passing the wrong kind of object for a tag only fails when invoke runs, with a
 * ClassCastException, not when the instance is built. Cases 13 and 14 create further instances of
 * this class with tags 12 and 13, handing them the same slot objects they received.
 */
public final class HatchContentLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 through 14 have their own cases, and any other value reaches
     * the default branch, which treats contentLambda as a StateListHolder and contentSource as a
     * FlagSource.
     */
    public final int tag;
    /**
     * Holds whatever the branch needs despite the name: a Function0 in cases 0 and 5, a
     * StateHolder31 in cases 12 to 14, a Modifier3 in case 7, the MutableState snapping flag in
     * case 11, a wrapped Config2 state in case 6, a TypedReference in case 3 and the Invoke11 card
     * renderer in case 1.
     */
    public final Object stateHolder;
    /**
     * A ChatActionRouter in cases 12 to 14, the AnimatedValue2 thumb offset in case 11, the
     * optional ChannelInfo in case 6, a toggle Function0 in case 5, a SearchFunction in case 4 and
     * the CreationFormState in case 2; elsewhere it is passed on untyped to remembered callbacks.
     */
    public final Object actionRouter;
    /**
     * A SuspendFunction2 in cases 12 to 14 and 4, the value callback in case 11, a DurationFloat
     * scroll state in cases 8 and 9, the back callback in case 7, a wrapped boolean saving flag in
     * case 6, a DrawScope2 in case 5, an ItemState4 in case 1 and a StateListHolder in the default
     * branch.
     */
    public final Object contentLambda;
    /**
     * An IdeaCardNavigator in cases 12 to 14, the sheet StateHolder31 in case 0, the lower-bound
     * state in case 11, the header search Function0 in case 10, the bottom slot ComposerSettings
     * in cases 8 and 9, the users StateHolder31 in case 5 and a Function1 in case 4.
     */
    public final Object ideaCardNavigator;
    /**
     * A HatchChatClient in cases 12 to 14, a LazyListState in cases 0 and 7, the ActivityHolder
     * told about snapping in case 11, the header search Function0 in cases 8 and 9, a footer
     * Function0 in case 5 and the Function3 that builds the card modifier in case 1.
     */
    public final Object client;
    /**
     * A Function1 item callback in cases 12 to 14, the trailing ComposerSettings in cases 0 and 5,
     * the upper-bound state in case 11, the loading StateHolder31 in cases 8 and 9, a wrapped
     * ChannelRepository in case 6 and the target-type Function1 in case 4.
     */
    public final Object function;
    /**
     * A LinkPreviewHandler in cases 12 to 14, the float[] snap positions in case 11, the
     * FontSession in case 5, a LinkSectionState in case 4, the DetailsSheetState in case 3, an
     * optional close Function0 in case 2 and a Modifier3 in case 1; several branches use it as a
     * change key for remembered lambdas.
     */
    public final Object linkPreviewHandler;
    /**
     * A ContentSource in cases 12 to 14, the base AnimatedValue2 in case 11, the loading
     * StateHolder31 in case 10, the dispatch target in case 6, the primary Function0 in case 5, a
     * Modifier3 in cases 1 and 4 and the FlagSource in the default branch.
     */
    public final Object contentSource;
    /**
     * A NavigationController in cases 12 to 14, the UserSession in case 0, the snap mode in case
     * 11, the feed StateHolder31 in cases 8 and 9, the click target in case 7, the save action in
     * case 6, a KeySource in case 5 and the optional Labeled4 item in case 3.
     */
    public final Object navigationController;

    /**
     * Positional constructor: every argument is stored unchanged in the field of the same name;
     * the caller must order the slots exactly as the chosen tag's branch later casts them.
     */
    public HatchContentLambda(int tag, Object contentSource, Object client, Object ideaCardNavigator, Object stateHolder,
                              Object linkPreviewHandler, Object navigationController, Object actionRouter,
                              Object contentLambda, Object function) {
        super(2);
        this.tag = tag;
        this.navigationController = navigationController;
        this.actionRouter = actionRouter;
        this.contentLambda = contentLambda;
        this.stateHolder = stateHolder;
        this.client = client;
        this.ideaCardNavigator = ideaCardNavigator;
        this.linkPreviewHandler = linkPreviewHandler;
        this.contentSource = contentSource;
        this.function = function;
    }

    /**
     * Typed constructor used by cases 13 and 14 to build their nested content lambdas with tags 12
     * and 13. Its parameter order differs from the other constructor, so a call must be matched by
     * parameter name, not position. Every argument is stored as given; the tag test only changes
     * which of two assignments happens first.
     */
    public HatchContentLambda(StateHolder31 stateHolder, ChatActionRouter actionRouter, HatchChatClient client,
                              ContentSource contentSource, IdeaCardNavigator ideaCardNavigator,
                              NavigationController navigationController, Function1 function,
                              SuspendFunction2 contentLambda, LinkPreviewHandler linkPreviewHandler, int tag) {
        super(2);
        this.tag = tag;
        this.client = client;
        if (tag != 12) {
            this.stateHolder = stateHolder;
            this.function = function;
        } else {
            this.function = function;
            this.stateHolder = stateHolder;
        }
        this.contentSource = contentSource;
        this.linkPreviewHandler = linkPreviewHandler;
        this.navigationController = navigationController;
        this.ideaCardNavigator = ideaCardNavigator;
        this.actionRouter = actionRouter;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedBits) {
        // Breaking this label skips both endTrace and endRestart; it is the exit for branches that
        // rendered without an active trace and for the gesture branch, which has no composer.
        outer:
        {
            UiComposer composer;
            // Breaking this label lands on composer.endRestart(); only the not-updated paths of
            // composable branches take it, and each of them has assigned composer first, as the
            // compiler requires.
            fallback:
            {
                // Each unlabeled break assigns this just before leaving the switch, and
                // endTrace(endKey) then receives it. Java's definite-assignment rule means a new
                // break added without setting endKey will not compile.
                int endKey;
                switch (tag) {
                    case 0: {
                        composer = (UiComposer) composerObj;
                        // The change flags arrive boxed and are read as an int; shouldUpdate
                        // decides from them, and from a value derived from their low two bits
                        // (flags & 3), whether this pass renders or breaks to fallback.
                        int flags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, flags, ComposeUtils3.flagBits(flags & 3))) {
                            // A trace starts only when tracing is active, and the end check of the
                            // branch pairs it with endTrace under the branch's own end key.
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-958596995);
                            }

                            float elevation = SpacingDefaults2.currentElevation(composer);
                            // Slot roles for this branch: stateHolder is the header's dismiss
                            // action, client the list scroll state shared by the list and its
                            // section, navigationController the session, ideaCardNavigator the
                            // sheet state holder read below, and the rest are passed untyped to
                            // remembered callbacks.
                            Function0 onDismiss = (Function0) stateHolder;
                            Object linkHandler = linkPreviewHandler;
                            LazyListState listState = (LazyListState) client;
                            UserSession session = (UserSession) navigationController;
                            Object source = contentSource;
                            StateHolder31 stateHolderLocal = (StateHolder31) ideaCardNavigator;
                            Object router = actionRouter;
                            Object contentKpk = contentLambda;

                            ModifierCompanion companion = Modifier3.Companion;
                            AnimationSpec2 spec = AlignmentHelper.defaultSpec;
                            VerticalAlignment alignment = Alignment4.verticalCenter;
                            // Row policy for the outer container, vertically centred with the
                            // default spec; the same spec and alignment are reused for the inner
                            // row below.
                            LayoutPolicy policy = AnimationState6.rowPolicy(spec, composer, alignment, 0);
                            int localsHash = ImageUrlFactory.hashOf(CompositionLocals2.getLocalsKey(composer));
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalsMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 modifier = ChainModifier.chainModifier(composer, companion);
                            Function0 noopLambda = ComposeLambdas.noop;
                            // A node must be pending before defaults can be applied; without one,
                            // locals are invalidated and the exception from createAndThrow
                            // propagates, so the branch stops before touching any node.
                            if (composerImpl.pendingNode == null) {
                                CompositionLocals2.invalidateLocals();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            // nodeLambda, mergedLambda, updater and modifierLambda are built once
                            // here; every nested node of this branch reuses them with its own
                            // policy, locals map and slot, so their creation must stay ahead of
                            // the first nested node.
                            SuspendFunction2 nodeLambda = ComposeLambdas.nodeLambda;
                            SuspendFunction2 mergedLambda = ImageUrlFactory.rememberNodeLambda(composer, policy, nodeLambda);
                            SuspendFunction2 updater = ComposeChangeBits.rememberModifierLambda(composer, localMap, mergedLambda, localsHash);
                            Function1 valueLambda = ComposeLambdas.valueLambda;
                            SuspendFunction2 modifierLambda = ComposerHelpers.rememberModifierState(composer, modifier, valueLambda);
                            Integer zero = Constants2.typeDefault;
                            ScaleKind scale = SizeModifiers.scaleLarge;

                            // Header box: onDismiss is its action, the current elevation is the
                            // first padding value and 0 the second, and the remaining arguments
                            // are passed as given.
                            TopBars.renderBox(composer,
                                    PaddingModifiers.padding(scale, elevation, 0.0F),
                                    zero, onDismiss,
                                    HandlerHolderF.first, HandlerHolderF.second, null,
                                    221232, 8136, false);

                            // Opens the inner row that holds the placeholders and the list; it is
                            // closed by the markEnd with recomposeFlag near the end of the branch.
                            LayoutPolicy policy1 = AnimationState6.rowPolicy(spec, composer, alignment, 0);
                            int slot1 = ComposerHelpers.currentSlot(composer);
                            LocalsMap localMap1 = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 modifier1 = ChainModifier.chainModifier(composer, companion);
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            ComposeNodeHelper.updateNode(composer, policy1, nodeLambda);
                            ComposeNodeHelper.updateNode(composer, localMap1, mergedLambda);
                            ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot1);

                            // This read also receives modifier1 and modifierLambda, which no
                            // earlier call has applied to the inner row, so the row's modifier and
                            // the sheet state are handled together here.
                            SheetViewState viewState = (SheetViewState) ComposeModifierHelpers.readStateAndRecord(
                                    composer, stateHolderLocal, modifier1, modifierLambda);
                            // Placeholders appear only while the item list is empty; with items
                            // present the branch opens a replace group under a different key and
                            // goes straight to the list.
                            if (viewState.items.isEmpty()) {
                                SheetViewState sheetState = (SheetViewState) ComposeModifierHelpers.readStateAt(
                                        composer, stateHolderLocal, 1366814664);
                                // Chooses a placeholder by the ordinal of the state kind, so
                                // reordering that enum changes what is shown: ordinals 0 and 1
                                // show an error message, 2 an indicator, 4 the empty-feed content,
                                // 3, 5 and 6 nothing, and any other ordinal throws the error built
                                // by IllegalStateError.
                                switch (sheetState.state.kind.ordinal()) {
                                    case 0:
                                    case 1: {
                                        composer.startReplaceGroup(1366912097);
                                        // Error box: the padding chains scaleNormal then scale and
                                        // uses the current elevation, matching the header's first
                                        // padding value.
                                        Modifier3 paddedError = PaddingModifiers.padding(
                                                SizeModifiers.scaleNormal.then(scale), elevation, 0.0F);
                                        LayoutPolicy errPolicy = LayoutDefaults.rowPolicyMain(composer);
                                        int slot2 = ComposerHelpers.currentSlot(composer);
                                        LocalsMap lm2 = UiComposerImpl.getLocalMap(composerImpl);
                                        Modifier3 modifier2 = ChainModifier.chainModifier(composer, paddedError);
                                        ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                                        ComposeNodeHelper.updateNode(composer, errPolicy, nodeLambda);
                                        ComposeNodeHelper.updateNode(composer, lm2, mergedLambda);
                                        ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot2);
                                        ComposeNodeHelper.updateNode(composer, modifier2, modifierLambda);
                                        // The message comes from a string resource id and is drawn
                                        // with the theme text style and colour and the two sp
                                        // values; the group opened for this case is closed right
                                        // after with markEnd(true).
                                        String errorMsg = StringResources3.getString(composer, 2131953302);
                                        long sp15 = ColorUtils2.getSp15();
                                        long sp21 = ColorUtils2.getSp21();
                                        TextStyle3 style = ImageUrlFactory.getTextStyle(composer);
                                        long textColor = ImageUrlFactory.getTextColor(composer);
                                        TextComposable2.renderTextWithOverflow(composer,
                                                ComposeUtils2.addSpace4(companion), style, errorMsg, 3, 3072, 48,
                                                46960, textColor, sp15, sp21);
                                        UiComposerImpl.markEnd(composerImpl, true);
                                        break;
                                    }
                                    case 2:
                                        // Indicator: elevation is applied as the first padding
                                        // value, then a second padding adds 50 on the other axis.
                                        BoxComposables.renderIndicator(composer,
                                                PaddingModifiers.padding(
                                                        PaddingModifiers.padding(
                                                                ComposeUtils2.getConfirmAction(composer, 1368042884),
                                                                elevation, 0.0F),
                                                        0.0F, 50.0F));
                                        break;
                                    case 6:
                                    case 3:
                                    case 5:
                                        // These kinds only open a replace group and draw nothing;
                                        // the shared markEnd after the switch closes it like the
                                        // groups of the other kinds.
                                        composer.startReplaceGroup(-1618424812);
                                        break;
                                    case 4: {
                                        Modifier3 emptyCard = PaddingModifiers.padding(
                                                ComposeUtils2.getConfirmAction(composer, 1367769588),
                                                elevation, 0.0F);
                                        // The empty-state action is rebuilt only when linkHandler
                                        // changes or the slot still holds EMPTY; otherwise the
                                        // stored Function0 is reused, so its identity stays stable
                                        // across recompositions with the same handler.
                                        boolean changed1 = composer.changed(linkHandler);
                                        Object value6 = composer.rememberedValue();
                                        EmptyFeedContent.render(composer, emptyCard,
                                                (Function0) (changed1 || value6 == ComposerEmpty.EMPTY
                                                        ? ComposeLambdaFactory.createLambda(composer, linkHandler, 3)
                                                        : value6),
                                                0, 0);
                                        break;
                                    }
                                    default:
                                        // Any ordinal without a case here ends composition of this
                                        // branch with the thrown error.
                                        throw IllegalStateError.throwError(
                                                composer, composerImpl, -1618477190, false);
                                }
                                // One closing call shared by all placeholder kinds.
                                UiComposerImpl.markEnd(composerImpl, false);
                            } else {
                                composer.startReplaceGroup(1368464050);
                            }

                            // 1 when shouldRecompute reports true, else 0; the same value is
                            // captured by FeedRowsFunction and decides the flag of the markEnd
                            // that closes the inner row.
                            int recomposeFlag = ComposerHelpers.shouldRecompute(composerImpl, false) ? 1 : 0;
                            // The refresh callback is rebuilt when linkHandler or listState
                            // changes, both checked by changedObjectAndInt, or on first use when
                            // the slot holds EMPTY.
                            boolean changed2 = ComposeHelpers.changedObjectAndInt(composer, linkHandler, listState);
                            Object value7 = composer.rememberedValue();
                            Function0 refreshCallback = (Function0) (changed2 || value7 == ComposerEmpty.EMPTY
                                    ? ComposeHelpers2.rememberJoinedPair(composer, listState, linkHandler, 23)
                                    : value7);

                            boolean changed3 = composer.changed(linkHandler);
                            Object value8 = composer.rememberedValue();
                            // applyUserAction gets the session, an action built from linkHandler
                            // with tag 4 and the refresh callback; both callbacks come from
                            // remembered slots, so unchanged inputs pass the same instances on
                            // each recomposition.
                            ComposeHelpers2.applyUserAction(composer, session,
                                    changed3 || value8 == ComposerEmpty.EMPTY
                                            ? ComposeLambdaFactory.createLambda(composer, linkHandler, 4)
                                            : value8,
                                    refreshCallback);

                            // The list modifier chains the resolved companion with scaleNormal and
                            // scale and binds listState; the content padding uses elevation on one
                            // axis and 0 on the other.
                            Modifier3 lazyColumnModifier = LazyListModifiers.lazyListModifier(listState, composer,
                                    ColorResolver.resolve(composer, companion).then(SizeModifiers.scaleNormal).then(scale),
                                    228015165, 384, 4, false);
                            ContentPadding contentPadding = ComposeUtils2.newSizeBounds(elevation, 0.0F);

                            // FeedRowsFunction is rebuilt when the sheet state, source, router,
                            // content lambda or linkHandler changes, or when the slot is EMPTY;
                            // the two change checks are chained so any single true result forces
                            // the rebuild, and the new instance is stored with
                            // updateRememberedValue before it is used.
                            boolean changedKey = ActionStateHelper.changedBoolOrInt(composer, stateHolderLocal,
                                    source, router, contentKpk);
                            boolean changed4 = CollectionUtils4.changedInstanceOr(composer, linkHandler, changedKey);
                            Object value9 = composer.rememberedValue();
                            if (changed4 || value9 == ComposerEmpty.EMPTY) {
                                value9 = new FeedRowsFunction(recomposeFlag, router, contentKpk, linkHandler, source,
                                        stateHolderLocal);
                                composer.updateRememberedValue(value9);
                            }

                            // The list is rendered under the string key "archived-feed-content"
                            // with the remembered row function as its content builder.
                            ContentContainer.renderContainer(contentPadding, listState, composer,
                                    lazyColumnModifier, "archived-feed-content", (Function1) value9);

                            boolean pollKey = composer.changed(linkHandler);
                            Object value10 = composer.rememberedValue();
                            // A section bound to the same listState, with an action built from
                            // linkHandler under tag 6 and rebuilt only when linkHandler changes.
                            ThreadListContent.renderLazyListSection(listState, composer,
                                    (Function0) (pollKey || value10 == ComposerEmpty.EMPTY
                                            ? ComposeLambdaFactory.createLambda(composer, linkHandler, 6)
                                            : value10),
                                    0);

                            UiComposerImpl.markEnd(composerImpl, recomposeFlag != 0);

                            // In this branch function is the ComposerSettings for the trailing
                            // slot, rendered after the row is closed.
                            ComposerSettings v = (ComposerSettings) function;
                            ListComposables.renderSlot(composer, SizeModifiers.scaleSmall, v);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = 452898141;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 13: {
                        composer = (UiComposer) composerObj;
                        int flags = CollectionUtils4.readInt(changedBits);
                        // Skip flags here come from StateReaders.skipFlags over the whole flag
                        // word rather than only the low two bits.
                        if (CollectionUtils4.shouldUpdate(composer, flags, StateReaders.skipFlags(flags))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(1438363495);
                            }

                            HatchChatClient chatClient = (HatchChatClient) client;
                            // Activity sheet: the data is the current value of activityFlow read
                            // on each composition, and expanded comes from the boolean in
                            // stateHolder.
                            ActivityDataSource activityData = (ActivityDataSource) chatClient.activityFlow.getValue();
                            StateHolder31 stateHolderL = (StateHolder31) stateHolder;
                            boolean expanded = StateReaders.booleanValueOf(stateHolderL);
                            SessionState activityState = chatClient.activityState;

                            Function1 onItem = (Function1) function;
                            ContentSource source = (ContentSource) contentSource;
                            LinkPreviewHandler linkHandler = (LinkPreviewHandler) linkPreviewHandler;
                            NavigationController navigation = (NavigationController) navigationController;
                            IdeaCardNavigator navigator = (IdeaCardNavigator) ideaCardNavigator;
                            ChatActionRouter router = (ChatActionRouter) actionRouter;
                            SuspendFunction2 content = (SuspendFunction2) contentLambda;

                            // The sheet's content is a nested tag-12 lambda built from the same
                            // slot objects, so the tasks host inside the sheet sees the same
                            // client, router, navigation and callbacks as this branch.
                            ActivitySheet.ActivitySheet(composer, activityState, activityData,
                                    ComposeLambdaFactory2.createComposable(composer,
                                            new HatchContentLambda(stateHolderL, router, chatClient, source, navigator,
                                                    navigation, onItem, content, linkHandler, 12),
                                            1860636331),
                                    3072, 0, expanded);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = -334876463;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 12: {
                        composer = (UiComposer) composerObj;
                        int flags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, flags, StateReaders.skipFlags(flags))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-531431663);
                            }

                            HatchChatClient chatClient = (HatchChatClient) client;
                            // The tasks value is read from tasksFlow on each composition; the last
                            // flag passed to the host is whatever isNoiseClientIdle returns for
                            // stateHolder.
                            TasksDataSource tasksData = (TasksDataSource) chatClient.tasksFlow.getValue();
                            boolean hasStateHolder = ComposeUtils3.isNoiseClientIdle(stateHolder);

                            // The setter is rebuilt whenever the client instance changes or the
                            // slot holds EMPTY, so a new client yields a new setter.
                            boolean changedClient = composer.changed(chatClient);
                            Object clientRef = composer.rememberedValue();
                            Function1 clientSetter = (Function1) (changedClient || clientRef == ComposerEmpty.EMPTY
                                    ? ComposeHelpers2.createCacheSlot(composer, chatClient, 113)
                                    : clientRef);

                            Function1 onItem = (Function1) function;
                            Object source = contentSource;
                            Object linkHandler = linkPreviewHandler;
                            Object navigation = navigationController;
                            Object navigator = ideaCardNavigator;
                            Object router = actionRouter;
                            Object content = contentLambda;

                            // The host's content is a ScreenContentLambda3 with tag 19 holding the
                            // router, navigation, source, link handler, navigator, onItem, content
                            // lambda and client.
                            UpcomingTasksComposables.UpcomingTasksHost(composer, tasksData, clientSetter, onItem,
                                    ComposeLambdaFactory2.createComposable(composer,
                                            new ScreenContentLambda3(19, router, navigation, source, linkHandler,
                                                    navigator, onItem, content, chatClient),
                                            1042470914),
                                    24576, hasStateHolder);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = 496360268;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 11: {
                        // Gesture branch: no composer is involved, so it ends with break outer and
                        // skips both tracing and restart handling.
                        PointerChange pointer = (PointerChange) composerObj;
                        long delta = ((OffsetValue) changedBits).offset;
                        boolean snapping = false;

                        // A null pointer change fails the check; the change is consumed before the
                        // drag is applied.
                        ArgumentChecks.checkNotNull(pointer, 0);
                        pointer.consume();

                        AnimatedValue2 thumb = (AnimatedValue2) actionRouter;
                        // Accumulates the drag: each event adds the float converted from the
                        // OffsetValue long to the thumb's duration scale, so the offset persists
                        // from one event to the next.
                        thumb.setDurationScale(thumb.getDurationScale() + StateReaders.toFloatFromLong(delta));

                        // Progress is the base value plus the accumulated offset. Example: base 50
                        // and offset 30 give 80; with bounds 0 and 200 the clamp keeps 80 and the
                        // fraction becomes 80 / 200 = 0.4. Progress 250 clamps to 200 and gives
                        // 1.0.
                        float progress = ((AnimatedValue2) contentSource).getDurationScale() + thumb.getDurationScale();
                        StateHolder31 lowerState = (StateHolder31) ideaCardNavigator;
                        float lowerBound = StateReaders.floatValueOf(lowerState);
                        StateHolder31 upperState = (StateHolder31) function;
                        float clamped = CoerceKt.coerceInFloat(progress, lowerBound,
                                StateReaders.floatValueOf(upperState));
                        // The bounds are read again from their state holders, so the fraction
                        // always uses the bounds current at this event.
                        float normalized = (clamped - StateReaders.floatValueOf(lowerState))
                                / (StateReaders.floatValueOf(upperState) - StateReaders.floatValueOf(lowerState));

                        Object snapMode = navigationController;
                        // Snap targets share the 0..1 range of the normalized fraction and are
                        // only read here.
                        float[] positions = (float[]) linkPreviewHandler;
                        // ABSOLUTE snaps to the nearest position; other modes except NONE snap only within 0.005.
                        float snapped;
                        if (snapMode == SnapMode.NONE) {
                            snapped = normalized;
                        } else if (snapMode == SnapMode.ABSOLUTE) {
                            // With no positions, ABSOLUTE mode leaves the fraction unsnapped.
                            if (positions.length == 0) {
                                snapped = normalized;
                            } else {
                                // Starts from the first position and keeps the closest one; the
                                // strict comparison means a tie keeps the earlier position.
                                // Example: positions {0, 0.25, 0.5} and fraction 0.4 give
                                // distances 0.4, 0.15 and 0.1, so 0.5 wins.
                                snapped = positions[0];
                                int last = positions.length - 1;
                                if (last != 0) {
                                    float bestDist = Math.abs(snapped - normalized);
                                    for (int i = 1; i <= last; i++) {
                                        float candidate = positions[i];
                                        float dist = Math.abs(candidate - normalized);
                                        if (Float.compare(bestDist, dist) > 0) {
                                            snapped = candidate;
                                            bestDist = dist;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Takes the first position within 0.005 in array order. Example: 0.498
                            // with {0.25, 0.5} snaps to 0.5, while 0.4 matches neither and stays
                            // 0.4.
                            snapped = normalized;
                            for (int i = 0, len = positions.length; i < len; i++) {
                                float candidate = positions[i];
                                if (Math.abs(candidate - normalized) <= 0.005f) {
                                    snapped = candidate;
                                    break;
                                }
                            }
                        }

                        // snappingValue records whether the last value differs from the raw
                        // fraction. It turns true, calling markActive(1) on the client, only on
                        // the change from not-snapped to snapped; while it stays true nothing more
                        // is called. A snapped value equal to the fraction, including a position
                        // that equals it exactly, sets it back to false.
                        MutableState snappingValue = (MutableState) stateHolder;
                        if (snapped != normalized) {
                            if (!StateReaders.isTrue(snappingValue)) {
                                ActivityHolder activityHolder = (ActivityHolder) client;
                                snapping = true;
                                activityHolder.markActive(1);
                                CollectionUtils4.setState(snappingValue, snapping);
                            }
                        } else {
                            CollectionUtils4.setState(snappingValue, snapping);
                        }

                        // contentLambda is turned into a Function1 and receives the snapped value
                        // as the boxed result of this event.
                        Function1 callback = ComposeUtils.toFunction(contentLambda);
                        callback.invoke(snapped);
                        break outer;
                    }
                    case 10: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, ComposeUtils3.flagBits(composerFlags & 3))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-1614264326);
                            }

                            // Uses the small scale for the outer box; the large scale is used for
                            // the header padding and the progress box below.
                            float elevation = SpacingDefaults2.currentElevation(composer);
                            ScaleKind scale = SizeModifiers.scaleSmall;

                            // Slot roles here: ideaCardNavigator is the header search action and
                            // contentSource the loading state; the other slots only feed the
                            // header content and the row builder.
                            Function0 searchCallback = (Function0) ideaCardNavigator;
                            Object routerValue = actionRouter;
                            Object navigation = navigationController;
                            Object callbackValue = function;
                            Object linkHandler = linkPreviewHandler;
                            Object content = contentLambda;
                            Object chatClient = client;
                            Object holder = stateHolder;
                            StateHolder31 loadingState = (StateHolder31) contentSource;

                            LayoutPolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                            int localsHash = ImageUrlFactory.hashOf(CompositionLocals2.getLocalsKey(composer));
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalsMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 modifier = ChainModifier.chainModifier(composer, scale);
                            Function0 noopLambda = ComposeLambdas.noop;
                            if (composerImpl.pendingNode == null) {
                                CompositionLocals2.invalidateLocals();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            SuspendFunction2 nodeLambda = ComposeLambdas.nodeLambda;
                            SuspendFunction2 mergedLambda = ImageUrlFactory.rememberNodeLambda(composer, policy, nodeLambda);
                            SuspendFunction2 updater = ComposeChangeBits.rememberModifierLambda(composer, localMap, mergedLambda, localsHash);

                            Function1 valueLambda = ComposeLambdas.valueLambda;
                            SuspendFunction2 modifierLambda = ComposerHelpers.rememberModifierState(composer, modifier, valueLambda);

                            Integer zero = Constants2.types0;
                            ScaleKind large = SizeModifiers.scaleLarge;
                            // Keyed header box with the search action; its content is a
                            // DiscoveryLambda with tag 3 over the client, the holder and the link
                            // handler.
                            TopBars.renderBoxKeyed(composer,
                                    PaddingModifiers.padding(large, elevation, 0.0F),
                                    zero,
                                    searchCallback,
                                    FeedsHeaderLambda.configKey,
                                    ComposeLambdaFactory2.createComposable(composer,
                                            new DiscoveryLambda(3, chatClient, holder, linkHandler), 991529775));

                            // A spacer separates the header from the loading indicator or the
                            // list.
                            SpacerHelpers.renderSpacer(composer);

                            // While loading, a stack box padded by elevation and with space12 as
                            // the last padding value shows the progress indicator in place of the
                            // list.
                            if (StateReaders.booleanValueOf(loadingState)) {
                                Modifier3 progressModifier = PaddingModifiers.padding(
                                        ComposeModifierHelpers.paddingModifier(composer, large, elevation, 0.0F, 1557606773),
                                        0.0F, TdsSpacing.space12);
                                LayoutPolicy policy1 = ImageUrlFactory.createStackPolicy(false);
                                int slot1 = ComposerHelpers.currentSlot(composer);
                                LocalsMap localMap1 = UiComposerImpl.getLocalMap(composerImpl);
                                Modifier3 progressModifier2 = ChainModifier.chainModifier(composer, progressModifier);
                                ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                                ComposeNodeHelper.updateNode(composer, policy1, nodeLambda);
                                ComposeNodeHelper.updateNode(composer, localMap1, mergedLambda);
                                ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot1);
                                ComposeNodeHelper.updateNode(composer, progressModifier2, modifierLambda);
                                BoxComposables.renderProgress(composer);
                                UiComposerImpl.markEnd(composerImpl, true);
                            } else {
                                composer.startReplaceGroup(1558074966);
                                ContentPadding contentPadding = ComposeUtils2.newSizeBounds(elevation, 0.0F);
                                // FeedItemLambda is rebuilt when the callback, link handler,
                                // content or either of router and navigation changes, or when the
                                // slot holds EMPTY.
                                boolean changed = ComposeChangeBits.anyChangedObjectsWithFlag(composer, callbackValue,
                                        linkHandler, content,
                                        CollectionUtils4.changedInstanceEither(composer, routerValue, navigation));
                                Object value9 = composer.rememberedValue();
                                if (changed || value9 == ComposerEmpty.EMPTY) {
                                    value9 = new FeedItemLambda(13, routerValue, callbackValue, navigation, linkHandler,
                                            content);
                                    composer.updateRememberedValue(value9);
                                }
                                // The list is rendered under the string key "feeds-list" with the
                                // remembered item builder.
                                ContentContainer.renderContainer4(contentPadding, composer, scale, "feeds-list",
                                        (Function1) value9);
                            }

                            // This branch ends its trace only when rememberSkipFrameCached reports
                            // true, not when tracing is active as most other branches check.
                            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                                endKey = -1122524935;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 9: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        // Skip decision uses maskBits over the low two flag bits with 2, like
                        // cases 1 and 5.
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, CollectionUtils4.maskBits(composerFlags & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(1542678354);
                            }

                            float elevation = SpacingDefaults2.currentElevation(composer);
                            ModifierCompanion companion = Modifier3.Companion;
                            ScaleKind scale = SizeModifiers.scaleSmall;

                            // Slot roles for community discovery with preview: client is the
                            // header search action, contentLambda the horizontal scroll state,
                            // navigationController the PreviewFeedState holder, function the
                            // loading state and ideaCardNavigator the bottom slot settings.
                            Function0 searchCallback = (Function0) client;
                            DurationFloat scrollState = (DurationFloat) contentLambda;
                            Object linkHandler = linkPreviewHandler;
                            Object source = contentSource;
                            Object holder = stateHolder;
                            Object router = actionRouter;
                            StateHolder31 feedStateHolder = (StateHolder31) navigationController;
                            StateHolder31 loadingState = (StateHolder31) function;

                            LayoutPolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                            int localsHash = ImageUrlFactory.hashOf(CompositionLocals2.getLocalsKey(composer));
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalsMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 modifier = ChainModifier.chainModifier(composer, scale);
                            Function0 noopLambda = ComposeLambdas.noop;
                            if (composerImpl.pendingNode == null) {
                                CompositionLocals2.invalidateLocals();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            SuspendFunction2 nodeLambda = ComposeLambdas.nodeLambda;
                            SuspendFunction2 mergedLambda = ImageUrlFactory.rememberNodeLambda(composer, policy, nodeLambda);
                            SuspendFunction2 updater = ComposeChangeBits.rememberModifierLambda(composer, localMap, mergedLambda, localsHash);

                            Function1 valueLambda = ComposeLambdas.valueLambda;
                            SuspendFunction2 modifierLambda = ComposerHelpers.rememberModifierState(composer, modifier, valueLambda);

                            Integer zero = Constants2.typeDefault;
                            // The header uses CommunityHeaderLambda.stringProvider as its title
                            // content; case 8 instead builds a ComposableContentFunction from the
                            // link handler.
                            TopBars.renderBoxWithLambda(composer,
                                    PaddingModifiers.padding(SizeModifiers.scaleLarge, elevation, 0.0F),
                                    zero,
                                    searchCallback,
                                    CommunityHeaderLambda.stringProvider);

                            // The row scrolls with scrollState; its scope, returned by
                            // runWithScope, is later given to the suggestions so they render
                            // inside this row.
                            Modifier3 sourceModifier = ModifierSource.sourceModifier(companion, scrollState, true);
                            LayoutPolicy rowPolicy = ImageUrlFactory.createRowPolicy(false);
                            int slot1 = ComposerHelpers.currentSlot(composer);
                            LocalsMap localMap1 = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 rowModifier = ChainModifier.chainModifier(composer, sourceModifier);
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            ComposeNodeHelper.updateNode(composer, rowPolicy, nodeLambda);
                            ComposeNodeHelper.updateNode(composer, localMap1, mergedLambda);
                            ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot1);

                            ArrangementHolder rowScope = ComposeUtils2.runWithScope(composer, rowModifier, modifierLambda);

                            // Items and load info come from two separate reads of the feed state
                            // holder's current value.
                            SubListableList feedItems = ((PreviewFeedState) feedStateHolder.getValue()).items;
                            LoadInfo loadInfo = ((PreviewFeedState) feedStateHolder.getValue()).loadInfo;

                            // The list state is remembered per composition; the scroll action
                            // built from linkHandler with tag 53 is rebuilt only when the handler
                            // instance changes.
                            LazyListState listState = LazyListStateHelper.rememberLazyState(composer);
                            boolean scrollChanged = composer.changedInstance(linkHandler);
                            Object scrollInit = composer.rememberedValue();
                            ComposeUtils2.scrollToItem(listState, composer,
                                    scrollChanged || scrollInit == ComposerEmpty.EMPTY
                                            ? ComposeLambdaFactory.createScrollLambda(composer, linkHandler, 53)
                                            : scrollInit);

                            ContentPadding contentPadding = ComposeUtils2.newSizeBounds(elevation, 0.0F);
                            // ClickLambda2 is rebuilt when the items, link handler, source, load
                            // info, holder or router changes, or when the slot holds EMPTY; tag 2
                            // marks the preview variant here and tag 1 the suggestions variant in
                            // case 8.
                            boolean changed = StateReaders.changedAll(composer, feedItems, linkHandler, source,
                                    composer.changed(loadInfo));
                            boolean changed2 = ComposeUtils3.changedFlagsHigh(composer, holder, router, changed);
                            Object value9 = composer.rememberedValue();
                            if (changed2 || value9 == ComposerEmpty.EMPTY) {
                                value9 = new ClickLambda2(2, loadInfo, linkHandler, holder, source, feedItems, router);
                                composer.updateRememberedValue(value9);
                            }
                            ContentContainer.renderContainer3(contentPadding, listState, composer,
                                    "community-discovery-with-preview", (Function1) value9);

                            // Suggestions render inside the row scope with the horizontal scroll
                            // state and the loading flag read from function.
                            ComposeLambdaFactory.renderSuggestions(rowScope, composer, companion, scrollState,
                                    StateReaders.booleanValueOf(loadingState));

                            // Two closing calls: the first ends the scrolling row, the second the
                            // outer box opened at the start of the branch.
                            UiComposerImpl.markEnd(composerImpl, true);
                            UiComposerImpl.markEnd(composerImpl, true);

                            ComposerSettings v = (ComposerSettings) ideaCardNavigator;
                            // The bottom slot is rendered after the box closes, with 56 passed as
                            // the last padding edge.
                            ListComposables.renderSlotWithPadding(composer,
                                    PaddingModifiers.paddingEdges(scale, 0.0F, 0.0F, 0.0F, 56.0F), v);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = 1791630171;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 8: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, ComposeUtils3.flagBits(composerFlags & 3))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-621286994);
                            }

                            float elevation = SpacingDefaults2.currentElevation(composer);
                            ModifierCompanion companion = Modifier3.Companion;
                            ScaleKind scale = SizeModifiers.scaleSmall;

                            // Same layout as case 9 but backed by a FeedState holder; the slots
                            // play the same roles, and only the header content, the scroll lambda
                            // tag, the ClickLambda2 tag and the list key differ.
                            Function0 searchCallback = (Function0) client;
                            DurationFloat scrollState = (DurationFloat) contentLambda;
                            Object linkHandler = linkPreviewHandler;
                            Object source = contentSource;
                            Object holder = stateHolder;
                            Object router = actionRouter;
                            StateHolder31 feedStateHolder = (StateHolder31) navigationController;
                            StateHolder31 loadingState = (StateHolder31) function;

                            LayoutPolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                            int localsHash = ImageUrlFactory.hashOf(CompositionLocals2.getLocalsKey(composer));
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalsMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 modifier = ChainModifier.chainModifier(composer, scale);
                            Function0 noopLambda = ComposeLambdas.noop;
                            if (composerImpl.pendingNode == null) {
                                CompositionLocals2.invalidateLocals();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            SuspendFunction2 nodeLambda = ComposeLambdas.nodeLambda;
                            SuspendFunction2 mergedLambda = ImageUrlFactory.rememberNodeLambda(composer, policy, nodeLambda);
                            SuspendFunction2 updater = ComposeChangeBits.rememberModifierLambda(composer, localMap, mergedLambda, localsHash);

                            Function1 valueLambda = ComposeLambdas.valueLambda;
                            SuspendFunction2 modifierLambda = ComposerHelpers.rememberModifierState(composer, modifier, valueLambda);

                            Integer zero = Constants2.typeDefault;
                            TopBars.renderBoxWithLambda(composer,
                                    PaddingModifiers.padding(SizeModifiers.scaleLarge, elevation, 0.0F),
                                    zero,
                                    searchCallback,
                                    ComposeLambdaFactory2.createComposable(composer,
                                            new ComposableContentFunction(linkHandler, 13), 995176439));

                            Modifier3 sourceModifier = ModifierSource.sourceModifier(companion, scrollState, true);
                            LayoutPolicy rowPolicy = ImageUrlFactory.createRowPolicy(false);
                            int slot1 = ComposerHelpers.currentSlot(composer);
                            LocalsMap localMap1 = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 rowModifier = ChainModifier.chainModifier(composer, sourceModifier);
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            ComposeNodeHelper.updateNode(composer, rowPolicy, nodeLambda);
                            ComposeNodeHelper.updateNode(composer, localMap1, mergedLambda);
                            ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot1);

                            ArrangementHolder rowScope = ComposeUtils2.runWithScope(composer, rowModifier, modifierLambda);

                            SubListableList feedItems = ((FeedState) feedStateHolder.getValue()).items;
                            LoadInfo loadInfo = ((FeedState) feedStateHolder.getValue()).loadInfo;

                            LazyListState listState = LazyListStateHelper.rememberLazyState(composer);
                            boolean scrollChanged = composer.changedInstance(linkHandler);
                            Object scrollInit = composer.rememberedValue();
                            // Scroll action built from linkHandler with tag 49, rebuilt only when
                            // the handler instance changes.
                            ComposeUtils2.scrollToItem(listState, composer,
                                    scrollChanged || scrollInit == ComposerEmpty.EMPTY
                                            ? ComposeLambdaFactory.createScrollLambda(composer, linkHandler, 49)
                                            : scrollInit);

                            ContentPadding contentPadding = ComposeUtils2.newSizeBounds(elevation, 0.0F);
                            boolean changed = StateReaders.changedAll(composer, feedItems, linkHandler, source,
                                    composer.changed(loadInfo));
                            boolean changed2 = ComposeUtils3.changedFlagsHigh(composer, holder, router, changed);
                            Object value9 = composer.rememberedValue();
                            if (changed2 || value9 == ComposerEmpty.EMPTY) {
                                // Tag 1 marks the suggestions variant of ClickLambda2.
                                value9 = new ClickLambda2(1, loadInfo, linkHandler, holder, source, feedItems, router);
                                composer.updateRememberedValue(value9);
                            }
                            // List key "community-discovery-suggestions"; case 9 uses
                            // "community-discovery-with-preview".
                            ContentContainer.renderContainer3(contentPadding, listState, composer,
                                    "community-discovery-suggestions", (Function1) value9);

                            ComposeLambdaFactory.renderSuggestions(rowScope, composer, companion, scrollState,
                                    StateReaders.booleanValueOf(loadingState));

                            UiComposerImpl.markEnd(composerImpl, true);
                            UiComposerImpl.markEnd(composerImpl, true);

                            ComposerSettings v = (ComposerSettings) ideaCardNavigator;
                            ListComposables.renderSlotWithPadding(composer,
                                    PaddingModifiers.paddingEdges(scale, 0.0F, 0.0F, 0.0F, 56.0F), v);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = -781920344;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 7: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, ComposeUtils3.flagBits(composerFlags & 3))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(1887630091);
                            }

                            float elevation = SpacingDefaults2.currentElevation(composer);
                            ModifierCompanion companion = Modifier3.Companion;
                            // The whole container is clickable: ClickBinding with tag 7 over
                            // actionRouter and navigationController, rebuilt when either changes.
                            Modifier3 styledModifier = ColorResolver.resolveModifier(composer, companion);

                            Object clickTarget = navigationController;
                            boolean changed1 = composer.changed(clickTarget);
                            Object clickSource = actionRouter;
                            boolean changed2 = CollectionUtils4.changedOr(composer, clickSource, changed1);
                            Object clickCb = composer.rememberedValue();
                            if (changed2 || clickCb == ComposerEmpty.EMPTY) {
                                clickCb = new ClickBinding(7, clickSource, clickTarget);
                                composer.updateRememberedValue(clickCb);
                            }

                            Modifier3 clickableModifier = ClickableModifier.onClickModifier(styledModifier, (Function1) clickCb);
                            Object onBack = contentLambda;
                            // Slot roles here: stateHolder is the list's base modifier, client the
                            // list state, contentLambda the back action, ideaCardNavigator,
                            // linkPreviewHandler, contentSource and function feed the item
                            // builder.
                            Modifier3 contentModifier = (Modifier3) stateHolder;
                            LazyListState listState = (LazyListState) client;
                            Object onDelete = ideaCardNavigator;
                            Object onShare = linkPreviewHandler;
                            Object item = contentSource;
                            Object router = function;

                            LayoutPolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                            int localsHash = CompositionLocals2.currentHash(composer);
                            UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                            LocalsMap localMap = UiComposerImpl.getLocalMap(composerImpl2);

                            Modifier3 combinedModifier = ChainModifier.chainModifier(composer, clickableModifier);
                            Function0 noopLambda = ComposeLambdas.noop;
                            if (composerImpl2.pendingNode == null) {
                                CompositionLocals2.invalidateLocals();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.applyNodeDefaults(composer, composerImpl2, noopLambda);
                            // Unlike the other branches, the policy, locals map, modifier and
                            // locals hash are applied in one updateNodeFull call, so no remembered
                            // node lambdas are needed here.
                            ComposeNodeHelper.updateNodeFull(composer, policy, localMap, combinedModifier, localsHash);

                            Modifier3 paddedModifier = PaddingModifiers.padding(companion, elevation, 0.0F);
                            Integer zero = Constants2.typeDefault;

                            boolean changed = composer.changedInstance(onBack);
                            Object backCb = composer.rememberedValue();
                            // The back action is rebuilt when the onBack instance changes; the
                            // group's title content is SuggestionLambda.stringProvider.
                            TopBars.renderGroup(composer, paddedModifier, zero,
                                    (Function0) (changed || backCb == ComposerEmpty.EMPTY
                                            ? ComposeUtils.createLambdaKey(composer, onBack, 659)
                                            : backCb),
                                    SuggestionLambda.stringProvider);

                            Modifier3 fillModifier = ComposeModifierHelpers.fillMaxWidthModifier(contentModifier);
                            ContentPadding contentPadding = ComposeUtils2.newSizeBounds(elevation, 0.0F);
                            // ComposeLambda19 with tag 16 is rebuilt when the share, item or
                            // router values change or when the delete instance changes.
                            boolean changed3 = ComposeChangeBits.anyChangedObjectsWithFlag(composer, onShare, item, router,
                                    composer.changedInstance(onDelete));
                            Object itemsCb = composer.rememberedValue();
                            if (changed3 || itemsCb == ComposerEmpty.EMPTY) {
                                itemsCb = new ComposeLambda19(16, item, onDelete, onShare, router);
                                composer.updateRememberedValue(itemsCb);
                            }

                            // The list fills the width of the given modifier and uses the string
                            // key "see_more_suggested_users".
                            ContentContainer.renderContainer2(contentPadding, listState, composer,
                                    fillModifier, "see_more_suggested_users", (Function1) itemsCb);

                            // The end check here is traceCheck on the composer implementation.
                            if (ComposerTracing.traceCheck(composerImpl2)) {
                                endKey = -509186379;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 6: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, StateReaders.skipFlags(composerFlags))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-246929688);
                            }

                            // Three slots hold wrapped states and are unwrapped on each
                            // composition: the channel repository, the selected config and the
                            // saving flag.
                            ChannelRepository channels = (ChannelRepository) CollectionUtils4.unwrapState(function);
                            Config2 selectedConfig = (Config2) CollectionUtils4.unwrapState(stateHolder);
                            boolean isSaving = CollectionUtils4.unboxBool(CollectionUtils4.unwrapState(contentLambda));
                            ChannelInfo currentChannel = (ChannelInfo) actionRouter;
                            // A missing channel gives a null name, which the dialog receives as
                            // is.
                            String channelName = currentChannel != null ? currentChannel.title : null;

                            Object onConfigSelected = ideaCardNavigator;
                            // The config handler is rebuilt from onConfigSelected with tag 39
                            // whenever that instance changes.
                            boolean changed1 = composer.changedInstance(onConfigSelected);
                            Object configCb = composer.rememberedValue();
                            Function1 configHandler = (Function1) (changed1 || configCb == ComposerEmpty.EMPTY
                                    ? ComposeLambdaFactory.createFunction1(composer, onConfigSelected, 39)
                                    : configCb);

                            Object routerAction = linkPreviewHandler;
                            boolean changed2 = composer.changed(routerAction);
                            Object target = contentSource;
                            Object routerCb = composer.rememberedValue();
                            // Router, save and dismiss callbacks are DispatchingCallback2
                            // instances over the same target with tags 5, 6 and 7.
                            if (changed2 || routerCb == ComposerEmpty.EMPTY) {
                                routerCb = new DispatchingCallback2(5, target, routerAction);
                                composer.updateRememberedValue(routerCb);
                            }
                            Function1 routerHandler = (Function1) routerCb;

                            Object saveAction = navigationController;
                            boolean changed3 = composer.changedInstance(saveAction);
                            Object saveCb = composer.rememberedValue();
                            if (changed3 || saveCb == ComposerEmpty.EMPTY) {
                                saveCb = new DispatchingCallback2(6, target, saveAction);
                                composer.updateRememberedValue(saveCb);
                            }
                            Function1 saveHandler = (Function1) saveCb;

                            Object dismissAction = client;
                            Object dismissCb = composer.rememberedValue();
                            Object empty = ComposerEmpty.EMPTY;
                            // Only the EMPTY check guards this slot, so the dismiss callback built
                            // on first composition is reused afterwards whatever client holds
                            // later.
                            if (dismissCb == empty) {
                                dismissCb = new DispatchingCallback2(7, target, dismissAction);
                                composer.updateRememberedValue(dismissCb);
                            }
                            Function1 dismissHandler = (Function1) dismissCb;

                            // The cancel action is likewise created once from the target and
                            // reused on later compositions.
                            Object cancelAction = composer.rememberedValue();
                            // The dialog takes the channel name, the handlers, the repository, the
                            // selected config and the saving flag last.
                            DialogComposables.renderDialog(composer, null, channelName,
                                    (Function0) (cancelAction == empty
                                            ? ComposeUtils.createLambdaSlot(composer, target, 303)
                                            : cancelAction),
                                    configHandler, routerHandler, saveHandler, dismissHandler,
                                    channels, selectedConfig, 113246208, 512, isSaving);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = 404119370;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 5: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, CollectionUtils4.maskBits(composerFlags & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(385867498);
                            }

                            float elevation = SpacingDefaults2.currentElevation(composer);
                            ModifierCompanion companion = Modifier3.Companion;
                            ScaleKind small = SizeModifiers.scaleSmall;
                            Modifier3 wrapperModifier = PaddingModifiers.padding(small, elevation, 0.0F);
                            VerticalAlignment topAlign = Alignment4.verticalStart;

                            // Slot roles for the profile form: linkPreviewHandler is the
                            // FontSession whose uiState, banners and callbacks drive the form,
                            // ideaCardNavigator the users state read throughout,
                            // navigationController the KeySource used for semantics and the sheet
                            // inset.
                            FontSession session = (FontSession) linkPreviewHandler;
                            Function0 primaryAction = (Function0) contentSource;
                            DrawScope2 drawScope = (DrawScope2) contentLambda;
                            Function0 toggleAction = (Function0) actionRouter;
                            StateHolder31 usersState = (StateHolder31) ideaCardNavigator;
                            Function0 footerAction = (Function0) client;
                            Function0 avatarAction = (Function0) stateHolder;
                            KeySource keySource = (KeySource) navigationController;

                            AnimationSpec2 spec = AlignmentHelper.defaultSpec;
                            LayoutPolicy rowPolicy = AnimationState6.rowPolicy2(spec, composer, topAlign);
                            int localsHash = ImageUrlFactory.hashOf(CompositionLocals2.getLocalsKey(composer));
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalsMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 modifier = ChainModifier.chainModifier(composer, wrapperModifier);
                            Function0 noopLambda = ComposeLambdas.noop;
                            if (composerImpl.pendingNode == null) {
                                CompositionLocals2.invalidateLocals();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            SuspendFunction2 nodeLambda = ComposeLambdas.nodeLambda;
                            // Here the locals map is folded into mergedLambda by
                            // rememberNodeLambdas, and updater is the shared integerLambda fed the
                            // locals hash rather than a remembered lambda as in other branches;
                            // every nested node below reuses both.
                            SuspendFunction2 mergedLambda = ComposeLambdaFactory.rememberNodeLambdas(
                                    composer, rowPolicy, localMap, nodeLambda);
                            Integer localsKey = localsHash;
                            SuspendFunction2 updater = ComposeLambdas.integerLambda;
                            ComposeNodeHelper.updateNode(composer, localsKey, updater);
                            Function1 valueLambda = ComposeLambdas.valueLambda;
                            SuspendFunction2 modifierLambda = ComposerHelpers.rememberModifierState(
                                    composer, modifier, valueLambda);

                            UiComponents2Scope rowScope = UiComponents2Scope.instance;

                            // The confirm action is a ThreadActionHandler2 with tag 11 over
                            // session and primaryAction, rebuilt when either changes; it goes to
                            // the default confirm dialog together with a dismiss callback created
                            // once.
                            boolean changed1 = ComposeHelpers.changedObjectAndInt(composer, session, primaryAction);
                            Object onClickCb = composer.rememberedValue();
                            if (changed1 || onClickCb == ComposerEmpty.EMPTY) {
                                onClickCb = new ThreadActionHandler2(session, primaryAction, 11);
                                composer.updateRememberedValue(onClickCb);
                            }
                            Function0 onClickHandler = (Function0) onClickCb;

                            Object dismissCb = composer.rememberedValue();
                            Object empty = ComposerEmpty.EMPTY;
                            Function0 dismissHandler = (Function0) (dismissCb == empty
                                    ? ComposeUtils.createCallback(composer, 609)
                                    : dismissCb);
                            ScaleKind large = SizeModifiers.scaleLarge;
                            ConfirmDialogs2.showDefaultConfirm(composer, large, onClickHandler, dismissHandler);

                            // The main column aligns drawScope on the large scale and takes weight
                            // 1 inside the row scope; the top-aligned rowPolicy2 is reused for the
                            // nested rows.
                            Modifier3 columnModifier = rowScope.weight(AlignModifiers.align(drawScope, large, true), 1.0F, true);
                            LayoutPolicy rowPolicy1 = AnimationState6.rowPolicy2(spec, composer, topAlign);
                            int slot1 = ComposerHelpers.currentSlot(composer);
                            LocalsMap localMap1 = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 rowModifier1 = ChainModifier.chainModifier(composer, columnModifier);
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            ComposeNodeHelper.updateNode(composer, rowPolicy1, nodeLambda);
                            ComposeNodeHelper.updateNode(composer, localMap1, mergedLambda);
                            ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot1);

                            // The featured flag is read while applying the row modifier;
                            // FeaturedContentLambda with tag 6 over the users state provides the
                            // featured content.
                            boolean isFeatured = ((SuggestedUsersState) ComposeModifierHelpers.readStateAndRecord(
                                    composer, usersState, rowModifier1, modifierLambda)).isFeatured;
                            FeaturedVisibility.renderVisibility(null, null, rowScope, composer,
                                    ComposeLambdaFactory2.createComposable(composer,
                                            new FeaturedContentLambda(usersState, 6), 1911391348),
                                    30, isFeatured);

                            // Form card: aligned to the end, padded with space4 on the first and
                            // third edges and space2_5 on the last, bordered in the large shape
                            // with width 1, then padded inside by space4 and space3_5.
                            Modifier3 endAligned = SizeModifiers.horizontalAlignModifier(
                                    Alignment4.horizontalEnd, large, false);
                            float space4 = TdsSpacing.space4;
                            Modifier3 paddedEnd = PaddingModifiers.paddingEdges(endAligned, space4, 0.0F, space4,
                                    TdsSpacing.space2_5);
                            long cornerLong = ImageUrlFactory.getCornerLong(composer);
                            BackgroundColor shape = TdsShape.large;
                            Modifier3 bordered = ActionStateHelper.applyBorder(composer,
                                    BoundsModifier.boundsModifier(paddedEnd, shape, cornerLong), shape, 1.0F);
                            float space3_5 = TdsSpacing.space3_5;
                            Modifier3 innerPadded = PaddingModifiers.padding(bordered, space4, space3_5);

                            LayoutPolicy rowPolicy2 = AnimationState6.rowPolicy2(spec, composer, topAlign);
                            int slot2 = ComposerHelpers.currentSlot(composer);
                            LocalsMap localMap2 = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 innerModifier = ChainModifier.chainModifier(composer, innerPadded);
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            ComposeNodeHelper.updateNode(composer, rowPolicy2, nodeLambda);
                            ComposeNodeHelper.updateNode(composer, localMap2, mergedLambda);
                            ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot2);
                            ComposeNodeHelper.updateNode(composer, innerModifier, modifierLambda);

                            ColumnMeasurePolicy columnSpec = AlignmentHelper.columnSpec;
                            HorizontalAlignment startAlign = Alignment4.horizontalStart;
                            // A start-aligned column holds the form rows; its scope is kept in
                            // colScope so header and footer rows can take weight 1 in it.
                            LayoutPolicy colPolicy = BoxAlignment2.createColumnMeasure(columnSpec, composer, startAlign, 0);
                            int slot3 = ComposerHelpers.currentSlot(composer);
                            LocalsMap localMap3 = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 colModifier = ChainModifier.chainModifier(composer, large);
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            ComposeNodeHelper.updateNode(composer, colPolicy, nodeLambda);
                            ComposeNodeHelper.updateNode(composer, localMap3, mergedLambda);
                            ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot3);
                            ColumnScopeHolder colScope = ImageUrlFactory.enterColumnScope(composer, colModifier, modifierLambda);

                            Modifier3 headerWeight = colScope.weight(companion, 1.0F, true);
                            VerticalAlignment centerAlign = Alignment4.verticalCenter;
                            LayoutPolicy rowPolicy3 = AnimationState6.rowPolicy(spec, composer, centerAlign, 0);
                            int slot4 = ComposerHelpers.currentSlot(composer);
                            LocalsMap localMap4 = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 headerModifier = ChainModifier.chainModifier(composer, headerWeight);
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            ComposeNodeHelper.updateNode(composer, rowPolicy3, nodeLambda);
                            ComposeNodeHelper.updateNode(composer, localMap4, mergedLambda);
                            ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot4);
                            ComposeNodeHelper.updateNode(composer, headerModifier, modifierLambda);

                            Integer headerStatus = ((SuggestedUsersState) session.uiState.getValue()).status;
                            Integer specialType = Constants2.typeSpecial;
                            // The title uses the theme's primary text colour when the session
                            // status is the Constants2.typeSpecial value, compared with ==, and a
                            // dimension-based colour otherwise.
                            long titleColor = headerStatus == specialType
                                    ? ImageUrlFactory.readColors(composer, -1191218133).primaryText
                                    : ComposerHelpers.getDimensionLong(composer, -1191216217);
                            UiComposerImpl.markEnd(composerImpl, false);
                            String title = StringResources3.getString(composer, 2131955231);
                            TextComposable2.renderTextStyle(composer, ImageUrlFactory.getTextStyleBody(composer), title,
                                    titleColor);

                            BannerStateHolder primaryBanner = session.primaryBanner;
                            Integer status = ((SuggestedUsersState) usersState.getValue()).status;
                            String addProfileLabel = StringResources3.getString(composer, 2131955211);
                            boolean switchRecompute = composer.changed(session);
                            Object switchSkipped = composer.rememberedValue();
                            // First action row: primary banner, the users-state status and the
                            // add-profile label; its action is rebuilt from the session with tag
                            // 29 when the session changes.
                            ActionRow.render(null, null, primaryBanner, composer, null, status, addProfileLabel,
                                    (Function0) (switchRecompute || switchSkipped == empty
                                            ? ComposeHelpers2.createLambdaSlot(composer, session, 29)
                                            : switchSkipped),
                                    0, 100);

                            UiComposerImpl.markEnd(composerImpl, true);

                            // Avatar box 52 high with space4 on its first edge, made clickable
                            // through a ThreadActionHandler2 with tag 12 over the avatar action
                            // and session.
                            Modifier3 avatarBase = ComposerHelpers.heightModifier(
                                    PaddingModifiers.paddingEdges(companion, space4, 0.0F, 0.0F, 0.0F), 52.0F);
                            ArrangementSpec arrangement = ArrangementSpec.defaultSpec;
                            ComposeSpacer spacer = ImageUrlFactory.createSpacer(0);
                            boolean changed3 = CollectionUtils4.changedEither(composer, avatarAction, session);
                            Object avatarCb = composer.rememberedValue();
                            if (changed3 || avatarCb == empty) {
                                avatarCb = new ThreadActionHandler2(session, avatarAction, 12);
                                composer.updateRememberedValue(avatarCb);
                            }
                            Modifier3 avatarModifier = ImageUrlFactory.applyArrangement(arrangement, avatarBase, spacer,
                                    avatarCb);
                            Alignment alignment = Alignment4.bottomCenter;
                            LayoutPolicy boxPolicy = BoxLayout.createBoxPolicy(alignment, false);
                            int slotBox = ComposerHelpers.currentSlot(composer);
                            LocalsMap localMapBox = UiComposerImpl.getLocalMap(composerImpl);
                            Modifier3 boxModifier = ChainModifier.chainModifier(composer, avatarModifier);
                            ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                            ComposeNodeHelper.updateNode(composer, boxPolicy, nodeLambda);
                            ComposeNodeHelper.updateNode(composer, localMapBox, mergedLambda);
                            ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slotBox);
                            ArrangementHolder boxScope = ComposeUtils2.runWithScope(composer, boxModifier, modifierLambda);

                            // When the state is the main one the avatar image loads from
                            // avatarUrl; otherwise an add-profile icon button is shown inside the
                            // box scope.
                            if (((SuggestedUsersState) usersState.getValue()).isMain) {
                                ImageRenderer3.renderImage(composer, null, null,
                                        ImageUrlFactory.getStringFromValue(((SuggestedUsersState) ComposeModifierHelpers
                                                .readStateAt(composer, usersState, 967790674)).avatarUrl),
                                        StringResources3.getString(composer, 2131955215), 0, 65532, 0L);
                                UiComposerImpl.markEnd(composerImpl, false);
                            } else {
                                composer.startReplaceGroup(968187040);
                                Painter3 addIcon = IconResources.painterResource(composer,
                                        R.drawable.barcelona_add_profile_image_filled_44, 0, 2, false);
                                String addDesc = StringResources3.getString(composer, 2131955213);
                                ButtonHelper.renderIconButton(composer,
                                        ComposeUtils2.applyPaddingStart(boxScope,
                                                SizeModifiers.padAllRounded(companion, TdsSpacing.space11)),
                                        addIcon, addDesc, ImageUrlFactory.getIconTint(composer));
                                UiComposerImpl.markEnd(composerImpl, false);
                            }

                            UiComposerImpl.markEnd(composerImpl, true);
                            UiComposerImpl.markEnd(composerImpl, true);

                            float space1 = TdsSpacing.space1;
                            // Divider under the avatar row, with space1 and 68 as its second and
                            // third padding edges.
                            SpacerHelpers.renderDivider(composer,
                                    PaddingModifiers.paddingEdges(companion, 0.0F, space1, 68.0F, 0.0F));

                            String websiteLabel = StringResources3.getString(composer, 2131955243);
                            Modifier3 websiteBaseModifier = PaddingModifiers.paddingEdges(
                                    large, 0.0F, space3_5, 0.0F, TdsSpacing.space0_5);
                            Object textCtx = composer.rememberedValue();
                            // The website label's click holder is created once with tag 115 and
                            // reused on later compositions.
                            Modifier3 websiteModifier = ImageUrlFactory.applyClickable(websiteBaseModifier,
                                    textCtx == empty ? ComposeUtils.createHolder(composer, 115) : textCtx, false);

                            long textColor;
                            // Text colour depends on the session type: neither typeSpecial nor
                            // typeDefault uses the dimension colour, otherwise the theme primary
                            // text; both paths close the group opened by the colour lookup.
                            if (((SuggestedUsersState) session.uiState.getValue()).type != specialType
                                    && ((SuggestedUsersState) session.uiState.getValue()).type != Constants2.typeDefault) {
                                textColor = ComposerHelpers.getDimensionLong(composer, 103947745);
                                UiComposerImpl.markEnd(composerImpl, false);
                            } else {
                                textColor = ImageUrlFactory.readColors(composer, 103945957).primaryText;
                                UiComposerImpl.markEnd(composerImpl, false);
                            }

                            TextStyle3 textStyle = ImageUrlFactory.getTextStyleBody(composer);
                            boolean showLoading = false;
                            TextComposable2.renderTextSpan(composer, websiteModifier, textStyle, websiteLabel, textColor);

                            BannerStateHolder secondaryBanner = session.secondaryBanner;
                            PlaybackController rowStyle = ActionRow.defaultStyle;
                            Integer type = ((SuggestedUsersState) usersState.getValue()).type;
                            String actionLabel = StringResources3.getString(composer, 2131955218);
                            Object keyCtx = composer.rememberedValue();
                            // The secondary action row's semantics come from the key source (tag
                            // 38, created once); its action is rebuilt from the users state and
                            // session with tag 6 when either changes.
                            Modifier3 websiteClickModifier = ComposeUtils2.withSemantics(companion,
                                    keyCtx == empty ? ComposeUtils.createLazyState(composer, keySource, 38) : keyCtx);
                            boolean changed4 = CollectionUtils4.changedEither(composer, usersState, session);
                            Object websiteCb = composer.rememberedValue();
                            ActionRow.render(null, rowStyle, secondaryBanner, composer, websiteClickModifier, type,
                                    actionLabel,
                                    (Function0) (changed4 || websiteCb == empty
                                            ? TabContentFactory.createTabContent(composer, usersState, session, 6)
                                            : websiteCb),
                                    384, 64);

                            // The footer section appears only when the state has a hint; otherwise
                            // an empty group under its own key keeps the two paths apart.
                            if (((SuggestedUsersState) usersState.getValue()).hint != null) {
                                composer.startReplaceGroup(-1071568663);
                                SpacerHelpers.renderDivider(composer,
                                        PaddingModifiers.paddingEdges(companion, 0.0F, space3_5, 0.0F, 0.0F));
                                boolean changed5 = CollectionUtils4.changedEither(composer, footerAction, session);
                                Object footerCb = composer.rememberedValue();
                                if (changed5 || footerCb == empty) {
                                    // The footer click is a ThreadActionHandler2 with tag 13 over
                                    // the footer action and session.
                                    footerCb = new ThreadActionHandler2(session, footerAction, 13);
                                    composer.updateRememberedValue(footerCb);
                                }

                                Modifier3 footerModifier = PaddingModifiers.paddingEdges(
                                        ClickableModifier2.clickable(companion, null, null, (Function0) footerCb, true),
                                        0.0F, space3_5, 0.0F, 0.0F);
                                LayoutPolicy colPolicy2 = BoxAlignment2.createColumnMeasure(columnSpec, composer,
                                        startAlign, 0);
                                int slot5 = ComposerHelpers.currentSlot(composer);
                                LocalsMap localMap5 = UiComposerImpl.getLocalMap(composerImpl);
                                Modifier3 footerColModifier = ChainModifier.chainModifier(composer, footerModifier);
                                ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                                ComposeNodeHelper.updateNode(composer, colPolicy2, nodeLambda);
                                ComposeNodeHelper.updateNode(composer, localMap5, mergedLambda);
                                ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot5);
                                ComposeNodeHelper.updateNode(composer, footerColModifier, modifierLambda);

                                Modifier3 footerRowWeight = colScope.weight(companion, 1.0F, true);
                                LayoutPolicy rowPolicy5 = AnimationState6.rowPolicy(spec, composer, centerAlign, 0);
                                int slot6 = ComposerHelpers.currentSlot(composer);
                                LocalsMap localMap6 = UiComposerImpl.getLocalMap(composerImpl);
                                Modifier3 footerRowModifier = ChainModifier.chainModifier(composer, footerRowWeight);
                                ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                                ComposeNodeHelper.updateNode(composer, rowPolicy5, nodeLambda);
                                ComposeNodeHelper.updateNode(composer, localMap6, mergedLambda);
                                ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slot6);

                                String hint = ((SuggestedUsersState) ComposeModifierHelpers.readStateAndRecord(
                                        composer, usersState, footerRowModifier, modifierLambda)).hint;
                                // Hint and subtitle each use a pair of group keys for null and
                                // non-null, so switching between them replaces only that group.
                                if (hint == null) {
                                    composer.startReplaceGroup(-1033010208);
                                    UiComposerImpl.markEnd(composerImpl, false);
                                } else {
                                    composer.startReplaceGroup(-1033010207);
                                    Modifier3 hintModifier = PaddingModifiers.paddingEdges(
                                            large, 0.0F, 0.0F, 0.0F, space1);
                                    Object hintCtx = composer.rememberedValue();
                                    TextComposable2.renderTextWithColor(composer,
                                            ImageUrlFactory.applyClickable(hintModifier,
                                                    hintCtx == empty ? ComposeUtils.createHolder(composer, 116) : hintCtx,
                                                    false),
                                            ImageUrlFactory.getTextStyleBody(composer), hint);
                                    UiComposerImpl.markEnd(composerImpl, false);
                                }

                                String subtitle = ((SuggestedUsersState) usersState.getValue()).subtitle;
                                if (subtitle == null) {
                                    composer.startReplaceGroup(-1032579866);
                                    UiComposerImpl.markEnd(composerImpl, false);
                                } else {
                                    Object subCtx = ImageUrlFactory.startGroupAndRemember(composer, -1032579865);
                                    Modifier3 subModifier = ImageUrlFactory.applyClickable(large,
                                            subCtx == empty ? ComposeUtils.createHolder(composer, 117) : subCtx, false);
                                    long subtitleColor = ImageUrlFactory.getTextColor(composer);
                                    TextComposable2.renderTextSpan(composer, subModifier,
                                            ImageUrlFactory.getTextStyle(composer), subtitle, subtitleColor);
                                    UiComposerImpl.markEnd(composerImpl, false);
                                }

                                UiComposerImpl.markEnd(composerImpl, true);

                                // The chevron sits after the text column with space4 on its first
                                // edge.
                                ChevronIconComposables.chevronIconWithModifier(colScope, composer,
                                        PaddingModifiers.paddingEdges(companion, space4, 0.0F, 0.0F, 0.0F),
                                        0.0F, 6, 6, false);

                                UiComposerImpl.markEnd(composerImpl, true);
                                UiComposerImpl.markEnd(composerImpl, false);
                            } else {
                                composer.startReplaceGroup(-1070089684);
                                UiComposerImpl.markEnd(composerImpl, false);
                            }

                            UiComposerImpl.markEnd(composerImpl, true);

                            // Type branches: neither typeSpecial nor typeDefault shows a pending
                            // label only for typeAlternate; typeSpecial or typeDefault shows the
                            // field label.
                            if (((SuggestedUsersState) session.uiState.getValue()).type != specialType
                                    && ((SuggestedUsersState) session.uiState.getValue()).type != Constants2.typeDefault) {
                                if (((SuggestedUsersState) session.uiState.getValue()).type == Constants2.typeAlternate) {
                                    composer.startReplaceGroup(-1845590856);
                                    String pendingLabel = StringResources3.getString(composer, 2131955244);
                                    Modifier3 pendingModifier = PaddingModifiers.paddingEdges(
                                            large, TdsSpacing.space8, 0.0F, 0.0F, TdsSpacing.space2_5);
                                    long pendingColor = ImageUrlFactory.getTextColor(composer);
                                    TextComposable2.renderTextSpan(composer, pendingModifier,
                                            ImageUrlFactory.getTextStyleBody(composer), pendingLabel, pendingColor);
                                    UiComposerImpl.markEnd(composerImpl, false);
                                } else {
                                    composer.startReplaceGroup(-1845100746);
                                    UiComposerImpl.markEnd(composerImpl, false);
                                }
                            } else {
                                composer.startReplaceGroup(-1846501016);
                                String fieldLabel;
                                // typeDefault uses a fixed string resource; typeSpecial uses the
                                // label from the users state.
                                if (((SuggestedUsersState) session.uiState.getValue()).type == Constants2.typeDefault) {
                                    composer.startReplaceGroup(-1167939998);
                                    fieldLabel = ComposeUtils.getStringResource(composer, composerImpl, 2131955247, false);
                                } else {
                                    composer.startReplaceGroup(-1167933248);
                                    fieldLabel = ((SuggestedUsersState) ComposeModifierHelpers.readStateValueFlagged(
                                            composerImpl, usersState, false)).label;
                                }
                                Modifier3 fieldBase = PaddingModifiers.paddingEdges(
                                        large, TdsSpacing.space8, 0.0F, 0.0F, TdsSpacing.space2_5);
                                boolean changed6 = composer.changed(session);
                                Object fieldCb = composer.rememberedValue();
                                Modifier3 fieldModifier = ImageUrlFactory.applyModifier(fieldBase,
                                        changed6 || fieldCb == empty
                                                ? ComposeLambdaFactory.createLambdaVarArg(composer, session, 15)
                                                : fieldCb);
                                long fieldColor = ThemeColors.current(composer).primaryText;
                                TextComposable2.renderTextSpan(composer, fieldModifier,
                                        ImageUrlFactory.getTextStyleBody(composer), fieldLabel, fieldColor);
                                UiComposerImpl.markEnd(composerImpl, false);
                            }

                            // The status hint appears only when the session status is the
                            // typeSpecial value and the hint is non-null.
                            if (((SuggestedUsersState) session.uiState.getValue()).status == specialType) {
                                String statusLabel = ((SuggestedUsersState) ComposeModifierHelpers.readStateAt(
                                        composer, usersState, -1167894527)).statusHint;
                                if (statusLabel == null) {
                                    composer.startReplaceGroup(-1844991968);
                                    UiComposerImpl.markEnd(composerImpl, false);
                                } else {
                                    composer.startReplaceGroup(-1844991967);
                                    Modifier3 statusBase = PaddingModifiers.paddingEdges(
                                            large, TdsSpacing.space8, 0.0F, 0.0F, TdsSpacing.space2_5);
                                    boolean changed7 = composer.changed(session);
                                    Object statusCb = composer.rememberedValue();
                                    Modifier3 statusModifier = ImageUrlFactory.applyModifier(statusBase,
                                            changed7 || statusCb == empty
                                                    ? ComposeLambdaFactory.createLambdaVarArg(composer, session, 16)
                                                    : statusCb);
                                    long statusColor = ThemeColors.current(composer).primaryText;
                                    TextComposable2.renderTextSpan(composer, statusModifier,
                                            ImageUrlFactory.getTextStyleBody(composer), statusLabel, statusColor);
                                    UiComposerImpl.markEnd(composerImpl, false);
                                }
                                UiComposerImpl.markEnd(composerImpl, false);
                            } else {
                                composer.startReplaceGroup(-1844406346);
                                UiComposerImpl.markEnd(composerImpl, false);
                            }

                            String usernameLabel = ((SuggestedUsersState) ComposeModifierHelpers.readStateValueFlagged(
                                    composerImpl, usersState, true)).usernameHint;
                            // A missing username hint falls back to a string resource, so the
                            // toggle row always gets a label.
                            if (usernameLabel == null) {
                                composer.startReplaceGroup(-540579551);
                                usernameLabel = ComposeUtils.getStringResource(composer, composerImpl, 2131955208, false);
                            } else {
                                composer.startReplaceGroup(-540580853);
                                UiComposerImpl.markEnd(composerImpl, false);
                            }

                            // The loading flag passed last is true only when the status is the
                            // Constants2.statusDefault value, compared with ==; otherwise it is
                            // showLoading, which stays false in this branch.
                            ToggleRowComposables.renderToggleRow(composer,
                                    PaddingModifiers.padding(
                                            ColorResolver.applyInsets(composer, CompositionLocalReader.readLocal(large)),
                                            0.0F, space4),
                                    usernameLabel, toggleAction, 0, 8, false,
                                    ((SuggestedUsersState) usersState.getValue()).status == Constants2.statusDefault
                                            ? true : showLoading);

                            // The suggestions sheet is drawn only while the state is expanded.
                            if (((SuggestedUsersState) ComposeModifierHelpers.readStateValueFlagged(
                                    composerImpl, usersState, true)).isExpanded) {
                                composer.startReplaceGroup(1077287403);
                                // The top inset converts the key source's offset value to pixels
                                // with the current density.
                                float topInset = LayoutDefaults.getDensity(composer).toPx(keySource.offsetValue());
                                Modifier3 sheetBase = CompositionLocalReader.readLocal(
                                        PaddingModifiers.padding(companion, elevation, 0.0F));
                                float space3 = TdsSpacing.space3;
                                // The sheet is padded by space3 on both sides, the inset at the
                                // top and 80 at the bottom, then filled with the large and normal
                                // scales; its modifier callback is rebuilt from the session with
                                // tag 17.
                                Modifier3 sheetPadded = PaddingModifiers.paddingEdges(sheetBase, space3, topInset,
                                        space3, 80.0F).then(large).then(SizeModifiers.scaleNormal);
                                boolean changed8 = composer.changed(session);
                                Object sheetCb = composer.rememberedValue();
                                Modifier3 sheetModifier = ImageUrlFactory.applyContentModifier(sheetPadded,
                                        changed8 || sheetCb == empty
                                                ? ComposeLambdaFactory.createLambdaVarArg(composer, session, 17)
                                                : sheetCb);
                                LayoutPolicy sheetPolicy = BoxLayout.createBoxPolicy(alignment, false);
                                int slotSheet = ComposerHelpers.currentSlot(composer);
                                LocalsMap localMapSheet = UiComposerImpl.getLocalMap(composerImpl);
                                Modifier3 sheetFinalModifier = ChainModifier.chainModifier(composer, sheetModifier);
                                ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                                ComposeNodeHelper.updateNode(composer, sheetPolicy, nodeLambda);
                                ComposeNodeHelper.updateNode(composer, localMapSheet, mergedLambda);
                                ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slotSheet);
                                ComposeNodeHelper.updateNode(composer, sheetFinalModifier, modifierLambda);

                                // The card has a 20 elevated shadow in the large shape over the
                                // theme surface colour and is clipped to the same shape.
                                Modifier3 cardModifier = ComposeHelpers.clipShape(composer,
                                        ShadowModifiers.elevatedShadow(small, shape, 20.0F, 12, 0L,
                                                ThemeColors.current(composer).surface),
                                        shape);
                                LayoutPolicy cardPolicy = BoxLayout.createBoxPolicy(alignment, true);
                                int slotCard = ComposerHelpers.currentSlot(composer);
                                LocalsMap localMapCard = UiComposerImpl.getLocalMap(composerImpl);
                                Modifier3 cardFinalModifier = ChainModifier.chainModifier(composer, cardModifier);
                                ComposerSetter.applyNodeDefaults(composer, composerImpl, noopLambda);
                                ComposeNodeHelper.updateNode(composer, cardPolicy, nodeLambda);
                                ComposeNodeHelper.updateNode(composer, localMapCard, mergedLambda);
                                ComposerHelpers.updateNodeSlot(composer, valueLambda, updater, slotCard);

                                List items = ((SuggestedUsersState) ComposeModifierHelpers.readStateAndRecord(
                                        composer, usersState, cardFinalModifier, modifierLambda)).items;
                                // A null or empty suggestion list shows a spinner instead of the
                                // list; the list's select and refresh callbacks are rebuilt from
                                // the session with tags 18 and 17.
                                if (items != null && !items.isEmpty()) {
                                    SubListableList suggestions = ((SuggestedUsersState) ComposeModifierHelpers
                                            .readStateAt(composer, usersState, 1382772511)).items;
                                    boolean changed9 = composer.changed(session);
                                    Object selectCb = composer.rememberedValue();
                                    Function1 onSelect = (Function1) (changed9 || selectCb == empty
                                            ? ComposeLambdaFactory.createLambdaVarArg(composer, session, 18)
                                            : selectCb);
                                    boolean changed10 = composer.changed(session);
                                    Object refreshCb = composer.rememberedValue();
                                    SuggestedUsernameList.SuggestedUsernameList(composer, null,
                                            (Function0) (changed10 || refreshCb == empty
                                                    ? ComposeLambdaFactory.createHandlerLambda(composer, session, 17)
                                                    : refreshCb),
                                            onSelect, suggestions, 0, 8);
                                } else {
                                    composer.startReplaceGroup(1382565431);
                                    BoxComposables.renderSpinner(composer,
                                            ComposeModifierHelpers.fillWidthModifier(companion, false),
                                            ProgressIndicator.defaultColor(composer), 70, 4, 0L);
                                }

                                UiComposerImpl.markEnd(composerImpl, false);
                                UiComposerImpl.markEnd(composerImpl, true);

                                // The next-step footer button's padding holder is created once,
                                // and its action is rebuilt from the session with tag 18.
                                String nextStepLabel = StringResources3.getString(composer, 2131955252);
                                Modifier3 nextBaseModifier = ImageUrlFactory.addPadding(boxScope, companion);
                                Object nextCtx = composer.rememberedValue();
                                Modifier3 nextModifier = ImageUrlFactory.applyCardPadding(nextBaseModifier,
                                        nextCtx == empty ? ComposeUtils.createCardPaddingHolder(composer, 25) : nextCtx);
                                boolean changed11 = composer.changed(session);
                                Object nextCb = composer.rememberedValue();
                                FooterComposables.footerButton(composer, nextModifier, nextStepLabel,
                                        (Function0) (changed11 || nextCb == empty
                                                ? ComposeLambdaFactory.createHandlerLambda(composer, session, 18)
                                                : nextCb),
                                        0.0F, 24);

                                UiComposerImpl.markEnd(composerImpl, true);
                            } else {
                                composer.startReplaceGroup(1080546154);
                            }

                            // Header actions appear only when the state is a header; the skip
                            // handler wraps the remembered confirm action, so it is rebuilt
                            // whenever that action's identity changes.
                            if (((SuggestedUsersState) ComposeModifierHelpers.readStateValueFlagged(
                                    composerImpl, usersState, false)).isHeader) {
                                boolean confirmChanged = ComposeUtils.changedFunctionKey(composer, session, 1080606046);
                                Object confirmCb = composer.rememberedValue();
                                Function0 confirmAction = (Function0) (confirmChanged || confirmCb == empty
                                        ? ComposeHelpers2.createLambdaSlot(composer, session, 31)
                                        : confirmCb);

                                boolean changeBack = ComposeHelpers.changedObjectAndInt(composer, session, primaryAction);
                                Object changeBackCb = composer.rememberedValue();
                                if (changeBack || changeBackCb == empty) {
                                    // Change-back is a ThreadActionHandler2 with tag 14 over
                                    // session and primaryAction; skip uses tag 15 over the confirm
                                    // action.
                                    changeBackCb = new ThreadActionHandler2(session, primaryAction, 14);
                                    composer.updateRememberedValue(changeBackCb);
                                }
                                Function0 changeBackAction = (Function0) changeBackCb;

                                boolean skip = ComposeHelpers.changedObjectAndInt(composer, session, confirmAction);
                                Object skipCb = composer.rememberedValue();
                                if (skip || skipCb == empty) {
                                    skipCb = new ThreadActionHandler2(session, confirmAction, 15);
                                    composer.updateRememberedValue(skipCb);
                                }
                                Function0 skipHandler = (Function0) skipCb;

                                boolean changed12 = composer.changed(session);
                                Object dismissSheetCb = composer.rememberedValue();
                                SheetActions.renderActions(composer, confirmAction, changeBackAction, skipHandler,
                                        (Function0) (changed12 || dismissSheetCb == empty
                                                ? ComposeHelpers2.createLambdaSlot(composer, session, 30)
                                                : dismissSheetCb),
                                        0, 0);
                            } else {
                                composer.startReplaceGroup(1081355626);
                            }

                            UiComposerImpl.markEnd(composerImpl, false);
                            // Closes the outer row, then renders the trailing slot whose settings
                            // are held in function.
                            ListComposables.renderSlot3(composer, (ComposerSettings) function);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = -738408265;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 4: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, StateReaders.skipFlags(composerFlags))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-1354590244);
                            }

                            // Link section: every slot is cast and passed straight through, with
                            // client as a Function0 and navigationController as a Function1.
                            LinkSectionState linkSection = (LinkSectionState) linkPreviewHandler;
                            Function1 fromType = (Function1) ideaCardNavigator;
                            Function1 toType = (Function1) function;
                            Modifier3 modifier = (Modifier3) contentSource;
                            SearchFunction searchPark = (SearchFunction) actionRouter;
                            SuspendFunction2 updateAction = (SuspendFunction2) contentLambda;
                            SuspendFunction2 callback = (SuspendFunction2) stateHolder;

                            UiComponents.appleLinkSection(composer, modifier, searchPark, linkSection,
                                    (Function0) client, fromType, toType, (Function1) navigationController,
                                    updateAction, callback, 0);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = 1118446566;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 3: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, StateReaders.skipFlags(composerFlags))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-1562764277);
                            }

                            Labeled4 item = (Labeled4) navigationController;
                            // A null item draws nothing; the branch still ends an active trace
                            // under its own key before exiting.
                            if (item == null) {
                                if (ComposerTracing.isTracingActive()) {
                                    endKey = 660941667;
                                    break;
                                }
                                break outer;
                            }
                            DetailsSheetState detailsState = (DetailsSheetState) linkPreviewHandler;
                            // The expanded flag and the current sheet UI state are read from the
                            // details state on each composition.
                            boolean expanded = ExpansionState.isExpanded(detailsState.sheetState);
                            SheetKind detailsSheet = SheetKind.DETAILS_SHEET;
                            SheetUiState sheetState = (SheetUiState) detailsState.stateFlow.getValue();
                            String trackingId = item.trackingId();
                            TypedReference typedRef = (TypedReference) stateHolder;
                            ItemListener3 actionHandler = (ItemListener3) ideaCardNavigator;
                            Object routerValue = actionRouter;
                            Object sourceValue = contentSource;
                            Object functionValue = function;
                            Object clientValue = client;
                            Object contentValue = contentLambda;

                            // The details sheet's content is a ComposeScreenLambda with tag 4 over
                            // the router, source, item, client, details state, function and
                            // content.
                            DetailsSheetComposables.renderDetailsSheet(composer, sheetState, detailsSheet,
                                    typedRef, actionHandler, trackingId,
                                    ComposeLambdaFactory2.createComposable(composer,
                                            new ComposeScreenLambda(4, routerValue, sourceValue, item, clientValue,
                                                    detailsState, functionValue, contentValue),
                                            -803285628),
                                    1835056, 0, expanded);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = -94534719;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 2: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, StateReaders.skipFlags(composerFlags))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-791906582);
                            }

                            Function0 close = (Function0) linkPreviewHandler;
                            // A non-null close action shows the close button; otherwise the toggle
                            // row for the creation form is shown, each under its own group key.
                            if (close != null) {
                                composer.startReplaceGroup(-66666317);
                                ClickToEditRow.closeButton(composer, null, ComponentSize.Regular, close, 48, 4);
                            } else {
                                composer.startReplaceGroup(-66556825);
                                CreationFormState formState = (CreationFormState) actionRouter;
                                // The toggle row is marked as creating when the form status equals
                                // CreationStatus.CREATING.
                                boolean creating = CollectionUtils4.isEqual(
                                        formState.status.getValue(), CreationStatus.CREATING);

                                // The change checks are chained so that a change in the form
                                // state, content, callback, client label, navigator callback,
                                // source callback or profile item rebuilds the handler; the
                                // profile handler itself is not part of the key.
                                boolean changed1 = composer.changed(formState);
                                Object formContent = contentLambda;
                                boolean changed2 = CollectionUtils4.changedOr(composer, formContent, changed1);
                                Object formCallback = function;
                                boolean changed3 = CollectionUtils4.changedInstanceOr(composer, formCallback, changed2);
                                Object clientLabel = client;
                                boolean changed4 = CollectionUtils4.changedInstanceOr(composer, clientLabel, changed3);
                                Object navigatorCallback = navigationController;
                                boolean changed5 = CollectionUtils4.changedInstanceOr(composer, navigatorCallback, changed4);
                                Object sourceCallback = contentSource;
                                boolean changed6 = CollectionUtils4.changedOr(composer, sourceCallback, changed5);
                                Object profileItem = stateHolder;
                                boolean changed7 = CollectionUtils4.changedOr(composer, profileItem, changed6);
                                Object profileHandler = ideaCardNavigator;
                                Object handlerCb = composer.rememberedValue();
                                if (changed7 || handlerCb == ComposerEmpty.EMPTY) {
                                    handlerCb = new ScreenActionLambda(
                                            5, formState, clientLabel, formContent, sourceCallback,
                                            profileHandler, profileItem, navigatorCallback, formCallback);
                                    composer.updateRememberedValue(handlerCb);
                                }

                                ClickToEditRow.toggleRow(composer, null, (Function0) handlerCb, 0, 4, creating);
                            }

                            // The end check here is shouldEmitCheck on the composer.
                            if (ComposerHelpers.shouldEmitCheck(composer)) {
                                endKey = 44783753;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 1: {
                        composer = (UiComposer) composerObj;
                        int composerFlags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, composerFlags, CollectionUtils4.maskBits(composerFlags & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-1262421859);
                            }

                            Invoke11 cardRenderer = (Invoke11) stateHolder;
                            String itemText = ((ItemState4) contentLambda).text;
                            // The card modifier is the client Function3's result for the item
                            // text, then the contentSource modifier, then the linkPreviewHandler
                            // modifier, in that order; the card itself comes from the Invoke11 in
                            // stateHolder.
                            cardRenderer.invokeCard(itemText, ScreenMode.CONTENT_CARD,
                                    ((Modifier3) ((Function3) client).invoke(itemText, composer, 0))
                                            .then((Modifier3) contentSource)
                                            .then((Modifier3) linkPreviewHandler),
                                    null, null, function, navigationController, actionRouter, ideaCardNavigator,
                                    composer, 27696);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = 564628810;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    case 14: {
                        composer = (UiComposer) composerObj;
                        int flags = CollectionUtils4.readInt(changedBits);
                        if (CollectionUtils4.shouldUpdate(composer, flags, StateReaders.skipFlags(flags))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(675399335);
                            }

                            HatchChatClient chatClient = (HatchChatClient) client;
                            // File viewer: the repository is the current value of
                            // fileRepositoryFlow, read on each composition, and the file action is
                            // rebuilt with tag 57 when the client changes.
                            HatchFileRepository fileRepository = (HatchFileRepository) chatClient.fileRepositoryFlow.getValue();
                            FileViewerConfig viewerConfig = chatClient.fileViewerConfig;
                            boolean changedClient = composer.changed(chatClient);
                            Object fileCb = composer.rememberedValue();
                            Function0 onFileAction = (Function0) (FileLambda) (changedClient || fileCb == ComposerEmpty.EMPTY
                                    ? ComposeLambdaFactory.createFileLambda(composer, chatClient, 57)
                                    : fileCb);

                            StateHolder31 stateHolderL = (StateHolder31) stateHolder;
                            Function1 onItem = (Function1) function;
                            ContentSource source = (ContentSource) contentSource;
                            LinkPreviewHandler linkHandler = (LinkPreviewHandler) linkPreviewHandler;
                            NavigationController navigation = (NavigationController) navigationController;
                            IdeaCardNavigator navigator = (IdeaCardNavigator) ideaCardNavigator;
                            ChatActionRouter router = (ChatActionRouter) actionRouter;
                            SuspendFunction2 content = (SuspendFunction2) contentLambda;

                            // The viewer's content is a nested tag-13 lambda built from the same
                            // slots, which in turn nests the tag-12 tasks content.
                            FileViewerComposables.render(composer, fileRepository, onFileAction,
                                    ComposeLambdaFactory2.createComposable(composer,
                                            new HatchContentLambda(stateHolderL, router, chatClient, source, navigator,
                                                    navigation, onItem, content, linkHandler, 13),
                                            466947796),
                                    viewerConfig, 3072);

                            if (ComposerTracing.isTracingActive()) {
                                endKey = -1604677425;
                                break;
                            }
                            break outer;
                        }
                        break fallback;
                    }
                    default: {
                        // The default branch only checks that composerObj is non-null; the data it
                        // inspects comes from contentLambda and contentSource.
                        ArgumentChecks.checkNotNull(composerObj, 0);

                        List items = ((StateListHolder) contentLambda).items;
                        FlagSource flagSource = (FlagSource) contentSource;

                        boolean hasSelectable = false;
                        search:
                        {
                            // hasSelectable becomes true at the first selectable block result and
                            // stays false for an empty list; it is then checked against the flag
                            // source by assertValid.
                            if (items instanceof Collection && items.isEmpty()) break search;

                            for (Object item : items) {
                                if (((BlockResult) item).checker.isSelectable()) {
                                    hasSelectable = true;
                                    break search;
                                }
                            }
                        }

                        ListIterator iterator = ViewUtils.createListIterator(items);
                        while (iterator.hasPrevious() && ((BlockResult) iterator.previous()).checker.isDismissable()) {
                        }

                        Modifier2 sizedConfig = SizeFactory.create(
                                Modifier2.defaultModifier.apply(StoreStateGuards.createDefaultState(flagSource)),
                                null, null, 0.0F);

                        ArrayList cards = CollectionUtils4.newArrayList();
                        Iterator scanIterator = items.iterator();
                        while (scanIterator.hasNext()) {
                            BlockResult result = (BlockResult) scanIterator.next();
                            if (result.checker.isPinned()) {
                                break;
                            }
                        }

                        StoreStateGuards.assertValid(flagSource, hasSelectable);

                        Iterator mapIterator = items.iterator();
                        if (mapIterator.hasNext()) {
                            mapIterator.next();
                            throw ActionStateHelper.noImplementationError(-1);
                        }

                        new FlexColumnContainer(sizedConfig, null, null, null, null, cards, false);
                        throw ActionStateHelper.noImplementationError(-1);
                    }
                }
                ComposerTracing.endTrace(endKey);
                break outer;
            }
            composer.endRestart();
        }
        return Unit.INSTANCE;
    }
}
