/*
 * Wraps another ActionHandler15 and passes almost every composer, card, search and attachment call
 * straight through to it, changing behaviour in only a few places. setShopping, search and
 * searchWith each swap one string argument for whatever overrideProvider returns at the moment of
 * the call, and setDraft drops content-free drafts when filter accepts their audience. subscribe
 * is answered through the override host's lookup whenever a host is set. startComposer makes no
 * delegate call itself and instead hands this wrapper to ComposerLauncher. All four collaborators
 * are public final fields fixed by the constructor, so the wrapper keeps no state that changes
 * between calls.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Forwards composer actions to a delegate. Empty drafts accepted by the filter are
 * dropped, some calls take their value from the override provider, and subscriptions
 * go through the override host when one is set.
 */
public final class ComposerDelegateForwarder implements ActionHandler15 {

    /**
     * Target of every plain forward. It is never null-checked, so a null delegate fails with a
     * NullPointerException on the first forwarded call rather than at construction.
     */
    public final ActionHandler15 delegate;

    /**
     * Only subscribe reads this field, and it is the one collaborator the code expects may be
     * null. A null host sends subscriptions to delegate, while a non-null host takes them over
     * entirely.
     */
    public final ComposerOverride overrideHost;

    /**
     * Applied by setDraft to a draft's audience, and only after every content check has already
     * passed. Its result is cast to Boolean and unboxed, so it must return true or false and never
     * null or another type.
     */
    public final Function1 filter;

    /**
     * Invoked anew on every setShopping, search and searchWith call and never cached, so a
     * provider that reads changing state yields the value current at each call. Its result is cast
     * to String, so it must return a String or null.
     */
    public final Function0 overrideProvider;

    /**
     * Parameter order differs from field order: the provider is the third argument and the filter
     * the fourth. Nothing is validated here. Only overrideHost is checked for null later, and
     * filter goes unused unless setDraft sees an empty draft.
     */
    public ComposerDelegateForwarder(ActionHandler15 delegate, ComposerOverride overrideHost, Function0 overrideProvider, Function1 filter) {
        this.delegate = delegate;
        this.overrideHost = overrideHost;
        this.filter = filter;
        this.overrideProvider = overrideProvider;
    }

    /**
     * This method, and every method below without a comment of its own, is a pure forward. It
     * calls the same-named method on delegate with the same arguments in the same order and
     * returns its result, adding no checks.
     */
    @Override
    public final boolean isEnabled() {
        return delegate.isEnabled();
    }

    /**
     * Does not return delegate. It asks delegate for its own delegate and returns that, so the
     * result sits one wrapping level further in than the handler this forwarder holds.
     */
    @Override
    public final ActionHandler15 getDelegate() {
        return delegate.getDelegate();
    }

    @Override
    public final void sendBadge(@NotNull BadgeKind kind, @NotNull String id) {
        delegate.sendBadge(kind, id);
    }

    @Override
    public final void setTarget(@NotNull ComposerTarget target, boolean appendToInlineReply) {
        delegate.setTarget(target, appendToInlineReply);
    }

    @Override
    public final void openGifPicker(@NotNull GifPickerLaunchContext.ComposerLaunch launch, @NotNull String ref) {
        delegate.openGifPicker(launch, ref);
    }

    @Override
    public final void addTag(@NotNull String id, @NotNull String ref) {
        delegate.addTag(id, ref);
    }

    @Override
    public final void removeTag(@NotNull String key) {
        delegate.removeTag(key);
    }

    @Override
    public final void updateTag(@NotNull String id, @NotNull String path) {
        delegate.updateTag(id, path);
    }

    @Override
    public final void setCaption(@NotNull String label, @NotNull String topic) {
        delegate.setCaption(label, topic);
    }

    @Override
    public final void submitPost(@NotNull String id, @Nullable String text, @Nullable String key, @Nullable String path, @Nullable String metadata, @Nullable String type, @Nullable List attachments, boolean highlighting, boolean replacing) {
        delegate.submitPost(id, text, key, path, metadata, type, attachments, highlighting, replacing);
    }

    /**
     * Drafts sent through this method are not subject to the emptiness filter applied in setDraft.
     * Every argument, including an empty tags list, reaches delegate as given.
     */
    @Override
    public final void submitDraft(@NotNull String id, @Nullable String text, @Nullable String callback, @NotNull String topic, @Nullable String style, @NotNull List tags) {
        delegate.submitDraft(id, text, callback, topic, style, tags);
    }

