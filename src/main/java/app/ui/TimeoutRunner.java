package app.ui;

import kotlin.jvm.functions.Function0;

public interface TimeoutRunner {
    /**
     * The Object returned by runWithTimeout is what release takes back.
     */
    Object runWithTimeout(long j, Function0 function0);

    void release(Object obj);
}
