/*
 * Implements a zero-argument function whose result depends on the int type field: invoke switches
 * on it, casts source to the class that branch expects, and returns a single record built from a
 * data reader and a ConfigKey, a list of such records, a filtered list, null, or Unit after a side
 * effect. Both fields are final and set once in a constructor, so a given instance always takes
 * the same branch. Most list branches walk an input collection with an iterator and append one
 * mapped element per input. Several return null or EmptyItemList.INSTANCE when the input or a
 * nested field is null. Case 26 alone changes shared gesture state, under that state's lock,
 * before publishing.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.compose.ui.gradientspinner.BezierControlPoints;
import com.dalnera.compose.ui.gradientspinner.Segment;
import com.dalnera.direct.model.messaginguser.MessagingUser;
import com.dalnera.music.common.model.MusicSearchPlaylist;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/** Function whose result is chosen by {@code type} and built from {@code source}. */
public final class SwitchSupplier extends AbstractLambda implements Function0 {
  /**
   * Selects the branch in invoke; any value with no case of its own, such as 2, 3, a negative
   * value or anything above 43, goes to the default branch.
   */
  public final int type;
  /**
   * Input for the chosen branch; its runtime class must match what that branch casts to, or invoke
   * throws ClassCastException. A few branches accept a null source and return null or an empty
   * list for it.
   */
  public final Object source;

  public SwitchSupplier() {
    super(0);

    type = 27;
    source = "";
  }

  public SwitchSupplier(Object source, int type) {
    super(0);

    this.type = type;
    this.source = source;
  }

  /** Reads the payload reader of a {@link PayloadSource} held as source. */
  public static TreeNode4 getPayload(SwitchSupplier supplier) {
    // Used by cases 31 to 40; a source of any other class throws ClassCastException here.
    return ((PayloadSource) supplier.source).state.payload;
  }

  /**
   * No case falls through to the next one. The result may be a single record, a list, null, or
   * Unit for case 26, so callers must know which type the instance was built with.
   */
  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        // Two passes: the first collects the entries of the state read from source into
        // newArrayList, and the second turns each collected entry into a TransactionFrameRef and
        // appends its value. Both loops end only if addNext and nextFrameRef take exactly one
        // element from the iterator per call.
        ShareStateModel in = (ShareStateModel) CollectionUtils.readValue(source);
        ArrayList newArrayList = CollectionUtils.newArrayList();
        Iterator it = in.entries.iterator();
        while (it.hasNext()) {
          TreePointerEntryHelper.addNext(newArrayList, it);
        }
        List copyToList = ListFactory.copyToList(newArrayList);
        Iterator it2 = newArrayList.iterator();
        while (it2.hasNext()) {
          TransactionFrameRef next = ViewMathUtils.nextFrameRef(it2);
          copyToList.add(next.value);
        }
        return copyToList;

      case 1:
        // Reads the same items as the default branch, but here each item goes through
        // ListItemMapper.map instead of being returned as stored.
        List stateItems = ((ListStateHolder) source).getState().items;
        List copyToList2 = ListFactory.copyToList(stateItems);
        Iterator it3 = stateItems.iterator();
        while (it3.hasNext()) {
          ListItem listItem = (ListItem) it3.next();
          copyToList2.add(ListItemMapper.map(listItem));
        }
        return copyToList2;

      case 4:
        // A null value yields the shared EmptyItemList.INSTANCE; otherwise the values field itself
        // is returned, not a new list, and no item is mapped.
        ListenableRef listenableRef = (ListenableRef) CollectionUtils.readValue(source);
        if (listenableRef != null) {
          return listenableRef.values;
        }
        return EmptyItemList.INSTANCE;

      case 5:
        // Unlike case 4, source itself is the ListenableRef and each value is mapped with
        // ListItemMapper.map; a null source still gives EmptyItemList.INSTANCE.
        ListenableRef listenableRef2 = (ListenableRef) source;
        if (listenableRef2 != null) {
          List values = listenableRef2.values;
          List copyToList3 = ListFactory.copyToList(values);
          Iterator it4 = values.iterator();
          while (it4.hasNext()) {
            ListItem listItem2 = (ListItem) it4.next();
            copyToList3.add(ListItemMapper.map(listItem2));
          }
          return copyToList3;
        }
        return EmptyItemList.INSTANCE;