    @Override
    public final void clearDraft() {
        delegate.clearDraft();
    }

    @Override
    public final void recordEvent(@NotNull String type, @NotNull String category, @Nullable String name, @Nullable String payload) {
        delegate.recordEvent(type, category, name, payload);
    }

    @Override
    public final void setEntryPoint(@NotNull EntryPointSource surface, @Nullable EntryPointSource2 method) {
        delegate.setEntryPoint(surface, method);
    }

    @Override
    public final void setFlags(@NotNull String feedOnly, @Nullable String threadsOnly, @Nullable String order, @Nullable String priority, boolean validate, boolean defaults, boolean sorting, boolean deeplink, boolean foundation) {
        delegate.setFlags(feedOnly, threadsOnly, order, priority, validate, defaults, sorting, deeplink, foundation);
    }

    @Override
    public final void setLabel(@NotNull String status, @NotNull String state, @NotNull String target) {
        delegate.setLabel(status, state, target);
    }

    @Override
    public final void setOwner(@NotNull String name, @NotNull String type) {
        delegate.setOwner(name, type);
    }

    @Override
    public final void showCommunityCard(@Nullable CommunityCardEntryTransition transition, @NotNull CommunityTemplateCardAttachment attachment, @Nullable Integer source, @Nullable Integer limit, @NotNull String ref, @Nullable String status, boolean topic) {
        delegate.showCommunityCard(transition, attachment, source, limit, ref, status, topic);
    }

    @Override
    public final void setCardEntry(@NotNull CommunityCardEntry entry) {
        delegate.setCardEntry(entry);
    }

    @Override
    public final void setCardKey(@NotNull String key) {
        delegate.setCardKey(key);
    }

    @Override
    public final void setHeadline(@NotNull String text, @NotNull String text2) {
        delegate.setHeadline(text, text2);
    }

    @Override
    public final void dismissCard() {
        delegate.dismissCard();
    }

    @Override
    public final void setAudience(@Nullable ThreadsFilter audience, @NotNull EntryPointSource2 method) {
        delegate.setAudience(audience, method);
    }

    @Override
    public final void setAttachmentType(@NotNull ThreadAction type, @NotNull EntryPointSource2 method) {
        delegate.setAttachmentType(type, method);
    }

    @Override
    public final void setVisibility(@NotNull EntryPointSource2 label, boolean isVisible, boolean route) {
        delegate.setVisibility(label, isVisible, route);
    }

    @Override
    public final void setSubtitle(@NotNull String title) {
        delegate.setSubtitle(title);
    }

    @Override
    public final void setFooter(@NotNull String text) {
        delegate.setFooter(text);
    }

    @Override
    public final void attachTo(@NotNull EntryPointSource2 surface, @NotNull String id) {
        delegate.attachTo(surface, id);
    }

    @Override
    public final void detachFrom(@NotNull EntryPointSource2 surface, @NotNull String id) {
        delegate.detachFrom(surface, id);
    }

    /**
     * The observer function is passed on without being invoked; when, and whether, it runs is
     * decided by delegate, not here.
     */
    @Override
    public final void observeEntry(@NotNull EntryPointSource2 method, @NotNull Function1 node) {
        delegate.observeEntry(method, node);
    }

    @Override
    public final void attachCommunityCard(@NotNull CommunityTemplateCardAttachment attachment, @NotNull EntryPointSource2 source, @NotNull String text) {
        delegate.attachCommunityCard(attachment, source, text);
    }

    @Override
    public final void setMentions(@NotNull List mentions, @Nullable String ids, @Nullable String handles) {
        delegate.setMentions(mentions, ids, handles);
    }

    @Override
    public final void removeFrom(@NotNull EntryPointSource2 surface, @NotNull String id) {
        delegate.removeFrom(surface, id);
    }

    @Override
    public final void moveTo(@NotNull EntryPointSource2 surface, @NotNull String id) {
        delegate.moveTo(surface, id);
    }

    @Override
    public final void setLocation(@NotNull EntryPointSource2 name, @NotNull String detail) {
        delegate.setLocation(name, detail);
    }

