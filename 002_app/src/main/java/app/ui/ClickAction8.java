/*
 * Implements a single-argument function whose behaviour is fixed at construction by an integer
 * kind and one captured string. invoke switches on the kind and handles kinds 0 to 38 and 56,
 * either inline or through static helpers. Any other kind goes to invokeExtended, which covers 39
 * to 55 and 57 and returns null for the rest. Most kinds fall into three groups. Some test the
 * string against a field of the argument and return a Boolean. Some build a fresh copy of an
 * immutable model with the string substituted in or matching entries removed. The rest write the
 * string into a node or JSON builder and return Unit. Kind 49 parses a speech-recognition message,
 * updates the session's state under its monitor, queues follow-up tasks, and runs them only after
 * the lock is released.
 */
package app.ui;

import android.os.SystemClock;

import com.dalnera.archive.fragment.ArchiveReelFragment;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.tag.model.TopicCommunityBadge;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.basel.text.composer.util.SerializableTextStyleData;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.metaai.models.ResponseToPersistExtras;
import com.dalnera.tagging.activity.ProductTagSuggestionState;
import com.dalnera.tagging.api.model.MediaSuggestedProductTag;
import com.dalnera.user.model.Product;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrAudioProgressJson;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrMessageJson;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrSpeechBoundaryJson;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrSpeechCompleteJson;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrTranscriptJson;
import com.meta.hatch.ui.chat.flights.FlightDetailScreenKey;
import com.meta.hatch.ui.chat.flights.FlightFaresScreenKey;
import com.meta.hatch.ui.chat.flights.FlightResultsScreenKey;
import com.meta.hatch.ui.ideas.data.IdeaCardSummaryJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsPaginationJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsResponseJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsViewerStateJson;
import com.meta.hatch.ui.ideas.data.IdeaSectionJson;
import com.meta.hatch.ui.ideas.data.IdeaSectionPresentationJson;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperation;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Both fields are final and set only in the constructor, so an instance's behaviour never changes
 * after it is built.
 */
public final class ClickAction8 extends BaseLambda implements Function1 {
    /**
     * Kind number that invoke switches on; a value with no matching case in either switch makes
     * the call return null.
     */
    public final int label;
    /**
     * Captured string read by the branches; kinds 16, 27 and 28 check it for null, while kinds
     * such as 2, 13 and 40 call methods on it directly and so need it non-null.
     */
    public final String value;

    /**
     * The text comes first and the kind second, the reverse of the field declaration order, so
     * callers must pass them in this order.
     */
    public ClickAction8(String text, int kind) {
        super(1);
        this.label = kind;
        this.value = text;
    }

