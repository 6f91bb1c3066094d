/*
 * Fills a ViewGroup with icon-and-label items built from a list of menu models. Equal-weight Space
 * views go before each item and after the last. Each item keeps a zoom helper built by
 * ImageViewBuilder with a click listener for its model. The items list lets clearItems reset and
 * detach those helpers before the views are removed. bindItems always clears first, so binding
 * again does not duplicate views.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ProfileInteractionBar {
    public final List items = CollectionUtils4.newList();

    /**
     * Each helper is reset, then detached, then dropped, and only after that are the list and the
     * child views cleared.
     */
    public final void clearItems(ViewGroup viewGroup) {
        for (InteractionItem item : (List<InteractionItem>) this.items) {
            ZoomHelper zoomHelper = item.zoomHelper;
            if (zoomHelper != null) {
                zoomHelper.reset();
            }
            ZoomHelper zoomHelper2 = item.zoomHelper;
            if (zoomHelper2 != null) {
                zoomHelper2.detach();
            }
            item.zoomHelper = null;
        }
        this.items.clear();
        viewGroup.removeAllViews();
    }

    public final void bindItems(ViewGroup viewGroup, UserSession userSession, List list, boolean z, boolean z2) {
        Preconditions.requireNonNull(viewGroup);
        Preconditions.requireNonNullValue(list);
        // Clearing first releases the old helpers and views before new ones are added.
        clearItems(viewGroup);
        for (MenuItemModel menuItemModel : (List<MenuItemModel>) list) {
            InteractionItem item = new InteractionItem(0);
            Context context = ViewUtils.getContext(viewGroup);
            Preconditions.requireNonNullValue(menuItemModel);
            // Inflated with no parent, so the view is not attached until it is added below.
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_expanded_profile_picture_interaction_bar_item_view, (ViewGroup) null);
            Preconditions.requireNonNullView(inflate);
            ImageView imageView = (ImageView) ViewUtils.findView(inflate, R.id.profile_interaction_item_icon);
            TextView textView = (TextView) ViewUtils.findView(inflate, R.id.profile_interaction_item_label);
            imageView.setImageResource(menuItemModel.iconRes);
            // Highlighted items get a theme-resolved icon tint and a two-line minimum label.
            if (menuItemModel.highlighted) {
                imageView.setColorFilter(context.getColor(ColorResolver4.resolveColor(context)));
                textView.setMinLines(2);
            }
            String str = menuItemModel.label;
            imageView.setContentDescription(str);
            textView.setText(str);
            inflate.setContentDescription(str);
            ImageViewBuilder imageViewBuilder = new ImageViewBuilder(inflate);
            imageViewBuilder.clickListener = new DispatchingClickListener2(menuItemModel, 1);
            imageViewBuilder.mode = Constants2.TAIL;
            item.zoomHelper = imageViewBuilder.build();
            // Story styling applies only when z is true and the experiment gate passes for the
            // session; z2 is passed through unchanged.
            if (z && StoryExperimentGate.isEnabled(userSession)) {
                StoryLayoutHelper.apply(context, inflate, z2);
            }
            // Zero size with weight 1 makes each spacer take an equal share of leftover
            // LinearLayout space.
            View space = new Space(context);
            space.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0f));
            ShimmerAdapterHelper.addView(space, viewGroup);
            ShimmerAdapterHelper.addView(inflate, viewGroup);
            this.items.add(item);
        }
        // Trailing spacer: 3 items give 4 spacers, and an empty list leaves just this one.
        Context context2 = ViewUtils.getContext(viewGroup);
        View space2 = new Space(context2);
        space2.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0f));
        ShimmerAdapterHelper.addView(space2, viewGroup);
    }
}
