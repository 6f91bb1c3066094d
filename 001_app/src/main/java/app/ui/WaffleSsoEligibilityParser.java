/*
 * Parses a JSON string holding three eligibility objects and logs one sampled analytics event with
 * a boolean for each. On any exception it instead logs the error and sends a sampled error event
 * with the same event name. Both paths build the event through the logger for the session field
 * and pass the caller's j to UiHelpers3.setSyncPeriod, so session must be set before either static
 * method runs.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import org.json.JSONObject;

public final class WaffleSsoEligibilityParser {
    public UserSession session;

    /**
     * Called from the catch block of parseEligibilityJson. An event that is not sampled is dropped
     * without any field being written.
     */
    public static final void logSsoError(WaffleSsoEligibilityParser waffleSsoEligibilityParser, String str, long j) {
        AnalyticsEvent3 analyticsEvent3CreateEvent = EventLoggerFactory.forSession(waffleSsoEligibilityParser.session).createEvent("fx_waffle_sso_and_nta_eligibility_state");
        if (analyticsEvent3CreateEvent.isSampled()) {
            UiHelpers3.setSyncPeriod(WaffleSsoNtaEligibilityEvent.eventName, analyticsEvent3CreateEvent, j);
            analyticsEvent3CreateEvent.putString("error", str);
            analyticsEvent3CreateEvent.log();
        }
    }

    public static final void parseEligibilityJson(WaffleSsoEligibilityParser waffleSsoEligibilityParser, String str, long j) {
        boolean zAreEqual;
        boolean zAreEqual2;
        boolean zAreEqual3;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Each sub-object is looked up under the key "3", made by turning the int into a
            // string.
            String string = String.valueOf(3);
            JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("sso_eligibility");
            JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject("nta_eligibility");
            JSONObject jSONObjectOptJSONObject3 = jSONObject.optJSONObject("nta_super_eligibility");
            // A missing or non-object sub-object, a missing key (optString then gives "") or any
            // value other than the ELIGIBLE string counts as false. For example, only
            // sso_eligibility holding key "3" equal to EligibilityKind.ELIGIBLE.toString() gives
            // true, false, false.
            if (jSONObjectOptJSONObject != null) {
                zAreEqual = ObjectChecks.areEqual(jSONObjectOptJSONObject.optString(string, ""), EligibilityKind.ELIGIBLE.toString());
            } else {
                zAreEqual = false;
            }
            if (jSONObjectOptJSONObject2 != null) {
                zAreEqual2 = ObjectChecks.areEqual(jSONObjectOptJSONObject2.optString(string, ""), EligibilityKind.ELIGIBLE.toString());
            } else {
                zAreEqual2 = false;
            }
            if (jSONObjectOptJSONObject3 != null) {
                zAreEqual3 = ObjectChecks.areEqual(jSONObjectOptJSONObject3.optString(string, ""), EligibilityKind.ELIGIBLE.toString());
            } else {
                zAreEqual3 = false;
            }
            WaffleSsoNtaEligibilityEvent waffleSsoNtaEligibilityEvent = WaffleSsoNtaEligibilityEvent.ALL;
            Boolean boolValueOf = Boolean.valueOf(zAreEqual);
            Boolean boolValueOf2 = Boolean.valueOf(zAreEqual2);
            Boolean boolValueOf3 = Boolean.valueOf(zAreEqual3);
            UserSession userSession = waffleSsoEligibilityParser.session;
            AnalyticsEvent3 analyticsEvent3CreateEvent = EventLoggerFactory.forSession(userSession).createEvent("fx_waffle_sso_and_nta_eligibility_state");
            // Sampling is checked only after all three flags are worked out, so parse failures
            // have already gone to the catch block.
            if (!analyticsEvent3CreateEvent.isSampled()) {
                return;
            }
            UiHelpers3.setSyncPeriod(waffleSsoNtaEligibilityEvent, analyticsEvent3CreateEvent, j);
            analyticsEvent3CreateEvent.putBoolean("can_waffle_sso", boolValueOf);
            analyticsEvent3CreateEvent.putBoolean("can_waffle_nta", boolValueOf2);
            analyticsEvent3CreateEvent.putBoolean("can_waffle_super_nta", boolValueOf3);
            analyticsEvent3CreateEvent.log();
        } catch (Exception e) {
            Logger9.logException("FXIGAccessLibrarySSOAndRegFlagReadAppJob", "Failed to parse SSO settings JSON", e);
            logSsoError(waffleSsoEligibilityParser, StringHelpers.concat("JSON parse error: ", e.getMessage()), j);
        }
    }
}
