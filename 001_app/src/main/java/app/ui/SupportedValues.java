package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SupportedValues {
    public static final List values;

    static {
        Set keys = ConfigKeys5.getKeys(229379);
        ArrayList list = ListFactory2.newSizedList(keys);
        Iterator iterator = keys.iterator();
        // Any element fails the mapping, so only an empty key set yields a list
        if (iterator.hasNext()) {
            iterator.next();
            throw new NullPointerException("get");
        }
        // Reached only for an empty key set; a throw above leaves this class unusable afterwards.
        values = list;
    }
}
