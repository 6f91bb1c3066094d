/*
 * Activity that shows screen time data from a store passed in through a static field. It launches
 * an initial action on the activity's scope and attaches Compose content. onCreate takes the
 * store, or finishes at once if none was set. onDestroy clears the static field only when the
 * activity is finishing. Each lifecycle method wraps its work in a matching start and end trace
 * token.
 */
package com.facebook.screentime.inspector;

import app.ui.CollectionUtils4;
import app.ui.ComposeHost;
import app.ui.ComposeLambda24;
import app.ui.ComposableLambdaFactory;
import app.ui.CoroutineScope2;
import app.ui.ExecutorFactory3;
import app.ui.InitialPromptsAction;
import app.ui.ScreenTimeStore;
import app.ui.StringResolver2;
import app.ui.TraceTokens;
import app.ui.UiHelpers3;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

public final class ScreenTimeServiceInspectorActivity extends ComponentActivity {
    public ScreenTimeStore store;
    public final MutableState storeState;

    /**
     * This field must be set before the activity is created. It survives recreation because
     * onDestroy clears it only on finish.
     */
    public static ScreenTimeStore pendingStore;

    public ScreenTimeServiceInspectorActivity() {
        this.storeState = StringResolver2.createState(null);
    }

    // Formats a duration given in seconds into hours, minutes and seconds
    public static final String formatDuration(long duration) {
        // Example: 3725 gives 1 hour, 2 minutes and 5 seconds and takes the hours branch. 65
        // prints only minutes and seconds. 3605 still prints 0m, because minutes always follow
        // hours.
        long hours = duration / 3600;
        long minutes = (duration % 3600) / 60;
        long seconds = duration % 60;

        StringBuilder result;
        if (hours > 0) {
            result = UiHelpers3.newBuilder(hours);
            result.append("h ").append(minutes).append("m ");
        } else if (minutes > 0) {
            result = new StringBuilder();
            result.append(minutes).append("m ");
        } else {
            result = new StringBuilder();
        }
        return CollectionUtils4.withSuffix("s", result.append(seconds));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int traceToken = TraceTokens.start(1606745030);
        super.onCreate(savedInstanceState);

        ScreenTimeStore localStore = pendingStore;
        // With no store there is nothing to show, so the activity finishes but still closes its
        // trace before returning.
        if (localStore == null) {
            finish();
            int endMarker = -883837507;
            TraceTokens.end(endMarker, traceToken);
            return;
        }

        this.store = localStore;

        CoroutineScope2 coroutineScope = ExecutorFactory3.scopeOf(this);
        CollectionUtils4.launchIn(new InitialPromptsAction(localStore, this, null, 1), coroutineScope);

        ComposeHost.attach(this, ComposableLambdaFactory.wrap(new ComposeLambda24(this, 0), -1589370249));

        int endMarker = 1793015640;
        TraceTokens.end(endMarker, traceToken);
    }

    @Override
    public final void onDestroy() {
        int traceToken = TraceTokens.start(1955829672);
        super.onDestroy();

        // A configuration change destroys the activity without finishing it, so the store stays in
        // place for the recreated instance's onCreate.
        if (((Activity) this).isFinishing()) {
            pendingStore = null;
        }

        int endMarker = -393037957;
        TraceTokens.end(endMarker, traceToken);
    }
}
