/*
 * Draws a reply sheet as a two-argument composable lambda. The sheet is a column whose modifier
 * carries a logging callback remembered against the session, logger and module. When
 * showSortHeader is set, a header row holds sort tabs backed by a remembered sort state that
 * starts at SortKind.Top, plus an icon row whose chevron runs a remembered NavigationLambda built
 * from onDismiss and the navigator. Below the header, a NavHostView gets a remembered graph
 * builder that is rebuilt when any of its many inputs change. Its start destination is built from
 * the entry's route and a fromCommentUfi flag. Remembered slots and change checks run in a fixed
 * order on every composition, so their order must stay the same.
 */
package app.ui;

import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is final and captured once; new values need a new instance.
 */
public final class ReplySortSheet extends LambdaBase implements SuspendFunction2 {
    public final Modifier3 modifier;
    public final UserSession userSession;
    public final ReplyViewLogger viewLogger;
    public final String loggingModule;
    public final boolean showSortHeader;
    public final boolean skipBottomInset;
    public final ReplyComposerState composerState;
    public final ReplyListStore listStore;
    public final boolean enableReplies;
    public final ReplyFilterState filterState;
    public final ReplyThreadState threadState;
    public final boolean isLoading;
    public final ReplySheetEvents sheetEvents;
    public final ModalBottomSheetState bottomSheetState;
    public final ReplySectionState primarySection;
    public final boolean compactLayout;
    public final ReplySectionState secondarySection;
    public final String commentId;
    public final String parentId;
    public final String mediaId;
    public final boolean showDivider;
    public final ReplyInputState inputState;
    public final Function1 onSortChanged;
    public final Function0 onRetry;
    public final ReplyScrollState scrollState;
    public final ReplyListStore replyStore;
    public final NavigatorHandle navigator;
    public final NavControllerHandle navController;
    public final ReplyActionsHandler actionsHandler;
    public final ReplyMediaState mediaState;
    public final ReplyPermissions permissions;
    public final EntryState entryState;
    public final Function0 onDismiss;
    /**
     * Read during composition as a DpValue for the host's bottom padding, but only when
     * skipBottomInset is false.
     */
    public final StateReader bottomInsetState;

