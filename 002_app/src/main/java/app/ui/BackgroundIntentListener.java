/*
 * Runs a stored intent through the shared launcher when the app moves to the background or to the
 * foreground, depending on two flags fixed at construction. Each callback is wrapped in a
 * begin/end trace pair, and the token returned by begin is handed back to end. When the matching
 * flag is false, only the tracing runs.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public final class BackgroundIntentListener implements SessionListener5
{
    public final boolean launchOnBackground;
    public final Context context;
    public final Intent intent;
    public final boolean launchOnForeground;
    
    public BackgroundIntentListener(final Context context, final Intent intent, final boolean launchOnBackground, final boolean launchOnForeground) {
        this.launchOnBackground = launchOnBackground;
        this.context = context;
        this.intent = intent;
        this.launchOnForeground = launchOnForeground;
    }
    
    @Override
    public final void onAppBackgrounded() {
        final int begin = TraceTokens.begin(649928798);
        // The same context and intent serve both callbacks, so setting both flags launches the
        // intent again on every transition in either direction.
        if (this.launchOnBackground) {
            IntentLauncher.instance.launch(this.context, this.intent);
        }
        TraceTokens.end(-1449605633, begin);
    }
    
    @Override
    public final void onAppForegrounded() {
        final int begin = TraceTokens.begin(-744263826);
        if (this.launchOnForeground) {
            IntentLauncher.instance.launch(this.context, this.intent);
        }
        TraceTokens.end(-1621943274, begin);
    }
}
