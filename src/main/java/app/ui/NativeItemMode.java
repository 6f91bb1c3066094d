/*
 * Stateless item mode in which every instance equals every other and shares one fixed hash, so an
 * equals check against INSTANCE matches any copy. It prints as Native.
 */
package app.ui;

public final class NativeItemMode implements ItemMode {
    public static final NativeItemMode INSTANCE = new NativeItemMode(0);

    public NativeItemMode() {}

    public final boolean equals(Object other) {
        return this == other || other instanceof NativeItemMode;
    }

    public final int hashCode() {
        return -49967850;
    }

    public final String toString() {
        return "Native";
    }

    public NativeItemMode(int unused) {}
}
