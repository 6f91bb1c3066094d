/*
 * Click listener whose only effect is a trace begin/end pair, shared through one static instance.
 */
package app.ui;

import android.view.View;

public final class TrackedClickListener implements View.OnClickListener {

    public static final TrackedClickListener INSTANCE = new TrackedClickListener();

    @Override
    public void onClick(View view) {
        int traceToken = TraceUtils.begin(44637168);
        TraceUtils.end(-1446845906, traceToken);
    }
}
