/*
 * Packs the single-argument callbacks for selectors 0 to 34 into one Function1 class. The
 * constructor stores a selector and one captured object, and invoke switches on the selector to
 * decide how to cast both the captured object and the argument. The branches touch composer lists,
 * frame and transcode lookups, WebView bookkeeping, saved text styles and fonts, thread filters,
 * product-tag suggestion state and search-result deduplication. Value-returning branches hand
 * their result back directly, every branch that breaks out returns Unit.INSTANCE, and any other
 * selector resets the captured search fragment and then throws.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.dalnera.barcelona.closethreads.data.CloseThreadsFeedRepository;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.friendmap.data.eventsmap.FriendMapEventsMapOverrideCityBoundsResolver;
import com.dalnera.tagging.activity.ProductTagSuggestionState;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Both fields are final and set once, so an instance always runs the same branch against the same
 * captured object; branches that mutate that object (lists, sets, WebView state) accumulate their
 * effects across calls.
 */
public final class ActionDispatchLambda2 extends LambdaBase implements Function1 {
    /**
     * Picks the branch in invoke; values 8 and 9 run the same branch, and anything outside 0 to 34
     * reaches the throwing default.
     */
    public final int caseIndex;
    /**
     * Its runtime type depends on caseIndex; pairing a selector with an object of the wrong type
     * fails with a ClassCastException at that branch's cast.
     */
    public final Object captured_0;

