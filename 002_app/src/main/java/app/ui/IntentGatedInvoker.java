/*
 * Checks the launch mode in the intent before returning the fragment built by the supplied
 * factory.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public abstract class IntentGatedInvoker {
    public static final IgFragment resolve(Intent intent, PhotoEditorBridge target, Function0 resolverPro) {
        Preconditions.requireNonNullArg(target);
        LaunchMode keyboardType = app.ui.LaunchMode.fromIntent(intent);
        int ordinal;
        // A missing mode or ordinal 0 logs event 87, and ordinals 1 and 2 pass silently. Any other
        // ordinal throws before the factory runs.
        if (keyboardType != null && (ordinal = keyboardType.ordinal()) != -1 && ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                throw CollectionUtils4.createUnsupportedException();
            }
        } else {
            EventLogger10.withId(87).log();
        }
        app.ui.LaunchMode.fromIntent(intent);
        return (IgFragment) resolverPro.invoke();
    }
}
