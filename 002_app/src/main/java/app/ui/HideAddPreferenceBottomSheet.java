/*
 * Stateless marker value whose instances are all equal to each other. Its hash code is fixed, and
 * its text is its class name.
 */
package app.ui;

public final class HideAddPreferenceBottomSheet implements TextInterface {
    public static final HideAddPreferenceBottomSheet INSTANCE = new HideAddPreferenceBottomSheet(0);

    public HideAddPreferenceBottomSheet() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HideAddPreferenceBottomSheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1848398944;
    }

    @Override
    public final String toString() {
        return "HideAddPreferenceBottomSheet";
    }

    /**
     * The int parameter is ignored; it gives the shared INSTANCE a constructor signature of its
     * own.
     */
    public HideAddPreferenceBottomSheet(int i) {
    }
}
