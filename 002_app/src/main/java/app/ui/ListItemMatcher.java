/*
 * Tests whether a list item source carries a string. For a single-value item it checks equality;
 * for a ComposeAlignment it checks membership in its values.
 */
package app.ui;

public abstract class ListItemMatcher {
    public static final boolean matches(ListItemSource listItemSource, String str) {
        if (listItemSource instanceof SingleValueItem) {
            return str.equals(((SingleValueItem) listItemSource).value);
        }
        if (listItemSource instanceof ComposeAlignment) {
            return ((ComposeAlignment) listItemSource).values.contains(str);
        }
        // A null source yields false; any other subtype throws.
        if (listItemSource == null) {
            return false;
        }
        throw CollectionUtils4.newUnsupportedType();
    }
}
