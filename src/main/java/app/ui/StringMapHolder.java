/*
 * Exposes a label string together with a HashMap of extra entries.
 */
package app.ui;

import java.util.HashMap;

public interface StringMapHolder {
    HashMap getExtras();

    String getLabel();
}