    /**
     * super(2) runs first, then each argument is stored in the field of the same name. The
     * parameter order differs from the field order.
     */
    public ReplySortSheet(StateReader bottomInsetState, Modifier3 modifier, EntryState entryState,
            NavigatorHandle navigator, NavControllerHandle navController, ReplyListStore listStore,
            ReplyListStore replyStore, ReplyScrollState scrollState, ReplyFilterState filterState,
            ReplySectionState primarySection, ReplySectionState secondarySection, ReplyPermissions permissions,
            ReplyMediaState mediaState, ReplyComposerState composerState, ReplyInputState inputState,
            ReplyThreadState threadState, UserSession userSession, ReplyViewLogger viewLogger,
            ModalBottomSheetState bottomSheetState, String loggingModule, String commentId, String parentId,
            String mediaId, Function0 onRetry, Function0 onDismiss, Function1 onSortChanged,
            ReplyActionsHandler actionsHandler, ReplySheetEvents sheetEvents, boolean showSortHeader,
            boolean skipBottomInset, boolean enableReplies, boolean isLoading, boolean compactLayout,
            boolean showDivider) {
        super(2);
        this.modifier = modifier;
        this.userSession = userSession;
        this.viewLogger = viewLogger;
        this.loggingModule = loggingModule;
        this.showSortHeader = showSortHeader;
        this.skipBottomInset = skipBottomInset;
        this.composerState = composerState;
        this.listStore = listStore;
        this.enableReplies = enableReplies;
        this.filterState = filterState;
        this.threadState = threadState;
        this.isLoading = isLoading;
        this.sheetEvents = sheetEvents;
        this.bottomSheetState = bottomSheetState;
        this.primarySection = primarySection;
        this.compactLayout = compactLayout;
        this.secondarySection = secondarySection;
        this.commentId = commentId;
        this.parentId = parentId;
        this.mediaId = mediaId;
        this.showDivider = showDivider;
        this.inputState = inputState;
        this.onSortChanged = onSortChanged;
        this.onRetry = onRetry;
        this.scrollState = scrollState;
        this.replyStore = replyStore;
        this.navigator = navigator;
        this.navController = navController;
        this.actionsHandler = actionsHandler;
        this.mediaState = mediaState;
        this.permissions = permissions;
        this.entryState = entryState;
        this.onDismiss = onDismiss;
        this.bottomInsetState = bottomInsetState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        int changed = CollectionUtils4.getChangedBits(changedArg);
        // The body runs only when this check passes. Otherwise skipToGroupEnd keeps the previous
        // output.
        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.isNotEqual(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-845478304);
            }
            Modifier3 baseModifier = modifier;
            UserSession session;
            // Each changed call consumes one comparison slot. The results are ORed in turn from
            // session to logger to module, so moduleChanged is true if any of the three changed.
            boolean sessionChanged = composer.changed(session = userSession);
            ReplyViewLogger logger = viewLogger;
            boolean loggerChanged = CollectionUtils4.changedOr(composer, logger, sessionChanged);
            String module = loggingModule;
            boolean moduleChanged = CollectionUtils4.changedOr(composer, module, loggerChanged);
            Object loggingCallback = composer.rememberedValue();
            // The callback is rebuilt when any of the three inputs changed, or on the first
            // composition when the slot holds the EMPTY sentinel.
            if (moduleChanged || loggingCallback == RememberSentinel.EMPTY) {
                loggingCallback = new ThreeArgLambda(session, logger, module, 31);
                composer.updateRememberedValue(loggingCallback);
            }
            Modifier3 loggedModifier = ModifierEffects.withCallback(baseModifier, (Function1) loggingCallback);
            boolean showHeader = showSortHeader;
            boolean skipInset = skipBottomInset;
            ReplyComposerState composerStateValue = composerState;
            ReplyListStore listStoreValue = listStore;
            boolean enableRepliesValue = enableReplies;
            ReplyFilterState filterStateValue = filterState;
            ReplyThreadState threadStateValue = threadState;
            boolean isLoadingValue = isLoading;
            ReplySheetEvents sheetEventsValue = sheetEvents;
            ModalBottomSheetState sheetState = bottomSheetState;
            ReplySectionState primarySectionValue = primarySection;
            boolean compactLayoutValue = compactLayout;
            ReplySectionState secondarySectionValue = secondarySection;
            String commentIdValue = commentId;
            String parentIdValue = parentId;
            String mediaIdValue = mediaId;
            boolean showDividerValue = showDivider;
            ReplyInputState inputStateValue = inputState;
            Function1 sortChanged = onSortChanged;
            Function0 retry = onRetry;
            ReplyScrollState scrollStateValue = scrollState;
            ReplyListStore replyStoreValue = replyStore;
            NavigatorHandle navigatorValue = navigator;
            NavControllerHandle navControllerValue = navController;
            ReplyActionsHandler actionsHandlerValue = actionsHandler;
            ReplyMediaState mediaStateValue = mediaState;
            ReplyPermissions permissionsValue = permissions;
            EntryState entry = entryState;
            Function0 dismiss = onDismiss;
            StateReader insetState = bottomInsetState;
            // These lines emit the column node. Each setter helper returns the setter used in the
            // next step. The four setters kept here are reused for the header and icon rows below.
            MeasurePolicyHandle columnPolicy = RememberHelpers.columnPolicy(composer, 0);
            int keyHash = ComposeHelpers.keyHashOf(NodeChecks.compositeKeyHash(composer));
            ComposerCore core = (ComposerCore) composer;
            LocalsMap locals = ComposerCore.currentLocals(core);
            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, loggedModifier);
            Function0 nodeConstructor = NodeOperations.constructor;
            // A node cannot be emitted without an applier, so a null applier is reported and then
            // an exception is thrown.
            if (core.nodeApplier == null) {
                NodeChecks.reportInvalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeLifecycle.startNode(composer, core, nodeConstructor);
            SuspendFunction2 measurePolicySetter = NodeOperations.measurePolicySetter;
            SuspendFunction2 localsSetter = ComposeHelpers.setMeasurePolicy(composer, columnPolicy, measurePolicySetter);
            SuspendFunction2 keyHashSetter = StateHelpers.setLocals(composer, locals, localsSetter, keyHash);
            Function1 hashApplier = NodeOperations.hashApplier;
            SuspendFunction2 modifierSetter = NodeHelpers.setModifier(composer, columnModifier, hashApplier);
            Object storedSort = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The sort state is created once with SortKind.Top and then read back from its slot on
            // later compositions.
            MutableState sortState = (MutableState) (storedSort == empty
                    ? StateUtils.rememberState(composer, SortKind.Top) : storedSort);
            // pendingState starts as null. It is shared by the sort callback and the graph
            // builder, which is how a tab choice reaches the navigation graph.
            MutableState pendingState = (MutableState) StateHelpers.rememberStateOf(composer, empty, null);
            // Each branch opens a replaceable group with its own key, so the composer can tell the
            // header layout from the empty one when showSortHeader flips.
            if (showHeader) {
                composer.startReplaceableGroup(2034336226);
                OptionList sortOptions = OptionLists.of(
                        new SortOption[]{new TopSortOption("Top replies"), new RecentSortOption("Most recent")});
                ModifierCompanion companion = Modifier3.INSTANCE;
                FillModifier fillWidth = SizeModifiers.fillWidth;
                float space2 = TdsSpacing.space2;
                float space3 = TdsSpacing.space3;
                float space4;
                float startPadding = space4 = TdsSpacing.space4;
                // space4 is kept as startPadding so the tab row's PaddingSpec lines up with this
                // padding.
                Modifier3 headerModifier = PaddingModifiers.padding(fillWidth, 0.0F, space2, space4, space3);
                VerticalAlignment centerAlignment = Alignments.centerVertically;
                MeasurePolicyHandle headerPolicy = RowPolicies.rowPolicy(Arrangements.start, composer, centerAlignment);
                int headerKeyHash = NodeHelpers.currentKeyHash(composer);
                LocalsMap headerLocals = ComposerCore.currentLocals(core);
                Modifier3 headerNodeModifier = ModifierMaterializer.materialize(composer, headerModifier);
                NodeLifecycle.startNode(composer, core, nodeConstructor);
                NodeUpdater.set(composer, headerPolicy, measurePolicySetter);
                NodeUpdater.set(composer, headerLocals, localsSetter);
                NodeHelpers.setKeyHash(composer, hashApplier, keyHashSetter, headerKeyHash);
                NodeUpdater.set(composer, headerNodeModifier, modifierSetter);
                // Reading sortState here means a change to it recomposes this scope, and the tab
                // row then shows the new selection.
                SortKind selected = (SortKind) sortState.getValue();
                Object sortCallback = composer.rememberedValue();
                // Created once with no change keys. This is enough because the two states it
                // captures are themselves remembered and stay the same objects.
                if (sortCallback == empty) {
                    sortCallback = new StatePairLambda(sortState, pendingState, 29);
                    composer.updateRememberedValue(sortCallback);
                }
                Function1 onSortSelected = (Function1) sortCallback;
                SortTabRow.render(new PaddingSpec(startPadding, 0.0F, 0.0F, 0.0F), composer, null, selected, null,
                        onSortSelected, sortOptions, 384, 88, 0L);
                float space6 = TdsSpacing.space6;
                // The icons in this row are spaced by space6, and the chevron below is also sized
                // with space6.
                MeasurePolicyHandle iconsPolicy = RowPolicies.rowPolicyWithFlags(Arrangements.spacedBy(space6), composer,
                        centerAlignment, 48);
                int iconsKeyHash = NodeHelpers.currentKeyHash(composer);
                LocalsMap iconsLocals = ComposerCore.currentLocals(core);
                Modifier3 iconsModifier = ModifierMaterializer.materialize(composer, companion);
                NodeLifecycle.startNode(composer, core, nodeConstructor);
                NodeUpdater.set(composer, iconsPolicy, measurePolicySetter);
                NodeUpdater.set(composer, iconsLocals, localsSetter);
                NodeHelpers.setKeyHash(composer, hashApplier, keyHashSetter, iconsKeyHash);
                NodeUpdater.set(composer, iconsModifier, modifierSetter);
                Painter3 threadsIcon = PainterResources.painterResource(composer,
                        R.drawable.threads_icons_cotton_threads_outline_24, 0, 2, false);
                long threadsTint = ComposeHelpers.iconTint(composer);
                IconViews.render(composer, SizeModifiers.size(companion, TdsSpacing.space5), threadsIcon, threadsTint);
                Painter3 chevronIcon = PainterResources.painterResource(composer,
                        R.drawable.threads_icons_cotton_chevron_down_outline_24, 0, 2, false);
                String chevronDescription = StringResources3.getString(composer, 2131953322);
                long chevronTint = ComposeHelpers.iconTint(composer);
                Modifier3 chevronSize = SizeModifiers.size(companion, space6);
                InteractionSourceHandle interactionSource = (InteractionSourceHandle) InteractionHelpers.rememberSource(
                        composer, composer.rememberedValue(), empty);
                // The chevron click is rebuilt when onDismiss or the navigator changes, so it
                // never runs a stale dismiss or navigator.
                boolean dismissChanged = CollectionUtils4.changedEither(composer, dismiss, navigatorValue);
                Object chevronClick = composer.rememberedValue();
                if (dismissChanged || chevronClick == empty) {
                    chevronClick = new NavigationLambda(45, dismiss, navigatorValue);
                    composer.updateRememberedValue(chevronClick);
                }
                IconViews.renderWithDescription(composer,
                        ClickableModifier.clickable(interactionSource, chevronSize, (Function0) chevronClick), chevronIcon,
                        chevronDescription, chevronTint);
                // The first call closes the icon row and the second closes the header row,
                // matching the two startNode calls in this branch.
                ComposerCore.endScope(core, true);
                ComposerCore.endScope(core, true);
            } else {
                composer.startReplaceableGroup(2037333585);
            }
            // Runs after either branch, so each branch must open exactly one group before reaching
            // it.
            ComposerCore.endScope(core, false);
            // Every input captured by the graph builder feeds this flag; if any one of them
            // changed, the builder is rebuilt. The nested calls fix the order in which comparison
            // slots are used, so adding or moving an input shifts the slots of all the others.
            boolean graphChanged = StateUtils.changedAnyOf3(composer, actionsHandlerValue, mediaStateValue, permissionsValue,
                    StateHelpers.changedPairOr(composer, navigatorValue, navControllerValue,
                    CollectionUtils4.changedOr(composer, scrollStateValue,
                    StateUtils.changedAnyOf3(composer, inputStateValue, sortChanged, retry,
                    RememberHelpers.orChanged(composer,
                    StateUtils.changedAnyOf3(composer, secondarySectionValue, commentIdValue, parentIdValue,
                    RememberHelpers.orChanged(composer,
                    StateHelpers.changedPairOr(composer, sheetEventsValue, sheetState,
                    StateHelpers.changedPairWith(composer, filterStateValue, threadStateValue,
                    ComposeHelpers.changedFlagOr(composer, enableRepliesValue,
                    StateUtils.changedAnyOf2(composer, composerStateValue, listStoreValue, composer.changedBoolean(skipInset))),
                    composer.changed(session)),
                    composer.changedBoolean(isLoadingValue)), composer.changedInstance(primarySectionValue),
                    compactLayoutValue)), composer.changedInstance(mediaIdValue), showDividerValue))),
                    composer.changedInstance(replyStoreValue)));
            Object graphBuilder = composer.rememberedValue();
            if (graphChanged || graphBuilder == empty) {
                // The builder captures pendingState but not sortState, entry, onDismiss, the
                // logger or the inset state. Changes to those do not rebuild it.
                graphBuilder = new NavGraphBuilderLambda(pendingState, navigatorValue, navControllerValue, replyStoreValue,
                        listStoreValue, scrollStateValue, filterStateValue, secondarySectionValue, primarySectionValue,
                        permissionsValue, mediaStateValue, composerStateValue, inputStateValue, threadStateValue, session,
                        sheetState, commentIdValue, parentIdValue, mediaIdValue, retry, sortChanged, actionsHandlerValue,
                        sheetEventsValue, skipInset, enableRepliesValue, isLoadingValue, compactLayoutValue,
                        showDividerValue);
                composer.updateRememberedValue(graphBuilder);
            }
            Function1 buildGraph = (Function1) graphBuilder;
            // The route comes from the entry, and the entry's argument bundle may be null.
            String route = Routes.routeOf(entry);
            BaseBundle bundle = entry.argumentHolder.get();
            boolean fromCommentUfi;
            // fromCommentUfi ends up true only when the bundle exists and holds true under that
            // key. BaseBundle.getBoolean returns false when the key is absent.
            if (bundle != null) {
                boolean flag = bundle.getBoolean("fromCommentUfi");
                fromCommentUfi = true;
                if (!flag) {
                    fromCommentUfi = false;
                }
            } else {
                fromCommentUfi = false;
            }
            // Start destination carries whether the sheet was opened from the comment UFI
            String startDestination = Strings.concat(StringTable.get(738), route, "?fromCommentUfi=", fromCommentUfi);
            ModifierCompanion companion = Modifier3.INSTANCE;
            // The host fills its space. Only when skipInset is false is the inset state read and
            // its value applied as bottom padding.
            Modifier3 hostModifier = SizeModifiers.fillSize;
            if (!skipInset) {
                hostModifier = hostModifier.then(PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F,
                        ((DpValue) insetState.getValue()).value));
            }
            // Changes to these values, or to entry, replace the builder handed to NavHostView.
            // If buildGraph was rebuilt above for another input, such as sortChanged or
            // commentId, NavHostView also gets the new builder.
            boolean builderChanged = StateUtils.changedAnyOf3(composer, replyStoreValue, primarySectionValue,
                    inputStateValue, StateUtils.changedAnyOf3(composer, composerStateValue, permissionsValue,
                    listStoreValue, ComposeHelpers.changedFlagOr(composer, skipInset,
                    StateHelpers.changedAny3(composer, navControllerValue, mediaStateValue, entry))));
            Object hostBuilder = composer.rememberedValue();
            // After this check the stored value always equals buildGraph, because a different
            // stored object is replaced too. builderChanged still has to run every time so its
            // comparison slots stay aligned.
            if (builderChanged || hostBuilder == empty || hostBuilder != buildGraph) {
                hostBuilder = buildGraph;
                composer.updateRememberedValue(buildGraph);
            }
            // NavHostView receives the nav controller, the start destination built above and the
            // remembered builder.
            NavHostView.render(null, composer, hostModifier, navControllerValue, startDestination, null, null,
                    (Function1) hostBuilder, 0, 120, false);
            // Closes the column node; the final trace end runs only when endNodeTraced returns
            // true.
            if (ComposerTracing.endNodeTraced(core, true)) {
                ComposerTracing.traceEnd(713964400);
            }
        } else {
            // Reached when the recompose check fails, leaving the sheet as it was last drawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
