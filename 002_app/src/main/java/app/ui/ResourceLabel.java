/*
 * Composable that shows one string resource as text in the default text style and color. It skips
 * when its modifier is unchanged and installs a restart scope through ImageUrlFactory.updateScope.
 */
package app.ui;

public abstract class ResourceLabel {
    public static final void renderResourceLabel(Composer composer, Modifier2 modifier, int changed, int behavior) {
        Modifier2 modifier2 = modifier;
        composer.startRestartGroup(995517118);
        int modifierDefault = behavior & 1;
        int dirty;
        // Bit 1 of behavior means the modifier was omitted; slot 0 is then forced to 6 and
        // Modifier2.Companion replaces the argument.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeValues.instanceBits0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ChangeFlags.changedMask1(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-600430180);
            }
            String value = StringResources.getString(composer, 2131954998);
            long defaultLong = ImageUrlFactory.defaultLong(composer);
            // dirty << 3 & 112 moves the modifier's slot 0 bits into slot 1 for the text call.
            TextComposable2.textWithModifier(composer,
                    modifier2, ImageUrlFactory.defaultText(composer),
                    value, dirty << 3 & 112, defaultLong);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-2143374569);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The scope update receives the modifier after defaulting together with the original
            // changed and behavior values.
            ImageUrlFactory.updateScope(scopeUpdate, modifier2, changed, behavior, 16);
        }
    }
}
