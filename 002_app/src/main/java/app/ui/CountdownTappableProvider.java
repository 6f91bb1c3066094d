/*
 * Supplies countdown interactives through the InteractiveSource interface. getInteractiveItems
 * reads the countdown node list from a holder's cached model, memoizing the decoded list on the
 * model's reader, and wraps each node in an InteractiveWrapper. getInteractiveState goes the other
 * way, turning one Interactive's geometry, label and countdown data into a built tappable object
 * that is wrapped the same way. canShowInteractive accepts only countdown interactives whose
 * countdown has no end time. The class keeps no instance state, so the shared INSTANCE and the
 * static type set back every other accessor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class CountdownTappableProvider implements InteractiveSource {
    public static final InteractiveType COUNTDOWN_TYPE;
    public static final Set SUPPORTED_TYPES;
    /**
     * This initializer runs before the static block below, so COUNTDOWN_TYPE and SUPPORTED_TYPES
     * are still null while the constructor runs; neither constructor reads them.
     */
    public static final CountdownTappableProvider INSTANCE = new CountdownTappableProvider(0);

    public CountdownTappableProvider() {
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder holder) {
        Preconditions.requireNonNull(holder);
        ModelBase4 model = ParcelListReader.resolveFromCache(CountdownModelKey.INSTANCE, holder);
        List list = null;
        if (model != null) {
            TreeNode4 reader = model.reader;
            Class modelClass = model.getClass();
            // Looks first for a list already decoded and memoized on the reader under this key and
            // model class; a null result means nothing is stored yet and falls through to
            // decoding.
            Object list2 = reader.getObjectOfType(-673377812, modelClass);
            if (list2 != null) {
                // the cache stores a marker object for a known null value
                if (list2 == NullMarker.INSTANCE) {
                    list2 = null;
                }
            } else {
                // Decodes the raw node list into an immutable list of ListEntry objects and stores
                // the result, which may be null, back under the same key, so later calls on this
                // model skip the decoding.
                AbstractCollection nodeList = reader.getNodeList(-673377812);
                Object list3 = null;
                if (nodeList != null) {
                    ArrayList arrayList = ListFactory.sizedArrayList(nodeList);
                    Iterator it = nodeList.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new ListEntry(null, CollectionUtils4.nextNode(it)));
                    }
                    list3 = ImmutableList.copyOf(arrayList);
                }
                list2 = list3;
                reader.storeValue(modelClass, list2, -673377812);
            }
            AbstractCollection collection = (AbstractCollection) list2;
            if (collection != null) {
                ArrayList arrayList2 = ListFactory.sizedArrayList(collection);
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    // Each element is narrowed to a tree node of the required type before it is
                    // paired with a config key.
                    TreeNode4 node = ViewUtils.castNode(ViewUtils.nextValue(it), -926587412);
                    // Every item gets the same id and string here, and getInteractiveState uses
                    // the same pair when it builds its data.
                    ConfigKey2 configKey = CollectionUtils4.configKey("itas-android", 877582734);
                    ItemHolder itemHolder = new ItemHolder(configKey, node);
                    InteractiveWrapper interactiveWrapper = new InteractiveWrapper();
                    interactiveWrapper.holder = itemHolder;
                    // A write to a volatile field: under the Java memory model it orders the
                    // preceding store of holder before the wrapper is added to the list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList2.add(interactiveWrapper);
                }
                list = arrayList2;
            }
        }
        return list;
    }

    @Override
    public final InteractiveResult getInteractiveState(Interactive interactive) {
        Preconditions.requireNonNull(interactive);
        CountdownData countdownData = interactive.countdownData;
        if (countdownData == null) {
            return null;
        }
        Double boxDouble = ParcelListReader.boxDouble(interactive.x);
        Double boxDouble2 = (double) interactive.y;
        Double boxDouble3 = (double) interactive.width;
        Double boxDouble4 = (double) interactive.rotation;
        Double boxDouble5 = (double) interactive.scale;
        Double boxDouble6 = (double) interactive.index;
        CountdownTappableBuilder countdownTappableBuilder = new CountdownTappableBuilder("XDTStoryCountdownTappableObject");
        countdownTappableBuilder.placeholderText = null;
        countdownTappableBuilder.hint = null;
        countdownTappableBuilder.countdown = countdownData;
        countdownTappableBuilder.color = null;
        countdownTappableBuilder.subtitle = interactive.label;
        countdownTappableBuilder.startOffset = null;
        countdownTappableBuilder.rotation = boxDouble4;
        countdownTappableBuilder.stickerId = interactive.stickerId;
        countdownTappableBuilder.iconUrl = null;
        countdownTappableBuilder.backgroundColor = null;
        countdownTappableBuilder.borderColor = null;
        countdownTappableBuilder.textColor = null;
        countdownTappableBuilder.shadow = null;
        countdownTappableBuilder.scale = boxDouble5;
        countdownTappableBuilder.opacity = null;
        countdownTappableBuilder.font = null;
        countdownTappableBuilder.countdownEnd = null;
        countdownTappableBuilder.endTime = null;
        countdownTappableBuilder.width = boxDouble3;
        countdownTappableBuilder.x = boxDouble;
        countdownTappableBuilder.y = boxDouble2;
        countdownTappableBuilder.index = boxDouble6;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // build and configKeyFor receive the same id and string, so the key is derived from
        // exactly this built object.
        GraphQLData data = countdownTappableBuilder.build(877582734, "itas-android");
        ConfigKey2 configKey = CollectionUtils4.configKeyFor(data, "itas-android", 877582734);
        ItemHolder itemHolder = new ItemHolder(configKey, data);
        InteractiveWrapper interactiveWrapper = new InteractiveWrapper();
        interactiveWrapper.holder = itemHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return interactiveWrapper;
    }

    /**
     * Reports any two lists as the same without looking at them.
     */
    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        return true;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    static {
        InteractiveType interactiveType = InteractiveType.COUNTDOWN;
        COUNTDOWN_TYPE = interactiveType;
        SUPPORTED_TYPES = Collections.singleton(interactiveType);
    }

    @Override
    public final Set getActiveIds() {
        return SUPPORTED_TYPES;
    }

    @Override
    public final Set getPendingIds() {
        return ParcelListReader.emptyLinkedMap(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return COUNTDOWN_TYPE;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        boolean z = false;
        Preconditions.checkIndex(interactive, 0);
        if (ParcelListReader.containsInteractive(interactive, SUPPORTED_TYPES)) {
            CountdownData countdownData = interactive.countdownData;
            if (countdownData != null && countdownData.getEndTime() == null) {
                z = true;
            }
        }
        return z;
    }

    public CountdownTappableProvider(int i) {
    }
}
