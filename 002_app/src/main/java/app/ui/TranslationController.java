/*
 * Runs in-page translation for a browser extension. It tracks a detected language per page, offers
 * a target-language suggestion to registered FeedCallbacks listeners, and turns translation on or
 * off by injecting a script into the top web view. Language signals arrive through
 * onLanguageDetected and onTranslationResult and funnel into updateTranslationSource, which fills
 * translationSuggestions; getItems may then hide that list. One PageTranslation session per web
 * view lives in translationCache.sessions: it is created in pushNewWebView and released when
 * replaced, in webViewPopped, or in destroy. isTranslating, the enabled flag of translationState
 * and currentHost are shared state that setQuery, handleAction, toggleTranslation and
 * onPageInteractive read and reset. Nothing is injected unless onExtensionCreated has built the
 * script.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.browser.lite.BrowserLiteFragment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Implements several browser listener interfaces. Most callbacks are empty, and the work happens
 * in the language, page and web view stack callbacks.
 */
public final class TranslationController extends WebViewClientBase implements WebViewListener, WebViewDelegate, SearchSource, WebViewEventListener, TabListener, LanguageHost, TranslationCallbacks {
    public Context context;
    /**
     * Built only in onExtensionCreated, and only when server flags enable translation. While it is
     * null, injectTranslationScript and onPageInteractive return early.
     */
    public TranslationScript translationScript;
    public EhmService settingsProvider;
    public ComponentHolderB trackingContext;
    public Intent intent;
    public LoggingListener eventLogger;
    /**
     * Host of the last page that became interactive. onPageInteractive compares it to turn
     * translation off when the host changes; disableTranslation and destroy clear it.
     */
    public String currentHost;
    /**
     * Request id that an ACTION_TOGGLE_WEB_PAGE_TRANSLATION intent must carry for handleAction to
     * act on it.
     */
    public String pendingRequestId;
    public AutoCloseable subscription;
    /**
     * Yields the HostCallbacks whose navigation target is the top web view; see getTopWebView.
     */
    public LazyValue3 browserFragmentProvider;
    /**
     * Holds one PageTranslation per web view in sessions. getCurrentSession returns the session
     * that receives the start, stop and options calls.
     */
    public ShareController translationCache;
    /**
     * Lazily gives the TranslationUiState whose enabled flag gates script injection and the
     * automatic start.
     */
    public LazyValue3 translationState;
    /**
     * Optional. When present and disabled, getItems hides suggestions unless translation is
     * running, and notifyStatus reports ebc_disabled.
     */
    public ComponentWrapper ebcController;
    public Function0 ebcListener;
    /**
     * Target-language suggestions for the current detected value. It must be non-null, since
     * isEmpty is called on it directly.
     */
    public List<String> translationSuggestions;
    /**
     * Normalized form of the last detected value. updateTranslationSource skips all work when a
     * new value normalizes to the same string.
     */
    public String lastText;
    /**
     * Callbacks that are told about new items, detected values and loading state. Each notify loop
     * walks ContextUtils.snapshotIterator over this set.
     */
    public CopyOnWriteArraySet listeners;
    public boolean autoTranslate;
    public boolean destroyed;
    /**
     * True while translation is on for the page. Only enableTranslation sets it;
     * disableTranslation and the failure paths in setQuery and toggleTranslation clear it.
     */
    public boolean isTranslating;

