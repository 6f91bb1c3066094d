/*
 * ActionHandler that reports neither dismiss nor cancel, ignores both calls and accepts any list,
 * including null, without checking it.
 */
package app.ui;

import java.util.List;

public final class NoOpActionHandler2 implements ActionHandler {
    @Override
    public boolean hasDismiss() {
        return false;
    }

    @Override
    public boolean hasCancel() {
        return false;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void validateItems(List list) {
    }
}