      case 6:
        ActionCell actionCell = (ActionCell) source;

        List childItems = actionCell.childItems;
        List copyToList4 = ListFactory.copyToList(childItems);
        Iterator it5 = childItems.iterator();
        while (it5.hasNext()) {
          // nextReader must advance it5 once per call. A missing field reader is stopped by
          // Preconditions.requireNonNull before a KeyedData is built, and each element gets its
          // own ConfigKey built from the same schema name and id.
          TreeNode4 withFieldAt = ViewUtils.nextReader(it5).withFieldAt(-8591869);
          Preconditions.requireNonNull(withFieldAt);
          ConfigKey newConfigKey =
              CollectionUtils.newConfigKey("ig4a-instagram-schema", -18871893);
          copyToList4.add(new KeyedData(newConfigKey, withFieldAt));
        }
        return copyToList4;

      case 7:
        // Every element must be a non-null BaseValueSource whose GraphQL data is present; both are
        // checked before the data is wrapped.
        List elements = (List) source;
        List copyToList5 = ListFactory.copyToList(elements);
        Iterator it6 = elements.iterator();
        while (it6.hasNext()) {
          BaseValueSource baseValueSource = (BaseValueSource) it6.next();
          Preconditions.requireNonNull(baseValueSource);
          GraphQLData graphQLData =
              baseValueSource.getGraphQLData(-18871893, "ig4a-instagram-schema");
          Preconditions.requireNonNull(graphQLData);
          ConfigKey newConfigKey2 =
              CollectionUtils.newConfigKey("ig4a-instagram-schema", -18871893);
          copyToList5.add(new KeyedData(newConfigKey2, graphQLData));
        }
        return copyToList5;

      case 8:
        ProductSectionSpec productSectionSpec = (ProductSectionSpec) source;
        // A null entries list counts as empty. Items whose kind reads as ItemKind.AD_CTA are
        // dropped; a kind that reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE is kept.
        List list = productSectionSpec.entries;
        if (list == null) {
          list = EmptyItemList.INSTANCE;
        }
        ArrayList newArrayList5 = CollectionUtils.newArrayList();
        Iterator it7 = list.iterator();
        while (it7.hasNext()) {
          Object next4 = it7.next();
          ContentItem contentItem = (ContentItem) next4;
          TreeNode4 treeNode4 = contentItem.fieldReader;
          Object enumObject =
              treeNode4.getEnumObject(
                  ItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1634479413);
          if (enumObject != ItemKind.AD_CTA) {
            newArrayList5.add(next4);
          }
        }
        // With a positive limit, each kept item's key string and productSectionSpec.key go to
        // ActionStateHelper.addIfNotEqual, which decides what enters newArrayList6, and
        // ListUtils.takeFirst then trims that list to the limit. With a limit of 0 or below
        // neither step runs. For example, limit 3 over 5 kept items passes through takeFirst with
        // 3, while limit 0 returns all 5 filtered items.
        int i3 = productSectionSpec.limit;
        if (i3 > 0) {
          ArrayList newArrayList6 = CollectionUtils.newArrayList();

          Iterator it8 = newArrayList5.iterator();
          while (it8.hasNext()) {
            Object next5 = it8.next();

            ContentItem keptItem = (ContentItem) next5;
            String itemKey = AnalyticsUtils.getStringValue(keptItem);

            String str = productSectionSpec.key;

            ActionStateHelper.addIfNotEqual(itemKey, str, next5, newArrayList6);
          }
          return ListUtils.takeFirst(newArrayList6, i3);
        }
        return newArrayList5;

      case 9:
        // There is no null check: source, its holder and the holder's reader must all be present.
        TreeNode4 fieldReader =
            ViewUtils.getFieldReader(
                ((MiniPdpItemBuilder) source).holder.reader, 1400751790);
        ConfigKey configKey = CollectionUtils.newConfigKey("itas-android", -1962168);
        return new LazyOixField(configKey, fieldReader);

