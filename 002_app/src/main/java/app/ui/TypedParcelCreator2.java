/*
 * Rebuilds model objects from an Android Parcel: one creator class serves a hundred model types,
 * and the int given at construction picks the branch that both createFromParcel and newArray run.
 * Each branch reads values in the exact sequence its writer stored them, because a Parcel holds no
 * field names. It then either passes them to a constructor or stores them into a fresh instance's
 * fields. Optional values carry a leading int that is 0 when absent, and lists and maps carry a
 * leading element count. The static readers at the top are shared by many branches, and nested
 * models are read inline through other CREATORs, so one parcel can pass through several readers in
 * turn.
 */
package app.ui;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.ClipsTextInfoIntf;
import com.dalnera.api.schemas.MediaVCRTappableDataIntf;
import com.dalnera.common.clips.model.CropTransform;
import com.dalnera.common.clips.model.EffectBeat;
import com.dalnera.common.clips.model.EffectBeatData;
import com.dalnera.common.clips.model.HSLColorAdjustments;
import com.dalnera.common.clips.model.LayoutTransform;
import com.dalnera.common.clips.model.MediaEnhanceParams;
import com.dalnera.common.clips.model.RemoveBgFilterParams;
import com.dalnera.common.clips.model.RetouchFilterParams;
import com.dalnera.common.clips.model.SubjectCutout;
import com.dalnera.common.clips.model.SubjectEffectData;
import com.dalnera.common.gallery.Draft;
import com.dalnera.common.gallery.FaceCenter;
import com.dalnera.common.gallery.GeneratedMediaMetadata;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.RemoteMedia;
import com.dalnera.common.typedurl.GifUrlLoggingExtras;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.recyclerview.FastScrollingGridLayoutManager$SavedState;
import com.dalnera.common.util.gradient.BackgroundGradientColors;
import com.dalnera.compose.ui.gradientspinner.BezierControlPoints;
import com.dalnera.compose.ui.gradientspinner.Segment;
import com.dalnera.creation.base.cropinfo.CropInfo;
import com.dalnera.creation.cameraconfiguration.CameraConfiguration;
import com.dalnera.creation.capture.assetpicker.shareplatform.model.SharePlatformStickerClientModel;
import com.dalnera.creation.capture.gallery.shared.GalleryPreviewInfo;
import com.dalnera.creation.capture.opencarousel.configuration.OpenCarouselCaptureConfig;
import com.dalnera.creation.capture.quickcapture.analytics.common.MediaTransformation;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;
import com.dalnera.creation.capture.quickcapture.camerasession.save.LastPreCaptureDestination;
import com.dalnera.creation.capture.quickcapture.camerasession.save.QccSurfaceCachedState;
import com.dalnera.creation.capture.quickcapture.cameraspec.CameraSpec;
import com.dalnera.creation.capture.quickcapture.commentreply.model.ReelsVisualRepliesModel;
import com.dalnera.creation.capture.quickcapture.configuration.model.GenAITryOnMode;
import com.dalnera.creation.capture.quickcapture.controller.visibility.intf.VisibilityControllerComponentInterface$PendingVisibleCallback;
import com.dalnera.creation.capture.quickcapture.controller.visibility.intf.VisibilityControllerComponentInterface$State;
import com.dalnera.creation.capture.quickcapture.faceeffectui.effectpicker.model.AREffectLoadingIndicatorControllerSavedState;
import com.dalnera.creation.capture.quickcapture.faceeffectui.effectpicker.model.CameraInstructionControllerSavedState;
import com.dalnera.creation.capture.quickcapture.faceeffectui.effectpicker.model.DialPickerControllerSavedState;
import com.dalnera.creation.capture.quickcapture.faceeffectui.model.FloatingButtonViewManagerSavedState;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.formats.viewmodel.GalleryGridFormat;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.suggestions.model.GallerySuggestionsInfo;
import com.dalnera.creation.capture.quickcapture.model.FundraiserSharedToLive;
import com.dalnera.creation.capture.quickcapture.postcreation.IngestSessionShim;
import com.dalnera.creation.capture.quickcapture.precapture.PreCaptureButtonManagerIntf$State;
import com.dalnera.creation.capture.quickcapture.rulesystem.model.CaptureRuleSystemState;
import com.dalnera.creation.capture.quickcapture.sundial.edit.model.ColorAdjustmentPreset;
import com.dalnera.creation.capture.quickcapture.sundial.model.ClipsTimedAdjustment;
import com.dalnera.creation.capture.quickcapture.sundial.reshare.model.ClipsReshareSeriesContext;
import com.dalnera.creation.capture.quickcapture.sundial.timedstickers.metadata.TimedStickerDrawableMetadata;
import com.dalnera.creation.capture.quickcapture.sundial.toast.model.ClipsPreloadedSettingItem;
import com.dalnera.creation.capture.quickcapture.sundial.tts.intf.VoiceOption;
import com.dalnera.creation.capture.quickcapture.translation.CaptionPositionData;
import com.dalnera.creation.capture.quickcapture.translation.StoryCaption;
import com.dalnera.creation.capture.quickcapture.video.model.FilterAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IGHSLColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IgColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IgSplitToneTint;
import com.dalnera.creation.capture.quickcapture.video.model.VideoEffectAdjustments;
import com.dalnera.creation.channels.model.AddChannelsRowChannelInfo;
import com.dalnera.creation.genai.aiedit.data.shared.AiEditPromptParams;
import com.dalnera.creation.genai.common.model.GenAIDirectSendParams;
import com.dalnera.creation.genai.contextualbackground.model.ContextualBackgroundSourceImage;
import com.dalnera.creation.genai.contextualbackground.model.ContextualBackgroundSourceText;
import com.dalnera.creation.genai.magicmod.model.MagicModLaunchParams;
import com.dalnera.creation.genai.magicmod.model.MagicModPostCaptureTransform;
import com.dalnera.creation.logging.shared.model.StackedTimelineAction;
import com.dalnera.creation.photo.util.shared.ExifImageData;
import com.dalnera.creator.celebrations.model.MotivationCelebrationReshareModel;
import com.dalnera.creator.celebrations.model.ReshareTemplate;
import com.dalnera.creator.celebrations.model.ReshareTemplate$MediaWithTwoTextFields;
import com.dalnera.creator.celebrations.model.ReshareTemplate$ProfilePictureWithTwoTextFields;
import com.dalnera.direct.channels.analytics.ChannelCreationSource;
import com.dalnera.direct.groupinvites.models.InviteLinkShareInfo;
import com.dalnera.direct.inbox.notes.models.domain.AmbientData;
import com.dalnera.direct.inbox.notes.models.domain.InboxTrayItem$AmbientNote;
import com.dalnera.direct.inbox.notes.models.domain.NoteAudience;
import com.dalnera.direct.inbox.notes.models.domain.NoteStyle;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteCustomTheme;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteThemeAttributionInfo;
import com.dalnera.direct.messagethread.reactions.datamodel.DirectCountBasedReaction;
import com.dalnera.direct.model.DirectForwardingParams;
import com.dalnera.direct.model.DirectThreadContextItemGenAI;
import com.dalnera.direct.model.DirectThreadContextItemMetadata;
import com.dalnera.direct.model.DirectThreadContextItemRangeEntity;
import com.dalnera.direct.model.DirectThreadContextItemRangeEntityUrl;
import com.dalnera.direct.model.DirectThreadContextItemTextWithEntities;
import com.dalnera.direct.model.DirectThreadThemeInfo;
import com.dalnera.direct.model.IgGenAiImagineIntentFeature;
import com.dalnera.direct.model.comments.DirectMessageComments;
import com.dalnera.direct.model.genai.GenAIParamsMetadata;
import com.dalnera.direct.model.genai.GenAiImagineMediaProperties;
import com.dalnera.direct.model.json.DirectMessageEditHistory;
import com.dalnera.direct.model.json.DirectThreadGenAiInfo;
import com.dalnera.direct.model.json.DirectThreadGenAiNux;
import com.dalnera.direct.model.mentions.MentionedEntity;
import com.dalnera.direct.model.mentions.SendMentionData$MentionData;
import com.dalnera.direct.model.riff.IGDirectAttributionMetadata;
import com.dalnera.direct.model.thread.ChannelsContextLine;
import com.dalnera.direct.model.thread.CreatorBroadcastThreadInfo;
import com.dalnera.direct.model.thread.CreatorSubscriberThreadInfo;
import com.dalnera.direct.model.thread.DiscoverableThreadInfo;
import com.dalnera.direct.request.response.GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo;
import com.dalnera.direct.request.response.GroupLinkPreviewResponse$SharedThreadContentInfo;
import com.dalnera.direct.request.response.GroupLinkPreviewResponse$Success;
import com.dalnera.direct.smartsuggestion.model.SmartSuggestion;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.mediatype.ProductType;
import com.dalnera.ui.text.TextColorScheme;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.meta.metaai.imagine.creation.model.StoryPromptMetadata;
import com.meta.metaai.imagine.model.ImagineSource;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Shared {@link Parcelable.Creator} for many model classes; {@code type} selects which one is built.
 */
public final class TypedParcelCreator2 implements Parcelable.Creator {
   /**
    * Selects the model built by both createFromParcel and newArray. Values 0 through 98 each have
    * their own branch, and every other value, negative ones included, falls to the default branch
    * and builds a SmartSuggestion.
    */
   public final int type;

   /**
    * Stores the selector without validation, so any int is accepted here. An out-of-range value
    * does not fail at construction; it is routed to the default branch when the creator is first
    * used.
    */
   public TypedParcelCreator2(int type) {
      this.type = type;
   }

   /**
    * Returns a new creator on every call with no caching, so two calls with the same type give
    * distinct objects that behave the same.
    */
   public static TypedParcelCreator2 of(int type) {
      return new TypedParcelCreator2(type);
   }

   /**
    * Reads a presence int and, only when it is nonzero, the float after it. A 0 yields null and
    * leaves the next value unread for the caller. For example, a stored pair (1, 2.5f) yields 2.5f
    * and consumes eight bytes, while a lone 0 yields null and consumes four.
    */
   public static Float readNullableFloat(Parcel parcel) {
      if (parcel.readInt() == 0) {
         return null;
      }
      return parcel.readFloat();
   }

   /**
    * Boxes the next int. Branches call it only after a nonzero presence int when a field is an
    * optional Integer, so the presence int itself is never passed here.
    */
   public static Integer readInteger(Parcel parcel) {
      return parcel.readInt();
   }

   /**
    * Appends the next float, boxed, to the given collection. The count loops in the
    * colour-adjustment branches call it once per element, so a count of 3 consumes three floats
    * after the count.
    */
   public static void readFloatInto(Parcel parcel, AbstractCollection collection) {
      collection.add(parcel.readFloat());
   }

   /**
    * Treats any nonzero int as true, so a stored 2 or -1 reads the same as 1. Exactly one int is
    * consumed.
    */
   public static boolean readNonZeroFlag(Parcel parcel) {
      return parcel.readInt() != 0;
   }

   /**
    * Uses the same nonzero test as readNonZeroFlag. Branches mix these readers freely; each
    * consumes one int, so swapping one for another at a call site changes neither the result nor
    * the stream position.
    */
   public static boolean readBooleanValue(Parcel parcel) {
      return parcel.readInt() != 0;
   }

   /**
    * A third copy of the nonzero test, used mostly in the long flag runs below, where it
    * alternates with AnimatorFactory.readBoolean.
    */
   public static boolean readBooleanInt(Parcel parcel) {
      return parcel.readInt() != 0;
   }

