/*
 * Lists a set's field names in sorted order, joined by ", ", after dropping id-like keys; a null
 * set is treated as empty.
 */
package app.ui;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

public abstract class FieldNameFormatter {
    public static final String formatFieldNames(Set set) {
        TreeSet treeSet;
        if (set == null) {
            treeSet = new TreeSet();
        } else {
            // Copying into a TreeSet sorts the names and leaves the caller's set unmodified, so
            // {"name","id","email"} becomes "email, name".
            treeSet = new TreeSet(set);
        }
        TreeSet treeSet2 = treeSet;
        treeSet2.removeAll(Arrays.asList(new String[]{"id", "ent_id", "email_ent_id", "phone_ent_id", "mailing_address_ent_id", "usage_frequency"}));
        return MutableCollectionUtilsKt.joinToString(", ", treeSet2);
    }
}
