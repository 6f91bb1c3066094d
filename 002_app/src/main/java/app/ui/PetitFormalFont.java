/*
 * Font type for FontCatalog.PETIT_FORMAL, with the other four constructor arguments null. Equality
 * is by class, so any instance equals INSTANCE.
 */
package app.ui;

public final class PetitFormalFont extends FontType {
    public static final PetitFormalFont INSTANCE = new PetitFormalFont();

    public PetitFormalFont() {
        super(FontCatalog.PETIT_FORMAL, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PetitFormalFont);
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, so it agrees with the class-based equals.
        return -1822247652;
    }

    @Override
    public final String toString() {
        return "PETIT_FORMAL";
    }
}
