/*
 * Builds a delete menu entry from a string-resource label, a delete outline icon and an action
 * that wraps this provider with kind 0; the callback and label fields are not read here.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;

public final class DeleteMenuItemProvider implements MenuItemProvider {
    public MenuCallbackHolder callback;
    public String label;

    @Override
    public final MenuItem2 createMenuItem(Context context) {
        String label = context.getString(2131960293);
        Drawable icon = context.getDrawable(R.drawable.instagram_delete_outline_24);
        MenuActionWrapper action = new MenuActionWrapper(this, 0);
        return new MenuItem2(icon, action, null, label);
    }
}
