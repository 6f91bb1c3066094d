/*
 * Result surfaces, search results or trend inspector, each bound to the string that getValue
 * returns.
 */
package app.ui;

public enum SurfaceType implements ValuedEnum {
    SERP("serp"),
    TREND_INSPECTOR("trend_inspector");

    public final String value;

    SurfaceType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
