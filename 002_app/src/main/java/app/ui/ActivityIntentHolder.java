/*
 * Pairs an activity with the intent meant for it, as an immutable IntentTarget that holds both
 * references.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentHolder extends IntentTarget {

    public final Activity activity;

    public final Intent intent;

    public ActivityIntentHolder(Activity activity, Intent intent) {
        super();
        this.intent = intent;
        this.activity = activity;
    }
}
