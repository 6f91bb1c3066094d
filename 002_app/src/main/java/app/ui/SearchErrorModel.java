/*
 * Item model for a search error row; its content check compares title and subtitle with areEqual,
 * the icon by reference, and the highlighted flag.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class SearchErrorModel extends ItemModelBase {
    public Drawable icon;
    public boolean highlighted;
    public String subtitle;
    public String title;

    @Override
    public final boolean isContentEqual(Object obj) {
        // The cast throws ClassCastException for any other type.
        SearchErrorModel model = (SearchErrorModel) obj;
        Preconditions.checkIndex(model, 0);
        return Preconditions.areEqual(this.title, model.title) &&
                Preconditions.areEqual(this.subtitle, model.subtitle) &&
                this.icon == model.icon &&
                this.highlighted == model.highlighted;
    }
}
