/*
 * A singleton four-argument reference describing tapSelectedOption. invoke validates the web view,
 * the two strings and the result callback. Without a cart session it reports
 * LeadFormAction.UNAVAILABLE straight to the callback. Otherwise it hands the session a
 * TapOptionTask carrying the strings and the callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TapSelectedOptionFunctionRef extends FunctionReferenceBase implements QuadFunction {
    public static final TapSelectedOptionFunctionRef INSTANCE =
            new TapSelectedOptionFunctionRef();

    public TapSelectedOptionFunctionRef() {
        // Arity 4, the owner class, the name and the JVM signature are stored in
        // FunctionReferenceBase.
        super(4, BrowserOptionSelector.class, "tapSelectedOption",
                "tapSelectedOption(Lcom/facebook/browser/lite/webview/BrowserLiteWebView;" +
                        "Ljava/lang/String;Ljava/lang/String;" +
                        "Lkotlin/jvm/functions/Function1;)V",
                1);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        WebViewRef webViewRef = (WebViewRef) object;
        String s = (String) object2;
        String s1 = (String) object3;
        Function1 function = (Function1) object4;
        HashUtils3.validate(webViewRef, s, s1, function);
        CartSession cartSession = webViewRef.cartSession;
        // With no cart session, the callback still gets a result right away instead of waiting on
        // a task.
        if (cartSession == null) {
            function.invoke(LeadFormAction.UNAVAILABLE);
        } else {
            cartSession.select(new TapOptionTask(cartSession, s, s1, function));
        }
        return Unit.INSTANCE;
    }
}
