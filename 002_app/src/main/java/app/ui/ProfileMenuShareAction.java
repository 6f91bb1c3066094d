/*
 * A stateless profile menu action whose instances are all equal; INSTANCE is shared.
 */
package app.ui;

public final class ProfileMenuShareAction implements ProfileMenuAction {
    public static final ProfileMenuShareAction INSTANCE = new ProfileMenuShareAction(0);

    public ProfileMenuShareAction() {
    }

    public ProfileMenuShareAction(int i) {
    }

    /**
     * The printed label is ShareAction, not the class name.
     */
    @Override
    public final String toString() {
        return "ShareAction";
    }

    @Override
    public final int hashCode() {
        return 612261117;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances of this type compare equal.
        return this == obj || (obj instanceof ProfileMenuShareAction);
    }
}
