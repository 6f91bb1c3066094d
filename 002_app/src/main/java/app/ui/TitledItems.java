/*
 * Mutable titled list whose items start as a new empty list. Equality needs the same class, equal
 * titles and pairwise-equal items in the same order.
 */
package app.ui;

import java.util.List;
import java.util.Objects;

public final class TitledItems {
    public String title;
    public List items;

    public TitledItems() {
        this(null);
    }

    public TitledItems(String str) {
        this.title = str;
        this.items = CollectionUtils4.newArrayList();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (getClass().equals(ClassUtils.classOf(obj)) && (obj instanceof TitledItems)) {
                TitledItems other = (TitledItems) obj;
                // Sizes are compared first, so the loop can index both lists up to size. For
                // example, [a, b] against [a, c] fails at i = 1.
                if (Preconditions.areEqual(this.title, other.title) && this.items.size() == other.items.size()) {
                    int size = this.items.size();
                    for (int i = 0; i < size; i++) {
                        if (!Preconditions.areEqual(this.items.get(i), other.items.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes title and items together, matching the two things equals compares.
        return Objects.hash(this.title, this.items);
    }
}
