/*
 * Composable that renders a shopping product block in one of three ways, chosen from the
 * metadata's display mode and a provider read from PRODUCT_BLOCK_KEY. Modes other than PROVIDED
 * render the content directly, made clickable for CLICKABLE, and return early with their own
 * restart block. Otherwise the provider renders the block when both it and the metadata exist, and
 * a clickable fallback runs when either one is missing.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ShoppingResultProductBlock {
    public static final LocalKey PRODUCT_BLOCK_KEY = ModelFactories.localKey(562);

    public static final void ShoppingResultProductBlock(Composer composer, Modifier3 modifier3, ProductBlockModel metadata, Function0 function0, Function3 function3, int i, int i2, boolean z) {
        ArgChecks.requireNotNull(function0);
        composer.startRestartGroup(-1849110072);
        // Slots are metadata (6), the boolean z (48), the click action (384), the modifier (3072,
        // defaulted by bit 8 of i2) and the content (24576).
        int changedBits = (i & 6) == 0 ? ComposerHelpers.toChangedBits0(ComposeChangeBits.paramChanged(composer, metadata, i) ? 1 : 0) | i : i;
        if ((i & 48) == 0) {
            changedBits |= ComposeHelpers.booleanChangedBits1(composer, z);
        }
        if ((i & 384) == 0) {
            changedBits |= HashUtils3.changedBits2(composer, function0);
        }
        int i3 = i2 & 8;
        if (i3 != 0) {
            changedBits |= 3072;
        } else if ((i & 3072) == 0) {
            changedBits |= ComposeChangeBits.instanceBits3(composer, modifier3);
        }
        if ((i & 24576) == 0) {
            changedBits |= HashUtils3.changedBits4(composer, function3);
        }
        if (CollectionUtils4.shouldExecute(composer, changedBits, ComposeChangeBits.hasChangesOfFive(changedBits))) {
            if (i3 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-983247908);
            }
            ProductBlockProvider productBlockProvider = (ProductBlockProvider) LocalValues.read(PRODUCT_BLOCK_KEY, (ComposerImpl) composer);
            if (metadata != null) {
                Integer num2 = metadata.displayMode;
                if (num2 != Constants2.PROVIDED) {
                    // Other modes render the content directly, optionally clickable, and return early
                    composer.EtM(412734249);
                    // restartModifier keeps the modifier from before the clickable wrapping, so a
                    // restart passes the original and does not wrap it twice.
                    Modifier3 restartModifier;
                    if (num2 == Constants2.CLICKABLE) {
                        IndicationSpec indication = ImageUrlFactory.indication(0);
                        restartModifier = modifier3;
                        modifier3 = ClickableModifier2.clickable(null, modifier3, indication, function0, z);
                    } else {
                        restartModifier = modifier3;
                    }
                    // Shifting right by 9 moves the content's bits down three slots, from 24576 to
                    // 48.
                    ChampionStringHelper.content(modifier3, composer, function3, changedBits >> 9);
                    if (ComposerHelpers.endReplaceAndTrace(composer)) {
                        ComposerTracing.traceEventEnd(-1113726049);
                    }
                    // This early return has to close the restart group and set its block itself,
                    // because the shared ending below is never reached.
                    ScopeUpdate scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        scopeUpdate.block = new ShoppingResultProductLambda(function0, function3, restartModifier, metadata, i, i2, 60, z);
                    }
                    return;
                }
            }
            ComposerImpl composerImpl = ComposeUtils2.startGroup(composer, 413088858);
            ComposerImpl.A0O(composerImpl, false);
            // Null metadata, or PROVIDED with no provider installed, lands in the clickable
            // fallback.
            if (metadata != null && productBlockProvider != null) {
                composer.EtM(1121705597);
                LazyValue3[] lazyValue3Arr = ShoppingResultProduct.LAZY_VALUES;
                productBlockProvider.render(composer, modifier3, metadata, function0, function3, ComposeModifiers.mergeBits(changedBits, ComposeHelpers.combineBits(changedBits, changedBits & 14)), z);
            } else {
                composer.EtM(1121707920);
                ChampionStringHelper.content(ClickableModifier2.clickable(null, modifier3, ImageUrlFactory.indication(0), function0, z), composer, function3, changedBits >> 9);
            }
            if (ComposerTracing.endGroupWithTrace(composerImpl, false)) {
                ComposerTracing.traceEventEnd(456902706);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // This restart block takes the modifier after any default was applied.
            scopeUpdate.block = new ShoppingResultProductLambda(function0, function3, modifier3, metadata, i, i2, 61, z);
        }
    }
}
