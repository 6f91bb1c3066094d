/*
 * Routes a back press to one of two owners fixed by the constructor: a NavigationHost receives
 * handleBack, while an activity receives onBackPressed with this callback disabled during that
 * call.
 */
package app.ui;

import com.dalnera.base.activity.IgFragmentActivity;

public final class BackPressHandler extends BackCallback {
    public final int kind;
    public final Object owner;

    public BackPressHandler(NavigationHost owner) {
        super(false);
        kind = 0;
        this.owner = owner;
    }

    public BackPressHandler(IgFragmentActivity owner) {
        super(true);
        kind = 1;
        this.owner = owner;
    }

    @Override
    public void onAdded() {}

    @Override
    public void onRemoved() {}

    @Override
    public void dispatchBack() {
        if (kind == 0) {
            ((NavigationHost) owner).handleBack();
            return;
        }
        setEnabled(false);
        // The finally block restores the enabled state even when onBackPressed throws.
        try {
            ((IgFragmentActivity) owner).onBackPressed();
        } finally {
            setEnabled(true);
        }
    }
}
