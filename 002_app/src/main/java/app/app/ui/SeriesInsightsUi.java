/*
 * Builds a Jetpack Compose view of per-episode metrics. In episodesSection, the selected metric
 * lives in saveable state. Episodes that have no value for that metric are dropped, and the rest
 * are sorted by a comparator chosen from the metric's ordinal. The ranking is serialized to a JSON
 * string, and all of this goes to EpisodesCard.render together with a content lambda. episodeItem
 * draws one episode row, metricCountsRow draws its secondary counts through metricIconLabel, and
 * metricSelector offers every ChannelConfig2 entry as a horizontal choice list. Each composable
 * here follows the same protocol: build dirty bits, skip the body when nothing changed, and
 * register a restart block after endRestartGroup.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has only static members and no state of its own, so every composable gets all of its inputs
 * through parameters and the composer.
 */
public abstract class SeriesInsightsUi {
    /**
     * Maps the selected metric to the episode field it ranks by. The same value feeds the filter,
     * the JSON "value" entry and the text shown in episodeItem, so changing a mapping changes all
     * three together.
     */
    public static final Float pickMetricValue(ChannelConfig2 channelConfig2, ItemKey3 itemKey3) {
        // The dispatch uses the enum's position rather than its constants, so reordering
        // ChannelConfig2 silently remaps which field each metric reads.
        switch (channelConfig2.ordinal()) {
            case 0:
            case 1: {
                Float value = itemKey3.primaryValue;
                // Only ordinals 0 and 1 have a second source. For example, primaryValue null and
                // fallbackValue 3.0 yields the normalized 3.0, while the other ordinals return
                // null as soon as their single field is null.
                if (value == null) {
                    value = itemKey3.fallbackValue;
                }
                return JsonUtils.normalizeFloat(value);
            }
            case 2:
                return JsonUtils.normalizeFloat(itemKey3.secondaryValue);
            case 3:
                return JsonUtils.normalizeFloat(itemKey3.tertiaryValue);
            case 4:
                return JsonUtils.normalizeFloat(itemKey3.quaternaryValue);
            default:
                // Any ordinal beyond 4 throws, so adding an enum entry requires a new case here
                // and in the comparator chain of episodesSection.
                throw CommonUtils.noWhenBranchMatched();
        }
    }