    @NeverInline
    public ActionDispatchLambda2(Object obj, int i) {
        // Arity 1 is passed to LambdaBase, matching the single argument invoke accepts.
        super(1);
        this.caseIndex = i;
        this.captured_0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        boolean z2;
        ProductTagSuggestionState productTagSuggestionState;
        int i = this.caseIndex;
        switch (i) {
            case 0:
                ComposerState8 composerState8 = (ComposerState8) obj;
                NullChecks.requireNonNull(composerState8);
                ComposerItems composerItems = composerState8.content;
                List list = composerItems.list;
                // Prepends rather than appends: the captured item becomes the first element and
                // the old list follows, e.g. [b, c] with captured a becomes [a, b, c], and the
                // content's list field is reassigned to the result.
                composerItems.list = ListUtils4.concat(Collections.singletonList(this.captured_0), list);
                break;
            case 1:
                FrameStats frameStats = (FrameStats) this.captured_0;
                // Cases 1 and 2 are identical, as are 3 and 4: the argument is unboxed to a long
                // index and the single looked-up value is wrapped as a set.
                long asLong = CollectionUtils4.asLong(obj);
                return ListUtils4.toSet(FrameStats.frameAt(frameStats, asLong));
            case 2:
                FrameStats frameStats2 = (FrameStats) this.captured_0;
                long asLong2 = CollectionUtils4.asLong(obj);
                return ListUtils4.toSet(FrameStats.frameAt(frameStats2, asLong2));
            case 3:
                TranscodeSettings transcodeSettings = (TranscodeSettings) this.captured_0;
                long asLong3 = CollectionUtils4.asLong(obj);
                return ListUtils4.toSet(TranscodeSettings.valueAt(transcodeSettings, asLong3));
            case 4:
                TranscodeSettings transcodeSettings2 = (TranscodeSettings) this.captured_0;
                long asLong4 = CollectionUtils4.asLong(obj);
                return ListUtils4.toSet(TranscodeSettings.valueAt(transcodeSettings2, asLong4));
            case 5:
                WebView webView = (WebView) obj;
                NullChecks.checkIndex(webView, 0);
                MediaState4 mediaState4 = (MediaState4) this.captured_0;
                ArrayList webViews = mediaState4.webViews;
                // The view is dropped from the tracked list before a successor is chosen, so the
                // successor comes from the views that remain.
                webViews.remove(webView);
                WebView webView2 = mediaState4.current;
                if (webView2 == webView) {
                    // Only when the removed view was the current one does the last remaining view
                    // in the list take over, with the toggle switched off and attached cleared.
                    mediaState4.current = (WebView) ListUtils4.last(webViews);
                    CollectionUtils4.setEnabled(mediaState4.toggleState, false);
                    mediaState4.attached = false;
                }
                // The JavaScript interface is removed on every call, whether or not the view was
                // current.
                webView.removeJavascriptInterface(StringLookup.lookupString(76));
                break;
            case 6:
                ItemState4 itemState4 = (ItemState4) obj;
                NullChecks.requireNonNull(itemState4);
                ((CloseThreadsFeedRepository) this.captured_0).setItems(Collections.singleton(itemState4.id));
                break;
            case 7:
                String asString = CollectionUtils4.asString(obj);
                // Returns the result of Set.add, so true means the resolved string was new and
                // false means it was already in the captured set.
                return Boolean.valueOf(((java.util.Set) this.captured_0).add(StringResolver2.resolve(asString)));
            case 8:
            case 9:
                EditorTool editorTool = (EditorTool) obj;
                NullChecks.requireNonNull(editorTool);
                TextComposerView textComposerView = (TextComposerView) this.captured_0;
                // The tool is published before the FILTER check, so subscribers see every tool,
                // not only FILTER.
                textComposerView.mEvents.publish(editorTool);
                if (editorTool == EditorTool.FILTER) {
                    ChatPrimaryNode primaryNode = app.ui.UiHelpers2.getPrimaryNode(textComposerView);
                    // Sticker id and type come from matching isEnabled(null) calls: when enabled,
                    // the captions id and type; otherwise, the text-sticker id and type.
                    String stickerId = BooleanUtils.isEnabled(null) ? "captions_sticker_id" : "text_sticker_bundle_id";
                    StickerType stickerType = BooleanUtils.isEnabled(null) ? StickerType.CAPTIONS_STICKER : StickerType.TEXT_STICKER;
                    ChatTarget target = TextComposerView.getChatTarget();
                    NavigationEventBuilder fromKey = ViewMathUtils.fromKey(primaryNode);
                    // All logging below runs only when isSampled accepts this builder; otherwise a
                    // FILTER selection is published but not logged.
                    if (ObjectHelpers.isSampled(fromKey)) {
                        fromKey.setEntryValue(AdsTargetId.STICKER_ENTRY);
                        primaryNode.addCameraSessionId(fromKey);
                        MediaInfo5 mediaInfo5 = primaryNode.mediaInfo;
                        fromKey.setCameraPosition(CameraDestination.of(mediaInfo5.mediaId));
                        InteropHelpers.putCaptureType(fromKey, primaryNode);
                        InteropHelpers.logItem(fromKey, mediaInfo5);
                        fromKey.putExtra(stickerType, "sticker_type");
                        fromKey.putExtra(mediaInfo5.mediaType, "media_type");
                        AnalyticsSessionHelper.logModuleName(fromKey, primaryNode.module);
                        fromKey.putExtra(mediaInfo5.surface, "surface");
                        CoreUtils.setItemId(fromKey, primaryNode);
                        fromKey.putExtra(mediaInfo5.mediaType, StringTable2.getString(156));
                        fromKey.putStringExtra("composition_str_id", mediaInfo5.compositionId);
                        LayoutInflaterUtils.finish(fromKey);
                        fromKey.putStringExtra("sticker_id", stickerId);
                        ViewMathUtils.setSurfaceElementField(target, fromKey);
                        // logEvent is called last, so every extra set above is included in the
                        // emitted event.
                        fromKey.logEvent();
                    }
                }
                break;
            case 10:
                Alignment3 alignment3 = (Alignment3) obj;
                NullChecks.requireNonNull(alignment3);
                ((TextComposerView) this.captured_0).setAlignment(alignment3);
                break;
            case 11:
                String asString2 = CollectionUtils4.asString(obj);
                SessionOwner sessionOwner = (SessionOwner) this.captured_0;
                UserSession userSession = sessionOwner.host.session;
                NullChecks.requireNonNull(userSession);
                // Cases 11, 12 and 13 differ only in the saved item type (saved effect, recent
                // effect, saved format); the argument string is what gets removed from that store
                // for the host's session, which must be non-null.
                SavedTextStyleStore.removeSavedItem(SavedItemType.SAVED_EFFECT, userSession, asString2);
                break;
            case 12:
                String asString3 = CollectionUtils4.asString(obj);
                SessionOwner sessionOwner2 = (SessionOwner) this.captured_0;
                UserSession userSession2 = sessionOwner2.host.session;
                NullChecks.requireNonNull(userSession2);
                SavedTextStyleStore.removeSavedItem(SavedItemType.RECENT_EFFECT, userSession2, asString3);
                break;
            case 13:
                String asString4 = CollectionUtils4.asString(obj);
                SessionOwner sessionOwner3 = (SessionOwner) this.captured_0;
                UserSession userSession3 = sessionOwner3.host.session;
                NullChecks.requireNonNull(userSession3);
                SavedTextStyleStore.removeSavedItem(SavedItemType.SAVED_FORMAT, userSession3, asString4);
                break;
            case 14:
                NullChecks.requireNonNull(obj);
                AiConsentPrefsFactory forSession = AiConsentPrefsFactory.forSession(((SessionOwner) this.captured_0).host.session);
                NullChecks.requireNonNull(forSession);
                // Removes the argument from a mutable list of recent text formats, serializes what
                // remains with Gson and writes it back under one preference key, replacing the
                // previous value; if the argument is absent the list is unchanged but is still
                // rewritten.
                AbstractCollection mutableCopy = ListUtils4.mutableCopy(forSession.getRecentTextFormats());
                mutableCopy.remove(obj);
                String json = new Gson().toJson(mutableCopy);
                NullChecks.checkNotNullValue(json);
                PrefsEditor3 edit = forSession.sharedPrefs.edit();
                edit.putString("text_composer_preference_recent_used_text_format", json);
                edit.apply();
                break;
            case 15:
                String asString5 = CollectionUtils4.asString(obj);
                // Cases 15 to 19 all query RemoteFontInventoryRepository with a session and the
                // argument string: 15, 16 and 19 call getFontName, 17 and 18 call getFontId, and
                // they differ in where the session comes from.
                return RemoteFontInventoryRepository.getFontName(((TextComposerView) this.captured_0).session, asString5);
            case 16:
                String asString6 = CollectionUtils4.asString(obj);
                return RemoteFontInventoryRepository.getFontName((UserSession) this.captured_0, asString6);
            case 17:
                String asString7 = CollectionUtils4.asString(obj);
                return RemoteFontInventoryRepository.getFontId(((RemoteFontInventoryRepository) this.captured_0).session, asString7);
            case 18:
                String asString8 = CollectionUtils4.asString(obj);
                return RemoteFontInventoryRepository.getFontId((UserSession) this.captured_0, asString8);
            case 19:
                String asString9 = CollectionUtils4.asString(obj);
                WeakHashMap instances = RemoteFontInventoryRepository.instances;
                // Unlike case 16, the argument is lower-cased first, so differently cased inputs
                // resolve to the same lookup.
                return RemoteFontInventoryRepository.getFontName((UserSession) this.captured_0, ObjectHelpers.toLowerCaseLocale(asString9));
            case 20:
                Iterable iterable = (Iterable) obj;
                NullChecks.checkIndex(iterable, 0);
                StatePublisher publisher = ((MailboxHolder) this.captured_0).publisher;
                java.util.Set set = ListUtils4.toSet(iterable);
                // Publishes a fresh ItemsState whose set is built from the argument collection,
                // with the two leading fields null and the flag false.
                publisher.publish(new ItemsState(null, null, set, false));
                break;
            case 21:
                ItemRequest itemRequest = (ItemRequest) obj;
                NullChecks.requireNonNull(itemRequest);
                // True when ListUtils4.contains accepts the captured collection against the
                // request's ids.
                return Boolean.valueOf(ListUtils4.contains((Iterable) this.captured_0, itemRequest.ids));
            case 22:
                DirectThreadSnapshot directThreadSnapshot = (DirectThreadSnapshot) obj;
                NullChecks.requireNonNull(directThreadSnapshot);
                // The predicate match is evaluated only when the participant check passes;
                // otherwise the result is false without calling it.
                if (ListUtils4.contains((Iterable) this.captured_0, directThreadSnapshot.participants.getIds())) {
                    z = PaletteUtils.matches(directThreadSnapshot, ThreadPredicate.INSTANCE);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 23:
                NullChecks.checkIndex(obj, 0);
                AiConsentPrefsFactory forSession2 = AiConsentPrefsFactory.forSession((UserSession) this.captured_0);
                // Writes the argument into the session's preferences through the
                // overrideCityBounds accessor, passing the first entry of CityBounds.BOUNDS
                // alongside.
                FriendMapEventsMapOverrideCityBoundsResolver.overrideCityBounds.write(forSession2, obj, CityBounds.BOUNDS[0]);
                break;
            case 24:
                // A failed result does nothing; only a success builds and registers a new provider
                // entry.
                if (!(((Result4) obj).value instanceof Failure4)) {
                    ProviderArgs providerArgs = (ProviderArgs) this.captured_0;
                    AbstractCollection entries = providerArgs.entries;
                    Context context = providerArgs.context;
                    UserSession userSession4 = providerArgs.session;
                    List singletonList = Collections.singletonList(MusicTrackProvider.SCENEX_EXECUTORCH.getValue());
                    ClipsDraftRepository2 clipsDraftRepository2 = new ClipsDraftRepository2(userSession4, singletonList);
                    NullChecks.requireNonNull(context);
                    ProviderEntry providerEntry = new ProviderEntry();
                    providerEntry.callbacks = context;
                    RepositoryHolder repositoryHolder = new RepositoryHolder(clipsDraftRepository2);
                    // The fetch is started before the holder is stored in the entry and the entry
                    // is added to entries, so loading begins as soon as the provider is created.
                    repositoryHolder.fetcher.fetch(new FetchLambda(repositoryHolder, 2));
                    providerEntry.repository = repositoryHolder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    entries.add(providerEntry);
                }
                break;
            case 25:
                List list2 = ViewMathUtils.asList(obj);
                ListEntry listEntry = (ListEntry) ListUtils4.last(list2);
                ((Function1) this.captured_0).invoke(listEntry != null ? listEntry.key : null);
                break;
            case 26:
                SearchResultEntry searchResultEntry = (SearchResultEntry) obj;
                NullChecks.requireNonNull(searchResultEntry);
                HierarchyNode hierarchyNode = searchResultEntry.item;
                // Only server results backed by a typeahead user with a non-null value can match;
                // every other entry returns false. The username is lower-cased before the lookup,
                // so the captured set must hold lower-cased names to match.
                if (searchResultEntry.source == SourceType.SERVER_RESULTS && (hierarchyNode instanceof TypeaheadResult)) {
                    TypeaheadResult typeaheadResult = (TypeaheadResult) hierarchyNode;
                    if (typeaheadResult.user.getOrNull() != null) {
                        return Boolean.valueOf(((java.util.Set) this.captured_0).contains(ObjectHelpers.toLowerCaseLocale(typeaheadResult.user.username)));
                    }
                }
                return Boolean.valueOf(false);
            case 27:
                TypeaheadResult typeaheadResult2 = (TypeaheadResult) obj;
                NullChecks.requireNonNull(typeaheadResult2);
                KeywordDeepLink.INSTANCE.open((UserSession) this.captured_0, typeaheadResult2.getQueryText(), typeaheadResult2.user.username, 4, true);
                break;
            case 28:
                ProductTagSuggestionState productTagSuggestionState2 = (ProductTagSuggestionState) obj;
                NullChecks.requireNonNull(productTagSuggestionState2);
                java.util.Set set2 = ListUtils4.toSet((Iterable) this.captured_0);
                String str = productTagSuggestionState2.query;
                List list3 = productTagSuggestionState2.suggestions;
                // Builds a new state instead of mutating the argument: query and suggestions carry
                // over, and the third field becomes the captured collection converted to a set.
                return new ProductTagSuggestionState(str, list3, set2);
            case 29:
                SuggestionWrapper suggestionWrapper = (SuggestionWrapper) obj;
                NullChecks.requireNonNull(suggestionWrapper);
                ProductTagSuggestionState productTagSuggestionState3 = (ProductTagSuggestionState) this.captured_0;
                String str2 = suggestionWrapper.query;
                // Keeps the argument's query but pairs it with the captured state.
                return new SuggestionWrapper(productTagSuggestionState3, str2);
            case 30:
                SuggestionWrapper suggestionWrapper2 = (SuggestionWrapper) obj;
                NullChecks.requireNonNull(suggestionWrapper2);
                ProductTagSuggestionState productTagSuggestionState4 = suggestionWrapper2.state;
                if (productTagSuggestionState4 == null) {
                    productTagSuggestionState = null;
                } else {
                    // The captured transform runs only on a non-null state; a null state stays
                    // null while the query is preserved.
                    productTagSuggestionState = (ProductTagSuggestionState) CoreUtils.invokeFunction1(this.captured_0, productTagSuggestionState4);
                }
                String str3 = suggestionWrapper2.query;
                return new SuggestionWrapper(productTagSuggestionState, str3);
            case 31:
                String asString10 = CollectionUtils4.asString(obj);
                SerpViewModel typedQuery = ((SearchFragment) this.captured_0).getTypedQuery();
                // Empty strings never count as new, and an id already in seenIds yields false;
                // case 32 records non-empty ids, so checking "a" with 31 and then recording it
                // with 32 gives true the first time and false on later checks.
                if (asString10.length() > 0 && !typedQuery.seenIds.contains(asString10)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 32:
                String asString11 = CollectionUtils4.asString(obj);
                SerpViewModel typedQuery2 = ((SearchFragment) this.captured_0).getTypedQuery();
                if (asString11.length() > 0) {
                    typedQuery2.seenIds.add(asString11);
                }
                break;
            case 33:
                String asString12 = CollectionUtils4.asString(obj);
                SearchFragment searchFragment = (SearchFragment) this.captured_0;
                HcmRenderParams findResponseForContext = searchFragment.getTypedQuery().findResponseForContext(asString12);
                if (findResponseForContext != null) {
                    searchFragment.setResponse(findResponseForContext);
                }
                break;
            case 34:
                String asString13 = CollectionUtils4.asString(obj);
                // Returns the lookup as is, possibly null, whereas case 33 applies it to the
                // fragment only when it is non-null.
                return ((SearchFragment) this.captured_0).getTypedQuery().findResponseForContext(asString13);
            default:
                NullChecks.requireNonNull(obj);
                ((SearchFragment) this.captured_0).resetQuery();
                throw ExceptionFactory.createAndThrow();
        }
        // Reached only by branches that break; value-returning branches exit earlier.
        return Unit.INSTANCE;
    }
}
