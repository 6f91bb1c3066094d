/*
 * Turns one-argument callbacks into series page work, choosing the behaviour from the variant
 * stored at construction. Variants 0 and 1 take a QueryResult and read header fields out of a
 * series page response, going through a lookup-or-build cache at each nested model. They fold
 * those fields into one SeriesHeaderState, dispatch it as a HeaderUpdate to the host's store, and
 * then publish the catalog fields for the same series id. Variant 0 reads a canonical response
 * whose header sits under a canonical model, while variant 1 reads the header straight from the
 * response data and can borrow a subtitle from the first catalog item. Variant 2 and every other
 * variant forward a string episode id, together with the stored series id, to a dispatcher or a
 * requester.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 whose invoke switches on variant. Each branch casts target to a type of its
 * own: SeriesPageLoader for 0 and 1, PageLoadDispatcher for 2, and SeriesPageFetcher for any other
 * value. A target of another type makes that cast throw ClassCastException.
 */
public final class SeriesPageResponseHandler extends LambdaBase implements Function1 {
    /**
     * Branch selector read on every invoke call. Neither constructor checks it, so any int is
     * accepted, and values other than 0, 1 and 2 all take the default branch.
     */
    public final int variant;
    /**
     * Held as Object because the two constructors store different types. Each branch in invoke
     * casts it back to the type that branch needs.
     */
    public final Object target;
    /**
     * Series id passed to publishCatalog in variants 0 and 1, and passed alongside the episode id
     * in variant 2 and the default branch.
     */
    public final String seriesId;

    /**
     * Stores a loader as the target, with no check of the variant. A variant whose branch expects
     * another target type fails only later, at the cast inside invoke.
     */
    public SeriesPageResponseHandler(SeriesPageLoader seriesPageLoader, String str, int i) {
        super(1);
        this.variant = i;
        this.target = seriesPageLoader;
        this.seriesId = str;
    }

