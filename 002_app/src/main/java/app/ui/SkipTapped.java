/*
 * A stateless tap interaction: every SkipTapped equals every other, so hashCode returns a constant
 * and INSTANCE can be shared.
 */
package app.ui;

public final class SkipTapped implements TapInteraction {
    public static final SkipTapped INSTANCE = new SkipTapped(0);

    public SkipTapped() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SkipTapped;
    }

    @Override
    public final int hashCode() {
        return -697302917;
    }

    @Override
    public final String toString() {
        return "SkipTapped";
    }

    /**
     * The int argument is ignored.
     */
    public SkipTapped(int i) {
    }
}
