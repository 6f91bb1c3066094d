/*
 * A single Function1 implementation that packs many unrelated callbacks into one class: the
 * constructor records a numeric type, two strings and one payload object, and invoke branches on
 * that type to decide how to read both its argument and the payload. The branches log analytics
 * events, annotate error reports, fill UI node properties, rebuild immutable draft, transcript or
 * feed states, and rate-limit a deeplink navigation. Every branch casts the payload and the
 * argument to the types it expects. A type number passed with the wrong payload or argument type
 * fails with a ClassCastException on the first call, not at construction. Most branches return
 * Unit.INSTANCE, while a few return a new state object, a string or null.
 */
package app.ui;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.creation.phototag.model.UserTagResult;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodeIndexNavigationInput;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.search.surface.repository.SerpRepository;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All four fields are final and set only in the constructors, so one instance behaves the same way
 * on every call. Constructors differ in which parameter feeds the label and which feeds the
 * detail, so the constructor overload matters as much as the type number.
 */
public final class ErrorCallback2 extends LambdaBase implements Function1 {
    /**
     * For every type, the first string becomes the detail and the second string becomes the label;
     * the payload may be any object.
     */
    public ErrorCallback2(String s, String s1, int i, Object errorCallbacks) {
        super(1);
        this.type = i;
        detailKeyErrorMsgWrite = s;
        labelValueContentWrite = s1;
        payloadObjRead = errorCallbacks;
    }

    /**
     * Both switch branches store the same values, so for any type the first string is the label
     * and the third string is the detail.
     */
    public ErrorCallback2(String labelValueContentWrite, int i, String detailKeyErrorMsgWrite, Map payloadObjRead) {
        super(1);
        this.type = i;
        switch (i) {
            default:
                this.payloadObjRead = payloadObjRead;
                this.labelValueContentWrite = labelValueContentWrite;
                this.detailKeyErrorMsgWrite = detailKeyErrorMsgWrite;
                return;
            case 22:
                this.labelValueContentWrite = labelValueContentWrite;
                this.detailKeyErrorMsgWrite = detailKeyErrorMsgWrite;
                this.payloadObjRead = payloadObjRead;
                return;
        }
    }

    /**
     * Type 10 reverses the mapping. For example, ("a", "b", f, 10) stores detail "a" and label
     * "b", and case 10 in invoke then uses "a" as the node name and "b" for the binding. Any other
     * type stores label "a" and detail "b".
     */
    public ErrorCallback2(String s, String s1, Function0 errorCallbacks, int i) {
        super(1);
        this.type = i;
        if (i != 10) {
            labelValueContentWrite = s;
            detailKeyErrorMsgWrite = s1;
        } else {
            detailKeyErrorMsgWrite = s;
            labelValueContentWrite = s1;
        }
        payloadObjRead = errorCallbacks;
    }

    /**
     * The two branches differ only in assignment order, so the first string is the label and the
     * second is the detail whatever the type.
     */
    public ErrorCallback2(String labelValueContentWrite, String detailKeyErrorMsgWrite, SubListableList payloadObjRead, int i) {
        super(1);
        this.type = i;
        this.labelValueContentWrite = labelValueContentWrite;
        switch (i) {
            case 20:
                this.detailKeyErrorMsgWrite = detailKeyErrorMsgWrite;
                this.payloadObjRead = payloadObjRead;
                return;
            default:
                this.payloadObjRead = payloadObjRead;
                this.detailKeyErrorMsgWrite = detailKeyErrorMsgWrite;
                return;
        }
    }

    /**
     * Both branches store the session as payload, the first string as the label and the second as
     * the detail.
     */
    public ErrorCallback2(UserSession payloadObjRead, String labelValueContentWrite, String detailKeyErrorMsgWrite, int i) {
        super(1);
        this.type = i;
        switch (i) {
            case 4:
                this.labelValueContentWrite = labelValueContentWrite;
                this.detailKeyErrorMsgWrite = detailKeyErrorMsgWrite;
                this.payloadObjRead = payloadObjRead;
                return;
            default:
                this.payloadObjRead = payloadObjRead;
                this.labelValueContentWrite = labelValueContentWrite;
                this.detailKeyErrorMsgWrite = detailKeyErrorMsgWrite;
                return;
        }
    }

    /**
     * Type 28 swaps the two strings, so s1 becomes the detail that case 28 annotates, logs as the
     * variant and passes to the cell callback, and s2 becomes the content block type. Other types
     * keep s1 as the label and s2 as the detail.
     */
    public ErrorCallback2(ActionCell eventBindingsList, String s1, String s2, int i) {
        super(1);
        this.type = i;
        if (i != 28) {
            labelValueContentWrite = s1;
            payloadObjRead = eventBindingsList;
            detailKeyErrorMsgWrite = s2;
        } else {
            payloadObjRead = eventBindingsList;
            detailKeyErrorMsgWrite = s1;
            labelValueContentWrite = s2;
        }
    }

