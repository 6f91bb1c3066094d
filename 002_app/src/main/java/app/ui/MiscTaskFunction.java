/*
 * Runs one of six small deferred tasks, chosen by idx, when invoked as a Kotlin Function0. The
 * fields wrapped and finalContext hold each task's inputs as untyped objects, and each case casts
 * them back. The tasks are: registering snap records whose nodes match a factory-produced value;
 * reconciling a lazy grid's item list with a new one; checking a configured allow list on a
 * Vulkan-capable device; forwarding an indexed value to a callback; and stripping one input filter
 * from a TextView. Most tasks return Unit, the Vulkan check returns a Boolean, and an idx outside
 * the cases returns null.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.InputFilter;
import android.widget.TextView;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.dalnera.common.session.UserSession;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MiscTaskFunction extends LambdaBase implements Function0 {
    public final Object wrapped;
    public final Object finalContext;
    /**
     * Selects the branch of invoke; 0 and 1 share a case, and 2 through 5 each have their own.
     */
    public final int idx;

    /**
     * The caller must pair idx with the types the matching case casts wrapped and finalContext to,
     * or invoke fails with a ClassCastException.
     */
    public MiscTaskFunction(int idx, Object wrapped, Object finalContext) {
        super(0);
        this.idx = idx;
        this.wrapped = wrapped;
        this.finalContext = finalContext;
    }

    /**
     * Fixes idx to 5, so this holder and new list always reach the grid reconciliation case.
     */
    public MiscTaskFunction(ListStateHolder stateHolder, SubListableList newItems) {
        super(0);
        this.idx = 5;
        this.wrapped = stateHolder;
        this.finalContext = newItems;
    }

    @Override
    public final Object invoke() {
        switch (idx) {
            case 4:
                QuickSnapRepository repositoryA = (QuickSnapRepository) wrapped;
                // Does nothing unless the session's config enables this flag, and the factory is
                // not called when it is off.
                if (CoreUtils.isEnabled(CoreUtils.configOf(repositoryA.userSession), 36332172034011687L)) {
                    SnapIndexRegistry applierA = repositoryA.snapIndex;
                    List listA = ((QuickSnapRequest) finalContext).records;
                    // The factory value is produced once per invoke, and every record's nodes are
                    // compared against this same value.
                    Object sessionAny = applierA.factory.invoke();
                    for (SnapRecord snapRecord : (List<SnapRecord>) listA) {
                        // Records with id 0 are skipped and never registered.
                        if (snapRecord.id == 0L) continue;
                        List idKeys = snapRecord.keys;
                        // Only the record's items selected by its keys are examined; the helper
                        // below receives each node's string value together with the node and fills
                        // seenUsers and newUniques.
                        AbstractCollection mediaList = ListUtils.filterBy(snapRecord.items, idKeys);
                        HashSet seenUsers = ObjectHelpers.newHashSet();
                        ArrayList newUniques = CoreUtils.newArrayList();
                        Iterator iterator = mediaList.iterator();
                        while (iterator.hasNext()) {
                            Object nextMedia = iterator.next();
                            NodeModel node = (NodeModel) nextMedia;
                            String readStrValA = NodeModels.readStringValue(node);
                            ComposeHelpers.addToBothCollections(readStrValA, nextMedia, seenUsers, newUniques);
                        }
                        boolean hasMatch = false;
                        // newUniques is always an ArrayList, so this reduces to an emptiness
                        // check; an empty list leaves hasMatch false and the record is not stored.
                        if (!(newUniques instanceof Collection) || !newUniques.isEmpty()) {
                            Iterator iterator2 = newUniques.iterator();
                            while (iterator2.hasNext()) {
                                Object nextUniqueId = iterator2.next();
                                NodeModel uniqueModel = (NodeModel) nextUniqueId;
                                if (Checks.areEqual(NodeModels.readStringValue(uniqueModel), sessionAny)) {
                                    hasMatch = true;
                                    break;
                                }
                            }
                        }
                        // A record is stored under snapRecord.key as soon as any one of its nodes'
                        // string values equals the factory value.
                        if (hasMatch) {
                            applierA.entriesById.put(snapRecord.key, snapRecord);
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                ListStateHolder holder = (ListStateHolder) wrapped;
                List items = (List) finalContext;
                Checks.checkParameterNotNull(items, 0);
                List stateItems = holder.items;
                // Only reference equality counts: passing the very list already held is a no-op,
                // while an equal but distinct list still runs the full reconciliation.
                boolean areEqual = items == stateItems;
                if (!areEqual) {
                    LazyGridState state = holder.gridState;
                    int x = state.A02();
                    // x indexes the old list; getOrNull yields null when the old list is too
                    // short, which skips the group lookup entirely.
                    ListItem existingItem = (ListItem) ListUtils.getOrNull(stateItems, x);
                    if (existingItem != null) {
                        boolean equi = false;
                        if (!(items instanceof Collection) || !items.isEmpty()) {
                            Iterator equiCheck = items.iterator();
                            while (equiCheck.hasNext()) {
                                Object item = equiCheck.next();
                                ListItem equiItem = (ListItem) item;
                                if (Checks.areEqual(equiItem.getKey(), existingItem.getKey())) {
                                    equi = true;
                                    break;
                                }
                            }
                        }
                        // The first visible item is gone: scroll to its group, or to the top
                        if (!equi) {
                            // Finds the position of the first GroupItem whose groupKey equals the
                            // vanished item's group key; e.g. new items [A, G2, B] with G2
                            // matching give index 1, and no match at all resets index to 0.
                            Iterator iterFind = items.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterFind.hasNext()) {
                                    index = 0;
                                    break;
                                } else {
                                    Object item = iterFind.next();
                                    ListItem equiItem = (ListItem) item;
                                    if (equiItem instanceof GroupItem && Checks.areEqual(((GroupItem) equiItem).groupKey, existingItem.getGroupKey())) {
                                        if (index < 0) {
                                            index = 0;
                                        }
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Passes the chosen index and 0 to the grid state before holder.items
                            // is replaced, so the lookups above still read the old list.
                            state.A07(index, 0);
                        }
                    }
                    // Keys of the old list, collected so that only items that are new in this
                    // update contribute children.
                    List existingItemsList = holder.items;
                    AbstractCollection seenKeys = ObjectHelpers.newHashSet();
                    for (ListItem listItem : (List<ListItem>) existingItemsList) {
                        Object key = listItem.getKey();
                        seenKeys.add(key);
                    }
                    List newChildItems;
                    // When the old list was empty and showEmpty is set, the children come from
                    // EmptyItemList instead of from the new items.
                    if (holder.items.isEmpty() && holder.showEmpty) {
                        newChildItems = EmptyItemList.INSTANCE;
                    } else {
                        ArrayList distinctKeysNew = CoreUtils.newArrayList();
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object newItemObj = iterator.next();
                            ListItem newItem = (ListItem) newItemObj;
                            // Items whose key already existed are dropped; e.g. old keys {a, b}
                            // and new items [b, c] keep only c, whose children are then appended
                            // in order.
                            if (!seenKeys.contains(newItem.getKey())) {
                                distinctKeysNew.add(newItemObj);
                            }
                        }
                        newChildItems = CoreUtils.newArrayList();
                        Iterator iterator2 = distinctKeysNew.iterator();
                        while (iterator2.hasNext()) {
                            Object nextChild = iterator2.next();
                            ListItem childItem = (ListItem) nextChild;
                            CollectionAppends.addAllFrom(childItem.getChildren(), newChildItems);
                        }
                    }
                    // indexMap and lastUpdateMs change only when some new child appeared;
                    // otherwise the previous map and timestamp stay.
                    if (!newChildItems.isEmpty()) {
                        IndexedItems indexedChildren = ListUtils.toIndexed(newChildItems);
                        // The map is presized for the indexed children, and being a LinkedHashMap
                        // it keeps their insertion order; putIndexed stores each child with its
                        // position.
                        LinkedHashMap indexMap = ObjectHelpers.newLinkedHashMap(MapSizing.capacityFor(indexedChildren));
                        for (IndexedProduct indexedItem : (Iterable<IndexedProduct>) indexedChildren) {
                            int idx = indexedItem.index;
                            Object value = indexedItem.value;
                            ViewUtils.putIndexed(value, indexMap, idx);
                        }
                        holder.indexMap = indexMap;
                        // uptimeMillis excludes deep sleep, so this timestamp is only comparable
                        // with other uptimeMillis readings.
                        holder.lastUpdateMs = SystemClock.uptimeMillis();
                    }
                    // Assigned last because every step above reads holder.items as the previous
                    // list.
                    holder.items = items;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                // The configured string is parsed into a list; list starts with those entries and
                // then gets each entry appended again in trimmed form, and allowedRanges is then
                // built from list by addNonBlank.
                String stringConfig = ConfigStrings.getStringConfig((ConfigSource) wrapped, 36883641541264473L);
                List value = ConfigStrings.parseList(stringConfig);
                ArrayList list = ListFactory.newArrayListFrom(value);
                Iterator iter3 = value.iterator();
                while (iter3.hasNext()) {
                    String str5 = CommonUtils.nextTrimmedString(iter3);
                    list.add(str5);
                }
                ArrayList allowedRanges = CoreUtils.newArrayList();
                Iterator iter4 = list.iterator();
                while (iter4.hasNext()) {
                    ComposeRenderHelpers.addNonBlank(allowedRanges, iter4);
                }
                ValueLookup defaultLookup = VulkanSupport.defaultHolder;
                LookupThunk lookup = new LookupThunk(defaultLookup, 0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // A null PackageManager counts as lacking the feature.
                PackageManager pkgMgr = SessionContexts.fromSession((UserSession) finalContext).getApplicationContext().getPackageManager();
                boolean hasFeature = false;
                if (pkgMgr != null) {
                    hasFeature = pkgMgr.hasSystemFeature(PackageManager.FEATURE_VULKAN_HARDWARE_LEVEL);
                }
                // Without the FEATURE_VULKAN_HARDWARE_LEVEL system feature the result is false,
                // and the lookup value is never read.
                if (!hasFeature) return false;
                String currentValue = ViewMathUtils.invokeForString(lookup);
                // A null or blank lookup value gives true; otherwise the result is true only when
                // the value matches none of the filtered allowed entries, ignoring case, e.g.
                // value "x" against ["X"] gives false.
                if (currentValue != null && !StringChecks.isBlank(currentValue)) {
                    ArrayList filterResult = ListUtils.filterBy(allowedRanges, VulkanSupport.vulkanFilter);
                    boolean isInArray = false;
                    if (!(filterResult instanceof Collection) || !filterResult.isEmpty()) {
                        Iterator subIter = filterResult.iterator();
                        while (subIter.hasNext()) {
                            String subStr = CoreUtils.nextString(subIter);
                            boolean afterEquals = StringChecks.equalsIgnoreCase(currentValue, subStr, true);
                            if (afterEquals) {
                                isInArray = true;
                                break;
                            }
                        }
                    }
                    return !isInArray;
                }
                return true;
            case 2:
                IndexedProduct entry = (IndexedProduct) this.wrapped;
                // The callback in finalContext runs only when both the entry and its value are
                // non-null; if either is null the case still returns Unit.
                if (entry != null) {
                    Object rawValue = entry.value;
                    if (rawValue != null) {
                        ObjectHelpers.invokeFunction1(finalContext, rawValue);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
            case 0:
                // Nothing changes when the holder has no filter; otherwise the TextView receives a
                // new array holding every other filter in its original order.
                if (((FilterHolder) wrapped).filter != null) {
                    Object tmp = ((TextView) finalContext).getFilters();
                    Checks.checkNotNull((InputFilter[]) tmp);
                    ArrayList kept = CoreUtils.newArrayList();
                    InputFilter[] iter = (InputFilter[]) tmp;
                    for (Object element : iter) {
                        InputFilter inputFilter = (InputFilter) element;
                        // Filters are compared by identity: an equal but distinct filter instance
                        // is kept, and every occurrence of this instance is removed.
                        if (inputFilter != ((FilterHolder) wrapped).filter) {
                            kept.add(inputFilter);
                        }
                    }
                    ((TextView) finalContext).setFilters((InputFilter[]) kept.toArray(new InputFilter[0]));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
