/*
 * Callbacks for a pull-to-refresh header: drawing its indicator with the scroll parent and a float
 * and int value, triggering refresh, and updating the refreshing state, status text and header
 * listener.
 */
package app.ui;

import android.graphics.Canvas;
import android.view.View;

import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent;

public interface RefreshListener {
    void drawRefreshIndicator(Canvas canvas, View view, RefreshableNestedScrollingParent refreshableNestedScrollingParent, float f, int i);

    void onRefresh();

    void setHeaderListener(ActionCallbacks2 actionCallbacks2);

    void setRefreshing(boolean z);

    void setStatusText(String str);
}
