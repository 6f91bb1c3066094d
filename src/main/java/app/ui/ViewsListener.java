/*
 * Callback receiving a View together with its changed list of views.
 */
package app.ui;

import android.view.View;

import java.util.List;

public interface ViewsListener {
    void onViewsChanged(View view, List list);
}
