/*
 * Turns Android Parcel data back into objects for 32 different types. The `kind` fixed at
 * construction picks both the branch `createFromParcel` follows and the array type `newArray`
 * builds, so the two switches must keep the same mapping. Most branches read fields in one fixed
 * order, fill a new object and pass a store fence before returning it. Cases 13 and 14 read
 * size-prefixed blocks that tolerate extra or missing trailing fields. Case 17 decodes a byte
 * array embedded in the parcel through a ByteBuffer before reading the remaining plain parcel
 * fields. Instances hold nothing but `kind`, so one creator can serve any number of reads.
 */
package app.ui;

import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.compose.foundation.lazy.layout.DefaultLazyKey;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.StreamKey;
import androidx.work.multiprocess.parcelable.ParcelableData;
import androidx.work.multiprocess.parcelable.ParcelableInterruptRequest;
import androidx.work.multiprocess.parcelable.ParcelableRemoteWorkRequest;
import androidx.work.multiprocess.parcelable.ParcelableUpdateRequest;
import androidx.work.multiprocess.parcelable.ParcelableWorkContinuationImpl;
import androidx.work.multiprocess.parcelable.ParcelableWorkInfo;
import androidx.work.multiprocess.parcelable.ParcelableWorkInfos;
import androidx.work.multiprocess.parcelable.ParcelableWorkRequest;
import androidx.work.multiprocess.parcelable.ParcelableWorkRequests;
import androidx.work.multiprocess.parcelable.ParcelableWorkerParameters;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.browser.lite.ipc.IABExpandableFooterDetent;
import com.facebook.browser.lite.ipc.IABExpandableFooterPayload;
import com.facebook.browser.lite.ipc.IABExtensionEventHandlerPayload;
import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARCapabilityMinVersionModeling;
import com.facebook.cameracore.ardelivery.model.AREffectAsyncAsset;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.model.EffectAssetType;
import com.facebook.cameracore.ardelivery.model.SparkVisionCapability;
import com.facebook.cameracore.ardelivery.model.VersionedCapability;
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution;
import com.facebook.exoplayer.ipc.VideoPlayerServiceEvent;
import com.facebook.exoplayer.ipc.VpsCacheErrorEvent;
import com.facebook.exoplayer.ipc.VpsManifestParseErrorEvent;
import com.facebook.exoplayer.ipc.VpsPrefetchCacheEvictEvent;
import com.facebook.exoplayer.ipc.VpsPrefetchStartEvent;
import com.facebook.exoplayer.ipc.VpsVideoCacheDatabaseFullEvent;
import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;
import com.facebook.locationsharing.core.models.LiveLocationSession;
import com.facebook.locationsharing.core.models.Location;
import com.facebook.login.LoginClient;
import com.facebook.maps.basemap.BaseMapSavedState;
import com.facebook.maps.delegate.common.interfaces.MapOptions;
import com.facebook.video.heroplayer.ipc.SubtitleConfiguration;
import com.bratetor.w3c.Email;
import com.bratetor.w3c.Phone;
import com.google.common.collect.ImmutableList;
import com.dalnera.avatar.AddAvatarHelper;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.common.typedurl.ImageUrl;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

import redex.$StoreFenceHelper;

/**
 * One creator class for many parcelable types, dispatched on `kind`; keep the case numbers here in
 * step with the writers that produce the parcels, since the same number selects both the reader
 * and the array type.
 */
public final class MultiParcelableCreator implements Parcelable.Creator {
   /**
    * Values 0 to 30 select a specific type; any other value, including negatives, falls to the
    * default branch and yields a CameraAREffect.
    */
   public final int kind;

   public MultiParcelableCreator(int kind) {
      this.kind = kind;
   }

   /**
    * Bytes consumed since `start`, counting the size int itself; for example, start 100 and a
    * current position of 124 give 24, which the size-prefixed cases compare against their declared
    * block size.
    */
   public static int bytesReadSince(Parcel parcel, int start) {
      return parcel.dataPosition() - start;
   }

