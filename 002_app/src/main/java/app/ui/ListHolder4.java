/*
 * Wraps a mutable list with value equality: two holders are equal when Preconditions.areEqual
 * accepts their lists, and the hash code is the list's own hash code.
 */
package app.ui;

import java.util.List;

public final class ListHolder4 {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListHolder4) {
                ListHolder4 mockQuestionHandler2 = (ListHolder4) obj;
                if (Preconditions.areEqual(items, mockQuestionHandler2.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
