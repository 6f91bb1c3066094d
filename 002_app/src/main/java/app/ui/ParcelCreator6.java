/*
 * Rebuilds objects from a Parcel for one hundred classes, choosing the class by the int given to
 * the constructor. createFromParcel and newArray both switch on that same value, so one instance
 * always builds one class and arrays of it. Types 0 to 57 and 60 read a tagged layout:
 * ParcelFieldReader.readObjectEnd gives an end offset, each int header carries a field id in its
 * low 16 bits, known ids are read into locals, and unknown ids are skipped. Types 58, 59, 61 to 98
 * and the default branch read values in a fixed order, with an int before each optional value
 * saying whether one follows. Nested objects are read through other types' CREATOR fields, and
 * many of those types are also built by cases here.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzol;
import com.google.android.gms.internal.mlkit_vision_barcode.zzom;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuq;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;
import com.google.android.gms.internal.vision.zzs;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.media.effect.enhancement.internal.g;
import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.Barcode$Address;
import com.google.android.gms.vision.barcode.Barcode$CalendarDateTime;
import com.google.android.gms.vision.barcode.Barcode$CalendarEvent;
import com.google.android.gms.vision.barcode.Barcode$ContactInfo;
import com.google.android.gms.vision.barcode.Barcode$DriverLicense;
import com.google.android.gms.vision.barcode.Barcode$Email;
import com.google.android.gms.vision.barcode.Barcode$GeoPoint;
import com.google.android.gms.vision.barcode.Barcode$PersonName;
import com.google.android.gms.vision.barcode.Barcode$Phone;
import com.google.android.gms.vision.barcode.Barcode$Sms;
import com.google.android.gms.vision.barcode.Barcode$UrlBookmark;
import com.google.android.gms.vision.barcode.Barcode$WiFi;
import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.messaging.RemoteMessage;
import com.dalnera.aistudio.profile.model.AiStudioProfileBannerModel;
import com.dalnera.aistudio.profile.model.AiStudioProfileBannerPersonaModel;
import com.dalnera.api.schemas.AIConsumptionFeedUnitProductMetadataImpl;
import com.dalnera.api.schemas.AREffectActionSheetDict;
import com.dalnera.api.schemas.AccountSecurityInfoResponseImpl;
import com.dalnera.api.schemas.ActivityFeedBusinessConversionReminderImpl;
import com.dalnera.api.schemas.ActivityFeedStoryFriendshipStatusImpl;
import com.dalnera.api.schemas.ActivityFeedSurveyAnswerImpl;
import com.dalnera.api.schemas.ActivityFeedSurveyImpl;
import com.dalnera.api.schemas.ActivityFeedSurveyQuestionImpl;
import com.dalnera.api.schemas.AdPodRules;
import com.dalnera.api.schemas.AdPreviewConfigImpl;
import com.dalnera.api.schemas.AdSourcedCommentAuthor;
import com.dalnera.api.schemas.AdSourcedCommentAuthorImpl;
import com.dalnera.api.schemas.AdSourcedCommentImpl;
import com.dalnera.api.schemas.AdSourcedCommentPagingTokensImpl;
import com.dalnera.api.schemas.AdSourcedCommentSocialProof;
import com.dalnera.api.schemas.AdSourcedCommentSocialProofImpl;
import com.dalnera.api.schemas.AdsIAWRatingAndReviewInfoDict;
import com.dalnera.api.schemas.AdvertiserReachabilitySettingsImpl;
import com.dalnera.api.schemas.AfiInterestDataImpl;
import com.dalnera.api.schemas.AggregatedRatingDictImpl;
import com.dalnera.api.schemas.AiAgentMetadataDictImpl;
import com.dalnera.api.schemas.AirwaveChannelCardData;
import com.dalnera.api.schemas.AmplitudesResponseImpl;
import com.dalnera.api.schemas.AndAggregatorClientDict;
import com.dalnera.api.schemas.AppInstallCTAInfo;
import com.dalnera.api.schemas.AppstoreMetadataDictImpl;
import com.dalnera.api.schemas.ArchiveStoryItemDayInfoImpl;
import com.dalnera.api.schemas.AttributionUserImpl;
import com.dalnera.api.schemas.AudienceListImpl;
import com.dalnera.api.schemas.AudioExampleMediaImpl;
import com.dalnera.api.schemas.AudioFilterInfo;
import com.dalnera.api.schemas.AudioInfo;
import com.dalnera.api.schemas.AudioStateEditsImpl;
import com.dalnera.api.schemas.AudioVolumeData;
import com.dalnera.api.schemas.AutoscrollTriggeringCondition;
import com.dalnera.api.schemas.AutoscrollTriggeringConditionImpl;
import com.dalnera.api.schemas.AutoscrollViewportActionImpl;
import com.dalnera.api.schemas.AvatarCoinFlipBackgroundOptionResponse;
import com.dalnera.api.schemas.AvatarStatusImpl;
import com.dalnera.api.schemas.BaselColorFilterElementImpl;
import com.dalnera.api.schemas.BaselColorFilterInfo;
import com.dalnera.api.schemas.BaselTimelineTrackInfo;
import com.dalnera.api.schemas.BaselVideoCompositionModel;
import com.dalnera.api.schemas.DirectAudioFallbackUrl;
import com.dalnera.api.schemas.ProfilePicture;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[]. The concrete class of both depends only on the type value fixed at construction, and
 * the two switches must stay in step: the case number that reads a class in createFromParcel is
 * the one that builds arrays of it in newArray.
 */
