/*
 * Holds one CoroutineScope5 as a scope holder, returns it unchanged, and prints it as
 * CoroutineScope(coroutineContext=...) in toString.
 */
package app.ui;

public final class ContextScope implements CoroutineScopeHolder {
    public final CoroutineScope5 context;

    public ContextScope(CoroutineScope5 context) {
        this.context = context;
    }

    @Override
    public CoroutineScope5 getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("CoroutineScope(coroutineContext=")
            .append(context)
            .append(')')
            .toString();
    }
}
