/*
 * Holds int code and flags, a long time and a MethodInvocation.
 */
package app.ui;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodCall2 {
    public int code;
    public int flags;
    public long time;
    public MethodInvocation invocation;
}
