/*
 * Hosts a quick promotion debug fragment as the whole content of an activity. Its session and
 * device context are both resolved through the same helper.
 */
package com.dalnera.quickpromotion.debug.devtool;

import X.CollectionHelper;
import X.DeviceContext;
import X.FragmentTransaction;
import X.JsonIterables;
import X.ComposeEventTracker;
import X.AnalyticsSession;
import X.IntentDispatcher;
import X.QuickPromotionDebugFragment;

import android.os.Bundle;

import com.dalnera.base.activity.IgFragmentActivity;

public final class QuickPromotionIGInternalSettingsActivity extends IgFragmentActivity {
    @Override
    public final AnalyticsSession getSession() {
        return CollectionHelper.resolve(this);
    }

    @Override
    public final DeviceContext getDeviceContext() {
        return CollectionHelper.resolve(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int tag = ComposeEventTracker.begin(-190225730);
        // When dispatch is refused, the activity closes the trace span and returns before
        // super.onCreate, setting no content.
        if (!IntentDispatcher.canDispatch(this)) {
            ComposeEventTracker.end(7537168, tag);
            return;
        }
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = JsonIterables.beginTransaction(this);
        QuickPromotionDebugFragment fragment = new QuickPromotionDebugFragment();
        // Replacing into android.R.id.content makes the fragment fill the window's content area
        // without a layout file.
        transaction.replace(fragment, android.R.id.content);
        transaction.commit();
        ComposeEventTracker.end(-618988182, tag);
    }
}
