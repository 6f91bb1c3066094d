/*
 * Gives a typed view over one GraphQL union value whose members are GenAI primitives. Each getter
 * passes a fixed numeric key and the member's type name to innerData.ETd. It wraps a non-null
 * result in that member's model class and returns null otherwise. Nothing is cached, so every call
 * repeats the lookup and returns a new wrapper object. The static wrap builds a union from another
 * model's nested field through ETj_2, which takes only a key and has no null branch here.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAIPrimitiveUnion extends GraphQLModelBase2 implements ComponentRegistry2 {
    public GenAIPrimitiveUnion(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    /**
     * Reads the nested field from the other model's data and passes it straight to the
     * constructor, where it goes through NullChecks.requireNonNull before GraphQLModelBase2
     * receives it.
     */
    public static GenAIPrimitiveUnion wrap(GraphQLModelBase2 model) {
        GraphQLData data = model.innerData.ETj_2(1149390636);
        return new GenAIPrimitiveUnion(data);
    }

    /**
     * The key and the type name go to ETd together. If ETd yields null, this getter returns null.
     * This type name starts with FOA, while the other members here start with GenAI.
     */
    @Override
    public final DataTypeProvider getGarvoriaPrimitive() {
        GraphQLData data = this.innerData.ETd(-1370404718, "FOAGarvoriaPrimitive");
        if (data != null) {
            return new GarvoriaPrimitiveModel(data);
        }
        return null;
    }

    /**
     * Looks up GenAI3PAccountLinkingUpsellPrimitive and wraps a hit in MediaSuggestionModel.
     */
    @Override
    public final MediaSuggestionInterface getAccountLinkingUpsell() {
        GraphQLData data = this.innerData.ETd(-2037259542, "GenAI3PAccountLinkingUpsellPrimitive");
        if (data != null) {
            return new MediaSuggestionModel(data);
        }
        return null;
    }

    /**
     * Like the upsell getter above, this type name has the GenAI3P prefix, and a hit becomes an
     * ExtWidgetModel.
     */
    @Override
    public final ExtWidgetInterface getExtWidget() {
        GraphQLData data = this.innerData.ETd(221485911, "GenAI3PExtWidgetPrimitive");
        if (data != null) {
            return new ExtWidgetModel(data);
        }
        return null;
    }

    /**
     * A hit is wrapped in ItemListWrapper, a different class from the wrappers used by
     * getProductItemCard and getSearchResultV2.
     */
    @Override
    public final ActionGroupInterface getActionGroup() {
        GraphQLData data = this.innerData.ETd(-909347722, "GenAIActionGroupPrimitive");
        if (data != null) {
            return new ItemListWrapper(data);
        }
        return null;
    }

    /**
     * Action lists come back as ActionListWrapper, exposed through ItemsProvider2.
     */
    @Override
    public final ItemsProvider2 getActionList() {
        GraphQLData data = this.innerData.ETd(506973403, "GenAIActionListPrimitive");
        if (data != null) {
            return new ActionListWrapper(data);
        }
        return null;
    }

    /**
     * Progress status and the thinking status below use separate keys, type names and model
     * classes.
     */
    @Override
    public final ContentMetadata2 getBotProgressStatus() {
        GraphQLData data = this.innerData.ETd(-402563367, "GenAIBotProgressStatusPrimitive");
        if (data != null) {
            return new BotProgressStatusModel(data);
        }
        return null;
    }

    /**
     * A thinking-status hit is exposed as a ShareRankingItem backed by BotThinkingStatusModel.
     */
    @Override
    public final ShareRankingItem getBotThinkingStatus() {
        GraphQLData data = this.innerData.ETd(635221238, "GenAIBotThinkingStatusPrimitive");
        if (data != null) {
            return new BotThinkingStatusModel(data);
        }
        return null;
    }

    /**
     * Browser tasks map to BrowserTaskModel behind VersionedConfig, and getTask reads a different
     * member.
     */
    @Override
    public final VersionedConfig getBrowserTask() {
        GraphQLData data = this.innerData.ETd(1348595218, "GenAIBrowserTaskPrimitive");
        if (data != null) {
            return new BrowserTaskModel(data);
        }
        return null;
    }

    /**
     * Each call wraps the step in a new ChainOfThoughtStepModel, so two calls return distinct
     * objects.
     */
    @Override
    public final StepModel2 getChainOfThoughtStep() {
        GraphQLData data = this.innerData.ETd(-784704510, "GenAIChainOfThoughtStepPrimitive");
        if (data != null) {
            return new ChainOfThoughtStepModel(data);
        }
        return null;
    }

    /**
     * Chaining suggestions come back as ChainingSuggestionModel, typed as ShareHeaderSource.
     */
    @Override
    public final ShareHeaderSource getChainingSuggestion() {
        GraphQLData data = this.innerData.ETd(-957426294, "GenAIChainingSuggestionPrimitive");
        if (data != null) {
            return new ChainingSuggestionModel(data);
        }
        return null;
    }

    /**
     * A GenAIClippyFollowUpPrimitive hit becomes a ClippyFollowUpModel.
     */
    @Override
    public final LinkSource getClippyFollowUp() {
        GraphQLData data = this.innerData.ETd(-1764220598, "GenAIClippyFollowUpPrimitive");
        if (data != null) {
            return new ClippyFollowUpModel(data);
        }
        return null;
    }

    /**
     * Code UX content is wrapped in ItemCollectionModel2 and returned as CodeUXInterface.
     */
    @Override
    public final CodeUXInterface getCodeUX() {
        GraphQLData data = this.innerData.ETd(-1046266113, "GenAICodeUXPrimitive");
        if (data != null) {
            return new ItemCollectionModel2(data);
        }
        return null;
    }

    /**
     * Comment members are wrapped in MediaSummaryModel, typed as TaggedInfo.
     */
    @Override
    public final TaggedInfo getComment() {
        GraphQLData data = this.innerData.ETd(-1590255424, "GenAICommentPrimitive");
        if (data != null) {
            return new MediaSummaryModel(data);
        }
        return null;
    }

    /**
     * Compact entities map to MediaDetailModel behind ShareInfo2.
     */
    @Override
    public final ShareInfo2 getCompactEntity() {
        GraphQLData data = this.innerData.ETd(863148057, "GenAICompactEntityPrimitive");
        if (data != null) {
            return new MediaDetailModel(data);
        }
        return null;
    }

    /**
     * Dividers become DividerModel, or null when ETd yields nothing for this key.
     */
    @Override
    public final DividerInterface getDivider() {
        GraphQLData data = this.innerData.ETd(1913990470, "GenAIDividerPrimitive");
        if (data != null) {
            return new DividerModel(data);
        }
        return null;
    }

    /**
     * The type name GenAIEventDetailsItem has no Primitive suffix, and neither does the one in
     * getPlaceDetailsItem. The lookup uses the string exactly as written.
     */
    @Override
    public final EventDetailsInterface getEventDetailsItem() {
        GraphQLData data = this.innerData.ETd(1626671347, "GenAIEventDetailsItem");
        if (data != null) {
            return new EventDetailsModel(data);
        }
        return null;
    }

    /**
     * File links and files, in the next getter, are separate lookups: FileLinkModel here and
     * FileModel there.
     */
    @Override
    public final LinkModel8 getFileLink() {
        GraphQLData data = this.innerData.ETd(-1023598215, "GenAIFileLinkPrimitive");
        if (data != null) {
            return new FileLinkModel(data);
        }
        return null;
    }

    /**
     * A GenAIFilePrimitive hit is wrapped in FileModel and returned as ImageSectionInfo.
     */
    @Override
    public final ImageSectionInfo getFile() {
        GraphQLData data = this.innerData.ETd(408350291, "GenAIFilePrimitive");
        if (data != null) {
            return new FileModel(data);
        }
        return null;
    }

    /**
     * Follow-up suggestion pills become FollowUpSuggestionPillModel.
     */
    @Override
    public final ThreadPreviewSource getFollowUpSuggestionPill() {
        GraphQLData data = this.innerData.ETd(-1346647610, "GenAIFollowUpSuggestionPillPrimitive");
        if (data != null) {
            return new FollowUpSuggestionPillModel(data);
        }
        return null;
    }

    /**
     * Footer actions are wrapped in FooterActionModel and exposed as ChipModel.
     */
    @Override
    public final ChipModel getFooterAction() {
        GraphQLData data = this.innerData.ETd(-2127476802, "GenAIFooterActionPrimitive");
        if (data != null) {
            return new FooterActionModel(data);
        }
        return null;
    }

    /**
     * Fused comparison tables become FusedComparisonTableModel behind PagedItemsState.
     */
    @Override
    public final PagedItemsState getFusedComparisonTable() {
        GraphQLData data = this.innerData.ETd(1275133165, "GenAIFusedComparisonTablePrimitive");
        if (data != null) {
            return new FusedComparisonTableModel(data);
        }
        return null;
    }

    /**
     * The four IG Bloom getters each use their own key. This one wraps a hit in GenAIMediaModel.
     */
    @Override
    public final MediaModelHolder getIgBloomActionButton() {
        GraphQLData data = this.innerData.ETd(461781394, "GenAIIGBloomActionButtonPrimitive");
        if (data != null) {
            return new GenAIMediaModel(data);
        }
        return null;
    }

    /**
     * A Bloom header hit becomes a MediaNoteModel, typed as NotePreviewInterface.
     */
    @Override
    public final NotePreviewInterface getIgBloomHeader() {
        GraphQLData data = this.innerData.ETd(2079696877, "GenAIIGBloomHeaderPrimitive");
        if (data != null) {
            return new MediaNoteModel(data);
        }
        return null;
    }

    /**
     * Reels previews are wrapped in GraphQLListModel.
     */
    @Override
    public final IgBloomReelsPreviewInterface getIgBloomReelsPreview() {
        GraphQLData data = this.innerData.ETd(-561194357, "GenAIIGBloomReelsPreviewPrimitive");
        if (data != null) {
            return new GraphQLListModel(data);
        }
        return null;
    }

    /**
     * Suggested Bloom cards become IgSuggestedBloomCardModel behind StringProvider. The card
     * layout is read separately, through LayoutViewModelHolder.
     */
    @Override
    public final StringProvider getIgSuggestedBloomCard() {
        GraphQLData data = this.innerData.ETd(353736353, "GenAIIGSuggestedBloomCardPrimitive");
        if (data != null) {
            return new IgSuggestedBloomCardModel(data);
        }
        return null;
    }

    /**
     * Images are wrapped in GenAiImagePrimitiveModel.
     */
    @Override
    public final GenAiImagePrimitive getImage() {
        GraphQLData data = this.innerData.ETd(1506934596, "GenAIImagePrimitive");
        if (data != null) {
            return new GenAiImagePrimitiveModel(data);
        }
        return null;
    }

    /**
     * Imagine members map to ImagineModel, typed as SharesheetDataSource.
     */
    @Override
    public final SharesheetDataSource getImagine() {
        GraphQLData data = this.innerData.ETd(-672376407, "GenAIImaginePrimitive");
        if (data != null) {
            return new ImagineModel(data);
        }
        return null;
    }

    /**
     * Latex UX content becomes MediaMetricsSubsetModel.
     */
    @Override
    public final MediaMetricsSubsetHolder getLatexUX() {
        GraphQLData data = this.innerData.ETd(-1373544662, "GenAILatexUXPrimitive");
        if (data != null) {
            return new MediaMetricsSubsetModel(data);
        }
        return null;
    }

    /**
     * A list hit is wrapped in ChannelsMediaGroupDataModel and returned as CaptureSessionData.
     */
    @Override
    public final CaptureSessionData getList() {
        GraphQLData data = this.innerData.ETd(301439345, "GenAIListPrimitive");
        if (data != null) {
            return new ChannelsMediaGroupDataModel(data);
        }
        return null;
    }

    /**
     * Local media maps to ChannelsLinkDataModel.
     */
    @Override
    public final GenAiLocalMediaPrimitive getLocalMedia() {
        GraphQLData data = this.innerData.ETd(-900614346, "GenAILocalMediaPrimitive");
        if (data != null) {
            return new ChannelsLinkDataModel(data);
        }
        return null;
    }

    /**
     * Location permission members become LocationPermissionModel.
     */
    @Override
    public final LocationPermissionInterface getLocationPermission() {
        GraphQLData data = this.innerData.ETd(-1497213077, "GenAILocationPermissionPrimitive");
        if (data != null) {
            return new LocationPermissionModel(data);
        }
        return null;
    }

    /**
     * Maps are wrapped in MapModel behind SectionSource3.
     */
    @Override
    public final SectionSource3 getMap() {
        GraphQLData data = this.innerData.ETd(-68488605, "GenAIMapPrimitive");
        if (data != null) {
            return new MapModel(data);
        }
        return null;
    }

    /**
     * Markdown text UX becomes a MarkdownTextNode, typed as ListTitleHolder.
     */
    @Override
    public final ListTitleHolder getMarkdownTextUX() {
        GraphQLData data = this.innerData.ETd(-1467746608, "GenAIMarkdownTextUXPrimitive");
        if (data != null) {
            return new MarkdownTextNode(data);
        }
        return null;
    }

    /**
     * The quota upsell member is wrapped in its upsell model class behind SharesheetTextSource.
     */
    @Override
    public final SharesheetTextSource getMetaSubsQuotaUpsell() {
        GraphQLData data = this.innerData.ETd(-1758654766, "GenAIMetaSubsQuotaUpsellPrimitive");
        if (data != null) {
            return new MetaSubsQuotaUpsellModel(data);
        }
        return null;
    }

    /**
     * Metadata text becomes MetadataTextModel.
     */
    @Override
    public final MetadataTextInterface getMetadataText() {
        GraphQLData data = this.innerData.ETd(415909587, "GenAIMetadataTextPrimitive");
        if (data != null) {
            return new MetadataTextModel(data);
        }
        return null;
    }

    /**
     * Connector action cards are wrapped in TextStyleModel, typed as ProductInfo.
     */
    @Override
    public final ProductInfo getMuseConnectorActionCard() {
        GraphQLData data = this.innerData.ETd(-1659326938, "GenAIMuseConnectorActionCardPrimitive");
        if (data != null) {
            return new TextStyleModel(data);
        }
        return null;
    }

    /**
     * A hit is wrapped in ThreadContextsWrapper. The type name spells P13N in capitals, while the
     * getter name uses P13n.
     */
    @Override
    public final P13nTransparencyInterface getP13nTransparency() {
        GraphQLData data = this.innerData.ETd(295117147, "GenAIP13NTransparencyPrimitive");
        if (data != null) {
            return new ThreadContextsWrapper(data);
        }
        return null;
    }

    /**
     * Place details map to StoryCardImpl. As in getEventDetailsItem, the type name has no
     * Primitive suffix.
     */
    @Override
    public final PlaceDetailsInterface getPlaceDetailsItem() {
        GraphQLData data = this.innerData.ETd(1428573286, "GenAIPlaceDetailsItem");
        if (data != null) {
            return new StoryCardImpl(data);
        }
        return null;
    }

    /**
     * Posts become GenAiPostPrimitiveModel.
     */
    @Override
    public final GenAiPostPrimitive getPost() {
        GraphQLData data = this.innerData.ETd(-97676369, "GenAIPostPrimitive");
        if (data != null) {
            return new GenAiPostPrimitiveModel(data);
        }
        return null;
    }

    /**
     * Product item cards use ItemListWrapper2, a different class from the wrapper in
     * getActionGroup.
     */
    @Override
    public final CatalogInfo getProductItemCard() {
        GraphQLData data = this.innerData.ETd(-1251119699, "GenAIProductItemCardPrimitive");
        if (data != null) {
            return new ItemListWrapper2(data);
        }
        return null;
    }

    /**
     * Professional consent becomes ProfessionalConsentModel.
     */
    @Override
    public final ProfessionalConsentInterface getProfessionalConsent() {
        GraphQLData data = this.innerData.ETd(1822478764, "GenAIProfessionalConsentPrimitive");
        if (data != null) {
            return new ProfessionalConsentModel(data);
        }
        return null;
    }

    /**
     * Quizzes are wrapped in QuizModel and returned as ItemListModel6.
     */
    @Override
    public final ItemListModel6 getQuiz() {
        GraphQLData data = this.innerData.ETd(-6019686, "GenAIQuizPrimitive");
        if (data != null) {
            return new QuizModel(data);
        }
        return null;
    }

    /**
     * Reels become GenAiReelPrimitiveModel.
     */
    @Override
    public final GenAiReelPrimitive getReel() {
        GraphQLData data = this.innerData.ETd(-1015686283, "GenAIReelPrimitive");
        if (data != null) {
            return new GenAiReelPrimitiveModel(data);
        }
        return null;
    }

    /**
     * Reminders map to ReminderModel.
     */
    @Override
    public final ReminderInterface getReminder() {
        GraphQLData data = this.innerData.ETd(-555412451, "GenAIReminderPrimitive");
        if (data != null) {
            return new ReminderModel(data);
        }
        return null;
    }

    /**
     * Search ads are wrapped in TextFieldsNode.
     */
    @Override
    public final GenAiSearchAdPrimitive getSearchAd() {
        GraphQLData data = this.innerData.ETd(2097809604, "GenAISearchAdPrimitive");
        if (data != null) {
            return new TextFieldsNode(data);
        }
        return null;
    }

    /**
     * The snippet getter and the steps getter below read separate members into separate models.
     */
    @Override
    public final SearchPlannerStepSnippetInterface getSearchPlannerStepSnippet() {
        GraphQLData data = this.innerData.ETd(590006504, "GenAISearchPlannerStepSnippetPrimitive");
        if (data != null) {
            return new SearchPlannerStepSnippetModel(data);
        }
        return null;
    }

    /**
     * Planner steps become SearchPlannerStepsModel behind StepsProvider.
     */
    @Override
    public final StepsProvider getSearchPlannerSteps() {
        GraphQLData data = this.innerData.ETd(1759841458, "GenAISearchPlannerStepsPrimitive");
        if (data != null) {
            return new SearchPlannerStepsModel(data);
        }
        return null;
    }

    /**
     * Search results use SearchResultModel, and getSearchResultV2 reads a different member.
     */
    @Override
    public final SearchResultInterface getSearchResult() {
        GraphQLData data = this.innerData.ETd(55625226, "GenAISearchResultPrimitive");
        if (data != null) {
            return new SearchResultModel(data);
        }
        return null;
    }

    /**
     * V2 search results are wrapped in ItemListWrapper3, not SearchResultModel.
     */
    @Override
    public final SearchResultV2Interface getSearchResultV2() {
        GraphQLData data = this.innerData.ETd(1576773166, "GenAISearchResultV2Primitive");
        if (data != null) {
            return new ItemListWrapper3(data);
        }
        return null;
    }

    /**
     * Selectable text becomes SelectableTextModel.
     */
    @Override
    public final SelectableTextInterface getSelectableText() {
        GraphQLData data = this.innerData.ETd(-802395380, "GenAISelectableTextPrimitive");
        if (data != null) {
            return new SelectableTextModel(data);
        }
        return null;
    }

    /**
     * Space cards map to SpaceCardModel, typed as ListingInfo.
     */
    @Override
    public final ListingInfo getSpaceCard() {
        GraphQLData data = this.innerData.ETd(-77634103, "GenAISpaceCardPrimitive");
        if (data != null) {
            return new SpaceCardModel(data);
        }
        return null;
    }

    /**
     * Spacers become SpacerModel.
     */
    @Override
    public final SpacerInterface getSpacer() {
        GraphQLData data = this.innerData.ETd(-2079590493, "GenAISpacerPrimitive");
        if (data != null) {
            return new SpacerModel(data);
        }
        return null;
    }

    /**
     * The schedule widget and the sports widget below are separate members. This one uses
     * SportsScheduleWidgetModel behind MediaInfo4.
     */
    @Override
    public final MediaInfo4 getSportsScheduleWidget() {
        GraphQLData data = this.innerData.ETd(-639684491, "GenAISportsScheduleWidgetPrimitive");
        if (data != null) {
            return new SportsScheduleWidgetModel(data);
        }
        return null;
    }

    /**
     * Sports widgets become SportsWidgetModel.
     */
    @Override
    public final SportsWidgetInterface getSportsWidget() {
        GraphQLData data = this.innerData.ETd(339576076, "GenAISportsWidgetPrimitive");
        if (data != null) {
            return new SportsWidgetModel(data);
        }
        return null;
    }

    /**
     * Tasks map to TaskModel, and browser tasks go through getBrowserTask instead.
     */
    @Override
    public final TaskInterface getTask() {
        GraphQLData data = this.innerData.ETd(-1309824918, "GenAITaskPrimitive");
        if (data != null) {
            return new TaskModel(data);
        }
        return null;
    }

    /**
     * Timestamp placeholders become TimestampPlaceholderModel.
     */
    @Override
    public final TimestampPlaceholderInterface getTimestampPlaceholder() {
        GraphQLData data = this.innerData.ETd(37243506, "GenAITimestampPlaceholderPrimitive");
        if (data != null) {
            return new TimestampPlaceholderModel(data);
        }
        return null;
    }

    /**
     * Video members are wrapped in AssetLinkNode, typed as AssetLinkSource.
     */
    @Override
    public final AssetLinkSource getVideo() {
        GraphQLData data = this.innerData.ETd(-1875699676, "GenAIVideoPrimitive");
        if (data != null) {
            return new AssetLinkNode(data);
        }
        return null;
    }

    /**
     * Weather widgets map to WeatherWidgetModel.
     */
    @Override
    public final WeatherWidgetInterface getWeatherWidget() {
        GraphQLData data = this.innerData.ETd(1121674727, "GenAIWeatherWidgetPrimitive");
        if (data != null) {
            return new WeatherWidgetModel(data);
        }
        return null;
    }

    /**
     * Table UX content becomes TableUxModel, and the type name spells it TableUX.
     */
    @Override
    public final TextListHolder2 getTableUx() {
        GraphQLData data = this.innerData.ETd(-160222681, "GenAITableUXPrimitive");
        if (data != null) {
            return new TableUxModel(data);
        }
        return null;
    }
}
