/*
 * Orders entries by name using String.compareTo, so a null name throws a NullPointerException.
 */
package app.ui;

public final class NamedEntry3 implements Comparable {
    public String name;

    @Override
    public final int compareTo(Object o) {
        NamedEntry3 other = (NamedEntry3) o;
        return this.name.compareTo(other.name);
    }
}
