/*
 * Names 1 WARM_START, 2 PERIODIC and any other value COLD_START, then mixes that name with the
 * number into an id.
 */
package app.ui;

public abstract class StartTypeMapper {
    public static int toStartTypeId(Integer num) {
        return MapUtils.mixStringHash(num.intValue() != 1 ? num.intValue() != 2 ? "COLD_START" : "PERIODIC" : "WARM_START", num.intValue());
    }
}
