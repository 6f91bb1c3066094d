package app.ui;

import android.view.View;

import java.util.List;

/**
 * Callbacks for a view attaching, detaching, or its view list updating.
 */
public interface ViewListener {
    void onViewAttached(View view);

    void onViewDetached(View view);

    void onViewsUpdated(View view, List views);
}
