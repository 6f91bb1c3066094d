/*
 * Stateless SentinelBase2 value printed as "Retry"; all instances are equal and share one constant
 * hash, and INSTANCE is the shared copy.
 */
package app.ui;

public final class RetryMarker implements SentinelBase2 {
    public static final RetryMarker INSTANCE = new RetryMarker(0);

    public RetryMarker() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RetryMarker);
    }

    @Override
    public final int hashCode() {
        return 1809669835;
    }

    @Override
    public final String toString() {
        return "Retry";
    }

    public RetryMarker(int i) {
    }
}
