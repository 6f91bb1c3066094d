/*
 * Holds one Set, named seen, created per instance by BundleUtils2.newLinkedHashSet.
 */
package app.ui;

import java.util.Set;

public final class ObjectSetHolder {
    public final Set seen = BundleUtils2.newLinkedHashSet();
}
