/*
 * Runs one of five coroutine bodies, chosen by variant. Variant 0 bulk-creates preferences on a
 * background dispatcher. Variant 1 loads a file and shows a success or failure message. The other
 * three form a chain: variant 4 resets a web view session and runs variant 3 under a 60-second
 * timeout, and variant 3 runs variant 2 on a background context, then loads an HTML page that
 * frames the returned URL and waits on the loading flag. Variant 2 reads the frame JSON through
 * the web view and returns the frame URL only after checking its scheme, port and host. label
 * holds the resume point and held keeps a value across a suspension, so both are set before any
 * call that may suspend.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.facebook.secure.securewebview.SecureWebView;
import com.dalnera.youralgo.domain.YourAlgoPreferencesViewModel$bulkCreatePreferences$1$1;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.library.spaces.preload.SavedSpaceFrameJson;
import com.meta.hatch.ui.library.spaces.preload.SharedSpaceWebSession;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SharedSpaceLoader extends SuspendBlock implements BiInvokable {
    /**
     * Resume point. It is 0 on first entry and afterwards the number of the suspension step last
     * passed; each body branches on it to skip steps that have already finished.
     */
    public int label;
    /**
     * Chooses the body that invokeSuspend runs and is copied by create. Any value other than 0 to
     * 3 runs the default body.
     */
    public final int variant;
    public final Object target;
    public final String thirdText;
    /**
     * Not final because bodies reuse it. Variant 2 parks the web view here while the page script
     * runs and clears it before parsing; variant 4 stores the session here so it is still
     * available after resumption.
     */
    public Object held;
    public final Object peer;
    public final String firstText;
    public final String secondText;

    /**
     * Full constructor used by variants 0, 1 and 3, which fill all three object slots including
     * held.
     */
    public SharedSpaceLoader(Object peer, Object held, Object target, String thirdText, String firstText, String secondText, Resumable continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.thirdText = thirdText;
        this.held = held;
        this.peer = peer;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Shorter constructor used by variants 2 and 4, which start with held null.
     */
    public SharedSpaceLoader(Object target, Object peer, String firstText, String thirdText, String secondText, Resumable continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.firstText = firstText;
        this.peer = peer;
        this.thirdText = thirdText;
        this.secondText = secondText;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        switch (this.variant) {
            case 0:
                return new SharedSpaceLoader(this.peer, this.held, this.target, this.thirdText, this.firstText, this.secondText, continuation, 0);
            case 1:
                return new SharedSpaceLoader(this.peer, this.held, this.target, this.thirdText, this.firstText, this.secondText, continuation, 1);
            case 2:
                return new SharedSpaceLoader(this.target, this.peer, this.firstText, this.thirdText, this.secondText, continuation, 2);
            case 3:
                return new SharedSpaceLoader(this.peer, this.held, this.target, this.thirdText, this.firstText, this.secondText, continuation, 3);
            default:
                return new SharedSpaceLoader(this.target, this.peer, this.firstText, this.thirdText, this.secondText, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the given continuation and starts it with Unit as the
        // initial result, so every invocation runs from label 0.
        return ((SharedSpaceLoader) CollectionUtils4.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                // After resuming from the withContext step the only work left is to rethrow a
                // failed result and finish.
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    BackgroundDispatcher dispatcher = BackgroundDispatcher.DEFAULT;
                    List preferences = (List) this.target;
                    PreferenceRepository repository = (PreferenceRepository) this.held;
                    String firstValue = this.firstText;
                    PreferenceContext preferenceContext = (PreferenceContext) this.peer;
                    String thirdValue = this.thirdText;
                    String secondValue = this.secondText;
                    YourAlgoPreferencesViewModel$bulkCreatePreferences$1$1 block = new YourAlgoPreferencesViewModel$bulkCreatePreferences$1$1(repository,
                            preferenceContext, firstValue, thirdValue, secondValue, preferences, null);
                    // Set before the call so that, if the call suspends, the resumed body takes
                    // the label != 0 path instead of starting the work again.
                    this.label = 1;
                    if (CoroutineRunner.withContext(this, dispatcher, block) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state == 0) {
                    // On first entry the failure check runs outside the try, so a failed initial
                    // result propagates instead of showing the failure message.
                    ResultChecks.throwOnFailure(obj);
                }
                try {
                    if (state != 0) {
                        // A failed load result is rethrown here, inside the try, so it reaches the
                        // failure message below.
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        HatchFileActionRepository repository = (HatchFileActionRepository) this.target;
                        String fileId = this.thirdText;
                        this.label = 1;
                        if (repository.loadFile(fileId, this) == suspended) {
                            return suspended;
                        }
                    }
                    ((MessagePresenter) this.held).show((Context) this.peer, this.firstText);
                } catch (CancellationException e) {
                    // Cancellation is rethrown before the generic catch, so cancelling the scope
                    // is not shown to the user as a load failure.
                    throw e;
                } catch (Exception e) {
                    ((MessagePresenter) this.held).show((Context) this.peer, this.secondText);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                Object result = obj;
                int state = this.label;
                // Stages fall through. A fresh run passes through every block, while a resumed run
                // skips the blocks its saved label has already finished and takes the awaited
                // value from obj.
                if (state == 0) {
                    ResultChecks.throwOnFailure(obj);
                    SpaceFrameFetcher fetcher = (SpaceFrameFetcher) this.target;
                    fetcher.checkState();
                    // A web engine is required before any request is built; without one the body
                    // fails with a state exception.
                    if (fetcher.engine == null) {
                        throw ViewUtils.newStateException();
                    }
                    String shortcode = this.secondText;
                    // The shortcode must be lowercase letters and digits in hyphen-separated
                    // groups: "ab-12" passes, while "Ab", "ab--1" and "-ab" all fail.
                    if (!ObjectHelpers.regexOf("[a-z0-9]+(?:-[a-z0-9]+)*").matches(shortcode)) {
                        throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                    }
                    Uri.Builder builder = Uri.parse("https://spaces.example/api/hatch/cloudflare-shared-space-frame-url")
                            .buildUpon().appendQueryParameter("shortcode", shortcode);
                    String shareKey = this.firstText;
                    // The share_key parameter is added only when a key was supplied; a null key
                    // requests the frame URL by shortcode alone.
                    if (shareKey != null) {
                        builder.appendQueryParameter("share_key", shareKey);
                    }
                    String frameUrl = UriHandler.buildUriString(builder);
                    HatchChatClient client = fetcher.client;
                    Preconditions.requireNonNull(client);
                    // This session object, holding the client and fetcher, goes to the setup step
                    // together with the cookie manager, view, URL and user agent.
                    SharedSpaceWebSession session = new SharedSpaceWebSession();
                    session.client = client;
                    session.fetcher = fetcher;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    WebView view = (WebView) this.peer;
                    WebEngine engine = fetcher.engine;
                    if (engine == null) {
                        throw CollectionUtils4.newMissingValueException();
                    }
                    ProfileWebEngine profileEngine = (ProfileWebEngine) engine;
                    // Cookies are taken from the engine's profile, so if the profile feature is
                    // not supported the body fails here with an unsupported-feature exception.
                    if (!WebFeatures.profileFeature.isSupported()) {
                        throw ViewUtils.newUnsupportedFeatureException();
                    }
                    CookieManager cookieManager = profileEngine.profile.getCookieManager();
                    Preconditions.requireNonNullResult(cookieManager);
                    String userAgent = this.thirdText;
                    this.label = 1;
                    Object started = CoroutineRunner.withContext(this, ViewUtils.backgroundContext(),
                            new SpaceSessionSetup(cookieManager, view, session, frameUrl, userAgent, null));
                    // Only the suspension marker matters here. Any other result from the setup
                    // step is discarded, because the frame body is read from the page next.
                    if ((started != suspended ? Unit.INSTANCE : started) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(obj);
                }
                // Runs on a fresh pass and after resuming from the setup step.
                if (state == 0 || state == 1) {
                    // read the JSON body the frame endpoint rendered into the page
                    ((SpaceFrameFetcher) this.target).checkState();
                    WebView view = (WebView) this.peer;
                    // The view is kept in held across the script call, and held is cleared before
                    // parsing at label 3.
                    this.held = view;
                    this.label = 2;
                    PendingResult pending = UriHandler.pendingFor(this);
                    // The script returns the text of the first pre element. It returns null when
                    // there is no such element or when the text is longer than 65536 characters,
                    // for example 70000.
                    view.evaluateJavascript("(function(){var body=document.querySelector('pre');var text=body?body.textContent:null;return text!==null&&text.length<=65536?text:null;})()",
                            new ResultCallback(pending, 0));
                    // Returns the suspension marker until the callback delivers the script value;
                    // that value then arrives as obj with label 2.
                    result = pending.getResult();
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Reached for every label up to 2. At label 2, result is the script text that came
                // in as obj.
                if (state == 0 || state == 1 || state == 2) {
                    String body = (String) result;
                    DispatchContext context = ObjectHelpers.dispatchContextFor(((SpaceFrameFetcher) this.target).client);
                    // Parsing runs on the dispatch context taken from the fetcher's client, and
                    // its result comes back as obj at label 3.
                    FrameJsonParser parser = new FrameJsonParser(body, null, 9);
                    this.held = null;
                    this.label = 3;
                    result = CoroutineRunner.withContext(this, context, parser);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                SavedSpaceFrameJson frameJson = (SavedSpaceFrameJson) result;
                ((SpaceFrameFetcher) this.target).checkState();
                String spaceUrl = frameJson.frameUrl;
                Uri uri = Uri.parse(spaceUrl);
                // Only https is accepted, with no user info and either no explicit port (getPort
                // returns -1) or 443. A frame URL on port 8443, or one carrying user info, is
                // rejected.
                if (!UriHandler.isHttps(uri) || uri.getUserInfo() != null || !Arrays.asList(new Integer[]{ObjectHelpers.boxInt(-1),
                        ObjectHelpers.boxInt(443)}).contains(ObjectHelpers.boxInt(uri.getPort()))) {
                    throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                }
                String shareKey = this.firstText;
                String hostPrefix = this.secondText;
                // With a share key, the expected host prefix combines the shortcode and the key
                // using '-'; without a key the prefix is the shortcode alone.
                if (shareKey != null) {
                    hostPrefix = TextJoin.join(hostPrefix, shareKey, '-');
                }
                // The host must equal one of exactly two names, each built from the prefix plus a
                // pooled suffix; any other host, including other subdomains, fails.
                if (!CollectionChecks.contains(Lists.listOf(Strings.concat(hostPrefix, StringPool.get(357)), Strings.concat(hostPrefix, StringPool.get(1599))),
                        uri.getHost())) {
                    throw CollectionUtils4.newIllegalArgumentException("Failed requirement.");
                }
                // Returns the validated frame URL unchanged, query included.
                return spaceUrl;
            }
            case 3: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                Object result = obj;
                int state = this.label;
                // Label 2 means the loading wait has finished, so its result is returned as is.
                // Label 1 continues with the fetched frame URL in obj.
                if (state != 0) {
                    if (state != 1) {
                        ResultChecks.throwOnFailure(obj);
                        return obj;
                    }
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    // A session that is not attached fails before any fetch starts.
                    if (!((HtmlSpacesWebViewSession) this.peer).attached) {
                        throw ViewUtils.newStateException();
                    }
                    SpaceFrameFetcher fetcher = SpaceFrameFetcher.forClient((HatchChatClient) this.target);
                    String shortcode = this.thirdText;
                    String shareKey = this.secondText;
                    WebView view = (WebView) this.held;
                    // This web view's user agent is forwarded so that the setup in variant 2 uses
                    // the same agent string.
                    String userAgent = view.getSettings().getUserAgentString();
                    Preconditions.requireNonNullResult(userAgent);
                    this.label = 1;
                    // Runs variant 2 on the background context, with thirdText as its shortcode,
                    // secondText as its share key and the user agent read above.
                    result = CoroutineRunner.withContext(this, ViewUtils.backgroundContext(), new SharedSpaceLoader(fetcher, view, shareKey, userAgent, shortcode, null, 2));
                    if (result == suspended) {
                        return suspended;
                    }
                }
                String frameUrl = (String) result;
                HtmlSpacesWebViewSession session = (HtmlSpacesWebViewSession) this.peer;
                // The base URL keeps scheme, host and path but drops query and fragment, so
                // ".../space?share_key=k#top" becomes ".../space".
                session.frameBaseUrl = Uri.parse(frameUrl).buildUpon().clearQuery().fragment(null).build().toString();
                // firstText is stored as the session's key; the default body compares against it
                // to skip reloading for the same key.
                session.shareKey = this.firstText;
                // Ampersand is escaped first so later entities are not escaped again, e.g. "<"
                // ends as "&lt;", not "&amp;lt;".
                Preconditions.requireNonNullAt(frameUrl, 0);
                // host page that shows the frame URL, HTML-escaped, in a full-screen iframe
                String html = Strings.concat("<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,viewport-fit=cover\"><style>html,body{margin:0;height:100%;overflow:hidden;background:transparent}iframe{position:fixed;inset:0;width:100%;height:100%;border:0}</style></head><body><iframe src=\"",
                        StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(frameUrl, "&", "&amp;", false), "\"", "&quot;", false),
                        "'", "&#39;", false), "<", "&lt;", false), ">", "&gt;", false),
                        "\" allow=\"autoplay; fullscreen; clipboard-write; screen-wake-lock\"></iframe></body></html>");
                session.htmlContent = Values.wrap(html);
                session.htmlLoaded = true;
                StateFlag loading = session.loading;
                // Loading is raised before the page load starts, so the wait below begins from the
                // loading state.
                ViewUtils.setFlag(loading, true);
                ((WebView) this.held)
                        .loadDataWithBaseURL("https://spaces.example/", html, "text/html", "utf-8", "https://spaces.example/");
                // Waits for the first loading-flag value that the condition accepts, and that
                // value becomes this body's result.
                FlagCondition condition = FlagCondition.of(null, 70);
                this.label = 2;
                Object done = FlowAwait.awaitFirst(this, condition, loading);
                if (done == suspended) {
                    return suspended;
                }
                return done;
            }
            default: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                int state = this.label;
                SecureWebView view = null;
                String shareKey = null;
                HtmlSpacesWebViewSession session;
                // On resumption the session is read back from held. view and shareKey stay null,
                // but they are used only on first entry.
                if (state != 0) {
                    session = (HtmlSpacesWebViewSession) this.held;
                } else {
                    ResultChecks.throwOnFailure(obj);
                    view = (SecureWebView) this.target;
                    session = SessionRegistry.sessionFor(view);
                    String currentKey = session.shareKey;
                    shareKey = this.firstText;
                    // If the session already holds the requested key, the call returns without
                    // resetting or reloading anything.
                    if (Preconditions.areEqual(currentKey, shareKey)) {
                        return Unit.INSTANCE;
                    }
                    // Clears the failure flag, the error and the content, and raises loading
                    // before admission, so nothing from an earlier key survives.
                    ViewUtils.setFlag(session.failed, false);
                    session.admissionError = null;
                    session.htmlContent = null;
                    ViewUtils.setFlag(session.loading, true);
                }
                try {
                    if (state != 0) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        HatchChatClient client = (HatchChatClient) this.peer;
                        String thirdValue = this.thirdText;
                        String secondValue = this.secondText;
                        // Variant 3 receives the session as peer, the view as held, the client as
                        // target and the three strings in their matching slots.
                        SharedSpaceLoader admission = new SharedSpaceLoader(session, view, client, thirdValue, shareKey, secondValue, null, 3);
                        this.held = session;
                        this.label = 1;
                        // Admission is capped at 60000 ms, which is 60 seconds. Exceeding the cap
                        // surfaces as TimeoutMarker, handled below.
                        if (Timeouts.withTimeout(this, admission, 60000L) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                } catch (TimeoutMarker e) {
                    // A timeout is recorded as the fixed string "timeout" and the page load is
                    // stopped, leaving the session marked failed and not loading.
                    session.admissionError = "timeout";
                    ((WebView) this.target).stopLoading();
                    ViewUtils.setFlag(session.failed, true);
                    ViewUtils.setFlag(session.loading, false);
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    ((WebView) this.target).stopLoading();
                    // Clearing the key on cancellation means a later call with the same key is not
                    // skipped by the equality check above.
                    session.shareKey = null;
                    throw e;
                } catch (Exception e) {
                    // Any other failure stores its message, logs a warning and ends in the same
                    // failed, not-loading state as a timeout. The exception is not rethrown.
                    session.admissionError = CollectionUtils4.messageOf(e);
                    String message = Strings.concat("Admission failed: ", session.admissionError);
                    AppLog.warn(StringPool.get(1803), message);
                    ViewUtils.setFlag(session.failed, true);
                    ViewUtils.setFlag(session.loading, false);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
