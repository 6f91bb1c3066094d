/*
 * Stateless audience mode for mutuals. Equality goes by type alone, so the constant hashCode
 * agrees with equals and any instance matches INSTANCE.
 */
package app.ui;

public final class MutualsAudience implements AudienceMode {
    public static final MutualsAudience INSTANCE = new MutualsAudience(0);

    public MutualsAudience() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MutualsAudience);
    }

    @Override
    public final int hashCode() {
        return -322638013;
    }

    @Override
    public final String toString() {
        return "Mutuals";
    }

    // The argument is ignored; this form builds the shared instance.
    public MutualsAudience(int i) {
    }
}
