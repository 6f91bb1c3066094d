/*
 * ChatInteractive subtype that exposes a single raw list of items.
 */
package app.ui;

import java.util.List;

public interface ItemsHolder extends ChatInteractive {
    List getItems();
}
