/*
 * Builds a binding on each call. It pairs an enabled script request for a remote autofill script
 * with a factory marked as an API service, prefetched off screen under the name "AutofillScript".
 */
package app.ui;

import java.util.concurrent.Callable;

public final class AutofillScriptLoader implements Callable {
    @Override
    public Object call() {
        ScriptRequestBuilder scriptRequestBuilder = new ScriptRequestBuilder(null);
        scriptRequestBuilder.url = "https://connect.facebook.net/en_US/iab.autofill.js";
        scriptRequestBuilder.mode = Constants2.DEFAULT_MODE;
        scriptRequestBuilder.enabled = true;
        ScriptRequest scriptRequestBuild = scriptRequestBuilder.build();
        BindingFactory bindingFactory = new BindingFactory();
        bindingFactory.serviceType = ServiceType2.API;
        bindingFactory.trigger = PrefetchTrigger.OffScreen;
        bindingFactory.name = "AutofillScript";
        // Nothing is cached, so each call builds a new request and factory.
        return MediaHelpers.newBinding(scriptRequestBuild, bindingFactory);
    }
}
