/*
 * Returns a WebViewRenderListener that is remembered across recompositions and rebuilt when the
 * string, the Long, the session context or the module name changes. The listener pairs two pieces.
 * One is a DirectActionTask built from the Long, an IdGenerator and the module name. The other is
 * a callback that reads function0 through a MutableState. A second remembered lambda, keyed on the
 * listener, is passed to RecyclerViewCompatHelper.hasSeenState.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class RememberedCacheItem {
    public static final WebViewRenderListener create(final Composer composer, Long l, String str, Function0 function0, int i) {
        Preconditions.requireNonNull(str);
        Preconditions.checkFunctionNotNull(function0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-902483472);
        }
        final SessionContext6 sessionContext = SessionProvider5.getSessionContext(composer);
        final String moduleNameFromLocal = ActionStateHelper.getModuleNameFromLocal(composer, MenuStateKey.KEY);
        // Holding function0 in a MutableState lets the callback read the current lambda without
        // rebuilding the listener.
        final MutableState create = MutableStateFactory.create(composer, function0);
        boolean changed;
        // The composer is asked about str only when the caller's bits leave it open. With i = 4,
        // (4 ^ 6) = 2, so changed is true without any call. With i = 0 the value is 6, so
        // composer.changed(str) decides.
        if ((i & 14 ^ 6) <= 4 || !composer.changed(str)) {
            changed = (i & 6) == 4;
        } else {
            changed = true;
        }
        // The Long uses the next bit group (masks 112, 48 and 32) with the same rule. Any change
        // among session, module name, str or l invalidates the listener.
        boolean invalid = HashUtils3.changedSessionAndName(composer, sessionContext, moduleNameFromLocal, changed) | (((i & 112 ^ 48) <= 32 || !composer.changed(l)) ? (i & 48) == 32 : true);
        Object rememberedValue = composer.rememberedValue();
        // The empty marker signals first composition, so the listener is built and recorded as
        // remembered.
        if (invalid || rememberedValue == EmptyMarker19.EMPTY) {
            Preconditions.requireNonNull(sessionContext);
            // sessionContext must be non-null here; the IdGenerator service is looked up for it
            // with IdGeneratorFactory.INSTANCE supplied.
            Object idGenerator = CollectionUtils4.getService(sessionContext, IdGenerator.class, IdGeneratorFactory.INSTANCE);
            DirectActionTask directActionTask = new DirectActionTask(l, idGenerator, moduleNameFromLocal, 2);
            ConfigGateThunk configGateThunk = new ConfigGateThunk(create, 361);
            WebViewRenderListener webViewRenderListener = new WebViewRenderListener();
            rememberedValue = webViewRenderListener;
            webViewRenderListener.action = directActionTask;
            webViewRenderListener.callback = configGateThunk;
            // store fence so the listener is fully written before it is remembered
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).recordRemember(rememberedValue);
        }
        final WebViewRenderListener webViewRenderListener2 = (WebViewRenderListener) rememberedValue;
        boolean changed2 = composer.changedInstance(webViewRenderListener2);
        Object rememberedValue2 = composer.rememberedValue();
        // The keyed lambda is recreated only when the listener instance changes.
        if (RecyclerViewCompatHelper.hasSeenState(composer, changed2 || rememberedValue2 == EmptyMarker19.EMPTY ? RecyclerViewCompatHelper.rememberLambda(composer, webViewRenderListener2, 18) : rememberedValue2, webViewRenderListener2)) {
            ComposerTracing.endTracing(-248848655);
        }
        return webViewRenderListener2;
    }
}
