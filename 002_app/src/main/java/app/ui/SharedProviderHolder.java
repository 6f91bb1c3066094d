package app.ui;

/**
 * Initialized once when the class loads, so every caller gets the same lambda instance.
 */
public abstract class SharedProviderHolder {
  // Composable lambda created once and reused.
  public static ContentLambda sharedProvider = ComposableLambdaFactory.create(new ContentLambdas(12), 210148896);
}
