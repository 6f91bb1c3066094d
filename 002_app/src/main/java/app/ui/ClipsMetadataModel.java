/*
 * Metadata record for a clip: tracks, timeline, layout, template data, effects, audio, shopping,
 * visibility and a set of boxed permission flags, all final and set once by the constructor, then
 * read through ClipsInfoSource getters. Generic access is handed off: getField and toMap pass this
 * object to ClipsInfoMerger, and createCursor wraps it in a MusicRequestBuilderImpl. equals
 * compares all 42 fields and hashCode folds the same 42 in the same order with the 31 multiplier.
 * Any field added to the class must go into the constructor, equals and hashCode together to keep
 * equal objects hashing equally.
 */
package app.ui;

import com.dalnera.api.schemas.BaselReusableElements;
import com.dalnera.api.schemas.BaselTemplateInfoForIgApp;
import com.dalnera.api.schemas.BaselTemplatePivotPage;
import com.dalnera.api.schemas.BaselVideoCompositionModel;
import com.dalnera.api.schemas.ClipsBreakingCreatorInfo;
import com.dalnera.api.schemas.ClipsTemplateInfo;
import com.dalnera.api.schemas.ContextualHighlightInfoIntf;
import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.OriginalityInfo;
import com.dalnera.model.shopping.clips.ClipsShoppingInfoIntf;

import java.util.List;
import java.util.Map;

public final class ClipsMetadataModel extends DictBase implements ClipsInfoSource {
  /**
   * First field in both equals and hashCode, so in the hash fold its value is multiplied by 31
   * once for each of the 41 fields after it.
   */
  public final PrimaryClipsTrack primaryTrack;
  public final SecondaryClipsTrack secondaryTrack;
  public final ClipsTimeline timeline;
  /**
   * Hashed with hashString rather than hashObject, as are audioTitle, soundTitle and caption.
   */
  public final String sourceId;
  public final CropInfo cropInfo;
  /**
   * One of three fields, with layoutType and visibility, that equals compares with == instead of
   * Preconditions.areEqual.
   */
  public final ClipsLayout layout;
  public final BaselReusableElements reusableElements;
  public final BaselTemplateInfoForIgApp baselTemplateInfo;
  public final BaselTemplatePivotPage pivotPage;
  public final BaselVideoCompositionModel videoComposition;
  public final ClipsEffects effects;
  public final ClipsCaptions captions;
  public final ClipsBreakingCreatorInfo breakingCreatorInfo;
  public final ClipsStickers stickers;
  public final LayoutType layoutType;
  public final ClipsOverlay overlay;
  public final ContextualHighlightInfoIntf contextualHighlightInfo;
  /**
   * Assigned straight from the constructor argument with no copy, so later changes the caller
   * makes to that list also change this object's equals and hashCode results.
   */
  public final List<Object> mentions;
  /**
   * Boxed Boolean, so null is a possible value distinct from false; unboxing it without a null
   * check throws. The other Boolean fields below share this rule.
   */
  public final Boolean allowRemix;
  public final AudioTrackInfo audioTrack;
  public final String audioTitle;
  public final Boolean allowSave;
  public final ClipsReshareInfo reshare;
  public final MerchandisingInfo speedInfo;
  public final TimerInfo timerInfo;
  public final String soundTitle;
  public final MusicInfo musicInfo;
  public final ClipsFilter filter;
  public final OriginalSoundDataIntf originalSoundData;
  public final OriginalityInfo originality;
  public final ClipsVisibility visibility;
  public final String caption;
  /**
   * Same direct-reference rule as mentions: the caller's list is kept, not a copy.
   */
  public final List<Object> shoppingItems;
  public final ClipsShoppingInfoIntf shoppingInfo;
  public final Boolean saveAsDraft;
  public final Boolean scheduled;
  public final ClipsTemplateInfo clipsTemplateInfo;
  /**
   * Last field folded into hashCode and the only one hashed through hashNullableObject.
   */
  public final ClipsRemixInfo remixInfo;
  public final Boolean allowComments;
  public final Boolean allowDuet;
  public final Boolean allowStitch;
  public final Boolean allowShare;

