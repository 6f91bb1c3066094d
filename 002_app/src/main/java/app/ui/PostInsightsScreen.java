/*
 * Shows post insights in a web page. The address is built from the post's short code, and a
 * remembered LoadState that starts at LOADING goes to a PageLoadEffect launched with the session,
 * address, host check and retry count as keys. The page is drawn by a PostInsightsContent lambda
 * inside a full-size frame. Over it, the ERROR state adds error content with a retry action, and
 * any state other than READY with a finished page adds a loading view.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.common.ui.webview.WebViewNavigator;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class PostInsightsScreen {
    public static final void renderPostInsights(ComposeContext composer, String postId, Function0 onBack, int changed) {
        ParamChecks.checkParam(onBack, 1);
        composer.startRestartGroup(1203424062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotChanges.changedSlot0(composer, postId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotChangeHelpers.changedSlot1(composer, onBack);
        }
        if (SharedHelpers.shouldCompose(composer, dirty, SlotChanges.shouldRunTwoParams(dirty))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(61300721);
            }
            UserSession session = Sessions.current(composer);
            // The browser log event is created once and kept in the slot table for later
            // compositions.
            Object logEvent = composer.rememberedValue();
            Object empty = ComposeSlots.EMPTY;
            if (logEvent == empty) {
                logEvent = new BrowserLogEvent("ig_text_app_post_insights");
                composer.updateRememberedValue(logEvent);
            }
            Object[] noInputs = new Object[0];
            Object initializer = composer.rememberedValue();
            Object savedState = SaveableStates.remember(composer,
                    (Function0) (initializer == empty ? RememberHelpers.rememberInitializer(composer, 37)
                    : initializer), noInputs, 48);
            // postIdChanged is read from postId's change bits in dirty; together with an empty
            // slot on the first run, it decides whether the address is rebuilt.
            boolean postIdChanged = ScopeHelpers.flagEquals(dirty, 4);
            Object rememberedUrl = composer.rememberedValue();
            if (postIdChanged || rememberedUrl == empty) {
                ParamChecks.checkParam(session, 0);
                PostModel post = (PostModel) SessionCaches.of(session).lookup(PostKeys.POST, postId);
                String shortCode;
                // The short code comes from the cached post's string field when the session cache
                // holds it. Otherwise it is computed from the numeric primary part of postId, and
                // a non-numeric part gives an empty short code.
                if (post == null || (shortCode = post.data.getString(3059181)) == null) {
                    Number number = Numbers.toLongOrNull(IdParts.primary(postId));
                    if (number != null) {
                        long value = number.longValue();
                        // Negative ids are rejected; zero never enters the loop, so the short code
                        // is empty.
                        if (value < 0L) {
                            throw SharedHelpers.illegalArgument("Invalid number");
                        }
                        // Encode the numeric id in base 64 to build the short code
                        StringBuilder builder = CommonUtils.newStringBuilder();
                        // Each step takes the lowest base-64 digit as an index into the pooled
                        // alphabet. For example, 100 gives digit 36 and then 1, and the reverse
                        // below orders them as 1, 36, most significant first.
                        for (; value > 0L; value /= 64L) {
                            int digit = (int) (value % 64L);
                            builder.append(StringPool.get(1609).charAt(digit));
                        }
                        builder.reverse();
                        shortCode = builder.toString();
                    } else {
                        shortCode = "";
                    }
                }
                // The short code fills the {short_code} placeholder of the insights address
                // template.
                rememberedUrl = TextReplace.replace(
                        "https://www.threads.com/insights/post/{short_code}?without_navigation=1", "{short_code}",
                        shortCode, true);
                composer.updateRememberedValue(rememberedUrl);
            }
            String url = (String) rememberedUrl;
            android.net.Uri uri = Uris.parseOrNull(url);
            // A missing or unparsable address gives a null host, so the check yields false.
            boolean isThreadsHost = "www.threads.com".equals(uri != null ? uri.getHost() : null);
            WebPageState pageState = WebViewStates.rememberPageState(composer, url, null, 2);
            // The load state and the retry counter are both re-created, as LOADING and 0, whenever
            // the session or the address changes, so a new page starts fresh.
            boolean stateKeysChanged = SharedHelpers.anyChanged(composer, session, url);
            Object rememberedState = composer.rememberedValue();
            MutableState loadState = (MutableState) (stateKeysChanged || rememberedState == empty
                    ? SlotChanges.rememberMutableState(composer, LoadState.LOADING) : rememberedState);
            boolean retryKeysChanged = SharedHelpers.anyChanged(composer, session, url);
            Object rememberedRetry = composer.rememberedValue();
            Object retryValue = retryKeysChanged || rememberedRetry == empty
                    ? IntStates.mutableIntState(composer, 0) : rememberedRetry;
            // Because the retry count's value is among the keys, bumping it through the retry
            // action gives the effect a new key set.
            Object[] effectKeys = new Object[4];
            effectKeys[0] = session;
            effectKeys[1] = url;
            IntState retryCount = (IntState) retryValue;
            effectKeys[2] = isThreadsHost;
            effectKeys[3] = RememberHelpers.boxedValue(retryCount);
            // The effect object is replaced when the helpers report a change in the host flag, the
            // load state or the session.
            boolean effectChanged = EffectHelpers.changedFlag(composer, isThreadsHost,
                    SharedHelpers.eitherChanged(composer, loadState, session));
            Object loadEffect = composer.rememberedValue();
            if (effectChanged || loadEffect == empty) {
                loadEffect = new PageLoadEffect(loadState, session, 12, isThreadsHost);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launchedEffect(composer, loadEffect, effectKeys);
            WebViewNavigator navigator = WebViewStates.rememberNavigator(composer);
            // The link handler has no inputs, so it is created once and reused.
            Object linkHandler = composer.rememberedValue();
            if (linkHandler == empty) {
                linkHandler = new PostLinkHandler(0);
                composer.updateRememberedValue(linkHandler);
            }
            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            Layouts.renderFrame(composer, fillModifier,
                    ComposableLambdas.remember(composer, new PostInsightsContent(loadState, session, pageState,
                    linkHandler, logEvent, savedState, navigator, onBack, postId, 1), -2122294066),
                    12582918, 126, 0L, false);
            // ERROR shows error content whose retry action is remembered against the retry
            // counter. READY with a page that is no longer loading adds nothing, and any other
            // case shows the loading view on top.
            if (loadState.getValue() == LoadState.ERROR) {
                boolean retryChanged = RememberHelpers.changedInGroup(composer, retryCount, 1144416723);
                Object rememberedAction = composer.rememberedValue();
                Function0 onRetry = (Function0) (retryChanged || rememberedAction == empty
                        ? ViewModelHelpers.rememberRetryAction(composer, retryCount, 47) : rememberedAction);
                ErrorContent.render(composer, ComposeUtils.fillModifier(fillModifier, false), onRetry, 48, 0);
            } else if (loadState.getValue() == LoadState.READY
                    && !(pageState.loadingState.getValue() instanceof PageLoading)) {
                composer.startReplaceGroup(1117503780);
            } else {
                composer.startReplaceGroup(1144424930);
                LoadingContent.render(composer, ComposeUtils.fillModifier(fillModifier, false));
            }
            if (IntStates.endGroupTraced(composer, false)) {
                ComposeTracing.traceEventEnd(-1043467329);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The restart block re-runs the screen with the same postId, onBack and flags.
        if (scope != null) {
            ComposeUtils.installRestarter(scope, postId, onBack, changed, 15);
        }
    }
}
