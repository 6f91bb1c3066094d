/*
 * Declares read access to lead-gen call ad settings: five nullable Boolean switches and a raw list
 * of questions.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface IGLeadGenCallAdsInfoDict extends Parcelable, GraphQLMediaFetcher {
    Boolean getAutoDialEnabled();

    Boolean getCallButtonEnabled();

    Boolean getConsentRequired();

    Boolean getEmailEnabled();

    List getQuestions();

    Boolean getSmsEnabled();
}
