/*
 * Supplies a newly configured and started HandlerThread at priority 10 on each get call.
 */
package app.ui;

import android.os.HandlerThread;

public final class ReadWriteThreadProvider implements ValueProvider {
    public static final ReadWriteThreadProvider INSTANCE = new ReadWriteThreadProvider();

    @Override
    public final Object get() {
        HandlerThread readWriteThread = new HandlerThread("Garvoria_ACQ_ReadWriteThread", 10);
        ThreadConfigurator.configure(readWriteThread);
        readWriteThread.start();
        return readWriteThread;
    }
}
