/*
 * Writes an int into a TextView field of the given EditText, locating the field by a name taken
 * from StringTable and ignoring any exception.
 */
package app.ui;

import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

public class TextViewFieldSetter {
    public void setReflectedInt(EditText target, int value) {
        try {
            Field field = TextView.class.getDeclaredField(StringTable.lookup(575));
            field.setAccessible(true);
            field.set(target, Integer.valueOf(value));
        } catch (Exception unused) {
        }
    }
}
