/*
 * Rebuilds schema model objects from an Android Parcel, choosing one concrete model per integer
 * type code so that a single Parcelable.Creator class serves one hundred branches: codes 0 to 98
 * plus a default. The code fixed at construction selects a branch in createFromParcel. That branch
 * takes values off the parcel strictly in the order they were written, then passes them to the
 * model's constructor or assigns them to its fields. newArray switches on the same code to
 * allocate an array of the matching element type. Optional values read inline here follow one
 * convention: an int presence marker, where zero means null and nothing more is read, followed by
 * the value. Nested objects, lists and many nullable numbers go through shared helpers in the same
 * package, and the only state is the immutable type code.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.DirectMediaFallbackUrlIntf;
import com.dalnera.api.schemas.EmptySerpKeywordRecommendationsImpl;
import com.dalnera.api.schemas.ImportedAudio;
import com.dalnera.api.schemas.IngestedFediverseUserResultImpl;
import com.dalnera.api.schemas.LinkWithText;
import com.dalnera.api.schemas.MusicUserNotesInfoIntf;
import com.dalnera.api.schemas.NonIngestedFediverseUserResultImpl;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.PageInfo;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.api.schemas.TIFUDestination;
import com.dalnera.api.schemas.TISUFeatureFlagsMap;
import com.dalnera.api.schemas.TextAppTextFragmentStylingInfo;
import com.dalnera.api.schemas.TextPostAppUserFediverseInfoImpl;
import com.dalnera.api.schemas.TextShadowLayerImpl;
import com.dalnera.api.schemas.TextWithEntitiesBlockDict;
import com.dalnera.api.schemas.TextWithEntitiesDict;
import com.dalnera.api.schemas.TextWithEntitiesDictIntf;
import com.dalnera.api.schemas.TextWithEntitiesIntf;
import com.dalnera.api.schemas.TextWithStylingInfo;
import com.dalnera.api.schemas.ThCommunityPromptCardSubpromptImpl;
import com.dalnera.api.schemas.ThCommunityPromptCardTemplateDictImpl;
import com.dalnera.api.schemas.ThemeBackgroundAsset;
import com.dalnera.api.schemas.ThemeIconAssetImpl;
import com.dalnera.api.schemas.ThemeVideoBackground;
import com.dalnera.api.schemas.ThreadHeaderContextAlgoTweakInfoImpl;
import com.dalnera.api.schemas.ThreadHeaderContextCustomFeedPinnedInfoImpl;
import com.dalnera.api.schemas.ThreadHeaderContextFollowInfoImpl;
import com.dalnera.api.schemas.ThreadHeaderContextValuableReplyInfoImpl;
import com.dalnera.api.schemas.ThreadsAdsCaptionLimitInfoDictImpl;
import com.dalnera.api.schemas.ThreadsInFeedUnitClientDictImpl;
import com.dalnera.api.schemas.ThreadsInReelsFeatureFlagsMap;
import com.dalnera.api.schemas.ThreadsInReelsFeatureFlagsMapImpl;
import com.dalnera.api.schemas.ThreadsInReelsUnitInfoDictImpl;
import com.dalnera.api.schemas.ThreadsInStoriesUnitAcquisitionNetegoInStoryImpl;
import com.dalnera.api.schemas.ThreadsInStoriesUnitRetentionNetegoInStoryImpl;
import com.dalnera.api.schemas.TimeBasedInsertionGapHpRulesClientDictImpl;
import com.dalnera.api.schemas.TopSerpOtherResultsImpl;
import com.dalnera.api.schemas.TrackData;
import com.dalnera.api.schemas.TrackMetadata;
import com.dalnera.api.schemas.TrackMetadataImpl;
import com.dalnera.api.schemas.TrackOrOriginalSoundSchema;
import com.dalnera.api.schemas.TrackSchemaImpl;
import com.dalnera.api.schemas.TranslationsCreationSettingsImpl;
import com.dalnera.api.schemas.TrendHeaderCFImpl;
import com.dalnera.api.schemas.TrustedDeviceImpl;
import com.dalnera.api.schemas.TvShowKnowledgeGraphItemImpl;
import com.dalnera.api.schemas.TwoFacTrustedDeviceNonceImpl;
import com.dalnera.api.schemas.TwoFacTrustedDeviceNonceListImpl;
import com.dalnera.api.schemas.UKTeenOSAConnectionInfoImpl;
import com.dalnera.api.schemas.UntaggableReason;
import com.dalnera.api.schemas.UserBannerInlineOtherProfileDict;
import com.dalnera.api.schemas.UserBannerInlineOtherProfileDictImpl;
import com.dalnera.api.schemas.UserEngagementBasedInsertionSetting;
import com.dalnera.api.schemas.UserEngagementSignal;
import com.dalnera.api.schemas.UserInviteContentResponseImpl;
import com.dalnera.api.schemas.UserManualLanguageOverrideImpl;
import com.dalnera.api.schemas.UserMetaVerifiedBenefitsInfoDictImpl;
import com.dalnera.api.schemas.UserRelatedAccountsInfoDictImpl;
import com.dalnera.api.schemas.UserSearchFediverseResultsImpl;
import com.dalnera.api.schemas.VIFUSocialContextFacepileUserImpl;
import com.dalnera.api.schemas.VideoCandidateImpl;
import com.dalnera.api.schemas.VisualSearchSuggestedProductContainer;
import com.dalnera.api.schemas.WarningResponseImpl;
import com.dalnera.api.schemas.WearablesAppAttribution;
import com.dalnera.api.schemas.WearablesAppAttributionIntf;
import com.dalnera.api.schemas.WearablesAttributionInfoImpl;
import com.dalnera.api.schemas.WearablesCreatorToolInfoImpl;
import com.dalnera.api.schemas.WearablesStoryTraySignalMetadataImpl;
import com.dalnera.api.schemas.WhatsAppAttributionInfoImpl;
import com.dalnera.api.schemas.WhatsAppChannelShareToIgStoryStickerDict;
import com.dalnera.api.schemas.WhatsAppChannelShareToIgStoryStickerDictImpl;
import com.dalnera.api.schemas.WhatsAppChannelShareToIgStoryStickerTappableObjectImpl;
import com.dalnera.api.schemas.WorldLocationPagesInfo;
import com.dalnera.api.schemas.WorldLocationPagesInfoImpl;
import com.dalnera.api.schemas.XDTAdLegibilityDetailsImpl;
import com.dalnera.api.schemas.XDTBrowserChoiceContextDictImpl;
import com.dalnera.api.schemas.XDTClipsMetaAIContentDeepDivePromptDataImpl;
import com.dalnera.api.schemas.XDTFloatingsContextItemForLoggingResponseImpl;
import com.dalnera.api.schemas.XDTGlimmerInfoAuthorImpl;
import com.dalnera.api.schemas.XDTGlimmerPerTrackAudioAttributionImpl;
import com.dalnera.api.schemas.XDTIABBookmarkDataExtensionDictImpl;
import com.dalnera.api.schemas.XDTIABBookmarkPillDataDictImpl;
import com.dalnera.api.schemas.XDTIABBookmarkPillDataExtensionDictImpl;
import com.dalnera.api.schemas.XDTIGAIAgentSafetyDataImpl;
import com.dalnera.api.schemas.XDTIGIdesEnforcementResponseImpl;
import com.dalnera.api.schemas.XDTIGLiveBroadcastProductTagImpl;
import com.dalnera.api.schemas.XDTIGUpcomingEventMetadataDictImpl;
import com.dalnera.api.schemas.XDTLiveBroadcastLinkDictImpl;
import com.dalnera.api.schemas.XDTMetaAICommentCitationImpl;
import com.dalnera.api.schemas.XDTMetaAIInStoriesUnitNetegoInStoryImpl;
import com.dalnera.api.schemas.XDTMetaAIMediaSuggestedPromptInfo;
import com.dalnera.api.schemas.XDTMetaAIMediaSuggestedPromptInfoImpl;
import com.dalnera.api.schemas.XDTMetaAIResponseCommentMetadataImpl;
import com.dalnera.api.schemas.XDTMetaAIStoryMediaItemImpl;
import com.dalnera.api.schemas.XDTMetaAIStoryUnitInfoDict;
import com.dalnera.api.schemas.XDTMetaAIStoryUnitInfoDictImpl;
import com.dalnera.api.schemas.XDTSuggestedBusinessNebulaDataImpl;
import com.dalnera.api.schemas.XDTTextAppActiveAMAImpl;
import com.dalnera.api.schemas.XDTTextAppActiveLiveChatHostingImpl;
import com.dalnera.api.schemas.XDTTextAppAlgoTweaksImpl;
import com.dalnera.api.schemas.XDTTextAppAttachmentTombstoneInfoImpl;
import com.dalnera.api.schemas.XDTTextAppAuthorContextPillImpl;
import com.dalnera.api.schemas.XDTTextAppAuthorContextSublineImpl;
import com.dalnera.api.schemas.XDTTextAppAuthorPostNotifSettingsImpl;
import com.dalnera.api.schemas.XDTTextAppCommunitiesInFeedUnitDictImpl;
import com.dalnera.api.schemas.XDTTextAppCommunitiesToJoinInFeedUnitDictImpl;
import com.dalnera.api.schemas.XDTTextAppCommunityFlairConnectionEdgeImpl;
import com.dalnera.api.schemas.XDTTextAppCommunityFlairConnectionImpl;
import com.dalnera.api.schemas.XDTTextAppCommunityFlairDict;
import com.dalnera.api.schemas.XDTTextAppCommunityFlairDictImpl;
import com.dalnera.api.schemas.XDTTextAppCommunityIntroCardsUnitDictImpl;
import com.dalnera.api.schemas.XDTTextAppCommunityPreviewCardDictImpl;
import com.dalnera.api.schemas.XDTTextAppDiscoveryTopicsUnitDictImpl;
import com.dalnera.api.schemas.XDTTextAppGroupInviteLinkInfoImpl;
import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfoImpl;
import com.dalnera.api.schemas.XDTTextAppLiveChatsInFeedUnitDictImpl;
import com.dalnera.api.schemas.XDTTextAppPostTombstoneInfoImpl;
import com.dalnera.api.schemas.XDTTextAppSystemStatusMessageCTA;
import com.dalnera.api.schemas.XDTTextAppSystemStatusMessageCTAImpl;
import com.dalnera.api.schemas.XDTTextAppSystemStatusMessageImpl;
import com.dalnera.api.schemas.XDTThreadsTopReplyImpl;
import com.dalnera.api.schemas.XDTUnviewableAuthorInfoImpl;
import com.dalnera.api.schemas.XDTUserActivationMetadataImpl;
import com.dalnera.api.schemas.XIGBaselInsightsBreakdownItemV1Impl;
import com.dalnera.api.schemas.XIGBaselInsightsDisplayValueV1Impl;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.user.model.TextAppTagDict;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator interface, so both methods return Object or Object[] and
 * callers cast the result. The type code is the only thing that tells one instance from another. A
 * code outside 0 to 98 is not rejected; it falls through to the default branch of both switches,
 * so a wrong code produces an XIGBaselInsightsDisplayValueV1Impl read from bytes meant for another
 * model rather than an immediate error.
 */