    @Override
    public final void onExtensionCreated(Context context, Intent intent, View hostView, HostCallbacks callbacks, NavigationBuilder extensionManager, ViewCallbacks capture) {
        ChangeTracker.bindExtension(context, intent, hostView, callbacks);
        Checks.checkArgumentNotNull(extensionManager);
        super.onExtensionCreated(context, intent, hostView, callbacks, extensionManager, capture);
        ServerFlags config = this.settingsProvider.getServerFlags();
        // Without the translation flag, the method returns before translationScript is built, so
        // every injection path stays inert for this extension.
        if (!config.isTranslationEnabled()) {
            return;
        }
        logEvent(NuxStatus.TRANSLATION_INITIALIZED, null);

        // Each value is read by its id from a fresh settings bundle of config.config.
        int minWords = ComposerUtils.getMobileConfigInt(ComposerUtils.getSettingsBundle(config.config, false), 36602037715014887L);
        int maxWords = ComposerUtils.getMobileConfigInt(ComposerUtils.getSettingsBundle(config.config, false), 36602037714949350L);
        int delayMs = ComposerUtils.getMobileConfigInt(ComposerUtils.getSettingsBundle(config.config, false), 36602037715080424L);
        int retryCount = ComposerUtils.getMobileConfigInt(ComposerUtils.getSettingsBundle(config.config, false), 36602037714818276L);
        int batchSize = ComposerUtils.getMobileConfigInt(ComposerUtils.getSettingsBundle(config.config, false), 36602037714883813L);
        int threshold = ComposerUtils.getMobileConfigInt(ComposerUtils.getSettingsBundle(config.config, false), 36602037714752739L);
        boolean enabledA = ComposerUtils.getMobileConfigBool(ComposerUtils.getSettingsBundle(config.config, false), 36320562738837246L);
        boolean enabledB = ComposerUtils.getMobileConfigBool(ComposerUtils.getSettingsBundle(config.config, false), 36320562739296000L);

        TranslationScriptConfig scriptConfig = new TranslationScriptConfig(0);
        scriptConfig.minWords = minWords;
        scriptConfig.maxWords = maxWords;
        scriptConfig.delayMs = delayMs;
        scriptConfig.retryCount = retryCount;
        scriptConfig.batchSize = batchSize;
        scriptConfig.threshold = threshold;
        scriptConfig.enabledA = enabledA;
        scriptConfig.enabledB = enabledB;
        // The volatile write keeps the field stores above from being reordered after it, so the
        // config is complete before it is attached to the script.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        TranslationScript script = new TranslationScript(0);
        script.config = scriptConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Assigned last, so translationScript becomes non-null only with a fully set config.
        this.translationScript = script;
    }

    /**
     * Translates the top page into query. The current session gets query as its target language,
     * and then translation is switched on; if it is already on, the script is injected again
     * instead.
     */
    @Override
    public final void setQuery(String query) {
        Checks.checkIndex(query, 0);
        WebViewRef topWebView = getTopWebView(this);
        if (topWebView == null) {
            Logger7.warn("TranslationController", "Cannot translate: topWebView is null");
            logEvent(NuxStatus.TOP_WEB_VIEW_MISSING, null);
            return;
        }
        // The state before the call decides the rollback: a failure undoes state only when this
        // call was the one turning translation on.
        boolean wasTranslating = this.isTranslating;
        try {
            PageTranslation session = ShareController.getCurrentSession(this.translationCache);
            if (session != null) {
                session.start();
                TranslationOptions options = session.translationOptions;
                if (options != null) {
                    options.targetLanguage = query;
                }
            }
            if (!wasTranslating) {
                enableTranslation();
            } else {
                injectTranslationScript(topWebView);
            }
        } catch (Exception ex) {
            Logger7.error("TranslationController", "translateToLanguage: error handling translation", ex);
            logEvent(NuxStatus.TRANSLATE_TO_LANGUAGE_FAILED, null);
            if (!wasTranslating) {
                this.isTranslating = false;
                this.autoTranslate = false;
                PageTranslation session = ShareController.getCurrentSession(this.translationCache);
                if (session != null) {
                    session.stop();
                }
                notifyTranslationState(false);
            }
        }
    }

