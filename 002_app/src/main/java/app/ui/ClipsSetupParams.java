/*
 * Inputs for setting up clip creation: an Android context, a user session and configuration, an
 * event sink, and callbacks for start, result, cancel, finish, and errors that take three
 * arguments.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ClipsSetupParams {
   public Context context;
   public AccountSwitcher2 config;
   public UserSession session;
   public Function0 onStart;
   public Function1 onResult;
   public Function0 onCancel;
   public Function0 onFinish;
   public ClipsEventSink eventSink;
   public Function3 onError;
}
