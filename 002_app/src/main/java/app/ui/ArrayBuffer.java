/*
 * Mutable holder that pairs an entry list with a timestamp starting at -1.
 */
package app.ui;

import java.util.ArrayList;

public final class ArrayBuffer {
    public final ArrayList entries = CollectionUtils4.newArrayList();
    public long timestamp = -1;
}
