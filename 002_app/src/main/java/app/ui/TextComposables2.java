/*
 * Builds text styles from a slot's style descriptions and lays out a list row with an optional
 * overline, a title, an optional subtitle and a rounded clickable caption pill. TitleSubtitleRow
 * resolves the title and subtitle colours from the slot and the enabled flag and turns each into a
 * style with buildTextStyle. It then emits a row that holds a start-aligned box and a weighted
 * inner row, and finally calls CaptionText with part of its own change bits. CaptionText resolves
 * its pill background and text colour from the same slot and enabled flag, so all parts of the row
 * follow one enabled state.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextComposables2 {
    /**
     * Produces a TextStyle5 from style with the caller's textColor. Alignment, size, weight,
     * colour and a value derived from the brush come from style; the fields it does not set stay
     * null or zero.
     */
    public static final TextStyle5 buildTextStyle(TextStyle4 style, long textColor) {
        TextAlignment2 align = TextStyle4.getAlignment(style);
        float fontSize = style.fontSize;
        long sp = TextUnits.toSp(fontSize);
        TextWeight weight;
        // Style indexes 0 to 3 map onto the four TextWeight constants in order, and any other
        // index throws.
        switch (TextStyle4.getStyleIndex(style)) {
            case 0:
                weight = TextWeight.STYLE_ZERO;
                break;
            case 1:
                weight = TextWeight.STYLE_ONE;
                break;
            case 2:
                weight = TextWeight.STYLE_TWO;
                break;
            case 3:
                weight = TextWeight.STYLE_THREE;
                break;
            default:
                throw CollectionUtils4.illegalBranch();
        }
        long color = TextStyle4.getColor(style);
        BrushSpec brush = style.brush;
        float brushValue;
        // a scaled brush is resolved against the font size
        if (brush instanceof ScaledBrush) {
            brushValue = ScaledBrush.resolveAlpha(brush, fontSize);
        } else {
            // Only ScaledBrush and FixedBrush are accepted; any other brush, null included, fails
            // both instanceof tests and throws.
            if (!(brush instanceof FixedBrush)) {
                throw CollectionUtils4.illegalBranch();
            }
            brushValue = ((FixedBrush) brush).alpha;
        }
        // brushValue goes through the same toSp conversion as fontSize and becomes the last
        // constructor argument.
        long brushSp = TextUnits.toSp(brushValue);
        TextStyle5 defaultStyle = TextStyle5.DEFAULT_STYLE;
        long defaultColor = ColorValue3.DEFAULT_COLOR;
        return new TextStyle5(null, null, align, weight, null, null, 0, 0, textColor, sp, color, defaultColor, brushSp);
    }

    /**
     * Three parameters can be omitted: bit 8 of defaults marks the modifier, bit 16 marks
     * onCaptionClick and bit 32 marks trailing.
     */
    public static final void TitleSubtitleRow(ComposeContext composer, Modifier3 modifier, TitleSubtitleData data, ContentSlot2 slot, Function0 onCaptionClick, QuadFunction trailing, int flags, int defaults, boolean enabled) {
        Modifier3 localModifier = modifier;
        QuadFunction quadFunction = trailing;
        Function0 function0 = onCaptionClick;
        composer.startRestartGroup(-116441729);
        int flagsChange;
        if ((flags & 6) == 0) {
            flagsChange = HashUtils3.valueChangeFlag(composer, data) | flags;
        } else {
            flagsChange = flags;
        }
        if ((flags & 0x30) == 0) {
            flagsChange |= CollectionUtils4.toChangeFlag(ComposeChangeBits.readChangedObjectMasked(composer, slot, flags) ? 1 : 0);
        }
        if ((flags & 0x180) == 0) {
            flagsChange |= ComposeHelpers.boolChangeFlag128(composer, enabled);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            flagsChange |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            flagsChange |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        int clickDefault = defaults & 0x10;
        if (clickDefault != 0) {
            flagsChange |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            flagsChange |= HashUtils3.functionChangeFlagC(composer, onCaptionClick);
        }
        int trailingDefault = defaults & 0x20;
        // trailingFlag starts at 196608, which is 0x30000, the whole field, and that value is used
        // when trailing is omitted; otherwise the computed bits are added only if the caller left
        // the field at zero.
        int trailingFlag = 196608;
        if (trailingDefault == 0) {
            if ((0x30000 & flags) == 0) {
                trailingFlag = ComposeChangeBits.changedBitForObjectC(composer, trailing);
                flagsChange |= trailingFlag;
            }
        } else {
            flagsChange |= trailingFlag;
        }
        if (CollectionUtils4.shouldRecompose(composer, flagsChange, ComposeChangeBits.isChangedBitsDifferentA(flagsChange))) {
            if (modifierDefault != 0) {
                localModifier = Modifier3.Companion;
            }
            if (clickDefault != 0) {
                // An omitted onCaptionClick becomes an empty callback, which is reused once it has
                // been remembered.
                Object rememberedValue = composer.rememberedValue();
                function0 = (Function0) (rememberedValue == EmptyMarker19.EMPTY ? SessionProvider5.rememberEmptyCallback(composer, 627) : rememberedValue);
            }
            if (trailingDefault != 0) {
                // An omitted trailing becomes EmptyContentBlock.INSTANCE.
                quadFunction = EmptyContentBlock.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1872677334);
            }
            // The int from resolveColor is moved into the upper 32 bits of a long, for example
            // 0x12345678 becomes 0x1234567800000000; the subtitle colour comes from
            // SlotColorResolver instead.
            long titleColor = (long) slot.resolveColor(PillBackgroundColor.BACKGROUND_PRIMARY, enabled) << 32;
            ColorCompanion colorCompanion = ColorValue3.Companion;
            long subtitleColor = SlotColorResolver.resolveColor(slot, PillBackgroundColor.BACKGROUND_SECONDARY, enabled);
            TextStyle5 titleText = buildTextStyle(slot.getTextStyle(ListUtils7.TITLE), titleColor);
            TextStyle5 subtitleText = buildTextStyle(slot.getTextStyle(ListUtils7.SUBTITLE), subtitleColor);
            // The outer row gets vertical padding of 0 and 8 and lays its children out with
            // ROW_ARRANGEMENT and ROW_VERTICAL.
            Modifier3 rowModifier = PaddingModifiers.padTopBottom(ImageUrlFactory.wrapModifier(localModifier), 0.0F, 8.0F);
            RowArrangement arrangement = AlignmentHelper.ROW_ARRANGEMENT;
            VerticalAlign verticalAlign = AlignmentConstants.ROW_VERTICAL;
            LayoutPolicy rowPolicy = AnimationState6.createRowPolicy(arrangement, composer, verticalAlign, 0);
            int compositeKeyHash = ComposerHelpers.compositeHashKey(composer);
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            PersistentFeedMap localMap = ComposeContextImpl.currentLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.composed(composer, rowModifier);
            Function0 factory = EmptyLambda.EMPTY;
            // A missing applier throws before any node is emitted, just as in CaptionText.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, factory);
            NodeSetter setMeasurePolicy = EmptyLambda.SET_BLOCK;
            NodeSetter setLocals = ImageUrlFactory.createSetter(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositeKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localMap, setLocals, compositeKeyHash);
            Function1 applyBlock = EmptyLambda.APPLY_BLOCK;
            NodeSetter setModifier = ComposerHelpers.modifierSetter(composer, composedModifier, applyBlock);
            // A start-aligned box is emitted with the shared setters, and setModifierScope returns
            // the scope that is later used to weight the inner row.
            BoxAlign boxAlign = AlignmentConstants.BOX_START;
            ModifierCompanion companion = Modifier3.Companion;
            LayoutPolicy alignmentPolicy = ImageUrlFactory.alignPolicy(composer, boxAlign);
            int boxKeyHash = ComposerHelpers.compositeHashKey(composer);
            PersistentFeedMap boxLocalMap = ComposeContextImpl.currentLocalMap(composerImpl);
            Modifier3 boxModifier = ModifierChain.composed(composer, companion);
            ComposerSetter.setNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, alignmentPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, boxLocalMap, setLocals);
            ComposerHelpers.updateNode(composer, applyBlock, setCompositeKeyHash, boxKeyHash);
            Alpha rowScope = ImageUrlFactory.setModifierScope(composer, boxModifier, setModifier);
            String overline = data.overline;
            // The overline is drawn only when it is non-null, with trailing as its content and the
            // bits (flagsChange >> 9) & 0x380; for instance, 0x30000 >> 9 gives 0x180.
            if (overline != null) {
                composer.startReplaceableGroup(288144902);
                ComposeUtils.drawOverline(overline, SessionProvider5.applyPaddingValue(SheetModifiers.padHorizontal48(companion), 8.0F), composer, quadFunction, flagsChange >> 9 & 0x380);
                ModifierSpacers.drawEndAligned(composer, companion);
            } else {
                composer.startReplaceableGroup(288259261);
            }
            // The inner row is weighted inside the outer row's scope and holds the title and the
            // subtitle.
            Modifier3 rowItemModifier = ComposeModifiers.weightWithFlag(rowScope, composerImpl, companion, false);
            LayoutPolicy contentRowPolicy = AnimationState6.createRowPolicy(arrangement, composer, verticalAlign, 0);
            int contentKeyHash = ComposerHelpers.compositeHashKey(composer);
            PersistentFeedMap contentMap = ComposeContextImpl.currentLocalMap(composerImpl);
            Modifier3 contentModifier = ModifierChain.composed(composer, rowItemModifier);
            ComposerSetter.setNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, contentRowPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, contentMap, setLocals);
            ComposerHelpers.updateNode(composer, applyBlock, setCompositeKeyHash, contentKeyHash);
            NodeUpdater3.set(composer, contentModifier, setModifier);
            ListUtils5.drawTitle(composer, titleText, data.title);
            String subtitle = data.subtitle;
            // The subtitle is drawn only when it is non-null and non-empty, with 2 of top padding;
            // otherwise an empty replaceable group keeps the slot layout aligned.
            if (subtitle != null && subtitle.length() != 0) {
                composer.startReplaceableGroup(707795190);
                ListUtils5.drawSubtitle(composer, PaddingModifiers.padWithInsets(companion, 0.0F, 2.0F, 0.0F, 0.0F), subtitleText, subtitle, 2, 1597488);
            } else {
                composer.startReplaceableGroup(708017491);
            }
            // The inner groups and node are closed before the caption is drawn, so CaptionText is
            // emitted after the title block.
            boolean endFlag = ComposerHelpers.endChildGroups(composerImpl, false);
            ComposeContextImpl.endNode(composerImpl, endFlag);
            // The caption gets the same slot and enabled flag, so its colours follow the title's
            // enabled state.
            CaptionText(composer, slot, data.caption, function0, ComposeModifiers.maskedBits(flagsChange, flagsChange & 0x3f0), enabled);
            if (ComposerTracing.shouldTraceEnd(composerImpl, endFlag)) {
                ComposerTracing.traceEnd(-1153124678);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures function0 and quadFunction, which hold the substituted defaults
            // only when the body ran.
            endRestartGroup.updateBlock = new PhotoRendererLambda(data, quadFunction, localModifier, slot, function0, flags, defaults, 52, enabled);
        }
    }

    /**
     * Draws the caption inside a rounded pill whose background comes from SURFACE and whose text
     * comes from SURFACE_ALT, both resolved with enabled; onClick is attached to the pill.
     */
    public static final void CaptionText(ComposeContext composer, ContentSlot2 colors, String caption, Function0 onClick, int flags, boolean enabled) {
        composer.startRestartGroup(-1750224590);
        int flagsChange;
        if ((flags & 6) == 0) {
            flagsChange = HashUtils3.valueChangeFlag(composer, caption) | flags;
        } else {
            flagsChange = flags;
        }
        if ((flags & 0x30) == 0) {
            flagsChange |= CollectionUtils4.toChangeFlag(ComposeChangeBits.readChangedObjectMasked(composer, colors, flags) ? 1 : 0);
        }
        if ((flags & 0x180) == 0) {
            flagsChange |= ComposeHelpers.boolChangeFlag128(composer, enabled);
        }
        if ((flags & 0xc00) == 0) {
            flagsChange |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }
        if (CollectionUtils4.shouldRecompose(composer, flagsChange, ComposeChangeBits.isChangedBitsDifferentE(flagsChange))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-428127928);
            }
            // Same shift as for the title colour: the resolved int lands in the upper 32 bits of
            // the long.
            long backgroundColor = (long) colors.resolveColor(PillBackgroundColor.SURFACE, enabled) << 32;
            ColorCompanion colorCompanion = ColorValue3.Companion;
            long textColor = SlotColorResolver.resolveColor(colors, PillBackgroundColor.SURFACE_ALT, enabled);
            ColorScheme4 rounded = ColorHelper2.createRoundedShape(50);
            Alignment alignment = AlignmentConstants.CONTENT_ALIGNMENT;
            // The inset padding is applied before the shape, the background and the click handler,
            // so it lies outside the coloured, clickable area.
            Modifier3 captionModifier = ClickableModifier2.applyClickable(ChampionStringHelper.withShapeAndColor(PaddingModifiers.padWithInsets(SheetModifiers.BASE_SIZE, 0.0F, 12.0F, 0.0F, 0.0F), rounded, backgroundColor), null, null, onClick, true);
            Object rememberedValue = composer.rememberedValue();
            // A remembered key block is attached next, then 10 of vertical padding inside the
            // pill.
            Modifier3 contentModifier = PaddingModifiers.padTopBottom(ImageUrlFactory.withKey(captionModifier, rememberedValue == EmptyMarker19.EMPTY ? ComposeUtils.rememberKeyBlock(composer, 429) : rememberedValue, false), 0.0F, 10.0F);
            LayoutPolicy boxPolicy = BoxAlignment.createBoxPolicy(alignment, false);
            int compositeKeyHash = ComposerHelpers.compositeHashKey(composer);
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            PersistentFeedMap localMap = ComposeContextImpl.currentLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.composed(composer, contentModifier);
            Function0 factory = EmptyLambda.EMPTY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, factory);
            NodeUpdater3.setWithLocals(composer, boxPolicy, localMap, composedModifier, compositeKeyHash);
            // The caption style comes from the slot's CAPTION description and textColor, and the
            // text flags are derived from flagsChange.
            ListUtils5.drawCaption(composer, null, buildTextStyle(colors.getTextStyle(ListUtils7.CAPTION), textColor), caption, 1, ModifierChain2.toTextFlags(flagsChange), 954);
            if (ComposerTracing.shouldTraceEnd(composerImpl, true)) {
                ComposerTracing.traceEnd(-1476125281);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures colors, onClick, caption and enabled along with the original
            // flags.
            endRestartGroup.updateBlock = new TaggedComposeLambda(colors, onClick, caption, flags, 24, enabled);
        }
    }
}
