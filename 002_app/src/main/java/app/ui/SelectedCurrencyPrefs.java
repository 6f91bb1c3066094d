/*
 * Declares the selected currency as a String user preference under selected_currency with a null
 * default, plus its property reference.
 */
package app.ui;

public abstract class SelectedCurrencyPrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate currencyPref;

    static {
        $$delegatedProperties = CanvasDrawUtils2.createPropertyArray(SelectedCurrencyPrefs.class, "selectedCurrency", "getSelectedCurrency(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;");
        currencyPref = PrefsReader.getString("selected_currency", null);
    }
}
