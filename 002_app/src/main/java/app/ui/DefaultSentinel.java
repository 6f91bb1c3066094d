/*
 * Stateless SentinelBase value with a shared INSTANCE; every DefaultSentinel equals every other,
 * so the fixed hashCode stays consistent with equals.
 */
package app.ui;

public final class DefaultSentinel implements SentinelBase {
    public static final DefaultSentinel INSTANCE = new DefaultSentinel(0);

    public DefaultSentinel() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DefaultSentinel);
    }

    @Override
    public final int hashCode() {
        return 1873093810;
    }

    @Override
    public final String toString() {
        return StringPool.get(831);
    }

    public DefaultSentinel(int i) {
    }
}