    /**
     * The two trailing ints are Compose bookkeeping. changedFlags carries the caller's
     * per-parameter change state, and defaultFlags marks which optional parameters take their
     * default: 8 for modifier, 0x10 for the action, 0x20 for the variant, 0x40 for the metric.
     */
    public static final void episodesSection(Composer composer, Modifier3 modifier3, ContainerVariant containerVariant,
            ChannelConfig2 channelConfig2, String title, Function0 function0, BiCallback biCallback,
            EpisodeCollection episodes, int changedFlags, int defaultFlags) {
        // The body sits inside the try so that checked exceptions raised while building the JSON
        // reach the caller unchanged through sneakyThrow.
        try {
            Modifier3 modifier = modifier3;
            ContainerVariant variant = containerVariant;
            ChannelConfig2 initialMetric = channelConfig2;
            BiCallback action = biCallback;
            // Computed once from title and episodes and then reused both as the last argument of
            // rememberSaveableState and as the final boolean given to EpisodesCard.render.
            int argsFlag = ComposeUtils3.argsFlag(title, episodes) ? 1 : 0;
            composer.startRestartGroup(966706715);
            int dirty;
            // Each parameter owns a bit slot: title 6, episodes 0x30, function0 0x180, modifier
            // 0xc00, action 0x6000, variant 0x30000, metric 0x180000. The composer is asked about
            // a value only when the caller left its slot empty, so a caller that already knows the
            // state skips that comparison.
            if ((changedFlags & 6) == 0) {
                dirty = ChangeBits.changedFirst(composer, title) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= ChangeBits.changedSecond(composer, episodes);
            }
            if ((changedFlags & 0x180) == 0) {
                dirty |= ChangeBits.changedThird(composer, function0);
            }
            // A defaulted parameter gets both bits of its slot set and is never compared, because
            // the value actually used is substituted below.
            int modifierDefault = defaultFlags & 8;
            if (modifierDefault != 0) {
                dirty |= 0xc00;
            } else if ((changedFlags & 0xc00) == 0) {
                dirty |= ComposeBits.changedFourth(composer, modifier3);
            }
            int actionDefault = defaultFlags & 0x10;
            if (actionDefault != 0) {
                dirty |= 0x6000;
            } else if ((changedFlags & 0x6000) == 0) {
                dirty |= ChangeBits.changedFifth(composer, biCallback);
            }
            int variantDefault = defaultFlags & 0x20;
            // 196608 equals 0x30000, the full variant slot. When the variant is not defaulted it
            // is compared by ordinal, so two distinct variant objects with the same ordinal count
            // as unchanged.
            int variantBits = 196608;
            if (variantDefault == 0) {
                if ((0x30000 & changedFlags) == 0) {
                    variantBits = IntChangeBits.changedSixth(composer, ComposeNodes.variantOrdinal(containerVariant));
                    dirty |= variantBits;
                }
            } else {
                dirty |= variantBits;
            }
            int metricDefault = defaultFlags & 0x40;
            if (metricDefault != 0) {
                dirty |= 0x180000;
            } else if ((changedFlags & 0x180000) == 0) {
                dirty |= IntChangeBits.changedSeventh(composer, IntChangeBits.ordinalOf(channelConfig2));
            }
            // When no slot reports a change and the composer can skip, the whole body is bypassed
            // through skipToGroupEnd. The previous subtree, including all remembered values below,
            // is then kept.
            if (CommonUtils.shouldRun(composer, dirty, ComposeBits.anyParamChanged(dirty))) {
                // The defaults must be applied before anything is remembered, so that a defaulted
                // metric keys the state as VIEWS rather than as the raw argument.
                if (modifierDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if (actionDefault != 0) {
                    action = null;
                }
                if (variantDefault != 0) {
                    variant = ContainerVariant.DEFAULT;
                }
                if (metricDefault != 0) {
                    initialMetric = ChannelConfig2.VIEWS;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(206050149);
                }
                Object[] stateKeys = {initialMetric};
                boolean metricChanged = ComposeBits.metricChanged(dirty);
                Object initializer = composer.rememberedValue();
                // A changed metric slot replaces the initializer, so a new initialMetric seeds a
                // new saveable value instead of reusing the old one.
                if (metricChanged || initializer == EmptySlot.VALUE) {
                    initializer = new StateInitializer(initialMetric, 22);
                    composer.updateRememberedValue(initializer);
                }
                // Keyed on initialMetric, so the saved selection survives configuration changes
                // but resets when the caller passes a different starting metric.
                MutableState selectedState = ComposeLocals.rememberSaveableState(composer, initializer, stateKeys, argsFlag);
                // The saved state holds the enum name; fall back to the initial metric when it no longer matches.
                Iterator iterator = ChannelConfig2.ALL.iterator();
                Object candidate;
                // The walk follows the order of ChannelConfig2.ALL and stops at the first constant
                // whose name equals the state's value. An exhausted iterator leaves candidate null
                // rather than holding the last element.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!StateUtils.valueEquals(selectedState, ((ChannelConfig2) candidate).name()));
                ChannelConfig2 selectedMetric = (ChannelConfig2) candidate;
                if (selectedMetric == null) {
                    selectedMetric = initialMetric;
                }
                boolean metricSlotChanged = ComposeBits.metricSlotChanged(dirty);
                // From here on the ordinal, not the enum object, keys the remembered filtered
                // list, sorted list and JSON. Each stage is recomputed only when its key changes
                // or its slot is still empty.
                int ordinal = selectedMetric.ordinal();
                boolean ordinalChanged = ImageUrlFactory.changedOrdinal(composer, ordinal, metricSlotChanged);
                Object filtered = composer.rememberedValue();
                if (ordinalChanged || filtered == EmptySlot.VALUE) {
                    // Episodes without a value for the selected metric are hidden, except for LATEST.
                    AbstractCollection collection = CommonUtils.newArrayList();
                    Iterator episodeIterator = episodes.iterator();
                    while (episodeIterator.hasNext()) {
                        Object next = episodeIterator.next();
                        ItemKey3 episode = (ItemKey3) next;
                        // For a non-LATEST metric, an episode whose pickMetricValue is null is
                        // skipped. For example, three episodes with values 5, null and 2 leave two
                        // entries. The filtered list keeps the iteration order of episodes,
                        // because sorting happens in the next stage.
                        if (selectedMetric != ChannelConfig2.LATEST && pickMetricValue(selectedMetric, episode) == null) {
                            continue;
                        }
                        collection.add(next);
                    }
                    filtered = ComposeUtils.rememberCollection(composer, collection);
                }
                List list = (List) filtered;
                // The sort is keyed on both the filtered list and the ordinal, so a new filter
                // result re-sorts even when the metric is the same.
                boolean listChanged = ComposeNodes.changedListOrKey(composer, list, ordinal);
                Object sorted = composer.rememberedValue();
                if (listChanged || sorted == EmptySlot.VALUE) {
                    ComparatorLambda comparator;
                    int comparatorKind;
                    // Ordinal 0 sorts by an episode key lambda. Ordinals 1 to 4 each select their
                    // own metric getter, which is wrapped with the selected metric into a
                    // comparator, and any other ordinal throws like pickMetricValue does.
                    if (ordinal != 0) {
                        int selectorKind;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw CommonUtils.noWhenBranchMatched();
                                    }
                                    selectorKind = 135;
                                } else {
                                    selectorKind = 134;
                                }
                            } else {
                                selectorKind = 133;
                            }
                        } else {
                            selectorKind = 132;
                        }
                        MetricGetterLambda metricGetter = new MetricGetterLambda(selectorKind);
                        ComparatorLambda byMetric = new ComparatorLambda(metricGetter, 13);
                        PairedLambda withGetter = new PairedLambda(2, metricGetter, byMetric);
                        PairedLambda withMetric = new PairedLambda(3, selectedMetric, withGetter);
                        comparator = new ComparatorLambda(withMetric, 14);
                        comparatorKind = 15;
                    } else {
                        EpisodeKeyLambda episodeKey = new EpisodeKeyLambda(36);
                        ComparatorLambda byKey = new ComparatorLambda(episodeKey, 10);
                        comparator = new ComparatorLambda(byKey, 12);
                        comparatorKind = 11;
                    }
                    // The sorted result is copied into an immutable list before being remembered,
                    // so the content lambda and the JSON stage both read one fixed snapshot.
                    sorted = ImmutableLists.copyOf(CollectionUtils.sortedWith(list, new ComparatorLambda(comparator, comparatorKind)));
                    composer.updateRememberedValue(sorted);
                }
                List sortedList = (List) sorted;
                boolean sortedChanged = ComposeNodes.changedListOrKey(composer, sortedList, ordinal);
                Object json = composer.rememberedValue();
                if (sortedChanged || json == EmptySlot.VALUE) {
                    // Produces a string of the form {"ranking_metric": key, "episodes":
                    // [{"media_id": ..., "episode_number": ..., "value": ...}]}, with entries in
                    // sorted order. Each value comes from pickMetricValue for the selected metric
                    // and is attached through JsonUtils.putFloat.
                    JSONObject object = new JSONObject().put("ranking_metric", selectedMetric.rankingMetricKey);
                    JSONArray array = new JSONArray();
                    for (ItemKey3 episode : (List<ItemKey3>) sortedList) {
                        JSONObject entry = new JSONObject().put("media_id", episode.mediaId).put("episode_number", episode.episodeNumber);
                        array.put(JsonUtils.putFloat(pickMetricValue(selectedMetric, episode), "value", entry));
                    }
                    // The JSON is stored as its string form, so the card receives plain text and
                    // the remembered slot holds a String, matching the cast below.
                    json = CommonUtils.stringOf(object.put("episodes", array));
                    composer.updateRememberedValue(json);
                }
                String episodesJson = (String) json;
                // Emptiness is measured on the filtered list before sorting. A metric that no
                // episode has therefore marks the card empty even though episodes itself is not.
                boolean empty = list.isEmpty();
                // The content lambda receives both the unsorted filtered list and the sorted list
                // plus the saveable state, so it can change the selection. The second flag word
                // shifts the variant slot down by 15 and masks it with 0xe, turning 0x30000 into
                // 0x6.
                EpisodesCard.render(composer, modifier, variant, episodesJson,
                        ComposableLambdas.rememberLambda(composer, new EpisodesContentLambda(function0, list, selectedState, action, sortedList, selectedMetric, title, 3), -1636031742), null,
                        LayoutHelpers.combineFlags(dirty, dirty >> 15 & 0xe | 0x180000), 40, empty, argsFlag != 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1358073134);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // endRestartGroup returns null when nothing can recompose this scope, and then no
            // restart block is needed.
            ScopeUpdate scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                // The restart block captures the resolved modifier, action, variant and metric
                // together with the original flag words, so a recomposition replays the call with
                // the same defaults mask.
                scopeUpdate.updateBlock = new EpisodesRestartLambda(initialMetric, episodes, action, modifier, variant, function0, title, changedFlags, defaultFlags, 17);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows likes, comments, reshares and directs as icon-plus-count labels in one row. Slots are
     * episodeMetrics 6, channelConfig2 0x30 and modifier 0x180, and defaultFlags bit 4 defaults
     * the modifier.
     */
    public static final void metricCountsRow(Composer composer, Modifier3 modifier3, EpisodeMetrics episodeMetrics, ChannelConfig2 channelConfig2, int changedFlags, int defaultFlags) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1976029049);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ChangeBits.changedFirst(composer, episodeMetrics) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeBits.changedEnumSecond(composer, channelConfig2);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeBits.changedThird(composer, modifier3);
        }
        ScopeUpdate scopeUpdate;
        int blockKind;
        body: {
            // 0x93 picks the force bit and the low bit of each of the three slots, and 146 (0x92)
            // means all three slots report "same" with no force. Only that exact pattern, together
            // with composer consent, skips the body.
            if (CommonUtils.shouldRun(composer, dirty, CommonUtils.notEqual(dirty & 0x93, 146))) {
                if (modifierDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(-1160894910);
                }
                ChannelConfig2 likesMetric = ChannelConfig2.LIKES;
                // The row is omitted entirely when likes cannot appear and none of comments,
                // reshares or directs has a value. Likes cannot appear when the selected metric is
                // LIKES or likes has no value.
                if ((channelConfig2 == likesMetric || !JsonUtils.hasValue(episodeMetrics.likes)) && !JsonUtils.hasValue(episodeMetrics.comments) && !JsonUtils.hasValue(episodeMetrics.reshares) && !JsonUtils.hasValue(episodeMetrics.directs)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(342329732);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        blockKind = 25;
                        // The labeled break lets the early exit share the final restart-block
                        // assignment while tagging it with kind 25, whereas the normal path uses
                        // 26.
                        break body;
                    }
                    return;
                }
                // The row is vertically centred within the given modifier and its layout policy is
                // remembered, so the node setters below receive the same policy across
                // recompositions.
                Modifier3 verticalAlignModifier = SheetModifiers.verticalAlignModifier(AlignmentConstants.centerVertical, modifier, true);
                LayoutPolicy rememberMeasurePolicy = ComposeLambdaFactory.rememberMeasurePolicy(AlignmentHelper.defaultPolicy(), composer);
                int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocal140 compositionLocalMap = ComposerImpl.currentLocals(composerImpl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, verticalAlignModifier);
                Function0 constructor = NodeSetters.constructor;
                // Without an applier the node cannot be emitted, so composition aborts instead of
                // building a row with no target.
                if (composerImpl.applier == null) {
                    CompositionLocals2.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeOps.startNode(composer, composerImpl, constructor);
                ComposerSetter.setAll(composer, rememberMeasurePolicy, compositionLocalMap, materialized, currentCompositeKeyHash);
                Float f;
                // Likes are skipped when LIKES is the selected metric. Each label opens a
                // replaceable group under a distinct key whether or not it renders, so the group
                // structure stays aligned when a count appears or disappears.
                if (channelConfig2 != likesMetric && JsonUtils.hasValue(f = episodeMetrics.likes)) {
                    composer.startReplaceableGroup(-2047003178);
                    // A null modifier with defaultFlags 8 makes metricIconLabel fall back to
                    // Modifier3.Companion, and changedFlags 0 forces it to compare every argument
                    // itself.
                    metricIconLabel(composer, null, JsonUtils.normalizeFloat(f), 2131969052, R.drawable.instagram_heart_outline_24, 0, 8);
                } else {
                    composer.startReplaceableGroup(-2046765811);
                }
                ComposerImpl.endGroup(composerImpl, false);
                Float f2 = episodeMetrics.comments;
                if (JsonUtils.hasValue(f2)) {
                    composer.startReplaceableGroup(-2046696402);
                    metricIconLabel(composer, null, JsonUtils.normalizeFloat(f2), 2131969050, R.drawable.instagram_comment_outline_24, 0, 8);
                } else {
                    composer.startReplaceableGroup(-2046451347);
                }
                ComposerImpl.endGroup(composerImpl, false);
                Float f3 = episodeMetrics.reshares;
                if (JsonUtils.hasValue(f3)) {
                    composer.startReplaceableGroup(-2046383147);
                    metricIconLabel(composer, null, JsonUtils.normalizeFloat(f3), 2131969037, R.drawable.instagram_reshare_outline_24, 0, 8);
                } else {
                    composer.startReplaceableGroup(-2046144819);
                }
                ComposerImpl.endGroup(composerImpl, false);
                Float f4 = episodeMetrics.directs;
                if (JsonUtils.hasValue(f4)) {
                    composer.startReplaceableGroup(-2046077363);
                    metricIconLabel(composer, null, JsonUtils.normalizeFloat(f4), 2131969054, R.drawable.instagram_direct_prism_outline_12, 0, 8);
                } else {
                    composer.startReplaceableGroup(-2045831347);
                }
                // The directs group and the row node are closed here, and the returned flag
                // decides whether the trace section opened above is ended.
                if (ComposeNodes.finishNodeAndIsTracing(composerImpl, false, true)) {
                    ComposerTracing.traceEnd(440479977);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            blockKind = 26;
        }
        scopeUpdate.updateBlock = new MetricRowBlock(changedFlags, defaultFlags, blockKind, channelConfig2, modifier, episodeMetrics);
    }

    /**
     * Renders one episode as a row of three children: an image or placeholder, a weighted column
     * with the episode label, subtitle and metric counts, and a fixed-width column with the
     * formatted value and the metric's label. Slots are itemKey3 6, channelConfig2 0x30, function0
     * 0x180 and modifier 0xc00.
     */
    public static final void episodeItem(Composer composer, Modifier3 modifier3, ChannelConfig2 channelConfig2, ItemKey3 itemKey3, Function0 function0, int changedFlags, int defaultFlags) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1267814996);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ChangeBits.changedFirst(composer, itemKey3) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeBits.changedEnumSecond(composer, channelConfig2);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ChangeBits.changedThird(composer, function0);
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeBits.changedFourth(composer, modifier3);
        }
        // The same skip test as in metricCountsRow, widened to four slots. 0x493 masks the force
        // bit and the low bit of each slot, and 1170 (0x492) is the all-unchanged pattern.
        if (CommonUtils.shouldRun(composer, dirty, CommonUtils.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1006960926);
            }
            Context context = ContextLocals.localContext(composer);
            String str = itemKey3.title;
            // A blank title counts as absent, so a whitespace-only string gets the placeholder box
            // rather than an image load.
            if (str == null || StringUtils2.isBlank(str)) {
                str = null;
            }
            // The value is formatted even when pickMetricValue returns null, so the formatter's
            // handling of null decides what the value column shows.
            String format = labelFormatter.format(context, pickMetricValue(channelConfig2, itemKey3), Constants2.DEFAULT_FLAGS, null);
            Modifier3 paddedModifier = SheetModifiers.padAll(ImageUrlFactory.baseModifier(modifier), 72.0F);
            Modifier3 companion;
            Modifier3 clickModifier;
            // A click modifier is attached only when a callback exists. In both branches companion
            // ends up as Modifier3.Companion, which later seeds the child modifiers.
            if (function0 != null) {
                companion = Modifier3.Companion;
                clickModifier = ComposeLambdaFactory.applyClickable(companion, null, function0, 0, true);
            } else {
                clickModifier = Modifier3.Companion;
                companion = clickModifier;
            }
            Modifier3 withClick = paddedModifier.then(clickModifier);
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // The keyed state is created on first composition only and then read back from the
            // slot table on later passes.
            Modifier3 rowModifier = ModifierPresets.itemModifier(ImageUrlFactory.withSelection(withClick, rememberedValue == empty ? ChampionFlowHelper.rememberKeyedState(composer, 98) : rememberedValue, true));
            AlignmentKey alignmentKey = AlignmentConstants.horizontalCenter;
            LayoutPolicy rememberBoxPolicy = BoxAlignment2.rememberBoxPolicy(AlignmentHelper.defaultPolicy(), composer, alignmentKey);
            int currentCompositeKeyHash = ImageUrlFactory.hashOf(CompositionLocals2.currentKeySource(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocal140 compositionLocalMap = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeOps.startNode(composer, composerImpl, constructor);
            BiCallback setPolicy = NodeSetters.setPolicy;
            BiCallback policySetter = ImageUrlFactory.policySetter(composer, rememberBoxPolicy, setPolicy);
            BiCallback localsSetter = ComposeBits.localsSetter(composer, compositionLocalMap, policySetter, currentCompositeKeyHash);
            Function1 setKeyHash = NodeSetters.setKeyHash;
            BiCallback modifierSetter = ComposeNodes.modifierSetter(composer, materialized, setKeyHash);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            CornerShape shape = Shapes.rounded();
            Modifier3 imageModifier = ComposeUtils3.composedModifier(composer,
                    BackgroundModifiers.background(ClipModifiers.clip(AspectRatioModifiers.aspectRatio(SheetModifiers.padAll(companion, 56.0F), 0.75F, false), shape), shape, ImageUrlFactory.backgroundColor(composer)));
            // The image is remembered per string through changedKeyed, so it loads once and
            // reloads only when the string changes. The placeholder shares the same clipped,
            // aspect-ratio modifier, so the row keeps its shape.
            if (str != null) {
                boolean sourceChanged = ComposeUtils.changedKeyed(composer, str, -1354889019);
                Object rememberedValue2 = composer.rememberedValue();
                if (sourceChanged || rememberedValue2 == empty) {
                    rememberedValue2 = ImageLoader3.loadGif(str, null);
                    composer.updateRememberedValue(rememberedValue2);
                }
                GifSource gifSource = (GifSource) rememberedValue2;
                PainterBuilder.renderImage(composer, imageModifier, ImageContentScaleDefault.forInstrumentation, gifSource, AccessibilityStrings.lookupString(244));
            } else {
                composer.startReplaceableGroup(-1354643251);
                BoxLayout.renderBox(composer, imageModifier, 0);
            }
            // The middle column takes the remaining width through the row scope's weight, after
            // the image and before the fixed value column.
            Modifier3 columnModifier = LayoutHelpers.weightModifier(rowScope, composerImpl, companion, false);
            LayoutPolicy rememberColumnPolicy = ChampionFlowHelper.rememberColumnPolicy(composer, 0);
            int columnKeyHash = ComposeNodes.compositeKeyHash(composer);
            CompositionLocal140 columnLocalMap = ComposerImpl.currentLocals(composerImpl);
            Modifier3 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeOps.startNode(composer, composerImpl, constructor);
            ComposerSetter.setNodeFactory(composer, rememberColumnPolicy, setPolicy);
            ComposerSetter.setNodeFactory(composer, columnLocalMap, policySetter);
            ComposeNodes.applyKeyHash(composer, setKeyHash, localsSetter, columnKeyHash);
            ComposerSetter.setNodeFactory(composer, columnMaterialized, modifierSetter);
            // The episode number is substituted into a string resource and emitted as one text
            // line.
            ComposeBits.textLine(composer, ComposeUtils3.stringResource(composer, itemKey3.episodeNumber, 2131968981));
            String str2 = itemKey3.subtitle;
            String normalizeString;
            // A subtitle is shown only when it normalizes to a non-null, non-blank string, and
            // each branch opens a differently keyed group so the structure stays stable.
            if (str2 != null && (normalizeString = ComposeUtils.normalizeString(str2)) != null && !StringUtils2.isBlank(normalizeString)) {
                TextComposable2.composeTextKeyed(composer, ChampionStringHelper.rememberCompositionKey(composer, -1000772443), normalizeString, ImageUrlFactory.primaryTextColor(composer));
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1000772444);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // dirty & 0x70 forwards this call's channelConfig2 slot unchanged, because
            // metricCountsRow reads the metric at the same bit position. The metrics slot stays
            // zero so it is compared, and defaultFlags 4 defaults the modifier.
            metricCountsRow(composer, null, itemKey3.metrics, channelConfig2, dirty & 0x70, 4);
            ComposerImpl.endGroup(composerImpl, true);
            // The value column has a fixed width, so values of different lengths line up across
            // rows.
            Modifier3 valueModifier = SheetModifiers.withWidth(companion, 94.0F);
            HorizontalAlignmentKey startAlignment = AlignmentConstants.start;
            LayoutPolicy valuePolicy = ColumnPolicies.rememberColumnPolicy(AlignmentHelper.spacedArrangement(), composer, startAlignment);
            int valueKeyHash = ComposeNodes.compositeKeyHash(composer);
            CompositionLocal140 valueLocalMap = ComposerImpl.currentLocals(composerImpl);
            Modifier3 valueMaterialized = ModifierMaterializer.materialize(composer, valueModifier);
            NodeOps.startNode(composer, composerImpl, constructor);
            ComposerSetter.setNodeFactory(composer, valuePolicy, setPolicy);
            ComposerSetter.setNodeFactory(composer, valueLocalMap, policySetter);
            ComposeNodes.applyKeyHash(composer, setKeyHash, localsSetter, valueKeyHash);
            ComposerSetter.setNodeFactory(composer, valueMaterialized, modifierSetter);
            Typography2 typography = ImageUrlFactory.typography(composer);
            long unspecified = TextUnits.unspecified();
            // The emphasized text is the value formatted earlier from pickMetricValue, and the
            // caption under it is the metric's own labelRes string.
            TextComposable2.composeText(composer, Typography2.withWeight(typography, FontWeights.emphasis, unspecified), format, 6, ImageUrlFactory.primaryTextColor(composer));
            String metricLabel = ResourceStrings.stringForId(composer, channelConfig2.labelRes);
            TextComposable2.composeText(composer, ImageUrlFactory.captionStyle(composer), metricLabel, 6, ImageUrlFactory.secondaryTextColor(composer));
            if (ComposeNodes.finishNodesAndIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-1569174592);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block replays this call with the original flag words and the resolved
            // modifier.
            scopeUpdate.updateBlock = new GroupImageBlock(itemKey3, channelConfig2, function0, modifier, changedFlags, defaultFlags, 164);
        }
    }

    /**
     * Offers every metric in ChannelConfig2.ALL as a horizontal list tagged
     * "SeriesInsightsEpisodeMetricSelector", with channelConfig2 marked as current and function1
     * receiving the choice.
     */
    public static final void metricSelector(Composer composer, Modifier3 modifier3, ChannelConfig2 channelConfig2, Function1 function1, int changedFlags, int defaultFlags) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-853695561);
        int dirty;
        // The current metric is compared as an enum in slot 6, the callback as a function in slot
        // 0x30, and the modifier in slot 0x180.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeBits.changedEnumFirst(composer, channelConfig2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeBits.changedFunctionSecond(composer, function1);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeBits.changedThird(composer, modifier3);
        }
        if (CommonUtils.shouldRun(composer, dirty, CommonUtils.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1971571780);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // The list of all metrics is wrapped once on first composition and then read back, so
            // the items never rebuild because of the enum list itself.
            Object metrics = rememberedValue == empty ? ComposeUtils.rememberCollection(composer, ChannelConfig2.ALL) : rememberedValue;
            Modifier3 selectorModifier = ModifierPresets.selectorModifier(ImageUrlFactory.baseModifier(modifier));
            PaddingValues2 paddingValuesOf = ChampionFlowHelper.paddingValuesOf(0.0F);
            CornerSpec cornerSpec = AlignmentHelper.cornerSpec();
            // The items factory is rebuilt when the selected metric's slot or the callback's flag
            // reports a change, or on first composition. Otherwise the remembered factory is
            // reused.
            boolean itemsChanged = IntChangeBits.matchesChanged(dirty, 4) | ComposeUtils.changedFunctionFlag(dirty);
            Object itemsFactory = composer.rememberedValue();
            HorizontalListRenderer.render(cornerSpec, paddingValuesOf, composer, selectorModifier, "SeriesInsightsEpisodeMetricSelector",
                    (Function1) (itemsChanged || itemsFactory == empty ? SelectorItemsFactory.create(composer, metrics, channelConfig2, function1, 19) : itemsFactory), 199686);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2079687566);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block reuses MetricRowBlock with kind 27, which distinguishes it from the two
            // metricCountsRow restarts.
            scopeUpdate.updateBlock = new MetricRowBlock(changedFlags, defaultFlags, 27, channelConfig2, function1, modifier);
        }
    }

    /**
     * Draws a small icon followed by a formatted count. labelRes serves as the icon's content
     * description, and the count goes through the same formatter as episodeItem.
     */
    public static final void metricIconLabel(Composer composer, Modifier3 modifier3, Float f, int labelRes, int iconRes, int changedFlags, int defaultFlags) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1712841976);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ChangeBits.changedFirst(composer, f) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= IntChangeBits.changedSecondInt(composer, labelRes);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= IntChangeBits.changedThirdInt(composer, iconRes);
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeBits.changedFourth(composer, modifier3);
        }
        // f sits in slot 6, labelRes in 0x30, iconRes in 0x180 and the modifier in 0xc00, and the
        // body runs when any of the four is reported changed.
        if (CommonUtils.shouldRun(composer, dirty, ComposeBits.anyOfFourChanged(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1704718832);
            }
            Context context = ComposeLocals.currentContext(composer);
            LayoutPolicy rememberRowPolicy = ComposeUtils.rememberRowPolicy(composer, AlignmentConstants.horizontalCenter);
            int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocal140 compositionLocalMap = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeOps.startNode(composer, composerImpl, constructor);
            ComposerSetter.setAll(composer, rememberRowPolicy, compositionLocalMap, materialized, currentCompositeKeyHash);
            // dirty >> 6 moves the iconRes slot down to the first slot's position, so 0x180
            // becomes 0x6 and the icon lookup can reuse the known change state of iconRes.
            IconPainter painter = ComposeUtils2.getComposeInstance(composer, dirty >> 6, iconRes);
            String description = ResourceStrings.stringForId(composer, labelRes);
            ModifierCompanion companion = Modifier3.Companion;
            ButtonHelper.renderIcon(composer, SheetModifiers.iconSize(companion), painter, description, ImageUrlFactory.secondaryTextColor(composer));
            ImageUrlFactory.setSpacing(composer, companion, 2.0F);
            // A fixed 2.0 spacing separates the icon from this label.
            SnapshotValueHelper.showTitle(composer, labelFormatter.format(context, f, Constants2.DEFAULT_FLAGS, null));
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(1180903404);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved modifier and the original arguments so recomposition redraws
            // the same icon and count.
            scopeUpdate.updateBlock = new IconActionBlock(modifier, f, labelRes, iconRes, changedFlags, defaultFlags);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast unchecked, so the original throwable is thrown as
        // is. The declared RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
