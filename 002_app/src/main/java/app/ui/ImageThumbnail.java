/*
 * Shows one image from an ImageUrl inside a box as a Jetpack Compose restartable group. The
 * caller's modifier, or Modifier3.Companion when bit 2 of defaultMask is set, is wrapped and given
 * paddingFourEdges with 16 and 8 for the box. The image gets a modifier from padInsetsRounded with
 * 224 and 224 plus applyOuterPadding with 8, and FIT content scale. A restart block with the
 * arguments is attached whenever endRestartGroup returns a scope.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ImageThumbnail {
    public static final void renderImageThumbnail(Composer composer, Modifier3 modifier,
            ImageUrl imageUrl, int flags, int defaultMask) {
        int changedFlags;
        changedFlags = flags;
        composer.startRestartGroup(-322465927);
        // Slot 0 (mask 6) tracks imageUrl and slot 1 (mask 48) the modifier; an omitted modifier
        // fills slot 1 with no check.
        if ((flags & 6) == 0) {
            changedFlags |= HashUtils3.changedBitsSlot0(composer, imageUrl);
        }
        int hasModifier2 = defaultMask & 2;
        if (hasModifier2 != 0) {
            changedFlags |= 48;
        } else if ((flags & 48) == 0) {
            changedFlags |= HashUtils3.changedBitsSlot1(composer, modifier);
        }

        if (CollectionUtils4.shouldCompose(composer, changedFlags,
                HashUtils3.changedBitsForSlot(changedFlags))) {
            if ((defaultMask & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2112695680);
            }

            Modifier3 containerModifier = ComposeModifierHelpers.paddingFourEdges(
                    ImageUrlFactory.wrapModifier(modifier),
                    16.0F,
                    8.0F
            );

            MeasurePolicy measurePolicy = ComposeUtils.createBoxMeasurePolicy(composer);
            int compositeKeyHash = ComposeNodeHelper.getCompositeHash(composer);

            // The cast requires the composer to be a ComposerImpl; any other kind fails here with
            // ClassCastException.
            ComposerImpl composer31 = (ComposerImpl) composer;
            CompositionLocalMap compositionLocalMap = ComposerImpl.getCompositionLocals(composer31);
            Modifier3 modifier2 = ModifierChain.chainModifier(composer, containerModifier);
            Function0 constructorBlock = EmptyLambda.emptyBlock;
            if (composer31.applier == null) {
                ComposeNodeHelper.throwNoComposer();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composer31, constructorBlock);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalMap, modifier2,
                    compositeKeyHash);

            ImageRequest3 imageRequest = ImageContentScaleDefault.FIT;
            long defaultColor = ColorValue3.tintColor;

            Modifier3 sizedModifier = SizeModifiers.padInsetsRounded(
                    Modifier3.Companion,
                    Float.NaN,
                    Float.NaN,
                    224.0F,
                    224.0F
            );
            Modifier3 contentPadding = SessionProvider5.applyOuterPadding(sizedModifier, 8.0F);
            // Only bits 1 to 3 of changedFlags, the imageUrl slot, are forwarded and 24624 is
            // added: changedFlags = 4 gives 4 | 24624 = 24628.
            AsyncImageLoader.loadImage(
                    composer,
                    contentPadding,
                    imageRequest,
                    imageUrl,
                    (changedFlags & 14) | 24624,
                    defaultColor
            );

            if (ComposerTracing.hasPendingTrace(composer31)) {
                ComposerTracing.traceEnd(-1798718069);
            }
        } else {
            // When nothing changed the old output stays, yet the restart block below is still set.
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block holds the original flags and defaultMask, so a rerun picks the default
            // modifier again while bit 2 is set.
            scopeUpdate.block = new ButtonLambda(modifier, imageUrl, flags, defaultMask, 188);
        }
    }
}