    /**
     * Dispatches on type; a type without its own case falls to the default branch, which calls the
     * cell listener. The argument's expected type differs per branch.
     */
    @Override
    public final Object invoke(Object obj) {
        AnalyticsLogger5 analyticsLogger5;
        ErrorReport2 errorReport;
        ActionCell actionCellItem;
        switch (this.type) {
            // Logs a fetch-failure event. The argument is the error message, the detail is the
            // session id and the label is the ad id.
            case 0:
                String stringValue = CollectionUtils4.asString(obj);
                ConfigHolder30 configHolder = ((TrackerHolder4) this.payloadObjRead).configHolder;
                String str = this.detailKeyErrorMsgWrite;
                String str2 = this.labelValueContentWrite;

                ConfigHolder30.applyConfig(configHolder);

                AnalyticsEvent event = configHolder.logger.createEvent("client_fetch_paypallogin_fail");
                // The payload and every field are built only for a sampled event; an unsampled
                // event is created and then dropped without logging.
                if (event.isSampled()) {
                    EventPayload closeStoriesContainerApi = new CloseStoriesContainerApi(0);
                    // The label is parsed as a number; when parsing yields null the ad_id key is
                    // left out and the event is still logged.
                    Long parseLong = NumberParser.parseLong(str2);
                    if (parseLong != null) {
                        closeStoriesContainerApi.putLong("ad_id", parseLong);
                    }
                    closeStoriesContainerApi.putString("iab_session_id", str);
                    event.putString(StringTable4.getModuleName(), configHolder.name);
                    event.putEnum(ProductType2.DEFAULT_PRODUCT, "product_type");
                    event.putEnum(Platform.ANDROID, "platform");
                    event.putLong("actual_event_time", ViewUtils.getCurrentTime());
                    event.putPayload(closeStoriesContainerApi, "event_payload");
                    event.putString("error_message", stringValue);
                    event.log();
                }

                return Unit.INSTANCE;

            // Maps the action's ordinal to a result: 0 logs attempt, 1 logs success, 2 and 3 both
            // log fail, and any other ordinal throws. A null payload skips logging entirely.
            case 1:
                LeadFormAction leadFormAction = (LeadFormAction) obj;
                Preconditions.checkIndex(leadFormAction, 0);
                SessionHelperRef sessionHelperRef = (SessionHelperRef) this.payloadObjRead;
                if (sessionHelperRef != null) {
                    String str3 = this.labelValueContentWrite;
                    String str4 = this.detailKeyErrorMsgWrite;
                    switch (leadFormAction.ordinal()) {
                        case 0:
                            ActionEvent3 actionEvent3 = new ActionEvent3(sessionHelperRef.helper, sessionHelperRef.session, null, str3, str4);
                            ActionEvent3.withEvent(actionEvent3, "lead_ads_stories_offsite_scraped_mcq", "lead_ads_offsite_scraped_mcq_tap_transfer", "attempt").log();
                            break;
                        case 1:
                            ActionEvent3 actionEvent32 = new ActionEvent3(sessionHelperRef.helper, sessionHelperRef.session, null, str3, str4);
                            ActionEvent3.withEvent(actionEvent32, "lead_ads_stories_offsite_scraped_mcq", "lead_ads_offsite_scraped_mcq_tap_transfer", "success").log();
                            break;
                        case 2:
                        case 3:
                            ActionEvent3 actionEvent33 = new ActionEvent3(sessionHelperRef.helper, sessionHelperRef.session, null, str3, str4);
                            ActionEvent3.withEvent(actionEvent33, "lead_ads_stories_offsite_scraped_mcq", "lead_ads_offsite_scraped_mcq_tap_transfer", "fail").log();
                            break;
                        default:
                            throw CollectionUtils4.newUnsupportedOperation();
                    }
                }

                return Unit.INSTANCE;

            case 2:
                ReminderEvent reminderEvent = (ReminderEvent) obj;
                Preconditions.requireNonNull(reminderEvent);
                // The timestamp is taken on the calling thread before posting, so the runnable
                // receives the time of the event, not the later time the main handler runs it.
                long currentTimeMillis = System.currentTimeMillis();
                ScreenTimeInspector.mainHandler.post(new OffsiteRunnable((OffsiteCallback) this.payloadObjRead, reminderEvent, this.labelValueContentWrite, this.detailKeyErrorMsgWrite, currentTimeMillis));
                return Unit.INSTANCE;
            case 3:
                // The argument is the stem list, the label is the input file path and the detail
                // is the output path. The stem count is logged before muxing, so it is recorded
                // even when the mux or the check fails.
                List asList = MathUtil.asList(obj);
                ((MetricsLogger) this.payloadObjRead).logCount("stem_count", asList.size());
                String outputPath = this.detailKeyErrorMsgWrite;
                File newFileFromPath = ObjectHelpers.newFileFromPath(outputPath);
                int muxedCount = AudioMuxer.defaultMuxer.mux(ObjectHelpers.newFileFromPath(this.labelValueContentWrite), newFileFromPath, asList);
                // The checker compares the output file against the stem count and the count the
                // muxer reports. A non-null result aborts with a RuntimeException; otherwise the
                // output path string is returned.
                String verifyError = MuxChecker.verify(newFileFromPath, asList.size(), muxedCount);
                if (verifyError != null) {
                    throw LayoutInflaterUtils.newRuntimeException("layered mux verify failed: ", verifyError);
                }
                return outputPath;

            case 4:
                // The label is written to both title and subtitle and the preview URL is cleared.
                // The URL is replaced only when the detail is non-null, so a null detail keeps the
                // asset's existing URL.
                MusicAssetModel musicAssetModel = (MusicAssetModel) obj;
                Preconditions.requireNonNull(musicAssetModel);
                String str5 = this.labelValueContentWrite;
                musicAssetModel.subtitle = str5;
                musicAssetModel.title = str5;
                musicAssetModel.previewUrl = null;
                String str6 = this.detailKeyErrorMsgWrite;
                if (str6 != null) {
                    musicAssetModel.url = str6;
                }
                return Unit.INSTANCE;

            case 5:
                // The payload is the throwable being reported; its class name and message are
                // joined, for example "IOException: disk full", or "IOException: <no message>"
                // when the message is null.
                ErrorReport2 errorReport2 = MathUtil.asProvider(obj);
                Throwable th = (Throwable) this.payloadObjRead;
                String className = SnapshotValueHelper.getClassName(th);
                String message = th.getMessage();
                if (message == null) {
                    message = "<no message>";
                }
                errorReport2.annotateString("error_message", StringUtils.concatAll(className, ": ", message));
                // The detail and label annotations are added only when each is non-null, so a
                // report may carry neither, one or both.
                String str7 = this.detailKeyErrorMsgWrite;
                if (str7 != null) {
                    errorReport2.annotateString(StringTable1.lookupString(79), str7);
                }
                String str8 = this.labelValueContentWrite;
                if (str8 != null) {
                    errorReport2.annotateString(StringTable2.getString(474), str8);
                }

                return Unit.INSTANCE;

            case 6:
                // The name always comes from the label. The value is set only when the payload is
                // not the unset marker, and the index is set to 0 in both cases.
                Input2 input2 = (Input2) obj;
                Preconditions.checkIndex(input2, 0);
                NodeProps.setName(input2, this.labelValueContentWrite);
                if (this.payloadObjRead != Constants2.unsetMarker) {
                    NodeProps.setValue(input2, this.detailKeyErrorMsgWrite);
                }
                NodeProps.setIndex(input2, 0);
                return Unit.INSTANCE;

            case 7:
                analyticsLogger5 = MathUtil.asTracker(obj);
                String str9 = this.detailKeyErrorMsgWrite;
                String str10 = this.labelValueContentWrite;
                // The payload iterable is turned into a list first, so the validation and the
                // published result see the same elements.
                List list = ListUtils5.toList((Iterable) this.payloadObjRead);
                // Validation runs before the result object is built, so the result is published
                // only if this call returns normally.
                CollectionUtils4.validateTagResult(str9, str10, list);
                UserTagResult userTagResult = new UserTagResult();
                userTagResult.detail = str9;
                userTagResult.label = str10;
                userTagResult.tags = list;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                analyticsLogger5.publish("media_tag_result", userTagResult);
                return Unit.INSTANCE;
            case 8:
                // The argument must be non-null; it is forwarded with the detail and label to the
                // link handler under the composer-link terms type.
                Preconditions.requireNonNull(obj);
                ((LinkPreviewHandler) this.payloadObjRead).invoke(obj, this.detailKeyErrorMsgWrite, AiTermsType.COMPOSER_LINK, this.labelValueContentWrite, null, null);
                return Unit.INSTANCE;
            case 9:
                // Rebuilds the draft's item list and status filter, then returns a copy of the
                // draft that carries the label and the new list.
                ComposerDraft2 composerDraft2 = (ComposerDraft2) obj;
                Preconditions.checkIndex(composerDraft2, 0);

                SubListableList list2;
                String str11 = this.detailKeyErrorMsgWrite;
                // With a detail, each item whose string value equals the detail and which is an
                // ImageItem is replaced by the payload image; all other items keep their order.
                // Without a detail, the list becomes just the payload image.
                if (str11 != null) {
                    List list3 = composerDraft2.items;
                    Object imageItem = this.payloadObjRead;
                    AbstractCollection newMutableList = ListFactory5.newMutableList(list3);
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        FeedItem3 feedItem3 = MathUtil.nextFeedItem(it);
                        Object obj2 = feedItem3;
                        // Swap in the new image for the matching image item
                        if (ListFactory3.toStringValue(feedItem3).equals(str11) && (obj2 instanceof ImageItem)) {
                            obj2 = imageItem;
                        }
                        newMutableList.add(obj2);
                    }
                    list2 = ImmutableListFactory.copyOf(newMutableList);
                } else {
                    list2 = ImmutableListFactory.listOf(new ImageItem[]{(ImageItem) this.payloadObjRead});
                }
                ItemStatusFilter itemStatusFilter = composerDraft2.filter;
                // The filter map is rebuilt in its own iteration order, keeping an entry only if
                // some item in the new list has that entry's key as its type code. For example,
                // items with type codes 1 and 3 and filter keys 1, 2 and 3 keep keys 1 and 3.
                LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
                Iterator entryIterator = CollectionUtils4.entryIterator(itemStatusFilter);
                // Keep only the statuses whose type code still belongs to an item
                while (entryIterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(entryIterator);
                    int i3 = CollectionUtils4.asInt(entry.getKey());
                    // When the new list is empty no item can match, so every filter entry is
                    // dropped.
                    if (list2 instanceof Collection && CollectionUtils6.isEmpty(list2)) {
                        continue;
                    }
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        if (MathUtil.nextFeedItem(it2).getTypeCode() == i3) {
                            CommonUtils.putEntry(linkedHashMap, entry);
                            break;
                        }
                    }
                }
                // Only the draft, the label, the new list and the filtered map are passed; the
                // null slots and the numeric arguments go to copyWith as they stand, which decides
                // from them what is copied from the source draft.
                return ComposerDraft2.copyWith(null, null, null, null, null, null, null, null, null, null, null, composerDraft2,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        this.labelValueContentWrite, null, list2, null, null, null, null, null, null, null,
                        ImmutableListFactory.fromMap(linkedHashMap), null, null, 2147221311, -1, 511,
                        false, false, false, false, false, false, false, false);

