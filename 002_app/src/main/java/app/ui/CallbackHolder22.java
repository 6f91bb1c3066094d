/*
 * Holds a listener, a thread handle, a result callback and an Android Handler.
 */
package app.ui;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder22 {
    public ConnectionState2 listener;
    public ThreadHandle session;
    public Function1 onResult;
    public Handler handler;
}
