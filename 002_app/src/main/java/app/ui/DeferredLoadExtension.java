/*
 * Handles the extension's creation callback by reading an enable flag from the context and launch
 * intent before binding the content view to the host callbacks and running the base setup. Then,
 * while loaded is false, it either starts the loader with success and failure wrappers or reports
 * a LoaderFailure when no loader is set.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final public class DeferredLoadExtension extends WebViewClientBase implements WebViewEventListener {

    public boolean loaded;
    public ExtensionLoader loader;
    public CrashReporter reporter;

    @Override
    public final void onExtensionCreated(Context context, Intent launchIntent,
                                   View contentView,
                                   HostCallbacks hostCallbacks, NavigationBuilder webViewReference,
                                   ViewCallbacks webViewConfigurator) {
        boolean isEnabledAtInit = ExtensionUtils.readFlag(context, launchIntent);

        ExtensionUtils.bindViews(contentView, hostCallbacks, webViewReference);
        super.onExtensionCreated(context, launchIntent, contentView, hostCallbacks, webViewReference, webViewConfigurator);

        // Only the first call starts the loader.
        if (!loaded) {
            // loaded takes the flag's value rather than true, so when the flag reads false this
            // block runs again on the next call.
            loaded = isEnabledAtInit;
            if (loader != null) {
                loader.action.invoke(new OnScriptLoadWrapper(this, null, 20), new OnFailureWrapper(this, 29));
            } else {
                reporter.report(new LoaderFailure(71));
            }
        }
    }
}