    /**
     * Stores a fetcher as the target, with no check of the variant. Only the default branch casts
     * target to SeriesPageFetcher.
     */
    public SeriesPageResponseHandler(SeriesPageFetcher seriesPageFetcher, String str, int i) {
        super(1);
        this.variant = i;
        this.target = seriesPageFetcher;
        this.seriesId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The argument must be a QueryResult. Any other type throws ClassCastException
                // here, before the try block, so the host never hears of the failure.
                QueryResult result = (QueryResult) obj;
                NullChecks.checkParameter(result, 0);
                // The host provides everything used below: the store, the session, reportFailure,
                // and the target of publishCatalog.
                EpisodesFailureHost host = ((SeriesPageLoader) this.target).host;
                String seriesId = this.seriesId;
                try {
                    Object value = result.value;
                    // A null value reports failure once and leaves response null. The whole
                    // parsing block is then skipped, so neither a header update nor a catalog is
                    // published.
                    if (value == null) {
                        host.reportFailure();
                        value = null;
                    }
                    // A non-null value of another type throws ClassCastException here, inside the
                    // try, so it is reported as a parse error.
                    SeriesPageCanonicalResponse response = (SeriesPageCanonicalResponse) value;
                    if (response != null) {
                        // Cached field lookups: NullMarker.INSTANCE stands for a cached null
                        GraphQLData responseData = response.innerData;
                        Class responseClass = response.getClass();
                        // BTy returns either a model built earlier for this key and class, or null
                        // when there is no entry. A marker result is turned into null, and no
                        // rebuild happens.
                        Object cachedCanonical = responseData.BTy(1097097405, responseClass);
                        CanonicalDataModel newCanonical = null;
                        if (cachedCanonical != null) {
                            if (cachedCanonical == NullMarker.INSTANCE) {
                                cachedCanonical = null;
                            }
                        } else {
                            // On a miss, the raw node from C54 is wrapped in a model, or left null
                            // when absent. The outcome, null included, is handed to ER4 under the
                            // same class and key used for the lookup.
                            GraphQLData canonicalData = responseData.C54(1097097405);
                            if (canonicalData != null) {
                                newCanonical = new CanonicalDataModel(canonicalData);
                            }
                            cachedCanonical = newCanonical;
                            responseData.ER4(responseClass, newCanonical, 1097097405);
                        }
                        PluginDataWrapper canonical = (CanonicalDataModel) cachedCanonical;
                        // Without a canonical model there is no header to read. Failure is
                        // reported and the rest of the branch is skipped, including the catalog.
                        if (canonical == null) {
                            host.reportFailure();
                        } else {
                            HeaderStore store = host.store;
                            FieldReader viewsMetrics = null;
                            // The header node is read with ETj_2 from the canonical model, not
                            // from the response data as in variant 1.
                            PluginDataWrapper header = new CanonicalHeaderModel(canonical.innerData.ETj_2(1285947279));
                            PluginDataWrapper data = response.getData();
                            String viewsLabel = null;
                            boolean hasViewsMetrics;
                            // Views metrics come from a conditional fragment read through ETa_2.
                            // If data or the fragment is absent, hasViewsMetrics stays false, and
                            // viewsCount and viewsLabel both end up null.
                            if (data != null) {
                                FieldReader metricsFields = data.innerData.ETa_2(null, null, "include_views_metrics",
                                        "ShortDramaSeriesPageHeaderExpensiveFields", -217735834);
                                hasViewsMetrics = false;
                                if (metricsFields != null) {
                                    viewsMetrics = metricsFields;
                                    hasViewsMetrics = true;
                                }
                            } else {
                                hasViewsMetrics = false;
                            }
                            GraphQLData headerData = header.innerData;
                            Class headerClass = header.getClass();
                            // Same lookup-or-build step as for the canonical model, one level
                            // down: the metrics model is taken from the header's data under the
                            // header's class.
                            Object cachedMetrics = headerData.BTy(106164915, headerClass);
                            CanonicalMetricsModel newMetrics = null;
                            if (cachedMetrics != null) {
                                if (cachedMetrics == NullMarker.INSTANCE) {
                                    cachedMetrics = null;
                                }
                            } else {
                                GraphQLData metricsData = headerData.C54(106164915);
                                if (metricsData != null) {
                                    newMetrics = new CanonicalMetricsModel(metricsData);
                                }
                                cachedMetrics = newMetrics;
                                headerData.ER4(headerClass, newMetrics, 106164915);
                            }
                            PluginDataWrapper metrics = (CanonicalMetricsModel) cachedMetrics;
                            PluginDataWrapper status;
                            // The status model is looked up only when metrics exist. Otherwise
                            // status stays null, which forces both status flags to false below.
                            if (metrics != null) {
                                GraphQLData metricsInner = metrics.innerData;
                                Class metricsClass = metrics.getClass();
                                Object cachedStatus = metricsInner.BTy(-617021961, metricsClass);
                                CanonicalStatusModel newStatus = null;
                                if (cachedStatus != null) {
                                    if (cachedStatus == NullMarker.INSTANCE) {
                                        cachedStatus = null;
                                    }
                                } else {
                                    GraphQLData statusData = metricsInner.C54(-617021961);
                                    if (statusData != null) {
                                        newStatus = new CanonicalStatusModel(statusData);
                                    }
                                    cachedStatus = newStatus;
                                    metricsInner.ER4(metricsClass, newStatus, -617021961);
                                }
                                status = (CanonicalStatusModel) cachedStatus;
                            } else {
                                status = null;
                            }
                            UserSession userSession = host.session;
                            String userId = userSession.userId;
                            String ownerPk;
                            if (metrics != null) {
                                // ownerPk is read under the same key as metricsPk below, and is
                                // null whenever metrics are absent.
                                ownerPk = metrics.innerData.C51(3579);
                            } else {
                                ownerPk = null;
                            }
                            boolean hasStatus = status != null;
                            // Short-circuiting keeps B0p from ever running on a missing status.
                            // With no status, both flags are simply false.
                            boolean firstFlag = hasStatus && status.innerData.B0p(765915793);
                            boolean secondFlag = hasStatus && status.innerData.B0p(59220156);
                            NullChecks.checkParameter(userId, 0);
                            // Alternate value only for another user's series with neither status flag set
                            Integer frame;
                            // Example: ownerPk "42" with userId "7", a status present, and both
                            // flags clear gives ALTERNATE. Equal ids such as "7" and "7", a null
                            // ownerPk, a missing status, or either flag set all give DEFAULT.
                            if (ownerPk != null && !ownerPk.equals(userId) && hasStatus && !firstFlag && !secondFlag) {
                                frame = SharedConstants.ALTERNATE;
                            } else {
                                frame = SharedConstants.DEFAULT;
                            }
                            Integer defaultFrame = SharedConstants.DEFAULT;
                            // This check can only downgrade. ALTERNATE survives only when
                            // ViewerCapability.DEFAULT allows the session; otherwise frame falls
                            // back to DEFAULT.
                            if (frame == defaultFrame || !ViewerCapability.DEFAULT.isAllowed(userSession)) {
                                frame = defaultFrame;
                            }
                            // Here the header string comes straight from CPc and may be null.
                            // Variant 1 uses ModelStringReader with an empty-string fallback
                            // instead.
                            String headerString = header.innerData.CPc(110371416);
                            // dataFlag defaults to false, and dataInteger below to null, when the
                            // response has no data.
                            boolean dataFlag = data != null ? data.innerData.B0p(1713505304) : false;
                            String metricsPk;
                            String titleFromData;
                            String metricsString;
                            String subtitleFromData;
                            // All four metrics values are null together when metrics is absent.
                            // metricsPk repeats the key already used for ownerPk.
                            if (metrics != null) {
                                metricsPk = metrics.innerData.C51(3579);
                                titleFromData = ViewUtils.getTitleFromData(metrics.innerData);
                                metricsString = metrics.innerData.C51(-1677176261);
                                subtitleFromData = ViewUtils.getSubtitleFromData(metrics.innerData);
                            } else {
                                metricsPk = null;
                                titleFromData = null;
                                metricsString = null;
                                subtitleFromData = null;
                            }
                            // headerText is read directly from the header and has no catalog
                            // fallback. Variant 1 fills the same constructor slot with a subtitle
                            // that can come from the first catalog item.
                            String headerText = header.innerData.C51(-121426241);
                            boolean headerFlag = header.innerData.B0p(124180274);
                            String headerLabel = header.innerData.C51(-1724546052);
                            // A primitive int, so a missing value cannot show as null here. It is
                            // read under a different key from variant 1's count.
                            int headerCount = header.innerData.B0t(94851343);
                            Integer dataInteger = data != null ? ComposeUtils.getInteger(data.innerData, 1497280935) : null;
                            Long viewsCount;
                            if (hasViewsMetrics) {
                                // The int from B0t is boxed to a Long, so an absent fragment stays
                                // distinguishable as null rather than zero.
                                viewsCount = Boxing.toLong(viewsMetrics.B0t(-390408781));
                                viewsLabel = viewsMetrics.C51(-538786960);
                            } else {
                                viewsCount = null;
                            }
                            boolean extraFlag = header.innerData.B0p(1530874684);
                            // C4y is given the unrecognized constant as its default. Only ordinal
                            // 3 maps to PENDING and ordinal 4 to REJECTED. Null and every other
                            // ordinal give NONE; for example, ordinal 0 yields NONE.
                            HeaderStatusEnum headerStatus = (HeaderStatusEnum) header.innerData.C4y(HeaderStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1914398503);
                            ApprovalStatus approvalStatus;
                            if (headerStatus != null) {
                                int ordinal = headerStatus.ordinal();
                                if (ordinal == 3) {
                                    approvalStatus = ApprovalStatus.PENDING;
                                } else if (ordinal == 4) {
                                    approvalStatus = ApprovalStatus.REJECTED;
                                } else {
                                    approvalStatus = ApprovalStatus.NONE;
                                }
                            } else {
                                approvalStatus = ApprovalStatus.NONE;
                            }
                            // Ordinals 1, 2 and 4 map to BOTH, DESCRIPTION and TITLE. Null and any
                            // other ordinal, such as 3, give NONE.
                            HeaderTitleFlagEnum titleFlag = (HeaderTitleFlagEnum) header.innerData.C4y(HeaderTitleFlagEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 639539218);
                            DisplayTitleMode displayTitleMode;
                            if (titleFlag != null) {
                                int ordinal = titleFlag.ordinal();
                                if (ordinal == 1) {
                                    displayTitleMode = DisplayTitleMode.BOTH;
                                } else if (ordinal == 2) {
                                    displayTitleMode = DisplayTitleMode.DESCRIPTION;
                                } else if (ordinal == 4) {
                                    displayTitleMode = DisplayTitleMode.TITLE;
                                } else {
                                    displayTitleMode = DisplayTitleMode.NONE;
                                }
                            } else {
                                displayTitleMode = DisplayTitleMode.NONE;
                            }
                            CatalogFieldsModel catalog = null;
                            // Values are passed by position, with several same-typed strings and
                            // booleans side by side, so swapping two of them compiles silently.
                            // The two nulls fill slots that neither variant sets.
                            SeriesHeaderState headerState = new SeriesHeaderState(displayTitleMode, approvalStatus, dataInteger, frame, viewsCount,
                                    headerString, metricsPk, titleFromData, metricsString, subtitleFromData, headerText, headerLabel, viewsLabel,
                                    null, null, headerCount, headerFlag, dataFlag, extraFlag);
                            // The header is dispatched before the catalog fragment is read. An
                            // exception while reading the catalog therefore leaves the header
                            // update already sent, and then reports failure.
                            UiDispatcher.dispatch(new HeaderUpdate(store, headerState));
                            // The catalog is read through its own conditional fragment. catalog
                            // stays null when data or the fragment is missing, and is still passed
                            // to publishCatalog.
                            PluginDataWrapper catalogSource = response.getData();
                            if (catalogSource != null) {
                                GraphQLData catalogData = catalogSource.innerData.ETa_2(null, null, "include_catalog",
                                        "ShortDramaSeriesPageCatalogFields", 159957057);
                                if (catalogData != null) {
                                    catalog = new CatalogFieldsModel(catalogData);
                                }
                            }
                            EpisodesFailureHost.publishCatalog(catalog, host, seriesId);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing is reported with an error impact, this handler's
                    // name and an error context. The host then reports failure, and the exception
                    // is not rethrown.
                    ConfigManager.INSTANCE.reportEvent(SharedConstants.IMPACT_ERROR, "ShortDramaSeriesPageResponseParser.handleCanonicalHeaderSuccess", e,
                            new ErrorContext(e, "Exception parsing canonical Series Page header response", 47));
                    host.reportFailure();
                }
                break;
            }
            case 1: {
                // Same entry steps as variant 0, except that the value must be a
                // SeriesPageResponse and there is no canonical model to pass through.
                QueryResult result = (QueryResult) obj;
                NullChecks.checkParameter(result, 0);
                EpisodesFailureHost host = ((SeriesPageLoader) this.target).host;
                String seriesId = this.seriesId;
                try {
                    Object value = result.value;
                    if (value == null) {
                        host.reportFailure();
                        value = null;
                    }
                    SeriesPageResponse response = (SeriesPageResponse) value;
                    if (response != null) {
                        HeaderStore store = host.store;
                        FieldReader viewsMetrics = null;
                        PluginDataWrapper data = response.getData();
                        // The header node is read with ETj_2 straight from the response data. data
                        // is dereferenced without a null test, so an absent data object ends in
                        // the catch block.
                        PluginDataWrapper header = new SeriesPageHeaderModel(data.innerData.ETj_2(-1042283095));
                        GraphQLData dataInner = data.innerData;
                        FieldReader metricsFields = dataInner.ETa_2(null, null, "include_views_metrics",
                                "ShortDramaSeriesPageHeaderExpensiveFields", -217735834);
                        // Unlike variant 0, this flag depends only on the fragment, since data has
                        // already been used above.
                        boolean hasViewsMetrics = false;
                        if (metricsFields != null) {
                            viewsMetrics = metricsFields;
                            hasViewsMetrics = true;
                        }
                        // Cached field lookups: NullMarker.INSTANCE stands for a cached null
                        GraphQLData headerData = header.innerData;
                        Class headerClass = header.getClass();
                        // Same lookup-or-build steps as in variant 0, but the wrapped types are
                        // HeaderMetricsModel and HeaderStatusModel.
                        Object cachedMetrics = headerData.BTy(106164915, headerClass);
                        HeaderMetricsModel newMetrics = null;
                        if (cachedMetrics != null) {
                            if (cachedMetrics == NullMarker.INSTANCE) {
                                cachedMetrics = null;
                            }
                        } else {
                            GraphQLData metricsData = headerData.C54(106164915);
                            if (metricsData != null) {
                                newMetrics = new HeaderMetricsModel(metricsData);
                            }
                            cachedMetrics = newMetrics;
                            headerData.ER4(headerClass, newMetrics, 106164915);
                        }
                        PluginDataWrapper metrics = (HeaderMetricsModel) cachedMetrics;
                        PluginDataWrapper status;
                        if (metrics != null) {
                            GraphQLData metricsInner = metrics.innerData;
                            Class metricsClass = metrics.getClass();
                            Object cachedStatus = metricsInner.BTy(-617021961, metricsClass);
                            HeaderStatusModel newStatus = null;
                            if (cachedStatus != null) {
                                if (cachedStatus == NullMarker.INSTANCE) {
                                    cachedStatus = null;
                                }
                            } else {
                                GraphQLData statusData = metricsInner.C54(-617021961);
                                if (statusData != null) {
                                    newStatus = new HeaderStatusModel(statusData);
                                }
                                cachedStatus = newStatus;
                                metricsInner.ER4(metricsClass, newStatus, -617021961);
                            }
                            status = (HeaderStatusModel) cachedStatus;
                        } else {
                            status = null;
                        }
                        UserSession userSession = host.session;
                        String userId = userSession.userId;
                        String ownerPk;
                        if (metrics != null) {
                            ownerPk = metrics.innerData.C51(3579);
                        } else {
                            ownerPk = null;
                        }
                        boolean hasStatus = status != null;
                        boolean firstFlag = hasStatus && status.innerData.B0p(765915793);
                        boolean secondFlag = hasStatus && status.innerData.B0p(59220156);
                        NullChecks.checkParameter(userId, 0);
                        // Alternate value only for another user's series with neither status flag set
                        Integer frame;
                        // Same owner and status test as in variant 0. Ids that are equal, for
                        // example both "7", always give DEFAULT.
                        if (ownerPk != null && !ownerPk.equals(userId) && hasStatus && !firstFlag && !secondFlag) {
                            frame = SharedConstants.ALTERNATE;
                        } else {
                            frame = SharedConstants.DEFAULT;
                        }
                        Integer defaultFrame = SharedConstants.DEFAULT;
                        if (frame == defaultFrame || !ViewerCapability.DEFAULT.isAllowed(userSession)) {
                            frame = defaultFrame;
                        }
                        // readRemoteString may return null. The empty-string fallback keeps
                        // headerString non-null in this variant only.
                        String headerString = ModelStringReader.readRemoteString(header);
                        if (headerString == null) {
                            headerString = "";
                        }
                        // This flag is read from the header itself, whereas variant 0 reads the
                        // same key from the response data.
                        boolean headerDataFlag = header.innerData.B0p(1713505304);
                        String metricsPk;
                        String titleFromData;
                        String metricsString;
                        String subtitleFromData;
                        if (metrics != null) {
                            metricsPk = metrics.innerData.C51(3579);
                            titleFromData = ViewUtils.getTitleFromData(metrics.innerData);
                            metricsString = metrics.innerData.C51(-1677176261);
                            subtitleFromData = ViewUtils.getSubtitleFromData(metrics.innerData);
                        } else {
                            metricsPk = null;
                            titleFromData = null;
                            metricsString = null;
                            subtitleFromData = null;
                        }
                        // The header's own subtitle is kept when present. Only a null subtitle
                        // starts the walk from header to catalog, then section, then item list.
                        String headerSubtitle = ViewUtils.getSubtitleFromData(header.innerData);
                        if (headerSubtitle == null) {
                            // Fall back to the first catalog item
                            GraphQLData catalogHolder = header.innerData;
                            // headerClass is reused because catalogHolder is the header's own
                            // data, so the key is paired with the header's class.
                            Object cachedCatalog = catalogHolder.BTy(-1978709866, headerClass);
                            CatalogModel newCatalog = null;
                            if (cachedCatalog != null) {
                                if (cachedCatalog == NullMarker.INSTANCE) {
                                    cachedCatalog = null;
                                }
                            } else {
                                GraphQLData catalogData = catalogHolder.C54(-1978709866);
                                if (catalogData != null) {
                                    newCatalog = new CatalogModel(catalogData);
                                }
                                cachedCatalog = newCatalog;
                                catalogHolder.ER4(headerClass, newCatalog, -1978709866);
                            }
                            PluginDataWrapper catalogModel = (CatalogModel) cachedCatalog;
                            if (catalogModel != null) {
                                GraphQLData catalogInner = catalogModel.innerData;
                                Class catalogClass = catalogModel.getClass();
                                Object cachedSection = catalogInner.BTy(-1876344045, catalogClass);
                                CatalogSectionModel newSection = null;
                                if (cachedSection != null) {
                                    if (cachedSection == NullMarker.INSTANCE) {
                                        cachedSection = null;
                                    }
                                } else {
                                    GraphQLData sectionData = catalogInner.C54(-1876344045);
                                    if (sectionData != null) {
                                        newSection = new CatalogSectionModel(sectionData);
                                    }
                                    cachedSection = newSection;
                                    catalogInner.ER4(catalogClass, newSection, -1876344045);
                                }
                                PluginDataWrapper section = (CatalogSectionModel) cachedSection;
                                if (section != null) {
                                    GraphQLData sectionInner = section.innerData;
                                    Class sectionClass = section.getClass();
                                    Object cachedItems = sectionInner.BTy(-1411310768, sectionClass);
                                    if (cachedItems != null) {
                                        if (cachedItems == NullMarker.INSTANCE) {
                                            cachedItems = null;
                                        }
                                    } else {
                                        // On a miss, each node from C4w is wrapped as a
                                        // CatalogItemModel, and the list is frozen with
                                        // ImmutableList.copyOf. A missing list is stored as null
                                        // instead.
                                        AbstractCollection itemsData = sectionInner.C4w(-1411310768);
                                        if (itemsData != null) {
                                            AbstractCollection items = CollectionFactory.newListFor(itemsData);
                                            Iterator iterator = itemsData.iterator();
                                            while (iterator.hasNext()) {
                                                GraphQLData itemData = Casts.nextData(iterator);
                                                items.add(new CatalogItemModel(itemData));
                                            }
                                            cachedItems = ImmutableList.copyOf(items);
                                        } else {
                                            cachedItems = null;
                                        }
                                        sectionInner.ER4(sectionClass, cachedItems, -1411310768);
                                    }
                                    ImmutableList list = (ImmutableList) cachedItems;
                                    if (list != null) {
                                        // Only the first item is used: with items [A, B], the
                                        // subtitle is A's string field. An empty list, like a
                                        // missing catalog, section or list, leaves headerSubtitle
                                        // null.
                                        CatalogItemModel firstItem = (CatalogItemModel) CollectionHelpers.firstOrNull(list);
                                        if (firstItem != null) {
                                            headerSubtitle = ModelHelpers.getStringField(firstItem);
                                        } else {
                                            headerSubtitle = null;
                                        }
                                    } else {
                                        headerSubtitle = null;
                                    }
                                } else {
                                    headerSubtitle = null;
                                }
                            } else {
                                headerSubtitle = null;
                            }
                        }
                        boolean headerFlag = header.innerData.B0p(124180274);
                        String headerLabel = header.innerData.C51(-1724546052);
                        // Read under a different key from variant 0's count. headerInteger comes
                        // from the header, not from the response data as in variant 0.
                        int headerCount = header.innerData.B0t(-1435514421);
                        Integer headerInteger = ComposeUtils.getInteger(header.innerData, 1497280935);
                        Long viewsCount;
                        String viewsLabel;
                        if (hasViewsMetrics) {
                            viewsCount = Boxing.toLong(viewsMetrics.B0t(-390408781));
                            viewsLabel = viewsMetrics.C51(-538786960);
                        } else {
                            viewsCount = null;
                            viewsLabel = null;
                        }
                        boolean extraFlag = header.innerData.B0p(1530874684);
                        // Same mapping as variant 0: ordinal 3 gives PENDING, 4 gives REJECTED,
                        // and null or any other ordinal gives NONE.
                        HeaderStatusEnum headerStatus = (HeaderStatusEnum) header.innerData.C4y(HeaderStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1914398503);
                        ApprovalStatus approvalStatus;
                        if (headerStatus != null) {
                            int ordinal = headerStatus.ordinal();
                            if (ordinal == 3) {
                                approvalStatus = ApprovalStatus.PENDING;
                            } else if (ordinal == 4) {
                                approvalStatus = ApprovalStatus.REJECTED;
                            } else {
                                approvalStatus = ApprovalStatus.NONE;
                            }
                        } else {
                            approvalStatus = ApprovalStatus.NONE;
                        }
                        // Same mapping as variant 0: ordinals 1, 2 and 4 give BOTH, DESCRIPTION
                        // and TITLE, and everything else gives NONE.
                        HeaderTitleFlagEnum titleFlag = (HeaderTitleFlagEnum) header.innerData.C4y(HeaderTitleFlagEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 639539218);
                        DisplayTitleMode displayTitleMode;
                        if (titleFlag != null) {
                            int ordinal = titleFlag.ordinal();
                            if (ordinal == 1) {
                                displayTitleMode = DisplayTitleMode.BOTH;
                            } else if (ordinal == 2) {
                                displayTitleMode = DisplayTitleMode.DESCRIPTION;
                            } else if (ordinal == 4) {
                                displayTitleMode = DisplayTitleMode.TITLE;
                            } else {
                                displayTitleMode = DisplayTitleMode.NONE;
                            }
                        } else {
                            displayTitleMode = DisplayTitleMode.NONE;
                        }
                        // headerSubtitle, possibly taken from the first catalog item, sits in the
                        // slot where variant 0 passes headerText. headerString here is never null.
                        SeriesHeaderState headerState = new SeriesHeaderState(displayTitleMode, approvalStatus, headerInteger, frame, viewsCount,
                                headerString, metricsPk, titleFromData, metricsString, subtitleFromData, headerSubtitle, headerLabel, viewsLabel,
                                null, null, headerCount, headerFlag, headerDataFlag, extraFlag);
                        UiDispatcher.dispatch(new HeaderUpdate(store, headerState));
                        // getData is called again for the catalog fragment. When the fragment is
                        // missing, null is published for this series id.
                        GraphQLData catalogData = response.getData().innerData
                                .ETa_2(null, null, "include_catalog", "ShortDramaSeriesPageCatalogFields", 159957057);
                        EpisodesFailureHost.publishCatalog(catalogData != null ? new CatalogFieldsModel(catalogData) : null, host, seriesId);
                    }
                } catch (Exception e) {
                    // Same reporting as variant 0, but with this handler's name and message. The
                    // host reports failure afterwards, and the exception is not rethrown.
                    ConfigManager.INSTANCE.reportEvent(SharedConstants.IMPACT_ERROR, "ShortDramaSeriesPageResponseParser.handleHeaderSuccess", e,
                            new ErrorContext(e, "Exception parsing Series Page header response", 47));
                    host.reportFailure();
                }
                break;
            }
            case 2: {
                // The argument is converted to a string episode id. The target must be a
                // PageLoadDispatcher, which receives the episode id and the stored series id.
                String episodeId = Casts.asString(obj);
                PageLoadDispatcher pageLoadDispatcher = (PageLoadDispatcher) this.target;
                pageLoadDispatcher.load(episodeId, this.seriesId);
                break;
            }
            default: {
                // Any variant other than 0, 1 or 2 lands here. The episode id and series id go to
                // the fetcher's requester, with null as the third argument.
                String episodeId = Casts.asString(obj);
                SeriesPageFetcher seriesPageFetcher = (SeriesPageFetcher) this.target;
                String str = this.seriesId;
                seriesPageFetcher.requester.request(episodeId, str, null);
                break;
            }
        }
        // Each case ends with break, so every call that completes returns the Kotlin Unit
        // singleton, whatever the branch did.
        return Unit.INSTANCE;
    }
}
