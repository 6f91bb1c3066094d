/*
 * Converts a mute option into a duration in seconds, and shows a fixed list of mute options in
 * Compose. showMuteOptions follows the restart-group pattern: it tracks change bits for its three
 * arguments, skips when none changed, then passes a five-entry option list, onSelected, the
 * modifier and onDismiss to MuteOptionsContent. muteDurationSeconds is an independent lookup.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MuteOptions {

    public static final Integer muteDurationSeconds(MuteOption option) {
        // By ordinal: 0 gives 0, 1 gives 3600 (one hour), 2 gives 28800 (8 × 3600), 3 gives 86400
        // (24 × 3600), 4 gives -1 and 5 gives null. Any other ordinal throws, so a new constant
        // needs its own branch here, and callers must treat -1 and null apart from real durations.
        int seconds = 0;
        int ordinal = option.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw CollectionUtils4.unreachable();
                            }
                            return null;
                        }
                        seconds = -1;
                    } else {
                        seconds = 86400;
                    }
                } else {
                    seconds = 28800;
                }
            } else {
                seconds = 3600;
            }
        }
        return seconds;
    }

    public static final void showMuteOptions(UiComposer composer, Modifier2 modifier,
                                             Function0 onDismiss, Function1 onSelected,
                                             int changed, int defaults) {
        Modifier2 currentModifier = modifier;
        ComposerFlags.checkNotNullPair(onSelected, onDismiss);
        composer.startRestartGroup(742102410);
        int dirty;
        // Slots are onSelected 0 and onDismiss 1, plus modifier at slot 2 with defaults bit 4; an
        // omitted modifier becomes Modifier2.Companion once the body runs.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedInstanceSlot0(composer, onSelected) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot1(composer, onDismiss);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedSlot2(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposerHelpers.anyDirtyOf3(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1928688714);
            }
            // The list is built anew on every run of the body and always in this order, so the
            // order shown is the order MuteOptionsContent receives.
            OptionList options = ImmutableList2.of(new MuteOption[]{MuteOption.MUTE_FOR_1_HOUR,
                    MuteOption.MUTE_FOR_8_HOURS, MuteOption.MUTE_FOR_24_HOURS, MuteOption.MUTE_UNTIL_CHANGED,
                    MuteOption.CANCEL});
            if (ComposeNodeHelper.runAndReturnState(composer,
                    new MuteOptionsContent(4, options, onSelected, currentModifier, onDismiss), onDismiss, 734165203,
                    dirty)) {
                ComposerTracing.end(304216315);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier with the original changed and
            // defaults masks.
            endRestartGroup.block = new MuteOptionsUpdate(currentModifier, onDismiss, onSelected, changed, defaults, 119);
        }
    }

}