            // Uses the swapped mapping from the Function0 constructor: the detail is the node name
            // and the label is bound together with a hook made from the payload.
            case 10:
                Input2 input22 = (Input2) obj;
                Preconditions.checkIndex(input22, 0);
                NodeProps.setName(input22, this.detailKeyErrorMsgWrite);
                NodeProps.setIndex(input22, 0);
                NodeProps.setBinding(input22, this.labelValueContentWrite, CompositionHook.create(this.payloadObjRead, 249));
                return Unit.INSTANCE;

            case 11:
                Input2 input23 = MathUtil.asPlaceholder(obj);
                // The payload is state whose current value picks the name: the detail only when
                // that value is non-null and its useDetail flag is set, otherwise the label, which
                // is also used while the value is still null.
                StateHolder31 stateHolder31 = (StateHolder31) this.payloadObjRead;
                float f = AmaUi.outerSpacing;
                StateValue value = (StateValue) stateHolder31.getValue();
                if (value == null || !value.useDetail) {
                    NodeProps.setName(input23, this.labelValueContentWrite);
                } else {
                    String str12 = this.detailKeyErrorMsgWrite;
                    NodeProps.setName(input23, str12);
                }
                return Unit.INSTANCE;

            case 12:
                // Cases 12 to 15 and 17 all take an action name from the argument and forward it
                // with the detail and label; only the terms type passed to the handler differs.
                String actionName = CollectionUtils4.asString(obj);
                LinkActionHandler linkActionHandler = (LinkActionHandler) this.payloadObjRead;
                String str13 = this.detailKeyErrorMsgWrite;
                String str14 = this.labelValueContentWrite;
                linkActionHandler.handleAction(AiTermsType.POST_LINK, null, actionName, str13, str14, null);
                return Unit.INSTANCE;

