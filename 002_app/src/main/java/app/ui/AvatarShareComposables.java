/*
 * Renders an avatar-share attachment as a chat card. AvatarShareCard lays out a row that begins
 * with AvatarSharePanel when data.hasPreview is set. The panel is a square clickable tile built on
 * a 220 width that hands the preview drawing to the attachment renderer taken from the composition
 * locals. After it comes a bubble column with an optional caption title, the description and a
 * secondary button. The panel and the button both call the same onClick, and both use
 * data.actionLabel as their label. Each function folds the caller's change bits into a dirty mask,
 * skips its body through skipToGroupEnd when composition isn't needed, and registers a restart
 * block holding its original arguments.
 */
package app.ui;

import com.meta.hatch.model.AvatarSharePresentationData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AvatarShareComposables {
    /**
     * Takes change state for data, shape and onClick from changed, and asks the composer only
     * where those bits are zero. Bit 8 of defaults means the caller omitted modifier: its dirty
     * slot is then forced to 0xc00 and UiModifier.EMPTY is used.
     */
    public static final void AvatarSharePanel(RoundedShape shape, UiComposer composer, UiModifier modifier,
            AvatarSharePresentationData data, Function0 onClick, int changed, int defaults) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(1829459365);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = NodeSupport.changedBit(ComposeSupport.changedData(composer, data, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlag32(composer, shape);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.instanceFlag256(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeSupport.changedFlag2048(composer, modifier);
        }
        int notChanged = 0;
        // shouldCompose receives whether dirty & 0x493 differs from 1170. When the body doesn't
        // run, skipToGroupEnd keeps the previous output in place.
        if (SkipFlags.shouldCompose(composer, dirty, SkipFlags.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1496469924);
            }
            // Modifier order matters here: width 220, full width, square aspect, clip to shape,
            // then background. The surface colour is therefore painted only inside the clipped
            // square, and the click and semantics modifiers are chained after it.
            UiModifier background = LayoutSupport.background(
                    Clipping.clip(Aspect.square(LayoutSupport.fillMaxWidth(Sizing.width(modifier1, 220.0F))), shape),
                    HatchTheme.colors(composer).surface);
            String label = data.actionLabel;
            UiModifier clickable = Clickables.clickable(background, LayoutSupport.role(0), label, onClick, true);
            // dataBits keeps data's three change bits, and they are forwarded to the preview
            // renderer below.
            int dataBits = dirty & 0xe;
            // The semantics block is rebuilt when data's bits equal 4, or when bit 8 is set and
            // the composer reports a new data instance. In every other case the remembered block
            // is reused.
            int dataChanged = dataBits == 4 || (dirty & 8) != 0 && composer.changedInstance(data) ? 1 : notChanged;
            Object semanticsBlock = composer.rememberedValue();
            // EmptySlot.VALUE means nothing has been remembered yet, so the block is always
            // created on first composition.
            if (dataChanged != 0 || semanticsBlock == EmptySlot.VALUE) {
                semanticsBlock = new DispatchLambda21(data, 51);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier semantics = LayoutSupport.semantics(clickable, semanticsBlock, false);
            LayoutPolicy boxPolicy = LayoutSupport.boxPolicy(false);
            int keyHash = KeyHashes.current(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, semantics);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Inserting a node needs an applier; without one the code throws instead of starting
            // the box.
            if (composerImpl.applier == null) {
                KeyHashes.invalidApplier();
                throw Exceptions.createAndThrow();
            }
            // Starts the box node and applies the box policy, locals, materialized modifier and
            // key hash before its child is emitted. The child is the preview drawn at full size by
            // the renderer consumed from LocalDefaults.attachmentRenderer.
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.applyAll(composer, boxPolicy, locals, materialized, keyHash);
            ((HatchChatAttachmentComposables) Locals.consume(LocalDefaults.attachmentRenderer, composerImpl))
                    .renderAvatarSharePreview(composer, Sizing.FILL_MAX_SIZE, data, dataBits | 0x30);
            // endNodeTraced closes the box node, and its result decides whether a trace end event
            // pairs with the start above.
            if (ComposeTracing.endNodeTraced(composerImpl, true)) {
                ComposeTracing.traceEventEnd(1197285016);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures modifier1, which is already EMPTY when the default was taken,
        // along with the original changed and defaults. A restart therefore calls the panel with
        // the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapperParams(shape, modifier1, data, onClick, changed, defaults, 13);
        }
    }

    public static final void AvatarShareCard(RoundedShape shape, UiComposer composer, UiModifier modifier,
            AvatarSharePresentationData data, Function0 onClick, int changed, int defaults) {
        UiModifier modifier1 = modifier;
        Preconditions.checkIndex(data, 0);
        // onClick must be non-null before the restart group is opened.
        Preconditions.requireNonNull(onClick);
        composer.startRestartGroup(1443851065);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = NodeSupport.changedBit(ComposeSupport.changedData(composer, data, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        RoundedShape defaultShape = shape;
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedFlag32(composer, shape);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.instanceFlag256(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeSupport.changedFlag2048(composer, modifier);
        }
        if (SkipFlags.shouldCompose(composer, dirty, ComposeSupport.differsFrom1170(dirty))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-602236040);
            }
            ThemeColors colors = HatchTheme.colors(composer);
            LocalKey dimensKey = HatchDimensLocals.DIMENS;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Dimens dimens = (Dimens) Locals.consume(dimensKey, composerImpl);
            float corner = dimens.cornerRadius;
            float tailCorner = dimens.tailCornerRadius;
            // previewShape rounds three corners with cornerRadius and one with tailCornerRadius
            // from the current Dimens. bubbleShape moves the tail radius to the first corner when
            // a preview is present, and otherwise uses the shape the caller passed.
            RoundedShape previewShape = Shapes.rounded(corner, corner, corner, tailCorner);
            boolean hasPreview = data.hasPreview;
            // With a preview shown the bubble's tail corner moves to the other side.
            RoundedShape bubbleShape = hasPreview ? Shapes.rounded(tailCorner, corner, corner, corner) : defaultShape;
            FillModifier fillWidth = Sizing.FILL_MAX_WIDTH;
            // The row fills the width and aligns its children with ItemAlignments.END. Its
            // measure-policy, locals, key-hash and modifier setters are captured here and reused
            // for the two nested column nodes below.
            UiModifier rowModifier = modifier1.then(fillWidth);
            ItemAlignment alignment = ItemAlignments.END;
            LayoutPolicy rowPolicy = StackPolicies.rowPolicy(Arrangements.start(), composer, alignment);
            int rowKeyHash = LayoutSupport.hashOf(KeyHashes.currentRaw(composer));
            LocalMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                KeyHashes.invalidApplier();
                throw Exceptions.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            TwoArgFunction setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            TwoArgFunction setLocals = LayoutSupport.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            TwoArgFunction setKeyHash = ComposeSupport.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashCheck = NodeOps.KEY_HASH_CHECK;
            TwoArgFunction setModifier = NodeSupport.applyModifier(composer, rowMaterialized, keyHashCheck);
            // Distinct replace-group keys for the preview and no-preview branches keep the
            // composer's slots for the two layouts apart when hasPreview flips.
            if (hasPreview) {
                composer.startReplaceGroup(835442646);
                // Passing defaults 8 makes the panel replace its null modifier with
                // UiModifier.EMPTY. The card's change bits under 0xe (data) and 0x380 are
                // forwarded so the panel can make its own skip decision.
                AvatarSharePanel(previewShape, composer, null, data, onClick, dirty & 0xe | dirty & 0x380, 8);
            } else {
                composer.startReplaceGroup(835532019);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            EmptyModifier empty = UiModifier.EMPTY;
            // The bubble fills the width, gets 32 of padding in one argument of the padding call,
            // and is clipped to bubbleShape. It is then filled with the bubble colour and given
            // content padding; its column holds a nested text column and then the button.
            UiModifier bubbleModifier = Padding.contentPadding(LayoutSupport.background(
                    Clipping.clip(Padding.padding(fillWidth, 0.0F, 0.0F, 32.0F, 0.0F), bubbleShape),
                    ModelFactories.bubbleColor(composer, colors)));
            LayoutPolicy bubblePolicy = StackPolicies.columnPolicy(Arrangements.top(), composer, alignment, 6);
            int bubbleKeyHash = NodeSupport.currentKeyHash(composer);
            LocalMap bubbleLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier bubbleMaterialized = ModifierMaterializer.materialize(composer, bubbleModifier);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, bubblePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, bubbleLocals, setLocals);
            NodeSupport.setKeyHash(composer, keyHashCheck, setKeyHash, bubbleKeyHash);
            NodeUpdater.set(composer, bubbleMaterialized, setModifier);
            LayoutPolicy textPolicy = StackPolicies.columnPolicy(Arrangements.start(), composer, alignment, 6);
            int textKeyHash = NodeSupport.currentKeyHash(composer);
            LocalMap textLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier textMaterialized = ModifierMaterializer.materialize(composer, empty);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, textPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textLocals, setLocals);
            NodeSupport.setKeyHash(composer, keyHashCheck, setKeyHash, textKeyHash);
            NodeUpdater.set(composer, textMaterialized, setModifier);
            String title = data.title;
            // A null title still opens its own replace group, so the slots after it keep the same
            // position whether or not the title is shown.
            if (title == null) {
                composer.startReplaceGroup(721719293);
            } else {
                composer.startReplaceGroup(721719294);
                HatchText.styled(composer, HatchTheme.typography(composer).caption, title);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            HatchText.body(composer, data.description);
            // Closes the text column before the button, which makes the button a sibling of the
            // text inside the bubble column.
            UiComposerImpl.endGroup(composerImpl, true);
            String label = data.actionLabel;
            // dirty << 6 & 0xe000 moves the card's bits under 0x380, where onClick's change state
            // sits, up to 0xe000 in the button's mask; for example, 0x100 becomes 0x4000.
            HatchButtons.secondary(composer, null, ProviderSupport.buttonStyle(composer), null, label, onClick, 24576,
                    dirty << 6 & 0xe000, 16110);
            if (NodeSupport.endNodeTraced(composerImpl, true)) {
                ComposeTracing.traceEventEnd(125193985);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapperParams(shape, modifier1, data, onClick, changed, defaults, 14);
        }
    }
}
