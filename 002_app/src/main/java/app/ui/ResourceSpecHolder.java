/*
 * Mutable holder for one ResourceSpec, left null by both constructors; the int argument is
 * ignored.
 */
package app.ui;

public final class ResourceSpecHolder {
    public ResourceSpec resourceSpec;

    public ResourceSpecHolder() {
    }

    public ResourceSpecHolder(int i) {
    }
}
