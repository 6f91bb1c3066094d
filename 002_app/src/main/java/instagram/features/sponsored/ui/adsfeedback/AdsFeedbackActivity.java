/*
 * Activity that hosts a single AdsFeedbackFragment for one ad and media item, read from intent
 * extras. getLaunchConfig rebuilds an AnalyticsSession from the extras bundle.
 * setupInitialFragment uses that session to commit the fragment. getNavigationConfig returns the
 * same session.
 */
package instagram.features.sponsored.ui.adsfeedback;

import X.AdsFeedbackFragment;
import X.AnalyticsSession;
import X.ApiRequestFactory;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.DeviceContext;
import X.FragmentLookup;
import X.FragmentTransactionBuilder;
import X.SessionCodecs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnera.base.activity.BaseFragmentActivity;

public final class AdsFeedbackActivity extends BaseFragmentActivity {
    @Override
    public final AnalyticsSession getLaunchConfig() {
        Bundle bundleExtras = CachedFieldReader.getBundleExtras(this);
        // With no extras bundle there is nothing to deserialize, so the result is null.
        if (bundleExtras != null) {
            return SessionCodecs.DEFAULT.deserialize(bundleExtras);
        }
        return null;
    }

    @Override
    public final void setupInitialFragment(Bundle bundle) {
        // Setup runs only when FragmentLookup finds no fragment for this activity.
        if (FragmentLookup.findFragment(this) == null) {
            String stringExtra = getIntent().getStringExtra("extra_ad_id");
            String stringExtra2 = getIntent().getStringExtra("extra_media_id");
            // A missing media id becomes an empty string, while the ad id is passed on as is,
            // possibly null.
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            Fragment adsFeedbackFragment = new AdsFeedbackFragment();
            Bundle newBundle = CollectionHelper.newBundle();
            newBundle.putString("arg_ad_id", stringExtra);
            newBundle.putString("arg_media_id", stringExtra2);
            adsFeedbackFragment.setArguments(newBundle);
            AnalyticsSession launchConfig = getLaunchConfig();
            // If no session can be read, the fragment is built but never committed.
            if (launchConfig != null) {
                FragmentTransactionBuilder createTransaction = ApiRequestFactory.createTransaction(adsFeedbackFragment, this, launchConfig);
                createTransaction.addToBackStack = false;
                createTransaction.commit();
            }
        }
    }

    @Override
    public final DeviceContext getNavigationConfig() {
        return getLaunchConfig();
    }
}
