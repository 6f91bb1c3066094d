package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.dalnera.barcelona.R;
import com.dalnera.model.people.PeopleTag;
import com.dalnera.user.model.Product;

/**
 * Builds styled subtitle text for product tags and people tags.
 */
public final class ProductSubtitleFormatter {

    public static final ProductSubtitleFormatter INSTANCE = new ProductSubtitleFormatter(0);

    public ProductSubtitleFormatter() {}

    public ProductSubtitleFormatter(int marker) {}

    // ──── Chevron asset selection ────

    public static final void appendChevron(
            Context context,
            SpannableStringBuilder builder,
            Product product) {

        // The double-chevron format takes its spacing from DrawingHelpers and uses the drawable
        // untinted. The older format uses the action bar item spacing and a chevron tinted with
        // the theme icon color.
        boolean isNewFormat = product.usesDoubleChevron();
        android.content.res.Resources resources = context.getResources();

        int chevronDimen;
        Drawable chevron;

        if (isNewFormat) {
            chevronDimen = DrawingHelpers.chevronSpacing(resources);
            chevron = context.getDrawable(R.drawable.chevron_right_double_outline_12);
        } else {
            chevronDimen = resources.getDimensionPixelSize(
                    R.dimen.action_bar_item_spacing_left);
            chevron = DrawableResolver.INSTANCE.resolve(
                    context,
                    R.drawable.instagram_chevron_right_pano_filled_12,
                    ThemeColors2.iconColor(context));
        }

        builder.append(ChevronSpanFactory.create(
                context, chevron, chevronDimen, 0, true, false));
    }

    // ──── Threads label ────

    public SpannableStringBuilder buildThreadsLabel(Context context) {
        SpannableStringBuilder result = ObjectHelpers.newBuilder(CollectionUtils4.toText(ObjectHelpers.newBuilder(
                StringResolver2.getFormattedString(context, "Threads", 2131952823))));
        CanvasDrawUtils2.spanBuilder(result, new MarkerSpan(0), 0);
        return result;
    }

    // ──── Main subtitle builder ────