  /**
   * Parameter order differs from field order: layout and cropInfo come first, then objects, then
   * the Boolean flags, Strings and lists last. Several neighbours share a type, such as the six
   * Boolean flags or the four Strings, so swapping two of them at a call site still compiles and
   * silently stores values in the wrong fields.
   */
  public ClipsMetadataModel(ClipsLayout layout, CropInfo cropInfo, BaselReusableElements reusableElements,
                            BaselTemplateInfoForIgApp baselTemplateInfo, BaselTemplatePivotPage pivotPage,
                            BaselVideoCompositionModel videoComposition, ClipsFilter filter,
                            PrimaryClipsTrack primaryTrack, SecondaryClipsTrack secondaryTrack,
                            ClipsTimeline timeline, ClipsEffects effects, ClipsCaptions captions,
                            ClipsBreakingCreatorInfo breakingCreatorInfo, ClipsStickers stickers,
                            ClipsOverlay overlay, LayoutType layoutType,
                            AudioTrackInfo audioTrack, MerchandisingInfo speedInfo,
                            TimerInfo timerInfo, ClipsTemplateInfo clipsTemplateInfo,
                            ContextualHighlightInfoIntf contextualHighlightInfo, ClipsReshareInfo reshare,
                            MusicInfo musicInfo, OriginalSoundDataIntf originalSoundData,
                            OriginalityInfo originality, ClipsVisibility visibility,
                            ClipsRemixInfo remixInfo, ClipsShoppingInfoIntf shoppingInfo,
                            Boolean allowRemix, Boolean allowSave, Boolean allowComments,
                            Boolean allowDuet, Boolean allowStitch, Boolean allowShare,
                            Boolean saveAsDraft, Boolean scheduled, String sourceId, String audioTitle,
                            String soundTitle, String caption, List<Object> mentions, List<Object> shoppingItems) {
    // The DictBase type name is fixed here, unlike ClipsLinkedItem and ClipsNodeRef, which take it
    // from their caller.
    super("XDTClipsMetadataDict");

    // Each parameter is stored as given, with no null checks or defaults, so any field may be null
    // after construction.
    this.primaryTrack = primaryTrack;
    this.secondaryTrack = secondaryTrack;
    this.timeline = timeline;
    this.sourceId = sourceId;
    this.cropInfo = cropInfo;
    this.layout = layout;
    this.reusableElements = reusableElements;
    this.baselTemplateInfo = baselTemplateInfo;
    this.pivotPage = pivotPage;
    this.videoComposition = videoComposition;
    this.effects = effects;
    this.captions = captions;
    this.breakingCreatorInfo = breakingCreatorInfo;
    this.stickers = stickers;
    this.layoutType = layoutType;
    this.overlay = overlay;
    this.contextualHighlightInfo = contextualHighlightInfo;
    this.mentions = mentions;
    this.allowRemix = allowRemix;
    this.audioTrack = audioTrack;
    this.audioTitle = audioTitle;
    this.allowSave = allowSave;
    this.reshare = reshare;
    this.speedInfo = speedInfo;
    this.timerInfo = timerInfo;
    this.soundTitle = soundTitle;
    this.musicInfo = musicInfo;
    this.filter = filter;
    this.originalSoundData = originalSoundData;
    this.originality = originality;
    this.visibility = visibility;
    this.caption = caption;
    this.shoppingItems = shoppingItems;
    this.shoppingInfo = shoppingInfo;
    this.saveAsDraft = saveAsDraft;
    this.scheduled = scheduled;
    this.clipsTemplateInfo = clipsTemplateInfo;
    this.remixInfo = remixInfo;
    this.allowComments = allowComments;
    this.allowDuet = allowDuet;
    this.allowStitch = allowStitch;
    this.allowShare = allowShare;
  }

