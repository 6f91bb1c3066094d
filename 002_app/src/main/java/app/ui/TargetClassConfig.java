/*
 * Builds a config store that maps the target class key to TargetClass and sets a unique identifier
 * only when none is stored.
 */
package app.ui;

public final class TargetClassConfig {
  public final OutputConfigFactory store;

  public TargetClassConfig() {
    OutputConfigFactory config = OutputConfigFactory.create();
    store = config;

    // Reject a conflicting target class, then set TargetClass
    ConfigKey targetClassKey = ConfigKeys.TARGET_CLASS;
    // A missing value, or a lookup that throws IllegalArgumentException, lets the put proceed; a
    // different stored class throws instead.
    checked: {
      Object existing;
      try {
        existing = store.get(targetClassKey);
        if (existing == null) {
          break checked;
        }
      } catch (IllegalArgumentException e) {
        break checked;
      }
      if (!existing.equals(TargetClass.class)) {
        throw ExceptionHelpers.newIllegalArgument(existing, ": ",
            ComposerUtils.messageFor(this, "Invalid target class configuration for "));
      }
    }
    OutputConfigFactory current = store;
    current.put(targetClassKey, TargetClass.class);

    // Set the unique class identifier if not already set
    ConfigKey uniqueIdKey = ConfigKeys.TARGET_NAME;
    // An existing identifier is kept, and a lookup that throws counts as absent.
    try {
      if (current.get(uniqueIdKey) != null) {
        return;
      }
    } catch (IllegalArgumentException e) {
    }
    store.put(uniqueIdKey, MiscUtils2.createUniqueClassId(TargetClass.class));
  }
}