    /**
     * Builds the full subtitle for a product tag.
     *
     * @param context          Android context
     * @param subtitleContext  passed on to the title builder
     * @param product          the product to format
     * @param priceText        pre-formatted price string, or null
     * @param isThreadsContext whether to append the formatted price when no price text is given
     *                         and the product is neither pending nor rejected
     * @return styled subtitle as a SpannableStringBuilder
     */
    public SpannableStringBuilder buildSubtitle(
            Context context,
            SubtitleContext subtitleContext,
            Product product,
            String priceText,
            boolean isThreadsContext) {

        VariantOptionInfo variantOption = product.reviewStatus;
        boolean approved = CollectionUtils4.sameAs(variantOption, VariantOptionInfo.APPROVED);

        SpannableStringBuilder subtitle = new SpannableStringBuilder();
        // The leading separator depends on priceText. A newline puts the price and status on their
        // own line under the title, and a space keeps them on the title line.
        SpannableStringBuilder inner = ObjectHelpers.newBuilder(
                priceText != null ? "\n" : " ");

        // True only for PENDING or REJECTED. It blocks the chevron after a given price and the
        // Threads price branch.
        boolean rejectedOrPending =
                variantOption != VariantOptionInfo.PENDING &&
                variantOption != VariantOptionInfo.REJECTED ? false : true;

        // Each chevron branch breaks out of this block. Only two cases fall through to the
        // separator and status text: a given price on a pending or rejected product, or no price
        // on a product that is not approved and gets no Threads price.
        appendStatus: {
            if (priceText != null) {
                SpannableString priceSpanned = RenderUtils.spannableOf(priceText);
                CanvasDrawUtils2.spanString(priceSpanned,
                        new TextAppearanceSpan(context, R.style.FullPriceSubtitleStyle), 0);
                inner.append(priceSpanned);

                if (!rejectedOrPending) {
                    appendChevron(context, inner, product);
                    break appendStatus;
                }
                // Keeps the price apart from the separator that follows.
                inner.append(" ");
            } else {
                if (isThreadsContext && !rejectedOrPending) {
                    inner.append(PriceFormatter.DEFAULT.formatPrice(context, product));
                    appendChevron(context, inner, product);
                    break appendStatus;
                }

                if (approved) {
                    // No price text; optionally show a price-colored label
                    Boolean labelEnabled = product.priceLabelEnabled;
                    // A missing setting counts as enabled, so only an explicit false hides the
                    // label.
                    boolean labelEnabledFlag = labelEnabled != null ? labelEnabled : true;

                    if (product.hasPriceLabel() && labelEnabledFlag) {
                        SpannableString labelSpanned = RenderUtils.spannableOf(
                                context.getString(2131967188));
                        CanvasDrawUtils2.spanString(labelSpanned,
                                new TextAppearanceSpan(context, R.style.ProductPriceColor), 0);
                        inner.append(labelSpanned);
                    }

                    appendChevron(context, inner, product);
                    break appendStatus;
                }
            }

            // Zero-width no-break space followed by a middle dot separator
            inner.append("\ufeff");
            inner.append("\u00b7");

            // This is the index of the middle dot, so the style span starts at the dot and not at
            // the invisible space before it.
            int patternStart = inner.length() - 1;
            CanvasDrawUtils2.spanBuilder(inner,
                    new TextAppearanceSpan(context, R.style.FullPriceSubtitleStyle), patternStart);

            // Append space + styled product text
            inner.append(" ");
            inner.append(PriceFormatter.DEFAULT.formatPriceStyled(
                    context,
                    product,
                    R.style.FullPriceSubtitleStyle,
                    R.style.NotApprovedSubtitleStyleForProductTags));
        }

        // Build the full title segments using SubtitleBuilder
        SubtitleBuilder subtitleBuilder = SubtitleBuilder.INSTANCE;
        String productName = product.name;
        // With a price, the title builder gets an empty builder and the price line is appended
        // only after the title. Without one, inner is also handed to the title builder.
        SpannableStringBuilder titlePart = ObjectHelpers.newBuilder(subtitleBuilder.buildText(
                priceText != null ? new SpannableStringBuilder() : inner,
                subtitleContext,
                productName));

        // Apply marker span to title part
        CanvasDrawUtils2.spanBuilder(titlePart, new MarkerSpan(0), 0);

        subtitle.append(titlePart);
        subtitle.append(inner);

        return subtitle;
    }

    // ──── Tagged user text builder ────

    /**
     * Builds the subtitle text for a tagged (peopleTag) user.
     *
     * @param context  Android context
     * @param peopleTag the tag to format
     * @return styled subtitle as SpannableStringBuilder
     */
    public SpannableStringBuilder buildPeopleTagText(Context context, PeopleTag peopleTag) {
        // The reason line is shown only when the tag asks for it and has a subtitle.
        String reason = (peopleTag.showsSubtitle && peopleTag.getSubtitle() != null)
                ? peopleTag.getSubtitle()
                : null;

        // Title of the tag
        SpannableStringBuilder titleSpan = ObjectHelpers.newBuilder(peopleTag.getTitle());
        // EXCLUSIVE_EXCLUSIVE keeps the marker from growing over the reason appended below, so it
        // covers the title only.
        titleSpan.setSpan(new MarkerSpan(0), 0, titleSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (reason == null) {
            return titleSpan;
        }

        // Append reason as secondary line with a leading newline
        SpannableStringBuilder combined = ObjectHelpers.newBuilder("\n");
        // Always 1, so the color span starts after the newline and covers the reason text only.
        int reasonStart = combined.length();
        combined.append(reason);

        int colorRes = ThemeColors2.secondaryTextColorRes(context);
        int labelColor = context.getResources().getColor(colorRes);
        combined.setSpan(
                new ForegroundColorSpan(labelColor),
                reasonStart,
                combined.length(),
                0);

        // Append combined to titleSpan
        titleSpan.append(combined);

        return titleSpan;
    }
}
