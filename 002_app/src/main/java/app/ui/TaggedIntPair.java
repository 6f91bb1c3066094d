/*
 * Mutable named integer range holding start and end, with value equality over name, start and end.
 */
package app.ui;

public final class TaggedIntPair implements ValueItem {
    public int end;
    public int start;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TaggedIntPair) && NullChecks.areEqual(this.name, ((TaggedIntPair) obj).name) && this.start == ((TaggedIntPair) obj).start && this.end == ((TaggedIntPair) obj).end;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (hash(name) + start) * 31 + end; for example, start 2 and end 5 add 2*31+5 = 67
        // to 31 times the name hash.
        return ((CommonHelpers.hashString(this.name) + this.start) * 31) + this.end;
    }
}
