/*
 * A two-argument function reference to ZeroExceptionLogger.handleZeroException. invoke casts its
 * arguments to a String message and a Throwable, checks both, forwards them and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ZeroExceptionHandler extends FunctionReferenceBase implements SuspendFunction2 {
    public static final ZeroExceptionHandler instance = new ZeroExceptionHandler();

    public ZeroExceptionHandler() {
        super(2, ZeroExceptionLogger.class, "handleZeroException", "handleZeroException(Ljava/lang/String;Ljava/lang/Throwable;)V", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String message = (String) obj;
        Throwable th = (Throwable) obj2;
        Preconditions.requireNonNull(message);
        Preconditions.requireNonNullValue(th);
        ZeroExceptionLogger.handleZeroException(message, th);
        return Unit.INSTANCE;
    }
}
