/*
 * Enumerates three events, read start, success and error, each carrying its constant name in
 * lowercase, which getValue returns.
 */
package app.ui;

public enum WaffleSsoNtaEligibilityEvent implements ValuedEnum {
    WAFFLE_SSO_NTA_ELIGIBILITY_READ_ERROR("waffle_sso_nta_eligibility_read_error"),
    WAFFLE_SSO_NTA_ELIGIBILITY_READ_START("waffle_sso_nta_eligibility_read_start"),
    WAFFLE_SSO_NTA_ELIGIBILITY_READ_SUCCESS("waffle_sso_nta_eligibility_read_success");

    public final String eventName;

    @Override
    public final Object getValue() {
        return (String)this.eventName;
    }

    private WaffleSsoNtaEligibilityEvent(String eventName) {
        this.eventName = eventName;
    }
}
