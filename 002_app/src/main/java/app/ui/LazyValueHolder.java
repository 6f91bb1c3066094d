/*
 * Keeps one shared SuspendFunction2, built once at class load from a RenderSwitch.
 */
package app.ui;

public abstract class LazyValueHolder
{
    public static SuspendFunction2 function =
        ComposableLambdaFactory.create(new RenderSwitch(68), 149305937);
}