            case 13:
                String actionName2 = CollectionUtils4.asString(obj);
                LinkActionHandler linkActionHandler2 = (LinkActionHandler) this.payloadObjRead;
                String str15 = this.detailKeyErrorMsgWrite;
                String str16 = this.labelValueContentWrite;
                linkActionHandler2.handleAction(AiTermsType.POST_LINK, null, actionName2, str15, str16, null);
                return Unit.INSTANCE;

            case 14:
                String actionName3 = CollectionUtils4.asString(obj);
                LinkActionHandler linkActionHandler3 = (LinkActionHandler) this.payloadObjRead;
                String str17 = this.detailKeyErrorMsgWrite;
                String str18 = this.labelValueContentWrite;
                linkActionHandler3.handleAction(AiTermsType.PODCAST_IN_FEED, null, actionName3, str17, str18, null);
                return Unit.INSTANCE;

            case 15:
                String actionName4 = CollectionUtils4.asString(obj);
                LinkActionHandler linkActionHandler4 = (LinkActionHandler) this.payloadObjRead;
                String str19 = this.detailKeyErrorMsgWrite;
                String str20 = this.labelValueContentWrite;
                linkActionHandler4.handleAction(AiTermsType.PODCAST_IN_PERMALINK, null, actionName4, str19, str20, null);
                return Unit.INSTANCE;

            case 16:
                // Unlike the link handlers, the caption handler receives the label before the
                // detail.
                String captionText = CollectionUtils4.asString(obj);
                ((AmaCaptionHandler) this.payloadObjRead).dispatchAction(captionText, this.labelValueContentWrite, this.detailKeyErrorMsgWrite);
                return Unit.INSTANCE;

            case 17:
                String actionName5 = CollectionUtils4.asString(obj);
                LinkActionHandler linkActionHandler5 = (LinkActionHandler) this.payloadObjRead;
                String str21 = this.detailKeyErrorMsgWrite;
                String str22 = this.labelValueContentWrite;
                linkActionHandler5.handleAction(AiTermsType.MAGIC_RECS_DETAILS_SHEET, null, actionName5, str21, str22, null);
                return Unit.INSTANCE;

            case 18:
                // The value is set only for a non-null detail; the name and index 0 are set either
                // way, and the payload is then launched against the node.
                Input2 input24 = (Input2) obj;
                Preconditions.checkIndex(input24, 0);
                NodeProps.setName(input24, this.labelValueContentWrite);
                String str23 = this.detailKeyErrorMsgWrite;
                if (str23 != null) {
                    NodeProps.setValue(input24, str23);
                }
                NodeProps.setIndex(input24, 0);
                CompositionHook.launch(input24, this.payloadObjRead, 299);
                return Unit.INSTANCE;

            case 19:
                String asString = CollectionUtils4.asString(obj);
                // The cache store is fetched from the session context on every call, not kept in a
                // field.
                final CacheStore2 cacheStore = (CacheStore2) ((SessionContext6) this.payloadObjRead).getInstance(CacheStore2.class, ServiceKey.DEFAULT);
                String str24 = this.labelValueContentWrite;
                String str25 = this.detailKeyErrorMsgWrite;
                // Locks the store so the check and the write happen as one step for any other code
                // that also synchronizes on this store. If the argument equals the detail, the
                // label's entry is removed; otherwise the argument is stored under the label. For
                // example, with detail "off", invoke("off") clears the entry and invoke("on")
                // stores "on".
                synchronized (cacheStore) {
                    if (asString.equals(str25)) {
                        cacheStore.entries.remove(str24);
                        return Unit.INSTANCE;
                    }
                    cacheStore.entries.put(str24, asString);
                    return Unit.INSTANCE;
                }

