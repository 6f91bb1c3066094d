/*
 * Draws a group of avatar images in one of four shapes, chosen by drawImageSet from the
 * stackedMode flag and the image count. drawAvatarGroup opens a layout node around the caller's
 * modifier and passes its images, offset and flag to drawImageSet. drawImageSet then calls
 * drawAvatarStack, hands three or more images to AvatarStackRow, draws a pair, or draws one larger
 * avatar. Each method folds per-argument change bits from changed and a defaults mask i. Its body
 * runs only when shouldSkipUpdate returns true, otherwise it calls skipToGroupEnd. It then stores
 * a lambda on the restart scope so the group can run again with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class AvatarStackLayout {
    /**
     * Spacing value passed to AvatarStackRow.drawStack when drawImageSet lays out three or more
     * images in a row.
     */
    public static final float overlapSpacing;
    public static final List stackOffsets;

    static {
        overlapSpacing = TdsSpacing.space0_5;

        // Four fixed placements, each read by drawAvatarStack as an x offset, a y offset and an
        // avatar size; their count caps how many images a stack shows, so a list of six images
        // draws only four.
        stackOffsets = Arrays.asList(
                new StackOffset(40.5f, 0f, 2.25f),
                new StackOffset(31.5f, 34.5f, 36f),
                new StackOffset(27f, 45f, 6.75f),
                new StackOffset(21f, 9f, 47.25f)
        );
    }

    /**
     * Draws up to four avatars at the stackOffsets positions inside one layout node. Slot 0 (mask
     * 6) carries the images' change state, taken from the composer unless the caller already set
     * it. Bit 2 of i means no modifier was passed, so Modifier3.Companion is used and the modifier
     * slot is forced to 48.
     */
    public static final void drawAvatarStack(UiComposer composer, Modifier3 modifier, SubListableList images, int changed, int i) {
        ParamChecks.checkIndex(images, 0);

        composer.startRestartGroup(1087174535);

        int changed3;
        if ((changed & 6) == 0) {
            changed3 = HashUtils3.changedValue(composer, images) | changed;
        } else {
            changed3 = changed;
        }

        if ((i & 2) == 0) {
            if ((changed & 48) == 0) {
                changed3 |= HashUtils3.changedRef(composer, modifier);
            }
        } else {
            changed3 |= 48;
        }

        // The body runs only when this check returns true; otherwise skipToGroupEnd keeps what the
        // group produced last time.
        if (CollectionUtils4.shouldSkipUpdate(composer, changed3, HashUtils3.changedMaskFor(changed3))) {

            if ((i & 2) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(948078102);
            }

            // Every avatar is placed inside a container built from the caller's modifier and a
            // fixed 72f.
            Modifier3 paddedModifier = SheetModifiers.padAllRounded(modifier, 72f);

            Modifier3 offsetModifier = paddedModifier;
            LayoutPolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.currentCompoundKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap persistentFeedMap = UiComposerImpl.getLocalMap(composerImpl);

            Modifier3 adjustedModifier = ModifierChain.materialize(composer, offsetModifier);

            Function0 function0 = EmptyLambda.block;

            // The composer must have an applier before a layout node is emitted; without one the
            // error is reported and an exception ends the call.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportNodeError();
                throw ExceptionFactory.createAndThrow();
            } else {
                ComposerSetter.setUpdateBlock(composer, composerImpl, function0);

                NodeUpdater3.update(composer, measurePolicy, persistentFeedMap, adjustedModifier, compositeKeyHash);
            }

            composer.startReplaceableGroup(-852013284);

            // Pairs each fixed offset with an image, up to the shorter of both lists
            Iterator iterator = ChampionStringHelper.iteratorOf(stackOffsets, images);

            while (iterator.hasNext()) {
                // Each pair holds a StackOffset first and an ImageUrl second; with three images,
                // only the first three offsets are used.
                ValuePair pair = ObjectHelpers.nextEntry(iterator);

                StackOffset stackOffset = (StackOffset) pair.first;
                ImageUrl imageUrl = (ImageUrl) pair.second;

                Avatar2.drawStaticAvatar(
                        composer,
                        OffsetModifier.offsetBy(
                                Modifier3.Companion,
                                stackOffset.offsetX,
                                stackOffset.offsetY
                        ),
                        new AvatarSize(stackOffset.size),
                        imageUrl
                );
            }

            boolean firstComposition = ComposeChangeBits.rememberSkipFrameCached(composerImpl, false);
            if (firstComposition) {
                ComposerTracing.endTrace(38259409);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the possibly defaulted modifier together with images,
            // changed and i, so a rerun uses the same inputs.
            scopeUpdate.updateBlock = new ButtonLambda(modifier, images, changed, i, 154);
        }
    }

    /**
     * Wraps drawImageSet in a layout node built from the caller's modifier. Change slots are
     * stackedMode 0 (mask 6), images 1 (48), modifier 2 (384, defaulted when i has bit 4) and
     * firstLineOffset 3 (3072, defaulted when i has bit 8).
     */
    public static final void drawAvatarGroup(UiComposer composer, Modifier3 modifier, SubListableList images, int changed, int i, long firstLineOffset, boolean stackedMode) {
        int changed2;
        int changed3;
        int paramsProvided;

        composer.startRestartGroup(1872249467);

        if ((changed & 6) == 0) {
            changed2 = ComposeHelpers.boolChangeFlag2(composer, stackedMode) | changed;
        } else {
            changed2 = changed;
        }

        if ((changed & 48) == 0) {
            changed2 |= HashUtils3.changedRef(composer, images);
        }

        if ((i & 4) == 0) {
            if ((changed & 384) == 0) {
                changed2 |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
            }
        } else {
            changed2 |= 0x180;
        }

        changed3 = changed2;
        if ((changed & 3072) == 0) {
            if ((i & 8) == 0) {
                // A supplied offset sets 2048 when the composer sees a new long value and 1024
                // when it matches the stored one; a defaulted offset always records 1024.
                changed3 |= composer.changedLong(firstLineOffset) ? 2048 : 1024;
            } else {
                changed3 |= 1024;
            }
        }

        paramsProvided = 1170;
        if (CollectionUtils4.shouldSkipUpdate(composer, changed3, CollectionUtils4.maskedFlags(changed3 & 1171, paramsProvided))) {
            composer.startDefaults();
            // Defaults are filled in when bit 1 of changed is clear or the composer is skipping;
            // otherwise the low parameter flags are cleared through ComposeHelpers instead.
            if ((changed & 1) == 0 || composer.getSkipping()) {
                if ((i & 4) != 0) {
                    modifier = Modifier3.Companion;
                }

                if ((i & 8) != 0) {
                    firstLineOffset = ComposeUtils2.getFirstLineOffset(composer);
                    // -7169 is ~7168, which clears bits 1024, 2048 and 4096, dropping the offset's
                    // change state now that the value comes from the composer.
                    changed3 &= -7169;
                }
            } else {
                changed3 = ComposeHelpers.clearParamFlagsLow(composer, i, changed3);
            }

            if (ComposeUtils.isTraceRequested(composer)) {
                ComposerTracing.startTrace(-206577855);
            }

            LayoutPolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.currentCompoundKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap persistentFeedMap = UiComposerImpl.getLocalMap(composerImpl);

            Modifier3 baseModifier = modifier;

            {
                Modifier3 adjustedModifier = ModifierChain.materialize(composer, baseModifier);

                Function0 function0 = EmptyLambda.block;

                if (composerImpl.applier == null) {
                    ComposeNodeHelper.reportNodeError();
                    throw ExceptionFactory.createAndThrow();
                } else {
                    ComposerSetter.setUpdateBlock(composer, composerImpl, function0);

                    NodeUpdater3.update(composer, measurePolicy, persistentFeedMap, adjustedModifier, compositeKeyHash);
                }
            }

            // Repacks the flags into drawImageSet's slot order. changed3 & 126 keeps the
            // stackedMode and images slots, and shifting right by 3 moves the offset bits from
            // 1024 to 3072 into 128 to 384; for example, 2048 becomes 256.
            drawImageSet(composer, images, changed3 >> 3 & 896 | changed3 & 126, firstLineOffset, stackedMode);

            UiComposerImpl composerImpl1 = composerImpl;
            if (ComposerTracing.shouldEndTrace(composerImpl1)) {
                ComposerTracing.endTrace(718617138);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new GroupAvatarLambda(images, modifier, changed, i, 3, firstLineOffset, stackedMode);
        }
    }

    /**
     * Picks the layout from stackedMode and the image count. When stackedMode is true, it draws
     * the stack. Otherwise three or more images form a row of 32f avatars with overlapSpacing and
     * 8f, two form a pair, none draws nothing, and one becomes a single 48f avatar.
     */
    public static final void drawImageSet(UiComposer composer, SubListableList images, int changed, long topOffset, boolean stackedMode) {
        composer.startRestartGroup(-1125741667);
        int changed2 = (changed & 6) == 0 ? ComposeHelpers.boolChangeFlag2(composer, stackedMode) | changed : changed;
        if ((changed & 48) == 0) {
            changed2 |= HashUtils3.changedRef(composer, images);
        }

        if ((changed & 384) == 0) {
            changed2 |= ComposeHelpers.longChangeFlag128(composer, topOffset);
        }

        if (CollectionUtils4.shouldSkipUpdate(composer, changed2, CollectionUtils4.maskedFlags(changed2 & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1507159615);
            }

            if (stackedMode) {
                // Passing 2 as i marks the modifier as not supplied, so drawAvatarStack falls back
                // to Modifier3.Companion.
                drawAvatarStack(composer, null, images, ComposeModifiers.recordAndMaskBits(composer, 494021378, changed2), 2);
            } else if (images.size() >= 3) {
                composer.startReplaceableGroup(-1865103172);
                AvatarStackRow.drawStack(composer, null, images, 32.0f, overlapSpacing, 8.0f, ImageUrlFactory.mergeBits(changed2 << 9, changed2 & 896 | 0x30c30), 193, topOffset, false, false);
            } else if (images.size() == 2) {
                // The pair call receives the second image before the first.
                ImageUrl secondImage = (ImageUrl) SharedHelpers.getListItem(composer, images, -1864827954, 1);
                ImageUrl firstImage = (ImageUrl) images.get(0);
                Avatar2.drawPairAvatar(composer, AvatarPalette.defaultPalette, secondImage, firstImage);
            } else if (images.size() == 0) {
                // An empty list draws nothing but still opens the same group as a single image.
                composer.startReplaceableGroup(494039072);
            } else {
                // A single image lands here and reads index 0.
                ImageUrl image = (ImageUrl) SharedHelpers.getListItem(composer, images, 494039072, 0);
                Avatar2.drawSizedAvatar(composer, new AvatarSize(48.0f), image);
            }

            if (ComposerHelpers.shouldEndGroup(composer, false)) {
                ComposerTracing.endTrace(-989495529);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ImageSetLambda(images, changed, 3, topOffset, stackedMode);
        }

    }
}