    /**
     * Does nothing, not even set isTranslating, when there is no top web view. uiState.enabled
     * must be set before injectTranslationScript, which returns early while it is false;
     * setLoading(true) goes out last.
     */
    private void enableTranslation() {
        WebViewRef webView = getTopWebView(this);
        if (webView == null) {
            return;
        }
        this.isTranslating = true;
        TranslationUiState uiState = (TranslationUiState) this.translationState.getValue();
        uiState.enabled = true;
        PageTranslation session = ShareController.getCurrentSession(this.translationCache);
        if (session != null) {
            session.start();
        }
        injectTranslationScript(webView);
        notifyTranslationState(true);
    }

    /**
     * Handles a new detected value from onLanguageDetected or onTranslationResult. It maps
     * sourceType to a log label, ignores repeats, recomputes suggestions, notifies listeners and
     * may start translation on its own. sourceType must be non-null because the switch unboxes it.
     */
    public final void updateTranslationSource(String text, Integer sourceType) {
        Checks.requireNonNull(text);
        String sourceLabel;
        switch (sourceType) {
            case 0:
                sourceLabel = "js";
                break;
            case 1:
                sourceLabel = "classified_od";
                break;
            case 2:
                sourceLabel = "info_hub_js";
                break;
            default:
                sourceLabel = "info_hub_predicted";
                break;
        }
        String normalizedText = LabelResolver2.normalizeLabel(text);
        // Because normalized forms are compared, a value that differs only before normalization
        // counts as a repeat and causes no log or notification.
        if (Checks.areEqual(this.lastText, normalizedText)) {
            return;
        }
        this.lastText = normalizedText;
        logEvent(NuxStatus.LANGUAGE_CHANGED, sourceLabel);
        // Captured before the list is replaced, to tell later whether the list changed and whether
        // it was empty before.
        boolean wasEmpty = this.translationSuggestions.isEmpty();
        List previousSuggestions = this.translationSuggestions;
        String textToTranslate = this.lastText;
        if (textToTranslate == null) {
            this.translationSuggestions = EmptyLists.EMPTY;
        } else {
            ServerFlags flags = this.settingsProvider.getServerFlags();
            Intent intent = this.intent;
            String key = BundleUtils2.getMobileConfigString(ComposerUtils.getSettingsBundle(flags.config, false), 36883512691000401L);
            // An empty or null config string becomes null, so resolveSuggestion gets no default
            // rather than an empty one.
            String defaultLang = ("".equals(key) || key == null) ? null : key;
            String fallbackValue = BundleUtils2.getMobileConfigString(ComposerUtils.getSettingsBundle(flags.config, false), 36883512690869328L);
            SuggestionFilter filter = SuggestionFilter.resolveFilter(flags);
            String suggestion = LanguageSuggestions.resolveSuggestion(intent, defaultLang, fallbackValue, filter);
            List suggestions = Collections.singletonList(suggestion);
            ArrayList filteredSuggestions = ComposerUtils.newArrayList();
            // Keeps the single suggestion only if it is non-null and differs from the detected
            // value both after resolveLabel and after normalizeLabel. For example, a suggestion
            // that resolves to the same label as the detected value leaves the list empty, so no
            // translation is offered.
            for (Object obj : suggestions) {
                String candidate = (String) obj;
                if (candidate != null) {
                    String textA = LabelResolver2.resolveLabel(textToTranslate);
                    String textB = LabelResolver2.resolveLabel(candidate);
                    if (!Checks.areEqual(textA, textB)) {
                        String rawA = LabelResolver2.normalizeLabel(textA);
                        String rawB = LabelResolver2.normalizeLabel(textB);
                        if (rawA != null && rawB != null && !rawA.equals(rawB)) {
                            filteredSuggestions.add(obj);
                        }
                    }
                }
            }
            this.translationSuggestions = filteredSuggestions;
        }
        // Availability is logged before listeners hear about the change.
        notifyStatus(this);
        String suggestionText = this.lastText;
        CopyOnWriteArraySet dataListeners = this.listeners;
        // Every listener receives the new detected value through onError, whether or not the
        // suggestions changed.
        Iterator snapshotIterator = ContextUtils.snapshotIterator(dataListeners);
        while (snapshotIterator.hasNext()) {
            FeedCallbacks dataListener = (FeedCallbacks) snapshotIterator.next();
            Checks.checkNotNull(dataListener);
            dataListener.onError(suggestionText);
        }
        // Listeners get the list only when it changed. An automatic start needs the list to go
        // from empty to visibly non-empty while translation is off, the UI state is still enabled
        // and a top web view exists.
        if (!Checks.areEqual(previousSuggestions, this.translationSuggestions)) {
            notifyListeners(this);
            if (wasEmpty && !getItems().isEmpty() && !this.isTranslating) {
                TranslationUiState uiState = (TranslationUiState) this.translationState.getValue();
                if (uiState.enabled && getTopWebView(this) != null) {
                    logEvent(NuxStatus.AUTO_TRANSLATION_STARTED, null);
                    enableTranslation();
                }
            }
        }
    }

