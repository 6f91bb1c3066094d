/*
 * Aggregate model with one getter for each kind of component a node can carry, from action
 * references and media to share, thread preview and viewability data. Each getter returns its own
 * model interface, which itself extends GraphQLModelInterface. Several of those types are declared
 * alongside this one, such as CatalogInfo, ProductInfo, ShareInfo2, ListingInfo and
 * VersionedConfig. Callers read the typed getter they need instead of casting a generic node.
 */
package app.ui;

public interface ComponentRegistry2 extends GraphQLModelInterface {
    ActionRef getActionRef();

    AssetLinkSource getAssetLinkSource();

    CaptureSessionData getCaptureSession();

    ChangeSource getChangeSource();

    ChipModel getChipModel();

    ContentMetadata getContentMetadata();

    ContactInfo getContactInfo();

    /**
     * VersionedConfig supplies the id, version, rollout and display fields for a configuration
     * entry.
     */
    VersionedConfig getVersionedConfig();

    DataTypeProvider getDataTypeProvider();

    EventSpec getEventSpec();

    GenAiImagePrimitive getGenAiImage();

    GenAiLocalMediaPrimitive getGenAiLocalMedia();

    GenAiPostPrimitive getGenAiPost();

    /**
     * ShareInfo2 holds the headline, link, creative and sponsored flag for shared content.
     */
    ShareInfo2 getShareInfo();

    GenAiReelPrimitive getGenAiReel();

    GenAiSearchAdPrimitive getGenAiSearchAd();

    GroupSpec getGroupSpec();

    ItemListModel getItemListModel();

    ItemsProvider getItemsProvider();

    ListTitleHolder getListTitle();

    LinkModel getLinkModel();

    LinkSource getLinkSource();

    ImageSpec getImageSpec();

    MapSpec getMapSpec();

    MediaEntryFactory getMediaEntryFactory();

    MediaInfo getMediaInfo();

    MediaModelHolder getMediaModelHolder();

    MediaSuggestionInterface getMediaSuggestion();

    NotePreviewInterface getNotePreview();

    OfferSpec getOfferSpec();

    PagedItemsState getPagedItemsState();

    PaymentSpec getPaymentSpec();

    ProfileSpec getProfileSpec();

    RatingSpec getRatingSpec();

    ReplyState getReplyState();

    ProductInfo getProductInfo();

    SourceLocation getSourceLocation();

    StepModel getStepModel();

    StickerSpec getStickerSpec();

    /**
     * CatalogInfo exposes the catalog's title, items, schedule and pinned flag.
     */
    CatalogInfo getCatalogInfo();

    StringProvider getStringProvider();

    SuggestionSpec getSuggestionSpec();

    SectionSource getSectionSource();

    ShareHeaderSource getShareHeader();

    ImageSectionInfo getImageSection();

    ShareRankingItem getShareRanking();

    ShareSpec getShareSpec();

    SourceSpec getSourceSpec();

    StatusPrimitive getStatusPrimitive();

    TaggedInfo getTaggedInfo();

    ListingInfo getListingInfo();

    TextListHolder getTextListHolder();

    TextPrimitive getTextPrimitive();

    ThreadPreviewItem getThreadPreviewItem();

    ThreadPreviewSource getThreadPreviewSource();

    ThreadSourceItem getThreadSourceItem();

    TrackingSpec getTrackingSpec();

    VideoSpec getVideoSpec();

    ViewabilityPolicy getViewability();
}
