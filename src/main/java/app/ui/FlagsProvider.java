package app.ui;

/** Provides access to the flags needed. */
public interface FlagsProvider {
  /**
   * ServiceDependencies returns the flags passed to its constructor.
   */
  FeatureFlags getFlags();
}
