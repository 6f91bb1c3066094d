/*
 * Applies one of several state changes to its argument, chosen by an integer id fixed at
 * construction, with the captured object as the source of the change. Ids 0 to 2 rebuild list
 * entries with one boolean flag inverted. They then publish a new list state through a loop on the
 * view model's flow that repeats until ANV returns true. Id 3 copies sound and scale values onto a
 * text overlay builder. Ids 4 to 7 return a DocumentItem with new layout, visibility or transform
 * values, or the item as it came with a debug log when it is not a layout. Any other id returns
 * the captured object itself.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.ARP;

// Function1 whose behaviour is picked by $caseId and applied with the object captured in $this.
public final class MutationDispatcher extends LambdaBase implements Function1 {
    /**
     * Selects the branch. Ids outside 0 to 7 reach the default and return $this.
     */
    public final int $caseId;
    /**
     * The captured object, cast per branch to ItemListViewModel, MediaRef, LayoutTemplateMutation,
     * SetItemVisibilityMutation, TransformLayer or SetItemTransformMutation; a wrong type throws
     * ClassCastException.
     */
    public final Object $this;

    /**
     * Stores both values without checking them against each other.
     */
    public MutationDispatcher(Object captured, int caseId) {
        super(1);
        $caseId = caseId;
        $this = captured;
    }

    /**
     * Returns Unit for ids 0 to 3 and a DocumentItem for ids 4 to 7.
     */
    @Override
    public final Object invoke(Object obj) {
        switch ($caseId) {
            case 0: { // flip primaryFlag of the entry with the same key
                // Only the key of the argument is used. Every entry in the current list with an
                // equal key is rebuilt, so entries sharing a key are all flipped.
                TimestampHolder target = (TimestampHolder) obj;
                Preconditions.requireNonNull(target);
                ItemListViewModel itemListViewModel = (ItemListViewModel) $this;
                String str2 = target.key;
                Preconditions.requireNonNull(str2);
                ARP mutableStateFlow = itemListViewModel.stateFlow;
                // The items are read once here. The loop below re-reads only config, cursor and
                // flag on each attempt and reuses the list built from this snapshot.
                List items = ((ItemListState) mutableStateFlow.getValue()).items;
                // Each entry, rebuilt or original, is appended to the list that
                // ListFactory5.copyToMutable returned, in iteration order.
                ArrayList mutableCopy = ListFactory5.copyToMutable(items);
                for (TimestampHolder entry : (List<TimestampHolder>) items) {
                    String str3 = entry.key;
                    if (str2.equals(str3)) {
                        // All other fields are read into locals and a fresh TimestampHolder is
                        // built from them, so the entry held by the old state is never written to.
                        boolean primaryFlag = !entry.primaryFlag;
                        int count = entry.count;
                        long startTimestamp = entry.startTimestamp;
                        long endTimestamp = entry.endTimestamp;
                        List entryItems = entry.items;
                        String label = entry.label;
                        String description = entry.description;
                        boolean secondaryFlag = entry.secondaryFlag;
                        boolean tertiaryFlag = entry.tertiaryFlag;
                        // str3 equals the non-null key, so this check passes.
                        // NullChecks.requireAllNonNull then requires items, label and description
                        // before the new holder is filled.
                        Preconditions.requireNonNull(str3);
                        NullChecks.requireAllNonNull(entryItems, label, description);
                        // Reassigning the loop variable only changes what is appended below; the
                        // list being iterated is not modified.
                        entry = new TimestampHolder();
                        entry.key = str3;
                        entry.count = count;
                        entry.startTimestamp = startTimestamp;
                        entry.endTimestamp = endTimestamp;
                        entry.items = entryItems;
                        entry.label = label;
                        entry.description = description;
                        entry.primaryFlag = primaryFlag;
                        entry.secondaryFlag = secondaryFlag;
                        entry.tertiaryFlag = tertiaryFlag;
                        // publish the fields of the new instance
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    mutableCopy.add(entry);
                }
                // retry until the state is swapped atomically
                do {
                    // Each attempt reads the latest state and builds a replacement with
                    // ItemListState.copyWith, using its config, cursor and flag and the new list.
                    // ANV receives the value read and the replacement, and a false result goes
                    // round to read again.
                    Object value = mutableStateFlow.getValue();
                    ItemListState itemListState3 = (ItemListState) value;
                    boolean bool = itemListState3.flag;
                    if (mutableStateFlow.ANV(value, ItemListState.copyWith(itemListState3.config, itemListState3.cursor, mutableCopy, bool))) {
                        return Unit.INSTANCE;
                    }
                } while(true);
            }
            // Same procedure as case 0, except that secondaryFlag is inverted and the other two
            // flags are copied.
            case 1: { // flip secondaryFlag of the entry with the same key
                TimestampHolder target2 = (TimestampHolder) obj;
                Preconditions.requireNonNull(target2);
                ItemListViewModel itemListViewModel2 = (ItemListViewModel) $this;
                String str5 = target2.key;
                Preconditions.requireNonNull(str5);
                ARP mutableStateFlow2 = itemListViewModel2.stateFlow;
                List items2 = ((ItemListState) mutableStateFlow2.getValue()).items;
                ArrayList mutableCopy2 = ListFactory5.copyToMutable(items2);
                for (TimestampHolder entry2 : (List<TimestampHolder>) items2) {
                    String str6 = entry2.key;
                    if (str5.equals(str6)) {
                        // Only this flag is negated; primaryFlag and tertiaryFlag are copied as
                        // they were.
                        boolean secondaryFlag2 = !entry2.secondaryFlag;
                        int count2 = entry2.count;
                        long startTimestamp2 = entry2.startTimestamp;
                        long endTimestamp2 = entry2.endTimestamp;
                        List entryItems2 = entry2.items;
                        String label2 = entry2.label;
                        String description2 = entry2.description;
                        boolean primaryFlag2 = entry2.primaryFlag;
                        boolean tertiaryFlag2 = entry2.tertiaryFlag;
                        Preconditions.requireNonNull(str6);
                        NullChecks.requireAllNonNull(entryItems2, label2, description2);
                        entry2 = new TimestampHolder();
                        entry2.key = str6;
                        entry2.count = count2;
                        entry2.startTimestamp = startTimestamp2;
                        entry2.endTimestamp = endTimestamp2;
                        entry2.items = entryItems2;
                        entry2.label = label2;
                        entry2.description = description2;
                        entry2.primaryFlag = primaryFlag2;
                        entry2.secondaryFlag = secondaryFlag2;
                        entry2.tertiaryFlag = tertiaryFlag2;
                        // publish the fields of the new instance
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    mutableCopy2.add(entry2);
                }
                // retry until the state is swapped atomically
                do {
                    // Retries exactly as in case 0, taking the items from the list built above.
                    Object value2 = mutableStateFlow2.getValue();
                    ItemListState itemListState6 = (ItemListState) value2;
                    boolean bool2 = itemListState6.flag;
                    if (mutableStateFlow2.ANV(value2, ItemListState.copyWith(itemListState6.config, itemListState6.cursor, mutableCopy2, bool2))) {
                        return Unit.INSTANCE;
                    }
                } while(true);
            }
            // Same procedure as case 0, except that tertiaryFlag is inverted.
            case 2: { // flip tertiaryFlag of the entry with the same key
                TimestampHolder target3 = (TimestampHolder) obj;
                Preconditions.requireNonNull(target3);
                ItemListViewModel itemListViewModel3 = (ItemListViewModel) $this;
                String str8 = target3.key;
                Preconditions.requireNonNull(str8);
                ARP mutableStateFlow3 = itemListViewModel3.stateFlow;
                List items3 = ((ItemListState) mutableStateFlow3.getValue()).items;
                ArrayList mutableCopy3 = ListFactory5.copyToMutable(items3);
                for (TimestampHolder entry3 : (List<TimestampHolder>) items3) {
                    String str9 = entry3.key;
                    if (str8.equals(str9)) {
                        // Only this flag is negated; primaryFlag and secondaryFlag are copied as
                        // they were.
                        boolean tertiaryFlag3 = !entry3.tertiaryFlag;
                        int count3 = entry3.count;
                        long startTimestamp3 = entry3.startTimestamp;
                        long endTimestamp3 = entry3.endTimestamp;
                        List entryItems3 = entry3.items;
                        String label3 = entry3.label;
                        String description3 = entry3.description;
                        boolean primaryFlag3 = entry3.primaryFlag;
                        boolean secondaryFlag3 = entry3.secondaryFlag;
                        Preconditions.requireNonNull(str9);
                        NullChecks.requireAllNonNull(entryItems3, label3, description3);
                        entry3 = new TimestampHolder();
                        entry3.key = str9;
                        entry3.count = count3;
                        entry3.startTimestamp = startTimestamp3;
                        entry3.endTimestamp = endTimestamp3;
                        entry3.items = entryItems3;
                        entry3.label = label3;
                        entry3.description = description3;
                        entry3.primaryFlag = primaryFlag3;
                        entry3.secondaryFlag = secondaryFlag3;
                        entry3.tertiaryFlag = tertiaryFlag3;
                        // publish the fields of the new instance
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    mutableCopy3.add(entry3);
                }
                // retry until the state is swapped atomically
                do {
                    // Retries exactly as in case 0, taking the items from the list built above.
                    Object value3 = mutableStateFlow3.getValue();
                    ItemListState itemListState9 = (ItemListState) value3;
                    boolean bool3 = itemListState9.flag;
                    if (mutableStateFlow3.ANV(value3, ItemListState.copyWith(itemListState9.config, itemListState9.cursor, mutableCopy3, bool3))) {
                        return Unit.INSTANCE;
                    }
                } while(true);
            }
            // Copies soundEffectId, scaleX and scaleY from the captured MediaRef onto the builder
            // passed in. This branch sets no other builder field.
            case 3: {
                TextOverlayBuilder textOverlayBuilder = (TextOverlayBuilder) obj;
                Preconditions.requireNonNull(textOverlayBuilder);
                MediaRef mediaRef = (MediaRef) $this;
                textOverlayBuilder.soundEffectId = mediaRef.soundEffectId;
                textOverlayBuilder.scaleX = mediaRef.scaleX;
                textOverlayBuilder.scaleY = mediaRef.scaleY;
                return Unit.INSTANCE;
            }
            // Refills the captured template's slots with the media already present in the
            // argument's layout. Content that is not a LayoutItem is returned as it came, after a
            // debug log.
            case 4: {
                DocumentItem documentItem = (DocumentItem) obj;
                Preconditions.requireNonNull(documentItem);
                ItemContent2 itemContent2 = documentItem.content;

                if (itemContent2 instanceof LayoutItem) {
                    LayoutItem layoutItem = (LayoutItem) itemContent2;
                    List list = layoutItem.items;
                    // Collects the non-null media of the current slots, keeping slot order.
                    ArrayList newArrayList = ComposerUtils.newArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        MediaItem5 mediaItem5 = ((LayoutSlot) it.next()).kind;
                        if (mediaItem5 != null) {
                            newArrayList.add(mediaItem5);
                        }
                    }
                    // A second list holds the same media without videos and is used once the first
                    // list runs out.
                    ArrayList newArrayList2 = ComposerUtils.newArrayList();
                    for (Object obj5 : newArrayList) {
                        if (((MediaItem5) obj5).primary.type != MediaType2.VIDEO) {
                            newArrayList2.add(obj5);
                        }
                    }
                    // The template's items decide how many slots the result has, and each one adds
                    // one entry through LayoutSlot.addEntry.
                    List list2 = ((LayoutTemplateMutation) $this).template.items;
                    ArrayList mutableCopy4 = ListFactory5.copyToMutable(list2);
                    int i = 0;
                    for (Object obj6 : list2) {
                        int i2 = i + 1;
                        // Guards the index counter: if it ever wraps negative,
                        // ListFactory4.unreachable runs and an exception is thrown.
                        if (i < 0) {
                            ListFactory4.unreachable();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        LayoutSlot layoutSlot = (LayoutSlot) obj6;
                        // slots take media in order, then cycle through the non-video media
                        MediaItem5 mediaItem5_2 = (MediaItem5) ListUtils5.getOrNull(newArrayList, i);
                        if (mediaItem5_2 == null) {
                            // For example, with three collected media and a six-slot template,
                            // slots 0 to 2 take media 0 to 2 directly. Slots 3 to 5 compute
                            // offsets 0, 1 and 2 into the non-video list, each reduced modulo what
                            // IteratorUtils2.atLeastOne returns for that list's size; if that
                            // value is 2, the offsets become 0, 1, 0.
                            mediaItem5_2 = (MediaItem5) ListUtils5.getOrNull(newArrayList2, (i - newArrayList.size()) % IteratorUtils2.atLeastOne(newArrayList2.size()));
                        }
                        // A slot with no media gets null. Otherwise the media goes through
                        // MediaItem5.copyWithOptions before it is placed.
                        if (mediaItem5_2 != null) {
                            mediaItem5_2 = MediaItem5.copyWithOptions(mediaItem5_2, null, 509);
                        }
                        // The slot's icon, label and weight are passed along with the chosen
                        // media, so only the media differs from the template slot.
                        LayoutSlot.addEntry(mediaItem5_2, layoutSlot.icon, layoutSlot.label, mutableCopy4, layoutSlot.weight);
                        i = i2;
                    }

                    // The result takes every other field from the argument through
                    // DocumentItem.create, with only the content replaced.
                    LayoutItem newLayout = LayoutItem.withItems(layoutItem, mutableCopy4);

                    return DocumentItem.create(
                        newLayout,
                        documentItem.transform,
                        documentItem.width,
                        documentItem.height,
                        documentItem.itemId,
                        documentItem.alpha,
                        documentItem.visible,
                        documentItem.enabled);
                }

                DebugLogger.logMessage("SeaglassMutation", "ChangeLayoutTemplate: not a layout", null);
                return documentItem;
            }
            // Builds a DocumentItem from the argument's fields, with visible taken from the
            // captured mutation.
            case 5: {
                DocumentItem documentItem2 = (DocumentItem) obj;
                Preconditions.requireNonNull(documentItem2);
                boolean z2 = ((SetItemVisibilityMutation) $this).visible;

                return DocumentItem.create(
                    documentItem2.content,
                    documentItem2.transform,
                    documentItem2.width,
                    documentItem2.height,
                    documentItem2.itemId,
                    documentItem2.alpha,
                    z2,
                    documentItem2.enabled);
            }
            // The transform always comes from the captured layer. Width and height fall back to
            // the item's own values when the layer leaves them null; for example, a layer with
            // width 200 and null height gives width 200 and the item's existing height.
            case 6: {
                DocumentItem documentItem3 = (DocumentItem) obj;
                Preconditions.requireNonNull(documentItem3);
                TransformLayer transformLayer = (TransformLayer) $this;
                ItemTransform itemTransform = transformLayer.transform;

                Float f = transformLayer.width;
                if (f == null) {
                    f = documentItem3.width;
                }

                Float f2 = transformLayer.height;
                if (f2 == null) {
                    f2 = documentItem3.height;
                }

                return DocumentItem.create(
                    documentItem3.content,
                    itemTransform,
                    f,
                    f2,
                    documentItem3.itemId,
                    documentItem3.alpha,
                    documentItem3.visible,
                    documentItem3.enabled);
            }
            // Rebuilds a layout's style values from the captured mutation. Content that is not a
            // LayoutItem is returned as it came, after a debug log.
            case 7: {
                DocumentItem documentItem4 = (DocumentItem) obj;
                Preconditions.requireNonNull(documentItem4);
                ItemContent2 itemContent22 = documentItem4.content;

                if (itemContent22 instanceof LayoutItem) {
                    LayoutItem layoutItem2 = (LayoutItem) itemContent22;
                    SetItemTransformMutation setItemTransformMutation = (SetItemTransformMutation) $this;

                    // Each value passes through MathUtils.coerceInFloat with its own pair of
                    // bounds: 0.0 and 0.1 for alpha, 0.0 and 0.15 for scale, 0.0 and 0.5 for
                    // rotation.
                    float coerceInFloat = MathUtils.coerceInFloat(setItemTransformMutation.alpha, 0.0f, 0.1f);
                    float coerceInFloat2 = MathUtils.coerceInFloat(setItemTransformMutation.scale, 0.0f, 0.15f);
                    float coerceInFloat3 = MathUtils.coerceInFloat(setItemTransformMutation.rotation, 0.0f, 0.5f);

                    List list3 = layoutItem2.items;
                    // The existing slot list must be non-null; it is reused as is in the new
                    // LayoutItem.
                    Preconditions.requireNonNull(list3);
                    // The constructor is passed scale before alpha, so the argument order is
                    // scale, alpha, rotation rather than the order the values were computed in.
                    LayoutItem newLayoutItem = new LayoutItem(list3, coerceInFloat2, coerceInFloat, coerceInFloat3);

                    return DocumentItem.create(
                        newLayoutItem,
                        documentItem4.transform,
                        documentItem4.width,
                        documentItem4.height,
                        documentItem4.itemId,
                        documentItem4.alpha,
                        documentItem4.visible,
                        documentItem4.enabled);
                }

                DebugLogger.log("SeaglassMutation", "UpdateLayoutStyle: item is not a layout");
                return documentItem4;
            }
            // Ids with no case return the captured object, not the argument.
            default:
                return $this;
        }
    }
}