      case 10:
        // Builds zeroed Segment objects with increasing indices starting at 0. The do-while runs
        // at least once and stops when the index returned by ListFactory3.addAndIncrement reaches
        // 30, so that helper must return the next index or the loop never ends.
        ArrayList newArrayList7 = ImageUrlFactory.newArrayList(30);
        int i4 = 0;
        do {
          Segment segment = new Segment();
          segment.index = i4;
          segment.start = 0.0f;
          segment.end = 0.0f;
          segment.state = 0;
          i4 = ListFactory3.addAndIncrement(segment, newArrayList7, i4);
        } while (i4 < 30);
        // The segment list and the source control points are passed to SpinnerAnimation together
        // with fixed tuning values.
        BezierControlPoints bezierControlPoints = (BezierControlPoints) source;
        return new SpinnerAnimation(bezierControlPoints, newArrayList7, 1.0f, 2000, 8000, 8000, 1000);

      case 11:
        LookupContext lookupContext = (LookupContext) source;
        BoardState boardState = lookupContext.board;
        // Pages whose index gets a crop from CropCalculator are replaced by a copy carrying that
        // crop and the page's position, content and label; the others are added unchanged, in the
        // same order.
        List list2 = boardState.pages;
        List copyToList6 = ListFactory.copyToList(list2);
        int i5 = 0;
        for (Object obj : list2) {
          int i6 = i5 + 1;
          // The index goes negative only after int overflow past Integer.MAX_VALUE pages; that
          // case is reported and then thrown.
          if (i5 >= 0) {
            BoardPage boardPage = (BoardPage) obj;
            Crop crop =
                CropCalculator.calculate(lookupContext.context, boardState, lookupContext.params, i5);
            if (crop != null) {
              int i7 = boardPage.position;
              Size2D size2D = boardPage.content;
              String str2 = boardPage.label;
              boardPage = BoardPage.copyWithCrop(crop, size2D, str2, i7);
            }
            copyToList6.add(boardPage);
            i5 = i6;
          } else {
            ListFactory4.reportOverflow();
            throw ExceptionFactory.createAndThrow();
          }
        }
        return copyToList6;

      case 12:
        ItemListHolder itemListHolder = (ItemListHolder) source;
        List items = itemListHolder.items;
        ArrayList newArrayList10 = CollectionUtils.newArrayList();
        for (Object next6 : items) {
          Object obj2 = next6;
          ItemWrapper wrapper = (ItemWrapper) next6;
          MessagingUser messagingUser = itemListHolder.currentUser;
          GraphQLData graphQLValue =
              wrapper.node.getGraphQLValue(-1122796507, "itas-android");
          MessagingUser otherUser = MessagingUser.fromData(graphQLValue);

          // Entries that point at the current user are left out.
          boolean sameUser = false;
          // Users match only when their type fields agree. For type 0 the usernames are compared,
          // and only when both are non-empty, so two empty usernames never match. For type 1 the
          // ids are compared, and any other type never matches. For example, two type-0 users both
          // named "a" match and the entry is dropped, while a type-0 user against a type-1 user is
          // kept. currentUser must be non-null, since its type is read for every entry.
          if (messagingUser.type == otherUser.type) {
            if (otherUser.type != 0) {
              if (otherUser.type == 1) {
                sameUser = Preconditions.areEqual(messagingUser.id, otherUser.id);
              }
            } else {
              String str3 = messagingUser.username;
              String str4 = otherUser.username;
              if (str3.length() > 0 && str4.length() > 0) {
                sameUser = Preconditions.areEqual(str3, str4);
              }
            }
          }
          if (!sameUser) newArrayList10.add(obj2);
        }
        return newArrayList10;

      case 13:
        DirectItem directItem2 = (DirectItem) source;

        // A null primary media gives null instead of a record.
        MediaItem12 primaryMedia = directItem2.getPrimaryMedia();
        if (primaryMedia != null) {
          GraphQLData graphQLValue2 =
              primaryMedia.getGraphQLValue(1855291484, "itas-android");
          ConfigKey newConfigKey3 =
              CollectionUtils.newConfigKey("itas-android", 1855291484);
          return new StoryDataRecord(newConfigKey3, graphQLValue2);
        }
        return null;

      case 14:
        MediaItem12 mediaItem122 = (MediaItem12) source;
        GraphQLData graphQLValue3 =
            mediaItem122.getGraphQLValue(407188343, "ig4a-instagram-schema");
        ConfigKey newConfigKey4 =
            CollectionUtils.newConfigKey("ig4a-instagram-schema", 407188343);
        return new ReplyDataRecord(newConfigKey4, graphQLValue3);

      case 15:
        MusicSearchPlaylist musicSearchPlaylist2 = (MusicSearchPlaylist) source;