    @Override
    public final void setPinned(@NotNull EntryPointSource2 text, @NotNull String id, boolean isMessageList) {
        delegate.setPinned(text, id, isMessageList);
    }

    @Override
    public final void setHighlight(@NotNull EntryPointSource2 message, @NotNull String id) {
        delegate.setHighlight(message, id);
    }

    @Override
    public final void setAttachment(@NotNull AttachmentKind2 kind, @NotNull EntryPointSource2 origin, @NotNull String id, @NotNull String value, @NotNull List source, @NotNull List metadata, float scale) {
        delegate.setAttachment(kind, origin, id, value, source, metadata, scale);
    }

    @Override
    public final void setPlaceholder(@Nullable String value) {
        delegate.setPlaceholder(value);
    }

    @Override
    public final void setTargetText(@NotNull ComposerTarget target, @Nullable String text, @Nullable String text2) {
        delegate.setTargetText(target, text, text2);
    }

    @Override
    public final void setHint(@NotNull String text) {
        delegate.setHint(text);
    }

    @Override
    public final void setPrefix(@NotNull String title, @NotNull String subtitle) {
        delegate.setPrefix(title, subtitle);
    }

    @Override
    public final void setContent(@Nullable EntryPointSource2 surface, @NotNull ComposerContent content, @NotNull String text, @Nullable String text2, @Nullable String id, boolean isPinned) {
        delegate.setContent(surface, content, text, text2, id, isPinned);
    }

    @Override
    public final void setSuffix(@NotNull String text) {
        delegate.setSuffix(text);
    }

    @Override
    public final void setColor(@NotNull String key) {
        delegate.setColor(key);
    }

    @Override
    public final void setIcon(@NotNull String ref) {
        delegate.setIcon(ref);
    }

    @Override
    public final void setOptions(@NotNull String id, @NotNull String topic, @NotNull String ref, @NotNull String label, boolean action) {
        delegate.setOptions(id, topic, ref, label, action);
    }

    @Override
    public final void setError(@NotNull String id) {
        delegate.setError(id);
    }

    @Override
    public final void setAuthor(@Nullable GlimmerAuthorModel model, @Nullable Long viewportWidth, @NotNull String title, @Nullable String subtitle, @Nullable String value, @Nullable String ref, @Nullable String metadata) {
        delegate.setAuthor(model, viewportWidth, title, subtitle, value, ref, metadata);
    }

    @Override
    public final void setContext(@NotNull String key, @Nullable String value) {
        delegate.setContext(key, value);
    }

    @Override
    public final void setBio(@NotNull String key) {
        delegate.setBio(key);
    }

    @Override
    public final void setPending(@NotNull String action) {
        delegate.setPending(action);
    }

    @Override
    public final void setName(@NotNull String name) {
        delegate.setName(name);
    }

    @Override
    public final void setTimestamp(@NotNull String ref, @Nullable String key) {
        delegate.setTimestamp(ref, key);
    }

    @Override
    public final void setMuted(@NotNull String referral, @Nullable String reason, boolean formatted) {
        delegate.setMuted(referral, reason, formatted);
    }

    @Override
    public final void setMentionFlow(@NotNull AdvertiserMentionFlow entryPoint, @NotNull String merchantId, @Nullable String text, @NotNull String action) {
        delegate.setMentionFlow(entryPoint, merchantId, text, action);
    }

    @Override
    public final void setCount(@NotNull String id, @NotNull String key, @NotNull String status, @NotNull String ref, int count, boolean isDismissible) {
        delegate.setCount(id, key, status, ref, count, isDismissible);
    }

    @Override
    public final void resetCount() {
        delegate.resetCount();
    }

    @Override
    public final void setMetric(@NotNull InsightsMetricType type, boolean isControlPlane) {
        delegate.setMetric(type, isControlPlane);
    }

    @Override
    public final void setRange(@NotNull String start, @NotNull String end, @Nullable String label, @Nullable String path, @Nullable String callback, boolean deeplink, boolean ranked) {
        delegate.setRange(start, end, label, path, callback, deeplink, ranked);
    }

    @Override
    public final void setTappable(@NotNull TappableItem item, @Nullable ReactionPayload value, @Nullable String topic, boolean foundation) {
        delegate.setTappable(item, value, topic, foundation);
    }

