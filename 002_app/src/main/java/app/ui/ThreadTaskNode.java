/*
 * Links a serial executor and a user session to a next node, forming a singly linked chain of
 * ThreadTaskNode values.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.mdcore.util.MDCoreSerialExecutorV1;

public final class ThreadTaskNode {
    public MDCoreSerialExecutorV1 executor;
    public ThreadTaskNode next;
    public UserSession userSession;
}
