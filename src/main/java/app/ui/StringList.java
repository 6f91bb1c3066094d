/*
 * Holds name, key and value Strings with an untyped List of items.
 */
package app.ui;

import java.util.List;

public final class StringList {
    public String name;
    public String key;
    public String value;
    public List items;
}
