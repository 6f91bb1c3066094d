/*
 * Renders a saved-item header through a composer-driven lambda. It draws a box holding a close
 * icon button, then a bookmark toggle unless hideBookmark is set, and, when showActions is set, a
 * chip row fed by counts and flags read from the uiState holder. The ten fields captured by the
 * constructor are the only inputs besides the scope, composer and change bits passed to invoke.
 * Each click handler is cached with the composer's remember pattern: the value from
 * rememberedValue is reused unless its keyed inputs changed or the slot still holds
 * EmptyMarker19.EMPTY, in which case a new action is built and stored. When no change is reported,
 * the whole body is skipped with skipToGroupEnd.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument lambda whose fields are fixed at construction and read on every invoke. No field
 * is reassigned after the constructor, so each recomposition with new data needs a new instance.
 */
public final class SavedItemRow extends LambdaBase implements Function3 {
    public final boolean showActions;
    public final StateHolder32 itemState;
    public final boolean hideBookmark;
    public final StateHolder31 uiState;
    public final LayoutConfig layoutConfig;
    public final AmaCaptionHandler callbacks;
    public final String itemUrl;
    public final ActionBarConfigurable itemData;
    public final StateHolder31 colorState;
    public final StateHolder31 widthState;

    /**
     * Stores each argument unchanged. The parameter order differs from the field order, so callers
     * must follow this signature rather than the field list.
     */
    public SavedItemRow(final StateHolder31 uiState,
                 final StateHolder31 colorState, final StateHolder31 widthState,
                 final AmaCaptionHandler callbacks,
                 final StateHolder32 itemState, final LayoutConfig layoutConfig,
                 final ActionBarConfigurable itemData,
                 final String itemUrl, final boolean showActions,
                 final boolean hideBookmark) {
        // 3 matches the arity of invoke, which takes the scope, the composer and the boxed change
        // bits.
        super(3);
        this.showActions = showActions;
        this.itemState = itemState;
        this.hideBookmark = hideBookmark;
        this.uiState = uiState;
        this.layoutConfig = layoutConfig;
        this.callbacks = callbacks;
        this.itemUrl = itemUrl;
        this.itemData = itemData;
        this.colorState = colorState;
        this.widthState = widthState;
    }

