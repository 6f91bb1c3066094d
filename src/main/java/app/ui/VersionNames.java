package app.ui;

public abstract class VersionNames {
    public static String toVersionString(Integer value) {
        // Only 1 maps to V2. Every other value, including 0, gives V1. A null value throws on
        // unboxing.
        return value.intValue() != 1 ? "V1" : "V2";
    }
}
