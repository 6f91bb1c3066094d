/*
 * Emits the ImageWithText composable: a clickable, padded column whose click calls function0. The
 * column shows an image parsed from str2, or a placeholder when there is no URL, then the text
 * str, then a box holding a label formatted from spec. Change bits in i and the defaults mask in
 * i2 decide whether the body reruns. The parsed URL is kept in a remembered slot, and at the end
 * the restart scope receives a block built from all the arguments.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImageWithTextComposables {
    public static final void ImageWithText(Composer composer, Modifier3 modifier, TabMetrics spec, String str, String str2, Function0 function0, int i, int i2) {
        Modifier3 modifier2 = modifier;
        // Computed before the restart group opens; the result reaches the placeholder as a 0/1 int
        // and reaches rememberFlag and setSkipping as a boolean.
        int isTextClickable = ChampionStringHelper.isTextClickable(str, function0) ? 1 : 0;
        composer.startRestartGroup(1465131120);
        int i3;
        // Slots whose bits in i are zero are compared by the composer and ORed into i3: str uses
        // 6, str2 48, spec 384, function0 3072 and modifier 24576 (bits 13–14).
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedString(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedSecondString(composer, str2);
        }
        if ((i & 384) == 0) {
            // spec's comparison returns a boolean that sizeForFlag turns into bits before they are
            // ORed in.
            i3 |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.changedWithMask(composer, spec, i) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedAtSlot3(composer, function0);
        }
        // bit 0x10 of the defaults mask means the modifier argument was omitted
        int defaultModifier = i2 & 16;
        // An omitted modifier fills its slot with 24576 instead of being compared, and becomes
        // Modifier3.Companion only if the body reruns.
        if (defaultModifier != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedModifierAtSlot4(composer, modifier);
        }
        if (CollectionUtils4.shouldRebuild(composer, i3, ComposeChangeBits.hasChangesForFiveParams(i3))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1403866873);
            }
            Context context = SessionProvider5.getContext(composer);
            Float labelValue = null;
            String text;
            // Missing or blank spec text falls back to a string resource; for example, spec.text
            // of two spaces is blank and takes the resource. Each branch opens a replaceable group
            // with its own key, so the composer keeps their contents apart.
            if (spec != null && (text = spec.text) != null && !StringUtils2.isBlank(text)) {
                composer.startReplaceableGroup(-758259489);
            } else {
                composer.startReplaceableGroup(-758257815);
                text = StringResources3.getString(composer, 2131963858);
            }
            ComposerImpl impl = ImageUrlFactory.rememberFlag(composer, isTextClickable != 0);
            // The incoming modifier is wrapped, made clickable with function0 and enabled, and
            // then padded.
            Modifier3 applyPadding = PaddingModifiers.applyPadding(ClickableModifier2.clickable(ImageUrlFactory.wrapModifier(modifier2), null, null, function0, true));
            Arrangement2 alignment = AlignmentConstants.columnAlignment;
            MeasurePolicy layout = BoxLayout2.rememberBoxMeasure(AlignmentHelper.defaultArrangement, composer, alignment, 48);
            int hash = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap map = ComposerImpl.getLocalMap(impl);
            Modifier3 materialized = ModifierChain.materialize(composer, applyPadding);
            Function0 factory = ComposeLambdas.nodeFactory;
            if (impl.applier == null) {
                CompositionLocals2.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, impl, factory);
            NodeSetter measurePolicySetter = ComposeLambdas.measurePolicySetter;
            NodeSetter update = ImageUrlFactory.rememberSetter(composer, layout, measurePolicySetter);
            NodeSetter update2 = ComposeChangeBits.rememberNullableMapping(composer, map, update, hash);
            Function1 modifierUpdater = ComposeLambdas.modifierUpdater;
            NodeSetter update3 = ComposerHelpers.rememberModifierSetter(composer, materialized, modifierUpdater);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            boolean isFlag32Mask = ComposeHelpers.isFlag32Mask(i3);
            Object remembered = composer.rememberedValue();
            // The URL is parsed again only when isFlag32Mask(i3) holds or nothing is remembered
            // yet; a null str2 stores null, which leads to the placeholder branch.
            if (isFlag32Mask || remembered == EmptyMarker19.EMPTY) {
                if (str2 != null) {
                    remembered = ImageUrlFactory.imageUrlFrom(str2);
                } else {
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            ImageUrlBase imageUrl = (ImageUrlBase) remembered;
            ModifierCompanion imageModifier;
            // Both branches give the image area the same size and default padding; only the
            // content differs, a loaded image or a placeholder.
            if (imageUrl != null) {
                composer.startReplaceableGroup(-114796153);
                ImageContentScale imageContentScale = ImageContentScaleDefault.DEFAULT;
                long imageSize = ImageUrlFactory.getImageSize(composer);
                imageModifier = Modifier3.Companion;
                AsyncImageLoader.render(composer, SharedHelpers.applyDefaultPadding(SizeModifiers.applySize(imageModifier)), imageContentScale, imageUrl, imageSize);
                ComposerImpl.setSkipping(impl, isTextClickable != 0);
            } else {
                imageModifier = ImageUrlFactory.createModifier(composer, -114525337);
                ComposerHelpers.placeholder(composer, SharedHelpers.applyDefaultPadding(SizeModifiers.applySize(imageModifier)), isTextClickable, ImageUrlFactory.getImageSize(composer));
                ComposerImpl.setSkipping(impl, isTextClickable != 0);
            }
            SharedHelpers.finishModifier(composer, imageModifier);
            TextStyle5 textStyle = ImageUrlFactory.currentTextStyle(composer);
            long textSize = ImageUrlFactory.getTextSize(composer);
            // i3 & 14 passes Text only the low bits that belong to str's slot.
            TextComposable.Text(composer, columnScope.alignColumn(imageModifier), textStyle, str, i3 & 14, textSize);
            SharedHelpers.finishModifier(composer, imageModifier);
            // A second node, a box, is emitted with the same factory; its measure policy, local
            // map, key hash and modifier are applied through the setters built for the column.
            MeasurePolicy layout2 = IteratorUtils.getDefaultLayoutWithKey(composer, AlignmentConstants.boxAlignment, 48);
            int hash2 = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap map2 = ComposerImpl.getLocalMap(impl);
            Modifier3 materialized2 = ModifierChain.materialize(composer, imageModifier);
            ComposerSetter.setFactory(composer, impl, factory);
            NodeUpdater3.setNode(composer, layout2, measurePolicySetter);
            NodeUpdater3.setNode(composer, map2, update);
            ComposerHelpers.updateHash(composer, modifierUpdater, update2, hash2);
            NodeUpdater3.setNode(composer, materialized2, update3);
            Integer labelType;
            String labelText;
            // Without a spec, the label is formatted from a null value, the DEFAULT type and a
            // null text.
            if (spec != null) {
                labelValue = spec.labelValue;
                labelType = spec.labelType;
                labelText = spec.labelText;
            } else {
                labelType = Constants2.DEFAULT;
                labelText = null;
            }
            String label = labelFormatter.format(context, labelValue, labelType, labelText);
            ComposeLambdaFactory.drawText(composer, ImageUrlFactory.getTextModifier(composer), label);
            ComposeChangeBits.setBodyText(composer, text);
            if (ComposerHelpers.isCommitPending(impl, true)) {
                ComposerTracing.traceEnd(83867040);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block gets modifier2, which may already be the defaulted Companion, together
        // with the original i and i2, so a recomposition calls the function again with the same
        // inputs.
        DefaultLensParams restartGroup = composer.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.block = new SectionEmptyUpdateLambda(function0, modifier2, spec, str, str2, i, i2, 22);
        }
    }
}
