/*
 * Rebuilds a hundred model types from Android Parcel data behind a single Parcelable.Creator whose
 * int kind selects the type. createFromParcel reads kinds 0 to 48 itself and passes every other
 * kind to readExtended, which reads kinds 49 to 98 and treats any remaining value as
 * ColorAdjustments; newArray uses the same numbering to allocate typed arrays. Each case reads
 * fields strictly in the order they were written: an int flag comes before each optional value,
 * and enumerated values arrive as enum names or fixed spellings that map to Constants2 values and
 * throw when unknown. Some types are built by constructor and returned at once, while others are
 * built by filling fields on a new instance and pass through a volatile write before they are
 * returned.
 */
package app.ui;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.dalnera.api.schemas.ClipsTemplateInfoImpl;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.messaging.chat.editname.model.EditNameResult;
import com.dalnera.barcelona.messaging.chat.ui.message.unifiedresponse.richtext.BcnCitationLinkItem;
import com.dalnera.barcelona.messaging.emojiphoto.model.CustomEmojiPickerResult;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.messaging.emojiphoto.model.LocalEmojiPhoto;
import com.dalnera.barcelona.messaging.livechat.model.CreateLiveChatResult;
import com.dalnera.barcelona.messaging.livechat.model.LiveChatCreationCommunity;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.barcelona.navigation.routes.PodcastOnboardingNavigationPredictedRssFeed;
import com.dalnera.barcelona.navigation.routes.PodcastOnboardingNavigationRssState;
import com.dalnera.barcelona.permalink.ui.state.PermalinkTitle$SectionTitle;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptLyrics;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptPhrase;
import com.dalnera.barcelona.podcasts.model.AudioTranscriptWordOffset;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodeIndexNavigationInput;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastLinkResult;
import com.dalnera.barcelona.podcasts.model.PodcastOnboardingRssConfirmation;
import com.dalnera.barcelona.podcasts.model.PodcastOnboardingRssConfirmation$Confirmed;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastWizardCustomLinkResult;
import com.dalnera.barcelona.podcasts.model.PodcastWizardResult;
import com.dalnera.barcelona.postmedia.model.TranscriptionToken;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$CityBadge;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$CommunityChampion;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$CommunityFoundingMember;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$CommunityPrompt;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$GoldenTicket;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$SportTeam;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$Stitched;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$ViewCount;
import com.dalnera.barcelona.profile.publicviews.model.GoldenTicketShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareChartPoint;
import com.dalnera.barcelona.profile.publicviews.model.PublicViewCountShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.search.model.DisclosureFragment;
import com.dalnera.barcelona.stitched.model.StitchedEngagementRow;
import com.dalnera.barcelona.stitched.model.StitchedModeLabels;
import com.dalnera.barcelona.stitched.model.StitchedPeakHour;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.stitched.model.StitchedShareCommunity;
import com.dalnera.barcelona.stitched.model.StitchedShareData;
import com.dalnera.barcelona.stitched.model.StitchedShareTopic;
import com.dalnera.barcelona.tag.model.CommunityActivityBadgeInfo;
import com.dalnera.barcelona.tag.model.ComposerAttachmentEntrypoint;
import com.dalnera.barcelona.tag.model.TopicTagSearchResultModel;
import com.dalnera.basel.gallery.data.GalleryPickerResult;
import com.dalnera.basel.text.composer.util.SerializableTextStyleData;
import com.dalnera.basel.text.composer.util.SerializableTextStyleDataWithTimestamp;
import com.dalnera.basel.workflows.common.model.StickyNoteAttachedObjectInfo;
import com.dalnera.brandedcontent.adseligibility.util.AdsEligibilityErrorDataItem;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.model.UploadFailureInfo;
import com.dalnera.bugreporter.source.BugReportSource;
import com.dalnera.business.controller.datamodel.BusinessConversionFlowStatus;
import com.dalnera.business.controller.datamodel.BusinessConversionStep;
import com.dalnera.business.promote.model.SpecialRequirementCategory;
import com.dalnera.camera.mpfacade.intf.CameraEffectFacadeIntf$State;
import com.dalnera.clips.blend.data.plugins.BlendInvitationDetails;
import com.dalnera.clips.interactionreply.intf.BlendContext;
import com.dalnera.clips.interactionreply.intf.ClipsInteractionReplySheetContent;
import com.dalnera.clips.intf.ClipsPremiumReactionsReplyPurchase;
import com.dalnera.clips.intf.ClipsViewerConfig;
import com.dalnera.clips.intf.ClipsViewerDirectData;
import com.dalnera.clips.intf.ClipsViewerSearchLoggingContext;
import com.dalnera.clips.intf.ClipsViewerSource;
import com.dalnera.clips.intf.ClipsWatchAndBrowseData;
import com.dalnera.clips.intf.DirectSearchViewerContext;
import com.dalnera.clips.model.ClipsReplyBarData;
import com.dalnera.clips.model.ClipsSpotlightData;
import com.dalnera.clips.model.ClipsSpotlightModel;
import com.dalnera.clips.model.ClipsTogetherData;
import com.dalnera.clips.model.metadata.AudioPageMetadata;
import com.dalnera.clips.model.metadata.ClipsFanClubMetadata;
import com.dalnera.clips.model.metadata.PlaylistContext;
import com.dalnera.clips.template.creation.model.ClipsTemplateModel;
import com.dalnera.closefriends.audiencelists.model.AudienceListViewModel;
import com.dalnera.common.b2mv.CommonHorizonDeeplink;
import com.dalnera.common.b2mv.HorizonGameId;
import com.dalnera.common.b2mv.HorizonSessionId;
import com.dalnera.common.b2mv.HorizonSessionLinkingId;
import com.dalnera.common.b2mv.HorizonWorldId;
import com.dalnera.common.b2mv.Hwsh;
import com.dalnera.common.cache.image.networklayer.IgFoAImageTransportRequestFactory$FetchUriImageUrl;
import com.dalnera.common.clips.model.AudioDryWetMix;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileState;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileStateEmpty;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileStateFailed;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileStateLoaded;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileStateProcessing;
import com.dalnera.common.clips.model.AudioOutputTransformData;
import com.dalnera.common.clips.model.ClipBackground;
import com.dalnera.common.clips.model.ClipSegment$PhotoSegment;
import com.dalnera.common.clips.model.ClipSegment$VideoSegment;
import com.dalnera.common.clips.model.ClipSpeedCurve;
import com.dalnera.common.clips.model.ClipSpeedKeyPoint;
import com.dalnera.common.clips.model.ClipsCropKeyframe;
import com.dalnera.common.clips.model.ClipsMask;
import com.dalnera.common.clips.model.ClipsMaskKeyframe;
import com.dalnera.common.clips.model.ClipsOpacityKeyframe;
import com.dalnera.common.clips.model.ClipsTransformKeyframe;
import com.dalnera.common.clips.model.ColorAdjustments;
import com.dalnera.common.clips.model.CropTransform;
import com.dalnera.common.clips.model.HSLColorAdjustments;
import com.dalnera.common.clips.model.LayoutTransform;
import com.dalnera.common.clips.model.MediaEnhanceParams;
import com.dalnera.common.clips.model.RemoveBgFilterParams;
import com.dalnera.common.clips.model.RetouchFilterParams;
import com.dalnera.common.clips.model.SubjectEffectData;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.rixu.RIXUChainingBehaviorDefinition;
import com.dalnera.music.common.config.MusicAttributionConfig;
import com.dalnera.music.common.model.ARAudioEffectData;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.music.common.model.MusicDataSource;
import com.dalnera.reposts.data.metadata.RepostMetadataWithText;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.volumecurve.AutoDuckingIntervalData;
import com.meta.flytrap.attachment.model.AttachmentCounter;

import instagram.core.common.analytics.measurement.ShortDramaMeasurementLaunchContext;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import redex.$StoreFenceHelper;

/**
 * Holds no state except kind, so each instance reads exactly one type, and nested objects are read
 * through the CREATOR fields of their own types. The reads in every case must mirror the writer
 * field for field: one missing or extra read moves every later read out of step, and the error
 * often shows up further on as an unknown-spelling exception or a bad enum name rather than at the
 * field that caused it.
 */
public final class ParcelCreator5 implements Parcelable.Creator {
   /**
    * Chooses the branch in createFromParcel, readExtended and newArray. The values 0 to 98 each
    * name one type, and any other value, negative ones included, reaches the default branches,
    * which read and allocate ColorAdjustments.
    */
   public final int kind;

   /**
    * Takes any int without checking it. A kind outside 0 to 98 is not rejected; it produces a
    * creator for ColorAdjustments, because both default branches handle it.
    */
   public ParcelCreator5(int kind) {
      this.kind = kind;
   }

   /**
    * Works the same as the constructor and builds a new instance on every call, so two creators
    * made with the same kind are still separate objects.
    */
   public static ParcelCreator5 of(int i) {
      return new ParcelCreator5(i);
   }

   /**
    * Reads an int presence flag and then reads a float only when the flag is nonzero. With the
    * ints 0 it returns null after consuming four bytes; with 1 followed by 2.5f it returns 2.5
    * after consuming eight. The writer has to emit the flag even when the value is absent, or
    * every read after this one goes out of step. Several cases below call this helper and the
    * inline flag-plus-readFloatValue pattern side by side; both start by reading a flag int.
    */
   public static Float readNullableFloat(Parcel parcel) {
      return parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null;
   }

