/*
 * Follows a path through a Pando tree. The cursor's first value is the root TreeJNI, the middle
 * values are field names walked in order with getField_UNTYPED, and the last value names the field
 * that is returned. A null anywhere along the way throws a runtime exception that names the path
 * walked up to that point.
 */
package app.ui;

import com.facebook.pando.TreeJNI;

public abstract class PandoFieldResolver {
    public static final Object resolveField(ArrayCursor cursor) {
        TreeJNI cursor2 = (TreeJNI) cursor.values[cursor.start];
        if (cursor2 == null) {
            throw AppHelpers.createRuntimeException("BKPandoRequire: Got unexpected null at field ", ObjectHelpers.newStringBuilder().toString());
        }
        // With count 4 and values [root, "a", "b", "c"], count-2 is 2, so the loop walks a and
        // then b, and c is read after the loop; a count of 2 skips the loop.
        int count = cursor.count - 2;
        if (1 <= count) {
            int i = 1;
            while (true) {
                Object obj = cursor.values[cursor.start + i];
                // getClass throws a NullPointerException when a name entry is null, before the
                // String cast is reached.
                obj.getClass();
                cursor2 = (TreeJNI) cursor2.getField_UNTYPED((String) obj);
                if (cursor2 == null) {
                    StringBuilder newStringBuilder = ObjectHelpers.newStringBuilder();
                    int i2 = 1;
                    if (1 <= i) {
                        while (true) {
                            newStringBuilder.append(HashUtils3.joinSegment(".", cursor.values[cursor.start + i2]));
                            if (i2 == i) {
                                break;
                            }
                            i2++;
                        }
                    }
                    throw AppHelpers.createRuntimeException("BKPandoRequire: Got unexpected null at field ", newStringBuilder.toString());
                } else if (i != count) {
                    i++;
                } else {
                    break;
                }
            }
        }
        int i3 = cursor.count - 1;
        Object obj2 = cursor.values[cursor.start + i3];
        obj2.getClass();
        Object field_UNTYPED = cursor2.getField_UNTYPED((String) obj2);
        if (field_UNTYPED != null) {
            return field_UNTYPED;
        }
        // The message for a null final value joins every name from index 1 through count-1,
        // including the last one.
        int i4 = cursor.count - 1;
        StringBuilder newStringBuilder2 = ObjectHelpers.newStringBuilder();
        int i5 = 1;
        if (1 <= i4) {
            while (true) {
                newStringBuilder2.append(HashUtils3.joinSegment(".", cursor.values[cursor.start + i5]));
                if (i5 == i4) {
                    break;
                }
                i5++;
            }
        }
        throw AppHelpers.createRuntimeException("BKPandoRequire: Got unexpected null at field ", newStringBuilder2.toString());
    }
}
