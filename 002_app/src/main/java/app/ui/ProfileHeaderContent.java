/*
 * Draws a header with text formatting controls as a composable body. invoke sets the theme slot,
 * then emits a centred box holding a column: a toolbar button, a row whose background comes from
 * navigator, an optional styled text field, a format toolbar, an optional profile image and, while
 * expandedState is false, a row of formatting toggles. The current ConnectRequest is read from
 * stateFlow several times, and expandedState is shared with the text field's state callback.
 * viewModel supplies the click and text handlers, which are kept in remembered slots and rebuilt
 * when viewModel changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument function object: invoke takes a Composer and a boxed change mask and returns Unit.
 */
public final class ProfileHeaderContent extends LambdaBase implements SuspendFunction2 {
    /**
     * Hides the formatting toggle row while true, and is bound to the text field's state callback.
     */
    public final MutableState expandedState;
    public final Density2 navigator;
    public final StateHolder5 stateFlow;
    public final BannerQueue theme;
    /**
     * Chooses between the styled text field and an empty group, picks the toolbar string, and is
     * passed inverted as hideHeader.
     */
    public final boolean showHeader;
    public final SnippetsController viewModel;
    /**
     * When null, the fallback URL becomes the primary image and no secondary URL is given.
     */
    public final String imageUrl;
    public final String title;
    public final String fallbackImageUrl;
    public final String username;
    public final String fullName;
    public final ClickHandler5 colors;
    public final Function1 onClick;

