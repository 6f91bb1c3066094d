/*
 * Renders a thread's header area and detail sheet as a composable three-argument lambda. Each call
 * receives a modifier scope, a composer and change bits. When work is needed, it starts a column
 * weighted 1 without fill, with a background built from layoutState. Inside, a non-null primary
 * text produces a header with a remembered action. Without that text, a compact layout gets a
 * padded box with a progress indicator and any other layout gets a padded box with a fixed text.
 * After the column closes, a detail sheet is shown whose content lambda captures most of the
 * fields, and its visibility follows uiState.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Arity 3 is passed to the base class to match Function3. The fields are set once and only read by
 * invoke.
 */
public final class ThreadContentLambda2 extends LambdaBase implements Function3 {
    public final Density2 layoutState;
    public final String primaryText;
    public final String secondaryText;
    public final boolean isCompact;
    public final SelectedItemModel selectedItem;
    public final SubListableList textStyle;
    public final EventLogger13 contentColor;
    public final boolean isEnabled;
    public final AnalyticsLogger6 stateKey;
    public final ChatScreenName dataSource;
    public final ChatActionSource itemModel;
    public final String itemId;
    public final SelectionHandler selectionHandler;
    public final String loadingLabel;
    public final StateHolder31 uiState;
    public final String actionLabel;
    public final ModifierContent style;
    public final boolean isVisible;
    public final ThreadEventHandler eventHandler;
    public final Map extras;
    public final IdeaCardNavigator navigator;
    public final String subtitle;
    public final ThreadActions actions;
    public final ChatActionSource secondaryModel;
    public final NavigationController contextMenu;
    public final Function1 onClick;
    public final MutableState expandedState;

