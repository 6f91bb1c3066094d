/*
 * Contract for a country picker: current code, selection callback, click listener.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface CountryPicker {
    String getCurrentCountryCode();

    void onCountrySelected(CountrySelection selection);

    void setOnCountryPickerClickListener(Function1 listener);
}
