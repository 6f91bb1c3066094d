/*
 * Maps a device serial number to a DeviceType by its first two characters. A static table of 37
 * prefix and type pairs is built once into serialPrefixToType, and fromSerial upper-cases the
 * serial's first two characters and looks them up there. Any input that does not resolve is logged
 * and answered with DeviceType.UNKNOWN, so callers never get null. This covers null, blank,
 * too-short and unlisted serials.
 */
package app.ui;

import java.util.Locale;

public abstract class HwDeviceTypeMapper {
    /**
     * Raw map from an upper-case two-character prefix to its DeviceType. Lookups must upper-case
     * the key first, as fromSerial does, or lower-case serials would miss.
     */
    public static final java.util.Map serialPrefixToType;

    static {
        // Sized for the 27 inline pairs plus the 10 in morePairs. Both counts must change together
        // with this size, or the copy at the end overruns the array or leaves trailing entries
        // unset.
        Pair2[] pairs = new Pair2[37];
        int sourceStart = ArrayCopier.copyInto(new Pair2[]{CollectionUtils4.pairOf("35", DeviceType.PREFIX_35), CollectionUtils4.pairOf("2Y", DeviceType.PREFIX_2Y), CollectionUtils4.pairOf("2Q", DeviceType.PREFIX_2Q),
                CollectionUtils4.pairOf("3Z", DeviceType.PREFIX_3Z), CollectionUtils4.pairOf("27", DeviceType.PREFIX_27), CollectionUtils4.pairOf("1M", DeviceType.PREFIX_1M), CollectionUtils4.pairOf("2G", DeviceType.PREFIX_2G),
                CollectionUtils4.pairOf("50", DeviceType.PREFIX_50), CollectionUtils4.pairOf("34", DeviceType.PREFIX_34), CollectionUtils4.pairOf("45", DeviceType.PREFIX_45), CollectionUtils4.pairOf("VS", DeviceType.PREFIX_VS),
                CollectionUtils4.pairOf("23", DeviceType.PREFIX_23), CollectionUtils4.pairOf("3M", DeviceType.PREFIX_3M), CollectionUtils4.pairOf("4T", DeviceType.PREFIX_4T), CollectionUtils4.pairOf("24", DeviceType.PREFIX_24),
                CollectionUtils4.pairOf("2M", DeviceType.PREFIX_2M), CollectionUtils4.pairOf("22", DeviceType.PREFIX_22), CollectionUtils4.pairOf("2J", DeviceType.PREFIX_2J), CollectionUtils4.pairOf("2C", DeviceType.PREFIX_2C),
                CollectionUtils4.pairOf("28", DeviceType.PREFIX_28), CollectionUtils4.pairOf("25", DeviceType.PREFIX_25), CollectionUtils4.pairOf("30", DeviceType.PREFIX_30), CollectionUtils4.pairOf("37", DeviceType.PREFIX_37),
                CollectionUtils4.pairOf("38", DeviceType.PREFIX_38), CollectionUtils4.pairOf("42", DeviceType.PREFIX_42), CollectionUtils4.pairOf("43", DeviceType.PREFIX_43), CollectionUtils4.pairOf("4V", DeviceType.PREFIX_4V)}, pairs)
                ? 1 : 0;
        Pair2[] morePairs = new Pair2[10];
        morePairs[0] = CollectionUtils4.pairOf("4W", DeviceType.PREFIX_4W);
        morePairs[1] = CollectionUtils4.pairOf("6L", DeviceType.PREFIX_6L);
        morePairs[2] = CollectionUtils4.pairOf("3S", DeviceType.PREFIX_3S);
        morePairs[3] = CollectionUtils4.pairOf("6P", DeviceType.PREFIX_6P);
        morePairs[4] = CollectionUtils4.pairOf("6N", DeviceType.PREFIX_6N);
        morePairs[5] = CollectionUtils4.pairOf("4L", DeviceType.PREFIX_4L);
        // 4Q and 6C share this one type, so the map has 37 keys but fewer distinct values.
        DeviceType deviceType = DeviceType.PREFIX_4Q_6C;
        morePairs[6] = CollectionUtils4.pairOf("4Q", deviceType);
        morePairs[7] = CollectionUtils4.pairOf("6C", deviceType);
        morePairs[8] = CollectionUtils4.pairOf("3R", DeviceType.PREFIX_3R);
        morePairs[9] = CollectionUtils4.pairOf("29", DeviceType.PREFIX_29);
        // Fills indices 27 through 36, right after the 27 inline pairs.
        System.arraycopy(morePairs, sourceStart, pairs, 27, 10);
        serialPrefixToType = MapFactory.mapOf(pairs);
    }

    public static final DeviceType fromSerial(String str) {
        String str2;
        if (str == null || StringUtils2.isBlank(str)) {
            str2 = "Serial number is null or blank, using UNKNOWN";
        } else if (str.length() >= 2) {
            // Only the first two characters matter. Locale.ROOT keeps the upper-casing independent
            // of the device language, so "2yX91" always yields "2Y" and PREFIX_2Y.
            String prefix = str.substring(0, 2).toUpperCase(Locale.ROOT);
            DeviceType deviceType = (DeviceType) serialPrefixToType.get(prefix);
            if (deviceType != null) {
                return deviceType;
            }
            StringBuilder builder = CollectionUtils4.startBuilder("Unknown serial prefix '", prefix);
            builder.append("' from serial: ");
            str2 = CommonUtils.appendAndBuild(str, ", using UNKNOWN", builder);
        } else {
            StringBuilder builder2 = ImageUrlFactory.newStringBuilder("Serial number too short: ");
            str2 = CommonUtils.appendAndBuild(str, ", using UNKNOWN", builder2);
        }
        // All three failure messages share this tag and are logged before UNKNOWN is returned.
        Logger9.log("HWDeviceTypeMapper", str2);
        return DeviceType.UNKNOWN;
    }
}