public final class ParcelCreator6 implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Stores the selector once. Nothing checks its range: any value outside 0 to 98, including
     * negative numbers, sends both methods to their default branches, which read and build
     * BaselColorFilterElementImpl.
     */
    public ParcelCreator6(int i) {
        this.type = i;
    }

    /**
     * Static factory equal to calling the constructor. Each call returns a new instance, so two
     * creators made with the same number are distinct objects that behave the same way.
     */
    public static ParcelCreator6 create(int i) {
        return new ParcelCreator6(i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads one object starting at the parcel's current data position and leaves
        // the position after the last value it consumed. That lets typed arrays and lists call a
        // creator repeatedly on the same parcel, with each call picking up where the previous one
        // stopped.
        switch (this.type) {
            // Type 0 builds the barcode-package zzol from two strings in the tagged layout. Id 1
            // goes to A00 and id 2 to A01. Either one left out of the parcel stays null, and a
            // parcel with no fields at all still yields an object with both slots null.
            case 0: {
                // readObjectEnd is called with the parcel at the start of this object and returns
                // the offset where its fields stop. Every tagged case captures this offset before
                // reading any field and compares against it in the loop, so nothing may be read
                // from the parcel between this call and the loop.
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                // Each pass reads one header and then one field's payload, either through a typed
                // read or through skipField. The condition uses <, so the loop ends as soon as the
                // position reaches or passes end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header. For example, a
                    // header of 0x00080002 gives field id 2, and 0x00040001 gives id 1. The full
                    // header, not just the id, is what gets passed to the read and skip calls.
                    char fieldId = (char) header;
                    // If the same id appears twice, the later read overwrites the earlier value. A
                    // field that never appears keeps the initial value set above, here null.
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        // Ids other than 1 and 2 are skipped rather than rejected, so a parcel
                        // that carries extra fields still parses, and those fields are dropped.
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                // Called after the loop with the same end offset. The loop has stopped with the
                // position at or past end, so this call sees where reading actually finished,
                // including the case where the last field ran past the end.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The object is created only after every field has been read, so a failure inside
                // the loop leaves no half-filled result behind.
                zzol result = new zzol();
                result.A00 = field1;
                result.A01 = field2;
                // The store to $StoreFenceHelper.DUMMY_VOLATILE sits after every assignment to
                // result and just before the return. New assignments added to this or any other
                // case that has this line should stay above it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 1 builds zzom from strings at ids 1 and 2 and an int at id 3.
            case 1: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        // The else here is reached only for id 3, after ids 1, 2 and every unknown
                        // id have taken the earlier branches.
                        field3 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzom result = new zzom();
                // The slots do not follow id order: the strings go to A01 and A02, and the int
                // from id 3 goes to A00. Absent, that int stays 0.
                result.A01 = field1;
                result.A02 = field2;
                result.A00 = field3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 2 builds zzpg from four ints at ids 1 to 4 and a long at id 5. They are stored
            // in A00 to A04 in id order.
            case 2: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                // The long is declared first but is filled from id 5, the last id. Absent, it
                // stays 0.
                long field5 = 0;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The nested != tests reach the read for a given id only after ruling out
                    // every lower id. Id 0, or any id from 6 up, falls through to skipField.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    } else {
                                        // readLongField hands the header to checkEightBytes before
                                        // calling Parcel.readLong. This keeps the header in play
                                        // for the long read the same way the int and string
                                        // readers receive it.
                                        field5 = readLongField(parcel, header);
                                    }
                                } else {
                                    field4 = ParcelFieldReader.readInt(parcel, header);
                                }
                            } else {
                                field3 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            field2 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // A parcel holding only id 5 yields A00 to A03 of 0 and A04 set to the long read
                // from id 5.
                zzpg result = new zzpg();
                result.A00 = field1;
                result.A01 = field2;
                result.A02 = field3;
                result.A03 = field4;
                result.A04 = field5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 3 builds the barcode-package zzq from ids 2 to 18. Id 1 has no branch and goes
            // to skipField. Several nested values use classes that other cases here read: id 7 is
            // zzj (type 8), id 8 is zzm (type 11), id 12 is zzk (type 9), id 13 is zzg (type 5),
            // id 14 is zzh (type 6) and id 15 is zzi (type 7).
            case 3: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                String field3 = null;
                String field4 = null;
                int field5 = 0;
                Point[] points = null;
                zzj field7 = null;
                zzm field8 = null;
                zzn field9 = null;
                zzp field10 = null;
                zzo field11 = null;
                zzk field12 = null;
                zzg field13 = null;
                zzh field14 = null;
                zzi field15 = null;
                byte[] bytes = null;
                // Defaults hold when a field is absent: false for id 17, 0.0 for id 18, and null
                // for every object, array and string.
                boolean field17 = false;
                double field18 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Switches on the char id. Literals such as '\b', '\t', '\n', '\f' and '\r'
                    // are simply ids 8, 9, 10, 12 and 13 written as characters, so case '\b'
                    // handles id 8.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 6:
                            // readTypedArray builds a Point array with Point.CREATOR, one element
                            // per entry. When id 6 is absent the field stays null, not an empty
                            // array.
                            points = (Point[]) ParcelFieldReader.readTypedArray(parcel, Point.CREATOR, header);
                            break;
                        case 7:
                            field7 = (zzj) ParcelFieldReader.readParcelable(parcel, zzj.CREATOR, header);
                            break;
                        case '\b':
                            field8 = (zzm) ParcelFieldReader.readParcelable(parcel, zzm.CREATOR, header);
                            break;
                        case '\t':
                            field9 = (zzn) ParcelFieldReader.readParcelable(parcel, zzn.CREATOR, header);
                            break;
                        case '\n':
                            field10 = (zzp) ParcelFieldReader.readParcelable(parcel, zzp.CREATOR, header);
                            break;
                        case 11:
                            field11 = (zzo) ParcelFieldReader.readParcelable(parcel, zzo.CREATOR, header);
                            break;
                        case '\f':
                            field12 = (zzk) ParcelFieldReader.readParcelable(parcel, zzk.CREATOR, header);
                            break;
                        case '\r':
                            field13 = (zzg) ParcelFieldReader.readParcelable(parcel, zzg.CREATOR, header);
                            break;
                        case 14:
                            field14 = (zzh) ParcelFieldReader.readParcelable(parcel, zzh.CREATOR, header);
                            break;
                        case 15:
                            field15 = (zzi) ParcelFieldReader.readParcelable(parcel, zzi.CREATOR, header);
                            break;
                        case 16:
                            // Raw bytes for id 16 come back as a byte array and are stored in A0F
                            // unchanged.
                            bytes = ParcelFieldReader.readByteArray(parcel, header);
                            break;
                        case 17:
                            field17 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            // The double at id 18 is read inline with the same pair readLongField
                            // uses: the header goes to checkEightBytes and then Parcel.readDouble
                            // reads the value.
                            ParcelFieldReader.checkEightBytes(parcel, header);
                            field18 = parcel.readDouble();
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Slots are not assigned in id order. For example, id 16's bytes go to A0F, id
                // 17's boolean to A0E, id 18's double to A00, and the nested zzg from id 13 to
                // A03. When changing the mapping, edit these assignments rather than the reads.
                zzq result = new zzq(0);
                result.A01 = field2;
                result.A0C = field3;
                result.A0F = bytes;
                result.A0D = field4;
                result.A02 = field5;
                result.A0G = points;
                // The nested objects fill A03 to A0B in an order unrelated to their ids: zzj in
                // A06, zzk in A07, and zzp in A0B.
                result.A0E = field17;
                result.A00 = field18;
                result.A06 = field7;
                result.A08 = field8;
                result.A09 = field9;
                result.A0B = field10;
                result.A0A = field11;
                result.A07 = field12;
                result.A03 = field13;
                result.A04 = field14;
                result.A05 = field15;
                return result;
            }
            // Type 4 builds the barcode-package zzf, the class imported by its simple name. The
            // text-package zzf of type 13 is a different class. This one holds six ints at ids 2
            // to 7, a boolean at id 8 and a string at id 9.
            case 4: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field9 = null;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 has no case here and is skipped, like any id above 9.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            field9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzf result = new zzf(0);
                result.A00 = field2;
                result.A01 = field3;
                result.A02 = field4;
                result.A03 = field5;
                result.A04 = field6;
                result.A05 = field7;
                // The boolean from id 8 goes to A07 and the string from id 9 goes to A06, the
                // reverse of their id order. The six ints fill A00 to A05 in id order.
                result.A07 = field8;
                result.A06 = field9;
                return result;
            }
            // Type 5 builds zzg from five strings at ids 2 to 6 and two nested zzf values at ids 7
            // and 8. zzf is the class type 4 builds.
            case 5: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                zzf field8 = null;
                zzf field7 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            // Both nested values use zzf.CREATOR, so ids 7 and 8 share one layout.
                            // Only their slots differ.
                            field7 = (zzf) ParcelFieldReader.readParcelable(parcel, zzf.CREATOR, header);
                            break;
                        case '\b':
                            field8 = (zzf) ParcelFieldReader.readParcelable(parcel, zzf.CREATOR, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzg result = new zzg(0);
                result.A02 = field2;
                result.A03 = field3;
                result.A04 = field4;
                result.A05 = field5;
                result.A06 = field6;
                // Id 7's zzf goes to A00 and id 8's zzf to A01, while the strings fill A02 to A06
                // in id order.
                result.A00 = field7;
                result.A01 = field8;
                return result;
            }
            // Type 6 builds zzh from a nested zzl (type 10's class), two strings, typed arrays of
            // zzm (type 11), zzj (type 8) and zze, and a string array.
            case 6: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                zze[] field8 = null;
                String field3 = null;
                String field4 = null;
                zzm[] field5 = null;
                zzj[] field6 = null;
                String[] field7 = null;
                zzl field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (zzl) ParcelFieldReader.readParcelable(parcel, zzl.CREATOR, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = (zzm[]) ParcelFieldReader.readTypedArray(parcel, zzm.CREATOR, header);
                            break;
                        case 6:
                            field6 = (zzj[]) ParcelFieldReader.readTypedArray(parcel, zzj.CREATOR, header);
                            break;
                        case 7:
                            // readStringArray returns a String[]. Absent, id 7 leaves the slot
                            // null.
                            field7 = ParcelFieldReader.readStringArray(parcel, header);
                            break;
                        case '\b':
                            field8 = (zze[]) ParcelFieldReader.readTypedArray(parcel, zze.CREATOR, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzh result = new zzh(0);
                result.A00 = field2;
                result.A01 = field3;
                result.A02 = field4;
                // The array slots run opposite to their ids: id 5's zzm array goes to A05, id 6's
                // zzj array to A04, and id 8's zze array to A03. The string array from id 7 sits
                // in A06.
                result.A05 = field5;
                result.A04 = field6;
                result.A06 = field7;
                result.A03 = field8;
                return result;
            }
            // Type 7 builds zzi from fourteen strings at ids 2 to 15, stored in A00 to A0D in id
            // order. Each missing id leaves its slot null.
            case 7: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\t':
                            field9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\n':
                            field10 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\f':
                            field12 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\r':
                            field13 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzi result = new zzi(0);
                // Each slot is the id minus two, so id 2 goes to A00 and id 15 to A0D.
                result.A00 = field2;
                result.A01 = field3;
                result.A02 = field4;
                result.A03 = field5;
                result.A04 = field6;
                result.A05 = field7;
                result.A06 = field8;
                result.A07 = field9;
                result.A08 = field10;
                result.A09 = field11;
                result.A0A = field12;
                result.A0B = field13;
                result.A0C = field14;
                result.A0D = field15;
                return result;
            }
            // Type 8 builds zzj from an int at id 2 and strings at ids 3 to 5, stored in A00 to
            // A03 by id.
            case 8: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 2 is tested first. For the others, the chain reaches the string reads by
                    // ruling out 3 and then 4.
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                field5 = ParcelFieldReader.readString(parcel, header);
                            }
                        } else {
                            field4 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzj result = new zzj(0);
                result.A00 = field2;
                result.A01 = field3;
                result.A02 = field4;
                result.A03 = field5;
                return result;
            }
            // Type 9 builds zzk from two doubles. Id 2 goes to A00 and id 3 to A01, and both stay
            // 0.0 when absent.
            case 9: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                double field3 = 0.0d;
                double field2 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // Each double is checked against its header and then read inline, the same
                        // pattern as id 18 of type 3.
                        ParcelFieldReader.checkEightBytes(parcel, header);
                        field2 = parcel.readDouble();
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        ParcelFieldReader.checkEightBytes(parcel, header);
                        field3 = parcel.readDouble();
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzk result = new zzk(0);
                result.A00 = field2;
                result.A01 = field3;
                return result;
            }
            // Type 10 builds the barcode-package zzl from seven strings at ids 2 to 8, stored in
            // A00 to A06 by id. The last id, 8, is declared first above but still lands in A06.
            case 10: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field8 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzl result = new zzl(0);
                result.A00 = field2;
                result.A01 = field3;
                result.A02 = field4;
                result.A03 = field5;
                result.A04 = field6;
                result.A05 = field7;
                result.A06 = field8;
                return result;
            }
            // Type 11 builds the barcode-package zzm from an int at id 2 and a string at id 3.
            // Type 52 reads the same wire layout into Barcode$Phone.
            case 11: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzm result = new zzm(0);
                result.A00 = field2;
                result.A01 = field3;
                return result;
            }
            // Type 12 builds the text-package zzd from ints at ids 2, 3, 4 and 6 and a long at id
            // 5.
            case 12: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                long field5 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    } else {
                                        field6 = ParcelFieldReader.readInt(parcel, header);
                                    }
                                } else {
                                    // Id 5 is the only 8-byte field here. It goes through
                                    // readLongField, while the neighbouring ids use the int
                                    // reader.
                                    field5 = readLongField(parcel, header);
                                }
                            } else {
                                field4 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            field3 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzd result = new zzd(0);
                result.A00 = field2;
                result.A01 = field3;
                result.A02 = field4;
                // The last two slots are swapped relative to id order: the long from id 5 goes to
                // A04 and the int from id 6 goes to A03.
                result.A04 = field5;
                result.A03 = field6;
                return result;
            }
            // Type 13 builds the text-package zzf from four ints at ids 2 to 5 and a float at id
            // 6. The float is stored first, in A00, and the ints fill A01 to A04.
            case 13: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                float field6 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    } else {
                                        // The float is read through readFloatField, which checks
                                        // the header before reading 4 bytes.
                                        field6 = readFloatField(parcel, header);
                                    }
                                } else {
                                    field5 = ParcelFieldReader.readInt(parcel, header);
                                }
                            } else {
                                field4 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            field3 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The fully qualified name is needed because the simple name zzf already refers to
                // the barcode-package class imported above. Types 14 and 17 use this same
                // text-package class for their nested values.
                com.google.android.gms.internal.mlkit_vision_text_common.zzf result = new com.google.android.gms.internal.mlkit_vision_text_common.zzf();
                result.A01 = field2;
                result.A02 = field3;
                result.A03 = field4;
                result.A04 = field5;
                result.A00 = field6;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 14 builds the text-package zzl from a zzr array (type 17's class), three nested
            // text-package zzf values (type 13's class), two strings, a float, three ints and a
            // boolean.
            case 14: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                zzr[] field2 = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf field3 = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf field4 = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf field5 = null;
                String field6 = null;
                String field8 = null;
                boolean field10 = false;
                int field9 = 0;
                int field11 = 0;
                int field12 = 0;
                float field7 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The zzr array is read element by element through zzr.CREATOR, and
                            // each element brings its own nested zzn array and zzf values.
                            field2 = (zzr[]) ParcelFieldReader.readTypedArray(parcel, zzr.CREATOR, header);
                            break;
                        case 3:
                            field3 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(parcel, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;
                        case 4:
                            field4 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(parcel, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;
                        case 5:
                            field5 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(parcel, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = readFloatField(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\t':
                            field9 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\n':
                            field10 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\f':
                            field12 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                com.google.android.gms.internal.mlkit_vision_text_common.zzl result = new com.google.android.gms.internal.mlkit_vision_text_common.zzl();
                // The array from id 2 goes to A0A and the float from id 7 to A00. The ints from
                // ids 9, 11 and 12 go to A01, A02 and A03, and the boolean from id 10 goes to A09.
                // The three zzf values from ids 3 to 5 land in A04 to A06.
                result.A0A = field2;
                result.A04 = field3;
                result.A05 = field4;
                result.A06 = field5;
                result.A07 = field6;
                result.A00 = field7;
                result.A08 = field8;
                result.A01 = field9;
                result.A09 = field10;
                result.A02 = field11;
                result.A03 = field12;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 15 builds the text-package zzn without reading any field. Every header is
            // skipped, so whatever the parcel carries here is discarded, and the object comes from
            // the one-int constructor.
            case 15: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    // Each header is read and passed straight to skipField, which is what moves
                    // the position forward. An empty object, with end equal to the start, skips
                    // nothing.
                    ParcelFieldReader.skipField(parcel, parcel.readInt());
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzn(0);
            }
            // Type 16 builds the text-package zzp from a single string at id 2. Every other id,
            // including 1, is skipped.
            case 16: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This inline cast-and-compare is the whole dispatch, since there is only one
                    // known id.
                    if (((char) header) != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                com.google.android.gms.internal.mlkit_vision_text_common.zzp result = new com.google.android.gms.internal.mlkit_vision_text_common.zzp(0);
                result.A00 = field2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 17 builds zzr from an array of text-package zzn (type 15's class), two
            // text-package zzf values (type 13's class), two strings, a float and a boolean.
            case 17: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                com.google.android.gms.internal.mlkit_vision_text_common.zzn[] field2 = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf field3 = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf field4 = null;
                String field5 = null;
                String field7 = null;
                boolean field8 = false;
                float field6 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Each zzn in the array is read by its CREATOR. Since type 15 reads no
                            // fields, its elements carry no data from the parcel.
                            field2 = (com.google.android.gms.internal.mlkit_vision_text_common.zzn[]) ParcelFieldReader.readTypedArray(parcel, com.google.android.gms.internal.mlkit_vision_text_common.zzn.CREATOR, header);
                            break;
                        case 3:
                            field3 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(parcel, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;
                        case 4:
                            field4 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelFieldReader.readParcelable(parcel, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = readFloatField(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzr result = new zzr();
                // The array from id 2 goes to A06 and the float from id 6 to A00. The zzf values
                // fill A01 and A02, the strings A03 and A04, and the boolean A05.
                result.A06 = field2;
                result.A01 = field3;
                result.A02 = field4;
                result.A03 = field5;
                result.A00 = field6;
                result.A04 = field7;
                result.A05 = field8;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 18 builds zzuq from ints at ids 1 to 4 and a long at id 5, stored in A00 to A04
            // in id order. Like types 0 to 2, its ids start at 1.
            case 18: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field5 = readLongField(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzuq result = new zzuq();
                result.A00 = field1;
                result.A01 = field2;
                result.A02 = field3;
                result.A03 = field4;
                result.A04 = field5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 19 builds zzuz from a string, a Rect, a list of Points, a second string and a
            // list of zzvd (type 21's class). Types 19 to 24 share ids 1 to 3 for string, Rect and
            // Point list.
            case 19: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field1 = null;
                Rect rect = null;
                ArrayList points = null;
                String field4 = null;
                ArrayList field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        // The Rect is read with Rect.CREATOR. Absent, it stays null, and no empty
                        // Rect is created in its place.
                        rect = (Rect) ParcelFieldReader.readParcelable(parcel, Rect.CREATOR, header);
                    } else if (fieldId == 3) {
                        // readTypedList returns an ArrayList of Point built with Point.CREATOR.
                        // When id 3 is absent the field stays null, not an empty list.
                        points = ParcelFieldReader.readTypedList(parcel, Point.CREATOR, header);
                    } else if (fieldId == 4) {
                        field4 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        // Each zzvd element is parsed by zzvd.CREATOR and brings its own nested
                        // zzvb list, so one zzuz can carry three levels of nested objects.
                        field5 = ParcelFieldReader.readTypedList(parcel, zzvd.CREATOR, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzuz result = new zzuz();
                result.A01 = field1;
                // The Rect goes to A00 and the first string to A01, so the slots do not follow id
                // order. The Point list goes to A03, the second string to A02, and the zzvd list
                // to A04.
                result.A00 = rect;
                result.A03 = points;
                result.A02 = field4;
                result.A04 = field5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 20 builds zzvb with the same first four fields as type 19, followed by two
            // floats and a list of zzvj (type 24's class).
            case 20: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field1 = null;
                Rect rect = null;
                ArrayList points = null;
                String field4 = null;
                ArrayList field7 = null;
                float field5 = 0.0f;
                float field6 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 2:
                            rect = (Rect) ParcelFieldReader.readParcelable(parcel, Rect.CREATOR, header);
                            break;
                        case 3:
                            points = ParcelFieldReader.readTypedList(parcel, Point.CREATOR, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = readFloatField(parcel, header);
                            break;
                        case 6:
                            field6 = readFloatField(parcel, header);
                            break;
                        case 7:
                            // The zzvj list sits at id 7 here, whereas type 21 puts its list at id
                            // 5. Lists are read by id, not by position.
                            field7 = ParcelFieldReader.readTypedList(parcel, zzvj.CREATOR, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzvb result = new zzvb();
                result.A03 = field1;
                result.A02 = rect;
                result.A05 = points;
                result.A04 = field4;
                // The floats at ids 5 and 6 fill A00 and A01, the Rect goes to A02 and the string
                // from id 1 to A03.
                result.A00 = field5;
                result.A01 = field6;
                result.A06 = field7;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 21 builds zzvd with the same first four fields, a list of zzvb (type 20's
            // class) and two floats. Together with types 19, 20, 22 and 24 this forms a chain:
            // zzvf holds zzuz items, zzuz holds zzvd, zzvd holds zzvb, and zzvb holds zzvj.
            case 21: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field1 = null;
                Rect rect = null;
                ArrayList points = null;
                String field4 = null;
                ArrayList field5 = null;
                float field6 = 0.0f;
                float field7 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 2:
                            rect = (Rect) ParcelFieldReader.readParcelable(parcel, Rect.CREATOR, header);
                            break;
                        case 3:
                            points = ParcelFieldReader.readTypedList(parcel, Point.CREATOR, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readTypedList(parcel, zzvb.CREATOR, header);
                            break;
                        case 6:
                            field6 = readFloatField(parcel, header);
                            break;
                        case 7:
                            field7 = readFloatField(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzvd result = new zzvd();
                result.A03 = field1;
                result.A02 = rect;
                result.A05 = points;
                result.A04 = field4;
                // The nested zzvb list goes to A06 and the floats from ids 6 and 7 to A00 and A01.
                result.A06 = field5;
                result.A00 = field6;
                result.A01 = field7;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 22 builds zzvf from a string at id 1 and a list of zzuz (type 19's class) at id
            // 2. It is the top of the text chain read here.
            case 22: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field1 = null;
                ArrayList field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readTypedList(parcel, zzuz.CREATOR, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzvf result = new zzvf();
                result.A00 = field1;
                result.A01 = field2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 23 builds zzvh from strings at ids 1, 2, 3 and 6, booleans at ids 4 and 7, and
            // an int at id 5.
            case 23: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field6 = null;
                int field5 = 0;
                boolean field4 = false;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzvh result = new zzvh();
                result.A01 = field1;
                result.A02 = field2;
                result.A03 = field3;
                // The string from id 6 takes A04 and the int from id 5 takes A00. The booleans
                // from ids 4 and 7 take A05 and A06, while the first three strings fill A01 to
                // A03.
                result.A04 = field6;
                result.A00 = field5;
                result.A05 = field4;
                result.A06 = field7;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 24 builds zzvj from a string, a Rect, a Point list and two floats. It is the
            // bottom of the text chain and holds no nested list of its own.
            case 24: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field1 = null;
                Rect rect = null;
                ArrayList points = null;
                float field4 = 0.0f;
                float field5 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        rect = (Rect) ParcelFieldReader.readParcelable(parcel, Rect.CREATOR, header);
                    } else if (fieldId == 3) {
                        points = ParcelFieldReader.readTypedList(parcel, Point.CREATOR, header);
                    } else if (fieldId == 4) {
                        field4 = readFloatField(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field5 = readFloatField(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzvj result = new zzvj();
                result.A03 = field1;
                result.A02 = rect;
                result.A04 = points;
                // The two floats from ids 4 and 5 go to A00 and A01, ahead of the Rect in A02 and
                // the string in A03.
                result.A00 = field4;
                result.A01 = field5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 25 builds the vision-package zzk from an int at id 2 and a boolean at id 3. It
            // is fully qualified because the simple name zzk already refers to the barcode-package
            // class used by type 9.
            case 25: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                com.google.android.gms.internal.vision.zzk result = new com.google.android.gms.internal.vision.zzk(0);
                result.A00 = field2;
                result.A01 = field3;
                return result;
            }
            // Type 26 builds the vision-package zzs with the same layout as type 12: ints at ids
            // 2, 3, 4 and 6 and a long at id 5.
            case 26: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                long field5 = 0;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelFieldReader.skipField(parcel, header);
                                    } else {
                                        field6 = ParcelFieldReader.readInt(parcel, header);
                                    }
                                } else {
                                    field5 = readLongField(parcel, header);
                                }
                            } else {
                                field4 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            field3 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zzs result = new zzs(0);
                result.A00 = field2;
                result.A01 = field3;
                result.A02 = field4;
                // As in type 12, the long from id 5 goes to A04 and the int from id 6 goes to A03.
                result.A04 = field5;
                result.A03 = field6;
                return result;
            }
            // Type 27 builds LocationRequest. With type 57, it is one of two tagged cases that
            // pass values to a constructor instead of assigning fields. Several locals start at
            // non-zero values, so a parcel holding only id 1 still gives field2 3600000, field3
            // 600000, field5 and field10 Long.MAX_VALUE, field6 Integer.MAX_VALUE and field11 -1.
            case 27: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                // The WorkSource starts as a new, empty object. It is replaced only when id 16 is
                // present, so without that id the request is still handed a WorkSource object
                // rather than null.
                WorkSource workSource = new WorkSource();
                com.google.android.gms.internal.location.zze field17 = null;
                long field11 = -1;
                long field5 = Long.MAX_VALUE;
                long field10 = Long.MAX_VALUE;
                long field8 = 0;
                long field3 = 600000;
                long field2 = 3600000;
                int field1 = 102;
                int field6 = Integer.MAX_VALUE;
                float field7 = 0.0f;
                boolean field9 = false;
                int field12 = 0;
                int field13 = 0;
                boolean field15 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 4 and 14 have no case and go to skipField, like any id above 17.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = readLongField(parcel, header);
                            break;
                        case 3:
                            field3 = readLongField(parcel, header);
                            break;
                        case 5:
                            field5 = readLongField(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = readFloatField(parcel, header);
                            break;
                        case '\b':
                            field8 = readLongField(parcel, header);
                            break;
                        case '\t':
                            field9 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            field10 = readLongField(parcel, header);
                            break;
                        case 11:
                            field11 = readLongField(parcel, header);
                            break;
                        case '\f':
                            field12 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\r':
                            field13 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            // Reading id 16 replaces the default WorkSource created before the
                            // loop with the one read from the parcel.
                            workSource = (WorkSource) ParcelFieldReader.readParcelable(parcel, WorkSource.CREATOR, header);
                            break;
                        case 17:
                            field17 = (com.google.android.gms.internal.location.zze) ParcelFieldReader.readParcelable(parcel, com.google.android.gms.internal.location.zze.CREATOR, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Constructor arguments do not follow id order. They are the WorkSource, the zze
                // from id 17, the float from id 7, the ints from ids 1, 6, 12 and 13, the longs
                // from ids 2, 3, 8, 5, 10 and 11, and then the booleans from ids 9 and 15. A new
                // field must be slotted into this exact argument order.
                return new LocationRequest(workSource, field17, field7, field1, field6, field12, field13, field2, field3, field8, field5, field10, field11, field9, field15);
            }
            // Type 28 builds LocationSettingsRequest from a list of LocationRequest at id 1 (each
            // parsed like type 27) and booleans at ids 2 and 3.
            case 28: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                boolean field2 = false;
                ArrayList requests = null;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // When id 1 is absent the list stays null. An empty list in the parcel
                        // gives an empty ArrayList instead.
                        requests = ParcelFieldReader.readTypedList(parcel, LocationRequest.CREATOR, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest();
                locationSettingsRequest.A00 = requests;
                locationSettingsRequest.A01 = field2;
                locationSettingsRequest.A02 = field3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return locationSettingsRequest;
            }
            // Type 29 builds LocationSettingsResult from a Status at id 1 and a
            // LocationSettingsStates at id 2 (type 30's class). Either one stays null if absent.
            case 29: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = (Status) ParcelFieldReader.readParcelable(parcel, Status.CREATOR, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        locationSettingsStates = (LocationSettingsStates) ParcelFieldReader.readParcelable(parcel, LocationSettingsStates.CREATOR, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                LocationSettingsResult locationSettingsResult = new LocationSettingsResult();
                locationSettingsResult.A00 = status;
                locationSettingsResult.A01 = locationSettingsStates;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return locationSettingsResult;
            }
            // Type 30 builds LocationSettingsStates from six booleans at ids 1 to 6, stored in A00
            // to A05 in id order. Each absent id reads as false.
            case 30: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 5) {
                        field5 = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId != 6) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field6 = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                LocationSettingsStates locationSettingsStates = new LocationSettingsStates();
                locationSettingsStates.A00 = field1;
                locationSettingsStates.A01 = field2;
                locationSettingsStates.A02 = field3;
                locationSettingsStates.A03 = field4;
                locationSettingsStates.A04 = field5;
                locationSettingsStates.A05 = field6;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return locationSettingsStates;
            }
            // Type 31 builds g from three ints at ids 1 to 3 and five booleans at ids 4 to 8,
            // stored in A00 to A07 in id order.
            case 31: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                boolean field7 = false;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                g result = new g();
                result.A00 = field1;
                result.A01 = field2;
                result.A02 = field3;
                result.A03 = field4;
                result.A04 = field5;
                result.A05 = field6;
                result.A06 = field7;
                result.A07 = field8;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 32 builds the safetynet-package zza from one string at id 2. Id 1 and all other
            // ids are skipped.
            case 32: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zza result = new zza();
                result.A00 = field2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 33 builds HarmfulAppsData from a string at id 2, a byte array at id 3 and an
            // int at id 4.
            case 33: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field4 = 0;
                String field2 = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        bytes = ParcelFieldReader.readByteArray(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                HarmfulAppsData harmfulAppsData = new HarmfulAppsData();
                harmfulAppsData.A01 = field2;
                harmfulAppsData.A02 = bytes;
                // The int from id 4 goes to A00, ahead of the string in A01 and the bytes in A02.
                // Absent, it stays 0.
                harmfulAppsData.A00 = field4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return harmfulAppsData;
            }
            // Type 34 builds the safetynet-package zzd from a long at id 2, an array of
            // HarmfulAppsData at id 3 (type 33's class), an int at id 4 and a boolean at id 5.
            case 34: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                HarmfulAppsData[] harmfulApps = null;
                long field2 = 0;
                int field4 = 0;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    ParcelFieldReader.skipField(parcel, header);
                                } else {
                                    field5 = ParcelFieldReader.readBoolean(parcel, header);
                                }
                            } else {
                                field4 = ParcelFieldReader.readInt(parcel, header);
                            }
                        } else {
                            // Each array element is parsed by HarmfulAppsData.CREATOR, so it
                            // consumes its own nested end offset within this object's span.
                            harmfulApps = (HarmfulAppsData[]) ParcelFieldReader.readTypedArray(parcel, HarmfulAppsData.CREATOR, header);
                        }
                    } else {
                        field2 = readLongField(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                com.google.android.gms.safetynet.zzd result = new com.google.android.gms.safetynet.zzd();
                result.A01 = field2;
                result.A03 = harmfulApps;
                result.A02 = field5;
                // A00 keeps the int from id 4 only when the boolean from id 5 is true, and
                // otherwise becomes -1. So id 4 = 7 with id 5 = true gives 7, but id 4 = 7 with id
                // 5 false or absent gives -1. This needs both fields read, which is why it sits
                // after the loop.
                result.A00 = field5 ? field4 : -1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 35 builds the safetynet-package zzf from one string at id 2.
            case 35: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                com.google.android.gms.safetynet.zzf result = new com.google.android.gms.safetynet.zzf();
                result.A00 = field2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 36 builds the safetynet-package zzh from an int at id 2 and a boolean at id 3,
            // stored in A00 and A01.
            case 36: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                boolean field3 = false;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                com.google.android.gms.safetynet.zzh result = new com.google.android.gms.safetynet.zzh();
                result.A00 = field2;
                result.A01 = field3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 37 builds SafeBrowsingData from a string, a DataHolder, a ParcelFileDescriptor,
            // a long and a byte array at ids 2 to 6.
            case 37: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                DataHolder dataHolder = null;
                ParcelFileDescriptor parcelFileDescriptor = null;
                byte[] bytes = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        dataHolder = (DataHolder) ParcelFieldReader.readParcelable(parcel, DataHolder.CREATOR, header);
                    } else if (fieldId == 4) {
                        // The descriptor comes from ParcelFileDescriptor.CREATOR, which yields an
                        // open file descriptor. Once stored in the result, the returned object
                        // holds that open descriptor until something closes it.
                        parcelFileDescriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(parcel, ParcelFileDescriptor.CREATOR, header);
                    } else if (fieldId == 5) {
                        field5 = readLongField(parcel, header);
                    } else if (fieldId != 6) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        bytes = ParcelFieldReader.readByteArray(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                SafeBrowsingData safeBrowsingData = new SafeBrowsingData(0);
                safeBrowsingData.A03 = field2;
                safeBrowsingData.A02 = dataHolder;
                safeBrowsingData.A01 = parcelFileDescriptor;
                // The slots run against id order: the long goes to A00, the descriptor to A01, the
                // DataHolder to A02, the string to A03 and the bytes to A04.
                safeBrowsingData.A00 = field5;
                safeBrowsingData.A04 = bytes;
                return safeBrowsingData;
            }
            // Type 38 builds the signin-package zaa from ints at ids 1 and 2 and an Intent at id
            // 3, stored in A00 to A02.
            case 38: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        intent = (Intent) ParcelFieldReader.readParcelable(parcel, Intent.CREATOR, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zaa result = new zaa(0);
                result.A00 = field1;
                result.A01 = field2;
                result.A02 = intent;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 39 builds zag from a string list at id 1, stored in A01, and a string at id 2,
            // stored in A00.
            case 39: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                ArrayList field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // readStringList returns an ArrayList of strings. When id 1 is absent the
                        // slot stays null.
                        field1 = ParcelFieldReader.readStringList(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zag result = new zag();
                result.A01 = field1;
                result.A00 = field2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 40 builds zai from an int at id 1 and a nested zat at id 2.
            case 40: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                zat field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field2 = (zat) ParcelFieldReader.readParcelable(parcel, zat.CREATOR, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zai result = new zai();
                result.A00 = field1;
                result.A01 = field2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 41 builds zak from an int at id 1, a ConnectionResult at id 2 and a zav at id
            // 3, stored in that order in A00 to A02.
            case 41: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                ConnectionResult connectionResult = null;
                zav field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        connectionResult = (ConnectionResult) ParcelFieldReader.readParcelable(parcel, ConnectionResult.CREATOR, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = (zav) ParcelFieldReader.readParcelable(parcel, zav.CREATOR, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                zak result = new zak();
                result.A00 = field1;
                result.A01 = connectionResult;
                result.A02 = field3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 42 builds Barcode$Address from an int at id 2 and the address lines as a string
            // array at id 3. Type 45 reads arrays of these.
            case 42: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                String[] lines = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        lines = ParcelFieldReader.readStringArray(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$Address address = new Barcode$Address(0);
                address.A00 = field2;
                address.A01 = lines;
                return address;
            }
            // Type 43 builds Barcode with the same ids 2 to 17 as type 3 but no id 18. Ids 7 to 15
            // hold the typed payloads Email, Phone, Sms, WiFi, UrlBookmark, GeoPoint,
            // CalendarEvent, ContactInfo and DriverLicense, and each of these has its own case
            // below.
            case 43: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                String field3 = null;
                String field4 = null;
                Point[] points = null;
                Barcode$Email email = null;
                Barcode$Phone phone = null;
                Barcode$Sms sms = null;
                Barcode$WiFi wifi = null;
                Barcode$UrlBookmark bookmark = null;
                Barcode$GeoPoint geoPoint = null;
                Barcode$CalendarEvent event = null;
                Barcode$ContactInfo contactInfo = null;
                Barcode$DriverLicense license = null;
                byte[] bytes = null;
                int field5 = 0;
                boolean field17 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 6:
                            // The corner points come back as a Point array read with
                            // Point.CREATOR, the same read as id 6 of type 3.
                            points = (Point[]) ParcelFieldReader.readTypedArray(parcel, Point.CREATOR, header);
                            break;
                        case 7:
                            email = (Barcode$Email) ParcelFieldReader.readParcelable(parcel, Barcode$Email.CREATOR, header);
                            break;
                        case '\b':
                            phone = (Barcode$Phone) ParcelFieldReader.readParcelable(parcel, Barcode$Phone.CREATOR, header);
                            break;
                        case '\t':
                            sms = (Barcode$Sms) ParcelFieldReader.readParcelable(parcel, Barcode$Sms.CREATOR, header);
                            break;
                        case '\n':
                            wifi = (Barcode$WiFi) ParcelFieldReader.readParcelable(parcel, Barcode$WiFi.CREATOR, header);
                            break;
                        case 11:
                            bookmark = (Barcode$UrlBookmark) ParcelFieldReader.readParcelable(parcel, Barcode$UrlBookmark.CREATOR, header);
                            break;
                        case '\f':
                            geoPoint = (Barcode$GeoPoint) ParcelFieldReader.readParcelable(parcel, Barcode$GeoPoint.CREATOR, header);
                            break;
                        case '\r':
                            event = (Barcode$CalendarEvent) ParcelFieldReader.readParcelable(parcel, Barcode$CalendarEvent.CREATOR, header);
                            break;
                        case 14:
                            contactInfo = (Barcode$ContactInfo) ParcelFieldReader.readParcelable(parcel, Barcode$ContactInfo.CREATOR, header);
                            break;
                        case 15:
                            license = (Barcode$DriverLicense) ParcelFieldReader.readParcelable(parcel, Barcode$DriverLicense.CREATOR, header);
                            break;
                        case 16:
                            bytes = ParcelFieldReader.readByteArray(parcel, header);
                            break;
                        case 17:
                            field17 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The slots match type 3 except for a shift: here id 2 goes to A00 and id 5 to
                // A01. The payload objects fill A02 to A0A, for example CalendarEvent in A02 and
                // WiFi in A0A.
                Barcode barcode = new Barcode(0);
                barcode.A00 = field2;
                barcode.A0C = field3;
                // Id 16's bytes go to A0E and id 17's boolean to A0D, one slot lower than in type
                // 3.
                barcode.A0E = bytes;
                barcode.A0B = field4;
                barcode.A01 = field5;
                barcode.A0F = points;
                barcode.A0D = field17;
                barcode.A05 = email;
                barcode.A07 = phone;
                barcode.A08 = sms;
                barcode.A0A = wifi;
                barcode.A09 = bookmark;
                barcode.A06 = geoPoint;
                barcode.A02 = event;
                barcode.A03 = contactInfo;
                barcode.A04 = license;
                return barcode;
            }
            // Type 44 builds Barcode$CalendarDateTime with the same wire layout as type 4: six
            // ints at ids 2 to 7, a boolean at id 8 and a string at id 9.
            case 44: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field9 = null;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            field9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$CalendarDateTime dateTime = new Barcode$CalendarDateTime(0);
                // The ints are scattered across slots: id 2 goes to A05, 3 to A03, 4 to A00, 5 to
                // A01, 6 to A02 and 7 to A04. The boolean goes to A07 and the string to A06.
                dateTime.A05 = field2;
                dateTime.A03 = field3;
                dateTime.A00 = field4;
                dateTime.A01 = field5;
                dateTime.A02 = field6;
                dateTime.A04 = field7;
                dateTime.A07 = field8;
                dateTime.A06 = field9;
                return dateTime;
            }
            // Type 45 builds Barcode$ContactInfo from a PersonName (type 49's class), two strings,
            // and arrays of Phone (type 52), Email (type 47), string and Address (type 42).
            case 45: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                Barcode$PersonName personName = null;
                String field3 = null;
                String field4 = null;
                Barcode$Phone[] phones = null;
                Barcode$Email[] emails = null;
                String[] urls = null;
                Barcode$Address[] addresses = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            personName = (Barcode$PersonName) ParcelFieldReader.readParcelable(parcel, Barcode$PersonName.CREATOR, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            phones = (Barcode$Phone[]) ParcelFieldReader.readTypedArray(parcel, Barcode$Phone.CREATOR, header);
                            break;
                        case 6:
                            emails = (Barcode$Email[]) ParcelFieldReader.readTypedArray(parcel, Barcode$Email.CREATOR, header);
                            break;
                        case 7:
                            urls = ParcelFieldReader.readStringArray(parcel, header);
                            break;
                        case '\b':
                            addresses = (Barcode$Address[]) ParcelFieldReader.readTypedArray(parcel, Barcode$Address.CREATOR, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$ContactInfo contactInfo = new Barcode$ContactInfo(0);
                contactInfo.A00 = personName;
                contactInfo.A01 = field3;
                contactInfo.A02 = field4;
                // Phones go to A05, emails to A04, urls to A06 and addresses to A03. Each one
                // stays null, not empty, when its id is absent.
                contactInfo.A05 = phones;
                contactInfo.A04 = emails;
                contactInfo.A06 = urls;
                contactInfo.A03 = addresses;
                return contactInfo;
            }
            // Type 46 builds Barcode$CalendarEvent from five strings at ids 2 to 6 and two
            // CalendarDateTime values at ids 7 and 8 (type 44's class).
            case 46: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                Barcode$CalendarDateTime field7 = null;
                Barcode$CalendarDateTime field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = (Barcode$CalendarDateTime) ParcelFieldReader.readParcelable(parcel, Barcode$CalendarDateTime.CREATOR, header);
                            break;
                        case '\b':
                            field8 = (Barcode$CalendarDateTime) ParcelFieldReader.readParcelable(parcel, Barcode$CalendarDateTime.CREATOR, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$CalendarEvent event = new Barcode$CalendarEvent(0);
                // The string from id 2 goes to A06, and the strings from ids 3 to 6 shift down to
                // A02 through A05. The date from id 7 goes to A01 and the date from id 8 to A00.
                event.A06 = field2;
                event.A02 = field3;
                event.A03 = field4;
                event.A04 = field5;
                event.A05 = field6;
                event.A01 = field7;
                event.A00 = field8;
                return event;
            }
            // Type 47 builds Barcode$Email from an int at id 2 and strings at ids 3, 4 and 5.
            case 47: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 4) {
                        if (fieldId != 5) {
                            ParcelFieldReader.skipField(parcel, header);
                        } else {
                            field5 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        field4 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$Email email = new Barcode$Email(0);
                email.A00 = field2;
                email.A01 = field3;
                // The last two strings cross over: id 4 goes to A03 and id 5 to A02.
                email.A03 = field4;
                email.A02 = field5;
                return email;
            }
            // Type 48 builds Barcode$DriverLicense from fourteen strings at ids 2 to 15. It has
            // the same wire layout as type 7, but the slot mapping below is scattered.
            case 48: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\t':
                            field9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\n':
                            field10 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\f':
                            field12 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\r':
                            field13 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$DriverLicense license = new Barcode$DriverLicense(0);
                // For example, id 2 lands in A05, id 8 in A00, id 9 in A01 and id 15 in A0A. Only
                // these assignments decide which slot each id fills, since the reads above are in
                // plain id order.
                license.A05 = field2;
                license.A07 = field3;
                license.A0D = field4;
                license.A0B = field5;
                license.A08 = field6;
                license.A02 = field7;
                license.A00 = field8;
                license.A01 = field9;
                license.A03 = field10;
                license.A0C = field11;
                license.A09 = field12;
                license.A06 = field13;
                license.A04 = field14;
                license.A0A = field15;
                return license;
            }
            // Type 49 builds Barcode$PersonName from seven strings at ids 2 to 8. For example, id
            // 2 goes to A01, id 5 to A00 and id 8 to A06.
            case 49: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$PersonName personName = new Barcode$PersonName(0);
                personName.A01 = field2;
                personName.A05 = field3;
                personName.A04 = field4;
                personName.A00 = field5;
                personName.A03 = field6;
                personName.A02 = field7;
                personName.A06 = field8;
                return personName;
            }
            // Type 50 builds Barcode$GeoPoint with the same reads as type 9: doubles at ids 2 and
            // 3 go to A00 and A01, each checked against its header first.
            case 50: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                double field3 = 0.0d;
                double field2 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        ParcelFieldReader.checkEightBytes(parcel, header);
                        field2 = parcel.readDouble();
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        ParcelFieldReader.checkEightBytes(parcel, header);
                        field3 = parcel.readDouble();
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$GeoPoint geoPoint = new Barcode$GeoPoint(0);
                geoPoint.A00 = field2;
                geoPoint.A01 = field3;
                return geoPoint;
            }
            // Type 51 builds Barcode$Sms from strings at ids 2 and 3, stored in A00 and A01.
            case 51: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$Sms sms = new Barcode$Sms(0);
                sms.A00 = field2;
                sms.A01 = field3;
                return sms;
            }
            // Type 52 builds Barcode$Phone with the same wire layout as type 11: an int at id 2
            // and a string at id 3.
            case 52: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field2 = 0;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$Phone phone = new Barcode$Phone(0);
                phone.A00 = field2;
                phone.A01 = field3;
                return phone;
            }
            // Type 53 builds Barcode$WiFi from strings at ids 2 and 3 and an int at id 4. They are
            // stored in reverse: id 2 to A02, id 3 to A01 and id 4 to A00.
            case 53: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$WiFi wifi = new Barcode$WiFi(0);
                wifi.A02 = field2;
                wifi.A01 = field3;
                wifi.A00 = field4;
                return wifi;
            }
            // Type 54 builds Barcode$UrlBookmark from strings at ids 2 and 3, stored in A00 and
            // A01.
            case 54: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelFieldReader.readString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                Barcode$UrlBookmark bookmark = new Barcode$UrlBookmark(0);
                bookmark.A00 = field2;
                bookmark.A01 = field3;
                return bookmark;
            }
            // Type 55 builds the face-client zza from a PointF array at id 2 and an int at id 3.
            // FaceParcel in type 56 holds arrays of these at id 13.
            case 55: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                PointF[] points = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        points = (PointF[]) ParcelFieldReader.readTypedArray(parcel, PointF.CREATOR, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                com.google.android.gms.vision.face.internal.client.zza result = new com.google.android.gms.vision.face.internal.client.zza();
                result.A01 = points;
                result.A00 = field3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Type 56 builds FaceParcel. The locals for ids 7, 8 and 14 start at Float.MAX_VALUE
            // and the local for id 15 starts at -1.0f, so an absent field leaves those values
            // rather than 0.0f. All other numbers default to zero.
            case 56: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                float field7 = Float.MAX_VALUE;
                float field8 = Float.MAX_VALUE;
                float field14 = Float.MAX_VALUE;
                int field1 = 0;
                LandmarkParcel[] landmarks = null;
                com.google.android.gms.vision.face.internal.client.zza[] contours = null;
                int field2 = 0;
                float field3 = 0.0f;
                float field4 = 0.0f;
                float field5 = 0.0f;
                float field6 = 0.0f;
                float field10 = 0.0f;
                float field11 = 0.0f;
                float field12 = 0.0f;
                float field15 = -1.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = readFloatField(parcel, header);
                            break;
                        case 4:
                            field4 = readFloatField(parcel, header);
                            break;
                        case 5:
                            field5 = readFloatField(parcel, header);
                            break;
                        case 6:
                            field6 = readFloatField(parcel, header);
                            break;
                        case 7:
                            field7 = readFloatField(parcel, header);
                            break;
                        case '\b':
                            field8 = readFloatField(parcel, header);
                            break;
                        case '\t':
                            // The landmarks are read with LandmarkParcel.CREATOR, and each element
                            // is built the way type 57 reads it.
                            landmarks = (LandmarkParcel[]) ParcelFieldReader.readTypedArray(parcel, LandmarkParcel.CREATOR, header);
                            break;
                        case '\n':
                            field10 = readFloatField(parcel, header);
                            break;
                        case 11:
                            field11 = readFloatField(parcel, header);
                            break;
                        case '\f':
                            field12 = readFloatField(parcel, header);
                            break;
                        case '\r':
                            // The contours use the face-client zza CREATOR, and each element
                            // carries a PointF array and an int as in type 55.
                            contours = (com.google.android.gms.vision.face.internal.client.zza[]) ParcelFieldReader.readTypedArray(parcel, com.google.android.gms.vision.face.internal.client.zza.CREATOR, header);
                            break;
                        case 14:
                            field14 = readFloatField(parcel, header);
                            break;
                        case 15:
                            field15 = readFloatField(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                FaceParcel faceParcel = new FaceParcel();
                // Ids 1 and 2 land in A0C and A0B, and the floats from ids 3 to 8 in A00 to A05.
                // Id 14 goes to A06, ids 10 to 12 to A07 through A09, the landmarks to A0D, the
                // contours to A0E and id 15 to A0A.
                faceParcel.A0C = field1;
                faceParcel.A0B = field2;
                faceParcel.A00 = field3;
                faceParcel.A01 = field4;
                faceParcel.A02 = field5;
                faceParcel.A03 = field6;
                faceParcel.A04 = field7;
                faceParcel.A05 = field8;
                faceParcel.A06 = field14;
                faceParcel.A0D = landmarks;
                faceParcel.A07 = field10;
                faceParcel.A08 = field11;
                faceParcel.A09 = field12;
                faceParcel.A0E = contours;
                faceParcel.A0A = field15;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return faceParcel;
            }
            // Type 57 builds LandmarkParcel from an int at id 1, floats at ids 2 and 3 and an int
            // at id 4.
            case 57: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                int field1 = 0;
                int field4 = 0;
                float field2 = 0.0f;
                float field3 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = readFloatField(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = readFloatField(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        field4 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The values go to the constructor in id order: id 1's int, the two floats, then
                // id 4's int.
                return new LandmarkParcel(field1, field2, field3, field4);
            }
            // Type 58 reads no tagged fields: a PendingIntent and then a boolean come in fixed
            // order, with ReviewInfo.class passed to the parcelable reader.
            case 58: {
                PendingIntent pendingIntent = (PendingIntent) ParcelObjects.readParcelable(parcel, ReviewInfo.class);
                boolean flag = ParcelBoolReader.readBoolean(parcel);
                com.google.android.play.core.review.zza reviewInfo = new com.google.android.play.core.review.zza();
                // The null check runs after both values are read, so a null intent still consumes
                // the boolean before Exceptions.newException builds the thrown error.
                if (pendingIntent == null) {
                    throw Exceptions.newException("Null pendingIntent");
                }
                reviewInfo.A00 = pendingIntent;
                reviewInfo.A01 = flag;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reviewInfo;
            }
            // Type 59 reads a single strong binder and nothing else.
            case 59: {
                IBinder binder = parcel.readStrongBinder();
                // A null binder makes this creator return null instead of an object, so callers of
                // this type can receive null from createFromParcel.
                if (binder == null) {
                    return null;
                }
                com.google.firebase.iid.zzm result = new com.google.firebase.iid.zzm();
                // The binder is wrapped in a new Messenger, which is stored in A00.
                result.A00 = new Messenger(binder);
                return result;
            }
            // Type 60 builds RemoteMessage in the tagged layout from a single Bundle at id 2. When
            // that id is absent, A00 stays null.
            case 60: {
                int end = ParcelFieldReader.readObjectEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelFieldReader.skipField(parcel, header);
                    } else {
                        bundle = ParcelFieldReader.readBundle(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                RemoteMessage remoteMessage = new RemoteMessage();
                remoteMessage.A00 = bundle;
                return remoteMessage;
            }
            // Type 61, and every type after it, reads values in a fixed order with no ids, so the
            // reads must match the order the values were written. Here that order is a title, then
            // a count, then that many persona entries, each read by
            // AiStudioProfileBannerPersonaModel.CREATOR (type 62's class).
            case 61: {
                String title = ParcelEntry.readString(parcel);
                int count = parcel.readInt();
                ArrayList personas = ListFactory.newList(count);
                // A count of 0 gives an empty list. A count of 3 reads three personas back to
                // back, each consuming its own five strings.
                for (int i = 0; i != count; i++) {
                    personas.add(AiStudioProfileBannerPersonaModel.CREATOR.createFromParcel(parcel));
                }
                // The title check runs only after all the personas are read, so the entry is fully
                // consumed before the check can fail.
                NullChecks.checkNotNull(title);
                AiStudioProfileBannerModel model = new AiStudioProfileBannerModel();
                model.title = title;
                model.personas = personas;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            // Type 62 reads five strings in order. personaId, name, description and imageUrl are
            // checked together after all five are read, while subtitle may be null.
            case 62: {
                String personaId = ParcelEntry.readString(parcel);
                String name = parcel.readString();
                String description = parcel.readString();
                String imageUrl = parcel.readString();
                String subtitle = parcel.readString();
                StringChecks.checkAllNotNull(personaId, name, description, imageUrl);
                AiStudioProfileBannerPersonaModel model = new AiStudioProfileBannerPersonaModel();
                model.personaId = personaId;
                model.name = name;
                model.description = description;
                model.imageUrl = imageUrl;
                model.subtitle = subtitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }
            // Type 63 reads a productId and title, then an optional list, then subtitle and
            // imageUrl.
            case 63: {
                String productId = ParcelEntry.readString(parcel);
                String title = parcel.readString();
                ArrayList items = null;
                // A zero int means no list: items stays null and no count is read. A non-zero int
                // is followed by the count, so ints 1 and 2 followed by two items give a
                // two-element list.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    items = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ParcelValues.addParcelable(parcel, AIConsumptionFeedUnitProductMetadataImpl.class, items);
                    }
                }
                String subtitle = parcel.readString();
                String imageUrl = parcel.readString();
                // The constructor's name argument is looked up in StringConstants by index. Other
                // cases pass a literal string instead.
                String typeName = StringConstants.get(188);
                AIConsumptionFeedUnitProductMetadataImpl metadata = new AIConsumptionFeedUnitProductMetadataImpl(typeName);
                metadata.productId = productId;
                metadata.title = title;
                metadata.items = items;
                metadata.subtitle = subtitle;
                metadata.imageUrl = imageUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return metadata;
            }
            // Type 64 reads two string lists in order with Parcel.createStringArrayList and passes
            // them to the constructor.
            case 64: {
                // This case starts with a check on the parcel itself and then reads directly,
                // whereas cases such as 63 make their first read through ParcelEntry.
                NullChecks.checkNotNull(parcel);
                ArrayList<String> first = parcel.createStringArrayList();
                ArrayList<String> second = parcel.createStringArrayList();
                return new AREffectActionSheetDict(first, second);
            }
            // Type 65 reads a string list, then twelve optional booleans interleaved with four
            // strings, and then two optional lists.
            case 65: {
                NullChecks.checkNotNull(parcel);
                ArrayList<String> values = parcel.createStringArrayList();
                Boolean firstFlag = null;
                // Each optional boolean is a presence int followed by the value. 0 gives null and
                // reads nothing more, while non-zero reads the boolean through ParcelBoolReader.
                // So a presence int of 1 followed by a true value gives TRUE, and a single 0 gives
                // null.
                if (parcel.readInt() != 0) {
                    firstFlag = ParcelBoolReader.readBoolean(parcel);
                }
                String firstText = parcel.readString();
                Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                String secondText = parcel.readString();
                Boolean thirdFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                Boolean fourthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                Boolean fifthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                Boolean sixthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                Boolean seventhFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                Boolean eighthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                Boolean ninthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                Boolean tenthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                Boolean eleventhFlag = null;
                if (parcel.readInt() != 0) {
                    eleventhFlag = ParcelBoolReader.readBoolean(parcel);
                }
                // The twelfth flag reads its value as a plain int instead of through
                // ParcelBoolReader. Presence 1 followed by 0 gives FALSE, and presence 1 followed
                // by any non-zero int gives TRUE.
                Boolean twelfthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                ArrayList firstList = null;
                // Both lists use the same presence-then-count form, and both pass
                // AccountSecurityInfoResponseImpl.class as the class argument to addParcelable.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    firstList = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ParcelValues.addParcelable(parcel, AccountSecurityInfoResponseImpl.class, firstList);
                    }
                }
                ArrayList secondList = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    secondList = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ParcelValues.addParcelable(parcel, AccountSecurityInfoResponseImpl.class, secondList);
                    }
                }
                // Fields are assigned after every read, so a failure in the lists leaves no partly
                // filled response.
                AccountSecurityInfoResponseImpl response = new AccountSecurityInfoResponseImpl("XDTAccountSecurityInfoResponse", 0);
                response.values = values;
                response.firstFlag = firstFlag;
                response.firstText = firstText;
                response.secondFlag = secondFlag;
                response.secondText = secondText;
                response.thirdFlag = thirdFlag;
                response.fourthFlag = fourthFlag;
                response.fifthFlag = fifthFlag;
                response.sixthFlag = sixthFlag;
                response.seventhFlag = seventhFlag;
                response.eighthFlag = eighthFlag;
                response.ninthFlag = ninthFlag;
                response.tenthFlag = tenthFlag;
                response.eleventhFlag = eleventhFlag;
                response.twelfthFlag = twelfthFlag;
                response.thirdText = thirdText;
                response.fourthText = fourthText;
                response.firstList = firstList;
                response.secondList = secondList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return response;
            }
            // Type 66 reads a single string. The constructor's name comes from StringPool by
            // index.
            case 66: {
                String text = ParcelEntry.readString(parcel);
                String typeName = StringPool.get(139);
                ActivityFeedBusinessConversionReminderImpl reminder = new ActivityFeedBusinessConversionReminderImpl(typeName);
                reminder.text = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reminder;
            }
            // Type 67 reads one optional boolean. A zero presence int leaves following null and
            // reads nothing else.
            case 67: {
                Boolean following = ParcelEntry.readInt(parcel) == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                ActivityFeedStoryFriendshipStatusImpl status = new ActivityFeedStoryFriendshipStatusImpl("XDTActivityFeedStoryFriendshipStatus");
                status.following = following;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return status;
            }
            // Type 68 reads answerId and then text. The constructor's name comes from
            // StringConstants by index.
            case 68: {
                String answerId = ParcelEntry.readString(parcel);
                String text = parcel.readString();
                String typeName = StringConstants.get(189);
                ActivityFeedSurveyAnswerImpl answer = new ActivityFeedSurveyAnswerImpl(typeName);
                answer.answerId = answerId;
                answer.text = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return answer;
            }
            // Type 69 reads three strings, an optional list, and then the footer.
            case 69: {
                String surveyId = ParcelEntry.readString(parcel);
                String title = parcel.readString();
                String subtitle = parcel.readString();
                ArrayList questions = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    questions = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ParcelValues.addParcelable(parcel, ActivityFeedSurveyImpl.class, questions);
                    }
                }
                // The footer is read after the list, so where it sits in the stream depends on how
                // many items were read before it.
                String footer = parcel.readString();
                ActivityFeedSurveyImpl survey = new ActivityFeedSurveyImpl("XDTActivityFeedSurvey");
                survey.surveyId = surveyId;
                survey.title = title;
                survey.subtitle = subtitle;
                survey.questions = questions;
                survey.footer = footer;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return survey;
            }
            // Type 70 starts with the presence int for the answers list, then reads questionId, an
            // optional boolean read as a plain int, and three more strings.
            case 70: {
                int present = ParcelEntry.readInt(parcel);
                ArrayList answers = null;
                if (present != 0) {
                    int count = parcel.readInt();
                    answers = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ParcelValues.addParcelable(parcel, ActivityFeedSurveyQuestionImpl.class, answers);
                    }
                }
                String questionId = parcel.readString();
                // Presence 1 followed by 1 gives TRUE, and followed by 0 gives FALSE. Presence 0
                // gives null and reads no value.
                Boolean multipleChoice = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String title = parcel.readString();
                String subtitle = parcel.readString();
                String questionType = parcel.readString();
                ActivityFeedSurveyQuestionImpl question = new ActivityFeedSurveyQuestionImpl("XDTActivityFeedSurveyQuestion");
                question.answers = answers;
                question.questionId = questionId;
                question.multipleChoice = multipleChoice;
                question.title = title;
                question.subtitle = subtitle;
                question.questionType = questionType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return question;
            }
            // Type 71 reads a string and two ints, passed to the AdPodRules constructor in read
            // order.
            case 71: {
                String text = ParcelEntry.readString(parcel);
                int first = parcel.readInt();
                int second = parcel.readInt();
                return new AdPodRules(text, first, second);
            }
            // Type 72 reads two strings and then a boolean, passed to the constructor in that
            // order.
            case 72: {
                String first = ParcelEntry.readString(parcel);
                String second = parcel.readString();
                boolean flag = ParcelBoolReader.readBoolean(parcel);
                return new AdPreviewConfigImpl(first, second, flag);
            }
            // Type 73 reads id, username, an optional verified flag, fullName, pictureUrl, a
            // nested AdSourcedCommentSocialProof, and badgeText.
            case 73: {
                String id = ParcelEntry.readString(parcel);
                String username = parcel.readString();
                Boolean verified = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                String fullName = parcel.readString();
                String pictureUrl = parcel.readString();
                // The nested social proof is read in the middle of the sequence, so badgeText
                // comes after all of its bytes. AdSourcedCommentAuthorImpl.class is passed as the
                // class argument.
                AdSourcedCommentSocialProof socialProof = (AdSourcedCommentSocialProof) ParcelObjects.readParcelable(parcel, AdSourcedCommentAuthorImpl.class);
                String badgeText = parcel.readString();
                AdSourcedCommentAuthorImpl author = new AdSourcedCommentAuthorImpl("XDTAdSourcedCommentAuthor");
                author.id = id;
                author.username = username;
                author.verified = verified;
                author.fullName = fullName;
                author.pictureUrl = pictureUrl;
                author.socialProof = socialProof;
                author.badgeText = badgeText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return author;
            }
            // Type 74 reads a nested author, commentId, text, an Integer, and a comment type
            // parsed from a string with valueOf.
            case 74: {
                NullChecks.checkNotNull(parcel);
                AdSourcedCommentAuthor author = (AdSourcedCommentAuthor) ParcelObjects.readParcelable(parcel, AdSourcedCommentImpl.class);
                String commentId = parcel.readString();
                String text = parcel.readString();
                Integer likeCount = ParcelNumberReader.readInteger(parcel);
                AdCommentType commentType = AdCommentType.valueOf(parcel.readString());
                // These checks run after every value has been read, including the valueOf call, so
                // any failure inside valueOf happens before either check is reached.
                NullChecks.checkNotNullText(text);
                NullChecks.checkNotNullValue(commentType);
                AdSourcedCommentImpl comment = new AdSourcedCommentImpl("XDTAdSourcedComment");
                comment.author = author;
                comment.commentId = commentId;
                comment.text = text;
                comment.likeCount = likeCount;
                comment.commentType = commentType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return comment;
            }
            // Type 75 reads nextToken, then a boolean, then previousToken. The boolean sits
            // between the two strings in the stream.
            case 75: {
                String nextToken = ParcelEntry.readString(parcel);
                boolean hasMore = ParcelBoolReader.readBoolean(parcel);
                String previousToken = parcel.readString();
                AdSourcedCommentPagingTokensImpl tokens = new AdSourcedCommentPagingTokensImpl("XDTAdSourcedCommentPagingTokens");
                tokens.nextToken = nextToken;
                tokens.hasMore = hasMore;
                tokens.previousToken = previousToken;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tokens;
            }
            // Type 76 reads an int count, then a proof type parsed from a string, which is checked
            // for null before the object is built.
            case 76: {
                int count = ParcelEntry.readInt(parcel);
                SocialProofType proofType = SocialProofType.valueOf(parcel.readString());
                NullChecks.checkNotNullKind(proofType);
                AdSourcedCommentSocialProofImpl socialProof = new AdSourcedCommentSocialProofImpl("XDTAdSourcedCommentSocialProof");
                socialProof.count = count;
                socialProof.proofType = proofType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return socialProof;
            }
            // Type 77 reads text, an optional flag, an optional list of values, an optional double
            // and an optional Integer.
            case 77: {
                String text = ParcelEntry.readString(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                ArrayList values = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    values = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        // Each list item is a string passed through StringNormalizer.valueOf
                        // before it is added, so the list holds the converted values, not the raw
                        // strings.
                        values.add(StringNormalizer.valueOf(parcel.readString()));
                    }
                }
                Double rating = JsonFieldReaders.readOptionalDouble(parcel);
                Integer count = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                // The constructor order differs from the read order: flag, rating, count, text and
                // then values.
                return new AdsIAWRatingAndReviewInfoDict(flag, rating, count, text, values);
            }
            // Type 78 reads two optional Integers, each behind its own presence int. A 0 leaves
            // the setting null and skips the value read.
            case 78: {
                Integer firstSetting = ParcelEntry.readInt(parcel) == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                Integer secondSetting = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                String typeName = StringConstants.get(62);
                AdvertiserReachabilitySettingsImpl settings = new AdvertiserReachabilitySettingsImpl(typeName);
                settings.firstSetting = firstSetting;
                settings.secondSetting = secondSetting;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return settings;
            }
            // Type 79 reads seven strings in order, and none of them is checked for null.
            case 79: {
                String id = ParcelEntry.readString(parcel);
                String name = parcel.readString();
                String description = parcel.readString();
                String imageUrl = parcel.readString();
                String category = parcel.readString();
                String subtitle = parcel.readString();
                String source = parcel.readString();
                AfiInterestDataImpl interestData = new AfiInterestDataImpl("XDTAfiInterestData");
                interestData.id = id;
                interestData.name = name;
                interestData.description = description;
                interestData.imageUrl = imageUrl;
                interestData.category = category;
                interestData.subtitle = subtitle;
                interestData.source = source;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return interestData;
            }
            // Type 80 reads an optional count first and then an optional rating, but the
            // constructor takes the rating first.
            case 80: {
                Integer count = ParcelEntry.readInt(parcel) == 0 ? null : ViewUtils3.readIntegerFromParcel(parcel);
                Double rating = parcel.readInt() != 0 ? ParcelValues.readDouble(parcel) : null;
                return new AggregatedRatingDictImpl(rating, count);
            }
            // Type 81 reads agentId and name, then an agent type that is parsed from a string only
            // when its presence int is non-zero.
            case 81: {
                String agentId = ParcelEntry.readString(parcel);
                String name = parcel.readString();
                StringEnumParserB agentType = parcel.readInt() == 0 ? null : StringEnumParserB.valueOf(parcel.readString());
                AiAgentMetadataDictImpl metadata = new AiAgentMetadataDictImpl("XDTAiAgentMetadataDict");
                metadata.agentId = agentId;
                metadata.name = name;
                metadata.agentType = agentType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return metadata;
            }
            // Type 82 reads three strings in order: channelId, title and subtitle.
            case 82: {
                String channelId = ParcelEntry.readString(parcel);
                String title = parcel.readString();
                String subtitle = parcel.readString();
                AirwaveChannelCardData cardData = new AirwaveChannelCardData("XDTAirwaveChannelCardData");
                cardData.channelId = channelId;
                cardData.title = title;
                cardData.subtitle = subtitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cardData;
            }
            // Type 83 reads an optional list of doubles. Each one is read with Parcel.readDouble
            // and appended by ComposeUtils.addDouble, so ints 1 and 2 followed by two doubles give
            // a two-element list.
            case 83: {
                ArrayList amplitudes = null;
                if (ParcelEntry.readInt(parcel) != 0) {
                    int count = parcel.readInt();
                    amplitudes = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ComposeUtils.addDouble(amplitudes, parcel.readDouble());
                    }
                }
                AmplitudesResponseImpl response = new AmplitudesResponseImpl("XDTAmplitudesResponse", 0);
                response.amplitudes = amplitudes;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return response;
            }
            // Type 84 reads an optional list of nested items, passing
            // AndAggregatorClientDict.class as the class argument. The name comes from
            // StringConstants by index.
            case 84: {
                ArrayList clients = null;
                if (ParcelEntry.readInt(parcel) != 0) {
                    int count = parcel.readInt();
                    clients = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ParcelValues.addParcelable(parcel, AndAggregatorClientDict.class, clients);
                    }
                }
                String typeName = StringConstants.get(58);
                AndAggregatorClientDict dict = new AndAggregatorClientDict(typeName);
                dict.clients = clients;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dict;
            }
            // Type 85 reads two strings, passed to the AppInstallCTAInfo constructor in read
            // order.
            case 85: {
                String first = ParcelEntry.readString(parcel);
                String second = parcel.readString();
                return new AppInstallCTAInfo(first, second);
            }
            // Type 86 reads three strings, an optional double, an optional Integer, a string,
            // another optional Integer, two strings, an optional double, and finally an optional
            // item list.
            case 86: {
                String first = ParcelEntry.readString(parcel);
                String second = parcel.readString();
                String third = parcel.readString();
                // This is the presence int for firstDouble. It is tested two lines down, and
                // nothing is read in between.
                int present = parcel.readInt();
                ArrayList items = null;
                Double firstDouble = present == 0 ? null : ParcelValues.readDouble(parcel);
                Integer firstInteger = ParcelNumberReader.readOptionalInteger(parcel);
                String fourth = parcel.readString();
                Integer secondInteger = ParcelNumberReader.readOptionalInteger(parcel);
                String fifth = parcel.readString();
                String sixth = parcel.readString();
                Double secondDouble = JsonFieldReaders.readOptionalDouble(parcel);
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    items = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ParcelValues.addParcelable(parcel, AppstoreMetadataDictImpl.class, items);
                    }
                }
                // The constructor takes both doubles, then both Integers, then the six strings in
                // read order, then the list. That is not the order they were read in.
                return new AppstoreMetadataDictImpl(firstDouble, secondDouble, firstInteger, secondInteger, first, second, third, fourth, fifth, sixth, items);
            }
            // Type 87 reads a date string and an int count. The date is checked for null only
            // after both have been read.
            case 87: {
                String date = ParcelEntry.readString(parcel);
                int count = parcel.readInt();
                NullChecks.checkNotNull(date);
                ArchiveStoryItemDayInfoImpl dayInfo = new ArchiveStoryItemDayInfoImpl("XDTArchiveStoryItemDayInfo");
                dayInfo.date = date;
                dayInfo.count = count;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dayInfo;
            }
            // Type 88 reads a string, an optional flag, a nested ProfilePicture and a second
            // string. The constructor puts the picture first.
            case 88: {
                String first = ParcelEntry.readString(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(ParcelBoolReader.readBoolean(parcel));
                ProfilePicture picture = (ProfilePicture) ParcelObjects.readParcelable(parcel, AttributionUserImpl.class);
                String second = parcel.readString();
                return new AttributionUserImpl(picture, flag, first, second);
            }
            // Type 89 reads three booleans, then listId and name, and checks both strings.
            case 89: {
                // The first two booleans are plain ints where any non-zero value means true, while
                // the third goes through ParcelNumberReader.readBoolean.
                boolean firstFlag = ParcelEntry.readInt(parcel) != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = ParcelNumberReader.readBoolean(parcel);
                String listId = parcel.readString();
                String name = parcel.readString();
                NullChecks.checkNotNullId(listId);
                NullChecks.checkNotNullValue(name);
                AudienceListImpl audienceList = new AudienceListImpl("XDTAudienceList");
                audienceList.firstFlag = firstFlag;
                audienceList.secondFlag = secondFlag;
                audienceList.thirdFlag = thirdFlag;
                audienceList.listId = listId;
                audienceList.name = name;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return audienceList;
            }
            // Type 90 reads twelve values in a fixed order and ends with an optional list of
            // nested AudioExampleMediaImpl items.
            case 90: {
                NullChecks.checkNotNull(parcel);
                BaselVideoCompositionModel videoComposition = (BaselVideoCompositionModel) ParcelObjects.readParcelable(parcel, AudioExampleMediaImpl.class);
                // This is the presence int for mediaSource. The enum name is read only when it is
                // non-zero, and a 0 leaves mediaSource null.
                int present = parcel.readInt();
                ArrayList examples = null;
                MediaSource mediaSource = present == 0 ? null : MediaSource.valueOf(parcel.readString());
                String mediaId = parcel.readString();
                ImageInfo imageInfo = (ImageInfo) ParcelObjects.readParcelable(parcel, AudioExampleMediaImpl.class);
                Integer firstCount = ParcelNumberReader.readOptionalInteger(parcel);
                String title = parcel.readString();
                Integer secondCount = ParcelNumberReader.readOptionalInteger(parcel);
                // details comes from ArnParcelable.read, which consumes its bytes from the same
                // parcel at this exact point in the sequence.
                ExampleMediaDetails details = ArnParcelable.read(parcel);
                String subtitle = parcel.readString();
                String caption = parcel.readString();
                Double score = JsonFieldReaders.readOptionalDouble(parcel);
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    examples = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ParcelValues.addParcelable(parcel, AudioExampleMediaImpl.class, examples);
                    }
                }
                AudioExampleMediaImpl media = new AudioExampleMediaImpl("XDTAudioExampleMedia");
                media.videoComposition = videoComposition;
                media.mediaSource = mediaSource;
                media.mediaId = mediaId;
                media.imageInfo = imageInfo;
                media.firstCount = firstCount;
                media.title = title;
                media.secondCount = secondCount;
                media.details = details;
                media.subtitle = subtitle;
                media.caption = caption;
                media.score = score;
                media.examples = examples;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return media;
            }
            // Type 91 reads one string, converts it with AudioFilter.valueOf, and wraps the result
            // in AudioFilterInfo.
            case 91: {
                AudioFilter filter = AudioFilter.valueOf(ParcelEntry.readString(parcel));
                return new AudioFilterInfo(filter);
            }
            // Type 92 reads an id, an optional long, a string, another optional long, a nested
            // fallback URL, a type string, an optional list of doubles, and an optional Integer.
            case 92: {
                String audioAssetId = ParcelEntry.readString(parcel);
                // Presence 0 leaves durationMs null without reading a long. Otherwise the long
                // that follows is read and boxed.
                Long durationMs = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String audioSrc = parcel.readString();
                Long startTimeMs = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                DirectAudioFallbackUrl fallbackUrl = (DirectAudioFallbackUrl) ParcelObjects.readParcelable(parcel, AudioInfo.class);
                String audioType = parcel.readString();
                ArrayList waveformData = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    waveformData = ListFactory.newList(count);
                    for (int i = 0; i != count; i++) {
                        ComposeUtils.addDouble(waveformData, parcel.readDouble());
                    }
                }
                // The sampling rate comes last. Presence 0 gives null, and non-zero reads the
                // value through ViewUtils3.
                Integer samplingRate = parcel.readInt() != 0 ? ViewUtils3.readIntegerFromParcel(parcel) : null;
                String typeName = StringConstants.get(59);
                AudioInfo audioInfo = new AudioInfo(typeName);
                audioInfo.audioAssetId = audioAssetId;
                audioInfo.durationMs = durationMs;
                audioInfo.audioSrc = audioSrc;
                audioInfo.startTimeMs = startTimeMs;
                audioInfo.fallbackUrl = fallbackUrl;
                audioInfo.audioType = audioType;
                audioInfo.waveformData = waveformData;
                audioInfo.samplingRate = samplingRate;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return audioInfo;
            }
            // Type 93 reads six booleans and passes them to the constructor in read order. The
            // first two are plain ints where any non-zero value means true.
            case 93: {
                boolean first = ParcelEntry.readInt(parcel) != 0;
                boolean second = parcel.readInt() != 0;
                boolean third = ParcelNumberReader.readBoolean(parcel);
                boolean fourth = ParcelNumberReader.readBoolean(parcel);
                boolean fifth = ParcelNumberReader.readBoolean(parcel);
                boolean sixth = ParcelNumberReader.readBoolean(parcel);
                return new AudioStateEditsImpl(first, second, third, fourth, fifth, sixth);
            }
            // Type 94 reads three strings, passed to the AudioVolumeData constructor in read
            // order.
            case 94: {
                String first = ParcelEntry.readString(parcel);
                String second = parcel.readString();
                String third = parcel.readString();
                return new AudioVolumeData(first, second, third);
            }
            // Type 95 reads four optional doubles. The first and last use an inline presence int,
            // while the middle two go through ParcelNumberReader.readOptionalDouble.
            case 95: {
                Double firstThreshold = ParcelEntry.readInt(parcel) == 0 ? null : ParcelValues.readDouble(parcel);
                Double secondThreshold = ParcelNumberReader.readOptionalDouble(parcel);
                Double thirdThreshold = ParcelNumberReader.readOptionalDouble(parcel);
                Double fourthThreshold = parcel.readInt() != 0 ? ParcelValues.readDouble(parcel) : null;
                String typeName = StringConstants.get(60);
                AutoscrollTriggeringConditionImpl condition = new AutoscrollTriggeringConditionImpl(typeName);
                condition.firstThreshold = firstThreshold;
                condition.secondThreshold = secondThreshold;
                condition.thirdThreshold = thirdThreshold;
                condition.fourthThreshold = fourthThreshold;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return condition;
            }
            // Type 96 reads an Integer and then a nested triggering condition, whose class is the
            // one type 95 builds.
            case 96: {
                NullChecks.checkNotNull(parcel);
                Integer actionType = ParcelNumberReader.readInteger(parcel);
                AutoscrollTriggeringCondition condition = (AutoscrollTriggeringCondition) ParcelObjects.readParcelable(parcel, AutoscrollViewportActionImpl.class);
                String typeName = StringConstants.get(61);
                AutoscrollViewportActionImpl action = new AutoscrollViewportActionImpl(typeName);
                action.actionType = actionType;
                action.triggeringCondition = condition;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return action;
            }
            // Type 97 reads optionId and three values. Only the three values are checked for null,
            // so optionId may stay null.
            case 97: {
                String optionId = ParcelEntry.readString(parcel);
                String firstValue = parcel.readString();
                String secondValue = parcel.readString();
                String thirdValue = parcel.readString();
                ParcelObjects.checkNotNull(firstValue, secondValue, thirdValue);
                AvatarCoinFlipBackgroundOptionResponse response = new AvatarCoinFlipBackgroundOptionResponse("XDTAvatarCoinFlipBackgroundOptionResponse");
                response.optionId = optionId;
                response.firstValue = firstValue;
                response.secondValue = secondValue;
                response.thirdValue = thirdValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return response;
            }
            // Type 98 reads a single boolean. The constructor's name comes from StringTable2 by
            // index.
            case 98: {
                NullChecks.checkNotNull(parcel);
                boolean hasAvatar = ParcelBoolReader.readBoolean(parcel);
                String typeName = StringTable2.getString(656);
                AvatarStatusImpl avatarStatus = new AvatarStatusImpl(typeName);
                avatarStatus.hasAvatar = hasAvatar;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return avatarStatus;
            }
            // Every type not matched above, including negative values and 99 and up, reads a
            // BaselColorFilterElementImpl: nested color filter info, an Integer position, and
            // nested timeline track info, in that order.
            default: {
                NullChecks.checkNotNull(parcel);
                BaselColorFilterInfo colorFilterInfo = (BaselColorFilterInfo) ParcelObjects.readParcelable(parcel, BaselColorFilterElementImpl.class);
                Integer position = ParcelNumberReader.readInteger(parcel);
                // The second nested read comes after the Integer, so the position value sits
                // between the two nested objects in the stream.
                BaselTimelineTrackInfo timelineTrackInfo = (BaselTimelineTrackInfo) ParcelObjects.readParcelable(parcel, BaselColorFilterElementImpl.class);
                BaselColorFilterElementImpl element = new BaselColorFilterElementImpl("XDTBaselColorFilterElement");
                element.colorFilterInfo = colorFilterInfo;
                element.position = position;
                element.timelineTrackInfo = timelineTrackInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return element;
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i filled with nulls, with the element class chosen by the
        // same type number. For example, type 43 gives new Barcode[i]. A negative i throws
        // NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new zzol[i];
            case 1:
                return new zzom[i];
            case 2:
                return new zzpg[i];
            case 3:
                return new zzq[i];
            case 4:
                // The simple name zzf here is the barcode-package class, matching type 4, while
                // type 13 below spells out the text-package zzf. Types 10 and 14 differ the same
                // way for zzl.
                return new zzf[i];
            case 5:
                return new zzg[i];
            case 6:
                return new zzh[i];
            case 7:
                return new zzi[i];
            case 8:
                return new zzj[i];
            case 9:
                return new zzk[i];
            case 10:
                return new zzl[i];
            case 11:
                return new zzm[i];
            case 12:
                return new zzd[i];
            case 13:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzf[i];
            case 14:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzl[i];
            case 15:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzn[i];
            case 16:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzp[i];
            case 17:
                return new zzr[i];
            case 18:
                return new zzuq[i];
            case 19:
                return new zzuz[i];
            case 20:
                return new zzvb[i];
            case 21:
                return new zzvd[i];
            case 22:
                return new zzvf[i];
            case 23:
                return new zzvh[i];
            case 24:
                return new zzvj[i];
            case 25:
                return new com.google.android.gms.internal.vision.zzk[i];
            case 26:
                return new zzs[i];
            case 27:
                return new LocationRequest[i];
            case 28:
                return new LocationSettingsRequest[i];
            case 29:
                return new LocationSettingsResult[i];
            case 30:
                return new LocationSettingsStates[i];
            case 31:
                return new g[i];
            case 32:
                return new zza[i];
            case 33:
                return new HarmfulAppsData[i];
            case 34:
                return new com.google.android.gms.safetynet.zzd[i];
            case 35:
                return new com.google.android.gms.safetynet.zzf[i];
            case 36:
                return new com.google.android.gms.safetynet.zzh[i];
            case 37:
                return new SafeBrowsingData[i];
            case 38:
                return new zaa[i];
            case 39:
                return new zag[i];
            case 40:
                return new zai[i];
            case 41:
                return new zak[i];
            case 42:
                return new Barcode$Address[i];
            case 43:
                return new Barcode[i];
            case 44:
                return new Barcode$CalendarDateTime[i];
            case 45:
                return new Barcode$ContactInfo[i];
            case 46:
                return new Barcode$CalendarEvent[i];
            case 47:
                return new Barcode$Email[i];
            case 48:
                return new Barcode$DriverLicense[i];
            case 49:
                return new Barcode$PersonName[i];
            case 50:
                return new Barcode$GeoPoint[i];
            case 51:
                return new Barcode$Sms[i];
            case 52:
                return new Barcode$Phone[i];
            case 53:
                return new Barcode$WiFi[i];
            case 54:
                return new Barcode$UrlBookmark[i];
            case 55:
                return new com.google.android.gms.vision.face.internal.client.zza[i];
            case 56:
                return new FaceParcel[i];
            case 57:
                return new LandmarkParcel[i];
            case 58:
                return new ReviewInfo[i];
            case 59:
                return new com.google.firebase.iid.zzm[i];
            case 60:
                return new RemoteMessage[i];
            case 61:
                return new AiStudioProfileBannerModel[i];
            case 62:
                return new AiStudioProfileBannerPersonaModel[i];
            case 63:
                return new AIConsumptionFeedUnitProductMetadataImpl[i];
            case 64:
                return new AREffectActionSheetDict[i];
            case 65:
                return new AccountSecurityInfoResponseImpl[i];
            case 66:
                return new ActivityFeedBusinessConversionReminderImpl[i];
            case 67:
                return new ActivityFeedStoryFriendshipStatusImpl[i];
            case 68:
                return new ActivityFeedSurveyAnswerImpl[i];
            case 69:
                return new ActivityFeedSurveyImpl[i];
            case 70:
                return new ActivityFeedSurveyQuestionImpl[i];
            case 71:
                return new AdPodRules[i];
            case 72:
                return new AdPreviewConfigImpl[i];
            case 73:
                return new AdSourcedCommentAuthorImpl[i];
            case 74:
                return new AdSourcedCommentImpl[i];
            case 75:
                return new AdSourcedCommentPagingTokensImpl[i];
            case 76:
                return new AdSourcedCommentSocialProofImpl[i];
            case 77:
                return new AdsIAWRatingAndReviewInfoDict[i];
            case 78:
                return new AdvertiserReachabilitySettingsImpl[i];
            case 79:
                return new AfiInterestDataImpl[i];
            case 80:
                return new AggregatedRatingDictImpl[i];
            case 81:
                return new AiAgentMetadataDictImpl[i];
            case 82:
                return new AirwaveChannelCardData[i];
            case 83:
                return new AmplitudesResponseImpl[i];
            case 84:
                return new AndAggregatorClientDict[i];
            case 85:
                return new AppInstallCTAInfo[i];
            case 86:
                return new AppstoreMetadataDictImpl[i];
            case 87:
                return new ArchiveStoryItemDayInfoImpl[i];
            case 88:
                return new AttributionUserImpl[i];
            case 89:
                return new AudienceListImpl[i];
            case 90:
                return new AudioExampleMediaImpl[i];
            case 91:
                return new AudioFilterInfo[i];
            case 92:
                return new AudioInfo[i];
            case 93:
                return new AudioStateEditsImpl[i];
            case 94:
                return new AudioVolumeData[i];
            case 95:
                return new AutoscrollTriggeringConditionImpl[i];
            case 96:
                return new AutoscrollViewportActionImpl[i];
            case 97:
                return new AvatarCoinFlipBackgroundOptionResponse[i];
            case 98:
                return new AvatarStatusImpl[i];
            // Any type outside 0 to 98 builds BaselColorFilterElementImpl arrays, matching the
            // default branch of createFromParcel.
            default:
                return new BaselColorFilterElementImpl[i];
        }
    }

    /**
     * Shared by the float fields of the tagged cases. It hands the header to
     * ParcelFieldReader.checkFourBytes and then reads 4 bytes with Parcel.readFloat, so the check
     * sees the header before any payload is consumed.
     */
    public static float readFloatField(Parcel parcel, int i) {
        ParcelFieldReader.checkFourBytes(parcel, i);
        return parcel.readFloat();
    }

    /**
     * The long counterpart: checkEightBytes with the header, then Parcel.readLong for 8 bytes. The
     * inline double reads in types 3, 9 and 50 repeat this same pair with readDouble.
     */
    public static long readLongField(Parcel parcel, int i) {
        ParcelFieldReader.checkEightBytes(parcel, i);
        return parcel.readLong();
    }
}
