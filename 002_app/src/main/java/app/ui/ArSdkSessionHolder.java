/*
 * Immutable holder that pairs an ArSession with an ARCTextAiSdk instance; both are fixed at
 * construction.
 */
package app.ui;

import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;

public final class ArSdkSessionHolder {
    public final ARCTextAiSdk sdk;
    public final ArSession session;

    public ArSdkSessionHolder(ArSession session, ARCTextAiSdk sdk) {
        this.sdk = sdk;
        this.session = session;
    }
}
