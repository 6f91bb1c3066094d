/*
 * Entry-point identifiers whose getValue returns a lower-case snake_case string, for example
 * in_app_registration for IN_APP_REGISTRATION.
 */
package app.ui;

public enum EntryPoint7 implements ValuedEnum {
    IGD("igd"),
    IN_APP_REGISTRATION("in_app_registration"),
    INSTALL_SHEET("install_sheet"),
    MUSE_APP("muse_app"),
    ZARI("zari");

    public final String value;

    EntryPoint7(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
