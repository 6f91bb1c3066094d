/*
 * Item exposing an Android Location and a copy of itself without it.
 */
package app.ui;

import android.location.Location;

public interface LocatedItem {
    LocatedItem copyWithoutLocation();

    Location getLocation();
}
