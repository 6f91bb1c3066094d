/*
 * A plain holder for a reflected Field, its declaring class and its modifier bits.
 */
package app.ui;

import java.lang.reflect.Field;

public final class ReflectedField {
    public Field field;
    public Class declaringClass;
    public int modifiers;
}
