package app.ui;

/**
 * Stateless singleton whose equality is by type, so every instance equals INSTANCE and shares its
 * hash.
 */
public final class MeeraInimaiRegularTypeface extends FontType {
    public static final MeeraInimaiRegularTypeface INSTANCE = new MeeraInimaiRegularTypeface();

    public MeeraInimaiRegularTypeface() {
        super(FontCatalog.MEERA_INIMAI_REGULAR, null, null, null, null);
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof MeeraInimaiRegularTypeface;
    }

    public final int hashCode() {
        return 892663785;
    }

    public final String toString() {
        return "MEERA_INIMAI_REGULAR";
    }
}
