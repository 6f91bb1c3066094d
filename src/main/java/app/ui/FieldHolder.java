/*
 * Holds a reflected Field statically, alongside a separate static boolean named initialized.
 */
package app.ui;

import java.lang.reflect.Field;

public abstract class FieldHolder {
    public static Field reflectedField;
    public static boolean initialized;
}
