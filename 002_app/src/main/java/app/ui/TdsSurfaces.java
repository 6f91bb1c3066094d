/*
 * Wraps content in a themed surface. TdsSurfaceStyled chooses primary or secondary theme colours
 * from usePrimary and provides them while content runs. TdsSurface and ShowSurface both call it
 * with usePrimary fixed to true.
 */
package app.ui;

public abstract class TdsSurfaces {
    public static final void TdsSurface(Composer2 composer, ContentLambda content) {
        // 54 is 0x36, both check bits of slot 0 (usePrimary) and slot 1 (content), so neither is
        // compared. defaults 0 keeps the passed true.
        TdsSurfaceStyled(composer, content, 54, 0, true);
    }

    public static final void TdsSurfaceStyled(Composer2 composer, ContentLambda content, int changed, int defaults,
            boolean usePrimary) {
        composer.startRestartGroup(-1883924157);
        int dirty;
        // A passed usePrimary is compared, giving 4 if it changed and 2 if not. An omitted one is
        // recorded as 2, and its slot bits are cleared once the default is read.
        if ((changed & 6) == 0) {
            int primaryBits;
            if ((defaults & 1) == 0) {
                boolean primaryChanged = composer.changedBoolean(usePrimary);
                primaryBits = 4;
                if (!primaryChanged) {
                    primaryBits = 2;
                }
            } else {
                primaryBits = 2;
            }
            dirty = primaryBits | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot1(composer, content);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ChangeBits.shouldRunTwoParams(dirty))) {
            composer.startDefaults();
            // With bit 0 set and valid defaults, the defaults group is skipped and usePrimary
            // keeps its passed value. Otherwise an omitted usePrimary is read from
            // ChatDefaultThemeFlag.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                usePrimary = ChatDefaultThemeFlag.currentValue(composer);
                dirty &= ~0xe;
            }
            if (ComposeUtils.traceActive(composer)) {
                TraceEvents.traceEventStart(-1638376881);
            }
            ThemeColors6 themeColors = usePrimary ? ThemeInputs.primary : ThemeInputs.secondary;
            if (ChampionModifierHelper.provideThemeContent(composer, ThemeInputs.provider.colorsFor(themeColors), content, dirty)) {
                TraceEvents.traceEventEnd(835872666);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlockAi(content, changed, defaults, 20, usePrimary);
        }
    }

    /**
     * Wraps lambda into a composable keyed by key, shows it in a primary surface, then returns
     * whether tracing is in progress.
     */
    public static boolean ShowSurface(Composer2 composer, Object lambda, int key) {
        TdsSurface(composer, ComposeLambdaFactory.composableLambda(composer, lambda, key));
        return TraceEvents.isTraceInProgress();
    }
}
