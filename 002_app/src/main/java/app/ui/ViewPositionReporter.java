/*
 * Turns two entries of points into window y positions: each is scaled by the display density and
 * added to the view's top in the window. For example, with top 200, density 2 and entries that
 * convert to 10 and 30, the callback gets 220 and 260. A list with fewer than two entries makes
 * get(1) throw.
 */
package app.ui;

import android.view.View;

import java.util.List;

public final class ViewPositionReporter implements Runnable {
    public final ContentScrollStateHolder view;
    public final SuspendFunction2 callback;
    public final List points;

    public ViewPositionReporter(ContentScrollStateHolder view, List list, SuspendFunction2 callback) {
        this.view = view;
        this.callback = callback;
        this.points = list;
    }

    @Override
    public final void run() {
        int[] location = new int[2];
        View view = this.view;
        view.getLocationInWindow(location);
        int top = location[1];
        float density = view.getResources().getDisplayMetrics().density;
        this.callback.invoke(
                (CollectionUtils4.toFloat(ViewUtils.first(this.points)) * density) + top,
                ((float) top) + (CollectionUtils4.toFloat(this.points.get(1)) * density));
    }
}
