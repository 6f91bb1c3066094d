/*
 * Contract for building a launch Bundle from a name, a value and a flag, and for trying to open or
 * start something with that Bundle.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

public interface AppLauncher {
    Bundle buildBundle(String name, String value, boolean flag);

    boolean tryOpen(Context context, Bundle bundle);

    boolean tryStart(Context context, Bundle bundle);
}
