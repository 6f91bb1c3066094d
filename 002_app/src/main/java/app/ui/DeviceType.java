/*
 * Lists device types whose value is the same string as the constant's name.
 */
package app.ui;

public enum DeviceType implements EventSource3 {
    C50_APP("C50_APP"),
    FOA("FOA"),
    WEARABLE_DEVICE("WEARABLE_DEVICE");

    public final String value;

    DeviceType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
