/*
 * Single-method contract that maps one string to another.
 */
package app.ui;

public interface StringTransformer {
    String transformString(String input);
}
