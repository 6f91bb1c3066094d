/*
 * Binds an indicator row: finds its background, icon and text views, keeps them in a new holder
 * and hides the text. It then styles the background as a rounded, color-filtered shape with
 * padding and sets the icon's width, tint and drawable. Every size comes from the resources of the
 * Context field.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.widget.ImageView;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgTextView;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class IndicatorViewBinder {
    public Context context;
    public BottomSheetHost5 host;
    public IndicatorViewHolder holder;

    public final void bindIndicator(View view) {
        Preconditions.requireNonNull(view);
        IndicatorViewHolder indicatorViewHolder = new IndicatorViewHolder();
        indicatorViewHolder.backgroundView = view.requireViewById(R.id.indicator_background_view);
        indicatorViewHolder.iconView = ViewUtils.findImageView(view, R.id.indicator_icon_view);
        IgTextView textView = indicatorViewHolder.textView = MapUtils.findIgTextView(view, R.id.indicator_text_view);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The holder is stored before any styling, so it is already set if a later step throws.
        this.holder = indicatorViewHolder;
        // 8 is View.GONE, so the text view takes no space in the layout.
        ViewUtils4.setVisibility(textView, 8, -1247275074);
        Context context = this.context;
        int accountTypeDescriptionMargin = CanvasDrawUtils2.getAccountTypeDescriptionMargin(context);
        View backgroundView = indicatorViewHolder.backgroundView;
        float[] fArr = new float[8];
        // RoundRectShape takes eight radii, an x and a y for each of four corners. Filling all
        // eight with the margin gives equal corners; for example, a margin of 12 px yields a
        // radius of 12 on every corner.
        Arrays.fill(fArr, ((float) accountTypeDescriptionMargin) / 1.0f);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(fArr, null, null));
        CanvasDrawUtils2.applyColorFilter(context, shapeDrawable, ThemeColors2.getColorAttr(context, R.attr.igds_color_icon_on_color));
        ViewUtils4.setBackgroundCompat(shapeDrawable, backgroundView, 1549417189);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.base_user_row_username_drawable_padding);
        // Left padding comes from the action bar elevation, top and bottom from one shared
        // dimension, and right from the close button padding.
        backgroundView.setPadding(ActionBarDimens.getActionBarElevation(context), dimensionPixelSize, context.getResources().getDimensionPixelSize(R.dimen.action_bar_close_button_padding), dimensionPixelSize);
        ImageView iconView = indicatorViewHolder.iconView;
        DimenUtils.setWidth(iconView, context.getResources().getDimensionPixelSize(R.dimen.account_group_management_clickable_width));
        DimenUtils.setTintColor(iconView, accountTypeDescriptionMargin);
        ViewUtils.setDrawable(context, iconView, R.drawable.buy_with_prime_bwp_badge);
    }
}