    @Override
    public final void setSource(@Nullable EntryPointSource2 source, @NotNull String label, @NotNull String instruction, @Nullable String key, @Nullable String category, boolean descending) {
        delegate.setSource(source, label, instruction, key, category, descending);
    }

    @Override
    public final void setSourceId(@NotNull String id) {
        delegate.setSourceId(id);
    }

    @Override
    public final void setTags(@NotNull String id, @NotNull List tags) {
        delegate.setTags(id, tags);
    }

    @Override
    public final void setSlot(@NotNull String id, @Nullable Integer position, @NotNull String ref) {
        delegate.setSlot(id, position, ref);
    }

    @Override
    public final void setRef(@NotNull String path, @NotNull String query) {
        delegate.setRef(path, query);
    }

    @Override
    public final void setPlayback(@Nullable EntryPointSource2 source, @Nullable PlaybackOptions config, @Nullable ComposerSource category, @Nullable ScopeProvider3 scope, @NotNull Integer value, @NotNull String ref, @NotNull String topic, @Nullable String callback, @Nullable String source2, boolean analytics) {
        delegate.setPlayback(source, config, category, scope, value, ref, topic, callback, source2, analytics);
    }

    @Override
    public final void setFlagged(@NotNull String id, boolean isMessageIsRead, @Nullable String topic) {
        delegate.setFlagged(id, isMessageIsRead, topic);
    }

    @Override
    public final void setKey(@NotNull String id) {
        delegate.setKey(id);
    }