   /**
    * Builds a fresh creator on every call with no caching; two calls with the same kind behave
    * identically because `kind` is the only state.
    */
   public static MultiParcelableCreator forKind(int kind) {
      return new MultiParcelableCreator(kind);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0: {
            // The int is read before the key object exists, so a read failure leaves no half-built
            // key.
            int value = parcel.readInt();
            DefaultLazyKey key = new DefaultLazyKey();
            key.A00 = value;
            // Store fence: publishes the fields written above before the object escapes.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return key;
         }
         case 1: {
            DrmInitData data = new DrmInitData();
            data.A01 = parcel.readString();
            // The writer must have written a real array, because its length is taken directly into
            // A00 on the next line.
            data.A02 = (DrmInitData.SchemeData[]) parcel.createTypedArray(DrmInitData.SchemeData.CREATOR);
            data.A00 = data.A02.length;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return data;
         }
         case 2: {
            DrmInitData.SchemeData data = new DrmInitData.SchemeData();
            // The UUID arrives as two longs, most significant half first, matching the UUID(long,
            // long) constructor order.
            long mostSigBits = parcel.readLong();
            long leastSigBits = parcel.readLong();
            data.A02 = new UUID(mostSigBits, leastSigBits);
            data.A00 = parcel.readString();
            data.A01 = parcel.readString();
            // The remaining payload is a length-prefixed byte array read whole into A03.
            data.A03 = parcel.createByteArray();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return data;
         }
         case 3: {
            StreamKey key = new StreamKey();
            // The read order is A01, A00, A02, not the field-name order, so a writer change must
            // keep this sequence.
            key.A01 = parcel.readInt();
            key.A00 = parcel.readInt();
            key.A02 = parcel.readInt();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return key;
         }
         case 4: {
            Preconditions.requireNonNull(parcel);
            String id = parcel.readString();
            // A null id is rejected here before the request is built.
            Preconditions.requireNonNullString(id);
            int code = parcel.readInt();
            ParcelableInterruptRequest request = new ParcelableInterruptRequest();
            request.A01 = id;
            request.A00 = code;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return request;
         }
         case 5: {
            ParcelableRemoteWorkRequest request = new ParcelableRemoteWorkRequest();
            request.A01 = parcel.readString();
            // ParcelableWorkerParameters reads its own fields from the same parcel, so it must
            // come after the string that precedes it.
            request.A00 = new ParcelableWorkerParameters(parcel);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return request;
         }
         case 6: {
            ParcelableUpdateRequest request = new ParcelableUpdateRequest();
            request.A01 = parcel.readString();
            request.A00 = new ParcelableData(parcel);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return request;
         }
         case 7: {
            ParcelableWorkContinuationImpl impl = new ParcelableWorkContinuationImpl();
            // Only a flag of exactly 1 means a name string follows; any other value leaves the
            // name null and consumes no string.
            boolean hasName = parcel.readInt() == 1;
            ArrayList parents = null;
            String name = hasName ? parcel.readString() : null;
            // The policy is an index into ParcelableWorkContinuationImpl.A01, so an index outside
            // that array throws ArrayIndexOutOfBoundsException.
            Integer policy = ParcelableWorkContinuationImpl.A01[parcel.readInt()];
            int workCount = parcel.readInt();
            // The list stores each wrapper's inner A00 value, not the ParcelableWorkRequest
            // wrappers themselves.
            ArrayList work = ListFactory.withCapacity(workCount);
            // This class loader resolves every nested parcelable for both the work list and the
            // parents list.
            ClassLoader classLoader = impl.getClass().getClassLoader();
            for (int i = 0; i < workCount; i++) {
               work.add(((ParcelableWorkRequest) parcel.readParcelable(classLoader)).A00);
            }
            // Parents are optional: a flag of 1 is followed by a count and that many nested
            // continuations, otherwise `parents` stays null.
            if (parcel.readInt() == 1) {
               int parentCount = parcel.readInt();
               parents = ListFactory.withCapacity(parentCount);
               for (int i = 0; i < parentCount; i++) {
                  parents.add(((ParcelableWorkContinuationImpl) parcel.readParcelable(classLoader)).A00);
               }
            }
            ContinuationInfo info = new ContinuationInfo();
            info.name = name;
            info.policy = policy;
            info.work = work;
            info.parents = parents;
            // Here the fence sits after every info field is filled and before info is attached to
            // impl, so its fields are ordered ahead of the impl.A00 store.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            impl.A00 = info;
            return impl;
         }
         case 8: {
            ParcelableWorkInfos infos = new ParcelableWorkInfos();
            // Every element must be a ParcelableWorkInfo; any other parcelable fails the cast
            // below with ClassCastException.
            Parcelable[] parcelables = parcel.readParcelableArray(infos.getClass().getClassLoader());
            int length = parcelables.length;
            infos.A00 = ListFactory.withCapacity(length);
            for (int i = 0; i < length; i++) {
               ParcelableWorkInfo info = (ParcelableWorkInfo) parcelables[i];
               // Only each wrapper's inner A00 is kept, in array order, so the list size equals
               // the array length.
               infos.A00.add(info.A00);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return infos;
         }
         case 9: {
            ParcelableWorkRequests requests = new ParcelableWorkRequests();
            // Same unwrapping as case 8, but for work requests: each array element's A00 goes into
            // the list in order.
            Parcelable[] parcelables = parcel.readParcelableArray(requests.getClass().getClassLoader());
            int length = parcelables.length;
            requests.A00 = ListFactory.withCapacity(length);
            for (int i = 0; i < length; i++) {
               ParcelableWorkRequest request = (ParcelableWorkRequest) parcelables[i];
               requests.A00.add(request.A00);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return requests;
         }
         case 10:
            // The constructor reads every field itself; this branch adds no fence and no extra
            // reads.
            return new ParcelableWorkerParameters(parcel);
         case 11: {
            CameraPosition position = new CameraPosition();
            // The target is read first as a nested parcelable, followed by three floats stored
            // into A02, A01 and A00 in that order.
            position.A03 = (LatLng) StringResolver2.readParcelable(parcel, LatLng.class);
            position.A02 = parcel.readFloat();
            position.A01 = parcel.readFloat();
            position.A00 = parcel.readFloat();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return position;
         }
         case 12: {
            LatLngBounds bounds = new LatLngBounds();
            // Two nested LatLng values follow one after the other, the first into A00 and the
            // second into A01.
            bounds.A00 = (LatLng) StringResolver2.readParcelable(parcel, LatLng.class);
            bounds.A01 = (LatLng) StringResolver2.readParcelable(parcel, LatLng.class);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return bounds;
         }
         case 13: {
            IABExpandableFooterPayload payload = new IABExpandableFooterPayload();
            // The block starts at this position; the declared size that follows counts the size
            // int itself, so 4 is the smallest legal value.
            int start = parcel.dataPosition();
            int size = parcel.readInt();
            // The message is fetched before the try block so the finally clause can use it even
            // when the body throws.
            String overflowMessage = StringTable.getString(393);
            // Fields are read only while they fit in the declared size; afterwards the position skips the whole block.
            try {
               // A size under 4 cannot even cover the size int; this throws, and the finally
               // clause still runs afterwards.
               if (size < 4) {
                  throw new BadParcelableException(StringTable.getString(396));
               }
               // With size 4 this check is already true, since reading the size used 4 bytes, so
               // an empty payload is returned; every early return still passes through the finally
               // clause.
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A06 = parcel.readString();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A07 = parcel.readString();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               // A double takes 8 bytes, so a block declared as, say, 12 bytes returns after the
               // first string or two, depending on their encoded length.
               payload.A00 = parcel.readDouble();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A05 = parcel.readString();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A08 = parcel.readString();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               // Booleans here arrive as full ints and go through BooleanHelpers.fromInt, unlike
               // A0E at the end, which is compared with zero directly.
               payload.A0C = BooleanHelpers.fromInt(parcel.readInt());
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A0G = BooleanHelpers.fromInt(parcel.readInt());
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A0B = BooleanHelpers.fromInt(parcel.readInt());
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A0A = BooleanHelpers.fromInt(parcel.readInt());
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A0F = BooleanHelpers.fromInt(parcel.readInt());
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A04 = parcel.readInt();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A02 = parcel.readInt();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A01 = parcel.readInt();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A0D = BooleanHelpers.fromInt(parcel.readInt());
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A03 = parcel.readInt();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               // The detents come as a typed list read with the detent CREATOR; its length prefix
               // counts toward the consumed bytes checked next.
               payload.A09 = parcel.createTypedArrayList(IABExpandableFooterDetent.CREATOR);
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A0E = parcel.readInt() != 0;
            } finally {
               // This rejects a block whose end would overflow an int; for example, start 100 with
               // size Integer.MAX_VALUE - 50 makes start + size wrap, so it throws instead of
               // seeking.
               if (start > Integer.MAX_VALUE - size) {
                  throw new BadParcelableException(overflowMessage);
               }
               // Seeking to start + size skips any trailing fields a newer writer added and leaves
               // the parcel positioned at the next value, no matter where reading stopped.
               parcel.setDataPosition(start + size);
            }
            return payload;
         }
         case 14: {
            // Same size-prefixed layout as case 13: a 4-byte-inclusive size, reads stopped once
            // the size is reached, and a final seek to start + size.
            IABExtensionEventHandlerPayload payload = new IABExtensionEventHandlerPayload(0);
            int start = parcel.dataPosition();
            int size = parcel.readInt();
            String overflowMessage = StringTable.getString(393);
            try {
               if (size < 4) {
                  throw new BadParcelableException(StringTable.getString(396));
               }
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A00 = parcel.readString();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               payload.A01 = parcel.readString();
               if (bytesReadSince(parcel, start) >= size) {
                  return payload;
               }
               // The last field is a string list; if the block ends earlier, A02 keeps whatever
               // the constructor set.
               payload.A02 = parcel.createStringArrayList();
            } finally {
               if (start > Integer.MAX_VALUE - size) {
                  throw new BadParcelableException(overflowMessage);
               }
               parcel.setDataPosition(start + size);
            }
            return payload;
         }
         case 15:
            // Both AR model types in cases 15 and 16 parse themselves entirely in their parcel
            // constructors.
            return new ARCapabilityMinVersionModeling(parcel);
         case 16:
            return new AREffectAsyncAsset(parcel);
         case 17: {
            ARRequestAsset asset = new ARRequestAsset();
            try {
               // The asset descriptor is a byte array inside the parcel, decoded through a
               // ByteBuffer in its default big-endian order, and the plain parcel fields follow
               // it.
               ByteBuffer buffer = ByteBuffer.wrap(parcel.createByteArray());
               AssetDescriptor descriptor = new AssetDescriptor();
               // The original byte count is kept for the error message, because reading consumes
               // `remaining()`.
               int bufferSize = buffer.remaining();
               String effectId = null;
               // Last string taken from the buffer, reported when decoding fails.
               String lastRead = null;
               try {
                  // The buffer must start with this exact 8-byte value; anything else raises an
                  // IOException, which the outer catch wraps in a RuntimeException.
                  long magic = buffer.getLong();
                  if (magic != 7310021016723351138L) {
                     throw ObjectHelpers.newIOException(StringUtils.formatWithValue("Invalid data: ", magic));
                  }
                  effectId = AssetDescriptor.readString(buffer);
                  // Calling getClass on the string throws NullPointerException when it is null;
                  // that exception is not in the catch list below, so it escapes unwrapped.
                  effectId.getClass();
                  // `lastRead` tracks the latest decoded string so a later failure can report what
                  // was read last.
                  lastRead = effectId;
                  descriptor.effectId = effectId;
                  lastRead = AssetDescriptor.readString(buffer);
                  descriptor.assetId = lastRead;
                  lastRead = AssetDescriptor.readString(buffer);
                  descriptor.cacheKey = lastRead;
                  lastRead = AssetDescriptor.readString(buffer);
                  lastRead.getClass();
                  // An asset-type name unknown to ARAssetType makes valueOf throw
                  // IllegalArgumentException, which the catch below turns into an IOException.
                  ARAssetType assetType = ARAssetType.valueOf(lastRead);
                  descriptor.assetType = assetType;
                  // The meaning of this string depends on the asset type: an effect type for
                  // ordinal 0, a support asset name for 1, and a subtype for 2 and 3.
                  String detail = AssetDescriptor.readString(buffer);
                  lastRead = detail;
                  EffectAssetType effectAssetType;
                  VersionedCapability capability;
                  AssetSubtype subtype;
                  // Each branch sets exactly one of effectAssetType, capability and subtype and
                  // leaves the other two null.
                  switch (assetType.ordinal()) {
                     case 0:
                        // A missing detail defaults to NORMAL_EFFECT; a present but unknown name
                        // throws through valueOf.
                        effectAssetType = detail == null ? EffectAssetType.NORMAL_EFFECT : EffectAssetType.valueOf(detail);
                        capability = null;
                        subtype = null;
                        break;
                     case 1:
                        // Any IllegalArgumentException raised in this block is caught below, and
                        // the capability is then resolved by
                        // VersionedCapability.fromServerValue(detail).
                        try {
                           String supportAssetName = "AML_FACE_TRACKER";
                           Number supportAssetType;
                           // Because equals is called on `detail`, it must be non-null for this
                           // asset type; a null raises NullPointerException, which this catch does
                           // not handle.
                           if (detail.equals("AML_FACE_TRACKER")) {
                              supportAssetType = Constants2.VALUE_0;
                           } else if (detail.equals("TARGET_RECOGNITION")) {
                              supportAssetType = Constants2.VALUE_1;
                           } else if (detail.equals("SEGMENTATION")) {
                              supportAssetType = Constants2.VALUE_2;
                           } else if (detail.equals("HAIR_SEGMENTATION")) {
                              supportAssetType = Constants2.VALUE_3;
                           } else if (detail.equals("HAND_TRACKING")) {
                              supportAssetType = Constants2.VALUE_4;
                           } else if (detail.equals("XRAY")) {
                              supportAssetType = Constants2.VALUE_5;
                           } else if (detail.equals("M_SUGGESTIONS_CORE")) {
                              supportAssetType = Constants2.VALUE_6;
                           } else if (detail.equals("FITTED_EXPRESSION_TRACKER")) {
                              supportAssetType = Constants2.VALUE_7;
                           } else if (detail.equals("GAZE_CORRECTION")) {
                              supportAssetType = Constants2.VALUE_8;
                           } else {
                              if (!detail.equals("BI_BYTEDOC")) {
                                 throw CollectionUtils4.newIllegalArgument(detail);
                              }
                              supportAssetType = Constants2.VALUE_9;
                           }
                           // The Constants2 value chosen above is reduced to an int, and that int
                           // picks the capability in the next switch.
                           int supportIndex = supportAssetType.intValue();
                           switch (supportIndex) {
                              case 0:
                                 capability = VersionedCapability.Facetracker;
                                 break;
                              case 2:
                                 capability = VersionedCapability.Segmentation;
                                 break;
                              case 3:
                                 capability = VersionedCapability.HairSegmentation;
                                 break;
                              case 4:
                                 capability = VersionedCapability.HandTracker;
                                 break;
                              case 5:
                                 capability = VersionedCapability.XRay;
                                 break;
                              case 6:
                                 capability = VersionedCapability.MSuggestionsCore;
                                 break;
                              case 7:
                                 capability = VersionedCapability.FaceExpressionFitting;
                                 break;
                              case 8:
                                 capability = VersionedCapability.GazeCorrection;
                                 break;
                              case 9:
                                 capability = VersionedCapability.BiBytedoc;
                                 break;
                              // Indexes without a direct capability land here; the name is rebuilt
                              // only to label the exception, which the surrounding catch then
                              // routes to fromServerValue.
                              default:
                                 switch (supportIndex) {
                                    case 0:
                                       break;
                                    case 1:
                                       supportAssetName = "TARGET_RECOGNITION";
                                       break;
                                    case 2:
                                       supportAssetName = "SEGMENTATION";
                                       break;
                                    case 3:
                                       supportAssetName = "HAIR_SEGMENTATION";
                                       break;
                                    case 4:
                                       supportAssetName = "HAND_TRACKING";
                                       break;
                                    case 5:
                                       supportAssetName = "XRAY";
                                       break;
                                    case 6:
                                       supportAssetName = "M_SUGGESTIONS_CORE";
                                       break;
                                    case 7:
                                       supportAssetName = "FITTED_EXPRESSION_TRACKER";
                                       break;
                                    case 8:
                                       supportAssetName = "GAZE_CORRECTION";
                                       break;
                                    default:
                                       supportAssetName = "BI_BYTEDOC";
                                       break;
                                 }
                                 throw MediaHelpers.newIllegalArgumentException("VersionedCapability is not set up for the given SupportAssetType:", supportAssetName);
                           }
                        } catch (IllegalArgumentException e) {
                           capability = VersionedCapability.fromServerValue(detail);
                        }
                        effectAssetType = null;
                        subtype = null;
                        break;
                     case 2:
                     case 3:
                        // Asset types 2 and 3 share the subtype path; a null detail leaves the
                        // subtype null.
                        subtype = detail == null ? null : AssetSubtype.valueOf(detail);
                        effectAssetType = null;
                        capability = null;
                        break;
                     default:
                        // Ordinals beyond 3 are rejected outright with the asset type's name in
                        // the message.
                        throw LayoutInflaterUtils.newErrorWithMessage("Illegal asset type: ", assetType.toString());
                  }
                  descriptor.effectAssetType = effectAssetType;
                  descriptor.capability = capability;
                  descriptor.subtype = subtype;
                  lastRead = AssetDescriptor.readString(buffer);
                  descriptor.assetUrl = lastRead;
                  lastRead = AssetDescriptor.readString(buffer);
                  lastRead.getClass();
                  // The compression method is required: the getClass call above rejects null, and
                  // an unknown name throws through valueOf.
                  descriptor.compressionMethod = ARRequestAsset.CompressionMethod.valueOf(lastRead);
                  // The file size is a 4-byte int read straight from the buffer, not a string.
                  descriptor.fileSize = buffer.getInt();
                  // The remaining fields are optional and read in a fixed order (hash, prefetch,
                  // category, cacheable, extra), so a buffer that ends early decodes the missing
                  // ones as null or false.
                  if (buffer.hasRemaining()) {
                     lastRead = AssetDescriptor.readString(buffer);
                     descriptor.fileHash = lastRead;
                  } else {
                     descriptor.fileHash = null;
                  }
                  if (buffer.hasRemaining()) {
                     // Boolean.parseBoolean gives true only for "true" in any case; null or any
                     // other text gives false.
                     descriptor.prefetch = Boolean.parseBoolean(AssetDescriptor.readString(buffer));
                  } else {
                     descriptor.prefetch = false;
                  }
                  if (buffer.hasRemaining()) {
                     lastRead = AssetDescriptor.readString(buffer);
                     // A present but null category string stays null; an unknown name throws and
                     // is reported through the catch below.
                     descriptor.category = lastRead == null ? null : AssetCategory.valueOf(lastRead);
                  } else {
                     descriptor.category = null;
                  }
                  if (buffer.hasRemaining()) {
                     descriptor.cacheable = Boolean.parseBoolean(AssetDescriptor.readString(buffer));
                  } else {
                     descriptor.cacheable = false;
                  }
                  if (buffer.hasRemaining()) {
                     descriptor.extra = AssetDescriptor.readString(buffer);
                  } else {
                     descriptor.extra = null;
                  }
               } catch (BufferUnderflowException | IllegalStateException | IllegalArgumentException e) {
                  // Buffer underruns and bad enum names become a single IOException whose message
                  // carries the cause's message, the buffer size, the effect id and the last
                  // string read.
                  throw ObjectHelpers.newIOException(CommonUtils.appendTwo(", error string:", lastRead, ObjectHelpers.newStringBuilder().append(e.getMessage()).append(" -- ByteBuffer size:").append(bufferSize).append(", effect id:").append(effectId)));
               }
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               asset.A02 = descriptor;
            } catch (IOException e) {
               // createFromParcel cannot throw checked exceptions, so a bad magic value or a
               // wrapped decode failure leaves here as a RuntimeException.
               throw new RuntimeException(e);
            }
            // The plain parcel fields start only after the whole descriptor byte array, in this
            // order.
            asset.A08 = parcel.readString();
            asset.A0A = parcel.readString();
            asset.A07 = parcel.readString();
            asset.A0C = BooleanHelpers.fromInt(parcel.readByte());
            asset.A06 = parcel.readString();
            asset.A00 = parcel.readLong();
            asset.A01 = parcel.readLong();
            asset.A0B = parcel.createTypedArrayList(ARCapabilityMinVersionModeling.CREATOR);
            asset.A09 = parcel.readString();
            ArrayList asyncAssets = parcel.createTypedArrayList(AREffectAsyncAsset.CREATOR);
            // A null list stays null; otherwise it is copied into an ImmutableList, which rejects
            // null elements.
            asset.A04 = asyncAssets == null ? null : ImmutableList.copyOf(asyncAssets);
            asset.A0D = parcel.readByte() != 0;
            asset.A03 = (SparkVisionCapability) StringResolver2.readParcelable(parcel, SparkVisionCapability.class);
            // The int is an index into Constants2.valuesOf(2), so a value outside that array
            // throws ArrayIndexOutOfBoundsException.
            asset.A05 = Constants2.valuesOf(2)[parcel.readInt()];
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return asset;
         }
         case 18: {
            EffectAttribution attribution = new EffectAttribution();
            // The licenses are read with the License CREATOR, which in this class maps to case 19
            // when this creator serves it.
            attribution.mLicenses = (EffectAttribution.License[]) parcel.createTypedArray(EffectAttribution.License.CREATOR);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return attribution;
         }
         case 19: {
            EffectAttribution.License license = new EffectAttribution.License();
            license.mIdentifier = parcel.readString();
            license.mName = parcel.readString();
            license.mUrl = parcel.readString();
            // Each license ends with its typed array of attributed assets, after the three
            // strings.
            license.mAttributedAssets = (EffectAttribution.AttributedAsset[]) parcel.createTypedArray(EffectAttribution.AttributedAsset.CREATOR);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return license;
         }
         case 20: {
            Preconditions.requireNonNull(parcel);
            VpsEventType defaultType = VpsEventType.MANIFEST_PARSE_ERROR;
            // The event starts with a numeric type id; an id missing from VpsEventType.valuesById
            // is rejected before anything else is read.
            int typeId = parcel.readInt();
            SparseArray types = VpsEventType.valuesById;
            if (types.get(typeId) == null) {
               throw CollectionUtils4.newIllegalArgument("Invalid EventType value");
            }
            Object typeValue = types.get(typeId);
            Preconditions.requireNonNullValue(typeValue);
            VpsEventType type = (VpsEventType) typeValue;
            // Forces class initialization before an event is built.
            VpsEventClass eventClass = VpsEventClass.$redex_init_class;
            // The branch is chosen by the enum's ordinal, not by the id just read, so reordering
            // VpsEventType constants changes which event is built.
            switch (type.ordinal()) {
               case 1: {
                  VpsPrefetchCacheEvictEvent event = new VpsPrefetchCacheEvictEvent();
                  event.A00 = parcel.readString();
                  return event;
               }
               case 5: {
                  VpsCacheErrorEvent event = new VpsCacheErrorEvent();
                  event.A02 = parcel.readString();
                  event.A04 = parcel.readString();
                  event.A03 = parcel.readString();
                  event.A01 = parcel.readInt();
                  event.A00 = parcel.readInt();
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return event;
               }
               case 6: {
                  VpsPrefetchStartEvent event = new VpsPrefetchStartEvent();
                  event.A00 = parcel.readString();
                  return event;
               }
               case 7: {
                  VpsVideoCacheDatabaseFullEvent event = new VpsVideoCacheDatabaseFullEvent();
                  event.A00 = parcel.readString();
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return event;
               }
               case 8: {
                  VpsManifestParseErrorEvent event = new VpsManifestParseErrorEvent();
                  event.A01 = parcel.readString();
                  // The exception travels as a Java-serialized object and is cast to Exception, so
                  // any other serialized type fails the cast.
                  event.A00 = (Exception) parcel.readSerializable();
                  return event;
               }
               case 9:
                  // Type ordinal 9 yields a null result with no further reads.
                  return null;
               default:
                  // Any other ordinal with a known id, including 0 and 2 to 4, is rejected here.
                  throw CollectionUtils4.newIllegalArgument("Unknown event type");
            }
         }
         case 21: {
            InstagramSSOSessionInfo info = new InstagramSSOSessionInfo();
            // Five strings are read in the order A03, A00, A04, A02, A01, followed by two
            // byte-encoded booleans.
            info.A03 = parcel.readString();
            info.A00 = parcel.readString();
            info.A04 = parcel.readString();
            info.A02 = parcel.readString();
            info.A01 = parcel.readString();
            info.A06 = BooleanHelpers.fromInt(parcel.readByte());
            info.A05 = parcel.readByte() != 0;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return info;
         }
         case 22: {
            LiveLocationSession session = new LiveLocationSession();
            session.getClass().getClassLoader();
            // Nullable strings here carry an int presence flag: 0 means null and no string
            // follows, while any other value is followed by the string.
            if (parcel.readInt() == 0) {
               session.A03 = null;
            } else {
               session.A03 = parcel.readString();
            }
            if (parcel.readInt() == 0) {
               session.A04 = null;
            } else {
               session.A04 = parcel.readString();
            }
            session.A01 = parcel.readLong();
            session.A05 = parcel.readString();
            if (parcel.readInt() == 0) {
               session.A06 = null;
            } else {
               session.A06 = parcel.readString();
            }
            // Only a flag of exactly 1 counts as true here, unlike the presence flags, which
            // accept any non-zero value.
            session.A0A = parcel.readInt() == 1;
            session.A07 = parcel.readInt() != 0 ? parcel.readString() : null;
            session.A08 = parcel.readString();
            session.A02 = parcel.readLong();
            session.A00 = parcel.readInt();
            session.A09 = parcel.readString();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return session;
         }
         case 23: {
            Preconditions.requireNonNull(parcel);
            Integer source = null;
            int primaryCode = parcel.readInt();
            int secondaryCode = parcel.readInt();
            double latitude = parcel.readDouble();
            double longitude = parcel.readDouble();
            // The source is optional: a non-zero flag is followed by an index into
            // Constants2.valuesOf(4).
            if (parcel.readInt() != 0) {
               source = Constants2.valuesOf(4)[parcel.readInt()];
            }
            long timestamp = parcel.readLong();
            AbstractCollection names = ObjectHelpers.newHashSet();
            // A negative or zero count skips the loop and leaves the collection empty.
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
               String name = parcel.readString();
               if (name == null) {
                  // A null name aborts the whole read instead of being stored.
                  throw CollectionUtils4.newNullElementException();
               }
               names.add(name);
            }
            Location location = new Location();
            // The collected names are copied into a list stored in A06, with the other fields
            // filled in below.
            location.A06 = ListUtils4.copyToList(names);
            location.A02 = primaryCode;
            location.A03 = secondaryCode;
            location.A00 = latitude;
            location.A01 = longitude;
            location.A05 = source;
            location.A04 = timestamp;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return location;
         }
         case 24: {
            Preconditions.requireNonNull(parcel);
            LoginClient.Request request = new LoginClient.Request();
            ArrayList permissions = CollectionUtils4.newArrayList();
            parcel.readStringList(permissions);
            // Permissions are moved into a HashSet, so duplicates collapse and the order they were
            // written in is lost.
            request.A05 = new HashSet<>(permissions);
            request.A01 = parcel.readString();
            request.A02 = parcel.readString();
            request.A07 = BooleanHelpers.fromInt(parcel.readByte());
            request.A04 = parcel.readString();
            request.A03 = parcel.readString();
            request.A06 = parcel.readInt() == 1;
            // The target name maps to a Constants2 value; a null target gets the same value as
            // "UNKNOWN", and any other unlisted name throws.
            String target = parcel.readString();
            Integer targetType;
            if (target != null) {
               if (target.equals("LOG_IN")) {
                  targetType = Constants2.VALUE_0;
               } else if (target.equals("SIGN_UP")) {
                  targetType = Constants2.VALUE_1;
               } else if (target.equals("NUX_ADD_PROFILE_PICTURE_SCREEN")) {
                  targetType = Constants2.VALUE_2;
               } else if (target.equals("NUX_DISCOVER_PEOPLE_SCREEN")) {
                  targetType = Constants2.VALUE_3;
               } else if (target.equals("NUX_FIND_FRIENDS")) {
                  targetType = Constants2.VALUE_4;
               } else if (target.equals("NUX_FIND_FRIENDS_DIALOG")) {
                  targetType = Constants2.VALUE_5;
               } else if (target.equals("PROMOTE_PRO2PRO")) {
                  targetType = Constants2.VALUE_6;
               } else if (target.equals(StringLookupTable.lookupString(32))) {
                  targetType = Constants2.VALUE_7;
               } else {
                  if (!target.equals("UNKNOWN")) {
                     throw CollectionUtils4.newIllegalArgument(target);
                  }
                  targetType = Constants2.VALUE_8;
               }
            } else {
               targetType = Constants2.VALUE_8;
            }
            request.A00 = targetType;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return request;
         }
         case 25: {
            Preconditions.requireNonNull(parcel);
            // The saved-state constructor consumes its own part of the parcel first, so the bundle
            // read next must come after it.
            BaseMapSavedState state = new BaseMapSavedState(parcel);
            Bundle bundle = parcel.readBundle(BaseMapSavedState.class.getClassLoader());
            // A missing bundle is replaced by a new empty one, so A00 is never null after this.
            state.A00 = bundle == null ? ObjectHelpers.newBundle() : bundle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 26: {
            MapOptions options = new MapOptions(0);
            options.A02 = 1;
            options.A0G = true;
            options.A0L = true;
            options.A0E = true;
            options.A01 = 2.0F;
            options.A00 = 21.0F;
            options.A05 = ProviderKind.UNKNOWN;
            options.A03 = ControlPosition.BOTTOM_RIGHT;
            options.A04 = (CameraPosition) StringResolver2.readParcelable(parcel, CameraPosition.class);
            options.A0A = ParcelReader.readBoolean(parcel);
            options.A02 = parcel.readInt();
            options.A0F = ParcelReader.readBoolean(parcel);
            options.A0G = ParcelReader.readBoolean(parcel);
            options.A0I = ParcelReader.readBoolean(parcel);
            options.A0J = ParcelReader.readBoolean(parcel);
            options.A0K = ParcelReader.readBoolean(parcel);
            options.A0L = ParcelReader.readBoolean(parcel);
            options.A0E = ParcelReader.readBoolean(parcel);
            options.A07 = parcel.readString();
            options.A01 = parcel.readFloat();
            options.A00 = parcel.readFloat();
            options.A08 = parcel.readString();
            options.A06 = parcel.readString();
            String providerName = parcel.readString();
            // A null provider name leaves A05 null; a name that is not a ProviderKind constant
            // makes Enum.valueOf throw IllegalArgumentException.
            options.A05 = providerName == null ? null : Enum.valueOf(ProviderKind.class, providerName);
            // The control position is parsed from its string form by ControlPosition.fromString.
            options.A03 = ControlPosition.fromString(parcel.readString());
            options.A0C = ParcelReader.readBoolean(parcel);
            options.A0H = ParcelReader.readBoolean(parcel);
            options.A0B = ParcelReader.readBoolean(parcel);
            options.A09 = ParcelReader.readBoolean(parcel);
            options.A0D = ParcelReader.readBoolean(parcel);
            return options;
         }
         case 27: {
            SubtitleConfiguration configuration = new SubtitleConfiguration();
            configuration.A00 = (Uri) StringResolver2.readParcelable(parcel, Uri.class);
            configuration.A01 = parcel.readString();
            // Only a byte of exactly 1 counts as true for A03.
            configuration.A03 = parcel.readByte() == 1;
            configuration.A02 = parcel.readString();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return configuration;
         }
         case 28: {
            Preconditions.requireNonNull(parcel);
            // Each optional field has an int presence flag; the optional boolean is itself sent as
            // an int after its flag.
            String value = parcel.readInt() != 0 ? parcel.readString() : null;
            String label = parcel.readInt() != 0 ? parcel.readString() : null;
            Boolean flag = parcel.readInt() != 0 ? Boolean.valueOf(BooleanHelpers.fromInt(parcel.readInt())) : null;
            Email email = new Email();
            email.A01 = value;
            email.A02 = label;
            email.A00 = flag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return email;
         }
         case 29: {
            Preconditions.requireNonNull(parcel);
            // The order here is value, flag, label, which differs from the Email case above, so
            // the two writers must not be swapped.
            String value = parcel.readInt() != 0 ? parcel.readString() : null;
            Boolean flag = parcel.readInt() != 0 ? Boolean.valueOf(BooleanHelpers.fromInt(parcel.readInt())) : null;
            String label = parcel.readInt() != 0 ? parcel.readString() : null;
            Phone phone = new Phone();
            phone.A01 = value;
            phone.A00 = flag;
            phone.A02 = label;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return phone;
         }
         case 30: {
            Preconditions.requireNonNull(parcel);
            int value = parcel.readInt();
            // The int value comes before the Uri, which is read as a nested parcelable.
            Uri uri = (Uri) StringResolver2.readParcelable(parcel, Uri.class);
            AddAvatarHelper.LoadedImage.LoadedImageMetadata metadata = new AddAvatarHelper.LoadedImage.LoadedImageMetadata();
            metadata.A00 = value;
            metadata.A01 = uri;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return metadata;
         }
         default: {
            Preconditions.requireNonNull(parcel);
            // Every kind outside 0 to 30 lands here; the defaults are applied before any field is
            // read.
            CameraAREffect effect = new CameraAREffect(0);
            AnalyticsEventFactory.initDefaults(effect);
            // The two leading strings, the thumbnail, both string lists and two later strings are
            // required; a null in any of them throws at once.
            String first = parcel.readString();
            if (first == null) {
               throw CollectionUtils4.newRequiredValueException("Required value was null.");
            }
            effect.A0S = first;
            String second = parcel.readString();
            if (second == null) {
               throw CollectionUtils4.newRequiredValueException("Required value was null.");
            }
            effect.A0O = second;
            Parcelable thumbnail = StringResolver2.readParcelable(parcel, ImageUrl.class);
            if (thumbnail == null) {
               throw CollectionUtils4.newRequiredValueException("Required value was null.");
            }
            effect.A06 = (ImageUrl) thumbnail;
            effect.A0D = parcel.readString();
            effect.A0E = parcel.readString();
            effect.A01 = parcel.readInt();
            // Two string lists follow the int A01; both must be present, but they may be empty.
            ArrayList<String> firstList = parcel.createStringArrayList();
            if (firstList == null) {
               throw CollectionUtils4.newRequiredValueException("Required value was null.");
            }
            effect.A0Z = firstList;
            ArrayList<String> secondList = parcel.createStringArrayList();
            if (secondList == null) {
               throw CollectionUtils4.newRequiredValueException("Required value was null.");
            }
            effect.A0a = secondList;
            // Three byte-encoded booleans go through BooleanHelpers.fromInt, while A0F below is
            // compared with zero directly.
            effect.A0h = BooleanHelpers.fromInt(parcel.readByte());
            effect.A0i = BooleanHelpers.fromInt(parcel.readByte());
            effect.A0e = BooleanHelpers.fromInt(parcel.readByte());
            String third = parcel.readString();
            if (third == null) {
               throw CollectionUtils4.newRequiredValueException("Required value was null.");
            }
            effect.A0P = third;
            String fourth = parcel.readString();
            if (fourth == null) {
               throw CollectionUtils4.newRequiredValueException("Required value was null.");
            }
            effect.A0I = fourth;
            effect.A0f = parcel.readByte() != 0;
            // The last six strings are optional and stored as read, nulls included.
            effect.A0F = parcel.readString();
            effect.A0U = parcel.readString();
            effect.A0H = parcel.readString();
            effect.A0G = parcel.readString();
            effect.A0A = parcel.readString();
            effect.A0B = parcel.readString();
            return effect;
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new DefaultLazyKey[size];
         case 1:
            return new DrmInitData[size];
         case 2:
            return new DrmInitData.SchemeData[size];
         case 3:
            return new StreamKey[size];
         case 4:
            return new ParcelableInterruptRequest[size];
         case 5:
            return new ParcelableRemoteWorkRequest[size];
         case 6:
            return new ParcelableUpdateRequest[size];
         case 7:
            return new ParcelableWorkContinuationImpl[size];
         case 8:
            return new ParcelableWorkInfos[size];
         case 9:
            return new ParcelableWorkRequests[size];
         case 10:
            return new ParcelableWorkerParameters[size];
         case 11:
            return new CameraPosition[size];
         case 12:
            return new LatLngBounds[size];
         case 13:
            return new IABExpandableFooterPayload[size];
         case 14:
            return new IABExtensionEventHandlerPayload[size];
         case 15:
            return new ARCapabilityMinVersionModeling[size];
         case 16:
            return new AREffectAsyncAsset[size];
         case 17:
            return new ARRequestAsset[size];
         case 18:
            return new EffectAttribution[size];
         case 19:
            return new EffectAttribution.License[size];
         case 20:
            // Case 20 can produce several event subclasses, so the array uses their common
            // VideoPlayerServiceEvent type.
            return new VideoPlayerServiceEvent[size];
         case 21:
            return new InstagramSSOSessionInfo[size];
         case 22:
            return new LiveLocationSession[size];
         case 23:
            return new Location[size];
         case 24:
            return new LoginClient.Request[size];
         case 25:
            return new BaseMapSavedState[size];
         case 26:
            return new MapOptions[size];
         case 27:
            return new SubtitleConfiguration[size];
         case 28:
            return new Email[size];
         case 29:
            return new Phone[size];
         case 30:
            return new AddAvatarHelper.LoadedImage.LoadedImageMetadata[size];
         default:
            // Like createFromParcel, any kind outside 0 to 30 maps to CameraAREffect.
            return new CameraAREffect[size];
      }
   }
}
