/*
 * Loads insights for a single post through three GraphQL queries and turns each response into
 * app-level values wrapped in a success or failure result. Each fetch method is a resumable state
 * machine. On first entry (label 0) it builds the query parameters, stores in its continuation
 * whatever it needs later, sets label 1 and runs the query. If the executor suspends, the same
 * method is called again with label 1 and carries on from the saved state. The post-insights fetch
 * walks the media, user, insights, metrics and breakdown nodes of the response, reading each
 * nested node through a per-model cache, and assembles header, metric, source, audience, podcast,
 * link-click and time-series data into one PostInsights. The summary fetch returns one text field,
 * and the view-impact fetch returns percentage items, optionally headed by a save-rate item.
 */
package com.dalnera.barcelona.insights.data;

import X.AccountCategory;
import X.AccountStatus;
import X.AttachmentImageContainer;
import X.AttachmentImageModel;
import X.AttachmentModel;
import X.AudienceAgeEntryModel;
import X.AudienceAgeModel;
import X.AudienceBreakdown;
import X.AudienceBreakdownFactory;
import X.AudienceEntryModel;
import X.AudienceGroup;
import X.AudienceGroupEntryModel;
import X.AudienceGroupModel;
import X.AudienceLocationEntryModel;
import X.AudienceLocationModel;
import X.AudienceMappers;
import X.AudienceModel;
import X.AudienceSummary;
import X.BreakdownGroup;
import X.BreakdownTypes;
import X.BreakdownsModel;
import X.CachedNull;
import X.CardCaptionModel;
import X.CardInsightsModel;
import X.CardMediaModel;
import X.CardMetricsModel;
import X.CardUserModel;
import X.CarouselImageCandidateModel;
import X.CarouselImageVersionsModel;
import X.CarouselItemModel;
import X.CollectionHelpers;
import X.CommonHelpers;
import X.DailyValueModel;
import X.DelegatingComparator;
import X.EmptyItemList;
import X.EmptyLists;
import X.EpisodePodcastPreview;
import X.EpisodeShowModel;
import X.Failure;
import X.FieldHelpers;
import X.FixedItemList;
import X.GraphQLModel;
import X.GraphQLReader;
import X.ImageCandidateModel;
import X.ImageFields;
import X.ImageVersionsModel;
import X.ImpactInsightsModel;
import X.ImpactItem;
import X.ImpactMediaModel;
import X.ImpactMetricsModel;
import X.InsightComparator;
import X.InsightItemsMapper;
import X.InsightMetric;
import X.InsightsDetailData;
import X.InsightsDetailModel;
import X.InsightsFields;
import X.InsightsValues;
import X.IntEnum;
import X.InteractionSeriesModel;
import X.ItemList;
import X.ItemLists;
import X.KeyValue;
import X.LinkClick;
import X.LinkClickModel;
import X.LinkedProfile;
import X.LinkedProfileDetailsModel;
import X.LinkedProfileIconModel;
import X.LinkedProfileModel;
import X.ListHelpers;
import X.MediaPreview;
import X.MediaPreviewFactory;
import X.MetricValue;
import X.ModelHelpers;
import X.NameFields;
import X.NullChecks;
import X.ParamHelpers;
import X.PodcastEpisodeModel;
import X.PodcastInsights;
import X.PodcastMetricsModel;
import X.PodcastPreview;
import X.PodcastShowModel;
import X.PostHeader;
import X.PostInsights;
import X.PostInsightsCardParser;
import X.PostInsightsContinuation;
import X.PostSummaryModel;
import X.PostSummaryParser;
import X.PostViewImpactParser;
import X.ProfileDetails;
import X.ProfileModel;
import X.ProfileResolver;
import X.QueryError;
import X.QueryErrors;
import X.QueryExecutor;
import X.QueryFactory;
import X.QueryOptions;
import X.QueryParams;
import X.QueryParamsFactory;
import X.QueryResult;
import X.QueryRootNames;
import X.ResultChecks;
import X.ResultHelpers;
import X.Results;
import X.Rounding;
import X.SeriesBuilder;
import X.SeriesEntry;
import X.SessionConfigs;
import X.ShowCategory;
import X.ShowPodcastPreview;
import X.SingletonLists;
import X.SourceBreakdownModel;
import X.SourceShare;
import X.Success;
import X.SummaryContinuation;
import X.SuspendCallback;
import X.SuspendMarker;
import X.TextConcat;
import X.TextFormat;
import X.TextNormalizer;
import X.ThumbnailInfo;
import X.TrendDirection;
import X.TrimHelpers;
import X.TypedValueModel;
import X.UrlFields;
import X.ViewImpactContinuation;
import X.ViewSeriesModel;
import X.ViewSource;
import X.ViewsModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class PostInsightsDataSource {
    /**
     * Session passed to every query execution and to the config lookups that decide which optional
     * flags are sent and how linked profiles are resolved. Each fetch method reads it without a
     * null check on first entry, so it has to be assigned before any fetch runs.
     */
    public UserSession userSession;

    /**
     * Builds a show preview from fields read off the show node by numeric key: two integer fields,
     * a string wrapped as a second image URL, an enum turned into text with toString, and three
     * strings. These are combined with the caller's icon URL, count and label. Both podcast
     * branches of fetchPostInsights call it, one with the show under an episode and one with the
     * show directly under insights.
     */
    public static PodcastShowPreviewModel createShowPreviewModel(GraphQLModel show, ImageUrl iconUrl, Integer episodeCount, String largeUrl) {
        int numValue = show.innerData.COt(-1110387601);
        Integer num = new Integer(numValue);
        String fallbackIconUrl = show.innerData.COw(102336295);
        SimpleImageUrl url = new SimpleImageUrl(fallbackIconUrl);
        int num2Value = show.innerData.COt(-437493378);
        Integer num2 = new Integer(num2Value);
        // The enum read is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default, and toString is
        // called directly on whatever comes back.
        String str = show.innerData.COo(ShowCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 537860823).toString();
        String showTitle = show.innerData.C4O(-555950026);
        String category = show.innerData.C4O(-1691880730);
        String episodeTitle = show.innerData.C4O(-54569548);
        // Arguments are positional, so the two integer fields and the three strings must stay in
        // this order to land in the right slots. The two nulls fill slots this preview leaves
        // empty.
        return new PodcastShowPreviewModel(iconUrl, url, null, null, episodeCount, num, num2, largeUrl, str, showTitle, category, episodeTitle);
    }

    /**
     * Maps a TrendDirection to the integer codes that metric values and impact items carry, by
     * ordinal rather than by constant. Ordinal 1 gives IntEnum.FIRST, 2 gives THIRD and 3 gives
     * SECOND. Null, ordinal 0 and any ordinal above 3 give null. Reordering the TrendDirection
     * constants would change this mapping without any compile error, and the save-rate code in
     * fetchPostViewImpact repeats the same mapping inline.
     */
    public static final Integer toTrendType(TrendDirection trend) {
        if (trend == null) {
            return null;
        }
        int ordinal = trend.ordinal();
        if (ordinal == 1) {
            return IntEnum.FIRST;
        }
        if (ordinal == 2) {
            return IntEnum.THIRD;
        }
        if (ordinal != 3) {
            return null;
        }
        return IntEnum.SECOND;
    }

    // A flat trend on a value that rounds to zero is not shown.
    public static Integer resolveTrendType(GraphQLReader reader, Enum trendFallback, double trendValue, int fieldKey) {
        // Reads the trend enum stored at fieldKey, passing trendFallback as the default, then maps
        // it through toTrendType.
        Object obj = reader.C4L(trendFallback, fieldKey);
        Integer trendType = toTrendType((TrendDirection) obj);
        // The == comparison works because toTrendType returns the IntEnum.FIRST object itself. A
        // trendValue whose rounding comes out at 0.0, such as 0.0 itself, drops a FIRST trend. Any
        // other trend code, or a value that rounds away from zero, passes through unchanged.
        if (trendType == IntEnum.FIRST && Rounding.round(0, trendValue) == 0.0d) {
            return null;
        }
        return trendType;
    }

    /**
     * Keeps the nodes whose type string equals BreakdownTypes.nameOf(num), in list order, and
     * turns each kept node into a point built from two of its integer fields. An empty list, or
     * one with no node of that type, yields an empty list. fetchPostInsights calls this once for
     * each of the type codes FIRST, SECOND and THIRD on the same typed-value nodes, so a node
     * whose type matches none of those codes is left out of every result.
     */
    public static final ItemList buildBreakdownByType(final Integer num, List list) {
        ArrayList filtered = CommonHelpers.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (NullChecks.areEqual(FieldHelpers.getType((GraphQLModel) next), BreakdownTypes.nameOf(num))) {
                filtered.add(next);
            }
        }
        // Sized from the filtered list, because exactly one point is added for each kept node.
        AbstractCollection points = CommonHelpers.newArrayListFor(filtered);
        Iterator it2 = filtered.iterator();
        while (it2.hasNext()) {
            GraphQLModel model = ModelHelpers.nextModel(it2);
            points.add(InsightsValues.pointOf(model.innerData.B0M(1413788447), model.innerData.B0M(111972721)));
        }
        // Copies the points into the ItemList type that BreakdownGroup expects.
        return ItemLists.copyOf(points);
    }

    /**
     * Runs the post-insights card query for mediaId. It returns a Results success holding a
     * PostInsights, or a Failure holding an Exception. While the query is pending it returns
     * COROUTINE_SUSPENDED instead. The first call (label 0) builds parameters and starts the
     * query. The resumed call (label 1) takes the query result from the continuation and restores
     * the id from it. Missing root data or a missing media node become Failures with the id in the
     * message. A query Failure is converted through QueryErrors.
     */
    public final Object fetchPostInsights(String mediaId, SuspendCallback continuation) {
        // Kept in its own variable so the resumed call can replace it with the id saved in the
        // continuation, which keeps both error messages below naming the right post.
        String requestedId = mediaId;
        PostInsightsContinuation cont;
        int flags;
        // Reuses the continuation when resuming after suspension.
        if (continuation instanceof PostInsightsContinuation && (cont = (PostInsightsContinuation) continuation).$t == 4 && ((flags = cont.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit that marks a resume, so a label of
            // 0x80000001 becomes 1. The $t check against 4 keeps a continuation of the same class
            // but another kind from being reused here.
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            // A fresh continuation receives 4, the value the reuse check above compares $t
            // against. The wrapped caller continuation is kept so the result can be handed back
            // up.
            cont = new PostInsightsContinuation(this, continuation, 4, 42);
        }
        // On a resumed call, result is the value the executor resumed with. It is passed through
        // throwOnFailure in both branches before anything else reads it.
        Object result = cont.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            // Only labels 0 and 1 are ever set by this method, so any other label means an illegal
            // resume and throws.
            if (label != 1) {
                throw CommonHelpers.illegalResume();
            }
            // Restores the id saved before suspending, so the resumed path does not depend on the
            // mediaId argument.
            requestedId = (String) cont.savedPostId;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // Locale.US keeps the yyyy-MM-dd output in ASCII digits whatever the device locale,
            // because these strings go straight into the query variables.
            Locale locale = Locale.US;
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
            Calendar calendar = Calendar.getInstance();
            String endDate = dateFormat.format(calendar.getTime());
            // Field 6 is Calendar.DAY_OF_YEAR, so the start date is 89 days before today and the
            // inclusive range covers 90 calendar days. For example, if today is day 100 of the
            // year, the start date is day 11. The end date is formatted first because add changes
            // the calendar in place.
            calendar.add(6, -89);
            String startDate = dateFormat.format(calendar.getTime());
            UserSession session = userSession;
            // Both flags come from session config lookups keyed by fixed numbers, and both are
            // sent as boolean query variables. They are not stored in the continuation, because
            // nothing after the query reads them again.
            boolean includePodcastInsights = CommonHelpers.getBoolean(CommonHelpers.getMobileConfig(session, false), 36325501951627359L);
            boolean includeFirst24Hours = CommonHelpers.getBoolean(SessionConfigs.get(session, false), 36329423256773954L);
            QueryParams params = CommonHelpers.newQueryParams();
            QueryParams extensions = CommonHelpers.newQueryParams();
            // mediaId is checked before use, then sent as both the post id and the media id
            // variables.
            NullChecks.checkParameter(mediaId, 0);
            params.put("post_id", mediaId);
            params.put("media_id", mediaId);
            // Adds the 90-day range computed above, with the device's current timezone alongside
            // it.
            InsightsFields.putDateRange(params, startDate, endDate);
            params.put("timezone", InsightsValues.currentTimezone());
            ParamHelpers.putBoolean(params, "include_podcast_insights", includePodcastInsights);
            ParamHelpers.putBoolean(params, "include_first_24_hours", includeFirst24Hours);
            // The id and label 1 are stored before the query runs. If execute suspends, the
            // resumed call then lands in the label 1 branch with the id available. Setting them
            // after the call would be too late, because a suspended call returns before reaching
            // that point.
            cont.savedPostId = mediaId;
            cont.label = 1;
            QueryOptions options = ModelHelpers.defaultQueryOptions();
            Map paramsCopy = params.getParamsCopy();
            Map extensionsCopy = extensions.getParamsCopy();
            PostInsightsCardParser parser = PostInsightsCardParser.INSTANCE;
            ArrayList fragments = CommonHelpers.newArrayList();
            // The continuation goes to the executor so it can resume this method with the parsed
            // result. The card parser turns the response into the root model read below.
            result = QueryExecutor.execute(QueryFactory.create(options, "BarcelonaPostInsightsCardQuery", QueryRootNames.get(7), fragments, paramsCopy,
                    extensionsCopy, parser), session, cont);
            // The suspension marker is returned to the caller unchanged, and work continues later
            // in the label 1 branch.
            if (result == suspended) {
                return suspended;
            }
        }
        // From here both the first and the resumed call share the same handling. A Success is
        // parsed, a Failure is converted, and anything else throws.
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof Success) {
            GraphQLModel root = ResultHelpers.getData(queryResult);
            // A successful query with no data becomes a Failure naming the requested id, not a
            // success with empty insights.
            if (root == null) {
                String message = TextConcat.concat("BarcelonaPostInsightsCardQuery returned no data for ", requestedId);
                Exception exception = new Exception(message);
                return new Failure(exception);
            }
            // Cached lookups hold CachedNull.INSTANCE for fields known to be absent.
            GraphQLData dataFields = root.innerData;
            Class dataClass = root.getClass();
            // Every nested node is read the same way. A non-null BTN result is an already cached
            // model, or CachedNull mapped back to null. A null result means the node has not been
            // read yet, so the raw data is fetched with C4R, wrapped in its model class when
            // present, and stored with EP8 under the same key and class so later reads hit the
            // cache.
            Object cachedMedia = dataFields.BTN(1842078924, dataClass);
            CardMediaModel mediaModel = null;
            if (cachedMedia != null) {
                if (cachedMedia == CachedNull.INSTANCE) {
                    cachedMedia = null;
                }
            } else {
                GraphQLData data = dataFields.C4R(1842078924);
                if (data != null) {
                    mediaModel = new CardMediaModel(data);
                }
                cachedMedia = mediaModel;
                dataFields.EP8(dataClass, mediaModel, 1842078924);
            }
            GraphQLModel media = (GraphQLModel) cachedMedia;
            // The header, metrics and podcast data are all read from media or from nodes under it,
            // so without a media node the whole fetch fails.
            if (media == null) {
                String message = TextConcat.concat("BarcelonaPostInsightsCardQuery returned no media for ", requestedId);
                Exception exception = new Exception(message);
                return new Failure(exception);
            }
            GraphQLData userLookupData = media.innerData;
            Class mediaClass = media.getClass();
            // The user, insights, carousel, attachment, image-version and caption lookups all hang
            // off media and pass media's class to the cache calls.
            Object cachedUser = userLookupData.BTN(3599307, mediaClass);
            CardUserModel userModel = null;
            if (cachedUser != null) {
                if (cachedUser == CachedNull.INSTANCE) {
                    cachedUser = null;
                }
            } else {
                GraphQLData data = userLookupData.C4R(3599307);
                if (data != null) {
                    userModel = new CardUserModel(data);
                }
                cachedUser = userModel;
                userLookupData.EP8(mediaClass, userModel, 3599307);
            }
            // A missing user is allowed. The header later falls back to an empty username, no
            // profile picture and no verified badge.
            GraphQLModel user = (GraphQLModel) cachedUser;
            GraphQLData insightsLookupData = media.innerData;
            Object cachedInsights = insightsLookupData.BTN(-1198382791, mediaClass);
            CardInsightsModel insightsModel = null;
            if (cachedInsights != null) {
                if (cachedInsights == CachedNull.INSTANCE) {
                    cachedInsights = null;
                }
            } else {
                GraphQLData data = insightsLookupData.C4R(-1198382791);
                if (data != null) {
                    insightsModel = new CardInsightsModel(data);
                }
                cachedInsights = insightsModel;
                insightsLookupData.EP8(mediaClass, insightsModel, -1198382791);
            }
            // insights may be null. Each later use checks it and falls back to zero stats, no
            // detail, no podcast data, no card metrics and no linked profile.
            GraphQLModel insights = (GraphQLModel) cachedInsights;
            GraphQLData carouselLookupData = media.innerData;
            Object cachedCarousel = carouselLookupData.BTN(-364794811, mediaClass);
            if (cachedCarousel != null) {
                if (cachedCarousel == CachedNull.INSTANCE) {
                    cachedCarousel = null;
                }
            } else {
                // List fields are read with C4J and cached as an ImmutableList of item models. A
                // null raw list is cached as null, so a missing carousel and an empty one both end
                // up with no first item below.
                AbstractCollection rawItems = carouselLookupData.C4J(-364794811);
                if (rawItems != null) {
                    AbstractCollection itemModels = CommonHelpers.newArrayListFor(rawItems);
                    Iterator iterator = rawItems.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CommonHelpers.nextData(iterator);
                        itemModels.add(new CarouselItemModel(data));
                    }
                    cachedCarousel = ImmutableList.copyOf(itemModels);
                } else {
                    cachedCarousel = null;
                }
                carouselLookupData.EP8(mediaClass, cachedCarousel, -364794811);
            }
            ImmutableList carouselItems = (ImmutableList) cachedCarousel;
            GraphQLModel firstCarouselItem;
            if (carouselItems != null) {
                // Only the first carousel item is used. It supplies the fallback thumbnail when
                // the media's own image candidates give none.
                firstCarouselItem = (GraphQLModel) CollectionHelpers.firstOrNull(carouselItems);
            } else {
                firstCarouselItem = null;
            }
            GraphQLData attachmentLookupData = media.innerData;
            Object cachedAttachment = attachmentLookupData.BTN(-1436406007, mediaClass);
            AttachmentModel attachmentModel = null;
            if (cachedAttachment != null) {
                if (cachedAttachment == CachedNull.INSTANCE) {
                    cachedAttachment = null;
                }
            } else {
                GraphQLData data = attachmentLookupData.C4R(-1436406007);
                if (data != null) {
                    attachmentModel = new AttachmentModel(data);
                }
                cachedAttachment = attachmentModel;
                attachmentLookupData.EP8(mediaClass, attachmentModel, -1436406007);
            }
            AttachmentModel attachment = (AttachmentModel) cachedAttachment;
            GraphQLData imageVersionsLookupData = media.innerData;
            Object cachedImageVersions = imageVersionsLookupData.BTN(-1876344045, mediaClass);
            ImageVersionsModel imageVersionsModel = null;
            if (cachedImageVersions != null) {
                if (cachedImageVersions == CachedNull.INSTANCE) {
                    cachedImageVersions = null;
                }
            } else {
                GraphQLData data = imageVersionsLookupData.C4R(-1876344045);
                if (data != null) {
                    imageVersionsModel = new ImageVersionsModel(data);
                }
                cachedImageVersions = imageVersionsModel;
                imageVersionsLookupData.EP8(mediaClass, imageVersionsModel, -1876344045);
            }
            GraphQLModel imageVersions = (GraphQLModel) cachedImageVersions;
            ThumbnailInfo thumbnail;
            // The post thumbnail comes from the first candidate in the media's image versions. It
            // is null unless the image versions node and the candidate list exist, the list has a
            // first entry, and that entry has a URL.
            if (imageVersions != null) {
                GraphQLData candidatesLookupData = imageVersions.innerData;
                Class imageVersionsClass = imageVersions.getClass();
                Object cachedCandidates = candidatesLookupData.BTN(-1411310768, imageVersionsClass);
                if (cachedCandidates != null) {
                    if (cachedCandidates == CachedNull.INSTANCE) {
                        cachedCandidates = null;
                    }
                } else {
                    AbstractCollection rawCandidates = candidatesLookupData.C4J(-1411310768);
                    if (rawCandidates != null) {
                        AbstractCollection candidateModels = CommonHelpers.newArrayListFor(rawCandidates);
                        Iterator iterator = rawCandidates.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CommonHelpers.nextData(iterator);
                            candidateModels.add(new ImageCandidateModel(data));
                        }
                        cachedCandidates = ImmutableList.copyOf(candidateModels);
                    } else {
                        cachedCandidates = null;
                    }
                    candidatesLookupData.EP8(imageVersionsClass, cachedCandidates, -1411310768);
                }
                ImmutableList candidates = (ImmutableList) cachedCandidates;
                if (candidates != null) {
                    GraphQLModel firstCandidate = (GraphQLModel) CollectionHelpers.firstOrNull(candidates);
                    if (firstCandidate != null) {
                        String candidateUrl = UrlFields.getUrl(firstCandidate);
                        if (candidateUrl != null) {
                            // Width and height come from the media node, not from the candidate.
                            // They give an aspect ratio only when both are positive: 1080 by 1350
                            // gives 0.8, while a zero or negative side leaves the ratio null. The
                            // short-circuit && means height is read only after width has passed.
                            Number width = FieldHelpers.getInteger(media.innerData, 1933097432);
                            Number height = FieldHelpers.getInteger(media.innerData, -636516523);
                            int widthValue = width.intValue();
                            int heightValue;
                            Float aspectRatio;
                            if (widthValue > 0 && (heightValue = height.intValue()) > 0) {
                                aspectRatio = (float) widthValue / heightValue;
                            } else {
                                aspectRatio = null;
                            }
                            thumbnail = new ThumbnailInfo();
                            thumbnail.url = candidateUrl;
                            thumbnail.aspectRatio = aspectRatio;
                            // The volatile write after the fields are set orders those stores
                            // ahead of any later store under the Java memory model. The other
                            // built objects below are followed by the same write.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            thumbnail = null;
                        }
                    } else {
                        thumbnail = null;
                    }
                } else {
                    thumbnail = null;
                }
            } else {
                thumbnail = null;
            }
            ThumbnailInfo carouselThumbnail;
            // Repeats the media thumbnail steps on the first carousel item, using that item's own
            // width and height and the carousel model classes. A finished thumbnail leaves the
            // labeled block early. Any missing node, empty candidate list or null URL falls
            // through to the null at the end.
            carouselThumbnailResolved: {
                if (firstCarouselItem != null) {
                    GraphQLData carouselImagesLookupData = firstCarouselItem.innerData;
                    Class carouselItemClass = firstCarouselItem.getClass();
                    // Uses the same key as the media's image versions, but reads and caches
                    // against the carousel item's data and class.
                    Object cachedCarouselImages = carouselImagesLookupData.BTN(-1876344045, carouselItemClass);
                    CarouselImageVersionsModel carouselImagesModel = null;
                    if (cachedCarouselImages != null) {
                        if (cachedCarouselImages == CachedNull.INSTANCE) {
                            cachedCarouselImages = null;
                        }
                    } else {
                        GraphQLData data = carouselImagesLookupData.C4R(-1876344045);
                        if (data != null) {
                            carouselImagesModel = new CarouselImageVersionsModel(data);
                        }
                        cachedCarouselImages = carouselImagesModel;
                        carouselImagesLookupData.EP8(carouselItemClass, carouselImagesModel, -1876344045);
                    }
                    GraphQLModel carouselImages = (GraphQLModel) cachedCarouselImages;
                    if (carouselImages != null) {
                        GraphQLData carouselCandidatesLookupData = carouselImages.innerData;
                        Class carouselImagesClass = carouselImages.getClass();
                        Object cachedCarouselCandidates = carouselCandidatesLookupData.BTN(-1411310768, carouselImagesClass);
                        if (cachedCarouselCandidates != null) {
                            if (cachedCarouselCandidates == CachedNull.INSTANCE) {
                                cachedCarouselCandidates = null;
                            }
                        } else {
                            AbstractCollection rawCandidates = carouselCandidatesLookupData.C4J(-1411310768);
                            if (rawCandidates != null) {
                                AbstractCollection candidateModels = CommonHelpers.newArrayListFor(rawCandidates);
                                Iterator iterator = rawCandidates.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLData data = CommonHelpers.nextData(iterator);
                                    candidateModels.add(new CarouselImageCandidateModel(data));
                                }
                                cachedCarouselCandidates = ImmutableList.copyOf(candidateModels);
                            } else {
                                cachedCarouselCandidates = null;
                            }
                            carouselCandidatesLookupData.EP8(carouselImagesClass, cachedCarouselCandidates, -1411310768);
                        }
                        ImmutableList carouselCandidates = (ImmutableList) cachedCarouselCandidates;
                        if (carouselCandidates != null) {
                            GraphQLModel firstCarouselCandidate = (GraphQLModel) CollectionHelpers.firstOrNull(carouselCandidates);
                            if (firstCarouselCandidate != null) {
                                String candidateUrl = UrlFields.getUrl(firstCarouselCandidate);
                                if (candidateUrl != null) {
                                    Number width = FieldHelpers.getInteger(firstCarouselItem.innerData, 1933097432);
                                    Number height = FieldHelpers.getInteger(firstCarouselItem.innerData, -636516523);
                                    int widthValue = width.intValue();
                                    int heightValue;
                                    Float aspectRatio;
                                    if (widthValue > 0 && (heightValue = height.intValue()) > 0) {
                                        aspectRatio = (float) widthValue / heightValue;
                                    } else {
                                        aspectRatio = null;
                                    }
                                    carouselThumbnail = new ThumbnailInfo();
                                    carouselThumbnail.url = candidateUrl;
                                    carouselThumbnail.aspectRatio = aspectRatio;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    break carouselThumbnailResolved;
                                }
                            }
                        }
                    }
                }
                carouselThumbnail = null;
            }
            String attachmentTitle;
            String attachmentImageUrl;
            String attachmentImageName;
            Integer attachmentWidth;
            Integer attachmentHeight;
            // The nested labeled blocks resolve five attachment values in turn: title, image URL,
            // image name, width and height. Each value after the title follows the chain
            // attachment, image container, image. A null at any step sets that value to null and
            // moves on to the next one. When attachment itself is null, every value ends up null
            // without touching it.
            heightResolved: {
                heightLookup: {
                    widthResolved: {
                        widthLookup: {
                            nameResolved: {
                                nameLookup: {
                                    imageUrlResolved: {
                                        if (attachment != null) {
                                            // The title needs only the attachment. The image URL
                                            // also needs the container and the image, and a
                                            // success skips the null assignment below.
                                            attachmentTitle = attachment.innerData.C4O(1329489265);
                                            AttachmentImageContainer imageContainer = attachment.getImageContainer();
                                            if (imageContainer != null) {
                                                AttachmentImageModel image = imageContainer.getImage();
                                                if (image != null) {
                                                    attachmentImageUrl = UrlFields.getUrl(image);
                                                    break imageUrlResolved;
                                                }
                                            }
                                        } else {
                                            attachmentTitle = null;
                                        }
                                        // Reached when the URL could not be read. With no
                                        // attachment, the name lookup is skipped and goes straight
                                        // to its null assignment.
                                        attachmentImageUrl = null;
                                        if (attachment == null) {
                                            break nameLookup;
                                        }
                                    }
                                    AttachmentImageContainer imageContainer = attachment.getImageContainer();
                                    if (imageContainer != null) {
                                        GraphQLModel image = imageContainer.getImage();
                                        if (image != null) {
                                            attachmentImageName = image.innerData.C4O(3645340);
                                            break nameResolved;
                                        }
                                    }
                                }
                                // The same pattern then gives width and height. Each lookup
                                // fetches the container and image again instead of reusing the
                                // earlier ones.
                                attachmentImageName = null;
                                if (attachment == null) {
                                    break widthLookup;
                                }
                            }
                            AttachmentImageContainer imageContainer = attachment.getImageContainer();
                            if (imageContainer != null) {
                                GraphQLModel image = imageContainer.getImage();
                                if (image != null) {
                                    attachmentWidth = FieldHelpers.getInteger(image.innerData, 113126854);
                                    break widthResolved;
                                }
                            }
                        }
                        attachmentWidth = null;
                        if (attachment == null) {
                            break heightLookup;
                        }
                    }
                    AttachmentImageContainer imageContainer = attachment.getImageContainer();
                    if (imageContainer != null) {
                        GraphQLModel image = imageContainer.getImage();
                        if (image != null) {
                            attachmentHeight = FieldHelpers.getInteger(image.innerData, -1221029593);
                            break heightResolved;
                        }
                    }
                }
                attachmentHeight = null;
            }
            // The factory always receives all five values, even when all are null. The preview
            // choice below works whether or not it returns null.
            MediaPreview attachmentPreview = MediaPreviewFactory.create(attachmentWidth, attachmentHeight, attachmentTitle, attachmentImageUrl, attachmentImageName);
            // The attachment preview is only used when the post has no thumbnail.
            MediaPreview preview;
            // Selection order: the media thumbnail wins, then the carousel thumbnail, and only
            // when both are missing can the attachment preview fill preview. As a result, the
            // header never carries both a thumbnail and a preview.
            if (thumbnail == null) {
                thumbnail = carouselThumbnail;
                if (carouselThumbnail == null) {
                    thumbnail = null;
                    preview = null;
                    if (attachmentPreview != null) {
                        preview = attachmentPreview;
                    }
                } else {
                    preview = null;
                }
            } else {
                preview = null;
            }
            String username;
            String profilePictureUrl;
            // A missing user, or a user with no username, gives an empty username rather than
            // null. The profile picture is still read from the user when only the username is
            // missing.
            if (user == null || (username = user.innerData.C4O(-265713450)) == null) {
                username = "";
                if (user == null) {
                    profilePictureUrl = null;
                } else {
                    profilePictureUrl = user.innerData.C4O(1782139044);
                }
            } else {
                profilePictureUrl = user.innerData.C4O(1782139044);
            }
            // Verification defaults to false when there is no user.
            boolean isVerified = user != null ? user.innerData.B0I(1565553213) : false;
            // The taken-at field is read here as a double for the header and again below as a
            // long, which is the base for the daily points and both series.
            double takenAtValue = media.innerData.B0N(-643954005);
            Double takenAt = new Double(takenAtValue);
            GraphQLData captionLookupData = media.innerData;
            Object cachedCaption = captionLookupData.BTN(552573414, mediaClass);
            CardCaptionModel captionModel = null;
            if (cachedCaption != null) {
                if (cachedCaption == CachedNull.INSTANCE) {
                    cachedCaption = null;
                }
            } else {
                GraphQLData data = captionLookupData.C4R(552573414);
                if (data != null) {
                    captionModel = new CardCaptionModel(data);
                }
                cachedCaption = captionModel;
                captionLookupData.EP8(mediaClass, captionModel, 552573414);
            }
            GraphQLModel caption = (GraphQLModel) cachedCaption;
            // Caption text stays null when the media has no caption node.
            String captionText = caption != null ? caption.innerData.C4O(3556653) : null;
            String thumbnailUrl;
            Float thumbnailAspectRatio;
            if (thumbnail != null) {
                thumbnailUrl = thumbnail.url;
                thumbnailAspectRatio = thumbnail.aspectRatio;
            } else {
                thumbnailUrl = null;
                thumbnailAspectRatio = null;
            }
            // The two media stats always come from the media node. The two insights stats fall
            // back to 0 when there is no insights node.
            int mediaStat = media.innerData.B0M(-792455577);
            int insightsStat = insights != null ? insights.innerData.B0M(345297956) : 0;
            int mediaSecondaryStat = media.innerData.B0M(874867614);
            int insightsSecondaryStat;
            InsightsDetailData insightsDetail;
            if (insights != null) {
                insightsSecondaryStat = insights.innerData.B0M(1456374940);
                GraphQLData detailLookupData = insights.innerData;
                Class insightsClass = insights.getClass();
                Object cachedDetail = detailLookupData.BTN(1125241745, insightsClass);
                InsightsDetailModel detailModel = null;
                if (cachedDetail != null) {
                    if (cachedDetail == CachedNull.INSTANCE) {
                        cachedDetail = null;
                    }
                } else {
                    GraphQLData data = detailLookupData.C4R(1125241745);
                    if (data != null) {
                        detailModel = new InsightsDetailModel(data);
                    }
                    cachedDetail = detailModel;
                    detailLookupData.EP8(insightsClass, detailModel, 1125241745);
                }
                GraphQLModel detail = (GraphQLModel) cachedDetail;
                if (detail != null) {
                    // The data under the detail node is wrapped directly into InsightsDetailData.
                    // Without insights or detail, insightsDetail stays null.
                    GraphQLData data = detail.innerData.ERm_2(2007639499);
                    insightsDetail = new InsightsDetailData(data);
                } else {
                    insightsDetail = null;
                }
            } else {
                insightsSecondaryStat = 0;
                insightsDetail = null;
            }
            // The mapper receives null when there is no detail. Its result is checked before being
            // stored as the header's insight items.
            ItemList insightItems = InsightItemsMapper.map(insightsDetail);
            NullChecks.checkList(insightItems);
            // The header collects user, caption, thumbnail, stats, preview and insight items.
            // Thumbnail URL and aspect ratio stay null when only the attachment preview is
            // available.
            PostHeader header = new PostHeader();
            header.username = username;
            header.profilePictureUrl = profilePictureUrl;
            header.isVerified = isVerified;
            header.takenAt = takenAt;
            header.captionText = captionText;
            header.thumbnailUrl = thumbnailUrl;
            header.thumbnailAspectRatio = thumbnailAspectRatio;
            header.mediaStat = mediaStat;
            header.insightsStat = insightsStat;
            header.mediaSecondaryStat = mediaSecondaryStat;
            header.insightsSecondaryStat = insightsSecondaryStat;
            header.preview = preview;
            header.insightItems = insightItems;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            GraphQLModel cardMetrics;
            PodcastInsights podcastInsights;
            // Podcast data exists only with an insights node. An episode node gives an episode
            // preview built around its show. Failing that, a show node gives a show preview. If
            // neither exists, there is no preview. The card metrics read here are also used later
            // for sources and metrics.
            if (insights != null) {
                GraphQLData metricsLookupData = insights.innerData;
                Class insightsClass = insights.getClass();
                Object cachedMetrics = metricsLookupData.BTN(1765835930, insightsClass);
                CardMetricsModel metricsModel = null;
                if (cachedMetrics != null) {
                    if (cachedMetrics == CachedNull.INSTANCE) {
                        cachedMetrics = null;
                    }
                } else {
                    GraphQLData data = metricsLookupData.C4R(1765835930);
                    if (data != null) {
                        metricsModel = new CardMetricsModel(data);
                    }
                    cachedMetrics = metricsModel;
                    metricsLookupData.EP8(insightsClass, metricsModel, 1765835930);
                }
                cardMetrics = (GraphQLModel) cachedMetrics;
                GraphQLData episodeLookupData = insights.innerData;
                Object cachedEpisode = episodeLookupData.BTN(-1229825511, insightsClass);
                PodcastEpisodeModel podcastEpisodeModel = null;
                if (cachedEpisode != null) {
                    if (cachedEpisode == CachedNull.INSTANCE) {
                        cachedEpisode = null;
                    }
                } else {
                    GraphQLData data = episodeLookupData.C4R(-1229825511);
                    if (data != null) {
                        podcastEpisodeModel = new PodcastEpisodeModel(data);
                    }
                    cachedEpisode = podcastEpisodeModel;
                    episodeLookupData.EP8(insightsClass, podcastEpisodeModel, -1229825511);
                }
                GraphQLModel episode = (GraphQLModel) cachedEpisode;
                Object previewValue;
                PodcastPreview podcastPreview;
                if (episode != null) {
                    GraphQLData showLookupData = episode.innerData;
                    Class episodeClass = episode.getClass();
                    Object cachedShow = showLookupData.BTN(-1692017399, episodeClass);
                    Object showValue;
                    if (cachedShow != null) {
                        // Unlike the other lookups, the show under an episode is read with COz and
                        // wrapped in EpisodeShowModel with no null branch. A cached hit goes
                        // through unwrapCached instead of the CachedNull check.
                        showValue = CommonHelpers.unwrapCached(cachedShow);
                    } else {
                        GraphQLData data = showLookupData.COz(-1692017399);
                        showValue = new EpisodeShowModel(data);
                        showLookupData.EP8(episodeClass, showValue, -1692017399);
                    }
                    GraphQLModel show = (GraphQLModel) showValue;
                    String showLabel = show.innerData.C4O(2036780306);
                    String showImageUrl = ImageFields.getImageUrl(show);
                    // The show's image URL is wrapped only when present, so the preview gets null
                    // rather than a wrapper around a missing URL. The same key is read for the
                    // label on the episode node below.
                    PodcastShowPreviewModel showModel = createShowPreviewModel(show, showImageUrl != null ? new SimpleImageUrl(showImageUrl) : null,
                            FieldHelpers.getInteger(show.innerData, -1249281720), showLabel);
                    String episodeLabel = episode.innerData.C4O(2036780306);
                    String episodeTitle = episode.innerData.COw(1616575055);
                    String episodeDescription = episode.innerData.COw(-1194771157);
                    String episodeImageUrl = ImageFields.getImageUrl(episode);
                    SimpleImageUrl episodeImage = episodeImageUrl != null ? new SimpleImageUrl(episodeImageUrl) : null;
                    // The count reads the same key as the show's count passed above, but from the
                    // episode node.
                    int episodeCountValue = episode.innerData.COt(-1249281720);
                    Integer episodeCount = new Integer(episodeCountValue);
                    String episodeUrl = episode.innerData.COw(-1369557510);
                    // Slots that the episode preview does not fill are passed as null, in
                    // constructor order.
                    PodcastEpisodePreviewModel episodeModel = new PodcastEpisodePreviewModel(showModel, episodeImage, null, null, episodeCount,
                            episodeLabel, episodeTitle, episodeDescription, episodeUrl, null);
                    previewValue = new EpisodePodcastPreview(episodeModel);
                    podcastPreview = (PodcastPreview) previewValue;
                } else {
                    GraphQLData showLookupData = insights.innerData;
                    Object cachedShow = showLookupData.BTN(2041737557, insightsClass);
                    PodcastShowModel showNodeModel = null;
                    if (cachedShow != null) {
                        if (cachedShow == CachedNull.INSTANCE) {
                            cachedShow = null;
                        }
                    } else {
                        GraphQLData data = showLookupData.C4R(2041737557);
                        if (data != null) {
                            showNodeModel = new PodcastShowModel(data);
                        }
                        cachedShow = showNodeModel;
                        showLookupData.EP8(insightsClass, showNodeModel, 2041737557);
                    }
                    GraphQLModel showNode = (GraphQLModel) cachedShow;
                    if (showNode == null) {
                        podcastPreview = null;
                    } else {
                        String showLabel = showNode.innerData.C4O(2036780306);
                        String showImageUrl = ImageFields.getImageUrl(showNode);
                        PodcastShowPreviewModel showModel = createShowPreviewModel(showNode, showImageUrl != null ? new SimpleImageUrl(showImageUrl) : null,
                                FieldHelpers.getInteger(showNode.innerData, -1249281720), showLabel);
                        previewValue = new ShowPodcastPreview(showModel);
                        podcastPreview = (PodcastPreview) previewValue;
                    }
                }
                Integer primaryCount;
                Integer secondaryCount;
                // Both podcast counts come from a podcast metrics node under the card metrics. A
                // missing node at either level leaves both counts null.
                if (cardMetrics != null) {
                    GraphQLData podcastMetricsLookupData = cardMetrics.innerData;
                    Class cardMetricsClass = cardMetrics.getClass();
                    Object cachedPodcastMetrics = podcastMetricsLookupData.BTN(-1049032010, cardMetricsClass);
                    PodcastMetricsModel podcastMetricsModel = null;
                    if (cachedPodcastMetrics != null) {
                        if (cachedPodcastMetrics == CachedNull.INSTANCE) {
                            cachedPodcastMetrics = null;
                        }
                    } else {
                        GraphQLData data = podcastMetricsLookupData.C4R(-1049032010);
                        if (data != null) {
                            podcastMetricsModel = new PodcastMetricsModel(data);
                        }
                        cachedPodcastMetrics = podcastMetricsModel;
                        podcastMetricsLookupData.EP8(cardMetricsClass, podcastMetricsModel, -1049032010);
                    }
                    GraphQLModel podcastMetrics = (GraphQLModel) cachedPodcastMetrics;
                    if (podcastMetrics != null) {
                        primaryCount = FieldHelpers.getInteger(podcastMetrics.innerData, -936333603);
                        secondaryCount = FieldHelpers.getInteger(podcastMetrics.innerData, 1910587537);
                    } else {
                        primaryCount = null;
                        secondaryCount = null;
                    }
                } else {
                    primaryCount = null;
                    secondaryCount = null;
                }
                // PodcastInsights is built when at least one of the preview and the two counts
                // exists. Otherwise podcastInsights stays null rather than becoming an empty
                // object.
                if (podcastPreview != null || primaryCount != null || secondaryCount != null) {
                    podcastInsights = new PodcastInsights();
                    podcastInsights.preview = podcastPreview;
                    podcastInsights.primaryCount = primaryCount;
                    podcastInsights.secondaryCount = secondaryCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    podcastInsights = null;
                }
            } else {
                cardMetrics = null;
                podcastInsights = null;
            }
            GraphQLModel sourceBreakdown;
            int totalSourceViews;
            // The source breakdown and its total also hang off the card metrics. Without either,
            // the total is 0, which yields no source shares below.
            if (cardMetrics != null) {
                GraphQLData sourceLookupData = cardMetrics.innerData;
                Class cardMetricsClass = cardMetrics.getClass();
                Object cachedSources = sourceLookupData.BTN(-403399918, cardMetricsClass);
                SourceBreakdownModel sourcesModel = null;
                if (cachedSources != null) {
                    if (cachedSources == CachedNull.INSTANCE) {
                        cachedSources = null;
                    }
                } else {
                    GraphQLData data = sourceLookupData.C4R(-403399918);
                    if (data != null) {
                        sourcesModel = new SourceBreakdownModel(data);
                    }
                    cachedSources = sourcesModel;
                    sourceLookupData.EP8(cardMetricsClass, sourcesModel, -403399918);
                }
                sourceBreakdown = (GraphQLModel) cachedSources;
                if (sourceBreakdown != null) {
                    totalSourceViews = sourceBreakdown.innerData.B0M(110549828);
                } else {
                    totalSourceViews = 0;
                }
            } else {
                sourceBreakdown = null;
                totalSourceViews = 0;
            }
            // Pairs eight view sources with their counts. Each count is null when there is no
            // breakdown node. This list order is only the input order, because the shares are
            // sorted afterwards.
            List sourceCounts = Arrays.asList(new KeyValue[]{CommonHelpers.keyValue(ViewSource.FEED,
                    sourceBreakdown != null ? FieldHelpers.getInteger(sourceBreakdown.innerData, 285527156) : null),
                    CommonHelpers.keyValue(ViewSource.PROFILE, sourceBreakdown != null ? FieldHelpers.getInteger(sourceBreakdown.innerData, -1524028653) : null),
                    CommonHelpers.keyValue(ViewSource.SEARCH, sourceBreakdown != null ? FieldHelpers.getInteger(sourceBreakdown.innerData, 285914854) : null),
                    CommonHelpers.keyValue(ViewSource.ACTIVITY, sourceBreakdown != null ? FieldHelpers.getInteger(sourceBreakdown.innerData, -1863735624) : null),
                    CommonHelpers.keyValue(ViewSource.INSTAGRAM, sourceBreakdown != null ? FieldHelpers.getInteger(sourceBreakdown.innerData, 1738702981) : null),
                    CommonHelpers.keyValue(ViewSource.FACEBOOK, sourceBreakdown != null ? FieldHelpers.getInteger(sourceBreakdown.innerData, -1066953817) : null),
                    CommonHelpers.keyValue(ViewSource.LOGGED_OUT, sourceBreakdown != null ? FieldHelpers.getInteger(sourceBreakdown.innerData, 518669073) : null),
                    CommonHelpers.keyValue(ViewSource.OTHER, sourceBreakdown != null ? FieldHelpers.getInteger(sourceBreakdown.innerData, -284840886) : null)});
            ItemList sourceShares;
            // A total of zero or less returns the shared empty list instead of dividing by it.
            if (totalSourceViews <= 0) {
                sourceShares = EmptyItemList.INSTANCE;
            } else {
                AbstractCollection shares = CommonHelpers.newArrayList();
                for (KeyValue entry : (List<KeyValue>) sourceCounts) {
                    ViewSource source = (ViewSource) entry.key;
                    Number count = (Number) entry.value;
                    // Null and non-positive counts are skipped, so sources with no views get no
                    // share. Each share is its count over the total: 30 of 120 gives 0.25. The
                    // shares need not add up to 1 when the per-source counts do not sum to the
                    // total.
                    if (count != null) {
                        int countValue = count.intValue();
                        if (countValue > 0) {
                            NullChecks.checkParameter(source, 0);
                            SourceShare share = new SourceShare();
                            share.source = source;
                            share.fraction = (double) countValue / totalSourceViews;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            shares.add(share);
                        }
                    }
                }
                // The order of the shares comes from InsightComparator(24) before they are copied
                // into an ItemList.
                sourceShares = ItemLists.copyOf(CollectionHelpers.sortedWith(shares, new InsightComparator(24)));
            }
            InsightMetric viewsMetric = InsightMetric.VIEWS;
            Double views;
            TrendDirection viewsTrend;
            // Views come from a views node under the card metrics, but the views trend is read
            // from the card metrics itself. With card metrics present and no views node, views is
            // null and the trend is still read. Without card metrics, both are null.
            viewsTrendResolved: {
                viewsResolved: {
                    if (cardMetrics != null) {
                        GraphQLData viewsLookupData = cardMetrics.innerData;
                        Class cardMetricsClass = cardMetrics.getClass();
                        Object cachedViews = viewsLookupData.BTN(1229138860, cardMetricsClass);
                        ViewsModel viewsModel = null;
                        if (cachedViews != null) {
                            if (cachedViews == CachedNull.INSTANCE) {
                                cachedViews = null;
                            }
                        } else {
                            GraphQLData data = viewsLookupData.C4R(1229138860);
                            if (data != null) {
                                viewsModel = new ViewsModel(data);
                            }
                            cachedViews = viewsModel;
                            viewsLookupData.EP8(cardMetricsClass, viewsModel, 1229138860);
                        }
                        GraphQLModel viewsNode = (GraphQLModel) cachedViews;
                        if (viewsNode != null) {
                            views = InsightsFields.getDouble(viewsNode.innerData, 110549828);
                            break viewsResolved;
                        }
                    }
                    views = null;
                    if (cardMetrics == null) {
                        viewsTrend = null;
                        break viewsTrendResolved;
                    }
                }
                viewsTrend = (TrendDirection) cardMetrics.innerData.C4L(TrendDirection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1591171038);
            }
            Integer viewsTrendType = toTrendType(viewsTrend);
            MetricValue viewsValue = new MetricValue(viewsMetric, views, viewsTrendType);
            InsightMetric profilesReachedMetric = InsightMetric.PROFILES_REACHED;
            Double profilesReached;
            TrendDirection profilesReachedTrend;
            // Profiles reached, profile visits and follows are each a value and a trend read
            // straight from the card metrics. All of them are null without card metrics.
            if (cardMetrics != null) {
                profilesReached = InsightsFields.getDouble(cardMetrics.innerData, 773811011);
                profilesReachedTrend = (TrendDirection) cardMetrics.innerData.C4L(TrendDirection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1789345413);
            } else {
                profilesReached = null;
                profilesReachedTrend = null;
            }
            Integer profilesReachedTrendType = toTrendType(profilesReachedTrend);
            MetricValue profilesReachedValue = new MetricValue(profilesReachedMetric, profilesReached, profilesReachedTrendType);
            InsightMetric profileVisitsMetric = InsightMetric.PROFILE_VISITS;
            Double profileVisits;
            TrendDirection profileVisitsTrend;
            if (cardMetrics != null) {
                profileVisits = InsightsFields.getDouble(cardMetrics.innerData, 539905925);
                profileVisitsTrend = (TrendDirection) cardMetrics.innerData.C4L(TrendDirection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1995341059);
            } else {
                profileVisits = null;
                profileVisitsTrend = null;
            }
            Integer profileVisitsTrendType = toTrendType(profileVisitsTrend);
            MetricValue profileVisitsValue = new MetricValue(profileVisitsMetric, profileVisits, profileVisitsTrendType);
            InsightMetric followsMetric = InsightMetric.FOLLOWS;
            Double follows;
            TrendDirection followsTrend;
            if (cardMetrics != null) {
                follows = InsightsFields.getDouble(cardMetrics.innerData, 1484720270);
                followsTrend = (TrendDirection) cardMetrics.innerData.C4L(TrendDirection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1839270822);
            } else {
                follows = null;
                followsTrend = null;
            }
            // The metric list always has four entries in a fixed order: views, profiles reached,
            // profile visits, follows. A MetricValue is present even when its value and trend are
            // null.
            MetricValue[] metricValues = new MetricValue[4];
            metricValues[0] = viewsValue;
            metricValues[1] = profilesReachedValue;
            metricValues[2] = profileVisitsValue;
            Integer followsTrendType = toTrendType(followsTrend);
            metricValues[3] = new MetricValue(followsMetric, follows, followsTrendType);
            FixedItemList metricList = ItemLists.of(metricValues);
            // Breakdowns hang off the root, not the media. They feed the audience, link clicks,
            // typed values, daily values and both series, and each of these falls back to empty
            // when breakdowns is missing.
            GraphQLData breakdownsLookupData = root.innerData;
            Object cachedBreakdowns = breakdownsLookupData.BTN(-1156398711, dataClass);
            BreakdownsModel breakdownsModel = null;
            if (cachedBreakdowns != null) {
                if (cachedBreakdowns == CachedNull.INSTANCE) {
                    cachedBreakdowns = null;
                }
            } else {
                GraphQLData data = breakdownsLookupData.C4R(-1156398711);
                if (data != null) {
                    breakdownsModel = new BreakdownsModel(data);
                }
                cachedBreakdowns = breakdownsModel;
                breakdownsLookupData.EP8(dataClass, breakdownsModel, -1156398711);
            }
            GraphQLModel breakdowns = (GraphQLModel) cachedBreakdowns;
            AudienceBreakdown audienceBreakdown;
            // Builds the mapped entries, the named groups with their entries, the location entries
            // and the age entries, then passes all four mapped lists to AudienceBreakdownFactory.
            // Without breakdowns or an audience node, the block falls through to a breakdown built
            // from four nulls and 7. Its entries, groups and summary are read later either way.
            audienceResolved: {
                if (breakdowns != null) {
                    GraphQLData audienceLookupData = breakdowns.innerData;
                    Class breakdownsClass = breakdowns.getClass();
                    Object cachedAudience = audienceLookupData.BTN(-1212761477, breakdownsClass);
                    AudienceModel audienceModel = null;
                    if (cachedAudience != null) {
                        if (cachedAudience == CachedNull.INSTANCE) {
                            cachedAudience = null;
                        }
                    } else {
                        GraphQLData data = audienceLookupData.C4R(-1212761477);
                        if (data != null) {
                            audienceModel = new AudienceModel(data);
                        }
                        cachedAudience = audienceModel;
                        audienceLookupData.EP8(breakdownsClass, audienceModel, -1212761477);
                    }
                    GraphQLModel audience = (GraphQLModel) cachedAudience;
                    if (audience != null) {
                        GraphQLData entriesLookupData = audience.innerData;
                        Class audienceClass = audience.getClass();
                        Object cachedEntries = entriesLookupData.BTN(1989122203, audienceClass);
                        Object entriesValue;
                        if (cachedEntries != null) {
                            // These list fields are read with COm and cached through
                            // GraphQLReader.cacheList, with no null branch on the raw list. A
                            // cached hit is unwrapped with unwrapCached.
                            entriesValue = CommonHelpers.unwrapCached(cachedEntries);
                        } else {
                            AbstractCollection rawEntries = entriesLookupData.COm(1989122203);
                            AbstractCollection entryModels = CommonHelpers.newArrayListFor(rawEntries);
                            Iterator iterator = rawEntries.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CommonHelpers.nextData(iterator);
                                entryModels.add(new AudienceEntryModel(data));
                            }
                            entriesValue = GraphQLReader.cacheList(entriesLookupData, audienceClass, entryModels, 1989122203);
                        }
                        AbstractCollection entries = ParamHelpers.asCollection(entriesValue);
                        ArrayList mappedEntries = CommonHelpers.newArrayListFor(entries);
                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            // addEntry is given the iterator and must advance it itself, because
                            // this loop only tests hasNext. A mapper that did not call next would
                            // loop forever.
                            AudienceMappers.addEntry(mappedEntries, entryIterator);
                        }
                        GraphQLData groupsLookupData = audience.innerData;
                        Object cachedGroups = groupsLookupData.BTN(96511, audienceClass);
                        Object groupsValue;
                        if (cachedGroups != null) {
                            groupsValue = CommonHelpers.unwrapCached(cachedGroups);
                        } else {
                            AbstractCollection rawGroups = groupsLookupData.COm(96511);
                            AbstractCollection groupModels = CommonHelpers.newArrayListFor(rawGroups);
                            Iterator iterator = rawGroups.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CommonHelpers.nextData(iterator);
                                groupModels.add(new AudienceGroupModel(data));
                            }
                            groupsValue = GraphQLReader.cacheList(groupsLookupData, audienceClass, groupModels, 96511);
                        }
                        AbstractCollection groups = ParamHelpers.asCollection(groupsValue);
                        ArrayList mappedGroups = CommonHelpers.newArrayListFor(groups);
                        Iterator groupIterator = groups.iterator();
                        // Each group keeps its name and its own mapped entries. The group's
                        // entries are cached against the group's data and class.
                        while (groupIterator.hasNext()) {
                            GraphQLModel group = ModelHelpers.nextModel(groupIterator);
                            String groupName = group.innerData.C4O(102727412);
                            GraphQLData groupEntriesLookupData = group.innerData;
                            Class groupClass = group.getClass();
                            Object cachedGroupEntries = groupEntriesLookupData.BTN(-1237460524, groupClass);
                            Object groupEntriesValue;
                            if (cachedGroupEntries != null) {
                                groupEntriesValue = CommonHelpers.unwrapCached(cachedGroupEntries);
                            } else {
                                AbstractCollection rawGroupEntries = groupEntriesLookupData.COm(-1237460524);
                                AbstractCollection groupEntryModels = CommonHelpers.newArrayListFor(rawGroupEntries);
                                Iterator iterator = rawGroupEntries.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLData data = CommonHelpers.nextData(iterator);
                                    groupEntryModels.add(new AudienceGroupEntryModel(data));
                                }
                                groupEntriesValue = GraphQLReader.cacheList(groupEntriesLookupData, groupClass, groupEntryModels, -1237460524);
                            }
                            AbstractCollection groupEntries = ParamHelpers.asCollection(groupEntriesValue);
                            ArrayList mappedGroupEntries = CommonHelpers.newArrayListFor(groupEntries);
                            Iterator groupEntryIterator = groupEntries.iterator();
                            while (groupEntryIterator.hasNext()) {
                                AudienceMappers.addGroupEntry(mappedGroupEntries, groupEntryIterator);
                            }
                            AudienceGroup audienceGroup = new AudienceGroup();
                            audienceGroup.name = groupName;
                            audienceGroup.entries = mappedGroupEntries;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            mappedGroups.add(audienceGroup);
                        }
                        GraphQLData locationLookupData = audience.innerData;
                        Object cachedLocation = locationLookupData.BTN(1352637108, audienceClass);
                        AudienceLocationModel locationModel = null;
                        if (cachedLocation != null) {
                            if (cachedLocation == CachedNull.INSTANCE) {
                                cachedLocation = null;
                            }
                        } else {
                            GraphQLData data = locationLookupData.C4R(1352637108);
                            if (data != null) {
                                locationModel = new AudienceLocationModel(data);
                            }
                            cachedLocation = locationModel;
                            locationLookupData.EP8(audienceClass, locationModel, 1352637108);
                        }
                        GraphQLModel location = (GraphQLModel) cachedLocation;
                        // Location and age nodes are optional. Without them, their entries are the
                        // shared empty list, so the mapped lists come out empty rather than null.
                        List locationEntries;
                        if (location != null) {
                            GraphQLData locationEntriesLookupData = location.innerData;
                            Class locationClass = location.getClass();
                            Object cachedLocationEntries = locationEntriesLookupData.BTN(-1237460524, locationClass);
                            Object locationEntriesValue;
                            if (cachedLocationEntries != null) {
                                locationEntriesValue = CommonHelpers.unwrapCached(cachedLocationEntries);
                            } else {
                                AbstractCollection rawLocationEntries = locationEntriesLookupData.COm(-1237460524);
                                AbstractCollection locationEntryModels = CommonHelpers.newArrayListFor(rawLocationEntries);
                                Iterator iterator = rawLocationEntries.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLData data = CommonHelpers.nextData(iterator);
                                    locationEntryModels.add(new AudienceLocationEntryModel(data));
                                }
                                locationEntriesValue = GraphQLReader.cacheList(locationEntriesLookupData, locationClass, locationEntryModels, -1237460524);
                            }
                            locationEntries = ModelHelpers.asList(locationEntriesValue);
                        } else {
                            locationEntries = EmptyLists.INSTANCE;
                        }
                        ArrayList mappedLocationEntries = CommonHelpers.newArrayListFor(locationEntries);
                        Iterator locationIterator = locationEntries.iterator();
                        while (locationIterator.hasNext()) {
                            AudienceMappers.addEntry(mappedLocationEntries, locationIterator);
                        }
                        GraphQLData ageLookupData = audience.innerData;
                        Object cachedAge = ageLookupData.BTN(-1360151735, audienceClass);
                        AudienceAgeModel ageModel = null;
                        if (cachedAge != null) {
                            if (cachedAge == CachedNull.INSTANCE) {
                                cachedAge = null;
                            }
                        } else {
                            GraphQLData data = ageLookupData.C4R(-1360151735);
                            if (data != null) {
                                ageModel = new AudienceAgeModel(data);
                            }
                            cachedAge = ageModel;
                            ageLookupData.EP8(audienceClass, ageModel, -1360151735);
                        }
                        GraphQLModel age = (GraphQLModel) cachedAge;
                        List ageEntries;
                        if (age != null) {
                            GraphQLData ageEntriesLookupData = age.innerData;
                            Class ageClass = age.getClass();
                            Object cachedAgeEntries = ageEntriesLookupData.BTN(-1237460524, ageClass);
                            Object ageEntriesValue;
                            if (cachedAgeEntries != null) {
                                ageEntriesValue = CommonHelpers.unwrapCached(cachedAgeEntries);
                            } else {
                                AbstractCollection rawAgeEntries = ageEntriesLookupData.COm(-1237460524);
                                AbstractCollection ageEntryModels = CommonHelpers.newArrayListFor(rawAgeEntries);
                                Iterator iterator = rawAgeEntries.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLData data = CommonHelpers.nextData(iterator);
                                    ageEntryModels.add(new AudienceAgeEntryModel(data));
                                }
                                ageEntriesValue = GraphQLReader.cacheList(ageEntriesLookupData, ageClass, ageEntryModels, -1237460524);
                            }
                            ageEntries = ModelHelpers.asList(ageEntriesValue);
                        } else {
                            ageEntries = EmptyLists.INSTANCE;
                        }
                        ArrayList mappedAgeEntries = CommonHelpers.newArrayListFor(ageEntries);
                        Iterator ageIterator = ageEntries.iterator();
                        while (ageIterator.hasNext()) {
                            AudienceMappers.addEntry(mappedAgeEntries, ageIterator);
                        }
                        // The factory receives the four mapped lists in the order entries, groups,
                        // location, age.
                        audienceBreakdown = AudienceBreakdownFactory.create(mappedEntries, mappedGroups, mappedLocationEntries, mappedAgeEntries);
                        break audienceResolved;
                    }
                }
                audienceBreakdown = new AudienceBreakdown(null, null, null, null, 7);
            }
            // The linked profile under insights supplies a handle and a URL. These become the keys
            // that link clicks are matched against, and the keys list drops whichever of the two
            // is null.
            GraphQLModel linkedProfile;
            String linkedProfileHandle;
            String linkedProfileUrl;
            if (insights != null) {
                GraphQLData linkedLookupData = insights.innerData;
                Class insightsClass = insights.getClass();
                Object cachedLinked = linkedLookupData.BTN(2023272031, insightsClass);
                LinkedProfileModel linkedModel = null;
                if (cachedLinked != null) {
                    if (cachedLinked == CachedNull.INSTANCE) {
                        cachedLinked = null;
                    }
                } else {
                    GraphQLData data = linkedLookupData.C4R(2023272031);
                    if (data != null) {
                        linkedModel = new LinkedProfileModel(data);
                    }
                    cachedLinked = linkedModel;
                    linkedLookupData.EP8(insightsClass, linkedModel, 2023272031);
                }
                linkedProfile = (GraphQLModel) cachedLinked;
                if (linkedProfile != null) {
                    linkedProfileHandle = linkedProfile.innerData.COw(986077400);
                    linkedProfileUrl = linkedProfile.innerData.COw(116079);
                } else {
                    linkedProfileHandle = null;
                    linkedProfileUrl = null;
                }
            } else {
                linkedProfile = null;
                linkedProfileHandle = null;
                linkedProfileUrl = null;
            }
            List linkedProfileKeys = ListHelpers.listOfNonNull(new String[]{linkedProfileHandle, linkedProfileUrl});
            LinkedProfile linkedProfileInfo;
            // Full linked-profile info is built only when the profile has a details node. The
            // resolver then decides, from mobile config and the built profile, whether details
            // come back. A null result means no LinkedProfile is attached to any link click.
            if (linkedProfile != null) {
                GraphQLData detailsLookupData = linkedProfile.innerData;
                Class linkedClass = linkedProfile.getClass();
                Object cachedDetails = detailsLookupData.BTN(-477162577, linkedClass);
                LinkedProfileDetailsModel detailsModel = null;
                if (cachedDetails != null) {
                    if (cachedDetails == CachedNull.INSTANCE) {
                        cachedDetails = null;
                    }
                } else {
                    GraphQLData data = detailsLookupData.C4R(-477162577);
                    if (data != null) {
                        detailsModel = new LinkedProfileDetailsModel(data);
                    }
                    cachedDetails = detailsModel;
                    detailsLookupData.EP8(linkedClass, detailsModel, -477162577);
                }
                GraphQLModel details = (GraphQLModel) cachedDetails;
                if (details != null) {
                    String profileUrl = linkedProfile.innerData.COw(116079);
                    String pictureUrl = linkedProfile.innerData.C4O(243764420);
                    SimpleImageUrl picture = pictureUrl != null ? new SimpleImageUrl(pictureUrl) : null;
                    String imageUrl = ImageFields.getImageUrl(linkedProfile);
                    SimpleImageUrl image = imageUrl != null ? new SimpleImageUrl(imageUrl) : null;
                    String profileName = NameFields.getName(linkedProfile);
                    String profileHandle = linkedProfile.innerData.COw(986077400);
                    String status = String.valueOf(details.innerData.C4L(AccountStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -987494927));
                    String detailText = details.innerData.C4O(-1631777602);
                    Enum category = details.innerData.C4L(AccountCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 979623115);
                    // The category text stays null when the enum read gives null, instead of being
                    // turned into a string.
                    String categoryName = category != null ? category.toString() : null;
                    GraphQLData iconLookupData = details.innerData;
                    Class detailsClass = details.getClass();
                    Object cachedIcon = iconLookupData.BTN(537814519, detailsClass);
                    LinkedProfileIconModel iconModel = null;
                    if (cachedIcon != null) {
                        if (cachedIcon == CachedNull.INSTANCE) {
                            cachedIcon = null;
                        }
                    } else {
                        GraphQLData data = iconLookupData.C4R(537814519);
                        if (data != null) {
                            iconModel = new LinkedProfileIconModel(data);
                        }
                        cachedIcon = iconModel;
                        iconLookupData.EP8(detailsClass, iconModel, 537814519);
                    }
                    GraphQLModel icon = (GraphQLModel) cachedIcon;
                    String iconUrl;
                    SimpleImageUrl iconImage;
                    if (icon != null && (iconUrl = UrlFields.getUrl(icon)) != null) {
                        iconImage = new SimpleImageUrl(iconUrl);
                    } else {
                        iconImage = null;
                    }
                    // Each total is read only when its field has a value, so an absent field gives
                    // null instead of whatever getInteger returns for it.
                    Integer primaryTotal = details.innerData.hasFieldValue(-437493378) ? FieldHelpers.getInteger(details.innerData, -437493378)
                            : null;
                    Integer secondaryTotal = details.innerData.hasFieldValue(-1110387601) ? FieldHelpers.getInteger(details.innerData, -1110387601)
                            : null;
                    ProfileDetails profileDetails = new ProfileDetails(iconImage, primaryTotal, secondaryTotal, status, detailText, categoryName);
                    // The profile model is built from the URL, picture, image, name, handle and
                    // the details just assembled. The remaining slots are passed as null.
                    ProfileModel profileModel = new ProfileModel(profileDetails, picture, image, null, null, profileName, null, profileUrl, profileHandle, null, null, null);
                    ProfileDetails resolvedDetails = ProfileResolver.resolve(CommonHelpers.getMobileConfig(userSession, false), profileModel);
                    if (resolvedDetails != null) {
                        linkedProfileInfo = new LinkedProfile();
                        linkedProfileInfo.profile = profileModel;
                        linkedProfileInfo.details = resolvedDetails;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        linkedProfileInfo = null;
                    }
                } else {
                    linkedProfileInfo = null;
                }
            } else {
                linkedProfileInfo = null;
            }
            List linkClickNodes;
            if (breakdowns != null) {
                GraphQLData linksLookupData = breakdowns.innerData;
                Class breakdownsClass = breakdowns.getClass();
                Object cachedLinks = linksLookupData.BTN(33428096, breakdownsClass);
                Object linksValue;
                if (cachedLinks != null) {
                    linksValue = CommonHelpers.unwrapCached(cachedLinks);
                } else {
                    AbstractCollection rawLinks = linksLookupData.COm(33428096);
                    AbstractCollection linkModels = CommonHelpers.newArrayListFor(rawLinks);
                    Iterator iterator = rawLinks.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CommonHelpers.nextData(iterator);
                        linkModels.add(new LinkClickModel(data));
                    }
                    linksValue = GraphQLReader.cacheList(linksLookupData, breakdownsClass, linkModels, 33428096);
                }
                linkClickNodes = ModelHelpers.asList(linksValue);
            } else {
                linkClickNodes = EmptyLists.INSTANCE;
            }
            // Each link node becomes a LinkClick only if it has a label and a URL that is still
            // non-empty after normalizing. Other link nodes are skipped.
            AbstractCollection linkClicks = CommonHelpers.newArrayList();
            Iterator linkIterator = linkClickNodes.iterator();
            while (linkIterator.hasNext()) {
                GraphQLModel linkNode = ModelHelpers.nextModel(linkIterator);
                String linkLabel = linkNode.innerData.C4O(177080192);
                if (linkLabel != null) {
                    String rawLinkUrl = UrlFields.getUrl(linkNode);
                    if (rawLinkUrl != null) {
                        String linkUrl = TextNormalizer.normalize(rawLinkUrl);
                        if (linkUrl != null && linkUrl.length() > 0) {
                            // The click count is widened from the int field into a long.
                            long clickCount = linkNode.innerData.B0M(1670460312);
                            String profileName;
                            String profileImageUrl;
                            String profilePicUrl;
                            // Profile name and images are read for every link whenever a linked
                            // profile exists, but they are only used when the link matches it.
                            if (linkedProfile != null) {
                                profileName = NameFields.getName(linkedProfile);
                                profileImageUrl = ImageFields.getImageUrl(linkedProfile);
                                profilePicUrl = linkedProfile.innerData.C4O(243764420);
                            } else {
                                profileName = null;
                                profileImageUrl = null;
                                profilePicUrl = null;
                            }
                            boolean keysAreCollection = linkedProfileKeys instanceof Collection;
                            // Set to 1 when the link points at the linked profile.
                            int matchesLinkedProfile = 0;
                            keyMatch: {
                                // A link matches when any key, with trailing slashes removed,
                                // equals the normalized link URL with trailing slashes removed.
                                // For example, a key ending in "/name/" matches a link ending in
                                // "/name" at the same place. An empty key list leaves the flag at
                                // 0.
                                if (!keysAreCollection || !linkedProfileKeys.isEmpty()) {
                                    Iterator keyIterator = linkedProfileKeys.iterator();
                                    do {
                                        if (!keyIterator.hasNext()) {
                                            break keyMatch;
                                        }
                                    } while (!NullChecks.areEqual(TrimHelpers.trimEnd(ResultHelpers.nextString(keyIterator), '/'),
                                            TrimHelpers.trimEnd(TextNormalizer.normalize(linkUrl), '/')));
                                    matchesLinkedProfile = 1;
                                }
                            }
                            String displayText;
                            String displayImageUrl;
                            displayResolved: {
                                // For a matching link with a non-empty normalized profile name,
                                // the display text is that name; otherwise it is the link URL. The
                                // display image is set only for matching links, preferring the
                                // profile image URL and falling back to the profile picture. This
                                // holds even when the name was empty and the URL became the text.
                                if (profileName == null || (displayText = TextNormalizer.normalize(profileName)) == null || displayText.length() <= 0 || matchesLinkedProfile == 0) {
                                    displayText = linkUrl;
                                    displayImageUrl = null;
                                    if (matchesLinkedProfile == 0) {
                                        break displayResolved;
                                    }
                                }
                                displayImageUrl = profileImageUrl;
                                if (profileImageUrl == null) {
                                    displayImageUrl = profilePicUrl;
                                }
                            }
                            LinkedProfile matchedProfile;
                            // The resolved LinkedProfile goes only to matching links. A match
                            // without resolved details still gets null.
                            if (linkedProfileInfo != null) {
                                matchedProfile = linkedProfileInfo;
                                if (matchesLinkedProfile == 0) {
                                    matchedProfile = null;
                                }
                            } else {
                                matchedProfile = null;
                            }
                            linkClicks.add(new LinkClick(matchedProfile, linkLabel, displayText, linkUrl, displayImageUrl, clickCount));
                        }
                    }
                }
            }
            InsightComparator linkComparator = new InsightComparator(21);
            // Link clicks are ordered by a DelegatingComparator wrapping InsightComparator(21),
            // then copied into an ItemList.
            ItemList sortedLinkClicks = ItemLists.copyOf(CollectionHelpers.sortedWith(linkClicks, new DelegatingComparator(4, linkComparator)));
            List typedValueNodes;
            if (breakdowns != null) {
                GraphQLData typedLookupData = breakdowns.innerData;
                Class breakdownsClass = breakdowns.getClass();
                Object cachedTyped = typedLookupData.BTN(413341383, breakdownsClass);
                Object typedValue;
                if (cachedTyped != null) {
                    typedValue = CommonHelpers.unwrapCached(cachedTyped);
                } else {
                    AbstractCollection rawTyped = typedLookupData.COm(413341383);
                    AbstractCollection typedModels = CommonHelpers.newArrayListFor(rawTyped);
                    Iterator iterator = rawTyped.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CommonHelpers.nextData(iterator);
                        typedModels.add(new TypedValueModel(data));
                    }
                    typedValue = GraphQLReader.cacheList(typedLookupData, breakdownsClass, typedModels, 413341383);
                }
                typedValueNodes = ModelHelpers.asList(typedValue);
            } else {
                typedValueNodes = EmptyLists.INSTANCE;
            }
            // The taken-at value as a long is the base for the daily points and both series below.
            long takenAtTimestamp = media.innerData.B0N(-643954005);
            String fbid = media.innerData.C4O(3136215);
            // Read after audienceBreakdown has been set on either path, so these are the factory's
            // values or the fallback's.
            ItemList audienceEntries = audienceBreakdown.entries;
            ItemList audienceGroups = audienceBreakdown.groups;
            AudienceSummary audienceSummary = audienceBreakdown.summary;
            Integer firstType = IntEnum.FIRST;
            // The same typed-value nodes are split three ways by type code into one
            // BreakdownGroup.
            ItemList firstTypeValues = buildBreakdownByType(firstType, typedValueNodes);
            Integer secondType = IntEnum.SECOND;
            ItemList secondTypeValues = buildBreakdownByType(secondType, typedValueNodes);
            Integer thirdType = IntEnum.THIRD;
            ItemList thirdTypeValues = buildBreakdownByType(thirdType, typedValueNodes);
            BreakdownGroup typedBreakdown = new BreakdownGroup(firstTypeValues, secondTypeValues, thirdTypeValues);
            List dailyNodes;
            if (breakdowns != null) {
                GraphQLData dailyLookupData = breakdowns.innerData;
                Class breakdownsClass = breakdowns.getClass();
                Object cachedDaily = dailyLookupData.BTN(1735598647, breakdownsClass);
                Object dailyValue;
                if (cachedDaily != null) {
                    dailyValue = CommonHelpers.unwrapCached(cachedDaily);
                } else {
                    AbstractCollection rawDaily = dailyLookupData.COm(1735598647);
                    AbstractCollection dailyModels = CommonHelpers.newArrayListFor(rawDaily);
                    Iterator iterator = rawDaily.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CommonHelpers.nextData(iterator);
                        dailyModels.add(new DailyValueModel(data));
                    }
                    dailyValue = GraphQLReader.cacheList(dailyLookupData, breakdownsClass, dailyModels, 1735598647);
                }
                dailyNodes = ModelHelpers.asList(dailyValue);
            } else {
                dailyNodes = EmptyLists.INSTANCE;
            }
            // Only daily nodes of the FIRST type are kept. Each point's time is the node's offset
            // field times 86,400, added to the taken-at value: an offset of 2 with a taken-at of
            // 1,000 gives 173,800. The time is paired with the node's value field.
            ArrayList matchingDaily = CommonHelpers.newArrayList();
            for (Object node : dailyNodes) {
                if (NullChecks.areEqual(FieldHelpers.getType((GraphQLModel) node), BreakdownTypes.nameOf(firstType))) {
                    matchingDaily.add(node);
                }
            }
            AbstractCollection dailyPoints = CommonHelpers.newArrayListFor(matchingDaily);
            Iterator dailyIterator = matchingDaily.iterator();
            while (dailyIterator.hasNext()) {
                GraphQLModel dailyNode = ModelHelpers.nextModel(dailyIterator);
                long pointTime = dailyNode.innerData.B0M(-269030801) * 86400L + takenAtTimestamp;
                dailyPoints.add(InsightsValues.pointOf(new Long(pointTime), FieldHelpers.getInteger(dailyNode.innerData, 111972721)));
            }
            ItemList dailyValues = ItemLists.copyOf(dailyPoints);
            // Series lists are read with C4J like the carousel. A missing list is cached as null
            // and replaced here by the empty list.
            List viewSeriesNodes;
            if (breakdowns != null) {
                GraphQLData viewSeriesLookupData = breakdowns.innerData;
                Class breakdownsClass = breakdowns.getClass();
                Object cachedViewSeries = viewSeriesLookupData.BTN(-263754759, breakdownsClass);
                if (cachedViewSeries != null) {
                    if (cachedViewSeries == CachedNull.INSTANCE) {
                        cachedViewSeries = null;
                    }
                } else {
                    AbstractCollection rawSeries = viewSeriesLookupData.C4J(-263754759);
                    if (rawSeries != null) {
                        AbstractCollection seriesModels = CommonHelpers.newArrayListFor(rawSeries);
                        Iterator iterator = rawSeries.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CommonHelpers.nextData(iterator);
                            seriesModels.add(new ViewSeriesModel(data));
                        }
                        cachedViewSeries = ImmutableList.copyOf(seriesModels);
                    } else {
                        cachedViewSeries = null;
                    }
                    viewSeriesLookupData.EP8(breakdownsClass, cachedViewSeries, -263754759);
                }
                viewSeriesNodes = (ImmutableList) cachedViewSeries;
                if (viewSeriesNodes == null) {
                    viewSeriesNodes = EmptyLists.INSTANCE;
                }
            } else {
                viewSeriesNodes = EmptyLists.INSTANCE;
            }
            // Each series node is copied unfiltered into a SeriesEntry with its type string and
            // three integer fields. SeriesBuilder then builds one list per type code, using the
            // taken-at value as the base.
            ArrayList viewSeriesEntries = CommonHelpers.newArrayListFor(viewSeriesNodes);
            Iterator viewSeriesIterator = viewSeriesNodes.iterator();
            while (viewSeriesIterator.hasNext()) {
                GraphQLModel seriesNode = ModelHelpers.nextModel(viewSeriesIterator);
                String seriesType = FieldHelpers.getType(seriesNode);
                Integer secondaryValue = FieldHelpers.getInteger(seriesNode.innerData, 940148407);
                Integer time = FieldHelpers.getInteger(seriesNode.innerData, 1413788447);
                Integer value = FieldHelpers.getInteger(seriesNode.innerData, 111972721);
                SeriesEntry entry = new SeriesEntry();
                entry.type = seriesType;
                entry.secondaryValue = secondaryValue;
                entry.time = time;
                entry.value = value;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                viewSeriesEntries.add(entry);
            }
            ItemList viewSeriesFirst = SeriesBuilder.build(firstType, viewSeriesEntries, takenAtTimestamp);
            ItemList viewSeriesSecond = SeriesBuilder.build(secondType, viewSeriesEntries, takenAtTimestamp);
            ItemList viewSeriesThird = SeriesBuilder.build(thirdType, viewSeriesEntries, takenAtTimestamp);
            BreakdownGroup viewSeries = new BreakdownGroup(viewSeriesFirst, viewSeriesSecond, viewSeriesThird);
            List interactionSeriesNodes;
            if (breakdowns != null) {
                GraphQLData interactionLookupData = breakdowns.innerData;
                Class breakdownsClass = breakdowns.getClass();
                Object cachedInteractions = interactionLookupData.BTN(466686601, breakdownsClass);
                if (cachedInteractions != null) {
                    if (cachedInteractions == CachedNull.INSTANCE) {
                        cachedInteractions = null;
                    }
                } else {
                    AbstractCollection rawSeries = interactionLookupData.C4J(466686601);
                    if (rawSeries != null) {
                        AbstractCollection seriesModels = CommonHelpers.newArrayListFor(rawSeries);
                        Iterator iterator = rawSeries.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CommonHelpers.nextData(iterator);
                            seriesModels.add(new InteractionSeriesModel(data));
                        }
                        cachedInteractions = ImmutableList.copyOf(seriesModels);
                    } else {
                        cachedInteractions = null;
                    }
                    interactionLookupData.EP8(breakdownsClass, cachedInteractions, 466686601);
                }
                interactionSeriesNodes = (ImmutableList) cachedInteractions;
                if (interactionSeriesNodes == null) {
                    interactionSeriesNodes = EmptyLists.INSTANCE;
                }
            } else {
                interactionSeriesNodes = EmptyLists.INSTANCE;
            }
            // Applies the same conversion and per-type building as the view series to the
            // interaction nodes.
            ArrayList interactionSeriesEntries = CommonHelpers.newArrayListFor(interactionSeriesNodes);
            Iterator interactionIterator = interactionSeriesNodes.iterator();
            while (interactionIterator.hasNext()) {
                GraphQLModel seriesNode = ModelHelpers.nextModel(interactionIterator);
                String seriesType = FieldHelpers.getType(seriesNode);
                Integer secondaryValue = FieldHelpers.getInteger(seriesNode.innerData, 940148407);
                Integer time = FieldHelpers.getInteger(seriesNode.innerData, 1413788447);
                Integer value = FieldHelpers.getInteger(seriesNode.innerData, 111972721);
                SeriesEntry entry = new SeriesEntry();
                entry.type = seriesType;
                entry.secondaryValue = secondaryValue;
                entry.time = time;
                entry.value = value;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                interactionSeriesEntries.add(entry);
            }
            ItemList interactionFirst = SeriesBuilder.build(firstType, interactionSeriesEntries, takenAtTimestamp);
            ItemList interactionSecond = SeriesBuilder.build(secondType, interactionSeriesEntries, takenAtTimestamp);
            ItemList interactionThird = SeriesBuilder.build(thirdType, interactionSeriesEntries, takenAtTimestamp);
            BreakdownGroup interactionSeries = new BreakdownGroup(interactionFirst, interactionSecond, interactionThird);
            // The shared empty list fills the emptyItems slot, so that slot never holds built
            // data. The checks that follow run on the list and summary values before PostInsights
            // is assembled.
            EmptyItemList emptyItems = EmptyItemList.INSTANCE;
            NullChecks.checkParameter(metricList, 2);
            NullChecks.checkParameter(dailyValues, 4);
            NullChecks.checkEntries(audienceEntries);
            NullChecks.checkParameter(audienceGroups, 8);
            NullChecks.checkValue(audienceSummary);
            NullChecks.checkItems(sourceShares);
            NullChecks.checkParameter(sortedLinkClicks, 13);
            PostInsights postInsights = new PostInsights();
            postInsights.header = header;
            postInsights.fbid = fbid;
            postInsights.metrics = metricList;
            postInsights.typedBreakdown = typedBreakdown;
            postInsights.dailyValues = dailyValues;
            postInsights.viewSeries = viewSeries;
            postInsights.interactionSeries = interactionSeries;
            postInsights.audienceEntries = audienceEntries;
            postInsights.audienceGroups = audienceGroups;
            postInsights.audienceSummary = audienceSummary;
            postInsights.emptyItems = emptyItems;
            postInsights.sourceShares = sourceShares;
            postInsights.podcastInsights = podcastInsights;
            postInsights.linkClicks = sortedLinkClicks;
            // This path wraps the result with Results.success, whereas the other two fetches
            // construct Success directly.
            return Results.success(postInsights);
        }
        // A result that is neither Success nor Failure throws instead of returning.
        if (!(queryResult instanceof Failure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        // The Failure's error is cast to QueryError and converted together with the query name, so
        // the caller always receives an Exception inside the Failure.
        Exception exception = QueryErrors.toException((QueryError) ((Failure) queryResult).error, "BarcelonaPostInsightsCardQuery");
        return new Failure(exception);
    }

    /**
     * Runs the post summary query for postId. It returns a Success holding the summary text, which
     * may be null, or a Failure whose message includes the query error. Parameters are created
     * from result on first entry, extensions from postId, and fbid is set to postId. Nothing but
     * the label is saved for the resume, because the label 1 branch only needs the query result.
     */
    public final Object fetchThreadsPostSummary(String postId, SuspendCallback continuation) {
        SummaryContinuation cont;
        int flags;
        // $t 18 marks this method's own continuation. The sign-bit handling is the same as in
        // fetchPostInsights.
        if (continuation instanceof SummaryContinuation && (cont = (SummaryContinuation) continuation).$t == 18 && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new SummaryContinuation(this, continuation, 18);
        }
        Object result = cont.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalResume();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            QueryParams params = QueryParamsFactory.create(result);
            QueryParams extensions = ResultHelpers.createExtensions(postId);
            params.put("fbid", postId);
            UserSession session = userSession;
            cont.label = 1;
            QueryOptions options = ModelHelpers.defaultQueryOptions();
            Map paramsCopy = params.getParamsCopy();
            Map extensionsCopy = extensions.getParamsCopy();
            PostSummaryParser parser = PostSummaryParser.INSTANCE;
            // This query names its root field directly as a string rather than through
            // QueryRootNames.
            result = QueryExecutor.execute(QueryFactory.create(options, "ThreadsInsightsPostSummaryQuery", "xth_insights_ai_summary", CommonHelpers.newArrayList(),
                    paramsCopy, extensionsCopy, parser), session, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof Success) {
            // A missing root or summary node gives a successful null summary, unlike
            // fetchPostInsights, which fails when data is missing.
            GraphQLModel root = ResultHelpers.getData(queryResult);
            String summary;
            if (root != null) {
                GraphQLData dataFields = root.innerData;
                Class dataClass = root.getClass();
                Object cachedSummary = dataFields.BTN(-1847158368, dataClass);
                PostSummaryModel summaryModel = null;
                if (cachedSummary != null) {
                    if (cachedSummary == CachedNull.INSTANCE) {
                        cachedSummary = null;
                    }
                } else {
                    GraphQLData data = dataFields.C4R(-1847158368);
                    if (data != null) {
                        summaryModel = new PostSummaryModel(data);
                    }
                    cachedSummary = summaryModel;
                    dataFields.EP8(dataClass, summaryModel, -1847158368);
                }
                GraphQLModel summaryNode = (GraphQLModel) cachedSummary;
                if (summaryNode != null) {
                    summary = summaryNode.innerData.C4O(1686056486);
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            return new Success(summary);
        }
        if (!(queryResult instanceof Failure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        // The error is appended as text to the message, and QueryErrors is not used here.
        String message = TextFormat.concatValue("ThreadsInsightsPostSummaryQuery failed: ", ((Failure) queryResult).error);
        Exception exception = new Exception(message);
        return new Failure(exception);
    }

    /**
     * Runs the view-impact query for postId. It returns a Success holding an ItemList of
     * ImpactItem, or a Failure with the query error in its message. The save-rate flag is read
     * from config on first entry and kept in the continuation. The resumed call therefore decides
     * about the save-rate item with the same value that was sent as include_save_rate.
     */
    public final Object fetchPostViewImpact(String postId, SuspendCallback continuation) {
        ViewImpactContinuation cont;
        int flags;
        if (continuation instanceof ViewImpactContinuation && (cont = (ViewImpactContinuation) continuation).$t == 2 && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new ViewImpactContinuation(this, continuation, 2);
        }
        Object result = cont.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = cont.label;
        boolean includeSaveRate;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalResume();
            }
            // Restores the flag saved before suspending instead of reading config again, so the
            // response and its handling agree.
            includeSaveRate = cont.includeSaveRate;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            UserSession session = userSession;
            includeSaveRate = CommonHelpers.getBoolean(CommonHelpers.getMobileConfig(session, false), 36329423257757004L);
            QueryParams params = CommonHelpers.newQueryParams();
            QueryParams extensions = CommonHelpers.newQueryParams();
            NullChecks.checkParameter(postId, 0);
            params.put("post_id", postId);
            ParamHelpers.putBoolean(params, "include_save_rate", includeSaveRate);
            // Saved together with label 1 before the query call, for the same reason the id is
            // saved in fetchPostInsights.
            cont.includeSaveRate = includeSaveRate;
            cont.label = 1;
            QueryOptions options = ModelHelpers.defaultQueryOptions();
            Map paramsCopy = params.getParamsCopy();
            Map extensionsCopy = extensions.getParamsCopy();
            PostViewImpactParser parser = PostViewImpactParser.INSTANCE;
            ArrayList fragments = CommonHelpers.newArrayList();
            result = QueryExecutor.execute(QueryFactory.create(options, "BarcelonaPostViewImpactQuery", QueryRootNames.get(7), fragments, paramsCopy, extensionsCopy,
                    parser), session, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof Success) {
            GraphQLModel root = ResultHelpers.getData(queryResult);
            // Starts as null because only the second metrics block sets it.
            ImpactItem fifthImpact = null;
            GraphQLModel metrics;
            // metrics is reached through root, media, insights and card metrics. Any missing link
            // leaves it null, and then every percentage item is null.
            if (root != null) {
                GraphQLData dataFields = root.innerData;
                Class dataClass = root.getClass();
                Object cachedMedia = dataFields.BTN(1842078924, dataClass);
                ImpactMediaModel mediaModel = null;
                if (cachedMedia != null) {
                    if (cachedMedia == CachedNull.INSTANCE) {
                        cachedMedia = null;
                    }
                } else {
                    GraphQLData data = dataFields.C4R(1842078924);
                    if (data != null) {
                        mediaModel = new ImpactMediaModel(data);
                    }
                    cachedMedia = mediaModel;
                    dataFields.EP8(dataClass, mediaModel, 1842078924);
                }
                GraphQLModel media = (GraphQLModel) cachedMedia;
                if (media != null) {
                    GraphQLData mediaFields = media.innerData;
                    Class mediaClass = media.getClass();
                    Object cachedInsights = mediaFields.BTN(-1198382791, mediaClass);
                    ImpactInsightsModel insightsModel = null;
                    if (cachedInsights != null) {
                        if (cachedInsights == CachedNull.INSTANCE) {
                            cachedInsights = null;
                        }
                    } else {
                        GraphQLData data = mediaFields.C4R(-1198382791);
                        if (data != null) {
                            insightsModel = new ImpactInsightsModel(data);
                        }
                        cachedInsights = insightsModel;
                        mediaFields.EP8(mediaClass, insightsModel, -1198382791);
                    }
                    GraphQLModel insights = (GraphQLModel) cachedInsights;
                    if (insights != null) {
                        GraphQLData insightsFields = insights.innerData;
                        Class insightsClass = insights.getClass();
                        Object cachedMetrics = insightsFields.BTN(1765835930, insightsClass);
                        ImpactMetricsModel metricsModel = null;
                        if (cachedMetrics != null) {
                            if (cachedMetrics == CachedNull.INSTANCE) {
                                cachedMetrics = null;
                            }
                        } else {
                            GraphQLData data = insightsFields.C4R(1765835930);
                            if (data != null) {
                                metricsModel = new ImpactMetricsModel(data);
                            }
                            cachedMetrics = metricsModel;
                            insightsFields.EP8(insightsClass, metricsModel, 1765835930);
                        }
                        metrics = (GraphQLModel) cachedMetrics;
                    } else {
                        metrics = null;
                    }
                } else {
                    metrics = null;
                }
            } else {
                metrics = null;
            }
            ImpactItem firstImpact;
            ImpactItem secondImpact;
            if (metrics != null) {
                // Each impact item takes a percentage field, a trend read through resolveTrendType
                // at its own key, and the percentage divided by 100 as its fraction, so 12.5
                // becomes 0.125. The five items use type codes FOURTH, FIRST, THIRD, FIFTH and
                // SIXTH.
                double percentage = metrics.innerData.B0L(-163677048);
                Integer type = IntEnum.FOURTH;
                GraphQLData metricsFields = metrics.innerData;
                TrendDirection unset = TrendDirection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                Integer trend = resolveTrendType(metricsFields, unset, percentage, -2012930016);
                firstImpact = new ImpactItem(type, trend, percentage / 100.0);
                double secondPercentage = metrics.innerData.B0L(-549243627);
                Integer secondType = IntEnum.FIRST;
                Integer secondTrend = resolveTrendType(metrics.innerData, unset, secondPercentage, -2143978125);
                secondImpact = new ImpactItem(secondType, secondTrend, secondPercentage / 100.0);
            } else {
                firstImpact = null;
                secondImpact = null;
            }
            ImpactItem thirdImpact;
            ImpactItem fourthImpact;
            if (metrics != null) {
                double percentage = metrics.innerData.B0L(-1788032704);
                Integer type = IntEnum.THIRD;
                GraphQLData metricsFields = metrics.innerData;
                TrendDirection unset = TrendDirection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                Integer trend = resolveTrendType(metricsFields, unset, percentage, -2065813400);
                thirdImpact = new ImpactItem(type, trend, percentage / 100.0);
                double fourthPercentage = metrics.innerData.B0L(1282438339);
                Integer fourthType = IntEnum.FIFTH;
                Integer fourthTrend = resolveTrendType(metrics.innerData, unset, fourthPercentage, -145144571);
                fourthImpact = new ImpactItem(fourthType, fourthTrend, fourthPercentage / 100.0);
                double fifthPercentage = metrics.innerData.B0L(640879692);
                Integer fifthType = IntEnum.SIXTH;
                Integer fifthTrend = resolveTrendType(metrics.innerData, unset, fifthPercentage, -1225536036);
                fifthImpact = new ImpactItem(fifthType, fifthTrend, fifthPercentage / 100.0);
            } else {
                thirdImpact = null;
                fourthImpact = null;
            }
            // Null items are dropped and the rest are ordered by InsightComparator(25). When
            // metrics is missing, no items remain.
            List impactItems = CollectionHelpers.sortedWith(ListHelpers.listOfNonNull(new ImpactItem[]{firstImpact, secondImpact, thirdImpact, fourthImpact, fifthImpact}), new InsightComparator(25));
            Integer saveRateTrend = null;
            ImpactItem saveRateImpact;
            // The save-rate item needs the flag, a metrics node and a value present in its field.
            // An absent field therefore gives no item rather than a 0 percent one.
            if (includeSaveRate && metrics != null && metrics.innerData.hasFieldValue(184068706)) {
                double saveRate = metrics.innerData.B0L(184068706);
                TrendDirection trend = (TrendDirection) metrics.innerData.C4L(TrendDirection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -496785914);
                // This inline mapping gives the same codes as toTrendType: ordinal 1 to FIRST, 2
                // to THIRD, 3 to SECOND, and anything else leaves the trend null.
                if (trend != null) {
                    int ordinal = trend.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                saveRateTrend = IntEnum.SECOND;
                            }
                        } else {
                            saveRateTrend = IntEnum.THIRD;
                        }
                    } else {
                        saveRateTrend = IntEnum.FIRST;
                    }
                }
                Integer type = IntEnum.SEVENTH;
                double fraction = saveRate / 100.0;
                // Same rule as resolveTrendType: a FIRST trend on a save rate that rounds to zero
                // is dropped, while the item itself is kept.
                Integer resolvedTrend = saveRateTrend == IntEnum.FIRST && Rounding.round(0, saveRate) == 0.0 ? null : saveRateTrend;
                saveRateImpact = new ImpactItem(type, resolvedTrend, fraction);
            } else {
                saveRateImpact = null;
            }
            // The save-rate item, when present, is placed ahead of the sorted items instead of
            // being sorted with them.
            ItemList items = ItemLists.copyOf(CollectionHelpers.plus(SingletonLists.ofNullable(saveRateImpact), impactItems));
            return new Success(items);
        }
        if (!(queryResult instanceof Failure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        String message = TextFormat.concatValue("BarcelonaPostViewImpactQuery failed: ", ((Failure) queryResult).error);
        Exception exception = new Exception(message);
        return new Failure(exception);
    }
}
