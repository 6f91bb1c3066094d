package app.ui;

import java.util.List;

/** A callback for an exception together with a list of related items. */
public interface ErrorCallback2 {
    /**
     * issues is a raw List, so its element type is unchecked.
     */
    void onError(Exception exception, List issues);
}
