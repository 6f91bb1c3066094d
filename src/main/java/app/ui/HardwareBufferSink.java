/*
 * Takes HardwareBuffer writes with a Releasable and callback, and also handles surface attach,
 * detach and flush. close is redeclared without checked exceptions.
 */
package app.ui;

import android.hardware.HardwareBuffer;

import kotlin.jvm.functions.Function1;

public interface HardwareBufferSink extends AutoCloseable {
    void flush();

    void attachSurface(Releasable releasable);

    void writeBuffer(HardwareBuffer hardwareBuffer, Releasable releasable, Function1 function1);

    void detach(Releasable releasable);

    @Override
    void close();
}
