/*
 * Builds a star or unstar menu entry based on the current starred flag.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;

public final class StarMenuItemProvider implements MenuItemProvider {
    /**
     * This field is not read when the item is built.
     */
    public final ValueProvider4 pageInfo;
    public final boolean isStarred;
    public final MenuTarget target;

    public StarMenuItemProvider(MenuTarget target, ValueProvider4 pageInfo, boolean isStarred) {
        this.pageInfo = pageInfo;
        this.isStarred = isStarred;
        this.target = target;
    }

    @Override
    public final MenuItem2 createMenuItem(Context context) {
        String label;
        Drawable icon;
        // A starred item offers unstar, with the star-off icon and action type 1; an unstarred
        // item offers star, with the star icon and action type 2.
        if (isStarred) {
            label = context.getString(2131960679);
            icon = context.getDrawable(R.drawable.instagram_star_off_pano_outline_24);
        } else {
            label = context.getString(2131960589);
            icon = context.getDrawable(R.drawable.instagram_star_pano_outline_24);
        }
        int actionType = isStarred ? 1 : 2;
        MenuActionWrapper action = new MenuActionWrapper(this, actionType);
        return new MenuItem2(icon, action, null, label);
    }
}
