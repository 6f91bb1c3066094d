/*
 * Forwards each detected page language for a TranslationController to that controller's listener,
 * provided the controller's web view and listener references both still yield objects. equals and
 * hashCode rely on a reference to the controller's onLanguageDetected.
 */
package app.ui;

/**
 * Function reference to {@code onLanguageDetected} that passes the detected language
 * to the controller's translation listener.
 */
public final class LanguageDetectedRelay implements Collector, LanguageDetectionCallback {
    public final TranslationController host;

    public LanguageDetectedRelay(TranslationController host) {
        this.host = host;
    }

    @Override
    public final void onLanguageDetected(String language, Integer source) {
        TranslationController host = this.host;
        // If the web view is gone, the listener is not even looked up; if the listener is gone,
        // nothing is called.
        WebViewRef webView = (WebViewRef) host.webViewRef.get();
        if (webView != null) {
            TranslationListener listener = (TranslationListener) host.listenerRef.get();
            if (listener != null) {
                // Arguments are reordered for the listener: web view, source, language.
                listener.onPageLanguageDetected(webView, source, language);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // True only when MapUtils.areEqual accepts the other object against this instance's
        // function reference.
        return other instanceof LanguageDetectionCallback
                && other instanceof Collector
                && MapUtils.areEqual(other, getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return new FunctionRef(
                2,
                this.host,
                TranslationController.class,
                "onLanguageDetected",
                "onLanguageDetected(Ljava/lang/String;Lcom/facebook/browser/lite/translation/interfaces/ITranslationController$PageLanguageSource;)V",
                0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
