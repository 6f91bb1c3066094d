/*
 * Renders one image entry, and a padded container node holding one or two image entries, as
 * restartable composables. renderImagePair builds the container and calls renderImageItem for its
 * entries, and renderImageItem unpacks an ImageItemData into renderImageBox. Both functions build
 * a change mask from n, skip their body when shouldRecompose reports no work, and register a
 * restart block that re-invokes them with their arguments and original masks.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ImageItemLayouts {
    /**
     * n holds three change bits per parameter starting at bit 1: imageItemData under mask 6 and
     * the modifier under mask 48. n2 bit 2 marks the modifier as defaulted. A group that the
     * caller already filled in n is kept, and otherwise the composer is asked whether that
     * argument changed.
     */
    public static final void renderImageItem(Composer composer, Modifier3 modifier3, ImageItemData imageItemData, int n, int n2) {
        Modifier3 modifier4 = modifier3;
        composer.startRestartGroup(341372901);
        int n3;
        if ((n & 6) == 0) {
            n3 = HashUtils3.changedObject(composer, imageItemData) | n;
        } else {
            n3 = n;
        }
        // A defaulted modifier gets its group set to 48 instead of being compared.
        // Modifier3.Companion is substituted only inside the branch that runs the body.
        int n4 = n2 & 2;
        if (n4 != 0) {
            n3 |= 48;
        } else if ((n & 48) == 0) {
            n3 |= HashUtils3.changedRef(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, n3, HashUtils3.changedMask(n3))) {
            if (n4 != 0) {
                modifier4 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-938323607);
            }
            ImageUrl url = imageItemData.url;
            String label = imageItemData.label;
            boolean enabled = imageItemData.enabled;
            // n3 << 12 & 458752 moves the modifier's bits 4–6 up to bits 16–18 of the mask handed
            // to renderImageBox. For example, a modifier group of 32 becomes 131072.
            ImageOneKt.renderImageBox(composer, modifier4, url, label, imageItemData.extraA, imageItemData.extraB, n3 << 12 & 458752, 0, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(561251028);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores modifier4, so after a pass that used the default it holds
        // Modifier3.Companion. n and n2 are stored unchanged.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = IteratorUtils.newScopeBlock(imageItemData, modifier4, n, n2, 171);
        }
    }

    /**
     * Uses the same mask layout as renderImageItem: pair under mask 6, the modifier under 48, and
     * n2 bit 2 for a defaulted modifier.
     */
    public static final void renderImagePair(Composer composer, Modifier3 modifier3, ImagePairSlot pair, int n, int n2) {
        Preconditions.checkIndex(pair, 0);
        composer.startRestartGroup(-763030016);
        int n3;
        if ((n & 6) == 0) {
            n3 = HashUtils3.changedObject(composer, pair) | n;
        } else {
            n3 = n;
        }
        int n4 = n2 & 2;
        if (n4 != 0) {
            n3 |= 48;
        } else if ((n & 48) == 0) {
            n3 |= HashUtils3.changedRef(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, n3, HashUtils3.changedMask(n3))) {
            if (n4 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-15546237);
            }
            // The container's modifier is the resolved caller modifier, padded by the
            // abc_dialog_padding_material dimension. Its measure policy is built from the current
            // padding.
            Modifier3 modifier5 = PaddingModifiers.paddingBy(ImageUrlFactory.resolveModifier(modifier3), DimensionProvider.dimenRes(composer, R.dimen.abc_dialog_padding_material));
            LayoutMeasureUtils measurePolicy = ComposerHelpers.measurePolicyWithSize(composer, DimensionProvider.currentPadding(composer), 0);
            int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composer2 = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.localMapOf(composer2);
            Modifier3 chained = ModifierChain.chainModifier(composer, modifier5);
            Function0 factory = EmptyLambda.noOp;
            // Without an applier no node can be created, so the call throws here before setFactory
            // and updateNode run.
            if (composer2.applier == null) {
                ComposeNodeHelper.throwMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composer2, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, chained, compositeKeyHash);
            Alpha alpha = Alpha.instance;
            // Both children receive the same Alpha-derived modifier and zero masks, so each child
            // compares its own arguments itself.
            ImageItemData imageItemData = pair.primary;
            EmptyModifier modifier6 = Modifier3.Companion;
            ImageItemLayouts.renderImageItem(composer, alpha.withModifier(modifier6), imageItemData, 0, 0);
            ImageItemData imageItemData2 = pair.secondary;
            // The two branches open replace groups under different keys. Switching between having
            // a secondary entry and not having one replaces that part of the composition instead
            // of reusing it.
            if (imageItemData2 != null) {
                composer.startReplaceGroup(1747153313);
                ImageItemLayouts.renderImageItem(composer, alpha.withModifier(modifier6), imageItemData2, 0, 0);
            } else {
                composer.startReplaceGroup(1747219157);
                ComposeModifiers.applyLayoutModifierW(alpha, composer, modifier6);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composer2, false)) {
                ComposerTracing.traceEnd(-1566591658);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = IteratorUtils.newScopeBlock(pair, modifier3, n, n2, 170);
        }
    }
}
