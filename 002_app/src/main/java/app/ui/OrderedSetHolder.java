/*
 * Holds one LinkedHashSet of seen entries, kept in insertion order.
 */
package app.ui;

import java.util.LinkedHashSet;

public final class OrderedSetHolder {

    public final LinkedHashSet seen = ObjectHelpers.newLinkedHashSet();
}
