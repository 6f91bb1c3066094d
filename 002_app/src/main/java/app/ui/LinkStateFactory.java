/*
 * Builds Compose link-preview state. normalizeHttpUrl accepts only http(s) URLs with a host.
 * rememberLinkState keeps a per-composition record holding a load state and a set of shown links.
 * It relaunches a loading effect when its inputs change and remembers a dismiss callback. It then
 * passes the current load state, normalized URL and shown set to resolveLinkAction, which picks
 * the URLs to display and two flags for the returned presenter.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class LinkStateFactory {

    /**
     * When the state is unavailable, visibleUrls is returned as is, with the first flag true only
     * if the list is non-empty. Otherwise each visible URL goes through addNonEmpty together with
     * shownLinks. A non-empty result is returned with flags true and false.
     */
    public static final ItemStateData resolveLinkAction(LinkLoadState loadState, String normalizedUrl, java.util.Set shownLinks, SubListableList visibleUrls) {
        ComposeChangeBits.anyChangedObjects(0, visibleUrls, shownLinks, loadState);
        UnavailableMarker unavailable = UnavailableMarker.INSTANCE;
        if (loadState.equals(unavailable)) {
            boolean z = ModifierChain2.isNotEmptyList(visibleUrls);
            return new ItemStateData(visibleUrls, z, false);
        }

        ArrayList list = CommonUtils2.newArrayList();

        Iterator iterator = visibleUrls.iterator();

        while (iterator.hasNext()) {
            BooleanHelper.addNonEmpty(list, iterator, shownLinks);
        }

        SubListableList urlsToShow = ImmutableList2.fromList(list);
        // When nothing is left and the normalized URL is present and not yet shown, that single
        // URL is shown instead.
        if (urlsToShow.isEmpty()) {
            if (normalizedUrl == null || shownLinks.contains(normalizedUrl)) {
                // The fallback depends on the load state. Pending gives an empty list with both
                // flags true. Loaded gives an empty list with flags true and false. A string state
                // whose URL is unshown gives that URL. A null or already-shown URL gives an empty
                // list with both flags false. Any other state type throws.
                if (loadState.equals(PendingMarker.INSTANCE)) {
                    ChartDataEmptyState emptyResults = ChartDataEmptyState.EMPTY;
                    return new ItemStateData(emptyResults, true, true);
                }

                AnimatedMediaResults results;
                resolved: {
                    if (!loadState.equals(LoadedMarker.INSTANCE)) {
                        if (loadState instanceof StringValue3) {
                            String url = ((StringValue3) loadState).value;
                            if (url != null && !shownLinks.contains(url)) {
                                results = SessionProvider2.singletonList(url);
                                break resolved;
                            }
                        } else if (!loadState.equals(unavailable)) {
                            throw CommonUtils2.noWhenBranchMatched();
                        }

                        ChartDataEmptyState emptyResults = ChartDataEmptyState.EMPTY;
                        return new ItemStateData(emptyResults, false, false);
                    }

                    results = ChartDataEmptyState.EMPTY;
                }

                return new ItemStateData(results, true, false);
            }

            urlsToShow = SessionProvider2.singletonList(normalizedUrl);
        }

        return new ItemStateData(urlsToShow, true, false);
    }

    public static final String normalizeHttpUrl(String url) {
        if (url != null) {
            String trimmedUrl = ComposeUtils2.trimmed(url);
            if (trimmedUrl != null) {
                if (trimmedUrl.length() <= 0) {
                    trimmedUrl = null;
                }
                if (trimmedUrl != null) {
                    java.net.URI uri;
                    try {
                        uri = new java.net.URI(trimmedUrl);
                    } catch (URISyntaxException e) {
                        return null;
                    }

                    // Only http and https links with a host and without user info are accepted
                    String scheme = uri.getScheme();
                    if (scheme == null ? true : !scheme.equalsIgnoreCase("http")) {
                        String httpsScheme = uri.getScheme();
                        if (httpsScheme == null ? true : !httpsScheme.equalsIgnoreCase("https")) {
                            return null;
                        }
                    }

                    String host = uri.getHost();
                    if (host != null && !StringUtils3.isBlank(host) && uri.getRawUserInfo() == null) {
                        return trimmedUrl;
                    }
                }
            }
        }

        return null;
    }

    public static final DialogPresenter2 rememberLinkState(Composer composer, String contextId, String rawUrl, String title, SubListableList allUrls, int $changed, int $default, boolean enabled) {
        String title1 = title;
        Preconditions.requireNonNull(contextId);
        Preconditions.requireNonNullValue(allUrls);
        // Bit 16 of $default marks the title as defaulted, which makes it null.
        if (($default & 16) != 0) {
            title1 = null;
        }

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-2924341);
        }

        CompositionLocalKey previewsLocal = LinkPreviewContent2.previewsLocal;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object prefs = CompositionLocalReader.readLocal(previewsLocal, composerImpl);
        boolean enabledChangedDefault = true;
        int rawUrlChanged;
        // Slot 1 (0x70) holds rawUrl's change state. A value of 32 means it is known to have
        // changed. Otherwise the composer is asked, unless the caller already reported it.
        if (($changed & 0x70 ^ 0x30) <= 32 || !composer.changed(rawUrl)) {
            rawUrlChanged = 0;
            if (($changed & 0x30) == 32) {
                rawUrlChanged = 1;
            }
        } else {
            rawUrlChanged = 1;
        }

        Object remembered = composer.rememberedValue();
        // The URL is normalized only when rawUrl changed or nothing is cached, so the URI parsing
        // does not run on every recomposition.
        if (rawUrlChanged != 0 || remembered == EmptyMarker19.INSTANCE) {
            remembered = normalizeHttpUrl(rawUrl);
            composer.updateRememberedValue(remembered);
        }

        String normalizedUrl = (String) remembered;
        boolean prefsChanged = composer.changed(prefs);
        boolean contextChanged;
        if (($changed & 0xe ^ 6) <= 4 || !composer.changed(contextId)) {
            contextChanged = false;
            if (($changed & 6) == 4) {
                contextChanged = true;
            }
        } else {
            contextChanged = true;
        }

        // The state record is rebuilt when the normalized URL, the context id, the previews local
        // or enabled changes. Rebuilding discards the shown-links set and the load state.
        boolean stateChanged = ComposeUtils2.changedAny(composer, normalizedUrl, contextChanged, prefsChanged)
                | ((($changed & 0x380 ^ 0x180) <= 256 || !composer.changed(enabled)) && ($changed & 0x180) != 256 ? false : enabledChangedDefault);
        Object rememberedState = composer.rememberedValue();
        if (stateChanged || rememberedState == EmptyMarker19.INSTANCE) {
            Object initialState;
            // The initial load state is unavailable when disabled, and pending when both a URL and
            // the previews local exist. Otherwise it is a string state holding null.
            if (!enabled) {
                initialState = UnavailableMarker.INSTANCE;
            } else if (normalizedUrl != null && prefs != null) {
                initialState = PendingMarker.INSTANCE;
            } else {
                StringValue3 d = new StringValue3();
                initialState = d;
                d.value = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            PermissionState state = new PermissionState();
            rememberedState = state;
            state.title = title1;
            ScreenTimeDefaults policy = ScreenTimeDefaults.INSTANCE;
            state.loadingState = ArrangementHolder.mutableStateOf(policy, initialState);
            state.visibilityState = ArrangementHolder.mutableStateOf(policy, EmptySet2.INSTANCE);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composerImpl.A0a(rememberedState);
        }

        PermissionState reportState = (PermissionState) rememberedState;
        String rememberedTitle = reportState.title;
        // A title stored in the remembered state takes precedence over the argument.
        if (rememberedTitle != null) {
            title1 = rememberedTitle;
        }

        MutableState cachedPreviewUrls$delegate = MutableStateFactory.create(composer, allUrls);
        MutableState refreshToken$delegate = MutableStateFactory.create(composer, title1);
        // The effect is recreated when any of its captured inputs change: the URL list, title,
        // normalized URL, state record or previews local. It is launched keyed on the state
        // record.
        boolean effectChanged = CommonUtils2.changedOr(composer, refreshToken$delegate, ChangeTracker.changedAll(composer, normalizedUrl, reportState, cachedPreviewUrls$delegate, composer.changedInstance(prefs)));
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == EmptyMarker19.INSTANCE) {
            effect = new NewThreadLauncher(cachedPreviewUrls$delegate, refreshToken$delegate, prefs, reportState, normalizedUrl, null, 2);
            composer.updateRememberedValue(effect);
        }

        ComposeFactory.launchedEffect(composer, effect, reportState);
        Object rememberedScope = composer.rememberedValue();
        Object empty = EmptyMarker19.INSTANCE;
        Object scope = ComposerFlags.rememberScope(composer, rememberedScope, empty);
        boolean dismissChanged = CommonUtils2.changedEither(composer, reportState, scope);
        Object rememberedDismiss = composer.rememberedValue();
        // The dismiss callback is rebuilt only when the state record or the remembered scope
        // changes.
        if (dismissChanged || rememberedDismiss == empty) {
            rememberedDismiss = new HatchLaunchContinuation(22, scope, reportState);
            composer.updateRememberedValue(rememberedDismiss);
        }

        Function1 onDismiss = (Function1) rememberedDismiss;
        java.util.Set shownLinks = (java.util.Set) reportState.visibilityState.getValue();
        ItemStateData linkState = resolveLinkAction((LinkLoadState) reportState.loadingState.getValue(), normalizedUrl, shownLinks, allUrls);
        Preconditions.checkNotNullValue(onDismiss);
        DialogPresenter2 result = new DialogPresenter2();
        result.itemState = linkState;
        result.callback = onDismiss;
        if (ModifierChain2.fenceAndCheckChanged()) {
            ComposerTracing.traceEventEnd(-190394500);
        }

        return result;
    }

}
