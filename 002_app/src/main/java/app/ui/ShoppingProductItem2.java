/*
 * Renders one shopping result product as a padded row. The row holds a thumbnail and an inner
 * full-width row with an optional promotion, optional detail text, the brand, the title row and a
 * footer. invoke receives the caller's modifier, the composer and change bits. When an update is
 * due, it keys the modifier on a remembered session, dims unavailable menu items, creates both
 * layout nodes and emits the pieces in a fixed order. The captured fields choose between the large
 * and default variants and supply fallback text, the line limit, callbacks and style.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingFulfillmentSummary;
import com.meta.hatch.shopping.model.ShoppingResultKind;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ShoppingProductItem2 extends LambdaBase implements Function3 {
    public final ShoppingResultProduct product;
    public final boolean isLarge;
    public final String thumbnailLabel;
    public final boolean thumbnailFlag;
    public final String fallbackText;
    public final Hintable promotion;
    public final int maxLines;
    public final ProductCallbacks callbacks;
    public final ProductStyle style;
    public final Modifier3 titleModifier;

    /**
     * Parameter order differs from field order: str is the thumbnail label, str2 the fallback
     * text, i becomes maxLines for renderText, z selects the large variant, and z2 is passed to
     * the thumbnail.
     */
    public ShoppingProductItem2(Modifier3 modifier, Hintable promotion, ProductStyle style, ProductCallbacks callbacks, ShoppingResultProduct shoppingResultProduct, String str, String str2, int i, boolean z, boolean z2) {
        super(3);

        this.product = shoppingResultProduct;
        this.isLarge = z;
        this.thumbnailLabel = str;
        this.thumbnailFlag = z2;
        this.fallbackText = str2;
        this.promotion = promotion;
        this.maxLines = i;
        this.callbacks = callbacks;
        this.style = style;
        this.titleModifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 modifier3;
        Modifier3 modifier2 = (Modifier3) obj;
        int intValue = CollectionUtils4.getChangedBits(obj3);

        Preconditions.checkIndex(modifier2, 0);
        // If the change bits carry no information about the modifier, the composer is asked
        // whether it changed.
        if ((intValue & 6) == 0) {
            intValue = HashUtils3.changedFlag((UiComposer) obj2, modifier2) | intValue;
        }

        UiComposer composer2 = (UiComposer) obj2;
        // Draws only when shouldUpdate allows it. Otherwise the whole group is skipped.
        if (CollectionUtils4.shouldUpdate(composer2, intValue, CollectionUtils4.toMask(intValue & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(866566232);
            }

            Object rememberedValue = composer2.rememberedValue();
            // The session is resolved only when the composer has no remembered value yet, then
            // used to key the modifier.
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = SessionProvider5.resolveSession(composer2, 69);
            }

            UiComposer composer3 = composer2;
            Modifier3 modifierWithKey = ImageUrlFactory.modifierWithKey(modifier2, rememberedValue, true);

            ShoppingResultProduct shoppingResultProduct = this.product;
            // Unavailable menu items are drawn dimmed.
            if (shoppingResultProduct.kind == ShoppingResultKind.MENU_ITEM && shoppingResultProduct.isUnavailable) {
                modifier3 = AlphaModifiers.withAlpha(modifierWithKey, 0.4f);
            } else {
                modifier3 = modifierWithKey;
            }

            // Padding of 4 is applied on top of the keyed and possibly dimmed modifier.
            Modifier3 modifierPadding = PaddingModifiers.padding(modifier3, 4.0f);
            boolean z = this.isLarge;
            String str = this.thumbnailLabel;
            boolean z2 = this.thumbnailFlag;
            String str2 = this.fallbackText;
            Hintable promotion = this.promotion;
            int i = this.maxLines;
            ProductCallbacks callbacks = this.callbacks;
            ProductStyle style = this.style;
            Modifier3 modifier4 = this.titleModifier;

            Arrangement3 arrangement = AlignmentHelper.spaceArrangement;
            AlignmentConstants vAlign = Alignment4.centerVertically;
            LayoutPolicy policy = RowLayout.rowMeasure(arrangement, composer3, vAlign, 0);

            int densityVal = ImageUrlFactory.toInt(ComposeNodeHelper.currentDensity(composer3));

            UiComposerImpl composerImpl = (UiComposerImpl) composer3;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 paddingRow = ModifierChain.buildModifier(composer3, modifierPadding);

            Function0 factory = EmptyLambda.NODE_FACTORY;
            // Node creation requires an applier. Without one, the missing locals are reported and
            // an exception is thrown.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingLocals();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.createNode(composer3, composerImpl, factory);

            SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 createLayoutNode = ImageUrlFactory.createLayoutNode(composer3, policy, setMeasurePolicy);
            // The node setter functions built here are reused when the inner row node is created
            // below.
            SuspendFunction2 setDensity = ComposeChangeBits.rememberNullableMapping(composer3, localMap, createLayoutNode, densityVal);
            Function1 dummyObserver = EmptyLambda.NODE_OBSERVER;

            SuspendFunction2 setModifier = ComposerHelpers.rememberLambda(composer3, paddingRow, dummyObserver);

            // The large variant passes spacing 20 and 0.8625 to the thumbnail, the default variant
            // spacing 12 and 0.8019324.
            ShoppingRow.renderThumbnail(ColorHelper2.spacing(z ? 20 : 12), composer3, null, shoppingResultProduct, str, z ? 0.8625f : 0.8019324f, 0, 16, z2);

            String displayText = shoppingResultProduct.detailText;
            // Text falls back in order: detailText, then fallbackText, then the empty string.
            // Blank detail text with no fallback therefore yields an empty string, and no text is
            // drawn.
            if (StringUtils2.isBlankOrNull(displayText)) {
                displayText = str2;
                if (str2 == null) {
                    displayText = "";
                }
            }

            Modifier3 companion = Modifier3.Companion;
            // The inner row always fills the width. Only the large variant adds paddingValues of 4
            // and 0.
            Modifier3 rowModifier = PaddingModifiers.fillMaxWidth(companion).then(z ? PaddingModifiers.paddingValues(companion, 4.0f, 0.0f) : companion);

            LayoutPolicy measurePolicy7 = RowLayout.rowMeasure(arrangement, composer3, vAlign, 0);
            int rowKey = ComposerHelpers.nextKey(composer3);

            PersistentFeedMap localMap7 = UiComposerImpl.currentLocalMap(composerImpl);

            Modifier3 modifier7 = ModifierChain.buildModifier(composer3, rowModifier);

            // The inner row node gets the same measure-policy, locals and modifier setters as the
            // outer row.
            ComposerSetter.createNode(composer3, composerImpl, factory);
            NodeUpdater3.updateNode(composer3, measurePolicy7, setMeasurePolicy);
            NodeUpdater3.updateNode(composer3, localMap7, createLayoutNode);
            ComposerHelpers.createContentNode(composer3, dummyObserver, setDensity, rowKey);
            NodeUpdater3.updateNode(composer3, modifier7, setModifier);

            // Each branch opens a replace group with its own key, so the composer can tell a row
            // with a promotion from one without. Every group opened here must be closed by
            // endGroupOf.
            if (promotion == null) {
                composer3.startReplaceGroup(-1276354328);
                UiComposerImpl.endGroupOf(composerImpl, false);
            } else {
                composer3.startReplaceGroup(-1276354327);

                ShoppingRow.renderPromotion(composer3, null, promotion, 0, 4, z);
                UiComposerImpl.endGroupOf(composerImpl, false);
            }

            // The text follows the same pattern: an empty display text still opens and closes its
            // own keyed group.
            if (displayText.length() > 0) {
                composer3.startReplaceGroup(1344304600);
                TypographyStyle typographyStyle = z ? TypographyStyle.titleStyleLarge : TypographyStyle.titleStyleDefault;

                TextComposables3.renderText(composer3, TextStyle5.styleWith(UiHelpers.getTertiaryColorRange(composer3), typographyStyle), displayText, i, 1572864, 26, 0L);
                UiComposerImpl.endGroupOf(composerImpl, false);
            } else {
                composer3.startReplaceGroup(-1275886320);
                UiComposerImpl.endGroupOf(composerImpl, false);
            }

            ShoppingRow.renderBrand(composer3, null, MaterialThemeAccess.currentTheme(composer3).colors, callbacks, 0, 4);
            // The title row sits in a group keyed by style.value, closed by endCurrentGroup right
            // after.
            composer3.startGroup(1344320843, style.value);

            ShoppingRow.renderTitleRow(composer3, modifier4, MaterialThemeAccess.currentTheme(composer3).colors, style, 0, 0);
            UiComposerImpl.endCurrentGroup(composerImpl);

            String pickupTime = shoppingResultProduct.pickupTime;
            ShoppingFulfillmentSummary summary = shoppingResultProduct.fulfillmentSummary;

            // The pickup text is only shown when the fulfillment summary is incomplete.
            boolean isWithinShoppingDetailsCustomScope = summary == null || summary.primaryText == null || summary.secondaryText == null;

            // Example: a summary with primaryText set but secondaryText null shows pickupTime as
            // the subtitle. With both texts set, the subtitle is null and only the summary is
            // passed.
            ShoppingDetails details = new ShoppingDetails();
            details.subtitle = isWithinShoppingDetailsCustomScope ? pickupTime : null;
            details.fulfillment = summary;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // composer2 and composer3 refer to the same composer, which renders the footer before
            // tracing ends.
            composer2 = composer3;
            ShoppingRow.renderFooter(composer2, null, MaterialThemeAccess.currentTheme(composer2).colors, details, 0, 4);
            if (ComposerHelpers.shouldTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(683416727);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
