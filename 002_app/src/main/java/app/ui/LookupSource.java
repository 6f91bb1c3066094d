/*
 * Contract for looking up a count, one item, or a list of items by a string key.
 */
package app.ui;

import java.util.List;

public interface LookupSource {
    Integer lookupCount(String str);

    LookupItem lookupItem(String str);

    List lookupItems(String str);
}
