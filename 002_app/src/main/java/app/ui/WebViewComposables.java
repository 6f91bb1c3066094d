/*
 * Composes a screen showing url in a SecureWebView under a titled toolbar, created once per
 * context and cached in the composer's slots. If no WebView can be made, a keyed side effect built
 * from the context, a local value, the callback and url runs instead, and the function returns
 * early. Otherwise two remembered boolean states are shared by the WebView listener, an effect
 * keyed on the WebView, the handler given to ButtonContainer and the toolbar's content lambda.
 * Change bits in changedFlags and defaultFlags let the body be skipped when url, title, callback
 * and modifier are unchanged. Each exit stores a restart block built from the original arguments.
 */
package app.ui;

import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.compose.runtime.MutableState;

import com.facebook.secure.securewebview.SecureWebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class WebViewComposables {
    public static final void webViewScreen(Composer composer, Modifier3 modifier, String url, String title, Function0 function0, int changedFlags, int defaultFlags) {
        Modifier3 modifier3 = modifier;
        // enabled is derived from url, title and the callback; it then seeds the first boolean
        // state and drives JavaScript, DOM storage and the button.
        boolean enabled = ComposeUtils3.anyChangedStrings(url, title, function0);
        composer.startGroupKeyed(-684701649);
        int dirty;
        // Each argument has its own slot of change bits: url under mask 6, title under 48,
        // callback under 384 and modifier under 3072. When a slot is zero the composer compares
        // the value; with changedFlags 0, for example, all four are compared.
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedBitsSlot0(composer, url) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= HashUtils3.changedBitsSlot1(composer, title);
        }
        if ((changedFlags & 384) == 0) {
            dirty |= HashUtils3.changedBitsSlot2(composer, function0);
        }
        int modifierDefault = defaultFlags & 8;
        // Bit 8 of defaultFlags means the modifier was omitted; its slot is filled with 3072 so it
        // is not compared, and DEFAULT is used below.
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        // The body runs only when the dirty bits require it; otherwise the group is skipped
        // further down.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(56717528);
            }
            Object context = ComposeLocals.currentContext(composer);
            Object consume = CompositionLocalConsumer.consume(LocalDensity.LOCAL_CONTEXT, (ComposerImpl) composer);
            String resourceString = StringResources3.getResourceString(composer, 2131964345);
            Object nextSlot = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            SecureWebView secureWebView = null;
            // Two remembered boolean states, seeded from enabled and false, outlive recomposition
            // and are shared by the listener, effects and content.
            MutableState rememberBooleanStateNoInline = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, nextSlot, empty, enabled);
            MutableState rememberBooleanStateCached = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            boolean changed = composer.changed(context);
            Object nextSlot2 = composer.nextSlot();
            // The WebView is built only on first composition or when the context changes. The
            // result is cached even when it is null, so creation is not tried again until the
            // context changes.
            if (changed || nextSlot2 == empty) {
                ViewThunk viewThunk = new ViewThunk(context, 31);
                // createWebViewSafely may return null, which leads to the side-effect path below.
                SecureWebView secureWebView2 = (SecureWebView) SafeWebViewFactory.createWebViewSafely(ResourceStrings.lookupString(224), viewThunk);
                if (secureWebView2 != null) {
                    // -1, -1 make the view fill its parent in both directions, as MATCH_PARENT
                    // does.
                    secureWebView2.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    WebSettings settings = secureWebView2.getSettings();
                    settings.setJavaScriptEnabled(enabled);
                    settings.setDomStorageEnabled(enabled);
                    // File, content and file-URL access are off whatever enabled is; only
                    // JavaScript and DOM storage follow it.
                    settings.setAllowFileAccess(false);
                    settings.setAllowContentAccess(false);
                    settings.setAllowFileAccessFromFileURLs(false);
                    settings.setAllowUniversalAccessFromFileURLs(false);
                    // The listener receives both remembered states, which ties WebView callbacks
                    // to recomposition.
                    secureWebView2.setClientListener(new RenderGoneRecovery(rememberBooleanStateCached, rememberBooleanStateNoInline));
                    secureWebView = secureWebView2;
                }
                composer.updateValue(secureWebView);
                nextSlot2 = secureWebView;
            }
            // When no WebView exists, a side effect keyed on url runs the dispatcher, then the
            // restart group ends early with its own update block.
            if (nextSlot2 == null) {
                boolean changed2 = CollectionUtils4.readChangedObject(composer, context, ComposeUtils.changedWithKey(composer, consume, -1145268407), ComposeChangeBits.isChangedBitsEqualA(dirty)) | ComposeChangeBits.isChangedBitsEqualC(dirty);
                Object nextSlot3 = composer.nextSlot();
                if (changed2 || nextSlot3 == empty) {
                    nextSlot3 = new LambdaDispatcher9(context, consume, function0, url, 29);
                    composer.updateValue(nextSlot3);
                }
                ImageUrlFactory.sideEffectKeyed(composer, nextSlot3, url);
                if (ComposerHelpers.isChangedAndClear(composer, false)) {
                    ComposerTracing.traceEnd(-2090706020);
                }
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    // Restart block with tag 39 for the early exit; the normal path uses 40.
                    scopeUpdate.updateBlock = new SectionRenderer(modifier3, url, title, function0, changedFlags, defaultFlags, 39);
                    return;
                }
                return;
            }
            ComposerImpl asScopeWithIndex = IteratorUtils.asScopeWithIndex(composer, -1145012781);
            // While the second state reads false, the ErrorContext block runs with the WebView and
            // url; once it is true the group holds only an empty replaceable group.
            if (!ComposeUtils3.readChangedState(asScopeWithIndex, rememberBooleanStateCached, false)) {
                boolean changed3 = ComposeUtils.changedWithKey(composer, nextSlot2, -1144985935) | ComposeChangeBits.isChangedBitsEqualA(dirty);
                Object nextSlot4 = composer.nextSlot();
                if (changed3 || nextSlot4 == empty) {
                    nextSlot4 = new ErrorContext(url, nextSlot2, 58);
                    composer.updateValue(nextSlot4);
                }
                IteratorUtils.runWithTwoArgs(composer, nextSlot4, nextSlot2, url);
            } else {
                composer.startReplaceableGroup(-1144861005);
            }
            // Closes the local scope opened above in either branch, which keeps slot order stable.
            ComposerImpl.endLocalScope(asScopeWithIndex, false);
            boolean changedInstance = composer.changedInstance(nextSlot2);
            Object nextSlot5 = composer.nextSlot();
            if (changedInstance || nextSlot5 == empty) {
                // The effect is keyed on the WebView instance and receives the second state and
                // the WebView; it is rebuilt when the instance changes.
                nextSlot5 = new WebViewEffectLambda(11, rememberBooleanStateCached, nextSlot2);
                composer.updateValue(nextSlot5);
            }
            ComposerEffect.effect(composer, nextSlot2, (Function1) nextSlot5);
            // The handler is rebuilt when the WebView instance changes or changedFlagBit reports a
            // change in dirty.
            boolean changedInstance2 = composer.changedInstance(nextSlot2) | ComposeUtils3.changedFlagBit(dirty);
            Object nextSlot6 = composer.nextSlot();
            if (changedInstance2 || nextSlot6 == empty) {
                nextSlot6 = MultiActionLambda7.create(composer, rememberBooleanStateCached, nextSlot2, function0, 65);
            }
            // ButtonContainer receives the handler, the constants 6 and 0, and enabled.
            ButtonContainer.render(composer, (Function0) nextSlot6, 6, 0, enabled);
            // (dirty >> 3) & 1022 drops url's bits so that title's slot lands first for Toolbar2.
            // For example, dirty 48 (title known) becomes 6. The content lambda gets both states,
            // the WebView and the resource string.
            Toolbar2.renderTitleWithAction(composer, modifier3, title, function0, ComposableLambdaFactory.composableLambda(composer, new WebViewContentLambda(rememberBooleanStateCached, rememberBooleanStateNoInline, nextSlot2, resourceString, 2), 1784224723), (dirty >> 3) & 1022);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2038515198);
            }
        } else {
            // Nothing relevant changed, so the previous output is kept and the group is skipped.
            composer.skipToGroupEnd();
        }
        // Stores a restart block built from the original arguments so the scope can compose again.
        ScopeUpdate scopeUpdate2 = composer.endRestartGroup();
        if (scopeUpdate2 != null) {
            scopeUpdate2.updateBlock = new SectionRenderer(modifier3, url, title, function0, changedFlags, defaultFlags, 40);
        }
    }
}
