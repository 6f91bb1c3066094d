/*
 * Carries the settings for opening an in-app browser in public mutable fields; its only behaviour
 * is getDelayMs, which serves delayMs to DelayProvider callers.
 */
package app.ui;

import com.facebook.browser.common.viewmode.IABViewModeLaunchConfig;
import com.facebook.browser.common.viewmode.IABViewabilityConfig;
import com.facebook.browser.iabcontext.IabCommonTrait;

public final class InAppBrowserLaunchParams extends BaseViewModel implements DelayProvider {
    public long delayMs;
    public IntegerBox shareAction;
    public long timeoutMs;
    public IntegerBox closeAction;
    public IntegerBox menuAction;
    public IABViewModeLaunchConfig viewModeConfig;
    public android.net.Uri url;
    public IABViewabilityConfig viewabilityConfig;
    public String source;
    public IabCommonTrait commonTrait;
    public java.util.Map extras;

    @Override
    public long getDelayMs() {
        // Returns 0 until delayMs is assigned, since no constructor sets it.
        return this.delayMs;
    }
}