    /**
     * Returns without posting when the UI state is disabled or no script was built. The injection
     * runs later on the web view's handler; a failure to post, including a ref that is not a
     * WebViewImpl, is only logged.
     */
    private void injectTranslationScript(WebViewRef webView) {
        TranslationUiState uiState = (TranslationUiState) this.translationState.getValue();
        if (!uiState.enabled) {
            return;
        }
        TranslationScript script = this.translationScript;
        if (script == null) {
            return;
        }
        try {
            ScriptInjectRunnable task = new ScriptInjectRunnable(script, webView);
            WebViewImpl impl = (WebViewImpl) webView;
            impl.handler.post(task);
        } catch (Exception e) {
            Logger7.error("PageTranslationRequiredListenerFromJS", "Failed to inject browser translation script: ", e);
        }
    }

    /**
     * Resets both flags and currentHost, so the next interactive page records its host fresh
     * instead of being compared with the old one.
     */
    private void disableTranslation() {
        this.isTranslating = false;
        this.autoTranslate = false;
        this.currentHost = null;
        TranslationUiState uiState = (TranslationUiState) this.translationState.getValue();
        uiState.enabled = false;
        PageTranslation session = ShareController.getCurrentSession(this.translationCache);
        if (session != null) {
            session.stop();
        }
        notifyTranslationState(false);
    }

    /**
     * Sends each listener the visible list from getItems, which can hide suggestions, and then
     * calls onEmpty when that list is empty.
     */
    public static final void notifyListeners(TranslationController self) {
        // getItems is read once, so every listener in this pass sees the same list.
        List found = self.getItems();
        Iterator snapshotIterator = ContextUtils.snapshotIterator(self.listeners);
        while (snapshotIterator.hasNext()) {
            FeedCallbacks dataListener = (FeedCallbacks) snapshotIterator.next();
            Checks.checkNotNull(dataListener);
            dataListener.onItemsLoaded(found);
            if (found.isEmpty()) {
                dataListener.onEmpty();
            }
        }
    }

    /**
     * Resolves the target language from the intent, an optional default from config and a filter.
     * updateTranslationSource repeats the same lookup.
     */
    @Override
    public final String getQuery() {
        ServerFlags config = this.settingsProvider.getServerFlags();
        Intent intent = this.intent;
        String key = BundleUtils2.getMobileConfigString(ComposerUtils.getSettingsBundle(config.config, false), 36883512691000401L);
        String defaultLang = ("".equals(key) || key == null) ? null : key;
        String fallbackValue = BundleUtils2.getMobileConfigString(ComposerUtils.getSettingsBundle(config.config, false), 36883512690869328L);
        SuggestionFilter filter = SuggestionFilter.resolveFilter(config);
        return LanguageSuggestions.resolveSuggestion(intent, defaultLang, fallbackValue, filter);
    }

    /**
     * Skipped silently when no eventLogger is set. Every event is tagged with
     * IntConstants.SOURCE_PRIMARY.
     */
    private void logEvent(NuxStatus event, String details) {
        LoggingListener logger = this.eventLogger;
        if (logger != null) {
            logger.log(event, IntConstants.SOURCE_PRIMARY, details);
        }
    }

