/*
 * Runnable that, when run, wraps its signal in a STORE request, encodes it with the shared codec
 * and default options, and persists the encoded result to the config's signal store.
 */
package app.ui;

import com.dalnera.sponsored.asyncads.lowvaluesignals.LowValueSignal;

public final class LowValueSignalStoreTask implements Runnable {
    public final SignalConfig config;
    public final LowValueSignal signal;

    public LowValueSignalStoreTask(LowValueSignal signal, SignalConfig c) {
        this.config = c;
        this.signal = signal;
    }

    @Override
    public final void run() {
        LowValueSignalStore.persist(this.config.signalStore, LowValueSignalStore.CODEC.encode(new LowValueSignalRequest(this.signal, SignalOperation.STORE, null, null), SignalEncodeOptions.DEFAULT));
    }
}
