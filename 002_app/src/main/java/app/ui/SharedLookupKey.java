/*
 * Holds one composable lambda, created once at class load, shared as KEY.
 */
package app.ui;

public abstract class SharedLookupKey {
  public static ComposableContent KEY =
      ComposableLambdaFactory.composableLambda(DispatchLambda33.create(12), 1425215609);
}
