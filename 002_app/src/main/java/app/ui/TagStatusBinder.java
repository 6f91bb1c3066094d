/*
 * Sets a tagging status row from a status code: 0 shows the row with a shopping bag icon, 1 shows
 * it with a user icon, and 2 hides it. For codes 0 and 1 the icon is made visible, the label is
 * hidden, and the root becomes focusable with a content description for that code. For code 2 the
 * root loses both focus and description.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.barcelona.R;

public abstract class TagStatusBinder {
    public static void bindStatus(StatusRowHolder statusRow, Integer status) {
        // Any other code throws; the status is unboxed here, so a null Integer throws too.
        switch (status.intValue()) {
            case 0:
                // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                statusRow.stubHolder.setVisibility(0);
                ImageView imageView = statusRow.iconView;
                if (imageView == null) {
                    // A missing icon or label view throws for codes 0 and 1, while a missing root
                    // view is simply skipped.
                    throw CollectionUtils4.nullValueError("Required value was null.");
                }
                imageView.setImageResource(R.drawable.instagram_shopping_bag_filled_24);
                ImageView checkedIcon = statusRow.iconView;
                Preconditions.checkNotNull(checkedIcon);
                ViewUtils4.setVisibility(checkedIcon, 0, -816887412);
                TextView tv = statusRow.labelView;
                if (tv == null) {
                    throw CollectionUtils4.nullValueError("Required value was null.");
                }
                ViewUtils4.setVisibility(tv, 8, 1124237784);
                View view = statusRow.rootView;
                if (view != null) {
                    view.setFocusable(true);
                    LayoutInflaterUtils.setContentDescriptionRes(view.getContext(), view, 2131973595);
                    return;
                }
                return;
            case 1:
                statusRow.stubHolder.setVisibility(0);
                ImageView imageView2 = statusRow.iconView;
                if (imageView2 == null) {
                    throw CollectionUtils4.nullValueError("Required value was null.");
                }
                imageView2.setImageResource(R.drawable.instagram_user_circle_pano_prism_filled_24);
                ImageView checkedIcon2 = statusRow.iconView;
                Preconditions.checkNotNull(checkedIcon2);
                ViewUtils4.setVisibility(checkedIcon2, 0, -843289102);
                TextView tv2 = statusRow.labelView;
                if (tv2 == null) {
                    throw CollectionUtils4.nullValueError("Required value was null.");
                }
                ViewUtils4.setVisibility(tv2, 8, 1034236017);
                View view2 = statusRow.rootView;
                if (view2 != null) {
                    view2.setFocusable(true);
                    LayoutInflaterUtils.setContentDescriptionRes(view2.getContext(), view2, 2131967393);
                    return;
                }
                return;
            case 2:
                // Hiding clears the focus and description set by an earlier bind with 0 or 1, so
                // the row does not keep a stale status.
                statusRow.stubHolder.setVisibility(8);
                View view3 = statusRow.rootView;
                if (view3 != null) {
                    view3.setFocusable(false);
                    view3.setContentDescription(null);
                    return;
                }
                return;
            default:
                throw CollectionUtils4.noWhenBranchMatched();
        }
    }
}
