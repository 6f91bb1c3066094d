/*
 * On each emit it logs code 102 and sends a forced push registration, ignoring the emitted value.
 */
package app.ui;

import android.os.DeadSystemException;

import kotlin.Unit;

public final class PushForceRegisterEmitter implements Emitter {
    public static final PushForceRegisterEmitter INSTANCE = new PushForceRegisterEmitter();

    @Override
    public final Object emit(Object obj, EmitContinuation continuation) {
        try {
            Integer num = Constants2.A04;
            EventLogger10.logCode(102);
            ForceRegisterSender.send(null, num);
        } catch (Exception e) {
            // Caught exceptions are not rethrown. IllegalStateException and a RuntimeException
            // caused by DeadSystemException are dropped silently, and any other caught exception
            // is reported under push_force_register.
            if (!(e instanceof IllegalStateException)) {
                if (!(e instanceof RuntimeException) || !(e.getCause() instanceof DeadSystemException)) {
                    ZeroExceptionLogger.handleZeroException("push_force_register", e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
