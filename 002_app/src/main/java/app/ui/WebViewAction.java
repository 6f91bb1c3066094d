/*
 * Either builds an embeddable web view or handles a tap on an attachment, chosen by kind. The
 * building branch takes a view from an optional factory, or creates and configures a new one. It
 * then tags the view, passes it to a callback, restores any saved state, registers it with the
 * state's holder and optionally wraps it in a frame. The tap branch does nothing while the gesture
 * state is busy. Otherwise it logs and clears a state for an unwrapped video, sets a flag for a
 * wrapped video, or dismisses for anything else.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewAction extends AbstractLambda implements Function1 {
    public final int kind;
    public final Object viewFactory;
    public final boolean wrapInFrame;
    public final Object layoutParams;
    public final Object chromeClient;
    public final Object viewClient;
    public final boolean javaScriptEnabled;
    public final Object state;
    public final Object holder;

    public WebViewAction(int kind, Object layoutParams, Object chromeClient, Object viewClient,
            Object holder, Object viewFactory, Object state, boolean wrapInFrame, boolean javaScriptEnabled) {
        super(1);
        this.kind = kind;
        this.viewFactory = viewFactory;
        this.wrapInFrame = wrapInFrame;
        this.layoutParams = layoutParams;
        this.chromeClient = chromeClient;
        this.viewClient = viewClient;
        this.javaScriptEnabled = javaScriptEnabled;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object p0) {
        int k = this.kind;
        if (k != 0) {
            Context context = UiMath.asContext(p0);
            
            Function1 factory = (Function1) this.viewFactory;
            WebView webView;
            if (factory != null) {
                webView = (WebView) factory.invoke(context);
            } else {
                webView = null;
            }
            
            // Layout params, both clients and the JavaScript setting are applied only to a view
            // created here; a factory-made view is used as it comes.
            if (webView == null) {
                webView = new WebView(context);
                
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) this.layoutParams;
                WebChromeClient client = (WebChromeClient) this.chromeClient;
                WebViewClient viewClient1 = (WebViewClient) this.viewClient;
                boolean js = this.javaScriptEnabled;
                
                webView.setLayoutParams(params);
                webView.setWebChromeClient(client);
                webView.setWebViewClient(viewClient1);
                webView.getSettings().setJavaScriptEnabled(js);
            }
            
            Function1 onCreated = (Function1) this.state;
            WebViewState viewState = (WebViewState) this.holder;
            
            String tag = "HatchWebView";
            // Every view gets the same fixed tag, however it was made.
            webView.setTag(tag);
            
            // The callback sees the view before saved state is restored and before the holder
            // receives it.
            onCreated.invoke(webView);
            
            Bundle savedState = viewState.savedState;
            if (savedState != null) {
                webView.restoreState(savedState);
            }
            
            viewState.webViewHolder.setWebView(webView);
            
            // Returns either the web view itself or a new frame holding it as its only child.
            if (!this.wrapInFrame) {
                return webView;
            }
            
            FrameLayout layout = new FrameLayout(context);
            layout.addView(webView);
            return layout;
        } else {
            GestureState state = (GestureState) this.holder;
            if (!Packing.isBusy(state.value)) {
                HatchAttachmentFile file = (HatchAttachmentFile) this.chromeClient;
                MutableState holder2;
                
                // Short-circuiting means the state is cast and read only for an unwrapped video.
                // That branch logs one viewer event with media type video, then sets the state to
                // false.
                if (AttachmentPager.isVideo(file) && !this.wrapInFrame
                        && Packing.isEnabled(holder2 = (MutableState) this.state)) {
                    AnalyticsLogger6 logger = (AnalyticsLogger6) this.viewClient;
                    ChatScreenName screenName = ChatScreenName.MEDIA_VIEWER;
                    ChatActionSource actionSource = ChatActionSource.MEDIA_VIEWER_ACTION;
                    ChatEntryPoint entryPoint = ChatEntryPoint.MEDIA_VIEWER_ENTRY;
                    
                    logger.logEvent(AnalyticsEventName.MEDIA_VIEWER_VIDEO, entryPoint, actionSource, screenName,
                            MapFactory2.entryOf("media_type", "video"));
                    
                    SharedOps.setStateFalse(holder2);
                } else if (AttachmentPager.isVideo(file) && this.wrapInFrame) {
                    Function1 viewFactoryFn = (Function1) this.viewFactory;
                    // Passes the opposite of the javaScriptEnabled field, which this branch uses
                    // as a plain flag.
                    LayerOps.setEnabled(!this.javaScriptEnabled, viewFactoryFn);
                } else {
                    Values.dismiss(this.layoutParams);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
