/*
 * Immutable record of a method reference, a receiver and an argument array; the array is stored as
 * passed, not copied.
 */
package app.ui;

public final class MethodInvocation2 {

    public final Object[] args;
    public final Object receiver;

    public final MethodRef method;

    public MethodInvocation2(MethodRef method, Object receiver, Object[] args)
    {
        this.method = method;
        this.args = args;
        this.receiver = receiver;
    }

}