public final class SchemaParcelCreator3 implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both switches, so createFromParcel and newArray must
     * stay in step for every code. For code 22, for example, one builds a TrackMetadataImpl and
     * the other allocates TrackMetadataImpl[]. Adding or renumbering a model means editing the
     * matching case in both methods together.
     */
    public final int type;

    /**
     * Stores the code without checking its range. Negative values and values above 98 are accepted
     * and select the default branches, which build or allocate XIGBaselInsightsDisplayValueV1Impl.
     */
    public SchemaParcelCreator3(int i) {
        this.type = i;
    }

    /**
     * Static factory that behaves exactly like the constructor. Each call allocates a new instance
     * and nothing is cached, so two creators made with the same code are separate objects with
     * identical behaviour.
     */
    public static SchemaParcelCreator3 create(int i) {
        return new SchemaParcelCreator3(i);
    }

    /**
     * Each branch must consume exactly the values its model was written with, no more and no
     * fewer. One read too many or too few shifts every later read in the same parcel, including
     * reads made by an enclosing object's creator. A change to a model's written layout therefore
     * needs the matching change here, at the same position. Every branch ends in a return, so no
     * case falls through into the next.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // The first int comes from ParcelReadUtils.readIntValue and is handed straight to
                // readIntegerIfFlag as its flag argument. Java evaluates arguments before the
                // call, so that int is taken from the parcel before the helper reads anything. The
                // next two Integers come from readNullableIntegerAlt, whose marker handling is
                // defined inside that helper rather than here.
                Integer readIntegerIfFlag = ModelParsingHelpers.readIntegerIfFlag(parcel, ParcelReadUtils.readIntValue(parcel));
                Integer readNullableIntegerAlt = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer readNullableIntegerAlt2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                // The fourth Integer uses the inline presence convention. Marker 0 leaves num null
                // and the value is skipped, so this field costs one int. Marker 1 is followed by
                // the value, read through ViewUtils3.readIntegerFromParcel, so the field costs two
                // reads.
                Integer num = null;
                if (parcel.readInt() != 0) {
                    num = ViewUtils3.readIntegerFromParcel(parcel);
                }
                return new TextPostAppUserFediverseInfoImpl(readIntegerIfFlag, readNullableIntegerAlt, readNullableIntegerAlt2, num);
            case 1:
                // The Integer read first here is passed last to the TextShadowLayerImpl
                // constructor, after the three Doubles. Read order and argument order are
                // independent, and only the read order has to match the parcel. Moving this read
                // below the Doubles to match the constructor would give every value the wrong
                // bytes.
                Integer readIntegerIfFlag2 = ModelParsingHelpers.readIntegerIfFlag(parcel, ParcelReadUtils.readIntValue(parcel));
                Double readNullableDoubleAlt = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double readNullableDoubleAlt2 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double d = null;
                if (parcel.readInt() != 0) {
                    // The third Double uses the inline marker with
                    // SerializationHelpers.readDoubleValue. The two before it go through
                    // readNullableDoubleAlt, which handles its own marker, so the three Doubles
                    // are not read the same way.
                    d = SerializationHelpers.readDoubleValue(parcel);
                }
                return new TextShadowLayerImpl(readNullableDoubleAlt, readNullableDoubleAlt2, d, readIntegerIfFlag2);
            case 2:
                // Reads a string, a nullable Integer and a nested text-with-entities object, then
                // fills a TextWithEntitiesBlockDict that is built with the value of
                // CoreStrings.get(990). The fields are set after construction rather than through
                // the constructor, so the order of the assignment statements has no effect on the
                // parcel.
                String readStringValue = ParcelReadUtils.readStringValue(parcel);
                Integer readNullableInteger = ModelParsingHelpers.readNullableInteger(parcel);
                // readTypedObject gets the enclosing model's class along with the parcel, and its
                // result is cast to the field's declared type. Every readTypedObject call in this
                // method passes the class of the model being built. If the helper returned an
                // object of another type, the cast would throw ClassCastException.
                TextWithEntitiesDictIntf textWithEntitiesDictIntf = (TextWithEntitiesDictIntf) StringResolver2.readTypedObject(parcel, TextWithEntitiesBlockDict.class);
                TextWithEntitiesBlockDict textWithEntitiesBlockDict = new TextWithEntitiesBlockDict(CoreStrings.get(990));
                textWithEntitiesBlockDict.A02 = readStringValue;
                textWithEntitiesBlockDict.A01 = readNullableInteger;
                textWithEntitiesBlockDict.A00 = textWithEntitiesDictIntf;
                return textWithEntitiesBlockDict;
            case 3:
                // readIntValue is declared here, but Java gives all cases of one switch block a
                // single scope. Later cases therefore reuse this variable as their list count and
                // assign it before every read, so it carries nothing between calls or between
                // cases. In this case it first holds the first list's presence marker and is then
                // overwritten with that list's element count.
                int readIntValue = ParcelReadUtils.readIntValue(parcel);
                ArrayList textList = null;
                if (readIntValue != 0) {
                    readIntValue = parcel.readInt();
                    // An optional list is written as a presence int, then, if that is non-zero, a
                    // count, then that many elements. With marker 1 and count 2, two
                    // TextWithEntitiesDict elements are read. With marker 0 the list stays null
                    // and no count is read at all. An empty list is written differently, as marker
                    // 1 and count 0, and becomes a non-null list with no elements.
                    textList = ImageUrlFactory.newArrayList(readIntValue);
                    int i = 0;
                    // The loop tests with != rather than <, and each readParcelableInto call is
                    // handed the list being filled. For a count of 2 the body runs for i equal to
                    // 0 and 1, then stops when i reaches 2.
                    while (i != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, TextWithEntitiesDict.class, textList);
                        i++;
                    }
                }
                ArrayList textList2 = null;
                // The second and third lists use the same marker, count and elements layout as the
                // first, but read their marker with parcel.readInt directly. Only the first marker
                // of this branch goes through ParcelReadUtils.readIntValue.
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    textList2 = ImageUrlFactory.newArrayList(readIntValue);
                    int i2 = 0;
                    while (i2 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, TextWithEntitiesDict.class, textList2);
                        i2++;
                    }
                }
                ArrayList textList3 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    textList3 = ImageUrlFactory.newArrayList(readIntValue);
                    int i3 = 0;
                    while (i3 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, TextWithEntitiesDict.class, textList3);
                        i3++;
                    }
                }
                // A plain readString needs no marker, because Parcel returns null for a string
                // written as null. The Long that follows does carry an inline marker, read before
                // ParcelReadUtils.readLongValue is called.
                String readString = parcel.readString();
                Long l = null;
                if (parcel.readInt() != 0) {
                    l = ParcelReadUtils.readLongValue(parcel);
                }
                // The three lists go into A02, A03 and A04 in the order they were read, and the
                // string and Long go into A01 and A00. The constructor itself receives only the
                // value of CoreStrings.get(991) and no parcel data.
                TextWithEntitiesDict textWithEntitiesDict = new TextWithEntitiesDict(CoreStrings.get(991));
                textWithEntitiesDict.A02 = textList;
                textWithEntitiesDict.A03 = textList2;
                textWithEntitiesDict.A04 = textList3;
                textWithEntitiesDict.A01 = readString;
                textWithEntitiesDict.A00 = l;
                return textWithEntitiesDict;
            case 4:
                // The styling info is read last but passed first. The constructor takes the
                // styling, then the Integer, then the string, which is the reverse of the order
                // the values come off the parcel.
                String readStringValue2 = ParcelReadUtils.readStringValue(parcel);
                Integer readNullableInteger3 = ModelParsingHelpers.readNullableInteger(parcel);
                TextAppTextFragmentStylingInfo textAppTextFragmentStylingInfo = (TextAppTextFragmentStylingInfo) StringResolver2.readTypedObject(parcel, TextWithStylingInfo.class);
                return new TextWithStylingInfo(textAppTextFragmentStylingInfo, readNullableInteger3, readStringValue2);
            case 5:
                // readCheckedString receives the string just read as well as the parcel. Its
                // result goes through NullChecks.requireNonNullValue before the subprompt is
                // built, so this second string is treated as mandatory, while the first is stored
                // as read.
                String readStringValue3 = ParcelReadUtils.readStringValue(parcel);
                String readCheckedString = SerializationHelpers.readCheckedString(parcel, readStringValue3);
                NullChecks.requireNonNullValue(readCheckedString);
                ThCommunityPromptCardSubpromptImpl thCommunityPromptCardSubpromptImpl = new ThCommunityPromptCardSubpromptImpl("XDTThCommunityPromptCardSubprompt");
                thCommunityPromptCardSubpromptImpl.A00 = readStringValue3;
                thCommunityPromptCardSubpromptImpl.A01 = readCheckedString;
                return thCommunityPromptCardSubpromptImpl;
            case 6:
                // Uses the same checked-string helper as case 5, but here the result is stored
                // without a null check. It is also read later: after the optional template list
                // and a plain string, so the list's marker and count sit between the first string
                // and the checked one.
                String readStringValue4 = ParcelReadUtils.readStringValue(parcel);
                ArrayList arrayList3 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList3 = ImageUrlFactory.newArrayList(readIntValue);
                    int i4 = 0;
                    while (i4 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, ThCommunityPromptCardTemplateDictImpl.class, arrayList3);
                        i4++;
                    }
                }
                String readString2 = parcel.readString();
                String readCheckedString2 = SerializationHelpers.readCheckedString(parcel, readStringValue4);
                // The template is constructed with the value of SchemaStrings.get(258), and then
                // each value read above is assigned to its own field.
                ThCommunityPromptCardTemplateDictImpl thCommunityPromptCardTemplateDictImpl = new ThCommunityPromptCardTemplateDictImpl(SchemaStrings.get(258));
                thCommunityPromptCardTemplateDictImpl.A00 = readStringValue4;
                thCommunityPromptCardTemplateDictImpl.A03 = arrayList3;
                thCommunityPromptCardTemplateDictImpl.A01 = readString2;
                thCommunityPromptCardTemplateDictImpl.A02 = readCheckedString2;
                return thCommunityPromptCardTemplateDictImpl;
            case 7:
                ArrayList arrayList4 = null;
                // The list comes first in the parcel but is the last constructor argument. Its
                // marker is read through ParcelReadUtils.readIntValue, the same role
                // parcel.readInt plays for most later lists.
                if (ParcelReadUtils.readIntValue(parcel) != 0) {
                    readIntValue = parcel.readInt();
                    arrayList4 = ImageUrlFactory.newArrayList(readIntValue);
                    int i5 = 0;
                    while (i5 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, ThemeBackgroundAsset.class, arrayList4);
                        i5++;
                    }
                }
                // Java evaluates arguments left to right, so the nested ThemeVideoBackground is
                // read before the four strings, and the strings are read in argument order.
                // Swapping two of the inline readString arguments would swap the values the two
                // fields receive.
                return new ThemeBackgroundAsset((ThemeVideoBackground) StringResolver2.readTypedObject(parcel, ThemeBackgroundAsset.class), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), arrayList4);
            case 8:
                // A required string comes first, then the optional list, then three strings. The
                // three strings are read inline in the constructor call, which runs only after the
                // list loop has finished, so they come from the bytes after the last list element.
                String readStringValue5 = ParcelReadUtils.readStringValue(parcel);
                ArrayList arrayList5 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList5 = ImageUrlFactory.newArrayList(readIntValue);
                    int i6 = 0;
                    while (i6 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, ThemeIconAssetImpl.class, arrayList5);
                        i6++;
                    }
                }
                return new ThemeIconAssetImpl(readStringValue5, parcel.readString(), parcel.readString(), parcel.readString(), arrayList5);
            case 9:
                String readStringValue6 = ParcelReadUtils.readStringValue(parcel);
                ArrayList arrayList6 = null;
                // The image info, then three ints and a double, are read with no presence markers,
                // so they are always present and the numbers are primitives. Only the trailing
                // list is optional. The constructor takes the image, string, list, double and then
                // the three ints, so the ints must keep their read order when passed.
                ImageInfo imageInfo = (ImageInfo) StringResolver2.readTypedObject(parcel, ThemeVideoBackground.class);
                int readIntValue2 = parcel.readInt();
                int readIntValue3 = parcel.readInt();
                int readIntValue4 = parcel.readInt();
                double readDouble = parcel.readDouble();
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList6 = ImageUrlFactory.newArrayList(readIntValue);
                    int i7 = 0;
                    while (i7 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, ThemeVideoBackground.class, arrayList6);
                        i7++;
                    }
                }
                ThemeVideoBackground themeVideoBackground = new ThemeVideoBackground(imageInfo, readStringValue6, arrayList6, readDouble, readIntValue2, readIntValue3, readIntValue4);
                return themeVideoBackground;
            case 10:
                // A single required-style string is the whole layout, read through
                // ParcelReadUtils.readStringValue.
                return new ThreadHeaderContextAlgoTweakInfoImpl(ParcelReadUtils.readStringValue(parcel));
            case 11:
                // The first string goes through ParcelReadUtils.readStringValue and the second
                // through parcel.readString. Both are read in argument order, left to right.
                return new ThreadHeaderContextCustomFeedPinnedInfoImpl(ParcelReadUtils.readStringValue(parcel), parcel.readString());
            case 12:
                // Several branches start with NullChecks.requireNonNull on the parcel and others
                // begin reading straight away. The call is given only the parcel, and its return
                // value is not used.
                NullChecks.requireNonNull(parcel);
                // FollowStatusReader.read decodes the only value of this model. Case 45 uses the
                // same reader in the middle of its layout, so both models share whatever format
                // that reader consumes.
                return new ThreadHeaderContextFollowInfoImpl(FollowStatusReader.read(parcel));
            case 13:
                NullChecks.requireNonNull(parcel);
                // The flag is a primitive boolean with no presence marker, so it is always in the
                // parcel and A00 is never null.
                boolean readBoolValue = ParcelBooleanReader.readBoolValue(parcel);
                ThreadHeaderContextValuableReplyInfoImpl threadHeaderContextValuableReplyInfoImpl = new ThreadHeaderContextValuableReplyInfoImpl(CoreStrings.get(996));
                threadHeaderContextValuableReplyInfoImpl.A00 = readBoolValue;
                return threadHeaderContextValuableReplyInfoImpl;
            case 14:
                CaptionLimitType captionLimitType = null;
                // The caption limit is stored by enum constant name after a presence marker.
                // Enum.valueOf throws IllegalArgumentException for any name that no
                // CaptionLimitType constant has, so the stored string must match a constant
                // exactly, including case. Marker 0 leaves A00 null and reads no string.
                if (ParcelReadUtils.readIntValue(parcel) != 0) {
                    captionLimitType = CaptionLimitType.valueOf(parcel.readString());
                }
                ThreadsAdsCaptionLimitInfoDictImpl threadsAdsCaptionLimitInfoDictImpl = new ThreadsAdsCaptionLimitInfoDictImpl(SchemaStrings.get(259));
                threadsAdsCaptionLimitInfoDictImpl.A00 = captionLimitType;
                return threadsAdsCaptionLimitInfoDictImpl;
            case 15:
                NullChecks.requireNonNull(parcel);
                // Every value is read into a local before any field is assigned. The assignment
                // block below can be reordered freely, but the reads cannot. The two references
                // use ViewUtils.readNestedObject while the nested dicts use
                // StringResolver2.readTypedObject; the choice of reader is part of the layout and
                // must match how each object was written.
                ClientContentRef feedContentRef = (ClientContentRef) ViewUtils.readNestedObject(parcel, ThreadsInFeedUnitClientDictImpl.class);
                String feedString = parcel.readString();
                TIFUDestination feedDestination = (TIFUDestination) StringResolver2.readTypedObject(parcel, ThreadsInFeedUnitClientDictImpl.class);
                ArrayList feedList = null;
                if (parcel.readInt() != 0) {
                    // With a count of 3, the index returned by the helper goes 1, 2, 3, and the
                    // loop stops when it equals the count. The loop has no body of its own, so all
                    // reading happens in the update expression.
                    readIntValue = parcel.readInt();
                    feedList = ImageUrlFactory.newArrayList(readIntValue);
                    // each helper call adds one element to the list and returns the next index
                    for (int i31 = 0; i31 != readIntValue; i31 = SerializationHelpers.readItemInto(parcel, feedList, i31)) {
                    }
                }
                ProfileRef feedProfileRef = (ProfileRef) ViewUtils.readNestedObject(parcel, ThreadsInFeedUnitClientDictImpl.class);
                // StringTrimmer is rebuilt with valueOf from a stored name when the marker is
                // non-zero, and marker 0 leaves A00 null. The inline ternary reads the marker and
                // then the name in one expression.
                StringTrimmer stringTrimmer = parcel.readInt() == 0 ? null : StringTrimmer.valueOf(parcel.readString());
                Integer feedInteger = ModelParsingHelpers.readNullableInteger(parcel);
                TIFUDestination feedDestination2 = (TIFUDestination) StringResolver2.readTypedObject(parcel, ThreadsInFeedUnitClientDictImpl.class);
                String feedString2 = parcel.readString();
                // The gap rules dict is read by readTypedObject between a plain string and the
                // second list. It is the only PushupClientGapRulesClientDict in this branch and is
                // stored in A04.
                PushupClientGapRulesClientDict pushupClientGapRulesClientDict = (PushupClientGapRulesClientDict) StringResolver2.readTypedObject(parcel, ThreadsInFeedUnitClientDictImpl.class);
                ArrayList feedList2 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    feedList2 = ImageUrlFactory.newArrayList(readIntValue);
                    // The second and third lists use readItemIntoAlt, not the readItemInto of the
                    // first list. Each helper decides how one element is read, so the helper
                    // chosen for a list must follow how that list's elements were written.
                    for (int i32 = 0; i32 != readIntValue; i32 = SerializationHelpers.readItemIntoAlt(parcel, feedList2, i32)) {
                    }
                }
                String feedString3 = parcel.readString();
                ArrayList feedList3 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    feedList3 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i33 = 0; i33 != readIntValue; i33 = SerializationHelpers.readItemIntoAlt(parcel, feedList3, i33)) {
                    }
                }
                // createStringArrayList needs no separate marker, because Parcel writes a length
                // of -1 for a null list and this call then returns null. An empty written list
                // comes back as an empty, non-null list.
                ArrayList<String> feedStringList = parcel.createStringArrayList();
                String feedString4 = parcel.readString();
                // An optional Boolean is a presence int followed by a value read by
                // ParcelBooleanReader.readBoolValue. That gives three states: null, true and
                // false. Marker 0 costs one int and reads nothing more.
                Boolean feedBool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                String feedString5 = parcel.readString();
                String feedString6 = parcel.readString();
                // FeedSortOrder, SharingPolicy and FeedEntryKind each use the marker-then-name
                // rule, with Enum.valueOf turning the name into a constant. SharingPolicy is read
                // the same way in cases 17, 18 and 19.
                FeedSortOrder feedSortOrder = parcel.readInt() == 0 ? null : FeedSortOrder.valueOf(parcel.readString());
                SharingPolicy sharingPolicy = parcel.readInt() == 0 ? null : SharingPolicy.valueOf(parcel.readString());
                String feedString7 = parcel.readString();
                String feedString8 = parcel.readString();
                FeedEntryKind feedEntryKind = parcel.readInt() == 0 ? null : FeedEntryKind.valueOf(parcel.readString());
                Integer feedInteger2 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                // Constructed with a literal label and then filled with 24 values. Nothing in this
                // branch checks any of them for null, so every field whose marker was zero, or
                // whose helper returned null, stays null on the finished object.
                ThreadsInFeedUnitClientDictImpl threadsInFeedUnitClientDictImpl = new ThreadsInFeedUnitClientDictImpl("XDTThreadsInFeedUnitClientDict");
                threadsInFeedUnitClientDictImpl.A05 = feedContentRef;
                threadsInFeedUnitClientDictImpl.A0C = feedString;
                threadsInFeedUnitClientDictImpl.A06 = feedDestination;
                threadsInFeedUnitClientDictImpl.A0K = feedList;
                threadsInFeedUnitClientDictImpl.A08 = feedProfileRef;
                threadsInFeedUnitClientDictImpl.A00 = stringTrimmer;
                threadsInFeedUnitClientDictImpl.A0A = feedInteger;
                threadsInFeedUnitClientDictImpl.A07 = feedDestination2;
                threadsInFeedUnitClientDictImpl.A0D = feedString2;
                threadsInFeedUnitClientDictImpl.A04 = pushupClientGapRulesClientDict;
                threadsInFeedUnitClientDictImpl.A0L = feedList2;
                threadsInFeedUnitClientDictImpl.A0E = feedString3;
                threadsInFeedUnitClientDictImpl.A0M = feedList3;
                threadsInFeedUnitClientDictImpl.A0N = feedStringList;
                threadsInFeedUnitClientDictImpl.A0F = feedString4;
                threadsInFeedUnitClientDictImpl.A09 = feedBool;
                threadsInFeedUnitClientDictImpl.A0G = feedString5;
                threadsInFeedUnitClientDictImpl.A0H = feedString6;
                threadsInFeedUnitClientDictImpl.A01 = feedSortOrder;
                threadsInFeedUnitClientDictImpl.A03 = sharingPolicy;
                threadsInFeedUnitClientDictImpl.A0I = feedString7;
                threadsInFeedUnitClientDictImpl.A0J = feedString8;
                threadsInFeedUnitClientDictImpl.A02 = feedEntryKind;
                threadsInFeedUnitClientDictImpl.A0B = feedInteger2;
                return threadsInFeedUnitClientDictImpl;
            case 16:
                // Reads 38 values: 26 Booleans, 5 Doubles, 2 Integers and 5 strings, interleaved
                // in a fixed order. The Booleans land in A00 to A0P, the Doubles in A0Q to A0U,
                // the Integers in A0V and A0W, and the strings in A0X to A0b. The field letters
                // follow value type rather than read order, so the read sequence is recorded only
                // by the statements below.
                int readIntValue5 = ParcelReadUtils.readIntValue(parcel);
                Boolean valueOf = readIntValue5 == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf2 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf3 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Double readNullableDoubleAlt3 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Integer readNullableIntegerAlt3 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Boolean valueOf4 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Integer readNullableIntegerAlt4 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Double readNullableDoubleAlt4 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double readNullableDoubleAlt5 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                // Unlike its neighbours, which come from readNullableDoubleAlt, this Double uses
                // the inline marker with SerializationHelpers.readDoubleValue. It is stored in
                // A0T, between two Alt-read Doubles.
                Double d2 = null;
                if (parcel.readInt() != 0) {
                    d2 = SerializationHelpers.readDoubleValue(parcel);
                }
                String string = parcel.readString();
                Double readNullableDoubleAlt6 = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                Boolean valueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf6 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf7 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf8 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf9 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf10 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                // This ternary is written the other way round but has the same meaning: a non-zero
                // marker yields a Boolean, and zero yields null.
                Boolean valueOf11 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)) : null;
                Boolean valueOf12 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf13 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf14 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf15 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf16 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf17 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf18 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf19 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                String string4 = parcel.readString();
                Boolean valueOf20 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf21 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf22 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                String string5 = parcel.readString();
                Boolean valueOf23 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf24 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf25 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                // The last flag is read with readBoolValueAlt rather than readBoolValue. The Alt
                // reader also appears for specific Booleans in cases 20, 22, 25, 26, 66, 80 and
                // 97, so each Boolean's reader is part of that field's layout.
                Boolean bool = null;
                if (parcel.readInt() != 0) {
                    bool = Boolean.valueOf(ParcelBooleanReader.readBoolValueAlt(parcel));
                }
                ThreadsInReelsFeatureFlagsMapImpl threadsInReelsFeatureFlagsMapImpl = new ThreadsInReelsFeatureFlagsMapImpl("XDTThreadsInReelsFeatureFlagsMap");
                threadsInReelsFeatureFlagsMapImpl.A00 = valueOf;
                threadsInReelsFeatureFlagsMapImpl.A01 = valueOf2;
                threadsInReelsFeatureFlagsMapImpl.A02 = valueOf3;
                threadsInReelsFeatureFlagsMapImpl.A0Q = readNullableDoubleAlt3;
                threadsInReelsFeatureFlagsMapImpl.A0V = readNullableIntegerAlt3;
                threadsInReelsFeatureFlagsMapImpl.A03 = valueOf4;
                threadsInReelsFeatureFlagsMapImpl.A0W = readNullableIntegerAlt4;
                threadsInReelsFeatureFlagsMapImpl.A0R = readNullableDoubleAlt4;
                threadsInReelsFeatureFlagsMapImpl.A0S = readNullableDoubleAlt5;
                threadsInReelsFeatureFlagsMapImpl.A0T = d2;
                threadsInReelsFeatureFlagsMapImpl.A0X = string;
                threadsInReelsFeatureFlagsMapImpl.A0U = readNullableDoubleAlt6;
                threadsInReelsFeatureFlagsMapImpl.A0Y = string2;
                threadsInReelsFeatureFlagsMapImpl.A0Z = string3;
                threadsInReelsFeatureFlagsMapImpl.A04 = valueOf5;
                threadsInReelsFeatureFlagsMapImpl.A05 = valueOf6;
                threadsInReelsFeatureFlagsMapImpl.A06 = valueOf7;
                threadsInReelsFeatureFlagsMapImpl.A07 = valueOf8;
                threadsInReelsFeatureFlagsMapImpl.A08 = valueOf9;
                threadsInReelsFeatureFlagsMapImpl.A09 = valueOf10;
                threadsInReelsFeatureFlagsMapImpl.A0A = valueOf11;
                threadsInReelsFeatureFlagsMapImpl.A0B = valueOf12;
                threadsInReelsFeatureFlagsMapImpl.A0C = valueOf13;
                threadsInReelsFeatureFlagsMapImpl.A0D = valueOf14;
                threadsInReelsFeatureFlagsMapImpl.A0E = valueOf15;
                threadsInReelsFeatureFlagsMapImpl.A0F = valueOf16;
                threadsInReelsFeatureFlagsMapImpl.A0G = valueOf17;
                threadsInReelsFeatureFlagsMapImpl.A0H = valueOf18;
                threadsInReelsFeatureFlagsMapImpl.A0I = valueOf19;
                threadsInReelsFeatureFlagsMapImpl.A0a = string4;
                threadsInReelsFeatureFlagsMapImpl.A0J = valueOf20;
                threadsInReelsFeatureFlagsMapImpl.A0K = valueOf21;
                threadsInReelsFeatureFlagsMapImpl.A0L = valueOf22;
                threadsInReelsFeatureFlagsMapImpl.A0b = string5;
                threadsInReelsFeatureFlagsMapImpl.A0M = valueOf23;
                threadsInReelsFeatureFlagsMapImpl.A0N = valueOf24;
                threadsInReelsFeatureFlagsMapImpl.A0O = valueOf25;
                threadsInReelsFeatureFlagsMapImpl.A0P = bool;
                return threadsInReelsFeatureFlagsMapImpl;
            case 17:
                // Shares its building blocks with case 15: a content reference from
                // ViewUtils.readNestedObject, a destination from readTypedObject, and a list
                // filled through readItemInto. A change to any of those helpers affects both
                // branches. The nested feature flags map is read here as one object through
                // readTypedObject.
                String readStringValue7 = ParcelReadUtils.readStringValue(parcel);
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                ClientContentRef clientContentRef = (ClientContentRef) ViewUtils.readNestedObject(parcel, ThreadsInReelsUnitInfoDictImpl.class);
                String readString5 = parcel.readString();
                TIFUDestination tIFUDestination = (TIFUDestination) StringResolver2.readTypedObject(parcel, ThreadsInReelsUnitInfoDictImpl.class);
                String readString6 = parcel.readString();
                ArrayList reelsList = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    reelsList = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i34 = 0; i34 != readIntValue; i34 = SerializationHelpers.readItemInto(parcel, reelsList, i34)) {
                    }
                }
                ThreadsInReelsFeatureFlagsMap threadsInReelsFeatureFlagsMap = (ThreadsInReelsFeatureFlagsMap) StringResolver2.readTypedObject(parcel, ThreadsInReelsUnitInfoDictImpl.class);
                String readString7 = parcel.readString();
                // An optional Boolean sits between two plain strings. Its marker and value must
                // stay exactly here, or the following string and the parcelable list would be read
                // from the wrong position.
                Boolean valueOf27 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                String readString8 = parcel.readString();
                ArrayList arrayList7 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList7 = ImageUrlFactory.newArrayList(readIntValue);
                    int i8 = 0;
                    while (i8 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, ThreadsInReelsUnitInfoDictImpl.class, arrayList7);
                        i8++;
                    }
                }
                SharingPolicy sharingPolicy2 = parcel.readInt() == 0 ? null : SharingPolicy.valueOf(parcel.readString());
                // Fields A05 to A0B hold the strings and A0C and A0D the two lists. The
                // references, map, Boolean and sharing policy take A00 to A04, so the field order
                // does not follow the read order.
                ThreadsInReelsUnitInfoDictImpl threadsInReelsUnitInfoDictImpl = new ThreadsInReelsUnitInfoDictImpl("XDTThreadsInReelsUnitInfoDict");
                threadsInReelsUnitInfoDictImpl.A05 = readStringValue7;
                threadsInReelsUnitInfoDictImpl.A06 = readString3;
                threadsInReelsUnitInfoDictImpl.A07 = readString4;
                threadsInReelsUnitInfoDictImpl.A01 = clientContentRef;
                threadsInReelsUnitInfoDictImpl.A08 = readString5;
                threadsInReelsUnitInfoDictImpl.A02 = tIFUDestination;
                threadsInReelsUnitInfoDictImpl.A09 = readString6;
                threadsInReelsUnitInfoDictImpl.A0C = reelsList;
                threadsInReelsUnitInfoDictImpl.A03 = threadsInReelsFeatureFlagsMap;
                threadsInReelsUnitInfoDictImpl.A0A = readString7;
                threadsInReelsUnitInfoDictImpl.A04 = valueOf27;
                threadsInReelsUnitInfoDictImpl.A0B = readString8;
                threadsInReelsUnitInfoDictImpl.A0D = arrayList7;
                threadsInReelsUnitInfoDictImpl.A00 = sharingPolicy2;
                return threadsInReelsUnitInfoDictImpl;
            case 18:
                // Fourteen values, passed to a constructor that takes the sharing policy first,
                // then the destination and flags map, then the eight strings, then both lists. In
                // the parcel the policy sits near the end, so when editing this branch, read order
                // and argument order have to be kept apart.
                String readStringValue8 = ParcelReadUtils.readStringValue(parcel);
                TIFUDestination tIFUDestination2 = (TIFUDestination) StringResolver2.readTypedObject(parcel, ThreadsInStoriesUnitAcquisitionNetegoInStoryImpl.class);
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                ArrayList storiesList = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    storiesList = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i35 = 0; i35 != readIntValue; i35 = SerializationHelpers.readItemInto(parcel, storiesList, i35)) {
                    }
                }
                TISUFeatureFlagsMap tISUFeatureFlagsMap = (TISUFeatureFlagsMap) StringResolver2.readTypedObject(parcel, ThreadsInStoriesUnitAcquisitionNetegoInStoryImpl.class);
                String readString11 = parcel.readString();
                ArrayList arrayList8 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList8 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i9 = 0; i9 != readIntValue; i9 = SerializationHelpers.readItemIntoAlt(parcel, arrayList8, i9)) {
                    }
                }
                String acquisitionString = parcel.readString();
                String acquisitionString2 = parcel.readString();
                String acquisitionString3 = parcel.readString();
                // The sharing policy is the third-to-last value in the parcel, followed by two
                // plain strings. Marker 0 leaves it null and reads no name.
                SharingPolicy acquisitionPolicy = parcel.readInt() != 0 ? SharingPolicy.valueOf(parcel.readString()) : null;
                String acquisitionString4 = parcel.readString();
                String acquisitionString5 = parcel.readString();
                return new ThreadsInStoriesUnitAcquisitionNetegoInStoryImpl(acquisitionPolicy, tIFUDestination2, tISUFeatureFlagsMap, readStringValue8, readString9, readString10, readString11, acquisitionString, acquisitionString2, acquisitionString3, acquisitionString4, acquisitionString5, storiesList, arrayList8);
            case 19:
                // Same shape as case 18, except that it has no leading required string and only
                // one string after the destination. With twelve constructor arguments, the policy
                // again comes first and the two lists last.
                NullChecks.requireNonNull(parcel);
                TIFUDestination tIFUDestination3 = (TIFUDestination) StringResolver2.readTypedObject(parcel, ThreadsInStoriesUnitRetentionNetegoInStoryImpl.class);
                String readString12 = parcel.readString();
                ArrayList retentionList = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    retentionList = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i36 = 0; i36 != readIntValue; i36 = SerializationHelpers.readItemInto(parcel, retentionList, i36)) {
                    }
                }
                TISUFeatureFlagsMap retentionFlagsMap = (TISUFeatureFlagsMap) StringResolver2.readTypedObject(parcel, ThreadsInStoriesUnitRetentionNetegoInStoryImpl.class);
                String retentionString = parcel.readString();
                ArrayList retentionList2 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    retentionList2 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i37 = 0; i37 != readIntValue; i37 = SerializationHelpers.readItemIntoAlt(parcel, retentionList2, i37)) {
                    }
                }
                String retentionString2 = parcel.readString();
                String retentionString3 = parcel.readString();
                String retentionString4 = parcel.readString();
                SharingPolicy retentionPolicy = parcel.readInt() != 0 ? SharingPolicy.valueOf(parcel.readString()) : null;
                String retentionString5 = parcel.readString();
                String retentionString6 = parcel.readString();
                return new ThreadsInStoriesUnitRetentionNetegoInStoryImpl(retentionPolicy, tIFUDestination3, retentionFlagsMap, readString12, retentionString, retentionString2, retentionString3, retentionString4, retentionString5, retentionString6, retentionList, retentionList2);
            case 20:
                // Four optional Booleans, five optional lists of
                // TimeBasedInsertionGapHpRulesClientDictImpl, then an optional Integer. With every
                // marker at zero, this branch reads exactly ten ints and returns an object whose
                // fields are all null.
                int readIntValue6 = ParcelReadUtils.readIntValue(parcel);
                Integer num2 = null;
                Boolean valueOf28 = readIntValue6 == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf29 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf30 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                // The fourth Boolean uses readBoolValueAlt, while the first three use
                // readBoolValue. The reader for each position must stay as written.
                Boolean valueOf31 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValueAlt(parcel));
                ArrayList arrayList9 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList9 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i10 = 0; i10 != readIntValue; i10++) {
                        SerializationHelpers.readParcelableInto(parcel, TimeBasedInsertionGapHpRulesClientDictImpl.class, arrayList9);
                    }
                }
                ArrayList arrayList10 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList10 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i11 = 0; i11 != readIntValue; i11++) {
                        SerializationHelpers.readParcelableInto(parcel, TimeBasedInsertionGapHpRulesClientDictImpl.class, arrayList10);
                    }
                }
                ArrayList arrayList11 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList11 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i12 = 0; i12 != readIntValue; i12++) {
                        SerializationHelpers.readParcelableInto(parcel, TimeBasedInsertionGapHpRulesClientDictImpl.class, arrayList11);
                    }
                }
                ArrayList arrayList12 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList12 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i13 = 0; i13 != readIntValue; i13++) {
                        SerializationHelpers.readParcelableInto(parcel, TimeBasedInsertionGapHpRulesClientDictImpl.class, arrayList12);
                    }
                }
                ArrayList arrayList13 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList13 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i14 = 0; i14 != readIntValue; i14++) {
                        SerializationHelpers.readParcelableInto(parcel, TimeBasedInsertionGapHpRulesClientDictImpl.class, arrayList13);
                    }
                }
                // num2 was initialised to null at the start of the branch, so marker 0 leaves it
                // null. A non-zero marker is followed by the Integer value.
                if (parcel.readInt() != 0) {
                    num2 = ViewUtils3.readIntegerFromParcel(parcel);
                }
                TimeBasedInsertionGapHpRulesClientDictImpl timeBasedInsertionGapHpRulesClientDictImpl = new TimeBasedInsertionGapHpRulesClientDictImpl("XDTTimeBasedInsertionGapHpRulesClientDict");
                timeBasedInsertionGapHpRulesClientDictImpl.A00 = valueOf28;
                timeBasedInsertionGapHpRulesClientDictImpl.A01 = valueOf29;
                timeBasedInsertionGapHpRulesClientDictImpl.A02 = valueOf30;
                timeBasedInsertionGapHpRulesClientDictImpl.A03 = valueOf31;
                timeBasedInsertionGapHpRulesClientDictImpl.A05 = arrayList9;
                timeBasedInsertionGapHpRulesClientDictImpl.A06 = arrayList10;
                timeBasedInsertionGapHpRulesClientDictImpl.A07 = arrayList11;
                timeBasedInsertionGapHpRulesClientDictImpl.A08 = arrayList12;
                timeBasedInsertionGapHpRulesClientDictImpl.A09 = arrayList13;
                timeBasedInsertionGapHpRulesClientDictImpl.A04 = num2;
                return timeBasedInsertionGapHpRulesClientDictImpl;
            case 21:
                NullChecks.requireNonNull(parcel);
                TopSerpOtherResultsImpl topSerpOtherResultsImpl = new TopSerpOtherResultsImpl("XDTTopSerpOtherResults");
                topSerpOtherResultsImpl.A00 = (EmptySerpKeywordRecommendationsImpl) StringResolver2.readTypedObject(parcel, TopSerpOtherResultsImpl.class);
                return topSerpOtherResultsImpl;
            case 22:
                // The first int here is not a presence marker. It goes through
                // ModelHelpers.isNonZero and becomes the primitive boolean z, which is passed as
                // the twelfth constructor argument.
                boolean z = ModelHelpers.isNonZero(ParcelReadUtils.readIntValue(parcel));
                ArrayList arrayList14 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList14 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i14 = 0; i14 != readIntValue; i14++) {
                        SerializationHelpers.readParcelableInto(parcel, TrackMetadataImpl.class, arrayList14);
                    }
                }
                // readNullableIntegerThird is a third nullable-Integer reader, separate from the
                // plain and Alt ones. Its value sits between the first track list and the list of
                // checked names.
                Integer readNullableIntegerThird = ModelParsingHelpers.readNullableIntegerThird(parcel);
                ArrayList arrayList15 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList15 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i15 = 0; i15 != readIntValue; i15++) {
                        // Each element is one readString converted with StringChecker.valueOf, so
                        // this list has no nested object per element, unlike the two
                        // TrackMetadataImpl lists around it.
                        arrayList15.add(StringChecker.valueOf(parcel.readString()));
                    }
                }
                Long readNullableLong = ModelParsingHelpers.readNullableLong(parcel);
                ArrayList arrayList16 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList16 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i16 = 0; i16 != readIntValue; i16++) {
                        SerializationHelpers.readParcelableInto(parcel, TrackMetadataImpl.class, arrayList16);
                    }
                }
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                // A primitive boolean with no marker, so it is always present. It sits between the
                // two plain strings and the optional Boolean read with readBoolValueAlt.
                boolean readBoolValue2 = ParcelBooleanReader.readBoolValue(parcel);
                Boolean valueOf36 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValueAlt(parcel));
                Integer readNullableIntegerThird2 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                Integer num3 = null;
                if (parcel.readInt() != 0) {
                    num3 = ViewUtils3.readIntegerFromParcel(parcel);
                }
                // MusicUserNotesInfoIntf is read inside the return expression, after every local
                // above has been filled. It is therefore the last value taken from the parcel,
                // even though it is the first constructor argument.
                return new TrackMetadataImpl((MusicUserNotesInfoIntf) StringResolver2.readTypedObject(parcel, TrackMetadataImpl.class), valueOf36, readNullableIntegerThird, readNullableIntegerThird2, num3, readNullableLong, readString13, readString14, arrayList14, arrayList15, arrayList16, z, readBoolValue2);
            case 23:
                NullChecks.requireNonNull(parcel);
                // The four nested objects are read as imported audio, track metadata, original
                // sound, then track data. The constructor takes imported audio, original sound,
                // track data, then track metadata. Reordering these reads to match the constructor
                // would give each field another object's bytes.
                ImportedAudio importedAudio = (ImportedAudio) StringResolver2.readTypedObject(parcel, TrackOrOriginalSoundSchema.class);
                TrackMetadata trackMetadata = (TrackMetadata) StringResolver2.readTypedObject(parcel, TrackOrOriginalSoundSchema.class);
                OriginalSoundDataIntf originalSoundDataIntf = (OriginalSoundDataIntf) StringResolver2.readTypedObject(parcel, TrackOrOriginalSoundSchema.class);
                TrackData trackData = (TrackData) StringResolver2.readTypedObject(parcel, TrackOrOriginalSoundSchema.class);
                return new TrackOrOriginalSoundSchema(importedAudio, originalSoundDataIntf, trackData, trackMetadata);
            case 24:
                NullChecks.requireNonNull(parcel);
                // Metadata is read before track data, while the constructor takes track data
                // first. The reads follow the parcel, and the arguments follow the constructor.
                TrackMetadata trackMetadata2 = (TrackMetadata) StringResolver2.readTypedObject(parcel, TrackSchemaImpl.class);
                TrackData trackData2 = (TrackData) StringResolver2.readTypedObject(parcel, TrackSchemaImpl.class);
                return new TrackSchemaImpl(trackData2, trackMetadata2);
            case 25:
                int readIntValue7 = ParcelReadUtils.readIntValue(parcel);
                Boolean bool3 = null;
                Boolean valueOf37 = readIntValue7 == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf38 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf39 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Boolean valueOf40 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                // The string list between the four optional Booleans and the parcelable list needs
                // no marker, because createStringArrayList returns null for a list written as
                // null.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                ArrayList arrayList17 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList17 = ImageUrlFactory.newArrayList(readIntValue);
                    int i17 = 0;
                    while (i17 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, TranslationsCreationSettingsImpl.class, arrayList17);
                        i17++;
                    }
                }
                if (parcel.readInt() != 0) {
                    bool3 = Boolean.valueOf(ParcelBooleanReader.readBoolValueAlt(parcel));
                }
                TranslationsCreationSettingsImpl translationsCreationSettingsImpl = new TranslationsCreationSettingsImpl("XDTTranslationsCreationSettings");
                translationsCreationSettingsImpl.A00 = valueOf37;
                translationsCreationSettingsImpl.A01 = valueOf38;
                translationsCreationSettingsImpl.A02 = valueOf39;
                translationsCreationSettingsImpl.A03 = valueOf40;
                translationsCreationSettingsImpl.A05 = createStringArrayList;
                translationsCreationSettingsImpl.A06 = arrayList17;
                translationsCreationSettingsImpl.A04 = bool3;
                return translationsCreationSettingsImpl;
            case 26:
                NullChecks.requireNonNull(parcel);
                // The result of readNullableBool is stored in a primitive boolean, so A04 is
                // always true or false and never null. Whatever marker that helper uses is
                // consumed inside it.
                boolean readNullableBool = ModelParsingHelpers.readNullableBool(parcel);
                TrendState trendState = null;
                if (parcel.readInt() != 0) {
                    trendState = TrendState.valueOf(parcel.readString());
                }
                boolean readBoolValueAlt2 = ParcelBooleanReader.readBoolValueAlt(parcel);
                // TrendSource has no presence marker. The name is always read, and valueOf is
                // applied to it directly, so a null name throws NullPointerException and an
                // unknown name throws IllegalArgumentException, both before requireNonNullField
                // runs.
                TrendSource trendSource = TrendSource.valueOf(parcel.readString());
                String trendString = parcel.readString();
                String trendString2 = parcel.readString();
                // The check runs only after the two strings that follow the source have been read,
                // so the whole record has already been consumed from the parcel by the time it
                // runs.
                NullChecks.requireNonNullField(trendSource);
                TrendHeaderCFImpl trendHeaderCFImpl = new TrendHeaderCFImpl("XDTTrendHeaderCF");
                trendHeaderCFImpl.A04 = readNullableBool;
                trendHeaderCFImpl.A00 = trendState;
                trendHeaderCFImpl.A05 = readBoolValueAlt2;
                trendHeaderCFImpl.A01 = trendSource;
                trendHeaderCFImpl.A02 = trendString;
                trendHeaderCFImpl.A03 = trendString2;
                return trendHeaderCFImpl;
            case 27:
                // Three nullable numbers come from three different readers: the Long from
                // readNullableLongSecond, the first Double from readNullableDoubleAlt, and the
                // second Double from the inline marker with readDoubleValue. Each reader defines
                // how its own marker is handled.
                String deviceString = ParcelReadUtils.readStringValue(parcel);
                String deviceString2 = parcel.readString();
                String deviceString3 = parcel.readString();
                Boolean deviceBool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                String deviceString4 = parcel.readString();
                Long deviceLong = ModelParsingHelpers.readNullableLongSecond(parcel);
                Double deviceDouble = ModelParsingHelpers.readNullableDoubleAlt(parcel);
                Double deviceDouble2 = parcel.readInt() != 0 ? SerializationHelpers.readDoubleValue(parcel) : null;
                String deviceString5 = parcel.readString();
                TrustedDeviceImpl trustedDeviceImpl = new TrustedDeviceImpl("XDTTrustedDevice");
                trustedDeviceImpl.A04 = deviceString;
                trustedDeviceImpl.A05 = deviceString2;
                trustedDeviceImpl.A06 = deviceString3;
                trustedDeviceImpl.A00 = deviceBool;
                trustedDeviceImpl.A07 = deviceString4;
                trustedDeviceImpl.A03 = deviceLong;
                trustedDeviceImpl.A01 = deviceDouble;
                trustedDeviceImpl.A02 = deviceDouble2;
                trustedDeviceImpl.A08 = deviceString5;
                return trustedDeviceImpl;
            case 28:
                // The optional kind is read first, and its marker goes through
                // ParcelReadUtils.readIntValue. Marker 0 leaves A00 null and moves on to the first
                // string.
                TvShowKind tvShowKind = ParcelReadUtils.readIntValue(parcel) == 0 ? null : TvShowKind.valueOf(parcel.readString());
                String tvString = parcel.readString();
                // An inline-marker Integer between two strings goes into A01, while the strings
                // around it go into A02 and A03.
                Integer tvInteger = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                String tvString2 = parcel.readString();
                String tvString3 = parcel.readString();
                String tvString4 = parcel.readString();
                TvShowKnowledgeGraphItemImpl tvShowKnowledgeGraphItemImpl = new TvShowKnowledgeGraphItemImpl("XDTTvShowKnowledgeGraphItem");
                tvShowKnowledgeGraphItemImpl.A00 = tvShowKind;
                tvShowKnowledgeGraphItemImpl.A02 = tvString;
                tvShowKnowledgeGraphItemImpl.A01 = tvInteger;
                tvShowKnowledgeGraphItemImpl.A03 = tvString2;
                tvShowKnowledgeGraphItemImpl.A04 = tvString3;
                tvShowKnowledgeGraphItemImpl.A05 = tvString4;
                return tvShowKnowledgeGraphItemImpl;
            case 29:
                NullChecks.requireNonNull(parcel);
                // The long is read unconditionally and first, then two strings. The constructor
                // takes the three values in that same order.
                return new TwoFacTrustedDeviceNonceImpl(parcel.readLong(), parcel.readString(), parcel.readString());
            case 30:
                ArrayList arrayList18 = null;
                // The only value is an optional list, whose marker is read through
                // ParcelReadUtils.readIntValue. Marker 0 stores null in A00, and marker 1 with
                // count 0 stores an empty list.
                if (ParcelReadUtils.readIntValue(parcel) != 0) {
                    readIntValue = parcel.readInt();
                    arrayList18 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i18 = 0; i18 != readIntValue; i18++) {
                        SerializationHelpers.readParcelableInto(parcel, TwoFacTrustedDeviceNonceListImpl.class, arrayList18);
                    }
                }
                TwoFacTrustedDeviceNonceListImpl twoFacTrustedDeviceNonceListImpl = new TwoFacTrustedDeviceNonceListImpl(CoreStrings.get(994));
                twoFacTrustedDeviceNonceListImpl.A00 = arrayList18;
                return twoFacTrustedDeviceNonceListImpl;
            case 31:
                // Fields are assigned straight from the parcel, so the order of these assignment
                // statements is the read order: A02, then A00, then A03, then A01.
                UKTeenOSAConnectionInfoImpl uKTeenOSAConnectionInfoImpl = new UKTeenOSAConnectionInfoImpl("XDTUKTeenOSAConnectionInfo");
                uKTeenOSAConnectionInfoImpl.A02 = ParcelReadUtils.readStringValue(parcel);
                // parcel.readInt is evaluated before readIntegerIfFlag runs, and the int it
                // returns becomes the helper's flag argument.
                uKTeenOSAConnectionInfoImpl.A00 = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                uKTeenOSAConnectionInfoImpl.A03 = parcel.readString();
                uKTeenOSAConnectionInfoImpl.A01 = parcel.readInt() == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                return uKTeenOSAConnectionInfoImpl;
            case 32:
                NullChecks.requireNonNull(parcel);
                // Two LinkWithText objects are read with a plain string between them. The first
                // becomes the second constructor argument and the second becomes the third, after
                // the category, which is read later in the parcel.
                LinkWithText linkWithText = (LinkWithText) StringResolver2.readTypedObject(parcel, UntaggableReason.class);
                String readString15 = parcel.readString();
                LinkWithText linkWithText2 = (LinkWithText) StringResolver2.readTypedObject(parcel, UntaggableReason.class);
                UntaggableCategory untaggableCategory = null;
                if (parcel.readInt() != 0) {
                    untaggableCategory = UntaggableCategory.valueOf(parcel.readString());
                }
                // The final string is read inline as the last argument, after the category's
                // marker and name.
                return new UntaggableReason(untaggableCategory, linkWithText, linkWithText2, readString15, parcel.readString());
            case 33:
                String bannerString = ParcelReadUtils.readStringValue(parcel);
                String bannerString2 = parcel.readString();
                // The placement enum is the last value in the parcel but the first constructor
                // argument.
                BannerPlacement bannerPlacement = parcel.readInt() == 0 ? null : BannerPlacement.valueOf(parcel.readString());
                return new UserBannerInlineOtherProfileDictImpl(bannerPlacement, bannerString, bannerString2);
            case 34:
                // The object is built before anything is read. Its constructor takes no parcel
                // data, so building it first does not change what is read.
                UserEngagementBasedInsertionSetting userEngagementBasedInsertionSetting = new UserEngagementBasedInsertionSetting("XDTUserEngagementBasedInsertionSetting");
                ArrayList arrayList19 = null;
                if (ParcelReadUtils.readIntValue(parcel) != 0) {
                    readIntValue = parcel.readInt();
                    arrayList19 = ImageUrlFactory.newArrayList(readIntValue);
                    int i19 = 0;
                    while (i19 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, UserEngagementBasedInsertionSetting.class, arrayList19);
                        i19++;
                    }
                }
                userEngagementBasedInsertionSetting.A01 = arrayList19;
                userEngagementBasedInsertionSetting.A00 = parcel.readString();
                return userEngagementBasedInsertionSetting;
            case 35:
                String signalString = ParcelReadUtils.readStringValue(parcel);
                String signalString2 = parcel.readString();
                // The Double is read inside the constructor call, after the two strings, but it is
                // passed as the first argument.
                return new UserEngagementSignal(ModelParsingHelpers.readNullableDouble(parcel), signalString, signalString2);
            case 36:
                String readStringValue9 = ParcelReadUtils.readStringValue(parcel);
                // The same checked-string read as in cases 5 and 6. As in case 6, the result is
                // stored without a null check.
                String readCheckedString3 = SerializationHelpers.readCheckedString(parcel, readStringValue9);
                UserInviteContentResponseImpl userInviteContentResponseImpl = new UserInviteContentResponseImpl("XDTUserInviteContentResponse");
                userInviteContentResponseImpl.A00 = readStringValue9;
                userInviteContentResponseImpl.A01 = readCheckedString3;
                return userInviteContentResponseImpl;
            case 37:
                // An optional Boolean followed by a plain string. Both fields can end up null.
                Boolean languageOverrideBool = ParcelReadUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                String languageOverrideString = parcel.readString();
                UserManualLanguageOverrideImpl userManualLanguageOverrideImpl = new UserManualLanguageOverrideImpl("XDTUserManualLanguageOverride");
                userManualLanguageOverrideImpl.A00 = languageOverrideBool;
                userManualLanguageOverrideImpl.A01 = languageOverrideString;
                return userManualLanguageOverrideImpl;
            case 38:
                // Elements are enum names converted with VerifiedBenefit.valueOf, one readString
                // per element. A single unknown name makes the whole read fail with
                // IllegalArgumentException.
                int readIntValue8 = ParcelReadUtils.readIntValue(parcel);
                ArrayList arrayList20 = null;
                if (readIntValue8 != 0) {
                    readIntValue = parcel.readInt();
                    arrayList20 = ImageUrlFactory.newArrayList(readIntValue);
                    int i20 = 0;
                    while (i20 != readIntValue) {
                        arrayList20.add(VerifiedBenefit.valueOf(parcel.readString()));
                        i20++;
                    }
                }
                // This Boolean is read with ParcelReadUtils.readBooleanValue rather than
                // ParcelBooleanReader. The same reader is used in cases 70 and 84, so which reader
                // a field uses cannot be taken from its neighbours.
                Boolean benefitsBool = parcel.readInt() != 0 ? Boolean.valueOf(ParcelReadUtils.readBooleanValue(parcel)) : null;
                return new UserMetaVerifiedBenefitsInfoDictImpl(benefitsBool, arrayList20);
            case 39:
                NullChecks.requireNonNull(parcel);
                // A nested banner dict and a plain string, in that order, with nothing optional
                // read inline.
                UserBannerInlineOtherProfileDict userBannerInlineOtherProfileDict = (UserBannerInlineOtherProfileDict) StringResolver2.readTypedObject(parcel, UserRelatedAccountsInfoDictImpl.class);
                String relatedAccountsString = parcel.readString();
                UserRelatedAccountsInfoDictImpl userRelatedAccountsInfoDictImpl = new UserRelatedAccountsInfoDictImpl("XDTUserRelatedAccountsInfoDict");
                userRelatedAccountsInfoDictImpl.A00 = userBannerInlineOtherProfileDict;
                userRelatedAccountsInfoDictImpl.A01 = relatedAccountsString;
                return userRelatedAccountsInfoDictImpl;
            case 40:
                NullChecks.requireNonNull(parcel);
                // Both nested results come from readTypedObject and are cast to their Impl
                // classes. An object of any other class at either position would raise
                // ClassCastException.
                IngestedFediverseUserResultImpl ingestedFediverseUserResultImpl = (IngestedFediverseUserResultImpl) StringResolver2.readTypedObject(parcel, UserSearchFediverseResultsImpl.class);
                NonIngestedFediverseUserResultImpl nonIngestedFediverseUserResultImpl = (NonIngestedFediverseUserResultImpl) StringResolver2.readTypedObject(parcel, UserSearchFediverseResultsImpl.class);
                String fediverseString = parcel.readString();
                String fediverseString2 = parcel.readString();
                String fediverseString3 = parcel.readString();
                // Built with the value of CoreStrings.get(1880). The three strings are read after
                // both nested objects and go into A02 to A04 in read order.
                UserSearchFediverseResultsImpl userSearchFediverseResultsImpl = new UserSearchFediverseResultsImpl(CoreStrings.get(1880));
                userSearchFediverseResultsImpl.A00 = ingestedFediverseUserResultImpl;
                userSearchFediverseResultsImpl.A01 = nonIngestedFediverseUserResultImpl;
                userSearchFediverseResultsImpl.A02 = fediverseString;
                userSearchFediverseResultsImpl.A03 = fediverseString2;
                userSearchFediverseResultsImpl.A04 = fediverseString3;
                return userSearchFediverseResultsImpl;
            case 41:
                VIFUSocialContextFacepileUserImpl vIFUSocialContextFacepileUserImpl = new VIFUSocialContextFacepileUserImpl("XDTVIFUSocialContextFacepileUser");
                vIFUSocialContextFacepileUserImpl.A01 = ParcelReadUtils.readStringValue(parcel);
                // The image URL is read between the two strings with readImageUrl, which is given
                // this model's class just as readTypedObject is elsewhere.
                vIFUSocialContextFacepileUserImpl.A00 = SerializationHelpers.readImageUrl(parcel, VIFUSocialContextFacepileUserImpl.class);
                vIFUSocialContextFacepileUserImpl.A02 = parcel.readString();
                return vIFUSocialContextFacepileUserImpl;
            case 42:
                NullChecks.requireNonNull(parcel);
                // Reads seven values: a nested fallback URL, a flagged Integer, a string, an Alt
                // Integer, a string, a Long and a marker-guarded Integer. The constructor groups
                // them by type, with the nested object first, then the three Integers, the Long
                // and the two strings, so read order and argument order differ.
                DirectMediaFallbackUrlIntf directMediaFallbackUrlIntf = (DirectMediaFallbackUrlIntf) StringResolver2.readTypedObject(parcel, VideoCandidateImpl.class);
                // parcel.readInt is evaluated before readIntegerIfFlag runs and becomes its flag
                // argument, so this Integer's marker is read here rather than inside the helper.
                Integer candidateInteger = ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt());
                String candidateString = parcel.readString();
                Integer candidateInteger2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                String candidateString2 = parcel.readString();
                Long candidateLong = ModelParsingHelpers.readNullableLongSecond(parcel);
                Integer candidateInteger3 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                return new VideoCandidateImpl(directMediaFallbackUrlIntf, candidateInteger, candidateInteger2, candidateInteger3, candidateLong, candidateString, candidateString2);
            case 43:
                NullChecks.requireNonNull(parcel);
                VisualSearchSuggestedProductContainer visualSearchSuggestedProductContainer = new VisualSearchSuggestedProductContainer(SharedStrings.get(325));
                // Both longs are read with no markers and stored in A00 and A01, in that order.
                visualSearchSuggestedProductContainer.A00 = parcel.readLong();
                visualSearchSuggestedProductContainer.A01 = parcel.readLong();
                return visualSearchSuggestedProductContainer;
            case 44:
                NullChecks.requireNonNull(parcel);
                // A primitive flag with no marker, a nullable Integer, and a string assigned
                // directly from the parcel.
                boolean readBoolValue3 = ParcelBooleanReader.readBoolValue(parcel);
                Integer readNullableInteger2 = ModelParsingHelpers.readNullableInteger(parcel);
                WarningResponseImpl warningResponseImpl = new WarningResponseImpl("XDTWarningResponse");
                warningResponseImpl.A02 = readBoolValue3;
                warningResponseImpl.A00 = readNullableInteger2;
                warningResponseImpl.A01 = parcel.readString();
                return warningResponseImpl;
            case 45:
                // Twenty-two values, almost all strings. The optional surface enum and Integer
                // each have inline markers, while the primitive flag and the follow status have
                // none. The constructor takes the enum, the nested location info, the follow
                // status and the Integer first, then the seventeen strings, then the flag, so read
                // positions and argument positions differ for most fields.
                String wearString = ParcelReadUtils.readStringValue(parcel);
                String wearString2 = parcel.readString();
                String wearString3 = parcel.readString();
                String wearString4 = parcel.readString();
                String wearString5 = parcel.readString();
                String wearString6 = parcel.readString();
                SurfaceEnum surfaceEnum = parcel.readInt() == 0 ? null : SurfaceEnum.valueOf(parcel.readString());
                String wearString7 = parcel.readString();
                Integer wearInteger = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                String wearString8 = parcel.readString();
                String wearString9 = parcel.readString();
                String wearString10 = parcel.readString();
                String wearString11 = parcel.readString();
                boolean wearBool = ParcelBooleanReader.readBoolValue(parcel);
                String wearString12 = parcel.readString();
                String wearString13 = parcel.readString();
                String wearString14 = parcel.readString();
                String wearString15 = parcel.readString();
                FollowStatus followStatus = FollowStatusReader.read(parcel);
                String wearString16 = parcel.readString();
                String wearString17 = parcel.readString();
                // The nested location info is the last value in the parcel but the second
                // constructor argument.
                WorldLocationPagesInfo worldLocationPagesInfo = (WorldLocationPagesInfo) StringResolver2.readTypedObject(parcel, WearablesAppAttribution.class);
                return new WearablesAppAttribution(surfaceEnum, worldLocationPagesInfo, followStatus, wearInteger, wearString, wearString2, wearString3, wearString4, wearString5, wearString6, wearString7, wearString8, wearString9, wearString10, wearString11, wearString12, wearString13, wearString14, wearString15, wearString16, wearString17, wearBool);
            case 46:
                WearablesAttributionInfoImpl wearablesAttributionInfoImpl = new WearablesAttributionInfoImpl("XDTWearablesAttributionInfo");
                // The fields are read in the order A00, A02, A01, and the statements must stay in
                // that sequence. Both enums are optional.
                wearablesAttributionInfoImpl.A00 = ParcelReadUtils.readIntValue(parcel) == 0 ? null : AttributionKind.valueOf(parcel.readString());
                wearablesAttributionInfoImpl.A02 = parcel.readString();
                wearablesAttributionInfoImpl.A01 = parcel.readInt() == 0 ? null : AttributionSource.valueOf(parcel.readString());
                return wearablesAttributionInfoImpl;
            case 47:
                WearablesCreatorToolInfoImpl wearablesCreatorToolInfoImpl = new WearablesCreatorToolInfoImpl("XDTWearablesCreatorToolInfo");
                // A required-style string and a plain string are assigned directly, in order.
                wearablesCreatorToolInfoImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                wearablesCreatorToolInfoImpl.A01 = parcel.readString();
                return wearablesCreatorToolInfoImpl;
            case 48:
                NullChecks.requireNonNull(parcel);
                WearablesStoryTraySignalMetadataImpl wearablesStoryTraySignalMetadataImpl = new WearablesStoryTraySignalMetadataImpl("XDTWearablesStoryTraySignalMetadata");
                // The only value is a nested attribution read through readTypedObject.
                wearablesStoryTraySignalMetadataImpl.A00 = (WearablesAppAttributionIntf) StringResolver2.readTypedObject(parcel, WearablesStoryTraySignalMetadataImpl.class);
                return wearablesStoryTraySignalMetadataImpl;
            case 49:
                WhatsAppAttributionInfoImpl whatsAppAttributionInfoImpl = new WhatsAppAttributionInfoImpl(CoreStrings.get(411));
                // Four strings assigned directly to A00 to A03. The object is constructed with the
                // value of CoreStrings.get(411).
                whatsAppAttributionInfoImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                whatsAppAttributionInfoImpl.A01 = parcel.readString();
                whatsAppAttributionInfoImpl.A02 = parcel.readString();
                whatsAppAttributionInfoImpl.A03 = parcel.readString();
                return whatsAppAttributionInfoImpl;
            case 50:
                WhatsAppChannelShareToIgStoryStickerDictImpl whatsAppChannelShareToIgStoryStickerDictImpl = new WhatsAppChannelShareToIgStoryStickerDictImpl(SharedStrings.get(52));
                // One string is the whole layout. The object is constructed with the value of
                // SharedStrings.get(52).
                whatsAppChannelShareToIgStoryStickerDictImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                return whatsAppChannelShareToIgStoryStickerDictImpl;
            case 51:
                // Twenty-two values. The sticker type comes from readEnumValue with no inline
                // marker, and the last Double uses readNullableDoubleSecond instead of
                // readNullableDouble. The constructor groups the values as enum, two nested dicts,
                // eight Doubles, five Integers and six strings, so no argument stands in its read
                // position.
                String stickerString = ParcelReadUtils.readStringValue(parcel);
                String stickerString2 = parcel.readString();
                String stickerString3 = parcel.readString();
                String stickerString4 = parcel.readString();
                Double stickerDouble = ModelParsingHelpers.readNullableDouble(parcel);
                Double stickerDouble2 = ModelParsingHelpers.readNullableDouble(parcel);
                String stickerString5 = parcel.readString();
                Integer stickerInteger = ModelParsingHelpers.readNullableInteger(parcel);
                Integer stickerInteger2 = ModelParsingHelpers.readNullableInteger(parcel);
                Integer stickerInteger3 = ModelParsingHelpers.readNullableInteger(parcel);
                Integer stickerInteger4 = ModelParsingHelpers.readNullableInteger(parcel);
                String stickerString6 = parcel.readString();
                Double stickerDouble3 = ModelParsingHelpers.readNullableDouble(parcel);
                Double stickerDouble4 = ModelParsingHelpers.readNullableDouble(parcel);
                Integer stickerInteger5 = ModelParsingHelpers.readNullableInteger(parcel);
                // The two nested dicts are read with the sticker type between them. All three must
                // stay in this order, ahead of the final four Doubles.
                SubscriptionStickerDictIntf subscriptionStickerDictIntf = (SubscriptionStickerDictIntf) StringResolver2.readTypedObject(parcel, WhatsAppChannelShareToIgStoryStickerTappableObjectImpl.class);
                StickerType stickerType = ModelParsingHelpers.readEnumValue(parcel);
                WhatsAppChannelShareToIgStoryStickerDict whatsAppChannelShareToIgStoryStickerDict = (WhatsAppChannelShareToIgStoryStickerDict) StringResolver2.readTypedObject(parcel, WhatsAppChannelShareToIgStoryStickerTappableObjectImpl.class);
                Double stickerDouble5 = ModelParsingHelpers.readNullableDouble(parcel);
                Double stickerDouble6 = ModelParsingHelpers.readNullableDouble(parcel);
                Double stickerDouble7 = ModelParsingHelpers.readNullableDouble(parcel);
                Double stickerDouble8 = ModelParsingHelpers.readNullableDoubleSecond(parcel);
                return new WhatsAppChannelShareToIgStoryStickerTappableObjectImpl(stickerType, subscriptionStickerDictIntf, whatsAppChannelShareToIgStoryStickerDict, stickerDouble, stickerDouble2, stickerDouble3, stickerDouble4, stickerDouble5, stickerDouble6, stickerDouble7, stickerDouble8, stickerInteger, stickerInteger2, stickerInteger3, stickerInteger4, stickerInteger5, stickerString, stickerString2, stickerString3, stickerString4, stickerString5, stickerString6);
            case 52:
                // Two strings, a nullable Integer and a third string, assigned in read order. The
                // object is constructed with the value of LocationStrings.get(79).
                WorldLocationPagesInfoImpl worldLocationPagesInfoImpl = new WorldLocationPagesInfoImpl(LocationStrings.get(79));
                worldLocationPagesInfoImpl.A01 = ParcelReadUtils.readStringValue(parcel);
                worldLocationPagesInfoImpl.A02 = parcel.readString();
                worldLocationPagesInfoImpl.A00 = ModelParsingHelpers.readNullableInteger(parcel);
                worldLocationPagesInfoImpl.A03 = parcel.readString();
                return worldLocationPagesInfoImpl;
            case 53:
                XDTAdLegibilityDetailsImpl xDTAdLegibilityDetailsImpl = new XDTAdLegibilityDetailsImpl("XDTAdLegibilityDetails");
                // Two strings assigned directly; this branch and the next have the same layout.
                xDTAdLegibilityDetailsImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                xDTAdLegibilityDetailsImpl.A01 = parcel.readString();
                return xDTAdLegibilityDetailsImpl;
            case 54:
                XDTBrowserChoiceContextDictImpl xDTBrowserChoiceContextDictImpl = new XDTBrowserChoiceContextDictImpl("XDTBrowserChoiceContextDict");
                xDTBrowserChoiceContextDictImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                xDTBrowserChoiceContextDictImpl.A01 = parcel.readString();
                return xDTBrowserChoiceContextDictImpl;
            case 55:
                String readStringValue10 = ParcelReadUtils.readStringValue(parcel);
                String promptString = parcel.readString();
                String promptString2 = parcel.readString();
                // The nested prompt info is read inside the return expression, so it comes after
                // the three strings in the parcel even though it is the first argument.
                return new XDTClipsMetaAIContentDeepDivePromptDataImpl((XDTMetaAIMediaSuggestedPromptInfo) StringResolver2.readTypedObject(parcel, XDTClipsMetaAIContentDeepDivePromptDataImpl.class), readStringValue10, promptString, promptString2);
            case 56:
                String readStringValue11 = ParcelReadUtils.readStringValue(parcel);
                String readString16 = parcel.readString();
                // The optional viewer item type sits between two leading strings and two trailing
                // strings and goes into A00.
                ViewerItemType viewerItemType = parcel.readInt() == 0 ? null : ViewerItemType.valueOf(parcel.readString());
                String floatingsString = parcel.readString();
                String floatingsString2 = parcel.readString();
                XDTFloatingsContextItemForLoggingResponseImpl xDTFloatingsContextItemForLoggingResponseImpl = new XDTFloatingsContextItemForLoggingResponseImpl("XDTFloatingsContextItemForLoggingResponse");
                xDTFloatingsContextItemForLoggingResponseImpl.A01 = readStringValue11;
                xDTFloatingsContextItemForLoggingResponseImpl.A02 = readString16;
                xDTFloatingsContextItemForLoggingResponseImpl.A00 = viewerItemType;
                xDTFloatingsContextItemForLoggingResponseImpl.A03 = floatingsString;
                xDTFloatingsContextItemForLoggingResponseImpl.A04 = floatingsString2;
                return xDTFloatingsContextItemForLoggingResponseImpl;
            case 57:
                String readStringValue12 = ParcelReadUtils.readStringValue(parcel);
                String glimmerString = parcel.readString();
                Boolean glimmerBool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                // The image URL is read after the optional Boolean but passed first. The last
                // string is read inline, after the image URL.
                ImageUrl glimmerImageUrl = (ImageUrl) StringResolver2.readTypedObject(parcel, XDTGlimmerInfoAuthorImpl.class);
                return new XDTGlimmerInfoAuthorImpl(glimmerImageUrl, glimmerBool, readStringValue12, glimmerString, parcel.readString());
            case 58:
                XDTGlimmerPerTrackAudioAttributionImpl xDTGlimmerPerTrackAudioAttributionImpl = new XDTGlimmerPerTrackAudioAttributionImpl("XDTGlimmerPerTrackAudioAttribution");
                // Three strings assigned directly, in order.
                xDTGlimmerPerTrackAudioAttributionImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                xDTGlimmerPerTrackAudioAttributionImpl.A01 = parcel.readString();
                xDTGlimmerPerTrackAudioAttributionImpl.A02 = parcel.readString();
                return xDTGlimmerPerTrackAudioAttributionImpl;
            case 59:
                // Every value after the first three strings is optional: two enums, a Boolean, a
                // Long and another enum, each with its own marker or helper.
                String bookmarkString = ParcelReadUtils.readStringValue(parcel);
                String bookmarkString2 = parcel.readString();
                String bookmarkString3 = parcel.readString();
                ElementSelectorType elementSelectorType = parcel.readInt() == 0 ? null : ElementSelectorType.valueOf(parcel.readString());
                Boolean bookmarkBool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                ScrollBehaviorType scrollBehaviorType = parcel.readInt() == 0 ? null : ScrollBehaviorType.valueOf(parcel.readString());
                Long bookmarkLong = ModelParsingHelpers.readNullableLongSecond(parcel);
                ViewportLandingZone viewportLandingZone = parcel.readInt() != 0 ? ViewportLandingZone.valueOf(parcel.readString()) : null;
                XDTIABBookmarkDataExtensionDictImpl xDTIABBookmarkDataExtensionDictImpl = new XDTIABBookmarkDataExtensionDictImpl("XDTIABBookmarkDataExtensionDict");
                xDTIABBookmarkDataExtensionDictImpl.A05 = bookmarkString;
                xDTIABBookmarkDataExtensionDictImpl.A06 = bookmarkString2;
                xDTIABBookmarkDataExtensionDictImpl.A07 = bookmarkString3;
                xDTIABBookmarkDataExtensionDictImpl.A00 = elementSelectorType;
                xDTIABBookmarkDataExtensionDictImpl.A03 = bookmarkBool;
                xDTIABBookmarkDataExtensionDictImpl.A01 = scrollBehaviorType;
                xDTIABBookmarkDataExtensionDictImpl.A04 = bookmarkLong;
                xDTIABBookmarkDataExtensionDictImpl.A02 = viewportLandingZone;
                return xDTIABBookmarkDataExtensionDictImpl;
            case 60:
                // Shares most of its values with case 59, but ElementSelectorType has no marker
                // here and is read by name unconditionally. A null or unknown name therefore fails
                // in valueOf, while in case 59 marker 0 simply gives null.
                String pillString = ParcelReadUtils.readStringValue(parcel);
                String pillString2 = parcel.readString();
                ScrollBehaviorType scrollBehaviorType2 = parcel.readInt() == 0 ? null : ScrollBehaviorType.valueOf(parcel.readString());
                String pillString3 = parcel.readString();
                String pillString4 = parcel.readString();
                ElementSelectorType elementSelectorType2 = ElementSelectorType.valueOf(parcel.readString());
                Boolean pillBool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                Long pillLong = ModelParsingHelpers.readNullableLongSecond(parcel);
                ViewportLandingZone viewportLandingZone2 = parcel.readInt() != 0 ? ViewportLandingZone.valueOf(parcel.readString()) : null;
                // Both checks run only after the final optional enum has been read, so the record
                // is fully consumed before either check.
                NullChecks.requireNonNullString(pillString4);
                NullChecks.requireNonNullEnum(elementSelectorType2);
                XDTIABBookmarkPillDataDictImpl xDTIABBookmarkPillDataDictImpl = new XDTIABBookmarkPillDataDictImpl("XDTIABBookmarkPillDataDict");
                xDTIABBookmarkPillDataDictImpl.A05 = pillString;
                xDTIABBookmarkPillDataDictImpl.A06 = pillString2;
                xDTIABBookmarkPillDataDictImpl.A01 = scrollBehaviorType2;
                xDTIABBookmarkPillDataDictImpl.A07 = pillString3;
                xDTIABBookmarkPillDataDictImpl.A08 = pillString4;
                xDTIABBookmarkPillDataDictImpl.A00 = elementSelectorType2;
                xDTIABBookmarkPillDataDictImpl.A03 = pillBool;
                xDTIABBookmarkPillDataDictImpl.A04 = pillLong;
                xDTIABBookmarkPillDataDictImpl.A02 = viewportLandingZone2;
                return xDTIABBookmarkPillDataDictImpl;
            case 61:
                // No presence marker: the first int is the count itself, so A00 is never null.
                // Count 0 gives an empty list, and count 2 reads two elements.
                int readIntValue9 = ParcelReadUtils.readIntValue(parcel);
                ArrayList newArrayList2 = ImageUrlFactory.newArrayList(readIntValue9);
                for (int i21 = 0; i21 != readIntValue9; i21++) {
                    SerializationHelpers.readParcelableInto(parcel, XDTIABBookmarkPillDataExtensionDictImpl.class, newArrayList2);
                }
                // Built with the value of SchemaStrings.get(111).
                XDTIABBookmarkPillDataExtensionDictImpl xDTIABBookmarkPillDataExtensionDictImpl = new XDTIABBookmarkPillDataExtensionDictImpl(SchemaStrings.get(111));
                xDTIABBookmarkPillDataExtensionDictImpl.A00 = newArrayList2;
                return xDTIABBookmarkPillDataExtensionDictImpl;
            case 62:
                String readStringValue14 = ParcelReadUtils.readStringValue(parcel);
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                TextWithEntitiesIntf textWithEntitiesIntf = (TextWithEntitiesIntf) StringResolver2.readTypedObject(parcel, XDTIGAIAgentSafetyDataImpl.class);
                // The string list is read after the nested text object. The two strings read
                // inline come after it, but it is passed as the last argument.
                ArrayList<String> safetyList = parcel.createStringArrayList();
                return new XDTIGAIAgentSafetyDataImpl(textWithEntitiesIntf, readStringValue14, readString17, readString18, parcel.readString(), parcel.readString(), safetyList);
            case 63:
                // The five arguments are evaluated left to right, so the optional Boolean is read
                // first and then the four strings, in argument order.
                return new XDTIGIdesEnforcementResponseImpl(ParcelReadUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 64:
                XDTIGLiveBroadcastProductTagImpl xDTIGLiveBroadcastProductTagImpl = new XDTIGLiveBroadcastProductTagImpl("XDTIGLiveBroadcastProductTag");
                // Fields A01 to A09 take nine strings, in order. The optional StockInfo enum goes
                // into A00 and sits between A09 and A0A, followed by three more strings. It is the
                // only value here with a presence marker.
                xDTIGLiveBroadcastProductTagImpl.A01 = ParcelReadUtils.readStringValue(parcel);
                xDTIGLiveBroadcastProductTagImpl.A02 = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A03 = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A04 = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A05 = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A06 = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A07 = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A08 = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A09 = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A00 = parcel.readInt() == 0 ? null : StockInfo.valueOf(parcel.readString());
                xDTIGLiveBroadcastProductTagImpl.A0A = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A0B = parcel.readString();
                xDTIGLiveBroadcastProductTagImpl.A0C = parcel.readString();
                return xDTIGLiveBroadcastProductTagImpl;
            case 65:
                XDTIGUpcomingEventMetadataDictImpl xDTIGUpcomingEventMetadataDictImpl = new XDTIGUpcomingEventMetadataDictImpl(SchemaStrings.get(245));
                // One string, stored in A00. The object is constructed with the value of
                // SchemaStrings.get(245).
                xDTIGUpcomingEventMetadataDictImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                return xDTIGUpcomingEventMetadataDictImpl;
            case 66:
                // The first optional Boolean uses readBoolValue and the second uses
                // readBoolValueAlt, with three strings between them and two after.
                Boolean linkBool = ParcelReadUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                String linkString = parcel.readString();
                String linkString2 = parcel.readString();
                String linkString3 = parcel.readString();
                Boolean linkBool2 = parcel.readInt() != 0 ? Boolean.valueOf(ParcelBooleanReader.readBoolValueAlt(parcel)) : null;
                String linkString4 = parcel.readString();
                String linkString5 = parcel.readString();
                XDTLiveBroadcastLinkDictImpl xDTLiveBroadcastLinkDictImpl = new XDTLiveBroadcastLinkDictImpl("XDTLiveBroadcastLinkDict");
                xDTLiveBroadcastLinkDictImpl.A00 = linkBool;
                xDTLiveBroadcastLinkDictImpl.A02 = linkString;
                xDTLiveBroadcastLinkDictImpl.A03 = linkString2;
                xDTLiveBroadcastLinkDictImpl.A04 = linkString3;
                xDTLiveBroadcastLinkDictImpl.A01 = linkBool2;
                xDTLiveBroadcastLinkDictImpl.A05 = linkString4;
                xDTLiveBroadcastLinkDictImpl.A06 = linkString5;
                return xDTLiveBroadcastLinkDictImpl;
            case 67:
                XDTMetaAICommentCitationImpl xDTMetaAICommentCitationImpl = new XDTMetaAICommentCitationImpl("XDTMetaAICommentCitation");
                // Five strings assigned directly to A00 to A04, in order.
                xDTMetaAICommentCitationImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                xDTMetaAICommentCitationImpl.A01 = parcel.readString();
                xDTMetaAICommentCitationImpl.A02 = parcel.readString();
                xDTMetaAICommentCitationImpl.A03 = parcel.readString();
                xDTMetaAICommentCitationImpl.A04 = parcel.readString();
                return xDTMetaAICommentCitationImpl;
            case 68:
                NullChecks.requireNonNull(parcel);
                // A nullable Integer, a string, a nested story unit dict, then two strings. The
                // object is constructed with the value of CoreStrings.get(919).
                Integer storyInteger = ModelParsingHelpers.readNullableInteger(parcel);
                String storyString = parcel.readString();
                XDTMetaAIStoryUnitInfoDict xDTMetaAIStoryUnitInfoDict = (XDTMetaAIStoryUnitInfoDict) StringResolver2.readTypedObject(parcel, XDTMetaAIInStoriesUnitNetegoInStoryImpl.class);
                String storyString2 = parcel.readString();
                String storyString3 = parcel.readString();
                XDTMetaAIInStoriesUnitNetegoInStoryImpl xDTMetaAIInStoriesUnitNetegoInStoryImpl = new XDTMetaAIInStoriesUnitNetegoInStoryImpl(CoreStrings.get(919));
                xDTMetaAIInStoriesUnitNetegoInStoryImpl.A01 = storyInteger;
                xDTMetaAIInStoriesUnitNetegoInStoryImpl.A02 = storyString;
                xDTMetaAIInStoriesUnitNetegoInStoryImpl.A00 = xDTMetaAIStoryUnitInfoDict;
                xDTMetaAIInStoriesUnitNetegoInStoryImpl.A03 = storyString2;
                xDTMetaAIInStoriesUnitNetegoInStoryImpl.A04 = storyString3;
                return xDTMetaAIInStoriesUnitNetegoInStoryImpl;
            case 69:
                // Four strings passed in read order.
                return new XDTMetaAIMediaSuggestedPromptInfoImpl(ParcelReadUtils.readStringValue(parcel), parcel.readString(), parcel.readString(), parcel.readString());
            case 70:
                // The optional list of nested comment metadata comes first and is passed last. The
                // kind enum is read last and passed first.
                int readIntValue10 = ParcelReadUtils.readIntValue(parcel);
                ArrayList arrayList21 = null;
                if (readIntValue10 != 0) {
                    readIntValue = parcel.readInt();
                    arrayList21 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i22 = 0; i22 != readIntValue; i22++) {
                        SerializationHelpers.readParcelableInto(parcel, XDTMetaAIResponseCommentMetadataImpl.class, arrayList21);
                    }
                }
                String readString19 = parcel.readString();
                Boolean bool4 = null;
                if (parcel.readInt() != 0) {
                    // The Boolean is read with ParcelReadUtils.readBooleanValue after its marker.
                    bool4 = Boolean.valueOf(ParcelReadUtils.readBooleanValue(parcel));
                }
                String commentString = parcel.readString();
                CommentMetaKind commentMetaKind = parcel.readInt() != 0 ? CommentMetaKind.valueOf(parcel.readString()) : null;
                return new XDTMetaAIResponseCommentMetadataImpl(commentMetaKind, bool4, readString19, commentString, arrayList21);
            case 71:
                XDTMetaAIStoryMediaItemImpl xDTMetaAIStoryMediaItemImpl = new XDTMetaAIStoryMediaItemImpl("XDTMetaAIStoryMediaItem");
                // Six strings assigned directly, in order.
                xDTMetaAIStoryMediaItemImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                xDTMetaAIStoryMediaItemImpl.A01 = parcel.readString();
                xDTMetaAIStoryMediaItemImpl.A02 = parcel.readString();
                xDTMetaAIStoryMediaItemImpl.A03 = parcel.readString();
                xDTMetaAIStoryMediaItemImpl.A04 = parcel.readString();
                xDTMetaAIStoryMediaItemImpl.A05 = parcel.readString();
                return xDTMetaAIStoryMediaItemImpl;
            case 72:
                // Reads and assignments are interleaved, so each statement marks a position in the
                // parcel: seven strings, a list, a string, an optional Boolean, a second list,
                // then four strings.
                XDTMetaAIStoryUnitInfoDictImpl xDTMetaAIStoryUnitInfoDictImpl = new XDTMetaAIStoryUnitInfoDictImpl("XDTMetaAIStoryUnitInfoDict");
                xDTMetaAIStoryUnitInfoDictImpl.A01 = ParcelReadUtils.readStringValue(parcel);
                xDTMetaAIStoryUnitInfoDictImpl.A02 = parcel.readString();
                xDTMetaAIStoryUnitInfoDictImpl.A03 = parcel.readString();
                xDTMetaAIStoryUnitInfoDictImpl.A04 = parcel.readString();
                xDTMetaAIStoryUnitInfoDictImpl.A05 = parcel.readString();
                xDTMetaAIStoryUnitInfoDictImpl.A06 = parcel.readString();
                xDTMetaAIStoryUnitInfoDictImpl.A07 = parcel.readString();
                ArrayList unitInfoList = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    unitInfoList = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i38 = 0; i38 != readIntValue; i38++) {
                        SerializationHelpers.readParcelableInto(parcel, XDTMetaAIStoryUnitInfoDictImpl.class, unitInfoList);
                    }
                }
                xDTMetaAIStoryUnitInfoDictImpl.A0D = unitInfoList;
                xDTMetaAIStoryUnitInfoDictImpl.A08 = parcel.readString();
                xDTMetaAIStoryUnitInfoDictImpl.A00 = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                ArrayList arrayList22 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList22 = ImageUrlFactory.newArrayList(readIntValue);
                    int i23 = 0;
                    while (i23 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, XDTMetaAIStoryUnitInfoDictImpl.class, arrayList22);
                        i23++;
                    }
                }
                xDTMetaAIStoryUnitInfoDictImpl.A0E = arrayList22;
                xDTMetaAIStoryUnitInfoDictImpl.A09 = parcel.readString();
                xDTMetaAIStoryUnitInfoDictImpl.A0A = parcel.readString();
                xDTMetaAIStoryUnitInfoDictImpl.A0B = parcel.readString();
                xDTMetaAIStoryUnitInfoDictImpl.A0C = parcel.readString();
                return xDTMetaAIStoryUnitInfoDictImpl;
            case 73:
                // Elements are raw ints read with parcel.readInt and added through
                // ComposeUtils.addIntToList. Each element costs one int with no marker of its own,
                // so count 3 consumes three ints after the count.
                int readIntValue11 = ParcelReadUtils.readIntValue(parcel);
                ArrayList arrayList23 = null;
                if (readIntValue11 != 0) {
                    readIntValue = parcel.readInt();
                    arrayList23 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i24 = 0; i24 != readIntValue; i24++) {
                        ComposeUtils.addIntToList(arrayList23, parcel.readInt());
                    }
                }
                Double nebulaDouble = null;
                if (parcel.readInt() != 0) {
                    nebulaDouble = SerializationHelpers.readDoubleValue(parcel);
                }
                // The five strings are read inline after the Double. The int list, read first, is
                // the last argument, and the Double is the first.
                return new XDTSuggestedBusinessNebulaDataImpl(nebulaDouble, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), arrayList23);
            case 74:
                // The string is read into a local because it is first in the parcel but last among
                // the arguments. Reading it inline would move it behind the two Integers.
                String amaString = ParcelReadUtils.readStringValue(parcel);
                return new XDTTextAppActiveAMAImpl(ModelParsingHelpers.readIntegerIfFlag(parcel, parcel.readInt()), parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null, amaString);
            case 75:
                // Here the string is read inline and last, which matches its place after the two
                // Integers in the parcel.
                return new XDTTextAppActiveLiveChatHostingImpl(ModelParsingHelpers.readIntegerIfFlag(parcel, ParcelReadUtils.readIntValue(parcel)), parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null, parcel.readString());
            case 76:
                // The optional Boolean is read first but passed second, after the string that
                // follows it in the parcel.
                Boolean algoTweaksBool = ParcelReadUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                return new XDTTextAppAlgoTweaksImpl(parcel.readString(), algoTweaksBool);
            case 77:
                // An optional list of raw ints, laid out as in case 73, followed by two strings.
                int readIntValue12 = ParcelReadUtils.readIntValue(parcel);
                ArrayList arrayList24 = null;
                if (readIntValue12 != 0) {
                    readIntValue = parcel.readInt();
                    arrayList24 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i25 = 0; i25 != readIntValue; i25++) {
                        ComposeUtils.addIntToList(arrayList24, parcel.readInt());
                    }
                }
                return new XDTTextAppAttachmentTombstoneInfoImpl(arrayList24, parcel.readString(), parcel.readString());
            case 78:
                String readStringValue15 = ParcelReadUtils.readStringValue(parcel);
                XDTTextAppAuthorContextPillImpl xDTTextAppAuthorContextPillImpl = new XDTTextAppAuthorContextPillImpl("XDTTextAppAuthorContextPill");
                xDTTextAppAuthorContextPillImpl.A01 = readStringValue15;
                // The optional pill kind follows the required-style string and goes into A00.
                xDTTextAppAuthorContextPillImpl.A00 = parcel.readInt() == 0 ? null : AuthorPillKind.valueOf(parcel.readString());
                return xDTTextAppAuthorContextPillImpl;
            case 79:
                XDTTextAppAuthorContextSublineImpl xDTTextAppAuthorContextSublineImpl = new XDTTextAppAuthorContextSublineImpl(SchemaStrings.get(114));
                // The optional badge type comes first, followed by three strings. The object is
                // constructed with the value of SchemaStrings.get(114).
                xDTTextAppAuthorContextSublineImpl.A00 = ParcelReadUtils.readIntValue(parcel) == 0 ? null : BadgeType.valueOf(parcel.readString());
                xDTTextAppAuthorContextSublineImpl.A01 = parcel.readString();
                xDTTextAppAuthorContextSublineImpl.A02 = parcel.readString();
                xDTTextAppAuthorContextSublineImpl.A03 = parcel.readString();
                return xDTTextAppAuthorContextSublineImpl;
            case 80:
                // Eight arguments, seven optional Booleans and then an optional Integer, all read
                // inline from left to right. The seventh Boolean uses readBoolValueAlt, and the
                // Integer uses the marker with ViewUtils3.
                return new XDTTextAppAuthorPostNotifSettingsImpl(ParcelReadUtils.readIntValue(parcel) == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValueAlt(parcel)), parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null);
            case 81:
                // An optional list of nested units, then four strings assigned to A00 to A03. The
                // object is constructed with the value of CoreStrings.get(1870).
                int readIntValue13 = ParcelReadUtils.readIntValue(parcel);
                ArrayList arrayList25 = null;
                if (readIntValue13 != 0) {
                    readIntValue = parcel.readInt();
                    arrayList25 = ImageUrlFactory.newArrayList(readIntValue);
                    int i26 = 0;
                    while (i26 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, XDTTextAppCommunitiesInFeedUnitDictImpl.class, arrayList25);
                        i26++;
                    }
                }
                XDTTextAppCommunitiesInFeedUnitDictImpl xDTTextAppCommunitiesInFeedUnitDictImpl = new XDTTextAppCommunitiesInFeedUnitDictImpl(CoreStrings.get(1870));
                xDTTextAppCommunitiesInFeedUnitDictImpl.A04 = arrayList25;
                xDTTextAppCommunitiesInFeedUnitDictImpl.A00 = parcel.readString();
                xDTTextAppCommunitiesInFeedUnitDictImpl.A01 = parcel.readString();
                xDTTextAppCommunitiesInFeedUnitDictImpl.A02 = parcel.readString();
                xDTTextAppCommunitiesInFeedUnitDictImpl.A03 = parcel.readString();
                return xDTTextAppCommunitiesInFeedUnitDictImpl;
            case 82:
                // An optional list, four strings, an Integer from readNullableIntegerThird, and a
                // marker-guarded Integer. The object is constructed with the value of
                // CoreStrings.get(1871).
                int readIntValue14 = ParcelReadUtils.readIntValue(parcel);
                ArrayList arrayList26 = null;
                Integer num4 = null;
                if (readIntValue14 != 0) {
                    readIntValue = parcel.readInt();
                    arrayList26 = ImageUrlFactory.newArrayList(readIntValue);
                    int i27 = 0;
                    while (i27 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, XDTTextAppCommunitiesToJoinInFeedUnitDictImpl.class, arrayList26);
                        i27++;
                    }
                }
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                Integer readNullableIntegerThird3 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                if (parcel.readInt() != 0) {
                    num4 = ViewUtils3.readIntegerFromParcel(parcel);
                }
                XDTTextAppCommunitiesToJoinInFeedUnitDictImpl xDTTextAppCommunitiesToJoinInFeedUnitDictImpl = new XDTTextAppCommunitiesToJoinInFeedUnitDictImpl(CoreStrings.get(1871));
                xDTTextAppCommunitiesToJoinInFeedUnitDictImpl.A06 = arrayList26;
                xDTTextAppCommunitiesToJoinInFeedUnitDictImpl.A02 = readString20;
                xDTTextAppCommunitiesToJoinInFeedUnitDictImpl.A03 = readString21;
                xDTTextAppCommunitiesToJoinInFeedUnitDictImpl.A04 = readString22;
                xDTTextAppCommunitiesToJoinInFeedUnitDictImpl.A05 = readString23;
                xDTTextAppCommunitiesToJoinInFeedUnitDictImpl.A00 = readNullableIntegerThird3;
                xDTTextAppCommunitiesToJoinInFeedUnitDictImpl.A01 = num4;
                return xDTTextAppCommunitiesToJoinInFeedUnitDictImpl;
            case 83:
                NullChecks.requireNonNull(parcel);
                // The only value is a nested flair dict read through readTypedObject.
                return new XDTTextAppCommunityFlairConnectionEdgeImpl((XDTTextAppCommunityFlairDict) StringResolver2.readTypedObject(parcel, XDTTextAppCommunityFlairConnectionEdgeImpl.class));
            case 84:
                // The first marker guards an Integer, not a list. The connection list follows with
                // its own marker, then a Boolean, the page info, and the optional flair kind.
                int readIntValue15 = ParcelReadUtils.readIntValue(parcel);
                FlairKind flairKind = null;
                Integer readIntegerFromParcel = readIntValue15 == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                ArrayList arrayList27 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList27 = ImageUrlFactory.newArrayList(readIntValue);
                    int i28 = 0;
                    while (i28 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, XDTTextAppCommunityFlairConnectionImpl.class, arrayList27);
                        i28++;
                    }
                }
                Boolean flairBool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelReadUtils.readBooleanValue(parcel));
                PageInfo pageInfo = (PageInfo) StringResolver2.readTypedObject(parcel, XDTTextAppCommunityFlairConnectionImpl.class);
                if (parcel.readInt() != 0) {
                    flairKind = FlairKind.valueOf(parcel.readString());
                }
                return new XDTTextAppCommunityFlairConnectionImpl(flairKind, pageInfo, flairBool, readIntegerFromParcel, arrayList27);
            case 85:
                // Two strings passed in read order.
                return new XDTTextAppCommunityFlairDictImpl(ParcelReadUtils.readStringValue(parcel), parcel.readString());
            case 86:
                NullChecks.requireNonNull(parcel);
                // A nested tag dict, a string, an optional Boolean, two strings, an optional list,
                // then two more strings. The object is constructed with the value of
                // CoreStrings.get(1872).
                TextAppTagDict textAppTagDict = (TextAppTagDict) StringResolver2.readTypedObject(parcel, XDTTextAppCommunityIntroCardsUnitDictImpl.class);
                String readString24 = parcel.readString();
                Boolean introBool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                String introString = parcel.readString();
                String introString2 = parcel.readString();
                ArrayList introList = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    introList = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i39 = 0; i39 != readIntValue; i39++) {
                        SerializationHelpers.readParcelableInto(parcel, XDTTextAppCommunityIntroCardsUnitDictImpl.class, introList);
                    }
                }
                String introString3 = parcel.readString();
                String introString4 = parcel.readString();
                XDTTextAppCommunityIntroCardsUnitDictImpl xDTTextAppCommunityIntroCardsUnitDictImpl = new XDTTextAppCommunityIntroCardsUnitDictImpl(CoreStrings.get(1872));
                xDTTextAppCommunityIntroCardsUnitDictImpl.A00 = textAppTagDict;
                xDTTextAppCommunityIntroCardsUnitDictImpl.A02 = readString24;
                xDTTextAppCommunityIntroCardsUnitDictImpl.A01 = introBool;
                xDTTextAppCommunityIntroCardsUnitDictImpl.A03 = introString;
                xDTTextAppCommunityIntroCardsUnitDictImpl.A04 = introString2;
                xDTTextAppCommunityIntroCardsUnitDictImpl.A07 = introList;
                xDTTextAppCommunityIntroCardsUnitDictImpl.A05 = introString3;
                xDTTextAppCommunityIntroCardsUnitDictImpl.A06 = introString4;
                return xDTTextAppCommunityIntroCardsUnitDictImpl;
            case 87:
                // Four strings come before the optional list, whose elements are filled through
                // readItemInto, and two strings come after it. Assignment order is read order.
                XDTTextAppCommunityPreviewCardDictImpl xDTTextAppCommunityPreviewCardDictImpl = new XDTTextAppCommunityPreviewCardDictImpl(CoreStrings.get(1873));
                xDTTextAppCommunityPreviewCardDictImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                xDTTextAppCommunityPreviewCardDictImpl.A01 = parcel.readString();
                xDTTextAppCommunityPreviewCardDictImpl.A02 = parcel.readString();
                xDTTextAppCommunityPreviewCardDictImpl.A03 = parcel.readString();
                ArrayList previewList = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    previewList = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i40 = 0; i40 != readIntValue; i40 = SerializationHelpers.readItemInto(parcel, previewList, i40)) {
                    }
                }
                xDTTextAppCommunityPreviewCardDictImpl.A06 = previewList;
                xDTTextAppCommunityPreviewCardDictImpl.A04 = parcel.readString();
                xDTTextAppCommunityPreviewCardDictImpl.A05 = parcel.readString();
                return xDTTextAppCommunityPreviewCardDictImpl;
            case 88:
                // The constructor receives the value of TopicStrings.get(660) and the literal 0;
                // neither is read from the parcel.
                String readStringValue16 = ParcelReadUtils.readStringValue(parcel);
                String readString25 = parcel.readString();
                ArrayList arrayList28 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList28 = ImageUrlFactory.newArrayList(readIntValue);
                    int i29 = 0;
                    while (i29 != readIntValue) {
                        SerializationHelpers.readParcelableInto(parcel, XDTTextAppDiscoveryTopicsUnitDictImpl.class, arrayList28);
                        i29++;
                    }
                }
                Integer readNullableIntegerThird4 = ModelParsingHelpers.readNullableIntegerThird(parcel);
                String readString26 = parcel.readString();
                String readString27 = parcel.readString();
                String readString28 = parcel.readString();
                String readString29 = parcel.readString();
                Integer num5 = null;
                if (parcel.readInt() != 0) {
                    num5 = ViewUtils3.readIntegerFromParcel(parcel);
                }
                XDTTextAppDiscoveryTopicsUnitDictImpl xDTTextAppDiscoveryTopicsUnitDictImpl = new XDTTextAppDiscoveryTopicsUnitDictImpl(TopicStrings.get(660), 0);
                xDTTextAppDiscoveryTopicsUnitDictImpl.A02 = readStringValue16;
                xDTTextAppDiscoveryTopicsUnitDictImpl.A03 = readString25;
                xDTTextAppDiscoveryTopicsUnitDictImpl.A08 = arrayList28;
                xDTTextAppDiscoveryTopicsUnitDictImpl.A00 = readNullableIntegerThird4;
                xDTTextAppDiscoveryTopicsUnitDictImpl.A04 = readString26;
                xDTTextAppDiscoveryTopicsUnitDictImpl.A05 = readString27;
                xDTTextAppDiscoveryTopicsUnitDictImpl.A06 = readString28;
                xDTTextAppDiscoveryTopicsUnitDictImpl.A07 = readString29;
                xDTTextAppDiscoveryTopicsUnitDictImpl.A01 = num5;
                return xDTTextAppDiscoveryTopicsUnitDictImpl;
            case 89:
                // Three strings passed in read order.
                return new XDTTextAppGroupInviteLinkInfoImpl(ParcelReadUtils.readStringValue(parcel), parcel.readString(), parcel.readString());
            case 90:
                // Twenty-four values, including eight string lists. Each list is null when it was
                // written as null, because createStringArrayList handles that without a marker.
                // The constructor takes the Boolean, then the four Integers, then the eleven
                // strings, then the eight lists.
                String inviteString = ParcelReadUtils.readStringValue(parcel);
                String inviteString2 = parcel.readString();
                String inviteString3 = parcel.readString();
                String inviteString4 = parcel.readString();
                String inviteString5 = parcel.readString();
                ArrayList<String> inviteList = parcel.createStringArrayList();
                Boolean inviteBool = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel));
                ArrayList<String> inviteList2 = parcel.createStringArrayList();
                String inviteString6 = parcel.readString();
                String inviteString7 = parcel.readString();
                ArrayList<String> inviteList3 = parcel.createStringArrayList();
                ArrayList<String> inviteList4 = parcel.createStringArrayList();
                ArrayList<String> inviteList5 = parcel.createStringArrayList();
                ArrayList<String> inviteList6 = parcel.createStringArrayList();
                ArrayList<String> inviteList7 = parcel.createStringArrayList();
                ArrayList<String> inviteList8 = parcel.createStringArrayList();
                Integer inviteInteger = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                Integer inviteInteger2 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                String inviteString8 = parcel.readString();
                Integer inviteInteger3 = ModelParsingHelpers.readNullableIntegerAlt(parcel);
                String inviteString9 = parcel.readString();
                // The fourth Integer uses the inline marker, while the three before it come from
                // readNullableIntegerAlt.
                Integer inviteInteger4 = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                String inviteString10 = parcel.readString();
                String inviteString11 = parcel.readString();
                return new XDTTextAppInviteLinkThreadPreviewInfoImpl(inviteBool, inviteInteger, inviteInteger2, inviteInteger3, inviteInteger4, inviteString, inviteString2, inviteString3, inviteString4, inviteString5, inviteString6, inviteString7, inviteString8, inviteString9, inviteString10, inviteString11, inviteList, inviteList2, inviteList3, inviteList4, inviteList5, inviteList6, inviteList7, inviteList8);
            case 91:
                // A required-style string, an optional list, then a string assigned directly to
                // A01.
                String readStringValue17 = ParcelReadUtils.readStringValue(parcel);
                ArrayList arrayList29 = null;
                if (parcel.readInt() != 0) {
                    readIntValue = parcel.readInt();
                    arrayList29 = ImageUrlFactory.newArrayList(readIntValue);
                    for (int i30 = 0; i30 != readIntValue; i30++) {
                        SerializationHelpers.readParcelableInto(parcel, XDTTextAppLiveChatsInFeedUnitDictImpl.class, arrayList29);
                    }
                }
                XDTTextAppLiveChatsInFeedUnitDictImpl xDTTextAppLiveChatsInFeedUnitDictImpl = new XDTTextAppLiveChatsInFeedUnitDictImpl("XDTTextAppLiveChatsInFeedUnitDict");
                xDTTextAppLiveChatsInFeedUnitDictImpl.A00 = readStringValue17;
                xDTTextAppLiveChatsInFeedUnitDictImpl.A02 = arrayList29;
                xDTTextAppLiveChatsInFeedUnitDictImpl.A01 = parcel.readString();
                return xDTTextAppLiveChatsInFeedUnitDictImpl;
            case 92:
                // Two TombstoneKind values, each guarded by its own marker, with a string between
                // them. The final string is read inline as the last argument.
                String tombstoneString = ParcelReadUtils.readStringValue(parcel);
                TombstoneKind tombstoneKind = parcel.readInt() == 0 ? null : TombstoneKind.valueOf(parcel.readString());
                String tombstoneString2 = parcel.readString();
                TombstoneKind tombstoneKind2 = parcel.readInt() != 0 ? TombstoneKind.valueOf(parcel.readString()) : null;
                return new XDTTextAppPostTombstoneInfoImpl(tombstoneKind, tombstoneKind2, tombstoneString, tombstoneString2, parcel.readString());
            case 93:
                XDTTextAppSystemStatusMessageCTAImpl xDTTextAppSystemStatusMessageCTAImpl = new XDTTextAppSystemStatusMessageCTAImpl("XDTTextAppSystemStatusMessageCTA");
                // Two strings assigned directly, in order.
                xDTTextAppSystemStatusMessageCTAImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                xDTTextAppSystemStatusMessageCTAImpl.A01 = parcel.readString();
                return xDTTextAppSystemStatusMessageCTAImpl;
            case 94:
                NullChecks.requireNonNull(parcel);
                // The nested call-to-action is read before the status kind but passed second.
                XDTTextAppSystemStatusMessageCTA xDTTextAppSystemStatusMessageCTA = (XDTTextAppSystemStatusMessageCTA) StringResolver2.readTypedObject(parcel, XDTTextAppSystemStatusMessageImpl.class);
                SystemStatusKind systemStatusKind = parcel.readInt() == 0 ? null : SystemStatusKind.valueOf(parcel.readString());
                return new XDTTextAppSystemStatusMessageImpl(systemStatusKind, xDTTextAppSystemStatusMessageCTA, parcel.readString());
            case 95:
                XDTThreadsTopReplyImpl xDTThreadsTopReplyImpl = new XDTThreadsTopReplyImpl("XDTThreadsTopReply");
                // Two strings assigned directly, in order.
                xDTThreadsTopReplyImpl.A00 = ParcelReadUtils.readStringValue(parcel);
                xDTThreadsTopReplyImpl.A01 = parcel.readString();
                return xDTThreadsTopReplyImpl;
            case 96:
                NullChecks.requireNonNull(parcel);
                // A string list followed by three strings. The list goes into A03 and the strings
                // into A00 to A02.
                ArrayList<String> unviewableList = parcel.createStringArrayList();
                String unviewableString = parcel.readString();
                String unviewableString2 = parcel.readString();
                String unviewableString3 = parcel.readString();
                XDTUnviewableAuthorInfoImpl xDTUnviewableAuthorInfoImpl = new XDTUnviewableAuthorInfoImpl("XDTUnviewableAuthorInfo");
                xDTUnviewableAuthorInfoImpl.A03 = unviewableList;
                xDTUnviewableAuthorInfoImpl.A00 = unviewableString;
                xDTUnviewableAuthorInfoImpl.A01 = unviewableString2;
                xDTUnviewableAuthorInfoImpl.A02 = unviewableString3;
                return xDTUnviewableAuthorInfoImpl;
            case 97:
                // All six arguments are read inline from left to right: an optional
                // ActivationKind, then five optional Booleans, the last of them through
                // readBoolValueAlt.
                return new XDTUserActivationMetadataImpl(ParcelReadUtils.readIntValue(parcel) == 0 ? null : ActivationKind.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValue(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBooleanReader.readBoolValueAlt(parcel)));
            case 98:
                XIGBaselInsightsBreakdownItemV1Impl xIGBaselInsightsBreakdownItemV1Impl = new XIGBaselInsightsBreakdownItemV1Impl("XIGBaselInsightsBreakdownItemV1");
                xIGBaselInsightsBreakdownItemV1Impl.A02 = ParcelReadUtils.readStringValue(parcel);
                // parcel.readInt is evaluated first and passed to readDoubleIfFlag as its flag.
                // The second Double uses the inline marker with readDoubleValue.
                xIGBaselInsightsBreakdownItemV1Impl.A00 = ModelParsingHelpers.readDoubleIfFlag(parcel, parcel.readInt());
                xIGBaselInsightsBreakdownItemV1Impl.A01 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                return xIGBaselInsightsBreakdownItemV1Impl;
            default:
                // Any code other than 0 to 98, including a negative one, lands here. The object is
                // constructed with the value of CoreStrings.get(462).
                XIGBaselInsightsDisplayValueV1Impl xIGBaselInsightsDisplayValueV1Impl = new XIGBaselInsightsDisplayValueV1Impl(CoreStrings.get(462));
                // The flag for the first Double is read through ParcelReadUtils.readIntValue
                // before readDoubleIfFlag runs. The enum, a string and a marker-guarded Double
                // follow.
                xIGBaselInsightsDisplayValueV1Impl.A01 = ModelParsingHelpers.readDoubleIfFlag(parcel, ParcelReadUtils.readIntValue(parcel));
                xIGBaselInsightsDisplayValueV1Impl.A00 = parcel.readInt() == 0 ? null : DisplayValueType.valueOf(parcel.readString());
                xIGBaselInsightsDisplayValueV1Impl.A03 = parcel.readString();
                xIGBaselInsightsDisplayValueV1Impl.A02 = parcel.readInt() == 0 ? null : SerializationHelpers.readDoubleValue(parcel);
                return xIGBaselInsightsDisplayValueV1Impl;
        }
    }

    /**
     * Allocates an array of the model class that createFromParcel builds for the same code. The
     * array has length i and every element is null. Each case must name the same class as its
     * counterpart above.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new TextPostAppUserFediverseInfoImpl[i];
            case 1:
                return new TextShadowLayerImpl[i];
            case 2:
                return new TextWithEntitiesBlockDict[i];
            case 3:
                return new TextWithEntitiesDict[i];
            case 4:
                return new TextWithStylingInfo[i];
            case 5:
                return new ThCommunityPromptCardSubpromptImpl[i];
            case 6:
                return new ThCommunityPromptCardTemplateDictImpl[i];
            case 7:
                return new ThemeBackgroundAsset[i];
            case 8:
                return new ThemeIconAssetImpl[i];
            case 9:
                return new ThemeVideoBackground[i];
            case 10:
                return new ThreadHeaderContextAlgoTweakInfoImpl[i];
            case 11:
                return new ThreadHeaderContextCustomFeedPinnedInfoImpl[i];
            case 12:
                return new ThreadHeaderContextFollowInfoImpl[i];
            case 13:
                return new ThreadHeaderContextValuableReplyInfoImpl[i];
            case 14:
                return new ThreadsAdsCaptionLimitInfoDictImpl[i];
            case 15:
                return new ThreadsInFeedUnitClientDictImpl[i];
            case 16:
                return new ThreadsInReelsFeatureFlagsMapImpl[i];
            case 17:
                return new ThreadsInReelsUnitInfoDictImpl[i];
            case 18:
                return new ThreadsInStoriesUnitAcquisitionNetegoInStoryImpl[i];
            case 19:
                return new ThreadsInStoriesUnitRetentionNetegoInStoryImpl[i];
            case 20:
                return new TimeBasedInsertionGapHpRulesClientDictImpl[i];
            case 21:
                return new TopSerpOtherResultsImpl[i];
            case 22:
                return new TrackMetadataImpl[i];
            case 23:
                return new TrackOrOriginalSoundSchema[i];
            case 24:
                return new TrackSchemaImpl[i];
            case 25:
                return new TranslationsCreationSettingsImpl[i];
            case 26:
                return new TrendHeaderCFImpl[i];
            case 27:
                return new TrustedDeviceImpl[i];
            case 28:
                return new TvShowKnowledgeGraphItemImpl[i];
            case 29:
                return new TwoFacTrustedDeviceNonceImpl[i];
            case 30:
                return new TwoFacTrustedDeviceNonceListImpl[i];
            case 31:
                return new UKTeenOSAConnectionInfoImpl[i];
            case 32:
                return new UntaggableReason[i];
            case 33:
                return new UserBannerInlineOtherProfileDictImpl[i];
            case 34:
                return new UserEngagementBasedInsertionSetting[i];
            case 35:
                return new UserEngagementSignal[i];
            case 36:
                return new UserInviteContentResponseImpl[i];
            case 37:
                return new UserManualLanguageOverrideImpl[i];
            case 38:
                return new UserMetaVerifiedBenefitsInfoDictImpl[i];
            case 39:
                return new UserRelatedAccountsInfoDictImpl[i];
            case 40:
                return new UserSearchFediverseResultsImpl[i];
            case 41:
                return new VIFUSocialContextFacepileUserImpl[i];
            case 42:
                return new VideoCandidateImpl[i];
            case 43:
                return new VisualSearchSuggestedProductContainer[i];
            case 44:
                return new WarningResponseImpl[i];
            case 45:
                return new WearablesAppAttribution[i];
            case 46:
                return new WearablesAttributionInfoImpl[i];
            case 47:
                return new WearablesCreatorToolInfoImpl[i];
            case 48:
                return new WearablesStoryTraySignalMetadataImpl[i];
            case 49:
                return new WhatsAppAttributionInfoImpl[i];
            case 50:
                return new WhatsAppChannelShareToIgStoryStickerDictImpl[i];
            case 51:
                return new WhatsAppChannelShareToIgStoryStickerTappableObjectImpl[i];
            case 52:
                return new WorldLocationPagesInfoImpl[i];
            case 53:
                return new XDTAdLegibilityDetailsImpl[i];
            case 54:
                return new XDTBrowserChoiceContextDictImpl[i];
            case 55:
                return new XDTClipsMetaAIContentDeepDivePromptDataImpl[i];
            case 56:
                return new XDTFloatingsContextItemForLoggingResponseImpl[i];
            case 57:
                return new XDTGlimmerInfoAuthorImpl[i];
            case 58:
                return new XDTGlimmerPerTrackAudioAttributionImpl[i];
            case 59:
                return new XDTIABBookmarkDataExtensionDictImpl[i];
            case 60:
                return new XDTIABBookmarkPillDataDictImpl[i];
            case 61:
                return new XDTIABBookmarkPillDataExtensionDictImpl[i];
            case 62:
                return new XDTIGAIAgentSafetyDataImpl[i];
            case 63:
                return new XDTIGIdesEnforcementResponseImpl[i];
            case 64:
                return new XDTIGLiveBroadcastProductTagImpl[i];
            case 65:
                return new XDTIGUpcomingEventMetadataDictImpl[i];
            case 66:
                return new XDTLiveBroadcastLinkDictImpl[i];
            case 67:
                return new XDTMetaAICommentCitationImpl[i];
            case 68:
                return new XDTMetaAIInStoriesUnitNetegoInStoryImpl[i];
            case 69:
                return new XDTMetaAIMediaSuggestedPromptInfoImpl[i];
            case 70:
                return new XDTMetaAIResponseCommentMetadataImpl[i];
            case 71:
                return new XDTMetaAIStoryMediaItemImpl[i];
            case 72:
                return new XDTMetaAIStoryUnitInfoDictImpl[i];
            case 73:
                return new XDTSuggestedBusinessNebulaDataImpl[i];
            case 74:
                return new XDTTextAppActiveAMAImpl[i];
            case 75:
                return new XDTTextAppActiveLiveChatHostingImpl[i];
            case 76:
                return new XDTTextAppAlgoTweaksImpl[i];
            case 77:
                return new XDTTextAppAttachmentTombstoneInfoImpl[i];
            case 78:
                return new XDTTextAppAuthorContextPillImpl[i];
            case 79:
                return new XDTTextAppAuthorContextSublineImpl[i];
            case 80:
                return new XDTTextAppAuthorPostNotifSettingsImpl[i];
            case 81:
                return new XDTTextAppCommunitiesInFeedUnitDictImpl[i];
            case 82:
                return new XDTTextAppCommunitiesToJoinInFeedUnitDictImpl[i];
            case 83:
                return new XDTTextAppCommunityFlairConnectionEdgeImpl[i];
            case 84:
                return new XDTTextAppCommunityFlairConnectionImpl[i];
            case 85:
                return new XDTTextAppCommunityFlairDictImpl[i];
            case 86:
                return new XDTTextAppCommunityIntroCardsUnitDictImpl[i];
            case 87:
                return new XDTTextAppCommunityPreviewCardDictImpl[i];
            case 88:
                return new XDTTextAppDiscoveryTopicsUnitDictImpl[i];
            case 89:
                return new XDTTextAppGroupInviteLinkInfoImpl[i];
            case 90:
                return new XDTTextAppInviteLinkThreadPreviewInfoImpl[i];
            case 91:
                return new XDTTextAppLiveChatsInFeedUnitDictImpl[i];
            case 92:
                return new XDTTextAppPostTombstoneInfoImpl[i];
            case 93:
                return new XDTTextAppSystemStatusMessageCTAImpl[i];
            case 94:
                return new XDTTextAppSystemStatusMessageImpl[i];
            case 95:
                return new XDTThreadsTopReplyImpl[i];
            case 96:
                return new XDTUnviewableAuthorInfoImpl[i];
            case 97:
                return new XDTUserActivationMetadataImpl[i];
            case 98:
                return new XIGBaselInsightsBreakdownItemV1Impl[i];
            default:
                // Matches the default branch of createFromParcel, so any code outside 0 to 98
                // yields XIGBaselInsightsDisplayValueV1Impl arrays.
                return new XIGBaselInsightsDisplayValueV1Impl[i];
        }
    }
}
