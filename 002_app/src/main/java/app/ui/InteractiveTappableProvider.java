/*
 * Finds tappable text elements on a reel item for the TEXT_APP_TAPPABLE_ELEMENT type.
 * getInteractiveItems reads the content's element list from its field reader and caches the parsed
 * list, or its absence, on that reader. It then keeps only elements whose plan, link and geometry
 * pass a chain of checks, wrapping each survivor as a TappableInteractiveItem. canShowInteractive
 * delegates to InteractiveFilter; every other method returns a fixed value.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class InteractiveTappableProvider implements InteractiveSource {
    /**
     * Shared instance; the int constructor ignores its argument.
     */
    public static final InteractiveTappableProvider INSTANCE = new InteractiveTappableProvider(0);
    public static final StickerType elementType = StickerType.TEXT_APP_TAPPABLE_ELEMENT;

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        return null;
    }

    @Override
    public final StickerType getInteractiveStats() {
        return elementType;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        return InteractiveFilter.isInteractiveSupported(interactive, this);
    }

    @Override
    public final boolean hasInteractiveContent() {
        return true;
    }

    /**
     * Any two lists count as the same, so this check never reports a change in elements.
     */
    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        return true;
    }

    public InteractiveTappableProvider() {
    }

    public InteractiveTappableProvider(int marker) {
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final java.util.Set getActiveIds() {
        return EmptySets.EMPTY;
    }

    @Override
    public final java.util.Set getPendingIds() {
        return Collections.singleton(getInteractiveStats());
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder holder) {
        Preconditions.requireNonNull(holder);
        ItemKey key = ContentKeys.CONTENT;
        // Without CONTENT on the item the method returns null, not an empty list.
        ContentItem content = (ContentItem) holder.item.lookup(key);
        if (content != null) {
            FieldReader2 reader = content.reader;
            Class clazz = content.getClass();
            // A non-null cached value is either the list or NullSentinel.VALUE, which records that
            // an earlier read found no list. The sentinel maps back to null, so the nodes are not
            // read again.
            Object elements = reader.getObjectOfType(-1371136465, clazz);
            if (elements != null) {
                if (elements == NullSentinel.VALUE) {
                    elements = null;
                }
            } else {
                // On a first read, each node's field reader is wrapped in a ListEntry and the
                // entries are frozen into an ImmutableList.
                AbstractCollection nodes = reader.getNodeList(-1371136465);
                if (nodes != null) {
                    AbstractCollection entries = CollectionUtils.createListSized(nodes);
                    Iterator it = nodes.iterator();
                    while (it.hasNext()) {
                        FieldReader2 nextFieldReader = ComposerUtils.nextFieldReader(it);
                        entries.add(new ListEntry(null, nextFieldReader));
                    }
                    elements = ImmutableList.copyOf(entries);
                } else {
                    elements = null;
                }
                // cache the parsed list (or its absence) on the reader
                reader.storeValue(clazz, elements, -1371136465);
            }
            AbstractCollection collection = (AbstractCollection) elements;
            if (collection != null) {
                ArrayList createArrayList = ComposerUtils.createArrayList();
                Iterator it2 = collection.iterator();
                while (it2.hasNext()) {
                    // Each element yields a sub-reader and a CachedPlanStore under the same config
                    // key; elements without a plan are dropped.
                    FieldReader2 elementReader = ViewUtils.readFieldReader(ViewUtils.nextItem(it2), -908051140);
                    ConfigKey configKey = ComposerUtils.createConfigKey("itas-android", -352180124);
                    CachedPlanStore store = new CachedPlanStore(configKey, elementReader);
                    ContentItem plan = store.getCachedPlan();
                    if (plan != null) {
                        String link = store.reader.getStringObject(629233382);
                        if (link != null) {
                            // A link that fails to parse or has no scheme is dropped. The scheme
                            // must match the literal below ignoring case, so an upper-case variant
                            // also passes.
                            android.net.Uri parse = UriParser.parse(link);
                            String scheme;
                            if (parse != null) {
                                scheme = parse.getScheme();
                            } else {
                                scheme = null;
                            }
                            if (scheme != null && scheme.equalsIgnoreCase("barcelona")) {
                                FieldReader2 planReader = plan.reader;
                                // Both fields must be present and width and height must be
                                // positive; a width of 0 or a missing height drops the element.
                                if (planReader.getDoubleObject(120) != null && planReader.getDoubleObject(121) != null) {
                                    Number width = planReader.getDoubleObject(113126854);
                                    if (width != null && width.doubleValue() > 0.0) {
                                        Number height = planReader.getDoubleObject(-1221029593);
                                        if (height != null && height.doubleValue() > 0.0) {
                                            TappableInteractiveItem tappable = new TappableInteractiveItem();
                                            tappable.item = store;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            createArrayList.add(tappable);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // When the list exists but no element passes, the result is an empty list, not
                // null.
                return createArrayList;
            }
        }
        return null;
    }
}
