/*
 * Carries a token source, an AccountInfo and five optional string ids in final fields, and its two
 * constructors decide which of two modes is set.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class AuthParams implements StringSource {
    public final AccountInfo account;
    public final boolean fromSessionOnly;
    public final String fifthId;
    public final String fourthId;
    public final String primaryId;
    public final String secondaryId;
    public final String thirdId;
    public final AnalyticsLogger9 tokenSource;

    @NeverInline
    public AuthParams(AnalyticsLogger9 tokenSource, AccountInfo account) {
        this.tokenSource = tokenSource;
        // The two-argument form marks session-only mode and leaves every id null.
        this.fromSessionOnly = true;
        this.primaryId = null;
        this.secondaryId = null;
        this.thirdId = null;
        this.fourthId = null;
        this.fifthId = null;
        this.account = account;
    }

    @NeverInline
    public AuthParams(AnalyticsLogger9 tokenSource, AccountInfo account, String str, String str2, String str3, String str4, String str5) {
        this.tokenSource = tokenSource;
        this.fromSessionOnly = false;
        // str through str5 fill primaryId through fifthId in order, with nulls kept as passed.
        this.primaryId = str;
        this.secondaryId = str2;
        this.thirdId = str3;
        this.fourthId = str4;
        this.fifthId = str5;
        this.account = account;
    }
}
