/*
 * Eight fetch outcomes: expired, failed, forced, skipped for three reasons, unset and version
 * outdated.
 */
package app.ui;

public enum FetchStatus2 implements ValuedEnum {
    EXPIRED("expired"),
    FETCH_FAILED("fetch_failed"),
    FORCE_FETCH("force_fetch"),
    SKIPPED_FRESH("skipped_fresh"),
    SKIPPED_KILLSWITCH("skipped_killswitch"),
    SKIPPED_NO_ACCOUNT("skipped_no_account"),
    UNSET("unset"),
    VERSION_OUTDATED("version_outdated");

    /**
     * Each getValue string is the constant name in lowercase.
     */
    public final String value;

    FetchStatus2(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
