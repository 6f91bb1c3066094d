/*
 * A value that supplies a display name and an id as strings.
 */
package app.ui;

public interface DisplayNamed extends BaseValueSource {
  String getDisplayName();

  String getId();
}
