/*
 * Builds the static NAME_BY_KEY map once at class load through CommonUtils.createMapOfOne, and
 * resolves an int code back to a ServiceType name.
 */
package app.ui;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

public final class ServiceTypeRegistry {
    public static final java.util.Map NAME_BY_KEY;
    public Notifier presenter;
    public java.util.Map stateMap;
    public Function0 onStart;
    public Function0 onStop;

    static {
        EnumEntries serviceEntries = ServiceKinds.ENTRIES;
        LongPair foreground = InteropUtils.createPairFromLong("FOREGROUND", 8L);
        NAME_BY_KEY = CommonUtils.createMapOfOne("VOIP", 9L, foreground);
    }

    /**
     * Linear search over ServiceType.VALUES for the first type whose codeOf equals i; an unmatched
     * code, or a match whose name is null, yields the empty string rather than null.
     */
    public static final String getNameForCode(int i) {
        ServiceType serviceType;
        Iterator it = ServiceType.VALUES.iterator();
        while (true) {
            if (!it.hasNext()) {
                serviceType = null;
                break;
            }
            Object next = it.next();
            if (ServiceCodeResolver.codeOf((ServiceType) next) == i) {
                serviceType = (ServiceType) next;
                break;
            }
        }
        ServiceType serviceType2 = serviceType;
        String str = serviceType2 != null ? serviceType2.name : null;
        return str == null ? "" : str;
    }
}
