package app.ui;

import java.util.List;

/**
 * ChatInteractive model that also exposes a list of items.
 */
public interface ListModel extends ChatInteractive {
    List getItems();
}
