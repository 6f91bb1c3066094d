/*
 * Singleton callable reference to TimeZone.getDefault; each invoke reads the JVM default zone at
 * call time, so later changes are seen.
 */
package app.ui;

import java.util.TimeZone;

import kotlin.jvm.functions.Function0;

public final class TimeZoneDefaultRef extends FunctionReferenceBase implements Function0 {
    public static final TimeZoneDefaultRef INSTANCE = new TimeZoneDefaultRef();

    public TimeZoneDefaultRef() {
        super(0, TimeZone.class, "getDefault", "getDefault()Ljava/util/TimeZone;", 0);
    }

    @Override
    public final TimeZone invoke() {
        return TimeZone.getDefault();
    }
}
