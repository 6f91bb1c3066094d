/*
 * Defines two sets of tab keys, each pairing a tab with its shimmer placeholder, and a composable
 * that draws the games tab bar. GamesTabBar folds the caller's change flags in i together with its
 * own per-argument checks. It skips when nothing changed and otherwise builds the bar content
 * through applyModifier. Last, it registers a restart block that captures the same arguments.
 */
package app.ui;

import java.util.Set;

public abstract class GamesTabs {
    public static final Set popularGamesTabs = StringResolver2.asSet("popular_games", "popular_games_shimmer");
    public static final Set allGamesTabs = StringResolver2.asSet("all_games", "all_games_shimmer");

    public static final void GamesTabBar(Composer composer, Modifier3 modifier, SetClearingObserver setClearingObserver, String str, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, SubListableList subListableList, float f, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-727102783);
        int i3;
        // Each argument has a three-bit slot in i. The masks 6, 48, 384 and onward cover two bits
        // of each successive slot, and the composer compares the argument itself only when those
        // bits are zero.
        if ((i & 6) == 0) {
            i3 = ChangeTracker.changedBitsSlot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ChangeTracker.changedBitsSlot1(composer, subListableList);
        }
        if ((i & 384) == 0) {
            i3 |= ChangeTracker.changedBitsSlot2(composer, suspendFunction2);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitsSlot3(composer, suspendFunction22);
        }
        if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedBitsSlot4(composer, setClearingObserver);
        }
        if ((196608 & i) == 0) {
            i3 |= ComposerFlags.changedBitsSlot5(composer, f);
        }
        // When bit 64 of i2 is set, the modifier was omitted: its slot is set to 1572864 directly,
        // and Modifier3.Companion replaces it below.
        int i6 = i2 & 64;
        int i7 = 1572864;
        if (i6 == 0) {
            if ((1572864 & i) == 0) {
                i7 = ComposeChangeBits.changedBitsSlot6(composer, modifier);
                i3 |= i7;
            }
        } else {
            i3 |= i7;
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentJ(i3))) {
            if (i6 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1894662407);
            }
            // Shifting i3 right by 18 moves the modifier's slot, bits 19 and 20, into the first
            // slot (mask 6) of the value passed on.
            if (ChampionModifierHelper.applyModifier(composer, modifier2, ComposableLambdaFactory.create(composer, new GamesTabBarContent(setClearingObserver, str, suspendFunction2, suspendFunction22, subListableList, f), -974618069), i3 >> 18)) {
                ComposerTracing.traceEnd(1747909010);
            }
        } else {
            // When no argument changed, the previous output is kept instead of rebuilding the bar.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures modifier2, which already holds the default when bit 64
            // was set, so that a rerun uses the same resolved modifier.
            endRestartGroup.block = new HatchPanelBinder(subListableList, modifier2, suspendFunction2, suspendFunction22, setClearingObserver, str, f, i, i2, 0);
        }
    }
}
