/*
 * Implements one Kotlin Function1 whose behaviour is picked by an integer selector given at
 * construction, so one class serves as many small callbacks: getters that read one field of their
 * argument, predicates over account, item and tree-node data, fixed string or null results, and
 * actions that change their argument and return Unit. invoke first branches on the selector's low
 * four bits and then on its full value; a selector that no inner case matches is passed to
 * invokeFallback. invokeFallback covers the remaining selectors and hands a group of tree-node
 * predicates to four static helpers. Those helpers share one way of turning a child field of a
 * TreeNode4 into GraphQLData before reading a nested string or boolean. The selector is the only
 * instance state; selector 16 creates a second instance, with selector 15, and registers it as an
 * event subscriber.
 */
package app.ui;

import android.widget.CalendarView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.TextAppRepliesResponseIntf;
import com.dalnera.barcelona.login.navigation.key.SelectProfileToImportKey;
import com.dalnera.barcelona.messaging.livechat.model.LiveChatCreationCommunity;
import com.dalnera.barcelona.postmedia.model.TranscriptionToken;
import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.settings.navigation.key.TakeABreakKey;
import com.dalnera.basel.text.composer.util.SerializableTextStyleData;
import com.dalnera.basel.text.composer.util.SerializableTextStyleDataWithTimestamp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 whose expected argument type depends entirely on the selector: each branch casts obj
 * to the one type it reads, so a non-null argument of another type fails with ClassCastException
 * at that cast.
 */
public final class PredicateDispatcher extends LambdaBase2 implements Function1 {
    /**
     * Selector read by invoke and invokeFallback to choose a branch; it is final, so an instance
     * keeps the same behaviour for its whole life.
     */
    public final int arity;

    /**
     * Passes 1 to LambdaBase2, matching the single argument of invoke, and stores the selector
     * without checking it; a selector no branch knows ends in the nested default of
     * invokeFallback, which returns Unit.
     */
    public PredicateDispatcher(int i) {
        super(1);
        this.arity = i;
    }