   /**
    * Reads kinds 49 to 98 plus the catch-all default, using the kind that createFromParcel passes
    * in as i. Cases that construct through a constructor return directly. Cases that fill the
    * fields of a new instance store it in o and break, so they reach the volatile write at the
    * bottom. The method has no try block, so any exception it throws goes to the catch in
    * createFromParcel, which rethrows it unchanged.
    */
   public static Object readExtended(Parcel parcel, int i) {
      // Only the break-style cases assign o. Every other path returns before the end of the
      // switch, so o always holds a value when the shared tail reads it.
      Object o;
      switch (i) {
         // Text style data: a string, two floats and three ints come first, then two required enum
         // names, strings, a string list, and a run of optional floats and strings. Enum valueOf
         // throws IllegalArgumentException for an unknown name and NullPointerException for a null
         // one, so the alignment and border names must always be present.
         case 49: {
            String s = ClassUtils.readStringFromParcel(parcel);
            float readFloat = parcel.readFloat();
            float readFloat1 = parcel.readFloat();
            int readInt = parcel.readInt();
            int readInt1 = parcel.readInt();
            int readInt2 = parcel.readInt();
            Alignment3 alignment = Alignment3.valueOf(parcel.readString());
            BorderStyle2 borderStyle = BorderStyle2.valueOf(parcel.readString());
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            ArrayList<String> list = parcel.createStringArrayList();
            String s4 = parcel.readString();
            // This optional float uses an inline flag and ParcelListReader.readFloatValue, while
            // f1 to f4 below use readNullableFloat. Both forms begin with a flag int, and the
            // writer has to use the matching layout for each field.
            Float f = parcel.readInt() == 0 ? null : ParcelListReader.readFloatValue(parcel);
            String s5 = parcel.readString();
            // The shadow is optional. A zero flag leaves it null, and no name string follows in
            // the stream, so the next read is s6.
            Shadow shadow = parcel.readInt() == 0 ? null : Shadow.valueOf(parcel.readString());
            String s6 = parcel.readString();
            String s7 = parcel.readString();
            Float f1 = readNullableFloat(parcel);
            Float f2 = readNullableFloat(parcel);
            Float f3 = readNullableFloat(parcel);
            Float f4 = readNullableFloat(parcel);
            Float f5 = parcel.readInt() != 0 ? ParcelListReader.readFloatValue(parcel) : null;
            String s8 = parcel.readString();
            // The constructor takes its arguments in a different order from the reads: objects
            // first, then floats, strings, the list and the scalars. When a field is added, match
            // each local by its name, not by its position in the read order.
            return new SerializableTextStyleData(shadow, alignment, borderStyle, f, f1, f2, f3, f4, f5, s, s1, s2, s3, s4, s5, s6,
                  s7, s8, list, readFloat, readFloat1, readInt, readInt1, readInt2);
         }
         // Wraps a nested text style read by its own CREATOR and then a long timestamp. The nested
         // object has no flag in front of it, so it is always expected, and it is passed to
         // requireNonNull before the wrapper is filled in.
         case 50: {
            Preconditions.requireNonNull(parcel);
            SerializableTextStyleData data = (SerializableTextStyleData) SerializableTextStyleData.CREATOR.createFromParcel(parcel);
            long readLong = parcel.readLong();
            Preconditions.requireNonNull(data);
            SerializableTextStyleDataWithTimestamp timestamp = new SerializableTextStyleDataWithTimestamp();
            o = timestamp;
            timestamp.styleData = data;
            timestamp.timestamp = readLong;
            break;
         }
         // The object type travels as a string, and REFRAME_TEXT is the only accepted spelling,
         // stored as VALUE_0. Any other spelling throws through newUnexpectedValue, and a null
         // string throws NullPointerException from equals, before any object is built.
         case 51: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            if (!s1.equals("REFRAME_TEXT")) {
               throw CollectionUtils4.newUnexpectedValue(s1);
            }
            Integer integer = Constants2.VALUE_0;
            Preconditions.requireNonNull(s);
            StickyNoteAttachedObjectInfo info = new StickyNoteAttachedObjectInfo();
            o = info;
            info.objectId = s;
            info.objectType = integer;
            break;
         }
         // Three strings read in order, all handed to validateTriple together after the reads and
         // before the item is created, so a failed check happens only after the record has been
         // fully consumed.
         case 52: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            CollectionUtils4.validateTriple(s, s1, s2);
            AdsEligibilityErrorDataItem item = new AdsEligibilityErrorDataItem();
            o = item;
            item.title = s;
            item.subtitle = s1;
            item.detail = s2;
            break;
         }
         // Bug report with the deepest nesting in this method: four flat lists, one list of lists,
         // a string map, four counters, two serialized File values and two more lists, followed by
         // an optional Boolean. Every list starts with its own count int, and each item goes
         // through readParcelableInto using BugReport's class.
         case 53: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList list = ImageUrlFactory.newArrayListWithCapacity(readInt);
            for (int i1 = 0; i1 != readInt; i1++) {
               ParcelListReader.readParcelableInto(parcel, BugReport.class, list);
            }
            int readInt1 = parcel.readInt();
            ArrayList list1 = ImageUrlFactory.newArrayListWithCapacity(readInt1);
            // The list of lists stores an outer count and then, for each inner list, its own count
            // and items. For example, the ints 2, 1, then one item, 3, then three items give list1
            // two inner lists of sizes 1 and 3, in that order.
            for (int i1 = 0; i1 != readInt1; i1++) {
               int readInt2 = parcel.readInt();
               ArrayList list2 = ImageUrlFactory.newArrayListWithCapacity(readInt2);
               for (int i2 = 0; i2 != readInt2; i2++) {
                  ParcelListReader.readParcelableInto(parcel, BugReport.class, list2);
               }
               list1.add(list2);
            }
            int readInt2 = parcel.readInt();
            ArrayList list2 = ImageUrlFactory.newArrayListWithCapacity(readInt2);
            for (int i1 = 0; i1 != readInt2; i1++) {
               ParcelListReader.readParcelableInto(parcel, BugReport.class, list2);
            }
            int readInt3 = parcel.readInt();
            ArrayList list3 = ImageUrlFactory.newArrayListWithCapacity(readInt3);
            for (int i1 = 0; i1 != readInt3; i1++) {
               ParcelListReader.readParcelableInto(parcel, BugReport.class, list3);
            }
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            String s5 = parcel.readString();
            String s6 = parcel.readString();
            // The report source is a required enum name. Without a flag the field can never be
            // absent, and an unknown name throws from valueOf.
            BugReportSource source = BugReportSource.valueOf(parcel.readString());
            int readInt4 = parcel.readInt();
            // Entries go into a LinkedHashMap in the order they are read. If a key is repeated, it
            // keeps its first position but takes the later value, so the map can end up smaller
            // than readInt4.
            LinkedHashMap map = ObjectHelpers.newLinkedHashMap(readInt4);
            for (int i1 = 0; i1 != readInt4; i1++) {
               ParcelListReader.readStringMapEntry(parcel, map);
            }
            boolean z = ParcelBooleanReader.readBool(parcel);
            String s7 = parcel.readString();
            String s8 = parcel.readString();
            String s9 = parcel.readString();
            String s10 = parcel.readString();
            String s11 = parcel.readString();
            String s12 = parcel.readString();
            String s13 = parcel.readString();
            long readLong = parcel.readLong();
            // Each of the four counters is read through readParcelableObject using BugReport's
            // class; whatever null handling applies comes from that helper, not from a flag read
            // here.
            AttachmentCounter counter = (AttachmentCounter) StringResolver2.readParcelableObject(parcel, BugReport.class);
            AttachmentCounter counter1 = (AttachmentCounter) StringResolver2.readParcelableObject(parcel, BugReport.class);
            AttachmentCounter counter2 = (AttachmentCounter) StringResolver2.readParcelableObject(parcel, BugReport.class);
            AttachmentCounter counter3 = (AttachmentCounter) StringResolver2.readParcelableObject(parcel, BugReport.class);
            // readSerializable rebuilds each File through Java serialization. The cast throws
            // ClassCastException if the stream holds some other serialized type in that position.
            File file = (File) parcel.readSerializable();
            File file1 = (File) parcel.readSerializable();
            boolean z1 = ParcelBooleanReader.readBool(parcel);
            int readInt5 = parcel.readInt();
            ArrayList list4 = ImageUrlFactory.newArrayListWithCapacity(readInt5);
            for (int i1 = 0; i1 != readInt5; i1++) {
               ParcelListReader.readParcelableInto(parcel, BugReport.class, list4);
            }
            int readInt6 = parcel.readInt();
            ArrayList list5 = ImageUrlFactory.newArrayListWithCapacity(readInt6);
            for (int i1 = 0; i1 != readInt6; i1++) {
               ParcelListReader.readParcelableInto(parcel, BugReport.class, list5);
            }
            // This optional Boolean has three states. A zero flag gives null; otherwise a second
            // read through readBool supplies true or false.
            Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
            return new BugReport(source, counter, counter1, counter2, counter3, file, file1, b, s, s1, s2, s3,
                  s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, list, list1, list2, list3, list4, list5, map,
                  readLong, z, z1);
         }
         // Upload failure info reads its three optional Integers through three different helpers,
         // one of which takes an int flag read inline. Each helper has to match how the writer
         // encoded that particular field.
         case 54: {
            Preconditions.requireNonNull(parcel);
            LazyValue3[] defaults = UploadFailureInfo.DEFAULTS;
            String s = parcel.readString();
            // The two booleans are decoded differently. The first is a raw int compared with zero,
            // and the second goes through readBooleanFlag. Swapping the two reads would change
            // what each of them consumes only if the helper's encoding differs.
            boolean z = parcel.readInt() != 0;
            boolean z1 = ClassUtils.readBooleanFlag(parcel);
            Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
            long readLong = parcel.readLong();
            ArrayList<String> list = parcel.createStringArrayList();
            Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            Integer integer2 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
            return new UploadFailureInfo(integer, integer1, integer2, s, list, readLong, z, z1);
         }
         // Reads the conversion steps with readTypedList into a new mutable list, copies them into
         // an ImmutableList, and then reads one trailing int. Guava's copyOf throws
         // NullPointerException on a null element, so a step that readTypedList returns as null
         // makes this case fail.
         case 55: {
            Preconditions.requireNonNull(parcel);
            Parcelable.Creator creator = BusinessConversionStep.CREATOR;
            ArrayList list = CollectionUtils4.newEmptyArrayList();
            parcel.readTypedList(list, creator);
            ImmutableList list1 = ImmutableList.copyOf(list);
            int readInt = parcel.readInt();
            return new BusinessConversionFlowStatus(list1, readInt);
         }
         case 56:
            // A category is a bare enum name with no flag, so it is required, and an unknown name
            // throws from valueOf.
            return SpecialRequirementCategory.valueOf(ClassUtils.readStringFromParcel(parcel));
         // Camera effect state: audio effect data read through readParcelableObject, then a
         // boolean, both set on a new state object.
         case 57: {
            Preconditions.requireNonNull(parcel);
            ARAudioEffectData data = (ARAudioEffectData) StringResolver2.readParcelableObject(parcel, CameraEffectFacadeIntf$State.class);
            boolean z = ParcelBooleanReader.readBool(parcel);
            CameraEffectFacadeIntf$State state = new CameraEffectFacadeIntf$State();
            o = state;
            state.audioData = data;
            state.enabled = z;
            break;
         }
         // Blend invitation: an id string, a title, a three-state enabled Boolean (null when its
         // flag is zero), then subtitle and footer strings.
         case 58: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            Boolean b = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            BlendInvitationDetails details = new BlendInvitationDetails();
            o = details;
            details.id = s;
            details.title = s1;
            details.enabled = b;
            details.subtitle = s2;
            details.footer = s3;
            break;
         }
         // Blend context: a thread id, a required member list, three display strings, an optional
         // member list and an avatar URL. The member lists are read with readArnInto, which takes
         // the current index and returns the next one, and the loop ends when the returned index
         // equals the stored count.
         case 59: {
            String s = ClassUtils.readStringFromParcel(parcel);
            int readInt = parcel.readInt();
            ArrayList list = ImageUrlFactory.newArrayListWithCapacity(readInt);
            int i1 = 0;
            // The body is empty because readArnInto both reads an item into list and returns the
            // next index. If it returns one past its input, a count of 2 makes calls at 0 and 1
            // and stops at 2.
            for (int i2 = 0; i2 != readInt; i2 = ParcelListReader.readArnInto(parcel, list, i2)) {}
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            // The second list sits behind its own flag. A zero flag gives null rather than an
            // empty list, and the loop reuses i1, which is still 0 because nothing before it
            // changes i1.
            ArrayList list1;
            if (parcel.readInt() == 0) {
               list1 = null;
            } else {
               int readInt1 = parcel.readInt();
               list1 = ImageUrlFactory.newArrayListWithCapacity(readInt1);
               for (; i1 != readInt1; i1 = ParcelListReader.readArnInto(parcel, list1, i1)) {}
            }
            ImageUrl url = (ImageUrl) StringResolver2.readParcelableObject(parcel, BlendContext.class);
            Preconditions.requireNonNull(s);
            // The id is checked by itself and the three display strings are checked as a group,
            // after every field, including the avatar, has been read.
            CollectionUtils4.validateTripleAlt(s1, s2, s3);
            BlendContext context = new BlendContext();
            o = context;
            context.threadId = s;
            context.members = list;
            context.name = s1;
            context.title = s2;
            context.subtitle = s3;
            context.optionalMembers = list1;
            context.avatarUrl = url;
            break;
         }
         // Reply sheet content: four strings, a required alignment name, an image URL, a string,
         // an optional nested blend context, repost metadata, an optional Long, a string and a
         // boolean. The blend context is read through BlendContext's own CREATOR only when its
         // flag is nonzero.
         case 60: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            BubbleAlignment bubbleAlignment = BubbleAlignment.valueOf(parcel.readString());
            ImageUrl url = (ImageUrl) StringResolver2.readParcelableObject(parcel, ClipsInteractionReplySheetContent.class);
            String s4 = parcel.readString();
            BlendContext context = parcel.readInt() == 0 ? null
                  : (BlendContext) BlendContext.CREATOR.createFromParcel(parcel);
            RepostMetadataWithText text = (RepostMetadataWithText) StringResolver2.readParcelableObject(parcel,
                  ClipsInteractionReplySheetContent.class);
            // The optional Long is a flag followed by a long read through
            // ClassUtils.readLongFromParcel. A zero flag gives null and consumes only the flag.
            Long l = parcel.readInt() != 0 ? ClassUtils.readLongFromParcel(parcel) : null;
            String s5 = parcel.readString();
            boolean z = ParcelBooleanReader.readBool(parcel);
            return new ClipsInteractionReplySheetContent(bubbleAlignment, context, url, text, l, s, s1, s2, s3, s4, s5, z);
         }
         // Purchase data: a product id, a price string, and a currency string obtained from
         // readCheckedString, which receives the already-read product id together with the parcel.
         case 61: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            String s2 = ParcelListReader.readCheckedString(parcel, s);
            ClipsPremiumReactionsReplyPurchase purchase = new ClipsPremiumReactionsReplyPurchase();
            o = purchase;
            purchase.productId = s;
            purchase.price = s1;
            purchase.currency = s2;
            break;
         }
         // Viewer configuration, the longest record here: a nested viewer source followed by more
         // than two hundred reads of strings, booleans through several helpers, optional enums,
         // optional nested parcelables, serialized lists and spellings mapped to Constants2
         // values. The reads have to stay in writer order, because one inserted or missing read
         // moves every later field, and the shift can show up far away as an unknown-spelling
         // exception.
         case 62: {
            Preconditions.requireNonNull(parcel);
            ClipsViewerSource source = (ClipsViewerSource) ClipsViewerSource.CREATOR.createFromParcel(parcel);
            String s = parcel.readString();
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            Integer integer = ModelParsingHelpers.readNullableIntegerSecond(parcel);
            int readInt = parcel.readInt();
            String s5 = parcel.readString();
            // readSerializable returns whatever object was serialized at this position, and the
            // cast succeeds only if that object is an ImmutableList; a serialized null gives null.
            ImmutableList list = (ImmutableList) parcel.readSerializable();
            String s6 = parcel.readString();
            // Optional string map: a flag, then a count, then that many string entries. A zero
            // flag gives null, not an empty map.
            LinkedHashMap map;
            if (parcel.readInt() == 0) {
               map = null;
            } else {
               int readInt1 = parcel.readInt();
               map = ObjectHelpers.newLinkedHashMap(readInt1);
               for (int i1 = 0; i1 != readInt1; i1++) {
                  ParcelListReader.readStringMapEntry(parcel, map);
               }
            }
            boolean z = ParcelBooleanReader.readBool(parcel);
            boolean z1 = ParcelBooleanReader.readBool(parcel);
            // b is declared early, but its flag sits after s7 and s8 in the stream. It stays null
            // unless that flag is nonzero, in which case readBool supplies its value.
            Boolean b = null;
            String s7 = parcel.readString();
            String s8 = parcel.readString();
            if (parcel.readInt() != 0) {
               b = ParcelBooleanReader.readBool(parcel);
            }
            String s9 = parcel.readString();
            int readInt1 = parcel.readInt();
            String s10 = parcel.readString();
            String s11 = parcel.readString();
            String s12 = parcel.readString();
            String s13 = parcel.readString();
            String s14 = parcel.readString();
            String s15 = parcel.readString();
            AudioType type = (AudioType) StringResolver2.readParcelableObject(parcel, ClipsViewerConfig.class);
            ImmutableList list1 = (ImmutableList) parcel.readSerializable();
            // context is never assigned after this line. It only serves as the null fallback for
            // context3 when the search logging flag at the end of the record is zero.
            ClipsViewerSearchLoggingContext context = null;
            String s16 = parcel.readString();
            String s17 = parcel.readString();
            // Optional enums in this record are written as a flag followed by a name. A zero flag
            // means no name string follows, so the next read moves straight on to the next field.
            ViewerMode viewerMode = parcel.readInt() == 0 ? null : ViewerMode.valueOf(parcel.readString());
            ViewerLayout viewerLayout = parcel.readInt() == 0 ? null : ViewerLayout.valueOf(parcel.readString());
            String s18 = parcel.readString();
            ViewerTab viewerTab = parcel.readInt() == 0 ? null : ViewerTab.valueOf(parcel.readString());
            String s19 = parcel.readString();
            Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            ViewerFilter viewerFilter = parcel.readInt() == 0 ? null : ViewerFilter.valueOf(parcel.readString());
            ViewerOrder viewerOrder = parcel.readInt() == 0 ? null : ViewerOrder.valueOf(parcel.readString());
            boolean z2 = ModelHelpers.isNonZero(parcel.readInt());
            String s20 = parcel.readString();
            boolean z3 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z4 = ParcelBooleanReader.readBool(parcel);
            boolean z5 = ParcelBooleanReader.readBool(parcel);
            // A required spelling with four accepted values: NONE, ANIMATE, INSTANT and SKIP map
            // to VALUE_0 through VALUE_3. Any other value throws through newUnexpectedValue, and a
            // null string throws NullPointerException from equals.
            String s21 = parcel.readString();
            Integer integer2;
            if (s21.equals("NONE")) {
               integer2 = Constants2.VALUE_0;
            } else if (s21.equals("ANIMATE")) {
               integer2 = Constants2.VALUE_1;
            } else if (s21.equals("INSTANT")) {
               integer2 = Constants2.VALUE_2;
            } else {
               if (!s21.equals("SKIP")) {
                  throw CollectionUtils4.newUnexpectedValue(s21);
               }
               integer2 = Constants2.VALUE_3;
            }
            // This name-to-value mapping is handled by NavIconMapper.fromName rather than by the
            // inline comparisons used for the other spellings; what it does with an unknown name
            // is decided there.
            Integer integer3 = NavIconMapper.fromName(parcel.readString());
            boolean z6 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z7 = ParcelBooleanReader.readBool(parcel);
            Integer integer4;
            // Optional five-value spelling. After a nonzero flag, LIKES, FEED_MEDIA, CLIPS_MEDIA,
            // IGTV_MEDIA and NOT_AN_AC_SCREEN map in that order to VALUE_0 through VALUE_4. A zero
            // flag gives null and reads no string.
            if (parcel.readInt() == 0) {
               integer4 = null;
            } else {
               String s22 = parcel.readString();
               if (s22.equals("LIKES")) {
                  integer4 = Constants2.VALUE_0;
               } else if (s22.equals("FEED_MEDIA")) {
                  integer4 = Constants2.VALUE_1;
               } else if (s22.equals("CLIPS_MEDIA")) {
                  integer4 = Constants2.VALUE_2;
               } else if (s22.equals("IGTV_MEDIA")) {
                  integer4 = Constants2.VALUE_3;
               } else {
                  if (!s22.equals("NOT_AN_AC_SCREEN")) {
                     throw CollectionUtils4.newUnexpectedValue(s22);
                  }
                  integer4 = Constants2.VALUE_4;
               }
            }
            boolean z8 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z9 = ParcelBooleanReader.readBool(parcel);
            boolean z10 = ParcelBooleanReader.readBool(parcel);
            boolean z11 = ParcelBooleanReader.readBool(parcel);
            boolean z12 = ParcelBooleanReader.readBool(parcel);
            boolean z13 = ParcelBooleanReader.readBool(parcel);
            String s22 = parcel.readString();
            Integer integer5 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            String s23 = parcel.readString();
            boolean z14 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z15 = ParcelBooleanReader.readBool(parcel);
            int readInt2 = parcel.readInt();
            boolean z16 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z17 = ParcelBooleanReader.readBool(parcel);
            boolean z18 = ParcelBooleanReader.readBool(parcel);
            boolean z19 = ParcelBooleanReader.readBool(parcel);
            boolean z20 = ParcelBooleanReader.readBool(parcel);
            boolean z21 = ParcelBooleanReader.readBool(parcel);
            boolean z22 = ParcelBooleanReader.readBool(parcel);
            boolean z23 = ParcelBooleanReader.readBool(parcel);
            boolean z24 = ParcelBooleanReader.readBool(parcel);
            boolean z25 = ParcelBooleanReader.readBool(parcel);
            String s24 = parcel.readString();
            String s25 = parcel.readString();
            AudioOverlayTrack track = (AudioOverlayTrack) StringResolver2.readParcelableObject(parcel, ClipsViewerConfig.class);
            String s26 = parcel.readString();
            // The watch-and-browse data is optional behind a flag and is read through its own
            // CREATOR, which consumes that whole nested record before s27 is read.
            ClipsWatchAndBrowseData data = parcel.readInt() == 0 ? null
                  : (ClipsWatchAndBrowseData) ClipsWatchAndBrowseData.CREATOR.createFromParcel(parcel);
            Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
            String s27 = parcel.readString();
            ClipsReplyBarData data1 = (ClipsReplyBarData) StringResolver2.readParcelableObject(parcel, ClipsViewerConfig.class);
            ClipsTogetherData data2 = (ClipsTogetherData) StringResolver2.readParcelableObject(parcel, ClipsViewerConfig.class);
            ClipsSpotlightData data3 = (ClipsSpotlightData) StringResolver2.readParcelableObject(parcel, ClipsViewerConfig.class);
            boolean z26 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z27 = ModelParsingHelpers.readBooleanAlt(parcel);
            String s28 = parcel.readString();
            ClipsViewerDirectData data4 = parcel.readInt() == 0 ? null
                  : (ClipsViewerDirectData) ClipsViewerDirectData.CREATOR.createFromParcel(parcel);
            boolean z28 = ModelHelpers.isNonZero(parcel.readInt());
            String s29 = parcel.readString();
            String s30 = parcel.readString();
            boolean z29 = ParcelBooleanReader.readBoolAlt(parcel);
            PlaylistContext context1 = (PlaylistContext) StringResolver2.readParcelableObject(parcel, ClipsViewerConfig.class);
            String s31 = parcel.readString();
            boolean z30 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z31 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z32 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z33 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z34 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z35 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z36 = ModelParsingHelpers.readBooleanAlt(parcel);
            int readInt3 = parcel.readInt();
            // integer6 starts as VALUE_1, and the mappings below use it as shorthand for VALUE_1
            // up to the watch filter spelling, where it is reassigned. Any new mapping that relies
            // on integer6 meaning VALUE_1 has to come before that point.
            Integer integer6 = Constants2.VALUE_1;
            Integer integer7 = integer6;
            // Maps the written code back to its constant, falling back to VALUE_0
            if (readInt3 != EnumCodes.toCode(integer6)) {
               // An int code that matches neither toCode(VALUE_1) nor toCode(VALUE_2) ends on
               // VALUE_0 instead of throwing, unlike the string spellings in this case, which
               // reject unknown values.
               integer7 = Constants2.VALUE_2;
               if (readInt3 != EnumCodes.toCode(integer7)) {
                  integer7 = Constants2.VALUE_0;
               }
            }
            boolean z37 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z38 = ModelParsingHelpers.readBooleanSecond(parcel);
            boolean z39 = ModelParsingHelpers.readBooleanSecond(parcel);
            boolean z40 = ModelParsingHelpers.readBooleanSecond(parcel);
            boolean z41 = ModelParsingHelpers.readBooleanSecond(parcel);
            boolean z42 = ModelParsingHelpers.readBooleanSecond(parcel);
            boolean z43 = ModelParsingHelpers.readBooleanSecond(parcel);
            boolean z44 = ModelParsingHelpers.readBooleanSecond(parcel);
            String s32 = parcel.readString();
            DirectSearchViewerContext context2 = parcel.readInt() == 0 ? null
                  : (DirectSearchViewerContext) DirectSearchViewerContext.CREATOR.createFromParcel(parcel);
            RIXUChainingBehaviorDefinition definition = (RIXUChainingBehaviorDefinition) StringResolver2.readParcelableObject(parcel,
                  ClipsViewerConfig.class);
            boolean z45 = ParcelBooleanReader.readBool(parcel);
            boolean z46 = ModelHelpers.isNonZero(parcel.readInt());
            ClipsPremiumReactionsReplyPurchase purchase = parcel.readInt() == 0 ? null
                  : (ClipsPremiumReactionsReplyPurchase) ClipsPremiumReactionsReplyPurchase.CREATOR.createFromParcel(parcel);
            boolean z47 = ModelHelpers.isNonZero(parcel.readInt());
            String s33 = parcel.readString();
            Integer integer8;
            // Three accepted spellings: NONE maps to VALUE_0, REPORT to integer6 (still VALUE_1
            // here), and a third spelling taken from StringTable at index 855 maps to VALUE_2.
            // Part of the accepted set therefore depends on that table.
            if (s33.equals("NONE")) {
               integer8 = Constants2.VALUE_0;
            } else if (s33.equals("REPORT")) {
               integer8 = integer6;
            } else {
               if (!s33.equals(StringTable.getStringByIndex(855))) {
                  throw CollectionUtils4.newUnexpectedValue(s33);
               }
               integer8 = Constants2.VALUE_2;
            }
            String s34 = parcel.readString();
            String s35 = parcel.readString();
            Integer integer9 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            boolean z48 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z49 = ModelParsingHelpers.readBooleanAlt(parcel);
            Integer integer10;
            // Optional five-value spelling. The unset marker maps to VALUE_0, ARTIST_PICKS to
            // VALUE_1 through integer6, then FROM_AUDIO_OWNER, TEMPLATES and UNKNOWN map to
            // VALUE_2 through VALUE_4.
            if (parcel.readInt() == 0) {
               integer10 = null;
            } else {
               String s36 = parcel.readString();
               if (s36.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                  integer10 = Constants2.VALUE_0;
               } else if (s36.equals("ARTIST_PICKS")) {
                  integer10 = integer6;
               } else if (s36.equals("FROM_AUDIO_OWNER")) {
                  integer10 = Constants2.VALUE_2;
               } else if (s36.equals("TEMPLATES")) {
                  integer10 = Constants2.VALUE_3;
               } else {
                  if (!s36.equals("UNKNOWN")) {
                     throw CollectionUtils4.newUnexpectedValue(s36);
                  }
                  integer10 = Constants2.VALUE_4;
               }
            }
            // The track channel is an optional enum name behind a flag. Its valueOf throws on an
            // unknown name, just like the other optional enums.
            TrackChannel trackChannel = parcel.readInt() == 0 ? null : TrackChannel.valueOf(parcel.readString());
            String s36 = parcel.readString();
            Integer integer11;
            // Required three-value spelling: DEFAULT, AD_SEED and FEED_OF_ADS map to VALUE_0,
            // integer6 (VALUE_1) and VALUE_2.
            if (s36.equals("DEFAULT")) {
               integer11 = Constants2.VALUE_0;
            } else if (s36.equals("AD_SEED")) {
               integer11 = integer6;
            } else {
               if (!s36.equals("FEED_OF_ADS")) {
                  throw CollectionUtils4.newUnexpectedValue(s36);
               }
               integer11 = Constants2.VALUE_2;
            }
            String s37 = parcel.readString();
            String s38 = parcel.readString();
            boolean z50 = ClassUtils.readBooleanFlag(parcel);
            int readInt4 = parcel.readInt();
            Integer integer12 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            Long l1 = ModelParsingHelpers.readNullableLongSecond(parcel);
            String s39 = parcel.readString();
            Integer integer13;
            // Optional spelling with exactly one accepted value. When the flag is nonzero, only
            // CAMERA_GALLERY passes and it becomes VALUE_0, so integer13 is either null or
            // VALUE_0.
            if (parcel.readInt() == 0) {
               integer13 = null;
            } else {
               String s40 = parcel.readString();
               if (!s40.equals("CAMERA_GALLERY")) {
                  throw CollectionUtils4.newUnexpectedValue(s40);
               }
               integer13 = Constants2.VALUE_0;
            }
            Integer integer14 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            boolean z51 = ModelHelpers.isNonZero(parcel.readInt());
            Integer integer15;
            // Optional eight-value spelling. RANKED, LATEST_TOP, META_VERIFIED, FOLLOWERS,
            // PEOPLE_YOU_FOLLOW, QUESTIONS, FOLLOWER_COUNT and NOT_SET map in that order to
            // VALUE_0 through VALUE_7.
            if (parcel.readInt() == 0) {
               integer15 = null;
            } else {
               String s40 = parcel.readString();
               if (s40.equals("RANKED")) {
                  integer15 = Constants2.VALUE_0;
               } else if (s40.equals("LATEST_TOP")) {
                  integer15 = integer6;
               } else if (s40.equals("META_VERIFIED")) {
                  integer15 = Constants2.VALUE_2;
               } else if (s40.equals("FOLLOWERS")) {
                  integer15 = Constants2.VALUE_3;
               } else if (s40.equals("PEOPLE_YOU_FOLLOW")) {
                  integer15 = Constants2.VALUE_4;
               } else if (s40.equals("QUESTIONS")) {
                  integer15 = Constants2.VALUE_5;
               } else if (s40.equals("FOLLOWER_COUNT")) {
                  integer15 = Constants2.VALUE_6;
               } else {
                  if (!s40.equals("NOT_SET")) {
                     throw CollectionUtils4.newUnexpectedValue(s40);
                  }
                  integer15 = Constants2.VALUE_7;
               }
            }
            // This s40 is a plain string field, and it is the one passed to the constructor. The
            // spelling strings named s40 in the two blocks above are scoped to those blocks and
            // are never stored.
            String s40 = parcel.readString();
            boolean z52 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z53 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z54 = ModelParsingHelpers.readBooleanAlt(parcel);
            String s41 = parcel.readString();
            boolean z55 = ModelHelpers.isNonZero(parcel.readInt());
            ViewerFilter viewerFilter1 = parcel.readInt() == 0 ? null : ViewerFilter.valueOf(parcel.readString());
            boolean z56 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z57 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z58 = ModelParsingHelpers.readBooleanAlt(parcel);
            String s42 = parcel.readString();
            boolean z59 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z60 = ModelParsingHelpers.readBooleanAlt(parcel);
            String s43 = parcel.readString();
            Integer integer16;
            // Required three-value spelling: NONE, CHAINING and LOCKED_STRIP map to VALUE_0,
            // integer6 (VALUE_1) and VALUE_2.
            if (s43.equals("NONE")) {
               integer16 = Constants2.VALUE_0;
            } else if (s43.equals("CHAINING")) {
               integer16 = integer6;
            } else {
               if (!s43.equals("LOCKED_STRIP")) {
                  throw CollectionUtils4.newUnexpectedValue(s43);
               }
               integer16 = Constants2.VALUE_2;
            }
            boolean z61 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z62 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z63 = ModelParsingHelpers.readBooleanAlt(parcel);
            String s44 = parcel.readString();
            Integer integer17 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            String s45 = parcel.readString();
            boolean z64 = ModelHelpers.isNonZero(parcel.readInt());
            String s46 = parcel.readString();
            String s47 = parcel.readString();
            String s48 = parcel.readString();
            String s49 = parcel.readString();
            String s50 = parcel.readString();
            String s51 = parcel.readString();
            String s52 = parcel.readString();
            boolean z65 = ClassUtils.readBooleanFlag(parcel);
            Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
            boolean z66 = ModelHelpers.isNonZero(parcel.readInt());
            String s53 = parcel.readString();
            Integer integer18 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            Long l3 = ModelParsingHelpers.readNullableLongSecond(parcel);
            String s54 = parcel.readString();
            String s55 = parcel.readString();
            boolean z67 = ClassUtils.readBooleanFlag(parcel);
            Integer integer19 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            Integer integer20;
            // Optional three-value spelling: INVITE, JOIN_AND_REINVITE and BLEND_CLIPS_VIEWER map
            // to VALUE_0, integer6 and VALUE_2. The s56 declared inside this block is separate
            // from the plain s56 string read right after the invitation details.
            if (parcel.readInt() == 0) {
               integer20 = null;
            } else {
               String s56 = parcel.readString();
               if (s56.equals("INVITE")) {
                  integer20 = Constants2.VALUE_0;
               } else if (s56.equals("JOIN_AND_REINVITE")) {
                  integer20 = integer6;
               } else {
                  if (!s56.equals("BLEND_CLIPS_VIEWER")) {
                     throw CollectionUtils4.newUnexpectedValue(s56);
                  }
                  integer20 = Constants2.VALUE_2;
               }
            }
            // The invitation details come through readParcelableObject with ClipsViewerConfig's
            // class, just like the other parcelable fields in this record that have no flag of
            // their own.
            BlendInvitationDetails details = (BlendInvitationDetails) StringResolver2.readParcelableObject(parcel, ClipsViewerConfig.class);
            String s56 = parcel.readString();
            String s57 = parcel.readString();
            boolean z68 = ParcelBooleanReader.readBoolAlt(parcel);
            String s58 = parcel.readString();
            Float f = readNullableFloat(parcel);
            boolean z69 = ModelHelpers.isNonZero(parcel.readInt());
            String s59 = parcel.readString();
            ViewerTheme viewerTheme = parcel.readInt() == 0 ? null : ViewerTheme.valueOf(parcel.readString());
            boolean z70 = ModelHelpers.isNonZero(parcel.readInt());
            Integer integer21 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            boolean z71 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z72 = ModelParsingHelpers.readBooleanSecond(parcel);
            boolean z73 = ModelParsingHelpers.readBooleanSecond(parcel);
            // The session is read through ParcelSerializers using a ParcelKey built from a fixed
            // name and number, together with ParcelFactory.INSTANCE. The key has to be the same
            // one the writer used for this field.
            ViewerSession viewerSession = (ViewerSession) ParcelSerializers.readWithKey(parcel, new ParcelKey("itas-android", -1483764591), ParcelFactory.INSTANCE);
            boolean z74 = ModelHelpers.isNonZero(parcel.readInt());
            Integer integer22 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            boolean z75 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z76 = ModelParsingHelpers.readBooleanAlt(parcel);
            String s60 = parcel.readString();
            // A nested viewer configuration may follow, behind a flag, and is read through
            // ClipsViewerConfig.CREATOR. Records can therefore contain records of the same type,
            // as deep as the data was written.
            ClipsViewerConfig config = parcel.readInt() == 0 ? null
                  : (ClipsViewerConfig) ClipsViewerConfig.CREATOR.createFromParcel(parcel);
            boolean z77 = ModelHelpers.isNonZero(parcel.readInt());
            ClipsInteractionReplySheetContent content = (ClipsInteractionReplySheetContent) StringResolver2.readParcelableObject(parcel,
                  ClipsViewerConfig.class);
            boolean z78 = ParcelBooleanReader.readBool(parcel);
            String s61 = parcel.readString();
            boolean z79 = ClassUtils.readBooleanFlag(parcel);
            Integer integer23 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            boolean z80 = ParcelBooleanReader.readBool(parcel);
            boolean z81 = ModelParsingHelpers.readBooleanAlt(parcel);
            Integer integer24 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            String s62 = parcel.readString();
            Integer integer25 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            boolean z82 = ParcelBooleanReader.readBool(parcel);
            boolean z83 = ModelParsingHelpers.readBooleanAlt(parcel);
            float readFloat = parcel.readFloat();
            String s63 = parcel.readString();
            String s64 = parcel.readString();
            String s65 = parcel.readString();
            String s66 = parcel.readString();
            String s67 = parcel.readString();
            String s68 = parcel.readString();
            String s69 = parcel.readString();
            LinkedHashSet set;
            // Optional string set, kept in insertion order. Repeated strings collapse, so the set
            // can be smaller than the count that was read, and a zero flag gives null.
            if (parcel.readInt() == 0) {
               set = null;
            } else {
               int readInt5 = parcel.readInt();
               set = new LinkedHashSet<>(readInt5);
               for (int i1 = 0; i1 != readInt5; i1++) {
                  set.add(parcel.readString());
               }
            }
            String s70 = parcel.readString();
            String s71 = parcel.readString();
            String s72 = parcel.readString();
            // Watch filter spelling: NO_FILTER sets integer6 to VALUE_0, WATCHED_ONLY leaves it at
            // VALUE_1, UNWATCHED_ONLY sets VALUE_2, and anything else throws. From here on
            // integer6 carries this filter value to the constructor.
            if (s72.equals("NO_FILTER")) {
               integer6 = Constants2.VALUE_0;
            } else if (!s72.equals("WATCHED_ONLY")) {
               if (!s72.equals("UNWATCHED_ONLY")) {
                  throw CollectionUtils4.newUnexpectedValue(s72);
               }
               integer6 = Constants2.VALUE_2;
            }
            ArrayList<String> list2 = parcel.createStringArrayList();
            ArrayList<String> list3 = parcel.createStringArrayList();
            String s73 = parcel.readString();
            ViewerSortOrder sortOrder = parcel.readInt() == 0 ? null : ViewerSortOrder.valueOf(parcel.readString());
            boolean z84 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z85 = ParcelBooleanReader.readBool(parcel);
            boolean z86 = ParcelBooleanReader.readBool(parcel);
            boolean z87 = ParcelBooleanReader.readBool(parcel);
            boolean z88 = ParcelBooleanReader.readBool(parcel);
            boolean z89 = ParcelBooleanReader.readBool(parcel);
            String s74 = parcel.readString();
            String s75 = parcel.readString();
            boolean z90 = ParcelBooleanReader.readBool(parcel);
            boolean z91 = ParcelBooleanReader.readBool(parcel);
            String s76 = parcel.readString();
            boolean z92 = ModelHelpers.isNonZero(parcel.readInt());
            String s77 = parcel.readString();
            String s78 = parcel.readString();
            String s79 = parcel.readString();
            String s80 = parcel.readString();
            String s81 = parcel.readString();
            boolean z93 = ParcelBooleanReader.readBool(parcel);
            String s82 = parcel.readString();
            String s83 = parcel.readString();
            boolean z94 = ParcelBooleanReader.readBool(parcel);
            boolean z95 = ParcelBooleanReader.readBool(parcel);
            AbstractMap map1;
            // Optional map from strings to doubles, with each value read by readDoubleValue. A
            // zero flag gives null, and repeated keys keep their first position but take the last
            // value.
            if (parcel.readInt() == 0) {
               map1 = null;
            } else {
               int readInt5 = parcel.readInt();
               map1 = ObjectHelpers.newLinkedHashMap(readInt5);
               for (int i1 = 0; i1 != readInt5; i1++) {
                  map1.put(parcel.readString(), ParcelListReader.readDoubleValue(parcel));
               }
            }
            // A nonzero flag reads the search logging context through its CREATOR. A zero flag
            // falls back to context, which is always null.
            ClipsViewerSearchLoggingContext context3 = parcel.readInt() != 0
                  ? (ClipsViewerSearchLoggingContext) ClipsViewerSearchLoggingContext.CREATOR.createFromParcel(parcel)
                  : context;
            // The constructor takes grouped arguments in its own order, unrelated to the read
            // order. The spelling strings s21, s33, s36, s43 and s72 are not passed; only the
            // integers mapped from them are.
            return new ClipsViewerConfig(viewerTheme, sortOrder, trackChannel, viewerTab, viewerFilter, viewerFilter1, viewerOrder, viewerLayout, list, list1, viewerMode, details, content, viewerSession,
                  purchase, config, data4, context3, source, data, context2, data1, data3, data2, context1,
                  definition, type, track, b, b1, b2, f, integer, integer1, integer2, integer3, integer4,
                  integer5, integer7, integer8, integer9, integer10, integer11, integer12, integer13,
                  integer14, integer15, integer16, integer17, integer18, integer19, integer20, integer21,
                  integer22, integer23, integer24, integer25, integer6, l1, l3, s, s1, s2, s3, s4, s5, s6, s7,
                  s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s22, s23, s24, s25, s26, s27,
                  s28, s29, s30, s31, s32, s34, s35, s37, s38, s39, s40, s41, s42, s44, s45, s46, s47, s48,
                  s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63, s64, s65, s66,
                  s67, s68, s69, s70, s71, s73, s74, s75, s76, s77, s78, s79, s80, s81, s82, s83, list2,
                  list3, map, map1, set, readFloat, readInt, readInt1, readInt2, readInt4, z, z1, z2, z3, z4,
                  z5, z6, z7, z8, z9, z10, z11, z12, z13, z14, z15, z16, z17, z18, z19, z20, z21, z22, z23,
                  z24, z25, z26, z27, z28, z29, z30, z31, z32, z33, z34, z35, z36, z37, z38, z39, z40, z41,
                  z42, z43, z44, z45, z46, z47, z48, z49, z50, z51, z52, z53, z54, z55, z56, z57, z58, z59,
                  z60, z61, z62, z63, z64, z65, z66, z67, z68, z69, z70, z71, z72, z73, z74, z75, z76, z77,
                  z78, z79, z80, z81, z82, z83, z84, z85, z86, z87, z88, z89, z90, z91, z92, z93, z94, z95);
         }
         // Direct viewer data: a thread id, thirteen booleans read through four different helpers,
         // three strings, a required ALL, SENT or RECEIVED spelling mapped to VALUE_0 through
         // VALUE_2, and a fallback text from readCheckedString, which receives the thread id.
         case 63: {
            String s = ClassUtils.readStringFromParcel(parcel);
            boolean z = ModelParsingHelpers.readBoolean(parcel);
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            boolean z1 = ClassUtils.readBooleanFlag(parcel);
            boolean z2 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z3 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z4 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z5 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z6 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z7 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z8 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z9 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z10 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z11 = ModelParsingHelpers.readBooleanAlt(parcel);
            String s4 = parcel.readString();
            Integer integer;
            if (s4.equals("ALL")) {
               integer = Constants2.VALUE_0;
            } else if (s4.equals("SENT")) {
               integer = Constants2.VALUE_1;
            } else {
               if (!s4.equals("RECEIVED")) {
                  throw CollectionUtils4.newUnexpectedValue(s4);
               }
               integer = Constants2.VALUE_2;
            }
            boolean z12 = ParcelBooleanReader.readBoolAlt(parcel);
            String s5 = ParcelListReader.readCheckedString(parcel, s);
            ClipsViewerDirectData data = new ClipsViewerDirectData();
            o = data;
            data.threadId = s;
            data.isPinned = z;
            data.title = s1;
            data.subtitle = s2;
            data.footer = s3;
            data.isMuted = z1;
            data.isArchived = z2;
            data.isBlocked = z3;
            data.isRequested = z4;
            data.isHidden = z5;
            data.isSpam = z6;
            data.isUnread = z7;
            data.isGroup = z8;
            data.isVerified = z9;
            data.isFlagged = z10;
            data.isSilenced = z11;
            data.filter = integer;
            data.isSelected = z12;
            data.fallbackText = s5;
            break;
         }
         // The first int also acts as the presence flag for the extras map. When it is nonzero, a
         // count and that many string-keyed parcelable entries follow; when it is zero, the map is
         // null and the next read is the boolean.
         case 64: {
            int i1 = ClassUtils.readIntFromParcel(parcel);
            Integer integer = null;
            AbstractMap map;
            if (i1 == 0) {
               map = null;
            } else {
               int readInt = parcel.readInt();
               map = ObjectHelpers.newLinkedHashMap(readInt);
               for (int i2 = 0; i2 != readInt; i2++) {
                  map.put(parcel.readString(), StringResolver2.readParcelableObject(parcel, ClipsViewerSearchLoggingContext.class));
               }
            }
            boolean z = ClassUtils.readBooleanFlag(parcel);
            // integer stays null and serves as the fallback when the count flag is zero. A nonzero
            // flag reads the Integer through ViewUtils3.readIntegerFromParcel.
            Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : integer;
            ShortDramaMeasurementLaunchContext context = (ShortDramaMeasurementLaunchContext) StringResolver2.readParcelableObject(parcel,
                  ClipsViewerSearchLoggingContext.class);
            // The context is created with 0 and then overwritten field by field, so every stored
            // value comes from the reads above and none from the constructor argument.
            ClipsViewerSearchLoggingContext context1 = new ClipsViewerSearchLoggingContext(0);
            o = context1;
            context1.extras = map;
            context1.isEnabled = z;
            context1.count = integer1;
            context1.launchContext = context;
            break;
         }
         // Watch-and-browse data: an int, a float and an int, two NavIconMapper lookups, two
         // required three-value spellings, dozens of booleans that alternate between two helpers,
         // several floats and doubles, an optional twelve-value spelling, a required ChromeStyle
         // name, an optional six-value spelling and an optional trailing Integer.
         case 65: {
            int i1 = ClassUtils.readIntFromParcel(parcel);
            float readFloat = parcel.readFloat();
            int readInt = parcel.readInt();
            Integer integer = NavIconMapper.fromName(parcel.readString());
            Integer integer1 = NavIconMapper.fromName(parcel.readString());
            String s = parcel.readString();
            Integer integer2;
            // DISABLED, DISMISS and DISMISS_ONLY_BROWSER map to VALUE_0 through VALUE_2. The
            // second spelling below also uses DISABLED for VALUE_0, but the two fields are
            // independent.
            if (s.equals("DISABLED")) {
               integer2 = Constants2.VALUE_0;
            } else if (s.equals("DISMISS")) {
               integer2 = Constants2.VALUE_1;
            } else {
               if (!s.equals("DISMISS_ONLY_BROWSER")) {
                  throw CollectionUtils4.newUnexpectedValue(s);
               }
               integer2 = Constants2.VALUE_2;
            }
            String s1 = parcel.readString();
            Integer integer3;
            if (s1.equals("DISABLED")) {
               integer3 = Constants2.VALUE_0;
            } else if (s1.equals("EXPAND_BOTTOM_SHEET")) {
               integer3 = Constants2.VALUE_1;
            } else {
               if (!s1.equals("EXPAND_OR_CHAIN")) {
                  throw CollectionUtils4.newUnexpectedValue(s1);
               }
               integer3 = Constants2.VALUE_2;
            }
            // This boolean is a plain int compared with zero. Any nonzero int, not only 1, reads
            // as true.
            int readInt1 = parcel.readInt();
            boolean z = true;
            if (readInt1 == 0) {
               z = false;
            }
            boolean z1 = ClassUtils.readBooleanFlag(parcel);
            float readFloat1 = parcel.readFloat();
            boolean z2 = ParcelBooleanReader.readBool(parcel);
            boolean z3 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z4 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z5 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z6 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z7 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z8 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z9 = ModelParsingHelpers.readBooleanAlt(parcel);
            float readFloat2 = parcel.readFloat();
            double readDouble = parcel.readDouble();
            double readDouble1 = parcel.readDouble();
            float readFloat3 = parcel.readFloat();
            double readDouble2 = parcel.readDouble();
            float readFloat4 = parcel.readFloat();
            boolean z10 = ClassUtils.readBooleanFlag(parcel);
            boolean z11 = ModelParsingHelpers.readBooleanAlt(parcel);
            long readLong = parcel.readLong();
            boolean z12 = ModelHelpers.isNonZero(parcel.readInt());
            int readInt2 = parcel.readInt();
            // integer4 is never assigned. It is the null fallback for the last field, position,
            // when its flag is zero.
            Integer integer4 = null;
            Integer integer5;
            if (readInt2 == 0) {
               integer5 = null;
            } else {
               // Twelve spellings in order, from APP_INSTALL through IX_STOREFRONT to PLATFORM,
               // map to VALUE_0 through VALUE_11. A zero flag gives null and reads no spelling.
               String s2 = parcel.readString();
               if (s2.equals("APP_INSTALL")) {
                  integer5 = Constants2.VALUE_0;
               } else if (s2.equals("APP_SALES")) {
                  integer5 = Constants2.VALUE_1;
               } else if (s2.equals("BROWSER")) {
                  integer5 = Constants2.VALUE_2;
               } else if (s2.equals("COMMERCE_PAGE")) {
                  integer5 = Constants2.VALUE_3;
               } else if (s2.equals("DEEP_LINK")) {
                  integer5 = Constants2.VALUE_4;
               } else if (s2.equals("IX_PAGE")) {
                  integer5 = Constants2.VALUE_5;
               } else if (s2.equals("LEAD_GEN")) {
                  integer5 = Constants2.VALUE_6;
               } else if (s2.equals("PROFILE")) {
                  integer5 = Constants2.VALUE_7;
               } else if (s2.equals("SHOPS")) {
                  integer5 = Constants2.VALUE_8;
               } else if (s2.equals("MESSAGING")) {
                  integer5 = Constants2.VALUE_9;
               } else if (s2.equals("IX_STOREFRONT")) {
                  integer5 = Constants2.VALUE_10;
               } else {
                  if (!s2.equals("PLATFORM")) {
                     throw CollectionUtils4.newUnexpectedValue(s2);
                  }
                  integer5 = Constants2.VALUE_11;
               }
            }
            boolean z13 = ParcelBooleanReader.readBool(parcel);
            double readDouble3 = parcel.readDouble();
            boolean z14 = ParcelBooleanReader.readBool(parcel);
            boolean z15 = ParcelBooleanReader.readBool(parcel);
            boolean z16 = ClassUtils.readBooleanFlag(parcel);
            boolean z17 = ParcelBooleanReader.readBool(parcel);
            boolean z18 = ClassUtils.readBooleanFlag(parcel);
            boolean z19 = ParcelBooleanReader.readBool(parcel);
            boolean z20 = ClassUtils.readBooleanFlag(parcel);
            boolean z21 = ParcelBooleanReader.readBool(parcel);
            boolean z22 = ClassUtils.readBooleanFlag(parcel);
            boolean z23 = ParcelBooleanReader.readBool(parcel);
            boolean z24 = ClassUtils.readBooleanFlag(parcel);
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            boolean z25 = ParcelBooleanReader.readBool(parcel);
            boolean z26 = ClassUtils.readBooleanFlag(parcel);
            boolean z27 = ParcelBooleanReader.readBool(parcel);
            boolean z28 = ClassUtils.readBooleanFlag(parcel);
            boolean z29 = ParcelBooleanReader.readBool(parcel);
            boolean z30 = ClassUtils.readBooleanFlag(parcel);
            boolean z31 = ParcelBooleanReader.readBool(parcel);
            boolean z32 = ClassUtils.readBooleanFlag(parcel);
            boolean z33 = ParcelBooleanReader.readBool(parcel);
            boolean z34 = ClassUtils.readBooleanFlag(parcel);
            boolean z35 = ParcelBooleanReader.readBool(parcel);
            boolean z36 = ClassUtils.readBooleanFlag(parcel);
            // The chrome style is required: there is no flag, and valueOf throws on a null or
            // unknown name. It is checked again with requireNonNullAt once every later field has
            // been read.
            ChromeStyle chromeStyle = ChromeStyle.valueOf(parcel.readString());
            Integer integer6;
            // Optional six-value spelling: NOT_SET, NOT_SHOWN, DEFAULT_COLOR, TRANSPARENT,
            // HIGHLIGHTED and BLUR_BACKGROUND map to VALUE_0 through VALUE_5.
            if (parcel.readInt() == 0) {
               integer6 = null;
            } else {
               String s4 = parcel.readString();
               if (s4.equals("NOT_SET")) {
                  integer6 = Constants2.VALUE_0;
               } else if (s4.equals("NOT_SHOWN")) {
                  integer6 = Constants2.VALUE_1;
               } else if (s4.equals("DEFAULT_COLOR")) {
                  integer6 = Constants2.VALUE_2;
               } else if (s4.equals("TRANSPARENT")) {
                  integer6 = Constants2.VALUE_3;
               } else if (s4.equals("HIGHLIGHTED")) {
                  integer6 = Constants2.VALUE_4;
               } else {
                  if (!s4.equals("BLUR_BACKGROUND")) {
                     throw CollectionUtils4.newUnexpectedValue(s4);
                  }
                  integer6 = Constants2.VALUE_5;
               }
            }
            boolean z37 = ParcelBooleanReader.readBool(parcel);
            int readInt3 = parcel.readInt();
            boolean z38 = ParcelBooleanReader.readBool(parcel);
            boolean z39 = ClassUtils.readBooleanFlag(parcel);
            boolean z40 = ParcelBooleanReader.readBool(parcel);
            boolean z41 = ClassUtils.readBooleanFlag(parcel);
            double readDouble4 = parcel.readDouble();
            boolean z42 = ParcelBooleanReader.readBool(parcel);
            double readDouble5 = parcel.readDouble();
            boolean z43 = ParcelBooleanReader.readBool(parcel);
            boolean z44 = ParcelBooleanReader.readBool(parcel);
            double readDouble6 = parcel.readDouble();
            boolean z45 = ParcelBooleanReader.readBool(parcel);
            boolean z46 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z47 = ClassUtils.readBooleanFlag(parcel);
            boolean z48 = ParcelBooleanReader.readBoolAlt(parcel);
            String s4 = parcel.readString();
            Integer integer7 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : integer4;
            Preconditions.requireNonNullAt(chromeStyle, 56);
            // The fields are assigned in exactly the order they were read, so this list of
            // assignments also serves as a map of the stream layout when a field has to be added
            // or moved.
            ClipsWatchAndBrowseData data = new ClipsWatchAndBrowseData();
            o = data;
            data.durationSeconds = i1;
            data.playbackSpeed = readFloat;
            data.positionMs = readInt;
            data.sectionType = integer;
            data.sectionId = integer1;
            data.sortMode = integer2;
            data.viewMode = integer3;
            data.isAutoplay = z;
            data.isLooping = z1;
            data.volume = readFloat1;
            data.isMuted = z2;
            data.showCaptions = z3;
            data.showProgress = z4;
            data.showControls = z5;
            data.showTitle = z6;
            data.showAvatar = z7;
            data.showCounts = z8;
            data.showShare = z9;
            data.scaleFactor = readFloat2;
            data.latitude = readDouble;
            data.longitude = readDouble1;
            data.rotation = readFloat3;
            data.altitude = readDouble2;
            data.heading = readFloat4;
            data.isDark = z10;
            data.isSelectedTab = z11;
            data.timestamp = readLong;
            data.isVisible = z12;
            data.mediaType = integer5;
            data.isCropped = z13;
            data.aspectRatio = readDouble3;
            data.isLandscape = z14;
            data.isFullscreen = z15;
            data.isTransparent = z16;
            data.isBordered = z17;
            data.isShadowed = z18;
            data.isRounded = z19;
            data.isAnimated = z20;
            data.isLocked = z21;
            data.isHighlighted = z22;
            data.isBlurred = z23;
            data.isDimmed = z24;
            data.label = s2;
            data.caption = s3;
            data.isRemovable = z25;
            data.isEditable = z26;
            data.isPreview = z27;
            data.isSticky = z28;
            data.isDraggable = z29;
            data.isResizable = z30;
            data.isRotatable = z31;
            data.isCollapsible = z32;
            data.isExpandable = z33;
            data.isSwipeable = z34;
            data.isSnappable = z35;
            data.isHapticEnabled = z36;
            data.chromeStyle = chromeStyle;
            data.colorMode = integer6;
            data.isFocused = z37;
            data.index = readInt3;
            data.isStarred = z38;
            data.isPinned = z39;
            data.isHidden = z40;
            data.isCached = z41;
            data.scrollOffset = readDouble4;
            data.isSelected = z42;
            data.scrollThreshold = readDouble5;
            data.isReversed = z43;
            data.isFlipped = z44;
            data.openFraction = readDouble6;
            data.isClosed = z45;
            data.isLoading = z46;
            data.isDisabled = z47;
            data.isSweepEnabled = z48;
            data.text = s4;
            data.position = integer7;
            break;
         }
         // Reads a guard int and one string. A guard that does not match, or any RuntimeException
         // thrown while reading, becomes a new ParseFailure with no cause attached, so callers see
         // the same exception type whichever of the two happened.
         case 66: {
            Preconditions.requireNonNull(parcel);
            DirectSearchViewerContext context;
            try {
               // Guard value written ahead of the payload
               if (parcel.readInt() != 1146312241) {
                  throw new ParseFailure();
               }
               String s = parcel.readString();
               context = new DirectSearchViewerContext();
               context.id = s;
            } catch (RuntimeException e) {
               throw new ParseFailure();
            }
            // This case does its own volatile write after filling the context and then returns,
            // because it leaves the switch through return and never reaches the shared tail.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return context;
         }
         // Reply bar data: a thread key and a share target through readParcelableObject, six
         // strings, booleans from three helpers, two ints and a note. Only s3 and the target are
         // checked, and only after every field has been read.
         case 67: {
            Preconditions.requireNonNull(parcel);
            DirectThreadKey key = (DirectThreadKey) StringResolver2.readParcelableObject(parcel, ClipsReplyBarData.class);
            String s = parcel.readString();
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            String s5 = parcel.readString();
            DirectShareTarget target = (DirectShareTarget) StringResolver2.readParcelableObject(parcel, ClipsReplyBarData.class);
            boolean z = parcel.readInt() != 0;
            boolean z1 = ClassUtils.readBooleanFlag(parcel);
            boolean z2 = ModelParsingHelpers.readBooleanAlt(parcel);
            String s6 = parcel.readString();
            int readInt = parcel.readInt();
            int readInt1 = parcel.readInt();
            boolean z3 = ClassUtils.readBooleanFlag(parcel);
            boolean z4 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z5 = ModelParsingHelpers.readBooleanAlt(parcel);
            boolean z6 = ModelParsingHelpers.readBooleanAlt(parcel);
            String s7 = parcel.readString();
            boolean z7 = ParcelBooleanReader.readBool(parcel);
            Preconditions.requireNonNullString(s3);
            Preconditions.requireNonNullKey(target);
            ClipsReplyBarData data = new ClipsReplyBarData();
            o = data;
            data.threadKey = key;
            data.threadId = s;
            data.name = s1;
            data.title = s2;
            data.subtitle = s3;
            data.footer = s4;
            data.avatarUrl = s5;
            data.target = target;
            data.isGroup = z;
            data.isVerified = z1;
            data.isRequested = z2;
            data.hint = s6;
            data.minCount = readInt;
            data.maxCount = readInt1;
            data.isSilenced = z3;
            data.isMuted = z4;
            data.isHidden = z5;
            data.isArchived = z6;
            data.note = s7;
            data.isPinned = z7;
            break;
         }
         // The first int is the entry count. Each entry is a string key followed by a spotlight
         // model read with its CREATOR. A count of zero gives an empty map, not null, and a
         // repeated key keeps its first position but takes the later model.
         case 68: {
            int i1 = ClassUtils.readIntFromParcel(parcel);
            AbstractMap map = ObjectHelpers.newLinkedHashMap(i1);
            for (int i2 = 0; i2 != i1; i2++) {
               map.put(parcel.readString(), ClipsSpotlightModel.CREATOR.createFromParcel(parcel));
            }
            ClipsSpotlightData data = new ClipsSpotlightData();
            o = data;
            data.items = map;
            break;
         }
         case 69: {
            Preconditions.requireNonNull(parcel);
            // The account comes from ArnParcelable.read and is required. The long that follows it
            // is read before the null check, so the stream is fully consumed even when the check
            // fails.
            LinkedAccount account = ArnParcelable.read(parcel);
            long readLong = parcel.readLong();
            Preconditions.requireNonNull(account);
            ClipsSpotlightModel model = new ClipsSpotlightModel();
            o = model;
            model.account = account;
            model.timestamp = readLong;
            break;
         }
         case 70: {
            String s = ClassUtils.readStringFromParcel(parcel);
            boolean z = ParcelBooleanReader.readBool(parcel);
            Preconditions.requireNonNull(s);
            ClipsTogetherData data = new ClipsTogetherData();
            o = data;
            data.id = s;
            data.isEnabled = z;
            break;
         }
         // Audio page metadata: strings, two image URLs read through readImageUrl, an audio type,
         // a music data source, an attribution config, an Integer whose flag is read inline and
         // passed to readIntegerIfFlag, and two optional enums at the end.
         case 71: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            boolean z = ModelParsingHelpers.readBoolean(parcel);
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            ImageUrl url = ParcelListReader.readImageUrl(parcel, AudioPageMetadata.class);
            ImageUrl url1 = ParcelListReader.readImageUrl(parcel, AudioPageMetadata.class);
            String s5 = parcel.readString();
            String s6 = parcel.readString();
            String s7 = parcel.readString();
            String s8 = parcel.readString();
            String s9 = parcel.readString();
            String s10 = parcel.readString();
            AudioType type = (AudioType) StringResolver2.readParcelableObject(parcel, AudioPageMetadata.class);
            boolean z1 = ParcelBooleanReader.readBool(parcel);
            String s11 = parcel.readString();
            MusicDataSource source = (MusicDataSource) StringResolver2.readParcelableObject(parcel, AudioPageMetadata.class);
            boolean z2 = ParcelBooleanReader.readBool(parcel);
            int readInt = parcel.readInt();
            // noResolver is never assigned. It is the null fallback for the resolver enum when the
            // last flag in the record is zero.
            AudioTypeResolver noResolver = null;
            Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, readInt);
            boolean z3 = ParcelBooleanReader.readBool(parcel);
            boolean z4 = ParcelBooleanReader.readBool(parcel);
            MusicAttributionConfig config = (MusicAttributionConfig) StringResolver2.readParcelableObject(parcel, AudioPageMetadata.class);
            String s12 = parcel.readString();
            String s13 = parcel.readString();
            String s14 = parcel.readString();
            String s15 = parcel.readString();
            String s16 = parcel.readString();
            String s17 = parcel.readString();
            boolean z5 = ParcelBooleanReader.readBoolAlt(parcel);
            AudioFilter filter = parcel.readInt() == 0 ? null : AudioFilter.valueOf(parcel.readString());
            AudioTypeResolver resolver = parcel.readInt() != 0 ? AudioTypeResolver.valueOf(parcel.readString()) : noResolver;
            return new AudioPageMetadata(filter, resolver, url, url1, config, type, source, integer, s, s1, s2, s3, s4,
                  s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, z, z1, z2, z3, z4, z5);
         }
         // Fan club metadata: a name and a required level enum name, both checked after they are
         // read.
         case 72: {
            String s = ClassUtils.readStringFromParcel(parcel);
            FanClubLevel level = FanClubLevel.valueOf(parcel.readString());
            Preconditions.requireNonNull(s);
            Preconditions.requireNonNullValue(level);
            ClipsFanClubMetadata metadata = new ClipsFanClubMetadata();
            o = metadata;
            metadata.name = s;
            metadata.level = level;
            break;
         }
         case 73: {
            // A playlist context is made from a single string, passed to the constructor without
            // any check here.
            String s = ClassUtils.readStringFromParcel(parcel);
            return new PlaylistContext(s);
         }
         // Template model: title and subtitle strings, template info, a section stored as a long,
         // tappable prompt data, and a sticker config sent as JSON text. The template info is
         // required and is checked after all reads.
         case 74: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            ClipsTemplateInfoImpl impl = (ClipsTemplateInfoImpl) StringResolver2.readParcelableObject(parcel, ClipsTemplateModel.class);
            long readLong = parcel.readLong();
            AvatarSectionTarget[] targets = AvatarSectionTarget.values();
            int length = targets.length;
            int i1 = 0;
            AvatarSectionTarget target;
            // Linear search over AvatarSectionTarget.values() in declaration order; the first
            // constant whose value equals readLong wins. If no constant has, say, the value 7, the
            // loop runs off the end and the section becomes UNKNOWN instead of throwing.
            while (true) {
               if (i1 >= length) {
                  target = AvatarSectionTarget.UNKNOWN;
                  break;
               }
               target = targets[i1];
               if (readLong == target.value) {
                  break;
               }
               i1++;
            }
            StoryPromptTappableDataIntf intf = (StoryPromptTappableDataIntf) StringResolver2.readParcelableObject(parcel,
                  ClipsTemplateModel.class);
            String s2 = parcel.readString();
            // A null string means no sticker config. Otherwise the text is parsed with
            // StickerConfigSchema, and any exception the parser throws passes through
            // createFromParcel to the caller.
            StickerConfig stickerConfig = s2 != null ? (StickerConfig) JsonParseUtil.parseJsonValue(StickerConfigSchema.INSTANCE, s2) : null;
            Preconditions.requireNonNullModel(impl);
            ClipsTemplateModel model = new ClipsTemplateModel();
            o = model;
            model.title = s;
            model.subtitle = s1;
            model.info = impl;
            model.section = target;
            model.tappableData = intf;
            model.config = stickerConfig;
            break;
         }
         // Audience list: a name, a description, a count int, then the member list with its own
         // length int, so the two ints are read separately and need not be equal. Three flags end
         // the record.
         case 75: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            int readInt = parcel.readInt();
            int readInt1 = parcel.readInt();
            ArrayList list = ImageUrlFactory.newArrayListWithCapacity(readInt1);
            for (int i1 = 0; i1 != readInt1; i1++) {
               ParcelListReader.readParcelableInto(parcel, AudienceListViewModel.class, list);
            }
            boolean z = ModelParsingHelpers.readBoolean(parcel);
            boolean z1 = ParcelBooleanReader.readBool(parcel);
            boolean z2 = ParcelBooleanReader.readBool(parcel);
            Preconditions.requireNonNull(s);
            Preconditions.requireNonNullValue(s1);
            AudienceListViewModel model = new AudienceListViewModel();
            o = model;
            model.name = s;
            model.description = s1;
            model.count = readInt;
            model.members = list;
            model.isPrivate = z;
            model.isFavorite = z1;
            model.isDefault = z2;
            break;
         }
         // Deeplink: a required Uri, three optional id wrappers of which only the inner id strings
         // are kept, an optional platform enum, and a required referral source name. The session
         // key is not read from the parcel; its two ids come from generateId and
         // newRandomSessionId on every call and are validated before use.
         case 76: {
            Preconditions.requireNonNull(parcel);
            android.net.Uri uri = (android.net.Uri) StringResolver2.readParcelableObject(parcel, CommonHorizonDeeplink.class);
            int readInt = parcel.readInt();
            String s = null;
            HorizonWorldId id;
            String s1;
            // A zero flag, or a creator result of null, both give a null world id string. The
            // short-circuit means the creator runs only when the flag is nonzero.
            if (readInt != 0 && (id = (HorizonWorldId) HorizonWorldId.CREATOR.createFromParcel(parcel)) != null) {
               s1 = id.id;
            } else {
               s1 = null;
            }
            HorizonGameId id1;
            String s2;
            if (parcel.readInt() != 0
                  && (id1 = (HorizonGameId) HorizonGameId.CREATOR.createFromParcel(parcel)) != null) {
               s2 = id1.id;
            } else {
               s2 = null;
            }
            HorizonPlatform platform = parcel.readInt() == 0 ? null : HorizonPlatform.valueOf(parcel.readString());
            if (parcel.readInt() != 0) {
               HorizonSessionId id2 = (HorizonSessionId) HorizonSessionId.CREATOR.createFromParcel(parcel);
               if (id2 != null) {
                  s = id2.id;
               }
            }
            // The referral source is read last and has no flag. valueOf throws on an unknown or
            // null name, and requireNonNullEnum checks it again after the session key has been
            // built.
            ReferralSourceKey referralSource = ReferralSourceKey.valueOf(parcel.readString());
            String s3 = HorizonSessionKey.generateId();
            Hwsh.validateId(s3);
            String s4 = CollectionUtils4.newRandomSessionId();
            HorizonSessionLinkingId.validateId(s4);
            HorizonSessionKey sessionKey = new HorizonSessionKey(s3, s4);
            Preconditions.requireNonNull(uri);
            Preconditions.requireNonNullEnum(referralSource);
            CommonHorizonDeeplink deeplink = new CommonHorizonDeeplink();
            o = deeplink;
            deeplink.uri = uri;
            deeplink.session = sessionKey;
            deeplink.worldId = s1;
            deeplink.gameId = s2;
            deeplink.platform = platform;
            deeplink.sessionId = s;
            deeplink.referralSource = referralSource;
            break;
         }
         case 77: {
            // A game id is rejected when isBlankString reports it blank. The exception message is
            // taken from StringTable, and the wrapper is built only for a string that passes.
            String s = ClassUtils.readStringFromParcel(parcel);
            Preconditions.requireNonNull(s);
            if (StringUtils2.isBlankString(s)) {
               throw CollectionUtils4.newUnexpectedValue(StringTable.getStringByIndex(1723));
            }
            HorizonGameId id = new HorizonGameId();
            o = id;
            id.id = s;
            break;
         }
         case 78: {
            // Session ids, linking ids, world ids and the final id type are each read as a single
            // string and passed to their own validateId before being wrapped. What counts as valid
            // is defined in each type's validator.
            String s = ClassUtils.readStringFromParcel(parcel);
            HorizonSessionId.validateId(s);
            HorizonSessionId id = new HorizonSessionId();
            o = id;
            id.id = s;
            break;
         }
         case 79: {
            String s = ClassUtils.readStringFromParcel(parcel);
            HorizonSessionLinkingId.validateId(s);
            HorizonSessionLinkingId id = new HorizonSessionLinkingId();
            o = id;
            id.id = s;
            break;
         }
         case 80: {
            String s = ClassUtils.readStringFromParcel(parcel);
            HorizonWorldId.validateId(s);
            return new HorizonWorldId(s);
         }
         case 81: {
            String s = ClassUtils.readStringFromParcel(parcel);
            Hwsh.validateId(s);
            Hwsh hwsh = new Hwsh();
            o = hwsh;
            hwsh.id = s;
            break;
         }
         // Image fetch request: an ImageUrl read with ImageUrl's own class loader, a required
         // string and a byte-encoded boolean. A null URL and a null string throw the same message,
         // so the message alone does not show which one was missing.
         case 82: {
            Preconditions.requireNonNull(parcel);
            Parcelable parcelable = ParcelReadUtil.readParcelable(parcel, ImageUrl.class, ImageUrl.class.getClassLoader());
            if (parcelable == null) {
               throw CollectionUtils4.newNullValueException("Required value was null.");
            }
            ImageUrl url = (ImageUrl) parcelable;
            String s = parcel.readString();
            if (s == null) {
               throw CollectionUtils4.newNullValueException("Required value was null.");
            }
            // This boolean is read through readBooleanFromByte, not the int-based helpers used
            // elsewhere, so the writer has to encode this field the same way.
            boolean z = EventAttributes.readBooleanFromByte(parcel);
            return new IgFoAImageTransportRequestFactory$FetchUriImageUrl(url, s, z);
         }
         // Dry/wet mix: a float ratio followed by a file state read through readParcelableObject
         // using AudioDryWetMix's class. The state is one of the four mix file state types read in
         // kinds 84 to 87.
         case 83: {
            Preconditions.requireNonNull(parcel);
            float readFloat = parcel.readFloat();
            AudioDryWetMix$MixFileState state = (AudioDryWetMix$MixFileState) StringResolver2.readParcelableObject(parcel,
                  AudioDryWetMix.class);
            return new AudioDryWetMix(state, readFloat);
         }
         // The empty state carries no data. It reads and discards one int, which keeps the stream
         // position in step with whatever was written for this state.
         case 84: {
            Preconditions.requireNonNull(parcel);
            parcel.readInt();
            return new AudioDryWetMix$MixFileStateEmpty();
         }
         // Failed state: a required reason enum name followed by an optional Integer from
         // readNullableInteger.
         case 85: {
            MixFailureReason reason = MixFailureReason.valueOf(ClassUtils.readStringFromParcel(parcel));
            Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
            return new AudioDryWetMix$MixFileStateFailed(reason, integer);
         }
         // Loaded state: two strings and an optional Integer. The constructor takes the Integer
         // before the second string, unlike the read order.
         case 86: {
            String s = ClassUtils.readStringFromParcel(parcel);
            String s1 = parcel.readString();
            Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
            return new AudioDryWetMix$MixFileStateLoaded(s, integer, s1);
         }
         // Processing state: a single optional Integer. Checking the parcel first matters because
         // this case has no other leading helper read.
         case 87: {
            Preconditions.requireNonNull(parcel);
            Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
            return new AudioDryWetMix$MixFileStateProcessing(integer);
         }
         // Output transform: two optional floats read through different helpers (the first flag
         // through readIntFromParcel), a boolean, and an optional mix behind its own flag.
         case 88: {
            Float f = ClassUtils.readIntFromParcel(parcel) == 0 ? null : ParcelListReader.readFloatValue(parcel);
            Float f1 = readNullableFloat(parcel);
            boolean z = ParcelBooleanReader.readBool(parcel);
            AudioDryWetMix mix = parcel.readInt() != 0
                  ? (AudioDryWetMix) AudioDryWetMix.CREATOR.createFromParcel(parcel) : null;
            return new AudioOutputTransformData(mix, f, f1, z);
         }
         // Background: two ints stored as x and y, in that order.
         case 89: {
            int i1 = ClassUtils.readIntFromParcel(parcel);
            int readInt = parcel.readInt();
            ClipBackground background = new ClipBackground();
            o = background;
            background.x = i1;
            background.y = readInt;
            break;
         }
         // Photo segment: an id, four ints, five optional nested transform and adjustment objects
         // read through their CREATORs, then filter parameters, a serialized map, a rectangle,
         // five serialized ImmutableLists, a mask, effect data, a background and a subject. Each
         // optional nested object uses a flag, and a zero flag gives null without reading any
         // nested fields.
         case 90: {
            String s = ClassUtils.readStringFromParcel(parcel);
            int readInt = parcel.readInt();
            int readInt1 = parcel.readInt();
            int readInt2 = parcel.readInt();
            int readInt3 = parcel.readInt();
            LayoutTransform transform = parcel.readInt() == 0 ? null
                  : (LayoutTransform) LayoutTransform.CREATOR.createFromParcel(parcel);
            CropTransform transform1 = parcel.readInt() == 0 ? null
                  : (CropTransform) CropTransform.CREATOR.createFromParcel(parcel);
            ColorAdjustments adjustments = parcel.readInt() == 0 ? null
                  : (ColorAdjustments) ColorAdjustments.CREATOR.createFromParcel(parcel);
            HSLColorAdjustments adjustments1 = parcel.readInt() == 0 ? null
                  : (HSLColorAdjustments) HSLColorAdjustments.CREATOR.createFromParcel(parcel);
            MediaEnhanceParams params = parcel.readInt() == 0 ? null
                  : (MediaEnhanceParams) MediaEnhanceParams.CREATOR.createFromParcel(parcel);
            float readFloat = parcel.readFloat();
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
            Integer integer1 = ModelParsingHelpers.readNullableInteger(parcel);
            boolean z = ParcelBooleanReader.readBool(parcel);
            int readInt4 = parcel.readInt();
            Integer integer2 = ModelParsingHelpers.readNullableInteger(parcel);
            Float f = parcel.readInt() == 0 ? null : ParcelListReader.readFloatValue(parcel);
            RetouchFilterParams params1 = parcel.readInt() == 0 ? null
                  : (RetouchFilterParams) RetouchFilterParams.CREATOR.createFromParcel(parcel);
            RemoveBgFilterParams params2 = parcel.readInt() == 0 ? null
                  : (RemoveBgFilterParams) RemoveBgFilterParams.CREATOR.createFromParcel(parcel);
            Integer integer3 = ModelParsingHelpers.readNullableInteger(parcel);
            float readFloat1 = parcel.readFloat();
            Integer integer4 = ModelParsingHelpers.readNullableInteger(parcel);
            // The map and the five lists below are Java-serialized values, and each cast holds
            // only if the serialized object has that Guava type; a serialized null gives null.
            ImmutableMap map = (ImmutableMap) parcel.readSerializable();
            boolean z1 = ModelHelpers.isNonZero(parcel.readInt());
            // subject is never assigned. It is the null fallback for subject1 when the subject
            // string at the end is null.
            SegmentSubject subject = null;
            boolean z2 = ModelHelpers.isNonZero(parcel.readInt());
            Integer integer5 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            Integer integer6 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            RectF rect = (RectF) StringResolver2.readParcelableObject(parcel, ClipSegment$PhotoSegment.class);
            boolean z3 = ModelHelpers.isNonZero(parcel.readInt());
            ImmutableList list = (ImmutableList) parcel.readSerializable();
            ImmutableList list1 = (ImmutableList) parcel.readSerializable();
            ImmutableList list2 = (ImmutableList) parcel.readSerializable();
            ImmutableList list3 = (ImmutableList) parcel.readSerializable();
            ImmutableList list4 = (ImmutableList) parcel.readSerializable();
            float readFloat2 = parcel.readFloat();
            Integer integer7 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            ClipsMask mask = parcel.readInt() == 0 ? null
                  : (ClipsMask) ClipsMask.CREATOR.createFromParcel(parcel);
            // b is a three-state Boolean. integer8 is null on both branches and is only used as
            // the fallback for integer9 when its flag is zero.
            Boolean b;
            Integer integer8;
            if (parcel.readInt() == 0) {
               b = null;
               integer8 = null;
            } else {
               b = ParcelBooleanReader.readBool(parcel);
               integer8 = null;
            }
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            SubjectEffectData data = parcel.readInt() == 0 ? null
                  : (SubjectEffectData) SubjectEffectData.CREATOR.createFromParcel(parcel);
            Long l = ModelParsingHelpers.readNullableLongSecond(parcel);
            Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBool(parcel));
            boolean z4 = ParcelBooleanReader.readBool(parcel);
            boolean z5 = ParcelBooleanReader.readBool(parcel);
            String s5 = parcel.readString();
            String s6 = parcel.readString();
            String s7 = parcel.readString();
            ClipBackground background = parcel.readInt() == 0 ? null
                  : (ClipBackground) ClipBackground.CREATOR.createFromParcel(parcel);
            Float f2 = readNullableFloat(parcel);
            boolean z6 = ParcelBooleanReader.readBoolAlt(parcel);
            Integer integer9 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : integer8;
            String s8 = parcel.readString();
            // The subject travels as a string. A non-null string goes through toJsonKey and is
            // parsed with SegmentConverter; a null string gives null.
            SegmentSubject subject1 = s8 != null ? (SegmentSubject) JsonFieldReader.parseWithConverter(JsonFieldReader.toJsonKey(s8), SegmentConverter.INSTANCE) : subject;
            return new ClipSegment$PhotoSegment(rect, list, list1, list2, list3, list4, map, background, mask,
                  adjustments, transform1, adjustments1, transform, params, params2, params1, data, subject1, b,
                  b1, f, f2, integer, integer1, integer2, integer3, integer4, integer5, integer6, integer7,
                  integer9, l, s, s1, s2, s3, s4, s5, s6, s7, readFloat, readFloat1, readFloat2, readInt,
                  readInt1, readInt2, readInt3, readInt4, z, z1, z2, z3, z4, z5, z6);
         }
         // Video segment: the same optional transform prefix as the photo segment, then a
         // serialized list, filters, a long, ints and floats, audio transform data, a dry/wet mix,
         // a speed curve, a background and a subject. The two segment readers are separate code,
         // so a shared field has to be changed in both.
         case 91: {
            String s = ClassUtils.readStringFromParcel(parcel);
            int readInt = parcel.readInt();
            int readInt1 = parcel.readInt();
            int readInt2 = parcel.readInt();
            LayoutTransform transform = parcel.readInt() == 0 ? null
                  : (LayoutTransform) LayoutTransform.CREATOR.createFromParcel(parcel);
            CropTransform transform1 = parcel.readInt() == 0 ? null
                  : (CropTransform) CropTransform.CREATOR.createFromParcel(parcel);
            ColorAdjustments adjustments = parcel.readInt() == 0 ? null
                  : (ColorAdjustments) ColorAdjustments.CREATOR.createFromParcel(parcel);
            HSLColorAdjustments adjustments1 = parcel.readInt() == 0 ? null
                  : (HSLColorAdjustments) HSLColorAdjustments.CREATOR.createFromParcel(parcel);
            MediaEnhanceParams params = parcel.readInt() == 0 ? null
                  : (MediaEnhanceParams) MediaEnhanceParams.CREATOR.createFromParcel(parcel);
            ImmutableList list = (ImmutableList) parcel.readSerializable();
            RetouchFilterParams params1 = parcel.readInt() == 0 ? null
                  : (RetouchFilterParams) RetouchFilterParams.CREATOR.createFromParcel(parcel);
            RemoveBgFilterParams params2 = parcel.readInt() == 0 ? null
                  : (RemoveBgFilterParams) RemoveBgFilterParams.CREATOR.createFromParcel(parcel);
            long readLong = parcel.readLong();
            int readInt3 = parcel.readInt();
            int readInt4 = parcel.readInt();
            int readInt5 = parcel.readInt();
            float readFloat = parcel.readFloat();
            float readFloat1 = parcel.readFloat();
            boolean z = ModelHelpers.isNonZero(parcel.readInt());
            boolean z1 = ParcelBooleanReader.readBoolAlt(parcel);
            float readFloat2 = parcel.readFloat();
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
            Integer integer1 = ModelParsingHelpers.readNullableInteger(parcel);
            boolean z2 = ModelHelpers.isNonZero(parcel.readInt());
            int readInt6 = parcel.readInt();
            Integer integer2 = ModelParsingHelpers.readNullableInteger(parcel);
            Float f = parcel.readInt() == 0 ? null : ParcelListReader.readFloatValue(parcel);
            Integer integer3 = ModelParsingHelpers.readNullableInteger(parcel);
            float readFloat3 = parcel.readFloat();
            Integer integer4 = ModelParsingHelpers.readNullableInteger(parcel);
            ImmutableMap map = (ImmutableMap) parcel.readSerializable();
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            AudioOutputTransformData data = parcel.readInt() == 0 ? null
                  : (AudioOutputTransformData) AudioOutputTransformData.CREATOR.createFromParcel(parcel);
            Integer integer5 = ModelParsingHelpers.readNullableInteger(parcel);
            Integer integer6 = ModelParsingHelpers.readNullableInteger(parcel);
            RectF rect = (RectF) StringResolver2.readParcelableObject(parcel, ClipSegment$VideoSegment.class);
            // data1 and b start as null and are set only when their flags are nonzero. Both flags
            // sit at different places in the stream, after s6 and after the mix respectively.
            SubjectEffectData data1 = null;
            String s5 = parcel.readString();
            Boolean b = null;
            String s6 = parcel.readString();
            SegmentSubject subject;
            // subject is null on both branches. This flag controls only whether SubjectEffectData
            // is read into data1.
            if (parcel.readInt() == 0) {
               subject = null;
            } else {
               data1 = (SubjectEffectData) SubjectEffectData.CREATOR.createFromParcel(parcel);
               subject = null;
            }
            String s7 = parcel.readString();
            String s8 = parcel.readString();
            AudioDryWetMix mix = parcel.readInt() == 0 ? null
                  : (AudioDryWetMix) AudioDryWetMix.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() != 0) {
               b = ParcelBooleanReader.readBool(parcel);
            }
            boolean z3 = ModelHelpers.isNonZero(parcel.readInt());
            boolean z4 = ModelHelpers.isNonZero(parcel.readInt());
            ImmutableList list1 = (ImmutableList) parcel.readSerializable();
            ImmutableList list2 = (ImmutableList) parcel.readSerializable();
            boolean z5 = ModelHelpers.isNonZero(parcel.readInt());
            ImmutableList list3 = (ImmutableList) parcel.readSerializable();
            ImmutableList list4 = (ImmutableList) parcel.readSerializable();
            ImmutableList list5 = (ImmutableList) parcel.readSerializable();
            ImmutableList list6 = (ImmutableList) parcel.readSerializable();
            float readFloat4 = parcel.readFloat();
            Integer integer7 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            ClipsMask mask = parcel.readInt() == 0 ? null
                  : (ClipsMask) ClipsMask.CREATOR.createFromParcel(parcel);
            String s9 = parcel.readString();
            Long l = ModelParsingHelpers.readNullableLongSecond(parcel);
            String s10 = parcel.readString();
            AutoDuckingIntervalData data2 = (AutoDuckingIntervalData) StringResolver2.readParcelableObject(parcel,
                  ClipSegment$VideoSegment.class);
            Integer integer8 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            Integer integer9 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
            ClipSpeedCurve curve = parcel.readInt() == 0 ? null
                  : (ClipSpeedCurve) ClipSpeedCurve.CREATOR.createFromParcel(parcel);
            float readFloat5 = parcel.readFloat();
            String s11 = parcel.readString();
            String s12 = parcel.readString();
            // Required four-value spelling: UNKNOWN, CAMERA, GALLERY and TUTORIAL map to VALUE_0
            // through VALUE_3, and any other value throws.
            Integer integer10;
            if (s12.equals("UNKNOWN")) {
               integer10 = Constants2.VALUE_0;
            } else if (s12.equals("CAMERA")) {
               integer10 = Constants2.VALUE_1;
            } else if (s12.equals("GALLERY")) {
               integer10 = Constants2.VALUE_2;
            } else {
               if (!s12.equals("TUTORIAL")) {
                  throw CollectionUtils4.newUnexpectedValue(s12);
               }
               integer10 = Constants2.VALUE_3;
            }
            String s13 = parcel.readString();
            // The background is optional. integer11 is null on both branches and only serves as
            // the fallback for integer12.
            ClipBackground background;
            Integer integer11;
            if (parcel.readInt() == 0) {
               background = null;
               integer11 = null;
            } else {
               background = (ClipBackground) ClipBackground.CREATOR.createFromParcel(parcel);
               integer11 = null;
            }
            String s14 = parcel.readString();
            boolean z6 = ParcelBooleanReader.readBool(parcel);
            Float f2 = readNullableFloat(parcel);
            boolean z7 = ClassUtils.readBooleanFlag(parcel);
            Integer integer12 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : integer11;
            String s15 = parcel.readString();
            SegmentSubject subject1 = s15 != null ? (SegmentSubject) JsonFieldReader.parseWithConverter(JsonFieldReader.toJsonKey(s15), SegmentConverter.INSTANCE) : subject;
            return new ClipSegment$VideoSegment(rect, list, list1, list2, list3, list4, list5, list6, map, mix,
                  data, background, curve, mask, adjustments, transform1, adjustments1, transform, params,
                  params2, params1, data1, subject1, data2, b, f, f2, integer, integer1, integer2, integer3,
                  integer4, integer5, integer6, integer7, integer8, integer9, integer10, integer12, l, s, s1,
                  s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s13, s14, readFloat, readFloat1, readFloat2,
                  readFloat3, readFloat4, readFloat5, readInt, readInt1, readInt2, readInt3, readInt4,
                  readInt5, readInt6, readLong, z, z1, z2, z3, z4, z5, z6, z7);
         }
         // Speed curve: a count, then that many key points read with their CREATOR, copied into an
         // immutable list, and checked before they are stored.
         case 92: {
            int i1 = ClassUtils.readIntFromParcel(parcel);
            ArrayList list = ImageUrlFactory.newArrayListWithCapacity(i1);
            for (int i2 = 0; i2 != i1; i2++) {
               ParcelListReader.readCreatedInto(parcel, ClipSpeedKeyPoint.CREATOR, list);
            }
            ChannelRepository points = ImmutableListFactory.copyToImmutableList(list);
            Preconditions.requireNonNull(points);
            ClipSpeedCurve curve = new ClipSpeedCurve();
            o = curve;
            curve.points = points;
            break;
         }
         // Key point: a long time followed by a float value.
         case 93: {
            Preconditions.requireNonNull(parcel);
            long readLong = parcel.readLong();
            float readFloat = parcel.readFloat();
            ClipSpeedKeyPoint point = new ClipSpeedKeyPoint();
            o = point;
            point.timeMs = readLong;
            point.value = readFloat;
            break;
         }
         // Crop keyframe: an int index and four floats for left, top, right and bottom. The
         // instance is created with 0 and every field is then overwritten from the reads.
         case 94: {
            int i1 = ClassUtils.readIntFromParcel(parcel);
            float readFloat = parcel.readFloat();
            float readFloat1 = parcel.readFloat();
            float readFloat2 = parcel.readFloat();
            float readFloat3 = parcel.readFloat();
            ClipsCropKeyframe keyframe = new ClipsCropKeyframe(0);
            o = keyframe;
            keyframe.index = i1;
            keyframe.left = readFloat;
            keyframe.top = readFloat1;
            keyframe.right = readFloat2;
            keyframe.bottom = readFloat3;
            break;
         }
         // Mask: a string, four floats, a flag, one optional float read inline, three through
         // readNullableFloat, and an optional Integer behind a flag.
         case 95: {
            Preconditions.requireNonNull(parcel);
            Parcelable.Creator creator = ClipsMask.CREATOR;
            String s = parcel.readString();
            float readFloat = parcel.readFloat();
            float readFloat1 = parcel.readFloat();
            float readFloat2 = parcel.readFloat();
            float readFloat3 = parcel.readFloat();
            boolean z = ParcelBooleanReader.readBool(parcel);
            Float f = parcel.readInt() == 0 ? null : ParcelListReader.readFloatValue(parcel);
            Float f1 = readNullableFloat(parcel);
            Float f2 = readNullableFloat(parcel);
            Float f3 = readNullableFloat(parcel);
            Integer integer = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
            return new ClipsMask(f, f1, f2, f3, integer, s, readFloat, readFloat1, readFloat2, readFloat3, z);
         }
         // Mask keyframe: an index, an interpolation parsed from its name by
         // KeyframeInterpolation, and a required mask read through ClipsMask's CREATOR with no
         // flag in front.
         case 96: {
            int i1 = ClassUtils.readIntFromParcel(parcel);
            Integer integer = KeyframeInterpolation.parseInterpolation(parcel.readString());
            ClipsMask mask = (ClipsMask) ClipsMask.CREATOR.createFromParcel(parcel);
            return new ClipsMaskKeyframe(mask, integer, i1);
         }
         // Opacity keyframe: an index, an opacity float, an interpolation name, and an optional
         // Integer.
         case 97: {
            int i1 = ClassUtils.readIntFromParcel(parcel);
            float readFloat = parcel.readFloat();
            Integer integer = KeyframeInterpolation.parseInterpolation(parcel.readString());
            Integer integer1 = ModelParsingHelpers.readNullableInteger(parcel);
            return new ClipsOpacityKeyframe(integer, integer1, readFloat, i1);
         }
         // Transform keyframe: an index, four floats and an interpolation name. The constructor
         // takes the interpolation first.
         case 98: {
            int i1 = ClassUtils.readIntFromParcel(parcel);
            float readFloat = parcel.readFloat();
            float readFloat1 = parcel.readFloat();
            float readFloat2 = parcel.readFloat();
            float readFloat3 = parcel.readFloat();
            Integer integer = KeyframeInterpolation.parseInterpolation(parcel.readString());
            return new ClipsTransformKeyframe(integer, readFloat, readFloat1, readFloat2, readFloat3, i1);
         }
         // Catch-all for kind 99 and for any value outside 0 to 98: twenty-five floats, five float
         // lists each preceded by its count, then two strings each followed by a float.
         default: {
            Preconditions.requireNonNull(parcel);
            float readFloat = parcel.readFloat();
            float readFloat1 = parcel.readFloat();
            float readFloat2 = parcel.readFloat();
            float readFloat3 = parcel.readFloat();
            float readFloat4 = parcel.readFloat();
            float readFloat5 = parcel.readFloat();
            float readFloat6 = parcel.readFloat();
            float readFloat7 = parcel.readFloat();
            float readFloat8 = parcel.readFloat();
            float readFloat9 = parcel.readFloat();
            float readFloat10 = parcel.readFloat();
            float readFloat11 = parcel.readFloat();
            float readFloat12 = parcel.readFloat();
            float readFloat13 = parcel.readFloat();
            float readFloat14 = parcel.readFloat();
            float readFloat15 = parcel.readFloat();
            float readFloat16 = parcel.readFloat();
            float readFloat17 = parcel.readFloat();
            float readFloat18 = parcel.readFloat();
            float readFloat19 = parcel.readFloat();
            float readFloat20 = parcel.readFloat();
            float readFloat21 = parcel.readFloat();
            float readFloat22 = parcel.readFloat();
            float readFloat23 = parcel.readFloat();
            float readFloat24 = parcel.readFloat();
            int readInt = parcel.readInt();
            ArrayList list = ImageUrlFactory.newArrayListWithCapacity(readInt);
            for (int i1 = 0; i1 != readInt; i1++) {
               // addFloat boxes each float into the list. The five lists keep the order of the
               // stream and accept any count the writer stored, including zero.
               ComposeRenderHelpers.addFloat(list, parcel.readFloat());
            }
            int readInt1 = parcel.readInt();
            ArrayList list1 = ImageUrlFactory.newArrayListWithCapacity(readInt1);
            for (int i1 = 0; i1 != readInt1; i1++) {
               ComposeRenderHelpers.addFloat(list1, parcel.readFloat());
            }
            int readInt2 = parcel.readInt();
            ArrayList list2 = ImageUrlFactory.newArrayListWithCapacity(readInt2);
            for (int i1 = 0; i1 != readInt2; i1++) {
               ComposeRenderHelpers.addFloat(list2, parcel.readFloat());
            }
            int readInt3 = parcel.readInt();
            ArrayList list3 = ImageUrlFactory.newArrayListWithCapacity(readInt3);
            for (int i1 = 0; i1 != readInt3; i1++) {
               ComposeRenderHelpers.addFloat(list3, parcel.readFloat());
            }
            int readInt4 = parcel.readInt();
            ArrayList list4 = ImageUrlFactory.newArrayListWithCapacity(readInt4);
            for (int i1 = 0; i1 != readInt4; i1++) {
               ComposeRenderHelpers.addFloat(list4, parcel.readFloat());
            }
            String s = parcel.readString();
            float readFloat25 = parcel.readFloat();
            String s1 = parcel.readString();
            float readFloat26 = parcel.readFloat();
            return new ColorAdjustments(s, s1, list, list1, list2, list3, list4, readFloat, readFloat1,
                  readFloat2, readFloat3, readFloat4, readFloat5, readFloat6, readFloat7, readFloat8,
                  readFloat9, readFloat10, readFloat11, readFloat12, readFloat13, readFloat14, readFloat15,
                  readFloat16, readFloat17, readFloat18, readFloat19, readFloat20, readFloat21, readFloat22,
                  readFloat23, readFloat24, readFloat25, readFloat26);
         }
      }
      // Only break-style cases reach this point. The volatile write comes after all their field
      // stores into o and before o is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return o;
   }

   /**
    * Reads the type chosen by kind: 0 to 48 here, everything else through readExtended. Everything
    * is inside a try that catches Throwable and hands it to sneakyThrow, which throws the same
    * object again. Case 33's reflective lookup can then throw its checked exceptions without a
    * throws clause, and exceptions from other cases reach the caller unchanged.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      try {
         int i = kind;
         Object o;
         switch (i) {
            // Team: a name, an optional status enum, four more strings and three longs. The
            // constructor takes the status first.
            case 0: {
               String s = ClassUtils.readStringFromParcel(parcel);
               TeamStatus status = parcel.readInt() == 0 ? null : TeamStatus.valueOf(parcel.readString());
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               long readLong = parcel.readLong();
               long readLong1 = parcel.readLong();
               long readLong2 = parcel.readLong();
               return new Team(status, s, s1, s2, s3, s4, readLong, readLong1, readLong2);
            }
            // Name edit result: an id, a name, an emoji photo from readParcelableObject, and a
            // boolean. Only the name is checked, after all four reads.
            case 1: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               LocalEmojiPhoto photo = (LocalEmojiPhoto) StringResolver2.readParcelableObject(parcel, EditNameResult.class);
               boolean z = ParcelBooleanReader.readBool(parcel);
               Preconditions.requireNonNullValue(s1);
               EditNameResult result = new EditNameResult();
               o = result;
               result.id = s;
               result.name = s1;
               result.photo = photo;
               result.isSet = z;
               break;
            }
            // Citation link: four strings and a required spelling mapped in order to VALUE_0
            // through VALUE_11. Only three spellings are written inline; the others come from
            // StringConstants2 by index, so part of the accepted set depends on that table. The
            // first matching comparison decides the value.
            case 2: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               Integer integer;
               if (s4.equals(StringConstants2.getStringByIndex(271))) {
                  integer = Constants2.VALUE_0;
               } else if (s4.equals(StringConstants2.getStringByIndex(280))) {
                  integer = Constants2.VALUE_1;
               } else if (s4.equals("THREADS_POST")) {
                  integer = Constants2.VALUE_2;
               } else if (s4.equals("THIRD_PARTY")) {
                  integer = Constants2.VALUE_3;
               } else if (s4.equals(StringConstants2.getStringByIndex(266))) {
                  integer = Constants2.VALUE_4;
               } else if (s4.equals(StringConstants2.getStringByIndex(304))) {
                  integer = Constants2.VALUE_5;
               } else if (s4.equals(StringConstants2.getStringByIndex(303))) {
                  integer = Constants2.VALUE_6;
               } else if (s4.equals(StringConstants2.getStringByIndex(305))) {
                  integer = Constants2.VALUE_7;
               } else if (s4.equals(StringConstants2.getStringByIndex(306))) {
                  integer = Constants2.VALUE_8;
               } else if (s4.equals(StringConstants2.getStringByIndex(277))) {
                  integer = Constants2.VALUE_9;
               } else if (s4.equals(StringConstants2.getStringByIndex(307))) {
                  integer = Constants2.VALUE_10;
               } else {
                  if (!s4.equals("IMAGE_GEN")) {
                     throw CollectionUtils4.newUnexpectedValue(s4);
                  }
                  integer = Constants2.VALUE_11;
               }
               return new BcnCitationLinkItem(s, s1, s2, integer, s3);
            }
            // Emoji picker result: a required emoji item read through its CREATOR with no flag,
            // then an optional local photo behind a flag.
            case 3: {
               Preconditions.requireNonNull(parcel);
               EmojiGridItem$EmojiItem item = (EmojiGridItem$EmojiItem) EmojiGridItem$EmojiItem.CREATOR.createFromParcel(parcel);
               LocalEmojiPhoto photo = parcel.readInt() == 0 ? null
                     : (LocalEmojiPhoto) LocalEmojiPhoto.CREATOR.createFromParcel(parcel);
               return new CustomEmojiPickerResult(item, photo);
            }
            // Emoji item: a string and a list whose items are each read through
            // readParcelableInstance with the EmojiItem class. The list is copied into an
            // immutable list before construction.
            case 4: {
               String s = ClassUtils.readStringFromParcel(parcel);
               int readInt = parcel.readInt();
               AbstractCollection collection = ImageUrlFactory.newArrayListWithCapacity(readInt);
               for (int i1 = 0; i1 != readInt; i1++) {
                  collection.add(ViewUtils.readParcelableInstance(parcel, EmojiGridItem$EmojiItem.class));
               }
               ChannelRepository items = ImmutableListFactory.copyToImmutableList(collection);
               return new EmojiGridItem$EmojiItem(s, items);
            }
            // Local emoji photo: three strings and two ints, passed in read order.
            case 5: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               int readInt = parcel.readInt();
               int readInt1 = parcel.readInt();
               return new LocalEmojiPhoto(s, s1, s2, readInt, readInt1);
            }
            // Live chat creation result: strings, an int and four string lists in between them.
            // createStringArrayList returns null for a list written as null, and that null reaches
            // the constructor.
            case 6: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               int readInt = parcel.readInt();
               ArrayList<String> list = parcel.createStringArrayList();
               String s4 = parcel.readString();
               ArrayList<String> list1 = parcel.createStringArrayList();
               String s5 = parcel.readString();
               String s6 = parcel.readString();
               String s7 = parcel.readString();
               String s8 = parcel.readString();
               ArrayList<String> list2 = parcel.createStringArrayList();
               ArrayList<String> list3 = parcel.createStringArrayList();
               String s9 = parcel.readString();
               return new CreateLiveChatResult(s, s1, s2, s3, s4, s5, s6, s7, s8, s9, list, list1, list2,
                     list3, readInt);
            }
            // Community: three strings, two optional Integers read through different helpers, and
            // a boolean. The first flag is read inline and handed to readIntegerIfFlag.
            case 7: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
               Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
               boolean z = ParcelBooleanReader.readBool(parcel);
               return new LiveChatCreationCommunity(integer, integer1, s, s1, s2, z);
            }
            // Community icon: a string, a boolean and another string.
            case 8: {
               String s = ClassUtils.readStringFromParcel(parcel);
               boolean z = ParcelBooleanReader.readBool(parcel);
               String s1 = parcel.readString();
               return new LiveChatCommunityIcon(s, z, s1);
            }
            // Predicted feed: an id, four strings, and a URL obtained from readCheckedString,
            // which receives the id.
            case 9: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               String s5 = ParcelListReader.readCheckedString(parcel, s);
               PodcastOnboardingNavigationPredictedRssFeed feed = new PodcastOnboardingNavigationPredictedRssFeed();
               o = feed;
               feed.id = s;
               feed.title = s1;
               feed.subtitle = s2;
               feed.footer = s3;
               feed.detail = s4;
               feed.url = s5;
               break;
            }
            // Onboarding state: a confirmation from readParcelableObject, a boolean, and an
            // optional predicted feed. Only the confirmation is checked, after the feed has been
            // read.
            case 10: {
               Preconditions.requireNonNull(parcel);
               PodcastOnboardingRssConfirmation confirmation = (PodcastOnboardingRssConfirmation) StringResolver2.readParcelableObject(parcel,
                     PodcastOnboardingNavigationRssState.class);
               boolean z = ParcelBooleanReader.readBool(parcel);
               PodcastOnboardingNavigationPredictedRssFeed feed = parcel.readInt() == 0 ? null
                     : (PodcastOnboardingNavigationPredictedRssFeed) PodcastOnboardingNavigationPredictedRssFeed.CREATOR.createFromParcel(parcel);
               Preconditions.requireNonNull(confirmation);
               PodcastOnboardingNavigationRssState state = new PodcastOnboardingNavigationRssState();
               o = state;
               state.confirmation = confirmation;
               state.isEnabled = z;
               state.feed = feed;
               break;
            }
            // Section title: an image URL from readImageUrl, a string and a boolean.
            case 11: {
               Preconditions.requireNonNull(parcel);
               ImageUrl url = ParcelListReader.readImageUrl(parcel, PermalinkTitle$SectionTitle.class);
               String s = parcel.readString();
               boolean z = ParcelBooleanReader.readBool(parcel);
               return new PermalinkTitle$SectionTitle(url, s, z);
            }
            // Lyrics: a count, then that many phrases read with their CREATOR and copied into an
            // immutable list. A count of zero gives an empty list.
            case 12: {
               int i1 = ClassUtils.readIntFromParcel(parcel);
               ArrayList list = ImageUrlFactory.newArrayListWithCapacity(i1);
               for (int i2 = 0; i2 != i1; i2++) {
                  ParcelListReader.readCreatedInto(parcel, AudioTranscriptPhrase.CREATOR, list);
               }
               ChannelRepository phrases = ImmutableListFactory.copyToImmutableList(list);
               return new AudioTranscriptLyrics(phrases);
            }
            // Phrase: two longs come before the strings in the stream, but the constructor takes
            // them last. The word offsets follow as a counted list.
            case 13: {
               Preconditions.requireNonNull(parcel);
               long readLong = parcel.readLong();
               long readLong1 = parcel.readLong();
               String s = parcel.readString();
               String s1 = parcel.readString();
               int readInt = parcel.readInt();
               ArrayList list = ImageUrlFactory.newArrayListWithCapacity(readInt);
               for (int i1 = 0; i1 != readInt; i1++) {
                  ParcelListReader.readCreatedInto(parcel, AudioTranscriptWordOffset.CREATOR, list);
               }
               ChannelRepository offsets = ImmutableListFactory.copyToImmutableList(list);
               return new AudioTranscriptPhrase(s, s1, offsets, readLong, readLong1);
            }
            // Word offset: two ints, two longs and a boolean, all required.
            case 14: {
               int i1 = ClassUtils.readIntFromParcel(parcel);
               int readInt = parcel.readInt();
               long readLong = parcel.readLong();
               long readLong1 = parcel.readLong();
               boolean z = ParcelBooleanReader.readBool(parcel);
               return new AudioTranscriptWordOffset(i1, readInt, readLong, readLong1, z);
            }
            // Episode index input: two strings and a string list copied into an immutable list.
            case 15: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               ChannelRepository items = ImmutableListFactory.copyToImmutableList(parcel.createStringArrayList());
               return new PodcastEpisodeIndexNavigationInput(s, s1, items);
            }
            // Episode preview: three strings, an image URL, three optional Integers, two strings
            // and an optional show preview at the end.
            case 16: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               ImageUrl url = (ImageUrl) StringResolver2.readParcelableObject(parcel, PodcastEpisodePreviewModel.class);
               Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
               Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
               Integer integer2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               PodcastShowPreviewModel model = parcel.readInt() != 0
                     ? (PodcastShowPreviewModel) PodcastShowPreviewModel.CREATOR.createFromParcel(parcel)
                     : null;
               return new PodcastEpisodePreviewModel(model, url, integer, integer1, integer2, s, s1, s2, s3,
                     s4);
            }
            // Link result: a string followed by two optional previews, each behind its own flag.
            case 17: {
               String s = ClassUtils.readStringFromParcel(parcel);
               PodcastEpisodePreviewModel model = parcel.readInt() == 0 ? null
                     : (PodcastEpisodePreviewModel) PodcastEpisodePreviewModel.CREATOR.createFromParcel(parcel);
               PodcastShowPreviewModel model1 = parcel.readInt() != 0
                     ? (PodcastShowPreviewModel) PodcastShowPreviewModel.CREATOR.createFromParcel(parcel)
                     : null;
               return new PodcastLinkResult(model, model1, s);
            }
            // Confirmed state: a single string.
            case 18: {
               String s = ClassUtils.readStringFromParcel(parcel);
               return new PodcastOnboardingRssConfirmation$Confirmed(s);
            }
            // Show preview: a string, an image URL, four optional Integers, a second image URL
            // from readImageUrl, a fifth optional Integer, and four strings.
            case 19: {
               String s = ClassUtils.readStringFromParcel(parcel);
               ImageUrl url = (ImageUrl) StringResolver2.readParcelableObject(parcel, PodcastShowPreviewModel.class);
               Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
               Integer integer1 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
               Integer integer2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
               Integer integer3 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
               ImageUrl url1 = ParcelListReader.readImageUrl(parcel, PodcastShowPreviewModel.class);
               Integer integer4 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               return new PodcastShowPreviewModel(url, url1, integer, integer1, integer2, integer3, integer4,
                     s, s1, s2, s3, s4);
            }
            // Transcript preview: required lyrics read through their CREATOR, four strings, and a
            // two-value spelling. DEFAULT maps to VALUE_0, and a spelling taken from StringTable
            // at index 1818 maps to VALUE_1. An optional Long and two strings follow.
            case 20: {
               Preconditions.requireNonNull(parcel);
               AudioTranscriptLyrics lyrics = (AudioTranscriptLyrics) AudioTranscriptLyrics.CREATOR.createFromParcel(parcel);
               String s = parcel.readString();
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               Integer integer;
               if (s3.equals("DEFAULT")) {
                  integer = Constants2.VALUE_0;
               } else {
                  if (!s3.equals(StringTable.getStringByIndex(1818))) {
                     throw CollectionUtils4.newUnexpectedValue(s3);
                  }
                  integer = Constants2.VALUE_1;
               }
               Long l = ModelParsingHelpers.readNullableLongAlt(parcel);
               String s4 = parcel.readString();
               String s5 = parcel.readString();
               return new PodcastTranscriptPreviewModel(lyrics, integer, l, s, s1, s2, s4, s5);
            }
            // The first read doubles as the episode's presence flag. Both previews are optional,
            // and the result is created with 0 and then has both fields set.
            case 21: {
               PodcastEpisodePreviewModel model = ClassUtils.readIntFromParcel(parcel) == 0 ? null
                     : (PodcastEpisodePreviewModel) PodcastEpisodePreviewModel.CREATOR.createFromParcel(parcel);
               PodcastShowPreviewModel model1 = parcel.readInt() != 0
                     ? (PodcastShowPreviewModel) PodcastShowPreviewModel.CREATOR.createFromParcel(parcel)
                     : null;
               PodcastWizardCustomLinkResult result = new PodcastWizardCustomLinkResult(0);
               o = result;
               result.episode = model;
               result.show = model1;
               break;
            }
            // Wizard result: a string, three optional previews, a contributor read through
            // readParcelableInstance with no flag, two more optional previews, three strings, an
            // optional float, a string list and a boolean.
            case 22: {
               String s = ClassUtils.readStringFromParcel(parcel);
               PodcastEpisodePreviewModel model = parcel.readInt() == 0 ? null
                     : (PodcastEpisodePreviewModel) PodcastEpisodePreviewModel.CREATOR.createFromParcel(parcel);
               PodcastShowPreviewModel model1 = parcel.readInt() == 0 ? null
                     : (PodcastShowPreviewModel) PodcastShowPreviewModel.CREATOR.createFromParcel(parcel);
               PodcastTranscriptPreviewModel model2 = parcel.readInt() == 0 ? null
                     : (PodcastTranscriptPreviewModel) PodcastTranscriptPreviewModel.CREATOR.createFromParcel(parcel);
               ContributorItem contributor = (ContributorItem) ViewUtils.readParcelableInstance(parcel, PodcastWizardResult.class);
               PodcastEpisodePreviewModel model3 = parcel.readInt() == 0 ? null
                     : (PodcastEpisodePreviewModel) PodcastEpisodePreviewModel.CREATOR.createFromParcel(parcel);
               PodcastShowPreviewModel model4 = parcel.readInt() == 0 ? null
                     : (PodcastShowPreviewModel) PodcastShowPreviewModel.CREATOR.createFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               Float f = parcel.readInt() != 0 ? ParcelListReader.readFloatValue(parcel) : null;
               ChannelRepository items = ImmutableListFactory.copyToImmutableList(parcel.createStringArrayList());
               boolean z = ParcelBooleanReader.readBool(parcel);
               return new PodcastWizardResult(model, model3, contributor, model1, model4, model2, f, s, s1, s2, s3,
                     items, z);
            }
            // Transcription token: a string, two ints and a boolean. The constructor takes the
            // ints first.
            case 23: {
               String s = ClassUtils.readStringFromParcel(parcel);
               int readInt = parcel.readInt();
               int readInt1 = parcel.readInt();
               boolean z = ParcelBooleanReader.readBool(parcel);
               return new TranscriptionToken(readInt, readInt1, s, z);
            }
            // City badge card: an id and a card from readParcelableObject. Both are checked only
            // after both have been read.
            case 24: {
               String s = ClassUtils.readStringFromParcel(parcel);
               CityBadgeCard card = (CityBadgeCard) StringResolver2.readParcelableObject(parcel, ProfileCard$CityBadge.class);
               Preconditions.requireNonNull(s);
               Preconditions.requireNonNullValue(card);
               ProfileCard$CityBadge badge = new ProfileCard$CityBadge();
               o = badge;
               badge.id = s;
               badge.card = card;
               break;
            }
            // Champion card: seven strings. The first three are validated together and the sixth
            // separately; the fourth, fifth and seventh are not checked here.
            case 25: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               String s5 = parcel.readString();
               String s6 = parcel.readString();
               CollectionUtils4.validateTriple(s, s1, s2);
               Preconditions.requireNonNullStringAlt(s5);
               ProfileCard$CommunityChampion champion = new ProfileCard$CommunityChampion();
               o = champion;
               champion.id = s;
               champion.name = s1;
               champion.subtitle = s2;
               champion.footer = s3;
               champion.detail = s4;
               champion.title = s5;
               champion.extra = s6;
               break;
            }
            // Founding member card: the same seven-string layout as the champion card, but the
            // fifth string is also checked, so the two card types accept different sets of nulls.
            case 26: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               String s5 = parcel.readString();
               String s6 = parcel.readString();
               CollectionUtils4.validateTriple(s, s1, s2);
               Preconditions.requireNonNullString(s4);
               Preconditions.requireNonNullStringAlt(s5);
               ProfileCard$CommunityFoundingMember member = new ProfileCard$CommunityFoundingMember();
               o = member;
               member.id = s;
               member.name = s1;
               member.subtitle = s2;
               member.footer = s3;
               member.detail = s4;
               member.title = s5;
               member.extra = s6;
               break;
            }
            // Prompt card: an id and a template attachment from readParcelableObject, both checked
            // after reading.
            case 27: {
               String s = ClassUtils.readStringFromParcel(parcel);
               CommunityTemplateCardAttachment attachment = (CommunityTemplateCardAttachment) StringResolver2.readParcelableObject(parcel,
                     ProfileCard$CommunityPrompt.class);
               Preconditions.requireNonNull(s);
               Preconditions.requireNonNullValue(attachment);
               ProfileCard$CommunityPrompt prompt = new ProfileCard$CommunityPrompt();
               o = prompt;
               prompt.id = s;
               prompt.attachment = attachment;
               break;
            }
            // Golden ticket card: an id and a share card model, both checked after reading.
            case 28: {
               String s = ClassUtils.readStringFromParcel(parcel);
               GoldenTicketShareCardModel model = (GoldenTicketShareCardModel) StringResolver2.readParcelableObject(parcel,
                     ProfileCard$GoldenTicket.class);
               Preconditions.requireNonNull(s);
               Preconditions.requireNonNullValue(model);
               ProfileCard$GoldenTicket ticket = new ProfileCard$GoldenTicket();
               o = ticket;
               ticket.id = s;
               ticket.model = model;
               break;
            }
            // Sport team card: an id and a share card model, both checked after reading.
            case 29: {
               String s = ClassUtils.readStringFromParcel(parcel);
               SportTeamShareCardModel model = (SportTeamShareCardModel) StringResolver2.readParcelableObject(parcel,
                     ProfileCard$SportTeam.class);
               Preconditions.requireNonNull(s);
               Preconditions.requireNonNullValue(model);
               ProfileCard$SportTeam team = new ProfileCard$SportTeam();
               o = team;
               team.id = s;
               team.model = model;
               break;
            }
            // Stitched card: an id and a result, both checked after reading.
            case 30: {
               String s = ClassUtils.readStringFromParcel(parcel);
               StitchedResult result = (StitchedResult) StringResolver2.readParcelableObject(parcel, ProfileCard$Stitched.class);
               Preconditions.requireNonNull(s);
               Preconditions.requireNonNullValue(result);
               ProfileCard$Stitched stitched = new ProfileCard$Stitched();
               o = stitched;
               stitched.id = s;
               stitched.result = result;
               break;
            }
            // View count card: an id and a share card model, both checked after reading.
            case 31: {
               String s = ClassUtils.readStringFromParcel(parcel);
               PublicViewCountShareCardModel model = (PublicViewCountShareCardModel) StringResolver2.readParcelableObject(parcel,
                     ProfileCard$ViewCount.class);
               Preconditions.requireNonNull(s);
               Preconditions.requireNonNullValue(model);
               ProfileCard$ViewCount count = new ProfileCard$ViewCount();
               o = count;
               count.id = s;
               count.model = model;
               break;
            }
            // Golden ticket share model: three strings, a boolean, an optional Integer and another
            // boolean. The id and name are checked.
            case 32: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               boolean z = ModelParsingHelpers.readBoolean(parcel);
               Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
               boolean z1 = ParcelBooleanReader.readBool(parcel);
               Preconditions.requireNonNull(s);
               Preconditions.requireNonNullValue(s1);
               GoldenTicketShareCardModel model = new GoldenTicketShareCardModel();
               o = model;
               model.id = s;
               model.name = s1;
               model.subtitle = s2;
               model.isPrivate = z;
               model.count = integer;
               model.isFavorite = z1;
               break;
            }
            // Metric share card: a required metric type name, a long, two strings, a boolean, and
            // a typed list of chart points read with a creator found by reflection, followed by a
            // last string.
            case 33: {
               InsightsMetricType metricType = InsightsMetricType.valueOf(ClassUtils.readStringFromParcel(parcel));
               long readLong = parcel.readLong();
               String s = parcel.readString();
               String s1 = parcel.readString();
               boolean z = ParcelBooleanReader.readBool(parcel);
               // The CREATOR field is looked up reflectively on every call. getDeclaredField
               // throws NoSuchFieldException if the field is missing, get(null) needs the field to
               // be static, and both checked exceptions reach the caller through sneakyThrow.
               Object creatorField = InsightsMetricShareChartPoint.class.getDeclaredField("CREATOR").get(null);
               if (creatorField instanceof Parcelable.Creator) {
                  Parcelable.Creator creator = (Parcelable.Creator) creatorField;
                  if (creator != null) {
                     ArrayList list = parcel.createTypedArrayList(creator);
                     SubListableList points;
                     // A list that createTypedArrayList returns as null, or a copy that comes back
                     // null, falls back to Alignment7.EMPTY. s2 is read only after the list,
                     // whichever branch is taken.
                     if (list == null || (points = ImmutableListFactory.copyToImmutableListOrNull(list)) == null) {
                        points = Alignment7.EMPTY;
                     }
                     String s2 = parcel.readString();
                     return new InsightsMetricShareCardModel(metricType, s, s1, s2, points, readLong, z);
                  }
               }
               // Reached only when CREATOR is not a Parcelable.Creator, which includes a null
               // field value, because instanceof is false for null.
               throw TypeMismatch.newTypeMismatchException(InsightsMetricShareChartPoint.class, StringLookup4.lookupString(6));
            }
            // Chart point: a long time and an optional Long value.
            case 34: {
               Preconditions.requireNonNull(parcel);
               long readLong = parcel.readLong();
               Long l = ModelParsingHelpers.readNullableLongAlt(parcel);
               InsightsMetricShareChartPoint point = new InsightsMetricShareChartPoint();
               o = point;
               point.timeMs = readLong;
               point.value = l;
               break;
            }
            // View count share model: four strings, a boolean and two strings.
            case 35: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               boolean z = ParcelBooleanReader.readBool(parcel);
               String s4 = parcel.readString();
               String s5 = parcel.readString();
               return new PublicViewCountShareCardModel(s, s1, s2, s3, s4, s5, z);
            }
            // Sport team share model: eleven strings followed by a required sport enum name. The
            // constructor takes the sport first.
            case 36: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               String s5 = parcel.readString();
               String s6 = parcel.readString();
               String s7 = parcel.readString();
               String s8 = parcel.readString();
               String s9 = parcel.readString();
               String s10 = parcel.readString();
               TeamSport sport = TeamSport.valueOf(parcel.readString());
               return new SportTeamShareCardModel(sport, s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10);
            }
            // Disclosure fragment: two strings.
            case 37: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               return new DisclosureFragment(s, s1);
            }
            // Engagement row: a required kind name, two ints and a string.
            case 38: {
               EngagementKind engagementKind = EngagementKind.valueOf(ClassUtils.readStringFromParcel(parcel));
               int readInt = parcel.readInt();
               int readInt1 = parcel.readInt();
               String s = parcel.readString();
               return new StitchedEngagementRow(engagementKind, s, readInt, readInt1);
            }
            // Mode labels: eight strings, passed in read order.
            case 39: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               String s5 = parcel.readString();
               String s6 = parcel.readString();
               String s7 = parcel.readString();
               return new StitchedModeLabels(s, s1, s2, s3, s4, s5, s6, s7);
            }
            // Peak hour: the optional Integer is read before the string, which is the reverse of
            // the constructor's order.
            case 40: {
               Preconditions.requireNonNull(parcel);
               Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
               String s = parcel.readString();
               return new StitchedPeakHour(s, integer);
            }
            // Stitched result: nine strings, an optional share data record behind a flag, and a
            // boolean.
            case 41: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               String s5 = parcel.readString();
               String s6 = parcel.readString();
               String s7 = parcel.readString();
               String s8 = parcel.readString();
               StitchedShareData data = parcel.readInt() == 0 ? null
                     : (StitchedShareData) StitchedShareData.CREATOR.createFromParcel(parcel);
               boolean z = ParcelBooleanReader.readBool(parcel);
               return new StitchedResult(data, s, s1, s2, s3, s4, s5, s6, s7, s8, z);
            }
            // Share community: a string, two optional Integers read through different helpers, and
            // two strings.
            case 42: {
               String s = ClassUtils.readStringFromParcel(parcel);
               Integer integer = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
               Integer integer1 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               return new StitchedShareCommunity(integer, integer1, s, s1, s2);
            }
            // Share data: two strings, ten optional Integers, three counted lists of nested
            // records, a counted list of doubles, two more optional Integers, strings, an int, an
            // optional list of enum names, a required share target, and two optional nested
            // records.
            case 43: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               Integer integer = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               Integer integer1 = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               Integer integer2 = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               Integer integer3 = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               Integer integer4 = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               Integer integer5 = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               Integer integer6 = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               Integer integer7 = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               Integer integer8 = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               Integer integer9 = ModelParsingHelpers.readNullableIntegerSecond(parcel);
               int readInt = parcel.readInt();
               ArrayList list = ImageUrlFactory.newArrayListWithCapacity(readInt);
               for (int i1 = 0; i1 != readInt; i1++) {
                  ParcelListReader.readCreatedInto(parcel, StitchedEngagementRow.CREATOR, list);
               }
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               String s4 = parcel.readString();
               int readInt1 = parcel.readInt();
               ArrayList list1 = ImageUrlFactory.newArrayListWithCapacity(readInt1);
               for (int i1 = 0; i1 != readInt1; i1++) {
                  ParcelListReader.readCreatedInto(parcel, StitchedShareCommunity.CREATOR, list1);
               }
               int readInt2 = parcel.readInt();
               ArrayList list2 = ImageUrlFactory.newArrayListWithCapacity(readInt2);
               for (int i1 = 0; i1 != readInt2; i1++) {
                  ParcelListReader.readCreatedInto(parcel, StitchedShareTopic.CREATOR, list2);
               }
               String s5 = parcel.readString();
               String s6 = parcel.readString();
               int readInt3 = parcel.readInt();
               ArrayList list3 = ImageUrlFactory.newArrayListWithCapacity(readInt3);
               for (int i1 = 0; i1 != readInt3; i1++) {
                  ComposeUtils.addDouble(list3, parcel.readDouble());
               }
               Integer integer10 = ModelParsingHelpers.readNullableInteger(parcel);
               Integer integer11 = ModelParsingHelpers.readNullableInteger(parcel);
               String s7 = parcel.readString();
               String s8 = parcel.readString();
               String s9 = parcel.readString();
               int readInt4 = parcel.readInt();
               ArrayList list4;
               // The media list is optional. A zero flag gives null rather than an empty list, and
               // every name that is present goes through valueOf, which throws on an unknown
               // value.
               if (parcel.readInt() == 0) {
                  list4 = null;
               } else {
                  int readInt5 = parcel.readInt();
                  list4 = ImageUrlFactory.newArrayListWithCapacity(readInt5);
                  for (int i1 = 0; i1 != readInt5; i1++) {
                     list4.add(MediaEntry2.valueOf(parcel.readString()));
                  }
               }
               ShareTarget3 shareTarget = ShareTarget3.valueOf(parcel.readString());
               StitchedModeLabels labels = parcel.readInt() == 0 ? null
                     : (StitchedModeLabels) StitchedModeLabels.CREATOR.createFromParcel(parcel);
               StitchedPeakHour hour = parcel.readInt() == 0 ? null
                     : (StitchedPeakHour) StitchedPeakHour.CREATOR.createFromParcel(parcel);
               return new StitchedShareData(labels, hour, shareTarget, integer, integer1, integer2, integer3, integer4,
                     integer5, integer6, integer7, integer8, integer9, integer10, integer11, s, s1, s2, s3,
                     s4, s5, s6, s7, s8, s9, list, list1, list2, list3, list4, readInt4);
            }
            // Share topic: a string and an optional Integer.
            case 44: {
               String s = ClassUtils.readStringFromParcel(parcel);
               Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
               return new StitchedShareTopic(s, integer);
            }
            // Activity badge: two strings, an optional Integer, a boolean, two strings, a string
            // list and a final string.
            case 45: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               Integer integer = ModelParsingHelpers.readNullableInteger(parcel);
               boolean z = ParcelBooleanReader.readBool(parcel);
               String s2 = parcel.readString();
               String s3 = parcel.readString();
               ArrayList<String> list = parcel.createStringArrayList();
               String s4 = parcel.readString();
               return new CommunityActivityBadgeInfo(integer, s, s1, s2, s3, s4, list, z);
            }
            // Composer entrypoint and search result models are plain strings passed in read order.
            case 46: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               String s2 = parcel.readString();
               return new ComposerAttachmentEntrypoint(s, s1, s2);
            }
            case 47: {
               String s = ClassUtils.readStringFromParcel(parcel);
               String s1 = parcel.readString();
               return new TopicTagSearchResultModel(s, s1);
            }
            // Gallery picker result: a string and a counted list whose items are read with
            // readParcelableInto using GalleryPickerResult's class.
            case 48: {
               String s = ClassUtils.readStringFromParcel(parcel);
               int readInt = parcel.readInt();
               ArrayList list = ImageUrlFactory.newArrayListWithCapacity(readInt);
               for (int i1 = 0; i1 != readInt; i1++) {
                  ParcelListReader.readParcelableInto(parcel, GalleryPickerResult.class, list);
               }
               return new GalleryPickerResult(s, list);
            }
            // Any kind other than 0 to 48 is handled by readExtended, which returns its own result
            // and does its own volatile write, so this path skips the tail below.
            default:
               return readExtended(parcel, i);
         }
         // Only break-style cases reach this point. The volatile write comes after their field
         // stores and before o leaves the method.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return o;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns an array of length i typed to the class that createFromParcel builds for the same
    * kind, with the same ColorAdjustments default. When a kind is added, this switch and the
    * reading switches have to be updated together.
    */
   @Override
   public final Object[] newArray(int i) {
      switch (kind) {
         case 0:
            return new Team[i];
         case 1:
            return new EditNameResult[i];
         case 2:
            return new BcnCitationLinkItem[i];
         case 3:
            return new CustomEmojiPickerResult[i];
         case 4:
            return new EmojiGridItem$EmojiItem[i];
         case 5:
            return new LocalEmojiPhoto[i];
         case 6:
            return new CreateLiveChatResult[i];
         case 7:
            return new LiveChatCreationCommunity[i];
         case 8:
            return new LiveChatCommunityIcon[i];
         case 9:
            return new PodcastOnboardingNavigationPredictedRssFeed[i];
         case 10:
            return new PodcastOnboardingNavigationRssState[i];
         case 11:
            return new PermalinkTitle$SectionTitle[i];
         case 12:
            return new AudioTranscriptLyrics[i];
         case 13:
            return new AudioTranscriptPhrase[i];
         case 14:
            return new AudioTranscriptWordOffset[i];
         case 15:
            return new PodcastEpisodeIndexNavigationInput[i];
         case 16:
            return new PodcastEpisodePreviewModel[i];
         case 17:
            return new PodcastLinkResult[i];
         case 18:
            return new PodcastOnboardingRssConfirmation$Confirmed[i];
         case 19:
            return new PodcastShowPreviewModel[i];
         case 20:
            return new PodcastTranscriptPreviewModel[i];
         case 21:
            return new PodcastWizardCustomLinkResult[i];
         case 22:
            return new PodcastWizardResult[i];
         case 23:
            return new TranscriptionToken[i];
         case 24:
            return new ProfileCard$CityBadge[i];
         case 25:
            return new ProfileCard$CommunityChampion[i];
         case 26:
            return new ProfileCard$CommunityFoundingMember[i];
         case 27:
            return new ProfileCard$CommunityPrompt[i];
         case 28:
            return new ProfileCard$GoldenTicket[i];
         case 29:
            return new ProfileCard$SportTeam[i];
         case 30:
            return new ProfileCard$Stitched[i];
         case 31:
            return new ProfileCard$ViewCount[i];
         case 32:
            return new GoldenTicketShareCardModel[i];
         case 33:
            return new InsightsMetricShareCardModel[i];
         case 34:
            return new InsightsMetricShareChartPoint[i];
         case 35:
            return new PublicViewCountShareCardModel[i];
         case 36:
            return new SportTeamShareCardModel[i];
         case 37:
            return new DisclosureFragment[i];
         case 38:
            return new StitchedEngagementRow[i];
         case 39:
            return new StitchedModeLabels[i];
         case 40:
            return new StitchedPeakHour[i];
         case 41:
            return new StitchedResult[i];
         case 42:
            return new StitchedShareCommunity[i];
         case 43:
            return new StitchedShareData[i];
         case 44:
            return new StitchedShareTopic[i];
         case 45:
            return new CommunityActivityBadgeInfo[i];
         case 46:
            return new ComposerAttachmentEntrypoint[i];
         case 47:
            return new TopicTagSearchResultModel[i];
         case 48:
            return new GalleryPickerResult[i];
         case 49:
            return new SerializableTextStyleData[i];
         case 50:
            return new SerializableTextStyleDataWithTimestamp[i];
         case 51:
            return new StickyNoteAttachedObjectInfo[i];
         case 52:
            return new AdsEligibilityErrorDataItem[i];
         case 53:
            return new BugReport[i];
         case 54:
            return new UploadFailureInfo[i];
         case 55:
            return new BusinessConversionFlowStatus[i];
         case 56:
            return new SpecialRequirementCategory[i];
         case 57:
            return new CameraEffectFacadeIntf$State[i];
         case 58:
            return new BlendInvitationDetails[i];
         case 59:
            return new BlendContext[i];
         case 60:
            return new ClipsInteractionReplySheetContent[i];
         case 61:
            return new ClipsPremiumReactionsReplyPurchase[i];
         case 62:
            return new ClipsViewerConfig[i];
         case 63:
            return new ClipsViewerDirectData[i];
         case 64:
            return new ClipsViewerSearchLoggingContext[i];
         case 65:
            return new ClipsWatchAndBrowseData[i];
         case 66:
            return new DirectSearchViewerContext[i];
         case 67:
            return new ClipsReplyBarData[i];
         case 68:
            return new ClipsSpotlightData[i];
         case 69:
            return new ClipsSpotlightModel[i];
         case 70:
            return new ClipsTogetherData[i];
         case 71:
            return new AudioPageMetadata[i];
         case 72:
            return new ClipsFanClubMetadata[i];
         case 73:
            return new PlaylistContext[i];
         case 74:
            return new ClipsTemplateModel[i];
         case 75:
            return new AudienceListViewModel[i];
         case 76:
            return new CommonHorizonDeeplink[i];
         case 77:
            return new HorizonGameId[i];
         case 78:
            return new HorizonSessionId[i];
         case 79:
            return new HorizonSessionLinkingId[i];
         case 80:
            return new HorizonWorldId[i];
         case 81:
            return new Hwsh[i];
         case 82:
            return new IgFoAImageTransportRequestFactory$FetchUriImageUrl[i];
         case 83:
            return new AudioDryWetMix[i];
         case 84:
            return new AudioDryWetMix$MixFileStateEmpty[i];
         case 85:
            return new AudioDryWetMix$MixFileStateFailed[i];
         case 86:
            return new AudioDryWetMix$MixFileStateLoaded[i];
         case 87:
            return new AudioDryWetMix$MixFileStateProcessing[i];
         case 88:
            return new AudioOutputTransformData[i];
         case 89:
            return new ClipBackground[i];
         case 90:
            return new ClipSegment$PhotoSegment[i];
         case 91:
            return new ClipSegment$VideoSegment[i];
         case 92:
            return new ClipSpeedCurve[i];
         case 93:
            return new ClipSpeedKeyPoint[i];
         case 94:
            return new ClipsCropKeyframe[i];
         case 95:
            return new ClipsMask[i];
         case 96:
            return new ClipsMaskKeyframe[i];
         case 97:
            return new ClipsOpacityKeyframe[i];
         case 98:
            return new ClipsTransformKeyframe[i];
         default:
            return new ColorAdjustments[i];
      }
   }

   // Rethrows any throwable unchecked so reflective lookups need no throws clause
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it cannot fail, and the original throwable is
      // thrown exactly as it is. The RuntimeException return type lets callers write throw
      // sneakyThrow(...) so that the calling path visibly ends there.
      throw (T) thrown;
   }
}
