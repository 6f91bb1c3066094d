/*
 * StringListener that ignores text changes and clicks, with no null check on the text.
 */
package app.ui;

public final class NoOpStringListener2 implements StringListener {
    @Override
    public void onTextChanged(String value) {
    }

    @Override
    public void onClick() {
    }
}
