/*
 * Maps a casing code to its key: 1 gives address_casing and any other code gives cardholder_name.
 * A null code throws.
 */
package app.ui;

public abstract class CasingType {
    public static String getCasingKey(Integer integer) {
        String str;
        if (integer.intValue() != 1) {
            str = "cardholder_name";
        } else {
            str = "address_casing";
        }
        return str;
    }
}
