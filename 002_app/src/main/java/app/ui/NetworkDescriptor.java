/*
 * Value object that describes a network by its transport bits, operator, roaming flag and blocked
 * flag, with a key string computed once. fromCapabilities builds one from Android
 * NetworkCapabilities and carries the blocked flag over from the previous descriptor.
 */
package app.ui;

import android.net.NetworkCapabilities;

public final class NetworkDescriptor {
    public final int transports;
    public final String operator;
    public final boolean isRoaming;
    public final boolean isBlocked;
    /**
     * Joins transports, operator and roaming with | separators and leaves isBlocked out. Two
     * descriptors that differ only in isBlocked therefore share a key but are not equal.
     */
    public final String key;

    public NetworkDescriptor() {
        this(0, "", false, false);
    }

    public NetworkDescriptor(int transports, String operator, boolean isRoaming, boolean isBlocked) {
        Preconditions.checkIndex(operator, 1);
        this.transports = transports;
        this.operator = operator;
        this.isRoaming = isRoaming;
        this.isBlocked = isBlocked;
        this.key = transports + "|" + operator + "|" + (isRoaming ? "1" : "0");
    }

    public static final NetworkDescriptor fromCapabilities(NetworkCapabilities networkCapabilities, String operator, NetworkDescriptor previous) {
        Preconditions.checkIndex(operator, 1);
        Preconditions.checkIndex(previous, 2);
        // With no capabilities, transports is 0 and roaming is false, but isBlocked still comes
        // from previous.
        if (networkCapabilities == null) {
            return new NetworkDescriptor(0, operator, false, previous.isBlocked);
        }
        // Bit i of transports is set when hasTransport(i) is true, for i from 0 to 4. For example,
        // transports 0 and 1 give 1 | 2 = 3.
        int transports = networkCapabilities.hasTransport(0) ? 1 : 0;
        if (networkCapabilities.hasTransport(1)) {
            transports |= 2;
        }
        if (networkCapabilities.hasTransport(2)) {
            transports |= 4;
        }
        if (networkCapabilities.hasTransport(3)) {
            transports |= 8;
        }
        if (networkCapabilities.hasTransport(4)) {
            transports |= 16;
        }
        // isRoaming is true exactly when capability 18 is absent.
        return new NetworkDescriptor(transports, operator, !networkCapabilities.hasCapability(18), previous.isBlocked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NetworkDescriptor) && this.transports == ((NetworkDescriptor) obj).transports && this.operator.equals(((NetworkDescriptor) obj).operator) && this.isRoaming == ((NetworkDescriptor) obj).isRoaming && this.isBlocked == ((NetworkDescriptor) obj).isBlocked;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((((this.transports * 31) + this.operator.hashCode()) * 31) + Boolean.hashCode(this.isRoaming)) * 31) + Boolean.hashCode(this.isBlocked);
    }

    @Override
    public final String toString() {
        return "NetworkDescriptor(transports=" + this.transports + ", operator=" + this.operator + ", isRoaming=" + this.isRoaming + ", isBlocked=" + this.isBlocked + ")";
    }
}
