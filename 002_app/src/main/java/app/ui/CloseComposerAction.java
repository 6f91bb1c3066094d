/*
 * Stateless composer action with a shared INSTANCE; every CloseComposerAction equals every other
 * and returns one constant hash, so instances from either constructor behave alike in sets and
 * maps.
 */
package app.ui;

public final class CloseComposerAction implements ComposerAction {
    public final static CloseComposerAction INSTANCE;

    static {
        INSTANCE = new CloseComposerAction(0);
    }

    public CloseComposerAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CloseComposerAction);
    }

    @Override
    public final int hashCode() {
        return 365039962;
    }

    @Override
    public final String toString() {
        return "CloseComposer";
    }

    public CloseComposerAction(int i) {
    }
}
