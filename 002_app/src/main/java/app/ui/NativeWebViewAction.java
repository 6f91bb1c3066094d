/*
 * Opens a native web view from a UI action. It reads a URL, two expressions and an optional
 * BinderArguments object from the argument cursor, then builds a SimpleWebViewConfig and hands it
 * to WebViewOpener. Along the way it sends diagnostic events to an optional callback that is taken
 * from the arguments.
 */
package app.ui;

import com.dalnera.simplewebview.SimpleWebViewConfig;

import redex.$StoreFenceHelper;

public abstract class NativeWebViewAction {
    public static final Object openNativeWebView(Dispatcher3 dispatcher3, ArrayCursor arrayCursor) {
        String str = (String) ReadHelper.readNextArg(arrayCursor);
        Expression expression = (Expression) arrayCursor.nextValue();
        Expression expression2 = (Expression) arrayCursor.nextCallback();
        // optional arguments object, three slots past the cursor position
        Object parsedEvent = arrayCursor.values[arrayCursor.offset + 3];
        BinderArguments binderArguments = parsedEvent instanceof BinderArguments ? (BinderArguments) parsedEvent : null;
        Expression callback = null;
        // The diagnostic callback is read only when boolean 50 is true. Otherwise it stays null
        // and every logDiagnostic call below does nothing.
        boolean z = binderArguments != null && binderArguments.getBoolean(50, false);
        if (z) {
            callback = binderArguments.getCallback(49);
        }
        // Boolean 35 is fed into the config, and it is false when there are no arguments.
        boolean z2 = binderArguments != null ? binderArguments.getBoolean(35, false) : false;
        logDiagnostic(dispatcher3, callback, "native_action_started", "");
        String string = null;
        boolean z3 = false;
        if (binderArguments != null) {
            // String 43 is passed to the opener. A non-empty value also emits a diagnostic event.
            string = binderArguments.getString(43);
            if (string != null && string.length() != 0) {
                logDiagnostic(dispatcher3, callback, "native_permission_bridge_configured", "");
            }
            z3 = binderArguments.getBoolean(44, false);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The URL is the fourth constructor argument. Every other slot is a fixed value except the
        // one taken from boolean 35.
        SimpleWebViewConfig config = new SimpleWebViewConfig(null, null, null, str, false, z2, false, false, false, true, false, false, true, false, false, false);
        WebViewOpener.open(new ProviderHolder14(dispatcher3, callback), dispatcher3, expression, expression2, config, string, z3);
        logDiagnostic(dispatcher3, callback, "native_webview_open_dispatched", "");
        return null;
    }

    /**
     * Does nothing when the callback is null. Otherwise it builds an event with name str and
     * detail str2 and navigates it to the callback. A RuntimeException is logged and swallowed, so
     * a failing diagnostic callback cannot stop the web view from opening.
     */
    public static final void logDiagnostic(Dispatcher3 dispatcher3, Expression expression, String str, String str2) {
        if (expression != null) {
            Builder builderCreateEvent = ViewUtils.createEvent(str);
            builderCreateEvent.setDetail(str2);
            ArrayCursor arrayCursorBuild = builderCreateEvent.build();
            try {
                Navigator2.navigate(dispatcher3, arrayCursorBuild, expression);
            } catch (RuntimeException e) {
                Logger9.logError("WebViewWithOnChange", "Diagnostics callback failed", e);
            }
        }
    }
}
