/*
 * Applies one of several editor-state transforms, chosen by the integer type. Some branches filter
 * or merge thread lists in a selection or snapshot. Others rebuild board items with new media,
 * sticker, layout slots or crop, or change one field of a layer group before passing it to a
 * transform. A few build mutation objects and submit them through ComputeArgs. Media cases that an
 * item cannot take are logged and return the input unchanged. Types 0 and 8 leave through break
 * with result set, and an unknown type returns null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SeaglassMutationFunction extends LambdaBase implements Function1 {
    public final int type;
    public final Object primary;
    public final Object secondary;

    /**
     * Takes secondary before primary, the reverse of DispatchFunction7's constructor; callers must
     * pass them in this order.
     */
    public SeaglassMutationFunction(int type, Object secondary, Object primary) {
        super(1);
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object input) {
        // Set only by types 0 and 8, which break out of the switch to return it.
        Object result;
        switch (type) {
            case 0:
                {
                    Selection3 state = InteropHelpers.castToSpan(input);
                    List threads = ((Snapshot2) primary).state.threads;
                    Filter filter = (Filter) secondary;
                    ArrayList kept = CollectionUtils4.newArrayList();
                    // Keeps each thread whose extracted id is not in the filter's ids, in the
                    // original order. For example, threads a, b and c with filter ids {b} leave a
                    // and c.
                    for (Object item : threads) {
                        Object element;
                        Object copy = element = item;
                        ThreadLocation location = (ThreadLocation) element;
                        if (!ListUtils4.containsId(filter.ids, ThreadIdExtractor.extractId(location))) {
                            kept.add(copy);
                        }
                    }
                    result = Selection3.withThreads(state, kept);
                    break;
                }
            case 1:
                {
                    Selection3 state = InteropHelpers.castToSpan(input);
                    // Combines the captured iterable (first argument) with the threads of the
                    // snapshot held in the value holder, and stores the result on the input
                    // selection.
                    List threads = ((Snapshot2) ((ValueHolder30) secondary).value).state.threads;
                    return Selection3.withThreads(state, ListUtils4.combine((Iterable) primary, threads));
                }
            case 2:
                {
                    Selection3 state = (Selection3) input;
                    Preconditions.checkIndex(state, 0);
                    // Supplies only the input selection, the captured TextAppInfo and the captured
                    // list; the other object slots are null and the booleans are false.
                    return Selection3.create(null, null, null, null, null, state, null, null, (TextAppInfo) primary, null, null, (List) secondary,
                            null, null, 262063, false, false, false, false, false);
                }
            case 3:
                {
                    Snapshot2 snapshot = (Snapshot2) input;
                    Preconditions.checkIndex(snapshot, 0);
                    Resolver resolver = (Resolver) secondary;
                    // Only the resolved snapshot's state is kept; the new snapshot is marked
                    // SUCCESS with the EXIT action and a false flag.
                    Snapshot2 resolved = Resolver.resolve(((Provider2) primary).factory, snapshot, resolver);
                    LoadingState20 loading = LoadingState20.SUCCESS;
                    Action2 action = Action2.EXIT;
                    return Snapshot2.of(loading, resolved.state, action, false);
                }
            case 4:
                {
                    Item3 item = (Item3) input;
                    Preconditions.requireNonNull(item);
                    ContentFilter content = item.content;
                    // Only StickerReplaceOptions content can take new media; any other content is
                    // logged and the item is returned unchanged.
                    boolean isOptions = content instanceof StickerReplaceOptions;
                    Pair2 pair = null;
                    if (isOptions) {
                        StickerReplaceOptions options = (StickerReplaceOptions) content;
                        MediaEntry2 media = ((FieldUpdateMutation) secondary).payload;
                        // When the media yields a number, it is used as the aspect ratio, together
                        // with the board size at the item's layer index, to compute a target size.
                        // With no number or no computed pair, the item keeps its own width.
                        Number number = media.asNumber();
                        Float width;
                        if (number != null) {
                            BoardData board = (BoardData) primary;
                            float ratio = number.floatValue();
                            int index = LayerLookup.indexOf(board, item);
                            pair = AspectRatioUtils2.computeTargetSize(item, ratio, board.sizes.get(index));
                            if (pair != null) {
                                width = InteropUtils.pairFloatValue(pair);
                            } else {
                                width = item.width;
                            }
                        } else {
                            width = item.width;
                        }
                        // Width and height both come from the same pair, or both from the item, so
                        // they never mix sources.
                        Float height = pair != null ? Float.valueOf(InteropHelpers.unboxFloat(pair)) : item.height;
                        StickerReplaceOptions updated = options.withPrimary(media);
                        String label = item.label;
                        Item3 rebuilt = Item3.create(updated, item.layer, width, height, label, item.zOrder, item.group, item.locked);
                        StickerReplaceOptions found = ItemOps.mediaOf(rebuilt);
                        // An unlocked item whose rebuilt form yields options is rebuilt once more
                        // with those options. Locked items, and items with no options, return the
                        // first rebuild.
                        if (found != null) {
                            boolean locked = rebuilt.locked;
                            if (!locked) {
                                if (found.filter == null) {
                                    new Tag2(31, false);
                                }
                                String label2 = rebuilt.label;
                                return Item3.create(found, rebuilt.layer, rebuilt.width, rebuilt.height, label2, rebuilt.zOrder, rebuilt.group, locked);
                            }
                        }
                        return rebuilt;
                    }
                    ErrorReporter7.logMessage("SeaglassMutation", "ReplaceItemMedia: item draws no media", null);
                    return item;
                }
            case 5:
                {
                    Item3 item = (Item3) input;
                    Preconditions.requireNonNull(item);
                    boolean isSticker = item.content instanceof StickerReplaceKey;
                    Pair2 pair = null;
                    // Content that is not a StickerReplaceKey is logged and returned unchanged.
                    if (!isSticker) {
                        ErrorReporter7.logMessage("SeaglassMutation", "ReplaceItemSticker: item is not a sticker", null);
                        return item;
                    }
                    StickerReplaceKey sticker = ((ObjectFieldMutation) secondary).value;
                    MediaStaticStickerItem asset = ItemOps.staticStickerOf(sticker.source);
                    Float width;
                    // Size is recomputed only for a static sticker asset whose width and height
                    // are both positive. A 200 by 100 asset, for example, gives a ratio of 2.0;
                    // any other case keeps the item's size.
                    if (asset != null) {
                        float assetWidth = asset.width;
                        if (assetWidth > 0.0F) {
                            float assetHeight = asset.height;
                            if (assetHeight > 0.0F) {
                                BoardData board = (BoardData) primary;
                                pair = AspectRatioUtils2.computeTargetSize(item, assetWidth / assetHeight, board.sizes.get(LayerLookup.indexOf(board, item)));
                                if (pair != null) {
                                    width = InteropUtils.pairFloatValue(pair);
                                } else {
                                    width = item.width;
                                }
                            } else {
                                width = item.width;
                            }
                        } else {
                            width = item.width;
                        }
                    } else {
                        width = item.width;
                    }
                    Float height = pair != null ? Float.valueOf(InteropHelpers.unboxFloat(pair)) : item.height;
                    String label = item.label;
                    return Item3.create(sticker, item.layer, width, height, label, item.zOrder, item.group, item.locked);
                }
            case 6:
                {
                    Item3 item = (Item3) input;
                    Preconditions.requireNonNull(item);
                    StickerLayerGroup group = ItemOps.layoutOf(item);
                    // Items with no layout group are logged and returned unchanged.
                    if (group == null) {
                        ErrorReporter7.log("SeaglassMutation", "SetLayoutSlotMedia: item is not a layout");
                        return item;
                    }
                    List items = group.items;
                    MediaMap mediaMap = (MediaMap) secondary;
                    BoardData board = (BoardData) primary;
                    ArrayList updated = ListFactory2.copyOf(items);
                    for (MenuEntry entry : (List<MenuEntry>) items) {
                        java.util.Map map = mediaMap.media;
                        String key = entry.label;
                        MediaEntry2 media = (MediaEntry2) map.get(key);
                        // The containsKey check tells an absent label, which leaves the entry as
                        // it is, from a label mapped to null, which rebuilds the entry with a null
                        // sticker.
                        if (map.containsKey(key)) {
                            StickerReplaceOptions sticker;
                            if (media == null) {
                                sticker = null;
                            } else {
                                StickerReplaceOptions currentKind = entry.kind;
                                StickerReplaceOptions newSticker;
                                // An existing kind keeps its other options and swaps in the media.
                                // An empty slot gets new options that carry only the media and an
                                // empty set. Either result is resolved against the board.
                                if (currentKind != null) {
                                    newSticker = currentKind.withPrimary(media);
                                } else {
                                    EmptySet2 empty = EmptySet2.INSTANCE;
                                    newSticker = new StickerReplaceOptions(null, null, null, null, media, null, null, null, empty);
                                }
                                sticker = LayerLookup.resolve(board, newSticker);
                                if (sticker.filter == null) {
                                    new Tag2(31, false);
                                }
                            }
                            Crop icon = entry.icon;
                            float weight = entry.weight;
                            Preconditions.requireNonNull(key);
                            entry = new MenuEntry(sticker, icon, key, weight);
                        }
                        // Every entry, replaced or unchanged, is appended to updated in its
                        // original order.
                        updated.add(entry);
                    }
                    return Item3.withGroup(item, StickerLayerGroup.withItems(group, updated));
                }
            case 7:
                // Ignores the input and combines the captured item with the setter's media.
                return Item3.withGroup((Item3) primary, ((MediaSetter) secondary).media);
            case 8:
                {
                    Preconditions.requireNonNull(input);
                    BoardData board = (BoardData) primary;
                    SetItemAnimationMutation animation = (SetItemAnimationMutation) secondary;
                    String itemId = animation.itemId;
                    String parentId = animation.parentId;
                    // Crops the slot addressed by the item and parent ids. A null result means the
                    // slot has no media, so the input is returned as it was.
                    result = CropHelper.cropSlot(board, new StringPairKey7(itemId, parentId), new MutationFunction(animation, 24));
                    if (result == null) {
                        ErrorReporter7.log("SeaglassMutation", "UpdateLayoutSlotCrop: no media in that slot");
                        return input;
                    }
                    break;
                }
            // Types 9 and 10 share one behaviour: the event target merges the input board with the
            // captured args' board.
            case 9:
            case 10:
                {
                    BoardData board = (BoardData) input;
                    Preconditions.requireNonNull(board);
                    return ((InteractionEvent) secondary).target.merge(board, ((Args) primary).board);
                }
            case 11:
                {
                    int value = CollectionUtils4.toInt(input);
                    // A new set is made on each call; it holds the input value, is submitted
                    // inside a MediaSetter with the effect's single name, and is also the return
                    // value.
                    EmptyIntKeyedSet set = new EmptyIntKeyedSet();
                    set.value = value;
                    // store fence: publishes the field written above before the object is shared
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ComputeArgs args = (ComputeArgs) secondary;
                    List names = Collections.singletonList(((BackgroundEffect) primary).name);
                    args.submit(new MediaSetter(set, names));
                    return set;
                }
            case 12:
                {
                    // Types 12 to 14 each replace one field of the group: 12 the offsetY, 13 the
                    // offsetX and 14 the scale. For example, a group at offsetX 10, offsetY 20 and
                    // scale 1 given input 5 under type 12 becomes 10, 5 and 1.
                    float value = CollectionUtils4.toFloat(input);
                    Function1 transform = (Function1) secondary;
                    StickerLayerGroup group = (StickerLayerGroup) primary;
                    List items = group.items;
                    float offsetX = group.offsetX;
                    float scale = group.scale;
                    Preconditions.requireNonNull(items);
                    // The rebuilt group is handed to the captured transform through ViewMathUtils;
                    // the original group object is left as it was.
                    return ViewMathUtils.invokeAndReturnUnit(new StickerLayerGroup(items, offsetX, value, scale), transform);
                }
            case 13:
                {
                    float value = CollectionUtils4.toFloat(input);
                    Function1 transform = (Function1) secondary;
                    StickerLayerGroup group = (StickerLayerGroup) primary;
                    List items = group.items;
                    float offsetY = group.offsetY;
                    float scale = group.scale;
                    Preconditions.requireNonNull(items);
                    return ViewMathUtils.invokeAndReturnUnit(new StickerLayerGroup(items, value, offsetY, scale), transform);
                }
            case 14:
                {
                    float value = CollectionUtils4.toFloat(input);
                    Function1 transform = (Function1) secondary;
                    StickerLayerGroup group = (StickerLayerGroup) primary;
                    List items = group.items;
                    float offsetX = group.offsetX;
                    float offsetY = group.offsetY;
                    Preconditions.requireNonNull(items);
                    return ViewMathUtils.invokeAndReturnUnit(new StickerLayerGroup(items, offsetX, offsetY, value), transform);
                }
            case 15:
                {
                    ClipSpec clip = (ClipSpec) input;
                    ComputeArgs args = (ComputeArgs) secondary;
                    // Targets the item whose id equals the mask's id, using the input clip as its
                    // shape and a DEFAULT mode condition, then submits the mutation and returns
                    // Unit.
                    String maskId = ((MaskEffect) primary).mask.getId();
                    SetItemMaskShapeMutation mutation = new SetItemMaskShapeMutation();
                    mutation.itemId = maskId;
                    mutation.maskShape = clip;
                    Mode mode = Mode.DEFAULT;
                    mutation.condition = new Wrapper2(mode);
                    // store fence: publishes the fields written above before the object is shared
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    args.submit(mutation);
                    return Unit.INSTANCE;
                }
            default:
                // Any type without a case returns null instead of throwing.
                return null;
        }
        return result;
    }
}