    /**
     * Logs TRANSLATION_AVAILABLE when getItems is non-empty. Otherwise it logs
     * TRANSLATION_UNAVAILABLE with reason ebc_disabled when the wrapper exists and is off, or with
     * a string-table reason when the raw suggestion list is empty.
     */
    public static void notifyStatus(TranslationController self) {
        String reason;
        if (!self.getItems().isEmpty()) {
            self.logEvent(NuxStatus.TRANSLATION_AVAILABLE, null);
            return;
        }
        ComponentWrapper wrapper = self.ebcController;
        if (wrapper == null || wrapper.isEnabled()) {
            reason = self.translationSuggestions.isEmpty() ? StringTable2.getString(1067) : "unknown";
        } else {
            reason = "ebc_disabled";
        }
        self.logEvent(NuxStatus.TRANSLATION_UNAVAILABLE, reason);
    }

    /**
     * Sends setLoading(state) to every listener: true after enabling, false after any stop or
     * rollback.
     */
    private void notifyTranslationState(boolean state) {
        CopyOnWriteArraySet listeners = this.listeners;
        Iterator snapshotIterator = ContextUtils.snapshotIterator(listeners);
        while (snapshotIterator.hasNext()) {
            FeedCallbacks dataListener = (FeedCallbacks) snapshotIterator.next();
            Checks.checkNotNull(dataListener);
            dataListener.setLoading(state);
        }
    }

    /**
     * Forgets the detected value and the suggestions. Listeners get onError(null) only if there
     * was text before, and get the item list only if it was non-empty, so a second clear in a row
     * sends nothing.
     */
    public final void clearSuggestions() {
        boolean hadText = ComposerUtils.hasText(this.lastText);
        boolean wasEmpty = this.translationSuggestions.isEmpty();
        this.lastText = null;
        this.translationSuggestions = EmptyLists.EMPTY;
        if (hadText) {
            CopyOnWriteArraySet listeners = this.listeners;
            Iterator snapshotIterator = ContextUtils.snapshotIterator(listeners);
            while (snapshotIterator.hasNext()) {
                FeedCallbacks dataListener = (FeedCallbacks) snapshotIterator.next();
                Checks.checkNotNull(dataListener);
                dataListener.onError(null);
            }
        }
        if (!wasEmpty) {
            notifyListeners(this);
        }
    }

    /**
     * Closes the subscription quietly, unregisters ebcListener, releases and drops all sessions
     * and pending entries, and empties listeners. ebcListener must be non-null whenever
     * ebcController is set.
     */
    @Override
    public final void destroy() {
        AutoCloseable sub = this.subscription;
        if (sub != null) {
            CloseHelper.closeQuietly(sub);
        }
        ComponentWrapper wrapper = this.ebcController;
        if (wrapper != null) {
            Function0 listener = this.ebcListener;
            Checks.requireNonNull(listener);
            wrapper.callbacks.remove(listener);
        }
        ShareController controller = this.translationCache;
        AbstractMap sessions = controller.sessions;
        for (PageTranslation session : (Collection<PageTranslation>) sessions.values()) {
            session.release();
        }
        sessions.clear();
        controller.pending.clear();
        ShareOptions options = controller.options;
        // The clear runs while holding the options monitor, so it does not interleave with other
        // blocks synchronized on options.
        synchronized (options) {
            options.entries.clear();
        }
        this.listeners.clear();
        this.currentHost = null;
        this.destroyed = false;
    }

