/*
 * Composes a product details column from one ProductDetailsPresentation: an optional heading,
 * rating stars, a description, caller-supplied content and a shipping-and-returns section. It
 * collects change bits for each argument into i4 and skips the body when nothing needs
 * recomposing. Otherwise it emits a column node whose optional children each sit in a replace
 * group. The filtered rating and the remembered items are derived once and reused by the heading
 * check, the stars and ShippingReturnsUi. On exit it stores a lambda holding all arguments so the
 * scope can re-run.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpPartnerSeller;
import com.meta.hatch.shopping.model.PdpProductInfo;
import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ProductShippingReturns;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProductDetailsSection {
    public static final void renderProductDetails(Composer composer, Modifier3 modifier3, ProductDetailsPresentation productDetailsPresentation, ProductSearchKey productSearchKey, PdpActionState pdpActionState, Function1 function1, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, int i, int i2, boolean z) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-354105020);
        int i4;
        // i packs three bits per argument, and a zero slot means the caller gave no change state,
        // so it is computed here. The slot masks are 6, 48, 384 and so on, each eight times the
        // last, ending at 12582912 for the modifier.
        if ((i & 6) == 0) {
            i4 = SharedUtils.changedBitsSlot0(composer, productDetailsPresentation) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= SharedUtils.changedBitsSlot1(composer, pdpActionState);
        }
        if ((i & 384) == 0) {
            i4 |= ComposeChangeBits.changedBitsSlot2(composer, productSearchKey);
        }
        if ((i & 3072) == 0) {
            i4 |= ComposeChangeBits.changedBitsSlot3(composer, function1);
        }
        if ((i & 24576) == 0) {
            i4 |= SharedUtils.changedBitsSlot4(composer, suspendFunction2);
        }
        if ((196608 & i) == 0) {
            i4 |= ComposeHelpers.changedBitsSlot5(composer, z);
        }
        if ((1572864 & i) == 0) {
            i4 |= ComposeChangeBits.changedBitsSlot6(composer, suspendFunction22);
        }
        // Bit 0x80 of i2 marks the modifier as defaulted
        int defaultModifier = i2 & 128;
        // A defaulted modifier gets both slot 7 bits (12582912) set without comparing the passed
        // value. Otherwise its bits are computed only when the caller left that slot empty.
        int i5 = 12582912;
        if (defaultModifier == 0) {
            if ((12582912 & i) == 0) {
                i5 = ComposeChangeBits.changedBitsSlot7(composer, modifier3);
                i4 |= i5;
            }
        } else {
            i4 |= i5;
        }
        // When no recomposition is needed, the body is skipped through skipToGroupEnd and only the
        // restart scope is refreshed.
        if (CollectionUtils4.shouldRecompose(composer, i4, ComposeChangeBits.hasChanges(i4))) {
            if (defaultModifier != 0) {
                // The default is applied only inside the body, so when the body is skipped the
                // restart lambda keeps the passed modifier3.
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-524348533);
            }
            Object localValue = ComposeUtils2.getLocalValue(composer);
            PdpRating pdpRating = productDetailsPresentation.rating;
            // A rating with zero or fewer reviews counts as absent. For example, reviewCount 0
            // hides the stars and counts as no rating for the heading check.
            if (pdpRating == null || pdpRating.reviewCount <= 0) {
                pdpRating = null;
            }
            List list = productDetailsPresentation.items;
            boolean listChanged = composer.changed(list);
            Object remembered = composer.rememberedValue();
            // The remembered items are rebuilt only when list changed or nothing is remembered
            // yet; otherwise the cached SubListableList is reused.
            SubListableList items = (SubListableList) (listChanged || remembered == ComposerSentinel.EMPTY ? ComposeUtils.rememberItems(composer, list) : remembered);
            boolean z2;
            ComposerImpl composerImpl;
            // z2 gates the heading. With a rating or a description it is simply true; otherwise it
            // depends on whether ShippingReturnsUi finds seller or shipping content.
            if (pdpRating == null && productDetailsPresentation.productInfo.description == null) {
                composer.startReplaceGroup(-992482554);
                ProductShippingReturns productShippingReturns = productDetailsPresentation.shippingReturns;
                PdpPartnerSeller pdpPartnerSeller = productDetailsPresentation.partnerSeller;
                LazySerializer[] shippingSerializers = ProductShippingReturns.childSerializers;
                LazySerializer[] sellerSerializers = PdpPartnerSeller.childSerializers;
                z2 = ShippingReturnsUi.hasShippingContent(composer, pdpPartnerSeller, productShippingReturns, pdpActionState, items);
                composerImpl = ImageUrlFactory.endGroupAndGetImpl(composer, false);
            } else {
                composerImpl = ComposerHelpers.startGroupAndGetImpl(composer, -702273113, false);
                z2 = true;
            }
            Modifier3 fillWidth = ImageUrlFactory.fillWidth(modifier);
            MeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, fillWidth);
            Function0 nodeFactory = EmptyLambda.INSTANCE;
            // Without an applier the column node cannot be inserted, so this throws before
            // insertNode and updateNode run.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.insertNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            // The heading appears only when z is set and z2 is true. For example, z true with no
            // rating, no description and no shipping content shows nothing. Each branch opens one
            // replace group with its own key so the endReplaceGroup after it stays balanced.
            if (z && z2) {
                composer.startReplaceGroup(1326548857);
                String title = StringResources3.stringResource(composer, 2131962696);
                Modifier3 padded = HorizontalPadding.horizontal(Modifier3.EMPTY, 20.0f);
                Object interaction = composer.rememberedValue();
                TextComposables3.renderText(composer, ImageUrlFactory.applyInteraction(padded, interaction == ComposerSentinel.EMPTY ? ComposeUtils.rememberByKey(composer, 372) : interaction, false), ModifierChain2.extractStyle(HashUtils3.currentTheme(composer)), title, ComposeUtils2.readStyleValue(composer));
            } else {
                composer.startReplaceGroup(1326913076);
            }
            ComposerImpl.endReplaceGroup(composerImpl, false);
            if (pdpRating == null) {
                composer.startReplaceGroup(1326932357);
            } else {
                ProductRatingView.renderRatingStars(composer, PlaceholderComponents.tagged(composer, HorizontalPadding.horizontal(ImageUrlFactory.startGroupModifier(composer, 1326932358), 20.0f), "rating"), pdpRating, 0, 0);
            }
            ComposerImpl.endReplaceGroup(composerImpl, false);
            PdpProductInfo pdpProductInfo = productDetailsPresentation.productInfo;
            String description = pdpProductInfo.description;
            if (description == null) {
                composer.startReplaceGroup(1327181876);
            } else {
                Modifier3 descriptionModifier = PlaceholderComponents.tagged(composer, PaddingModifiers.padding(ImageUrlFactory.startGroupModifier(composer, 1327181877), 20.0f, 4.0f, 20.0f, 12.0f), "desc");
                TextStyle5 textStyle5 = MaterialThemeAccess.typography(composer).bodyStyle;
                // The RetryCallback is rebuilt when localValue is a different instance or the i4
                // bits report a change. Otherwise the remembered one is reused.
                boolean needsCallback = composer.changedInstance(localValue) | ComposeHelpers.isSlotChanged(i4, 4);
                Object callback = composer.rememberedValue();
                if (needsCallback || callback == ComposerSentinel.EMPTY) {
                    callback = new RetryCallback(35, localValue, productDetailsPresentation);
                    composer.updateRememberedValue(callback);
                }
                ContentBlockComposables.renderDescription(composer, descriptionModifier, null, textStyle5, description, (Function0) callback, 0, 0, 20);
            }
            ComposerImpl.endReplaceGroup(composerImpl, false);
            if (suspendFunction22 == null) {
                composer.startReplaceGroup(1327594827);
            } else {
                composer.startReplaceGroup(-1619742346);
                // i4 >> 18 moves slot 6 down to slot 0 for the callee: the mask 1572864 shifted
                // right by 18 is 6.
                ComposerHelpers.invokeContent(composer, suspendFunction22, i4 >> 18);
            }
            ComposerImpl.endReplaceGroup(composerImpl, false);
            ProductShippingReturns productShippingReturns2 = productDetailsPresentation.shippingReturns;
            String str4 = pdpProductInfo.name;
            ShoppingProductType shoppingProductType = productDetailsPresentation.productType;
            ShoppingSecondaryAction shoppingSecondaryAction = productDetailsPresentation.secondaryAction;
            String str5 = null;
            // With no secondary action, str5 stays null and is passed on as the action text.
            if (shoppingSecondaryAction != null) {
                str5 = shoppingSecondaryAction.actionText;
            }
            String str6 = productDetailsPresentation.detailsText;
            PdpPartnerSeller pdpPartnerSeller2 = productDetailsPresentation.partnerSeller;
            Modifier3 shippingModifier = PlaceholderComponents.tagged(composer, PaddingModifiers.paddedSection(Modifier3.EMPTY), StringTable.getString(1187));
            LazySerializer[] shippingSerializers2 = ProductShippingReturns.childSerializers;
            LazySerializer[] sellerSerializers2 = PdpPartnerSeller.childSerializers;
            // The change bits are repacked for the callee's parameter order. For example, (i4 >>
            // 12) & 14 moves slot 4 down, since its mask 24576 >> 12 is 6.
            ShippingReturnsUi.renderShippingReturns(composer, shippingModifier, pdpPartnerSeller2, productShippingReturns2, shoppingProductType, productSearchKey, pdpActionState, str4, str5, str6, function1, suspendFunction2, items, ComposeChangeBits.mergeChangedBitsShifted(i4 << 18, i4 & 112), (i4 >> 12) & 14, 0);
            if (ComposerTracing.endLayoutNode(composerImpl)) {
                ComposerTracing.traceEventEnd(632519028);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A non-null scope gets a lambda that captures every argument plus the original i and i2,
        // so this function can re-run with the same inputs.
        if (scope != null) {
            scope.updateBlock = new ComposableRestartLambda(productSearchKey, productDetailsPresentation, suspendFunction22, pdpActionState, suspendFunction2, function1, modifier, i, i2, 16, z);
        }
    }
}