    /**
     * Two-level dispatch: the outer switch uses arity & 15 to pick a group, and the inner switch
     * matches the exact value. For example, selector 423 gives 423 & 15 = 7, so it reaches group 7
     * and its inner case 423. Selector 392 gives 392 & 15 = 8, but group 8 has no 392 entry, so
     * control breaks out and invokeFallback(obj, 392) returns the EntryRecord value. Boolean
     * results are autoboxed because the return type is Object.
     */
    @Override
    public final Object invoke(Object obj) {
        // For a negative selector the mask still yields 0 to 15; for example, -1 & 15 = 15, and
        // group 15 has no -1 entry, so it falls through to invokeFallback.
        switch (this.arity & 15) {
            case 0:
                switch (this.arity) {
                    case 0: {
                        AccountSwitcher2 accountSwitcher2 = (AccountSwitcher2) obj;
                        Preconditions.requireNonNull(accountSwitcher2);
                        // Passes the profile-import key to ContextActions with the switcher as the
                        // first argument; returning Unit marks this selector as an action rather
                        // than a getter. Selectors 8 and 10 do the same with the privacy-overlay
                        // key and TakeABreakKey.
                        ContextActions.dispatch(accountSwitcher2, SelectProfileToImportKey.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    case 16: {
                        EventBus5 eventBus5 = (EventBus5) obj;
                        Preconditions.requireNonNull(eventBus5);
                        EventKeys eventKeys = EventKeys.INSTANCE;
                        // Registers a new dispatcher with selector 15 under the key that
                        // NameStrings.lookupString(423) returns; when that subscriber is invoked,
                        // its case 15 branch casts its argument to FlagHolder21 and sets enabled
                        // to true.
                        eventBus5.subscribe(NameStrings.lookupString(423), new PredicateDispatcher(15));
                        return Unit.INSTANCE;
                    }
                    case 64: {
                        LayoutParams2 layoutParams2 = (LayoutParams2) obj;
                        Preconditions.requireNonNull(layoutParams2);
                        // Selectors 63 to 68 each read one LayoutParams2 field: 63 name, 64 mode,
                        // 65 tag, 66 hint, 67 footer and 68 subtitle.
                        return layoutParams2.mode;
                    }
                    // Fixed-string selectors never read obj, so they accept any argument, null
                    // included.
                    case 144:
                        return "live_chats_discovery_cell";
                    case 176:
                    // Every selector from 174 through 211 returns null without reading obj; they
                    // are spread over all sixteen groups by their low four bits. Selectors 386,
                    // 387 and 429 behave the same way.
                    case 192:
                    case 208:
                        return null;
                    case 288:
                        return "folder-tile";
                    case 336:
                        // Returns the argument unchanged with no null check. Selectors 113 and 337
                        // do the same, unlike 70, 121, 232, 284, 345, 427, 428 and 431, which
                        // first pass obj to Preconditions.requireNonNull.
                        return obj;
                    case 432:
                    case 480: {
                        TreeNode4 treeNode4 = (TreeNode4) obj;
                        Preconditions.requireNonNull(treeNode4);
                        // Reads field 1199451573 of the node with withFieldAt, wraps it in
                        // ImmersionNodeReader and returns what ImmersionNullUtils.orDefault gives
                        // for it. The same expression serves selectors 245, 432, 436, 452, 459,
                        // 463, 467, 468, 478, 479, 480, 481, 482 and 484.
                        return ImmersionNullUtils.orDefault(ImmersionNodeReader.wrap(treeNode4.withFieldAt(1199451573)));
                    }
                }
                break;
            case 1:
                switch (this.arity) {
                    case 1: {
                        AccountInfo accountInfo = (AccountInfo) obj;
                        Preconditions.requireNonNull(accountInfo);
                        LoginFlow loginFlow = accountInfo.flow;
                        AndroidAccountInfoKt androidAccountInfoKt = AndroidAccountInfoKt.INSTANCE;
                        // A TOA_SSO login flow gives true whatever autoLogin holds; any other flow
                        // returns autoLogin. Selectors 1, 3 and 5 share this rule, while 2 and 4
                        // return its exact negation. For example, a non-TOA_SSO account with
                        // autoLogin false gives false for 1 and true for 2, and a TOA_SSO account
                        // gives true for 1 and false for 2.
                        if (loginFlow == LoginFlow.TOA_SSO) {
                            return true;
                        }
                        return accountInfo.autoLogin;
                    }
                    case 33:
                        return "team";
                    case 65: {
                        LayoutParams2 layoutParams22 = (LayoutParams2) obj;
                        Preconditions.requireNonNull(layoutParams22);
                        return layoutParams22.tag;
                    }
                    case 113:
                        return obj;
                    case 145:
                        return "qna_question_row";
                    case 177:
                    case 193:
                    case 209:
                        return null;
                    case 241: {
                        Counted counted = (Counted) obj;
                        Preconditions.requireNonNull(counted);
                        // Selectors 241 and 242 both return Counted.getId for the same argument
                        // type.
                        return counted.getId();
                    }
                    case 337:
                        return obj;
                    case 369:
                        return "feed_tab";
                    case 481: {
                        TreeNode4 treeNode4 = (TreeNode4) obj;
                        Preconditions.requireNonNull(treeNode4);
                        return ImmersionNullUtils.orDefault(ImmersionNodeReader.wrap(treeNode4.withFieldAt(1199451573)));
                    }
                }
                break;
            case 2:
                switch (this.arity) {
                    case 2: {
                        AccountInfo accountInfo = (AccountInfo) obj;
                        Preconditions.requireNonNull(accountInfo);
                        LoginFlow loginFlow = accountInfo.flow;
                        AndroidAccountInfoKt androidAccountInfoKt = AndroidAccountInfoKt.INSTANCE;
                        // Negated form of the selector 1 rule, so a TOA_SSO account is reported
                        // false here rather than true.
                        if (loginFlow == LoginFlow.TOA_SSO) {
                            return false;
                        }
                        return !accountInfo.autoLogin;
                    }
                    case 18: {
                        ThreadMeta threadMeta = (ThreadMeta) obj;
                        Preconditions.requireNonNull(threadMeta);
                        // Reads ownerName directly, after the null check, without calling any
                        // method on the ThreadMeta.
                        return threadMeta.ownerName;
                    }
                    case 66: {
                        LayoutParams2 layoutParams23 = (LayoutParams2) obj;
                        Preconditions.requireNonNull(layoutParams23);
                        return layoutParams23.hint;
                    }
                    case 178:
                    case 194:
                    case 210:
                        return null;
                    case 242: {
                        Counted counted2 = (Counted) obj;
                        Preconditions.requireNonNull(counted2);
                        return counted2.getId();
                    }
                    case 274: {
                        SearchResult searchResult = (SearchResult) obj;
                        Preconditions.requireNonNull(searchResult);
                        // Name comes from the SearchResult accessor.
                        return searchResult.getName();
                    }
                    case 322: {
                        SelectableItem selectableItem = (SelectableItem) obj;
                        // Passes the item and 0 to Preconditions.checkIndex before reading the
                        // name; selectors 21, 214, 215, 216, 218, 219, 220, 317 and 472 call
                        // checkIndex on their argument in the same way.
                        Preconditions.checkIndex(selectableItem, 0);
                        return selectableItem.getName();
                    }
                    case 370: {
                        ThreadSummary2 threadSummary2 = (ThreadSummary2) obj;
                        Preconditions.requireNonNull(threadSummary2);
                        // Returns the title field of the summary.
                        return threadSummary2.title;
                    }
                    case 386:
                        return null;
                    case 482: {
                        TreeNode4 treeNode4 = (TreeNode4) obj;
                        Preconditions.requireNonNull(treeNode4);
                        return ImmersionNullUtils.orDefault(ImmersionNodeReader.wrap(treeNode4.withFieldAt(1199451573)));
                    }
                }
                break;
            case 3:
                switch (this.arity) {
                    case 3: {
                        AccountInfo accountInfo = (AccountInfo) obj;
                        Preconditions.requireNonNull(accountInfo);
                        LoginFlow loginFlow = accountInfo.flow;
                        AndroidAccountInfoKt androidAccountInfoKt = AndroidAccountInfoKt.INSTANCE;
                        if (loginFlow == LoginFlow.TOA_SSO) {
                            return true;
                        }
                        return accountInfo.autoLogin;
                    }
                    case 19: {
                        RefreshAction refreshAction = (RefreshAction) obj;
                        Preconditions.requireNonNull(refreshAction);
                        // Calls refresh for its side effect; the caller receives only Unit.
                        refreshAction.refresh();
                        return Unit.INSTANCE;
                    }
                    case 67: {
                        LayoutParams2 layoutParams24 = (LayoutParams2) obj;
                        Preconditions.requireNonNull(layoutParams24);
                        return layoutParams24.footer;
                    }
                    case 163: {
                        LiveChatCreationCommunity community = (LiveChatCreationCommunity) obj;
                        Preconditions.requireNonNull(community);
                        // Returns the community's id field.
                        return community.id;
                    }
                    case 179:
                    case 195:
                    case 211:
                        return null;
                    case 355:
                        return "sticker";
                    case 387:
                        return null;
                    case 467: {
                        TreeNode4 treeNode4 = (TreeNode4) obj;
                        Preconditions.requireNonNull(treeNode4);
                        return ImmersionNullUtils.orDefault(ImmersionNodeReader.wrap(treeNode4.withFieldAt(1199451573)));
                    }
                }
                break;
            case 4:
                switch (this.arity) {
                    case 4: {
                        AccountInfo accountInfo = (AccountInfo) obj;
                        Preconditions.requireNonNull(accountInfo);
                        LoginFlow loginFlow = accountInfo.flow;
                        AndroidAccountInfoKt androidAccountInfoKt = AndroidAccountInfoKt.INSTANCE;
                        if (loginFlow == LoginFlow.TOA_SSO) {
                            return false;
                        }
                        return !accountInfo.autoLogin;
                    }
                    case 68: {
                        LayoutParams2 layoutParams25 = (LayoutParams2) obj;
                        Preconditions.requireNonNull(layoutParams25);
                        return layoutParams25.subtitle;
                    }
                    case 116: {
                        PendingItems pendingItems = (PendingItems) obj;
                        Preconditions.requireNonNull(pendingItems);
                        // True when the items report no pending content, the negation of
                        // hasPendingContent.
                        return !pendingItems.hasPendingContent();
                    }
                    case 164:
                        return "community";
                    case 180:
                    case 196:
                        return null;
                    case 244: {
                        TranscriptionToken transcriptionToken = (TranscriptionToken) obj;
                        Preconditions.requireNonNull(transcriptionToken);
                        // Returns the token's text field.
                        return transcriptionToken.text;
                    }
                    case 436:
                    case 452:
                    case 468:
                    case 484: {
                        TreeNode4 treeNode4 = (TreeNode4) obj;
                        Preconditions.requireNonNull(treeNode4);
                        return ImmersionNullUtils.orDefault(ImmersionNodeReader.wrap(treeNode4.withFieldAt(1199451573)));
                    }
                }
                break;
            case 5:
                switch (this.arity) {
                    case 5: {
                        AccountInfo accountInfo = (AccountInfo) obj;
                        Preconditions.requireNonNull(accountInfo);
                        LoginFlow loginFlow = accountInfo.flow;
                        AndroidAccountInfoKt androidAccountInfoKt = AndroidAccountInfoKt.INSTANCE;
                        if (loginFlow == LoginFlow.TOA_SSO) {
                            return true;
                        }
                        return accountInfo.autoLogin;
                    }
                    case 21: {
                        FlagHolder21 flagHolder21 = (FlagHolder21) obj;
                        Preconditions.checkIndex(flagHolder21, 0);
                        // Sets muted to true. Selectors 9, 11, 15, 217 and 221 instead set enabled
                        // to true on a FlagHolder21, and 216 sets enabled to false.
                        flagHolder21.muted = true;
                        return Unit.INSTANCE;
                    }
                    case 37: {
                        ListInput listInput = (ListInput) obj;
                        Preconditions.requireNonNull(listInput);
                        // Reads the value two references deep, through state and then holder.
                        return listInput.state.holder.value;
                    }
                    case 181:
                    case 197:
                        return null;
                    case 213: {
                        EventBus5 eventBus52 = (EventBus5) obj;
                        Preconditions.requireNonNull(eventBus52);
                        // Sets the bus's enabled field to true; selector 16, in contrast,
                        // registers a subscriber on a bus of the same type.
                        eventBus52.enabled = true;
                        return Unit.INSTANCE;
                    }
                    case 245: {
                        TreeNode4 treeNode4 = (TreeNode4) obj;
                        Preconditions.requireNonNull(treeNode4);
                        return ImmersionNullUtils.orDefault(ImmersionNodeReader.wrap(treeNode4.withFieldAt(1199451573)));
                    }
                }
                break;
            case 6:
                switch (this.arity) {
                    case 22:
                        // Builds a new DefaultViewState on each call and ignores the argument.
                        return new DefaultViewState();
                    case 70:
                        Preconditions.requireNonNull(obj);
                        return obj;
                    case 118:
                        // Constant predicates: 29, 118 and 344 return false; 13 and 358 return
                        // true.
                        return false;
                    case 182:
                    case 198:
                        return null;
                    case 214: {
                        StateSink stateSink = (StateSink) obj;
                        Preconditions.checkIndex(stateSink, 0);
                        // Selectors 214, 215, 218, 219 and 220 all store
                        // ElementReader.EMPTY_ELEMENT into the sink and return Unit.
                        stateSink.set(ElementReader.EMPTY_ELEMENT);
                        return Unit.INSTANCE;
                    }
                    case 230: {
                        ModeHolder modeHolder = (ModeHolder) obj;
                        Preconditions.requireNonNull(modeHolder);
                        // True only when mode equals 0; any other mode value gives false.
                        return modeHolder.mode == 0;
                    }
                    case 358:
                        return true;
                    case 422: {
                        String str = (String) obj;
                        Preconditions.requireNonNull(str);
                        // Parses the string as timestamped style data. Both a failed parse, which
                        // gives null, and a parsed record without a style give null; otherwise the
                        // style id is returned. Selector 423 does the same on the untimestamped
                        // form through parseTextStyleData.
                        SerializableTextStyleDataWithTimestamp parseTimestampedTextStyle = SavedTextStyleStore.parseTimestampedTextStyle(str);
                        if (parseTimestampedTextStyle == null) {
                            return null;
                        }
                        SerializableTextStyleData serializableTextStyleData = parseTimestampedTextStyle.style;
                        if (serializableTextStyleData != null) {
                            return serializableTextStyleData.styleId;
                        }
                        return null;
                    }
                }
                break;
            case 7:
                switch (this.arity) {
                    case 119: {
                        Identifiable identifiable = (Identifiable) obj;
                        Preconditions.requireNonNull(identifiable);
                        // Any Identifiable that is not a BrowseItem gives false. For a BrowseItem
                        // with hasImage set, the result is isSaved; without an image it is true.
                        // For example, hasImage true and isSaved false gives false, and hasImage
                        // false gives true whatever isSaved holds.
                        if (!(identifiable instanceof BrowseItem)) {
                            return false;
                        }
                        BrowseItem browseItem = (BrowseItem) identifiable;
                        if (browseItem.hasImage) {
                            return browseItem.isSaved;
                        }
                        return true;
                    }
                    case 167:
                        return "raised_hand_row";
                    case 183:
                    case 199:
                        return null;
                    case 215: {
                        StateSink stateSink2 = (StateSink) obj;
                        Preconditions.checkIndex(stateSink2, 0);
                        stateSink2.set(ElementReader.EMPTY_ELEMENT);
                        return Unit.INSTANCE;
                    }
                    case 231: {
                        TextAppRepliesResponseIntf response = (TextAppRepliesResponseIntf) obj;
                        Preconditions.requireNonNull(response);
                        // Selectors 231 and 233 return getResult of the replies response; selector
                        // 471 does the same on a ResponseWrapper.
                        return response.getResult();
                    }
                    case 247: {
                        ProfileCard profileCard = (ProfileCard) obj;
                        Preconditions.requireNonNull(profileCard);
                        // Returns the card's content through its getter.
                        return profileCard.getContent();
                    }
                    case 295:
                        return "folder";
                    case 423: {
                        String str = (String) obj;
                        Preconditions.requireNonNull(str);
                        // Same null rules as selector 422, but the string holds style data without
                        // a timestamp wrapper.
                        SerializableTextStyleData serializableTextStyleData = SavedTextStyleStore.parseTextStyleData(str);
                        if (serializableTextStyleData != null) {
                            return serializableTextStyleData.styleId;
                        }
                        return null;
                    }
                }
                break;
            case 8:
                switch (this.arity) {
                    case 8: {
                        AccountSwitcher2 accountSwitcher2 = (AccountSwitcher2) obj;
                        Preconditions.requireNonNull(accountSwitcher2);
                        // Same dispatch as selector 0, with PrivacySettingsOverlayKey as the
                        // destination key.
                        ContextActions.dispatch(accountSwitcher2, PrivacySettingsOverlayKey.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    case 56: {
                        ItemNameHolder itemNameHolder = (ItemNameHolder) obj;
                        Preconditions.requireNonNull(itemNameHolder);
                        // Selectors 41 and 56 both return ItemNameHolder.name.
                        return itemNameHolder.name;
                    }
                    case 168: {
                        Identifiable identifiable = (Identifiable) obj;
                        Preconditions.requireNonNull(identifiable);
                        if (!(identifiable instanceof BrowseItem)) {
                            return false;
                        }
                        BrowseItem browseItem = (BrowseItem) identifiable;
                        // Same rule as selector 119, but isPromoted decides whether isSaved is
                        // consulted: a promoted item returns isSaved and a non-promoted item
                        // returns true. Selector 169 repeats this rule.
                        if (browseItem.isPromoted) {
                            return browseItem.isSaved;
                        }
                        return true;
                    }
                    case 184:
                    case 200:
                        return null;
                    case 216: {
                        FlagHolder21 flagHolder212 = (FlagHolder21) obj;
                        Preconditions.checkIndex(flagHolder212, 0);
                        flagHolder212.enabled = false;
                        return Unit.INSTANCE;
                    }
                    case 232:
                        Preconditions.requireNonNull(obj);
                        return obj;
                    case 264:
                        return "profile_pet_picker_option";
                    case 344:
                        return false;
                    case 472: {
                        UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                        Preconditions.checkIndex(userInfoResponse, 0);
                        // Returns the fieldSet field of the response after the checkIndex call.
                        return userInfoResponse.fieldSet;
                    }
                }
                break;
            case 9:
                switch (this.arity) {
                    case 9: {
                        FlagHolder21 flagHolder213 = (FlagHolder21) obj;
                        Preconditions.requireNonNull(flagHolder213);
                        flagHolder213.enabled = true;
                        return Unit.INSTANCE;
                    }
                    case 41: {
                        ItemNameHolder itemNameHolder2 = (ItemNameHolder) obj;
                        Preconditions.requireNonNull(itemNameHolder2);
                        return itemNameHolder2.name;
                    }
                    case 105: {
                        Authenticated authenticated = (Authenticated) obj;
                        Preconditions.requireNonNull(authenticated);
                        // Returns the auth info through the Authenticated getter.
                        return authenticated.getAuthInfo();
                    }
                    case 121:
                        Preconditions.requireNonNull(obj);
                        return obj;
                    case 169: {
                        Identifiable identifiable = (Identifiable) obj;
                        Preconditions.requireNonNull(identifiable);
                        if (!(identifiable instanceof BrowseItem)) {
                            return false;
                        }
                        BrowseItem browseItem = (BrowseItem) identifiable;
                        if (browseItem.isPromoted) {
                            return browseItem.isSaved;
                        }
                        return true;
                    }
                    case 185:
                    case 201:
                        return null;
                    case 217: {
                        FlagHolder21 flagHolder214 = (FlagHolder21) obj;
                        Preconditions.requireNonNull(flagHolder214);
                        flagHolder214.enabled = true;
                        return Unit.INSTANCE;
                    }
                    case 233: {
                        TextAppRepliesResponseIntf response = (TextAppRepliesResponseIntf) obj;
                        Preconditions.requireNonNull(response);
                        return response.getResult();
                    }
                    case 313: {
                        CalendarView calendarView = (CalendarView) obj;
                        Preconditions.requireNonNull(calendarView);
                        // Passing null to setOnDateChangeListener removes the listener, so later
                        // date changes on this CalendarView are not reported to any earlier
                        // listener.
                        calendarView.setOnDateChangeListener(null);
                        return Unit.INSTANCE;
                    }
                    case 345:
                        Preconditions.requireNonNull(obj);
                        return obj;
                }
                break;
            case 10:
                switch (this.arity) {
                    case 10: {
                        AccountSwitcher2 accountSwitcher22 = (AccountSwitcher2) obj;
                        Preconditions.requireNonNull(accountSwitcher22);
                        // Same dispatch as selectors 0 and 8, with TakeABreakKey as the
                        // destination key.
                        ContextActions.dispatch(accountSwitcher22, TakeABreakKey.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    case 90: {
                        PairKey6 pairKey6 = (PairKey6) obj;
                        Preconditions.requireNonNull(pairKey6);
                        // Returns the pair key's label field.
                        return pairKey6.label;
                    }
                    case 186:
                    case 202:
                        return null;
                    case 218: {
                        StateSink stateSink3 = (StateSink) obj;
                        Preconditions.checkIndex(stateSink3, 0);
                        stateSink3.set(ElementReader.EMPTY_ELEMENT);
                        return Unit.INSTANCE;
                    }
                    case 346: {
                        TitleHolder titleHolder = (TitleHolder) obj;
                        Preconditions.requireNonNull(titleHolder);
                        // Returns the title field of the holder.
                        return titleHolder.title;
                    }
                }
                break;
            case 11:
                switch (this.arity) {
                    case 11: {
                        FlagHolder21 flagHolder215 = (FlagHolder21) obj;
                        Preconditions.requireNonNull(flagHolder215);
                        flagHolder215.enabled = true;
                        return Unit.INSTANCE;
                    }
                    case 187:
                    case 203:
                        return null;
                    case 219: {
                        StateSink stateSink4 = (StateSink) obj;
                        Preconditions.checkIndex(stateSink4, 0);
                        stateSink4.set(ElementReader.EMPTY_ELEMENT);
                        return Unit.INSTANCE;
                    }
                    case 235: {
                        TimedKey timedKey = (TimedKey) obj;
                        Preconditions.requireNonNull(timedKey);
                        // Returns the name field of the timed key.
                        return timedKey.name;
                    }
                    case 267:
                        return "account";
                    case 427:
                        Preconditions.requireNonNull(obj);
                        return obj;
                    case 459: {
                        TreeNode4 treeNode4 = (TreeNode4) obj;
                        Preconditions.requireNonNull(treeNode4);
                        return ImmersionNullUtils.orDefault(ImmersionNodeReader.wrap(treeNode4.withFieldAt(1199451573)));
                    }
                }
                break;
            case 12:
                switch (this.arity) {
                    case 28: {
                        MaisaSuggestion maisaSuggestion = (MaisaSuggestion) obj;
                        Preconditions.requireNonNull(maisaSuggestion);
                        // Reads the name of the suggestion object held inside the argument, one
                        // level down.
                        return maisaSuggestion.suggestion.name;
                    }
                    case 92: {
                        StatusHolder statusHolder = (StatusHolder) obj;
                        Preconditions.requireNonNull(statusHolder);
                        // Returns the status field of the holder.
                        return statusHolder.status;
                    }
                    case 124:
                        Preconditions.requireNonNull(obj);
                        return obj;
                    case 188:
                    case 204:
                        return null;
                    case 220: {
                        StateSink stateSink5 = (StateSink) obj;
                        Preconditions.checkIndex(stateSink5, 0);
                        stateSink5.set(ElementReader.EMPTY_ELEMENT);
                        return Unit.INSTANCE;
                    }
                    case 236: {
                        ItemMetadata itemMetadata = (ItemMetadata) obj;
                        Preconditions.requireNonNull(itemMetadata);
                        // Returns the text field of the metadata.
                        return itemMetadata.text;
                    }
                    case 284:
                        Preconditions.requireNonNull(obj);
                        return obj;
                    case 316: {
                        CaptionModel captionModel = (CaptionModel) obj;
                        Preconditions.requireNonNull(captionModel);
                        // Returns the caption field of the model.
                        return captionModel.caption;
                    }
                    case 428:
                        Preconditions.requireNonNull(obj);
                        return obj;
                }
                break;
            case 13:
                switch (this.arity) {
                    case 13:
                        return true;
                    case 29:
                        return false;
                    case 125: {
                        SelectionRecord2 selectionRecord2 = (SelectionRecord2) obj;
                        Preconditions.requireNonNull(selectionRecord2);
                        // Returns the selectedId field of the record.
                        return selectionRecord2.selectedId;
                    }
                    case 189:
                    case 205:
                        return null;
                    case 221: {
                        FlagHolder21 flagHolder216 = (FlagHolder21) obj;
                        Preconditions.requireNonNull(flagHolder216);
                        flagHolder216.enabled = true;
                        return Unit.INSTANCE;
                    }
                    case 237:
                        // Ignores the argument and returns the string that ResourceStrings
                        // resolves for index 411.
                        return ResourceStrings.lookupString(411);
                    case 317: {
                        RegistryEvent registryEvent = (RegistryEvent) obj;
                        Preconditions.checkIndex(registryEvent, 0);
                        // Uses the shared ExecutorProvider4.instance when it is set; otherwise it
                        // takes the entry from createDefault for this dispatch, then hands the
                        // event to whichever entry it got.
                        RegistryEntry registryEntry = ExecutorProvider4.instance;
                        if (registryEntry == null) {
                            registryEntry = ExecutorProvider4.createDefault();
                        }
                        registryEntry.dispatch(registryEvent);
                        return Unit.INSTANCE;
                    }
                    case 397:
                        // Null test that never casts: true for any non-null argument, false for
                        // null.
                        if (obj != null) {
                            return true;
                        }
                        return false;
                    case 429:
                        return null;
                }
                break;
            case 14:
                switch (this.arity) {
                    case 14: {
                        KeyProvider keyProvider = (KeyProvider) obj;
                        Preconditions.requireNonNull(keyProvider);
                        // Returns the provider's key through its getter.
                        return keyProvider.getKey();
                    }
                    case 174:
                    case 190:
                    case 206:
                        return null;
                    case 222: {
                        ValueHolder valueHolder = (ValueHolder) obj;
                        Preconditions.requireNonNull(valueHolder);
                        // Returns the holder's value field.
                        return valueHolder.value;
                    }
                    case 318: {
                        ListEntry listEntry = (ListEntry) obj;
                        Preconditions.requireNonNull(listEntry);
                        // Selectors 318 and 319 both return the key of a ListEntry.
                        return listEntry.key;
                    }
                    case 478: {
                        TreeNode4 treeNode4 = (TreeNode4) obj;
                        Preconditions.requireNonNull(treeNode4);
                        return ImmersionNullUtils.orDefault(ImmersionNodeReader.wrap(treeNode4.withFieldAt(1199451573)));
                    }
                }
                break;
            case 15:
                switch (this.arity) {
                    case 15: {
                        FlagHolder21 flagHolder217 = (FlagHolder21) obj;
                        Preconditions.requireNonNull(flagHolder217);
                        // Target of the subscriber that selector 16 registers: it sets enabled on
                        // the received holder to true.
                        flagHolder217.enabled = true;
                        return Unit.INSTANCE;
                    }
                    case 31:
                        return "high_score";
                    case 63: {
                        LayoutParams2 layoutParams26 = (LayoutParams2) obj;
                        Preconditions.requireNonNull(layoutParams26);
                        // Selector 63 belongs to the LayoutParams2 getter set: it returns the name
                        // field.
                        return layoutParams26.name;
                    }
                    case 143:
                        return "live_chats_discovery_event_card";
                    case 175:
                    case 191:
                    case 207:
                        return null;
                    case 319: {
                        ListEntry listEntry2 = (ListEntry) obj;
                        Preconditions.requireNonNull(listEntry2);
                        return listEntry2.key;
                    }
                    case 431:
                        Preconditions.requireNonNull(obj);
                        return obj;
                    case 463:
                    case 479: {
                        TreeNode4 treeNode4 = (TreeNode4) obj;
                        Preconditions.requireNonNull(treeNode4);
                        return ImmersionNullUtils.orDefault(ImmersionNodeReader.wrap(treeNode4.withFieldAt(1199451573)));
                    }
                }
                break;
        }
        // Reached when the group's inner switch has no match. For example, selector 375 gives 375
        // & 15 = 7, group 7 lacks 375, and invokeFallback runs isBooleanFlagSet on the argument.
        return invokeFallback(obj, this.arity);
    }

    // Handles the lambda ids that invoke does not cover itself.
    public static Object invokeFallback(Object obj, int i) {
        boolean z;
        // The outer switch lists 392 to 498; any other selector goes to the nested default switch,
        // which knows 372 to 383 and returns Unit for the rest. Selector 498 alone breaks out and
        // so reaches the isBooleanFlagSet call at the end. For example, selector 500 gives 500 &
        // 15 = 4; group 4 has no 500, so invokeFallback reaches the inner default and returns
        // Unit.
        switch (i) {
            case 392:
            case 417: {
                EntryRecord entryRecord = (EntryRecord) obj;
                Preconditions.requireNonNull(entryRecord);
                // Selectors 392 and 417 return the record's value field.
                return entryRecord.value;
            }
            case 425: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                // The match result is stored in z and autoboxed to Boolean on return.
                z = StringMatcher.INSTANCE.matches(str);
                return z;
            }
            case 433:
            case 434: {
                // Builds a new one-element list holding obj on each call; obj is added as it is,
                // without a null check.
                ListBuilder listBuilder = new ListBuilder();
                listBuilder.add(obj);
                return listBuilder.build();
            }
            case 435:
            case 437:
            case 460:
            case 465:
            case 477: {
                TreeNode4 treeNode4 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode4);
                // Reads field 787652675, wraps it with FavoriteRankReader and reports
                // FavoriteRankUtils.isSet. The branches for GeneratorContext, CurrentUser,
                // UserNullable and FeedbackFilter below follow the same read-wrap-test pattern
                // with their own field ids.
                z = FavoriteRankUtils.isSet(FavoriteRankReader.wrap(treeNode4.withFieldAt(787652675)));
                return z;
            }
            case 438:
            case 490:
                // Selectors 438 and 490 share the thread-type predicate; 439, 491 and 492 share
                // the media check; 440, 469, 470, 488 and 497 share the audience check.
                return hasEligibleThreadType(obj);
            case 439:
            case 491:
            case 492:
                return hasAttachedMedia(obj);
            case 440:
            case 469:
            case 470:
            case 488:
            case 497:
                return isFanClubThread(obj);
            case 441: {
                EventLogger eventLogger = (EventLogger) obj;
                Preconditions.requireNonNull(eventLogger);
                // Selectors 441 to 444 each log one event, named by KeyStrings at a different
                // index, and return Unit.
                eventLogger.logEvent(KeyStrings.lookupString(1005));
                return Unit.INSTANCE;
            }
            case 442: {
                EventLogger eventLogger = (EventLogger) obj;
                Preconditions.requireNonNull(eventLogger);
                eventLogger.logEvent(KeyStrings.lookupString(1064));
                return Unit.INSTANCE;
            }
            case 443: {
                EventLogger eventLogger = (EventLogger) obj;
                Preconditions.requireNonNull(eventLogger);
                eventLogger.logEvent(KeyStrings.lookupString(1170));
                return Unit.INSTANCE;
            }
            case 444: {
                EventLogger eventLogger = (EventLogger) obj;
                Preconditions.requireNonNull(eventLogger);
                eventLogger.logEvent(KeyStrings.lookupString(343));
                return Unit.INSTANCE;
            }
            case 445:
            case 454:
            case 455:
            case 456:
            case 457:
            case 458:
            case 466:
            case 474:
            case 483:
            case 485:
            case 487: {
                TreeNode4 treeNode4 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode4);
                z = GeneratorContextUtils.isSet(GeneratorContextReader.wrap(treeNode4.withFieldAt(1648410816)));
                return z;
            }
            case 446: {
                PostDraft postDraft = (PostDraft) obj;
                Preconditions.requireNonNull(postDraft);
                // Returns the draft's id field.
                return postDraft.id;
            }
            case 447: {
                PostDraft postDraft = (PostDraft) obj;
                Preconditions.requireNonNull(postDraft);
                // Maps the isScheduled flag to one of two fixed labels: true gives "scheduled",
                // false gives "published".
                if (postDraft.isScheduled) {
                    return "scheduled";
                }
                return "published";
            }
            case 448:
            case 453:
            case 464:
            case 475: {
                TreeNode4 treeNode4 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode4);
                z = CurrentUserUtils.isSet(CurrentUserReader.wrap(treeNode4.withFieldAt(315203715)));
                return z;
            }
            case 449:
            case 476: {
                TreeNode4 treeNode4 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode4);
                z = UserNullableUtils.isSet(UserNullableReader.wrap(treeNode4.withFieldAt(-1010746675)));
                return z;
            }
            case 450:
            case 461:
            case 462:
            case 473:
            case 486:
            case 489:
            case 493:
            case 494:
            case 495:
            case 496: {
                TreeNode4 treeNode4 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode4);
                z = FeedbackFilterUtils.isSet(FeedbackFilterReader.wrap(treeNode4.withFieldAt(-1452679435)));
                return z;
            }
            case 451: {
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                // Unlike selector 425, this returns whatever StringMatcher.resolve produces for
                // the string, passing the shared INSTANCE explicitly.
                return StringMatcher.resolve(StringMatcher.INSTANCE, str);
            }
            case 471: {
                ResponseWrapper responseWrapper = (ResponseWrapper) obj;
                Preconditions.requireNonNull(responseWrapper);
                return responseWrapper.getResult();
            }
            case 498:
                // Leaving the outer switch sends control to the final isBooleanFlagSet call, so
                // 498 gives the same result as 375.
                break;
            default:
                switch (i) {
                    case 372: {
                        OptionValue optionValue = (OptionValue) obj;
                        Preconditions.requireNonNull(optionValue);
                        return optionValue.value;
                    }
                    case 373: {
                        TabValue tabValue = (TabValue) obj;
                        Preconditions.requireNonNull(tabValue);
                        return tabValue.value;
                    }
                    case 374: {
                        FilterValue filterValue = (FilterValue) obj;
                        Preconditions.requireNonNull(filterValue);
                        return filterValue.value;
                    }
                    case 375:
                        // Only inner-switch selector that returns a tree-node predicate; the
                        // others in this switch read a single field.
                        return isBooleanFlagSet(obj);
                    case 378: {
                        ContentEntry contentEntry = (ContentEntry) obj;
                        Preconditions.requireNonNull(contentEntry);
                        return contentEntry.contentId;
                    }
                    case 383: {
                        NamedItem namedItem = (NamedItem) obj;
                        Preconditions.requireNonNull(namedItem);
                        return namedItem.getName();
                    }
                    default:
                        // Unknown selectors return Unit without touching obj, so they raise no
                        // exception even on a null or mistyped argument.
                        return Unit.INSTANCE;
                }
        }
        // Only selector 498 reaches this line, because every other outer case returns.
        return isBooleanFlagSet(obj);
    }