    /**
     * Consumes ACTION_TOGGLE_WEB_PAGE_TRANSLATION even when its request id does not match
     * pendingRequestId; in that case it returns true but changes nothing. A matching intent with a
     * non-empty translate_target translates to that language, and one without it toggles
     * translation.
     */
    @Override
    public final boolean handleAction(Intent intent, String action) {
        Checks.checkIndex(intent, 1);
        if (!action.equals("ACTION_TOGGLE_WEB_PAGE_TRANSLATION")) {
            return false;
        }
        String expectedRequestId = this.pendingRequestId;
        String incomingRequestId = intent.getStringExtra(IntentExtras.getRequestIdKey());
        if (Checks.areEqual(incomingRequestId, expectedRequestId)) {
            String translateTarget = intent.getStringExtra("translate_target");
            if (translateTarget != null && translateTarget.length() > 0) {
                setQuery(translateTarget);
                return true;
            }
            toggleTranslation(this);
        }
        return true;
    }

    /**
     * Turns translation on when it is off. When it is on, it turns it off, logs
     * TRANSLATION_DISABLED and, if a top web view exists, runs TranslateRunnable on the UI
     * executor. Any exception resets the flags, stops the current session and sends
     * setLoading(false).
     */
    public static void toggleTranslation(TranslationController self) {
        try {
            if (!self.isTranslating) {
                self.enableTranslation();
                return;
            }
            self.disableTranslation();
            self.logEvent(NuxStatus.TRANSLATION_DISABLED, null);
            WebViewRef webView = getTopWebView(self);
            if (webView == null) {
                return;
            }
            UiExecutor.execute(new TranslateRunnable(webView));
        } catch (Exception ex) {
            Logger7.error("TranslationController", "toggleTranslation: error toggling translation", ex);
            self.isTranslating = false;
            self.autoTranslate = false;
            PageTranslation session = ShareController.getCurrentSession(self.translationCache);
            if (session != null) {
                session.stop();
            }
            self.notifyTranslationState(false);
        }
    }

    /**
     * Returns null when the host has no navigation target; every caller here checks for that.
     */
    public static WebViewRef getTopWebView(TranslationController self) {
        HostCallbacks host = (HostCallbacks) self.browserFragmentProvider.getValue();
        WebViewRef ref = host.getNavigationTarget();
        return ref;
    }

    /**
     * Only detections from the top web view count, compared by reference. An empty lang clears the
     * suggestions; any other value goes through updateTranslationSource.
     */
    @Override
    public final void onLanguageDetected(WebViewRef webView, Integer source, String lang) {
        WebViewRef topWebView = getTopWebView(this);
        if (webView != topWebView) {
            return;
        }
        logEvent(NuxStatus.LANGUAGE_DETECTED, lang);
        if (lang.length() == 0) {
            clearSuggestions();
        } else {
            updateTranslationSource(lang, source);
        }
    }

    /**
     * A null text clears the suggestions. Otherwise the source is SOURCE_SECONDARY when the result
     * came from the classifier and SOURCE_PRIMARY when it did not.
     */
    @Override
    public final void onTranslationResult(TranslationResult result, String extra) {
        String text = result.text;
        if (text == null) {
            clearSuggestions();
        } else {
            Integer source = result.fromClassifier ? IntConstants.SOURCE_SECONDARY : IntConstants.SOURCE_PRIMARY;
            updateTranslationSource(text, source);
        }
    }

