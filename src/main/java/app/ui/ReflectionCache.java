/*
 * Holds owner and value classes with three reflected fields as public slots.
 */
package app.ui;

import java.lang.reflect.Field;

public final class ReflectionCache {
    public Class ownerClass;
    public Field ownerField;
    public Class valueClass;
    public Field valueField;
    public Field tagField;
}
