/*
 * Builds the model for a search error screen: a title and message from string resources, an
 * illustration drawable, and retry enabled.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;

public abstract class SearchErrorStateFactory {

    public static final SearchErrorModel createSearchErrorState(Context context) {
        String string = context.getString(2131970288);
        String string2 = context.getString(2131970289);
        // All three resources are looked up again on every call; nothing is cached here.
        Drawable drawable = context.getDrawable(R.drawable.ig_illustrations_illo_search_error_refresh);
        SearchErrorModel searchErrorModel = new SearchErrorModel();
        searchErrorModel.title = string;
        searchErrorModel.message = string2;
        searchErrorModel.icon = drawable;
        searchErrorModel.isRetryable = true;
        return searchErrorModel;
    }
}
