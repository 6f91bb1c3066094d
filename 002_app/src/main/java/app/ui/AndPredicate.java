/*
 * Matches an object only when every predicate in the list matches it, testing them in list order
 * and stopping at the first failure; an empty list matches anything. Equality and the hash follow
 * the list contents.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements FeedItemFilter, Serializable {
    public List predicates;

    @Override
    public boolean matches(Object obj) {
        int i = 0;
        while (true) {
            List list = this.predicates;
            if (i >= list.size()) {
                return true;
            }
            if (!((FeedItemFilter) list.get(i)).matches(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adding a fixed constant makes this hash differ from the hash of the bare list.
        return this.predicates.hashCode() + 306654252;
    }

    public String toString() {
        List list = this.predicates;
        StringBuilder builder = CollectionUtils4.startBuilder("Predicates.", "and");
        builder.append('(');
        // Suppresses the comma before the first element, so predicates a and b print as a,b inside
        // the parentheses.
        boolean first = true;
        for (Object o : list) {
            if (!first) {
                builder.append(',');
            }
            builder.append(o);
            first = false;
        }
        return StringBuilderHelpers.appendAndFinish(builder, ')');
    }
}
