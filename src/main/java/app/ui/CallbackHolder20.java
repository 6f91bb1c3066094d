/*
 * Exposes select, dismiss, change and error callbacks as Kotlin function types and accepts one
 * handler.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface CallbackHolder20 {
    Function1 getOnSelect();

    Function0 getOnDismiss();

    Function1 getOnChange();

    Function1 getOnError();

    void setHandler(Function1 handler);
}
