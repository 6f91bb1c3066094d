/*
 * Holds a static instance slot and a list created for each holder. Nothing in this file assigns
 * the instance.
 */
package app.ui;

import java.util.List;

public final class SharedListHolder {
    public static SharedListHolder instance;
    public final List items = CollectionUtils4.newArrayList();
}