    /**
     * Resolves field 1784516833 into GraphQLData by one of four routes: use the node itself if it
     * already is GraphQLData; ask a TreeDataSource for the value by the same id and a fixed tag;
     * for a node that is not a TypeModel, fetch the child by tag and id, and throw what
     * LayoutInflaterUtils.createFailure returns unless it is GraphQLData; otherwise unwrap the
     * TypeModel. It then reads a nested thread node and tests its type string.
     */
    public static Object hasEligibleThreadType(Object obj) {
        TreeNode4 treeNode4 = (TreeNode4) obj;
        Preconditions.requireNonNull(treeNode4);
        TreeNode4 node = treeNode4.withFieldAt(1784516833);
        Preconditions.requireNonNull(node);
        GraphQLData graphQLData;
        if (!(node instanceof GraphQLData)) {
            if (node instanceof TreeDataSource) {
                graphQLData = ((TreeDataSource) node).getValueAt(1784516833, "itas-android");
            } else if (!(node instanceof TypeModel)) {
                TreeNode4 field = node.getChildNode("itas-android", 1784516833);
                if (!(field instanceof GraphQLData) || (graphQLData = (GraphQLData) field) == null) {
                    throw LayoutInflaterUtils.createFailure();
                }
            } else {
                graphQLData = (GraphQLData) LayoutInflaterUtils.unwrap(node);
            }
        } else {
            graphQLData = (GraphQLData) node;
        }
        Preconditions.requireNonNull(graphQLData);
        TreeNode4 thread = graphQLData.getNestedNode(-1951296543);
        // Every nested node read by these helpers passes through Preconditions.requireValid before
        // its fields are read.
        Preconditions.requireValid(thread);
        String stringObject = thread.getStringObject(1257530191);
        // True only when the type string is present and ThreadTypeResolver maps it to one of the
        // seven Constants2 values TYPE_ONE to TYPE_SEVEN. The string is read and resolved again
        // for each comparison, and the || chain stops at the first match; for example, a value
        // resolving to TYPE_THREE costs three resolve calls and gives true.
        return Boolean.valueOf(stringObject != null && (ThreadTypeResolver.resolve(thread.getStringObject(1257530191)) == Constants2.TYPE_ONE || ThreadTypeResolver.resolve(thread.getStringObject(1257530191)) == Constants2.TYPE_TWO || ThreadTypeResolver.resolve(thread.getStringObject(1257530191)) == Constants2.TYPE_THREE || ThreadTypeResolver.resolve(thread.getStringObject(1257530191)) == Constants2.TYPE_FOUR || ThreadTypeResolver.resolve(thread.getStringObject(1257530191)) == Constants2.TYPE_FIVE || ThreadTypeResolver.resolve(thread.getStringObject(1257530191)) == Constants2.TYPE_SIX || ThreadTypeResolver.resolve(thread.getStringObject(1257530191)) == Constants2.TYPE_SEVEN));
    }

