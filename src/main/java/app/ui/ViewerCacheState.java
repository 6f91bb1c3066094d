/*
 * Mutable holder for a LinkedHashMap cache, an item list and a loaded flag.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class ViewerCacheState {
    public LinkedHashMap cache;
    public List items;
    public boolean loaded;
}
