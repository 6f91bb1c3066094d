/*
 * Declares a line index that maps between offsets, line indexes and spans, and that exposes its
 * layout and length.
 */
package app.ui;

public interface LineIndex {

    int getOffsetAt(int index);

    Session3 getSpan(int index);

    LineLayout getLayout();

    int indexOfLine(int offset);

    int indexOfSpan(Session3 span);

    int length();
}
