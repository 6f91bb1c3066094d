/*
 * Writes a fixed disabled status in grey to the shared badge debug status view and reposts itself.
 * A missing status view skips the text and color.
 */
package app.ui;

import android.graphics.Color;
import android.os.Handler;
import android.widget.TextView;

public final class MultiScrollStatusTask implements Runnable {
    @Override
    public final void run() {
        TextView textView = BadgeDebugState.statusView;
        if (textView != null) {
            textView.setText("Multi-scroll buffer: disabled");
        }
        TextView textView2 = BadgeDebugState.statusView;
        if (textView2 != null) {
            textView2.setTextColor(Color.parseColor("#888888"));
        }
        Handler handler = BadgeDebugState.handler;
        if (handler != null) {
            // It reschedules itself every 16 ms as long as BadgeDebugState.handler is non-null.
            handler.postDelayed(this, 16L);
        }
    }
}
