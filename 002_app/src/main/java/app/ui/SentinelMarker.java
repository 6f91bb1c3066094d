/*
 * Stateless SentinelBase2 value whose text comes from StringConstants2; all instances are equal
 * and share one constant hash, and INSTANCE is the shared copy.
 */
package app.ui;

public final class SentinelMarker implements SentinelBase2 {
    public static final SentinelMarker INSTANCE = new SentinelMarker(0);

    public SentinelMarker() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SentinelMarker);
    }

    @Override
    public final int hashCode() {
        return -987433620;
    }

    @Override
    public final String toString() {
        return StringConstants2.getStringByIndex(109);
    }

    public SentinelMarker(int i) {
    }
}