            case 20:
                // Publishes the label, the detail and the payload episode list, in that order, as
                // one navigation input.
                analyticsLogger5 = MathUtil.asTracker(obj);
                String str50 = this.labelValueContentWrite;
                String str51 = this.detailKeyErrorMsgWrite;
                SubListableList episodes = (SubListableList) this.payloadObjRead;
                analyticsLogger5.publish("podcast_onboarding_completed_result", new PodcastEpisodeIndexNavigationInput(str50, str51, episodes));
                return Unit.INSTANCE;
            case 21:
                Input2 input25 = MathUtil.asPlaceholder(obj);
                String str26 = this.labelValueContentWrite;
                // The detail is appended only when the payload list has more than ten items. For
                // example, eleven items give label plus detail, while exactly ten give the label
                // alone.
                String str27 = MathUtil.listSize(this.payloadObjRead) > 10 ? this.detailKeyErrorMsgWrite : "";
                NodeProps.setName(input25, StringUtils.concat(str26, str27));
                return Unit.INSTANCE;
            case 22:
                // Turns a draft row into a person entry, or returns null when the row must not be
                // shown.
                DraftState5 draftState5 = (DraftState5) obj;
                Preconditions.requireNonNull(draftState5);
                String str28 = this.labelValueContentWrite;
                String str29 = this.detailKeyErrorMsgWrite;
                Map map = (Map) this.payloadObjRead;
                // The id falls back to the fallback id when the primary one is null or blank; if
                // both are unusable the row is dropped.
                String id = draftState5.getId();
                if (id == null || StringUtils3.isBlank(id)) {
                    id = draftState5.getFallbackId();
                    if (id == null || StringUtils3.isBlank(id)) {
                        id = null;
                    }
                }
                if (id == null) {
                    return null;
                }
                String username = draftState5.getUsername();
                // A missing or blank username has no fallback, so the row is dropped at once.
                if (username == null || StringUtils3.isBlank(username)) {
                    return null;
                }
                String fullName = draftState5.getFullName();
                if (fullName == null || StringUtils3.isBlank(fullName)) {
                    fullName = draftState5.getFallbackName();
                    if (fullName == null || StringUtils3.isBlank(fullName)) {
                        return null;
                    }
                }
                // Rows whose username equals the detail or whose id equals the label are excluded.
                if (username.equals(str29) || id.equals(str28)) {
                    return null;
                }
                // A map entry for the id overrides the row's own follow default, and that default
                // counts as true when absent. Any true result drops the row, so only an explicit
                // false or a false default keeps it.
                Boolean bool = (Boolean) map.get(id);
                if (bool != null ? bool.booleanValue() : CollectionUtils4.getBooleanOrDefault(draftState5.getFollowDefault(), true)) {
                    return null;
                }
                Boolean messageFlag = draftState5.getMessageFlag();
                Boolean bool2 = Boolean.TRUE;
                // A true message flag wins over a true requested flag; with neither set the
                // relationship is FOLLOW.
                RelationshipType relationshipType = bool2.equals(messageFlag) ? RelationshipType.MESSAGE : bool2.equals(draftState5.getRequestedFlag()) ? RelationshipType.REQUESTED : RelationshipType.FOLLOW;
                String subtitle = draftState5.getSubtitle();
                if (subtitle == null || StringUtils3.isBlank(subtitle)) {
                    subtitle = null;
                }
                String extraText = draftState5.getExtraText();
                boolean isVerified = draftState5.isVerified();
                ComposeState composeState = new ComposeState();
                composeState.userId = id;
                composeState.username = username;
                composeState.fullName = fullName;
                composeState.subtitle = subtitle;
                composeState.secondaryText = extraText;
                composeState.verified = isVerified;
                composeState.relationship = relationshipType;
                // The entry key is the id with a fixed prefix, for example id "42" gives
                // "person:42".
                composeState.key = StringUtils.concat("person:", id);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return composeState;
            case 23:
                // Annotates the report with the label as the operation, the detail as the phase
                // and the payload lifecycle state's enum name.
                errorReport = MathUtil.asProvider(obj);
                errorReport.annotateString("operation", this.labelValueContentWrite);
                errorReport.annotateString("phase", this.detailKeyErrorMsgWrite);
                String name = ((LifecycleState) this.payloadObjRead).name();
                errorReport.annotateString("source_lifecycle_state", name);

                return Unit.INSTANCE;
            case 24:
                // Selects a contributor for the transcript and returns a new transcript; the
                // argument itself is not modified.
                PodcastTranscript transcript = (PodcastTranscript) obj;
                Preconditions.checkIndex(transcript, 0);
                String str30 = this.labelValueContentWrite;
                String str31 = this.detailKeyErrorMsgWrite;
                ContributorInfo contributorInfo = (ContributorInfo) this.payloadObjRead;
                String str32 = contributorInfo.displayName;
                // A null or empty display name falls back to the detail, which is also the handle
                // used below.
                if (str32 == null || str32.length() <= 0) {
                    str32 = str31;
                }
                ContributorItem contributorItem = new ContributorItem(contributorInfo.avatarUrl, str30, str31, str32, contributorInfo.verified);
                List list4 = transcript.contributors;
                boolean alreadyAdded = false;
                // A contributor is appended only when no existing one has the same label, so
                // repeated calls with the same label never add duplicates.
                if (!(list4 instanceof Collection) || !list4.isEmpty()) {
                    Iterator it3 = list4.iterator();
                    while (it3.hasNext()) {
                        if (((ContributorItem) it3.next()).label.equals(str30)) {
                            alreadyAdded = true;
                            break;
                        }
                    }
                }
                if (!alreadyAdded) {
                    list4 = ListUtils5.appendItem(contributorItem, list4);
                }

                // The non-empty check below holds on this path: either an existing item matched or
                // the new item was appended.
                SubListableList copyOf = ImmutableListFactory.copyOf(list4);
                // Builds the search text from the handle, for example detail "ana" gives "@ana"
                // with the cursor at 4, just past the last character.
                String mention = StringUtils.concat("@", str31);
                // Cursor goes right after the "@" mention
                int cursor = str31.length() + 1;
                Entry newEntry = MathUtil.newEntry(mention, TextRangeFactory.of(cursor, cursor));
                Integer num = Constants2.defaultInteger;
                Alignment7 alignment = Alignment7.defaultAlignment;
                // The typeahead state is rebuilt from defaults, which discards any earlier
                // typeahead state of the argument.
                EditorTypeaheadState state = new EditorTypeaheadState(null, null, null, num, null, null, null, null, alignment, false, false, false, false);

                List list5 = transcript.segments;
                boolean z = transcript.expanded;

                float f2 = transcript.startOffset;
                String str35 = transcript.query;

                float f3 = transcript.endOffset;

