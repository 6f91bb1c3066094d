/*
 * Shows a progress indicator with two resource strings and the composer's clock time, inside a
 * restart group. The body is skipped when the composer reports no relevant change, and the
 * function re-registers itself for restart with its original flags.
 */
package app.ui;

public final class LoadingIndicatorKt {
    public static final void showLoadingIndicator(UiComposer composer, UiModifier modifier, int i, int i2) {
        UiModifier modifier2 = modifier;
        int i3;
        composer.startRestartGroup(2067915142);
        // Bit 1 of i2 marks the modifier as defaulted. In that case i3 gets 6 set and
        // UiModifier.Companion is used. Otherwise the modifier's change bits are computed, unless
        // the caller already set them in i & 6.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = SupportUtils.changedBitsLow(composer, modifier) | i;
        } else {
            i3 = i;
        }
        if (SharedUtils.shouldRecompose(composer, i3, SharedUtils.differs(i3 & 3, 2))) {
            if (i4 != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(352921390);
            }
            String string = StringResources.getString(composer, 2131968878);
            String string2 = StringResources.getString(composer, 2131968875);
            long clockMillis = ImageUrlFactory.getClockMillis(composer);
            ProgressIndicator.show(null, composer, modifier2, null, string2, null, SharedConstants.defaultFlag, null, string, (i3 << 3) & 112 | 384, 0, 262088, clockMillis);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1524424079);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.scheduleRestart(endRestartGroup, modifier2, i, i2, 166);
        }
    }
}
