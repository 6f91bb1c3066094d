/*
 * Draws a community card surface with Compose-style restart groups, change masks and default
 * parameters. renderWithParams works out which parameters changed and, if anything did, fills in
 * defaults. It then draws a CardSurface with the large TdsShape and a remembered content lambda
 * built from the text, label and time. It registers a RenderRestartLambda so the group can be
 * redrawn with the same values. renderDefault calls it with the modifier marked as already
 * reported and the text, time and colors left to defaults.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;

public abstract class CommunityCardStyles {
    public static final void renderWithParams(UserThemeColors8 userThemeColors8, Composer composer, Modifier3 modifier3,
            TimingSnapshot timingSnapshot, String str, String str2, Function0 function0, int i10, int i, int i4,
            long j) {
        Modifier3 modifier = modifier3;
        String text = str2;
        UserThemeColors8 colors = userThemeColors8;
        boolean flag = CommonUtils.checkPairFlag(function0, str);
        composer.startRestartGroup(-2047182644);
        // Collect the "changed" bits of every parameter that the caller did not already report.
        int changedBits;
        // Each slot is asked of the composer only if the caller's bits for it are 0. Slot 0 uses
        // mask 6, slot 1 uses 48, slot 2 uses 384, and so on.
        if ((i & 6) == 0) {
            changedBits = InstanceFlags.changedInstanceAt0(composer, function0) | i;
        } else {
            changedBits = i;
        }
        if ((i & 48) == 0) {
            changedBits |= InstanceFlags.changedAt1(composer, str);
        }
        if ((i & 384) == 0) {
            changedBits |= ComposeSupport.changedIntAt2(composer, i10);
        }
        if ((i & 3072) == 0) {
            changedBits |= ChangeBits.changedInstanceAt3(composer, timingSnapshot);
        }
        int modifierDefault = i4 & 16;
        if (modifierDefault != 0) {
            // A defaulted parameter gets its whole slot set without asking the composer.
            changedBits |= 24576;
        } else if ((i & 24576) == 0) {
            changedBits |= ChangeBits.changedAt4(composer, modifier3);
        }
        int textDefault = i4 & 32;
        int textBits = 196608;
        if (textDefault == 0) {
            if ((196608 & i) == 0) {
                textBits = ChangeBits.changedAt5(composer, str2);
                changedBits |= textBits;
            }
        } else {
            changedBits |= textBits;
        }
        // If the time is defaulted, or the composer reports no change, the slot gets 524288. Only
        // a reported change sets 1048576.
        if ((1572864 & i) == 0) {
            int timeBits;
            if ((i4 & 64) == 0) {
                boolean timeChanged = composer.changed(j);
                timeBits = 1048576;
                if (!timeChanged) {
                    timeBits = 524288;
                }
            } else {
                timeBits = 524288;
            }
            changedBits |= timeBits;
        }
        int colorsDefault = i4 & 128;
        int colorsBits = 12582912;
        if (colorsDefault == 0) {
            if ((i & 12582912) == 0) {
                colorsBits = ChangeBits.changedInstanceAt7(composer, userThemeColors8);
                changedBits |= colorsBits;
            }
        } else {
            changedBits |= colorsBits;
        }
        if (CommonUtils.shouldRecompose(composer, changedBits, ChangeBits.hasChanges(changedBits))) {
            composer.startDefaults();
            // This case skips the group. The time's slot bits (mask -3670017 clears bits 19 to 21)
            // are still cleared when the time was defaulted, so the mask stays the same as on the
            // defaults path.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((i4 & 64) != 0) {
                    changedBits &= -3670017;
                }
            } else {
                // Apply the defaults for the parameters the caller left out.
                if (modifierDefault != 0) {
                    modifier = Modifier3.EMPTY;
                }
                if (textDefault != 0) {
                    text = null;
                }
                if ((i4 & 64) != 0) {
                    // A defaulted time comes from the snapshot's secondary time.
                    j = timingSnapshot.secondaryTime;
                    changedBits &= -3670017;
                }
                if (colorsDefault != 0) {
                    colors = (UserThemeColors8) ComposeSupport.rememberDefault(composer, composer.rememberedValue(),
                            ComposerEmpty.EMPTY);
                }
            }
            composer.endDefaults();
            if (ComposeUtils.isTraceEnabled(composer)) {
                ComposerTracing.traceEventStart(1698103806);
            }
            Object remembered = composer.rememberedValue();
            Modifier3 cardModifier = ComposeHelpers.applyModifier(modifier,
                    remembered == ComposerEmpty.EMPTY ? ComposeUtils.createRemembered(composer, 51) : remembered, flag);
            ShapeToken large = TdsShape.large;
            long primaryTime = timingSnapshot.primaryTime;
            CardSurface.render(null, SurfaceDefaults.DEFAULT, colors, composer, cardModifier, large, function0, null,
                    ComposableLambdas.rememberLambda(composer, new CardContentLambda(i10, 2, text, str, j), 347727864),
                    0.0F, ComposeUtils.combineFlags(changedBits,
                            ComposeHelpers.mergeFlags(changedBits >> 3, changedBits & 14)),
                    48, 1540, primaryTime, j, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(262944115);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The restart block gets the values as they were after defaults were applied, together
        // with the original masks, so a recomposition replays the same call.
        if (scopeUpdate != null) {
            scopeUpdate.block = new RenderRestartLambda(colors, modifier, timingSnapshot, str, text, function0, i10, i,
                    i4, j);
        }
    }

    public static final void renderDefault(Composer composer, Modifier3 modifier3, TimingSnapshot timingSnapshot,
            String str, Function0 function0, int i) {
        // 224 is 32 + 64 + 128, so text, time and colors fall back to defaults. 24576 fills the
        // modifier's change slot, so the composer is not asked about it.
        renderWithParams(null, composer, modifier3, timingSnapshot, str, null, function0, i, 24576, 224, 0L);
    }
}
