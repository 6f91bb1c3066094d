/*
 * Stateless holder exposing a shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class DefaultMotionSpec {

    public static final DefaultMotionSpec INSTANCE = new DefaultMotionSpec(0);

    public DefaultMotionSpec() {}

    public DefaultMotionSpec(int i) {}
}