                Preconditions.requireNonNullValue(list5);
                Preconditions.requireNonEmpty(copyOf);
                // The copy keeps the model, segments, expanded flag, offsets and query, sets the
                // selection, contributors and search text, and clears the error flag.
                PodcastTranscript transcript2 = new PodcastTranscript(0);
                transcript2.model = transcript.model;
                transcript2.segments = list5;
                transcript2.expanded = z;
                transcript2.startOffset = f2;
                transcript2.query = str35;
                transcript2.endOffset = f3;
                transcript2.selected = contributorItem;
                transcript2.contributors = copyOf;
                transcript2.searchText = newEntry;
                transcript2.hasError = false;
                transcript2.typeaheadState = state;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                return transcript2;
            case 25:
                // Appends the label in the link font weight; when a detail exists the text is also
                // wrapped in a tap annotation that acts on the payload context with that detail.
                AnnotatedBuilder annotatedBuilder = (AnnotatedBuilder) obj;
                Preconditions.requireNonNull(annotatedBuilder);
                FontWeightStyle fontWeight = FontWeightStyle.LINK_WEIGHT;
                long color = ColorValue3.defaultColor;
                long textUnit;
                long fontSize = textUnit = TextUnitValues.UNSPECIFIED;
                TextSpanStyle spanStyle = new TextSpanStyle(null, null, null, null, fontWeight, null, null, null, null, null, color, fontSize, textUnit, color);
                String str36 = this.detailKeyErrorMsgWrite;
                String labelText = this.labelValueContentWrite;
                ActionContext2 actionContext = (ActionContext2) this.payloadObjRead;
                int styleIndex = annotatedBuilder.pushStyle(spanStyle);
                // The nested finally blocks pop the annotation and then the style, in reverse push
                // order, so the builder's stack stays balanced even when an append throws.
                try {
                    if (str36 == null) {
                        annotatedBuilder.append(labelText);
                    } else {
                        TapActionHandler tapActionHandler = new TapActionHandler(actionContext, str36, 3);
                        int annotationIndex = annotatedBuilder.pushStringAnnotation(new ActionRegistry(tapActionHandler, null, "community_graduation_failure_guidelines"));
                        try {
                            annotatedBuilder.append(labelText);
                        } finally {
                            annotatedBuilder.pop(annotationIndex);
                        }
                    }
                } finally {
                    annotatedBuilder.pop(styleIndex);
                }
                return Unit.INSTANCE;
            case 26:
                // Annotates the report with the detail as url, the label as package and the
                // payload intent's data as text; String.valueOf turns missing data into the string
                // "null".
                errorReport = MathUtil.asProvider(obj);
                errorReport.annotateString("hsdp", StringTable0.lookupString(789));
                errorReport.annotateString("url", this.detailKeyErrorMsgWrite);
                errorReport.annotateString("package", this.labelValueContentWrite);
                String intentData = String.valueOf(((Intent) this.payloadObjRead).getData());
                errorReport.annotateString("intent", intentData);
                return Unit.INSTANCE;
            case 27:
                // The payload is the user session, and both limits and the delay are read from its
                // configuration.
                FragmentActivity fragmentActivity = (FragmentActivity) obj;
                Preconditions.checkIndex(fragmentActivity, 0);
                UserSession userSession = (UserSession) this.payloadObjRead;
                String str37 = this.labelValueContentWrite;
                String str38 = this.detailKeyErrorMsgWrite;
                int mobileConfigInt = CollectionUtils4.getMobileConfigInt(CollectionUtils4.getSessionConfig(userSession, false), 36602467211023687L);
                int mobileConfigInt2 = CollectionUtils4.getMobileConfigInt(ExperimentGate3.getExperiment(userSession, false), 36602467211089224L);

