/*
 * Renders one action row as a restartable composer group. It folds each argument's change state
 * into two bit masks and skips the body when those masks show nothing changed. Otherwise it fills
 * in defaults for omitted arguments and passes everything to ContentLayout.drawContent. The
 * caller's change bits arrive in i and i2, and i3 is a default mask with one bit per optional
 * argument. The restart block keeps the resolved arguments and the original masks, so a later pass
 * calls the row again with the same inputs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ActionBarContent {
    public static final void renderActionRow(Composer composer, Modifier3 modifier3, ContentSlot contentSlot, HostProfile hostProfile, MediaSource3 anISource, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2, int i3, boolean flag, boolean flag2, boolean flag3, boolean flag4) {
        int i4;
        int i6;
        boolean z4;
        boolean shouldRun;
        Function0 function013;
        Function0 function011 = function03;
        Function0 function012 = function04;
        Modifier3 modifier32 = modifier3;
        Function0 function09 = function0;
        Function0 function010 = function02;
        Preconditions.checkIndex(hostProfile, 0);
        composer.startGroup(-1351784485);
        // Each argument owns a three-bit slot in i or i2. When the caller left the low two bits of
        // a slot clear, its change state is computed here; otherwise the caller's bits are kept as
        // they are.
        if ((i & 6) == 0) {
            i4 = HashUtils3.changedString(composer, hostProfile) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= CollectionUtils4.toChangedBits(ComposeChangeBits.changedTracked(composer, anISource, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            i4 |= SlotChangeBits.changedSlot(composer, contentSlot);
        }
        // A set bit in i3 means the argument was omitted. Setting both bits of its slot, for
        // example 3072 for the modifier, means no change check runs for it.
        int i29 = i3 & 8;
        if (i29 != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectI(composer, modifier3);
        }
        int i31 = i3 & 16;
        if (i31 != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= ComposeHelpers.changedFlagSlot4(composer, flag);
        }
        int i33 = i3 & 32;
        if (i33 != 0) {
            i4 |= 196608;
        } else if ((i & 196608) == 0) {
            i4 |= ComposeHelpers.changedFlagSlot5(composer, flag2);
        }
        int i34 = i3 & 64;
        if (i34 != 0) {
            i4 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i4 |= ComposeHelpers.changedFlagSlot6(composer, flag3);
        }
        int i36 = i3 & 128;
        if (i36 != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectD(composer, function0);
        }
        int i37 = i3 & 256;
        if (i37 != 0) {
            i4 |= 100663296;
        } else if ((i & 100663296) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectE(composer, function02);
        }
        int i39 = i3 & 512;
        if (i39 != 0) {
            i4 |= 805306368;
        } else if ((i & 805306368) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectF(composer, function03);
        }
        // i holds ten slots, so function04, function05 and flag4 continue in i2, starting again at
        // mask 6, and i6 becomes the second change mask.
        int i40 = i3 & 1024;
        if (i40 != 0) {
            i6 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            i6 = i2 | HashUtils3.changedFunction3(composer, function04);
        } else {
            i6 = i2;
        }
        int i41 = i3 & 2048;
        if (i41 != 0) {
            i6 |= 48;
        } else if ((i2 & 48) == 0) {
            i6 |= ComposeChangeBits.changedBitForObjectA(composer, function05);
        }
        int i43 = i3 & 4096;
        if (i43 != 0) {
            i6 |= 384;
        } else if ((i2 & 384) == 0) {
            i6 |= ComposeHelpers.changedFlagSlot2(composer, flag4);
        }
        z4 = true;
        // Skipping requires that i4 masked with 306783379 equals 306783378 and that i6 masked with
        // 147 equals 146. For example, i6 = 146 allows a skip, while i6 = 148 gives 144 under the
        // mask and forces the body to run.
        if ((306783379 & i4) == 306783378) {
            shouldRun = (i6 & 147) != 146;
        } else {
            shouldRun = true;
        }
        // shouldUpdate combines the composer with i4 and shouldRun; a false result takes the skip
        // branch.
        if (CollectionUtils4.shouldUpdate(composer, i4, shouldRun)) {
            if (i29 != 0) {
                modifier32 = Modifier3.Companion;
            }
            // z4 starts out true, so an omitted flag resolves to true and only a passed flag
            // overrides it.
            if (i31 == 0) {
                z4 = flag;
            }
            flag2 = ImageUrlFactory.defaultFlag(i33, flag2);
            flag3 = ImageUrlFactory.defaultFlag(i34, flag3);
            // For an omitted callback the next slot is read, and createLambda is called only when
            // that slot holds the empty marker.
            if (i36 != 0) {
                Object nextSlot = composer.nextSlot();
                function09 = (Function0) (nextSlot == EmptyMarker19.empty ? ComposeUtils.createLambda(composer, 390) : nextSlot);
            }
            if (i37 != 0) {
                Object nextSlot2 = composer.nextSlot();
                function010 = (Function0) (nextSlot2 == EmptyMarker19.empty ? ComposeUtils.createLambda(composer, 391) : nextSlot2);
            }
            // function013 stays null when function05 was omitted, and an omitted function03 or
            // function04 also falls back to null.
            function013 = null;
            if (i39 != 0) {
                function011 = null;
            }
            if (i40 != 0) {
                function012 = null;
            }
            if (i41 == 0) {
                function013 = function05;
            }
            flag4 = ImageUrlFactory.defaultFlag(i43, flag4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-649108759);
            }
            // The first mask repacks i4 for drawContent's parameter order and keeps the bits under
            // 234881024 and 1879048192 unchanged. The second mask keeps the function04 and
            // function05 slots of i6 (& 126) and shifts the flag4 slot up three bits (<< 3 &
            // 7168).
            ContentLayout.drawContent(composer, OptionModifierFactory.create(composer, modifier32, OptionScopeProvider.resolveSpacing(composer), OptionColorFactory.colorFor(contentSlot, Constants2.defaultValue), z4), contentSlot, hostProfile, anISource, function09, function010, function011, function012, function013, 0.0f, ComposeChangeBits.composeBits(i4, ComposeUtils.mergeBits(i4, i4 & 14 | 24576)) | 234881024 & i4 | 1879048192 & i4, i6 & 126 | i6 << 3 & 7168, 4096, false, flag2, flag3, flag4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-925616107);
            }
        } else {
            // On a skip, the values handed to the restart block fall back to the caller's flag and
            // function05 rather than to the defaults.
            composer.skipToGroupEnd();
            z4 = flag;
            function013 = function05;
        }
        // When endRestartGroup yields null, no restart block is attached. Otherwise the block
        // receives the resolved arguments together with the original i, i2 and i3.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionBarUpdater(function09, function010, hostProfile, modifier32, function011, contentSlot, function013, anISource, function012, i, i2, i3, 0, flag4, z4, flag3, flag2);
        }
    }
}
