/*
 * Declares a String preference under precapture_text_format_id with a null default; the stored key
 * differs from the property name textModeFormatId.
 */
package app.ui;

public abstract class TextModePrefs {

    public static final PropertyRef[] $$delegatedProperties;
    public static final PrefDelegate formatIdPref;

    static {
        $$delegatedProperties = CanvasDrawUtils2.createPropertyArray(TextModePrefs.class, "textModeFormatId", "getTextModeFormatId(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;");
        formatIdPref = PrefsReader.getString("precapture_text_format_id", null);
    }
}
