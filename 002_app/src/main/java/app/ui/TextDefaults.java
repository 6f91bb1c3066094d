/*
 * Holds a shared instance plus a DefaultTextSpec exposed as the default TextSpec.
 */
package app.ui;

public final class TextDefaults {

  public static final TextDefaults INSTANCE = new TextDefaults(0);

  public static final TextSpec DEFAULT_IMPL = new DefaultTextSpec();

  public TextDefaults() {
  }

  public TextDefaults(int i) {
  }
}
