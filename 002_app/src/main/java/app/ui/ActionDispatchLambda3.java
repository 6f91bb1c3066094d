/*
 * Implements one single-argument callback that covers seven unrelated UI actions, chosen by the
 * variant fixed at construction. The three captured strings and three captured objects mean
 * something different in each branch, and invoke casts them as that branch needs. Variant 0 labels
 * a scope and emits a bottom-sheet action. Variants 1 to 4 tokenize a card, open a composer,
 * dispatch a badge tap, or log an event. Variant 5 rebuilds a reaction section, variant 6 toggles
 * a contact selection, and every other variant fills the scope with a list of lazy entries.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionDispatchLambda3 extends LambdaBase implements Function1 {
    /**
     * Values 0 to 6 each select their own branch in invoke; any other value runs the final
     * list-building branch.
     */
    public final int variant;
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    /**
     * The three Object fields are untyped because each variant casts them to different types, so
     * callers must pass objects that match the variant they choose.
     */
    public final Object secondValue;
    public final Object firstValue;
    public final Object thirdValue;

    /**
     * Parameters map by position: obj, obj2 and obj3 go to firstValue, secondValue and thirdValue,
     * and str, str2 and str3 go to the three strings, even though the assignments appear in a
     * different order.
     */
    public ActionDispatchLambda3(Object obj, Object obj2, Object obj3, String str, String str2, String str3, int i) {
        this.variant = i;
        this.firstValue = obj;
        this.firstString = str;
        this.secondString = str2;
        this.thirdValue = obj3;
        this.secondValue = obj2;
        this.thirdString = str3;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        if (i == 0) {
            CoroutineScopeType coroutineScopeType = (CoroutineScopeType) obj;
            SheetState sheetState = (SheetState) this.thirdValue;
            String str2 = this.firstString;
            String str3 = this.thirdString;
            String str4 = this.secondString;
            Object obj2 = this.firstValue;
            Object obj3 = this.secondValue;
            // The label from firstString is set before the sheet is inspected, so it stays on the
            // scope even when the branch returns below without emitting anything.
            Coroutines.setLabel(coroutineScopeType, str2, CompositionHook.create(obj2, 1));
            EventKeyType eventKeyType;
            EventEntry eventEntry;
            // A sheet settled at PartiallyExpanded emits a PARTIAL entry titled thirdString; any
            // other settled value falls to the anchor check.
            if (((SheetValue) sheetState.anchoredDraggableState.settledFlow.getValue()) == SheetValue.PartiallyExpanded) {
                eventKeyType = EventKeyTypes.PARTIAL;
                eventEntry = new EventEntry(str3, new UploadAction(1, obj3, sheetState, sheetState));
            } else {
                // If the sheet has no PartiallyExpanded anchor at all, nothing is emitted;
                // otherwise a HIDDEN entry titled secondString is emitted.
                if (!((AnchorMap) (FloatValueConverter) sheetState.anchoredDraggableState.anchorsFlow.getValue()).entries.containsKey(SheetValue.PartiallyExpanded)) {
                    return Unit.INSTANCE;
                }
                eventKeyType = EventKeyTypes.HIDDEN;
                eventEntry = new EventEntry(str4, new ComposableLambdaImpl5(0, obj3, sheetState));
            }
            coroutineScopeType.emit(eventKeyType, eventEntry);
            return Unit.INSTANCE;
        }
        if (i == 1) {
            // The incoming argument is converted to a string and becomes the last tokenizer
            // argument, after firstString; the tokenizer's result is returned directly rather than
            // Unit.
            String asString = ComposerUtils.asString(obj);
            return CardTokenizer.tokenizeCard((CardOwner) this.thirdValue, (InspectorState) this.firstValue, (CardDetails) this.secondValue, ConstantValues.DEFAULT_VALUE, this.firstString, asString);
        }
        if (i == 2) {
            CommunityNotesComposerLauncher.openCommunityNotesComposer((Activity) this.firstValue, (NavigationHost) this.secondValue, (UserSession) this.thirdValue, this.firstString, this.secondString, this.thirdString);
            return Unit.INSTANCE;
        }
        if (i == 3) {
            LocationBadgeDetails details = (LocationBadgeDetails) obj;
            Preconditions.checkIndex(details, 0);
            // When the account flag is on, title and label are both firstString and there is no
            // subtitle. When it is off, the title comes from the composer state, the subtitle is
            // secondString and the label is thirdString.
            boolean enabled = ComposerUtils.isFlagEnabled(ComposerUtils.getAccountFlag((AccountInfo) this.thirdValue, false), 36333980215244578L);
            ActionDispatcher4 dispatcher = (ActionDispatcher4) this.firstValue;
            String title;
            String subtitle;
            String label;
            if (enabled) {
                title = this.firstString;
                subtitle = null;
                label = title;
            } else {
                title = ((ComposerState7) this.secondValue).getTitle();
                subtitle = this.secondString;
                label = this.thirdString;
            }
            // The third argument and both trailing booleans are fixed here, so only the text
            // varies between flag states.
            dispatcher.onTap(details, title, null, subtitle, label, false, false);
            return Unit.INSTANCE;
        }
        if (i == 4) {
            String str5 = (String) obj;
            ComposerUtils.recordValue(this.secondValue);
            // secondString is converted to a unique id only when it is non-null, and thirdString
            // is parsed as a long. The incoming string and firstString are passed last.
            ItemTracker.INSTANCE.logEvent((ModuleInfo) this.firstValue, (UserSession) this.thirdValue, this.secondString != null ? ComposeFactory.toUniqueId(this.secondString) : null, NumberParser2.parseLong(this.thirdString), str5, this.firstString);
            String str6 = this.secondString;
            // The timestamp is recorded only when secondString is present, keyed by the module
            // name and that string, using wall-clock milliseconds.
            if (str6 != null) {
                TimelineTracker.forSession((UserSession) this.thirdValue).recordTimestamp(((ModuleInfo) this.firstValue).getModuleName(), str6, System.currentTimeMillis());
            }
            return Unit.INSTANCE;
        }
        if (i == 5) {
            ReactionSection reactionSection = (ReactionSection) obj;
            Preconditions.checkIndex(reactionSection, 0);
            ReactionListViewModel reactionListViewModel = (ReactionListViewModel) this.thirdValue;
            ItemList2 items = reactionSection.items;
            String str7 = this.secondString;
            String str8 = this.firstString;
            String str9 = this.thirdString;
            ReactionType reactionType = (ReactionType) this.secondValue;
            // Replace the current user's reaction when there is one, otherwise append a new one.
            boolean hasOwnReaction = false;
            // An empty collection skips the scan, which leaves hasOwnReaction false so that a new
            // reaction is appended.
            if (!(items instanceof Collection) || !items.isEmpty()) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    if (MathUtil.isCurrentUserId(reactionListViewModel.session, ((ReactionItem) it.next()).entry.user.userId)) {
                        hasOwnReaction = true;
                        break;
                    }
                }
            }
            AbstractCollection collection;
            if (hasOwnReaction) {
                UserSession session = reactionListViewModel.session;
                collection = new ArrayList();
                // Items are copied in their original order. Every item owned by the current user
                // is rebuilt with the new reaction type and the three strings while keeping its
                // user, timestamp, note, id, label, subtitle, code and ref. Items from other users
                // are added unchanged.
                for (ReactionItem reactionItem2 : (Iterable<ReactionItem>) items) {
                    ReactionEntry entry = reactionItem2.entry;
                    UserInfo user = entry.user;
                    if (MathUtil.isCurrentUserId(session, user.userId)) {
                        String note = entry.note;
                        Long timestamp = entry.timestamp;
                        // The note is the entry's last argument; the append path fills that same
                        // slot with the reaction type's label instead.
                        ReactionEntry updatedEntry = new ReactionEntry(reactionType, user, timestamp, str7, str8, str9, note);
                        String id = reactionItem2.id;
                        String label = reactionItem2.label;
                        String subtitle = reactionItem2.subtitle;
                        int code = reactionItem2.code;
                        ReactionKey ref = reactionItem2.ref;
                        Preconditions.requireNonNull(updatedEntry);
                        Preconditions.requireNonNullValue(id);
                        reactionItem2 = new ReactionItem();
                        reactionItem2.entry = updatedEntry;
                        reactionItem2.id = id;
                        reactionItem2.label = label;
                        reactionItem2.subtitle = subtitle;
                        reactionItem2.code = code;
                        reactionItem2.ref = ref;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    collection.add(reactionItem2);
                }
            } else {
                UserSession session = reactionListViewModel.session;
                // A new reaction's user is built from the session user id and the owner's username
                // and avatar. The avatar URL is null when no avatar is set.
                ChallengeItem challenge = HighlighterSession.getChallenge(session);
                AuthorSource author = reactionListViewModel.author;
                String str11 = session.userId;
                EntryData entryData = challenge.owner;
                String str12 = entryData.username;
                ImageUrl imageUrl = entryData.avatarUrl;
                String str14 = null;
                String url = imageUrl != null ? imageUrl.getUrl() : null;
                UserInfo userInfo = new UserInfo(null, null, str11, str12, url, null, null, ChartDataEmptyState.DEFAULT, false, false);
                Long l = ComposerFlags.currentTimeSeconds();
                String str13 = reactionType != null ? reactionType.label : null;
                ReactionEntry newEntry = new ReactionEntry(reactionType, userInfo, l, str7, str8, str9, str13);
                String str10 = reactionListViewModel.key;
                // Without an author, the item's label is an empty string, its subtitle stays null
                // and its code is 0.
                String message = author != null ? author.action.getMessage() : "";
                int code;
                if (author != null) {
                    str14 = author.subtitle;
                    code = author.action.getCode();
                } else {
                    code = 0;
                }
                // The author's action is used as the ref only when an author exists and hideAuthor
                // is false; otherwise the ref is the empty-media instance.
                ReactionKey ref = !reactionListViewModel.hideAuthor && author != null ? author.action : EmptyMedia.INSTANCE;
                Preconditions.requireNonNull(newEntry);
                Preconditions.requireNonNullValue(str10);
                ReactionItem reactionItem = new ReactionItem();
                reactionItem.entry = newEntry;
                reactionItem.id = str10;
                reactionItem.label = message;
                reactionItem.subtitle = str14;
                reactionItem.code = code;
                reactionItem.ref = ref;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The new item is appended after all existing items.
                collection = CollectionUtils.concatWith(items, reactionItem);
            }
            ItemList2 updatedItems = ImmutableList2.copyOf(collection);
            ReactionSection previousSection = (ReactionSection) this.firstValue;
            // The count is increased by one only when the previous section has neither a non-empty
            // cursor nor a non-empty nextCursor. For example, cursor null and nextCursor "" turn a
            // count of 5 into 6, while cursor "abc" keeps it at 5. This happens in both the
            // replace and the append path.
            boolean z = true;
            String str15 = previousSection.cursor;
            if (str15 == null || str15.length() == 0) {
                String str16 = previousSection.nextCursor;
                if (str16 == null || str16.length() == 0) {
                    z = false;
                }
            }
            int i2 = previousSection.count;
            if (!z) {
                i2++;
            }
            // The new section combines the reaction type, the incoming section, the three strings,
            // the rebuilt items and the adjusted count; the final integer is passed through as
            // given.
            return ReactionSection.create(reactionType, reactionSection, str7, str8, str9, updatedItems, i2, 246717);
        }
        if (i == 6) {
            ContactModel contact = (ContactModel) obj;
            Preconditions.checkIndex(contact, 0);
            // The rank is 1-based; a contact missing from the list gets indexOf −1 and therefore
            // rank 0.
            int indexOf = ((ContactList) (ContactHolder) this.thirdValue).contacts.indexOf(contact) + 1;
            MutableState mutableState = (MutableState) this.secondValue;
            long j2 = LongConstants.DEFAULT;
            java.util.Set current = (java.util.Set) mutableState.getValue();
            String str17 = contact.id;
            // Membership decides between removing and adding, and the logged selected_count is the
            // size after the change. For example, tapping c with {a, b} selected logs SELECT with
            // count 3.
            boolean contains = current.contains(str17);
            java.util.Set set = (java.util.Set) mutableState.getValue();
            int size;
            EventSource2 eventSource;
            if (contains) {
                set = SetFactory.minus(str17, set);
                size = set.size();
                eventSource = EventSource2.DESELECT;
            } else {
                LinkedHashSet added = SetFactory.plus(str17, set);
                set = added;
                size = added.size();
                eventSource = EventSource2.SELECT;
            }
            KeyValuePair selectedCount = ComposerUtils.createPair("selected_count", String.valueOf(size));
            AnalyticsLogger4.logInteraction(eventSource, (AnalyticsLogger4) this.firstValue, this.thirdString, this.secondString, this.firstString, StringJoiner.createMapOfOne("contact_rank", String.valueOf(indexOf), selectedCount));
            // The state is written only after the interaction has been logged with the new size.
            mutableState.setValue(set);
            return Unit.INSTANCE;
        }
        // The fallback branch for every variant other than 0 to 6.
        CoroutineScopeType coroutineScopeType2 = MathUtil.asPlaceholder(obj);
        Object obj4 = this.secondValue;
        Object obj5 = this.firstValue;
        String str18 = this.secondString;
        String str19 = this.thirdString;
        String str20 = this.firstString;
        Object obj6 = this.thirdValue;
        EntryList b = new EntryList<>(10);
        // Entries for secondValue and firstValue are added only when those values are non-null, in
        // that order, labelled by thirdString and firstString. The secondString entry is always
        // added last.
        if (obj4 != null) {
            ApiParamsBuilder.addLazyEntry(str19, b, CompositionHook.create(obj4, 1169));
        }
        if (obj5 != null) {
            ApiParamsBuilder.addLazyEntry(str20, b, CompositionHook.create(obj5, 1170));
        }
        ApiParamsBuilder.addLazyEntry(str18, b, new ShareMenuThunk(obj6, 273));
        // The scope receives a snapshot of the entries, so later changes to the builder do not
        // affect what was set.
        Coroutines.setList(coroutineScopeType2, ListFactory5.snapshot(b));
        return Unit.INSTANCE;
    }
}
