/*
 * A two-argument composable lambda that renders a message preview screen in one of two modes
 * chosen by the mode field. A non-zero mode wraps a new copy of itself with mode 0 in
 * ThemeWrapper. Mode 0 builds a full-size column with a top bar, an optional compact notice, a
 * lazy message list, an error box with a retry button, an empty-state placeholder and a message
 * input. Every value the screen needs is captured in final fields at construction and read back,
 * with casts, on each invoke.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MaisaPreviewContent extends LambdaBase implements Lambda2 {
    /**
     * Zero selects the screen body; any other value selects the themed wrapper that re-creates
     * this object with mode 0.
     */
    public final int mode;
    /**
     * Most captured values are typed Object so one holder can serve both modes; invoke casts them
     * back, and the typed constructor guarantees those casts succeed.
     */
    public final Object onBackClick;
    public final boolean isCompact;
    public final Object layoutSpec;
    public final Object listState;
    public final Object onDismiss;
    public final Object messageCount;
    public final Object messages;
    public final Object uiState;
    public final String title;
    public final String subtitle;
    public final Object headerSlot;
    public final Object footerSlot;
    public final Object avatarSlot;
    public final Object attributes;
    public final Object theme;
    public final Object onRetry;
    public final boolean showDivider;
    public final Object bottomSlot;
    public final String placeholder;
    public final Object inputState;
    public final Object onOpenSettings;
    public final String inputText;
    public final boolean isEnabled;
    public final String threadName;
    public final Object onLearnMore;
    public final Object onSendClick;
    public final Object onItemClick;

    /**
     * The parameter order differs from the field order, and the map argument is stored as
     * attributes; callers and the self-construction in invoke must follow this parameter order
     * exactly.
     */
    public MaisaPreviewContent(LazyListState listState, MutableState inputState, DiagnosticsReport uiState, ThemeSpec theme, LayoutSpec layoutSpec, Integer messageCount, String title, String subtitle, String placeholder, String inputText, String threadName, java.util.Map map, Function0 onBackClick, Function0 onDismiss, Function0 onOpenSettings, Function0 onLearnMore, Function0 onSendClick, Function0 onItemClick, Function1 onRetry, Lambda2 avatarSlot, SubListableList messages, SubListableList headerSlot, SubListableList footerSlot, SubListableList bottomSlot, int mode, boolean isCompact, boolean showDivider, boolean isEnabled) {
        this.mode = mode;
        this.onBackClick = onBackClick;
        this.isCompact = isCompact;
        this.layoutSpec = layoutSpec;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.messageCount = messageCount;
        this.messages = messages;
        this.uiState = uiState;
        this.title = title;
        this.subtitle = subtitle;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.avatarSlot = avatarSlot;
        this.attributes = map;
        this.theme = theme;
        this.onRetry = onRetry;
        this.showDivider = showDivider;
        this.bottomSlot = bottomSlot;
        this.placeholder = placeholder;
        this.inputState = inputState;
        this.onOpenSettings = onOpenSettings;
        this.inputText = inputText;
        this.isEnabled = isEnabled;
        this.threadName = threadName;
        this.onLearnMore = onLearnMore;
        this.onSendClick = onSendClick;
        this.onItemClick = onItemClick;
        // The 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The mode is read once and decides which of the two branches below runs.
        int i = this.mode;
        ComposeContext composer = (ComposeContext) composerArg;
        // The second argument carries the change bit flags for this call as an int.
        int changed = CollectionUtils4.toInt(changedArg);
        int traceKey;
        if (i != 0) {
            // When shouldRecompose reports nothing changed, the else branch skips the group and
            // the earlier output is kept.
            if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.hasChanges(changed))) {
                if (ComposerTracing.isTracingActive()) {
                    // Trace events are only emitted while composition tracing is active.
                    ComposerTracing.traceEventStart(-1687579935);
                }
                // Copies of the fields feed the mode-0 instance built below, which must receive
                // the same values in constructor order.
                Function0 onBackClick = (Function0) this.onBackClick;
                boolean isCompact = this.isCompact;
                LayoutSpec layoutSpec = (LayoutSpec) this.layoutSpec;
                LazyListState listState = (LazyListState) this.listState;
                Function0 onDismiss = (Function0) this.onDismiss;
                Integer messageCount = (Integer) this.messageCount;
                SubListableList messages = (SubListableList) this.messages;
                DiagnosticsReport uiState = (DiagnosticsReport) this.uiState;
                String title = this.title;
                String subtitle = this.subtitle;
                SubListableList headerSlot = (SubListableList) this.headerSlot;
                SubListableList footerSlot = (SubListableList) this.footerSlot;
                Lambda2 avatarSlot = (Lambda2) this.avatarSlot;
                java.util.Map attributes = (java.util.Map) this.attributes;
                ThemeSpec theme = (ThemeSpec) this.theme;
                Function1 onRetry = (Function1) this.onRetry;
                boolean showDivider = this.showDivider;
                SubListableList bottomSlot = (SubListableList) this.bottomSlot;
                String placeholder = this.placeholder;
                MutableState inputState = (MutableState) this.inputState;
                Function0 onOpenSettings = (Function0) this.onOpenSettings;
                String inputText = this.inputText;
                boolean isEnabled = this.isEnabled;
                String threadName = this.threadName;
                Function0 onLearnMore = (Function0) this.onLearnMore;
                Function0 onSendClick = (Function0) this.onSendClick;
                Function0 onItemClick = (Function0) this.onItemClick;
                // Wraps the mode-0 body of this lambda in the themed container.
                ThemeWrapper.wrap(composer,
                        ComposableLambdaFactory.composableLambda(composer,
                        new MaisaPreviewContent(listState, inputState, uiState, theme, layoutSpec, messageCount, title,
                        subtitle, placeholder, inputText, threadName, attributes, onBackClick, onDismiss, onOpenSettings,
                        onLearnMore, onSendClick, onItemClick, onRetry, avatarSlot, messages, headerSlot, footerSlot,
                        bottomSlot, 0, isCompact, showDivider, isEnabled),
                        1184996902), 6);
                // Closes the trace event opened at the start of this branch.
                if (ComposerTracing.isTracingActive()) {
                    traceKey = -1649470959;
                    ComposerTracing.traceEventEnd(traceKey);
                }
            } else {
                // Skipping reuses the previously composed content of this group unchanged.
                composer.skipCurrentGroup();
            }
        } else if (CollectionUtils4.shouldRecompose(composer, changed, ComposeUtils3.mask(changed & 3))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1856249055);
            }
            // The companion modifier is the empty base for the weight, padding and interaction
            // modifiers built below.
            ModifierCompanion modifier = Modifier3.Companion;
            FillModifier fullSize = SizeModifiers.fullSize;
            Function0 onBackClick = (Function0) this.onBackClick;
            boolean isCompact = this.isCompact;
            LayoutSpec layoutSpec = (LayoutSpec) this.layoutSpec;
            LazyListState listState = (LazyListState) this.listState;
            // Values only passed on to change checks or to MessageListContent stay typed as
            // Object.
            Object onDismiss = this.onDismiss;
            Number messageCount = (Number) this.messageCount;
            List messages = (List) this.messages;
            DiagnosticsReport uiState = (DiagnosticsReport) this.uiState;
            String title = this.title;
            String subtitle = this.subtitle;
            Object headerSlot = this.headerSlot;
            Object footerSlot = this.footerSlot;
            Object avatarSlot = this.avatarSlot;
            Object attributes = this.attributes;
            Object theme = this.theme;
            Object onRetry = this.onRetry;
            boolean showDivider = this.showDivider;
            Object bottomSlot = this.bottomSlot;
            String placeholder = this.placeholder;
            MutableState inputState = (MutableState) this.inputState;
            Function0 onOpenSettings = (Function0) this.onOpenSettings;
            String inputText = this.inputText;
            boolean isEnabled = this.isEnabled;
            String threadName = this.threadName;
            Object onLearnMore = this.onLearnMore;
            Object onSendClick = this.onSendClick;
            Function0 onItemClick = (Function0) this.onItemClick;
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            // The column lays children out from the top, aligned at the start, with no spacing.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, composer, start, 0);
            // The composite key hash of the current position is stored on the column node.
            int keyHash = ComposeSupport.hashToInt(CompositionHelpers.compositeKeyHash(composer));
            DefaultComposer composerImpl = (DefaultComposer) composer;
            LocalMap localMap = DefaultComposer.localMap(composerImpl);
            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, fullSize);
            Function0 nodeConstructor = UiNodeSetters.constructor;
            // A node cannot be started without an applier, so this path reports the invalid
            // applier and throws.
            if (composerImpl.applier == null) {
                CompositionHelpers.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            // From here to the end of this branch all children are emitted inside this column
            // node.
            NodeHelpers.startNode(composer, composerImpl, nodeConstructor);
            Lambda2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Each helper applies one value to the new node and returns the setter for the next
            // property; the returned setters are kept so the error box node below is set up the
            // same way.
            Lambda2 setLocalMap = ComposeSupport.updateMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            Lambda2 setKeyHash = NodeSetters.updateLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 keyHashBlock = UiNodeSetters.setCompositeKeyHash;
            Lambda2 setModifier = ComposerHelpers.updateModifier(composer, columnModifier, keyHashBlock);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // The top bar gets the back handler, a title lambda built from threadName and
            // isCompact, and an actions lambda capturing onSendClick, onLearnMore and bottomSlot.
            TopBar.render(composer, null, Constants2.ONE, onBackClick,
                    ComposableLambdaFactory.composableLambda(composer, new TextLambda(threadName, isCompact, 1), 196169233),
                    ComposableLambdaFactory.composableLambda(composer, new IndexedLambda(16, onSendClick, onLearnMore, bottomSlot), 1338687055),
                    1597488, 8105);
            // Both branches open and close a replaceable group with their own key, so the compact
            // and non-compact layouts occupy distinct groups and switching between them does not
            // mix their state.
            if (isCompact) {
                composer.startReplaceableGroup(999453098);
                String compactText = StringResources.get(composer, 2131972851);
                TextStyleSpec style = TypographyProvider.current(composer).body;
                TextHelpers.styledText(composer, PaddingModifiers.padded(SizeModifiers.fullWidth), style, compactText);
                DefaultComposer.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(999685970);
                DefaultComposer.endGroup(composerImpl, false);
            }
            // The list is weighted within the column, fills the width, and is padded by
            // layoutSpec.insets, so it takes the height left between the top bar and the input.
            Modifier3 weighted = columnScope.weight(modifier);
            FillModifier fullWidth = SizeModifiers.fullWidth;
            Modifier3 listModifier = ContentPadding.apply(weighted.then(fullWidth), layoutSpec.insets, null);
            // The same spacing token sets the gap between list items and later between the error
            // box children.
            float space2 = TdsSpacing.space2;
            SpacedArrangement spacing = Arrangements.spacedBy(space2);
            // contentChanged ORs change checks for attributes, footerSlot, onDismiss, avatarSlot,
            // title, subtitle, headerSlot, isCompact, messages and uiState.
            boolean contentChanged = CollectionUtils4.changedOr(composer, attributes,
                    HashUtils3.changedTripleOr(composer, footerSlot, onDismiss, avatarSlot,
                    HashUtils3.changedTripleOr(composer, title, subtitle, headerSlot,
                    ComposeSupport.changedBooleanOr(composer, isCompact, ChangeChecks.changedEither(composer, messages, uiState)))));
            // listChanged adds bottomSlot, placeholder, showDivider, theme, onRetry and
            // messageCount to contentChanged, covering every value captured by MessageListContent;
            // a new capture needs a matching check here.
            boolean listChanged = ChangeChecks.changedEitherOr(composer, bottomSlot, placeholder,
                    ComposeSupport.changedBooleanOr(composer, showDivider,
                    ChangeChecks.changedEitherOr(composer, theme, onRetry, composer.changedInt(messageCount.intValue()) | contentChanged)));
            // The list content is rebuilt only when an input changed or on first composition,
            // marked by the EMPTY sentinel; otherwise the same instance reaches the lazy column.
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == EmptyMarker19.EMPTY) {
                listContent = new MessageListContent(footerSlot, onRetry, bottomSlot, theme, messageCount, onDismiss, avatarSlot,
                        messages, attributes, uiState, headerSlot, title, subtitle, placeholder, 0, isCompact, showDivider);
                composer.updateRememberedValue(listContent);
            }
            // listState is hoisted from the caller, so the scroll position outlives recomposition
            // of this lambda.
            LazyColumns.lazyColumn(spacing, listState, composer, listModifier, "threads_maisa_preview_messages", (Function1) listContent, 6, 2008);
            // The error box appears when uiState has an error or is marked unavailable; otherwise
            // an empty group keeps the group structure stable.
            if (uiState.error == null && !uiState.isUnavailable) {
                composer.startReplaceableGroup(1004754098);
                DefaultComposer.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1003942053);
                // The error box is its own column node with padding, start alignment and space2
                // between children, configured with the setters saved from the outer column.
                Modifier3 errorBoxModifier = PaddingModifiers.padded(modifier);
                LayoutPolicy errorPolicy = ComposeUtils.columnPolicy(composer, start, space2, 0);
                int errorKeyHash = ComposerHelpers.currentKeyHash(composer);
                LocalMap errorLocalMap = DefaultComposer.localMap(composerImpl);
                Modifier3 errorModifier = ModifierMaterializer.materialize(composer, errorBoxModifier);
                NodeHelpers.startNode(composer, composerImpl, nodeConstructor);
                NodeUpdater.update(composer, errorPolicy, setMeasurePolicy);
                NodeUpdater.update(composer, errorLocalMap, setLocalMap);
                ComposerHelpers.updateKeyHash(composer, keyHashBlock, setKeyHash, errorKeyHash);
                NodeUpdater.update(composer, errorModifier, setModifier);
                // Unavailable takes precedence over other errors; for example an error with
                // isUnavailable false and isCompact true picks 2131972853.
                int messageRes;
                if (uiState.isUnavailable) {
                    messageRes = 2131972841;
                } else {
                    messageRes = 2131972862;
                    if (isCompact) {
                        messageRes = 2131972853;
                    }
                }
                String message = StringResources.get(composer, messageRes);
                // The interaction value is created once on first composition and reused after
                // that.
                Object interaction = composer.rememberedValue();
                TextHelpers.text(composer,
                        ComposeSupport.withInteraction(modifier, interaction == EmptyMarker19.EMPTY ? ComposeUtils.rememberObject(composer, 129) : interaction, false),
                        message);
                String buttonLabel = StringResources.get(composer, 2131972855);
                // The button is enabled only when uiState is neither retrying nor loading; for
                // example isRetrying false with isLoading true gives false.
                boolean buttonEnabled;
                if (!uiState.isRetrying) {
                    boolean loading = uiState.isLoading;
                    buttonEnabled = true;
                    if (loading) {
                        buttonEnabled = false;
                    }
                } else {
                    buttonEnabled = false;
                }
                // Pressing the retry button calls onItemClick.
                ActionButton.render(composer, null, null, null, null, null, buttonLabel, null, onItemClick, 0, 956, buttonEnabled, false);
                // The first endGroup closes the error box node and the second its replaceable
                // group; this order must match how they were opened.
                DefaultComposer.endGroup(composerImpl, true);
                DefaultComposer.endGroup(composerImpl, false);
            }
            // The placeholder shows only for an empty message list that is not loading in
            // non-compact mode.
            if (messages.isEmpty() && !uiState.isLoading && !isCompact) {
                composer.startReplaceableGroup(1004827475);
                PreviewPlaceholder.render(composer, PaddingHelpers.symmetricPadding(modifier, TdsSpacing.space4, space2), 0, 0);
                DefaultComposer.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1004980274);
                DefaultComposer.endGroup(composerImpl, false);
            }
            // The input shows the current value held in inputState.
            Envelope inputValue = ComposeSupport.currentValue(inputState);
            InputMode inputMode = InputMode.AI_BOT;
            // The value-change lambda is re-remembered whenever the inputState instance changes,
            // so edits never go to a state object the screen no longer reads.
            boolean inputStateChanged = composer.changed(inputState);
            Object rememberedValueChange = composer.rememberedValue();
            Function1 onValueChange = (Function1) (inputStateChanged || rememberedValueChange == EmptyMarker19.EMPTY
                    ? ComposeUtils.rememberStateLambda(composer, inputState, 133) : rememberedValueChange);
            // The remaining callbacks have no change checks, so each is created on first
            // composition and the same instance is reused on every later pass.
            Object remembered27 = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Function1 callback27 = (Function1) (remembered27 == empty ? ComposeUtils.rememberLambda1(composer, 27) : remembered27);
            Object remembered671 = composer.rememberedValue();
            Function0 action671 = (Function0) (remembered671 == empty ? ComposeUtils.rememberLambda0(composer, 671) : remembered671);
            Object remembered672 = composer.rememberedValue();
            Function0 action672 = (Function0) (remembered672 == empty ? ComposeUtils.rememberLambda0(composer, 672) : remembered672);
            Object remembered673 = composer.rememberedValue();
            Function0 action673 = (Function0) (remembered673 == empty ? ComposeUtils.rememberLambda0(composer, 673) : remembered673);
            Object remembered666 = composer.rememberedValue();
            Function0 action666 = (Function0) (remembered666 == empty ? ComposeUtils.rememberLambda0(composer, 666) : remembered666);
            Object remembered667 = composer.rememberedValue();
            Function0 action667 = (Function0) (remembered667 == empty ? ComposeUtils.rememberLambda0(composer, 667) : remembered667);
            Object remembered668 = composer.rememberedValue();
            Function0 action668 = (Function0) (remembered668 == empty ? ComposeUtils.rememberLambda0(composer, 668) : remembered668);
            Object remembered669 = composer.rememberedValue();
            Function0 action669 = (Function0) (remembered669 == empty ? ComposeUtils.rememberLambda0(composer, 669) : remembered669);
            Object remembered670 = composer.rememberedValue();
            Function0 action670 = (Function0) (remembered670 == empty ? ComposeUtils.rememberLambda0(composer, 670) : remembered670);
            Object remembered67 = composer.rememberedValue();
            Function1 callback67 = (Function1) (remembered67 == empty ? RememberHelpers.rememberCallback(composer, 67) : remembered67);
            Object remembered204 = composer.rememberedValue();
            Lambda2 content204 = (Lambda2) (remembered204 == empty ? ComposeUtils.rememberLambda2(composer, 204) : remembered204);
            // The input is full-width with the test tag threads_maisa_input and AI_BOT mode;
            // inputText, onOpenSettings and isEnabled come from the captured fields, and the
            // integer arguments are passed through as given.
            MessageInput.render(composer, TestTags.testTag(fullWidth, "threads_maisa_input"), null, inputValue, null, inputMode, null,
                    inputText, null, null, null, null, onOpenSettings, action671, action672, action673, action666, action667,
                    action668, action669, action670, null, onValueChange, callback27, callback67, null, null, content204, null,
                    null, null, null, 0, 0, 3504, 818110464, 920350134, 6, 0, 16368, 3959, false, false, false, false, false,
                    true, false, false, false, isEnabled);
            // Closes the outer column node, then ends the trace event if tracing is active.
            if (ComposerTracing.endAndIsTracing(composerImpl, true)) {
                traceKey = 1284608421;
                ComposerTracing.traceEventEnd(traceKey);
            }
        } else {
            composer.skipCurrentGroup();
        }
        // Both modes, and both skipped paths, return Unit.
        return Unit.INSTANCE;
    }
}
