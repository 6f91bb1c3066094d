/*
 * Three string-id sets, hidden, pinned and selected, each created empty for every instance.
 */
package app.ui;

import java.util.Set;

public final class IdSets {
    public final Set<String> hiddenIds = BundleUtils2.newHashSet();
    public final Set<String> pinnedIds = BundleUtils2.newHashSet();
    public final Set<String> selectedIds = BundleUtils2.newHashSet();
}
