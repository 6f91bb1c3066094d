package app.ui;

import android.content.Context;

/* Resets the owner's loading state and, while the owner still has a context,
   shows message 2131970286. */
public final class ShowMessageTask implements Runnable {
    public final SessionOwner owner;

    public ShowMessageTask(SessionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SessionOwner owner = this.owner;
        // The loading state is cleared before the context check, so it resets even when no toast
        // can be shown.
        InteropUtils.setStateFalse(owner.loadingState);
        Context context = owner.getContext();
        if (context != null) {
            ToastUtils.showToast(context, owner.toastHost, 2131970286, 1);
        }
    }
}
