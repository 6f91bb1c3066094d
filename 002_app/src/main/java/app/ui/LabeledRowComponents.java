/*
 * Draws two kinds of labeled controls. labeledItem creates a box node of height 36 that is
 * clipped, bordered and filled with the shared rounded shape, made clickable through a remembered
 * lambda, padded, and given the item's icon and label in theme colors. labeledAction lays out a
 * row whose content lambda renders str, function1 and rowItem. Each method folds the caller's
 * change bits into i5, skips the body when allowed, and on exit registers an update block that
 * re-runs it with the resolved modifier.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LabeledRowComponents {

    /**
     * A rounded shape of 18, used by labeledItem for the clip, the border and the background
     * alike.
     */
    public static final BubbleShape innerPadding = ColorHelper2.rounded(18.0F);
    /**
     * The 12 and 10 spacing values of the pill, applied to the modifier chain after clickable.
     */
    public static final EdgeInsets2 contentPadding = ComposeUtils2.newSizeBounds(12.0F, 10.0F);

    /**
     * A rounded, clickable pill of height 36 showing the item's icon and label.
     * The fill color depends on z.
     */
    public static final void labeledItem(UiComposer composer, Modifier3 modifier, SegmentItem item, Function1 function1,
            int i, int i4, boolean z) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-310156564);
        int i5;
        // The change groups are item in 0x6, z in 0x30, function1 in 0x180 and modifier in 0xc00.
        // In i4, the bit 8 means modifier was omitted and Modifier3.Companion replaces it.
        if ((i & 6) == 0) {
            i5 = ChangeCheck.firstSlotBits(composer, item) | i;
        } else {
            i5 = i;
        }
        if ((i & 0x30) == 0) {
            i5 |= ComposeHelpers.secondSlotBooleanBits(composer, z);
        }
        if ((i & 0x180) == 0) {
            i5 |= ChangeCheck.thirdSlotBits(composer, function1);
        }
        int i9 = i4 & 8;
        if (i9 != 0) {
            i5 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i5 |= ComposeChangeBits.fourthSlotBits(composer, modifier);
        }
        // The body must run whenever i5 & 0x493 differs from 0x492. For example, i5 = 0x492 allows
        // a skip, while i5 = 0x493 does not.
        if (CollectionUtils4.shouldCompose(composer, i5, CollectionUtils4.notEqual(i5 & 0x493, 1170))) {
            if (i9 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-275665669);
            }
            LocalKey themeKey;
            long fillColor;
            // z picks the fill: the theme's primary color when true and its accent when false.
            // Each branch opens its own replace group, so the two branches keep separate slots.
            if (z) {
                composer.startReplaceGroup(-1707707849);
                themeKey = ChatSurfaceScope.themeLocal;
                fillColor = ThemeColors.primaryColor(composer, themeKey);
            } else {
                composer.startReplaceGroup(-1707706510);
                themeKey = ChatSurfaceScope.themeLocal;
                fillColor = ComposeUtils2.colors(composer, themeKey).accent;
            }
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // Closes the replace group opened by whichever branch ran.
            UiComposerImpl.endGroup(composerImpl, false);
            // The border always uses the theme background color, whatever z is.
            long borderColor = ComposeUtils2.colors(composer, themeKey).background;
            Modifier3 sized = SizeModifiers.heightOf(modifier2, 36.0F);
            BubbleShape shape = innerPadding;
            // Clip, border and background share one shape, so the outline, the border and the fill
            // follow the same rounded edge.
            Modifier3 styled = Background.background(
                    BorderModifier.border(ShapeModifier.clip(sized, shape), shape, borderColor), shape, fillColor);
            ComposeSpacer indication = ImageUrlFactory.indication(4);
            // The click lambda holds function1 and z. It is rebuilt when the first change check or
            // the z group (i5 & 0x70) reports a change.
            boolean changed = ComposeUtils3.firstChanged(i5) | ModelFactories.secondChanged(i5 & 0x70);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == EmptyMarker19.EMPTY) {
                onClick = new ComposeDispatchLambda(function1, 60, z);
                composer.updateRememberedValue(onClick);
            }
            // z is also passed to clickable, next to the fixed true argument.
            Modifier3 clickable = DialogRendererLambda.clickable(styled, indication, (Function0) onClick, z, true);
            Modifier3 padded = PaddingModifiers.padding(contentPadding, clickable);
            AlignmentKey alignment = AlignmentConstants.defaultAlignment;
            MeasurePolicy policy = BoxLayout2.measurePolicy(AlignmentHelper.defaultAlign(), composer, alignment);
            int hash = ComposeNodeHelper.currentHash(composer);
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 function0 = NodeConstructors.constructor;
            // Creating a node requires a node applier; without one this throws before any node
            // exists.
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The box node is created and updated with the measure policy, locals, materialized
            // modifier and hash before the icon and label are emitted into it.
            ComposerSetter.createNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, policy, locals, materialized, hash);
            Painter3 painter = PainterResources.painter(composer, item.icon);
            // The icon tint and the label color both come from the theme local chosen above.
            ImageBinder2.icon(composer, SizeModifiers.sized(Modifier3.Companion), ThemeColors.tint(composer, themeKey),
                    painter);
            String label = StringResources.string(composer, item.label);
            ModifierChain2.drawLabel(composer, ActionStateHelper.labelStyle(composer), label,
                    ThemeColors.primaryColor(composer, themeKey));
            // Ends the box node and, when tracing is active, the trace section as well.
            if (ComposerTracing.endNodeTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-1627031279);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.updateBlock = new SegmentRecomposer(modifier2, function1, item, i, i4, 120, z);
        }
    }

    /**
     * A row holding the given label content.
     */
    public static final void labeledAction(UiComposer composer, Modifier3 modifier, String str, Function1 function1,
            RowItem rowItem, int i, int i4) {
        Modifier3 modifier2 = modifier;
        // flag is computed from rowItem and function1 and is passed twice to RowLayout.row.
        int flag = ComposerHelpers.checkArgs(rowItem, function1) ? 1 : 0;
        composer.startRestartGroup(-953589620);
        int i5;
        // The change groups are rowItem in 0x6, str in 0x30, function1 in 0x180 and modifier in
        // 0xc00. In i4, the bit 8 marks a defaulted modifier.
        if ((i & 6) == 0) {
            i5 = ChangeCheck.firstSlotBits(composer, rowItem) | i;
        } else {
            i5 = i;
        }
        if ((i & 0x30) == 0) {
            i5 |= ChangeCheck.secondSlotBits(composer, str);
        }
        if ((i & 0x180) == 0) {
            i5 |= ChangeCheck.thirdSlotBits(composer, function1);
        }
        int i8 = i4 & 8;
        if (i8 != 0) {
            i5 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i5 |= ComposeChangeBits.fourthSlotBits(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i5, ComposeChangeBits.needsCompose(i5))) {
            if (i8 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(61039980);
            }
            // Both alignment arguments are centerAlign. i5 >> 9 & 0xe moves the modifier group's
            // bits 0x1c00 down to 0xe, so only the modifier's change state is forwarded to the
            // row.
            RowLayout.row(AlignmentHelper.centerAlign(), AlignmentHelper.centerAlign(), composer, null, modifier2,
                    ComposableLambdaFactory.composableLambda(composer,
                            new RowContentLambda(str, function1, rowItem, 24), -879564303),
                    flag, flag, i5 >> 9 & 0xe | 0x1801b0, 56);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1792367936);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // Captures modifier2, so a recomposition re-runs labeledAction with the resolved
            // modifier.
            update.updateBlock = new LabeledRowRecomposer(modifier2, str, function1, rowItem, i, i4, 94);
        }
    }
}
