/*
 * Composes a dropdown-style label inside a constraints-aware box: the title text, a chevron icon
 * and a decorated, drawn content area. invoke first measures the title against the width left
 * after reserving $totalContentWidth$inlined, and reports the measured size through
 * $onLabelLaidOut before any node is emitted. It then emits a centered box holding the text and a
 * nested box holding the chevron and the drawn content. Their modifiers come from remembered
 * objects keyed on the chevron and padding sizes, the label style and the content color. The two
 * nodes are closed in reverse order at the end.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CityBadgeDropdown extends LambdaBase implements Function3 {
    /**
     * Captured into the text layout callback when that callback is first remembered.
     */
    public final MutableState $expanded$delegate;
    public final TextStyle $labelStyle;
    /**
     * Passed to padAllRounded on the chevron's composed modifier.
     */
    public final float $labelWidth;
    public final Function1 $onLabelLaidOut;
    public final float $startPadding;
    public final String $title;
    /**
     * Width subtracted from the available width before the title is measured.
     */
    public final int $totalContentWidth$inlined;
    public final long $wrapperContentColor;

    // Dropdown indicator configuration
    public final int verticalPadding;
    /**
     * All five sizes are ints used both as remember keys and as constructor arguments of the
     * modifier objects built below.
     */
    public final int horizontalPadding;
    public final int chevronWidth;
    public final int chevronHeight;
    public final int chevronPadding;

    public CityBadgeDropdown(MutableState expandedState,
                      TextStyle labelStyle,
                      String title,
                      Function1 onLabelLaidOut,
                      float startPadding,
                      float labelWidth,
                      int totalContentWidth,
                      int chevronWidth,
                      int chevronHeight,
                      int chevronPadding,
                      int verticalPadding,
                      int horizontalPadding,
                      long contentColor) {
        super(3);
        this.$totalContentWidth$inlined = totalContentWidth;
        this.$title = title;
        this.$labelStyle = labelStyle;
        this.$onLabelLaidOut = onLabelLaidOut;
        this.$startPadding = startPadding;
        this.$expanded$delegate = expandedState;
        this.chevronWidth = chevronWidth;
        this.chevronHeight = chevronHeight;
        this.chevronPadding = chevronPadding;
        this.$labelWidth = labelWidth;
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
        this.$wrapperContentColor = contentColor;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        LibraryScope $this$BoxWithConstraints = (LibraryScope) arg0;
        Composer $composer = (Composer) arg1;
        int $dirty = ((Number) arg2).intValue();
        Preconditions.checkIndex($this$BoxWithConstraints, 0);
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1047358018);
            }

            long availableWidth = ((BoxConstraintsScope) $this$BoxWithConstraints).constraints;
            int availableContentWidthPx = Constraints.A01(availableWidth);
            // The reserved width is subtracted and the result floored at 0: 320 − 80 gives 240,
            // while 60 − 80 gives 0 rather than a negative bound.
            int maxContentWidthPx = availableContentWidthPx - this.$totalContentWidth$inlined;
            if (maxContentWidthPx < 0) {
                maxContentWidthPx = 0;
            }
            // The measuring constraints span 0 to that width horizontally and allow any height.
            long textMeasureConstraints = ConstraintsFactory.boundedConstraints(0, maxContentWidthPx, 0, Integer.MAX_VALUE);

            ComposerImpl composerImpl = (ComposerImpl) $composer;
            DensityScope density = (DensityScope) CompositionLocalLookup.read(CompositionLocals.densityKey, ComposerImpl.currentLocals(composerImpl));
            // Density and the typeface cache are read from composition locals, so the measurement
            // uses the current values of both.
            TypefaceCache resourceLoader = (TypefaceCache) CompositionLocalLookup.read(CompositionLocals.typefaceKey, ComposerImpl.currentLocals(composerImpl));

            String labelText = this.$title;
            TextStyle labelStyle = this.$labelStyle;
            EmptyList emptyList = EmptyList.INSTANCE;

            TextLayoutSpec textLayoutParams = new TextLayoutSpec(
                    labelStyle,
                    resourceLoader,
                    density,
                    labelText,
                    emptyList,
                    emptyList
            );

            // The title is laid out here, outside the node tree, with the arguments 2 and 1 and
            // the constraints above. Because nothing is remembered, this measurement and the
            // $onLabelLaidOut call repeat on every run of the body.
            TextLayoutHolder labelTextLayout = new TextLayoutHolder(textLayoutParams, 2, 1, textMeasureConstraints);
            this.$onLabelLaidOut.invoke(labelTextLayout.measured.size);

            float labelPadding = this.$startPadding;
            MutableState expandedState = this.$expanded$delegate;
            int chevronWidthPx = this.chevronWidth;
            int chevronHeightPx = this.chevronHeight;
            int chevronPaddingPx = this.chevronPadding;
            float labelWidthPx = this.$labelWidth;
            int verticalPaddingPx = this.verticalPadding;
            int horizontalPaddingPx = this.horizontalPadding;
            long contentColor = this.$wrapperContentColor;
            ModifierCompanion modifier = Modifier2.Companion;
            Alignment alignment = Alignment4.center;

            MeasurePolicy rowMeasurePolicy = BoxLayout.measurePolicy(alignment, false);
            long rowCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash($composer);
            // The composite key hash is folded to an int by XORing its halves, as for the inner
            // box below.
            int rowOuterPackedConstraints = (int) (rowCompositeKeyHash ^ (rowCompositeKeyHash >>> 32));
            CompositionLocalMap rowCompositionLocalMap = ComposerImpl.currentLocals(composerImpl);
            Modifier2 rowModifiers = ModifierChain.materialize($composer, modifier);
            Function0 rowConstructorLambda = ComposeLambdas.emptyLambda;

            // A missing applier aborts with an exception before either node is started.
            if (composerImpl.applier == null) {
                CompositionLocals2.throwIfNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            $composer.startNode();
            if (composerImpl.inserting) {
                $composer.createNode(rowConstructorLambda);
            } else {
                $composer.useNode();
            }

            Updater.set($composer, rowMeasurePolicy, ComposeLambdas.setMeasurePolicy);
            Updater.set($composer, rowCompositionLocalMap, ComposeLambdas.setResolvedLocals);
            Updater.set($composer, rowOuterPackedConstraints, ComposeLambdas.setCompositeKeyHash);
            Updater.init($composer, ComposeLambdas.init);
            Updater.set($composer, rowModifiers, ComposeLambdas.setModifier);

            RowScopeInstance boxScope = RowScopeInstance.INSTANCE;
            // labelPadding is passed as the third of four insets, and the other three are 0.
            Modifier2 labelModifier = PaddingModifiers.padInsets(modifier, 0.0f, 0.0f, labelPadding, 0.0f);

            Object onLabelLaidOutLambda = $composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // This callback is created only when the slot is empty and is never rebuilt. It keeps
            // the MutableState captured on the first composition even if $expanded$delegate later
            // differs.
            if (onLabelLaidOutLambda == empty) {
                onLabelLaidOutLambda = new LambdaCapture40(expandedState, 42);
                $composer.updateRememberedValue(onLabelLaidOutLambda);
            }
            Function1 labelOnLayoutLambda = (Function1) onLabelLaidOutLambda;

            TextComposable2.renderText(
                    null,
                    $composer,
                    labelModifier,
                    labelStyle,
                    null,
                    null,
                    null,
                    labelText,
                    labelOnLayoutLambda,
                    0,
                    0,
                    2,
                    2,
                    0,
                    3462,
                    35836,
                    0L,
                    0L,
                    0L,
                    false
            );

            // The inner box's modifier comes from boxScope.align on the empty modifier, and its
            // own content is centered like the outer box.
            Modifier2 dropdownRowModifier = boxScope.align(modifier);
            MeasurePolicy indicatorMeasurePolicy = BoxLayout.measurePolicy(alignment, false);
            long compositeKeyHashIndicator = CompositionLocals2.currentCompositeKeyHash($composer);
            int indicatorKeyHash = (int) (compositeKeyHashIndicator ^ (compositeKeyHashIndicator >>> 32));
            CompositionLocalMap resolvedLocalsIndicator = ComposerImpl.currentLocals(composerImpl);
            Modifier2 materializedModifierIndicator = ModifierChain.materialize($composer, dropdownRowModifier);

            // The inner node reuses rowConstructorLambda and is configured with the same five
            // Updater steps. It stays open while the chevron and the drawn content are emitted
            // into it.
            $composer.startNode();

            if (composerImpl.inserting) {
                $composer.createNode(rowConstructorLambda);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, indicatorMeasurePolicy, ComposeLambdas.setMeasurePolicy);
            Updater.set($composer, resolvedLocalsIndicator, ComposeLambdas.setResolvedLocals);
            Updater.set($composer, indicatorKeyHash, ComposeLambdas.setCompositeKeyHash);
            Updater.init($composer, ComposeLambdas.init);
            Updater.set($composer, materializedModifierIndicator, ComposeLambdas.setModifier);

            Painter chevronPainter = IconResources.painterResource(
                    $composer,
                    R.drawable.down_chevron,
                    0,
                    2,
                    false
            );

            // BadgeIconModifier is rebuilt when the chevron width, height, padding or label style
            // changes. The non-short-circuit `|=` calls changed for all four keys on every pass,
            // which keeps the sequence of slot reads fixed.
            boolean indicatorParametersChanged = $composer.changed(chevronWidthPx);
            indicatorParametersChanged |= $composer.changed(chevronHeightPx);
            indicatorParametersChanged |= $composer.changed(chevronPaddingPx);
            indicatorParametersChanged |= $composer.changed(labelStyle);

            Object indicatorModifierLambda = $composer.rememberedValue();
            if (indicatorParametersChanged || indicatorModifierLambda == empty) {
                indicatorModifierLambda = new BadgeIconModifier(labelStyle, chevronWidthPx, chevronHeightPx, chevronPaddingPx);
                $composer.updateRememberedValue(indicatorModifierLambda);
            }
            Function3 indicatorDecorator = (Function3) indicatorModifierLambda;

            // The chevron decorator is applied through ModifierComposer.composed, and the result
            // is then sized with padAllRounded($labelWidth).
            Modifier2 indicatorModifier = SizeModifiers.padAllRounded(
                    ModifierComposer.composed(modifier, indicatorDecorator),
                    labelWidthPx
            );

            long indicatorTint = ThemeColors5.colors($composer).iconTint;

            IconRenderer3.renderIcon(
                    $composer,
                    indicatorModifier,
                    chevronPainter,
                    null,
                    null,
                    8,
                    50,
                    indicatorTint,
                    false
            );

            // BadgeLabelModifier follows the same keyed rebuild with six keys, adding the vertical
            // and horizontal padding.
            boolean labelModifierParametersChanged = $composer.changed(verticalPaddingPx);
            labelModifierParametersChanged |= $composer.changed(chevronHeightPx);
            labelModifierParametersChanged |= $composer.changed(chevronPaddingPx);
            labelModifierParametersChanged |= $composer.changed(chevronWidthPx);
            labelModifierParametersChanged |= $composer.changed(horizontalPaddingPx);
            labelModifierParametersChanged |= $composer.changed(labelStyle);

            Object labelDecoratorLambda = $composer.rememberedValue();
            if (labelModifierParametersChanged || labelDecoratorLambda == empty) {
                labelDecoratorLambda = new BadgeLabelModifier(
                        labelStyle,
                        verticalPaddingPx,
                        chevronHeightPx,
                        chevronPaddingPx,
                        chevronWidthPx,
                        horizontalPaddingPx
                );
                $composer.updateRememberedValue(labelDecoratorLambda);
            }

            Function3 labelDecorator = (Function3) labelDecoratorLambda;
            Modifier2 labelModifierWithDecoration = ModifierComposer.composed(
                    modifier,
                    labelDecorator
            );

            // BadgeDrawLambda is keyed only on contentColor and verticalPaddingPx.
            boolean drawModifierParametersChanged = $composer.changed(contentColor);
            drawModifierParametersChanged |= $composer.changed(verticalPaddingPx);

            Object drawLambda = $composer.rememberedValue();
            if (drawModifierParametersChanged || drawLambda == empty) {
                drawLambda = new BadgeDrawLambda(contentColor, verticalPaddingPx);
                $composer.updateRememberedValue(drawLambda);
            }

            Function1 drawBorderLambda = (Function1) drawLambda;

            // drawContent receives the label-decorated modifier and the draw lambda, and emits its
            // content into the inner box after the chevron.
            ComposeCanvasUtils.drawContent(
                    $composer,
                    labelModifierWithDecoration,
                    drawBorderLambda,
                    0
            );

            // The first end closes the inner box and the second the outer one, matching the two
            // startNode calls; dropping either would leave the node tree unbalanced.
            ComposerImpl.end(composerImpl, true);
            ComposerImpl.end(composerImpl, true);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-934772152);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
