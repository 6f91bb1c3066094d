/*
 * Holds a key and a value; toString passes both to StringUtils.concatWithTab with a tab string
 * between them.
 */
package app.ui;

public final class KeyValuePair {
  public String key;
  public String value;

  @Override
  public final String toString() {
    return StringUtils.concatWithTab(this.key, "\t", this.value);
  }
}
