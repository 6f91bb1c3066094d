/*
 * Implements a one-argument function whose behaviour is chosen by an integer kind fixed at
 * construction, and invoke dispatches on that kind through one large switch. The branches register
 * experiment arms on an ExperimentConfig, read fields from plain models, pull values out of
 * GraphQL-backed TreeNode4 trees, animate a view's alpha for touch feedback, parse enum values,
 * and serialize or deserialize impressions. Many of the tree branches share two steps: first a
 * typed-node resolution chain, then a lookup of child models in a per-node cache that stores
 * misses as NullSentinel.NULL. readString reuses the class by passing a field id as the kind to
 * NullSentinel.getOrCompute. Kinds without a case return Unit.INSTANCE.
 */
package app.ui;

import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.unifieddatamodel.video.C2paMetadata;
import com.dalnera.unifieddatamodel.video.IptcMetadata;
import com.meta.foa.signalprocessing.FOAImpression;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;
import libraries.zero.headers.ZeroHeadersEntry;

/**
 * Instances hold no state besides kind, so two mappers with the same kind give the same result for
 * the same argument, apart from the calls that change their argument or report events.
 */
public final class UnifiedMapper extends LambdaBase implements Function1 {
    /**
     * Selects the branch that invoke runs. It is final and set only in the constructor, so one
     * instance always maps the same way; values with no case fall through to the default branch.
     */
    public final int kind;

    /**
     * Each call makes a new instance and does no validation, so any int is accepted as a kind,
     * including values no case handles.
     */
    @NeverInline
    public UnifiedMapper(int kind) {
        // Passes 1 to the base class, which matches the single argument that Function1.invoke
        // takes.
        super(1);
        this.kind = kind;
    }

    /**
     * The field id becomes the kind of a new mapper, so the value produced when getOrCompute calls
     * that mapper comes from whichever branch of invoke matches fieldId.
     */
    public static String readString(TreeNode4 node, int fieldId) {
        // The result is cast to String, so the value obtained for this node must be a String or
        // null, or the cast throws ClassCastException.
        return (String) NullSentinel.getOrCompute(node, new UnifiedMapper(fieldId), -885663468);
    }

    /**
     * Shared tail of the experiment-arm cases: it wraps the config and a variant kind in a
     * ChatStateReducer, adds it to the same config, and returns Unit.INSTANCE so the caller can
     * return it directly from invoke.
     */
    public static Unit registerVariant(ExperimentConfig config, int variantKind) {
        // The reducer gets the config it is added to, so the variant and its owner refer to each
        // other.
        config.addVariant(new ChatStateReducer(config, variantKind));
        return Unit.INSTANCE;
    }

    /**
     * Same effect as the constructor; it exists so a mapper can be created through a static call.
     */
    public static UnifiedMapper of(int kind) {
        return new UnifiedMapper(kind);
    }

