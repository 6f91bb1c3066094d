package app.ui;

/**
 * Holds one shared composable lambda, created once when the class loads.
 */
public abstract class SharedFlagsHolder {

    public static SuspendFunction2 sharedFlags =
        ComposableLambdaFactory.create(ComposeUtils2.newLambda(106), 2129468922);
}
