/*
 * PointListener that ignores every call; NO_OP is a shared instance for callers that need a
 * listener doing nothing.
 */
package app.ui;

import android.graphics.Point;

public final class NoOpPointListener implements PointListener {
    public static final NoOpPointListener NO_OP = new NoOpPointListener();

    public NoOpPointListener() {
    }

    @Override
    public final void onPoint(Point point, Integer num) {
    }
}
