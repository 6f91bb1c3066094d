/*
 * Binds InfoItem entries to rows that show an optional header, HTML-formatted text and an icon
 * picked by the item's icon config. getItemViewType gives the last row type 1 and all others type
 * 0. onCreateViewHolder uses that type to decide bottom padding, so padding is fixed when a holder
 * is created, not when it is bound. On each bind the icon ViewStub is inflated again through
 * inflateIconStub, which first puts the stub back in place of the icon left by the previous item.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.ui.primer.IconConfig;
import com.dalnera.ui.primer.InfoItem;

import java.util.List;

public final class PrimerInfoListAdapter extends ItemAdapterBase {
    /**
     * A dimension resource for the bottom padding of type-0 rows. When null, 24dp is used.
     */
    public Integer bottomPaddingRes;
    public List items;
    /**
     * Copied into each holder at creation, so a later change affects only newly created holders.
     */
    public Integer textAppearanceRes;

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) viewHolder;
        Preconditions.checkIndex((Object) infoViewHolder, 0);
        InfoItem infoItem = (InfoItem) ListUtils.getItem(this.items, position);
        // When the lookup yields null, the row keeps whatever it showed from its previous bind.
        if (infoItem != null) {
            IconConfig iconConfig = infoItem.iconConfig;
            // Only the simple and icon-with-text configs are handled; any other config type throws
            // the exception built by CollectionUtils.
            if (iconConfig instanceof IconConfig.SimpleIconConfig) {
                ViewStub viewStub = infoViewHolder.iconStub;
                viewStub.setLayoutResource(R.layout.primer_bottom_sheet_info_list_simple_icon_layout);
                View inflate = inflateIconStub(viewStub);
                // The image is set only when the inflated view is an IgSimpleImageView.
                if ((inflate instanceof IgSimpleImageView) && inflate != null) {
                    ((ImageView) inflate).setImageResource(((IconConfig.SimpleIconConfig) iconConfig).iconRes);
                }
            } else if (iconConfig instanceof IconConfig.IconWithTextConfig) {
                ViewStub viewStub2 = infoViewHolder.iconStub;
                viewStub2.setLayoutResource(R.layout.primer_bottom_sheet_info_list_icon_with_text_layout);
                View inflate2 = inflateIconStub(viewStub2);
                // Width and height use the same dimension, so the icon-with-text view is a square
                // of that diameter.
                ViewGroup.LayoutParams layoutParams = inflate2.getLayoutParams();
                layoutParams.width = inflate2.getContext().getResources().getDimensionPixelSize(R.dimen.direct_composer_shortcut_button_background_diameter);
                layoutParams.height = inflate2.getContext().getResources().getDimensionPixelSize(R.dimen.direct_composer_shortcut_button_background_diameter);
                IconConfig.IconWithTextConfig iconWithTextConfig = (IconConfig.IconWithTextConfig) iconConfig;
                ((ImageView) inflate2.findViewById(R.id.icon_image)).setImageResource(iconWithTextConfig.iconRes);
                ObjectHelpers.findTextView(inflate2, R.id.icon_text).setText(iconWithTextConfig.textRes);
            } else {
                throw CollectionUtils.newIllegalStateException();
            }
            String str2 = infoItem.text;
            String str3 = infoItem.header;
            Integer num = infoItem.textColorRes;
            // The text is parsed as HTML, flattened to a plain string and parsed again, so
            // entities are decoded twice. For example, "&lt;b&gt;x&lt;/b&gt;" becomes the literal
            // "<b>x</b>" after the first pass and bold "x" after the second.
            Spanned spanned = Html.fromHtml(str2, 0);
            Preconditions.checkNotNullValue(spanned);
            SpannableString valueOf = SpannableString.valueOf(spanned);
            Preconditions.checkNotNullValue(valueOf);
            TextView textView = infoViewHolder.textView;
            textView.setText(Html.fromHtml(valueOf.toString(), 0));
            ViewUtils.resetTextView(textView);
            if (num != null) {
                ViewUtils.applyTextColor(textView.getContext(), textView, num.intValue());
            }
            // Applied after the color, so a text color defined in the appearance style takes
            // precedence over textColorRes.
            Integer num2 = infoViewHolder.textAppearanceRes;
            if (num2 != null) {
                textView.setTextAppearance(num2.intValue());
            }
            // The header is hidden when it is null or blank as judged by StringUtils.isBlank.
            if (str3 == null || StringUtils.isBlank(str3)) {
                VisibilityUtils.setGone(infoViewHolder.headerView, 652265218);
            } else {
                TextView textView2 = infoViewHolder.headerView;
                VisibilityUtils.setVisibility(textView2, 0, -2070468798);
                textView2.setText(str3);
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkIndex((Object) viewGroup, 0);
        Context context = viewGroup.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.primer_bottom_sheet_info_list_item, viewGroup, false);
        // every row but the last one gets bottom padding
        if (i == 0) {
            Resources resources = LayoutInflaterUtils.getResources(context);
            // setPadding replaces all four sides, so any left, top or right padding from the
            // layout is reset to zero.
            int i2 = 0;
            int i3;
            Number num = this.bottomPaddingRes;
            if (num != null) {
                i3 = resources.getDimensionPixelSize(num.intValue());
            } else {
                // 24dp is converted with the display metrics; at density 3 this gives 72 pixels.
                i3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, resources.getDisplayMetrics());
            }
            inflate.setPadding(i2, i2, i2, i3);
        }
        Preconditions.checkNotNull(inflate);
        Integer num2 = this.textAppearanceRes;
        InfoViewHolder infoViewHolder = new InfoViewHolder(inflate);
        infoViewHolder.textAppearanceRes = num2;
        infoViewHolder.iconStub = LayoutInflaterUtils.findViewStub(inflate, (int) R.id.info_icon);
        infoViewHolder.headerView = ObjectHelpers.findTextView(inflate, R.id.info_header);
        infoViewHolder.textView = ObjectHelpers.findTextView(inflate, R.id.info_text);
        return infoViewHolder;
    }

    @Override
    public final int getItemCount() {
        int startTrace = TraceTokens.startTrace(1812035177);
        int size = this.items.size();
        TraceTokens.endTrace(-985818905, startTrace);
        return size;
    }

    @Override
    public final int getItemViewType(int i) {
        int startTrace = TraceTokens.startTrace(1699096627);
        int i2 = 0;
        // For an empty list the comparison is against -1, which no position matches.
        if (i == this.items.size() - 1) {
            i2 = 1;
        }
        TraceTokens.endTrace(-381667709, startTrace);
        return i2;
    }

    /**
     * Inflating a ViewStub removes the stub from its parent, and a stub with no parent cannot be
     * inflated again. When a previously inflated icon is recorded in the tag, that icon is swapped
     * back out for the stub at the same index with the same layout params. This lets a reused
     * holder inflate a fresh icon layout for each bind.
     */
    private static View inflateIconStub(ViewStub viewStub) {
        Object previous = viewStub.getTag();
        if (viewStub.getParent() == null && previous instanceof View) {
            View previousView = (View) previous;
            ViewGroup parent = (ViewGroup) previousView.getParent();
            int index = parent.indexOfChild(previousView);
            parent.removeViewAt(index);
            parent.addView(viewStub, index, previousView.getLayoutParams());
        }
        View inflated = viewStub.inflate();
        // The tag records the new icon view so the next bind can find it and put the stub back in
        // its place.
        viewStub.setTag(inflated);
        return inflated;
    }
}