    // Handles the lambda kinds that do not fit into invoke().
    public static Object invokeExtended(int kind, Object self, Object item) {
        // self must be a ClickAction8 and item must be the type each case casts to, or the cast
        // throws ClassCastException; kind 56 is handled in invoke and never reaches this switch.
        switch (kind) {
            // Predicate: persistId stays null unless the entry is an HcmListItem with a response
            // that has persist extras, so any other entry type, or a missing link in that chain,
            // is compared as null against value.
            case 39: {
                ClickAction8 action = (ClickAction8) self;
                ListItem3 entry = (ListItem3) item;
                Checks.checkNotNull(entry);
                String persistId = null;
                if (entry instanceof HcmListItem) {
                    MetaAiResponse response = ((HcmListItem) entry).response;
                    if (response != null) {
                        ResponseToPersistExtras extras = response.persistExtras;
                        if (extras != null) {
                            persistId = extras.persistId;
                        }
                    }
                }
                return Checks.areEqual(persistId, action.value);
            }
            // Writes value with one trailing space as "text" and sets "trusted" to true; for value
            // "hi" the builder gets text "hi ". The builder is mutated in place and Unit is
            // returned.
            case 40: {
                ClickAction8 action = (ClickAction8) self;
                JsonBuilder jsonObject = (JsonBuilder) item;
                Checks.checkNotNull(jsonObject);
                String text = action.value.concat(" ");
                JsonBuilderKt.putString("text", text, jsonObject);
                JsonBuilderKt.putBoolean(true, "trusted", jsonObject);
                return Unit.INSTANCE;
            }
            // Counterpart of kind 40: the text is written exactly as captured, with no trailing
            // space, and "trusted" is set to false.
            case 41: {
                ClickAction8 action = (ClickAction8) self;
                JsonBuilder jsonObject = (JsonBuilder) item;
                Checks.checkNotNullArg(jsonObject, 0);
                String text = action.value;
                JsonBuilderKt.putString("text", text, jsonObject);
                JsonBuilderKt.putBoolean(false, "trusted", jsonObject);
                return Unit.INSTANCE;
            }
            // Returns a new TagSuggestion that keeps the incoming suggestion state and takes value
            // as its text, leaving the argument untouched.
            case 42: {
                ClickAction8 action = (ClickAction8) self;
                TagSuggestion tagSuggestion = (TagSuggestion) item;
                Checks.checkNotNull(tagSuggestion);
                String text = action.value;
                ProductTagSuggestionState state = tagSuggestion.suggestion;
                return new TagSuggestion(state, text);
            }
            // Builds a new state in which the item list comes from withValue applied to value and
            // the old items, wrapped as an unmodifiable copy, while query and ids are carried over
            // as they are.
            case 43: {
                ClickAction8 action = (ClickAction8) self;
                ProductTagSuggestionState state = (ProductTagSuggestionState) item;
                Checks.checkNotNull(state);
                List items = ListUtils4.unmodifiableCopy(ListUtils4.withValue(action.value, state.items));
                String query = state.query;
                Set ids = state.ids;
                Checks.checkNotNullResult(items);
                return new ProductTagSuggestionState(query, items, ids);
            }
            // Predicate: only tags whose type equals "pte" can match; for those, the merchant id
            // (null when there is no product or merchant) is tested for membership in a
            // one-element set holding value.
            case 44: {
                ClickAction8 action = (ClickAction8) self;
                MediaSuggestedProductTag tag = (MediaSuggestedProductTag) item;
                Checks.checkNotNull(tag);
                Set singleton = Collections.singleton(action.value);
                if ("pte".equals(tag.type)) {
                    Product product = tag.getProduct();
                    LinkedAccount merchant;
                    String merchantId;
                    if (product != null && (merchant = product.merchant) != null) {
                        merchantId = merchant.getId();
                    } else {
                        merchantId = null;
                    }
                    return ListUtils4.containsItem(singleton, merchantId);
                }
                return false;
            }
            // Predicate using equals on the wrapped item's value, so that value must be non-null
            // or the call throws NullPointerException.
            case 45: {
                ClickAction8 action = (ClickAction8) self;
                ItemWrapper wrapper = (ItemWrapper) item;
                Checks.checkNotNull(wrapper);
                return wrapper.item.getValue().equals(action.value);
            }
            // Predicate: true when the thread entry's name equals value, as decided by
            // Checks.areEqual.
            case 46: {
                ClickAction8 action = (ClickAction8) self;
                ThreadEntry threadEntry = (ThreadEntry) item;
                Checks.checkNotNull(threadEntry);
                String name = threadEntry.name;
                return Checks.areEqual(name, action.value);
            }
            // Returns a copy of the operation with value in the fourth argument of copy, while
            // useCase, version, disableCache and fetchFreshToken are carried over from the
            // original.
            case 47: {
                ClickAction8 action = (ClickAction8) self;
                GetEncryptedProfileInfoOperation user = (GetEncryptedProfileInfoOperation) item;
                Checks.checkNotNull(user);
                String text = action.value;
                LazyValue3[] childSerializers = GetEncryptedProfileInfoOperation.$childSerializers;
                return user.copy(user.useCase, user.version, user.disableCache, text, user.fetchFreshToken);
            }
            // Predicate: compares the holder's name with value through Checks.areEqual.
            case 48: {
                ClickAction8 action = (ClickAction8) self;
                NameHolder holder = (NameHolder) item;
                Checks.checkNotNull(holder);
                String name = holder.name;
                return Checks.areEqual(name, action.value);
            }
            // The session is passed as both the state and the lock, so its own monitor guards
            // every read and write that handleAsrMessage makes to it.
            case 49: {
                ClickAction8 action = (ClickAction8) self;
                AsrSession session = (AsrSession) item;
                Checks.checkNotNullArg(session, 0);
                return handleAsrMessage(session, session, action.value);
            }
            // Predicate over screen keys: a detail or fares key matches on selectedResultId, a
            // results key matches on testMode, and every other key type is false. A detail key
            // whose id differs falls through to the results test, fails its instanceof check, and
            // returns false.
            case 50: {
                ClickAction8 action = (ClickAction8) self;
                ProductKey productKey = (ProductKey) item;
                Checks.checkNotNull(productKey);
                if (productKey instanceof FlightDetailScreenKey
                        && Checks.areEqual(((FlightDetailScreenKey) productKey).selectedResultId, action.value)
                        || productKey instanceof FlightFaresScreenKey
                        && Checks.areEqual(((FlightFaresScreenKey) productKey).selectedResultId, action.value)) {
                    return true;
                }
                if (productKey instanceof FlightResultsScreenKey) {
                    return Checks.areEqual(((FlightResultsScreenKey) productKey).testMode, action.value);
                }
                return false;
            }
            // Removes every entry whose id equals value while keeping the rest in their original
            // order; the filtered list is copied into an immutable list and placed in the third
            // argument of RefreshState.copy.
            case 51: {
                ClickAction8 action = (ClickAction8) self;
                RefreshState refreshState = (RefreshState) item;
                Checks.checkNotNullArg(refreshState, 0);
                List items = refreshState.items;
                String id = action.value;
                AbstractCollection remaining = new ArrayList<>();
                for (Object entry : items) {
                    if (!Checks.areEqual(((RefreshItem) entry).id, id)) {
                        remaining.add(entry);
                    }
                }
                ImmutableItemList remainingItems = ImmutableListFactory.copyOf(remaining);
                return RefreshState.copy(refreshState, null, null, remainingItems, 247, false, false, false);
            }
            // Returns a RefreshState copy with value in the second argument of copy; the other
            // nullable arguments are null.
            case 52: {
                ClickAction8 action = (ClickAction8) self;
                RefreshState refreshState = (RefreshState) item;
                Checks.checkNotNullArg(refreshState, 0);
                return RefreshState.copy(refreshState, null, action.value, null, 251, false, false, false);
            }
            // Same pattern as kind 52, but value goes into the first argument of copy.
            case 53: {
                ClickAction8 action = (ClickAction8) self;
                RefreshState refreshState = (RefreshState) item;
                Checks.checkNotNullArg(refreshState, 0);
                return RefreshState.copy(refreshState, action.value, null, null, 253, false, false, false);
            }
            // Removes the card whose cardId equals value from every section and rebuilds each
            // section and the response. Sections keep their order, and a section left with no
            // cards is still kept. For sections A holding c1 and c2 and B holding c2, with value
            // c2, the result is A holding c1 and B holding nothing.
            case 54: {
                ClickAction8 action = (ClickAction8) self;
                IdeaCardsResponseJson previous = (IdeaCardsResponseJson) item;
                Checks.checkNotNull(previous);
                List sections = previous.sections;
                String cardId = action.value;
                // Presized to the section count, because exactly one rebuilt section is added for
                // each input section.
                ArrayList updatedSections = new ArrayList<>(CollectionUtils5.size(sections));
                for (Object sectionItem : sections) {
                    IdeaSectionJson ideaSectionJson = (IdeaSectionJson) sectionItem;
                    List cards = ideaSectionJson.cards;
                    ArrayList remainingCards = new ArrayList<>();
                    for (Object card : cards) {
                        if (!Checks.areEqual(((IdeaCardSummaryJson) card).cardId, cardId)) {
                            remainingCards.add(card);
                        }
                    }
                    String title = ideaSectionJson.title;
                    String subtitle = ideaSectionJson.subtitle;
                    String caption = ideaSectionJson.caption;
                    IdeaSectionPresentationJson presentation = ideaSectionJson.presentation;
                    Checks.checkNotNull(title);
                    Checks.checkNotNullResult(subtitle);
                    Checks.checkNotNullValue(presentation);
                    // Builds a new section instead of mutating the old one, so the previous
                    // response object keeps its original cards.
                    IdeaSectionJson updatedSection = new IdeaSectionJson(0);
                    updatedSection.title = title;
                    updatedSection.subtitle = subtitle;
                    updatedSection.caption = caption;
                    updatedSection.presentation = presentation;
                    updatedSection.cards = remainingCards;
                    // This volatile store comes after the plain field writes, so under the Java
                    // memory model those writes become visible to any thread that later reads the
                    // volatile field.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    updatedSections.add(updatedSection);
                }
                // Viewer state and pagination are carried over unchanged; only the card lists
                // differ from the previous response.
                IdeaCardsViewerStateJson viewerState = previous.viewerState;
                IdeaCardsPaginationJson pagination = previous.pagination;
                IdeaCardsResponseJson response = new IdeaCardsResponseJson(0);
                response.sections = updatedSections;
                response.viewerState = viewerState;
                response.pagination = pagination;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return response;
            }
            // Returns a new list without every account whose username equals value; each entry's
            // username must be non-null because equals is called on it.
            case 55: {
                ClickAction8 action = (ClickAction8) self;
                List accounts = (List) item;
                Checks.checkNotNull(accounts);
                String username = action.value;
                AbstractCollection remaining = new ArrayList<>();
                for (Object entry : accounts) {
                    if (!((AccountEntry) entry).username.equals(username)) {
                        remaining.add(entry);
                    }
                }
                return remaining;
            }
            // Drops the reel id from the fragment's pending ids and, if a presenter is attached,
            // resets that reel's status to STATUS_DEFAULT; with no presenter only the pending set
            // changes.
            case 57: {
                ClickAction8 action = (ClickAction8) self;
                ArchiveReelFragment fragment = (ArchiveReelFragment) item;
                Checks.checkNotNull(fragment);
                String reelId = action.value;
                fragment.pendingIds.remove(reelId);
                ReelPresenter reelPresenter = fragment.presenter;
                if (reelPresenter != null) {
                    reelPresenter.updateStatus(reelId, Constants2.STATUS_DEFAULT);
                }
                return Unit.INSTANCE;
            }
            // Covers every kind without a case in either switch, including negative numbers.
            default:
                return null;
        }
    }

