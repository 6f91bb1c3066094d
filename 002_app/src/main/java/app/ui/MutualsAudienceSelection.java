/*
 * Stateless audience selection that resolves to the mutuals audience mode. Equality goes by type
 * only, so the fixed hashCode agrees with equals.
 */
package app.ui;

public final class MutualsAudienceSelection implements AudienceSelection {
    public static final MutualsAudienceSelection INSTANCE = new MutualsAudienceSelection(0);

    @Override
    public final AudienceMode getAudienceKey() {
        return MutualsAudience.INSTANCE;
    }

    public MutualsAudienceSelection() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MutualsAudienceSelection);
    }

    @Override
    public final int hashCode() {
        return -1808286765;
    }

    @Override
    public final String toString() {
        return "Mutuals";
    }

    // The argument is ignored; this form builds the shared instance.
    public MutualsAudienceSelection(int i) {
    }
}
