/*
 * Builds one engagement-based insertion setting for a media item, from explicit engagement data
 * or, failing that, from the source item's field reader. The constructor resolves a summary node
 * and requires its identifier, then gathers the label, related and extra items and grouped primary
 * and secondary lists. It also builds an optional result from the gap-rules node with its nested
 * actions and signals. Child nodes read through a reader are looked up in that reader's cache
 * first and stored there after they are built. The instance methods then derive carousel status,
 * placement, eligible and display items, signals and thumbnail layout from the stored fields.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.PushupClientGapRulesClientDictImpl;
import com.dalnera.api.schemas.UserEngagementBasedInsertionSetting;
import com.dalnera.api.schemas.UserEngagementSignal;
import com.dalnera.model.mediatype.MediaType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public class EngagementSettings {
    /**
     * Non-null on every constructed instance, because the constructor throws when the summary node
     * or this string is missing; equality and hashing use only this field.
     */
    public final String identifier;
    public final MediaItem12 container;
    public final EngagementData sourceData;
    public final EngagementSource source;

    public final String label;
    public final List extraItems;
    /**
     * Null only when neither the engagement data nor the source reader yields a settings node, and
     * in that case the constructor throws.
     */
    public final SettingsWrapper summary;
    public final ImmutableList items;

    /**
     * Read-only maps from group key to an immutable item list, built by groupBy; a key's first
     * non-null collection wins.
     */
    public final java.util.Map primaryGroups;
    public final java.util.Map secondaryGroups;
    public final LazyValue2 lazyFirst;
    public final LazyValue2 lazySecond;
    public final LazyValue2 lazyThird;

    /**
     * Every instance that completes construction gets DEFAULT and true for the two flags below.
     */
    public final ItemType kind;
    public final boolean enabled;
    public final boolean visible;

    /**
     * Null when the source has no gap-rules node; otherwise built from the gap-rules scalars and
     * their nested actions.
     */
    public final EngagementResult result;

    /**
     * Construction fails with an IllegalStateException when no summary node can be found, when it
     * has no identifier, or when no label exists in either the engagement data or the source
     * reader.
     */
    public EngagementSettings(MediaItem12 container, EngagementData sourceData, EngagementSource source, List relatedItems, List extraItems) {
        this.source = source;
        this.container = container;
        this.sourceData = sourceData;
        SettingsWrapper settingsWrapper;
        // Explicit engagement data takes precedence; the source reader is used only when none is
        // passed.
        if (sourceData != null) {
            EngagementData engagementData = sourceData;
            GraphQLData data = engagementData.getGraphQLData(1424604812, "itas-android");
            settingsWrapper = new SettingsWrapper(ComposerUtils.configKeyOf(data, "itas-android", 1424604812), data);
        } else {
            // Lookups are cached on the reader; NullSentinel.VALUE marks a cached absent value.
            FieldReader2 sourceReader = source.reader;
            Class sourceClass = source.getClass();
            // A null return means nothing is cached yet for this key, so the node is built from
            // the child reader and stored.
            Object settingsObject = sourceReader.getObjectOfType(283678192, sourceClass);
            SettingsItem settingsNode = null;
            if (settingsObject != null) {
                if (settingsObject == NullSentinel.VALUE) {
                    settingsObject = null;
                }
            } else {
                // When the child reader is absent, settingsNode stays null and that null is what
                // gets stored for this key.
                FieldReader2 childReader = sourceReader.getChildReader(283678192);
                if (childReader != null) {
                    settingsNode = new SettingsItem(null, childReader);
                }
                settingsObject = settingsNode;
                sourceReader.storeValue(sourceClass, settingsNode, 283678192);
            }
            ContentItem settingsItem = (ContentItem) settingsObject;
            if (settingsItem != null) {
                // The wrapper reads from a nested reader inside the settings item, not from the
                // item's own reader.
                FieldReader2 reader = ContextUtils.getNestedReader(settingsItem.reader, 103026515);
                settingsWrapper = new SettingsWrapper(ComposerUtils.newConfigKey("itas-android", 1424604812), reader);
            } else {
                settingsWrapper = null;
            }
        }
        summary = settingsWrapper;
        // Both the summary and its identifier string must be present; either missing falls through
        // to the throw at the end.
        if (summary != null) {
            String locationValue = summary.reader.getStringObject(92655287);
            if (locationValue != null) {
                identifier = locationValue;

                String labelValue;
                // The label from the engagement data is preferred; the source reader value is read
                // only when there is no data or its label is null.
                if (sourceData == null || (labelValue = sourceData.getLabel()) == null) {
                    labelValue = (String) NullSentinel.readValue(source.reader, new ValueSelector(185));
                    if (labelValue == null) throw ComposerUtils.newIllegalState("Required value was null.");
                }
                label = labelValue;

                // A null extras list stays null, which getEligibleItems treats as "no eligible
                // items".
                this.extraItems = extraItems != null ? BundleUtils2.newArrayList(extraItems) : null;

                List relatedItemsList2 = relatedItems;
                // A null related list becomes the shared empty list, so items is never null.
                if (relatedItemsList2 == null) {
                    relatedItemsList2 = EmptyItems.EMPTY;
                }
                items = ImmutableList.copyOf(relatedItemsList2);
                List primaryItems2;
                // Grouped lists come from the explicit engagement data, or else from the
                // container's own engagement; both can yield null, which groupBy turns into an
                // empty map.
                if (sourceData != null) {
                    EngagementData engagementData = sourceData;
                    primaryItems2 = engagementData.getPrimaryItems();
                } else {
                    MediaItemData mediaItemData = container.data;
                    EngagementData engagementData = mediaItemData.engagement;
                    if (engagementData == null) {
                        primaryItems2 = null;
                    } else {
                        primaryItems2 = engagementData.getPrimaryItems();
                    }
                }
                primaryGroups = groupBy(primaryItems2, new GroupKeyFunction(62));
                List secondaryItems2;
                if (sourceData != null) {
                    EngagementData engagementData = sourceData;
                    secondaryItems2 = engagementData.getSecondaryItems();
                } else {
                    MediaItemData mediaItemData = container.data;
                    EngagementData engagementData = mediaItemData.engagement;
                    if (engagementData == null) {
                        secondaryItems2 = null;
                    } else {
                        secondaryItems2 = engagementData.getSecondaryItems();
                    }
                }
                secondaryGroups = groupBy(secondaryItems2, new GroupKeyFunction(63));
                lazyFirst = LazyFactory.create(new LazyInitializer(this, 9));
                lazySecond = LazyFactory.create(new LazyInitializer(this, 7));
                lazyThird = LazyFactory.create(new LazyInitializer(this, 8));
                kind = ItemType.DEFAULT;
                enabled = true;
                visible = true;

                // The gap-rules node uses the same read-through cache as the settings node above,
                // keyed on the source class.
                FieldReader2 sourceReader = source.reader;
                Class sourceClass = source.getClass();
                Object gapRulesObject = sourceReader.getObjectOfType(91831942, sourceClass);
                GapRulesItem gapRulesNode = null;
                if (gapRulesObject != null) {
                    if (gapRulesObject == NullSentinel.VALUE) {
                        gapRulesObject = null;
                    }
                } else {
                    FieldReader2 childReader = sourceReader.getChildReader(91831942);
                    if (childReader != null) {
                        gapRulesNode = new GapRulesItem(null, childReader);
                    }
                    gapRulesObject = gapRulesNode;
                    sourceReader.storeValue(sourceClass, gapRulesNode, 91831942);
                }
                ContentItem itemData2 = (ContentItem) gapRulesObject;

                EngagementResult itaResultItem;

                if (itemData2 != null) {
                    // The dictionary starts with every field null; the builder then fills each
                    // scalar straight from the reader, so absent fields stay null.
                    PushupClientGapRulesClientDictImpl gapRulesDict = new PushupClientGapRulesClientDictImpl(null, null, null, null, null, null, null, null, null);
                    ProductBuilder productBuilder = new ProductBuilderImpl(gapRulesDict);
                    FieldReader2 gapRulesReader = itemData2.reader;

                    productBuilder.enabled = gapRulesReader.getBooleanValue(1684297097);
                    productBuilder.weight = gapRulesReader.getDoubleObject(841304681);
                    productBuilder.title = gapRulesReader.getStringObject(-880243409);
                    productBuilder.subtitle = gapRulesReader.getStringObject(-1551648676);
                    productBuilder.score = gapRulesReader.getDoubleObject(396493666);
                    productBuilder.url = gapRulesReader.getStringObject(1606477834);
                    productBuilder.count = gapRulesReader.getIntegerObject(1450174044);
                    productBuilder.ratio = gapRulesReader.getDoubleObject(-607183684);
                    Class gapRulesClass = itemData2.getClass();
                    // Actions are cached on the gap-rules reader as an immutable list of
                    // ActionItem nodes, or null when the node list is absent.
                    Object actionsObject = gapRulesReader.getObjectOfType(-781022901, gapRulesClass);
                    if (actionsObject != null) {
                        if (actionsObject == NullSentinel.VALUE) {
                            actionsObject = null;
                        }
                    } else {
                        AbstractCollection actionNodes = gapRulesReader.getNodeList(-781022901);
                        if (actionNodes != null) {
                            AbstractCollection actionNodeItems = ListFactory5.newSizedList(actionNodes);
                            Iterator actionNodeIterator = actionNodes.iterator();
                            while (actionNodeIterator.hasNext()) {
                                FieldReader2 actionReader = ComposerUtils.nextReader(actionNodeIterator);
                                actionNodeItems.add(new ActionItem(null, actionReader));
                            }
                            actionsObject = ImmutableList.copyOf(actionNodeItems);
                        } else {
                            actionsObject = null;
                        }
                        gapRulesReader.storeValue(gapRulesClass, actionsObject, -781022901);
                    }
                    // Each cached action is converted into a UserEngagementBasedInsertionSetting
                    // holding its converted signals and its name.
                    AbstractCollection actionsCollection = (AbstractCollection) actionsObject;
                    ArrayList actions2 = null;
                    if (actionsCollection != null) {
                        ArrayList arrayList = ListFactory5.newSizedList(actionsCollection);
                        Iterator actionIterator = actionsCollection.iterator();

                        while (actionIterator.hasNext()) {
                            ContentItem itemElement = (ContentItem) actionIterator.next();
                            FieldReader2 itemReader = itemElement.reader;
                            Class clazz = itemElement.getClass();
                            // Signals per action follow the same cache pattern, keyed on the
                            // action item's class.
                            Object signalsObject = itemReader.getObjectOfType(654519859, clazz);

                            if (signalsObject != null) {
                                if (signalsObject == NullSentinel.VALUE) {
                                    signalsObject = null;
                                }
                            } else {
                                AbstractCollection signalNodes = itemReader.getNodeList(654519859);
                                if (signalNodes != null) {
                                    AbstractCollection signalNodeItems = ListFactory5.newSizedList(signalNodes);
                                    Iterator signalNodeIterator = signalNodes.iterator();

                                    while (signalNodeIterator.hasNext()) {
                                        FieldReader2 signalNodeReader = ComposerUtils.nextReader(signalNodeIterator);
                                        signalNodeItems.add(new SignalItem(null, signalNodeReader));
                                    }

                                    signalsObject = ImmutableList.copyOf(signalNodeItems);
                                } else {
                                    signalsObject = null;
                                }

                                itemReader.storeValue(clazz, signalsObject, 654519859);
                            }

                            AbstractCollection signals = (AbstractCollection) signalsObject;
                            ArrayList signalsList = null;
                            if (signals != null) {
                                signalsList = ListFactory5.newSizedList(signals);
                                Iterator signalIterator = signals.iterator();

                                while (signalIterator.hasNext()) {
                                    FieldReader2 fieldReader = ContextUtils.nextItemReader(signalIterator);
                                    String signalType = fieldReader.getStringObject(672771658);
                                    String signalSource = fieldReader.getStringObject(673104497);
                                    Double signalValue = fieldReader.getDoubleObject(-607183684);
                                    // The constructor takes value first, then type, then source,
                                    // which differs from the order the fields are read above.
                                    signalsList.add(new UserEngagementSignal(signalValue, signalType, signalSource));
                                }
                            }

                            String apiMethodName = itemReader.getStringObject(-1193720462);
                            UserEngagementBasedInsertionSetting newUserEngagementBasedInsertionSetting = new UserEngagementBasedInsertionSetting("XDTUserEngagementBasedInsertionSetting");
                            newUserEngagementBasedInsertionSetting.signals = signalsList;
                            newUserEngagementBasedInsertionSetting.name = apiMethodName;

                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                            arrayList.add(newUserEngagementBasedInsertionSetting);
                        }

                        actions2 = arrayList;
                    }

                    // Actions stay null when the gap rules carry no action list, but become an
                    // empty list when the list exists with no entries.
                    productBuilder.actions = actions2;
                    itaResultItem = EngagementBuilder.build(productBuilder.build());
                } else {
                    itaResultItem = null;
                }

                result = itaResultItem;
                return;
            }
        }
        // Reached when the summary or its identifier is missing; the message comes from the string
        // pool.
        throw ComposerUtils.newIllegalState(StringPool.get(1811));
    }

    /**
     * Wraps each element's GraphQL data in an EngagementItemWrapper keyed on the same config key;
     * the list and every element are checked non-null first, and the result keeps input order.
     */
    public static final ImmutableList wrapAll(List value) {
        ValueChecks.checkNotNull(value);
        AbstractCollection arrayList = ListFactory5.newSizedList(value);
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            BaseValueSource iterated = (BaseValueSource) iterator.next();
            ValueChecks.checkNotNull(iterated);
            GraphQLData ci = iterated.getGraphQLData(68020436, "itas-android");
            arrayList.add(new EngagementItemWrapper(ComposerUtils.configKeyOf(ci, "itas-android", 68020436), ci));
        }
        return ImmutableList.copyOf(arrayList);
    }

    /**
     * Maps each item to a key and collection pair and keeps one immutable list per key. For items
     * mapping to (k, [x]), (k, [y]) and (null, [z]), the result is {k: [x]}: later duplicates and
     * null keys are dropped.
     */
    public static final GroupMap groupBy(List items, Function1 groupKeyFunction) {
        GroupMap groups = new GroupMap<>();
        if (items != null) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Pair2 pair = (Pair2) groupKeyFunction.invoke(next);
                Object fst = pair.first;
                Collection col = (Collection) pair.second;
                // A null collection is skipped without claiming the key, so a later pair for the
                // same key can still fill it.
                if (!(fst == null || col == null || groups.containsKey(fst))) {
                    groups.put(fst, ImmutableList.copyOf(col));
                }
            }
        }
        return groups.snapshot();
    }

    /**
     * Returns a copy of the extra items, or null when there are none; outside a carousel it also
     * returns null when the summary has no items.
     */
    public final ImmutableList getEligibleItems() {
        List extra = this.extraItems;
        SettingsWrapper summary = this.summary;
        boolean isEmpty;
        if (summary != null) {
            AbstractCollection summaryItems = summary.getItems();
            isEmpty = summaryItems == null || summaryItems.isEmpty();
        } else {
            isEmpty = true;
        }

        // For example, a carousel with an empty summary still returns its extras, while a photo
        // with an empty summary returns null.
        if ((!isCarousel() && isEmpty) || extra == null) {
            return null;
        }
        return ImmutableList.copyOf(extra);
    }

    /**
     * The placement is stored as an integer and converted through its decimal string, so a stored
     * 3 is looked up as "3"; an absent summary or value gives null.
     */
    public final Placement2 getPlacement() {
        SettingsWrapper summary = this.summary;
        if (summary != null) {
            Number placementValue = summary.reader.getIntegerObject(1458614914);
            if (placementValue != null) {
                return Placement2.fromString(String.valueOf(placementValue.intValue()));
            }
        }
        return null;
    }

    /**
     * Only a carousel with at least one eligible extra item redirects to that first extra's
     * related items; every other case returns the items list from construction.
     */
    public final List getDisplayItems() {
        ImmutableList extra = getEligibleItems();
        if (!isCarousel() || extra == null || extra.isEmpty()) {
            return items;
        }

        MediaItem12 firstItem = (MediaItem12) ListUtils5.firstElement(extra);
        MediaItemData data = firstItem.data;

        List related = data.relatedItems;
        if (related == null) {
            // A missing related list on the first extra yields the empty list rather than null.
            return EmptyItems.EMPTY;
        }

        return related;
    }

    /**
     * Converts each summary item through its reader into a string; returns null when the summary
     * or its item list is absent, and an empty list for an empty item list.
     */
    public final List getSignals() {
        if (summary != null) {
            AbstractCollection signalItems = summary.getItems();
            if (signalItems != null) {
                ArrayList newSizeList = ListFactory5.newSizedList(signalItems);
                Iterator iterator = signalItems.iterator();
                while (iterator.hasNext()) {
                    FieldReader2 reader = ContextUtils.nextItemReader(iterator);
                    newSizeList.add(ParcelListReader.readDataString1(reader));
                }
                return newSizeList;
            }
            return null;
        }
        return null;
    }

    /**
     * Resolves the media type in order: the summary's visual type, then the source's own visual
     * type, then a guess from whether the source has a media item list. Reading that list fills
     * the source reader's cache as a side effect.
     */
    public final boolean isCarousel() {
        Integer gqlVisualType = null;
        if (summary != null) {
            ContentItem summary = this.summary;
            Integer visualMedia = summary.reader.getIntegerObject(1939875509);
            gqlVisualType = visualMedia;
        }

        ImmutableList newItems = null;
        EngagementSource engagementSource = source;
        FieldReader2 reader = engagementSource.reader;
        Integer visualType = reader.getIntegerObject(1939875509);

        boolean hasItems;
        Class targetClass = engagementSource.getClass();
        Object localObjectOfType = reader.getObjectOfType(-364794811, targetClass);
        if (localObjectOfType != null) {
            // Any cached value other than the absence marker counts as having items, even an empty
            // list.
            hasItems = localObjectOfType != NullSentinel.VALUE;
        } else {
            AbstractCollection nodeObjects = reader.getNodeList(-364794811);
            if (nodeObjects != null) {
                ArrayList destination = ListFactory5.newSizedList(nodeObjects);
                Iterator iterator = nodeObjects.iterator();
                while (iterator.hasNext()) {
                    FieldReader2 fieldReader2 = ComposerUtils.nextReader(iterator);
                    destination.add(new MediaItem(null, fieldReader2));
                }
                newItems = ImmutableList.copyOf(destination);
            }
            reader.storeValue(targetClass, newItems, -364794811);
            // A present but empty node list still yields a non-null list, so hasItems is true and
            // the fallback type is CAROUSEL.
            hasItems = newItems != null;
        }
        MediaType mediaType = MediaType.fromValue(gqlVisualType);
        if (mediaType == null) {
            mediaType = MediaType.fromValue(visualType);
            if (mediaType == null) {
                mediaType = hasItems ? MediaType.CAROUSEL : MediaType.PHOTO;
            }
        }
        return mediaType == MediaType.CAROUSEL;
    }

    /**
     * True when the layout field names either of the two thumbnail layouts, when the placement is
     * CONSIDERATION_MID_CARD or HERO_WITH_GRID, or when signals exist and the placement is not
     * FLEXIBLE_GRID.
     */
    public final boolean hasThumbnailLayout() {
        FieldReader2 layoutReader = ContextUtils.getNestedReader(source.reader, -1280138418);
        new ConfigKey2(EmptyItems.EMPTY, 996507970, "itas-android");
        Placement2 placementType = this.getPlacement();
        List items = this.getSignals();

        Number thumbnailValue = layoutReader.getIntegerObject(-684450058);
        int topMainBottomScrollable = ThumbnailLayout.TOP_MAIN_BOTTOM_SCROLLABLE_THUMBNAILS.value;
        if (thumbnailValue == null || thumbnailValue.intValue() != topMainBottomScrollable) {
            Number threeThumbnailsValue = layoutReader.getIntegerObject(-684450058);
            int topMainBottomThreeTappable = ThumbnailLayout.TOP_MAIN_BOTTOM_THREE_TAPPABLE_THUMBNAILS.value;
            // For example, a FLEXIBLE_GRID placement with two signals and a different layout
            // returns false, while any other placement with those two signals returns true.
            if ((threeThumbnailsValue == null || threeThumbnailsValue.intValue() != topMainBottomThreeTappable)
                    && placementType != Placement2.CONSIDERATION_MID_CARD
                    && placementType != Placement2.HERO_WITH_GRID
                    && (items == null || items.isEmpty() || placementType == Placement2.FLEXIBLE_GRID)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Instances are equal when they are the same type per ChangeTracker and their identifiers
     * match; no other field is compared.
     */
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o != null && ChangeTracker.isSameType(this, o)) {
                String value = ((EngagementSettings) o).identifier;
                if ((!ValueChecks.areEqual(identifier, value) ? 0 : 1) != 0) {
                    return z;
                } else {
                    z = false;
                    return z;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Safe to dereference because construction throws unless identifier is set, and it matches
     * equals, which also compares only the identifier.
     */
    public final int hashCode() {
        return identifier.hashCode();
    }
}