    @Override
    public final void setLists(@NotNull String id, @NotNull String key, @NotNull String ref, @NotNull List base, @NotNull List values) {
        delegate.setLists(id, key, ref, base, values);
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    /**
     * Unlike search and searchWith, no argument here is replaced by overrideProvider, so all
     * fourteen arguments reach delegate exactly as the caller gave them.
     */
    @Override
    public final void setSearchParams(@NotNull String query, @Nullable String reason, @Nullable String submitMode, @Nullable String format, @Nullable String ref, @Nullable String callback, @Nullable String label, @Nullable List source, boolean threading, boolean highlighting, boolean typeahead, boolean normalize, boolean local, boolean deeplink) {
        delegate.setSearchParams(query, reason, submitMode, format, ref, callback, label, source, threading, highlighting, typeahead, normalize, local, deeplink);
    }

    /**
     * The tracking argument is never read, and delegate receives the provider's result in that
     * seventh position instead. For example, a caller passing "a" while the provider returns "b"
     * produces a delegate call carrying "b". The other eight arguments pass through unchanged.
     */
    @Override
    public final void setShopping(@NotNull ItasBase item, @NotNull ShoppingPriceSource price, @NotNull String priceWithCurrency, @NotNull String imageUrl, @Nullable String title, @Nullable String vendor, @Nullable String tracking, boolean isPlaying, boolean load) {
        // The last string is always taken from the override provider.
        delegate.setShopping(item, price, priceWithCurrency, imageUrl, title, vendor, (String) overrideProvider.invoke(), isPlaying, load);
    }

    @Override
    public final void setSection(@NotNull String id) {
        delegate.setSection(id);
    }

    @Override
    public final void setDetail(@NotNull String title, @NotNull String thumbnail) {
        delegate.setDetail(title, thumbnail);
    }

    /**
     * callbackHandler is handed over without being called, unlike the values that setShopping,
     * search and searchWith pull from overrideProvider themselves.
     */
    @Override
    public final void setCallback(@NotNull String query, @Nullable String analytics, @Nullable String viewport, @Nullable String store, @NotNull Function0 callbackHandler) {
        delegate.setCallback(query, analytics, viewport, store, callbackHandler);
    }

    @Override
    public final void setMessage(@NotNull String key) {
        delegate.setMessage(key);
    }

    @Override
    public final void setNote(@NotNull String data, @Nullable String format) {
        delegate.setNote(data, format);
    }

    @Override
    public final void setExtra(@NotNull String key, @Nullable String value) {
        delegate.setExtra(key, value);
    }

    /**
     * The metadata argument is discarded. delegate gets overrideProvider's current result, cast to
     * String, as its sixth argument, while label before it and category after it keep their
     * places.
     */
    @Override
    public final void search(@Nullable SearchContext context, @NotNull String id, @Nullable String topic, @Nullable String format, @NotNull String label, @Nullable String metadata, @Nullable String category, @Nullable String entryPoint, boolean comment) {
        delegate.search(context, id, topic, format, label, (String) overrideProvider.invoke(), category, entryPoint, comment);
    }

    /**
     * Same rewrite for entryPoint, the ninth argument: it is ignored and replaced by the
     * provider's result, while groups and topic after it still pass through.
     */
    @Override
    public final void searchWith(@NotNull String query, @NotNull String metadata, @Nullable String type, @Nullable String threads, @Nullable String hashtags, @Nullable String mentions, @Nullable String places, @Nullable String audio, @Nullable String entryPoint, boolean groups, boolean topic) {
        delegate.searchWith(query, metadata, type, threads, hashtags, mentions, places, audio, (String) overrideProvider.invoke(), groups, topic);
    }

    @Override
    public final void setReference(@NotNull String id, @Nullable String key, @Nullable String ref, @Nullable String label) {
        delegate.setReference(id, key, ref, label);
    }

    @Override
    public final void setIndex(@NotNull String id, @NotNull Integer index, @Nullable String ref) {
        delegate.setIndex(id, index, ref);
    }

    @Override
    public final void setAiTerms(@NotNull AiTermsType type, @Nullable Long key, @NotNull String status, @NotNull String instruction, @Nullable String style, @Nullable String size) {
        delegate.setAiTerms(type, key, status, instruction, style, size);
    }

    @Override
    public final void setSource2(@NotNull String status, @NotNull String instruction, @Nullable String key, @Nullable String threads) {
        delegate.setSource2(status, instruction, key, threads);
    }

    @Override
    public final void setRange3(@NotNull String start, @NotNull String end, @Nullable String percent, @Nullable String index, boolean reverse) {
        delegate.setRange3(start, end, percent, index, reverse);
    }

    @Override
    public final void setFlag2(@NotNull String id, @Nullable String style, @Nullable String size, boolean enabled) {
        delegate.setFlag2(id, style, size, enabled);
    }

    @Override
    public final void setLinks(@NotNull String key, @NotNull String name, @Nullable String value, @Nullable String tag, @Nullable String label) {
        delegate.setLinks(key, name, value, tag, label);
    }

    @Override
    public final void setStyle(@NotNull String result, @Nullable String variant) {
        delegate.setStyle(result, variant);
    }

    @Override
    public final void setTheme(@NotNull String id, @NotNull String name) {
        delegate.setTheme(id, name);
    }

    @Override
    public final void setDismissible(@NotNull String score, @Nullable String position, boolean show, @Nullable String msg) {
        delegate.setDismissible(score, position, show, msg);
    }

    /**
     * The draft is held back only when two nested tests both pass. The outer test requires text,
     * media, linkPreview and attachment all to be null. The inner test checks the remaining
     * content fields and, last, asks filter about the audience.
     */
    @Override
    public final void setDraft(@NotNull ComposerDraft draft) {
        // An empty draft that the filter accepts is not forwarded.
        if (draft.text == null && draft.media == null && draft.linkPreview == null && draft.attachment == null) {
            // Read once into a local, so that a null list and an empty list are both treated as
            // having no media items.
            List mediaItems = draft.mediaItems;
            // Short-circuit order matters here: filter runs only when mediaItems, mentions, poll
            // and quotedPost show no content, so it is never consulted for a draft that carries
            // anything. mentions is dereferenced without a null check and must be non-null.
            // Example: a draft with no text, media, mentions or poll but with a quoted post makes
            // quotedPost == null false, so filter is skipped and the draft is forwarded.
            if ((mediaItems == null || mediaItems.isEmpty()) && draft.mentions.isEmpty() && draft.poll == null && draft.quotedPost == null
                    && (Boolean) filter.invoke(draft.audience)) {
                // Returning here means delegate never receives this draft, and no other call such
                // as clearDraft is made in its place.
                return;
            }
        }
        // Reached by any draft that has content, and by an empty draft whose audience the filter
        // rejects.
        delegate.setDraft(draft);
    }

    /**
     * No delegate method is called here. This forwarder, not delegate, is passed to
     * ComposerLauncher.launch along with the arguments, so any handler calls the launcher makes
     * through that reference go through this class's rewrites of drafts, search values and
     * subscriptions.
     */
    @Override
    public final void startComposer(@Nullable ComposerEntryConfig entryConfig, @Nullable ThreadAction threadAction, @NotNull EntryPointSource2 source, @NotNull String id, @Nullable String text, @Nullable String key, @Nullable String path, @Nullable String metadata, @Nullable String type, @Nullable String label, @Nullable String ref, @Nullable String topic, @Nullable String category, @Nullable List mentions, @NotNull List attachments, @Nullable List tags, boolean deeplink) {
        ComposerLauncher.launch(entryConfig, threadAction, source, this, id, text, key, path, metadata, type, label, ref, topic, category, mentions, attachments, tags, deeplink);
    }

    @Override
    public final void setLink(@NotNull String id, @NotNull String url) {
        delegate.setLink(id, url);
    }

    @Override
    public final void setListItems(@NotNull String id, @Nullable String ref, @NotNull List items, boolean replace) {
        delegate.setListItems(id, ref, items, replace);
    }

    @Override
    public final void setThreadParams(@NotNull String id, @Nullable String text, @Nullable String key, @Nullable String path, @Nullable String metadata, @Nullable String type, @Nullable String label, @Nullable String ref, @NotNull List items, boolean deeplink) {
        delegate.setThreadParams(id, text, key, path, metadata, type, label, ref, items, deeplink);
    }

    @Override
    public final void setOrigin(@Nullable OriginSource origin, @NotNull String id) {
        delegate.setOrigin(origin, id);
    }

    @Override
    public final void setShareSource(@NotNull ShareSource3 source, @NotNull String platform) {
        delegate.setShareSource(source, platform);
    }

    @Override
    public final void setSummary(@NotNull String content) {
        delegate.setSummary(content);
    }

    @Override
    public final void setStitched(@Nullable StitchedResult result, @Nullable MediaEntry2 entry, @NotNull CardSource cardSource, @Nullable String url) {
        delegate.setStitched(result, entry, cardSource, url);
    }

    @Override
    public final void setRank(@NotNull String id, @Nullable String ranking, @NotNull String tenant, @NotNull String type, int threads) {
        delegate.setRank(id, ranking, tenant, type, threads);
    }

    @Override
    public final void setLabels(@Nullable String title, @Nullable String subtitle, @Nullable String label) {
        delegate.setLabels(title, subtitle, label);
    }

    @Override
    public final void setRange2(@Nullable Long index, @Nullable Long id, @NotNull String type, @NotNull String subtype, @NotNull String filters, @Nullable String topic, @Nullable String items, @Nullable String category, boolean cache, boolean controlPlane) {
        delegate.setRange2(index, id, type, subtype, filters, topic, items, category, cache, controlPlane);
    }

    @Override
    public final void setCollection(@NotNull String id, @Nullable String key, @Nullable String ref, @Nullable String query, @Nullable String limit, @Nullable String sort, @Nullable String items, @Nullable String threads, @Nullable List handles, boolean ranked, boolean foundation) {
        delegate.setCollection(id, key, ref, query, limit, sort, items, threads, handles, ranked, foundation);
    }

    @Override
    public final void setPosition(int topic, @NotNull String score, @Nullable String metadata, @NotNull String context, @Nullable String items, boolean cache, boolean controlPlane, boolean next) {
        delegate.setPosition(topic, score, metadata, context, items, cache, controlPlane, next);
    }

    @Override
    public final void setCover(@NotNull android.net.Uri url) {
        delegate.setCover(url);
    }

    /**
     * There are three outcomes, chosen by overrideHost and its source. With no host, delegate
     * handles the subscription. A host with a source routes it to OverrideLookup.lookup. A host
     * without a source answers the callback with null at once. In both host cases delegate is
     * never called.
     */
    @Override
    public final void subscribe(@NotNull String path, @NotNull Function1 callback) {
        // Read once into a local, so both checks and the lookup below work on the same host
        // reference.
        ComposerOverride host = overrideHost;
        if (host != null) {
            OverrideSource source = host.source;
            if (source != null) {
                // The source's value is passed rather than the source itself, and path and
                // callback go through unchanged. The return that follows stops the null callback
                // below from also firing.
                OverrideLookup.lookup(source.value, path, callback);
                return;
            }
            // With a host present but no source, the callback receives null directly and
            // synchronously, on the calling thread.
            callback.invoke(null);
            return;
        }
        // Reached only when overrideHost is null.
        delegate.subscribe(path, callback);
    }
}