    /**
     * Uses the same four-route GraphQLData resolution as hasEligibleThreadType, with field
     * 840302312, then tests a nested node for both a string and a boolean flag.
     */
    public static Object isBooleanFlagSet(Object obj) {
        TreeNode4 treeNode4 = (TreeNode4) obj;
        Preconditions.requireNonNull(treeNode4);
        TreeNode4 node = treeNode4.withFieldAt(840302312);
        Preconditions.requireNonNull(node);
        GraphQLData graphQLData;
        if (!(node instanceof GraphQLData)) {
            if (node instanceof TreeDataSource) {
                graphQLData = ((TreeDataSource) node).getValueAt(840302312, "itas-android");
            } else if (!(node instanceof TypeModel)) {
                TreeNode4 field = node.getChildNode("itas-android", 840302312);
                if (!(field instanceof GraphQLData) || (graphQLData = (GraphQLData) field) == null) {
                    throw LayoutInflaterUtils.createFailure();
                }
            } else {
                graphQLData = (GraphQLData) LayoutInflaterUtils.unwrap(node);
            }
        } else {
            graphQLData = (GraphQLData) node;
        }
        Preconditions.requireNonNull(graphQLData);
        TreeNode4 nested = graphQLData.getNestedNode(1315972713);
        Preconditions.requireValid(nested);
        String stringObject = nested.getStringObject(-1519424279);
        // Both conditions must hold: a missing string gives false before the flag is read, and a
        // present string gives true only when CollectionUtils4.equalsValue matches the flag
        // against true.
        return Boolean.valueOf(stringObject != null && CollectionUtils4.equalsValue(nested.getBooleanValue(-1270569262), true));
    }

