/*
 * Host fragment whose lazy state holds the onDismiss callback that its child consent fragment
 * reads on destroy; once its view exists, it runs the base setup and then shows the consent
 * fragment in its container.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

public final class MetaAIConsentNuxLauncherFragment extends MetaAiBaseLauncherFragment {
    public final Lazy stateLazy = LazyFactory.create(new FragmentLambda(this, 40));

    @Override
    public final String getFragmentTag() {
        return "MetaAIConsentNuxLauncherFragment";
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNull(view);
        super.onViewCreated(view, bundle);
        FragmentLauncher.showFragmentInContainer(this, MetaAIConsentNuxFragment.class);
    }
}
