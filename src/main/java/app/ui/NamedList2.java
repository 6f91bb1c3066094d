/*
 * Mutable holder of a name and a raw item list.
 */
package app.ui;

import java.util.List;

public final class NamedList2 {
    public String name;
    public List items;
}
