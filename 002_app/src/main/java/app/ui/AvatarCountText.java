/*
 * Renders a full-width layout node with an uppercased label, then a padded inner node with an
 * optional avatar and a second label. The count and the threshold decide both label texts and
 * whether the avatar appears. Change bits gathered from the composer let the whole body be skipped
 * when no input changed. The restart block registered at the end lets this scope recompose on its
 * own with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AvatarCountText {
    /**
     * $changed packs three bits per argument: mask 6 is modifier, 0x30 imageUrl, 0x180
     * squareThreshold and 0xc00 countValue. When a caller leaves a slot at zero, that slot is
     * filled by asking the composer whether the value changed. Bit 0 of $default means modifier
     * was omitted.
     */
    public static final void RenderAvatarCount(UiComposer $composer, Modifier3 modifier, ImageUrl imageUrl, Integer countValue, int squareThreshold, int $changed, int $default) {
        Modifier3 localModifier = modifier;
        $composer.startRestartGroup(-653151322);
        int defaultModifier = $default & 1;
        int $dirty;
        if (defaultModifier != 0) {
            // An omitted modifier is marked unchanged up front, because the default used for it
            // never varies.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ChangeBits.changedObject0($composer, modifier) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.changedObject1($composer, imageUrl);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ComposeValues.changedInt2($composer, squareThreshold);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ComposeParams.changedObject3($composer, countValue);
        }
        // 1170 is 0x492, the middle bit of each of the four slots (2, 0x10, 0x80, 0x400). The
        // comparison is false only when every slot shows that bit and bit 0 is clear, and in that
        // case shouldExecute lets the composer decide whether to skip.
        if (CommonUtils.shouldExecute($composer, $dirty, CommonUtils.notEqual($dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                localModifier = Modifier3.Companion;
            }
            if (ComposerFlags.isTraceInProgress()) {
                ComposerFlags.traceEventStart(1527149448);
            }
            // A null count never takes the square branch. With squareThreshold 10, a count of 3 is
            // square and a count of 12 is not.
            boolean isSquareShape = countValue != null && countValue.intValue() < squareThreshold;
            Modifier3 rowModifier = SizeModifiers.fillMaxWidth(ImageUrlFactory.applyModifierStart(localModifier, ModifierChain2.getCurrentLocalStart($composer)));
            LayoutPolicy quipMeasurePolicy = ComposeUtils.createLayoutPolicy($composer, 0);
            int hash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKey($composer));
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalValueMap localMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 finalModifier = ModifierChain.materialize($composer, rowModifier);
            Function0 constructor = ScopeInvalidated.constructor;
            // Node creation needs an applier, so composing without one throws before any node is
            // emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            // The creator, measure policy, local map, key hash and modifier updaters set up here
            // are reused for the inner node below.
            ComposerSetter.setCreator($composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = ScopeInvalidated.setMeasurePolicy;
            SuspendFunction2 setLocalMap = ImageUrlFactory.applyMeasurePolicy($composer, quipMeasurePolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeParams.applyLocalMap($composer, localMap, setLocalMap, hash);
            Function1 keyHashCheck = ScopeInvalidated.keyHashCheck;
            SuspendFunction2 setModifier = ComposeReads.applyModifier($composer, finalModifier, keyHashCheck);
            ColumnScopeHolder column = ColumnScopeHolder.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            ModifierChain2.applyLayoutModifier(column, $composer, companion);
            // isSquareShape picks which string becomes this uppercased label.
            String text = StringUtils.toUpperCaseLocale(StringResources3.getString($composer, isSquareShape ? 2131956822 : 2131956830));
            TextStyleSpec baseStyle = ImageUrlFactory.readTextStyle($composer);
            long fontSize = TextUnits.countSize();
            FontWeightSpec weight = FontWeightSpec.LABEL;
            TextAlignSpec align = TextAligns.LABEL;
            TextComposable.renderLabel($composer, TextStyleSpec.merge(baseStyle, align, weight, ImageUrlFactory.textColor($composer), fontSize), text);
            float space1 = TdsSpacing.space1;
            Modifier3 rowPadding = PaddingModifiers.paddingAll(companion, space1);
            LayoutPolicy quipMeasurePolicy2 = ComposeUtils.createMeasurePolicy($composer);
            int hash2 = ComposeReads.keyHash($composer);
            LocalValueMap localMap2 = UiComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 finalModifier2 = ModifierChain.materialize($composer, rowPadding);
            ComposerSetter.setCreator($composer, composerImpl, constructor);
            NodeUpdater.set($composer, quipMeasurePolicy2, setMeasurePolicy);
            NodeUpdater.set($composer, localMap2, setLocalMap);
            ComposeReads.updateKeyHash($composer, keyHashCheck, setKeyHash, hash2);
            NodeUpdater.set($composer, finalModifier2, setModifier);
            String candidateText;
            // With count 12, threshold 10 and an image, the avatar is drawn and the label reads
            // "10". With count 3 it reads "3". With count 12 and no image it still reads "10".
            if (!isSquareShape && imageUrl != null) {
                // Each branch opens its own replace-group key, so the composer keeps their slots
                // apart when the branch flips.
                $composer.startReplaceGroup(-1149754357);
                AvatarRow.renderAvatar($composer, PaddingModifiers.padding(companion, 0.0F, 0.0F, space1), ProfileRowStyle.DEFAULT, imageUrl, StyleReaders.spacingBitsA($dirty));
                UiComposerImpl.endGroup(composerImpl, false);
                candidateText = String.valueOf(squareThreshold);
            } else {
                $composer.startReplaceGroup(-1149559274);
                UiComposerImpl.endGroup(composerImpl, false);
                if (isSquareShape) {
                    candidateText = AtomicFactory.numberToString(countValue);
                } else {
                    candidateText = String.valueOf(squareThreshold);
                }
            }
            TextStyleSpec baseStyle2 = ImageUrlFactory.readTextStyle($composer);
            long fontSize2 = TextUnits.countSize();
            TextComposable.renderLabel($composer, TextStyleSpec.merge(baseStyle2, align, weight, ImageUrlFactory.textColor($composer), fontSize2), candidateText);
            if (ComposeParams.isTraceActive(composerImpl)) {
                ComposerFlags.traceEventEnd(2140876274);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the resolved modifier together with the caller's flags, so a
            // later recomposition repeats this call.
            endRestartGroup.block = new EmojiCellBlock(imageUrl, countValue, localModifier, squareThreshold, $changed, $default, 3);
        }
    }
}
