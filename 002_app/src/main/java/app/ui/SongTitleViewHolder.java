/*
 * Binds a song title row: styles the title text view once at construction and keeps wrappers for
 * the explicit and royalty-free icons plus two paddings.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.dalnera.barcelona.R;

public final class SongTitleViewHolder {
    public final TextView titleView;
    public final BottomSheetHost5 explicitIcon;
    public final BottomSheetHost5 royaltyFreeIcon;
    public final int iconPadding;
    public final int textPadding;

    public SongTitleViewHolder(View view, int iconPadding, int textPadding, int titleColor) {
        TextView titleView = ViewUtils.findTextView(view, R.id.song_title);
        ViewUtils4.setVisibility(titleView, 0, -1552027053);
        // Typeface and color are set after this call, so they are applied on top of the style.
        ExperimentStore.applyTextAppearance(null, titleView, R.style.igds_emphasized_body_1, true);
        Context context = titleView.getContext();
        Typeface typeface = FontLoader.loadTypeface(context, R.font.IGUIBetav9_Bold);
        // A null typeface leaves the styled one in place.
        if (typeface != null) {
            titleView.setTypeface(typeface);
        }
        // Zero means no override, keeping the style's color.
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        this.titleView = titleView;
        this.titleView.setCompoundDrawablePadding(CanvasDrawUtils2.getButtonInsetVertical(context));
        this.explicitIcon = ViewHelpers2.findViewWrapper(view, R.id.music_explicit_icon, false);
        this.royaltyFreeIcon = ViewHelpers2.findViewWrapper(view, R.id.music_royalty_free_icon, false);
        // Both paddings are only stored here; this constructor does not apply them.
        this.iconPadding = iconPadding;
        this.textPadding = textPadding;
    }
}
