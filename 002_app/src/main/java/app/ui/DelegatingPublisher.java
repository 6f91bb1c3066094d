/*
 * Wraps another ActionHandler15 and forwards each call to the delegate's method of the same name,
 * after running ParameterChecks on some of the arguments. The delegate, fixed at construction, is
 * the only state. No method changes, reorders or adds arguments, so everything beyond the checks
 * comes from the delegate. The checks always run before the forward, so if a check throws, the
 * delegate never sees that call. Which arguments get checked differs from method to method, and
 * many parameters reach the delegate without any check.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$ComposerLaunch;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Uses composition, not inheritance, so it can sit in front of any ActionHandler15 given to the
 * constructor, including another DelegatingPublisher.
 */
public final class DelegatingPublisher
    implements ActionHandler15 {
    /**
     * This field is public and final, so it cannot be replaced after construction. Calls made on
     * it directly skip the argument checks in this class.
     */
    public final ActionHandler15 delegate;

    /**
     * The delegate is stored without a check, so a null here shows up as a NullPointerException
     * when a method reaches its delegate call.
     */
    public DelegatingPublisher(ActionHandler15 delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate's answer with no logic of its own, so this wrapper is enabled exactly
     * when its delegate is.
     */
    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    /**
     * Returns whatever the delegate reports, not the delegate itself. A caller unwrapping this
     * object therefore gets the same result it would get from the delegate.
     */
    @Override
    public ActionHandler15 getWrapped() {
        return this.delegate.getWrapped();
    }

    /**
     * Both arguments are checked: step with requireNonNull and source with requireNonNullValue,
     * then both are forwarded in their original order.
     */
    @Override
    public void verifyStep(VerificationStep step, String source) {
        ParameterChecks.requireNonNull(step);
        ParameterChecks.requireNonNullValue(source);
        this.delegate.verifyStep(step, source);
    }

    /**
     * Only item is checked. The boolean needs no check because a primitive can never be null.
     */
    @Override
    public void selectItem(AssetItem item, boolean selected) {
        ParameterChecks.requireNonNullValue(item);
        this.delegate.selectItem(item, selected);
    }

    /**
     * source is checked before launch, the reverse of the parameter order, so if both are bad the
     * source check is reached first.
     */
    @Override
    public void openGifPicker(GifPickerLaunchContext$ComposerLaunch launch, String source) {
        ParameterChecks.requireNonNull(source);
        ParameterChecks.requireNonNullValue(launch);
        this.delegate.openGifPicker(launch, source);
    }

    /**
     * Checks both strings, accountId first, and forwards them unchanged.
     */
    @Override
    public void notifyAccount(String accountId, String reason) {
        ParameterChecks.requireNonNull(accountId);
        ParameterChecks.requireNonNullValue(reason);
        this.delegate.notifyAccount(accountId, reason);
    }

    /**
     * One-argument forwards take this shape: check the single reference, then pass it straight to
     * the delegate.
     */
    @Override
    public void subscribeTo(String subscriptionId) {
        ParameterChecks.requireNonNull(subscriptionId);
        this.delegate.subscribeTo(subscriptionId);
    }

    /**
     * Checks action and then context before forwarding the pair.
     */
    @Override
    public void trackAction(String action, String context) {
        ParameterChecks.requireNonNull(action);
        ParameterChecks.requireNonNullValue(context);
        this.delegate.trackAction(action, context);
    }

    /**
     * Checks accountId and then source, the same pairing used by notifyAccount.
     */
    @Override
    public void linkAccount(String accountId, String source) {
        ParameterChecks.requireNonNull(accountId);
        ParameterChecks.requireNonNullValue(source);
        this.delegate.linkAccount(accountId, source);
    }

    /**
     * Of the seven reference arguments, only caption is checked. text, contextId, action,
     * category, title and mentions pass through exactly as given.
     */
    @Override
    public void publishPost(String caption, String text, String contextId, String action, String category, String title, List mentions, boolean initialValue, boolean end) {
        ParameterChecks.requireNonNull(caption);
        this.delegate.publishPost(caption, text, contextId, action, category, title, mentions, initialValue, end);
    }

    /**
     * Checks id, source and entries, each with a different ParameterChecks method. title, subtitle
     * and label go through unchecked.
     */
    @Override
    public void submitEntries(String id, String title, String subtitle, String source, String label, List entries) {
        ParameterChecks.requireNonNull(id);
        ParameterChecks.requireNonNullRef(source);
        ParameterChecks.requireNonNullItem(entries);
        this.delegate.submitEntries(id, title, subtitle, source, label, entries);
    }

    /**
     * Takes no arguments, so there is nothing to check before forwarding.
     */
    @Override
    public void refreshAll() {
        this.delegate.refreshAll();
    }

    /**
     * Checks listKey and title. id and image reach the delegate as passed.
     */
    @Override
    public void markSeen(String listKey, String title, String id, String image) {
        ParameterChecks.requireNonNull(listKey);
        ParameterChecks.requireNonNullValue(title);
        this.delegate.markSeen(listKey, title, id, image);
    }

    /**
     * Only entry is checked. originContext is forwarded unchecked.
     */
    @Override
    public void openEntryPoint(EntryPointSource entry, DraftSaveParams originContext) {
        ParameterChecks.requireNonNull(entry);
        this.delegate.openEntryPoint(entry, originContext);
    }

    /**
     * Only value is checked. platform, extra and deviceId pass unchecked, and the five booleans
     * are forwarded in the same order.
     */
    @Override
    public void applyOptions(String value, String platform, String extra, String deviceId, boolean subscribed, boolean initial, boolean purchased, boolean connected, boolean syncFlag) {
        ParameterChecks.requireNonNull(value);
        this.delegate.applyOptions(value, platform, extra, deviceId, subscribed, initial, purchased, connected, syncFlag);
    }

    /**
     * All three strings are checked, each with its own ParameterChecks method, in parameter order.
     */
    @Override
    public void submitForm(String type, String value, String origin) {
        ParameterChecks.requireNonNull(type);
        ParameterChecks.requireNonNullValue(value);
        ParameterChecks.requireNonNullObject(origin);
        this.delegate.submitForm(type, value, origin);
    }

    /**
     * Checks eventType and then source before forwarding.
     */
    @Override
    public void logEvent(String eventType, String source) {
        ParameterChecks.requireNonNull(eventType);
        ParameterChecks.requireNonNullValue(source);
        this.delegate.logEvent(eventType, source);
    }

    /**
     * targetId is checked before cards, although cards comes first in the signature. event,
     * entityId and the two Integer arguments are not checked, so a boxed null for state or
     * statOverride reaches the delegate.
     */
    @Override
    public void showCard(CommunityCardEntryTransition event, CommunityTemplateCardAttachment cards, Integer state, Integer statOverride, String targetId, String entityId, boolean withAnimation) {
        ParameterChecks.requireNonNull(targetId);
        ParameterChecks.requireNonNullValue(cards);
        this.delegate.showCard(event, cards, state, statOverride, targetId, entityId, withAnimation);
    }

    /**
     * Checks the single entry argument, then forwards it.
     */
    @Override
    public void setCardEntry(CommunityCardEntry entry) {
        ParameterChecks.requireNonNull(entry);
        this.delegate.setCardEntry(entry);
    }

    /**
     * Forms a pair with pauseMedia: both check the id and forward it, with no state kept here
     * between the two calls.
     */
    @Override
    public void resumeMedia(String id) {
        ParameterChecks.requireNonNull(id);
        this.delegate.resumeMedia(id);
    }

    /**
     * Checks entryId and then trigger before forwarding.
     */
    @Override
    public void refreshItem(String entryId, String trigger) {
        ParameterChecks.requireNonNull(entryId);
        ParameterChecks.requireNonNullValue(trigger);
        this.delegate.refreshItem(entryId, trigger);
    }

    @Override
    public void stopRecording() {
        this.delegate.stopRecording();
    }

    /**
     * Only config is checked. filter is forwarded unchecked.
     */
    @Override
    public void selectAudience(AudienceType filter, DraftSaveParams config) {
        ParameterChecks.requireNonNull(config);
        this.delegate.selectAudience(filter, config);
    }

    /**
     * config is checked before index, the reverse of the declaration order.
     */
    @Override
    public void setAttachmentType(AttachmentType index, DraftSaveParams config) {
        ParameterChecks.requireNonNull(config);
        ParameterChecks.requireNonNullValue(index);
        this.delegate.setAttachmentType(index, config);
    }

    /**
     * Checks config. The two flags are primitives and go through as given.
     */
    @Override
    public void saveDraft(DraftSaveParams config, boolean autoSave, boolean silent) {
        ParameterChecks.requireNonNull(config);
        this.delegate.saveDraft(config, autoSave, silent);
    }

    @Override
    public void openThread(String threadId) {
        ParameterChecks.requireNonNull(threadId);
        this.delegate.openThread(threadId);
    }

    @Override
    public void removeItem(String itemId) {
        ParameterChecks.requireNonNull(itemId);
        this.delegate.removeItem(itemId);
    }

    /**
     * Like loadDraft, renameDraft, attachDraft and deleteDraft, this checks draftId first with
     * requireNonNull and config second.
     */
    @Override
    public void unlinkDraft(DraftSaveParams config, String draftId) {
        ParameterChecks.requireNonNull(draftId);
        ParameterChecks.requireNonNullValue(config);
        this.delegate.unlinkDraft(config, draftId);
    }

    @Override
    public void loadDraft(DraftSaveParams config, String draftId) {
        ParameterChecks.requireNonNull(draftId);
        ParameterChecks.requireNonNullValue(config);
        this.delegate.loadDraft(config, draftId);
    }

    /**
     * Checks config and callback. The callback is only handed on, never invoked in this class.
     */
    @Override
    public void observeDraft(DraftSaveParams config, Function1 callback) {
        ParameterChecks.requireNonNull(config);
        ParameterChecks.requireNonNullValue(callback);
        this.delegate.observeDraft(config, callback);
    }

    /**
     * All three arguments are checked, in this order: id, event, then width.
     */
    @Override
    public void addTemplateCard(CommunityTemplateCardAttachment event, DraftSaveParams width, String id) {
        ParameterChecks.requireNonNull(id);
        ParameterChecks.requireNonNullValue(event);
        ParameterChecks.requireNonNullObject(width);
        this.delegate.addTemplateCard(event, width, id);
    }

    /**
     * Only items is checked. label and source pass through unchecked.
     */
    @Override
    public void updateList(List items, String label, String source) {
        ParameterChecks.requireNonNull(items);
        this.delegate.updateList(items, label, source);
    }

    @Override
    public void renameDraft(DraftSaveParams config, String draftId) {
        ParameterChecks.requireNonNull(draftId);
        ParameterChecks.requireNonNullValue(config);
        this.delegate.renameDraft(config, draftId);
    }

    @Override
    public void attachDraft(DraftSaveParams config, String draftId) {
        ParameterChecks.requireNonNull(draftId);
        ParameterChecks.requireNonNullValue(config);
        this.delegate.attachDraft(config, draftId);
    }

    /**
     * Unlike the other draft methods that take (config, draftId), this one checks config first
     * with requireNonNull and draftId second.
     */
    @Override
    public void detachDraft(DraftSaveParams config, String draftId) {
        ParameterChecks.requireNonNull(config);
        ParameterChecks.requireNonNullValue(draftId);
        this.delegate.detachDraft(config, draftId);
    }

    /**
     * Checks fieldName before config. value is a primitive and is forwarded unchanged.
     */
    @Override
    public void setDraftFlag(DraftSaveParams config, String fieldName, boolean value) {
        ParameterChecks.requireNonNull(fieldName);
        ParameterChecks.requireNonNullValue(config);
        this.delegate.setDraftFlag(config, fieldName, value);
    }

    @Override
    public void deleteDraft(DraftSaveParams config, String draftId) {
        ParameterChecks.requireNonNull(draftId);
        ParameterChecks.requireNonNullValue(config);
        this.delegate.deleteDraft(config, draftId);
    }

    /**
     * Each of the six reference parameters is checked with a separate ParameterChecks method,
     * starting with label and uri and ending with kind and draft. progress, a primitive float, is
     * forwarded as is.
     */
    @Override
    public void uploadAttachment(AttachmentKind2 kind, DraftSaveParams draft, String label, String uri, List files, List chunks, float progress) {
        ParameterChecks.requireNonNull(label);
        ParameterChecks.requireNonNullValue(uri);
        ParameterChecks.requireNonNullObject(files);
        ParameterChecks.requireNonNullRef(chunks);
        ParameterChecks.requireNonNullKind(kind);
        ParameterChecks.requireNonNullDraft(draft);
        this.delegate.uploadAttachment(kind, draft, label, uri, files, chunks, progress);
    }

    /**
     * The only one-argument method that runs no check: uri reaches the delegate as passed, null
     * included.
     */
    @Override
    public void openLink(String uri) {
        this.delegate.openLink(uri);
    }

    /**
     * Only item is checked. name and key are forwarded unchanged.
     */
    @Override
    public void applyItem(AssetItem item, String name, String key) {
        ParameterChecks.requireNonNull(item);
        this.delegate.applyItem(item, name, key);
    }

    @Override
    public void closeSheet(String section) {
        ParameterChecks.requireNonNull(section);
        this.delegate.closeSheet(section);
    }

    /**
     * Checks input and then sessionId before forwarding.
     */
    @Override
    public void sendLink(String input, String sessionId) {
        ParameterChecks.requireNonNull(input);
        ParameterChecks.requireNonNullValue(sessionId);
        this.delegate.sendLink(input, sessionId);
    }

    /**
     * prefix and on are checked. config, pattern, merge and visible pass through unchecked.
     */
    @Override
    public void shareTo(DraftSaveParams config, ShareTarget on, String prefix, String pattern, String merge, boolean visible) {
        ParameterChecks.requireNonNull(prefix);
        ParameterChecks.requireNonNullValue(on);
        this.delegate.shareTo(config, on, prefix, pattern, merge, visible);
    }

    @Override
    public void cancelUpload(String uploadId) {
        ParameterChecks.requireNonNull(uploadId);
        this.delegate.cancelUpload(uploadId);
    }

    /**
     * Checks sessionId, then forwards it.
     */
    @Override
    public void refreshInventory(String sessionId) {
        ParameterChecks.requireNonNull(sessionId);
        this.delegate.refreshInventory(sessionId);
    }

    @Override
    public void stopTask(String id) {
        ParameterChecks.requireNonNull(id);
        this.delegate.stopTask(id);
    }

    /**
     * All four strings are checked, in parameter order. enabled is a primitive and needs no check.
     */
    @Override
    public void updateCaption(String caption, String source, String contentType, String postId, boolean enabled) {
        ParameterChecks.requireNonNull(caption);
        ParameterChecks.requireNonNullValue(source);
        ParameterChecks.requireNonNullObject(contentType);
        ParameterChecks.requireNonNullRef(postId);
        this.delegate.updateCaption(caption, source, contentType, postId, enabled);
    }

    @Override
    public void pauseMedia(String id) {
        ParameterChecks.requireNonNull(id);
        this.delegate.pauseMedia(id);
    }

    /**
     * Only title, the third argument, is checked. author, the boxed timestamp and the other four
     * strings are forwarded unchanged.
     */
    @Override
    public void showAuthor(GlimmerAuthorModel author, Long timestamp, String title, String extraInfo, String token, String name, String description) {
        ParameterChecks.requireNonNull(title);
        this.delegate.showAuthor(author, timestamp, title, extraInfo, token, name, description);
    }

    /**
     * Checks theme. style is forwarded unchecked.
     */
    @Override
    public void setTheme(String theme, String style) {
        ParameterChecks.requireNonNull(theme);
        this.delegate.setTheme(theme, style);
    }

    @Override
    public void clearPending(String token) {
        ParameterChecks.requireNonNull(token);
        this.delegate.clearPending(token);
    }

    @Override
    public void removeEntry(String entry) {
        ParameterChecks.requireNonNull(entry);
        this.delegate.removeEntry(entry);
    }

    @Override
    public void hideTooltip(String id) {
        ParameterChecks.requireNonNull(id);
        this.delegate.hideTooltip(id);
    }

    /**
     * Checks entitlement. packageName reaches the delegate unchecked.
     */
    @Override
    public void grantPermission(String entitlement, String packageName) {
        ParameterChecks.requireNonNull(entitlement);
        this.delegate.grantPermission(entitlement, packageName);
    }

    /**
     * Checks streamId. id and muted pass through as given.
     */
    @Override
    public void setMuted(String streamId, String id, boolean muted) {
        ParameterChecks.requireNonNull(streamId);
        this.delegate.setMuted(streamId, id, muted);
    }

    /**
     * Checks amount, then code, then instrument. variant is left unchecked.
     */
    @Override
    public void startMentionFlow(AdvertiserMentionFlow instrument, String amount, String variant, String code) {
        ParameterChecks.requireNonNull(amount);
        ParameterChecks.requireNonNullObject(code);
        ParameterChecks.requireNonNullRef(instrument);
        this.delegate.startMentionFlow(instrument, amount, variant, code);
    }

    /**
     * All four string arguments are checked. offset and notify are primitives forwarded unchanged.
     */
    @Override
    public void sendMessage(String text, String value, String fromId, String email, int offset, boolean notify) {
        ParameterChecks.requireNonNull(text);
        ParameterChecks.requireNonNullValue(value);
        ParameterChecks.requireNonNullRef(fromId);
        ParameterChecks.requireNonNullItem(email);
        this.delegate.sendMessage(text, value, fromId, email, offset, notify);
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    /**
     * Checks metric. isAggregated is a primitive and goes through as is.
     */
    @Override
    public void trackMetric(InsightsMetricType metric, boolean isAggregated) {
        ParameterChecks.requireNonNull(metric);
        this.delegate.trackMetric(metric, isAggregated);
    }

    /**
     * Checks sectionId and name. description, id and target are forwarded unchecked.
     */
    @Override
    public void updateProfile(String sectionId, String name, String description, String id, String target, boolean promoted, boolean notify) {
        ParameterChecks.requireNonNull(sectionId);
        ParameterChecks.requireNonNullValue(name);
        this.delegate.updateProfile(sectionId, name, description, id, target, promoted, notify);
    }

    /**
     * Only segment is checked. source and listener pass through unchanged.
     */
    @Override
    public void showTappable(TappableItem segment, ItemOptions source, String listener, boolean disabled) {
        ParameterChecks.requireNonNull(segment);
        this.delegate.showTappable(segment, source, listener, disabled);
    }

    /**
     * Unlike loadDraft or deleteDraft, config itself is not checked here. Only draftId and value
     * are.
     */
    @Override
    public void publishDraft(DraftSaveParams config, String draftId, String value, String unit, String state, boolean completed) {
        ParameterChecks.requireNonNull(draftId);
        ParameterChecks.requireNonNullValue(value);
        this.delegate.publishDraft(config, draftId, value, unit, state, completed);
    }

    @Override
    public void clearFilters(String action) {
        ParameterChecks.requireNonNull(action);
        this.delegate.clearFilters(action);
    }

    /**
     * Checks stateId and then the srcKeys list before forwarding.
     */
    @Override
    public void bindState(String stateId, List srcKeys) {
        ParameterChecks.requireNonNull(stateId);
        ParameterChecks.requireNonNullValue(srcKeys);
        this.delegate.bindState(stateId, srcKeys);
    }

    /**
     * Checks editorLabel and codeRating. The boxed itemId is forwarded unchecked.
     */
    @Override
    public void setRating(String editorLabel, Integer itemId, String codeRating) {
        ParameterChecks.requireNonNull(editorLabel);
        ParameterChecks.requireNonNullValue(codeRating);
        this.delegate.setRating(editorLabel, itemId, codeRating);
    }

    @Override
    public void setLabels(String labels, String selected) {
        ParameterChecks.requireNonNull(labels);
        ParameterChecks.requireNonNullValue(selected);
        this.delegate.setLabels(labels, selected);
    }

    /**
     * Checks action, shape and the boxed position, using requireNonNullInteger for the Integer.
     * config, endTime, id, metadata, value and label pass through unchecked.
     */
    @Override
    public void scheduleSegment(DraftSaveParams config, PlaybackOptions endTime, SegmentSource id, ScopeProvider3 metadata, Integer position, String action, String shape, String value, String label, boolean visible) {
        ParameterChecks.requireNonNull(action);
        ParameterChecks.requireNonNullValue(shape);
        ParameterChecks.requireNonNullInteger(position);
        this.delegate.scheduleSegment(config, endTime, id, metadata, position, action, shape, value, label, visible);
    }

    /**
     * Checks favoriteId. name is forwarded unchecked.
     */
    @Override
    public void toggleFavorite(String favoriteId, boolean type, String name) {
        ParameterChecks.requireNonNull(favoriteId);
        this.delegate.toggleFavorite(favoriteId, type, name);
    }

    @Override
    public void openProfile(String profileId) {
        ParameterChecks.requireNonNull(profileId);
        this.delegate.openProfile(profileId);
    }

    /**
     * All five reference arguments are checked: first the two lists, then sortMode, itemId and
     * tag.
     */
    @Override
    public void sortItems(String sortMode, String itemId, String tag, List attributes, List positions) {
        ParameterChecks.requireNonNull(attributes);
        ParameterChecks.requireNonNullValue(positions);
        ParameterChecks.requireNonNullObject(sortMode);
        ParameterChecks.requireNonNullRef(itemId);
        ParameterChecks.requireNonNullItem(tag);
        this.delegate.sortItems(sortMode, itemId, tag, attributes, positions);
    }

    @Override
    public void clearCache() {
        this.delegate.clearCache();
    }

    // Forwards to the delegate's submitPost, passing on every argument.
    @Override
    public void submitPost(String content, String personId, String sourceType, String targetId, String from, String actorId, String meta, List mentions, boolean visible, boolean reposted, boolean bookmarked, boolean muted, boolean repostable, boolean pinned) {
        // content is the only argument checked. The other seven reference arguments are not.
        ParameterChecks.requireNonNull(content);
        // All arguments, including personId and every flag, reach the delegate as given.
        this.delegate.submitPost(content, personId, sourceType, targetId, from, actorId, meta, mentions, visible, reposted, bookmarked, muted, repostable, pinned);
    }

    /**
     * Checks itemId, badge, url and name. reason, code and category are forwarded unchecked.
     */
    @Override
    public void configureProduct(ItasBase badge, ShoppingPriceSource url, String itemId, String name, String reason, String code, String category, boolean watchlisted, boolean interested) {
        ParameterChecks.requireNonNull(itemId);
        ParameterChecks.requireNonNullObject(badge);
        ParameterChecks.requireNonNullRef(url);
        ParameterChecks.requireNonNullItem(name);
        this.delegate.configureProduct(badge, url, itemId, name, reason, code, category, watchlisted, interested);
    }

    @Override
    public void selectTab(String type) {
        ParameterChecks.requireNonNull(type);
        this.delegate.selectTab(type);
    }

    /**
     * Checks filterType and then id before forwarding.
     */
    @Override
    public void addFilter(String filterType, String id) {
        ParameterChecks.requireNonNull(filterType);
        ParameterChecks.requireNonNullValue(id);
        this.delegate.addFilter(filterType, id);
    }

    /**
     * Checks priority and onSuccess. scheduleId, className and errorMessage pass unchecked. The
     * callback is handed on, not run here.
     */
    @Override
    public void runWithCallback(String priority, String scheduleId, String className, String errorMessage, Function0 onSuccess) {
        ParameterChecks.requireNonNull(priority);
        ParameterChecks.requireNonNullItem(onSuccess);
        this.delegate.runWithCallback(priority, scheduleId, className, errorMessage, onSuccess);
    }

    @Override
    public void clearHistory(String tabId) {
        ParameterChecks.requireNonNull(tabId);
        this.delegate.clearHistory(tabId);
    }

    /**
     * Checks message. id is forwarded unchecked, and setFooter follows the same pattern.
     */
    @Override
    public void notifyUser(String message, String id) {
        ParameterChecks.requireNonNull(message);
        this.delegate.notifyUser(message, id);
    }

    @Override
    public void setFooter(String footer, String id) {
        ParameterChecks.requireNonNull(footer);
        this.delegate.setFooter(footer, id);
    }

    /**
     * Checks query and filterType. context, sessionId, source, filterId, filterName, state and
     * selected go through as given.
     */
    @Override
    public void search(SearchContext context, String query, String sessionId, String source, String filterType, String filterId, String filterName, String state, boolean selected) {
        ParameterChecks.requireNonNull(query);
        ParameterChecks.requireNonNullRef(filterType);
        this.delegate.search(context, query, sessionId, source, filterType, filterId, filterName, state, selected);
    }

    /**
     * Only the first two of the nine string arguments are checked. The other seven and both flags
     * pass straight through.
     */
    @Override
    public void bindResult(String componentId, String targetRef, String status, String timestamp, String url, String viewRef, String rewriteRuleId, String data, String text, boolean passed, boolean success) {
        ParameterChecks.requireNonNull(componentId);
        ParameterChecks.requireNonNullValue(targetRef);
        this.delegate.bindResult(componentId, targetRef, status, timestamp, url, viewRef, rewriteRuleId, data, text, passed, success);
    }

    /**
     * Only start is checked. end, min and max are forwarded unchecked.
     */
    @Override
    public void setRange(String start, String end, String min, String max) {
        ParameterChecks.requireNonNull(start);
        this.delegate.setRange(start, end, min, max);
    }

    /**
     * Checks label and the boxed tag. source passes through unchecked.
     */
    @Override
    public void setIndex(String label, Integer tag, String source) {
        ParameterChecks.requireNonNull(label);
        ParameterChecks.requireNonNullObject(tag);
        this.delegate.setIndex(label, tag, source);
    }

    /**
     * Checks impressionId, adFormat and context. The boxed sessionId, position and originalToken
     * are forwarded as given.
     */
    @Override
    public void beginAdTap(AdTapSource context, Long sessionId, String impressionId, String adFormat, String position, String originalToken) {
        ParameterChecks.requireNonNull(impressionId);
        ParameterChecks.requireNonNullValue(adFormat);
        ParameterChecks.requireNonNullObject(context);
        this.delegate.beginAdTap(context, sessionId, impressionId, adFormat, position, originalToken);
    }

    /**
     * Checks itemId and reason. source and details pass through unchecked.
     */
    @Override
    public void reportItem(String itemId, String reason, String source, String details) {
        ParameterChecks.requireNonNull(itemId);
        ParameterChecks.requireNonNullValue(reason);
        this.delegate.reportItem(itemId, reason, source, details);
    }

    /**
     * Checks title and source. targetId, description and required are forwarded unchanged.
     */
    @Override
    public void updateTitle(String title, String source, String targetId, String description, boolean required) {
        ParameterChecks.requireNonNull(title);
        ParameterChecks.requireNonNullValue(source);
        this.delegate.updateTitle(title, source, targetId, description, required);
    }

    @Override
    public void setVisibility(String id, String label, String source, boolean visible) {
        ParameterChecks.requireNonNull(id);
        this.delegate.setVisibility(id, label, source, visible);
    }

    /**
     * Checks style and theme. mode, section and layout pass through unchecked.
     */
    @Override
    public void setStyle(String style, String theme, String mode, String section, String layout) {
        ParameterChecks.requireNonNull(style);
        ParameterChecks.requireNonNullValue(theme);
        this.delegate.setStyle(style, theme, mode, section, layout);
    }

    @Override
    public void unsubscribeFrom(String streamId, String reason) {
        ParameterChecks.requireNonNull(streamId);
        this.delegate.unsubscribeFrom(streamId, reason);
    }

    @Override
    public void setSubtitle(String subtitle, String description) {
        ParameterChecks.requireNonNull(subtitle);
        ParameterChecks.requireNonNullValue(description);
        this.delegate.setSubtitle(subtitle, description);
    }

    /**
     * Checks headline only. questionText and subtitle are forwarded unchecked.
     */
    @Override
    public void setHeadline(String headline, String questionText, boolean answerText, String subtitle) {
        ParameterChecks.requireNonNull(headline);
        this.delegate.setHeadline(headline, questionText, answerText, subtitle);
    }

    @Override
    public void showNotice(Notice notice) {
        ParameterChecks.requireNonNull(notice);
        this.delegate.showNotice(notice);
    }

    /**
     * Checks id and the value2 list, then passes composerSessionInfoFlow with the constant 14 to
     * ParameterChecks.checkIndex. The other arguments, including the animation and value3 lists,
     * are forwarded unchecked.
     */
    @Override
    public void createComposerSession(ComposerToolType composerToolType, AttachmentType attachmentType, DraftSaveParams composerSessionInfoFlow, String id, String type, String subType, String inviteeHandle, String verificationState, String inviterHandle, String timeRemaining, String message, String info, String actionLabel, List animation, List value2, List value3, boolean z) {
        ParameterChecks.requireNonNull(id);
        ParameterChecks.requireNonNullElements(value2);
        ParameterChecks.checkIndex(composerSessionInfoFlow, 14);
        this.delegate.createComposerSession(composerToolType, attachmentType, composerSessionInfoFlow, id, type, subType, inviteeHandle, verificationState, inviterHandle, timeRemaining, message, info, actionLabel, animation, value2, value3, z);
    }

    @Override
    public void followUser(String targetId, String message) {
        ParameterChecks.requireNonNull(targetId);
        ParameterChecks.requireNonNullValue(message);
        this.delegate.followUser(targetId, message);
    }

    /**
     * The keys list is checked before stateId. id is not checked.
     */
    @Override
    public void setKeys(String stateId, String id, List keys, boolean replace) {
        ParameterChecks.requireNonNull(keys);
        ParameterChecks.requireNonNullValue(stateId);
        this.delegate.setKeys(stateId, id, keys, replace);
    }

    /**
     * Checks recipients and the keys list. The other seven strings and muted are forwarded
     * unchecked.
     */
    @Override
    public void setRecipients(String recipients, String sessionId, String target, String type, String choice, String replyToId, String quoteId, String caption, List keys, boolean muted) {
        ParameterChecks.requireNonNull(recipients);
        ParameterChecks.requireNonNullList(keys);
        this.delegate.setRecipients(recipients, sessionId, target, type, choice, replyToId, quoteId, caption, keys, muted);
    }

    @Override
    public void shareItem(ShareSource3 source, String target) {
        ParameterChecks.requireNonNull(target);
        this.delegate.shareItem(source, target);
    }

    /**
     * value is checked before route, the reverse of the parameter order.
     */
    @Override
    public void navigateTo(ThreadNavigator route, String value) {
        ParameterChecks.requireNonNull(value);
        ParameterChecks.requireNonNullValue(route);
        this.delegate.navigateTo(route, value);
    }

    @Override
    public void dismissBanner(String reason) {
        ParameterChecks.requireNonNull(reason);
        this.delegate.dismissBanner(reason);
    }

    /**
     * Only handler is checked. result, source and fallback reach the delegate as given.
     */
    @Override
    public void handleItem(StitchedResult result, ResultSource source, ResultHandler handler, String fallback) {
        ParameterChecks.requireNonNullValue(handler);
        this.delegate.handleItem(result, source, handler, fallback);
    }

    /**
     * Checks value, mode and token. rawValue and expiryMs are forwarded unchanged.
     */
    @Override
    public void setProgress(String value, String rawValue, String mode, String token, int expiryMs) {
        ParameterChecks.requireNonNull(value);
        ParameterChecks.requireNonNullObject(mode);
        ParameterChecks.requireNonNullRef(token);
        this.delegate.setProgress(value, rawValue, mode, token, expiryMs);
    }

    /**
     * No argument is checked: id, value and resId all reach the delegate as passed.
     */
    @Override
    public void saveSetting(String id, String value, String resId) {
        this.delegate.saveSetting(id, value, resId);
    }

    /**
     * Checks filterId, filterType and value. The boxed priority and rank, op, displayName and
     * scope pass through unchecked.
     */
    @Override
    public void applyFilter(Long priority, Long rank, String filterId, String filterType, String value, String op, String displayName, String scope, boolean enabled, boolean active) {
        ParameterChecks.requireNonNull(filterId);
        ParameterChecks.requireNonNullValue(filterType);
        ParameterChecks.requireNonNullObject(value);
        this.delegate.applyFilter(priority, rank, filterId, filterType, value, op, displayName, scope, enabled, active);
    }

    /**
     * Only entries is checked. The other string arguments and the segmentOffsets list are
     * forwarded unchanged.
     */
    @Override
    public void setEntries(String entries, String sessionId, String eventId, String metricId, String description, String url, String amountText, String currency, List segmentOffsets, boolean required, boolean isSelected) {
        ParameterChecks.requireNonNull(entries);
        this.delegate.setEntries(entries, sessionId, eventId, metricId, description, url, amountText, currency, segmentOffsets, required, isSelected);
    }

    /**
     * Checks supportType and codec. audioFormat, centered and the primitive arguments pass through
     * unchecked.
     */
    @Override
    public void setPlayback(int playbackState, String supportType, String audioFormat, String codec, String centered, boolean inline, boolean muted, boolean loop) {
        ParameterChecks.requireNonNull(supportType);
        ParameterChecks.requireNonNullObject(codec);
        this.delegate.setPlayback(playbackState, supportType, audioFormat, codec, centered, inline, muted, loop);
    }

    @Override
    public void openUri(Uri uri) {
        ParameterChecks.requireNonNull(uri);
        this.delegate.openUri(uri);
    }

    /**
     * Checks key and callback. As with observeDraft, the callback is handed to the delegate and
     * never invoked here.
     */
    @Override
    public void observeKey(String key, Function1 callback) {
        ParameterChecks.requireNonNull(key);
        ParameterChecks.requireNonNullValue(callback);
        this.delegate.observeKey(key, callback);
    }
}
