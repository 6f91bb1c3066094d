/*
 * Sends a string chosen from args to the session listener, then acquires and releases the
 * session's execution gate with the gate's own token. An empty list yields the literal name;
 * otherwise a table entry is picked by whether filtering leaves exactly one element.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NativeLoginFormTask implements Runnable {

    public final LoginSession owner;

    public final List args;

    public NativeLoginFormTask(LoginSession owner, List args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void run() {
        LoginSession session = owner;
        Function1 listener = session.listener;
        List list = args;
        String s = list.isEmpty() ? "NATIVE_LOGIN_FORM" : StringTable.lookup(ListUtils.filter(list).size() == 1 ? 848 : 825);
        listener.invoke(s);
        ExecutionGate gate = session.executionGate;
        gate.acquire(gate.token);
        gate.release(gate.token);
    }
}
