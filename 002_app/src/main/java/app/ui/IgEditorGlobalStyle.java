/*
 * Defines a FontSpec whose superclass arguments are all constants and which adds no state of its
 * own, so equality is by type alone, every instance shares one constant hash, and toString gives
 * IG_EDITOR_GLOBAL.
 */
package app.ui;

public final class IgEditorGlobalStyle extends FontSpec {
    public static final IgEditorGlobalStyle INSTANCE = new IgEditorGlobalStyle();

    public IgEditorGlobalStyle() {
        super(null, 0.0f, 1.0f, 0.09090909f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IgEditorGlobalStyle;
    }

    @Override
    public final int hashCode() {
        return -1103120116;
    }

    @Override
    public final String toString() {
        return "IG_EDITOR_GLOBAL";
    }
}
