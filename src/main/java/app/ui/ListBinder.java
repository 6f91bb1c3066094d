/*
 * Binds a list, or a view, together with a string.
 */
package app.ui;

import android.view.View;

import java.util.List;

public interface ListBinder {
    void bindList(String str, List list);

    void bindView(View view, String str);
}
