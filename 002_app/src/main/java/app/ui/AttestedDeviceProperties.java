/*
 * Exposes two Integer constants taken from Constants2 and a map, built once at class load, that
 * pairs device-property and STRONGBOX keys with AttestationType values.
 */
package app.ui;

import java.util.Map;

public abstract class AttestedDeviceProperties {
    public static final Integer strongBoxCheck = Constants2.strongBoxValue;
    public static final Integer deviceInfoCheck = Constants2.deviceInfoValue;
    public static final Map attestedDeviceProperties;

    static {
        KeyValuePair strongBox = CollectionUtils4.newPair("STRONGBOX", AttestationType.STRONGBOX);
        attestedDeviceProperties = CommonUtils.createMapOfOne("ATTESTED_DEVICE_PROPERTIES", AttestationType.DEVICE_INFORMATION, strongBox);
    }
}
