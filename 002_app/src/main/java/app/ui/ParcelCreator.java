/*
 * Rebuilds 25 model types from a Parcel. The int given at construction picks the type once, for
 * both array creation and reading. newArray and createFromParcel share one numbering, so case n in
 * one must name the same class as case n in the other, and any value outside 0 to 23 falls to the
 * device request item. Each case reads fields in a fixed order that must match how its type writes
 * itself. Enum cases either index values() by ordinal or look up a name, and some cases fall back
 * to a default on unknown input while others throw.
 */
package app.ui;

import android.os.Parcel;
import android.os.ParcelFormatException;
import android.os.Parcelable;

import com.facebook.graphql.executor.cachekey.JsonPathValue;
import com.facebook.notifications.constants.push.NotificationType;
import com.facebook.user.model.AlohaProxyUser;
import com.facebook.user.model.AlohaUser;
import com.facebook.user.model.ManagingParent;
import com.facebook.user.model.Name;
import com.facebook.user.model.NeoUserStatusTag;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.ClipsContainerModule;
import com.dalnera.api.schemas.ReelTappableObjectType;
import com.dalnera.business.controller.datamodel.BusinessConversionStep;
import com.dalnera.business.controller.datamodel.ConversionStep;
import com.dalnera.clips.intf.ClipsViewerSource;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.direct.model.DirectAREffectShare;
import com.dalnera.direct.model.messaginguser.MessagingUser;
import com.dalnera.discovery.filters.intf.FilterConfig;
import com.dalnera.model.business.PublicPhoneContact;
import com.dalnera.model.coupon.PromoteCouponType;
import com.dalnera.model.reels.ReelViewerConfig;
import com.dalnera.model.reels.ReelViewerContextButtonType;
import com.dalnera.reels.interactive.Interactive;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import libraries.access.src.main.base.common.FXAccessLibraryDeviceRequest;
import libraries.access.src.main.base.common.FXAccessLibraryDeviceRequestItem;

