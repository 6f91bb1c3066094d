/*
 * Holds a listener, start and result callbacks, and an Android Handler.
 */
package app.ui;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackHandler2 {
    public ConnectionState2 listener;
    public Function0 onStart;
    public Function1 onResult;
    public Handler handler;
}
