package app.ui;

public abstract class ConfigHolder2 {
  /**
   * Registered once, when the class is first initialised.
   */
  public static RegisteredLambda config = LambdaRegistry.register(new IndexedLambda(216), -2023368460);
}