        // The playlist content's GraphQL data is read once and must be present; one of its string
        // fields later becomes the label of every row.
        TreeNode4 graphQLData2 =
            musicSearchPlaylist2.getContent().getGraphQLData(-167889560, "itas-android");
        Preconditions.requireNonNull(graphQLData2);

        List items2 = musicSearchPlaylist2.getContent().items;
        ArrayList newArrayList13;

        // A null items list yields a new empty list, so the labeling loop below does nothing.
        if (items2 != null) {
          newArrayList13 = ListFactory.copyToList(items2);
          Iterator it9 = items2.iterator();
          while (it9.hasNext()) {
            SectionSource sectionSource = (SectionSource) it9.next();
            newArrayList13.add(new SectionItem(sectionSource));
          }
        } else {
          newArrayList13 = CollectionUtils.newArrayList();
        }

        // Every element here is cast to SectionItem; rows whose SectionItem returns no list item
        // are skipped.
        Iterator it10 = newArrayList13.iterator();
        while (it10.hasNext()) {
          SectionRow sectionRow = ((SectionItem) it10.next()).getListItem();
          if (sectionRow != null) {
            sectionRow.setLabel(graphQLData2.getStringObject(-757853179));
          }
        }
        return newArrayList13;

      case 16:
        ContentItem contentItem122 = (ContentItem) source;
        // A null source gives null. Cases 16 and 17 read different fields from the same
        // ContentItem class and wrap them in different records.
        if (contentItem122 != null) {
          TreeNode4 fieldReader2 =
              ViewUtils.getFieldReader(contentItem122.fieldReader, 931203520);
          ConfigKey newConfigKey5 =
              CollectionUtils.newConfigKey("itas-android", 1142387737);
          return new SessionScopedStore(newConfigKey5, fieldReader2);
        }
        return null;

      case 17:
        ContentItem contentItem2 = (ContentItem) source;
        if (contentItem2 != null) {
          TreeNode4 fieldReader3 =
              ViewUtils.getFieldReader(contentItem2.fieldReader, -1546137746);
          ConfigKey newConfigKey6 =
              CollectionUtils.newConfigKey("itas-android", -1714282825);
          return new ThreadRowController(newConfigKey6, fieldReader3);
        }
        return null;

      case 18:
        ObjectHolder objectHolder = (ObjectHolder) source;

        // A null base gives null. Here configKeyFromData derives the ConfigKey from the data
        // itself rather than from the schema name and id alone.
        ObjectBase objectBase = objectHolder.inner.base;
        if (objectBase != null) {
          GraphQLData graphQLData6 =
              objectBase.getGraphQLData(657114458, "ig4a-instagram-schema");
          ConfigKey newConfigKey7 =
              CollectionUtils.configKeyFromData(
                  graphQLData6, "ig4a-instagram-schema", 657114458);
          return new ObjectItem(newConfigKey7, graphQLData6);
        }
        return null;

      case 19:
        ChallengeItem challengeItem2 = (ChallengeItem) source;

        GraphQLData graphQLValue6 =
            challengeItem2.getGraphQLValue(1678474454, "ig4a-instagram-schema");
        ConfigKey newConfigKey8 =
            CollectionUtils.newConfigKey("ig4a-instagram-schema", 1678474454);
        return new ThreadRowLayout(newConfigKey8, graphQLValue6);

      case 20:
        NodeHolder nodeHolder3 = (NodeHolder) source;

        GraphQLNode graphQLNode2 = nodeHolder3.node;
        // Follows case 18: a null node gives null and the key is derived from the data.
        if (graphQLNode2 != null) {
          GraphQLData graphQLData7 =
              graphQLNode2.getGraphQLData(-1350680491, "itas-android");
          ConfigKey newConfigKey9 =
              CollectionUtils.configKeyFromData(graphQLData7, "itas-android", -1350680491);
          return new NullableCachedAccessor(newConfigKey9, graphQLData7);
        }
        return null;

