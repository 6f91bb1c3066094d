/*
 * The fixed set of five layout type names, built once at class load.
 */
package app.ui;

import java.util.Set;

public abstract class LayoutTypes {
    public static final Set LAYOUT_TYPES = SetUtils.setOf(new String[]{"grid", "hscroll", "single", "vstack", "rich_list_item"});
}
