/*
 * Renders a row's content as a composable lambda. First comes a header box with centred title text
 * and a clickable icon at its bottom end, then a weighted column that fills the remaining width.
 * The column shows a lazy list when retryState.isError is true and otherwise a status text for the
 * loading or error state. Unless isCompact is set, it then adds a divider and a button. Each
 * lambda or content object is kept in a composer slot and rebuilt only when its inputs change, and
 * the nodes and groups opened here are closed in reverse order before returning.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Passes 3 to the base as the lambda's arity, matching the three arguments invoke receives: row
 * scope, composer and change flags.
 */
public final class MessageStatusContent extends LambdaBase implements Function3 {
    public final MeteringConfig draftState;
    public final Function0 onClick;
    public final String label;
    public final ImageHelper2 message;
    public final PreviewUiState retryState;
    public final SubListableList style;
    public final StateHolder5 scope;
    public final VoiceComparatorHolder resources;
    public final boolean isCompact;
    public final HatchColorScheme uiTheme;
    public final String title;
    public final NavigationController menuState;

    public MessageStatusContent(StateHolder5 scope, ImageHelper2 message, MeteringConfig draftState, VoiceComparatorHolder resources, PreviewUiState retryState, HatchColorScheme uiTheme, NavigationController menuState, String label, String title, Function0 onClick, SubListableList style, boolean compact) {
        super(3);
        this.draftState = draftState;
        this.onClick = onClick;
        this.label = label;
        this.message = message;
        this.retryState = retryState;
        this.style = style;
        this.scope = scope;
        this.resources = resources;
        this.isCompact = compact;
        this.uiTheme = uiTheme;
        this.title = title;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ModifierScope rowScope = (ModifierScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = CollectionUtils4.changedBits(flagsArg);
        Checks.checkIndex(rowScope, 0);
        // When the two bits under mask 6 are both zero, nothing is known about the row scope, so
        // its change state is asked of the composer and merged in.
        if ((changed & 6) == 0) {
            changed |= ChangeTracker.changedScopeBits(composer, rowScope);
        }
        // The body runs only when something changed or skipping is not allowed; otherwise the
        // previous output is kept by skipping the current group, and Unit is still returned.
        if (CollectionUtils4.shouldRecompose(composer, changed, ChangeTracker.maskBits(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnter(-244812775);
            }
            ModifierCompanion companion = Modifier3.Companion;
            ComposeAlignment2 fillModifier = SizeModifiers.scaleLarge;
            Modifier3 headerSource = SizeModifiers.withHeader48(PaddingModifiers.padHorizontal18(fillModifier, 20.0F, 0.0F));
            MeteringConfig draftState = this.draftState;
            Function0 onClick = this.onClick;
            String label = this.label;
            ImageHelper2 message = this.message;
            LayoutPolicy headerPolicy = ImageUrlFactory.boxPolicy(false);
            int headerKeyHash = ImageUrlFactory.getDensityValue(ComposerNodes.currentKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap headerLocals = UiComposerImpl.localMap(composerImpl);
            Modifier3 headerModifier = ModifierChain.chainModifier(composer, headerSource);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // A node can only be emitted when the composer has an applier; without one the helper
            // throws, and the explicit throw marks the path as ending.
            if (composerImpl.applier == null) {
                ComposerNodes.throwInvalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // Starts the header node. The setters for measure policy, locals, key hash and
            // modifier are obtained here and reused for the action and body nodes, so every node
            // applies the same updates.
            ComposerSetter.updateComposer(composer, composerImpl, nodeFactory);
            NodeSetter setPolicy = ComposeLambdas.setPolicy;
            NodeSetter setLocals = ImageUrlFactory.createLayoutNode(composer, headerPolicy, setPolicy);
            NodeSetter setKeyHash = ComposerChanges.rememberNullableMapping(composer, headerLocals, setLocals, headerKeyHash);
            Function1 keyHashSetter = ComposeLambdas.keyHashSetter;
            NodeSetter setModifier = ComposerHelpers.rememberMeasureBlock(composer, headerModifier, keyHashSetter);
            ColumnScopeHolder boxScope = ColumnScopeHolder.INSTANCE;
            String headerText = StringResources.stringResource(composer, 2131963047);
            Alignment alignment = AlignmentConstants.CENTER;
            Modifier3 headerTextModifier = PaddingModifiers.padHorizontal18(boxScope.align(alignment, fillModifier), 48.0F, 0.0F);
            // The title modifier lambda is taken from the slot, or created when the slot is empty;
            // no input is compared, so it is not rebuilt on later recompositions.
            Object rememberedHeader = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            TextButton.render(composer, ImageUrlFactory.textIsAny(headerTextModifier, rememberedHeader == empty ? ComposeUtils.createModifierLambda(composer, 353) : rememberedHeader, false), TextStyle5.applyColor(draftState.draftState, TextStyle4.titleStyleDefault), headerText, 0, 56,
                    0L);
            // The action is a 48-size box aligned to the bottom end of the header, clickable and
            // calling onClick.
            Modifier3 actionSource = ClickableModifier2.clickable(SizeModifiers.size(boxScope.align(AlignmentConstants.BOTTOM_END, companion), 48.0F), ImageUrlFactory.indication(0), null, onClick, true);
            boolean labelChanged = composer.changed(label);
            Object rememberedLabel = composer.rememberedValue();
            // The semantics lambda is rebuilt when label changed or the slot is empty, so an
            // updated label reaches the node on the next pass.
            Modifier3 actionSemantics = ImageUrlFactory.textIsAny(actionSource, labelChanged || rememberedLabel == empty ? ComposerHelpers.createStringLambda(composer, label, 192) : rememberedLabel, false);
            LayoutPolicy actionPolicy = BoxPolicies.boxMeasurePolicy(alignment, false);
            int actionKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
            LocalValueMap actionLocals = UiComposerImpl.localMap(composerImpl);
            Modifier3 actionModifier = ModifierChain.chainModifier(composer, actionSemantics);
            ComposerSetter.updateComposer(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNodeValue(composer, actionPolicy, setPolicy);
            NodeUpdater3.setNodeValue(composer, actionLocals, setLocals);
            ComposerHelpers.setNodeUpdater(composer, keyHashSetter, setKeyHash, actionKeyHash);
            NodeUpdater3.setNodeValue(composer, actionModifier, setModifier);
            Painter3 painter = IconFactory.painterFor(composer, IconKind.HEADER_ACTION_ICON);
            BooleanHelper.drawIcon(composer, SizeModifiers.size(companion, 24.0F), painter, message.contentDescription);
            // Two closes end the action box and then the header box, in reverse of opening; the
            // body node that follows is a sibling of the header.
            UiComposerImpl.closeComposable(composerImpl, true);
            UiComposerImpl.closeComposable(composerImpl, true);
            // Weight 1 with fill set makes the body take the row width left after the header.
            Modifier3 bodySource = rowScope.weight(fillModifier, 1.0F, true);
            PreviewUiState retryState = this.retryState;
            SubListableList style = this.style;
            StateHolder5 scope = this.scope;
            VoiceComparatorHolder resources = this.resources;
            boolean compact = this.isCompact;
            HatchColorScheme uiTheme = this.uiTheme;
            String titleText = this.title;
            NavigationController menuState = this.menuState;
            LayoutPolicy bodyPolicy = ComposeUtils.measurePolicy(composer, 0);
            int bodyKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
            LocalValueMap bodyLocals = UiComposerImpl.localMap(composerImpl);
            Modifier3 bodyModifier = ModifierChain.chainModifier(composer, bodySource);
            ComposerSetter.updateComposer(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNodeValue(composer, bodyPolicy, setPolicy);
            NodeUpdater3.setNodeValue(composer, bodyLocals, setLocals);
            ComposerHelpers.setNodeUpdater(composer, keyHashSetter, setKeyHash, bodyKeyHash);
            WeightScope column = ComposeUtils2.applySizeLong(composer, bodyModifier, setModifier);
            // A true isError shows the list of items; false shows a single status text for the
            // loading or error state.
            if (retryState.isError) {
                composer.startGroup(-475562941);
                Modifier3 listModifier = ModifierPaddingHelper.wrap(column.weight(fillModifier, 1.0F, true));
                ContentPadding padding = new ContentPadding(0.0F, 16.0F, 0.0F, 20.0F);
                // The content function is rebuilt when any of draftState, scope, resources,
                // message, style or retryState changed, or on first composition when the slot is
                // empty.
                boolean listChanged = CollectionUtils4.changedOr(composer, draftState, ComposerChanges.changedThreeOr(composer, scope, resources, message, ComposerFlags.changedTwoObjects(composer, style, retryState)));
                Object rememberedContent = composer.rememberedValue();
                if (listChanged || rememberedContent == empty) {
                    rememberedContent = new SwitchFunction1(17, message, scope, style, resources, retryState, draftState);
                    composer.updateRemembered(rememberedContent);
                }
                LazyList.render(padding, composer, listModifier, (Function1) rememberedContent);
            } else {
                composer.startGroup(-471705673);
                // isLoading selects the LOADING state. When it is false, ERROR and its text are
                // used.
                boolean showError = !retryState.isLoading;
                VoiceLoadState loadState;
                if (showError) {
                    loadState = VoiceLoadState.ERROR;
                } else {
                    loadState = VoiceLoadState.LOADING;
                }
                // Keying the group with loadState makes a switch between LOADING and ERROR start a
                // different group instead of reusing the other state's slots.
                composer.startGroupWithKey(-985042344, loadState);
                // Example: isLoading false gives showError true, so ERROR and the first string
                // resource are used; isLoading true gives LOADING and the second.
                String statusText = StringResources.stringResource(composer, showError ? 2131963032 : 2131963033);
                Modifier3 statusModifier = PaddingModifiers.padTop(column.weight(fillModifier, 1.0F, true), 24.0F);
                LoadStyle loadStyle = resources.loadStyle;
                // The status text gets top padding of 24 within its weighted space, is coloured by
                // message.loadingColor, and is decorated with the load-state modifier using
                // resources.loadStyle.
                TextButton.render(composer, LoadStateModifier.apply(composer, statusModifier, AnalyticsEventName.PREVIEW_ACTION, loadState, loadStyle, 448, 0), null, statusText, 0, 52, message.loadingColor);
                // Closes the keyed group; the outer branch group is ended with the other open
                // groups at the end.
                UiComposerImpl.endGroup(composerImpl);
            }
            // Reads the shown flag from scope's state on every pass and passes it to the button
            // below.
            boolean shown = ((ViewPreviewResult) ComposeModifierHelpers.readStateValueFlagged(composerImpl, scope, false)).getIsShown();
            // In compact mode only an empty group is started, so both paths leave the same number
            // of groups for the final end call.
            if (!compact) {
                composer.startGroup(-470832527);
                DividerComposable.render(composer, message.dividerColor);
                String buttonText = StringResources.stringResource(composer, 2131963048);
                // The button action is rebuilt when menuState, resources, uiTheme or titleText
                // changed, or when the slot is empty.
                boolean actionChanged = CollectionUtils4.changedOrNullable(composer, menuState, UiHelpers.changedAnyOf(composer, resources, uiTheme, titleText));
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new HatchActionDispatcher(menuState, resources, uiTheme, titleText, 12);
                    composer.updateRemembered(rememberedAction);
                }
                Function0 onAction = (Function0) rememberedAction;
                ButtonComposable3.render(composer, PaddingModifiers.padHorizontal22(fillModifier, 20.0F, 16.0F, 20.0F, 8.0F), IntValues.SECOND, buttonText, onAction, 196608, 63440, shown, true);
            } else {
                composer.startGroup(-470279952);
            }
            // Ends the groups still open on either path and reports whether tracing should be
            // exited.
            if (ComposerHelpers.endGroupsAndCheckTrace(composerImpl, false, true)) {
                ComposerTracing.traceExit(925084538);
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
