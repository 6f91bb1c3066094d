/*
 * Defines three composition locals and the composables that provide and read them. spacerWithSize
 * provides a size as LocalHorizontalPadding to its content. badge provides LocalCornerRadius to
 * its content, taking the value from LocalHorizontalPadding, or 0 when z is false.
 * currentElevation reads LocalCornerRadius, and padding uses that value to decide which padding to
 * apply. withElevation wraps a modifier only for positive values.
 */
package app.ui;

public abstract class SpacingDefaults2 {
    public static final LocalKey LocalHorizontalPadding = new StateSpec(new LocalFactory(18));
    public static final LocalKey LocalVerticalPadding = new StateSpec(new LocalFactory(19));
    public static final LocalKey LocalCornerRadius = new StateSpec(new LocalFactory(17));

    public static final void spacerWithSize(Composer composer, final SuspendFunction2 suspendFunction2, final float size, final int i) {
        int changed;
        composer.startRestartGroup(-962564818);
        // Slot bits 0 to 2 describe size. When the caller gives no state, the value 4 means
        // changed and 2 means unchanged. Bits 4 to 6 do the same for the content, using 32 and 16.
        if ((i & 6) == 0) {
            changed = (composer.changed(size) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changedInstance(suspendFunction2) ? 32 : 16;
        }
        // When size gives 2 and content gives 16, the masked value is 18 and the body may be
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1342730635);
            }
            // changed & 112 passes only the content's slot bits on to provide.
            ComposeContentHost.provide(composer, LocalHorizontalPadding.provides(new ComposeFloatHolder(size)), suspendFunction2, changed & 112 | 8);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-2047532510);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the arguments so the scope can be recomposed with the same
            // values.
            endRestartGroup.updateBlock = new BuyBackgroundRecord(suspendFunction2, size, i, 0);
        }
    }

    public static final void badge(Composer composer, final SuspendFunction2 suspendFunction2, final int i, final int i2, boolean z) {
        composer.startRestartGroup(-376524181);
        // Bit 1 of i2 means z was defaulted. Its slot is then treated as static (6), and z becomes
        // true once the body runs.
        int i3 = i2 & 1;
        int changed;
        if (i3 != 0) {
            changed = i | 6;
        } else if ((i & 6) == 0) {
            changed = (composer.changedBoolean(z) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changedInstance(suspendFunction2) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            if (i3 != 0) {
                z = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1213292784);
            }
            float f;
            // When z is true, the inner corner radius copies the surrounding horizontal padding.
            // When false, it is 0.
            if (z) {
                composer.startReplaceableGroup(-1062479054);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                f = ((ComposeFloatHolder) CompositionLocalConsumer.consume(LocalHorizontalPadding, ComposerImpl.currentCompositionLocalScope(composerImpl))).value;
                ComposerImpl.endLocalScope(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1062478579);
                ComposerImpl.startLocalScope((ComposerImpl) composer);
                f = 0.0f;
            }
            ComposeContentHost.provide(composer, LocalCornerRadius.provides(new ComposeFloatHolder(f)), suspendFunction2, changed & 112 | 8);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(966284211);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // z is stored after any defaulting, so a recomposition reuses the resolved value.
            endRestartGroup.updateBlock = new RecomposeBlock(suspendFunction2, i, i2, 0, z);
        }
    }

    public static final float currentElevation(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-717817998);
        }
        float f = ((ComposeFloatHolder) CompositionLocalConsumer.consume(LocalCornerRadius, ComposerImpl.currentCompositionLocalScope((ComposerImpl) composer))).value;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-2127634016);
        }
        return f;
    }

    public static final Modifier3 padding(Composer composer, Modifier3 modifier3, float size, float end, float spaceAfter, int i) {
        // Bits 2 and 4 of i reset end and spaceAfter to 0.
        if ((i & 2) != 0) {
            end = 0.0f;
        }
        if ((i & 4) != 0) {
            spaceAfter = 0.0f;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1155322826);
        }
        Modifier3 padding = modifier3;
        // Example: with size 8, end 4 and spaceAfter 12, the start padding is 8 and the end
        // padding is 12.
        if (ComposeFloatHolder.compare(currentElevation(composer), 0.0f) > 0) {
            // With elevation, both sides are at least the given size.
            ComposeFloatHolder startValue = new ComposeFloatHolder(end);
            ComposeFloatHolder minStart = new ComposeFloatHolder(size);
            float start = (startValue.compareTo(minStart) >= 0 ? startValue : minStart).value;
            ComposeFloatHolder endValue = new ComposeFloatHolder(spaceAfter);
            ComposeFloatHolder minEnd = new ComposeFloatHolder(size);
            padding = PaddingModifiers.applyPadding(modifier3, start, 0.0f, (endValue.compareTo(minEnd) >= 0 ? endValue : minEnd).value, 0.0f);
        } else if (ComposeFloatHolder.compare(end, 0.0f) > 0 || ComposeFloatHolder.compare(spaceAfter, 0.0f) > 0) {
            padding = PaddingModifiers.applyPadding(modifier3, end, 0.0f, spaceAfter, 0.0f);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1496161883);
        }
        return padding;
    }

    public static final Modifier3 withElevation(Modifier3 composable, float elevation) {
        // Zero or negative elevations leave the modifier as it is.
        if (ComposeFloatHolder.compare(elevation, 0.0f) <= 0) {
            return composable;
        }
        return ComposedModifierKt.composed(composable, new WithElevationLambda(elevation, 0));
    }
}