    /**
     * Uses the same four-route GraphQLData resolution with field -1145799184, then maps the nested
     * audience string to an AudienceType3 and compares it with FAN_CLUB.
     */
    public static Object isFanClubThread(Object obj) {
        TreeNode4 treeNode4 = (TreeNode4) obj;
        Preconditions.requireNonNull(treeNode4);
        TreeNode4 node = treeNode4.withFieldAt(-1145799184);
        Preconditions.requireNonNull(node);
        GraphQLData graphQLData;
        if (!(node instanceof GraphQLData)) {
            if (node instanceof TreeDataSource) {
                graphQLData = ((TreeDataSource) node).getValueAt(-1145799184, "itas-android");
            } else if (!(node instanceof TypeModel)) {
                TreeNode4 field = node.getChildNode("itas-android", -1145799184);
                if (!(field instanceof GraphQLData) || (graphQLData = (GraphQLData) field) == null) {
                    throw LayoutInflaterUtils.createFailure();
                }
            } else {
                graphQLData = (GraphQLData) LayoutInflaterUtils.unwrap(node);
            }
        } else {
            graphQLData = (GraphQLData) node;
        }
        Preconditions.requireNonNull(graphQLData);
        TreeNode4 audience = graphQLData.getNestedNode(1291591472);
        Preconditions.requireValid(audience);
        AudienceType3 audienceType3 = null;
        String stringObject = audience.getStringObject(975628804);
        // A missing string leaves audienceType3 null, so fromString is not called and the
        // comparison gives false.
        if (stringObject != null) {
            audienceType3 = AudienceType3.fromString(stringObject);
        }
        return Boolean.valueOf(audienceType3 == AudienceType3.FAN_CLUB);
    }

