/*
 * Mutable holder for one StyleSpec, left null by both constructors; the int argument is ignored.
 */
package app.ui;

public final class StyleSpecHolder {
    public StyleSpec styleSpec;

    public StyleSpecHolder() {
    }

    public StyleSpecHolder(int i) {
    }
}
