/*
 * Closeable2 extension adding collect and emit, each taking a continuation and returning Object.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public interface ExtendedCloseableWithFlow extends Closeable2 {
    Object collect(Continuation3 continuation, Function3 function3);

    Object emit(Continuation3 continuation, SuspendFunction2 function2);
}
