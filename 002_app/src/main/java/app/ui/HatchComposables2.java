/*
 * Two composables keyed on a RequestKey3. ObserveCookies probes CookieManager once and remembers
 * whether that succeeded. On failure it attaches a remembered effect to the request key and draws
 * nothing; on success it shows a menu whose dismissal and content use a remembered callback.
 * RenderContent builds or reuses a WebViewState for the key's URL, choosing a body-carrying
 * request when methodCode equals TYPE_DEFAULT and a tinted request otherwise, wraps function1 in a
 * WebViewCallback, and renders the web view at full width. Both use the same dirty-mask and
 * restart-group scheme and store a ScopeBlock on every exit.
 */
package app.ui;

import android.webkit.CookieManager;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class HatchComposables2 {
    /**
     * Slots: requestKey under 6, function1 under 48 and modifier under 384; only modifier can
     * default, through bit 4 of i2.
     */
    public static final void ObserveCookies(Composer composer, Modifier3 modifier, RequestKey3 requestKey, Function1 function1, int i, int i2) {
        Modifier3 modifier3 = modifier;
        Preconditions.checkIndex(function1, 1);
        composer.startRestartGroup(-872208102);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangedFlags.changedInstanceFlag(composer, requestKey) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
            if ((i2 & 4) != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1610422692);
            }
            // The callback reads function1 through this state holder instead of capturing it, and
            // is rebuilt only when requestKey changes or on first composition.
            MutableState rememberUpdatedState = StateHolder3.rememberUpdatedState(composer, function1);
            boolean changed = composer.changed(requestKey);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker19.MARKER) {
                AudienceCallback audienceCallback = new AudienceCallback(rememberUpdatedState, 102);
                OneShotCallback1 oneShotCallback1 = new OneShotCallback1();
                rememberedValue = oneShotCallback1;
                oneShotCallback1.delegate = audienceCallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateValue(rememberedValue);
            }
            Object rememberedValue2 = composer.rememberedValue();
            Object marker = EmptyMarker19.MARKER;
            if (rememberedValue2 == marker) {
                // Remembers whether CookieManager could be obtained without an error.
                Object cookieManager;
                // Catching Throwable turns any failure of getInstance into a wrapped error, so the
                // check yields false instead of ending composition.
                try {
                    cookieManager = CookieManager.getInstance();
                } catch (Throwable th) {
                    cookieManager = ObjectHelpers.newWrappedError(th);
                }
                // The probe runs only while the slot holds the marker; later compositions reuse
                // the stored flag.
                rememberedValue2 = ImageUrlFactory.rememberFlag(composer, !(cookieManager instanceof Failure4));
            }
            // A false flag takes the effect path: no menu is shown, and the function closes its
            // group and returns early.
            if (!CollectionUtils4.isTrue(rememberedValue2)) {
                boolean changedObjectKey = ComposeUtils.changedObjectKey(composer, rememberedValue, 601016552);
                Object rememberedValue3 = composer.rememberedValue();
                // The effect is rebuilt when the stored callback object changes or on first use,
                // then attached under requestKey.
                ImageUrlFactory.updateKeyedValue(composer, changedObjectKey || rememberedValue3 == marker ? ComposeRemember.rememberEffect(composer, rememberedValue, 12) : rememberedValue3, requestKey);
                if (ComposerHelpers.hasPendingChanges(composer, false)) {
                    ComposerTracing.endTrace(1348418986);
                }
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // This early exit stores ScopeBlock code 43; the normal exit below uses 44.
                    endRestartGroup.block = new ScopeBlock(i, i2, 43, requestKey, function1, modifier3);
                    return;
                }
                return;
            }
            ComposerHelpers.startGroup(composer, 601139560, false);
            boolean changedInstance2 = composer.changedInstance(rememberedValue);
            Object rememberedValue4 = composer.rememberedValue();
            // onDismiss is recreated only when the callback instance changes.
            Function0 onDismiss = (Function0) (changedInstance2 || rememberedValue4 == marker ? ComposeLambdaFactory.rememberCallback(composer, rememberedValue, 32) : rememberedValue4);
            Integer menuType = Constants2.TYPE_DEFAULT;
            // The menu gets MenuOptions built from TYPE_DEFAULT and fixed flags, and its body is a
            // composable lambda capturing the callback, requestKey and modifier.
            MenuComposable.show(composer, new MenuOptions(menuType, true, false, false, true), onDismiss,
                    ComposableLambdaFactory.createLambda(composer, new ComposeLambda6(12, rememberedValue, requestKey, modifier3), -612715677), 384);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(356136466);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ScopeBlock(i, i2, 44, requestKey, function1, modifier3);
        }
    }

    /**
     * Same slot layout as ObserveCookies, with modifier defaulting through bit 4 of i2.
     */
    public static final void RenderContent(Composer composer, Modifier3 modifier, RequestKey3 requestKey, Function1 function1, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-480756083);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangedFlags.changedInstanceFlag(composer, requestKey) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, CollectionUtils4.maskOf(i3 & 147, 146))) {
            if ((i2 & 4) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(282833148);
            }
            WebViewState webViewState;
            // Each branch opens a replaceable group with its own key, and endBoolGroup after the
            // branches closes whichever one was opened.
            if (requestKey.methodCode == Constants2.TYPE_DEFAULT) {
                composer.startReplaceableGroup(1511687236);
                String str = requestKey.url;
                // This branch always sends an empty byte array as the body.
                byte[] body = new byte[0];
                LazyListStateKey anchors = LayoutAnchors.DEFAULT;
                if (ModifierChain2.checkChangedSlot(0, str)) {
                    ComposerTracing.beginTrace(882735135);
                }
                RequestBody requestBody = new RequestBody();
                requestBody.bytes = body;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The WebViewState is rebuilt when rememberChanged reports a change for the new
                // RequestBody and url, or on first composition.
                boolean rememberChanged = CollectionUtils4.rememberChanged(composer, requestBody, ComposeChangeBits.readChangedObject(composer, str));
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberChanged || rememberedValue2 == EmptyMarker19.MARKER) {
                    BodyLinkRequest1 bodyLinkRequest = new BodyLinkRequest1();
                    bodyLinkRequest.url = str;
                    bodyLinkRequest.body = body;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rememberedValue2 = new WebViewState(bodyLinkRequest);
                    ((ComposerImpl) composer).updateValue(rememberedValue2);
                }
                webViewState = (WebViewState) rememberedValue2;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(1890152436);
                }
            } else {
                composer.startReplaceableGroup(1511772765);
                String str2 = requestKey.url;
                LazyListStateKey anchors2 = LayoutAnchors.DEFAULT;
                Preconditions.checkIndex(str2, 0);
                DefaultTint defaultTint = DefaultTint.DEFAULT;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.beginTrace(661100518);
                }
                Object rememberedValue3 = composer.rememberedValue();
                // Here the WebViewState is created only once and keeps the first URL in its
                // initial request.
                if (rememberedValue3 == EmptyMarker19.MARKER) {
                    TintedRequest initialRequest = new TintedRequest();
                    initialRequest.url = str2;
                    initialRequest.tint = defaultTint;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rememberedValue3 = new WebViewState(initialRequest);
                    ((ComposerImpl) composer).updateValue(rememberedValue3);
                }
                webViewState = (WebViewState) rememberedValue3;
                TintedRequest tintedRequest = new TintedRequest();
                tintedRequest.url = str2;
                tintedRequest.tint = defaultTint;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Unlike the other branch, this one hands a fresh tinted request for the current
                // URL to the loader on every pass, not only on creation.
                webViewState.loader.fetch(tintedRequest);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-1921223695);
                }
            }
            ImageUrlFactory.endBoolGroup(composer, false);
            boolean hasDirtyBit = ComposeUtils2.hasDirtyBit(i3);
            Object rememberedValue = composer.rememberedValue();
            // The WebViewCallback wrapping function1 is rebuilt when hasDirtyBit reports a change
            // in i3, or on first composition.
            if (hasDirtyBit || rememberedValue == EmptyMarker19.MARKER) {
                Preconditions.requireNonNull(function1);
                CallbackHolder callbackHolder = new CallbackHolder();
                rememberedValue = callbackHolder;
                callbackHolder.callback = function1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateValue(rememberedValue);
            }
            WebViewCallback webViewCallback = (WebViewCallback) rememberedValue;
            Modifier3 fillModifier = ModifierChain2.fillMaxWidthModifier(modifier2);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == EmptyMarker19.MARKER) {
                // The ToolFilter is created once and reused on later compositions.
                rememberedValue4 = new ToolFilter(40);
                composer.updateRememberedValue(rememberedValue4);
            }
            LayoutAnchors.render(composer, fillModifier, null, webViewCallback, null, webViewState, (Function1) rememberedValue4, null, null, 1075318144, 0, 3504, false, true, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1940317564);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart stores ScopeBlock code 45 with the resolved modifier.
            endRestartGroup.block = new ScopeBlock(i, i2, 45, requestKey, function1, modifier2);
        }
    }
}