    // Parses one Voyager ASR message and runs the resulting tasks outside the lock.
    public static Object handleAsrMessage(AsrSession session, Object lock, String text) {
        // Declared outside the synchronized block so that the malformed-message reporter can be
        // invoked after the lock is released.
        ErrorTask errorTask = null;
        HatchVoyagerAsrMessageJson messageValue;
        try {
            // Decoding happens before the lock is taken, so a slow or failing parse never holds
            // the session monitor.
            messageValue = (HatchVoyagerAsrMessageJson) AsrJson.json.decode(text, AsrMessageSerializer.INSTANCE);
        } catch (Exception e) {
            // A message that fails to decode is only logged once the handshake has completed;
            // before that, it produces a malformed_server_message error report.
            synchronized (lock) {
                if (session.handshakeComplete) {
                    Logger9.logWarning("HatchVoyagerAsrSession", "Ignoring malformed Voyager message (%d characters)",
                            text.length());
                } else {
                    errorTask = AsrSession.createErrorReporter(null, session, "malformed_server_message", 0);
                }
            }
            // createErrorReporter can return null, in which case nothing runs; the method returns
            // Unit either way.
            if (errorTask != null) {
                errorTask.invoke();
            }
            return Unit.INSTANCE;
        }
        // Follow-up actions are gathered here instead of run inline, so no callback runs while the
        // session lock is held; they run in the order added once the block ends.
        AbstractCollection tasks = CollectionUtils4.newList();
        synchronized (lock) {
            // A cancelled session drops the message entirely: the method returns before anything
            // is queued, and leaving the synchronized block releases the lock.
            if (session.cancelled) {
                return Unit.INSTANCE;
            }
            // A message with no error field takes the normal path; one carrying an error goes to
            // the error branch further down.
            JsonElement jsonElement = messageValue.error;
            // Breaking out of this labelled block stops processing the message but still runs
            // whatever tasks were queued before the break.
            handle: {
                if (jsonElement == null) {
                    // Until the handshake completes, the first message without an error must carry
                    // a non-empty session id; an empty id queues an invalid_handshake_response
                    // error and nothing else in the message is handled.
                    if (!session.handshakeComplete) {
                        String returnedId = messageValue.sessionId;
                        if (returnedId.length() == 0) {
                            ErrorTask handshakeError = AsrSession.createErrorReporter(null, session,
                                    "invalid_handshake_response", 0);
                            if (handshakeError != null) {
                                tasks.add(handshakeError);
                            }
                            break handle;
                        }
                        String sentId = session.origin;
                        // The server's id wins: a mismatch is logged, and the returned id replaces
                        // the stored origin for later use.
                        if (!returnedId.equals(sentId)) {
                            Logger9.logWarning("HatchVoyagerAsrSession",
                                    "Voyager returned a different session ID (sent=%s, returned=%s)", sentId,
                                    returnedId);
                            session.origin = returnedId;
                        }
                        // Completing the handshake also stamps the activity time and queues
                        // dispatch 24 together with a timeout task built from a fixed 192000
                        // argument.
                        session.handshakeComplete = true;
                        session.lastActivityMs = SystemClock.elapsedRealtime();
                        tasks.add(new FunctionDispatchB(session, 24));
                        Function0 timeoutTask = AsrSession.createTimeoutTask(session, 192000L);
                        if (timeoutTask != null) {
                            tasks.add(timeoutTask);
                        }
                        // Checked again after the handshake tasks are queued; if the flag is set,
                        // the rest of the message is skipped but the queued tasks still run.
                        if (session.cancelled) {
                            break handle;
                        }
                    }
                    // The progress timestamp comes from the progress block, or from the transcript
                    // when there is no progress block. maxProgressMs only ever grows: with a
                    // maximum of 1200, a timestamp of 1500 raises it and resets lastTranscriptMs,
                    // while 900 changes nothing.
                    HatchVoyagerAsrAudioProgressJson progress = messageValue.progress;
                    progressUpdate: {
                        Number number;
                        if (progress != null) {
                            number = progress.timestamp;
                        } else {
                            HatchVoyagerAsrTranscriptJson transcript = messageValue.transcript;
                            if (transcript == null) {
                                break progressUpdate;
                            }
                            number = transcript.timestamp;
                            if (number == null) {
                                break progressUpdate;
                            }
                        }
                        long longValue = number.longValue();
                        if (longValue > session.maxProgressMs) {
                            session.maxProgressMs = longValue;
                            session.lastTranscriptMs = SystemClock.elapsedRealtime();
                        }
                    }
                    // Tracks the largest positive transcript timestamp, with a null maximum
                    // counted as 0. A first transcript at 700 sets the maximum to 700, and
                    // timestamps of 0 or below are ignored.
                    HatchVoyagerAsrTranscriptJson transcriptJson = messageValue.transcript;
                    if (transcriptJson != null) {
                        Number timestamp = transcriptJson.timestamp;
                        if (timestamp != null) {
                            long transcriptTimestampMs = timestamp.longValue();
                            if (transcriptTimestampMs > 0L) {
                                Number maxTranscript = session.maxTranscriptMs;
                                session.maxTranscriptMs = Math.max(
                                        maxTranscript != null ? maxTranscript.longValue() : 0L, transcriptTimestampMs);
                            }
                        }
                    }
                    // The session's eventType chooses how the message is read: 1 handles speech
                    // start, end and complete boundaries, 0 handles transcripts with a final flag,
                    // and any other value throws.
                    int mode = session.eventType.intValue();
                    if (mode != 0) {
                        if (mode != 1) {
                            throw CollectionUtils4.unexpectedState();
                        }
                        // A speech start is only remembered as the pending boundary while no start
                        // index has been fixed, and it queues nothing by itself.
                        HatchVoyagerAsrSpeechBoundaryJson speechStart = messageValue.speechStart;
                        if (speechStart != null) {
                            if (session.speechStartIndex == null) {
                                session.pendingBoundary = speechStart.index;
                            }
                        } else {
                            // A speech end fixes the start index only when it agrees with any
                            // pending boundary. With pending 3, an end at 4 stops processing,
                            // while an end at 3 clears the pending value, sets the start index to
                            // 3, and queues dispatch 19.
                            HatchVoyagerAsrSpeechBoundaryJson speechEnd = messageValue.speechEnd;
                            if (speechEnd != null) {
                                if (session.speechStartIndex == null) {
                                    Number pending = session.pendingBoundary;
                                    if (pending != null && pending.intValue() != speechEnd.index) {
                                        break handle;
                                    }
                                    session.pendingBoundary = null;
                                    session.speechStartIndex = speechEnd.index;
                                    tasks.add(new FunctionDispatchB(session, 19));
                                }
                            } else {
                                // knownStartIndex keeps the original start index, because the
                                // condition below may reassign startIndex to the pending boundary.
                                HatchVoyagerAsrSpeechCompleteJson speechComplete = messageValue.speechComplete;
                                Number startIndex = session.speechStartIndex;
                                Number knownStartIndex = startIndex;
                                // While no start index is fixed, a plain transcript updates
                                // lastText and queues event 35; once a start is fixed, such
                                // transcripts are ignored in this mode.
                                if (speechComplete == null) {
                                    if (startIndex == null) {
                                        HatchVoyagerAsrTranscriptJson transcript = messageValue.transcript;
                                        if (transcript != null) {
                                            session.lastText = transcript.text;
                                            tasks.add(new VoiceSpeechEvent(35, transcript, session));
                                        }
                                    }
                                } else if (startIndex == null && (startIndex = session.pendingBoundary) == null
                                        || speechComplete.index == startIndex.intValue()) {
                                    // If no start was fixed before, the completion's own index
                                    // becomes the start and dispatch 20 is queued ahead of the
                                    // completion event.
                                    if (knownStartIndex == null) {
                                        session.pendingBoundary = null;
                                        session.speechStartIndex = speechComplete.index;
                                        tasks.add(new FunctionDispatchB(session, 20));
                                    }
                                    // An accepted completion always sets the final text, marks the
                                    // session finalized, and queues event 34 followed by a
                                    // speech_complete segment task.
                                    session.lastText = speechComplete.text;
                                    session.finalized = true;
                                    tasks.add(new VoiceSpeechEvent(34, speechComplete, session));
                                    BaseLambda segmentTask = AsrSession.createSegmentTask(session, "speech_complete",
                                            false);
                                    if (segmentTask != null) {
                                        tasks.add(segmentTask);
                                    }
                                }
                            }
                        }
                    } else {
                        // In this mode a speech end only matters as a flag that decides whether a
                        // boundary dispatch (21, 22 or 23) is queued next to the transcript
                        // handling.
                        HatchVoyagerAsrSpeechBoundaryJson speechEnd = messageValue.speechEnd;
                        boolean skipUpdate = false;
                        boolean hasBoundary = CollectionUtils4.isNotNull(speechEnd);
                        HatchVoyagerAsrTranscriptJson transcript = messageValue.transcript;
                        if (transcript == null) {
                            if (hasBoundary) {
                                tasks.add(new FunctionDispatchB(session, 21));
                            }
                        } else {
                            String newText = transcript.text;
                            // Blank transcript text is replaced with the empty string, so
                            // whitespace-only text counts as empty in the checks below.
                            if (StringttKt.isBlank(newText)) {
                                newText = "";
                            }
                            boolean isFinal = transcript.isFinal;
                            // A final transcript arriving before sawSpeech is set records
                            // hasFinal, which later stops a final transcript from taking the
                            // finalization path.
                            if (isFinal && !session.sawSpeech) {
                                session.hasFinal = true;
                            }
                            boolean bothEmpty = newText.length() == 0 && session.lastText.length() == 0;
                            // A final transcript after speech goes on to the audio-time check only
                            // if both texts are empty, or if a non-final transcript has been seen
                            // and hasFinal is not set; otherwise it is handled like an ordinary
                            // update.
                            finalCheck: {
                                if (isFinal) {
                                    if (session.sawSpeech) {
                                        if (!bothEmpty && (!session.pendingFlag || session.hasFinal)) {
                                            break finalCheck;
                                        }
                                        Number time = transcript.timestamp;
                                        // Sample count at 48 kHz converted to milliseconds.
                                        if (time == null
                                                || time.longValue() + 160L >= session.sampleCount * 1000L / 48000L) {
                                            // Finalizing queues the final text task, an optional
                                            // boundary dispatch, and a final_segment task, then
                                            // stops; lastText is not updated on this path.
                                            session.finalized = true;
                                            tasks.add(new ActionTask5(newText, session, 176));
                                            if (hasBoundary) {
                                                tasks.add(new FunctionDispatchB(session, 22));
                                            }
                                            BaseLambda segmentTask = AsrSession.createSegmentTask(session,
                                                    "final_segment", false);
                                            if (segmentTask != null) {
                                                tasks.add(segmentTask);
                                            }
                                            break handle;
                                        }
                                    }
                                    // A final transcript that leaves both texts empty, without
                                    // finalizing, still updates the stored state below but queues
                                    // no transcript task.
                                    if (bothEmpty) {
                                        skipUpdate = true;
                                    }
                                }
                            }
                            // For every transcript that does not finalize, the stored text and
                            // final flag are replaced, and any non-final transcript sets
                            // pendingFlag, which the final check above reads.
                            session.lastText = newText;
                            session.lastWasFinal = isFinal;
                            if (!isFinal) {
                                session.pendingFlag = true;
                            }
                            if (!skipUpdate) {
                                tasks.add(new ContinuationTask4(transcript, session, newText, 30));
                            }
                            if (hasBoundary) {
                                tasks.add(new FunctionDispatchB(session, 23));
                            }
                        }
                    }
                } else {
                    // Error branch: the error kind passed to the reporter comes from string table
                    // entry 173.
                    String errorKind = StringTable4.lookupString(173);
                    JsonObject errorObject = null;
                    JsonElement element = jsonElement;
                    // When the error is an object, its "message" member is used as the text if
                    // present, and the object is kept so the type, code and session id can be read
                    // from it.
                    if (element instanceof JsonObject) {
                        errorObject = (JsonObject) element;
                        JsonElement messageElement = (JsonElement) errorObject.get("message");
                        if (messageElement != null) {
                            element = messageElement;
                        }
                    }
                    String errorMessage = null;
                    // Only a primitive yields text; an object without a message member, or an
                    // array, ends up as the empty string.
                    if (element instanceof JsonPrimitive) {
                        errorMessage = JsonPrimitives.contentOrNull((JsonPrimitive) element);
                    }
                    if (errorMessage == null) {
                        errorMessage = "";
                    }
                    String errorType = AsrSession.readErrorField("errorType", errorObject);
                    String errorCode = AsrSession.readErrorField("errorCode", errorObject);
                    int limit = 128;
                    // Truncate to 128 chars without splitting a surrogate pair.
                    if (errorMessage.length() > 128) {
                        errorMessage = TextTruncation.take(errorMessage,
                                Character.isHighSurrogate(errorMessage.charAt(127)) ? 127 : limit);
                    }
                    String errorSessionId = AsrSession.readErrorField("sessionId", errorObject);
                    Checks.checkNotNullString(errorMessage);
                    AsrErrorDetails details = new AsrErrorDetails();
                    details.errorType = errorType;
                    details.errorCode = errorCode;
                    details.message = errorMessage;
                    details.sessionId = errorSessionId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The server error is queued rather than reported here, so it runs after the
                    // lock is released, along with any other queued task.
                    ErrorTask serverError = AsrSession.createErrorReporter(details, session, errorKind, 0);
                    if (serverError != null) {
                        tasks.add(serverError);
                    }
                }
            }
        }
        // Runs outside the lock, in insertion order, on every path that reaches here, including
        // messages that broke out of the handle block early.
        for (Object task : tasks) {
            CollectionUtils4.runTask(task);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object nativeSupportFallback(Object self) {
        String fallback = ((ClickAction8) self).value;
        if (fallback != null) {
            Logger9.logWarning("ThreadsMaisaUnifiedResponse", "Native support response fallback: %s", fallback);
        }
        return SupportResponses.forType(7);
    }

    /**
     * Returns an immutable copy of the topic list in its original order. Each topic whose name
     * equals value and whose badge type is STATUS_ACTIVE or STATUS_PENDING is rebuilt; all other
     * topics, including matches with a null badge or another type, are added unchanged.
     */
    public static Object clearTopicBadge(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        List topics = ViewMathUtils.asList(item);
        String name = action.value;
        AbstractCollection updated = ListFactory2.newSizedList(topics);
        for (Object entry : topics) {
            LocationBadgeDetails topic = (LocationBadgeDetails) entry;
            String topicName = topic.name;
            if (Checks.areEqual(topicName, name)) {
                TopicCommunityBadge badge = topic.badge;
                if (badge != null) {
                    Integer type = badge.type;
                    if (type != null && (type == Constants2.STATUS_ACTIVE || type == Constants2.STATUS_PENDING)) {
                        String topicId = topic.topicId;
                        String title = topic.title;
                        boolean isFollowing = topic.isFollowing;
                        boolean isMuted = topic.isMuted;
                        boolean isPinned = topic.isPinned;
                        String subtitle = topic.subtitle;
                        boolean isNew = topic.isNew;
                        int followerCount = topic.followerCount;
                        int postCount = topic.postCount;
                        int memberCount = topic.memberCount;
                        int rank = topic.rank;
                        int position = topic.position;
                        String iconUrl = topic.iconUrl;
                        String imageUrl = topic.imageUrl;
                        boolean isVerified = topic.isVerified;
                        List tags = topic.tags;
                        TopicCommunityFlairInfo flairInfo = topic.flairInfo;
                        String description = topic.description;
                        String category = topic.category;
                        // The rebuilt topic carries over every other field read above and receives
                        // null where the badge is not passed.
                        topic = new LocationBadgeDetails(null, flairInfo, topicName, topicId, title, subtitle, iconUrl,
                                imageUrl, description, category, tags, followerCount, postCount, memberCount, rank,
                                position, isFollowing, isMuted, isPinned, isNew, isVerified);
                    }
                }
            }
            updated.add(topic);
        }
        return ImmutableListFactory.copyOf(updated);
    }

    /**
     * item is unboxed as the is_www flag. The marker instance key is the hash of the key string
     * built from value, so the same content id always addresses the same marker instance.
     */
    public static Object annotateDummyResponse(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        boolean isWww = CollectionUtils4.unboxBoolean(item);
        FeatureSnapshot localSnapshot = FeatureFlags.defaults;
        String contentId = action.value;
        MarkerLogger4 markerLogger = Environment2.getMarkerLogger();
        int instanceKey = KeyStrings.keyFor(contentId, 0).hashCode();
        // Logs the point and both annotations only when the marker is already on for this
        // instance; otherwise the call does nothing but still returns Unit.
        if (markerLogger.isMarkerOn(604516568, instanceKey)) {
            markerLogger.markerPoint(604516568, instanceKey, "dummy_response_received");
            markerLogger.markerAnnotate(604516568, instanceKey, "dummy_response_received", true);
            markerLogger.markerAnnotate(604516568, instanceKey, "is_www", isWww);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyTextTransform(Object self, Object item) {
        // The transform must also implement Function1, or the cast throws. A null or empty result
        // becomes null, so callers only ever see non-empty text or null.
        ClickAction8 action = (ClickAction8) self;
        TextTransform transform = (TextTransform) item;
        Checks.checkNotNull(transform);
        Function1 function = (Function1) transform;
        String result = SharedHelpers.transform(action.value, function);
        if (result != null && result.length() > 0) {
            return result;
        }
        return null;
    }

    /**
     * Returns a Selection3 copy whose selected key is value only if lookup finds it in the current
     * state; an unknown key is passed as null instead.
     */
    public static Object selectIfKnown(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        Selection3 filterState = (Selection3) item;
        Checks.checkNotNullArg(filterState, 0);
        String key = action.value;
        return Selection3.copy(null, null, null, null, null, filterState, null, null, null,
                filterState.lookup(key) == null ? null : key, null, null, null, null, 262111, false, false, false,
                false, false);
    }

    @NeverInline
    public static Object matchesMusicAsset(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        SectionItem section = (SectionItem) item;
        Checks.checkNotNull(section);
        ListItem5 musicAsset = section.getMusicAsset();
        return Booleans.booleanEquals(musicAsset != null ? musicAsset.getAssetId() : null, action.value);
    }

    @NeverInline
    public static Object matchesTextStyle(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        SerializableTextStyleData data = TextStyleCodec.parseTextStyleData(CollectionUtils4.asString(item));
        boolean matches;
        if (data != null) {
            String key = action.value;
            matches = Checks.areEqual(TextStyleCodec.serializeTextStyleKey(data), key);
        } else {
            matches = false;
        }
        return matches;
    }

    // Returns member info only when exactly one member matches the normalized key.
    public static Object findMemberInfo(Object self, Object item) {
        // A null or blank query skips the search and returns null.
        ClickAction8 action = (ClickAction8) self;
        MemberSearchState searchState = (MemberSearchState) item;
        Checks.checkNotNull(searchState);
        String query = searchState.query;
        MemberInfo memberInfo = null;
        if (query != null && !StringttKt.isBlank(query)) {
            List members = searchState.members;
            String key = action.value;
            Iterator iterator = members.iterator();
            boolean found = false;
            Object match = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Only the member's keys are normalized before the comparison, so value must
                // already be in normalized form to match anything.
                MemberEntry memberEntry = (MemberEntry) next;
                if (!Usernames.normalize(memberEntry.primaryKey).equals(key)
                        && !Usernames.normalize(memberEntry.secondaryKey).equals(key)) {
                    continue;
                }
                // A second match clears the first and stops the loop, so zero matches and two or
                // more matches both leave match null. Members a and b that both normalize to the
                // key therefore give no result.
                if (found) {
                    match = null;
                    break;
                }
                found = true;
                match = next;
            }
            MemberEntry uniqueMember = (MemberEntry) match;
            if (uniqueMember != null) {
                String displayName = searchState.displayName;
                CssSelectorSpec selector = new CssSelectorSpec(query);
                // The secondary key becomes the member key even when the match was made on the
                // primary key.
                String memberKey = uniqueMember.secondaryKey;
                Checks.checkNotNull(displayName);
                Checks.checkNotNullString(memberKey);
                memberInfo = new MemberInfo();
                memberInfo.displayName = displayName;
                memberInfo.selector = selector;
                memberInfo.memberKey = memberKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            return memberInfo;
        }
        return memberInfo;
    }

    /**
     * Only a top-level thread, with no parent, and with metadata, can change. The first metadata
     * item whose id equals value is chosen, and only if it is a ResourceKey2 is the looked-up card
     * merged in and its resource attached.
     */
    public static Object attachResource(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        ThreadItem2 thread = SharedHelpers.asThreadItem(item);
        String id = action.value;
        if (thread.parent == null) {
            ThreadMetadata2 metadata = thread.metadata;
            if (metadata != null) {
                Iterator iterator = metadata.items.iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The comparison is called on value, so value must be non-null here.
                    if (id.equals(((Item2) next).getId())) {
                        match = next;
                        break;
                    }
                }
                if (match instanceof ResourceKey2) {
                    ResourceKey2 resourceKey = (ResourceKey2) match;
                    return ThreadItem2.withResource(ThreadMerger.mergeThread(thread, metadata.lookupCard(id)),
                            resourceKey.resource);
                }
                return thread;
            }
        }
        return thread;
    }

    /**
     * Rebuilds the thread's community UI with value passed in the slot after footer and every
     * other field carried over; a thread with no community UI gets null.
     */
    public static Object updateCommunityUi(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        ThreadItem2 thread = SharedHelpers.asThreadItem(item);
        CommunityUiItem communityUi = thread.communityUi;
        CommunityUiItem updated;
        if (communityUi != null) {
            String text = action.value;
            String communityId = communityUi.communityId;
            String name = communityUi.name;
            CommunityStyle style = communityUi.style;
            CommunityImage icon = communityUi.icon;
            CommunityImage banner = communityUi.banner;
            int index = communityUi.index;
            String title = communityUi.title;
            String description = communityUi.description;
            boolean isJoined = communityUi.isJoined;
            String joinState = communityUi.joinState;
            String inviteLink = communityUi.inviteLink;
            String headerText = communityUi.headerText;
            Integer unreadCount = communityUi.unreadCount;
            String topic = communityUi.topic;
            String footer = communityUi.footer;
            Integer memberCount = communityUi.memberCount;
            boolean isAdmin = communityUi.isAdmin;
            boolean isMuted = communityUi.isMuted;
            boolean isPrivate = communityUi.isPrivate;
            boolean isVerified = communityUi.isVerified;
            updated = new CommunityUiItem(style, icon, banner, unreadCount, memberCount, communityId, name, title,
                    description, joinState, inviteLink, headerText, topic, footer, text, index, isJoined, isAdmin,
                    isMuted, isPrivate, isVerified);
        } else {
            updated = null;
        }
        return ThreadItem2.withCommunityUi(thread, updated);
    }

    // Replaces the word after the trigger character before the cursor with the given mention.
    public static Object insertMention(Object self, Object item) {
        // cursor is the last index of the selection. wordStart is one past the last separator
        // match at or before the cursor, and triggerIndex is the last trigger match. With the
        // separator at 2, the trigger at 3 and the cursor at 6, characters 4 to 6 are replaced
        // with value plus a space.
        ClickAction8 action = (ClickAction8) self;
        EditorValue field = (EditorValue) item;
        Checks.checkNotNull(field);
        String insert = action.value;
        String text = field.text.text;
        int cursor = ImageUrlFactory.lastIndex(field.selection);
        int wordStart = MentionHashtagParser.lastIndexOf(text, new GroupKeyFunction(17), cursor) + 1;
        int triggerIndex = MentionHashtagParser.lastIndexOf(text, new GroupKeyFunction(16), cursor);
        // If the trigger sits before the current word or after the cursor, the field is returned
        // unchanged.
        return triggerIndex >= wordStart && triggerIndex <= cursor
                ? MentionHashtagParser.replaceRange(text, insert.concat(" "), cursor, triggerIndex + 1, cursor)
                : field;
    }

    /**
     * Rebuilds the media banner with value as the last constructor argument and the other fields
     * carried over; a thread without a banner gets null.
     */
    public static Object updateMediaBanner(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        ThreadItem2 thread = (ThreadItem2) item;
        Checks.checkNotNullArg(thread, 0);
        MediaItemData2 media = thread.mediaBanner;
        MediaItemData2 updated;
        if (media != null) {
            String text = action.value;
            String title = media.title;
            ImageUrl thumbUrl = media.thumbUrl;
            ImageUrl fullUrl = media.fullUrl;
            String subtitle = media.subtitle;
            String badge = media.badge;
            String cta = media.cta;
            String footer = media.footer;
            String clickUrl = media.clickUrl;
            Boolean isSponsored = media.isSponsored;
            String caption = media.caption;
            BannerStyle style = media.style;
            updated = new MediaItemData2(style, thumbUrl, fullUrl, isSponsored, title, subtitle, badge, cta, footer,
                    clickUrl, caption, text);
        } else {
            updated = null;
        }
        return ThreadItem2.copyWith(thread, null, updated, null, null, null, null, null, null, -65537, -1);
    }

    /**
     * Eligible only when the account id is non-empty and differs from value, the secondary name is
     * non-empty, and excluded is not true. A null excluded still counts as eligible, and info must
     * be non-null because it is dereferenced.
     */
    public static Object isOtherEligibleUser(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        LinkedAccount account = (LinkedAccount) item;
        Checks.checkNotNull(account);
        String id = account.getId();
        boolean eligible;
        if (id.length() > 0 && !id.equals(action.value)) {
            AccountInfo info = account.info;
            String secondaryName = info.secondaryName;
            if (secondaryName != null && secondaryName.length() != 0) {
                Boolean excluded = info.excluded;
                eligible = true;
                if (CollectionUtils4.equalsBoolean(excluded, true)) {
                    eligible = false;
                }
            } else {
                eligible = false;
            }
        } else {
            eligible = false;
        }
        return eligible;
    }

    public static Object updateCityBadge(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        ThreadItem2 thread = (ThreadItem2) item;
        Checks.checkNotNullArg(thread, 0);
        CityBadgeCard card = thread.cityBadgeCard;
        String none = null;
        CityBadgeCard updated = null;
        if (card != null) {
            String text = action.value;
            // An empty value is stored as null badge text, so passing "" clears the badge; the
            // other card fields are copied over.
            String badgeText = text.length() != 0 ? text : none;
            String title = card.title;
            String subtitle = card.subtitle;
            CityBadgeModel model = card.model;
            int priority = card.priority;
            long updatedAt = card.updatedAt;
            boolean isPinned = card.isPinned;
            updated = new CityBadgeCard(model, title, subtitle, badgeText, priority, updatedAt, isPinned);
        }
        // A thread without a city badge card gets a null card passed to the copy.
        return ThreadItem2.copyWithCityBadge(null, null, thread, null, null, updated, -1, -134217729, 511);
    }

    /**
     * True only for a visible state whose action equals "select" ignoring case, such as "SELECT",
     * and whose normalized value, with null treated as "", equals the captured string.
     */
    public static Object isSelectedMember(Object self, Object item) {
        ClickAction8 action = (ClickAction8) self;
        MemberSearchState searchState = (MemberSearchState) item;
        Checks.checkNotNull(searchState);
        boolean selected;
        if (!searchState.hidden) {
            String actionName = searchState.action;
            selected = true;
            if (actionName != null && actionName.equalsIgnoreCase("select")) {
                String selectedValue = searchState.value;
                if (!Usernames.normalize(selectedValue == null ? "" : selectedValue).equals(action.value)) {
                    selected = false;
                }
            } else {
                selected = false;
            }
        } else {
            selected = false;
        }
        return selected;
    }

    @Override
    public final Object invoke(Object item) {
        // Kinds without a case here go to invokeExtended, which also decides what unmatched
        // numbers return.
        int kind = this.label;
        switch (kind) {
            case 0:
                return isSelectedMember(this, item);
            case 1:
                return findMemberInfo(this, item);
            // A count of 1 returns the base string unchanged; any other count, including 0 or a
            // negative number, joins base, "-" and the number.
            case 2: {
                int intValue = ((Number) item).intValue();
                String base = this.value;
                if (intValue == 1) {
                    return base;
                }
                return KeyStrings.join(base, "-", intValue);
            }
            case 3: {
                String id = (String) item;
                Checks.checkNotNullArg(id, 0);
                return StringttKt.matchesText(this.value, id, false);
            }
            case 4:
                return isOtherEligibleUser(this, item);
            // Writes value as the node's name and a fixed composer identifier as its value,
            // mutating the node and returning Unit.
            case 5: {
                Input2 input = (Input2) item;
                Checks.checkNotNullArg(input, 0);
                NodeProps.setName(input, this.value);
                NodeProps.setValue(input, "new_thread_screen_composer");
                return Unit.INSTANCE;
            }
            case 6:
                return insertMention(this, item);
            case 7:
                return updateCityBadge(this, item);
            case 8:
                return updateCommunityUi(this, item);
            case 9:
                return updateMediaBanner(this, item);
            case 10: {
                ThreadItem2 thread = (ThreadItem2) item;
                Checks.checkNotNullArg(thread, 0);
                return ThreadItem2.copyWith(thread, null, null, null, null, null, this.value, null, null, -1, -513);
            }
            case 11:
                return attachResource(this, item);
            case 12: {
                String text = (String) item;
                Checks.checkNotNull(text);
                return text.equals(this.value);
            }
            // Returns the single character at the given index as a String; the index must lie
            // between 0 and the string's length minus 1, or charAt throws.
            case 13: {
                int intValue = ((Number) item).intValue();
                return String.valueOf(this.value.charAt(intValue));
            }
            // prepare runs first. The record happens unless DEBUG_ENABLED is exactly false, so a
            // null flag still records.
            case 14: {
                DrawScope2 drawScope = (DrawScope2) item;
                Checks.checkNotNullArg(drawScope, 0);
                drawScope.prepare();
                String requestName = this.value;
                Boolean enabled = PerfLogger2.DEBUG_ENABLED;
                if (!Boolean.valueOf(false).equals(enabled)) {
                    PerfLogger2.sink.record(ComponentType.AVATAR, requestName);
                }
                return Unit.INSTANCE;
            }
            // Joins the entry's label and value, label first, with a newline separator and empty
            // prefix and suffix.
            case 15: {
                String[] parts = new String[2];
                ListEntry entry = (ListEntry) item;
                Checks.checkNotNull(entry);
                parts[0] = entry.label;
                parts[1] = this.value;
                ArrayList list = new ArrayList<>();
                CollectionAdds.addAll(list, parts);
                return ListUtils4.joinToString("\n", "", "", list);
            }
            case 16:
                return nativeSupportFallback(this);
            // Three kinds share this branch, and each writes the captured text as the node's
            // value.
            case 17:
            case 18:
            case 19: {
                Input2 input = (Input2) item;
                Checks.checkNotNull(input);
                NodeProps.setValue(input, this.value);
                return Unit.INSTANCE;
            }
            case 20: {
                DraftState5 state = (DraftState5) item;
                Checks.checkNotNull(state);
                // Negated test: true when the draft key differs from value.
                return !Checks.areEqual(state.getDraftKey(), this.value);
            }
            case 21:
            // Negated equality, so these kinds keep strings other than value and reject value
            // itself.
            case 56: {
                String text = (String) item;
                Checks.checkNotNull(text);
                return !text.equals(this.value);
            }
            case 22:
                return selectIfKnown(this, item);
            case 23: {
                LabelEntry entry = (LabelEntry) item;
                Checks.checkNotNullArg(entry, 0);
                return entry.label.equals(this.value);
            }
            case 24: {
                LinkData linkData = (LinkData) item;
                Checks.checkNotNull(linkData);
                return linkData.name.equals(this.value);
            }
            case 25:
                return clearTopicBadge(this, item);
            case 26: {
                GifResult gif = (GifResult) item;
                Checks.checkNotNull(gif);
                return gif.media.id.equals(this.value);
            }
            case 27: {
                Input2 input = (Input2) item;
                Checks.checkNotNull(input);
                String text = this.value;
                // A null value is written as an empty name instead of null.
                NodeProps.setName(input, text == null ? "" : text);
                return Unit.INSTANCE;
            }
            case 28: {
                Input2 input = (Input2) item;
                Checks.checkNotNull(input);
                // The flag is cleared even when value is null; the value is only written, with
                // string pool entry 180 appended, when value is non-null.
                NodeProps.clearFlag(input);
                String text = this.value;
                if (text != null) {
                    NodeProps.setValue(input, text.concat(StringPool.get(180)));
                }
                return Unit.INSTANCE;
            }
            case 29: {
                Input2 input = (Input2) item;
                Checks.checkNotNull(input);
                String text = this.value;
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                // Sets annotated text made of value with an empty annotation list.
                NodeProps.setAnnotatedText(input, new AnnotatedText(text, emptyList));
                return Unit.INSTANCE;
            }
            case 30:
                return matchesTextStyle(this, item);
            case 31: {
                StickerModel6 sticker = (StickerModel6) item;
                Checks.checkNotNull(sticker);
                return sticker.id.equals(this.value);
            }
            case 32: {
                LabeledItem labeledItem = (LabeledItem) item;
                Checks.checkNotNull(labeledItem);
                return Checks.areEqual(labeledItem.label, this.value);
            }
            case 33: {
                NamedItem namedItem = (NamedItem) item;
                Checks.checkNotNull(namedItem);
                return Checks.areEqual(namedItem.name, this.value);
            }
            case 34:
                return matchesMusicAsset(this, item);
            case 35:
            // Both kinds test the account id against value with equals, so the account id must be
            // non-null.
            case 36: {
                LinkedAccount account = (LinkedAccount) item;
                Checks.checkNotNull(account);
                return account.getId().equals(this.value);
            }
            case 37:
                return applyTextTransform(this, item);
            case 38:
                return annotateDummyResponse(this, item);
            default:
                // invokeExtended receives the same kind, this instance and the raw item, so it
                // applies the same casting rules as this switch.
                return invokeExtended(kind, this, item);
        }
    }
}
