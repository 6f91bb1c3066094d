/*
 * Shows the screen for a bug report whose upload failed. The analytics session is built from the
 * launching intent's extras, and the screen's work runs in a coroutine tied to this activity's
 * lifecycle.
 */
package com.dalnera.bugreporter.composer.failedreport;

import X.ActivityExtras;
import X.AnalyticsSession;
import X.CoroutineUtils;
import X.FailedReportContinuation;
import X.LifecycleScopes;
import X.SessionFactories;
import X.SessionFactory;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnera.modal.ModalActivity;

public final class FailedBugReportActivity extends ModalActivity {
    @Override
    public final AnalyticsSession getAnalyticsSession() {
        SessionFactory factory = SessionFactories.DEFAULT;
        Bundle bundle = ActivityExtras.getExtras(this);
        // Without extras no session can be built, so this throws instead of returning null.
        if (bundle == null) {
            throw ActivityExtras.requiredValueMissing();
        }
        return factory.fromExtras(bundle);
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        Parcelable parcelable = getIntent().getParcelableExtra("FailedBugReportActivity.BUG_REPORT");
        Parcelable parcelable2 = getIntent().getParcelableExtra("FailedBugReportActivity.FAILURE_INFO");
        // Both the report and its failure info are required; if either is missing, the screen
        // closes before any work starts.
        if ((parcelable == null ? 1 : 0) != 0 || (parcelable2 == null ? 1 : 0) != 0) {
            finish();
            return;
        }
        CoroutineUtils.launch(new FailedReportContinuation(parcelable, parcelable2, this, null, 9), LifecycleScopes.getLifecycleScope(this));
    }
}
