/*
 * Holds a country code, either given directly or read from the countryCode key of a JSON string.
 */
package app.ui;

public final class CountryCode {
    public final String countryCode;

    public CountryCode(String source, String countryCode) {
        this.countryCode = countryCode;
    }

    public CountryCode(String json) {
        this.countryCode = ObjectHelpers.parseJsonObject(json).optString("countryCode");
    }
}
