/*
 * Mutable holder for a context, an intent and a three-argument action; DEFAULT_ACTION is one
 * shared action instance.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function3;

public final class ActivityLauncherParams {
    public static final Function3 DEFAULT_ACTION = new ComposableLambda4(1);
    public Context context;
    public Intent intent;
    public Function3 action;

    public ActivityLauncherParams() {
    }

}