      case 21:
        ShoppingAdsGridAdapter shoppingAdsGridAdapter = ((ShoppingAdsGridController) source).feedState.adapter;
        List copyToList7;
        // A missing adapter or a missing item list is treated as empty. The assignment inside the
        // condition stores the items when both are present.
        if ((shoppingAdsGridAdapter == null || (copyToList7 = shoppingAdsGridAdapter.items) == null)) {
          copyToList7 = EmptyItemList.INSTANCE;
        }
        List copyToList8 = ListFactory.copyToList(copyToList7);
        Iterator it11 = copyToList7.iterator();
        while (it11.hasNext()) {
          // nextEntry must advance it11 once per call; each entry and its data must be non-null.
          MediaItem12 mediaItem123 = ResultFactory.nextEntry(it11);
          Preconditions.requireNonNull(mediaItem123);
          GraphQLData graphQLData8 =
              mediaItem123.getGraphQLValue(1754971828, "itas-android");
          Preconditions.requireNonNull(graphQLData8);
          ConfigKey newConfigKey10 =
              CollectionUtils.newConfigKey("itas-android", 1754971828);
          copyToList8.add(new SettingsRecyclerItemSecondaryHolder(newConfigKey10, graphQLData8));
        }
        return copyToList8;

      case 22:
        MediaItem12 mediaItem124 = (MediaItem12) source;

        GraphQLData graphQLValue7 =
            mediaItem124.getGraphQLValue(800797376, "itas-android");
        ConfigKey newConfigKey11 = CollectionUtils.newConfigKey("itas-android", 800797376);
        return new SettingsRecyclerItemHolder(newConfigKey11, graphQLValue7);

      case 23:
        RawPayload rawPayload = (RawPayload) source;

        // Takes two hops: unwraps the payload and reads one field, wraps that field in a
        // ConfigReader, then reads a second field from its reader. The single result goes into
        // Collections.singletonList, which cannot be added to or removed from.
        TreeNode4 unwrap = PayloadWrapper.unwrap(rawPayload).reader;
        TreeNode4 fieldReader4 = ViewUtils.getFieldReader(unwrap, -354742333);
        EmptyItemList list3 = EmptyItemList.INSTANCE;
        ConfigKey releaseSafeConfigKey =
            ObjectHelpers.newSequence("itas-android", list3, -2100193075);

        ConfigReader configReader =
            new ConfigReader(releaseSafeConfigKey, fieldReader4);
        TreeNode4 fieldReader5 =
            ViewUtils.getFieldReader(configReader.reader, 2073867398);

        ConfigKey releaseSafeConfigKey2 =
            ObjectHelpers.newSequence("itas-android", list3, -192915491);
        return Collections.singletonList(new RoutedStepFive(releaseSafeConfigKey2, fieldReader5));

      case 24:
        ChallengeItem challengeItem3 = (ChallengeItem) source;

        GraphQLData graphQLValue8 =
            challengeItem3.getGraphQLValue(-374874735, "itas-android");
        ConfigKey releaseSafeConfigKey3 =
            CollectionUtils.newConfigKey("itas-android", -374874735);
        // The data is wrapped in a ReaderWrapper only to read one field from its reader. That
        // field must be non-null and is returned in an immutable one-element list.
        TreeNode4 withFieldAt2 =
            new ReaderWrapper(releaseSafeConfigKey3, graphQLValue8).reader.withFieldAt(-1837070751);
        Preconditions.requireNonNull(withFieldAt2);
        ConfigKey newConfigKey12 =
            CollectionUtils.newConfigKey("itas-android", 1174351556);
        return Collections.singletonList(new KeyedReader(newConfigKey12, withFieldAt2));

      case 25:
        // Returns the pager's stored value itself, not a copy.
        return ((FeedPager) source).dataHolder.value;

      case 26:
        FeedPager feedPager = (FeedPager) source;

        GestureState2 gestureState2 = feedPager.gestureState;
        List list4;
        // The pending entry is read and updated under the gesture state's lock, so other code that
        // synchronizes on the same object never sees it half committed. Publishing happens only
        // after the lock is released.
        synchronized (gestureState2) {
          PendingEntry pendingEntry = gestureState2.pendingEntry;
          // A missing or cancelled entry produces an empty list and leaves the state untouched.
          if (pendingEntry == null || pendingEntry.cancelled) {
            list4 = EmptyItemList.INSTANCE;
          } else {
            ArrayList newArrayList14 = CollectionUtils.newArrayList();
            pendingEntry.pending = false;
            pendingEntry.committed = true;
            boolean flagged = pendingEntry.flagged;
            // A flagged entry first resets both the active and the pending snapshot to
            // baseSnapshot and clears both tokens; the flag is also passed to applyEntry.
            if (flagged) {
              gestureState2.activeSnapshot = gestureState2.baseSnapshot;
              gestureState2.activeToken = null;
              gestureState2.pendingSnapshot = gestureState2.baseSnapshot;
              gestureState2.pendingToken = null;
            }
            GestureState2.applyEntry(pendingEntry, gestureState2, newArrayList14, flagged);
            list4 = newArrayList14;
          }
        }
        // The marker check runs before list4 is published. When a marker is present, a fresh
        // snapshot built from the pager's config is published as a second call, after the list.
        boolean hasMarker = MarkerListChecks.containsMarker(list4);
        FeedPager.publish(feedPager, list4);
        if (hasMarker) FeedPager.publish(feedPager, gestureState2.snapshot(feedPager.config));
        // This case runs only for its side effects.
        return Unit.INSTANCE;

