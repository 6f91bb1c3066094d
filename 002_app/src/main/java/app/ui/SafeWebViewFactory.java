/*
 * Runs a WebView factory and returns null instead of throwing when it fails with an
 * AndroidRuntimeException or a NullPointerException. The error is logged under the caller's tag.
 */
package app.ui;

import android.util.AndroidRuntimeException;
import android.webkit.WebView;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public abstract class SafeWebViewFactory {
    @NeverInline
    public static final WebView createWebViewSafely(String tag, Function0 factory) {
        String lookupString = StringTable4.lookupString(111);
        try {
            return (WebView) factory.invoke();
        } catch (AndroidRuntimeException | NullPointerException e) {
            Logger9.logError(tag, lookupString, e);
            return null;
        }
    }
}
