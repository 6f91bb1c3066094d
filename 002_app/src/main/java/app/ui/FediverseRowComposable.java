/*
 * Draws a clickable row as a composable: a circular icon tile, a weighted column holding a title
 * and an optional subtitle, and a trailing chevron. The whole row is padded and calls function0
 * when tapped. Layout nodes are emitted directly on the composer. Each node is created first and
 * then given its measure policy, its local map and its materialized modifier in turn.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FediverseRowComposable {
    public static final void render(Composer composer, Modifier modifier, String str, String str2, Function0 function0, int i, boolean z) {
        int changedBitsForTitle = ComposerHelpers.changedBitsForTitle(str, function0, 0);
        // Bit 16 of the flags, combined with z, picks which of the two size sets below is used.
        boolean resolveBoolFlag = ImageUrlFactory.resolveBoolFlag(16 & i, z);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1783989314);
        }
        float f = 16.0f;
        float f2 = 36.0f;
        // The alternate set trades padding for a larger icon. f, the first padding argument of the
        // row, drops from 16 to 9, and f2, the icon tile size, grows from 36 to 44.
        if (resolveBoolFlag) {
            f = 9.0f;
            f2 = 44.0f;
        }
        Modifier clickable$default = ComposeHelpers.modifierWithClickable(PaddingModifiers.paddingModifier(modifier, f, 13.0f, TdsSpacing.space4, 13.0f), function0, 0);
        MeasurePolicy rowMeasurePolicy = UiHelpers.rowMeasurePolicy(composer, AlignmentConstants.CENTER, TdsSpacing.space2);
        int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKeyHash(composer));
        ComposerImpl composerImpl = (ComposerImpl) composer;
        PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
        Modifier materialized = ModifierMaterializer.materialize(composer, clickable$default);
        Function0 nodeConstructor = EmptyLambda.CONSTRUCTOR;
        // Emitting a node needs an applier; without one the call throws before any node is
        // created.
        if (composerImpl.applier == null) {
            ComposeNodeHelper.throwNoApplier();
            throw ExceptionFactory.createAndThrow();
        }
        Layout0.setNode(composer, composerImpl, nodeConstructor);
        SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
        SuspendFunction2 localMapSetter = ImageUrlFactory.updateMeasurePolicy(composer, rowMeasurePolicy, setMeasurePolicy);
        SuspendFunction2 rememberNullableMapping = ComposeChangeBits.rememberNullableMapping(composer, localMap, localMapSetter, keyHash);
        Function1 function1 = EmptyLambda.NODE_UPDATER;
        SuspendFunction2 modifierSetter = ComposerHelpers.updateModifier(composer, materialized, function1);
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        // Icon tile: a square of size f2, clipped to the full shape and filled with the theme's
        // secondary colour, with the icon drawn inside a small inset.
        BitmapPainter iconPainter = PainterResources.painterResource(composer, R.drawable.barcelona_fediverse_outline_44, 0, changedBitsForTitle, false);
        long iconColor = ImageUrlFactory.iconColor(composer);
        Companion companion = Modifier.COMPANION;
        Modifier sized = SizeModifiers.padAllRounded(companion, f2);
        CornerShape full = TdsShape.full;
        ButtonHelper.drawIcon(composer, PaddingModifiers.padAllRounded(TdsBox.background(ClipModifiers.clip(sized, full), full, ThemeProvider2.getTheme(composer).secondaryColor), TdsSpacing.space1), iconPainter, iconColor);
        // The text column takes the row's remaining width through weight, which leaves the chevron
        // at its natural size.
        Modifier weighted = rowScope.weight(companion);
        MeasurePolicy columnMeasurePolicy = ColumnHelpers.columnMeasurePolicy(AlignmentHelper.CENTER_ROW, composer);
        int changedBitsOf = ComposerHelpers.changedBitsOf(composer);
        PersistentFeedMap localMap2 = ComposerImpl.getLocalMap(composerImpl);
        Modifier materialized2 = ModifierMaterializer.materialize(composer, weighted);
        Layout0.setNode(composer, composerImpl, nodeConstructor);
        NodeUpdater3.updateNode(composer, columnMeasurePolicy, setMeasurePolicy);
        NodeUpdater3.updateNode(composer, localMap2, localMapSetter);
        ComposerHelpers.composeCallback(composer, function1, rememberNullableMapping, changedBitsOf);
        NodeUpdater3.updateNode(composer, materialized2, modifierSetter);
        long textColor = ImageUrlFactory.textColor(composer);
        TextComposable.setText(composer, ImageUrlFactory.getTextStyle(composer), str, textColor);
        // A null subtitle draws nothing and opens a replace group in its place.
        if (str2 != null) {
            long secondaryTextColor = ComposerHelpers.secondaryTextColor(composer, -835429496);
            TextComposable.setText(composer, ImageUrlFactory.secondaryTextStyle(composer), str2, secondaryTextColor);
        } else {
            composer.startReplaceGroup(-835275736);
        }
        boolean endGroups = ComposerHelpers.endGroups(composerImpl, false);
        // The chevron depends on layout direction. The remembered value is recomputed only when
        // the RTL flag changed or nothing is stored yet; otherwise the stored value is reused.
        boolean isRtlLayout = LayoutDirectionHelpers.isRtlLayout(composer);
        BitmapPainter chevronPainter = PainterResources.chevronPainter(composer);
        Modifier padded = SizeModifiers.padHorizontal12(companion);
        boolean changed = composer.changed(isRtlLayout);
        Object rememberedValue = composer.rememberedValue();
        ComposeLambdaFactory.drawInto(composer, ImageUrlFactory.applyModifier(padded, changed || rememberedValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberRtlFlag(composer, 14, isRtlLayout) : rememberedValue), chevronPainter);
        if (ComposerTracing.didTraceChange(composerImpl, endGroups)) {
            ComposerTracing.endTracing(-1417676911);
        }
    }
}
