/*
 * Builds a loading-shimmer extension from the launching intent's extras. One of two boolean extras
 * picks the shimmer mode, and three further extras set the duration and two flags. If neither mode
 * extra is set, no extension is made.
 */
package app.ui;

import android.content.Intent;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class LoadingShimmerProvider implements BrowserExtensionProvider {
    public LoadingShimmerProvider() {}

    @Override
    public final Set getRequiredPermissions() {
        return ObjectHelpers.singletonDefault();
    }

    @Override
    public final BrowserExtension create(BrowserContext browserContext) {
        Integer num;
        NullChecks.checkIndex(browserContext, 0);
        Intent intent = browserContext.intent;
        // This extra is checked first, so if both mode extras are true the default mode wins over
        // until-fully-loaded.
        if (intent.getBooleanExtra(StringTable.get(768), false)) {
            num = Constants2.SHIMMER_DEFAULT;
        } else if (intent.getBooleanExtra("BrowserLiteIntent.EXTRA_USE_LOADING_SHIMMER_UNTIL_FULLY_LOADED", false)) {
            num = Constants2.SHIMMER_UNTIL_FULLY_LOADED;
        } else {
            return null;
        }
        // The duration falls back to 5.0 when the extra is absent.
        double duration = intent.getDoubleExtra(StringTable.get(1638), 5.0d);
        boolean primaryFlag = intent.getBooleanExtra(StringTable.get(762), false);
        boolean secondaryFlag = intent.getBooleanExtra(StringTable.get(1640), false);
        LoadingShimmerExtension extension = new LoadingShimmerExtension();
        extension.mode = num;
        extension.duration = duration;
        extension.primaryFlag = primaryFlag;
        extension.secondaryFlag = secondaryFlag;
        extension.enabled = true;
        DispatcherRef dispatcher = MainDispatchers.DEFAULT;
        // A new scope is created on each create call, so every extension gets a scope of its own.
        extension.scope = ScopeFactory.create(JobFactory.INSTANCE);
        // publish the fields before the object is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return extension;
    }

    public LoadingShimmerProvider(int i) {}
}
