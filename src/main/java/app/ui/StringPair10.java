/*
 * Holds mutable label and value strings that start out empty rather than null.
 */
package app.ui;

public final class StringPair10 {
  public String label;
  public String value;
  public  StringPair10() {
    this.label = "";
    this.value = "";
  }
}
