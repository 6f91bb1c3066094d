/*
 * Implements one Kotlin Function1 whose behavior is chosen by the integer kind given at
 * construction; invoke switches on kind and runs one small, independent body for each value. Most
 * bodies cast the single argument to an expected type and return a field, a prefixed string key, a
 * boolean test or a fixed value. Others log a Throwable and return Unit. Two bodies read a JSON
 * object from a token parser, first collecting fields into a map and then building a draft or
 * edits model from it. Every throwable raised inside invoke, checked or not, leaves through
 * rethrow as the same object, and the class adds no state beyond kind.
 */
package app.ui;

import com.dalnera.api.schemas.AudioStateEditsImpl;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.creation.capture.quickcapture.freetransform.transformmatrix.TransformMatrixConfig;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.model.mediasize.VideoUrlImpl;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance runs exactly one branch of invoke, the one for its kind. An argument of the wrong
 * runtime type shows up as a ClassCastException from the cast at the top of that branch, and the
 * catch at the end passes it on unchanged.
 */
public final class Callback7 extends LambdaBase implements Function1 {
    /**
     * Branch selector fixed at construction. Values with no case label fall to the default branch,
     * which expects a Boolean: 2, 3, 8 to 16, 107, 117, anything above 132 and any negative
     * number.
     */
    public final int kind;

    /**
     * The classId becomes kind unchanged, with no range check, so an unknown id only shows itself
     * when invoke reaches the default branch and the argument is not a Boolean.
     */
    @NeverInline
    public Callback7(final int classId) {
        super(1);
        this.kind = classId;
    }