   /**
    * Dispatches on type and must consume exactly the values the chosen model's writer produced.
    * Reading one value too many or too few shifts every later read, which also corrupts any model
    * that a caller reads from the same parcel afterwards. Each branch is a straight sequence of
    * reads, with branching only at presence ints, counts and name lookups.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.type) {
         case 0: {
            // Preconditions.requireNonNull is given the parcel before any read in this branch and
            // in several others below.
            Preconditions.requireNonNull(parcel);
            // Five floats in fixed order, passed to the CropTransform constructor in the same
            // order they are read.
            float _readFloat = parcel.readFloat();
            float _readFloat1 = parcel.readFloat();
            float _readFloat2 = parcel.readFloat();
            float _readFloat3 = parcel.readFloat();
            float _readFloat4 = parcel.readFloat();
            return new CropTransform(_readFloat, _readFloat1, _readFloat2, _readFloat3, _readFloat4);
         }
         case 1: {
            // EffectBeat: an int, four flags and a trailing int, stored straight into fields. The
            // first flag uses an inline nonzero test and the next three use
            // AnimatorFactory.readBoolean, but all are read in sequence and none is optional.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            boolean _flag = parcel.readInt() != 0;
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            boolean _flag2 = AnimatorFactory.readBoolean(parcel);
            boolean _flag3 = AnimatorFactory.readBoolean(parcel);
            int _readInt = parcel.readInt();
            EffectBeat _effectBeat = new EffectBeat();
            // Field mapping does not follow read order: A04 takes the first flag and A02 the
            // second, while A00 takes the last int. A change to the writer must keep this mapping,
            // not the line order.
            _effectBeat.A01 = _readInt0;
            _effectBeat.A04 = _flag;
            _effectBeat.A02 = _flag1;
            _effectBeat.A03 = _flag2;
            _effectBeat.A05 = _flag3;
            _effectBeat.A00 = _readInt;
            // Writes the volatile DUMMY_VOLATILE after every field store. Under the Java memory
            // model the plain stores before a volatile write are ordered before it, so any field
            // assignment moved below this line falls outside that ordering. Branches that fill
            // fields and then return end the same way.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _effectBeat;
         }
         case 2: {
            // Three EffectBeat sets, each with its own count prefix and each element read in place
            // by EffectBeat.CREATOR, so the elements' values sit between the counts in the stream.
            int _count = AnimatorFactory.readInt(parcel);
            // The set keeps parcel order, but elements equal under EffectBeat's equals collapse
            // into one. A set stored with three entries can therefore come back smaller while the
            // stream position still moves past all three.
            LinkedHashSet _set = new LinkedHashSet<>(_count);

            // A count of 0 skips the loop and leaves an empty set, and the very next int is read
            // as the second set's count.
            for(int i = 0; i != _count; ++i) {
               _set.add(EffectBeat.CREATOR.createFromParcel(parcel));
            }

            int _readInt = parcel.readInt();
            LinkedHashSet _set1 = new LinkedHashSet<>(_readInt);

            for(int i = 0; i != _readInt; ++i) {
               _set1.add(EffectBeat.CREATOR.createFromParcel(parcel));
            }

            int _readInt1 = parcel.readInt();
            LinkedHashSet _set2 = new LinkedHashSet<>(_readInt1);

            for(int i = 0; i != _readInt1; ++i) {
               _set2.add(EffectBeat.CREATOR.createFromParcel(parcel));
            }

            // After the sets come an int, two strings and two flags. The constructor takes the two
            // strings first, then the three sets, then the int and the flags, so its argument list
            // does not follow read order.
            int _readInt2 = parcel.readInt();
            String _readString = parcel.readString();
            String _readString1 = parcel.readString();
            boolean _flag = readBooleanValue(parcel);
            boolean _flag1 = readBooleanValue(parcel);
            return new EffectBeatData(_readString, _readString1, _set, _set1, _set2, _readInt2, _flag, _flag1);
         }
         case 3: {
            // HSLColorAdjustments: eight float lists, each a count followed by that many floats.
            // For example, the stream 2, 0.1, 0.2, 0, 3, ... gives a first list of two floats and
            // an empty second list, and 3 becomes the third list's count.
            int _count = AnimatorFactory.readInt(parcel);
            ArrayList _list = ImageUrlFactory.newArrayListWithCapacity(_count);

            for(int i = 0; i != _count; ++i) {
               readFloatInto(parcel, _list);
            }

            int _readInt = parcel.readInt();
            ArrayList _list1 = ImageUrlFactory.newArrayListWithCapacity(_readInt);

            for(int i = 0; i != _readInt; ++i) {
               readFloatInto(parcel, _list1);
            }

            int _readInt1 = parcel.readInt();
            ArrayList _list2 = ImageUrlFactory.newArrayListWithCapacity(_readInt1);

            for(int i = 0; i != _readInt1; ++i) {
               readFloatInto(parcel, _list2);
            }

            int _readInt2 = parcel.readInt();
            ArrayList _list3 = ImageUrlFactory.newArrayListWithCapacity(_readInt2);

            for(int i = 0; i != _readInt2; ++i) {
               readFloatInto(parcel, _list3);
            }

            int _readInt3 = parcel.readInt();
            ArrayList _list4 = ImageUrlFactory.newArrayListWithCapacity(_readInt3);

            for(int i = 0; i != _readInt3; ++i) {
               readFloatInto(parcel, _list4);
            }

            int _readInt4 = parcel.readInt();
            ArrayList _list5 = ImageUrlFactory.newArrayListWithCapacity(_readInt4);

            for(int i = 0; i != _readInt4; ++i) {
               readFloatInto(parcel, _list5);
            }

            int _readInt5 = parcel.readInt();
            ArrayList _list6 = ImageUrlFactory.newArrayListWithCapacity(_readInt5);

            for(int i = 0; i != _readInt5; ++i) {
               readFloatInto(parcel, _list6);
            }

            int _readInt6 = parcel.readInt();
            ArrayList _list7 = ImageUrlFactory.newArrayListWithCapacity(_readInt6);

            for(int i = 0; i != _readInt6; ++i) {
               readFloatInto(parcel, _list7);
            }

            // The eight lists land in A00 through A07 in read order. The object is built with the
            // argument 0 and then overwritten field by field, and this branch ends without the
            // volatile write used by its neighbours.
            HSLColorAdjustments _hSLColorAdjustments = new HSLColorAdjustments(0);
            _hSLColorAdjustments.A00 = _list;
            _hSLColorAdjustments.A01 = _list1;
            _hSLColorAdjustments.A02 = _list2;
            _hSLColorAdjustments.A03 = _list3;
            _hSLColorAdjustments.A04 = _list4;
            _hSLColorAdjustments.A05 = _list5;
            _hSLColorAdjustments.A06 = _list6;
            _hSLColorAdjustments.A07 = _list7;
            return _hSLColorAdjustments;
         }
         case 4: {
            // LayoutTransform: a flag, four floats, a mode name and two ints. The constructor
            // takes the mapped mode first and the leading flag last.
            Preconditions.requireNonNull(parcel);
            boolean _flag = readBooleanValue(parcel);
            float _readFloat = parcel.readFloat();
            float _readFloat1 = parcel.readFloat();
            float _readFloat2 = parcel.readFloat();
            float _readFloat3 = parcel.readFloat();
            String _readString = parcel.readString();
            Integer _integer;
            // The mode name is matched against four literals and turned into an IntConstants
            // value; any other name throws from ComposerUtils.newUnknownValueException. Since
            // equals is called on the string read, the writer must always store one of these names
            // here.
            if (_readString.equals("NONE")) {
               _integer = IntConstants.VALUE_00;
            } else if (_readString.equals("FILL_SCREEN")) {
               _integer = IntConstants.VALUE_01;
            } else if (_readString.equals("SQUARE_CROP")) {
               _integer = IntConstants.VALUE_0C;
            } else {
               if (!_readString.equals("CLIP_TRANSFORM")) {
                  throw ComposerUtils.newUnknownValueException(_readString);
               }

               _integer = IntConstants.VALUE_0N;
            }

            // The two ints come after the mode name, so the name sits fixed between the floats and
            // these ints in the stream.
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            return new LayoutTransform(_integer, _readFloat, _readFloat1, _readFloat2, _readFloat3, _readInt, _readInt1, _flag);
         }
         case 5: {
            // MediaEnhanceParams: three flags, the first through MapFactory.isNonZero applied to
            // the leading int. A01 takes the first flag and A00 the second, so swapping them would
            // invert two settings.
            boolean _flag = MapFactory.isNonZero(AnimatorFactory.readInt(parcel));
            boolean _flag1 = readBooleanValue(parcel);
            boolean _flag2 = readBooleanInt(parcel);
            MediaEnhanceParams _mediaEnhanceParams = new MediaEnhanceParams(0);
            _mediaEnhanceParams.A01 = _flag;
            _mediaEnhanceParams.A00 = _flag1;
            _mediaEnhanceParams.A02 = _flag2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _mediaEnhanceParams;
         }
         case 6: {
            // RemoveBgFilterParams: a string, a flag and an int. The int goes to A00, the string
            // to A01 and the flag to A02.
            String _readString = AnimatorFactory.readStringValue(parcel);
            boolean _flag = readBooleanValue(parcel);
            int _readInt = parcel.readInt();
            RemoveBgFilterParams _removeBgFilterParams = new RemoveBgFilterParams(0);
            _removeBgFilterParams.A01 = _readString;
            _removeBgFilterParams.A02 = _flag;
            _removeBgFilterParams.A00 = _readInt;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _removeBgFilterParams;
         }
         case 7: {
            // RetouchFilterParams: a string then a float, stored in A01 and A00.
            String _readString = AnimatorFactory.readStringValue(parcel);
            float _readFloat = parcel.readFloat();
            RetouchFilterParams _retouchFilterParams = new RetouchFilterParams(0);
            _retouchFilterParams.A01 = _readString;
            _retouchFilterParams.A00 = _readFloat;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _retouchFilterParams;
         }
         case 8: {
            // SubjectCutout: an int, a string, a float, two strings, two float lists, a flag, two
            // lists of nested cutouts and two trailing strings, each read in that order.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            String _readString = parcel.readString();
            float _readFloat = parcel.readFloat();
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            int _readInt = parcel.readInt();
            ArrayList _list = ImageUrlFactory.newArrayListWithCapacity(_readInt);

            for(int i = 0; i != _readInt; ++i) {
               readFloatInto(parcel, _list);
            }

            int _readInt1 = parcel.readInt();
            ArrayList _list1 = ImageUrlFactory.newArrayListWithCapacity(_readInt1);

            for(int i = 0; i != _readInt1; ++i) {
               readFloatInto(parcel, _list1);
            }

            boolean _flag = readBooleanValue(parcel);
            int _readInt2 = parcel.readInt();
            ArrayList _list2 = ImageUrlFactory.newArrayListWithCapacity(_readInt2);

            for(int i = 0; i != _readInt2; ++i) {
               // Nested cutouts come through ParcelReader.readParcelable with SubjectCutout.class,
               // so a cutout can carry further cutouts in these two lists. Each element is read in
               // place, so its whole layout sits inside this cutout's stream.
               _list2.add(ParcelReader.readParcelable(parcel, SubjectCutout.class));
            }

            int _readInt3 = parcel.readInt();
            ArrayList _list3 = ImageUrlFactory.newArrayListWithCapacity(_readInt3);

            for(int i = 0; i != _readInt3; ++i) {
               _list3.add(ParcelReader.readParcelable(parcel, SubjectCutout.class));
            }

            String _readString3 = parcel.readString();
            String _readString4 = parcel.readString();
            // Preconditions.requireNonNullValue is called on the first string only after every
            // field has been read, so the check fires with the parcel already advanced past the
            // whole cutout.
            Preconditions.requireNonNullValue(_readString);
            SubjectCutout _subjectCutout = new SubjectCutout();
            _subjectCutout.A01 = _readInt0;
            _subjectCutout.A02 = _readString;
            _subjectCutout.A00 = _readFloat;
            _subjectCutout.A06 = _readString1;
            _subjectCutout.A05 = _readString2;
            _subjectCutout.A07 = _list;
            _subjectCutout.A08 = _list1;
            _subjectCutout.A0B = _flag;
            _subjectCutout.A09 = _list2;
            _subjectCutout.A0A = _list3;
            _subjectCutout.A04 = _readString3;
            _subjectCutout.A03 = _readString4;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _subjectCutout;
         }
         case 9: {
            // SubjectEffectData: three strings, a list of cutouts, a string-to-float map, then
            // three optional values, each behind a presence int.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            int _readInt = parcel.readInt();
            ArrayList _list = ImageUrlFactory.newArrayListWithCapacity(_readInt);

            for(int i = 0; i != _readInt; ++i) {
               _list.add(SubjectCutout.CREATOR.createFromParcel(parcel));
            }

            int _readInt1 = parcel.readInt();
            // Each map entry is a string key followed by a float. A repeated key keeps the later
            // float because put replaces the earlier value, while the stream still advances past
            // both entries.
            AbstractMap _map = BundleUtils2.newLinkedHashMap(_readInt1);

            for(int i = 0; i != _readInt1; ++i) {
               _map.put(parcel.readString(), parcel.readFloat());
            }

            // An optional Integer, an optional EffectBeatData read inline by its CREATOR, and an
            // optional Boolean. A presence int of 0 leaves each null and consumes only that int.
            Integer _integer = parcel.readInt() == 0 ? null : readInteger(parcel);
            EffectBeatData _effectBeatData = parcel.readInt() == 0 ? null
                  : (EffectBeatData) EffectBeatData.CREATOR.createFromParcel(parcel);
            Boolean _boolean = parcel.readInt() != 0 ? Boolean.valueOf(AnimatorFactory.readBoolean(parcel)) : null;
            // The constructor takes the three nullable values first and the strings, list and map
            // last, so the order differs from the stream.
            return new SubjectEffectData(_effectBeatData, _boolean, _integer, _readString, _readString1, _readString2, _list, _map);
         }
         case 10: {
            // Draft: a string, two flags, an int, a string, two flags, an optional Long, two
            // strings and two flags, in that order.
            String _readString = AnimatorFactory.readStringValue(parcel);
            boolean _flag = parcel.readInt() != 0;
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            int _readInt = parcel.readInt();
            String _readString1 = parcel.readString();
            boolean _flag2 = AnimatorFactory.readBoolean(parcel);
            boolean _flag3 = AnimatorFactory.readBoolean(parcel);
            // A presence int of 0 leaves the Long null and skips the long value entirely, keeping
            // the two strings that follow aligned.
            Long _long = parcel.readInt() == 0 ? null : AnimatorFactory.readLongValue(parcel);
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            boolean _flag4 = AnimatorFactory.readBoolean(parcel);
            boolean _flag5 = AnimatorFactory.readBoolean(parcel);
            // The Long leads the constructor arguments although it is read in the middle of the
            // stream.
            return new Draft(_long, _readString, _readString1, _readString2, _readString3, _readInt, _flag, _flag1, _flag2, _flag3, _flag4, _flag5);
         }
         case 11: {
            // GeneratedMediaMetadata: a string then a flag. The Medium branch below builds the
            // same object with null and false when none was stored.
            String _readString = AnimatorFactory.readStringValue(parcel);
            boolean _flag = readBooleanValue(parcel);
            GeneratedMediaMetadata _generatedMediaMetadata = new GeneratedMediaMetadata(0);
            _generatedMediaMetadata.A00 = _readString;
            _generatedMediaMetadata.A01 = _flag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _generatedMediaMetadata;
         }
         case 12: {
            // Medium is built by storing each value into a field as it is read. Three values are
            // mandatory, two strings and the FaceCenter list, and each throws
            // IllegalStateException with "Required value was null." when the parcel holds null.
            Preconditions.checkIndex(parcel, 0);
            Medium _medium = new Medium();
            _medium.A06 = parcel.readInt();
            _medium.A0A = parcel.readInt();
            // The third value read is mandatory and goes to A0e; a null ends the whole read with
            // an exception.
            String _readString = parcel.readString();
            if (_readString == null) {
               throw ComposerUtils.newIllegalStateException("Required value was null.");
            }
            _medium.A0e = _readString;
            _medium.A03 = parcel.readInt();
            _medium.A0U = parcel.readString();
            _medium.A04 = parcel.readInt();
            // The second mandatory string, stored in A0b after the same null check.
            String _readString1 = parcel.readString();
            if (_readString1 == null) {
               throw ComposerUtils.newIllegalStateException("Required value was null.");
            }
            _medium.A0b = _readString1;
            _medium.A0j = parcel.readString();
            // The flag comes from comparing the int with 1 through ComposerUtils.isEqual, not from
            // the nonzero test the static helpers use.
            _medium.A0m = ComposerUtils.isEqual(parcel.readInt(), 1);
            _medium.A0i = parcel.readString();
            _medium.A09 = parcel.readInt();
            _medium.A0F = parcel.readLong();
            _medium.A0E = parcel.readLong();
            _medium.A08 = parcel.readInt();
            // When no MediaUploadMetadata was stored, A0J receives a fresh instance with its
            // thirty-one object slots null and its five trailing flags false, so this branch never
            // leaves A0J null.
            MediaUploadMetadata _uploadMetadata = (MediaUploadMetadata) ParcelReader.readParcelable(parcel, MediaUploadMetadata.class);
            _medium.A0J = _uploadMetadata == null
                  ? new MediaUploadMetadata(null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, false, false, false, false, false) : _uploadMetadata;
            // Unlike A0J, A0I keeps whatever readParcelable returns, including null.
            _medium.A0I = (BackgroundGradientColors) ParcelReader.readParcelable(parcel, BackgroundGradientColors.class);
            _medium.A0T = parcel.readString();
            _medium.A0o = ComposerUtils.isEqual(parcel.readInt(), 1);
            _medium.A0Z = parcel.readString();
            _medium.A0l = ComposerUtils.isEqual(parcel.readInt(), 1);
            // Two doubles are read back to back into A00 and A01, followed by two ints into A0D
            // and A05.
            _medium.A00 = parcel.readDouble();
            _medium.A01 = parcel.readDouble();
            _medium.A0D = parcel.readInt();
            _medium.A05 = parcel.readInt();
            _medium.A0c = parcel.readString();
            _medium.A0a = parcel.readString();
            _medium.A0h = parcel.readString();
            _medium.A0R = parcel.readString();
            _medium.A0X = parcel.readString();
            // The FaceCenter list is mandatory: a null list throws, and otherwise it is passed
            // through BundleUtils2.newArrayList before being stored in A0k.
            ArrayList _faceCenters = parcel.createTypedArrayList(FaceCenter.CREATOR);
            if (_faceCenters == null) {
               throw ComposerUtils.newIllegalStateException("Required value was null.");
            }
            _medium.A0k = BundleUtils2.newArrayList(_faceCenters);
            _medium.A0g = parcel.readString();
            _medium.A0S = parcel.readString();
            // A three-way Boolean from one int: 0 gives false, 1 gives true, and any other value,
            // such as 2 or -1, gives null.
            Boolean _boolean;
            switch (parcel.readInt()) {
               case 0:
                  _boolean = Boolean.valueOf(false);
                  break;
               case 1:
                  _boolean = Boolean.valueOf(true);
                  break;
               default:
                  _boolean = null;
            }

            _medium.A0M = _boolean;
            // A missing GeneratedMediaMetadata is replaced by an instance with A00 null and A01
            // false, followed by the same volatile write the type-11 branch uses, so A0G is never
            // null.
            GeneratedMediaMetadata _generatedMetadata = (GeneratedMediaMetadata) ParcelReader.readParcelable(parcel,
                  GeneratedMediaMetadata.class);
            if (_generatedMetadata == null) {
               _generatedMetadata = new GeneratedMediaMetadata(0);
               _generatedMetadata.A00 = null;
               _generatedMetadata.A01 = false;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            _medium.A0G = _generatedMetadata;
            // A0Q takes the next int unconditionally; unlike the optional Integers elsewhere there
            // is no presence int before it.
            _medium.A0Q = readInteger(parcel);
            // The final value is an optional JSON string. When it is present, the whole text is
            // read through JsonFieldReader.readFields, decoded by ProvenanceCodec.decode and
            // stored through A06; when it is null, those steps and the two below are skipped.
            String _readString2 = parcel.readString();
            if (_readString2 != null) {
               _medium.A06(ProvenanceCodec.decode(JsonFieldReader.readFields(_readString2)));
               // Only text containing the quoted c2pa_raw_manifest_store_key name is parsed again
               // as a JSONObject. optString returns an empty string for a missing key, and a
               // non-positive length maps to null.
               if (StringUtils3.containsText(_readString2, "\"c2pa_raw_manifest_store_key\"", false)) {
                  JSONObject _jsonObject = BundleUtils2.parseJsonObject(_readString2);
                  String _manifestStoreKey = _jsonObject.optString("c2pa_raw_manifest_store_key");
                  // For example, a key value "abc" stores "abc" through A08, while a missing or
                  // empty key stores null; local_storage_id is handled the same way through A09.
                  _medium.A08(ContextUtils.getLength(_manifestStoreKey) <= 0 ? null : _manifestStoreKey);
                  String _localStorageId = _jsonObject.optString("local_storage_id");
                  _medium.A09(ContextUtils.getLength(_localStorageId) > 0 ? _localStorageId : null);
               }
            }
            return _medium;
         }
         case 13: {
            // RemoteMedia: a string, an image url, a flag, an int, a second url, an optional Long,
            // upload metadata, a string, two flags, two optional Integers and three flags.
            String _readString = AnimatorFactory.readStringValue(parcel);
            // Every nested value here is read with RemoteMedia.class as the class argument, though
            // the results are cast to ImageUrl and MediaUploadMetadata; the cast sets the field
            // type, not the argument.
            ImageUrl _imageUrl = (ImageUrl) ParcelReader.readParcelable(parcel, RemoteMedia.class);
            boolean _flag = readNonZeroFlag(parcel);
            int _readInt = parcel.readInt();
            ImageUrl _imageUrl1 = (ImageUrl) ParcelReader.readParcelable(parcel, RemoteMedia.class);
            Long _long = parcel.readInt() == 0 ? null : AnimatorFactory.readLongValue(parcel);
            MediaUploadMetadata _uploadMetadata = (MediaUploadMetadata) ParcelReader.readParcelable(parcel, RemoteMedia.class);
            String _readString1 = parcel.readString();
            boolean _flag1 = readBooleanValue(parcel);
            boolean _flag2 = MapFactory.isNonZero(parcel.readInt());
            // Each optional Integer has its own presence int, so the ints (1, 7, 0) yield 7 and
            // then null, consuming three ints in all.
            Integer _integer = parcel.readInt() != 0 ? readInteger(parcel) : null;
            Integer _integer1 = parcel.readInt() != 0 ? readInteger(parcel) : null;
            boolean _flag3 = readBooleanValue(parcel);
            boolean _flag4 = AnimatorFactory.readBoolean(parcel);
            boolean _flag5 = AnimatorFactory.readBoolean(parcel);
            // The constructor starts with the two urls and the metadata, and the leading string
            // comes only after the Integers and the Long.
            return new RemoteMedia(_imageUrl, _imageUrl1, _uploadMetadata, _integer, _integer1, _long, _readString, _readString1, _readInt, _flag, _flag1, _flag2, _flag3, _flag4, _flag5);
         }
         case 14: {
            // GifUrlLoggingExtras: an optional Long whose presence int comes first, then two
            // strings stored in A01 and A02.
            Long _long = AnimatorFactory.readInt(parcel) == 0 ? null : AnimatorFactory.readLongValue(parcel);
            String _readString = parcel.readString();
            String _readString1 = parcel.readString();
            GifUrlLoggingExtras _gifUrlLoggingExtras = new GifUrlLoggingExtras();
            _gifUrlLoggingExtras.A00 = _long;
            _gifUrlLoggingExtras.A01 = _readString;
            _gifUrlLoggingExtras.A02 = _readString1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _gifUrlLoggingExtras;
         }
         case 15: {
            Preconditions.requireNonNull(parcel);
            // Saved grid state: a nested Parcelable stored in A02, then two ints stored in A01 and
            // A00 in that order.
            Parcelable _parcelable = ParcelReader.readParcelable(parcel, FastScrollingGridLayoutManager$SavedState.class);
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            FastScrollingGridLayoutManager$SavedState _savedState = new FastScrollingGridLayoutManager$SavedState();
            _savedState.A02 = _parcelable;
            _savedState.A01 = _readInt;
            _savedState.A00 = _readInt1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _savedState;
         }
         case 16: {
            Preconditions.requireNonNull(parcel);
            // Four control-point floats; the second goes to A02 and the third to A01, so the
            // stored order crosses the read order.
            float _readFloat = parcel.readFloat();
            float _readFloat1 = parcel.readFloat();
            float _readFloat2 = parcel.readFloat();
            float _readFloat3 = parcel.readFloat();
            BezierControlPoints _bezierControlPoints = new BezierControlPoints();
            _bezierControlPoints.A00 = _readFloat;
            _bezierControlPoints.A02 = _readFloat1;
            _bezierControlPoints.A01 = _readFloat2;
            _bezierControlPoints.A03 = _readFloat3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _bezierControlPoints;
         }
         case 17: {
            // Segment: an int, two floats and an int. The leading int goes to A03 and the trailing
            // one to A02.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            float _readFloat = parcel.readFloat();
            float _readFloat1 = parcel.readFloat();
            int _readInt = parcel.readInt();
            Segment _segment = new Segment();
            _segment.A03 = _readInt0;
            _segment.A00 = _readFloat;
            _segment.A01 = _readFloat1;
            _segment.A02 = _readInt;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _segment;
         }
         case 18: {
            // CropInfo: two ints then a Rect; the constructor takes the Rect first and the two
            // ints in read order.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            int _readInt = parcel.readInt();
            Rect _rect = (Rect) ParcelReader.readParcelable(parcel, CropInfo.class);
            return new CropInfo(_rect, _readInt0, _readInt);
         }
         case 19: {
            Preconditions.requireNonNull(parcel);
            // Features are stored as an int array of enum ordinals and turned back into
            // CameraFeature values by array index. A null array leaves the collection empty, and
            // an ordinal outside 0 to values().length minus 1 throws
            // ArrayIndexOutOfBoundsException.
            int[] _ints = parcel.createIntArray();
            AbstractCollection _features = BundleUtils2.newLinkedHashSet();
            if (_ints != null) {
               for (int _ordinal : _ints) {
                  _features.add(CameraFeature.values()[_ordinal]);
               }
            }

            // The collected features go through ListUtils5.toImmutableSet before they reach the
            // constructor.
            Set _immutableSet = ListUtils5.toImmutableSet(_features);
            String _readString = parcel.readString();
            SessionKey _destination;
            // The destination name is compared with each literal on the left, so a null name
            // matches nothing and ends at the IllegalStateException below, as does any name not in
            // the list. For example "reel" selects FilterKey.INSTANCE and "direct" selects
            // CatalogKey.INSTANCE.
            if ("live".equals(_readString)) {
               _destination = LiveKey.INSTANCE;
            } else if ("clips_default".equals(_readString)) {
               _destination = FilterKeyAlt.INSTANCE;
            } else if ("clips_stories_template".equals(_readString)) {
               _destination = FilterKeyAlt2.INSTANCE;
            } else if ("clips_stories_template_creation".equals(_readString)) {
               _destination = StoriesTemplateCreationKey.INSTANCE;
            } else if ("clips_lfv".equals(_readString)) {
               _destination = ClipsLfvKey.INSTANCE;
            } else if ("igtv".equals(_readString)) {
               _destination = IgtvKey.INSTANCE;
            } else if ("feed".equals(_readString)) {
               _destination = FeedKey.INSTANCE;
            } else if ("reel".equals(_readString)) {
               _destination = FilterKey.INSTANCE;
            } else if ("direct".equals(_readString)) {
               _destination = CatalogKey.INSTANCE;
            } else if ("templates".equals(_readString)) {
               _destination = TemplatesKey.INSTANCE;
            } else if ("note".equals(_readString)) {
               _destination = NoteKey.INSTANCE;
            } else if ("profile".equals(_readString)) {
               _destination = ProfileKey.INSTANCE;
            } else if ("quick_snap".equals(_readString)) {
               _destination = QuickSnapKey.INSTANCE;
            } else {
               if (!"stories_selfie_reply".equals(_readString)) {
                  throw ComposerUtils.newIllegalStateException("invalid value passed for CameraDestination");
               }

               _destination = SelfieReplyKey.INSTANCE;
            }

            // After the destination come a flag and two strings; the constructor takes the
            // destination first, then the two strings, the feature set and the flag.
            boolean _flag = readBooleanValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            return new CameraConfiguration(_destination, _readString1, _readString2, _immutableSet, _flag);
         }
         case 20: {
            Preconditions.requireNonNull(parcel);
            // SharePlatformStickerClientModel: metadata, two strings, five ints, a flag, a
            // platform name and two floats. The checks on the metadata, the second string and the
            // platform run only after all reads.
            MediaUploadMetadata _uploadMetadata = (MediaUploadMetadata) ParcelReader.readParcelable(parcel,
                  SharePlatformStickerClientModel.class);
            String _readString = parcel.readString();
            String _readString1 = parcel.readString();
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            int _readInt2 = parcel.readInt();
            int _readInt3 = parcel.readInt();
            int _readInt4 = parcel.readInt();
            boolean _flag = readBooleanValue(parcel);
            // StickerPlatform.valueOf throws IllegalArgumentException for a name that is not a
            // constant and NullPointerException for a null name, before any of the checks below
            // run.
            StickerPlatform _stickerPlatform = StickerPlatform.valueOf(parcel.readString());
            float _readFloat = parcel.readFloat();
            float _readFloat1 = parcel.readFloat();
            Preconditions.requireNonNull(_uploadMetadata);
            Preconditions.requireNonNullObject(_readString1);
            Preconditions.requireNonNullItem(_stickerPlatform);
            SharePlatformStickerClientModel _sharePlatformStickerClientModel = new SharePlatformStickerClientModel(0);
            _sharePlatformStickerClientModel.A08 = _uploadMetadata;
            _sharePlatformStickerClientModel.A09 = _readString;
            _sharePlatformStickerClientModel.A0A = _readString1;
            // The five ints go to A03, A02, A04, A06 and A05 in read order, so a change in the
            // writer's int order must be matched here field by field.
            _sharePlatformStickerClientModel.A03 = _readInt;
            _sharePlatformStickerClientModel.A02 = _readInt1;
            _sharePlatformStickerClientModel.A04 = _readInt2;
            _sharePlatformStickerClientModel.A06 = _readInt3;
            _sharePlatformStickerClientModel.A05 = _readInt4;
            _sharePlatformStickerClientModel.A0B = _flag;
            _sharePlatformStickerClientModel.A07 = _stickerPlatform;
            _sharePlatformStickerClientModel.A01 = _readFloat;
            _sharePlatformStickerClientModel.A00 = _readFloat1;
            return _sharePlatformStickerClientModel;
         }
         case 21: {
            Preconditions.requireNonNull(parcel);
            // GalleryPreviewInfo: a float array, a string, a CropInfo and EXIF data, stored
            // without checks. createFloatArray returns null when a null array was stored, so A03
            // can be null.
            float[] _floats = parcel.createFloatArray();
            String _readString = parcel.readString();
            CropInfo _cropInfo = (CropInfo) ParcelReader.readParcelable(parcel, CropInfo.class);
            ExifImageData _exifImageData = (ExifImageData) ParcelReader.readParcelable(parcel, ExifImageData.class);
            GalleryPreviewInfo _galleryPreviewInfo = new GalleryPreviewInfo(0);
            _galleryPreviewInfo.A03 = _floats;
            _galleryPreviewInfo.A02 = _readString;
            _galleryPreviewInfo.A00 = _cropInfo;
            _galleryPreviewInfo.A01 = _exifImageData;
            return _galleryPreviewInfo;
         }
         case 22: {
            // OpenCarouselCaptureConfig: two strings, a float and a flag; only the first string is
            // checked, after the flag is read.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            float _readFloat = parcel.readFloat();
            boolean _flag = readBooleanValue(parcel);
            Preconditions.requireNonNull(_readString);
            OpenCarouselCaptureConfig _openCarouselCaptureConfig = new OpenCarouselCaptureConfig();
            _openCarouselCaptureConfig.A01 = _readString;
            _openCarouselCaptureConfig.A02 = _readString1;
            _openCarouselCaptureConfig.A00 = _readFloat;
            _openCarouselCaptureConfig.A03 = _flag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _openCarouselCaptureConfig;
         }
         case 23: {
            Preconditions.requireNonNull(parcel);
            // MediaTransformation: four floats; the first three go to A01 through A03 and the last
            // to A00.
            float _readFloat = parcel.readFloat();
            float _readFloat1 = parcel.readFloat();
            float _readFloat2 = parcel.readFloat();
            float _readFloat3 = parcel.readFloat();
            MediaTransformation _mediaTransformation = new MediaTransformation(0);
            _mediaTransformation.A01 = _readFloat;
            _mediaTransformation.A02 = _readFloat1;
            _mediaTransformation.A03 = _readFloat2;
            _mediaTransformation.A00 = _readFloat3;
            return _mediaTransformation;
         }
         case 24: {
            // NineSixteenLayoutConfigImpl: six ints then two flags. The constructor places the two
            // flags between the third and fourth ints.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            int _readInt2 = parcel.readInt();
            int _readInt3 = parcel.readInt();
            int _readInt4 = parcel.readInt();
            boolean _flag = parcel.readInt() != 0;
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            return new NineSixteenLayoutConfigImpl(_readInt0, _readInt, _readInt1, _flag, _flag1, _readInt2, _readInt3, _readInt4);
         }
         case 25: {
            // LastPreCaptureDestination: two flags, the first to A01 and the second to A00.
            boolean _flag = MapFactory.isNonZero(AnimatorFactory.readInt(parcel));
            boolean _flag1 = readBooleanInt(parcel);
            LastPreCaptureDestination _lastPreCaptureDestination = new LastPreCaptureDestination();
            _lastPreCaptureDestination.A01 = _flag;
            _lastPreCaptureDestination.A00 = _flag1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _lastPreCaptureDestination;
         }
         case 26: {
            Preconditions.requireNonNull(parcel);
            // QccSurfaceCachedState wraps one LastPreCaptureDestination read inline by its CREATOR
            // with no presence int, then checks it before storing it in A00.
            LastPreCaptureDestination _lastPreCaptureDestination = (LastPreCaptureDestination) LastPreCaptureDestination.CREATOR.createFromParcel(parcel);
            Preconditions.requireNonNull(_lastPreCaptureDestination);
            QccSurfaceCachedState _qccSurfaceCachedState = new QccSurfaceCachedState();
            _qccSurfaceCachedState.A00 = _lastPreCaptureDestination;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _qccSurfaceCachedState;
         }
         case 27: {
            // CameraSpec: two ints, a string and two ints; the string is checked only after the
            // trailing ints are read.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            int _readInt = parcel.readInt();
            String _readString = parcel.readString();
            int _readInt1 = parcel.readInt();
            int _readInt2 = parcel.readInt();
            Preconditions.requireNonNullObject(_readString);
            CameraSpec _cameraSpec = new CameraSpec();
            _cameraSpec.A03 = _readInt0;
            _cameraSpec.A02 = _readInt;
            _cameraSpec.A04 = _readString;
            _cameraSpec.A00 = _readInt1;
            _cameraSpec.A01 = _readInt2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _cameraSpec;
         }
         case 28: {
            Preconditions.requireNonNull(parcel);
            // ReelsVisualRepliesModel: a nested tappable-data Parcelable and a flag, passed to the
            // constructor in read order.
            MediaVCRTappableDataIntf _tappableData = (MediaVCRTappableDataIntf) ParcelReader.readParcelable(parcel,
                  ReelsVisualRepliesModel.class);
            boolean _flag = readBooleanValue(parcel);
            return new ReelsVisualRepliesModel(_tappableData, _flag);
         }
         case 29:
            // Enum branches such as this one read a name and return the matching constant from
            // valueOf, which throws for an unknown or null name; renaming a constant makes parcels
            // stored with the old name unreadable.
            return GenAITryOnMode.valueOf(AnimatorFactory.readStringValue(parcel));
         case 30: {
            // PendingVisibleCallback: an int, then a CameraEntryPoint name resolved by valueOf and
            // checked before storing.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            CameraEntryPoint _cameraEntryPoint = CameraEntryPoint.valueOf(parcel.readString());
            Preconditions.requireNonNullValue(_cameraEntryPoint);
            VisibilityControllerComponentInterface$PendingVisibleCallback _pendingVisibleCallback = new VisibilityControllerComponentInterface$PendingVisibleCallback();
            _pendingVisibleCallback.A00 = _readInt0;
            _pendingVisibleCallback.A01 = _cameraEntryPoint;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _pendingVisibleCallback;
         }
         case 31: {
            // VisibilityControllerComponentInterface$State: an int, a flag, two ints, a flag, a
            // Medium, five flags and a count-prefixed list of pending callbacks.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            boolean _flag = readBooleanValue(parcel);
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            boolean _flag1 = readBooleanValue(parcel);
            // The Medium is read with the State class as the class argument and stored in A03
            // without a null check.
            Medium _medium = (Medium) ParcelReader.readParcelable(parcel, VisibilityControllerComponentInterface$State.class);
            boolean _flag2 = readBooleanValue(parcel);
            boolean _flag3 = readBooleanValue(parcel);
            boolean _flag4 = readBooleanValue(parcel);
            boolean _flag5 = readBooleanValue(parcel);
            boolean _flag6 = readBooleanValue(parcel);
            int _readInt2 = parcel.readInt();
            // The callback list has a count prefix and no presence int, so an empty list reads as
            // a single 0 and A04 is never null.
            ArrayList _list = ImageUrlFactory.newArrayListWithCapacity(_readInt2);

            for(int i = 0; i != _readInt2; ++i) {
               _list.add(VisibilityControllerComponentInterface$PendingVisibleCallback.CREATOR.createFromParcel(parcel));
            }

            VisibilityControllerComponentInterface$State _state = new VisibilityControllerComponentInterface$State();
            _state.A02 = _readInt0;
            _state.A0A = _flag;
            _state.A00 = _readInt;
            _state.A01 = _readInt1;
            _state.A09 = _flag1;
            _state.A03 = _medium;
            _state.A06 = _flag2;
            _state.A05 = _flag3;
            _state.A0B = _flag4;
            _state.A07 = _flag5;
            _state.A08 = _flag6;
            _state.A04 = _list;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _state;
         }
         case 32: {
            // AREffectLoadingIndicatorControllerSavedState: two flags stored in A00 and A01.
            boolean _flag = MapFactory.isNonZero(AnimatorFactory.readInt(parcel));
            boolean _flag1 = readBooleanInt(parcel);
            AREffectLoadingIndicatorControllerSavedState _loadingIndicatorState = new AREffectLoadingIndicatorControllerSavedState();
            _loadingIndicatorState.A00 = _flag;
            _loadingIndicatorState.A01 = _flag1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _loadingIndicatorState;
         }
         case 33: {
            Preconditions.requireNonNull(parcel);
            // CameraInstructionControllerSavedState: a float, a flag and an int stored in A00, A02
            // and A01.
            float _readFloat = parcel.readFloat();
            boolean _flag = readBooleanValue(parcel);
            int _readInt = parcel.readInt();
            CameraInstructionControllerSavedState _cameraInstructionControllerSavedState = new CameraInstructionControllerSavedState();
            _cameraInstructionControllerSavedState.A00 = _readFloat;
            _cameraInstructionControllerSavedState.A02 = _flag;
            _cameraInstructionControllerSavedState.A01 = _readInt;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _cameraInstructionControllerSavedState;
         }
         case 34: {
            // DialPickerControllerSavedState: three flags, an int and a string; the second flag
            // goes to A04 and the third to A03.
            boolean _flag = AnimatorFactory.readInt(parcel) != 0;
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            boolean _flag2 = AnimatorFactory.readBoolean(parcel);
            int _readInt = parcel.readInt();
            String _readString = parcel.readString();
            DialPickerControllerSavedState _dialPickerControllerSavedState = new DialPickerControllerSavedState();
            _dialPickerControllerSavedState.A02 = _flag;
            _dialPickerControllerSavedState.A04 = _flag1;
            _dialPickerControllerSavedState.A03 = _flag2;
            _dialPickerControllerSavedState.A00 = _readInt;
            _dialPickerControllerSavedState.A01 = _readString;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _dialPickerControllerSavedState;
         }
         case 35: {
            // FloatingButtonViewManagerSavedState: four flags; the first goes to A02 and the last
            // to A00.
            boolean _flag = MapFactory.isNonZero(AnimatorFactory.readInt(parcel));
            boolean _flag1 = readBooleanValue(parcel);
            boolean _flag2 = readBooleanValue(parcel);
            boolean _flag3 = readBooleanInt(parcel);
            FloatingButtonViewManagerSavedState _floatingButtonViewManagerSavedState = new FloatingButtonViewManagerSavedState();
            _floatingButtonViewManagerSavedState.A02 = _flag;
            _floatingButtonViewManagerSavedState.A01 = _flag1;
            _floatingButtonViewManagerSavedState.A03 = _flag2;
            _floatingButtonViewManagerSavedState.A00 = _flag3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _floatingButtonViewManagerSavedState;
         }
         case 36:
            return GalleryGridFormat.valueOf(AnimatorFactory.readStringValue(parcel));
         case 37: {
            // GallerySuggestionsInfo: two strings and an int; both strings are checked after the
            // int is read.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            int _readInt = parcel.readInt();
            Preconditions.requireNonNull(_readString);
            Preconditions.requireNonNullValue(_readString1);
            GallerySuggestionsInfo _gallerySuggestionsInfo = new GallerySuggestionsInfo(0);
            _gallerySuggestionsInfo.A02 = _readString;
            _gallerySuggestionsInfo.A01 = _readString1;
            _gallerySuggestionsInfo.A00 = _readInt;
            return _gallerySuggestionsInfo;
         }
         case 38: {
            Preconditions.requireNonNull(parcel);
            // The fundraiser value is read by FundraiserInfoSerializer.INSTANCE, which consumes
            // its own part of the stream before the four strings that follow.
            FundraiserInfo _fundraiserInfo = (FundraiserInfo) FundraiserInfoSerializer.INSTANCE.readFromParcel(parcel);
            String _readString = parcel.readString();
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            FundraiserSharedToLive _fundraiserSharedToLive = new FundraiserSharedToLive();
            _fundraiserSharedToLive.A00 = _fundraiserInfo;
            _fundraiserSharedToLive.A01 = _readString;
            _fundraiserSharedToLive.A02 = _readString1;
            _fundraiserSharedToLive.A03 = _readString2;
            _fundraiserSharedToLive.A04 = _readString3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _fundraiserSharedToLive;
         }
         case 39: {
            Preconditions.requireNonNull(parcel);
            // IngestSessionShim holds one string list; createStringArrayList returns null when a
            // null list was stored, so A00 can be null.
            ArrayList<String> _strings = parcel.createStringArrayList();
            IngestSessionShim _ingestSessionShim = new IngestSessionShim();
            _ingestSessionShim.A00 = _strings;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _ingestSessionShim;
         }
         case 40: {
            // Three optional Booleans and an optional Double, each with its own presence int. For
            // example, the ints 0, 1, 1, 1, 0, 0 give null, true, false and null.
            Boolean _boolean = AnimatorFactory.readInt(parcel) == 0 ? null : Boolean.valueOf(readBooleanValue(parcel));
            Boolean _boolean1 = parcel.readInt() == 0 ? null : Boolean.valueOf(readBooleanValue(parcel));
            Boolean _boolean2 = parcel.readInt() == 0 ? null : Boolean.valueOf(readBooleanInt(parcel));
            Double _double = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            return new PreCaptureButtonManagerIntf$State(_boolean, _boolean1, _boolean2, _double);
         }
         case 41: {
            // CaptureRuleSystemState: a reply mode, an optional capture style, 57 flags, three
            // ints, three schema objects, a product type, an optional Boolean, an optional
            // share-deny reason and an optional Integer, read in one fixed interleaving.
            ReplyMode _replyMode = ReplyMode.valueOf(AnimatorFactory.readStringValue(parcel));
            // The capture style is optional: a presence int, then a name resolved by valueOf.
            CaptureStyle _captureStyle = parcel.readInt() == 0 ? null : CaptureStyle.valueOf(parcel.readString());
            boolean _flag0 = MapFactory.isNonZero(parcel.readInt());
            boolean _flag1 = readBooleanInt(parcel);
            boolean _flag2 = AnimatorFactory.readBoolean(parcel);
            boolean _flag3 = readBooleanInt(parcel);
            boolean _flag4 = AnimatorFactory.readBoolean(parcel);
            boolean _flag5 = readBooleanInt(parcel);
            boolean _flag6 = AnimatorFactory.readBoolean(parcel);
            boolean _flag7 = readBooleanInt(parcel);
            boolean _flag8 = AnimatorFactory.readBoolean(parcel);
            boolean _flag9 = readBooleanInt(parcel);
            // This int sits between the tenth and eleventh flags; its position is part of the
            // layout just like the flags around it.
            int _readInt = parcel.readInt();
            boolean _flag10 = readBooleanInt(parcel);
            boolean _flag11 = AnimatorFactory.readBoolean(parcel);
            // An optional Boolean sits in the flag run, a presence int followed by its value.
            Boolean _boolean = parcel.readInt() == 0 ? null : Boolean.valueOf(readBooleanValue(parcel));
            boolean _flag12 = AnimatorFactory.readBoolean(parcel);
            boolean _flag13 = MapFactory.isNonZero(parcel.readInt());
            boolean _flag14 = AnimatorFactory.readBoolean(parcel);
            boolean _flag15 = readBooleanInt(parcel);
            boolean _flag16 = AnimatorFactory.readBoolean(parcel);
            boolean _flag17 = readBooleanInt(parcel);
            boolean _flag18 = AnimatorFactory.readBoolean(parcel);
            boolean _flag19 = readBooleanInt(parcel);
            boolean _flag20 = AnimatorFactory.readBoolean(parcel);
            boolean _flag21 = readBooleanInt(parcel);
            boolean _flag22 = AnimatorFactory.readBoolean(parcel);
            boolean _flag23 = readBooleanInt(parcel);
            // Schema-backed objects are read through SchemaReader.readSchemaObject with a
            // SchemaRef and a creator singleton; each of the three uses its own numeric id and
            // creator, and these pairings must stay as they are.
            SchemaObjectFirst _schemaObjectFirst = (SchemaObjectFirst) SchemaReader.readSchemaObject(parcel, new SchemaRef("ig4a-instagram-schema", 89040466), SchemaCreatorFirst.INSTANCE);
            // The product type is read with CaptureRuleSystemState.class as the class argument,
            // between the first and second schema objects.
            ProductType _productType = (ProductType) ParcelReader.readParcelable(parcel, CaptureRuleSystemState.class);
            SchemaObjectThird _schemaObjectThird = (SchemaObjectThird) SchemaReader.readSchemaObject(parcel, new SchemaRef("ig4a-instagram-schema", 761850641), SchemaConstructorRef.INSTANCE);
            boolean _flag24 = readBooleanValue(parcel);
            boolean _flag25 = readBooleanValue(parcel);
            boolean _flag26 = readBooleanInt(parcel);
            boolean _flag27 = AnimatorFactory.readBoolean(parcel);
            boolean _flag28 = readBooleanInt(parcel);
            boolean _flag29 = AnimatorFactory.readBoolean(parcel);
            boolean _flag30 = readBooleanInt(parcel);
            boolean _flag31 = AnimatorFactory.readBoolean(parcel);
            boolean _flag32 = readBooleanInt(parcel);
            boolean _flag33 = AnimatorFactory.readBoolean(parcel);
            boolean _flag34 = readBooleanInt(parcel);
            int _readInt1 = parcel.readInt();
            boolean _flag35 = readBooleanInt(parcel);
            boolean _flag36 = AnimatorFactory.readBoolean(parcel);
            // The share-deny reason is optional and resolved by valueOf only when its presence int
            // is nonzero.
            ShareDenyReason _shareDenyReason = parcel.readInt() == 0 ? null : ShareDenyReason.valueOf(parcel.readString());
            boolean _flag37 = AnimatorFactory.readBoolean(parcel);
            boolean _flag38 = readBooleanValue(parcel);
            boolean _flag39 = AnimatorFactory.readBoolean(parcel);
            boolean _flag40 = readBooleanInt(parcel);
            boolean _flag41 = AnimatorFactory.readBoolean(parcel);
            boolean _flag42 = readBooleanInt(parcel);
            boolean _flag43 = AnimatorFactory.readBoolean(parcel);
            boolean _flag44 = readBooleanInt(parcel);
            boolean _flag45 = AnimatorFactory.readBoolean(parcel);
            boolean _flag46 = readBooleanInt(parcel);
            boolean _flag47 = AnimatorFactory.readBoolean(parcel);
            boolean _flag48 = readBooleanInt(parcel);
            boolean _flag49 = AnimatorFactory.readBoolean(parcel);
            boolean _flag50 = readBooleanInt(parcel);
            boolean _flag51 = AnimatorFactory.readBoolean(parcel);
            boolean _flag52 = readBooleanInt(parcel);
            boolean _flag53 = AnimatorFactory.readBoolean(parcel);
            boolean _flag54 = readBooleanInt(parcel);
            int _readInt2 = parcel.readInt();
            boolean _flag55 = readBooleanInt(parcel);
            // The last schema object comes after the 56th flag and is followed by an optional
            // Integer and the final flag.
            SchemaObjectSecond _schemaObjectSecond = (SchemaObjectSecond) SchemaReader.readSchemaObject(parcel, new SchemaRef("ig4a-instagram-schema", 1812273928), SchemaCreatorSecond.INSTANCE);
            Integer _integer = parcel.readInt() == 0 ? null : readInteger(parcel);
            boolean _flag56 = readBooleanValue(parcel);
            // The constructor takes the enums, schema objects and nullable values first, then the
            // three ints, then the 57 flags in read order from _flag0 to _flag56.
            return new CaptureRuleSystemState(_replyMode, _shareDenyReason, _schemaObjectSecond, _schemaObjectFirst, _productType, _schemaObjectThird, _captureStyle, _boolean, _integer, _readInt, _readInt1,
                  _readInt2, _flag0, _flag1, _flag2, _flag3, _flag4, _flag5, _flag6, _flag7, _flag8, _flag9, _flag10, _flag11, _flag12, _flag13, _flag14, _flag15, _flag16, _flag17,
                  _flag18, _flag19, _flag20, _flag21, _flag22, _flag23, _flag24, _flag25, _flag26, _flag27, _flag28, _flag29, _flag30, _flag31, _flag32, _flag33, _flag34, _flag35,
                  _flag36, _flag37, _flag38, _flag39, _flag40, _flag41, _flag42, _flag43, _flag44, _flag45, _flag46, _flag47, _flag48, _flag49, _flag50, _flag51, _flag52, _flag53,
                  _flag54, _flag55, _flag56);
         }
         case 42: {
            // ColorAdjustmentPreset: three strings, colour adjustments, HSL adjustments and a
            // long.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            IgColorAdjustments _igColorAdjustments = (IgColorAdjustments) ParcelReader.readParcelable(parcel, ColorAdjustmentPreset.class);
            IGHSLColorAdjustments _hslColorAdjustments = (IGHSLColorAdjustments) ParcelReader.readParcelable(parcel,
                  ColorAdjustmentPreset.class);
            long _readLong = parcel.readLong();
            // ChangeTracker.trackPreset receives the three strings and the colour adjustments
            // after every read, before the HSL value is checked and the preset is built.
            ChangeTracker.trackPreset(_readString, _readString1, _readString2, _igColorAdjustments);
            Preconditions.requireNonNullAny(_hslColorAdjustments);
            ColorAdjustmentPreset _colorAdjustmentPreset = new ColorAdjustmentPreset(0);
            _colorAdjustmentPreset.A03 = _readString;
            _colorAdjustmentPreset.A04 = _readString1;
            _colorAdjustmentPreset.A05 = _readString2;
            _colorAdjustmentPreset.A02 = _igColorAdjustments;
            _colorAdjustmentPreset.A01 = _hslColorAdjustments;
            _colorAdjustmentPreset.A00 = _readLong;
            return _colorAdjustmentPreset;
         }
         case 43: {
            // ClipsTimedAdjustment: a string, two optional Integers, two ints, four nested
            // adjustment objects, a flag, a string, an optional list, two strings, an optional
            // Integer and a flag.
            String _readString = AnimatorFactory.readStringValue(parcel);
            Integer _integer = parcel.readInt() == 0 ? null : readInteger(parcel);
            Integer _integer1 = parcel.readInt() == 0 ? null : readInteger(parcel);
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            IgColorAdjustments _igColorAdjustments = (IgColorAdjustments) ParcelReader.readParcelable(parcel, ClipsTimedAdjustment.class);
            IGHSLColorAdjustments _hslColorAdjustments = (IGHSLColorAdjustments) ParcelReader.readParcelable(parcel,
                  ClipsTimedAdjustment.class);
            FilterAdjustments _filterAdjustments = (FilterAdjustments) ParcelReader.readParcelable(parcel, ClipsTimedAdjustment.class);
            VideoEffectAdjustments _videoEffectAdjustments = (VideoEffectAdjustments) ParcelReader.readParcelable(parcel,
                  ClipsTimedAdjustment.class);
            boolean _flag = readNonZeroFlag(parcel);
            String _readString1 = parcel.readString();
            ArrayList _list;
            // The list has two prefixes, a presence int and then a count, so null reads as a
            // single 0 while an empty list reads as 1 followed by 0.
            if (parcel.readInt() == 0) {
               _list = null;
            } else {
               int _readInt2 = parcel.readInt();
               _list = ImageUrlFactory.newArrayListWithCapacity(_readInt2);

               for(int i = 0; i != _readInt2; ++i) {
                  _list.add(ParcelReader.readParcelable(parcel, ClipsTimedAdjustment.class));
               }
            }

            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            Integer _integer2 = parcel.readInt() == 0 ? null : readInteger(parcel);
            boolean _flag1 = readBooleanValue(parcel);
            // The constructor takes the adjustment objects in a different order from the stream:
            // filter first, HSL second, colour adjustments third and video effect fourth.
            return new ClipsTimedAdjustment(_filterAdjustments, _hslColorAdjustments, _igColorAdjustments, _videoEffectAdjustments, _integer,
                  _integer1, _integer2, _readString, _readString1, _readString2, _readString3, _list, _readInt, _readInt1, _flag, _flag1);
         }
         case 44: {
            // ClipsReshareSeriesContext: two strings, an int, two strings, a series type name and
            // a string; the two leading strings and the type are checked after all reads.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            int _readInt = parcel.readInt();
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            // ReshareSeriesType.valueOf throws for an unknown or null name before the checks below
            // run.
            ReshareSeriesType _reshareSeriesType = ReshareSeriesType.valueOf(parcel.readString());
            String _readString4 = parcel.readString();
            Preconditions.requireNonNull(_readString);
            Preconditions.requireNonNullValue(_readString1);
            Preconditions.requireNonNullEnumValue(_reshareSeriesType);
            ClipsReshareSeriesContext _clipsReshareSeriesContext = new ClipsReshareSeriesContext();
            _clipsReshareSeriesContext.A05 = _readString;
            _clipsReshareSeriesContext.A06 = _readString1;
            _clipsReshareSeriesContext.A00 = _readInt;
            _clipsReshareSeriesContext.A02 = _readString2;
            _clipsReshareSeriesContext.A03 = _readString3;
            _clipsReshareSeriesContext.A01 = _reshareSeriesType;
            _clipsReshareSeriesContext.A04 = _readString4;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _clipsReshareSeriesContext;
         }
         case 45: {
            Integer _integer;
            // TimedStickerDrawableMetadata opens with an optional kind: a presence int, then
            // "TEXT" or "STICKER", each mapped to an IntConstants value; any other name throws.
            if (AnimatorFactory.readInt(parcel) == 0) {
               _integer = null;
            } else {
               String _kind = parcel.readString();
               if (_kind.equals("TEXT")) {
                  _integer = IntConstants.VALUE_00;
               } else {
                  if (!_kind.equals("STICKER")) {
                     throw ComposerUtils.newUnknownValueException(_kind);
                  }

                  _integer = IntConstants.VALUE_01;
               }
            }

            String _readString = parcel.readString();
            String _readString1 = parcel.readString();
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            // Six optional floats, each costing one int when absent and an int plus a float when
            // present. For example, 0, 1, 0.5f, 0, 0, 0, 0 yields null, 0.5f and four nulls.
            Float _float = readNullableFloat(parcel);
            Float _float1 = readNullableFloat(parcel);
            Float _float2 = readNullableFloat(parcel);
            Float _float3 = readNullableFloat(parcel);
            Float _float4 = readNullableFloat(parcel);
            Float _float5 = readNullableFloat(parcel);
            // An optional Integer, a flag and three strings follow the floats.
            Integer _integer1 = parcel.readInt() == 0 ? null : readInteger(parcel);
            boolean _flag = readBooleanValue(parcel);
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            String _readString4 = parcel.readString();
            Boolean _boolean = parcel.readInt() == 0 ? null : Boolean.valueOf(readBooleanValue(parcel));
            String _readString5 = parcel.readString();
            // The text info is read with TimedStickerDrawableMetadata.class as the class argument
            // and cast to ClipsTextInfoIntf.
            ClipsTextInfoIntf _textInfo = (ClipsTextInfoIntf) ParcelReader.readParcelable(parcel, TimedStickerDrawableMetadata.class);
            String _readString6 = parcel.readString();
            // Two string lists, either of which is null when a null list was stored.
            ArrayList<String> _strings = parcel.createStringArrayList();
            ArrayList<String> _strings1 = parcel.createStringArrayList();
            String _readString7 = parcel.readString();
            String _readString8 = parcel.readString();
            String _readString9 = parcel.readString();
            // The second optional Boolean reads its value with AnimatorFactory.readBoolean, while
            // the first used readBooleanValue.
            Boolean _boolean1 = parcel.readInt() != 0 ? Boolean.valueOf(AnimatorFactory.readBoolean(parcel)) : null;
            String _readString10 = parcel.readString();
            String _readString11 = parcel.readString();
            String _readString12 = parcel.readString();
            String _readString13 = parcel.readString();
            // The constructor begins with the text info and the nullable values, then the fourteen
            // strings, the two lists, two ints and the flag.
            return new TimedStickerDrawableMetadata(_textInfo, _boolean, _boolean1, _float, _float1, _float2, _float3, _float4, _float5, _integer, _integer1, _readString,
                  _readString1, _readString2, _readString3, _readString4, _readString5, _readString6, _readString7, _readString8, _readString9, _readString10, _readString11, _readString12, _readString13, _strings, _strings1, _readInt, _readInt1, _flag);
         }
         case 46: {
            // ClipsPreloadedSettingItem: two strings, an image url and a setting kind name.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            ImageUrl _imageUrl = (ImageUrl) ParcelReader.readParcelable(parcel, ClipsPreloadedSettingItem.class);
            String _readString2 = parcel.readString();
            Integer _integer;
            // Six kind names map to IntConstants values, "NONE" being the last checked; any other
            // name throws. equals is called on the string read, so a name must always be stored
            // here.
            if (_readString2.equals("AUDIO")) {
               _integer = IntConstants.VALUE_00;
            } else if (_readString2.equals("EFFECT")) {
               _integer = IntConstants.VALUE_01;
            } else if (_readString2.equals("AUDIO_AND_EFFECT")) {
               _integer = IntConstants.VALUE_0C;
            } else if (_readString2.equals("TEMPLATE")) {
               _integer = IntConstants.VALUE_0N;
            } else if (_readString2.equals("TEMPLATE_BROWSER")) {
               _integer = IntConstants.VALUE_0Y;
            } else {
               if (!_readString2.equals("NONE")) {
                  throw ComposerUtils.newUnknownValueException(_readString2);
               }

               _integer = IntConstants.VALUE_0J;
            }

            // The first string and the image url are checked after the kind is resolved, so an
            // unknown kind fails before a missing url does.
            Preconditions.requireNonNull(_readString);
            Preconditions.requireNonNullObject(_imageUrl);
            ClipsPreloadedSettingItem _clipsPreloadedSettingItem = new ClipsPreloadedSettingItem();
            _clipsPreloadedSettingItem.A03 = _readString;
            _clipsPreloadedSettingItem.A02 = _readString1;
            _clipsPreloadedSettingItem.A00 = _imageUrl;
            _clipsPreloadedSettingItem.A01 = _integer;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _clipsPreloadedSettingItem;
         }
         case 47: {
            // VoiceOption: four strings passed to the constructor in read order.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            return new VoiceOption(_readString, _readString1, _readString2, _readString3);
         }
         case 48: {
            // CaptionPositionData: six optional values, five floats and an Integer in third place,
            // each with its own presence int.
            Float _float = AnimatorFactory.readInt(parcel) == 0 ? null : Float.valueOf(parcel.readFloat());
            Float _float1 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Integer _integer = parcel.readInt() == 0 ? null : readInteger(parcel);
            Float _float2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Float _float3 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Float _float4 = parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null;
            // Fields are assigned in read order as A03, A04, A05, A00, A02 and A01.
            CaptionPositionData _captionPositionData = new CaptionPositionData(0);
            _captionPositionData.A03 = _float;
            _captionPositionData.A04 = _float1;
            _captionPositionData.A05 = _integer;
            _captionPositionData.A00 = _float2;
            _captionPositionData.A02 = _float3;
            _captionPositionData.A01 = _float4;
            return _captionPositionData;
         }
         case 49: {
            // StoryCaption: a string, a flag, an optional CaptionPositionData read inline by its
            // CREATOR, two optional floats, a string, two string lists, four strings and an int.
            String _readString = AnimatorFactory.readStringValue(parcel);
            boolean _flag = readBooleanValue(parcel);
            CaptionPositionData _captionPositionData = parcel.readInt() == 0 ? null
                  : (CaptionPositionData) CaptionPositionData.CREATOR.createFromParcel(parcel);
            Float _float = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Float _float1 = parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null;
            String _readString1 = parcel.readString();
            ArrayList<String> _strings = parcel.createStringArrayList();
            ArrayList<String> _strings1 = parcel.createStringArrayList();
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            String _readString4 = parcel.readString();
            String _readString5 = parcel.readString();
            int _readInt = parcel.readInt();
            // The constructor starts with the caption position and the two floats; the leading
            // string goes fourth and the flag last.
            return new StoryCaption(_captionPositionData, _float, _float1, _readString, _readString1, _readString2, _readString3, _readString4, _readString5, _strings, _strings1, _readInt, _flag);
         }
         case 50: {
            // FilterAdjustments: an int stored in A01 and a float stored in A00.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            float _readFloat = parcel.readFloat();
            FilterAdjustments _filterAdjustments = new FilterAdjustments(0);
            _filterAdjustments.A01 = _readInt0;
            _filterAdjustments.A00 = _readFloat;
            return _filterAdjustments;
         }
         case 51: {
            // IGHSLColorAdjustments uses the same eight-list layout as the type-3 branch, a count
            // then floats for each list, stored in A00 through A07.
            int _count = AnimatorFactory.readInt(parcel);
            ArrayList _list = ImageUrlFactory.newArrayListWithCapacity(_count);

            for(int i = 0; i != _count; ++i) {
               readFloatInto(parcel, _list);
            }

            int _readInt = parcel.readInt();
            ArrayList _list1 = ImageUrlFactory.newArrayListWithCapacity(_readInt);

            for(int i = 0; i != _readInt; ++i) {
               readFloatInto(parcel, _list1);
            }

            int _readInt1 = parcel.readInt();
            ArrayList _list2 = ImageUrlFactory.newArrayListWithCapacity(_readInt1);

            for(int i = 0; i != _readInt1; ++i) {
               readFloatInto(parcel, _list2);
            }

            int _readInt2 = parcel.readInt();
            ArrayList _list3 = ImageUrlFactory.newArrayListWithCapacity(_readInt2);

            for(int i = 0; i != _readInt2; ++i) {
               readFloatInto(parcel, _list3);
            }

            int _readInt3 = parcel.readInt();
            ArrayList _list4 = ImageUrlFactory.newArrayListWithCapacity(_readInt3);

            for(int i = 0; i != _readInt3; ++i) {
               readFloatInto(parcel, _list4);
            }

            int _readInt4 = parcel.readInt();
            ArrayList _list5 = ImageUrlFactory.newArrayListWithCapacity(_readInt4);

            for(int i = 0; i != _readInt4; ++i) {
               readFloatInto(parcel, _list5);
            }

            int _readInt5 = parcel.readInt();
            ArrayList _list6 = ImageUrlFactory.newArrayListWithCapacity(_readInt5);

            for(int i = 0; i != _readInt5; ++i) {
               readFloatInto(parcel, _list6);
            }

            int _readInt6 = parcel.readInt();
            ArrayList _list7 = ImageUrlFactory.newArrayListWithCapacity(_readInt6);

            for(int i = 0; i != _readInt6; ++i) {
               readFloatInto(parcel, _list7);
            }

            IGHSLColorAdjustments _hslColorAdjustments = new IGHSLColorAdjustments(0);
            _hslColorAdjustments.A00 = _list;
            _hslColorAdjustments.A01 = _list1;
            _hslColorAdjustments.A02 = _list2;
            _hslColorAdjustments.A03 = _list3;
            _hslColorAdjustments.A04 = _list4;
            _hslColorAdjustments.A05 = _list5;
            _hslColorAdjustments.A06 = _list6;
            _hslColorAdjustments.A07 = _list7;
            return _hslColorAdjustments;
         }
         case 52: {
            Preconditions.requireNonNull(parcel);
            // IgColorAdjustments: 25 fixed floats, five count-prefixed float lists, two flags, a
            // string, a float, a string, a float and an optional split-tone tint.
            float _readFloat = parcel.readFloat();
            float _readFloat1 = parcel.readFloat();
            float _readFloat2 = parcel.readFloat();
            float _readFloat3 = parcel.readFloat();
            float _readFloat4 = parcel.readFloat();
            float _readFloat5 = parcel.readFloat();
            float _readFloat6 = parcel.readFloat();
            float _readFloat7 = parcel.readFloat();
            float _readFloat8 = parcel.readFloat();
            float _readFloat9 = parcel.readFloat();
            float _readFloat10 = parcel.readFloat();
            float _readFloat11 = parcel.readFloat();
            float _readFloat12 = parcel.readFloat();
            float _readFloat13 = parcel.readFloat();
            float _readFloat14 = parcel.readFloat();
            float _readFloat15 = parcel.readFloat();
            float _readFloat16 = parcel.readFloat();
            float _readFloat17 = parcel.readFloat();
            float _readFloat18 = parcel.readFloat();
            float _readFloat19 = parcel.readFloat();
            float _readFloat20 = parcel.readFloat();
            float _readFloat21 = parcel.readFloat();
            float _readFloat22 = parcel.readFloat();
            float _readFloat23 = parcel.readFloat();
            float _readFloat24 = parcel.readFloat();
            int _readInt = parcel.readInt();
            ArrayList _list = ImageUrlFactory.newArrayListWithCapacity(_readInt);

            for(int i = 0; i != _readInt; ++i) {
               readFloatInto(parcel, _list);
            }

            int _readInt1 = parcel.readInt();
            ArrayList _list1 = ImageUrlFactory.newArrayListWithCapacity(_readInt1);

            for(int i = 0; i != _readInt1; ++i) {
               readFloatInto(parcel, _list1);
            }

            int _readInt2 = parcel.readInt();
            ArrayList _list2 = ImageUrlFactory.newArrayListWithCapacity(_readInt2);

            for(int i = 0; i != _readInt2; ++i) {
               readFloatInto(parcel, _list2);
            }

            int _readInt3 = parcel.readInt();
            ArrayList _list3 = ImageUrlFactory.newArrayListWithCapacity(_readInt3);

            for(int i = 0; i != _readInt3; ++i) {
               readFloatInto(parcel, _list3);
            }

            int _readInt4 = parcel.readInt();
            ArrayList _list4 = ImageUrlFactory.newArrayListWithCapacity(_readInt4);

            for(int i = 0; i != _readInt4; ++i) {
               readFloatInto(parcel, _list4);
            }

            boolean _flag = readBooleanValue(parcel);
            boolean _flag1 = readBooleanValue(parcel);
            String _readString = parcel.readString();
            float _readFloat25 = parcel.readFloat();
            String _readString1 = parcel.readString();
            float _readFloat26 = parcel.readFloat();
            // The tint has a presence int; when it is nonzero the tint is read inline by
            // IgSplitToneTint.CREATOR, otherwise A0R stays null.
            IgSplitToneTint _splitToneTint = parcel.readInt() == 0 ? null
                  : (IgSplitToneTint) IgSplitToneTint.CREATOR.createFromParcel(parcel);
            IgColorAdjustments _igColorAdjustments = new IgColorAdjustments(0);
            // The floats go to fields in a scattered order, the first to A01 and the twelfth to
            // A00. A new float must be read at the writer's stream position and stored in its own
            // field.
            _igColorAdjustments.A01 = _readFloat;
            _igColorAdjustments.A0B = _readFloat1;
            _igColorAdjustments.A0J = _readFloat2;
            _igColorAdjustments.A0M = _readFloat3;
            _igColorAdjustments.A0E = _readFloat4;
            _igColorAdjustments.A0P = _readFloat5;
            _igColorAdjustments.A0G = _readFloat6;
            _igColorAdjustments.A0K = _readFloat7;
            _igColorAdjustments.A0L = _readFloat8;
            _igColorAdjustments.A0N = _readFloat9;
            _igColorAdjustments.A0D = _readFloat10;
            _igColorAdjustments.A00 = _readFloat11;
            _igColorAdjustments.A0Q = _readFloat12;
            _igColorAdjustments.A02 = _readFloat13;
            _igColorAdjustments.A0O = _readFloat14;
            _igColorAdjustments.A0I = _readFloat15;
            _igColorAdjustments.A0F = _readFloat16;
            _igColorAdjustments.A03 = _readFloat17;
            _igColorAdjustments.A04 = _readFloat18;
            _igColorAdjustments.A09 = _readFloat19;
            _igColorAdjustments.A0A = _readFloat20;
            _igColorAdjustments.A07 = _readFloat21;
            _igColorAdjustments.A08 = _readFloat22;
            _igColorAdjustments.A05 = _readFloat23;
            _igColorAdjustments.A06 = _readFloat24;
            _igColorAdjustments.A0U = _list;
            _igColorAdjustments.A0V = _list1;
            _igColorAdjustments.A0W = _list2;
            _igColorAdjustments.A0X = _list3;
            _igColorAdjustments.A0Y = _list4;
            _igColorAdjustments.A0Z = _flag;
            _igColorAdjustments.A0a = _flag1;
            _igColorAdjustments.A0T = _readString;
            _igColorAdjustments.A0H = _readFloat25;
            _igColorAdjustments.A0S = _readString1;
            _igColorAdjustments.A0C = _readFloat26;
            _igColorAdjustments.A0R = _splitToneTint;
            return _igColorAdjustments;
         }
         case 53: {
            Preconditions.requireNonNull(parcel);
            // IgSplitToneTint: two floats, then two optional float lists, each with a presence int
            // and a count.
            float _readFloat = parcel.readFloat();
            float _readFloat1 = parcel.readFloat();
            ArrayList _list = null;
            ArrayList _list1;
            if (parcel.readInt() == 0) {
               _list1 = null;
            } else {
               int _readInt = parcel.readInt();
               _list1 = ImageUrlFactory.newArrayListWithCapacity(_readInt);

               for(int i = 0; i != _readInt; ++i) {
                  readFloatInto(parcel, _list1);
               }
            }

            if (parcel.readInt() != 0) {
               int _readInt1 = parcel.readInt();
               _list = ImageUrlFactory.newArrayListWithCapacity(_readInt1);

               for(int i = 0; i != _readInt1; ++i) {
                  readFloatInto(parcel, _list);
               }
            }

            IgSplitToneTint _splitToneTint = new IgSplitToneTint(0);
            _splitToneTint.A01 = _readFloat;
            _splitToneTint.A00 = _readFloat1;
            // The first optional list read goes to A03 and the second to A02; each stays null when
            // its presence int is 0.
            _splitToneTint.A03 = _list1;
            _splitToneTint.A02 = _list;
            return _splitToneTint;
         }
         case 54: {
            // VideoEffectAdjustments: an int stored in A01 and a float stored in A00, the same
            // shape as FilterAdjustments.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            float _readFloat = parcel.readFloat();
            VideoEffectAdjustments _videoEffectAdjustments = new VideoEffectAdjustments(0);
            _videoEffectAdjustments.A01 = _readInt0;
            _videoEffectAdjustments.A00 = _readFloat;
            return _videoEffectAdjustments;
         }
         case 55: {
            // AddChannelsRowChannelInfo: two strings and an int, passed in read order.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            int _readInt = parcel.readInt();
            return new AddChannelsRowChannelInfo(_readString, _readString1, _readInt);
         }
         case 56: {
            // AiEditPromptParams: three strings, prompt metadata, a string, two flags and three
            // strings; only the first string is checked.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            StoryPromptMetadata _storyPromptMetadata = (StoryPromptMetadata) ParcelReader.readParcelable(parcel, AiEditPromptParams.class);
            String _readString3 = parcel.readString();
            boolean _flag = parcel.readInt() != 0;
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            String _readString4 = parcel.readString();
            String _readString5 = parcel.readString();
            String _readString6 = parcel.readString();
            Preconditions.requireNonNull(_readString);
            AiEditPromptParams _aiEditPromptParams = new AiEditPromptParams();
            _aiEditPromptParams.A04 = _readString;
            _aiEditPromptParams.A06 = _readString1;
            _aiEditPromptParams.A03 = _readString2;
            _aiEditPromptParams.A00 = _storyPromptMetadata;
            _aiEditPromptParams.A07 = _readString3;
            _aiEditPromptParams.A09 = _flag;
            _aiEditPromptParams.A08 = _flag1;
            _aiEditPromptParams.A01 = _readString4;
            _aiEditPromptParams.A02 = _readString5;
            _aiEditPromptParams.A05 = _readString6;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _aiEditPromptParams;
         }
         case 57: {
            Preconditions.requireNonNull(parcel);
            // GenAIDirectSendParams: a thread key, an int and an imagine source; both nested
            // objects are checked after all reads.
            DirectThreadKey _directThreadKey = (DirectThreadKey) ParcelReader.readParcelable(parcel, GenAIDirectSendParams.class);
            int _readInt = parcel.readInt();
            ImagineSource _imagineSource = (ImagineSource) ParcelReader.readParcelable(parcel, GenAIDirectSendParams.class);
            Preconditions.requireNonNull(_directThreadKey);
            Preconditions.requireNonNullObject(_imagineSource);
            GenAIDirectSendParams _genAIDirectSendParams = new GenAIDirectSendParams();
            _genAIDirectSendParams.A01 = _directThreadKey;
            _genAIDirectSendParams.A00 = _readInt;
            _genAIDirectSendParams.A02 = _imagineSource;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _genAIDirectSendParams;
         }
         case 58: {
            // ContextualBackgroundSourceImage: a string, an image url and a string; both strings
            // are checked, the url is not.
            String _readString = AnimatorFactory.readStringValue(parcel);
            ImageUrl _imageUrl = (ImageUrl) ParcelReader.readParcelable(parcel, ContextualBackgroundSourceImage.class);
            String _readString1 = parcel.readString();
            Preconditions.requireNonNull(_readString);
            Preconditions.requireNonNullObject(_readString1);
            ContextualBackgroundSourceImage _contextualBackgroundSourceImage = new ContextualBackgroundSourceImage();
            _contextualBackgroundSourceImage.A01 = _readString;
            _contextualBackgroundSourceImage.A00 = _imageUrl;
            _contextualBackgroundSourceImage.A02 = _readString1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _contextualBackgroundSourceImage;
         }
         case 59: {
            // ContextualBackgroundSourceText: a string and a text colour scheme; only the string
            // is checked.
            String _readString = AnimatorFactory.readStringValue(parcel);
            TextColorScheme _textColorScheme = (TextColorScheme) ParcelReader.readParcelable(parcel, ContextualBackgroundSourceText.class);
            Preconditions.requireNonNull(_readString);
            ContextualBackgroundSourceText _contextualBackgroundSourceText = new ContextualBackgroundSourceText();
            _contextualBackgroundSourceText.A01 = _readString;
            _contextualBackgroundSourceText.A00 = _textColorScheme;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _contextualBackgroundSourceText;
         }
         case 60: {
            Preconditions.requireNonNull(parcel);
            // MagicModLaunchParams wraps one layout config read as a Parcelable and checked before
            // storing.
            NineSixteenLayoutConfigImpl _layoutConfig = (NineSixteenLayoutConfigImpl) ParcelReader.readParcelable(parcel,
                  MagicModLaunchParams.class);
            Preconditions.requireNonNull(_layoutConfig);
            MagicModLaunchParams _magicModLaunchParams = new MagicModLaunchParams();
            _magicModLaunchParams.A00 = _layoutConfig;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _magicModLaunchParams;
         }
         case 61: {
            Preconditions.requireNonNull(parcel);
            // MagicModPostCaptureTransform: five floats, the third read going to A00 and the first
            // two to A01 and A02.
            float _readFloat = parcel.readFloat();
            float _readFloat1 = parcel.readFloat();
            float _readFloat2 = parcel.readFloat();
            float _readFloat3 = parcel.readFloat();
            float _readFloat4 = parcel.readFloat();
            MagicModPostCaptureTransform _magicModPostCaptureTransform = new MagicModPostCaptureTransform();
            _magicModPostCaptureTransform.A01 = _readFloat;
            _magicModPostCaptureTransform.A02 = _readFloat1;
            _magicModPostCaptureTransform.A00 = _readFloat2;
            _magicModPostCaptureTransform.A03 = _readFloat3;
            _magicModPostCaptureTransform.A04 = _readFloat4;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _magicModPostCaptureTransform;
         }
         case 62: {
            // StackedTimelineAction: three required enum names, a string, an optional category,
            // two optional Longs, an optional identifier, two strings and two optional Integers.
            // Required names throw when null or unknown; optional ones are resolved only behind a
            // nonzero presence int.
            TimelineSource _timelineSource = TimelineSource.valueOf(AnimatorFactory.readStringValue(parcel));
            TimelineKind _timelineKind = TimelineKind.valueOf(parcel.readString());
            Shadow _shadow = Shadow.valueOf(parcel.readString());
            String _readString = parcel.readString();
            TimelineCategory _timelineCategory = parcel.readInt() == 0 ? null : TimelineCategory.valueOf(parcel.readString());
            Long _long = parcel.readInt() == 0 ? null : AnimatorFactory.readLongValue(parcel);
            Long _long1 = parcel.readInt() == 0 ? null : AnimatorFactory.readLongValue(parcel);
            TimelineIdentifier _timelineIdentifier = parcel.readInt() == 0 ? null : TimelineIdentifier.valueOf(parcel.readString());
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            Integer _integer = parcel.readInt() == 0 ? null : readInteger(parcel);
            Integer _integer1 = parcel.readInt() != 0 ? readInteger(parcel) : null;
            return new StackedTimelineAction(_timelineKind, _shadow, _timelineSource, _timelineIdentifier, _timelineCategory, _integer, _integer1, _long, _long1, _readString, _readString1, _readString2);
         }
         case 63: {
            Preconditions.requireNonNull(parcel);
            // MotivationCelebrationReshareModel: a reshare template and an int; the template is
            // checked after the int is read.
            ReshareTemplate _reshareTemplate = (ReshareTemplate) ParcelReader.readParcelable(parcel,
                  MotivationCelebrationReshareModel.class);
            int _readInt = parcel.readInt();
            Preconditions.requireNonNull(_reshareTemplate);
            MotivationCelebrationReshareModel _motivationCelebrationReshareModel = new MotivationCelebrationReshareModel();
            _motivationCelebrationReshareModel.A01 = _reshareTemplate;
            _motivationCelebrationReshareModel.A00 = _readInt;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _motivationCelebrationReshareModel;
         }
         case 64: {
            // MediaWithTwoTextFields: three strings; the first two are checked and the third is
            // stored as read.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            Preconditions.requireNonNull(_readString);
            Preconditions.requireNonNullValue(_readString1);
            ReshareTemplate$MediaWithTwoTextFields _mediaWithTwoTextFields = new ReshareTemplate$MediaWithTwoTextFields();
            _mediaWithTwoTextFields.A02 = _readString;
            _mediaWithTwoTextFields.A00 = _readString1;
            _mediaWithTwoTextFields.A01 = _readString2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _mediaWithTwoTextFields;
         }
         case 65: {
            // ProfilePictureWithTwoTextFields: three strings handed together to
            // ComposerUtils.validateStrings before they are stored, the first in A01 and the
            // second in A00.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            ComposerUtils.validateStrings(_readString, _readString1, _readString2);
            ReshareTemplate$ProfilePictureWithTwoTextFields _profilePictureWithTwoTextFields = new ReshareTemplate$ProfilePictureWithTwoTextFields();
            _profilePictureWithTwoTextFields.A01 = _readString;
            _profilePictureWithTwoTextFields.A00 = _readString1;
            _profilePictureWithTwoTextFields.A02 = _readString2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _profilePictureWithTwoTextFields;
         }
         case 66:
            return ChannelCreationSource.valueOf(AnimatorFactory.readStringValue(parcel));
         case 67: {
            // InviteLinkShareInfo: three strings, a flag, two strings, an image url, three ints, a
            // flag, a Uri and a string, stored without checks.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            boolean _flag = readNonZeroFlag(parcel);
            String _readString3 = parcel.readString();
            String _readString4 = parcel.readString();
            ImageUrl _imageUrl = (ImageUrl) ParcelReader.readParcelable(parcel, InviteLinkShareInfo.class);
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            int _readInt2 = parcel.readInt();
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            Uri _uri = (Uri) ParcelReader.readParcelable(parcel, InviteLinkShareInfo.class);
            String _readString5 = parcel.readString();
            InviteLinkShareInfo _inviteLinkShareInfo = new InviteLinkShareInfo();
            _inviteLinkShareInfo.A06 = _readString;
            _inviteLinkShareInfo.A07 = _readString1;
            _inviteLinkShareInfo.A09 = _readString2;
            _inviteLinkShareInfo.A0C = _flag;
            _inviteLinkShareInfo.A05 = _readString3;
            _inviteLinkShareInfo.A08 = _readString4;
            _inviteLinkShareInfo.A04 = _imageUrl;
            _inviteLinkShareInfo.A02 = _readInt;
            _inviteLinkShareInfo.A00 = _readInt1;
            _inviteLinkShareInfo.A01 = _readInt2;
            _inviteLinkShareInfo.A0B = _flag1;
            _inviteLinkShareInfo.A03 = _uri;
            _inviteLinkShareInfo.A0A = _readString5;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _inviteLinkShareInfo;
         }
         case 68: {
            Preconditions.requireNonNull(parcel);
            // AmbientData: a long, two optional doubles, two strings and an optional reaction
            // name.
            long _readLong = parcel.readLong();
            Integer _integer = null;
            Double _double = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            Double _double1 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String _readString = parcel.readString();
            String _readString1 = parcel.readString();
            // The reaction is read last: "LIKE" and "UNSEND_REACT" map to IntConstants values, any
            // other present name throws, and an absent reaction leaves A03 null.
            if (parcel.readInt() != 0) {
               String _reaction = parcel.readString();
               if (_reaction.equals("LIKE")) {
                  _integer = IntConstants.VALUE_00;
               } else {
                  if (!_reaction.equals("UNSEND_REACT")) {
                     throw ComposerUtils.newUnknownValueException(_reaction);
                  }

                  _integer = IntConstants.VALUE_01;
               }
            }

            AmbientData _ambientData = new AmbientData();
            _ambientData.A00 = _readLong;
            _ambientData.A01 = _double;
            _ambientData.A02 = _double1;
            _ambientData.A04 = _readString;
            _ambientData.A05 = _readString1;
            _ambientData.A03 = _integer;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _ambientData;
         }
         case 69: {
            // AmbientNote: two strings, then AmbientData read inline by its CREATOR with no
            // presence int, so a note always carries one.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            AmbientData _ambientData = (AmbientData) AmbientData.CREATOR.createFromParcel(parcel);
            return new InboxTrayItem$AmbientNote(_ambientData, _readString, _readString1);
         }
         case 70:
            return NoteAudience.valueOf(AnimatorFactory.readStringValue(parcel));
         case 71:
            return NoteStyle.valueOf(AnimatorFactory.readStringValue(parcel));
         case 72: {
            // NoteCustomTheme: an optional theme, a string list, three strings, an optional kind,
            // optional attribution info, an optional Integer, three strings and a second optional
            // theme.
            NoteTheme _noteTheme = AnimatorFactory.readInt(parcel) == 0 ? null : NoteTheme.valueOf(parcel.readString());
            ArrayList<String> _strings = parcel.createStringArrayList();
            String _readString = parcel.readString();
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            NoteThemeKind _noteThemeKind = parcel.readInt() == 0 ? null : NoteThemeKind.valueOf(parcel.readString());
            NoteThemeAttributionInfo _attributionInfo = parcel.readInt() == 0 ? null
                  : (NoteThemeAttributionInfo) NoteThemeAttributionInfo.CREATOR.createFromParcel(parcel);
            Integer _integer = parcel.readInt() == 0 ? null : readInteger(parcel);
            String _readString3 = parcel.readString();
            String _readString4 = parcel.readString();
            String _readString5 = parcel.readString();
            // The second optional theme is read last but passed second to the constructor.
            NoteTheme _noteTheme1 = parcel.readInt() != 0 ? NoteTheme.valueOf(parcel.readString()) : null;
            return new NoteCustomTheme(_noteTheme, _noteTheme1, _noteThemeKind, _attributionInfo, _integer, _readString, _readString1, _readString2, _readString3, _readString4, _readString5, _strings);
         }
         case 73: {
            // NoteThemeAttributionInfo holds one optional Integer, null when its presence int is
            // 0.
            Integer _integer = AnimatorFactory.readInt(parcel) == 0 ? null : readInteger(parcel);
            NoteThemeAttributionInfo _noteThemeAttributionInfo = new NoteThemeAttributionInfo();
            _noteThemeAttributionInfo.A00 = _integer;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _noteThemeAttributionInfo;
         }
         case 74: {
            // DirectCountBasedReaction: a string, an int and a flag; the string is checked.
            String _readString = AnimatorFactory.readStringValue(parcel);
            int _readInt = parcel.readInt();
            boolean _flag = readBooleanValue(parcel);
            Preconditions.requireNonNull(_readString);
            DirectCountBasedReaction _directCountBasedReaction = new DirectCountBasedReaction();
            _directCountBasedReaction.A01 = _readString;
            _directCountBasedReaction.A00 = _readInt;
            _directCountBasedReaction.A02 = _flag;
            return _directCountBasedReaction;
         }
         case 75: {
            // DirectForwardingParams: two strings, two optional Integers, three strings, two
            // optional Integers and four strings; only the first two strings are checked.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            Integer _integer = parcel.readInt() == 0 ? null : readInteger(parcel);
            Integer _integer1 = parcel.readInt() == 0 ? null : readInteger(parcel);
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            String _readString4 = parcel.readString();
            Integer _integer2 = parcel.readInt() == 0 ? null : readInteger(parcel);
            Integer _integer3 = parcel.readInt() != 0 ? readInteger(parcel) : null;
            String _readString5 = parcel.readString();
            String _readString6 = parcel.readString();
            String _readString7 = parcel.readString();
            String _readString8 = parcel.readString();
            Preconditions.requireNonNull(_readString);
            Preconditions.requireNonNullValue(_readString1);
            DirectForwardingParams _directForwardingParams = new DirectForwardingParams(0);
            _directForwardingParams.A08 = _readString;
            _directForwardingParams.A07 = _readString1;
            _directForwardingParams.A01 = _integer;
            _directForwardingParams.A02 = _integer1;
            _directForwardingParams.A05 = _readString2;
            _directForwardingParams.A06 = _readString3;
            _directForwardingParams.A09 = _readString4;
            _directForwardingParams.A03 = _integer2;
            // The last optional Integer read goes to A00, while the first one goes to A01.
            _directForwardingParams.A00 = _integer3;
            _directForwardingParams.A0C = _readString5;
            _directForwardingParams.A0A = _readString6;
            _directForwardingParams.A0B = _readString7;
            _directForwardingParams.A04 = _readString8;
            return _directForwardingParams;
         }
         case 76: {
            Preconditions.requireNonNull(parcel);
            // DirectThreadContextItemGenAI wraps one nux read as a Parcelable, stored even when
            // null.
            DirectThreadGenAiNux _directThreadGenAiNux = (DirectThreadGenAiNux) ParcelReader.readParcelable(parcel,
                  DirectThreadContextItemGenAI.class);
            DirectThreadContextItemGenAI _directThreadContextItemGenAI = new DirectThreadContextItemGenAI(0);
            _directThreadContextItemGenAI.A00 = _directThreadGenAiNux;
            return _directThreadContextItemGenAI;
         }
         case 77: {
            // The metadata wraps an optional GenAI item read inline by its CREATOR.
            DirectThreadContextItemGenAI _directThreadContextItemGenAI = AnimatorFactory.readInt(parcel) == 0 ? null
                  : (DirectThreadContextItemGenAI) DirectThreadContextItemGenAI.CREATOR.createFromParcel(parcel);
            DirectThreadContextItemMetadata _directThreadContextItemMetadata = new DirectThreadContextItemMetadata(0);
            _directThreadContextItemMetadata.A00 = _directThreadContextItemGenAI;
            return _directThreadContextItemMetadata;
         }
         case 78: {
            // RangeEntity: an optional url entity then two ints, passed to the constructor in read
            // order.
            DirectThreadContextItemRangeEntityUrl _rangeEntityUrl = AnimatorFactory.readInt(parcel) == 0 ? null
                  : (DirectThreadContextItemRangeEntityUrl) DirectThreadContextItemRangeEntityUrl.CREATOR.createFromParcel(parcel);
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            return new DirectThreadContextItemRangeEntity(_rangeEntityUrl, _readInt, _readInt1);
         }
         case 79: {
            String _readString = AnimatorFactory.readStringValue(parcel);
            DirectThreadContextItemRangeEntityUrl _rangeEntityUrl = new DirectThreadContextItemRangeEntityUrl(0);
            _rangeEntityUrl.A00 = _readString;
            return _rangeEntityUrl;
         }
         case 80: {
            // TextWithEntities: a string and an optional entity list, using a presence int then a
            // count.
            String _readString = AnimatorFactory.readStringValue(parcel);
            ArrayList _list;
            if (parcel.readInt() == 0) {
               _list = null;
            } else {
               int _readInt = parcel.readInt();
               _list = ImageUrlFactory.newArrayListWithCapacity(_readInt);

               for(int i = 0; i != _readInt; ++i) {
                  _list.add(DirectThreadContextItemRangeEntity.CREATOR.createFromParcel(parcel));
               }
            }

            DirectThreadContextItemTextWithEntities _textWithEntities = new DirectThreadContextItemTextWithEntities(0);
            _textWithEntities.A00 = _readString;
            _textWithEntities.A01 = _list;
            return _textWithEntities;
         }
         case 81: {
            // DirectThreadThemeInfo: a flat layout of 50 strings, six string lists, nine ints,
            // four flags and three optional coded values.
            boolean _flag = AnimatorFactory.readInt(parcel) != 0;
            String _readString = parcel.readString();
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            ArrayList<String> _strings = parcel.createStringArrayList();
            ArrayList<String> _strings1 = parcel.createStringArrayList();
            String _readString4 = parcel.readString();
            String _readString5 = parcel.readString();
            // Declared early, but the background media type is read near the end, after the 38th
            // string.
            Integer _bgMediaType = null;
            Integer _threadBgType;
            // The thread background type is optional and matched against "DEFAULT" and two names
            // from StringPool; any other present name throws.
            if (parcel.readInt() == 0) {
               _threadBgType = null;
            } else {
               String _bgTypeName = parcel.readString();
               if (_bgTypeName.equals("DEFAULT")) {
                  _threadBgType = IntConstants.VALUE_00;
               } else if (_bgTypeName.equals(StringPool.get(1664))) {
                  _threadBgType = IntConstants.VALUE_01;
               } else {
                  if (!_bgTypeName.equals(StringPool.get(1752))) {
                     throw ComposerUtils.newUnknownValueException(_bgTypeName);
                  }

                  _threadBgType = IntConstants.VALUE_0C;
               }
            }

            String _readString6 = parcel.readString();
            String _readString7 = parcel.readString();
            String _readString8 = parcel.readString();
            String _readString9 = parcel.readString();
            int _readInt1 = parcel.readInt();
            String _readString10 = parcel.readString();
            String _readString11 = parcel.readString();
            String _readString12 = parcel.readString();
            String _readString13 = parcel.readString();
            int _readInt2 = parcel.readInt();
            int _readInt3 = parcel.readInt();
            int _readInt4 = parcel.readInt();
            int _readInt5 = parcel.readInt();
            String _readString14 = parcel.readString();
            String _readString15 = parcel.readString();
            String _readString16 = parcel.readString();
            String _readString17 = parcel.readString();
            String _readString18 = parcel.readString();
            String _readString19 = parcel.readString();
            int _readInt6 = parcel.readInt();
            int _readInt7 = parcel.readInt();
            int _readInt8 = parcel.readInt();
            String _readString20 = parcel.readString();
            String _readString21 = parcel.readString();
            String _readString22 = parcel.readString();
            String _readString23 = parcel.readString();
            String _readString24 = parcel.readString();
            String _readString25 = parcel.readString();
            String _readString26 = parcel.readString();
            String _readString27 = parcel.readString();
            String _readString28 = parcel.readString();
            String _readString29 = parcel.readString();
            ArrayList<String> _strings2 = parcel.createStringArrayList();
            ArrayList<String> _strings3 = parcel.createStringArrayList();
            String _readString30 = parcel.readString();
            String _readString31 = parcel.readString();
            String _readString32 = parcel.readString();
            String _readString33 = parcel.readString();
            String _readString34 = parcel.readString();
            String _readString35 = parcel.readString();
            String _readString36 = parcel.readString();
            String _readString37 = parcel.readString();
            // "COLOR" and "THEME" map to IntConstants values; an absent value leaves the media
            // type null.
            if (parcel.readInt() != 0) {
               String _mediaTypeName = parcel.readString();
               if (_mediaTypeName.equals("COLOR")) {
                  _bgMediaType = IntConstants.VALUE_00;
               } else {
                  if (!_mediaTypeName.equals("THEME")) {
                     throw ComposerUtils.newUnknownValueException(_mediaTypeName);
                  }

                  _bgMediaType = IntConstants.VALUE_01;
               }
            }

            // The theme mode is optional and resolved by valueOf only behind a nonzero presence
            // int.
            ThemeMode _themeMode = parcel.readInt() != 0 ? ThemeMode.valueOf(parcel.readString()) : null;
            int _readInt9 = parcel.readInt();
            String _readString38 = parcel.readString();
            String _readString39 = parcel.readString();
            String _readString40 = parcel.readString();
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            String _readString41 = parcel.readString();
            String _readString42 = parcel.readString();
            String _readString43 = parcel.readString();
            String _readString44 = parcel.readString();
            String _readString45 = parcel.readString();
            String _readString46 = parcel.readString();
            String _readString47 = parcel.readString();
            String _readString48 = parcel.readString();
            String _readString49 = parcel.readString();
            ArrayList<String> _strings4 = parcel.createStringArrayList();
            ArrayList<String> _strings5 = parcel.createStringArrayList();
            boolean _flag2 = readBooleanValue(parcel);
            boolean _flag3 = AnimatorFactory.readBoolean(parcel);
            // The constructor takes the three optional coded values first, then the 50 strings in
            // read order, the six lists, nine ints and four flags.
            return new DirectThreadThemeInfo(_themeMode, _threadBgType, _bgMediaType, _readString, _readString1, _readString2, _readString3, _readString4, _readString5, _readString6, _readString7, _readString8, _readString9, _readString10,
                  _readString11, _readString12, _readString13, _readString14, _readString15, _readString16, _readString17, _readString18, _readString19, _readString20, _readString21, _readString22, _readString23, _readString24, _readString25, _readString26, _readString27, _readString28,
                  _readString29, _readString30, _readString31, _readString32, _readString33, _readString34, _readString35, _readString36, _readString37, _readString38, _readString39, _readString40, _readString41, _readString42, _readString43, _readString44, _readString45, _readString46,
                  _readString47, _readString48, _readString49, _strings, _strings1, _strings2, _strings3, _strings4, _strings5, _readInt1, _readInt2, _readInt3,
                  _readInt4, _readInt5, _readInt6, _readInt7, _readInt8, _readInt9, _flag, _flag1, _flag2, _flag3);
         }
         case 82:
            return IgGenAiImagineIntentFeature.valueOf(AnimatorFactory.readStringValue(parcel));
         case 83: {
            // DirectMessageComments: an int and a string; the string is checked.
            int _readInt0 = AnimatorFactory.readInt(parcel);
            String _readString = parcel.readString();
            Preconditions.requireNonNullValue(_readString);
            DirectMessageComments _directMessageComments = new DirectMessageComments(0);
            _directMessageComments.A00 = _readInt0;
            _directMessageComments.A01 = _readString;
            return _directMessageComments;
         }
         case 84: {
            // GenAIParamsMetadata: four strings, an optional list of media properties read inline,
            // a string list and two strings.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            ArrayList _list;
            if (parcel.readInt() == 0) {
               _list = null;
            } else {
               int _readInt = parcel.readInt();
               _list = ImageUrlFactory.newArrayListWithCapacity(_readInt);

               for(int i = 0; i != _readInt; ++i) {
                  _list.add(GenAiImagineMediaProperties.CREATOR.createFromParcel(parcel));
               }
            }

            ArrayList<String> _strings = parcel.createStringArrayList();
            String _readString4 = parcel.readString();
            String _readString5 = parcel.readString();
            return new GenAIParamsMetadata(_readString, _readString1, _readString2, _readString3, _readString4, _readString5, _list, _strings);
         }
         case 85: {
            // GenAiImagineMediaProperties: two strings, two optional Booleans and two strings; the
            // first Boolean goes to A01 and the second to A00.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            Boolean _boolean = parcel.readInt() == 0 ? null : Boolean.valueOf(readBooleanValue(parcel));
            Boolean _boolean1 = parcel.readInt() != 0 ? Boolean.valueOf(readBooleanInt(parcel)) : null;
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            GenAiImagineMediaProperties _genAiImagineMediaProperties = new GenAiImagineMediaProperties(0);
            _genAiImagineMediaProperties.A04 = _readString;
            _genAiImagineMediaProperties.A02 = _readString1;
            _genAiImagineMediaProperties.A01 = _boolean;
            _genAiImagineMediaProperties.A00 = _boolean1;
            _genAiImagineMediaProperties.A03 = _readString2;
            _genAiImagineMediaProperties.A05 = _readString3;
            return _genAiImagineMediaProperties;
         }
         case 86: {
            // DirectMessageEditHistory: a string and a long; the string is checked.
            String _readString = AnimatorFactory.readStringValue(parcel);
            long _readLong = parcel.readLong();
            Preconditions.requireNonNull(_readString);
            DirectMessageEditHistory _directMessageEditHistory = new DirectMessageEditHistory();
            _directMessageEditHistory.A01 = _readString;
            _directMessageEditHistory.A00 = _readLong;
            return _directMessageEditHistory;
         }
         case 87: {
            // DirectThreadGenAiInfo wraps an optional nux read inline by its CREATOR.
            DirectThreadGenAiNux _directThreadGenAiNux = AnimatorFactory.readInt(parcel) == 0 ? null
                  : (DirectThreadGenAiNux) DirectThreadGenAiNux.CREATOR.createFromParcel(parcel);
            DirectThreadGenAiInfo _directThreadGenAiInfo = new DirectThreadGenAiInfo(0);
            _directThreadGenAiInfo.A00 = _directThreadGenAiNux;
            return _directThreadGenAiInfo;
         }
         case 88: {
            // DirectThreadGenAiNux: two strings, the first stored in A01.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            DirectThreadGenAiNux _directThreadGenAiNux = new DirectThreadGenAiNux(0);
            _directThreadGenAiNux.A01 = _readString;
            _directThreadGenAiNux.A00 = _readString1;
            return _directThreadGenAiNux;
         }
         case 89: {
            String _readString = AnimatorFactory.readStringValue(parcel);
            // A null leading or trailing string becomes "", so A03 and A04 never hold null. The
            // three ints between them are stored as A01, A00 and A02.
            String _readString1 = _readString == null ? "" : _readString;
            int _readInt = parcel.readInt();
            int _readInt1 = parcel.readInt();
            int _readInt2 = parcel.readInt();
            String _readString2 = parcel.readString();
            String _readString3 = _readString2 == null ? "" : _readString2;
            MentionedEntity _mentionedEntity = new MentionedEntity(0);
            _mentionedEntity.A03 = _readString1;
            _mentionedEntity.A01 = _readInt;
            _mentionedEntity.A00 = _readInt1;
            _mentionedEntity.A02 = _readInt2;
            _mentionedEntity.A04 = _readString3;
            return _mentionedEntity;
         }
         case 90: {
            Preconditions.requireNonNull(parcel);
            // A null typed list becomes EmptyListHolder.INSTANCE, so A00 is never null.
            List _mentionedEntities = parcel.createTypedArrayList(MentionedEntity.CREATOR);
            List _entities = _mentionedEntities == null ? EmptyListHolder.INSTANCE : _mentionedEntities;
            SendMentionData$MentionData _mentionData = new SendMentionData$MentionData(0);
            _mentionData.A00 = _entities;
            return _mentionData;
         }
         case 91: {
            // IGDirectAttributionMetadata: nine strings, a string list and three strings; the
            // first and ninth strings are checked after all reads.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            String _readString4 = parcel.readString();
            String _readString5 = parcel.readString();
            String _readString6 = parcel.readString();
            String _readString7 = parcel.readString();
            String _readString8 = parcel.readString();
            ArrayList<String> _strings = parcel.createStringArrayList();
            String _readString9 = parcel.readString();
            String _readString10 = parcel.readString();
            String _readString11 = parcel.readString();
            Preconditions.requireNonNull(_readString);
            Preconditions.requireNonNullText(_readString8);
            IGDirectAttributionMetadata _igDirectAttributionMetadata = new IGDirectAttributionMetadata(0);
            _igDirectAttributionMetadata.A0B = _readString;
            _igDirectAttributionMetadata.A04 = _readString1;
            _igDirectAttributionMetadata.A05 = _readString2;
            _igDirectAttributionMetadata.A06 = _readString3;
            _igDirectAttributionMetadata.A07 = _readString4;
            _igDirectAttributionMetadata.A09 = _readString5;
            _igDirectAttributionMetadata.A08 = _readString6;
            _igDirectAttributionMetadata.A03 = _readString7;
            _igDirectAttributionMetadata.A0A = _readString8;
            _igDirectAttributionMetadata.A0C = _strings;
            _igDirectAttributionMetadata.A01 = _readString9;
            _igDirectAttributionMetadata.A00 = _readString10;
            _igDirectAttributionMetadata.A02 = _readString11;
            return _igDirectAttributionMetadata;
         }
         case 92: {
            // ChannelsContextLine: three strings stored in A01, A00 and A02.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            ChannelsContextLine _channelsContextLine = new ChannelsContextLine(0);
            _channelsContextLine.A01 = _readString;
            _channelsContextLine.A00 = _readString1;
            _channelsContextLine.A02 = _readString2;
            return _channelsContextLine;
         }
         case 93: {
            // CreatorBroadcastThreadInfo: a string, an image url, a flag, an int, a string, a
            // flag, an int and two strings; the constructor takes the url first.
            String _readString = AnimatorFactory.readStringValue(parcel);
            ImageUrl _imageUrl = (ImageUrl) ParcelReader.readParcelable(parcel, CreatorBroadcastThreadInfo.class);
            boolean _flag = readNonZeroFlag(parcel);
            int _readInt = parcel.readInt();
            String _readString1 = parcel.readString();
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            int _readInt1 = parcel.readInt();
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            return new CreatorBroadcastThreadInfo(_imageUrl, _readString, _readString1, _readString2, _readString3, _readInt, _readInt1, _flag, _flag1);
         }
         case 94: {
            // CreatorSubscriberThreadInfo: an optional Long, a string and an image url; the
            // constructor takes the url first.
            Long _long = AnimatorFactory.readInt(parcel) == 0 ? null : AnimatorFactory.readLongValue(parcel);
            String _readString = parcel.readString();
            ImageUrl _imageUrl = (ImageUrl) ParcelReader.readParcelable(parcel, CreatorSubscriberThreadInfo.class);
            return new CreatorSubscriberThreadInfo(_imageUrl, _long, _readString);
         }
         case 95: {
            Preconditions.requireNonNull(parcel);
            // DiscoverableThreadInfo: a string, a boolean read by
            // EventAttributes.readBooleanFromByte, and two strings. The boolean uses a different
            // reader from the int-based flags elsewhere in this class, so its stored form follows
            // that reader.
            DiscoverableThreadInfo _discoverableThreadInfo = new DiscoverableThreadInfo(0);
            _discoverableThreadInfo.A02 = parcel.readString();
            _discoverableThreadInfo.A03 = EventAttributes.readBooleanFromByte(parcel);
            _discoverableThreadInfo.A01 = parcel.readString();
            _discoverableThreadInfo.A00 = parcel.readString();
            return _discoverableThreadInfo;
         }
         case 96: {
            // BroadcastThreadGroupLinkPreviewInfo: two strings, an image url, two flags and an
            // int; the strings and the url are validated together.
            String _readString = AnimatorFactory.readStringValue(parcel);
            String _readString1 = parcel.readString();
            ImageUrl _imageUrl = (ImageUrl) ParcelReader.readParcelable(parcel,
                  GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo.class);
            boolean _flag = parcel.readInt() != 0;
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            int _readInt = parcel.readInt();
            ComposerUtils.validateStrings(_readString, _readString1, _imageUrl);
            GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo _broadcastPreviewInfo = new GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo();
            _broadcastPreviewInfo.A02 = _readString;
            _broadcastPreviewInfo.A03 = _readString1;
            _broadcastPreviewInfo.A01 = _imageUrl;
            _broadcastPreviewInfo.A05 = _flag;
            _broadcastPreviewInfo.A04 = _flag1;
            _broadcastPreviewInfo.A00 = _readInt;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _broadcastPreviewInfo;
         }
         case 97: {
            // SharedThreadContentInfo: an optional kind name resolved by valueOf, then two
            // strings.
            SharedKind _sharedKind = AnimatorFactory.readInt(parcel) == 0 ? null : SharedKind.valueOf(parcel.readString());
            String _readString = parcel.readString();
            String _readString1 = parcel.readString();
            GroupLinkPreviewResponse$SharedThreadContentInfo _sharedThreadContentInfo = new GroupLinkPreviewResponse$SharedThreadContentInfo();
            _sharedThreadContentInfo.A00 = _sharedKind;
            _sharedThreadContentInfo.A01 = _readString;
            _sharedThreadContentInfo.A02 = _readString1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _sharedThreadContentInfo;
         }
         case 98: {
            // GroupLinkPreviewResponse$Success: 15 strings, a string list, 15 flags, two ints, two
            // optional Longs and two optional nested previews, in one fixed interleaving.
            String _readString = AnimatorFactory.readStringValue(parcel);
            boolean _flag = readNonZeroFlag(parcel);
            int _readInt = parcel.readInt();
            String _readString1 = parcel.readString();
            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            String _readString4 = parcel.readString();
            String _readString5 = parcel.readString();
            boolean _flag1 = AnimatorFactory.readBoolean(parcel);
            String _readString6 = parcel.readString();
            ArrayList<String> _strings = parcel.createStringArrayList();
            String _readString7 = parcel.readString();
            boolean _flag2 = AnimatorFactory.readBoolean(parcel);
            boolean _flag3 = AnimatorFactory.readBoolean(parcel);
            Long _long = parcel.readInt() == 0 ? null : AnimatorFactory.readLongValue(parcel);
            boolean _flag4 = readBooleanValue(parcel);
            boolean _flag5 = readBooleanValue(parcel);
            boolean _flag6 = AnimatorFactory.readBoolean(parcel);
            boolean _flag7 = readBooleanValue(parcel);
            String _readString8 = parcel.readString();
            boolean _flag8 = readBooleanValue(parcel);
            boolean _flag9 = AnimatorFactory.readBoolean(parcel);
            boolean _flag10 = MapFactory.isNonZero(parcel.readInt());
            // The broadcast preview and the shared-content info each have a presence int and are
            // read inline by their CREATORs, so when present their values sit inside this object's
            // stream.
            GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo _broadcastPreviewInfo = parcel.readInt() != 0
                  ? (GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo) GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo.CREATOR.createFromParcel(parcel)
                  : null;
            GroupLinkPreviewResponse$SharedThreadContentInfo _sharedThreadContentInfo = parcel.readInt() == 0 ? null
                  : (GroupLinkPreviewResponse$SharedThreadContentInfo) GroupLinkPreviewResponse$SharedThreadContentInfo.CREATOR.createFromParcel(parcel);
            int _readInt1 = parcel.readInt();
            String _readString9 = parcel.readString();
            String _readString10 = parcel.readString();
            boolean _flag11 = AnimatorFactory.readBoolean(parcel);
            boolean _flag12 = readBooleanInt(parcel);
            boolean _flag13 = AnimatorFactory.readBoolean(parcel);
            boolean _flag14 = readBooleanInt(parcel);
            String _readString11 = parcel.readString();
            Long _long1 = parcel.readInt() != 0 ? AnimatorFactory.readLongValue(parcel) : null;
            String _readString12 = parcel.readString();
            String _readString13 = parcel.readString();
            String _readString14 = parcel.readString();
            // Checks on the first string, on the third, fifth and sixth through
            // BitmapScaler.requireNonNulls, and on the seventh run only after all reads.
            Preconditions.requireNonNull(_readString);
            BitmapScaler.requireNonNulls(_readString2, _readString4, _readString5);
            Preconditions.requireNonNullItem(_readString6);
            GroupLinkPreviewResponse$Success _success = new GroupLinkPreviewResponse$Success();
            _success.A0K = _readString;
            _success.A0T = _flag;
            _success.A00 = _readInt;
            _success.A09 = _readString1;
            _success.A07 = _readString2;
            _success.A0H = _readString3;
            _success.A0G = _readString4;
            _success.A06 = _readString5;
            _success.A0S = _flag1;
            _success.A0E = _readString6;
            _success.A0L = _strings;
            _success.A0F = _readString7;
            _success.A0N = _flag2;
            _success.A0W = _flag3;
            _success.A04 = _long;
            _success.A0V = _flag4;
            _success.A0Q = _flag5;
            _success.A0M = _flag6;
            _success.A0R = _flag7;
            _success.A0J = _readString8;
            _success.A0Y = _flag8;
            _success.A0X = _flag9;
            _success.A0Z = _flag10;
            _success.A02 = _broadcastPreviewInfo;
            _success.A03 = _sharedThreadContentInfo;
            _success.A01 = _readInt1;
            _success.A0I = _readString9;
            _success.A08 = _readString10;
            _success.A0O = _flag11;
            _success.A0U = _flag12;
            _success.A0P = _flag13;
            _success.A0a = _flag14;
            _success.A0D = _readString11;
            _success.A05 = _long1;
            _success.A0A = _readString12;
            _success.A0B = _readString13;
            _success.A0C = _readString14;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return _success;
         }
         default: {
            // Reached for any type outside 0 to 98. Reads a suggestion kind name checked against
            // eleven names, each mapped to an IntConstants value; any other name throws.
            String _readString = AnimatorFactory.readStringValue(parcel);
            Integer _integer;
            if (_readString.equals("UNKNOWN")) {
               _integer = IntConstants.VALUE_00;
            } else if (_readString.equals("SUGGESTED_REPLY")) {
               _integer = IntConstants.VALUE_01;
            } else if (_readString.equals("EMOJI_QUICK_REPLY")) {
               _integer = IntConstants.VALUE_0C;
            } else if (_readString.equals("ORDER_UPSELL")) {
               _integer = IntConstants.VALUE_0N;
            } else if (_readString.equals("ORDER_UPSELL_V2")) {
               _integer = IntConstants.VALUE_0Y;
            } else if (_readString.equals("APPOINTMENT_UPSELL")) {
               _integer = IntConstants.VALUE_0J;
            } else if (_readString.equals("THREAD_CTD_UPSELL")) {
               _integer = IntConstants.VALUE_0U;
            } else if (_readString.equals("THREAD_WHATSAPP_LINKING_UPSELL")) {
               _integer = IntConstants.VALUE_15;
            } else if (_readString.equals("CONSUMER_WA_UPSELL")) {
               _integer = IntConstants.VALUE_1E;
            } else if (_readString.equals("CALL_UPSELL")) {
               _integer = IntConstants.VALUE_1N;
            } else {
               if (!_readString.equals("BIZ_AI_UPSELL")) {
                  throw ComposerUtils.newUnknownValueException(_readString);
               }

               _integer = IntConstants.VALUE_02;
            }

            String _readString1 = parcel.readString();
            // A second name is checked against eight options. The same IntConstants values are
            // reused by both mappings, so "UNKNOWN" yields VALUE_00 in each.
            Integer _integer1;
            if (_readString1.equals("UNKNOWN")) {
               _integer1 = IntConstants.VALUE_00;
            } else if (_readString1.equals("NONE")) {
               _integer1 = IntConstants.VALUE_01;
            } else if (_readString1.equals("SAVED_REPLY")) {
               _integer1 = IntConstants.VALUE_0C;
            } else if (_readString1.equals(ResourceStrings.lookupString(92))) {
               _integer1 = IntConstants.VALUE_0N;
            } else if (_readString1.equals("PREVIOUS_REPLIES")) {
               _integer1 = IntConstants.VALUE_0Y;
            } else if (_readString1.equals("GENERAL")) {
               _integer1 = IntConstants.VALUE_0J;
            } else if (_readString1.equals("SAVED_GREETING")) {
               _integer1 = IntConstants.VALUE_0U;
            } else {
               if (!_readString1.equals("ICEBREAKER")) {
                  throw ComposerUtils.newUnknownValueException(_readString1);
               }

               _integer1 = IntConstants.VALUE_15;
            }

            String _readString2 = parcel.readString();
            String _readString3 = parcel.readString();
            String _readString4 = parcel.readString();
            // A string-to-string map with a count prefix; a count of 0 gives an empty map, and a
            // repeated key keeps the later value.
            int _readInt = parcel.readInt();
            HashMap _map = CanvasFactory2.newHashMapWithCapacity(_readInt);

            for(int i = 0; i != _readInt; ++i) {
               _map.put(parcel.readString(), parcel.readString());
            }

            return new SmartSuggestion(_integer, _integer1, _readString2, _readString3, _readString4, _map);
         }
      }
   }

   @Override
   public final Object[] newArray(int i) {
      switch(this.type) {
         case 0:
            return new CropTransform[i];
         case 1:
            return new EffectBeat[i];
         case 2:
            return new EffectBeatData[i];
         case 3:
            return new HSLColorAdjustments[i];
         case 4:
            return new LayoutTransform[i];
         case 5:
            return new MediaEnhanceParams[i];
         case 6:
            return new RemoveBgFilterParams[i];
         case 7:
            return new RetouchFilterParams[i];
         case 8:
            return new SubjectCutout[i];
         case 9:
            return new SubjectEffectData[i];
         case 10:
            return new Draft[i];
         case 11:
            return new GeneratedMediaMetadata[i];
         case 12:
            return new Medium[i];
         case 13:
            return new RemoteMedia[i];
         case 14:
            return new GifUrlLoggingExtras[i];
         case 15:
            return new FastScrollingGridLayoutManager$SavedState[i];
         case 16:
            return new BezierControlPoints[i];
         case 17:
            return new Segment[i];
         case 18:
            return new CropInfo[i];
         case 19:
            return new CameraConfiguration[i];
         case 20:
            return new SharePlatformStickerClientModel[i];
         case 21:
            return new GalleryPreviewInfo[i];
         case 22:
            return new OpenCarouselCaptureConfig[i];
         case 23:
            return new MediaTransformation[i];
         case 24:
            return new NineSixteenLayoutConfigImpl[i];
         case 25:
            return new LastPreCaptureDestination[i];
         case 26:
            return new QccSurfaceCachedState[i];
         case 27:
            return new CameraSpec[i];
         case 28:
            return new ReelsVisualRepliesModel[i];
         case 29:
            return new GenAITryOnMode[i];
         case 30:
            return new VisibilityControllerComponentInterface$PendingVisibleCallback[i];
         case 31:
            return new VisibilityControllerComponentInterface$State[i];
         case 32:
            return new AREffectLoadingIndicatorControllerSavedState[i];
         case 33:
            return new CameraInstructionControllerSavedState[i];
         case 34:
            return new DialPickerControllerSavedState[i];
         case 35:
            return new FloatingButtonViewManagerSavedState[i];
         case 36:
            return new GalleryGridFormat[i];
         case 37:
            return new GallerySuggestionsInfo[i];
         case 38:
            return new FundraiserSharedToLive[i];
         case 39:
            return new IngestSessionShim[i];
         case 40:
            return new PreCaptureButtonManagerIntf$State[i];
         case 41:
            return new CaptureRuleSystemState[i];
         case 42:
            return new ColorAdjustmentPreset[i];
         case 43:
            return new ClipsTimedAdjustment[i];
         case 44:
            return new ClipsReshareSeriesContext[i];
         case 45:
            return new TimedStickerDrawableMetadata[i];
         case 46:
            return new ClipsPreloadedSettingItem[i];
         case 47:
            return new VoiceOption[i];
         case 48:
            return new CaptionPositionData[i];
         case 49:
            return new StoryCaption[i];
         case 50:
            return new FilterAdjustments[i];
         case 51:
            return new IGHSLColorAdjustments[i];
         case 52:
            return new IgColorAdjustments[i];
         case 53:
            return new IgSplitToneTint[i];
         case 54:
            return new VideoEffectAdjustments[i];
         case 55:
            return new AddChannelsRowChannelInfo[i];
         case 56:
            return new AiEditPromptParams[i];
         case 57:
            return new GenAIDirectSendParams[i];
         case 58:
            return new ContextualBackgroundSourceImage[i];
         case 59:
            return new ContextualBackgroundSourceText[i];
         case 60:
            return new MagicModLaunchParams[i];
         case 61:
            return new MagicModPostCaptureTransform[i];
         case 62:
            return new StackedTimelineAction[i];
         case 63:
            return new MotivationCelebrationReshareModel[i];
         case 64:
            return new ReshareTemplate$MediaWithTwoTextFields[i];
         case 65:
            return new ReshareTemplate$ProfilePictureWithTwoTextFields[i];
         case 66:
            return new ChannelCreationSource[i];
         case 67:
            return new InviteLinkShareInfo[i];
         case 68:
            return new AmbientData[i];
         case 69:
            return new InboxTrayItem$AmbientNote[i];
         case 70:
            return new NoteAudience[i];
         case 71:
            return new NoteStyle[i];
         case 72:
            return new NoteCustomTheme[i];
         case 73:
            return new NoteThemeAttributionInfo[i];
         case 74:
            return new DirectCountBasedReaction[i];
         case 75:
            return new DirectForwardingParams[i];
         case 76:
            return new DirectThreadContextItemGenAI[i];
         case 77:
            return new DirectThreadContextItemMetadata[i];
         case 78:
            return new DirectThreadContextItemRangeEntity[i];
         case 79:
            return new DirectThreadContextItemRangeEntityUrl[i];
         case 80:
            return new DirectThreadContextItemTextWithEntities[i];
         case 81:
            return new DirectThreadThemeInfo[i];
         case 82:
            return new IgGenAiImagineIntentFeature[i];
         case 83:
            return new DirectMessageComments[i];
         case 84:
            return new GenAIParamsMetadata[i];
         case 85:
            return new GenAiImagineMediaProperties[i];
         case 86:
            return new DirectMessageEditHistory[i];
         case 87:
            return new DirectThreadGenAiInfo[i];
         case 88:
            return new DirectThreadGenAiNux[i];
         case 89:
            return new MentionedEntity[i];
         case 90:
            return new SendMentionData$MentionData[i];
         case 91:
            return new IGDirectAttributionMetadata[i];
         case 92:
            return new ChannelsContextLine[i];
         case 93:
            return new CreatorBroadcastThreadInfo[i];
         case 94:
            return new CreatorSubscriberThreadInfo[i];
         case 95:
            return new DiscoverableThreadInfo[i];
         case 96:
            return new GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo[i];
         case 97:
            return new GroupLinkPreviewResponse$SharedThreadContentInfo[i];
         case 98:
            return new GroupLinkPreviewResponse$Success[i];
         default:
            return new SmartSuggestion[i];
      }
   }
}