    /**
     * Hides the suggestions while an ebcController exists, is disabled and translation is off;
     * while translation runs they stay visible. Example: wrapper disabled, not translating, one
     * suggestion held, so it returns an empty list.
     */
    @Override
    public final List getItems() {
        boolean shouldShow = true;
        ComponentWrapper wrapper = this.ebcController;
        if (wrapper != null && !wrapper.isEnabled() && !this.isTranslating) {
            shouldShow = false;
        }
        return shouldShow ? this.translationSuggestions : EmptyLists.EMPTY;
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final String getUrlForInitialLoad(String url) {
        return null;
    }

    @Override
    public final void newWebViewCreated(WebViewRef webViewRef) {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
    }

    @Override
    public final void onBrowserClose() {
    }

    @Override
    public final void onDomLoaded(WebViewRef webViewRef) {
    }

    @Override
    public final void onFirstContentfulPaint(WebViewRef webViewRef, long time) {
    }

    @Override
    public final boolean onHandleBackButtonPress() {
        return false;
    }

    @Override
    public final void onLargestContentfulPaint(WebViewRef webViewRef, long time) {
    }

    @Override
    public final void onLoadExternalUrl(WebViewRef webViewRef, String url) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    /**
     * Handles a page becoming interactive by tracking its host, dropping old suggestions and
     * injecting the script again if translation is still on. Does nothing when no script was
     * built.
     */
    @Override
    public final void onPageInteractive(WebViewRef webViewRef, long time) {
        Checks.requireNonNull(webViewRef);
        if (this.translationScript == null) {
            return;
        }
        String url = webViewRef.getCurrentUrl();
        // A null URL is parsed as an empty string. A parse that throws leaves uri null, which
        // counts as no host.
        if (url == null) {
            url = "";
        }
        Uri uri = null;
        try {
            uri = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException e) {
            // unparseable URL: treated as having no host
        }
        String host;
        if (uri != null) {
            host = uri.getHost();
        } else {
            host = null;
        }
        String previousHost;
        // With translation on and a known host, a different host turns translation off, and the
        // new host is recorded either way. Example: translating on host A, a page on host B
        // becomes interactive, so translation stops and currentHost becomes B. A null host leaves
        // currentHost unchanged.
        if (this.isTranslating && (previousHost = this.currentHost) != null) {
            if (host != null) {
                // navigating to another host turns translation off
                if (!previousHost.equals(host)) {
                    disableTranslation();
                }
                this.currentHost = host;
            }
        } else if (host != null) {
            this.currentHost = host;
        }
        // Suggestions are dropped on every interactive page, even when the host is unchanged.
        clearSuggestions();
        // Checked after the host step, which may have just turned translation off.
        if (this.isTranslating) {
            WebViewRef topWebView = getTopWebView(this);
            if (topWebView != null) {
                injectTranslationScript(topWebView);
            }
        }
        logEvent(NuxStatus.PAGE_INTERACTIVE, null);
    }

    @Override
    public final void onPause(boolean flag) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    }

    @Override
    public final void onSetChromeTitle(String title) {
    }

    @Override
    public final void onSoftKeyboardOrOrientationChanged(boolean keyboardVisible, boolean wasKeyboardVisible, boolean isLandscape, boolean wasLandscape, int keyboardHeight) {
    }

