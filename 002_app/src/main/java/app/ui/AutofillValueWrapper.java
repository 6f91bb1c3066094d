/*
 * Adapts an AutofillValue to AutofillDataValue by keeping it in a public final field.
 */
package app.ui;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper implements AutofillDataValue {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue autofillValue) {
        this.value = autofillValue;
    }
}