    /**
     * Uses the same four-route GraphQLData resolution with field -2006965445, then checks a single
     * string on the nested node.
     */
    public static Object hasAttachedMedia(Object obj) {
        TreeNode4 treeNode4 = (TreeNode4) obj;
        Preconditions.requireNonNull(treeNode4);
        TreeNode4 node = treeNode4.withFieldAt(-2006965445);
        Preconditions.requireNonNull(node);
        GraphQLData graphQLData;
        if (!(node instanceof GraphQLData)) {
            if (node instanceof TreeDataSource) {
                graphQLData = ((TreeDataSource) node).getValueAt(-2006965445, "itas-android");
            } else if (!(node instanceof TypeModel)) {
                TreeNode4 field = node.getChildNode("itas-android", -2006965445);
                if (!(field instanceof GraphQLData) || (graphQLData = (GraphQLData) field) == null) {
                    throw LayoutInflaterUtils.createFailure();
                }
            } else {
                graphQLData = (GraphQLData) LayoutInflaterUtils.unwrap(node);
            }
        } else {
            graphQLData = (GraphQLData) node;
        }
        Preconditions.requireNonNull(graphQLData);
        TreeNode4 nested = graphQLData.getNestedNode(-1876955750);
        Preconditions.requireValid(nested);
        // Only tests that the string is present; its content is not inspected, so an empty string
        // still gives true.
        return Boolean.valueOf(nested.getStringObject(1678213062) != null);
    }
}
