/*
 * Completes a successful autofill-entry save, but only while the fragment is still added. It
 * prepares the exit and builds analytics for the fragment's session. It then launches the stored
 * result intent, posts a message from a string resource to the UI thread, clears focus and logs
 * SUCCEEDED_SAVE.
 */
package app.ui;

import android.content.Intent;

public final class EditSaveSuccessRunnable implements Runnable {
    public final AutofillEntryFragment fragment;

    public EditSaveSuccessRunnable(AutofillEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AutofillEntryFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            AutofillEntryFragment.prepareExit(fragment);
            AnalyticsFactory2 analytics = AnalyticsFactory2.create(fragment.getUserSession());
            Intent intent = fragment.resultIntent;
            // resultIntent must be set before this runs. When it is null, the precondition helper
            // throws before any launch, even though prepareExit has already run.
            if (intent == null) {
                Preconditions.throwUninitialized("resultIntent");
                throw ExceptionHelper.createAndThrow();
            }
            IntentLauncher.launch(fragment.requireActivity(), intent, analytics, "EditAutofillEntryFragment_onSuccess", -1);
            String message = ContextUtils.getStringRes(fragment, 2131953032);
            // The message is shown through ShowMessageRunnable on the UI thread rather than inline
            // here.
            UiThreadExecutor.post(new ShowMessageRunnable(message));
            ContextUtils.clearFocus(fragment);
            AutofillEntryFragment.logResult(fragment, "SUCCEEDED_SAVE");
        }
    }
}