  /**
   * Builds a new MusicRequestBuilderImpl around this model on every call; nothing is cached.
   */
  @Override
  public ClipsInfoBuilder createCursor() {
    return new MusicRequestBuilderImpl(this);
  }

  @Override
  public PrimaryClipsTrack getPrimaryTrack() {
    return this.primaryTrack;
  }

  @Override
  public SecondaryClipsTrack getSecondaryTrack() {
    return this.secondaryTrack;
  }

  @Override
  public ClipsTimeline getTimeline() {
    return this.timeline;
  }

  @Override
  public String getSourceId() {
    return this.sourceId;
  }

  @Override
  public CropInfo getCropInfo() {
    return this.cropInfo;
  }

  @Override
  public ClipsLayout getLayout() {
    return this.layout;
  }

  @Override
  public BaselReusableElements getReusableElements() {
    return this.reusableElements;
  }

  @Override
  public BaselTemplateInfoForIgApp getBaselTemplateInfo() {
    return this.baselTemplateInfo;
  }

  @Override
  public BaselTemplatePivotPage getPivotPage() {
    return this.pivotPage;
  }

  @Override
  public BaselVideoCompositionModel getVideoComposition() {
    return this.videoComposition;
  }

  @Override
  public ClipsEffects getEffects() {
    return this.effects;
  }

  @Override
  public ClipsCaptions getCaptions() {
    return this.captions;
  }

  @Override
  public ClipsBreakingCreatorInfo getBreakingCreatorInfo() {
    return this.breakingCreatorInfo;
  }

  @Override
  public ClipsStickers getStickers() {
    return this.stickers;
  }

  @Override
  public LayoutType getLayoutType() {
    return this.layoutType;
  }

  @Override
  public ClipsOverlay getOverlay() {
    return this.overlay;
  }

  @Override
  public ContextualHighlightInfoIntf getContextualHighlightInfo() {
    return this.contextualHighlightInfo;
  }

  /**
   * Returns the stored list reference, not a copy.
   */
  @Override
  public List<Object> getMentions() {
    return this.mentions;
  }

  /**
   * Returns the boxed value as stored, so null passes straight through to the caller.
   */
  @Override
  public Boolean getAllowRemix() {
    return this.allowRemix;
  }

  @Override
  public AudioTrackInfo getAudioTrack() {
    return this.audioTrack;
  }

  @Override
  public String getAudioTitle() {
    return this.audioTitle;
  }

  /**
   * The mapping from integer key to field lives in ClipsInfoMerger, not in this class, unlike the
   * local key checks in ClipsLinkedItem and ClipsNodeRef.
   */
  @Override
  public Object getField(int field) {
    return ClipsInfoMerger.getClipsInfoField(this, field);
  }

  @Override
  public Boolean getAllowSave() {
    return this.allowSave;
  }

  @Override
  public ClipsReshareInfo getReshare() {
    return this.reshare;
  }

  @Override
  public MerchandisingInfo getSpeedInfo() {
    return this.speedInfo;
  }

  @Override
  public TimerInfo getTimerInfo() {
    return this.timerInfo;
  }

  @Override
  public String getSoundTitle() {
    return this.soundTitle;
  }

  @Override
  public MusicInfo getMusicInfo() {
    return this.musicInfo;
  }

  @Override
  public ClipsFilter getFilter() {
    return this.filter;
  }

  @Override
  public OriginalSoundDataIntf getOriginalSoundData() {
    return this.originalSoundData;
  }

  @Override
  public OriginalityInfo getOriginality() {
    return this.originality;
  }

  @Override
  public ClipsVisibility getVisibility() {
    return this.visibility;
  }

  @Override
  public String getCaption() {
    return this.caption;
  }

  /**
   * Like getMentions, returns the stored list reference itself.
   */
  @Override
  public List<Object> getShoppingItems() {
    return this.shoppingItems;
  }

