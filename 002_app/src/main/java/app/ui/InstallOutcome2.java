/*
 * Six install outcomes, from app store app or sheet through declined to play store; getValue
 * yields each constant's snake_case string.
 */
package app.ui;

public enum InstallOutcome2 implements ValuedEnum {
    APP_STORE_APP("app_store_app"),
    APP_STORE_SHEET("app_store_sheet"),
    DECLINED("declined"),
    INSTALL_SCREEN("install_screen"),
    OPENED_LANTERN("opened_lantern"),
    PLAY_STORE("play_store");

    public final String value;

    InstallOutcome2(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
