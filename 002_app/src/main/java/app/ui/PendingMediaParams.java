/*
 * Declares read-only accessors for a pending media item's settings. These include visibility and
 * moderation flags, and text fields such as caption, alt text and location. It also covers tagged
 * venues, products, stickers and media ids, and attached share, cross-post, fundraiser, event and
 * crop data.
 */
package app.ui;

import com.dalnera.model.fundraiser.NewFundraiserInfo;
import com.dalnera.model.shopping.productcollection.ProductCollectionTagInfo;
import com.dalnera.model.venue.Venue;
import com.dalnera.pendingmedia.model.BarcelonaCrossPostParams;
import com.dalnera.pendingmedia.model.BarcelonaParams;
import com.dalnera.pendingmedia.model.ChainParams;
import com.dalnera.pendingmedia.model.GifShare;
import com.dalnera.pendingmedia.model.MVLinkInfo;
import com.dalnera.pendingmedia.model.MusicShareParams;
import com.dalnera.user.model.UpcomingEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface for the pending media params
 */
public interface PendingMediaParams {

  /**
   * Unlike the other flags, priority is a boxed Boolean, so callers have to allow for null before
   * unboxing.
   */
  Boolean getPriority();

  boolean isPublished();

  boolean isArchived();

  boolean isSponsored();

  boolean isCommentsDisabled();

  boolean isLocked();

  boolean isLinkedToMp5();

  boolean isHidden();

  boolean isEdited();

  boolean isSubscription();

  boolean isAudioEnabled();

  int getDurationSeconds();

  String getSource();

  String getFacebookPlaceId();

  String getGeoTagForInstagram();

  String getGeoTagForFriends();

  String getFilterName();

  String getEffectName();

  String getAudioName();

  String getCaption();

  String getAltText();

  String getFeedbackSignature();

  String getFormat();

  String getCategory();

  String getSubcategory();

  String getDescription();

  String getPlaceName();

  String getLinkUrl();

  String getLocation();

  List getVenueList();

  List getProductList();

  /**
   * Product and venue ids come back as ArrayList, while the other collections come back as List,
   * all without element types.
   */
  ArrayList getProductIds();

  ArrayList getVenueIds();

  List getMediaIds();

  List getProductTags();

  MVLinkInfo getMvLinkInfo();

  MusicShareParams getMusicShare();

  BarcelonaCrossPostParams getCrossPostParams();

  BarcelonaParams getBarcelonaParams();

  GifShare getGifShare();

  /**
   * Crop and cover settings come through the app types CropInfo and SegmentInfoHolder rather than
   * library models.
   */
  CropInfo getCropParams();

  SegmentInfoHolder getCoverParams();

  List getStickerList();

  List getTagList();

  ChainParams getChainParams();

  NewFundraiserInfo getNewFundraiser();

  Fundraiser getFundraiser();

  UpcomingEvent getUpcomingEvent();

  ProductCollectionTagInfo getProductCollectionTagInfo();

  Venue getVenue();

}