  @Override
  public ClipsShoppingInfoIntf getShoppingInfo() {
    return this.shoppingInfo;
  }

  /**
   * Boxed like the other flags; a null here reaches the caller unchanged.
   */
  @Override
  public Boolean getSaveAsDraft() {
    return this.saveAsDraft;
  }

  @Override
  public Boolean getScheduled() {
    return this.scheduled;
  }

  @Override
  public ClipsTemplateInfo getClipsTemplateInfo() {
    return this.clipsTemplateInfo;
  }

  @Override
  public ClipsRemixInfo getRemixInfo() {
    return this.remixInfo;
  }

  @Override
  public Boolean getAllowComments() {
    return this.allowComments;
  }

  @Override
  public Boolean getAllowDuet() {
    return this.allowDuet;
  }

  @Override
  public Boolean getAllowStitch() {
    return this.allowStitch;
  }

  @Override
  public Boolean getAllowShare() {
    return this.allowShare;
  }

  /**
   * Map building is also delegated to ClipsInfoMerger, the same helper getField uses.
   */
  @Override
  public Map toMap(TraversalOptions options) {
    return ClipsInfoMerger.buildClipsInfoMap(options, this);
  }

  /**
   * Checks the fields in the same order hashCode folds them. layout, layoutType and visibility use
   * reference equality, and every other field goes through Preconditions.areEqual.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    // The class is final, so instanceof cannot admit a subclass, and the check gives the same
    // answer whichever side calls equals.
    if (other instanceof ClipsMetadataModel) {
      ClipsMetadataModel that = (ClipsMetadataModel) other;

      return Preconditions.areEqual(this.primaryTrack, that.primaryTrack)
          && Preconditions.areEqual(this.secondaryTrack, that.secondaryTrack)
          && Preconditions.areEqual(this.timeline, that.timeline)
          && Preconditions.areEqual(this.sourceId, that.sourceId)
          && Preconditions.areEqual(this.cropInfo, that.cropInfo)
          && this.layout == that.layout
          && Preconditions.areEqual(this.reusableElements, that.reusableElements)
          && Preconditions.areEqual(this.baselTemplateInfo, that.baselTemplateInfo)
          && Preconditions.areEqual(this.pivotPage, that.pivotPage)
          && Preconditions.areEqual(this.videoComposition, that.videoComposition)
          && Preconditions.areEqual(this.effects, that.effects)
          && Preconditions.areEqual(this.captions, that.captions)
          && Preconditions.areEqual(this.breakingCreatorInfo, that.breakingCreatorInfo)
          && Preconditions.areEqual(this.stickers, that.stickers)
          && this.layoutType == that.layoutType
          && Preconditions.areEqual(this.overlay, that.overlay)
          && Preconditions.areEqual(this.contextualHighlightInfo, that.contextualHighlightInfo)
          && Preconditions.areEqual(this.mentions, that.mentions)
          && Preconditions.areEqual(this.allowRemix, that.allowRemix)
          && Preconditions.areEqual(this.audioTrack, that.audioTrack)
          && Preconditions.areEqual(this.audioTitle, that.audioTitle)
          && Preconditions.areEqual(this.allowSave, that.allowSave)
          && Preconditions.areEqual(this.allowComments, that.allowComments)
          && Preconditions.areEqual(this.allowDuet, that.allowDuet)
          && Preconditions.areEqual(this.allowStitch, that.allowStitch)
          && Preconditions.areEqual(this.allowShare, that.allowShare)
          && Preconditions.areEqual(this.reshare, that.reshare)
          && Preconditions.areEqual(this.speedInfo, that.speedInfo)
          && Preconditions.areEqual(this.timerInfo, that.timerInfo)
          && Preconditions.areEqual(this.soundTitle, that.soundTitle)
          && Preconditions.areEqual(this.musicInfo, that.musicInfo)
          && Preconditions.areEqual(this.filter, that.filter)
          && Preconditions.areEqual(this.originalSoundData, that.originalSoundData)
          && Preconditions.areEqual(this.originality, that.originality)
          && this.visibility == that.visibility
          && Preconditions.areEqual(this.caption, that.caption)
          && Preconditions.areEqual(this.shoppingItems, that.shoppingItems)
          && Preconditions.areEqual(this.shoppingInfo, that.shoppingInfo)
          && Preconditions.areEqual(this.saveAsDraft, that.saveAsDraft)
          && Preconditions.areEqual(this.scheduled, that.scheduled)
          && Preconditions.areEqual(this.clipsTemplateInfo, that.clipsTemplateInfo)
          && Preconditions.areEqual(this.remixInfo, that.remixInfo);
    }

    return false;
  }

  /**
   * Polynomial fold: start from primaryTrack's hash, then for each next field h = h * 31 +
   * hash(field), in equals order. With two fields a and b this gives hash(a) * 31 + hash(b). Int
   * overflow wraps silently, which is expected for a hash. Strings use hashString, remixInfo uses
   * hashNullableObject, and all other fields use hashObject.
   */
  @Override
  public int hashCode() {
    return ((((((((((((((((((((((((((((((((((((((((HashUtils3.hashObject(this.primaryTrack) * 31
        + HashUtils3.hashObject(this.secondaryTrack)) * 31 + HashUtils3.hashObject(this.timeline)) * 31
        + HashUtils3.hashString(this.sourceId)) * 31 + HashUtils3.hashObject(this.cropInfo)) * 31
        + HashUtils3.hashObject(this.layout)) * 31 + HashUtils3.hashObject(this.reusableElements)) * 31
        + HashUtils3.hashObject(this.baselTemplateInfo)) * 31 + HashUtils3.hashObject(this.pivotPage)) * 31
        + HashUtils3.hashObject(this.videoComposition)) * 31 + HashUtils3.hashObject(this.effects)) * 31
        + HashUtils3.hashObject(this.captions)) * 31 + HashUtils3.hashObject(this.breakingCreatorInfo)) * 31
        + HashUtils3.hashObject(this.stickers)) * 31 + HashUtils3.hashObject(this.layoutType)) * 31
        + HashUtils3.hashObject(this.overlay)) * 31 + HashUtils3.hashObject(this.contextualHighlightInfo)) * 31
        + HashUtils3.hashObject(this.mentions)) * 31 + HashUtils3.hashObject(this.allowRemix)) * 31
        + HashUtils3.hashObject(this.audioTrack)) * 31 + HashUtils3.hashString(this.audioTitle)) * 31
        + HashUtils3.hashObject(this.allowSave)) * 31 + HashUtils3.hashObject(this.allowComments)) * 31
        + HashUtils3.hashObject(this.allowDuet)) * 31 + HashUtils3.hashObject(this.allowStitch)) * 31
        + HashUtils3.hashObject(this.allowShare)) * 31 + HashUtils3.hashObject(this.reshare)) * 31
        + HashUtils3.hashObject(this.speedInfo)) * 31 + HashUtils3.hashObject(this.timerInfo)) * 31
        + HashUtils3.hashString(this.soundTitle)) * 31 + HashUtils3.hashObject(this.musicInfo)) * 31
        + HashUtils3.hashObject(this.filter)) * 31 + HashUtils3.hashObject(this.originalSoundData)) * 31
        + HashUtils3.hashObject(this.originality)) * 31 + HashUtils3.hashObject(this.visibility)) * 31
        + HashUtils3.hashString(this.caption)) * 31 + HashUtils3.hashObject(this.shoppingItems)) * 31
        + HashUtils3.hashObject(this.shoppingInfo)) * 31 + HashUtils3.hashObject(this.saveAsDraft)) * 31
        + HashUtils3.hashObject(this.scheduled)) * 31 + HashUtils3.hashObject(this.clipsTemplateInfo)) * 31
        + HashUtils3.hashNullableObject(this.remixInfo);
  }
}
