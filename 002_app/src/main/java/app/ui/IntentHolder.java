/*
 * Pairs an intent with the listener that handles it, as an immutable IntentTarget that holds both
 * references.
 */
package app.ui;

import android.content.Intent;

public final class IntentHolder extends IntentTarget {

    public final Intent intent;

    public final IntentListener handler;

    public IntentHolder(Intent intent, IntentListener listener) {
        super();
        this.intent = intent;
        this.handler = listener;
    }
}
