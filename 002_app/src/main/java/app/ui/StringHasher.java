package app.ui;

import X.C87;

public abstract class StringHasher {
    // FNV-1a over the encoded bytes, followed by a 32-bit avalanche mix
    public static final int hash(String str) {
        // A null string throws here. An empty one skips the loop and hashes the start value alone.
        byte[] bytes = str.getBytes(C87.A05);
        int i = -2128831035;
        for (byte b : bytes) {
            i = (i ^ (b & 255)) * 16777619;
        }
        int i2 = (i ^ (i >>> 16)) * -2048144789;
        int i3 = (i2 ^ (i2 >>> 13)) * -1028477387;
        return i3 ^ (i3 >>> 16);
    }
}
