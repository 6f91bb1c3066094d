/*
 * Single-method callback giving a boolean for a character sequence and an index.
 */
package app.ui;

public interface CharSequencePredicate {
    boolean test(CharSequence text, int index);
}
