/*
 * Builds an unmodifiable one-element list; Objects.requireNonNull makes a null item throw
 * NullPointerException before it is added.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class SingletonLists {
    public static List singletonList(Object item) {
        Object[] tmpArr = {item};

        ArrayList res = ImageUrlFactory.newArrayList(1);
        res.add(Objects.requireNonNull(tmpArr[0]));

        return Collections.unmodifiableList(res);
    }
}
