/*
 * Turns product data into styled text for price display: a sale price with an optional
 * struck-through full price, a review-status label and a shop subtitle, each carrying a text
 * appearance span. The methods share no state, and openCheckout checks its arguments and logs an
 * event before it throws.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.user.model.Product;

public final class ProductPriceFormatter extends Object {
    public static final ProductPriceFormatter INSTANCE = new ProductPriceFormatter(0);

    public ProductPriceFormatter() {
    }

    public ProductPriceFormatter(int i) {
    }

    /**
     * Returns the plain sale price unless a full price exists and may be shown. Otherwise the full
     * price follows the sale price after a space, struck through and restyled.
     */
    public final CharSequence buildPriceText(Context context, Product product) {
        String salePrice = product.salePrice;
        String fullPrice = product.fullPrice;
        boolean hasFullPrice = product.hasFullPrice();
        Boolean showFullPrice = product.showFullPrice;
        // A missing showFullPrice flag counts as true, so only an explicit false hides the full
        // price.
        boolean displayFullPrices = showFullPrice != null ? showFullPrice.booleanValue() : true;

        if (!hasFullPrice || !displayFullPrices) {
            return salePrice;
        }

        SpannableStringBuilder spannable = ObjectHelpers.newSpannableBuilder(salePrice);
        spannable.append(" ");
        // For sale "$8" and full "$10" the text is "$8 $10" and fullPriceStart is 3, so both spans
        // cover indices 3 to 6 and the sale price stays unstyled.
        int fullPriceStart = spannable.length();
        spannable.append(fullPrice);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not extend
        // the span.
        spannable.setSpan(new StrikethroughSpan(), fullPriceStart, spannable.length(), 33);
        spannable.setSpan(new TextAppearanceSpan(context, R.style.FullPriceSubtitleStyle), fullPriceStart, spannable.length(), 33);
        return spannable;
    }
    public final SpannableString buildStatusLabel(Context context, Product product, int resId_pending, int resId_other) {
    ProductReviewStatus status = product.reviewStatus;
    int ordinal = ComposeHelpers.enumOrdinalOrMinusOne(status);
    String label = "";
    // Only ordinals 4 and 5 get text from string resources. Every other status, including ordinal
    // 1, leaves the label empty.
    if (ordinal != 1) {
        if (ordinal == 4) {
            label = context.getString(2131967752);
        } else if (ordinal == 5) {
            label = context.getString(2131967753);
        }
    }
    // The appearance is resId_pending only for PENDING. Any other status, null included, uses
    // resId_other.
    int resIdToUse = status != ProductReviewStatus.PENDING ? resId_other : resId_pending;
    SpannableString spannableString = RenderUtils.createSpannableString(label);
    SpanUtils.applySpan(spannableString, new TextAppearanceSpan(context, resIdToUse), 0);
    return spannableString;
}
    public final SpannableString createPriceSubtitle(Context context, Product product) {

        LinkedAccount linkedAccount = ProductUtil.getPrimaryShop(product);
        String subtitle;
        // No primary shop and a null subtitle both give an empty string, so the span below then
        // covers zero characters.
        if (linkedAccount == null) {
            subtitle = "";
        } else {
            subtitle = linkedAccount.shop.subtitle;
            if (subtitle == null) {
                subtitle = "";
            }
        }
        SpannableString spannable = RenderUtils.createSpannableString(subtitle);
        TextAppearanceSpan span = new TextAppearanceSpan(context, R.style.FullPriceSubtitleStyle);
        spannable.setSpan(span, 0, spannable.length(), 33);
        return spannable;
    }

    public static final void openCheckout(FragmentActivity fragmentActivity, UserSession user) {
        Preconditions.requireNonNull(user);
        Preconditions.checkNotNullArgument(fragmentActivity);
        LoginConfirmationBottomSheetFragment.ensureInitialized();
        LayoutInflaterUtils.prepare();
        new CheckoutNavigator(fragmentActivity, user);
        EventLogger10.log(596);
        // The exception built by createError is thrown every time, after the navigator is created
        // and the event is logged.
        throw LayoutInflaterUtils.createError("newShoppingUpgradeToCheckoutGarvoriaFragment");
    }
}
