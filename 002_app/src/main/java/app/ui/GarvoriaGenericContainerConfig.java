/*
 * Plain holder for a GenericContainerPayload. Both constructors leave config null until a caller
 * assigns it.
 */
package app.ui;

public final class GarvoriaGenericContainerConfig extends EmptyHolder32 {
    public GenericContainerPayload config;

    public GarvoriaGenericContainerConfig() {
    }

    public GarvoriaGenericContainerConfig(int i) {
    }
}
