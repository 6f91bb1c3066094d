/*
 * Mutable pair of a name string and an untyped list, with no logic.
 */
package app.ui;

import java.util.List;

public final class NameListHolder {
    public String name;
    public List values;
}
