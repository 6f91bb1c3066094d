/*
 * Composable content that passes its eight captured product values to ShoppingRow.productCard. It
 * redraws only when needsRecompose reports a change in the mask; otherwise it skips to the group
 * end.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ShoppingProductCard extends LambdaBase implements Function3 {
    public final ShoppingProductItem productItem;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String accessoryText;
    public final ProductIndexMap productIndex;
    public final CartAnalytics cartAnalytics;
    public final String extraText;

    public ShoppingProductCard(ProductIndexMap bo, ShoppingProductItem ezq, String str, String str2, String str3, String str4, String str5, CartAnalytics cartAnalytics) {
        super(3);
        this.productItem = ezq;
        this.primaryText = str;
        this.secondaryText = str2;
        this.tertiaryText = str3;
        this.accessoryText = str4;
        this.productIndex = bo;
        this.cartAnalytics = cartAnalytics;
        this.extraText = str5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iAsInt = CollectionUtils4.asInt(obj3);
        // The skip decision uses only the incoming mask, because none of the captured fields can
        // change between calls.
        if (CollectionUtils4.needsRecompose(composer, iAsInt, LambdaBase.maskForArity(iAsInt))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1842347897);
            }
            ShoppingProductItem ezq = this.productItem;
            String str = this.primaryText;
            String str2 = this.secondaryText;
            String str3 = this.tertiaryText;
            String str4 = this.accessoryText;
            ProductIndexMap bo = this.productIndex;
            CartAnalytics cartAnalytics = this.cartAnalytics;
            String str5 = this.extraText;
            LazyValue3[] properties = ShoppingResultProduct.delegatedProperties;
            // The order differs from the constructor: the product index comes before the item, and
            // the extra text comes after the accessory text and before the analytics.
            ShoppingRow.productCard(composer, null, bo, ezq, str, str2, str3, str4, str5, cartAnalytics, 262144, 256);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(758876339);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