                // Navigation is skipped once the count limit or the hourly limit is reached
                deeplinkGate:
                {
                    // A positive count limit takes precedence and the hourly limit is then
                    // ignored. For example, with limit 3 and a stored count of 2 the count becomes
                    // 3 and navigation proceeds, while the next call sees 3 and skips. Neither
                    // limit being positive means no limit.
                    if (mobileConfigInt > 0) {
                        SessionPrefs prefs = SessionPrefs.forSession(userSession);
                        Preconditions.checkIndex(prefs, 0);
                        PrefDelegate countGateway = DeeplinkConfig.countGateway;
                        PrefProperty[] properties = DeeplinkConfig.properties;
                        int count = CollectionUtils4.asInt(countGateway.readValue(prefs, properties[0]));
                        if (count >= mobileConfigInt) {
                            break deeplinkGate;
                        }
                        SessionPrefs prefs2 = SessionPrefs.forSession(userSession);
                        count++;
                        Preconditions.checkIndex(prefs2, 0);
                        PrefProperty countProperty = properties[0];
                        countGateway.writeValue(prefs2, count, countProperty);
                    } else if (mobileConfigInt2 > 0) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        SessionPrefs prefs = SessionPrefs.forSession(userSession);
                        Preconditions.checkIndex(prefs, 0);
                        PrefDelegate timeGateway = DeeplinkConfig.timeGateway;
                        PrefProperty[] properties = DeeplinkConfig.properties;
                        // With an hourly limit of 24 and the last stored time 10 hours ago, the
                        // gate skips; only after more than 24 hours is the current time stored and
                        // navigation allowed.
                        if (currentTimeMillis2 - CollectionUtils4.asLong(timeGateway.readValue(prefs, properties[1])) <= TimeUnit.HOURS.toMillis(mobileConfigInt2)) {
                            break deeplinkGate;
                        }
                        SessionPrefs prefs2 = SessionPrefs.forSession(userSession);
                        long currentTimeMillis3 = System.currentTimeMillis();
                        Preconditions.checkIndex(prefs2, 0);
                        PrefProperty timeProperty = properties[1];
                        timeGateway.writeValue(prefs2, currentTimeMillis3, timeProperty);
                    }
                    // Even after passing a gate, navigation happens only when this flag is on; the
                    // stored count or time has already been updated by then.
                    if (CollectionUtils4.getMobileConfigBool(ExperimentGate3.getExperiment(userSession, false), 36320992234125546L)) {
                        new DeeplinkNavigator().navigate(ObjectHelpers.getFragmentStore(fragmentActivity), "BarcelonaDeeplinkUtil");
                    }
                }
                // The deeplink runnable is created and posted whether or not the gate skipped
                // navigation, after the configured delay, with the detail before the label.
                DeeplinkTarget create = ((DeeplinkFactory) EventLogger10.getService(AppContextProvider2.getAppContext(), 602)).create(fragmentActivity, userSession);
                long mobileConfigLong = CollectionUtils4.getMobileConfigLong(ExperimentGate3.getExperiment(userSession, false), 36602467210892614L);

                MainThread.getHandler().postDelayed(new DeeplinkRunnable(fragmentActivity, create, str38, str37), mobileConfigLong);
                return Unit.INSTANCE;
            case 28:
                // The payload is the tapped cell. The trace marker, the cross-sell logger and the
                // callback are each optional and are checked separately, so any subset of the
                // three may run.
                actionCellItem = (ActionCell) this.payloadObjRead;

                HeavyweightMarker heavyweightMarker = actionCellItem.marker;
                if (heavyweightMarker != null) {
                    String str40 = this.detailKeyErrorMsgWrite;
                    CartTracer cartTracer = heavyweightMarker.marker;
                    int keyHash = HeavyweightMarker.keyHash(heavyweightMarker);
                    CartTracer cartTracer2 = cartTracer;
                    int i5 = keyHash;
                    // The detail annotation and the click point are recorded only while the trace
                    // is active for this marker's key.
                    if (CartTracer.isTraceActive(cartTracer2, i5)) {
                        if (str40 != null) {
                            cartTracer2.logger.markerAnnotate(859126026, keyHash, StringLookup4.lookupString(416), str40);
                        }
                        cartTracer2.logger.markerPoint(859126026, keyHash, "add_to_cart_clicked");
                    }
                }

                CrossSellLogger crossSellLogger = actionCellItem.sheetLogger;
                if (crossSellLogger != null) {
                    String str41 = this.detailKeyErrorMsgWrite;
                    String str42 = this.labelValueContentWrite;
                    AnalyticsEvent createEvent = CrossSellLogger.createEvent(crossSellLogger);
                    // Content block type and variant are added to the extras only when non-null,
                    // and the event is logged only when sampled.
                    if (createEvent.isSampled()) {
                        createEvent.putEnum(ActionType.TAP_COMPONENT, "action");
                        CrossSellLogger.setContentBlockType(ContentBlockType2.DEFAULT, createEvent, crossSellLogger);
                        AbstractMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
                        if (str42 != null) {
                            newLinkedHashMap.put("content_block_type", str42);
                        }
                        if (str41 != null) {
                            newLinkedHashMap.put("content_block_variant", str41);
                        }
                        CrossSellLogger.setBlockExtras(createEvent, crossSellLogger, newLinkedHashMap);
                        createEvent.log();
                    }
                }
                // The cell callback receives the detail only when both the detail and the callback
                // are non-null.
                String str39 = this.detailKeyErrorMsgWrite;
                if (str39 != null) {
                    Function1 function1 = actionCellItem.callback;
                    if (function1 != null) {
                        function1.invoke(str39);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

            case 31:
                // The argument is an integer index passed to the search along with the detail and
                // label; the search result is returned as is.
                int searchIndex = CollectionUtils4.asInt(obj);
                return ((SearchHolder) this.payloadObjRead).helper.search(this.detailKeyErrorMsgWrite, this.labelValueContentWrite, searchIndex);
            case 32:
                ErrorReport2 errorReport22 = MathUtil.asProvider(obj);
                // Annotates the report with the payload database version, the detail as table name
                // and the label as column name.
                errorReport22.annotateString("user_version", String.valueOf(((DatabaseVersion) this.payloadObjRead).getVersion()));
                errorReport22.annotateString("table_name", this.detailKeyErrorMsgWrite);
                errorReport22.annotateString("column_name", this.labelValueContentWrite);
                return Unit.INSTANCE;

            case 33:
                // Logs an impression with the detail and label and returns a looked-up value
                // instead of Unit.
                Preconditions.requireNonNull(obj);
                DirectComposerLogger directComposerLogger = (DirectComposerLogger) this.payloadObjRead;
                directComposerLogger.logItemImpression(StringLookup4.lookupString(738), this.detailKeyErrorMsgWrite, this.labelValueContentWrite, null);
                return ChangeTracker2.lookupValue(1525);

            case 34:
                // Fills the node with index 5, the detail as name, the label as value, zero flags
                // and the payload list as items; the label must be non-null.
                Input2 input26 = (Input2) obj;
                Preconditions.checkIndex(input26, 0);
                NodeProps.setIndex(input26, 5);
                NodeProps.setName(input26, this.detailKeyErrorMsgWrite);
                String str43 = this.labelValueContentWrite;
                Preconditions.requireNonNullString(str43);
                NodeProps.setValue(input26, str43);
                NodeProps.setFlags(input26, 0);
                NodeProps.setItems(input26, (List) this.payloadObjRead);
                return Unit.INSTANCE;
            case 35:
                SerpFeedState serpFeedState = (SerpFeedState) obj;
                Preconditions.checkIndex(serpFeedState, 0);
                SerpRepository serpRepository = (SerpRepository) this.payloadObjRead;
                // The payload repository's cache entry keyed by the joined detail and label is
                // removed first, even when the result list is empty.
                serpRepository.cache.remove(MathUtil.joinWithColon(this.detailKeyErrorMsgWrite, this.labelValueContentWrite));
                List list6 = serpFeedState.results;
                if (list6 instanceof Collection) {
                    if (list6.isEmpty()) {
                        return serpFeedState;
                    }
                }
                // Scans until the first Mention; only then is a filtered copy built. For example,
                // results A, Mention, B become A, B. With no Mention the same state instance is
                // returned.
                Iterator it4 = list6.iterator();
                while (it4.hasNext()) {
                    if (it4.next() instanceof Mention) {
                        ArrayList newArrayList = CollectionUtils4.newArrayList();
                        Iterator it5 = list6.iterator();
                        while (it5.hasNext()) {
                            Object serpResult = it5.next();
                            if (!(serpResult instanceof Mention)) {
                                newArrayList.add(serpResult);
                            }
                        }
                        return SerpFeedState.withResults(serpFeedState, newArrayList);
                    }
                }

                return serpFeedState;

            case 36:
                // The label is set as the value only when non-empty, and calling length on it
                // means it must not be null.
                Input2 input28 = (Input2) obj;
                Preconditions.checkIndex(input28, 0);
                NodeProps.setName(input28, this.detailKeyErrorMsgWrite);
                NodeProps.setIndex(input28, 0);
                String str52 = this.labelValueContentWrite;
                if (str52.length() > 0) {
                    NodeProps.setValue(input28, str52);
                }
                CompositionHook.launch(input28, this.payloadObjRead, 1160);
                return Unit.INSTANCE;

            case 37:
                Input2 input27 = MathUtil.asPlaceholder(obj);
                // The node is enabled only when the payload key equals the detail; the label is
                // the name either way.
                NodeProps.setEnabled(input27, ((StringIntKey) this.payloadObjRead).key.equals(this.detailKeyErrorMsgWrite));
                String str44 = this.labelValueContentWrite;
                NodeProps.setName(input27, str44);
                return Unit.INSTANCE;
            case 38:
                ListenerRegistry5 listenerRegistry5 = (ListenerRegistry5) obj;
                Preconditions.requireNonNull(listenerRegistry5);
                String str45 = this.detailKeyErrorMsgWrite;
                // The screen action is emitted every time; the second value with the label is
                // emitted only while the payload state reads true.
                MutableState mutableState = (MutableState) this.payloadObjRead;
                ComposeModifierHelpers.emitIndexedValue(listenerRegistry5, new GarvoriaScreenAction(str45, mutableState, 34), 547254528);
                if (HashUtils3.getBooleanState(mutableState)) {
                    String str46 = this.labelValueContentWrite;
                    ComposeModifierHelpers.emitIndexedValue(listenerRegistry5, new ComposeLambda22(str46, 19), 1039490245);
                }
                return Unit.INSTANCE;

            case 39:
                ListenerRegistry5 listenerRegistry52 = (ListenerRegistry5) obj;
                Preconditions.requireNonNull(listenerRegistry52);
                Map layers = (Map) this.payloadObjRead;
                String str47 = this.labelValueContentWrite;
                String str48 = this.detailKeyErrorMsgWrite;
                // Emits one value per payload map entry, in the map's iteration order, each
                // carrying that entry's key and value plus the label and detail.
                Iterator iterator1 = CollectionUtils4.entryIterator(layers);
                while (iterator1.hasNext()) {
                    Map.Entry layerEntry = CollectionUtils4.nextEntry(iterator1);
                    Object key = layerEntry.getKey();
                    Object layer = layerEntry.getValue();
                    ComposeModifierHelpers.emitIndexedValue(listenerRegistry52, new ComposeLambda17(layer, key, str47, str48, 6), 1732865755);
                }
                return Unit.INSTANCE;

            case 40:
                Args args = (Args) obj;
                Preconditions.requireNonNull(args);
                String string34 = null;
                TextLayer textLayer = null;
                // Only a TextLayer target can match; any other target is returned unchanged.
                if (args.target instanceof TextLayer) {
                    TextLayer textLayer2 = (TextLayer) args.target;
                    textLayer = textLayer2;
                    string34 = textLayer2.getDetails().key;
                }
                // The layer is rewritten only when its key equals the detail and its value equals
                // the label; the copy keeps the key, passes null for the value and turns the
                // visible flag into 1 or 0.
                if (textLayer != null && Preconditions.areEqual(string34, this.detailKeyErrorMsgWrite) && Preconditions.areEqual(textLayer.getDetails().value, this.labelValueContentWrite)) {
                    ItemDetails details = textLayer.getDetails();
                    return TextLayer.copyWith(textLayer, details.key, null, details.visible ? 1 : 0);
                }
                return args.target;

            default:
                // Reached by every type number without its own case. A null label does nothing;
                // otherwise the cell listener gets the label and the detail.
                String string3 = this.labelValueContentWrite;
                if (string3 == null) {
                    return Unit.INSTANCE;
                }
                actionCellItem = (ActionCell) this.payloadObjRead;
                String str49 = this.detailKeyErrorMsgWrite;

                actionCellItem.listener.invoke(string3, str49);
                return Unit.INSTANCE;
        }
    }

    /**
     * Chosen at construction; it decides which invoke branch runs and so which cast of the payload
     * and argument applies.
     */
    public final int type;
    /**
     * Holds whichever string the constructor mapped to the detail; for types 10 and 28 that
     * mapping is swapped.
     */
    public final String detailKeyErrorMsgWrite;
    public final String labelValueContentWrite;
    /**
     * Cast by each branch to its own type, such as a session, list, map, throwable, handler or
     * state.
     */
    public final Object payloadObjRead;
}