      case 27:
        GraphQLData graphQLData9 =
            ((ChallengeItem) source).getGraphQLValue(-452382653, "itas-android");
        ConfigKey createNamedState =
            CommonUtils.createNamedState(graphQLData9, "itas-android", 0, -452382653);
        return new ReferenceRecord(createNamedState, graphQLData9);

      case 28:
        AbstractCollection collection4 = (AbstractCollection) source;
        // Cases 28, 29 and 30 build the same ItemDataHolder from the same field id and differ only
        // in input shape: any collection, a single item, or a List. Keep them in step when
        // changing one.
        List copyToList10 = ListFactory.copyToList(collection4);
        Iterator it12 = collection4.iterator();
        while (it12.hasNext()) {
          MediaItem12 mediaItem125 = ResultFactory.nextEntry(it12);
          Preconditions.requireNonNull(mediaItem125);
          GraphQLData graphQLData10 =
              mediaItem125.getGraphQLValue(-290222847, "itas-android");
          ConfigKey newConfigKey13 =
              CollectionUtils.configKeyFromData(
                  graphQLData10, "itas-android", -290222847);
          copyToList10.add(new ItemDataHolder(newConfigKey13, graphQLData10));
        }
        return copyToList10;

      case 29:
        MediaItem12 mediaItem126 = (MediaItem12) source;

        // Unlike the list cases, the null check here is on the source itself.
        Preconditions.requireNonNull(mediaItem126);

        GraphQLData itemData =
            mediaItem126.getGraphQLValue(-290222847, "itas-android");

        ConfigKey newConfigKey14 =
            CollectionUtils.configKeyFromData(itemData, "itas-android", -290222847);

        return new ItemDataHolder(newConfigKey14, itemData);

      case 30:
        List list5 = (List) source;
        List copyToList11 = ListFactory.copyToList(list5);
        Iterator it13 = list5.iterator();
        while (it13.hasNext()) {
          MediaItem12 mediaItem127 = ResultFactory.nextEntry(it13);
          Preconditions.requireNonNull(mediaItem127);
          GraphQLData graphQLData11 =
              mediaItem127.getGraphQLValue(-290222847, "itas-android");
          ConfigKey newConfigKey15 =
              CollectionUtils.configKeyFromData(
                  graphQLData11, "itas-android", -290222847);
          copyToList11.add(new ItemDataHolder(newConfigKey15, graphQLData11));
        }
        return copyToList11;

      case 31:
        // Cases 31 to 40 share one shape: read one field from the PayloadSource's payload reader
        // through getPayload, pair it with a fixed ConfigKey and wrap it in a branch-specific
        // record. Some keys reuse the field id and some do not.
        TreeNode4 fieldReader6 = ViewUtils.getFieldReader(getPayload(this), 941072445);
        ConfigKey newConfigKey16 =
            CollectionUtils.newConfigKey("ig4a-instagram-schema", 941072445);
        return new ActionSheetItem(newConfigKey16, fieldReader6);

      case 32:
        TreeNode4 fieldReader7 =
            ViewUtils.getFieldReader(getPayload(this), 423238391);
        ConfigKey configKey2 =
            CollectionUtils.newConfigKey("itas-android", -924835655);
        return new ItemRecordB(configKey2, fieldReader7);

      case 33:
        TreeNode4 fieldReader8 =
            ViewUtils.getFieldReader(getPayload(this), -187161242);
        ConfigKey configKey3 =
            CollectionUtils.newConfigKey("itas-android", -658297251);
        return new ItemRecordC(configKey3, fieldReader8);