    /**
     * Casts the argument to the type its branch expects, so a mapper called with the wrong type
     * throws ClassCastException. Most branches also reject null through Preconditions before they
     * read anything.
     */
    @Override
    public final Object invoke(Object argument) {
        // Cases 0 to 8 each register one experiment arm. Case n passes variant kind n + 18 to
        // registerVariant, so case 0 uses 18 and case 8 uses 26.
        switch (this.kind) {
            // Cases 0, 1 and 2 are three arms that each get weight 0.33 and a distinct name.
            case 0: {
                ExperimentConfig config = (ExperimentConfig) argument;
                Preconditions.requireNonNull(config);
                // In these three cases the weight is set before the name; in cases 3 to 8 the name
                // comes first.
                config.setWeight(0.33);
                config.name = "ig_android_auto_login_interstitial_experiment_control_v4";
                return registerVariant(config, 18);
            }
            case 1: {
                ExperimentConfig config = (ExperimentConfig) argument;
                Preconditions.requireNonNull(config);
                config.setWeight(0.33);
                config.name = "ig_android_auto_login_interstitial_experiment_recursive_interstitial_v4";
                return registerVariant(config, 19);
            }
            case 2: {
                ExperimentConfig config = (ExperimentConfig) argument;
                Preconditions.requireNonNull(config);
                config.setWeight(0.33);
                config.name = "ig_android_auto_login_interstitial_experiment_nonrecursive_interstitial_v4";
                return registerVariant(config, 20);
            }
            // Cases 3 and 4 form a two-arm split, weight 0.05 for "control" and 0.95 for "test",
            // so together they sum to 1.0.
            case 3: {
                ExperimentConfig config = (ExperimentConfig) argument;
                Preconditions.requireNonNull(config);
                config.name = "control";
                config.setWeight(0.05);
                return registerVariant(config, 21);
            }
            case 4: {
                ExperimentConfig config = (ExperimentConfig) argument;
                Preconditions.requireNonNull(config);
                config.name = "test";
                config.setWeight(0.95);
                return registerVariant(config, 22);
            }
            // Cases 5 and 6 are an even split of 0.5 each, using the same arm names as cases 3 and
            // 4 but with variant kinds 23 and 24.
            case 5: {
                ExperimentConfig config = (ExperimentConfig) argument;
                Preconditions.requireNonNull(config);
                config.name = "control";
                config.setWeight(0.5);
                return registerVariant(config, 23);
            }
            case 6: {
                ExperimentConfig config = (ExperimentConfig) argument;
                Preconditions.requireNonNull(config);
                config.name = "test";
                config.setWeight(0.5);
                return registerVariant(config, 24);
            }
            // Cases 7 and 8 are another even split, each arm weighted 0.5.
            case 7: {
                ExperimentConfig config = (ExperimentConfig) argument;
                Preconditions.requireNonNull(config);
                config.name = "oe_without_wa_fetch";
                config.setWeight(0.5);
                return registerVariant(config, 25);
            }
            case 8: {
                ExperimentConfig config = (ExperimentConfig) argument;
                Preconditions.requireNonNull(config);
                config.name = "oe_with_wa_fetch_1750ms";
                config.setWeight(0.5);
                return registerVariant(config, 26);
            }
            // Returns whatever OptionHolder.getValue yields, after a null check on the holder.
            case 10:
                OptionHolder optionHolder = (OptionHolder) argument;
                Preconditions.requireNonNull(optionHolder);
                return optionHolder.getValue();
            // These kinds ignore the argument and return ComposeUtils.emptyResult().
            case 11:
            case 12:
            case 17:
            case 50:
            case 88:
            case 89:
                return ComposeUtils.emptyResult();
            // These kinds ignore the argument and return CollectionUtils4.defaultValue().
            case 13:
            case 14:
            case 16:
            case 87:
            case 90:
            case 96:
            case 97:
            case 98:
            case 125:
            case 152:
            case 170:
            case 174:
                return CollectionUtils4.defaultValue();
            // Identity mapping that rejects null. Compare case 58, which returns its argument
            // without any check.
            case 18:
            case 54:
            case 95:
            case 113:
            case 154:
            case 168:
            case 169:
                Preconditions.requireNonNull(argument);
                return argument;
            // Cases 20 and 21 read the label field of C2PA and IPTC metadata.
            case 20:
                C2paMetadata c2paMetadata = (C2paMetadata) argument;
                Preconditions.requireNonNull(c2paMetadata);
                return c2paMetadata.label;
            case 21:
                IptcMetadata iptcMetadata = (IptcMetadata) argument;
                Preconditions.requireNonNull(iptcMetadata);
                return iptcMetadata.label;
            case 22:
            case 23:
            case 24:
            case 183:
                // Reads the child at the given field id, converts it to item data, and maps that
                // to an item model; four kinds share this path.
                TreeNode4 reelItem = (TreeNode4) argument;
                Preconditions.requireNonNull(reelItem);
                return ItemModelMapper.map(ItemDataConverter.toItemData(reelItem.withFieldAt(-1478173110)));
            case 25:
                DeviceInfo deviceInfo = (DeviceInfo) argument;
                Preconditions.requireNonNull(deviceInfo);
                return deviceInfo.deviceId;
            case 26:
                // Ignores the argument and returns a fixed entry from StringTable4.
                return StringTable4.lookupString(430);
            case 46:
                BadgeModel badgeModel = (BadgeModel) argument;
                Preconditions.requireNonNull(badgeModel);
                return badgeModel.badgeText;
            case 51:
                LabelModel labelModel = (LabelModel) argument;
                Preconditions.requireNonNull(labelModel);
                return labelModel.label;
            // Cases 52 and 53 first resolve the child node to GraphQLData, then return the first
            // space-separated word of its text or a fallback text.
            case 52:
            case 53: {
                TreeNode4 node = (TreeNode4) argument;
                Preconditions.requireNonNull(node);
                // Preconditions.requireNonNull makes a missing child throw here, before any of the
                // type checks below run.
                TreeNode4 treeNode = node.withFieldAt(1896383875);
                Preconditions.requireNonNull(treeNode);
                GraphQLData resolveNode;
                // The resolution chain tries each form in turn. A node that is already GraphQLData
                // is used as is.
                if (treeNode instanceof GraphQLData) {
                    resolveNode = (GraphQLData) treeNode;
                } else if (treeNode instanceof DirectNode) {
                    resolveNode = ((DirectNode) treeNode).getDirectChild(1896383875, "itas-android");
                } else if (treeNode instanceof ConfigContext) {
                    resolveNode = (GraphQLData) TreeUtils.unwrap(treeNode);
                } else {
                    TreeNode4 child = treeNode.getChildNode("itas-android", 1896383875);
                    if (!(child instanceof GraphQLData)) {
                        throw TreeUtils.typeMismatch();
                    }
                    resolveNode = (GraphQLData) child;
                }
                Preconditions.requireNonNull(resolveNode);
                // checkNotNullValue on the next line makes a missing data field fail here, so no
                // null reaches the text reads below.
                GraphQLData resolveNode2 = resolveNode.getDataField(904021694);
                Preconditions.checkNotNullValue(resolveNode2);
                String textValue = TreeUtils.getTextValue(resolveNode2);
                if (textValue != null) {
                    // Example: if splitString returns ["ab", "cd"], getStringAt(list, 0) yields
                    // "ab" and that is returned. A null or empty first element falls through to
                    // the fallback.
                    List<String> stringList = CollectionUtils4.splitString(textValue, " ", 0);
                    if (stringList != null) {
                        String stringAt = ComposeUtils2.getStringAt(stringList, 0);
                        if (stringAt != null && stringAt.length() != 0) {
                            return stringAt;
                        }
                    }
                }
                // The fallback is used when there is no text, when there is no list, or when the
                // first element is empty. A null fallback becomes "", so this case never returns
                // null.
                String fallbackText = ViewUtils.getFallbackText(resolveNode2);
                return fallbackText == null ? "" : fallbackText;
            }
            // Converts the child at the field to an edge and reports whether it has an item list.
            case 55:
            case 56:
            case 213:
                TreeNode4 listsItem = (TreeNode4) argument;
                Preconditions.requireNonNull(listsItem);
                return ListPresenceChecker.hasItemList(ItasEdgeConverter.toItasEdge(listsItem.withFieldAt(1562942911)));
            case 57:
            case 59:
                return null;
            // Returns the argument unchanged and allows null, unlike case 18.
            case 58:
                return argument;
            case 61:
                Preconditions.checkIndex(argument, 0);
                return false;
            // instanceof is false for null, so a null argument yields false here without throwing.
            case 62:
                return Boolean.valueOf(argument instanceof StoryTarget);
            case 63:
                // This null check runs before the instanceof test, so here a null argument throws
                // instead of yielding false as in case 62.
                Preconditions.requireNonNull(argument);
                return Boolean.valueOf(argument instanceof Mention);
            case 64:
            case 65:
                Preconditions.requireNonNull(argument);
                return Boolean.valueOf(argument instanceof HashtagSpan);
            // Checks whether the event record carries the "IMPRESSION" tag.
            case 67:
                EventRecord eventRecord = (EventRecord) argument;
                Preconditions.requireNonNull(eventRecord);
                return EventHelper.matchesTag(eventRecord, "IMPRESSION");
            case 69:
                ImpressionModel impressionModel = (ImpressionModel) argument;
                Preconditions.requireNonNull(impressionModel);
                return impressionModel.impressionId;
            case 75:
                NamedModel namedModel = (NamedModel) argument;
                Preconditions.requireNonNull(namedModel);
                return namedModel.name;
            // Cases 76 and 80 walk binder, entry, section and then items, and return true if any
            // item's flag at one field is not exactly true. A missing level, or an empty item
            // list, yields false.
            case 76:
            case 80: {
                TreeNode4 node = (TreeNode4) argument;
                Preconditions.requireNonNull(node);
                // Uses the same resolution chain as cases 52 and 53, keyed by this field id.
                TreeNode4 marketingNode = node.withFieldAt(-108089436);
                Preconditions.requireNonNull(marketingNode);
                GraphQLData marketingData;
                if (marketingNode instanceof GraphQLData) {
                    marketingData = (GraphQLData) marketingNode;
                } else if (marketingNode instanceof DirectNode) {
                    marketingData = ((DirectNode) marketingNode).getDirectChild(-108089436, "itas-android");
                } else if (marketingNode instanceof ConfigContext) {
                    marketingData = (GraphQLData) TreeUtils.unwrap(marketingNode);
                } else {
                    TreeNode4 child = marketingNode.getChildNode("itas-android", -108089436);
                    if (!(child instanceof GraphQLData)) {
                        throw TreeUtils.typeMismatch();
                    }
                    marketingData = (GraphQLData) child;
                }
                Preconditions.requireNonNull(marketingData);
                // The data field is not null-checked here; it goes straight into the request and
                // the binder.
                GraphQLData marketingData2 = marketingData.getDataField(492548737);
                // The request and the data field together build the binder whose node holds the
                // cached child models read below.
                ItasRequest request = ViewHelpers2.createItasRequest(marketingData2, 492548737);
                TreeModel binder = new MetadataBinder(request, marketingData2);
                TreeNode4 binderNode = binder.node;
                Class<?> binderClass = binder.getClass();
                // Child models are cached on the node; NullSentinel.NULL marks a cached null
                Object entryObject = binderNode.getCachedModel(-343458613, binderClass);
                MetadataNode metadataNode = null;
                if (entryObject != null) {
                    if (entryObject == NullSentinel.NULL) {
                        entryObject = null;
                    }
                } else {
                    // Cache miss: the child is wrapped when it exists. Otherwise null is stored,
                    // so a later lookup finds the null marker and skips the child-tree read.
                    TreeNode4 entryNode = binderNode.getChildTree(-343458613);
                    if (entryNode != null) {
                        metadataNode = new MetadataNode(null, entryNode);
                    }
                    entryObject = metadataNode;
                    // The cache key combines the model class with the field id, so the binder
                    // class is passed in alongside the id.
                    binderNode.putCachedModel(binderClass, metadataNode, -343458613);
                }
                TreeModel entryModel = (TreeModel) entryObject;
                if (entryModel != null) {
                    TreeNode4 entryModelNode = entryModel.node;
                    Class<?> entryClass = entryModel.getClass();
                    // Second level of the same lookup: the section is cached on the entry model's
                    // node, keyed by the entry model's class.
                    Object sectionObject = entryModelNode.getCachedModel(-1648702171, entryClass);
                    MetadataSection metadataSection = null;
                    if (sectionObject != null) {
                        if (sectionObject == NullSentinel.NULL) {
                            sectionObject = null;
                        }
                    } else {
                        TreeNode4 sectionNode = entryModelNode.getChildTree(-1648702171);
                        if (sectionNode != null) {
                            metadataSection = new MetadataSection(null, sectionNode);
                        }
                        sectionObject = metadataSection;
                        entryModelNode.putCachedModel(entryClass, metadataSection, -1648702171);
                    }
                    TreeModel sectionModel = (TreeModel) sectionObject;
                    if (sectionModel != null) {
                        TreeNode4 sectionModelNode = sectionModel.node;
                        Class<?> sectionClass = sectionModel.getClass();
                        Object itemsObject = sectionModelNode.getCachedModel(-1003761308, sectionClass);
                        if (itemsObject != null) {
                            if (itemsObject == NullSentinel.NULL) {
                                itemsObject = null;
                            }
                        } else {
                            // Third level: a list field is read, each node is wrapped in a
                            // MetadataItem, and the result is cached as an ImmutableList.
                            AbstractCollection itemNodes = sectionModelNode.getTreeList(-1003761308);
                            if (itemNodes != null) {
                                AbstractCollection wrappedItems = ListFactory.newSized(itemNodes);
                                Iterator itemIterator = itemNodes.iterator();
                                while (itemIterator.hasNext()) {
                                    TreeNode4 itemNode = CollectionUtils4.nextTreeNode(itemIterator);
                                    wrappedItems.add(new MetadataItem(null, itemNode));
                                }
                                // The wrapped list is copied into an ImmutableList before caching,
                                // so every later reader shares one list that cannot change.
                                itemsObject = ImmutableList.copyOf(wrappedItems);
                            } else {
                                itemsObject = null;
                            }
                            sectionModelNode.putCachedModel(sectionClass, itemsObject, -1003761308);
                        }
                        AbstractCollection items = (AbstractCollection) itemsObject;
                        // An empty list ends the check the same way as a missing list, and the
                        // result is false.
                        if (items != null && !items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                Boolean flag = ViewUtils.nextNode(iterator).getBooleanValue(-753448353);
                                // isEqual compares against true, so both a false and a null flag
                                // count. Example: flags [true, null] return true on the second
                                // item, while [true, true] reaches the final false.
                                if (!CollectionUtils4.isEqual(flag, true)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                // Reached when some level is missing or when every item's flag equals true.
                return false;
            }
            case 77:
                TitledModel titledModel = (TitledModel) argument;
                Preconditions.requireNonNull(titledModel);
                return titledModel.title;
            case 79:
                TreeNode4 responseItem = (TreeNode4) argument;
                Preconditions.requireNonNull(responseItem);
                return ResponseMapper.mapResponse(ResponseReader.readResponse(responseItem.withFieldAt(-2083980549)));
            case 81:
                HeaderModel headerModel = (HeaderModel) argument;
                Preconditions.requireNonNull(headerModel);
                return headerModel.title;
            case 82:
                return "reel_tile";
            case 83:
            case 84:
            case 85:
                // Touch feedback for three kinds: the view fades on press and comes back on
                // release or cancel.
                TouchEventTarget touchEvent = (TouchEventTarget) argument;
                Preconditions.requireNonNull(touchEvent);
                View view = touchEvent.getView();
                // The masked action drops pointer-index bits, so 0 is ACTION_DOWN, 1 is ACTION_UP
                // and 3 is ACTION_CANCEL.
                int action = touchEvent.getMotionEvent().getActionMasked();
                // On press the target alpha is 0.72, since the product 1.0f * 0.72f is 0.72.
                if (action == 0) {
                    float alpha = 1.0f * 0.72f;
                    // Fading down from a higher alpha takes 120 ms, otherwise 180 ms. Example: a
                    // view at 1.0 pressed gets 0.72 in 120 ms, and on release 1.0 is not below
                    // 0.72, so the fade back takes 180 ms.
                    long duration = alpha < view.getAlpha() ? 120L : 180L;
                    // Cancelling first stops any fade still running, so the new animation starts
                    // from the view's current alpha instead of competing with the old one.
                    view.animate().cancel();
                    PaintFactory.startAnimation(view.animate().alpha(alpha), duration);
                } else if (action == 1 || action == 3) {
                    float alpha2 = 1.0f;
                    long duration2 = alpha2 < view.getAlpha() ? 120L : 180L;
                    view.animate().cancel();
                    PaintFactory.startAnimation(view.animate().alpha(alpha2), duration2);
                }
                // Like kinds 11 and 12, this returns emptyResult, once the animation work is done.
                return ComposeUtils.emptyResult();
            case 93:
                return CollectionUtils4.asIterable(argument);
            case 94:
                ToggleModel toggleModel = (ToggleModel) argument;
                Preconditions.requireNonNull(toggleModel);
                return ViewMathUtils.negate(toggleModel.enabled);
            case 99:
                // Cases 99 to 101 report events on the marker under its id and return
                // Unit.INSTANCE. Case 99 reports two events, in the order shown.
                HeavyweightMarker marker = (HeavyweightMarker) argument;
                Preconditions.requireNonNull(marker);
                // The event names come from StringTable entries; each of the three cases uses its
                // own entries.
                marker.marker.reportEvent(marker.id, StringTable.lookup(2362));
                marker.marker.reportEvent(marker.id, StringTable.lookup(2363));
                return Unit.INSTANCE;
            case 100:
                HeavyweightMarker marker2 = (HeavyweightMarker) argument;
                Preconditions.requireNonNull(marker2);
                marker2.marker.reportEvent(marker2.id, StringTable.lookup(2361));
                return Unit.INSTANCE;
            case 101:
                HeavyweightMarker marker3 = (HeavyweightMarker) argument;
                Preconditions.requireNonNull(marker3);
                marker3.marker.reportEvent(marker3.id, StringTable.lookup(2360));
                return Unit.INSTANCE;
            // Cases 102 and 197 resolve the child through the same chain, then read a string from
            // the cached violation model.
            case 102:
            case 197: {
                TreeNode4 node = (TreeNode4) argument;
                Preconditions.requireNonNull(node);
                TreeNode4 reelNode2 = node.withFieldAt(-915970494);
                Preconditions.requireNonNull(reelNode2);
                GraphQLData reelData;
                if (reelNode2 instanceof GraphQLData) {
                    reelData = (GraphQLData) reelNode2;
                } else if (reelNode2 instanceof DirectNode) {
                    reelData = ((DirectNode) reelNode2).getDirectChild(-915970494, "itas-android");
                } else if (reelNode2 instanceof ConfigContext) {
                    reelData = (GraphQLData) TreeUtils.unwrap(reelNode2);
                } else {
                    TreeNode4 child = reelNode2.getChildNode("itas-android", -915970494);
                    if (!(child instanceof GraphQLData)) {
                        throw TreeUtils.typeMismatch();
                    }
                    reelData = (GraphQLData) child;
                }
                Preconditions.requireNonNull(reelData);
                // As in case 76, the data field goes into the request and the binder without a
                // null check.
                GraphQLData reelData2 = reelData.getDataField(-1820689328);
                ItasRequest request = ViewHelpers2.createItasRequest(reelData2, -1820689328);
                TreeModel binder = new SectionBinderN(request, reelData2);
                TreeNode4 binderNode = binder.node;
                Class<?> binderClass = binder.getClass();
                // Same cache-or-build step as in case 76: null means not cached yet,
                // NullSentinel.NULL means a child already known to be missing.
                Object violationObject = binderNode.getCachedModel(-2145222042, binderClass);
                StrictModeViolation strictModeViolation = null;
                if (violationObject != null) {
                    if (violationObject == NullSentinel.NULL) {
                        violationObject = null;
                    }
                } else {
                    TreeNode4 violationNode = binderNode.getChildTree(-2145222042);
                    if (violationNode != null) {
                        strictModeViolation = new StrictModeViolation(null, violationNode);
                    }
                    violationObject = strictModeViolation;
                    binderNode.putCachedModel(binderClass, strictModeViolation, -2145222042);
                }
                TreeModel violationModel = (TreeModel) violationObject;
                if (violationModel != null) {
                    // The string read here may itself be null.
                    return violationModel.node.getStringValue(-761937713);
                }
                // A missing violation child gives null instead of an exception.
                return null;
            }
            case 103:
            case 194:
            case 198:
            case 200:
            case 206:
            case 209:
            case 211:
                TreeNode4 motionFilterItem = (TreeNode4) argument;
                Preconditions.requireNonNull(motionFilterItem);
                return ItemFilter.wrapFilter(ItemFilterReader.readFilter(motionFilterItem.withFieldAt(284301207)));
            // Cases 104 and 196 return true if any filter entry's source parses to
            // PromptSource.STORY_TEMPLATE.
            case 104:
            case 196: {
                TreeNode4 node = (TreeNode4) argument;
                Preconditions.requireNonNull(node);
                TreeNode4 filtersNode = node.withFieldAt(144343276);
                Preconditions.requireNonNull(filtersNode);
                GraphQLData filterData;
                if (filtersNode instanceof GraphQLData) {
                    filterData = (GraphQLData) filtersNode;
                } else if (filtersNode instanceof DirectNode) {
                    filterData = ((DirectNode) filtersNode).getDirectChild(144343276, "itas-android");
                } else if (filtersNode instanceof ConfigContext) {
                    filterData = (GraphQLData) TreeUtils.unwrap(filtersNode);
                } else {
                    TreeNode4 child = filtersNode.getChildNode("itas-android", 144343276);
                    if (!(child instanceof GraphQLData)) {
                        throw TreeUtils.typeMismatch();
                    }
                    filterData = (GraphQLData) child;
                }
                Preconditions.requireNonNull(filterData);
                GraphQLData filterData2 = filterData.getDataField(-622452090);
                ItasRequest request = ViewHelpers2.createItasRequest(filterData2, -622452090);
                TreeModel binder = new SectionBinderG(request, filterData2);
                TreeNode4 binderNode = binder.node;
                Class<?> binderClass = binder.getClass();
                Object entriesObject = binderNode.getCachedModel(-2018333115, binderClass);
                if (entriesObject != null) {
                    if (entriesObject == NullSentinel.NULL) {
                        entriesObject = null;
                    }
                } else {
                    // The entry list is built and cached the same way as the item list in case 76,
                    // here wrapping each node in a FilterEntry.
                    AbstractCollection entryNodes = binderNode.getTreeList(-2018333115);
                    if (entryNodes != null) {
                        AbstractCollection wrappedEntries = ListFactory.newSized(entryNodes);
                        Iterator entryIterator = entryNodes.iterator();
                        while (entryIterator.hasNext()) {
                            // Entries come from IteratorUtils.nextNode with 0 as its second
                            // argument, while case 76 uses CollectionUtils4.nextTreeNode.
                            TreeNode4 entryNode = IteratorUtils.nextNode(entryIterator, 0);
                            wrappedEntries.add(new FilterEntry(null, entryNode));
                        }
                        entriesObject = ImmutableList.copyOf(wrappedEntries);
                    } else {
                        entriesObject = null;
                    }
                    binderNode.putCachedModel(binderClass, entriesObject, -2018333115);
                }
                AbstractCollection entries = (AbstractCollection) entriesObject;
                if (entries != null && !entries.isEmpty()) {
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        // For each entry, its cached FilterSource child is looked up, or built and
                        // cached on a miss, on the entry's own node.
                        TreeModel entry = ObjectHelpers.nextModel(iterator);
                        TreeNode4 entryModelNode = entry.node;
                        Class<?> entryClass = entry.getClass();
                        Object sourceObject = entryModelNode.getCachedModel(-305109662, entryClass);
                        FilterSource filterSource = null;
                        if (sourceObject != null) {
                            if (sourceObject == NullSentinel.NULL) {
                                sourceObject = null;
                            }
                        } else {
                            TreeNode4 sourceNode = entryModelNode.getChildTree(-305109662);
                            if (sourceNode != null) {
                                filterSource = new FilterSource(null, sourceNode);
                            }
                            sourceObject = filterSource;
                            entryModelNode.putCachedModel(entryClass, filterSource, -305109662);
                        }
                        TreeModel sourceModel = (TreeModel) sourceObject;
                        Integer sourceType;
                        String sourceName;
                        // The assignment inside the condition runs only when a source exists. A
                        // missing source or a null integer leaves sourceName null.
                        if (sourceModel != null && (sourceType = sourceModel.node.getIntegerObject(1634479413)) != null) {
                            sourceName = MediaHelpers.numberToString(sourceType);
                        } else {
                            sourceName = null;
                        }
                        // The first entry that matches ends the loop. A null sourceName is still
                        // passed to PromptSource.parse.
                        if (PromptSource.parse(sourceName) == PromptSource.STORY_TEMPLATE) {
                            return true;
                        }
                    }
                }
                // Reached when there are no entries or when no source matches STORY_TEMPLATE.
                return false;
            }
            // Resolves the category child at the field and filters it.
            case 105:
            case 195:
                TreeNode4 categoryItem = (TreeNode4) argument;
                Preconditions.requireNonNull(categoryItem);
                return CategoryFilter.filter(CategoryResolver.resolve(categoryItem.withFieldAt(1015052055)));
            case 106:
                // The argument is cast to String, so any other type throws ClassCastException
                // before fromValue runs.
                return FeedTaggingKind.fromValue((String) argument);
            case 107:
            case 108:
                // A value that is not in the byValue map maps to UNRECOGNIZED instead of null.
                VariantOptionInfo variantOptionInfo = (VariantOptionInfo) VariantOptionInfo.byValue.get(argument);
                return variantOptionInfo == null ? VariantOptionInfo.UNRECOGNIZED : variantOptionInfo;
            case 109:
                return UpcomingEventType.fromValue((String) argument);
            case 110:
            case 111:
            case 112:
            case 114:
            case 115:
            case 177:
                TreeNode4 mediaItem = (TreeNode4) argument;
                Preconditions.requireNonNull(mediaItem);
                return MediaMapper.mapMedia(MediaNodeReader.readMedia(mediaItem.withFieldAt(-411158097)));
            case 116:
            case 117:
            case 118:
                // Converts the child at the field to a model and returns the name of its media
                // type.
                TreeNode4 mediaItem2 = (TreeNode4) argument;
                Preconditions.requireNonNull(mediaItem2);
                return MediaTypeNames.mediaTypeName(ItasNodeConverter.toItasModel(mediaItem2.withFieldAt(935199405)));
            case 119:
                MediaViewItem mediaViewItem = (MediaViewItem) argument;
                Preconditions.requireNonNull(mediaViewItem);
                // True only when the item is pinned and also has no entry; a pinned item that has
                // an entry yields false.
                return Boolean.valueOf(mediaViewItem.pinned && mediaViewItem.entry == null);
            case 120:
            case 178:
            case 180:
            case 186:
            case 187:
            case 189:
            case 191:
            case 202:
            case 212:
                TreeNode4 itasEdgeItem = (TreeNode4) argument;
                Preconditions.requireNonNull(itasEdgeItem);
                return SourceIdExtractor.getSourceId(StoryDataConverter.toStoryData(itasEdgeItem.withFieldAt(959569601)));
            case 121:
            case 179:
            case 181:
            case 182:
            case 184:
            case 185:
            case 188:
            case 190:
            case 192:
            case 193:
            case 199:
            case 201:
            case 203:
            case 204:
            case 205:
            case 207:
            case 208:
            case 210:
                // The largest group of kinds shares this branch, which reports whether the child
                // graph at one field is enabled.
                TreeNode4 branchItem = (TreeNode4) argument;
                Preconditions.requireNonNull(branchItem);
                return MiscUtils.isEnabledGraph(branchItem.withFieldAt(-1873096903));
            // Cases 122 to 124 and 176 resolve the child, read one integer field, and report
            // whether it is positive.
            case 122:
            case 123:
            case 124:
            case 176: {
                TreeNode4 node = (TreeNode4) argument;
                Preconditions.requireNonNull(node);
                TreeNode4 offsetNode = node.withFieldAt(671699923);
                Preconditions.requireNonNull(offsetNode);
                GraphQLData offsetData;
                if (offsetNode instanceof GraphQLData) {
                    offsetData = (GraphQLData) offsetNode;
                } else if (offsetNode instanceof DirectNode) {
                    offsetData = ((DirectNode) offsetNode).getDirectChild(671699923, "itas-android");
                } else if (offsetNode instanceof ConfigContext) {
                    offsetData = (GraphQLData) TreeUtils.unwrap(offsetNode);
                } else {
                    TreeNode4 child = offsetNode.getChildNode("itas-android", 671699923);
                    if (!(child instanceof GraphQLData)) {
                        throw TreeUtils.typeMismatch();
                    }
                    offsetData = (GraphQLData) child;
                }
                Preconditions.requireNonNull(offsetData);
                // The data field must exist; checkNotNullValue fails on a missing one.
                TreeNode4 offsetObject = offsetData.getDataField(867711137);
                Preconditions.checkNotNullValue(offsetObject);
                Number intObject = offsetObject.getIntegerObject(576378947);
                // A missing integer counts as 0. Example: null gives false, 0 gives false, and 3
                // gives true.
                return Boolean.valueOf((intObject == null ? 0 : intObject.intValue()) > 0);
            }
            case 126:
                LifecycleHolder lifecycleHolder = (LifecycleHolder) argument;
                Preconditions.requireNonNull(lifecycleHolder);
                // True only when the lifecycle owner's state equals DESTROYED.
                return CollectionUtils4.isEqualState(lifecycleHolder.lifecycleOwner.getState(), LifecycleState.DESTROYED);
            case 127:
                DatabaseHandle database = (DatabaseHandle) argument;
                Preconditions.requireNonNull(database);
                // The handle is released and then returned, so the caller receives the same object
                // after release.
                database.release();
                return database;
            case 128:
                DatabaseHandle database2 = (DatabaseHandle) argument;
                Preconditions.checkIndex(database2, 0);
                // Turns read-only off on the handle and returns that same handle.
                database2.setReadOnly(false);
                return database2;
            case 150:
                ZeroHeadersEntry zeroHeadersEntry = (ZeroHeadersEntry) argument;
                // A null entry gives null here, while most other branches reject null.
                if (zeroHeadersEntry != null) {
                    return zeroHeadersEntry.value;
                }
                return null;
            case 156:
            case 157:
            case 158:
                UserAccountInfo userAccountInfo = (UserAccountInfo) argument;
                Preconditions.requireNonNull(userAccountInfo);
                return userAccountInfo.accountId;
            case 159:
            case 161:
            case 163:
                // Kinds 159, 161 and 163 serialize an impression; their counterparts 160, 162 and
                // 164 deserialize one.
                FOAImpression impression = (FOAImpression) argument;
                Preconditions.requireNonNull(impression);
                return impression.serialize();
            case 160:
            case 162:
            case 164:
                // The argument is turned into a key by castToKey before it is handed to the
                // companion's deserialize.
                return FOAImpression.Companion.deserialize(CollectionUtils4.castToKey(argument));
            case 165:
                return "muted";
            case 171:
                ValueHolder valueHolder = (ValueHolder) argument;
                Preconditions.requireNonNull(valueHolder);
                return valueHolder.value;
            // Same field read as case 171, but the value goes through StringFormatter.format
            // before it is returned.
            case 175:
                ValueHolder valueHolder2 = (ValueHolder) argument;
                Preconditions.requireNonNull(valueHolder2);
                return StringFormatter.format(valueHolder2.value);
            // Every kind without a case, such as 9, 15 or 19, returns Unit.INSTANCE and does
            // nothing with the argument.
            default:
                return Unit.INSTANCE;
        }
    }
}