// Shared Parcelable creator; {@code type} selects which model class is read.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the life of the creator, so one instance serves exactly one model type.
     */
    public final int type;

    /**
     * Any value outside 0 to 23, negatives included, selects the device request item in both
     * methods.
     */
    public ParcelCreator(int i) {
        type = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Array cases mirror the read cases one for one; a new type needs the same number in both
        // switches.
        switch (type) {
            case 0:  return new JsonPathValue[i];
            case 1:  return new NotificationType[i];
            case 2:  return new AlohaProxyUser[i];
            case 3:  return new AlohaUser[i];
            case 4:  return new ManagingParent[i];
            case 5:  return new Name[i];
            case 6:  return new NeoUserStatusTag[i];
            case 7:  return new UserKey[i];
            case 8:  return new PicSquare[i];
            case 9:  return new PicSquareUrlWithSize[i];
            case 10: return new ClipsContainerModule[i];
            case 11: return new ReelTappableObjectType[i];
            case 12: return new BusinessConversionStep[i];
            case 13: return new ConversionStep[i];
            case 14: return new ClipsViewerSource[i];
            case 15: return new DirectAREffectShare[i];
            case 16: return new MessagingUser[i];
            case 17: return new FilterConfig[i];
            case 18: return new PublicPhoneContact[i];
            case 19: return new PromoteCouponType[i];
            case 20: return new ReelViewerConfig[i];
            case 21: return new ReelViewerContextButtonType[i];
            case 22: return new Interactive[i];
            case 23: return new FXAccessLibraryDeviceRequest[i];
            default: return new FXAccessLibraryDeviceRequestItem[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (type) {
            case 0: {
                String value = ClassUtils.readNullableString(source);
                JsonPathValue result = new JsonPathValue(0);
                result.mValue = value;
                return result;
            }

            case 1: {
                Preconditions.requireNonNull(source);
                // Ordinal lookup: the int indexes values(), so an out-of-range int throws
                // ArrayIndexOutOfBoundsException, and reordering the enum's constants changes
                // which constant a stored ordinal maps to.
                return NotificationType.values()[source.readInt()];
            }

            case 2: {
                String fbId = ClassUtils.readNullableString(source);
                // The id goes through the helper while the user name is a plain readString, in
                // that order.
                String alohaUserName = source.readString();
                AlohaProxyUser result = new AlohaProxyUser(0);
                result.fbId = fbId;
                result.alohaUserName = alohaUserName;
                return result;
            }

            case 3: {
                String fbId = ClassUtils.readNullableString(source);
                Name name = (Name) ParcelObjectReader.readParcelable(source, Name.class);
                AlohaUser result = new AlohaUser(0);
                result.fbId = fbId;
                result.name = name;
                return result;
            }

            case 4: {
                String id = ClassUtils.readNullableString(source);
                ManagingParent result = new ManagingParent(0);
                result.id = id;
                return result;
            }

            case 5: {
                Name result = new Name(0);
                // Three strings in the order first, last, display; the writer must use the same
                // order.
                result.firstName = source.readString();
                result.lastName = source.readString();
                result.displayName = source.readString();
                return result;
            }

            case 6: {
                String id = ClassUtils.readNullableString(source);
                String emoji = source.readString();
                NeoUserStatusTag result = new NeoUserStatusTag(0);
                result.id = id;
                result.emoji = emoji;
                return result;
            }

            case 7: {
                // The key type travels by enum name, and valueOf throws on a name that matches no
                // constant; the id follows the type.
                ShareTarget4 type = ShareTarget4.valueOf(source.readString());
                String id = source.readString();
                UserKey result = new UserKey();
                result.type = type;
                result.id = id;
                return result;
            }

            case 8: {
                PicSquare result = new PicSquare(0);
                // The element class's loader is passed so readArrayList can rebuild the entries,
                // and copyOf makes an immutable list, which rejects null elements.
                result.mPicSquareUrlsWithSizes = ImmutableList.copyOf(
                        source.readArrayList(PicSquareUrlWithSize.class.getClassLoader()));
                return result;
            }

            case 9: {
                PicSquareUrlWithSize result = new PicSquareUrlWithSize(0);
                // Size comes before the URL in the parcel.
                result.size = source.readInt();
                result.url = source.readString();
                return result;
            }

            case 10: {
                Preconditions.requireNonNull(source);
                // Same ordinal lookup as the notification type case.
                return ClipsContainerModule.values()[source.readInt()];
            }

            case 11: {
                Preconditions.requireNonNull(source);
                // Same ordinal lookup as the notification type case.
                return ReelTappableObjectType.values()[source.readInt()];
            }

            case 12: {
                Preconditions.requireNonNull(source);
                ConversionStep step = (ConversionStep) ParcelObjectReader.readParcelable(
                        source, ConversionStep.class);
                // The flag is an int: exactly 1 gives SKIP, and any other value, such as 0 or 2,
                // gives NEXT; the step is read before the flag.
                boolean skipped = source.readInt() == 1;
                return new BusinessConversionStep(skipped ? ConversionAction.SKIP : ConversionAction.NEXT, step);
            }

            case 13: {
                String value = ClassUtils.readNullableString(source);
                // Empty or absent names and names that match no constant all map to UNKNOWN
                // instead of throwing; for example "" returns here, and a misspelled name is
                // caught from valueOf.
                if (value == null || value.length() == 0) {
                    return ConversionStep.UNKNOWN;
                }
                try {
                    return ConversionStep.valueOf(value);
                } catch (IllegalArgumentException e) {
                    return ConversionStep.UNKNOWN;
                }
            }

            case 14: {
                Preconditions.requireNonNull(source);
                // Same ordinal lookup as the notification type case.
                return ClipsViewerSource.values()[source.readInt()];
            }

            case 15: {
                Preconditions.requireNonNull(source);
                DirectAREffectShare result = new DirectAREffectShare(0);
                // Likers and viewers are not in the parcel; both start as the shared empty list.
                result.likers = EmptyList2.EMPTY;
                result.viewers = EmptyList2.EMPTY;
                // Six fields follow in fixed order: title, subtitle, image, footer, caption,
                // thumbnail, with both image URLs read through the list reader helper.
                result.title = source.readString();
                result.subtitle = source.readString();
                result.image = (ImageUrl) ParcelListReader.readImageUrl(source, ImageUrl.class);
                result.footer = source.readString();
                result.caption = source.readString();
                result.thumbnail = (ImageUrl) ParcelListReader.readImageUrl(source, ImageUrl.class);
                return result;
            }

            case 16: {
                String userId = ClassUtils.readNullableString(source);
                // A missing user id aborts the read with an exception rather than building a user.
                if (userId == null) {
                    throw ViewUtils.newNullValueException();
                }
                Long timestamp = null;
                // A presence byte comes before the optional timestamp: 0 leaves it null and reads
                // nothing more, and any other byte means the long follows.
                if (source.readByte() != 0) {
                    timestamp = ClassUtils.readBoxedLong(source);
                }
                int flags = source.readInt();
                // Unlike the presence bytes, active is true only for byte 1, so a byte of 2 reads
                // as false.
                boolean active = source.readByte() == 1;
                StringEnumParserB status = null;
                // Status uses the same presence-byte scheme as the timestamp and then parses the
                // string.
                if (source.readByte() != 0) {
                    status = StringEnumParserB.parse(source.readString());
                }
                MessagingUser result = new MessagingUser();
                result.userId = userId;
                result.timestamp = timestamp;
                result.flags = flags;
                result.active = active;
                result.status = status;
                return result;
            }

            case 17: {
                Preconditions.requireNonNull(source);
                FilterConfig result = new FilterConfig();
                // Both maps are created first and filled in place by readMap, so the casts below
                // need the factory to return HashMap instances.
                result.inputFilters = MapFactory.newHashMap();
                result.outputFilters = MapFactory.newHashMap();
                HashMap input = (HashMap) result.inputFilters;
                HashMap output = (HashMap) result.outputFilters;
                // Both maps are read with the same loader, input before output.
                ClassLoader loader = java.util.Map.class.getClassLoader();
                source.readMap(input, loader);
                source.readMap(output, loader);
                return result;
            }

            case 18: {
                Preconditions.requireNonNull(source);
                PublicPhoneContact result = new PublicPhoneContact(0);
                // Four strings in fixed order: phone, label, region, formatted.
                result.phone = source.readString();
                result.label = source.readString();
                result.region = source.readString();
                result.formatted = source.readString();
                return result;
            }

            case 19: {
                String code = ClassUtils.readNullableString(source);
                if (code == null) {
                    throw ViewUtils.newNullValueException();
                }
                // The code is matched against every known coupon in turn; an unknown code yields
                // HERES_X instead of failing, while a null code throws above.
                for (PromoteCouponType coupon : PromoteCouponType.ALL_COUPONS) {
                    if (code.equals(coupon.code)) {
                        return coupon;
                    }
                }
                return PromoteCouponType.HERES_X;
            }

            case 20: {
                Preconditions.requireNonNull(source);
                ReelViewerConfig result = new ReelViewerConfig();
                // Booleans travel as bytes: autoPlay through isNonZero, the next four through a
                // helper, and isLiked as any non-zero byte.
                result.autoPlay = MapFactory.isNonZero(source.readByte());
                result.contextButton = (ReelViewerContextButtonType)
                        ParcelObjectReader.readParcelable(source, ReelViewerContextButtonType.class);
                // The list is created first because readStringList fills an existing list instead
                // of returning one.
                result.tags = CollectionUtils4.newArrayList();
                source.readStringList(result.tags);
                result.showHeader = MediaHelpers2.readBooleanFromByte(source);
                result.showFooter = MediaHelpers2.readBooleanFromByte(source);
                result.showProgress = MediaHelpers2.readBooleanFromByte(source);
                result.allowReply = MediaHelpers2.readBooleanFromByte(source);
                result.isLiked = source.readByte() != 0;
                // Position is read last, as a typed value cast to Integer.
                result.position = (Integer) ViewUtils.readTypedValue(source, Integer.TYPE);
                return result;
            }

            case 21: {
                String name = ClassUtils.readNullableString(source);
                if (name == null) {
                    throw ViewUtils.newNullValueException();
                }
                // A null name throws before the lookup, and a name matching no constant makes
                // valueOf throw IllegalArgumentException.
                return ReelViewerContextButtonType.valueOf(name);
            }

            case 22: {
                Preconditions.requireNonNull(source);
                try {
                    // The whole object travels as one JSON string and is parsed with the shared
                    // parser.
                    BaseJsonParser parser = ParserHolder.parser;
                    String json = source.readString();
                    if (json == null) {
                        throw CollectionUtils4.newIllegalStateException("Required value was null.");
                    }
                    // Parsing needs the session installed by the caller for this thread.
                    UserSession session = (UserSession) ArnParcelable.sessionLocal.get();
                    // Without a session on this thread the read fails with IllegalStateException
                    // and does not parse.
                    if (session != null) {
                        Object parsed = parser.parseFromJsonParser(
                                JsonParserImpl.DEFAULT.createParser(session, json));
                        if (parsed == null) {
                            throw CollectionUtils4.newIllegalStateException("Required value was null.");
                        }
                        return parsed;
                    }
                    throw CollectionUtils4.newIllegalStateException(
                            "UserParceler.getSessionAwareParser called without a UserSession; wrap the callsite with UserParceler.unparcel(session) { ... }");
                } catch (IOException e) {
                    // IOException from parsing is rethrown unchecked because createFromParcel
                    // declares no checked exceptions.
                    throw new RuntimeException(e);
                }
            }

            case 23: {
                Preconditions.requireNonNull(source);
                // A null list from the parcel becomes the shared empty list, so items is never
                // null after this case.
                List items = source.createTypedArrayList(FXAccessLibraryDeviceRequestItem.CREATOR);
                if (items == null) {
                    items = EmptyList2.EMPTY;
                }
                FXAccessLibraryDeviceRequest result = new FXAccessLibraryDeviceRequest();
                result.items = items;
                return result;
            }

            default: {
                Preconditions.requireNonNull(source);
                FXAccessLibraryDeviceRequestItem result = new FXAccessLibraryDeviceRequestItem();
                String appKind = source.readString();
                String state = source.readString();
                String deviceId = source.readString();
                // All three strings are read before the check, so any missing one fails with
                // ParcelFormatException; each enum name then goes through valueOf, which throws on
                // an unknown name.
                if (appKind == null || state == null || deviceId == null) {
                    throw new ParcelFormatException("Did not find expected field");
                }
                result.appKind = AppKind.valueOf(appKind);
                result.connectionState = DeviceConnectionState.valueOf(state);
                result.deviceId = deviceId;
                return result;
            }
        }
    }
}
