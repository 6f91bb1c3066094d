/*
 * ReferenceKey marker value. Any two EmptyDeletedState objects are equal and share one fixed hash,
 * so separate instances act like INSTANCE in hashed collections.
 */
package app.ui;

public final class EmptyDeletedState implements ReferenceKey {
    public static final EmptyDeletedState INSTANCE = new EmptyDeletedState(0);

    public EmptyDeletedState() {}

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyDeletedState);
    }

    public int hashCode() {
        return -98213561;
    }

    public String toString() {
        return StringTable4.lookupString(98);
    }

    public EmptyDeletedState(int i) {}
}
