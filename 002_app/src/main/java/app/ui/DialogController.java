/*
 * Declares a dialog's lifecycle hooks (start, ready, failure), show, hide and dismiss calls,
 * status and warning setters, and two content dialogs built from DialogContent and DialogAction;
 * showConfirm also takes a Kotlin Function0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface DialogController {
    void onStart();

    void onReady();

    void onFailure();

    void showMessage(String message);

    void setStatus(boolean expanded, String overflowText);

    void setWarning(boolean text, String style);

    void hideDialog();

    void showDialog();

    void clearState();

    void showConfirm(DialogContent text, DialogAction dismissButton, String enabledState, Function0 lambda, boolean metadata);

    void showResult(DialogContent text, DialogAction status, Integer errorMessage, String code, String msg);

    void dismissAll();
}
