/*
 * Shows a duration given in seconds as a centred column: a clock outline icon of size space4 above
 * a meta-styled, secondary-coloured label. The seconds are converted to milliseconds and formatted
 * by DurationFormatter with the Android context read from the composition. The result is inserted
 * into a string resource. Only durationSeconds is tracked for change, and the restart scope is
 * given the same value.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public abstract class DurationLabel {
    /**
     * durationSeconds is the only argument, so flags holds just its field at 6 plus the lowest
     * bit.
     */
    public static final void renderDurationLabel(Composer composer, int changedFlags, long durationSeconds) {
        composer.startRestartGroup(-1149520529);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ComposeUtils.changedLongSlot0(composer, durationSeconds) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The body is requested unless flags & 3 equals 2. For example, flags 2 gives false, while
        // 0, 1, 3 or 4 give true.
        if (ComposeFlags.shouldCompose(composer, flags, ComposeFlags.isNotEqual(flags & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1123275867);
            }
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Context context = ComposeHelpers.currentValueOf(contextLocal, composerImpl);
            // TimeUnit saturates instead of overflowing. 90 seconds becomes 90000 ms, while a
            // product beyond the long range becomes Long.MAX_VALUE, or Long.MIN_VALUE for
            // negatives.
            long toMillis = TimeUnit.SECONDS.toMillis(durationSeconds);
            Preconditions.checkNotNullParameter(context, 0);
            String formattedDuration = DurationFormatter.format(context, toMillis);
            HorizontalAlignment horizontalAlignment = AlignmentConstants.CENTER_HORIZONTALLY;
            LayoutArrangement arrangement = ComposeModifiers.startArrangement();
            EmptyModifier emptyModifier = Modifier3.EMPTY;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            float space4 = TdsSpacing.space4;
            // The column starts from full width. space4 is passed as the first symmetric padding
            // value and again as the second of the four per-side values.
            Modifier3 columnModifier = PaddingModifiers.paddingEach(
                    PaddingModifiers.paddingSymmetric(fillWidth, space4, 0.0F), 0.0F, space4, 0.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicyDefault(arrangement, composer,
                    horizontalAlignment);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, columnModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // Nodes are emitted only when the composer has an applier; otherwise an exception is
            // thrown before the column is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeFactoryHelper.createNode(composer, composerImpl, nodeConstructor);
            // The column's policy, local map, modifier and key hash are all handed to updateAll in
            // a single call.
            NodeUpdater.updateAll(composer, columnPolicy, localMap, materializedModifier, keyHash);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            IconPainter clockPainter = PainterResources.painterResource(composer,
                    R.drawable.threads_icons_cotton_clock_outline_24, 0, 2, false);
            // The icon size reuses the same space4 token as the column padding.
            IconViews.icon(composer, SizeModifiers.size(emptyModifier, space4), clockPainter);
            String label = RememberHelpers.formatString(composer, formattedDuration, 2131956066);
            long textColor = UiDefaults.secondaryTextColor(composer);
            TextStyleSpec textStyle = UiDefaults.metaTextStyle(composer);
            // The label is placed through the column scope's align on an empty modifier, with the
            // meta style and secondary colour resolved just above.
            TextComposable2.metaText(composer, columnScope.align(emptyModifier), textStyle, label, textColor);
            if (ComposerTracing.endNodeIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-932441887);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DurationLabelRestarter(durationSeconds, changedFlags, 1);
        }
    }
}
