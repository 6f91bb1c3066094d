/*
 * View-model holder that exposes five public, mutable source fields and has no logic of its own.
 */
package app.ui;

public final class ShareSessionHolder2 extends ViewModelBase {

    public AiConsentPrefsFactory firstSource;

    public AdsState secondSource;

    public DataFlow thirdSource;

    public ProductEmitter fourthSource;

    public FlowSource fifthSource;
}
