/*
 * Stores strings and answers membership by comparing their StringResolver2.normalize forms. The
 * normalized index is built lazily on the first contains call, and from then on add keeps it in
 * step.
 */
package app.ui;

import java.util.Iterator;

public final class CaseInsensitiveSet {
    public java.util.Set normalizedIndex;
    public final java.util.Set values = ObjectHelpers.newHashSet();

    public final void add(String value) {
        Preconditions.requireNonNull(value);
        this.values.add(value);
        // Before the first contains call the index is null, so add records only the raw value; the
        // index is filled from values later.
        java.util.Set normalizedIndex = this.normalizedIndex;
        if (normalizedIndex != null) {
            normalizedIndex.add(StringResolver2.normalize(value));
        }
    }

    public final boolean contains(String value) {
        java.util.Set normalizedIndex;
        Preconditions.requireNonNull(value);
        java.util.Set normalizedIndex2 = this.normalizedIndex;
        // On the first lookup every stored value is normalized into a new set that is then cached,
        // so later lookups need one hash probe.
        if (normalizedIndex2 == null) {
            java.util.Set set = this.values;
            java.util.Set newHashSet = ObjectHelpers.newHashSet();
            normalizedIndex = newHashSet;
            Iterator<String> it = set.iterator();
            while (it.hasNext()) {
                newHashSet.add(StringResolver2.normalize(CollectionUtils4.nextElement(it)));
            }
            this.normalizedIndex = normalizedIndex;
        } else {
            normalizedIndex = normalizedIndex2;
        }
        return normalizedIndex.contains(StringResolver2.normalize(value));
    }
}