      case 34:
        TreeNode4 fieldReader9 =
            ViewUtils.getFieldReader(getPayload(this), -545541213);
        ConfigKey configKey4 =
            CollectionUtils.newConfigKey("itas-android", 2032206891);
        return new RoutedStepTwo(configKey4, fieldReader9);

      case 35:
        TreeNode4 fieldReader10 =
            ViewUtils.getFieldReader(getPayload(this), 1561529364);
        ConfigKey configKey5 =
            CollectionUtils.newConfigKey("itas-android", -1449498068);
        return new ItasCursorD(configKey5, fieldReader10);

      case 36:
        TreeNode4 fieldReader11 =
            ViewUtils.getFieldReader(getPayload(this), -1544408286);
        ConfigKey newConfigKey17 =
            CollectionUtils.newConfigKey("itas-android", -1544408286);
        return new NestedAccessorY(newConfigKey17, fieldReader11);

      case 37:
        TreeNode4 fieldReader12 =
            ViewUtils.getFieldReader(getPayload(this), -1638625647);
        ConfigKey configKey6 =
            CollectionUtils.newConfigKey("itas-android", 444758873);
        return new ItemRecordD(configKey6, fieldReader12);

      case 38:
        TreeNode4 fieldReader13 =
            ViewUtils.getFieldReader(getPayload(this), -1105327547);
        ConfigKey configKey7 =
            CollectionUtils.newConfigKey("itas-android", -1010635141);
        return new ItemRecordE(configKey7, fieldReader13);

      case 39:
        TreeNode4 fieldReader14 =
            ViewUtils.getFieldReader(getPayload(this), -1633261312);
        ConfigKey configKey8 =
            CollectionUtils.newConfigKey("itas-android", 2000537418);
        return new ItemRecordF(configKey8, fieldReader14);

      case 40:
        TreeNode4 fieldReader15 =
            ViewUtils.getFieldReader(getPayload(this), -1360704867);
        ConfigKey configKey9 =
            CollectionUtils.newConfigKey("itas-android", 1718283160);
        return new ItemRecordG(configKey9, fieldReader15);

      case 41:
        MediaItem12 mediaItem128 = (MediaItem12) source;

        GraphQLData graphQLValue11 =
            mediaItem128.getGraphQLValue(1184703891, "itas-android");
        ConfigKey newConfigKey18 =
            CollectionUtils.newConfigKey("itas-android", 1184703891);
        return new ReelsRoute(newConfigKey18, graphQLValue11);

      case 42:
        MediaItem12 mediaItem129 = (MediaItem12) source;
        // A null media item gives null; case 41 has no such check.
        if (mediaItem129 != null) {
          GraphQLData graphQLValue12 =
              mediaItem129.getGraphQLValue(-1494945928, "itas-android");
          ConfigKey newConfigKey19 =
              CollectionUtils.newConfigKey("itas-android", -1494945928);
          return new ClipsRoute(newConfigKey19, graphQLValue12);
        }
        return null;

      case 43:
        // A null collection gives null here, not an empty list.
        AbstractCollection collection5 = ((CollectionSource) source).getCollection();
        if (collection5 != null) {
          List copyToList12 = ListFactory.copyToList(collection5);
          int i9 = 0;
          for (Object obj3 : collection5) {
            int i10 = i9 + 1;
            if (i9 >= 0) {
              ContentItem contentItem3 = (ContentItem) obj3;
              // Each item's index goes into a new IndexHolder, paired with a frame over one field
              // of the item. The index check guards against int overflow as in case 11.
              TreeNode4 withFieldAt3 = contentItem3.fieldReader.withFieldAt(-126324739);
              ReaderFrame readerFrame = new ReaderFrame(withFieldAt3);
              IndexHolder indexHolder = new IndexHolder();
              indexHolder.index = i9;
              // Volatile write that acts as a store fence.
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              copyToList12.add(new IndexedFrame(indexHolder, readerFrame));
              i9 = i10;
            } else {
              ListFactory4.reportOverflow();
              throw ExceptionFactory.createAndThrow();
            }
          }
          return copyToList12;
        }
        return null;

      default:
        // Returns the state's items list itself, unmapped, unlike case 1, which maps every item.
        List defaultItems = ((ListStateHolder) source).getState().items;
        return defaultItems;
    }
  }
}
