/*
 * Looks up the ActiveState2 in ActiveState2.states whose enum name equals the given string and
 * returns the first match. When nothing matches, including when the states list is empty, ACTIVE
 * is returned instead of null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

public abstract class ActiveStateLookup {
    @NeverInline
    public static final ActiveState2 findStatusByName(String name) {
        Iterator iterator = ActiveState2.states.iterator();
        Object found = null;
        while (true) {
            if (iterator.hasNext()) {
                Object obj = iterator.next();
                if (InteropHelpers.enumNameEquals((ActiveState2) obj, name)) {
                    found = obj;
                    break;
                }
            } else {
                break;
            }
        }
        ActiveState2 activeState2 = (ActiveState2) found;
        return activeState2 == null ? ActiveState2.ACTIVE : activeState2;
    }
}
