/*
 * Contract for an object that has a key and can save its state to a Bundle and restore it from
 * one.
 */
package app.ui;

import android.os.Bundle;

public interface StatefulKey {
    String getKey();

    void restoreState(Bundle bundle);

    Bundle saveState();
}
