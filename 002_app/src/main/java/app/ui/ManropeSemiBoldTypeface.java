/*
 * Font type bound to the MANROPE_SEMI_BOLD catalog entry; every instance equals every other and
 * shares one fixed hash, so instances made through the public constructor still equal INSTANCE.
 */
package app.ui;

public final class ManropeSemiBoldTypeface extends FontType {
    public static final ManropeSemiBoldTypeface INSTANCE = new ManropeSemiBoldTypeface();

    public ManropeSemiBoldTypeface() {
        super(FontCatalog.MANROPE_SEMI_BOLD, null, null, null, null);
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof ManropeSemiBoldTypeface;
    }

    public final int hashCode() {
        return 137126571;
    }

    public final String toString() {
        return "MANROPE_SEMI_BOLD";
    }
}
