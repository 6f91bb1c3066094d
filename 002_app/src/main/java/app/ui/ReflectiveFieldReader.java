/*
 * Reads a named field from any object through reflection, searching the object's runtime class and
 * then each superclass in turn. A found field is made accessible and cached in fieldCache under a
 * FieldKey of the name and the runtime class, so later reads on that class skip the search. Any
 * throwable, including a NullPointerException for a null obj, is rethrown unchecked through
 * sneakyThrow.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.HashMap;

import redex.$StoreFenceHelper;

public abstract class ReflectiveFieldReader {
    public static final HashMap fieldCache = ModelHelpers.newHashMap();
    public static Object lastTarget = null;

    public static final Object getFieldValue(String name, Object obj) {
        try {
            Class<?> declaringClass = obj.getClass();
            FieldKey fieldKey = new FieldKey();
            fieldKey.name = name;
            fieldKey.ownerClass = declaringClass;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            HashMap hashMap = fieldCache;
            Field field = (Field) hashMap.get(fieldKey);
            if (field == null) {
                Class<?> cls = declaringClass;
                while (true) {
                    Field[] declaredFields = cls.getDeclaredFields();
                    Preconditions.requireNonNullResult(declaredFields);
                    int length = declaredFields.length;
                    Field field2 = null;
                    for (int i = 0; i < length; i++) {
                        Field field3 = declaredFields[i];
                        // The first match wins, so a field in a subclass hides a field of the same
                        // name further up the hierarchy.
                        if (Preconditions.areEqual(field3.getName(), name)) {
                            field2 = field3;
                            field2.setAccessible(true);
                            hashMap.put(fieldKey, field2);
                            break;
                        }
                    }
                    if (field2 != null) {
                        field = field2;
                        break;
                    }
                    cls = cls.getSuperclass();
                    // Running past the root class returns null without caching anything, so each
                    // later lookup of a missing name searches again.
                    if (cls == null) {
                        return null;
                    }
                }
            }
            return field.get(obj);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original throwable, so this never returns; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
