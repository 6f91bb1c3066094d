/*
 * Turns a GraphQL-backed section wrapper into a TrendingSection. The section style comes from the
 * wrapper's auto-group value, and every content item is then walked in order. An item yields an
 * ItemBuilder only when its nested holder, binder and record exist, the record has a non-empty
 * trend title, and it also has a non-empty hashTrendTitleEN or the DECOUPLED trend type. Each
 * builder's query, title, description, highlighted text and entity fields come from those records
 * through the three static helpers at the end. Once all items are walked, the builders are built
 * and duplicate keys are dropped. Every nested read goes through the per-model field cache on
 * GraphQLData, and no state is shared between calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Builds TrendingSection objects from GraphQL response data.
 */
public abstract class TrendingSectionBuilder {

    /**
     * A null sectionWrapper or null content is not an error: the style falls back to
     * DEFAULT_STYLE, the item list is empty, and the result is a section with no items. onUsername
     * is only captured here and is consulted later through a lazy wrapper, once per accepted item.
     */
    public static final TrendingSection buildTrendingSection(SectionWrapper sectionWrapper, Function0 onUsername) {
        Integer sectionType;
        if (sectionWrapper != null) {
            // Only ordinal 2 of the auto-group enum selects ALTERNATE_STYLE; a null result or any
            // other ordinal keeps DEFAULT_STYLE. The same sectionType is stored on the returned
            // section and passed into the lazy onUsername action.
            AutoGroupWrapper autoGroup = (AutoGroupWrapper) sectionWrapper.innerData.C4y(AutoGroupWrapper.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1109722326);
            if (autoGroup != null && autoGroup.ordinal() == 2) {
                sectionType = Constants2.ALTERNATE_STYLE;
            } else {
                sectionType = Constants2.DEFAULT_STYLE;
            }
        } else {
            sectionType = Constants2.DEFAULT_STYLE;
        }
        // onUsername is not invoked here. It goes into a DispatchAction5 with tag 16 and the
        // section style, wrapped by LazyFactory.lazyOf, and CollectionUtils4.isTrue reads that
        // lazy value for each accepted item.
        LazyValue3 onUsernameLazy = LazyFactory.lazyOf(new DispatchAction5(16, onUsername, sectionType));
        SectionContent content;
        List items;
        // A missing wrapper or a null getContent both fall back to EmptyList2.INSTANCE, so the
        // loop below does not run and the returned section holds no items.
        if (sectionWrapper != null && (content = sectionWrapper.getContent()) != null) {
            items = content.getItems();
        } else {
            items = EmptyList2.INSTANCE;
        }

        // builders collects one ItemBuilder per accepted item, in source order. They are built
        // only after the loop, in the dedup pass, so a rejected item never reaches the key set.
        ArrayList builders = CollectionUtils4.newArrayList();
        Iterator iterator = items.iterator();
        // itemIndex counts every visited item, including rejected ones, because it advances at the
        // bottom of the loop whatever happened. A builder's position is therefore the item's index
        // in the source list. For example, if item 0 is rejected, the first builder gets position
        // 1.
        int itemIndex = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = itemIndex + 1;
            // A negative index can only come from int overflow after Integer.MAX_VALUE items. The
            // check throws rather than give a builder a negative position.
            if (itemIndex < 0) {
                CollectionChecks.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }

            // Nested fields are read through the model's cache; NullSentinel marks a cached absent value.
            GraphQLModelBase2 itemModel = (GraphQLModelBase2) item;
            GraphQLData itemData = itemModel.innerData;
            Class itemClass = itemModel.getClass();
            // The same three-way read repeats for each nested field below. A non-null cached value
            // is used as is, with NullSentinel turned into null. A null from BTy means nothing is
            // cached yet, so C54 fetches the raw field, it is wrapped only when present, and the
            // result is stored with ER4 even when it is null.
            Object cachedHolder = itemData.BTy(3386882, itemClass);
            TopicHolder newHolder = null;
            if (cachedHolder != null) {
                if (cachedHolder == NullSentinel.INSTANCE) {
                    cachedHolder = null;
                }
            } else {
                GraphQLData fieldData = itemData.C54(3386882);
                if (fieldData != null) {
                    newHolder = new TopicHolder(fieldData);
                }
                cachedHolder = newHolder;
                itemData.ER4(itemClass, newHolder, 3386882);
            }
            // A missing holder skips the item entirely. Only itemIndex still advances.
            TopicHolder holderData = (TopicHolder) cachedHolder;
            if (holderData != null) {
                GraphQLDataWrapper20 leftData;
                String leftDisplayName;

                // leftSource and topSource read the same entries list. Its first element feeds the
                // primary entity fields and the element at index 1 feeds the secondary ones, so a
                // null list clears both.
                ImmutableList leftSource = holderData.getEntries();
                if (leftSource != null) {
                    leftData = (GraphQLDataWrapper20) ListUtils4.firstOrNull(leftSource);
                    if (leftData != null) {
                        // The primary display name takes the first non-blank of two text fields on
                        // the entry and may still be null; see getTextOrFallback.
                        leftDisplayName = getTextOrFallback(leftData);
                    } else {
                        leftDisplayName = null;
                    }
                } else {
                    leftData = null;
                    leftDisplayName = null;
                }

                ImmutableList topSource = holderData.getEntries();
                GraphQLDataWrapper20 topData;
                if (topSource != null) {
                    topData = (GraphQLDataWrapper20) ListUtils4.getOrNull(topSource, 1);
                } else {
                    topData = null;
                }

                GraphQLData holderInner = holderData.innerData;
                Class holderClass = holderData.getClass();
                // The binder is read from the holder's own data using the holder's class, so its
                // cache slot is separate from the item-level one. Without a binder the item is
                // dropped.
                Object cachedBinder = holderInner.BTy(110625181, holderClass);
                BinderWrapper newBinder = null;
                if (cachedBinder != null) {
                    if (cachedBinder == NullSentinel.INSTANCE) {
                        cachedBinder = null;
                    }
                } else {
                    GraphQLData fieldData = holderInner.C54(110625181);
                    if (fieldData != null) {
                        newBinder = new BinderWrapper(fieldData);
                    }
                    cachedBinder = newBinder;
                    holderInner.ER4(holderClass, newBinder, 110625181);
                }
                GraphQLModelBase2 binder = (GraphQLModelBase2) cachedBinder;
                if (binder != null) {
                    // The record is built straight from the binder's nested data. Every trend
                    // field below, including the title checks, is read from this one record.
                    GraphQLData recordSource = binder.innerData.ETj_2(113980269);
                    GraphQLModelBase2 record = new TrendingRecord(recordSource);

                    // The acceptance rule: trendTitle must be non-null and non-empty, and either
                    // hashTrendTitleEN is non-empty or the trend type is DECOUPLED. For example, a
                    // title "x" with an empty hashTrendTitleEN and a non-DECOUPLED type is
                    // dropped. Note that isBlank is not used here, so a title of only spaces
                    // passes.
                    String trendTitle = record.innerData.C51(1267269593);
                    if (trendTitle != null) {
                        String hashTrendTitleEN = record.innerData.C51(110371416);
                        if (trendTitle.length() != 0) {
                            boolean isValid = false;
                            if (hashTrendTitleEN != null && hashTrendTitleEN.length() != 0) {
                                isValid = true;
                            } else if (record.innerData.C4y(TrendType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 513458332) == TrendType.DECOUPLED) {
                                isValid = true;
                            }
                            if (isValid) {
                                String trendKey = record.innerData.C51(-710130088);
                                String tagId = record.innerData.C51(3136215);
                                // displayName prefers hashTrendTitleEN even when it is the empty
                                // string, which happens when the DECOUPLED branch accepted the
                                // item. Only a null hashTrendTitleEN falls back to trendTitle.
                                String displayName = hashTrendTitleEN != null ? hashTrendTitleEN : trendTitle;
                                String trendLabel = record.innerData.C51(1485732072);

                                // The trend type is read a second time for the per-item category.
                                // Ordinal 3 maps to ALTERNATE_STYLE, ordinal 1 to HIGHLIGHT_STYLE,
                                // and every other ordinal or a null type to DEFAULT_STYLE. This
                                // category is independent of the section-level sectionType.
                                TrendType trendTypeVal = (TrendType) record.innerData.C4y(TrendType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 513458332);
                                Integer sectionCategory;
                                if (trendTypeVal != null) {
                                    switch (trendTypeVal.ordinal()) {
                                        case 3:
                                            sectionCategory = Constants2.ALTERNATE_STYLE;
                                            break;
                                        case 1:
                                            sectionCategory = Constants2.HIGHLIGHT_STYLE;
                                            break;
                                        default:
                                            sectionCategory = Constants2.DEFAULT_STYLE;
                                            break;
                                    }
                                } else {
                                    sectionCategory = Constants2.DEFAULT_STYLE;
                                }

                                GraphQLData recordData = record.innerData;
                                Class recordClass = record.getClass();

                                Object cachedForm = recordData.BTy(2050568819, recordClass);
                                OriginalFormRecord newForm = null;
                                if (cachedForm != null) {
                                    if (cachedForm == NullSentinel.INSTANCE) {
                                        cachedForm = null;
                                    }
                                } else {
                                    GraphQLData fieldData = recordData.C54(2050568819);
                                    if (fieldData != null) {
                                        newForm = new OriginalFormRecord(fieldData);
                                    }
                                    cachedForm = newForm;
                                    recordData.ER4(recordClass, newForm, 2050568819);
                                }
                                // extractEntity turns the optional record into text fragments, or
                                // null when it is absent. connectionId, metaCategory and
                                // description below follow the same rule, so any of them may be
                                // null in TopicData.
                                TextFragmentsWrapper origForm = extractEntity(cachedForm);

                                Object cachedConnection = recordData.BTy(30054730, recordClass);
                                ConnectionRecord newConnection = null;
                                if (cachedConnection != null) {
                                    if (cachedConnection == NullSentinel.INSTANCE) {
                                        cachedConnection = null;
                                    }
                                } else {
                                    GraphQLData fieldData = recordData.C54(30054730);
                                    if (fieldData != null) {
                                        newConnection = new ConnectionRecord(fieldData);
                                    }
                                    cachedConnection = newConnection;
                                    recordData.ER4(recordClass, newConnection, 30054730);
                                }
                                TextFragmentsWrapper connectionId = extractEntity(cachedConnection);

                                Object cachedCategory = recordData.BTy(-1224595859, recordClass);
                                MetaCategoryRecord newCategory = null;
                                if (cachedCategory != null) {
                                    if (cachedCategory == NullSentinel.INSTANCE) {
                                        cachedCategory = null;
                                    }
                                } else {
                                    GraphQLData fieldData = recordData.C54(-1224595859);
                                    if (fieldData != null) {
                                        newCategory = new MetaCategoryRecord(fieldData);
                                    }
                                    cachedCategory = newCategory;
                                    recordData.ER4(recordClass, newCategory, -1224595859);
                                }
                                TextFragmentsWrapper metaCategory = extractEntity(cachedCategory);

                                Object cachedAttachments = recordData.BTy(545511747, recordClass);
                                if (cachedAttachments != null) {
                                    if (cachedAttachments == NullSentinel.INSTANCE) {
                                        cachedAttachments = null;
                                    }
                                } else {
                                    // Unlike the single-model fields, this field is a list. Each
                                    // raw element is wrapped as an AttachmentRecord, and the cache
                                    // stores an ImmutableList copy. A missing list is stored as
                                    // null and is then read as an empty list just below.
                                    AbstractCollection rawAttachments = recordData.C4w(545511747);
                                    if (rawAttachments != null) {
                                        AbstractCollection wrappedAttachments = CollectionSizes.newArrayListSized(rawAttachments);
                                        Iterator rawIter = rawAttachments.iterator();
                                        while (rawIter.hasNext()) {
                                            GraphQLData attachmentData = CollectionUtils4.nextData(rawIter);
                                            wrappedAttachments.add(new AttachmentRecord(attachmentData));
                                        }
                                        cachedAttachments = ImmutableList.copyOf(wrappedAttachments);
                                    } else {
                                        cachedAttachments = null;
                                    }
                                    recordData.ER4(recordClass, cachedAttachments, 545511747);
                                }
                                List attachments = (ImmutableList) cachedAttachments;
                                if (attachments == null) {
                                    attachments = EmptyList2.INSTANCE;
                                }

                                // Only attachments whose URI reads as non-null contribute an image
                                // URL. thumbnails can therefore be shorter than the attachment
                                // list, or empty.
                                ArrayList thumbnailUrls = CollectionUtils4.newArrayList();
                                Iterator attachIter = attachments.iterator();
                                while (attachIter.hasNext()) {
                                    String url = ContextUtils.readUri(ObjectHelpers.nextModel(attachIter).innerData);
                                    if (url != null) {
                                        thumbnailUrls.add(ImageUrlFactory.fromUrl(url));
                                    }
                                }

                                SubListableList thumbnails = ImmutableListFactory.copyOf(thumbnailUrls);

                                Object cachedDescription = recordData.BTy(67511384, recordClass);
                                DescriptionRecord newDescription = null;
                                if (cachedDescription != null) {
                                    if (cachedDescription == NullSentinel.INSTANCE) {
                                        cachedDescription = null;
                                    }
                                } else {
                                    GraphQLData fieldData = recordData.C54(67511384);
                                    if (fieldData != null) {
                                        newDescription = new DescriptionRecord(fieldData);
                                    }
                                    cachedDescription = newDescription;
                                    recordData.ER4(recordClass, newDescription, 67511384);
                                }
                                TextFragmentsWrapper description = extractEntity(cachedDescription);

                                // TopicData takes its values by constructor position: the four
                                // extracted fragments, then the per-item category, tagId,
                                // displayName and trendLabel, with thumbnails last and the other
                                // slots null. Later code reads titleText, headlineText,
                                // subheadText and fallbackTitle from it, so the argument order
                                // decides what those reads return.
                                TopicData topicData = new TopicData(
                                    origForm,
                                    connectionId,
                                    metaCategory,
                                    description,
                                    null,
                                    sectionCategory,
                                    tagId,
                                    displayName,
                                    trendLabel,
                                    null,
                                    null,
                                    null,
                                    null,
                                    thumbnails
                                );

                                // trendModel.queryText is the last-resort query used below when no
                                // candidate text is usable.
                                TrendModel trendModel = new TrendModel(null, topicData, trendTitle, trendKey);

                                // A blank titleStr becomes null here, so later steps only need a
                                // null check to decide between it and the fallback title.
                                String titleStr = record.innerData.C51(1615086568);
                                if (titleStr == null || StringUtils2.isBlank(titleStr)) {
                                    titleStr = null;
                                }

                                // coreGroup decides whether the targeting pairs join the query
                                // candidates. When it is false, targeting is empty and only the
                                // leading subtitle and display-name pairs are tried.
                                boolean coreGroup = CollectionUtils4.isTrue(onUsernameLazy);
                                String subtitle = record.innerData.C51(110371416);
                                TopicData modelTopicData = trendModel.topicData;

                                List targeting;
                                if (coreGroup) {
                                    Pair2 idAndTitle = CollectionUtils4.pairOf(ScreenContext3.TREND_TITLE, subtitle);
                                    // The joined title text can be null when the topic data or its
                                    // fragments are missing or blank. The loop below then skips
                                    // that pair like any other blank candidate.
                                    targeting = Arrays.asList(StringResolver2.pairsOf(ScreenContext3.TITLE, joinNonBlankText(modelTopicData != null ? modelTopicData.titleText : null), idAndTitle));
                                } else {
                                    targeting = EmptyList2.INSTANCE;
                                }

                                Pair2 titleScreen = CollectionUtils4.pairOf(ScreenContext3.DISPLAY_NAME, titleStr);

                                // Find first non-blank candidate for the query; falls back to SERP_QUERY
                                TrendQuery trendQueryData = null;

                                // The candidates are tried in list order with targeting appended
                                // last. The first pair whose text is non-null and non-blank sets
                                // both the query and its screen context and stops the loop, so a
                                // higher candidate always wins over a lower one.
                                Iterator queryIter = ListUtils4.plus(Arrays.asList(StringResolver2.pairsOf(ScreenContext3.TREND_TITLE, subtitle, titleScreen)), targeting).iterator();
                                while (queryIter.hasNext()) {
                                    Pair2 screenPair = ObjectHelpers.nextPair(queryIter);
                                    ScreenContext3 contextId = (ScreenContext3) screenPair.first;
                                    String textVal = (String) screenPair.second;
                                    if (textVal != null && !StringUtils2.isBlank(textVal)) {
                                        ArgumentChecks.checkParameter(contextId, 1);
                                        trendQueryData = new TrendQuery();
                                        trendQueryData.query = textVal;
                                        trendQueryData.screenContext = contextId;
                                        break;
                                    }
                                }

                                // If every candidate is null or blank, the query comes from
                                // trendModel.queryText with SERP_QUERY. That text is the only
                                // query source not tested for blankness.
                                if (trendQueryData == null) {
                                    trendQueryData = new TrendQuery();
                                    trendQueryData.query = trendModel.queryText;
                                    trendQueryData.screenContext = ScreenContext3.SERP_QUERY;
                                }
                                // The volatile write follows the stores to trendQueryData's
                                // fields, so those stores are ordered before any later ones. The
                                // same pattern follows the TrendTextModel and ItemBuilder
                                // assignments.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                Object cachedExtra = recordData.BTy(-1825838309, recordClass);
                                ExtraRecord newExtra = null;
                                if (cachedExtra != null) {
                                    if (cachedExtra == NullSentinel.INSTANCE) {
                                        cachedExtra = null;
                                    }
                                } else {
                                    GraphQLData fieldData = recordData.C54(-1825838309);
                                    if (fieldData != null) {
                                        newExtra = new ExtraRecord(fieldData);
                                    }
                                    cachedExtra = newExtra;
                                    recordData.ER4(recordClass, newExtra, -1825838309);
                                }
                                GraphQLModelBase2 debugMeta = (GraphQLModelBase2) cachedExtra;
                                ResultHolder debugModel;
                                if (debugMeta != null) {
                                    // When the extra record is present, its nested data becomes a
                                    // ResultHolder whose runs feed both the rich description and
                                    // the highlighted text below. When it is absent, both of those
                                    // take other paths.
                                    debugModel = new ResultHolder(debugMeta.innerData.ETj_2(1560174320));
                                } else {
                                    debugModel = null;
                                }

                                String queryString = trendQueryData.query;
                                String mainTitle;
                                // mainTitle uses titleStr when it survived the blank check.
                                // Otherwise it uses the topic data's fallbackTitle, but only when
                                // that is not blank. In every other case it is null.
                                if (titleStr == null) {
                                    if (modelTopicData != null) {
                                        mainTitle = modelTopicData.fallbackTitle;
                                        if (StringUtils2.isBlank(mainTitle)) {
                                            mainTitle = null;
                                        }
                                    } else {
                                        mainTitle = null;
                                    }
                                } else {
                                    mainTitle = titleStr;
                                }

                                String richDescriptionStr = null;
                                if (debugModel != null) {
                                    Iterable runs = debugModel.getRuns();
                                    if (runs == null) {
                                        runs = EmptyList2.INSTANCE;
                                    }
                                    // All run texts are joined with an empty separator, prefix and
                                    // postfix, each mapped through Mapper3(17).
                                    richDescriptionStr = ListUtils4.joinToString("", "", "", runs, new Mapper3(17));
                                }

                                String descriptionStr;
                                // A non-null rich string always takes this branch. If it trims to
                                // empty, the description becomes null rather than falling back to
                                // the headline and subhead texts.
                                if (richDescriptionStr != null) {
                                    descriptionStr = ComposeUtils.trimmed(richDescriptionStr);
                                    if (descriptionStr.length() <= 0) {
                                        descriptionStr = null;
                                    }
                                } else if (modelTopicData != null) {
                                    // Without rich text, the description is the first non-empty
                                    // value that FilteredSequence with FieldFormatter(33) yields
                                    // from the joined headline and subhead texts. If none
                                    // qualifies, it stays null.
                                    String titleText = joinNonBlankText(modelTopicData.headlineText);
                                    String subText = joinNonBlankText(modelTopicData.subheadText);
                                    ArrayIterableSource stringsSource = new ArrayIterableSource(new String[]{titleText, subText});
                                    FieldFormatter mapper = new FieldFormatter(33);
                                    FilteredSequence filteredList = new FilteredSequence(mapper, stringsSource);

                                    FilteredSequenceIterator strIter = new FilteredSequenceIterator(filteredList);
                                    String match = null;
                                    while (strIter.hasNext()) {
                                        String candidate = (String) strIter.next();
                                        if (candidate != null && candidate.length() != 0) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    descriptionStr = match;
                                } else {
                                    descriptionStr = null;
                                }

                                // The run texts are rebuilt into sb, and the span of the first
                                // non-empty run whose formatting record has the B0p flag set is
                                // recorded. For example, runs "Hot " and "News" with only the
                                // second flagged give the text "Hot News" and RangeUtils.until(4,
                                // 8).
                                TrendTextModel categoryTrend = null;
                                if (debugModel != null) {
                                    StringBuilder sb = ObjectHelpers.newStringBuilder();
                                    IndexRange boldRange = null;

                                    List runs = debugModel.getRuns();
                                    if (runs == null) {
                                        runs = EmptyList2.INSTANCE;
                                    }

                                    Iterator runIter = runs.iterator();
                                    while (runIter.hasNext()) {
                                        GraphQLModelBase2 run = ObjectHelpers.nextModel(runIter);
                                        // length() is called on textVal directly, so every run is
                                        // expected to carry this text. Its length sets the span
                                        // width, and appending it moves the offset for the next
                                        // run.
                                        String textVal = GraphQLReaders.requireString(run.innerData, 1973234167);

                                        // Once boldRange is set, later runs skip the formatting
                                        // lookup and are only appended, so at most one span is
                                        // ever recorded.
                                        if (boldRange == null) {
                                            int length = textVal.length();
                                            if (length > 0) {
                                                GraphQLData runData = run.innerData;
                                                Class runClass = run.getClass();
                                                Object cachedFormatting = runData.BTy(-75778017, runClass);
                                                GraphQLRecord0 newFormatting = null;
                                                if (cachedFormatting != null) {
                                                    if (cachedFormatting == NullSentinel.INSTANCE) {
                                                        cachedFormatting = null;
                                                    }
                                                } else {
                                                    GraphQLData fieldData = runData.C54(-75778017);
                                                    if (fieldData != null) {
                                                        newFormatting = new GraphQLRecord0(fieldData);
                                                    }
                                                    cachedFormatting = newFormatting;
                                                    runData.ER4(runClass, newFormatting, -75778017);
                                                }
                                                GraphQLModelBase2 formatting = (GraphQLModelBase2) cachedFormatting;
                                                if (formatting != null && formatting.innerData.B0p(-1992316961)) {
                                                    boldRange = RangeUtils.until(sb.length(), sb.length() + length);
                                                }
                                            }
                                        }
                                        sb.append(textVal);
                                    }

                                    // No flagged run leaves highlightedText null even when runs
                                    // exist. Otherwise the end is stored as last + 1, giving
                                    // highlightStart 4 and highlightEnd 8 in the example above.
                                    if (boldRange != null) {
                                        String text = sb.toString();
                                        int start = boldRange.first;
                                        int end = boldRange.last + 1;
                                        categoryTrend = new TrendTextModel();
                                        categoryTrend.text = text;
                                        categoryTrend.highlightStart = start;
                                        categoryTrend.highlightEnd = end;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                }

                                ScreenContext3 activeContext = trendQueryData.screenContext;
                                ScreenContext3 subtitleType = activeContext;

                                // titleContext names the source that mainTitle came from. It is
                                // DISPLAY_NAME when titleStr survived, TREND_TITLE when the
                                // non-blank fallbackTitle was used, and otherwise the context that
                                // chose the query.
                                if (titleStr != null) {
                                    subtitleType = ScreenContext3.DISPLAY_NAME;
                                } else if (modelTopicData != null && !StringUtils2.isBlank(modelTopicData.fallbackTitle)) {
                                    subtitleType = ScreenContext3.TREND_TITLE;
                                }

                                boolean hasImage;
                                String iconUrl;
                                String imageExtra;
                                // hasPrimaryEntity depends only on a first entry existing. Its id,
                                // extra text and display name can each still be null.
                                if (leftData != null) {
                                    hasImage = true;
                                    iconUrl = ContextUtils.readId(leftData.innerData);
                                    imageExtra = leftData.innerData.C51(892044654);
                                } else {
                                    hasImage = false;
                                    iconUrl = null;
                                    imageExtra = null;
                                }

                                String topTitle;
                                String topExtra;
                                String topIconUrl;
                                // With fewer than two entries, or no entries list, all three
                                // secondary fields stay null.
                                if (topData != null) {
                                    topTitle = getTextOrFallback(topData);
                                    topExtra = topData.innerData.C51(892044654);
                                    topIconUrl = ContextUtils.readId(topData.innerData);
                                } else {
                                    topTitle = null;
                                    topExtra = null;
                                    topIconUrl = null;
                                }

                                String extraInfo = ContextUtils.readId(record.innerData);
                                // A null item kind on the holder falls back to ItemKind2.DEFAULT,
                                // so the builder never receives null here.
                                ItemKind2 itemKind = (ItemKind2) holderData.innerData.C4y(ItemKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1790171831);
                                if (itemKind == null) itemKind = ItemKind2.DEFAULT;

                                // These checks run before the builder is filled. queryString is
                                // checked even though it may come from trendModel.queryText, and
                                // both contexts must be non-null at this point.
                                ArgumentChecks.checkParameter(queryString, 1);
                                ArgumentChecks.checkNotNull(activeContext);
                                ArgumentChecks.checkNotNullValue(subtitleType);

                                ItemBuilder builder = new ItemBuilder();
                                builder.trendModel = trendModel;
                                builder.query = queryString;
                                builder.title = mainTitle;
                                builder.subtitle = descriptionStr;
                                builder.highlightedText = categoryTrend;
                                builder.extraModel = null;
                                builder.queryContext = activeContext;
                                builder.titleContext = subtitleType;
                                // The stored position is the raw source index, so positions in the
                                // final section can have gaps where items were rejected or dropped
                                // as duplicates.
                                builder.position = itemIndex;
                                builder.hasPrimaryEntity = hasImage;
                                builder.primaryEntityId = iconUrl;
                                builder.primaryEntityText = leftDisplayName;
                                builder.primaryEntityExtra = imageExtra;
                                builder.secondaryEntityText = topTitle;
                                builder.secondaryEntityExtra = topExtra;
                                builder.secondaryEntityId = topIconUrl;
                                builder.trendId = extraInfo;
                                builder.itemKind = itemKind;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                builders.add(builder);
                            }
                        }
                    }
                }
            }
            itemIndex = nextIndex;
        }

        // Keep only the first item for each key
        HashSet seenKeys = ObjectHelpers.newHashSet();
        ArrayList builtItems = CollectionUtils4.newArrayList();

        Iterator buildIter = builders.iterator();
        while (buildIter.hasNext()) {
            Object buildObj = buildIter.next();
            // build() is called once per builder, in source order. The built item goes to
            // addIfUnseen together with its builder, seenKeys and builtItems, so when two items
            // share a key the earlier one is kept.
            ComposerFlags.addIfUnseen(((ItemBuilder) buildObj).build(), buildObj, seenKeys, builtItems);
        }

        SubListableList finalItems = ImmutableListFactory.copyOf(builtItems);
        // The trailing arguments are constants, so every section built here gets 0, true, false,
        // false whatever the input.
        return new TrendingSection(sectionType, finalItems, 0, true, false, false);
    }

    /**
     * Reads one nested field of a GraphQLModelBase2 and converts it to text fragments through
     * EntityRecordWrapper and ThreadMapper. A null argument returns null, and a non-model argument
     * fails the cast with ClassCastException.
     */
    public static TextFragmentsWrapper extractEntity(Object obj) {
        TextFragmentsWrapper result = null;
        GraphQLModelBase2 model = (GraphQLModelBase2) obj;
        if (model != null) {
            GraphQLData extra = model.innerData.ETj_2(-264128849);
            result = ThreadMapper.toTextFragments(new EntityRecordWrapper(extra));
        }
        return result;
    }

    /**
     * Returns the first of two text fields on the entry that is non-null and not blank, else null.
     * It supplies both the primary and the secondary entity display text.
     */
    public static final String getTextOrFallback(GraphQLDataWrapper20 wrapper) {
        String title = wrapper.innerData.C51(1751687733);
        if (title != null && !StringUtils2.isBlank(title)) {
            return title;
        }
        String titleText = wrapper.innerData.C51(1615086568);
        if (titleText != null && !StringUtils2.isBlank(titleText)) {
            return titleText;
        }
        return null;
    }

    /**
     * Converts the wrapper, joins its fragments with no separator through TopicSearchHelper(8),
     * and returns the result only when it is not blank. A null wrapper, a null fragment list or a
     * blank join all give null, which callers treat as a skipped candidate.
     */
    public static final String joinNonBlankText(TextFragmentsWrapper wrapper) {
        if (wrapper != null) {
            List items = TextAppTopicConverter.convert(wrapper).getFragments();
            if (items != null) {
                String joined = ListUtils4.joinToString("", "", "", items, new TopicSearchHelper(8));
                if (joined != null && !StringUtils2.isBlank(joined)) {
                    return joined;
                }
            }
        }
        return null;
    }
}
