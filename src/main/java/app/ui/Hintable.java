/*
 * Contract for objects that return a string hint through getHint.
 */
package app.ui;

public interface Hintable {
    String getHint();
}
