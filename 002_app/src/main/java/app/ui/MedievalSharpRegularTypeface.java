package app.ui;

/**
 * Stateless singleton whose equality is by type, so every instance equals INSTANCE and shares its
 * hash.
 */
public final class MedievalSharpRegularTypeface extends FontType {
    public static final MedievalSharpRegularTypeface INSTANCE = new MedievalSharpRegularTypeface();

    public MedievalSharpRegularTypeface() {
        super(FontCatalog.MEDIEVAL_SHARP_REGULAR, null, null, null, null);
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof MedievalSharpRegularTypeface;
    }

    public final int hashCode() {
        return -888388551;
    }

    public final String toString() {
        return "MEDIEVAL_SHARP_REGULAR";
    }
}
