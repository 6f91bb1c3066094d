/*
 * Maps a numeric parameter type to a key name: 0, 3, 8 and 13 give fixed keys, and any other value
 * uses a StringTable lookup.
 */
package app.ui;

public abstract class ParamKeyMapper {
    public static String keyForType(Integer num) {
        String str;
        // Unboxing throws NullPointerException when num is null.
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 3) {
                if (intValue != 8) {
                    if (intValue != 13) {
                        return StringTable.getString(1065);
                    }
                    str = "surface";
                } else {
                    str = "app_id";
                }
            } else {
                str = "source";
            }
        } else {
            str = "website_url";
        }
        return str;
    }
}
