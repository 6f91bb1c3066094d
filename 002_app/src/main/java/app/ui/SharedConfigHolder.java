package app.ui;

/**
 * Holds one shared composable lambda, created once when the class loads.
 */
public abstract class SharedConfigHolder {

    public static QuadFunction sharedConfig =
        ComposableLambdaFactory.create(new ConfigLambda(15), -980820562);
}
