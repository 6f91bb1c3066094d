/*
 * ActionListener that reports neither click nor dismiss and ignores every event; unlike the holder
 * version, it accepts null text and does not throw from unsupported.
 */
package app.ui;

public final class NoOpActionListener implements ActionListener {
    @Override
    public boolean hasClick() {
        return false;
    }

    @Override
    public boolean hasDismiss() {
        return false;
    }

    @Override
    public void click() {
    }

    @Override
    public void onEvent(ResolvedValueEntity resolvedValueEntity) {
    }

    @Override
    public void unsupported() {
    }

    @Override
    public void onTextChanged(String str) {
    }

    @Override
    public void dismiss() {
    }
}
