/*
 * Draws a right-pointing chevron icon, filled or outlined, sized and vertically centered within
 * the row scope passed as the first argument. chevronIcon calls chevronIconWithModifier with
 * defaultBits 7, so the modifier, the size and the filled flag all take their defaults.
 * chevronIconWithModifier folds change flags, skips when nothing changed, and otherwise paints the
 * icon together with a value remembered from the layout direction.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class ChevronIconComposables {
    public static final void chevronIcon(FeedItemModel2 modifier, Composer composer) {
        // changed 6 fills slot 0, so the row scope is not compared, and defaultBits 7 sets the
        // bits of all three optional parameters.
        chevronIconWithModifier(modifier, composer, null, 0.0f, 6, 7, false);
    }

    public static final void chevronIconWithModifier(
            FeedItemModel2 modifier,
            Composer composer,
            Modifier3 modifier2,
            float f,
            int changed,
            int defaultBits,
            boolean z) {
        Modifier3 actualModifier = modifier2;
        composer.startRestartGroup(358665549);
        int bits;
        if ((changed & 6) == 0) {
            bits = HashUtils3.changedBitsSlot0(composer, modifier) | changed;
        } else {
            bits = changed;
        }
        // Bit 1 defaults modifier2 to Modifier3.Companion, bit 2 sets the size to 16 and bit 4
        // routes z through selectBoolOrDefault2.
        int modifierDefault = defaultBits & 1;
        if (modifierDefault != 0) {
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= HashUtils3.changedBitsSlot1(composer, modifier2);
        }
        int sizeDefault = defaultBits & 2;
        if (sizeDefault != 0) {
            bits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            bits |= ComposerFlags.changedBitsSlot2(composer, f);
        }
        int filledDefault = defaultBits & 4;
        if (filledDefault != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= ComposerFlags.changedBitsSlot3(composer, z);
        }
        if (CollectionUtils4.shouldExecute(composer, bits, ComposeChangeBits.isChangedBitsDifferentE(bits))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (sizeDefault != 0) {
                f = 16.0f;
            }
            z = ImageUrlFactory.selectBoolOrDefault2(filledDefault, z);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceStart(1983138055);
            }
            boolean isRtl = ComposeChangeBits.isRightToLeft(CompositionLocals.LocalLayoutDirection, (ComposerImpl) composer);
            // z picks the filled drawable, and the outline one is used otherwise.
            Painter3 chevronPainter = PainterResources.painterResource(composer,
                    z ? R.drawable.threads_icons_cotton_chevron_right_filled_24
                    : R.drawable.threads_icons_cotton_chevron_right_outline_24);
            long defaultLongA = ImageUrlFactory.getDefaultLongA(composer);
            Modifier3 sized = SizeModifiers.size(actualModifier, f);
            Modifier3 alignModifier = modifier.alignModifier(AlignmentConstants.CENTER_VERTICALLY, sized);
            // The remembered value is recomputed when isRtl changed or nothing is stored yet, so a
            // flip in layout direction updates it while other passes reuse it.
            boolean changedRtl = composer.changed(isRtl);
            Object rememberedValue = composer.rememberedValue();
            if (ComposeModifiers.checkAnimatedState(composer,
                    ImageUrlFactory.createBoxedValue(alignModifier,
                            changedRtl || rememberedValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberValue(composer, 3, isRtl) : rememberedValue),
                    chevronPainter, defaultLongA)) {
                ComposerTracing.traceEnd(160285295);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the call, with the resolved modifier and size, so the icon can be recomposed
            // on its own.
            endRestartGroup.block = new ChevronIconUpdateLambda(modifier, actualModifier, f, changed, defaultBits, 1, z);
        }
    }
}