    /**
     * Strings and booleans map to fields by position: str is primaryText, str2 secondaryText, str3
     * itemId, str4 loadingLabel, str5 actionLabel and str6 subtitle. Likewise z is isCompact, z2
     * isEnabled and z3 isVisible, and mutableState is expandedState. Reordering any same-typed
     * argument still compiles but changes which value ends up where.
     */
    public ThreadContentLambda2(Density2 density2, MutableState mutableState, StateHolder31 stateHolder31, AnalyticsLogger6 analyticsLogger6, ChatActionSource chatActionSource, ChatActionSource chatActionSource2, ChatScreenName chatScreenName, IdeaCardNavigator ideaCardNavigator, SelectedItemModel selectedItemModel, ThreadEventHandler threadEventHandler, SelectionHandler handler, ModifierContent modifierContent, ThreadActions threadActions, NavigationController navigationController, String str, String str2, String str3, String str4, String str5, String str6, Map map, Function1 function1, SubListableList subListableList, EventLogger13 eventLogger13, boolean z, boolean z2, boolean z3) {
        super(3);
        this.layoutState = density2;
        this.primaryText = str;
        this.secondaryText = str2;
        this.isCompact = z;
        this.selectedItem = selectedItemModel;
        this.textStyle = subListableList;
        this.contentColor = eventLogger13;
        this.isEnabled = z2;
        this.stateKey = analyticsLogger6;
        this.dataSource = chatScreenName;
        this.itemModel = chatActionSource;
        this.itemId = str3;
        this.selectionHandler = handler;
        this.loadingLabel = str4;
        this.uiState = stateHolder31;
        this.actionLabel = str5;
        this.style = modifierContent;
        this.isVisible = z3;
        this.eventHandler = threadEventHandler;
        this.extras = map;
        this.navigator = ideaCardNavigator;
        this.subtitle = str6;
        this.actions = threadActions;
        this.secondaryModel = chatActionSource2;
        this.contextMenu = navigationController;
        this.onClick = function1;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These fields are copied before the arguments are cast because only the detail sheet at
        // the end uses them.
        String str = this.actionLabel;
        ModifierContent modifierContent = this.style;
        boolean z = this.isVisible;
        ThreadEventHandler threadEventHandler = this.eventHandler;
        Map map = this.extras;
        IdeaCardNavigator ideaCardNavigator = this.navigator;
        String str2 = this.subtitle;
        ThreadActions threadActions = this.actions;
        ChatActionSource chatActionSource = this.secondaryModel;
        NavigationController navigationController = this.contextMenu;
        Function1 function1 = this.onClick;
        MutableState mutableState = this.expandedState;
        ModifierScope modifierScope = (ModifierScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int dirty = CollectionUtils4.toInt(obj3);
        Preconditions.checkIndex(modifierScope, 0);
        // When the scope's two change bits, mask 6, are both zero, the composer is asked whether
        // the scope changed and the answer is merged into dirty.
        if ((dirty & 6) == 0) {
            dirty |= HashUtils3.changedFlag(composer, modifierScope);
        }
        if (CollectionUtils4.shouldRun(composer, dirty, HashUtils3.isDirty(dirty))) {
            if (Composer3.isTraceInProgress()) {
                Composer3.traceStart(-1977625413);
            }
            ModifierCompanion companion = Modifier3.Companion;
            SizeModifier sizeModifier = SheetModifiers.scaleLarge;
            // The column takes weight 1 with fill false, so it claims its share of space without
            // being forced to fill it.
            Modifier3 weighted = modifierScope.weight(sizeModifier, 1.0f, false);
            Density2 density2 = this.layoutState;
            Modifier3 backgroundModifier = BackgroundModifiers.withBackground(density2, weighted, true);
            String str3 = this.primaryText;
            String str4 = this.secondaryText;
            boolean z2 = this.isCompact;
            SelectedItemModel selection = this.selectedItem;
            SubListableList subListableList = this.textStyle;
            EventLogger13 eventLogger13 = this.contentColor;
            boolean z3 = this.isEnabled;
            AnalyticsLogger6 analyticsLogger6 = this.stateKey;
            ChatScreenName chatScreenName = this.dataSource;
            ChatActionSource chatActionSource2 = this.itemModel;
            String str5 = this.itemId;
            SelectionHandler handler = this.selectionHandler;
            String str6 = this.loadingLabel;
            LayoutPolicy policy = ComposeUtils.columnPolicy(composer, 0);
            int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, backgroundModifier);
            Function0 function0 = EmptyLambda.factory;
            // A node needs the composer's applier. Without one, invalidApplier runs and an
            // exception is thrown.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, function0);
            // The setters prepared here are used for the column and reused unchanged for the
            // nested box nodes in both no-title branches.
            ComposableBlock policySetter = EmptyLambda.setPolicy;
            ComposableBlock localsSetter = ImageUrlFactory.setPolicy(composer, policy, policySetter);
            ComposableBlock keySetter = ComposeChangeBits.setLocals(composer, localMap, localsSetter, keyHash);
            Function1 keyUpdate = EmptyLambda.keyUpdate;
            ComposableBlock modifierSetter = ChangeTracker2.prepareModifier(composer, materialized, keyUpdate);
            // With a title the header is shown, otherwise a loader (compact) or a placeholder text.
            if (str3 != null) {
                composer.startGroup(421482037);
                // Compact mode with no selection swaps in the fallback text style. The same
                // condition is then passed as showPlaceholder.
                if (z2 && selection == null) {
                    subListableList = SubListableDefaults.fallback;
                }
                // The header receives the inverse of isEnabled.
                boolean z4 = !z3;
                boolean z5 = ComposeHelpers.changedWith(composer, chatScreenName, composer.changedInstance(analyticsLogger6));
                // The remembered header action is rebuilt when chatScreenName, the analytics
                // logger instance, the unwrapped itemModel, itemId or the handler changes.
                boolean z6 = ComposeUtils3.anyChanged(composer, str5, handler, ImageUrlFactory.changedOr(composer, ChangeTracker2.unwrap(chatActionSource2), z5));
                Object rememberedValue = composer.rememberedValue();
                if (z6 || rememberedValue == UiComposerDefaults.Empty) {
                    rememberedValue = new ScreenContent4(chatActionSource2, handler, chatScreenName, analyticsLogger6, str5, 20);
                    composer.updateRememberedValue(rememberedValue);
                }
                ComposableBlock headerAction = (ComposableBlock) rememberedValue;
                boolean showPlaceholder = z2 && selection == null;
                HeaderBlock.render(composer, null, str3, str4, headerAction, subListableList, eventLogger13, 0, 128, z4, showPlaceholder);
            } else {
                // With no title, compact mode shows a progress indicator and any other mode shows
                // a fixed text. Both sit in a box padded 200 on all sides.
                if (z2) {
                    composer.startGroup(421517909);
                    Modifier3 sized = SheetModifiers.padAll(sizeModifier, 200.0f);
                    boolean labelChanged = composer.changed(str6);
                    Object rememberedValue = composer.rememberedValue();
                    // The semantics lambda is rebuilt only when loadingLabel changes or nothing
                    // has been remembered yet.
                    Modifier3 modifier = ImageUrlFactory.semantics(sized, labelChanged || rememberedValue == UiComposerDefaults.Empty ? ChangeTracker2.storeLambda(composer, str6, 161) : rememberedValue, false);
                    LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                    int key = ChangeTracker2.compoundKey(composer);
                    LocalValueMap locals = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 boxModifier = ModifierChain.materialize(composer, modifier);
                    NodeStarter.startNode(composer, composerImpl, function0);
                    NodeUpdater3.set(composer, boxPolicy, policySetter);
                    NodeUpdater3.set(composer, locals, localsSetter);
                    ChangeTracker2.updateKey(composer, keyUpdate, keySetter, key);
                    NodeUpdater3.set(composer, boxModifier, modifierSetter);
                    LazyListEffectsKt.ProgressIndicator(composer, null, 0, 1);
                } else {
                    composer.startGroup(421528976);
                    Modifier3 sized = SheetModifiers.padAll(sizeModifier, 200.0f);
                    LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                    int key = ChangeTracker2.compoundKey(composer);
                    LocalValueMap locals = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 boxModifier = ModifierChain.materialize(composer, sized);
                    NodeStarter.startNode(composer, composerImpl, function0);
                    NodeUpdater3.set(composer, boxPolicy, policySetter);
                    NodeUpdater3.set(composer, locals, localsSetter);
                    ChangeTracker2.updateKey(composer, keyUpdate, keySetter, key);
                    NodeUpdater3.set(composer, boxModifier, modifierSetter);
                    String string = StringResources3.getString(composer, 2131962523);
                    TextStyleSpec textStyleSpec = ModifierChain2.textStyleOf(ActionStateHelper.typography(composer));
                    long color = ImageHelper2.contentColor(composer);
                    Object rememberedValue2 = composer.rememberedValue();
                    // This semantics lambda has no change key, so it is built on the first
                    // composition only and reused after that.
                    LazyListEffectsKt.TextWithDefaults(composer, ImageUrlFactory.semantics(companion, rememberedValue2 == UiComposerDefaults.Empty ? ComposeUtils.newLambda(composer, 378) : rememberedValue2, false), textStyleSpec, string, 0, color);
                }
                // This closes the box node opened by whichever no-title branch ran.
                UiComposerImpl.end(composerImpl, true);
            }
            // The first end closes the branch group and the second closes the column node. Both
            // run on every path, so the sheet below is emitted outside the column.
            UiComposerImpl.end(composerImpl, false);
            UiComposerImpl.end(composerImpl, true);
            // This flag sets the visibility argument of the detail sheet.
            boolean stateActive = HashUtils3.isTrue(this.uiState);
            // The sheet content is a fresh footer lambda built from the captured fields, with
            // isEnabled and isVisible passed last.
            IdeaCardDetailSheet.show(composer, ComposeLambda5.composableLambda(composer, new ThreadFooterLambda(mutableState, analyticsLogger6, chatActionSource2, chatActionSource, chatScreenName, ideaCardNavigator, selection, threadEventHandler, modifierContent, threadActions, navigationController, str, str5, str2, map, function1, eventLogger13, z3, z), 2079892571), 48, stateActive);
            // Unlike the bottom sheet lambda, trace end here depends only on whether tracing is in
            // progress.
            if (Composer3.isTraceInProgress()) {
                Composer3.traceEnd(-1157363551);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
