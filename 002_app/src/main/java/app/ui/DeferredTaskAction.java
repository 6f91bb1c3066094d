/*
 * A no-argument callback whose invoke runs one of three actions chosen by switchId, and the
 * generic fields mean something different in each action. Case 2 refreshes an episodes view.
 * Unless optionalValue is the same Integer object as Constants.SECOND, it turns a media collection
 * node's items into EpisodeItem entries and passes them to the host's callbacks, and in both cases
 * it then calls updateEpisodes. Case 3 sends an enable or disable action, builds an updated
 * SpaceState and launches a task in a TaskScope. Any other id logs an expanded picture. All three
 * paths return Unit.INSTANCE, and all fields are final and set once in the constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.creation.base.ui.mediatabbar.Tab;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredTaskAction extends BaseLambda implements Function0 {
    /**
     * 2 and 3 choose their own cases. Every other value runs the picture-logging default.
     */
    public final int switchId;
    public final Object primaryValue;
    public final Object fallbackValue;
    public final Object tertiaryValue;
    public final boolean flag;
    public final Object optionalValue;
    public final String label;
    public final Object secondaryValue;
    public final String secondLabel;

    /**
     * The parameter order differs from the field order: fallbackValue comes first, and switchId
     * and flag come last.
     */
    public DeferredTaskAction(Object fallbackValue, Object primaryValue, Object secondaryValue, Object tertiaryValue, Object optionalValue, String label, String secondLabel, int switchId, boolean flag) {
        super(0);
        this.switchId = switchId;
        this.primaryValue = primaryValue;
        this.fallbackValue = fallbackValue;
        this.tertiaryValue = tertiaryValue;
        this.flag = flag;
        this.optionalValue = optionalValue;
        this.label = label;
        this.secondaryValue = secondaryValue;
        this.secondLabel = secondLabel;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        Object optional = this.optionalValue;
        String secondLabel = this.secondLabel;
        String label = this.label;
        Object primary = this.primaryValue;
        // Each case id stands for one of the merged lambdas.
        switch (i) {
            case 2: {
                // In this case optionalValue must be an Integer. It is compared with
                // Constants.SECOND by reference, so an equal value held in a different Integer
                // object still takes the refresh branch.
                Integer num = (Integer) optional;
                Integer second = Constants.SECOND;
                Object fallback = this.fallbackValue;
                if (num != second) {
                    EpisodesFailureHost episodesFailureHost = (EpisodesFailureHost) primary;
                    MediaCollectionNode mediaCollectionNode = (MediaCollectionNode) this.tertiaryValue;
                    EpisodesCallbacks callbacks = episodesFailureHost.callbacks;
                    // The numeric arguments here and below are field keys in the node's GraphQL
                    // data.
                    Boolean collectionFlag = GraphQLFields.getBoolean(mediaCollectionNode.innerData, -1541826544);
                    PluginDataWrapper footerData = mediaCollectionNode.getFooter();
                    // With no footer, the footer flag defaults to false.
                    Boolean footerFlag = footerData != null ? footerData.innerData.getBoolean(1192343214) : false;
                    ImmutableList items = mediaCollectionNode.getItems();
                    // episodeItems stays null when getItems returns null, and becomes the shared
                    // empty list when the second read returns null, so callbacks can receive
                    // either.
                    List episodeItems = null;
                    if (items != null) {
                        AbstractCollection collection = mediaCollectionNode.getItems();
                        if (collection != null) {
                            // The list is assigned before it is filled, so callbacks.update
                            // receives the filled entries.
                            ArrayList builtItems = CommonHelpers.newArrayList();
                            episodeItems = builtItems;
                            Iterator iterator = collection.iterator();
                            while (iterator.hasNext()) {
                                PluginDataWrapper entry = IteratorHelpers.nextWrapper(iterator);
                                String title = entry.innerData.getString(1753008747);
                                // Entries are skipped when their title is null or their flag field
                                // is false. Because of this, the enabled value read below is true
                                // for every kept entry.
                                if (title != null && entry.innerData.getBoolean(126941351)) {
                                    GraphQLItemKind kind = (GraphQLItemKind) entry.innerData.getEnum(GraphQLItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1800621472);
                                    // Only ordinal 1 maps to Constants.FIRST. Any other kind maps
                                    // to SECOND, as does a null or unrecognized value.
                                    Integer itemType = kind != null && kind.ordinal() == 1 ? Constants.FIRST : second;
                                    int count = entry.innerData.getInt(1800576615);
                                    boolean enabled = FieldReaders.readBoolean(entry, 126941351);
                                    GraphQLData innerData = entry.innerData;
                                    Class entryClass = entry.getClass();
                                    // A tree list already cached for this entry class is reused.
                                    // Otherwise the raw trees are wrapped one by one and stored,
                                    // so later reads find them in the cache.
                                    Object cached = innerData.getTree(-22539181, entryClass);
                                    Object trees;
                                    if (cached != null) {
                                        trees = CommonHelpers.toCachedValue(cached);
                                    } else {
                                        AbstractCollection rawTrees = innerData.getTreeList(-22539181);
                                        AbstractCollection wrappedTrees = CollectionFactory.newListFor(rawTrees);
                                        Iterator treeIterator = rawTrees.iterator();
                                        while (treeIterator.hasNext()) {
                                            GraphQLData data = CommonHelpers.nextData(treeIterator);
                                            wrappedTrees.add(new TreeDataWrapper(data));
                                        }
                                        trees = TreeCache.storeTrees(innerData, entryClass, wrappedTrees, -22539181);
                                    }
                                    AbstractCollection treeCollection = MiscHelpers.asCollection(trees);
                                    ArrayList converted = CommonHelpers.newArrayList();
                                    Iterator convertIterator = treeCollection.iterator();
                                    while (convertIterator.hasNext()) {
                                        // Each tree wrapper is converted and appended, in order,
                                        // to the converted list that goes into the episode item.
                                        ItemConverters.addTo(IteratorHelpers.nextWrapper(convertIterator), converted);
                                    }
                                    // The two middle arguments are always null for entries built
                                    // here.
                                    builtItems.add(new EpisodeItem(itemType, title, null, null, converted, count, enabled));
                                }
                            }
                        } else {
                            episodeItems = EmptyListHolder.EMPTY;
                        }
                    }
                    callbacks.update(collectionFlag, footerFlag, label, episodeItems);
                    PluginDataWrapper footer = mediaCollectionNode.getFooter();
                    if (footer != null) {
                        if (footer.innerData.hasFieldValue(1531066401)) {
                            footer.innerData.getDouble(1531066401);
                        }
                        callbacks.setLabel(label);
                        if (footer.innerData.hasFieldValue(248611964)) {
                            footer.innerData.getDouble(248611964);
                        }
                        callbacks.setLabel(label);
                    }
                }
                // Runs after either branch, including when num is SECOND and no refresh happened.
                // fallbackValue and secondaryValue are passed as Lists here.
                EpisodesFailureHost.updateEpisodes((EpisodesFailureHost) primary, num, secondLabel, label, (List) fallback, (List) this.secondaryValue, this.flag);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function1) this.fallbackValue).invoke(this.flag ? ActionType.ENABLE : ActionType.DISABLE);
                SpaceState spaceState = (SpaceState) optional;
                SpaceState current = spaceState;
                Integer itemCount;
                // itemCount comes from optionalValue first, then from secondaryValue, else
                // Constants.SECOND. For example, a null optional and a secondary state with
                // itemCount 4 give 4.
                if (spaceState == null && (spaceState = (SpaceState) this.secondaryValue) == null) {
                    itemCount = Constants.SECOND;
                } else {
                    itemCount = spaceState.itemCount;
                }
                // The state to copy prefers secondaryValue over optionalValue. When both are null,
                // a fresh state is built using the two labels and an empty string.
                SpaceState previous = (SpaceState) this.secondaryValue;
                SpaceState updated;
                if (previous != null) {
                    updated = SpaceState.copyWith$default(null, previous, itemCount, null, null, null, null, null, 262141, false);
                } else if (current != null) {
                    updated = SpaceState.copyWith$default(null, current, itemCount, null, null, null, null, null, 262141, false);
                } else {
                    updated = new SpaceState(null, itemCount, "", secondLabel, label, null, null, null, null, null, null, null, null, null, null, false, false, false);
                }
                // The task runs in primaryValue, used as a TaskScope, with the updated state and
                // flag.
                CommonHelpers.launchTask(new SuspendedTask(this.tertiaryValue, updated, null, 20, this.flag), (TaskScope) primary);
                return Unit.INSTANCE;
            }
            default: {
                ExpandedPictureLogger expandedPictureLogger = (ExpandedPictureLogger) primary;
                Tab tab = (Tab) this.tertiaryValue;
                List list = (List) optional;
                boolean flag = this.flag;
                // The constant true is passed as well as this.flag.
                ExpandedPictureLogger.logPicture(expandedPictureLogger, (AnalyticsModule) this.secondaryValue, tab, label, secondLabel, list, true, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
