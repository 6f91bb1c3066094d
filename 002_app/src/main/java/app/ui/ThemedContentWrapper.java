/*
 * Wraps content in three composition-local bindings: a color resolved from the composer,
 * ThemeFlagLocal set to false and DarkModeTheme set to true. When content is unchanged, the
 * provide step is skipped.
 */
package app.ui;

public abstract class ThemedContentWrapper {
    public static final void ThemedContent(UiComposer composer, ComposableContent content, int changed) {
        int i;
        composer.startGroup(-1185238792);
        // content owns slot 0 of the change flags, mask 6; if the caller left that slot empty,
        // content is compared here.
        if ((changed & 6) == 0) {
            i = changed | ChangeTracker.changedFirst(composer, content);
        } else {
            i = changed;
        }
        if (ComposerUtils.shouldRecompose(composer, i, ComposerUtils.flagsNotEqual(i & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-363784167);
            }
            // (i << 3) & 112 moves content's flags from bits 1 to 3 into bits 4 to 6, the second
            // slot position, before they are passed to provideContent.
            ComposeContentHost.provideContent(composer, content, new LocalValueBinding[]{ColorLocal.localColor.provides(ImageUrlFactory.resolveColor(IteratorUtils.getFirstLineOffset(composer))), SessionProvider2.provides(ThemeFlagLocal.instance, false), SessionProvider2.provides(DarkModeTheme.instance, true)}, (i << 3) & 112);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-689980757);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeFactory.setRestartBlock(endRestartGroup, content, changed, 37);
        }
    }
}