    public ProfileHeaderContent(Density2 navigator, MutableState expandedState, StateHolder5 stateFlow, ClickHandler5 colors, BannerQueue theme, SnippetsController viewModel, String title, String imageUrl, String fallbackImageUrl, String username, String fullName, Function1 onClick, boolean showHeader) {
        super(2);
        this.theme = theme;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.navigator = navigator;
        this.stateFlow = stateFlow;
        this.showHeader = showHeader;
        this.colors = colors;
        this.title = title;
        this.imageUrl = imageUrl;
        this.fallbackImageUrl = fallbackImageUrl;
        this.username = username;
        this.fullName = fullName;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = CollectionUtils4.unboxIntArg(obj2);
        // Only the low two bits of changed feed the test against 2; when needsRecompose answers
        // false, the body is skipped through skipToGroupEnd.
        if (CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.intEquals(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1353798378);
            }
            // The theme slot is set before any node is emitted.
            ListComposables.setThemeSlot(composer, this.theme);
            Alignment alignment = AlignmentConstants.centerAlignment;
            SnippetsController viewModel = this.viewModel;
            Function1 onClick = this.onClick;
            Density2 navigator = this.navigator;
            StateHolder5 stateFlow = this.stateFlow;
            boolean showHeader = this.showHeader;
            ClickHandler5 colors = this.colors;
            String title = this.title;
            String imageUrl = this.imageUrl;
            String fallbackImageUrl = this.fallbackImageUrl;
            String username = this.username;
            String fullName = this.fullName;
            MutableState expandedState = this.expandedState;
            ModifierCompanion companion = Modifier3.Companion;
            MeasurePolicy boxPolicy = BoxAlignment.boxMeasurePolicy(alignment, false);
            int boxKeyHash = ImageUrlFactory.readLocalInt(ComposeNodeHelper.readLocalValue(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap boxLocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 boxModifier = AbstractUpdateViewChanges.fallbackConfigModifier(composer, companion);
            Function0 constructor = EmptyLambda.emptyFunction0;
            // Nodes cannot be emitted without an applier.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setComposerRoot(composer, composerImpl, constructor);
            // These setters are reused for the column and row nodes below, so all three nodes are
            // filled the same way.
            SuspendFunction2 measurePolicySetter = EmptyLambda.emptySuspendFunction2;
            SuspendFunction2 localsSetter = ImageUrlFactory.rememberLayoutPolicy(composer, boxPolicy, measurePolicySetter);
            SuspendFunction2 keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, boxLocals, localsSetter, boxKeyHash);
            Function1 nodeCallback = EmptyLambda.emptyFunction1;
            SuspendFunction2 modifierSetter = ComposerHelpers.rememberModifierCallback(composer, boxModifier, nodeCallback);
            // The column inside the box uses the small size modifier; the scope it returns later
            // aligns the row.
            AlignmentConstantsHolder fillModifier = SizeModifiers.scaleSmall;
            AnimationSpec2 arrangement = AlignmentHelper.defaultArrangement;
            MeasurePolicy columnPolicy = ComposeUtils2.getLayoutWithFlags(arrangement, composer, 0);
            int columnKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap columnLocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 columnModifier = AbstractUpdateViewChanges.fallbackConfigModifier(composer, fillModifier);
            ComposerSetter.setComposerRoot(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, columnPolicy, measurePolicySetter);
            NodeUpdater3.updateNode(composer, columnLocals, localsSetter);
            ComposerHelpers.updateLayoutNode(composer, nodeCallback, keyHashSetter, columnKeyHash);
            BoxScope boxScope = ComposeUtils2.runWithScopeUnit(composer, columnModifier, modifierSetter);
            // The toolbar button gets the current value of stateFlow, which must be a
            // ConnectRequest or the cast throws ClassCastException.
            RichTextToolbar.IconToolbarButton(composer, null, (ConnectRequest) stateFlow.getValue(), viewModel, onClick, 0, 8);
            // navigator supplies the row background, applied over a modifier aligned through the
            // column's scope.
            Modifier3 rowBackground = BackgroundModifiers.applyBackgroundModifier(navigator, boxScope.alignInBox(companion), true);
            MeasurePolicy rowPolicy = AnimationState6.rowMeasurePolicy(arrangement, composer, AlignmentConstants.verticalCenter);
            int rowKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap rowLocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 rowModifier = AbstractUpdateViewChanges.fallbackConfigModifier(composer, rowBackground);
            ComposerSetter.setComposerRoot(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, rowPolicy, measurePolicySetter);
            NodeUpdater3.updateNode(composer, rowLocals, localsSetter);
            ComposerHelpers.updateLayoutNode(composer, nodeCallback, keyHashSetter, rowKeyHash);
            NodeUpdater3.updateNode(composer, rowModifier, modifierSetter);
            // With showHeader set, the styled text field shows the state's label. Its text
            // callback follows viewModel, its state callback is bound to expandedState once, and
            // showNux is read from viewModel on every pass.
            if (showHeader) {
                String headerLabel = ((ConnectRequest) ComposeModifierHelpers.readStateAt(composer, stateFlow, 370115148)).label;
                boolean viewModelChanged = composer.changed(viewModel);
                Object remembered = composer.rememberedValue();
                Function1 textCallback = (Function1) (ActionCallback4) (viewModelChanged || remembered == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberSingleWrapper(composer, viewModel, 13) : remembered);
                Object rememberedBinding = composer.rememberedValue();
                Function1 stateCallback = (Function1) (rememberedBinding == EmptyMarker19.EMPTY ? ComposeUtils.rememberStateBinding(composer, expandedState, 76) : rememberedBinding);
                boolean showNux = viewModel.shouldShowNux();
                float headerPadding = TdsSpacing.space6;
                RichTextToolbar.StyledTextField(composer, PaddingModifiers.paddingAllEdges(companion, headerPadding, headerPadding, headerPadding), colors, headerLabel, textCallback, stateCallback, 24960, 0, showNux);
            } else {
                showHeader = false;
                composer.startReplaceableGroup(370683099);
            }
            ConnectRequest request = (ConnectRequest) ComposeModifierHelpers.readStateValueFlagged(composerImpl, stateFlow, false);
            boolean hideHeader = !showHeader;
            // showHeader picks one of two toolbar strings and is passed inverted; with showHeader
            // true the first resource is used and hideHeader is false.
            String toolbarText = StringResources3.stringResource(composer, showHeader ? 2131956231 : 2131956244);
            float toolbarPadding = TdsSpacing.space6;
            RichTextToolbar.FormatToolbarRouter(composer, PaddingModifiers.paddingWithInsets(companion, toolbarPadding, toolbarPadding, toolbarPadding, 0.0f), colors, request, viewModel, toolbarText, 384, 0, hideHeader);
            // The image appears only when title is non-null and the current request's retry flag
            // is set; this check reads stateFlow.getValue directly.
            if (title != null && ((ConnectRequest) stateFlow.getValue()).retry) {
                composer.startReplaceableGroup(371575527);
                ValuePair urls;
                // With imageUrl null the pair is (fallback, null); otherwise it is (imageUrl,
                // fallback), so a set imageUrl always wins and the fallback becomes secondary.
                if (imageUrl == null) {
                    urls = CollectionUtils4.pairOf(ImageUrlFactory.imageUrlOf(fallbackImageUrl), null);
                } else {
                    urls = CollectionUtils4.pairOf(ImageUrlFactory.imageUrlOf(imageUrl), ImageUrlFactory.imageUrlOf(fallbackImageUrl));
                }
                ImageUrlBase primaryUrl = (ImageUrlBase) urls.first;
                ImageUrlBase secondaryUrl = (ImageUrlBase) urls.second;
                // Padding on three sides from the spacing token, height 72, then the result is
                // wrapped and clipped to the extra-large shape token.
                Modifier3 imageModifier = ClipHelper.clipToShape(ImageUrlFactory.wrapWithLayout(SizeModifiers.heightOf(PaddingModifiers.paddingWithInsets(companion, toolbarPadding, toolbarPadding, toolbarPadding, 0.0f), 72.0f)), TdsShape.xLarge);
                boolean viewModelChanged = composer.changed(viewModel);
                Object clickAction = composer.rememberedValue();
                // The click lambda is rebuilt when viewModel changes or the slot is empty, and
                // stored for later passes.
                if (viewModelChanged || clickAction == EmptyMarker19.EMPTY) {
                    clickAction = new DispatchLambda8(viewModel, 2);
                    composer.updateRememberedValue(clickAction);
                }
                ProfileImageRenderer.render(composer, imageModifier, null, primaryUrl, secondaryUrl, username, fullName, title, null, (Function0) clickAction, 0.0f, 805306368, 0, 3456, true, false);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(372763323);
                ComposerImpl.endGroup(composerImpl, false);
            }
            ComposeHelpers2.updateModifierAlpha(composer, composerImpl, companion, 80.0f, true);
            // While expandedState reads true, only an empty group is emitted; the toggle row
            // appears when it is false.
            if (ComposeUtils3.readBooleanStateFlagged(composerImpl, expandedState, true)) {
                composer.startReplaceableGroup(-1945845265);
            } else {
                boolean viewModelChanged = ComposeUtils.changedWithKey(composer, viewModel, -1946199874);
                Object styles = composer.rememberedValue();
                if (viewModelChanged || styles == EmptyMarker19.EMPTY) {
                    // Five styles are fixed; the sixth element is BULLET only when bulletsEnabled
                    // is set, otherwise null. bulletsEnabled is read only when this list is
                    // rebuilt, that is, on a viewModel change or an empty slot.
                    styles = ComposeModifierHelpers.rememberImmutableList(composer, SessionProvider5.toList(new SnippetStyle[]{SnippetStyle.BOLD, SnippetStyle.ITALIC, SnippetStyle.UNDERLINE, SnippetStyle.STRIKETHROUGH, SnippetStyle.HIGHLIGHT, !viewModel.bulletsEnabled ? null : SnippetStyle.BULLET}));
                }
                SubListableList styleList = (SubListableList) styles;
                // The event logger is keyed on the current request's tags and rebuilt only when
                // they change.
                boolean tagsChanged = composer.changed(((ConnectRequest) stateFlow.getValue()).tags);
                Object logger = composer.rememberedValue();
                if (tagsChanged || logger == EmptyMarker19.EMPTY) {
                    logger = ImmutableListFactory.eventLoggerFor(((ConnectRequest) stateFlow.getValue()).tags);
                    composer.updateRememberedValue(logger);
                }
                EventLogger13 eventLogger = (EventLogger13) logger;
                boolean viewModelChangedAgain = composer.changed(viewModel);
                Object toggleCallback = composer.rememberedValue();
                // The toggle callback follows viewModel; the toggle row receives the style list
                // and the tag-keyed logger.
                RichTextToolbar.FormatToggleRow(composer, null, (Function1) (ActionCallback4) (viewModelChangedAgain || toggleCallback == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberSingleWrapper(composer, viewModel, 14) : toggleCallback), styleList, eventLogger, 0, 4);
            }
            if (ComposerHelpers.changedWithFlags(composerImpl, false, true)) {
                ComposerTracing.endTrace(17500942);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
