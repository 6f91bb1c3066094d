/*
 * Holds a stream read's state as public fields with no logic of their own: byte counts, start
 * time, ready and closed flags, reader, decoder, scheduler and listener.
 */
package app.ui;

import com.facebook.exoplayer.monitor.VpsEventCallback;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReference;

public final class NetworkStats {
    public boolean isReady;
    public long bytesRead;
    public boolean isClosed;
    public StreamReader reader;
    public VpsEventCallback listener;
    public long startTimeMillis;
    public StreamDecoder decoder;
    public Scheduler scheduler;
    public EnumSet flags;
    public AtomicReference reference;
    public long bytesTotal;

    /**
     * A null source gives 0. Otherwise a new resolver for the source applies the key, and its
     * resulting value is returned.
     */
    public static final int resolveValue(ValueSource source, ValueKey key) {
        if (source == null) {
            return 0;
        } else {
            ValueResolver resolver = new ValueResolver(source);
            resolver.apply(key);
            return resolver.value;
        }
    }
}
