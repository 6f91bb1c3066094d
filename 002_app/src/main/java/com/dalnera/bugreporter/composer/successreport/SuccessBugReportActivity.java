/*
 * Shows the confirmation screen for a bug report that was sent. createIntent packs the session,
 * bug id, report id and description into an intent, and onCreateContent reads them back and starts
 * a lifecycle-scoped coroutine for the screen. The extra keys written in createIntent must match
 * the ones read in onCreateContent.
 */
package com.dalnera.bugreporter.composer.successreport;

import X.ActivityExtras;
import X.AnalyticsSession;
import X.CollectionHelper;
import X.CoroutineUtils;
import X.DeviceContext;
import X.LifecycleScopes;
import X.SessionFactories;
import X.SessionFactory;
import X.SuccessReportContinuation;
import X.TimeUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalnera.modal.ModalActivity;

public final class SuccessBugReportActivity extends ModalActivity {
    public static final Intent createIntent(Context context, AnalyticsSession analyticsSession, String str, String str2, long j) {
        TimeUtils.validateArgs(context, analyticsSession, str, str2);
        Intent intent = CollectionHelper.newIntent(context, SuccessBugReportActivity.class);
        DeviceContext.putSession(intent, analyticsSession);
        intent.putExtra("SuccessBugReportActivity.BUG_ID", j);
        intent.putExtra("SuccessBugReportActivity.REPORT_ID", str);
        intent.putExtra("SuccessBugReportActivity.DESCRIPTION", str2);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when the given
        // context is not an activity.
        intent.addFlags(268435456);
        return intent;
    }

    @Override
    public final AnalyticsSession getAnalyticsSession() {
        SessionFactory factory = SessionFactories.DEFAULT;
        Bundle bundle = ActivityExtras.getExtras(this);
        if (bundle == null) {
            throw ActivityExtras.requiredValueMissing();
        }
        return factory.fromExtras(bundle);
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        // -1 marks a missing id, and missing text extras fall back to an empty string rather than
        // null.
        long longExtra = getIntent().getLongExtra("SuccessBugReportActivity.BUG_ID", -1L);
        String stringExtra = getIntent().getStringExtra("SuccessBugReportActivity.REPORT_ID");
        String str = "";
        String str2 = stringExtra != null ? stringExtra : str;
        String stringExtra2 = getIntent().getStringExtra("SuccessBugReportActivity.DESCRIPTION");
        if (stringExtra2 != null) {
            str = stringExtra2;
        }
        // Only a positive id starts the coroutine; for example, a missing id (-1) or an id of 0
        // finishes the activity at once.
        if (longExtra > 0) {
            CoroutineUtils.launch(new SuccessReportContinuation(this, str2, str, null, 0, longExtra), LifecycleScopes.getLifecycleScope(this));
        } else {
            finish();
        }
    }
}