    @Override
    public final void onTopWebViewChanged(WebViewRef webViewRef) {
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public final void onTryStartExternalActivityForUntrustedUrl(String url, boolean allowed, boolean fromRedirect) {
    }

    @Override
    public final void onWindowInsetsChanged(InsetsState insetsState) {
    }

    /**
     * Creates a PageTranslation for the new web view from the controller's suppliers and stores it
     * in sessions under that ref.
     */
    @Override
    public final void pushNewWebView(WebViewRef newWebViewRef, WebViewRef pushingWebViewRef) {
        Checks.requireNonNull(newWebViewRef);
        ShareController controller = this.translationCache;
        AbstractMap sessions = controller.sessions;
        TranslationUiState uiState = (TranslationUiState) controller.uiStateSupplier.invoke();
        String url = (String) controller.urlSupplier.invoke();
        EhmService sessionState = controller.sessionState;
        ShareOptions options = controller.options;
        HostCallbacks hostCallbacks = (HostCallbacks) controller.browserStateSupplier.invoke();
        // The host from browserStateSupplier must be a BrowserLiteFragment, since the cast throws
        // otherwise. Its A0s field is passed to both requests.
        StateStore stateStore = ((BrowserLiteFragment) hostCallbacks).A0s;
        ComponentHolderB componentHolder = controller.componentHolder;
        LanguageHost languageHost = controller.languageHost;
        ParcelObjectReader.putSessionToken(uiState, url, sessionState);

        PageTranslation session = new PageTranslation();
        session.uiState = uiState;
        session.url = url;
        session.sessionState = sessionState;
        session.options = options;
        // The web view and the language host are held through BundleUtils2.newWeakReference rather
        // than stored directly.
        session.webViewRef = BundleUtils2.newWeakReference(newWebViewRef);
        session.languageHostRef = BundleUtils2.newWeakReference(languageHost);

        ServerFlags config = sessionState.getServerFlags();
        CallHandle scriptFuture = null;
        // With the classifier flag off, neither request is made, callHandle is not assigned and
        // scriptFuture stays null.
        if (config.isClassifierEnabled()) {
            JsScriptRequest jsScript = new JsScriptRequest();
            jsScript.browserState = stateStore;
            jsScript.sessionState = sessionState;
            jsScript.results = ComposerUtils.newArrayList();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // Detection results from the JS request reach the session through
            // LanguageDetectedListener. The request runs on the UI executor and is then registered
            // on the attached web view as IABTranslationJS.
            LanguageDetectedListener listener = new LanguageDetectedListener(session);
            ScriptRunnable runnable = new ScriptRunnable(listener, jsScript);
            UiExecutor.execute(runnable);

            CallRegistry registry = CallRegistry.create();
            newWebViewRef.ensureAttached();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ActionContext3 action = ActionContext3.PAGE;
            String name = "IABTranslationJS";
            CallHandle handle = CallRegistry.register(jsScript, registry, action, newWebViewRef, name);
            session.callHandle = handle;

            // A second config flag adds the text_classification request, and its handle becomes
            // scriptFuture.
            if (ComposerUtils.getMobileConfigBool(ComposerUtils.getBundle(config.config), 36320562737919741L)) {
                ClassifierRequest classifier = new ClassifierRequest();
                classifier.browserState = stateStore;
                classifier.sessionState = sessionState;
                classifier.componentHolder = componentHolder;
                classifier.results = ComposerUtils.newArrayList();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                LanguageDetectedRelay relay = new LanguageDetectedRelay(session);
                ClassifierRunnable classifierRunnable = new ClassifierRunnable(relay, classifier);
                UiExecutor.execute(classifierRunnable);

                CallRegistry registryClf = CallRegistry.create();
                newWebViewRef.ensureAttached();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String clfName = "text_classification";
                CallHandle clfHandle = CallRegistry.register(classifier, registryClf, action, newWebViewRef, clfName);
                scriptFuture = clfHandle;
            }
        }
        session.scriptFuture = scriptFuture;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // put returns the session it replaced for the same ref, and that session is released
        // rather than simply dropped.
        PageTranslation prev = (PageTranslation) sessions.put(newWebViewRef, session);
        if (prev != null) {
            prev.release();
        }
    }

    @Override
    public final void restoreWebViewStack(WebViewRef webViewRef) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String url) {
        return false;
    }

    /**
     * Releases the session of the popped view. If translation is off but the now-current session
     * is still active, that session is stopped and CloseTranslateRunnable runs for the top web
     * view.
     */
    @Override
    public final void webViewPopped(WebViewRef webViewRef) {
        Checks.requireNonNull(webViewRef);
        ShareController controller = this.translationCache;
        AbstractMap sessions = controller.sessions;
        PageTranslation session = (PageTranslation) sessions.remove(webViewRef);
        if (session != null) {
            session.release();
        }
        boolean isTranslating = this.isTranslating;
        if (!isTranslating) {
            WebViewRef topWebView = getTopWebView(this);
            if (topWebView != null) {
                PageTranslation current = ShareController.getCurrentSession(controller);
                if (current != null && current.active) {
                    PageTranslation again = ShareController.getCurrentSession(controller);
                    if (again != null) {
                        again.stop();
                    }
                    CloseTranslateRunnable task = new CloseTranslateRunnable(topWebView);
                    UiExecutor.execute(task);
                }
            }
        }
    }
}
