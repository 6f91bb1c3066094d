/*
 * Singleton media type with code 9 whose name comes from a string-table lookup.
 */
package app.ui;

public final class ProfileTypeTag extends MediaType9 {
    public static final ProfileTypeTag INSTANCE = new ProfileTypeTag();

    public ProfileTypeTag() {
        super(9, StringHashCode26.lookupString(289));
    }
}