    /**
     * Returns the branch result boxed as Object, and branches that only cause effects return
     * Unit.INSTANCE. The whole switch sits in a try block so that any Throwable, including the
     * checked IOException thrown by the JSON branches, goes through rethrow.
     */
    @Override
    public final Object invoke(final Object p0) {
        try {
            switch (this.kind) {
                // Ignores the argument and always yields the boxed Integer 1.
                case 0:
                    return 1;
                case 1: {
                    final Subscription subscription = (Subscription) p0;
                    Preconditions.requireNonNull(subscription);
                    // Drops the entry for this subscription's requestId from the static
                    // pendingRequests collection, which other code can also reach. The removal
                    // goes by requestId, not by the subscription object itself.
                    BridgePendingRequests.pendingRequests.remove(subscription.requestId);
                    return Unit.INSTANCE;
                }
                case 4:
                    final Throwable it = (Throwable) p0;
                    // Logs the failure under a tag read from a string table and returns Unit. No
                    // null check runs first, so a null argument goes straight to the logger.
                    Logger9.logException(StringLookup4.lookupString(326), "Fromage Query failed", it);
                    return Unit.INSTANCE;
                case 5:
                    final Throwable it2 = (Throwable) p0;
                    Preconditions.requireNonNull(it2);
                    // Same logging shape as kind 4, except the tag is fixed and the message comes
                    // from a table.
                    Logger9.logException("BaseMapFancyPins", StringTable.lookup(1706), it2);
                    return Unit.INSTANCE;
                case 6:
                case 51:
                case 71:
                    // Three kinds share this body: requireNonNull on the argument, then its
                    // toString.
                    Preconditions.requireNonNull(p0);
                    return p0.toString();
                case 7:
                    final TypeInfo it3 = (TypeInfo) p0;
                    Preconditions.requireNonNull(it3);
                    final String type = it3.type;
                    final List values = TypeConstants.values;
                    // True when type equals the element at index 1 or at index 2 of the shared
                    // TypeConstants.values list, compared with Preconditions.areEqual. The list
                    // must hold at least three entries, or get throws IndexOutOfBoundsException.
                    return ((Boolean) (Preconditions.areEqual(type, values.get(1)) || Preconditions.areEqual(type, values.get(2)))).booleanValue();
                case 17:
                    Preconditions.requireNonNull(p0);
                    // The hash code boxed as an Integer; for the String "ab" this is 97*31 + 98 =
                    // 3105.
                    return p0.hashCode();
                case 18:
                    Preconditions.requireNonNull(p0);
                    // Same toString body as kinds 6, 51 and 71, under its own label.
                    return p0.toString();
                case 19: {
                    final SubscriptionKey3 subscriptionKey = (SubscriptionKey3) p0;
                    Preconditions.requireNonNull(subscriptionKey);
                    // Passes the ResetSignal singleton to the key's reset function, drops whatever
                    // that call returns, and returns Unit.
                    subscriptionKey.reset.invoke(ResetSignal.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 20: {
                    final Error41 error = (Error41) p0;
                    Preconditions.requireNonNull(error);
                    // Wraps the error in a RecordBundle with the shared empty list in both list
                    // slots.
                    return new RecordBundle(error, EmptyList2.INSTANCE, EmptyList2.INSTANCE);
                }
                case 21: {
                    final Error41 error = (Error41) p0;
                    Preconditions.requireNonNull(error);
                    // Like kind 20, but builds a ListKey3 with a single empty-list slot.
                    return new ListKey3(error, EmptyList2.INSTANCE);
                }
                case 22:
                    Preconditions.requireNonNull(p0);
                    // Another plain toString after requireNonNull.
                    return p0.toString();
                case 23:
                case 101:
                    // Ignores the argument and returns the shared empty-list singleton.
                    return EmptyList2.INSTANCE;
                case 24:
                    final MediaEffectParams it4 = (MediaEffectParams) p0;
                    Preconditions.requireNonNull(it4);
                    final String title = it4.title;
                    final Integer kind = it4.kind;
                    final String label = it4.label;
                    final String colorHex = it4.colorHex;
                    // Builds a readable summary in this order: the title, then "(kind=" with the
                    // formatted kind, a separator taken from the constant table, the label,
                    // ",initRef=" with colorHex, and a closing ")".
                    return StringUtils.concatParts(title, "(kind=", KindFormatter.formatKind(kind), ConstantStrings.getConstantString(41), label, ",initRef=", colorHex, ")");
                case 25:
                    final MediaEffectParams it5 = (MediaEffectParams) p0;
                    Preconditions.requireNonNull(it5);
                    // Picks the first non-null of width and alpha, and falls back to
                    // Integer.MAX_VALUE. For example, width null and alpha 0.5 gives 0.5, while
                    // both null gives 2147483647. The runtime type of the result therefore depends
                    // on which value was chosen.
                    if (it5.width == null) {
                        final Float alpha = it5.alpha;
                        if (alpha == null) {
                            return Integer.MAX_VALUE;
                        }
                        return alpha;
                    }
                    return it5.width;
                case 26:
                    final MediaEffectParams it6 = (MediaEffectParams) p0;
                    Preconditions.requireNonNull(it6);
                    // Returns the title alone, with no formatting.
                    return it6.title;
                case 27:
                    final ErrorMapper2 it7 = (ErrorMapper2) p0;
                    Preconditions.requireNonNull(it7);
                    final FetchResult observerValue = it7.fetchResult();
                    // Returns the fetched result as is only when FetchResult.isValid accepts it
                    // and its value is non-null. Otherwise it returns a fresh FetchResult built
                    // from the shared empty list.
                    if (FetchResult.isValid(observerValue) && observerValue.value != null) {
                        return observerValue;
                    }
                    return FetchResult.of(EmptyList2.INSTANCE);
                case 28:
                    // There is no null check here. A null argument fails on the field read with a
                    // NullPointerException, which rethrow passes on.
                    return ((CameraAREffect) p0).effectName;
                case 29:
                    final JsonParser2 it8 = (JsonParser2) p0;
                    Preconditions.requireNonNull(it8);
                    // Delegates to TstfJsonParser.parseValue with the parser in whatever position
                    // the caller left it.
                    return TstfJsonParser.parseValue(it8);
                case 30:
                    final String it9 = (String) p0;
                    Preconditions.requireNonNull(it9);
                    // Prefixes the text with a bullet and a space, so "Milk" becomes "• Milk".
                    return StringUtils.concat("• ", it9);
                case 31:
                case 45:
                case 46:
                case 47:
                case 49:
                case 50:
                    // Six kinds ignore the argument and return the boxed Integer 0.
                    return 0;
                case 32:
                    final Throwable it10 = (Throwable) p0;
                    // Null is accepted here and cancellations are not logged, so only other
                    // failures reach the error log. Unit is returned in every case.
                    if (it10 != null && !(it10 instanceof CancellationException)) {
                        Logger9.logError("CommunityCardsRepository", "Community Cards prefetch failed", it10);
                    }
                    return Unit.INSTANCE;
                case 33:
                    final CollaboratorSelection it11 = (CollaboratorSelection) p0;
                    Preconditions.requireNonNull(it11);
                    // Builds a key from the fixed prefix and the collaborator id; for example, id
                    // 42 gives "collaborator_picker_selected_42".
                    return StringUtils.concat("collaborator_picker_selected_", it11.id);
                case 34:
                    final ListItem it12 = (ListItem) p0;
                    Preconditions.requireNonNull(it12);
                    final Object value2 = it12.value;
                    // Uses the item's own value when it has one. Otherwise it returns the decimal
                    // text of the item's hashCode, so items without values are told apart only as
                    // far as their hashes differ.
                    if (value2 != null) {
                        return value2;
                    }
                    return String.valueOf(it12.hashCode());
                case 35:
                    final TypeaheadTag it13 = (TypeaheadTag) p0;
                    Preconditions.requireNonNull(it13);
                    // Key made of a two-part prefix separated by a colon, followed by the tag's
                    // search key.
                    return StringUtils.concat("creation_tag_typeahead_list:tag_typeahead_search_results:", it13.getSearchKey());
                case 36:
                    final Media it14 = (Media) p0;
                    Preconditions.requireNonNull(it14);
                    // One key per media id under the community_ifu_ prefix.
                    return StringUtils.concat("community_ifu_", it14.id);
                case 37:
                    final RequestData it15 = (RequestData) p0;
                    Preconditions.requireNonNull(it15);
                    // Kinds 37 and 38 read the same RequestData id but use different prefixes, so
                    // one id yields two distinct keys, for example "pinned_7" and "item_7".
                    return StringUtils.concat("pinned_", it15.id);
                case 38:
                    final RequestData it16 = (RequestData) p0;
                    Preconditions.requireNonNull(it16);
                    return StringUtils.concat("item_", it16.id);
                case 39:
                    final FieldReader2 it17 = (FieldReader2) p0;
                    // Preconditions.checkIndex is called with the reader and 0 where other
                    // branches call requireNonNull. A field is then selected on the reader by a
                    // fixed numeric id, and the result is adapted and collected.
                    Preconditions.checkIndex(it17, 0);
                    return ReaderCollector.collect(ReaderAdapter.adapt(it17.withFieldAt(-1529477974)));
                case 40:
                    final TextHolder it18 = (TextHolder) p0;
                    Preconditions.requireNonNull(it18);
                    // Returns the holder's value field, not its text field.
                    return it18.value;
                case 41:
                    final TextHolder it19 = (TextHolder) p0;
                    Preconditions.checkIndex(it19, 0);
                    // Counts Unicode code points over the whole text, so a surrogate pair counts
                    // once. For example, "a" followed by one emoji outside the Basic Multilingual
                    // Plane has length 3 but yields 2.
                    return (Integer) it19.text.codePointCount(0, it19.text.length());
                case 42:
                    final List<Boolean> it20 = (List<Boolean>) p0;
                    Preconditions.checkIndex(it20, 0);
                    // Reads exactly the first two booleans of the list into a
                    // VisibilityController. A list shorter than two throws
                    // IndexOutOfBoundsException, and a null element throws when it is unboxed.
                    return new VisibilityController((boolean) (it20.get(0)), (boolean) it20.get(1));
                case 43:
                    final ItemDetails2 it21 = (ItemDetails2) p0;
                    Preconditions.requireNonNull(it21);
                    // Key for a trending topic, built from the item id.
                    return StringUtils.concat("trending_topic_", it21.id);
                case 44:
                    Preconditions.requireNonNull(p0);
                    // Hands the argument to the static ScreenKind.resolver function and returns
                    // its result unchanged.
                    return ScreenKind.resolver.invoke(p0);
                case 48:
                    final String it22 = (String) p0;
                    Preconditions.requireNonNull(it22);
                    // Feed row key built directly from the raw string argument.
                    return StringUtils.concat("media_pivot_feed_row_", it22);
                case 52:
                    final QuestionItemState it23 = (QuestionItemState) p0;
                    Preconditions.requireNonNull(it23);
                    // Question key built from the question id.
                    return StringUtils.concat("qna_question_", it23.questionId);
                case 53:
                    final String id = (String) p0;
                    Preconditions.checkIndex(id, 0);
                    // Builds a message from a table prefix and the id and reports it with a second
                    // table string and a fixed code. It still returns a placeholder OverlayItem
                    // for that id with the display name "Thread User" and fixed arguments, so the
                    // report does not stop the item from being built.
                    final String string = StringUtils.concat(StringTable2.getString(630), id);
                    ErrorReporter7.reportWithCode(StringTable2.getString(563), string, null, 817899461);
                    return new OverlayItem(id, null, "Thread User", null, null, 134217718, false);
                case 54:
                    final Selection3 invoke = (Selection3) p0;
                    Preconditions.checkIndex(invoke, 0);
                    // Returns a copy of the selection made by withDefaults, passing a null
                    // override and a fixed int argument as given.
                    return Selection3.withDefaults(invoke, null, 261631);
                case 55:
                    final Snapshot2<?> it24 = (Snapshot2<?>) p0;
                    Preconditions.requireNonNull(it24);
                    // Unwraps the snapshot's state and returns its content.
                    return it24.state.content;
                case 56:
                    final ThreadKey it25 = (ThreadKey) p0;
                    Preconditions.requireNonNull(it25);
                    // Pet picker key built from the thread key's key field.
                    return StringUtils.concat("profile_pet_picker_pet_", it25.key);
                case 57:
                    final FeedRequestKey it26 = (FeedRequestKey) p0;
                    Preconditions.checkIndex(it26, 0);
                    // Key built from the request key's name with the profile_completion_ prefix;
                    // checkIndex stands where other branches call requireNonNull.
                    return StringUtils.concat("profile_completion_", it26.name);
                case 58:
                    final String it27 = (String) p0;
                    Preconditions.requireNonNull(it27);
                    // Search key for a quoted media post, built from the raw string.
                    return StringUtils.concat("media_search:quoted_media_post:", it27);
                case 59:
                    final RecentsItem it28 = (RecentsItem) p0;
                    Preconditions.requireNonNull(it28);
                    // RecentsKeyFactory derives the part after the prefix, so the result depends
                    // on that factory's rules rather than on one field.
                    return StringUtils.concat("recents:", RecentsKeyFactory.keyOf(it28));
                // Kinds 60 to 63 each build a key from a single prefix: saved_, recent_, blocked_
                // and restricted_. Kind 61 takes a raw string, while the other three read a field
                // of their argument.
                case 60:
                    final SavedItem it29 = (SavedItem) p0;
                    Preconditions.requireNonNull(it29);
                    return StringUtils.concat("saved_", it29.id);
                case 61:
                    final String it30 = (String) p0;
                    Preconditions.requireNonNull(it30);
                    return StringUtils.concat("recent_", it30);
                case 62:
                    final BlockedItem it31 = (BlockedItem) p0;
                    Preconditions.requireNonNull(it31);
                    return StringUtils.concat("blocked_", it31.key);
                case 63:
                    final ItemState it32 = (ItemState) p0;
                    Preconditions.requireNonNull(it32);
                    return StringUtils.concat("restricted_", it32.key);
                case 64:
                    final VideoUrlImpl it33 = (VideoUrlImpl) p0;
                    Preconditions.requireNonNull(it33);
                    // Kinds 64 and 65 read two different fields of the same VideoUrlImpl: the url
                    // here and the path in the next kind.
                    return it33.url;
                case 65:
                    final VideoUrlImpl it34 = (VideoUrlImpl) p0;
                    Preconditions.requireNonNull(it34);
                    return it34.path;
                case 66:
                    final StringIntKey3 it35 = (StringIntKey3) p0;
                    Preconditions.requireNonNull(it35);
                    // Returns only the major part of the key.
                    return it35.major;
                case 67:
                    final StringIntKey3 it36 = (StringIntKey3) p0;
                    Preconditions.requireNonNull(it36);
                    // Computes major minus minor by negating minor minus major. For example, major
                    // 5 and minor 8 gives -(8 - 5) = -3.
                    return -(it36.minor - it36.major);
                case 68:
                    final SuggestedList it37 = (SuggestedList) p0;
                    Preconditions.requireNonNull(it37);
                    // Joins the literal "{suggested_shareable_list}." with the list name, so the
                    // name "x" gives "{suggested_shareable_list}.x".
                    return StringUtils.concat("{suggested_shareable_list}.", it37.name);
                case 69:
                    // Unboxes the argument into a FinishListener. A null or non-Boolean argument
                    // throws, and rethrow passes the exception on.
                    return new FinishListener(((boolean) p0));
                case 70:
                    final String it38 = (String) p0;
                    Preconditions.requireNonNull(it38);
                    // Key for a post row in the recent tab, built from the raw string.
                    return StringUtils.concat("shared_feed_screen:recent_tab_post_rows:", it38);
                case 72:
                    final PageState it39 = (PageState) p0;
                    Preconditions.requireNonNull(it39);
                    final Object obj = it39.cachedValue;
                    if (obj == null) {
                        // Returns Integer.MAX_VALUE when nothing is cached, so every missing value
                        // maps to the same large number; otherwise it returns the cached object
                        // itself.
                        return Integer.MAX_VALUE;
                    }
                    return obj;
                case 73:
                    final PageState it40 = (PageState) p0;
                    Preconditions.requireNonNull(it40);
                    // Returns the page state's name.
                    return it40.name;
                case 74:
                case 75:
                case 84:
                case 110:
                    final String it41 = (String) p0;
                    Preconditions.requireNonNull(it41);
                    // Four kinds test for a non-empty string. Unlike kind 79, they call
                    // requireNonNull first instead of treating null as empty.
                    return it41.length() > 0;
                case 76:
                    final LabelPair it42 = (LabelPair) p0;
                    Preconditions.requireNonNull(it42);
                    final String title2 = it42.title;
                    final String subtitle = it42.subtitle;
                    // Formats "title (subtitle)"; for example, "Home" and "Main" give "Home
                    // (Main)".
                    return StringUtils.concatWithParens(title2, " (", subtitle, ")");
                case 77:
                    final KeyedToggleState it43 = (KeyedToggleState) p0;
                    Preconditions.requireNonNull(it43);
                    // Prefers the text of the key. A null key, or a key whose toString returns
                    // null, falls back to the decimal hashCode of the whole state.
                    final Object key = it43.getKey();
                    if (key != null) {
                        final String keyText = key.toString();
                        if (keyText != null) {
                            return keyText;
                        }
                    }
                    return String.valueOf(it43.hashCode());
                case 78:
                    final ValueTag it44 = (ValueTag) p0;
                    Preconditions.requireNonNull(it44);
                    final String type2 = it44.type;
                    // True only when the table string equals type. The table string is the
                    // receiver of equals, so a null type gives false instead of throwing.
                    return ((Boolean) StringTable.lookup(2308).equals(type2)).booleanValue();
                case 79:
                    final String it45 = (String) p0;
                    final boolean empty;
                    // Null and the empty string both count as empty. The branch returns false for
                    // null and for "", and true for any other string, including " ".
                    if (it45 == null || it45.length() == 0) {
                        empty = true;
                    }
                    else {
                        empty = false;
                    }
                    return !empty;
                case 80:
                case 82:
                    final PropertyHolder it46 = (PropertyHolder) p0;
                    Preconditions.requireNonNull(it46);
                    // Kinds 80 and 82 both return value, and kind 81 returns label from the same
                    // holder type.
                    return it46.value;
                case 81:
                    final PropertyHolder it47 = (PropertyHolder) p0;
                    Preconditions.requireNonNull(it47);
                    return it47.label;
                case 83:
                    final ShareOption it48 = (ShareOption) p0;
                    Preconditions.requireNonNull(it48);
                    // Key for a share action, built from its title.
                    return StringUtils.concat("share_actions_", it48.shareTitle);
                case 85:
                    final Throwable it49 = (Throwable) p0;
                    Preconditions.requireNonNull(it49);
                    // Logs at error level, unlike the logException calls around it, and returns
                    // Unit.
                    Logger9.logError("ExploreFlashCacheInvalidation", "Passive cache operation failed", it49);
                    return Unit.INSTANCE;
                case 86:
                    final EventPayload2 it50 = (EventPayload2) p0;
                    Preconditions.requireNonNull(it50);
                    // Reads the value nested inside settings; kind 131 reads token from the same
                    // payload type.
                    return it50.settings.value;
                case 87:
                    final Throwable it51 = (Throwable) p0;
                    // No null check runs before logging, so a null argument reaches the logger.
                    Logger9.logException("GameHubFragment", "Game Hub Remix Create action failed.", it51);
                    return Unit.INSTANCE;
                case 88:
                    final Throwable it52 = (Throwable) p0;
                    Preconditions.requireNonNull(it52);
                    // Kinds 88 and 89 log the same message under two different tags, so their
                    // entries can be told apart in the log.
                    Logger9.logException("IgEnhancedBrowsingSetting", "Failed to fetch enhanced browsing settings", it52);
                    return Unit.INSTANCE;
                case 89:
                    final Throwable it53 = (Throwable) p0;
                    Preconditions.requireNonNull(it53);
                    Logger9.logException("BrowserSettingsDelegateImpl", "Failed to fetch enhanced browsing settings", it53);
                    return Unit.INSTANCE;
                case 90:
                    final OptionalField it54 = (OptionalField) p0;
                    Preconditions.requireNonNull(it54);
                    // True when value is null, so the result reports the field as absent, not
                    // present.
                    return it54.value == null;
                case 91:
                    final ContentKey it55 = (ContentKey) p0;
                    Preconditions.requireNonNull(it55);
                    // Labelled text with name after "id: ", source after " sortKey: " and sequence
                    // after " position: ". For example, "a", "b" and 3 give "id: a sortKey: b
                    // position: 3".
                    return StringUtils.concatLabeled("id: ", it55.name, " sortKey: ", it55.source, " position: ", it55.sequence);
                case 92:
                    final String it56 = (String) p0;
                    Preconditions.requireNonNull(it56);
                    // Decimal text of the string's hashCode, so "ab" gives "3105". Different
                    // strings can share a hash and therefore the same result.
                    return String.valueOf(it56.hashCode());
                case 93:
                    Preconditions.requireNonNull(p0);
                    // Kinds 93, 94 and 106 classify the argument by type alone: IOException here,
                    // CancellationException in the next kind, and the negation of that in kind
                    // 106. Subclasses match as well.
                    return p0 instanceof IOException;
                case 94:
                    Preconditions.requireNonNull(p0);
                    return p0 instanceof CancellationException;
                case 95:
                    final String it57 = (String) p0;
                    Preconditions.requireNonNull(it57);
                    // Length in UTF-16 code units, unlike kind 41, which counts code points.
                    return (Integer) it57.length();
                case 96:
                    final Throwable it58 = (Throwable) p0;
                    Preconditions.requireNonNull(it58);
                    final ProvenanceExtractor instance = ProvenanceExtractor.INSTANCE;
                    // Kinds 96 to 99 log extraction failures, each under its own tag and message,
                    // and return Unit without rethrowing the failure.
                    Logger9.logException("C2PAUtil", "extractProvenanceMetadataOrPlaceholder: extraction failed, placeholder fallback", it58);
                    return Unit.INSTANCE;
                case 97:
                    final Throwable it59 = (Throwable) p0;
                    Preconditions.requireNonNull(it59);
                    final ProvenanceExtractor instance2 = ProvenanceExtractor.INSTANCE;
                    Logger9.logException("C2PAUtil", "reextractExternalPlaceholder: re-extract failed, keeping placeholder", it59);
                    return Unit.INSTANCE;
                case 98:
                    final Throwable it60 = (Throwable) p0;
                    Preconditions.requireNonNull(it60);
                    Logger9.logException("UploadPhotoProvenance", "reextractPlaceholder: extraction failed, keeping origin-only", it60);
                    return Unit.INSTANCE;
                case 99:
                    final Throwable it61 = (Throwable) p0;
                    Preconditions.requireNonNull(it61);
                    Logger9.logException("UploadProvenance", "send-time re-extract failed, keeping origin-only", it61);
                    return Unit.INSTANCE;
                case 100:
                    final Throwable t = (Throwable) p0;
                    Preconditions.requireNonNull(t);
                    // Turns the throwable into text via ExceptionNames.describeException.
                    return ExceptionNames.describeException(t);
                case 102:
                case 103:
                    final IndexedProduct it62 = (IndexedProduct) p0;
                    Preconditions.requireNonNull(it62);
                    // Kinds 102 and 103 both return the product's value.
                    return it62.value;
                case 104:
                    final ValuePair<?, ?> it63 = (ValuePair<?, ?>) p0;
                    Preconditions.requireNonNull(it63);
                    // Kind 104 returns the second element of the pair, and kind 105 returns the
                    // first.
                    return it63.second;
                case 105:
                    final ValuePair<?, ?> it64 = (ValuePair<?, ?>) p0;
                    Preconditions.requireNonNull(it64);
                    return it64.first;
                case 106:
                    Preconditions.requireNonNull(p0);
                    // True for every argument except a CancellationException or one of its
                    // subclasses.
                    return !(p0 instanceof CancellationException);
                case 108: {
                    final JsonParser2 p2 = (JsonParser2) p0;
                    Preconditions.requireNonNull(p2);
                    // Parses one draft object. The parser must already sit on the opening brace;
                    // otherwise an IOException is thrown before anything is read.
                    if (p2.getCurrentToken() != JsonToken.START_OBJECT) {
                        throw new IOException("JSON string for FeedDraftItem should start with a left brace");
                    }
                    // Collects parsed values under their model names in insertion order. A key
                    // that appears twice overwrites the earlier value.
                    final LinkedHashMap<String, Object> elementsMap = new LinkedHashMap<>();
                    // Runs until the closing brace of this object. Each pass reads one field name,
                    // and the code then inspects the current token as that field's value.
                    while (p2.nextToken() != JsonToken.END_OBJECT) {
                        final String key2 = JsonFieldReader.readFieldName(p2);
                        Object fieldValue = null;
                        // Branches on the name's hashCode first and then confirms with equals,
                        // because different names can share a hash. A matching hash with a
                        // different name takes the warning path, the same as an unknown name.
                        switch (key2.hashCode()) {
                            case -1974103080:
                                if (key2.equals(StringConstants2.getStringByIndex(534))) {
                                    // A JSON null leaves fieldValue null, but the key is still
                                    // stored. An explicit null and an absent field therefore both
                                    // end up as null after the loop.
                                    if (p2.getCurrentToken() != JsonToken.VALUE_NULL) {
                                        fieldValue = p2.readString();
                                    }
                                    elementsMap.put("videoSessionName", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case -1618283948:
                                if (key2.equals("video_exif")) {
                                    final ArrayList<Object> list = new ArrayList<>();
                                    // When the value is not an array, an empty list is stored.
                                    // Otherwise each element is read through ExifParser until the
                                    // closing bracket.
                                    if (p2.getCurrentToken() == JsonToken.START_ARRAY) {
                                        while (p2.nextToken() != JsonToken.END_ARRAY) {
                                            list.add(JsonFieldReader.readArray(p2, ExifParser.INSTANCE));
                                        }
                                    }
                                    elementsMap.put("videoExif", list);
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case -1417312711:
                                if (key2.equals(StringConstants2.getStringByIndex(357))) {
                                    if (p2.getCurrentToken() != JsonToken.VALUE_NULL) {
                                        // Integers use the same VALUE_NULL check as strings, so
                                        // the crop height stays null for a JSON null.
                                        fieldValue = p2.readInt();
                                    }
                                    elementsMap.put("coverInputCropHeight", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case -1268026318:
                                if (key2.equals(StringTable2.getString(369))) {
                                    // Booleans are read directly, without the VALUE_NULL check
                                    // used for strings and integers.
                                    elementsMap.put("isAlbumMediaMusicTrackAdded", p2.readBoolean());
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case -852820022:
                                if (key2.equals(StringConstants2.getStringByIndex(490))) {
                                    // Read as an array through RenderOutputParser and stored under
                                    // renderOutput for the typed lookup after the loop.
                                    elementsMap.put("renderOutput", JsonFieldReader.readArray(p2, RenderOutputParser.INSTANCE));
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case -838923862:
                                if (key2.equals("composition")) {
                                    // A new CompositionParser constructed with 1 reads the nested
                                    // object.
                                    elementsMap.put("composition", JsonFieldReader.readObject(p2, new CompositionParser(1)));
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case -447394188:
                                if (key2.equals(StringConstants2.getStringByIndex(358))) {
                                    if (p2.getCurrentToken() != JsonToken.VALUE_NULL) {
                                        fieldValue = p2.readInt();
                                    }
                                    elementsMap.put("coverInputCropWidth", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case -352805519:
                                if (key2.equals(StringConstants2.getStringByIndex(483))) {
                                    elementsMap.put("publishScreenInfo", JsonFieldReader.readArray(p2, PublishInfoParser.INSTANCE));
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case 552585030:
                                if (key2.equals("capture")) {
                                    elementsMap.put("capture", JsonFieldReader.readArray(p2, CaptureParser.INSTANCE));
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case 1358149562:
                                if (key2.equals(StringConstants2.getStringByIndex(493))) {
                                    // UnwatermarkAssetParser reads the value, and the result is
                                    // stored under savedOriginalAsset.
                                    elementsMap.put("savedOriginalAsset", UnwatermarkAssetParser.parse(p2));
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case 1611878911:
                                if (key2.equals(StringTable2.getString(66))) {
                                    if (p2.getCurrentToken() != JsonToken.VALUE_NULL) {
                                        fieldValue = p2.readString();
                                    }
                                    elementsMap.put("textAppTappableElements", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            case 1809173496:
                                if (key2.equals(StringConstants2.getStringByIndex(135))) {
                                    elementsMap.put("isCoverFrameEdited", p2.readBoolean());
                                    break;
                                }
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                            default:
                                // Any other name is logged as a warning and not stored, so an
                                // unknown field does not stop the parse.
                                Logger9.logWarning("FeedDraftItemJsonHelper", StringUtils.concat("Unexpected key found: ", key2));
                                break;
                        }
                        // Runs after every field, recognised or not, before the loop asks for the
                        // next token.
                        p2.skipChildren();
                    }
                    new CompositionBuilder().build();
                    final EmptyList2 iterable = EmptyList2.INSTANCE;
                    // Each value is taken out of the map with an instanceof test, so a missing
                    // key, or a value of another type, becomes null instead of raising a
                    // ClassCastException.
                    final Object compositionValue = elementsMap.get("composition");
                    Composition composition = compositionValue instanceof Composition ? (Composition) compositionValue : null;
                    // A missing composition is replaced with a freshly built default.
                    if (composition == null) {
                        composition = new CompositionBuilder().build();
                    }
                    final Object captureValue = elementsMap.get("capture");
                    final FeedCaptureMetadata feedCaptureMetadata = captureValue instanceof FeedCaptureMetadata ? (FeedCaptureMetadata) captureValue : null;
                    final Object sessionValue = elementsMap.get("videoSessionName");
                    final String s = sessionValue instanceof String ? (String) sessionValue : null;
                    final Object renderValue = elementsMap.get("renderOutput");
                    final DraftSnapshot draftSnapshot = renderValue instanceof DraftSnapshot ? (DraftSnapshot) renderValue : null;
                    final Object coverEditedValue = elementsMap.get("isCoverFrameEdited");
                    final Boolean b = coverEditedValue instanceof Boolean ? (Boolean) coverEditedValue : null;
                    final Object musicAddedValue = elementsMap.get("isAlbumMediaMusicTrackAdded");
                    final Boolean b2 = musicAddedValue instanceof Boolean ? (Boolean) musicAddedValue : null;
                    final Object tappableValue = elementsMap.get("textAppTappableElements");
                    final String s3 = tappableValue instanceof String ? (String) tappableValue : null;
                    final Object assetValue = elementsMap.get("savedOriginalAsset");
                    final ClipsDraftAsset clipsDraftAsset = assetValue instanceof ClipsDraftAsset ? (ClipsDraftAsset) assetValue : null;
                    final Object exifValue = elementsMap.get("videoExif");
                    List videoExif = exifValue instanceof List ? (List) exifValue : null;
                    // A missing exif list falls back to the shared empty list, so videoExif is
                    // never null when the draft is built.
                    if (videoExif == null) {
                        videoExif = iterable;
                    }
                    final Object widthValue = elementsMap.get("coverInputCropWidth");
                    final Integer n3 = widthValue instanceof Integer ? (Integer) widthValue : null;
                    final Object heightValue = elementsMap.get("coverInputCropHeight");
                    final Integer n4 = heightValue instanceof Integer ? (Integer) heightValue : null;
                    final Object value4 = elementsMap.get("publishScreenInfo");
                    PublishScreenInfo publishScreenInfo = value4 instanceof PublishScreenInfo ? (PublishScreenInfo) value4 : null;
                    // A missing publish screen info becomes one with three null fields and two
                    // empty lists.
                    if (publishScreenInfo == null) {
                        publishScreenInfo = new PublishScreenInfo(null, null, null, iterable, iterable);
                    }
                    // All twelve parts go into the CarouselItemDraft. Fields without a default
                    // above may be null.
                    return new CarouselItemDraft(clipsDraftAsset, composition, feedCaptureMetadata, publishScreenInfo, draftSnapshot, b, b2, n3, n4, s, s3, videoExif);
                }
                case 109: {
                    final JsonParser2 p3 = (JsonParser2) p0;
                    Preconditions.requireNonNull(p3);
                    // Same layout as kind 108, this time for story video edits: the brace check,
                    // then filling the map, then typed lookups with defaults.
                    if (p3.getCurrentToken() != JsonToken.START_OBJECT) {
                        throw new IOException("JSON string for StoryVideoEdits should start with a left brace");
                    }
                    final LinkedHashMap<String, Object> elementsMap2 = new LinkedHashMap<>();
                    while (p3.nextToken() != JsonToken.END_OBJECT) {
                        final String key3 = JsonFieldReader.readFieldName(p3);
                        Object fieldValue = null;
                        switch (key3.hashCode()) {
                            case -1807569427:
                                if (key3.equals(StringConstants2.getStringByIndex(524))) {
                                    final Object parsed = TransformMatrixConfigParser.INSTANCE.parseFromJsonParser(p3);
                                    // A null result from the parser leaves fieldValue null, so the
                                    // key is still stored, with null.
                                    if (parsed != null) {
                                        fieldValue = parsed;
                                    }
                                    elementsMap2.put("unschematizedTransformMatrixConfig", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case -1610747582:
                                if (key3.equals(StringConstants2.getStringByIndex(473))) {
                                    if (p3.getCurrentToken() != JsonToken.VALUE_NULL) {
                                        fieldValue = p3.readString();
                                    }
                                    // The effect id string is stored alongside the parsed effect
                                    // object; both are passed to StoryVideoEdits separately.
                                    elementsMap2.put("unschematizedPostCaptureArEffectId", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case -1322967475:
                                if (key3.equals("visual_info")) {
                                    final Object parsed = VisualInfoParser.INSTANCE.parseFromJsonParser(p3);
                                    if (parsed != null) {
                                        fieldValue = parsed;
                                    }
                                    elementsMap2.put("unschematizedVisualInfo", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case -768199635:
                                if (key3.equals(StringTable2.getString(371))) {
                                    elementsMap2.put("isAudioMuted", p3.readBoolean());
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case -717751091:
                                if (key3.equals(StringConstants2.getStringByIndex(533))) {
                                    final Object parsed = VideoFilterSettingParser.INSTANCE.parseFromJsonParser(p3);
                                    if (parsed != null) {
                                        fieldValue = parsed;
                                    }
                                    elementsMap2.put("unschematizedVideoFilterSetting", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case -502467261:
                                if (key3.equals(StringConstants2.getStringByIndex(393))) {
                                    final Object parsed = FreeTransformParser.INSTANCE.parseFromJsonParser(p3);
                                    if (parsed != null) {
                                        fieldValue = parsed;
                                    }
                                    elementsMap2.put("unschematizedFreeTransformEdits", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case -283983395:
                                if (key3.equals(StringConstants2.getStringByIndex(489))) {
                                    elementsMap2.put("shouldRenderDynamicDrawablesFirst", p3.readBoolean());
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case -200077274:
                                if (key3.equals(StringConstants2.getStringByIndex(525))) {
                                    final ArrayList<Object> list6 = new ArrayList<>();
                                    if (p3.getCurrentToken() == JsonToken.START_ARRAY) {
                                        // Elements that parse to null are dropped, so the list can
                                        // be shorter than the JSON array. A non-array value gives
                                        // an empty list.
                                        while (p3.nextToken() != JsonToken.END_ARRAY) {
                                            final Object parseFromJsonParser2 = TransformMatrixConfigParser.INSTANCE.parseFromJsonParser(p3);
                                            if (parseFromJsonParser2 != null) {
                                                list6.add(parseFromJsonParser2);
                                            }
                                        }
                                    }
                                    elementsMap2.put("unschematizedTransformMatrixConfigs", list6);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case 102429586:
                                if (key3.equals(StringConstants2.getStringByIndex(333))) {
                                    final Object parsed = AudioStateParser.INSTANCE.parseFromJsonParser(p3);
                                    if (parsed != null) {
                                        fieldValue = parsed;
                                    }
                                    elementsMap2.put("unschematizedAudioStateEdits", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case 335712109:
                                if (key3.equals(StringConstants2.getStringByIndex(463))) {
                                    // This key is recognised but its value is never parsed. Null
                                    // is stored, so ocFilterModel after the loop is always null.
                                    elementsMap2.put("unschematizedOcFilterGroupModel", null);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case 863217985:
                                if (key3.equals(StringTable2.getString(58))) {
                                    final Object parsed = MediaAudioOverlayParser.INSTANCE.parseFromJsonParser(p3);
                                    if (parsed != null) {
                                        fieldValue = parsed;
                                    }
                                    elementsMap2.put("unschematizedMediaAudioOverlayInfo", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case 1059456532:
                                if (key3.equals(StringConstants2.getStringByIndex(349))) {
                                    // The voiceover edits are read as an array through
                                    // VoiceoverParser.
                                    elementsMap2.put("clipsVoiceoverEdits", JsonFieldReader.readArray(p3, VoiceoverParser.INSTANCE));
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case 1193604945:
                                if (key3.equals(StringTable2.getString(212))) {
                                    final ArrayList<Object> list5 = new ArrayList<>();
                                    if (p3.getCurrentToken() == JsonToken.START_ARRAY) {
                                        while (p3.nextToken() != JsonToken.END_ARRAY) {
                                            // Same pattern as the transform matrix list: null
                                            // results are skipped and the loop stops at the
                                            // closing bracket.
                                            final Object parseFromJsonParser = ReelImageRegionParser.INSTANCE.parseFromJsonParser(p3);
                                            if (parseFromJsonParser != null) {
                                                list5.add(parseFromJsonParser);
                                            }
                                        }
                                    }
                                    elementsMap2.put("unschematizedReelImageRegions", list5);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            case 1821785543:
                                if (key3.equals(StringConstants2.getStringByIndex(472))) {
                                    final Object parsed = ArEffectParser.INSTANCE.parseFromJsonParser(p3);
                                    if (parsed != null) {
                                        fieldValue = parsed;
                                    }
                                    elementsMap2.put("unschematizedPostCaptureArEffect", fieldValue);
                                    break;
                                }
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                            default:
                                Logger9.logWarning("StoryVideoEditsJsonHelper", StringUtils.concat("Unexpected key found: ", key3));
                                break;
                        }
                        p3.skipChildren();
                    }
                    final Object freeTransformValue = elementsMap2.get("unschematizedFreeTransformEdits");
                    final FreeTransformEdits freeTransformEdits = freeTransformValue instanceof FreeTransformEdits ? (FreeTransformEdits) freeTransformValue : null;
                    final Object audioStateValue = elementsMap2.get("unschematizedAudioStateEdits");
                    final AudioStateEditsImpl audioStateEditsImpl = audioStateValue instanceof AudioStateEditsImpl ? (AudioStateEditsImpl) audioStateValue : null;
                    final Object filterSettingValue = elementsMap2.get("unschematizedVideoFilterSetting");
                    final PlaybackState5 playbackState5 = filterSettingValue instanceof PlaybackState5 ? (PlaybackState5) filterSettingValue : null;
                    final Object mutedValue = elementsMap2.get("isAudioMuted");
                    final Boolean muted = mutedValue instanceof Boolean ? (Boolean) mutedValue : null;
                    // A missing or non-Boolean isAudioMuted becomes false, not null.
                    final boolean audioMuted = muted != null ? muted.booleanValue() : false;
                    final Object effectIdValue = elementsMap2.get("unschematizedPostCaptureArEffectId");
                    final String effectId = effectIdValue instanceof String ? (String) effectIdValue : null;
                    final Object effectValue = elementsMap2.get("unschematizedPostCaptureArEffect");
                    final CameraAREffect cameraAREffect = effectValue instanceof CameraAREffect ? (CameraAREffect) effectValue : null;
                    final Object visualInfoValue = elementsMap2.get("unschematizedVisualInfo");
                    final VisualInfo visualInfo = visualInfoValue instanceof VisualInfo ? (VisualInfo) visualInfoValue : null;
                    // Unlike the draft parser, these two lists stay null when their keys are
                    // absent instead of becoming empty lists.
                    final Object configsValue = elementsMap2.get("unschematizedTransformMatrixConfigs");
                    final List transformMatrixConfigs = configsValue instanceof List ? (List) configsValue : null;
                    final Object configValue = elementsMap2.get("unschematizedTransformMatrixConfig");
                    final TransformMatrixConfig transformMatrixConfig = configValue instanceof TransformMatrixConfig ? (TransformMatrixConfig) configValue : null;
                    // shouldRenderDynamicDrawablesFirst also defaults to false when it is absent
                    // or not a Boolean.
                    boolean renderDynamicFirst = false;
                    final Object renderFirstValue = elementsMap2.get("shouldRenderDynamicDrawablesFirst");
                    if (renderFirstValue instanceof Boolean) {
                        renderDynamicFirst = (Boolean) renderFirstValue;
                    }
                    final Object overlayValue = elementsMap2.get("unschematizedMediaAudioOverlayInfo");
                    final MusicTrackInfo musicTrackInfo = overlayValue instanceof MusicTrackInfo ? (MusicTrackInfo) overlayValue : null;
                    final Object voiceoverValue = elementsMap2.get("clipsVoiceoverEdits");
                    final VoiceoverEdits voiceoverEdits = voiceoverValue instanceof VoiceoverEdits ? (VoiceoverEdits) voiceoverValue : null;
                    final Object regionsValue = elementsMap2.get("unschematizedReelImageRegions");
                    final List reelImageRegions = regionsValue instanceof List ? (List) regionsValue : null;
                    final Object filterModelValue = elementsMap2.get("unschematizedOcFilterGroupModel");
                    final FilterGroupModel ocFilterModel = filterModelValue instanceof FilterGroupModel ? (FilterGroupModel) filterModelValue : null;
                    // Fourteen arguments in the constructor's order. Only the two trailing
                    // booleans are guaranteed non-null.
                    return new StoryVideoEdits(audioStateEditsImpl, cameraAREffect, freeTransformEdits, transformMatrixConfig, visualInfo, ocFilterModel, musicTrackInfo, playbackState5, voiceoverEdits, effectId, transformMatrixConfigs, reelImageRegions, audioMuted, renderDynamicFirst);
                }
                case 111:
                    Preconditions.requireNonNull(p0);
                    // A plain toString after requireNonNull, matching kinds 6 and 18.
                    return p0.toString();
                case 112:
                    final Throwable it65 = (Throwable) p0;
                    Preconditions.requireNonNull(it65);
                    // Kinds 112 to 114 log the same heartbeat message under three tags, two of
                    // which come from a string table.
                    Logger9.logException(StringTable.lookup(1636), "heartbeat tick threw", it65);
                    return Unit.INSTANCE;
                case 113:
                    final Throwable it66 = (Throwable) p0;
                    Preconditions.requireNonNull(it66);
                    Logger9.logException("ShowingBlockingDailyLimitState", "heartbeat tick threw", it66);
                    return Unit.INSTANCE;
                case 114:
                    final Throwable it67 = (Throwable) p0;
                    Preconditions.requireNonNull(it67);
                    Logger9.logException(StringTable.lookup(1744), "heartbeat tick threw", it67);
                    return Unit.INSTANCE;
                case 115:
                    final ResultState it68 = (ResultState) p0;
                    Preconditions.requireNonNull(it68);
                    // Only a ResultSuccess is rewritten. Any other ResultState comes back as the
                    // same object.
                    if (it68 instanceof ResultSuccess) {
                        // The success value must be a PreferenceSnapshot, or the cast throws and
                        // rethrow passes the exception on.
                        final PreferenceSnapshot preferenceSnapshot = (PreferenceSnapshot) ((ResultSuccess) it68).value;
                        final EmptyList2 instance3 = EmptyList2.INSTANCE;
                        final String snapshotId = preferenceSnapshot.id;
                        final List entries = preferenceSnapshot.entries;
                        final List groups = preferenceSnapshot.groups;
                        final List filters = preferenceSnapshot.filters;
                        final List options = preferenceSnapshot.options;
                        final String snapshotName = preferenceSnapshot.name;
                        final List extras = preferenceSnapshot.extras;
                        // entries must be non-null before the copy is made.
                        Preconditions.checkNotNull(entries);
                        // The three replaced lists are cleared in the copy.
                        final PreferenceSnapshot copy = new PreferenceSnapshot(snapshotId, snapshotName, entries, instance3, instance3, instance3, groups, filters, options, extras);
                        // The result is a new ResultSuccess, so the original success object and
                        // its snapshot are left as they were.
                        return new ResultSuccess(copy);
                    }
                    return it68;
                case 116:
                    final Throwable t3 = (Throwable) p0;
                    // A null argument is skipped. Non-null throwables go to the zero-exception
                    // handler with a fixed store name.
                    if (t3 != null) {
                        ZeroExceptionLogger.handleZeroException("ig_campaign_store", t3);
                    }
                    return Unit.INSTANCE;
                case 118:
                    // Converts the Boolean to text: true gives "true" and false gives "false". A
                    // null argument throws on unboxing.
                    return String.valueOf(((boolean) p0));
                case 119:
                    final Throwable it69 = (Throwable) p0;
                    Preconditions.requireNonNull(it69);
                    // This logger takes the tag, then the throwable, then the message, which is a
                    // different order from logException.
                    Logger9.logWithThrowable(StringTable4.lookupString(39), it69, "Unexpected Hatch eligibility failure");
                    return Unit.INSTANCE;
                case 120:
                    final HatchMapAgenticSceneFlowCache it70 = (HatchMapAgenticSceneFlowCache) p0;
                    Preconditions.requireNonNull(it70);
                    // Tears the cache down in order: flush the loader, flush the builder's scene,
                    // clear the scenes map, clear pending, then run cleanup for the cache's token.
                    it70.loader.flush();
                    final SceneBuilder sceneBuilder = it70.builder;
                    sceneBuilder.scene.flush();
                    final AbstractMap scenesMap = sceneBuilder.scenes;
                    // The map is cleared inside a synchronized block on the map object itself,
                    // while pending is cleared outside that block.
                    synchronized (scenesMap) {
                        scenesMap.clear();
                    }
                    sceneBuilder.pending.clear();
                    CoroutineRunner.runCleanup(it70.token);
                    return Unit.INSTANCE;
                case 121:
                    final Throwable it71 = (Throwable) p0;
                    Preconditions.requireNonNull(it71);
                    // Logs a failed connection engine command under a table tag and returns Unit.
                    Logger9.logException(StringTable.lookup(2716), "Connection engine command failed", it71);
                    return Unit.INSTANCE;
                case 122:
                    final ValueHolder it72 = (ValueHolder) p0;
                    Preconditions.requireNonNull(it72);
                    final Object primary = it72.primary;
                    // Returns the first non-null of primary and secondary. If both are null, it
                    // returns String.valueOf(fallback), which is the text "null" when fallback is
                    // also null.
                    if (primary == null) {
                        final Object secondary = it72.secondary;
                        if (secondary == null) {
                            final Object fallback = it72.fallback;
                            return String.valueOf(fallback);
                        }
                        return secondary;
                    }
                    return primary;
                case 123:
                    final LabelHolder it73 = (LabelHolder) p0;
                    Preconditions.requireNonNull(it73);
                    // Returns the holder's label.
                    return it73.label;
                case 124:
                    final ThreadRef it74 = (ThreadRef) p0;
                    Preconditions.requireNonNull(it74);
                    // Thread key made of "thread:" and the thread id.
                    return StringUtils.concat("thread:", it74.threadId);
                case 125:
                    final ErrorChannelHolder it75 = (ErrorChannelHolder) p0;
                    Preconditions.requireNonNull(it75);
                    // Detaches the channel's listener by setting it to null and returns Unit.
                    it75.channel.setListener(null);
                    return Unit.INSTANCE;
                case 126:
                case 127:
                    final Throwable it76 = (Throwable) p0;
                    Preconditions.requireNonNull(it76);
                    // Both kinds throw the argument itself. The catch below hands it to rethrow,
                    // so the caller sees the original throwable, not a wrapper.
                    throw it76;
                case 128:
                    // The cast and field read happen before the null check, so requireNonNull
                    // applies to name rather than to the Identifier.
                    final String name = ((Identifier) p0).name;
                    Preconditions.requireNonNull(name);
                    return StringUtils.concat("carousel_editor_slide_menu_item_", name);
                case 129:
                case 130:
                    // Both kinds ignore the argument and return the fixed Integer 300000.
                    return (Integer) 300000;
                case 131:
                    final EventPayload2 it78 = (EventPayload2) p0;
                    Preconditions.requireNonNull(it78);
                    // Returns the payload's token; kind 86 reads settings.value from the same
                    // type.
                    return it78.token;
                case 132:
                    final ModeSelection it79 = (ModeSelection) p0;
                    Preconditions.requireNonNull(it79);
                    // True when the mode at index 1 of the selection equals AlignmentMode.DEFAULT.
                    return Preconditions.areEqual(it79.getModeAt(1), AlignmentMode.DEFAULT);
                default:
                    // Every kind without a label lands here and negates a Boolean argument. A null
                    // or non-Boolean argument throws, and the exception goes through rethrow.
                    return !(Boolean) p0;
            }
        } catch (Throwable thrown) {
            // Every Throwable, including Errors and checked exceptions from the parsers, is
            // rethrown as the same object. The throw keyword is there only for the compiler, since
            // rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original object is thrown. At the
        // call site T is inferred as an unchecked type, which lets checked exceptions leave invoke
        // without a throws clause.
        throw (T) thrown;
    }
}
