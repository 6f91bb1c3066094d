/*
 * Hands its modifier and a composable lambda to a wrapping helper. The lambda captures i, listener
 * and pageTurnMove. A dirty bitmask over the four parameters lets the body be skipped when nothing
 * changed, and EmojiCellBlock is registered at the group's end to replay the call.
 */
package app.ui;

public abstract class ToolCallStatusHost {
    public static final void drawHost(Composer composer, Modifier3 modifier, BoardData pageTurnMove, ListenerRegistry4 listener, int i, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(363438650);
        int dirty;
        // Slot masks: pageTurnMove 6, listener 48, i 384, modifier 3072. Bit 3 of defaults marks
        // the modifier as omitted, which forces its slot to static.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedAt0(composer, pageTurnMove) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= CollectionUtils4.bitsAt1(ComposerHelpers.isChangedAt1(composer, listener, changed) ? 1 : 0);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerFlags.changedIntAt2(composer, i);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposerHelpers.changedModifierAt3(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.hasChangesIn4(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1161095583);
            }
            // dirty >> 9 moves the modifier's slot (bits 10 to 12) down to slot 0 for the callee.
            // The trace end is reached only when the helper returns true.
            if (ChampionModifierHelper.wrapWithComposable(composer, modifier2, ComposableLambdaFactory.composableLambda(composer, new HostContentLambda(i, 8, listener, pageTurnMove), -1671175260), dirty >> 9)) {
                ComposerTracing.traceEventEnd(-400610929);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new EmojiCellBlock(modifier2, pageTurnMove, listener, i, changed, defaults, 18);
        }
    }
}
