/*
 * Draws a content card and its pieces as composables. renderCardWithPadding picks the outer
 * modifier from the card's variant, then hands off to renderDismissableCard. That method builds a
 * Box holding a clickable, padded Column with an image strip, a spacer and a Row of title and
 * subtitle. When the variant is CARD_WITH_DISMISS, it also overlays a dismiss icon from
 * renderTitle in the top-end corner. Each method computes per-parameter change bits, then runs its
 * body or skips it. It closes its restart group and stores a block that can re-invoke it with the
 * same arguments. defaultShape and packedDimensions are the only shared state.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CardSectionLayouts {
    /**
     * Used by renderCardWithPadding for the clip, border and background of the outer card, so all
     * three follow the same outline.
     */
    public static final CornerShape defaultShape = TdsShape.large;

    /**
     * Passed as the border colour argument for each circular image in renderImageStrip. The shift
     * puts the constant in the high 32 bits and leaves the low 32 bits zero.
     */
    public static final long packedDimensions;

    static {
        ColorCompanion colorCompanion = ColorValue.Companion;
        packedDimensions = 637534208L << 32;
    }

    /**
     * Bit i2 & 2 means the caller omitted modifier, and i carries the caller's change bits. The
     * three Function0 parameters are kept by identity: primaryAction feeds a remembered layout
     * callback, cardClickHandler handles clicks on the column and dismissClickHandler is forwarded
     * to the dismiss icon.
     */
    public static final void renderDismissableCard(UiComposer composer, Modifier3 modifier, CardModel cardModel, Function0 primaryAction, Function0 cardClickHandler, Function0 dismissClickHandler, int i, int i2) {
        Modifier3 modifier3 = modifier;
        composer.startRestartGroup(1450066250);
        // Compose change flags: each parameter owns a group of bits in i3
        int i3;
        // Group mask 6 belongs to cardModel. If the caller already set bits there, they are
        // trusted; otherwise the composer compares cardModel against its stored value.
        if ((i & 6) == 0) {
            i3 = ChangedFlags.changedAt0(composer, cardModel) | i;
        } else {
            i3 = i;
        }
        // An omitted modifier gets its whole group (48) set, so the default value never counts as
        // a change.
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedAt1(composer, modifier);
        }
        // Groups 384, 3072 and 24576 hold primaryAction, cardClickHandler and dismissClickHandler,
        // in that order. Each one is compared by instance, not by equality.
        if ((i & 384) == 0) {
            i3 |= ChangedFlags.changedInstanceAt2(composer, primaryAction);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeFlags.changedBitsAt3(composer.changedInstance(cardClickHandler) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            i3 |= ChangedFlags.changedInstanceAt4(composer, dismissClickHandler);
        }
        // 9363 keeps bit 0 and the lowest bit of each of the five three-bit groups (bits 1, 4, 7,
        // 10, 13); 9362 is the same set without bit 0. differs is false only when every group has
        // that bit set and bit 0 is clear, and shouldExecute's answer chooses between the body and
        // skipToGroupEnd.
        if (ComposeFlags.shouldExecute(composer, i3, ComposeFlags.differs(i3 & 9363, 9362))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-253899619);
            }
            // Opens the outer Box node with top-start alignment. The steps from here to the
            // setters emit one layout node, and that node stays open until the end call before the
            // trace end, after the dismiss overlay.
            LayoutMeasurePolicy measurePolicy = BoxAlignment.measurePolicy(AlignmentConstants.alignmentTopStart, false);
            long compositionHash = ComposeNodeHelper.compositionHash(composer);
            // Folds the 64-bit hash into an int by XOR-ing its high and low halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hash = (int) (compositionHash ^ compositionHash >>> 32);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap currentCompositionLocalMap = UiComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 chain = ModifierChain.chain(composer, modifier3);
            Function0 constructor = EmptyLambda.EMPTY_BLOCK;
            // Nodes can only be emitted when the composer has an applier, so a null one ends
            // composition with an exception before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkComposition();
                throw RuntimeErrors.createAndThrow();
            }
            // The setters after node creation run in a fixed order: measure policy, composition
            // locals, hash, the factory step and then the modifier chain. The Column and Row below
            // repeat the same order.
            NodeHelpers.createOrReuseNode(composer, composerImpl, constructor);
            NodeSetter setPolicy = EmptyLambda.SET_POLICY;
            ComposerSetter.updateBySlotTable(composer, measurePolicy, setPolicy);
            NodeSetter setLocalMap = EmptyLambda.SET_LOCAL_MAP;
            ComposerSetter.updateBySlotTable(composer, currentCompositionLocalMap, setLocalMap);
            Integer valueOf = hash;
            NodeSetter setHash = EmptyLambda.SET_HASH;
            ComposerSetter.updateBySlotTable(composer, valueOf, setHash);
            Function1 setApplier = EmptyLambda.SET_APPLIER;
            ComposerSetter.setFactory(composer, setApplier);
            NodeSetter setModifier = EmptyLambda.SET_MODIFIER;
            ComposerSetter.updateBySlotTable(composer, chain, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            FillElement fillMaxWidth = SizeModifiers.fillMaxWidth;
            Object rememberedValue = composer.rememberedValue();
            // The callback wrapping primaryAction is rebuilt only when its change group reads 256
            // (changed) or nothing was remembered yet. Otherwise the cached instance is reused, so
            // the modifier stays equal across recompositions.
            if ((i3 & 896) == 256 || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new DispatchLambda32(primaryAction, 77);
                composer.updateRememberedValue(rememberedValue);
            }
            // The full-width modifier with the remembered callback becomes clickable with
            // cardClickHandler, enabled and with semantic role 0. Padding is applied after this,
            // so the padded area is part of the click target.
            Modifier3 clickable = ClickableModifier2.clickable(LayoutCallbacks.withCallback(fillMaxWidth, (Function1) rememberedValue), new SemanticRole(0), null, cardClickHandler, true);
            float f = TdsSpacing.space4;
            float f2 = TdsSpacing.space3;
            boolean withDismiss = ComposeFlags.areEqual(cardModel.variant, CardVariant.CARD_WITH_DISMISS);
            // With the dismiss variant, the end padding grows from space4 to 52, so the text
            // leaves room for the icon drawn over the Box's top-end corner.
            Modifier3 paddingFull = PaddingModifiers.paddingFull(clickable, f, f2, withDismiss ? 52.0f : f, f2);
            HorizontalAlign horizontalAlignment = AlignmentConstants.alignmentCenterHorizontal;
            // The Column centres its children horizontally and stacks them from the top.
            LayoutMeasurePolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(AlignmentHelper.columnTop, composer, horizontalAlignment);
            long compositionHash2 = ComposeNodeHelper.compositionHash(composer);
            LocalValueMap currentCompositionLocalMap2 = UiComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 chain2 = ModifierChain.chain(composer, paddingFull);
            NodeHelpers.createOrReuseNode(composer, composerImpl, constructor);
            ComposerSetter.updateBySlotTable(composer, measurePolicy2, setPolicy);
            ComposerSetter.updateBySlotTable(composer, currentCompositionLocalMap2, setLocalMap);
            ComposerSetter.updateBySlotTable(composer, (int) (compositionHash2 ^ compositionHash2 >>> 32), setHash);
            ComposerSetter.setFactory(composer, setApplier);
            ComposerSetter.updateBySlotTable(composer, chain2, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // i2 = 2 marks the modifier as omitted, and i = 0 leaves all change detection to
            // renderImageStrip. Fewer than three images draws nothing there, but the spacer below
            // is still added.
            renderImageStrip(composer, null, cardModel.images, 0, 2);
            SpacerComposable.spacer(composer, SizeModifiers.height(companion, f2));
            Modifier3 rowModifier = columnScope.fillMaxWidth(companion);
            // This Row spreads its children with rowSpaced and centres them vertically. Its
            // modifier fills the Column's width, so title and subtitle sit at opposite ends.
            LayoutMeasurePolicy rowSpaced = RowLayout.rowMeasurePolicy(AlignmentHelper.rowSpaced, composer, AlignmentConstants.alignmentCenterVertically, 0);
            long compositionHash3 = ComposeNodeHelper.compositionHash(composer);
            LocalValueMap currentCompositionLocalMap3 = UiComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 chain3 = ModifierChain.chain(composer, rowModifier);
            NodeHelpers.createOrReuseNode(composer, composerImpl, constructor);
            ComposerSetter.updateBySlotTable(composer, rowSpaced, setPolicy);
            ComposerSetter.updateBySlotTable(composer, currentCompositionLocalMap3, setLocalMap);
            ComposerSetter.updateBySlotTable(composer, (int) (compositionHash3 ^ compositionHash3 >>> 32), setHash);
            ComposerSetter.setFactory(composer, setApplier);
            ComposerSetter.updateBySlotTable(composer, chain3, setModifier);
            String subtitle = cardModel.subtitle;
            String title = cardModel.title;
            // The title uses 15sp with 21sp line height and the subtitle 13sp with 18sp, each
            // taking its colour from the current theme's text colours.
            TextComposable.text(composer, TextStyle5.textStyle(ThemeProvider2.textColors(composer).titleColor, TextUnits.getSp15(), TextUnits.toEm(-0.02d), TextUnits.getSp21()), title);
            TextComposable.text(composer, TextStyle5.textStyle(ThemeProvider2.textColors(composer).subtitleColor, TextUnits.getSp13(), TextUnits.toEm(-0.01d), TextUnits.getSp18()), subtitle);
            // The first end closes the Row and the second closes the Column; the Box stays open so
            // the dismiss icon becomes its child.
            UiComposerImpl.end(composerImpl, true);
            UiComposerImpl.end(composerImpl, true);
            // Each branch opens a replaceable group with its own key, and both are closed at the
            // next end call. This keeps the slot table aligned when the variant switches between
            // dismissable and not.
            if (withDismiss) {
                composer.startReplaceableGroup(-393657312);
                Modifier3 alignedModifier = boxScope.align(AlignmentConstants.alignmentTopEnd, companion);
                float space1 = TdsSpacing.space1;
                // i3 >> 9 & 112 moves the dismiss handler's bits 13–14 down to bits 4–5, the group
                // renderTitle uses for its click handler. Its modifier group stays 0, so
                // renderTitle checks the modifier itself, and i2 = 0 marks the modifier as
                // supplied.
                renderTitle(composer, PaddingModifiers.paddingFull(alignedModifier, 0.0f, space1, space1, 0.0f), dismissClickHandler, i3 >> 9 & 112, 0);
            } else {
                composer.startReplaceableGroup(-393449550);
            }
            // Closes the replaceable group opened in either branch; the end call inside the trace
            // check then closes the Box node.
            UiComposerImpl.end(composerImpl, false);
            if (ComposeTrace.endAndTraceActive(composerImpl, true)) {
                ComposeTrace.traceEventEnd(-1255938440);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can be invalidated, so a restart
        // block is only attached when a scope exists.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ComposeContentLambda3(modifier3, cardModel, cardClickHandler, primaryAction, dismissClickHandler, i2, i, 27);
        }
    }

    /**
     * Wraps renderDismissableCard with an outer modifier that depends on the variant; the flag and
     * default-mask conventions match renderDismissableCard's.
     */
    public static final void renderCardWithPadding(UiComposer composer, Modifier3 modifier, CardModel cardModel, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-163579262);
        // Compose change flags: each parameter owns a group of bits in i3
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangedFlags.changedAt0(composer, cardModel) | i;
        } else {
            i3 = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedAt1(composer, modifier);
        }
        if ((i & 384) == 0) {
            i3 |= ChangedFlags.changedInstanceAt2(composer, function0);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeFlags.changedBitsAt3(composer.changedInstance(function02) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            i3 |= ChangedFlags.changedInstanceAt4(composer, function03);
        }
        if (ComposeFlags.shouldExecute(composer, i3, ComposeFlags.differs(i3 & 9363, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1978217064);
            }
            CardVariant cardVariant = cardModel.variant;
            Modifier3 modifierClip;
            // The NO_COMPOSER and INLINE variants keep the caller's modifier as is. The empty
            // replaceable group still gives this branch its own slot-table key.
            if (cardVariant == CardVariant.NO_COMPOSER || cardVariant == CardVariant.INLINE) {
                composer.startReplaceableGroup(1598749190);
                UiComposerImpl.end((UiComposerImpl) composer, false);
                modifierClip = modifier2;
            } else {
                composer.startReplaceableGroup(1598326319);
                // Other variants get horizontal space4 and vertical space2 padding, then a clip, a
                // zero-width border in the theme border colour, a surface background and a final
                // clip. All of them use defaultShape.
                Modifier3 modifierPadded = PaddingModifiers.paddingSymmetric(modifier2, TdsSpacing.space4, TdsSpacing.space2);
                CornerShape shape = defaultShape;
                Modifier3 modifierClipTo = ShapeModifiers.clipTo(modifierPadded, shape);
                modifierClip = ClipModifiers.clip(BackgroundModifiers.background(BorderModifiers.border(BorderStrokes.stroke(0.0f, ThemeProvider2.colors(composer).borderColor), modifierClipTo, shape), shape, ThemeProvider2.colors(composer).surfaceColor), shape);
                UiComposerImpl.end((UiComposerImpl) composer, false);
            }
            // 65422 clears bit 0 and bits 4–6 (65535 − 65422 = 113 = 1 + 16 + 32 + 64). The
            // modifier passed on is built here, so the caller's modifier bits must not be reused.
            // The cardModel and the three handler groups sit at the same positions in both
            // methods, and i2 = 0 marks the modifier as supplied.
            renderDismissableCard(composer, modifierClip, cardModel, function0, function02, function03, i3 & 65422, 0);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-1075680902);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ComposeContentLambda3(modifier2, cardModel, function02, function0, function03, i2, i, 28);
        }
    }

    /**
     * Draws one clickable icon inside a centred Box. Bit i2 & 1 means the modifier was omitted.
     * Group 6 holds the modifier and group 48 the click handler.
     */
    public static final void renderTitle(UiComposer composer, Modifier3 modifier, Function0 function0, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(896611490);
        int modifierDefault = i2 & 1;
        int i3;
        // An omitted modifier sets its whole group (6), so the default value never counts as a
        // change.
        if (modifierDefault != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = ChangedFlags.changedModifierAt0(composer, modifier) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeFlags.changedBitsAt1(composer.changedInstance(function0) ? 1 : 0);
        }
        // 19 keeps bit 0 and bits 1 and 4; the body can be skipped only when the masked value is
        // exactly 18.
        if (ComposeFlags.shouldExecute(composer, i3, ComposeFlags.differs(i3 & 19, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1791292594);
            }
            // Enlarges the modifier to a touch-target size, then makes it clickable without a
            // press indication, using role 0 and function0 as the click action.
            Modifier3 modifierClickableNoIndication = ClickableModifier2.clickableNoIndication(SizeModifiers.touchTargetSize(modifier2), new SemanticRole(0), function0);
            LayoutMeasurePolicy measurePolicy = BoxAlignment.measurePolicy(AlignmentConstants.alignmentCenter, false);
            int hash = ComposeNodeHelper.compositionHashInt(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap currentCompositionLocalMap = UiComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 modifierChain = ModifierChain.chain(composer, modifierClickableNoIndication);
            Function0 constructor = EmptyLambda.EMPTY_BLOCK;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkComposition();
                throw RuntimeErrors.createAndThrow();
            }
            NodeHelpers.createOrReuseNode(composer, composerImpl, constructor);
            // setAll applies the measure policy, composition locals, modifier chain and hash in
            // one call. The other methods make separate setter calls for these.
            ComposerSetter.setAll(composer, measurePolicy, currentCompositionLocalMap, modifierChain, hash);
            IconPainter painter = PainterResources.painterResource(composer);
            String contentDescription = StringResources3.stringResource(composer, 2131956547);
            // The icon gets the default icon size, a content description from a string resource
            // and the theme's text colour.
            ButtonHelper.renderIcon(composer, SizeModifiers.defaultIconSize(Modifier3.Companion), painter, contentDescription, ThemeProvider2.colors(composer).textColor);
            if (ComposeTrace.endNodeAndTraceActive(composerImpl)) {
                ComposeTrace.traceEventEnd(608508918);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ButtonLambda(modifier2, function0, i, i2, 89);
        }
    }

    /**
     * Draws the first three list items as overlapping circular images inside a fixed-size Box. The
     * change groups are 6 for the list and 48 for the modifier, and bit i2 & 2 means the modifier
     * was omitted.
     */
    public static final void renderImageStrip(UiComposer composer, Modifier3 modifier, SubListableList subListableList, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(733148317);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangedFlags.changedAt0(composer, subListableList) | i;
        } else {
            i3 = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedAt1(composer, modifier);
        }
        if (ComposeFlags.shouldExecute(composer, i3, ComposeFlags.differs(i3 & 19, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(2136458088);
            }
            // Three images are needed for the stacked layout; otherwise nothing is drawn
            if (subListableList.size() < 3) {
                // This early exit skips the normal ending, so it closes the trace, ends the
                // restart group and stores its restart block itself. Without this, the group
                // started above would be left open.
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd(602710210);
                }
                ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.block = new ButtonLambda(modifier2, subListableList, i, i2, 90);
                }
                return;
            }
            // The Box is space9 square, and each image is placed by a fixed offset inside it.
            // Items after index 2 are never read.
            Modifier3 modifierSize = SizeModifiers.size(modifier2, TdsSpacing.space9);
            LayoutMeasurePolicy measurePolicy = BoxAlignment.measurePolicy(AlignmentConstants.alignmentTopStart, false);
            int hash = ComposeNodeHelper.compositionHashInt(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap currentCompositionLocalMap = UiComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 modifierChain = ModifierChain.chain(composer, modifierSize);
            Function0 constructor = EmptyLambda.EMPTY_BLOCK;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkComposition();
                throw RuntimeErrors.createAndThrow();
            }
            NodeHelpers.createOrReuseNode(composer, composerImpl, constructor);
            ComposerSetter.setAll(composer, measurePolicy, currentCompositionLocalMap, modifierChain, hash);
            // Each item is cast to ImageItem, so a list element of any other type fails here with
            // a ClassCastException.
            String firstUrl = ((ImageItem) subListableList.get(0)).url;
            SimpleImageUrl url = new SimpleImageUrl(firstUrl);
            ModifierCompanion companion = Modifier3.Companion;
            // First circle: size space3_5 at offset (2, 12). Second circle: space4 at (18, 3).
            // Third circle: space3 at (17.85, 21.38). Each is clipped to the full shape and
            // bordered with width 0.66 in packedDimensions.
            Modifier3 firstOffset = OffsetModifier.offset(SizeModifiers.size(companion, TdsSpacing.space3_5), 2.0f, 12.0f);
            CornerShape full = TdsShape.full;
            Modifier3 firstClipped = ClipModifiers.clip(firstOffset, full);
            long borderColor = packedDimensions;
            AsyncImageLoader.loadImage(composer, BorderModifiers.borderWidthColor(firstClipped, full, 0.66f, borderColor), url);
            String secondUrl = ((ImageItem) subListableList.get(1)).url;
            SimpleImageUrl url1 = new SimpleImageUrl(secondUrl);
            AsyncImageLoader.loadImage(composer,
                    BorderModifiers.borderWidthColor(ClipModifiers.clip(OffsetModifier.offset(SizeModifiers.size(companion, TdsSpacing.space4), 18.0f, 3.0f), full), full, 0.66f, borderColor),
                    url1);
            String thirdUrl = ((ImageItem) subListableList.get(2)).url;
            SimpleImageUrl url2 = new SimpleImageUrl(thirdUrl);
            AsyncImageLoader.loadImage(composer,
                    BorderModifiers.borderWidthColor(ClipModifiers.clip(OffsetModifier.offset(SizeModifiers.size(companion, TdsSpacing.space3), 17.85f, 21.38f), full), full, 0.66f,
                            borderColor), url2);
            // endNodeAndTraceActive closes the Box node; trace end is emitted only when tracing is
            // active.
            if (ComposeTrace.endNodeAndTraceActive(composerImpl)) {
                ComposeTrace.traceEventEnd(-2075349615);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after a full run or a skip. The early return above handles its own restart
        // group, so this end call runs only once per call.
        ScopeUpdate scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.block = new ButtonLambda(modifier2, subListableList, i, i2, 91);
        }
    }
}