    /**
     * All output is produced as side effects on the composer, and the method returns Unit.INSTANCE
     * on every path.
     */
    @Override
    public final Object invoke(final Object scope, final Object composerObj,
                               final Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        // Unboxes the change mask so it can be tested together with the scope in the guard below.
        final int changed = CollectionUtils4.toChangedBits(changedObj);
        // The body runs only when anyChanged returns true; otherwise the else branch keeps the
        // content already emitted for this group.
        if (CollectionUtils4.anyChanged(composer, changed,
                UiHelpers.isNotFlagSet16Copy(changed, scope))) {
            // Tracing is bracketed here and closed at the bottom, but traceEnd there depends on
            // anyChangeFlag, not on isTracingActive.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1368004702);
            }

            ColorScheme7 horizontalAlignment = AlignmentHelper.defaultSizing;
            ModifierCompanion modifier = Modifier3.Companion;
            Alignment4 alignmentBox = SheetModifiers.scaleSmall;
            // Each field is copied to a local once; later code reads these locals, although the
            // chip row also calls uiState.getValue() directly on the same holder.
            boolean pipModifier = showActions;
            StateHolder32 previewUrl = itemState;
            boolean spinnerModifier = hideBookmark;
            StateHolder31 pulseAnimation = uiState;
            LayoutConfig measurePolicy = layoutConfig;
            AmaCaptionHandler content = callbacks;
            String slotPosition = itemUrl;
            ActionBarConfigurable spacerModifier = itemData;
            StateHolder31 endpointConfig = colorState;
            StateHolder31 animationSpec = widthState;

            // For the outer box, the measure policy, composite key, current local map and modifier
            // are all gathered before the node is set, because the block updaters below apply them
            // to that node.
            LayoutPolicy measurePolicy2 =
                    AnimationState6.measurePolicy(horizontalAlignment,
                            composer, AlignmentConstants.centerStart, 6);
            int compositeKey =
                    ImageUrlFactory.hashKey(
                            ComposeNodeHelper.currentKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap map =
                    UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier2 =
                    ModifierChain.buildModifier(composer, alignmentBox);
            Function0 node0 = EmptyLambda.noop0;

            // A pending node must exist before setNode is called. Without one, reportMissingNode
            // runs and createAndThrow ends composition with an exception.
            if (composerImpl.pendingNode == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }

            ComposeNodeSetter.setNode(composer, composerImpl, node0);
            SuspendFunction2 block0 = EmptyLambda.noop2;
            // The blocks form a chain from block0: wrapMeasure combines it with measurePolicy2,
            // then rememberNullableMapping keys the result with the local map and compositeKey.
            // The inner box and chip row reuse these same blocks.
            SuspendFunction2 block1 =
                    ImageUrlFactory.wrapMeasure(composer, measurePolicy2, block0);
            SuspendFunction2 block2 =
                    ComposeChangeBits.rememberNullableMapping(composer,
                            map, block1, compositeKey);
            Function1 node1 = EmptyLambda.noop1;
            SuspendFunction2 block3 =
                    ComposerHelpers.rememberModifierNode(composer, modifier2, node1);

            // The inner box gets space6 on two sides and 26 and 0 on the others, then is aligned
            // with scaleLarge. alignment1 is also reused as the base of the chip row's padding.
            Modifier3 spacerModifier3 = PaddingModifiers.padded(modifier,
                    TdsSpacing.space6, 26.0F, TdsSpacing.space6, 0.0F);
            Alignment4 alignment1 = SheetModifiers.scaleLarge;
            Modifier3 modifier3 = spacerModifier3.alignWith(alignment1);
            LayoutPolicy measurePolicy4 =
                    BoxAlignment2.boxMeasure(horizontalAlignment, composer,
                            AlignmentConstants.centerEnd, 6);
            // These change bits are read before this node is set and are later handed to
            // setupChangedNode together with block2.
            int changedBits =
                    ComposerHelpers.changedBitsOf(composer);
            PersistentFeedMap map1 =
                    UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier4 =
                    ModifierChain.buildModifier(composer, modifier3);

            // Reuses node0 and the outer blocks. Each update call pairs one value (measure policy,
            // local map or modifier) with its matching block for this node.
            ComposeNodeSetter.setNode(composer, composerImpl, node0);
            NodeUpdater3.update(composer, measurePolicy4, block0);
            NodeUpdater3.update(composer, map1, block1);
            ComposerHelpers.setupChangedNode(composer, node1, block2, changedBits);
            NodeUpdater3.update(composer, modifier4, block3);

            // Close button
            Painter3 painter1 =
                    PainterResources.painterResource(composer,
                            R.drawable.barcelona_outline_close_24,
                            0, false);

            // A new ViewModelAction with code 7 on itemState is built only when itemState changed
            // or the slot is still EMPTY. Otherwise the cached one is reused, so the button keeps
            // the same callback object across recompositions.
            boolean closeChanged = composer.changed(previewUrl);
            Object value = composer.rememberedValue();
            if (closeChanged || value == EmptyMarker19.EMPTY) {
                value = new ViewModelAction(previewUrl, 7);
                composer.updateRememberedValue(value);
            }
            ButtonUtils.IconActionButton(composer, painter1,
                    (Function0) value, 8);

            // Bookmark toggle, unless hidden
            if (!spinnerModifier) {
                // The icon follows isBookmarked from the snapshot returned by readStateAt. True
                // selects the filled 20 drawable, false the outline 20 drawable.
                Painter3 painter2 =
                        PainterResources.painterResourceSimple(composer,
                                ((ThreadUiState2) ComposeModifierHelpers.readStateAt(
                                        composer, pulseAnimation, 1676973572))
                                        .isBookmarked ? R.drawable.barcelona_bookmark_filled_20
                                        : R.drawable.barcelona_bookmark_outline_20);

                // Same remember pattern as the close button but with code 8, so the two buttons
                // hold distinct callback objects even though both are keyed on itemState.
                boolean bookmarkChanged = composer.changed(previewUrl);
                value = composer.rememberedValue();
                if (bookmarkChanged || value == EmptyMarker19.EMPTY) {
                    value = new ViewModelAction(previewUrl, 8);
                    composer.updateRememberedValue(value);
                }

                ButtonUtils.IconActionButton(composer, painter2,
                        (Function0) value, 8);
            } else {
                // When hideBookmark is true, a replaceable group with its own key is started in
                // place of the bookmark painter and button.
                composer.startReplaceableGroup(1677365660);
            }

            // isHidden is 1 when isChangeFlagSet returns true and 0 otherwise. It feeds
            // ChipParams, BorderDrawer, the chip row's endNode and the final trace condition.
            int isHidden = ComposerHelpers.isChangeFlagSet(composerImpl,false)
                    ? 1 : 0;

            // Action chip row
            if (pipModifier) {
                // The chip row opens its own replaceable group and node, using the same node0 and
                // blocks as the boxes above.
                composer.startReplaceableGroup(1315466246);

                Arrangement2 border = AlignmentConstants.spaceAround;
                // The row's padding is built on alignment1 with space6 in the last position only,
                // and the row is measured with spaceAround arrangement.
                Modifier3 storageKey = PaddingModifiers.padded(alignment1,
                        0.0F, 0.0F, 0.0F, TdsSpacing.space6);
                LayoutPolicy rowMeasurePolicy =
                        BoxAlignment2.measureRow(AlignmentHelper.rowArrangement,
                                composer, border);
                int rowChangedBits = ComposerHelpers.changedBitsOf(composer);
                PersistentFeedMap rowMap =
                        UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 rowModifier =
                        ModifierChain.buildModifier(composer, storageKey);
                ComposeNodeSetter.setNode(composer, composerImpl, node0);
                NodeUpdater3.update(composer, rowMeasurePolicy, block0);
                NodeUpdater3.update(composer, rowMap, block1);
                ComposerHelpers.setupChangedNode(composer, node1, block2, rowChangedBits);

                // The first state read goes through readStateAndRecord with rowModifier and
                // block3. Each later field comes from a fresh uiState.getValue() call.
                int lifecycleScope = ((ThreadUiState2)
                        ComposeModifierHelpers.readStateAndRecord(composer,
                                pulseAnimation, rowModifier, block3)).unreadCount;

                int animation = ((ThreadUiState2)
                        uiState.getValue()).likeCount;

                int version = ((ThreadUiState2)
                        uiState.getValue()).commentCount;

                int enabled = ((ThreadUiState2)
                        uiState.getValue()).shareCount;

                boolean path = ((ThreadUiState2)
                        uiState.getValue()).isSaved;

                boolean passed = ((ThreadUiState2)
                        uiState.getValue()).isPinned;

                // requestKey may be null; animationState is then null, and that null is what
                // render receives in that argument position.
                RequestKey endpoint = ((ThreadUiState2)
                        uiState.getValue()).requestKey;
                Badge3 animationState = endpoint != null ? endpoint.source : null;

                boolean endpointConfig1 = composer.changed(previewUrl);
                Object onPreviewTapped = composer.rememberedValue();
                // The Function0 from createFunction0 with code 48 is cached and keyed on
                // itemState. It is cast to ActionCallback4 here and back to Function0 at the
                // render call.
                ActionCallback4 onPreviewDismissed =
                        (ActionCallback4) (endpointConfig1 || onPreviewTapped == EmptyMarker19.EMPTY
                                ? ComposeLambdaFactory.createFunction0(composer, previewUrl, 48)
                                : onPreviewTapped);

                boolean animationSpec1 = ((ThreadUiState2)
                        uiState.getValue()).isLiked;

                boolean promoted = previewUrl.isPromoted;
                boolean verified = previewUrl.isVerified;
                boolean loading = ((ThreadUiState2)
                        uiState.getValue()).isLoading;
                boolean loadingFlag = ((ThreadUiState2)
                        uiState.getValue()).isLoading;
                boolean selected = ((ThreadUiState2)
                        uiState.getValue()).isSelected;
                // spinnerConfig is Constants2.defaultBadge only when hideBookmark is true, and
                // null otherwise.
                Integer spinnerConfig = spinnerModifier ? Constants2.defaultBadge : null;
                boolean bookmarked = ((ThreadUiState2)
                        uiState.getValue()).isBookmarked;
                boolean compact = measurePolicy.isCompact;
                // The padding from layoutConfig is turned into an int by numberIntOrZero before
                // being passed to render.
                int layoutPadding = ComposeHelpers.numberIntOrZero(measurePolicy.padding);
                ActionCallback4 dispatchCallback;
                Function0 wrappedAction;
                // With hideBookmark set, two extra callbacks are remembered. The first is a
                // DispatchFunctionReference on itemState with code 49, keyed through
                // changedWithKey. The second is a StateAction on itemUrl and callbacks with code
                // 22, passed through wrapFunction. Each is followed by an endNode call.
                if (spinnerModifier) {
                    boolean key1 = ComposeUtils.changedWithKey(composer, previewUrl, 1713761887);
                    Object pulseConfig = composer.rememberedValue();
                    if (key1 || pulseConfig == EmptyMarker19.EMPTY) {
                        pulseConfig = new DispatchFunctionReference(previewUrl, 49);
                        composer.updateRememberedValue(pulseConfig);
                    }
                    dispatchCallback = (ActionCallback4) pulseConfig;
                    UiComposerImpl.endNode(composerImpl, false);

                    boolean imageUrl = ComposeUtils3.changedTwoKeyed(composer, content, slotPosition, 1713883128);
                    Object imageIdentifier = composer.rememberedValue();
                    if (imageUrl || imageIdentifier == EmptyMarker19.EMPTY) {
                        imageIdentifier = new StateAction(slotPosition, content, 22);
                        composer.updateRememberedValue(imageIdentifier);
                    }

                    wrappedAction = IteratorUtils.wrapFunction(composerImpl, imageIdentifier, false);
                } else {
                    // Without hideBookmark, both callbacks are null and render gets nulls in those
                    // slots. Each null callback still gets a start and end group pair with its own
                    // key.
                    composer.startReplaceableGroup(1713791026);
                    UiComposerImpl.endNode(composerImpl, false);
                    dispatchCallback = null;

                    composer.startReplaceableGroup(1714012925);
                    UiComposerImpl.endNode(composerImpl, false);
                    wrappedAction = null;
                }

                ThreadSource3 threadSource = ((ThreadUiState2)
                        uiState.getValue()).threadSource;

                // Two paddings are built for the chip: the first uses space2 and space4 pairs, and
                // the second uses space3 horizontally with zero vertically.
                PaddingValues2 paddingValues2 = new PaddingValues2(
                        TdsSpacing.space2, TdsSpacing.space4,
                        TdsSpacing.space2, TdsSpacing.space4);
                float horizontalPadding = TdsSpacing.space3;
                PaddingValues2 isTransparent = new
                        PaddingValues2(horizontalPadding, 0.0F,
                        horizontalPadding, 0.0F);
                ContentSlot padding = ContentSlot.NONE;
                long textStyle = TextUnits.getSp13();
                // Nearly every flag in ChipParams is false. The one varying flag is isHidden != 0;
                // the fixed sizes are 18 and 0, with a 13sp text unit.
                ChipParams chipParams =
                        new ChipParams(paddingValues2, isTransparent,
                                null, null, padding,
                                threadSource, null,
                                null, null,
                                18.0F, 0.0F,
                                textStyle, false,
                                false, false, isHidden != 0,
                                false, false, false,
                                false, false);

                // The border uses the theme's borderColor, a width read from colorState through
                // readDensity, a fixed 24, and isHidden.
                long backgroundGradient = ThemeProvider2.current(composer).borderColor;
                float storedBounds = HashUtils3.readDensity(endpointConfig);
                BorderDrawer border1 = new BorderDrawer(
                        storedBounds, 24.0F,
                        isHidden, backgroundGradient);

                // modifier4 is reassigned here. Its earlier value was already applied to the inner
                // box, so the chip chain starts again from the bare Modifier companion.
                modifier4 = ModifierFactory2.border(modifier, border1);

                // The background colour is read from widthState as a ColorValue3 and drawn with
                // TdsShape.xLarge over the border modifier.
                long backgroundColor = ((ColorValue3)
                        animationSpec.getValue()).value;
                Modifier3 chipModifier = BackgroundModifier.background(
                        modifier4, TdsShape.xLarge, backgroundColor);
                // The Function1 from createFunction1 with code 12 is cached and keyed only on
                // itemState.
                boolean inputsChanged = composer.changed(previewUrl);
                Object onPreviewTapped2 = composer.rememberedValue();
                Function1 onPreviewTapped3 =
                        (Function1) (inputsChanged || onPreviewTapped2 == EmptyMarker19.EMPTY
                                ? ComposeLambdaFactory.createFunction1(composer, previewUrl, 12)
                                : onPreviewTapped2);

                // SwitchableAction captures four inputs, so all four are checked with changedIIII.
                // A change in itemData alone is enough to rebuild it.
                inputsChanged = UiHelpers.changedIIII(composer, content, slotPosition, spacerModifier, previewUrl);
                onPreviewTapped2 = composer.rememberedValue();
                if (inputsChanged || onPreviewTapped2 == EmptyMarker19.EMPTY) {
                    onPreviewTapped2 = new SwitchableAction(spacerModifier, previewUrl, content, slotPosition, 8);
                    composer.updateRememberedValue(onPreviewTapped2);
                }
                Function0 switchAction = (Function0) onPreviewTapped2;

                // createdStateAction and stateAction are both keyed on callbacks and itemUrl. They
                // differ only in code (23 and 24) and in how they are built: through
                // StateAction.create versus the constructor.
                inputsChanged = CollectionUtils4.changedPair(composer, content, slotPosition);
                Object onPreviewDismissed2 = composer.rememberedValue();
                Function0 createdStateAction = (Function0) (inputsChanged || onPreviewDismissed2 == EmptyMarker19.EMPTY
                        ? StateAction.create(composer, content, slotPosition, 23)
                        : onPreviewDismissed2);

                inputsChanged = CollectionUtils4.changedPair(composer, content, slotPosition);
                Object dismissIcon = composer.rememberedValue();
                if (inputsChanged || dismissIcon == EmptyMarker19.EMPTY) {
                    dismissIcon = new StateAction(slotPosition, content, 24);
                    composer.updateRememberedValue(dismissIcon);
                }
                Function0 stateAction = (Function0) dismissIcon;

                // Two ClickAction11 callbacks, codes 9 and 10, are keyed on callbacks, itemUrl and
                // itemState. The second stays in dismissIcon and is cast to Function0 at the
                // render call.
                inputsChanged = ComposeChangeBits.anyChangedObjects(composer, content, slotPosition, previewUrl);
                dismissIcon = composer.rememberedValue();
                if (inputsChanged || dismissIcon == EmptyMarker19.EMPTY) {
                    dismissIcon = new ClickAction11(content, previewUrl, slotPosition, 9);
                    composer.updateRememberedValue(dismissIcon);
                }
                Function0 clickAction = (Function0) dismissIcon;

                inputsChanged = ComposeChangeBits.anyChangedObjects(composer, content, slotPosition, previewUrl);
                dismissIcon = composer.rememberedValue();
                if (inputsChanged || dismissIcon == EmptyMarker19.EMPTY) {
                    dismissIcon = new ClickAction11(content, previewUrl, slotPosition, 10);
                    composer.updateRememberedValue(dismissIcon);
                }

                // render receives the chip modifier, the source, ChipParams, every cached
                // callback, the four counts and the boolean flags. The ints 1572864, 1200668672
                // and 67104815 are fixed values passed through unchanged.
                ComposeRenderer.render(composer, chipModifier, animationState,
                        chipParams, spinnerConfig, slotPosition, switchAction,
                        createdStateAction, stateAction, clickAction, (Function0) dismissIcon,
                        (Function0) onPreviewDismissed, (Function0) dispatchCallback,
                        wrappedAction, onPreviewTapped3,
                        null, lifecycleScope,
                        animation, version, enabled,
                        layoutPadding, 0,
                        1572864, 1200668672,
                        67104815, passed, animationSpec1,
                        promoted, verified, loading,
                        loadingFlag, selected, path,
                        bookmarked, compact, false);

                // Closes the chip row node, passing whether isHidden is nonzero.
                UiComposerImpl.endNode(composerImpl, isHidden != 0);
            } else {
                // Without showActions, only a replaceable group with its own key is started, and
                // no chip content is emitted.
                composer.startReplaceableGroup(1320448504);
            }

            // traceEnd runs only when anyChangeFlag reports a flag for this composer given
            // isHidden.
            if (ComposerHelpers.anyChangeFlag(composerImpl,false,isHidden != 0)) {
                ComposerTracing.traceEnd(-1133882790);
            }
        } else {
            // Nothing changed, so the composer skips to the end of this group and keeps the
            // content emitted on an earlier pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
