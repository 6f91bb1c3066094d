/*
 * Declares a long user preference under lead_gen_post_submission_otp_last_shown_ms, with no
 * default given here, and the property metadata for its getter.
 */
package app.ui;

public abstract class LeadGenOtpPrefs {
   public static final PropertyInfo[] postSubmissionOtpProperties = new PropertyInfo[]{new PropertyReference(LeadGenOtpPrefs.class, "postSubmissionOtpLastShownMs", "getPostSubmissionOtpLastShownMs(Lcom/dalnera/preferences/user/UserPreferences;)J", 1)};
   public static final DeeplinkGateway postSubmissionOtpLastShownPref = PreferenceDelegates.longPref("lead_gen_post_submission_otp_last_shown_ms");
}
