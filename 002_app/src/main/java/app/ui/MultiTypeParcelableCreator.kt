/*
 * Rebuilds one of twenty-six model types from a Parcel, chosen by the index passed to the
 * constructor: indexes 0 to 24 each have a branch, and every other value falls to the last one.
 * createFromParcel reads fields strictly in the order the matching writer wrote them, and it reads
 * nested objects through ParcelObjectReader, ParcelCompatReader, reflection or other CREATORs.
 * newArray uses the same index to return a null-filled array whose element type matches what
 * createFromParcel returns. The only state is typeIndex, which is fixed at construction, so one
 * instance always produces a single type.
 */
package app.ui

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.android.maps.model.LatLng
import com.facebook.login.LoginClient
import com.google.common.collect.ImmutableList
import com.dalnera.api.schemas.AppSwitcherBadgeStatus
import com.dalnera.api.schemas.ContentSearchResultMatchDataImpl
import com.dalnera.api.schemas.LocationDict
import com.dalnera.api.schemas.LocationDictIntf
import com.dalnera.api.schemas.NonprofitSelectorSurfaceEnum
import com.dalnera.api.schemas.TextPostAppBadgeStatus
import com.dalnera.common.analytics.intf.AnalyticsEventDebugInfo
import com.dalnera.common.analytics.intf.AnalyticsEventEntry
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.common.typedurl.SimpleImageUrl
import com.dalnera.creation.base.ui.mediatabbar.Tab
import com.dalnera.direct.intf.DirectReplyModalPrivateReplyInfo
import com.dalnera.direct.model.thread.ChannelsContextLine
import com.dalnera.direct.model.thread.CreatorBroadcastThreadInfo
import com.dalnera.direct.model.thread.CreatorSubscriberThreadInfo
import com.dalnera.direct.model.thread.DiscoverableThreadInfo
import com.dalnera.model.direct.DirectMessageSearchMessage
import com.dalnera.model.direct.DirectMessageSearchThread
import com.dalnera.model.direct.DirectShareTarget
import com.dalnera.model.direct.DirectShareTargetLoggingInfo
import com.dalnera.model.direct.DirectThreadKey
import com.dalnera.model.direct.threadkey.util.ThreadIdParcelable
import com.dalnera.model.direct.threadkey.util.UnifiedThreadKeyParcelable
import com.dalnera.model.fbusertag.FBUserTag
import com.dalnera.model.fbusertag.FBUserTag.FBUserInfo
import com.dalnera.model.mediatype.MediaType
import com.dalnera.model.people.PeopleTag
import com.dalnera.model.people.PeopleTag.UserInfo
import com.dalnera.model.sharelater.ShareLaterMedia
import com.dalnera.model.shopping.ProductAutoTagMetadata
import com.dalnera.model.shopping.ProductTag
import com.dalnera.model.shopping.ProductVariantDimension
import com.dalnera.model.shopping.sizechart.SizeChartMeasurement
import com.dalnera.model.shopping.sizechart.SizeChartRow
import com.dalnera.model.venue.Venue
import com.dalnera.pendingmedia.model.ClipInfo
import com.dalnera.pendingmedia.model.recipients.PendingRecipient
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo
import com.dalnera.tagging.api.model.MediaSuggestedProductTag
import com.dalnera.tagging.api.model.MediaSuggestedProductTagProductItemContainer
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata
import com.dalnera.user.model.Product
import com.dalnera.user.model.ProductDetailsProductItemDict
import java.util.ArrayList

/**
 * Parcelable.Creator shared by several model types; [typeIndex] selects the type
 * that is read from the parcel and the array type that is created.
 */
class MultiTypeParcelableCreator(val typeIndex: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch reads from the parcel's current position, so it must consume exactly what the
     * writer produced. One read too many or too few shifts every later read, including the reads
     * of any object that follows in the same parcel. Negative indexes and indexes above 24 run the
     * final else branch.
     */
    override fun createFromParcel(source: Parcel): Any? {
        when (typeIndex) {
            // Two doubles are read in sequence, the first into A00 and the second into A01.
            0 -> return LatLng().apply {
                A00 = source.readDouble()
                A01 = source.readDouble()
            }
            1 -> {
                // The read order is the request, then the result code as a string name, then the
                // token, then two strings. A null name fails at the !! below, and an unknown name
                // throws IllegalArgumentException carrying that name.
                val request = ParcelObjectReader.readParcelable(source, LoginClient.Request::class.java)
                // The match is case-sensitive, so "CANCEL" maps to LoginResultCodes.CANCEL but
                // "cancel" throws.
                val code = when (val name = source.readString()!!) {
                    "SUCCESS" -> LoginResultCodes.SUCCESS
                    "CANCEL" -> LoginResultCodes.CANCEL
                    "ERROR" -> LoginResultCodes.ERROR
                    else -> throw IllegalArgumentException(name)
                }
                val token = ParcelObjectReader.readParcelable(source, AccessToken::class.java)
                return LoginClient.Result().apply {
                    A01 = request
                    A02 = code
                    A00 = token
                    A04 = source.readString()
                    A03 = source.readString()
                }
            }
            // Enums are stored by ordinal, so a stored int of 1 gives the second constant. An
            // out-of-range int throws ArrayIndexOutOfBoundsException. Reordering the constants
            // changes what already-parceled values mean.
            2 -> return AppSwitcherBadgeStatus.values()[source.readInt()]
            3 -> return NonprofitSelectorSurfaceEnum.values()[source.readInt()]
            4 -> return TextPostAppBadgeStatus.values()[source.readInt()]
            5 -> return AnalyticsEventEntry().apply {
                name = source.readString()
                // readValue picks the type from the tag that writeValue stored, so value can be
                // any supported type or null.
                value = source.readValue(Any::class.java.classLoader)
                debugInfo = ParcelObjectReader.readParcelable(source, AnalyticsEventDebugInfo::class.java)
            }
            // Two ints are read, the label resource first and then the icon resource.
            6 -> return Tab().apply {
                labelResId = source.readInt()
                iconResId = source.readInt()
            }
            7 -> return DirectReplyModalPrivateReplyInfo().apply {
                commentId = source.readString()
                commentText = source.readString()
                mediaId = source.readString()
                mediaOwnerId = source.readString()
                // The timestamp is a long placed between the string fields, so its position must
                // match the writer exactly.
                commentTimestamp = source.readLong()
                commenterUsername = source.readString()
                commenterUserId = source.readString()
                commenterProfilePicUrl = ParcelObjectReader.readParcelable(source, ImageUrl::class.java)
                replyText = source.readString()
            }
            8 -> return DirectMessageSearchMessage().apply {
                // checkNotNull turns a missing required string into IllegalStateException instead
                // of storing null.
                messageId = checkNotNull(source.readString())
                threadId = checkNotNull(source.readString())
                threadTitle = checkNotNull(source.readString())
                senderProfilePicUrl = checkNotNull(ParcelObjectReader.readParcelable(source, ImageUrl::class.java))
                secondaryProfilePicUrl = ParcelObjectReader.readParcelable(source, ImageUrl::class.java)
                timestamp = source.readLong()
                senderId = checkNotNull(source.readString())
                messageText = checkNotNull(source.readString())
                // readList fills the temporary list, and ImmutableList.copyOf then stores a copy
                // that cannot be changed. copyOf rejects null elements with NullPointerException.
                val arrayList = ArrayList<ContentSearchResultMatchDataImpl>()
                source.readList(arrayList, ContentSearchResultMatchDataImpl::class.java.classLoader)
                matchData = ImmutableList.copyOf(arrayList)
                val arrayList2 = ArrayList<PendingRecipient>()
                source.readList(arrayList2, PendingRecipient::class.java.classLoader)
                recipients = ImmutableList.copyOf(arrayList2)
                lastActivityAt = source.readLong()
                lastSeenAt = source.readLong()
                // isGroup and isPending were written with writeValue, so each can be null. The
                // safe cast yields null for any value that is not a Boolean.
                isGroup = source.readValue(Boolean::class.java.classLoader) as? Boolean?
                isPending = source.readValue(Boolean::class.java.classLoader) as? Boolean?
            }
            // This follows the same pattern as the search message branch but has no match data,
            // and it ends with three timestamps.
            9 -> return DirectMessageSearchThread().apply {
                threadId = checkNotNull(source.readString())
                threadTitle = checkNotNull(source.readString())
                subtitle = checkNotNull(source.readString())
                viewerId = checkNotNull(source.readString())
                threadType = checkNotNull(source.readString())
                profilePicUrl = checkNotNull(ParcelObjectReader.readParcelable(source, ImageUrl::class.java))
                secondaryProfilePicUrl = ParcelObjectReader.readParcelable(source, ImageUrl::class.java)
                val arrayList = ArrayList<PendingRecipient>()
                source.readList(arrayList, PendingRecipient::class.java.classLoader)
                recipients = ImmutableList.copyOf(arrayList)
                lastActivityAt = source.readLong()
                lastSeenAt = source.readLong()
                createdAt = source.readLong()
            }
            10 -> return DirectShareTarget().apply {
                // PendingRecipient's CREATOR is looked up reflectively
                @Suppress("UNCHECKED_CAST")
                val creator = PendingRecipient::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<PendingRecipient>
                    ?: throw IllegalArgumentException(MessageStrings.get(6) + ClassNames.nameOf(PendingRecipient::class.java))
                // getDeclaredField throws NoSuchFieldException when there is no CREATOR. A field
                // that is not a creator throws IllegalArgumentException built from
                // MessageStrings.get(6) and the class name. A null list that was written as null
                // reads back as an empty list, so recipients is never null.
                val readTypedList = source.createTypedArrayList(creator) ?: ArrayList()
                recipients = readTypedList
                displayName = source.readString()
                username = source.readString()
                // Booleans are stored as a single byte, and any nonzero byte reads as true, so
                // both 1 and 2 give true.
                isGroup = source.readByte().toInt() != 0
                // A tag int chooses the shape of the key. Tag 0 reads a nested ThreadIdParcelable
                // and keeps its threadId; a null there fails at !!. Tag 1 reads a recipient list.
                // Tag 4 reads a recipient list and then a required client context string. Any
                // other tag throws IllegalStateException.
                threadKey = when (source.readInt()) {
                    0 -> ParcelObjectReader.readParcelable(source, ThreadIdParcelable::class.java)!!.threadId
                    1 -> GroupThreadKey(ArrayList<PendingRecipient>().apply {
                        source.readList(this, PendingRecipient::class.java.classLoader)
                    })
                    // Kotlin evaluates arguments left to right, so the list is read before the
                    // string, which matches the order the writer needs.
                    4 -> AiThreadKey(ArrayList<PendingRecipient>().apply {
                        source.readList(this, PendingRecipient::class.java.classLoader)
                    }, source.readString() ?: throw IllegalStateException("Missing client context for AI thread"))
                    else -> throw IllegalStateException(StringPool.get(862))
                }
                // The thread type is stored as an int and converted back by ThreadTypeConverter.
                threadType = ThreadTypeConverter.fromInt(source.readInt())
                creatorSubscriberThreadInfo = ParcelObjectReader.readParcelable(source, CreatorSubscriberThreadInfo::class.java)
                creatorBroadcastThreadInfo = ParcelObjectReader.readParcelable(source, CreatorBroadcastThreadInfo::class.java)
                discoverableThreadInfo = ParcelObjectReader.readParcelable(source, DiscoverableThreadInfo::class.java)
                threadTitle = source.readString()
                position = source.readInt()
                contextLineText = source.readString()
                isMuted = source.readByte().toInt() != 0
                unreadCount = source.readInt()
                memberCount = source.readInt()
                imageUrl = ParcelObjectReader.readParcelable(source, ImageUrl::class.java)
                searchQuery = source.readString()
                isVerified = source.readByte().toInt() != 0
                rankToken = source.readString()
                fbId = source.readString()
                channelsContextLine = ParcelObjectReader.readParcelable(source, ChannelsContextLine::class.java)
                isPinned = source.readByte().toInt() != 0
                isArchived = source.readByte().toInt() != 0
            }
            11 -> return DirectShareTargetLoggingInfo().apply {
                // A score of exactly 0.0 reads back as null, so a written 0.0 and a written null
                // end up the same. For example, 0.0 gives null and 0.5 gives 0.5.
                score = source.readDouble().takeIf { it != 0.0 }
                isSuggested = source.readByte().toInt() != 0
            }
            12 -> return UnifiedThreadKeyParcelable().apply {
                // Only tag 0 is accepted, and it reads two strings and then a string list that may
                // be null. Any other tag throws IllegalStateException.
                threadKey = when (source.readInt()) {
                    0 -> DirectThreadKey().apply {
                        threadId = source.readString()
                        secondaryThreadId = source.readString()
                        recipientIds = source.createStringArrayList()
                    }
                    else -> throw IllegalStateException(StringPool.get(862))
                }
            }
            // FBUserTag and PeopleTag read themselves through their Parcel constructors, so their
            // field order is defined in those classes.
            13 -> return FBUserTag(source)
            14 -> return FBUserInfo().apply {
                // A null id or name becomes an empty string, while the other five strings keep
                // null.
                id = source.readString() ?: ""
                profilePicUrl = source.readString()
                name = source.readString() ?: ""
                category = source.readString()
                subtitle = source.readString()
                pageUrl = source.readString()
                username = source.readString()
            }
            15 -> return PeopleTag(source)
            16 -> return UserInfo().apply {
                userId = source.readString() ?: ""
                username = source.readString() ?: ""
                fullName = source.readString()
                // A missing picture is replaced by an ImageUrl from ImageUrlFactory, so
                // profilePicUrl is never null.
                profilePicUrl = ParcelObjectReader.readParcelable(source, ImageUrl::class.java) ?: ImageUrlFactory.fromUrl("")
                // Verified is true only when the int is exactly 1, so 2 reads as false.
                isVerified = source.readInt() == 1
            }
            17 -> return ShareLaterMedia().apply {
                caption = source.readString()
                mediaId = checkNotNull(source.readString())
                // MediaType.fromValue maps the stored int, and an unmapped value fails
                // checkNotNull with IllegalStateException.
                mediaType = checkNotNull(MediaType.fromValue(source.readInt()))
                venue = ParcelObjectReader.readParcelable(source, Venue::class.java)
                isSponsored = source.readInt() == 1
                // readBooleanArray throws when this array's length differs from the length
                // written, so the number of ShareLaterDestinations entries must match the writer.
                // Only the first element is kept, as shareToFacebook.
                val zArray = BooleanArray(ShareLaterDestinations.entries.size)
                source.readBooleanArray(zArray)
                shareToFacebook = zArray[0]
                // Any nonzero int counts as carousel here, unlike isSponsored above, which needs
                // exactly 1.
                isCarousel = source.readInt() != 0
                uploadMetadata = checkNotNull(ParcelObjectReader.readParcelable(source, MediaUploadMetadata::class.java))
            }
            // ProductTag's constructor reads the leading fields using Product's class loader, and
            // this block then reads the remaining fields in order. The !! fails if that class
            // loader is null.
            18 -> return ProductTag(source, Product::class.java.classLoader!!).apply {
                merchantId = source.readString()
                autoTagMetadata = ParcelCompatReader.readParcelable(source, ProductAutoTagMetadata::class.java, ProductAutoTagMetadata::class.java.classLoader)
                mediaId = source.readString()
                taggingSource = source.readString()
                status = source.readString()
                isRemoved = source.readInt() == 1
                productId = source.readString()
                productName = source.readString()
            }
            19 -> return ProductVariantDimension().apply {
                id = checkNotNull(source.readString())
                name = checkNotNull(source.readString())
                // readStringList fills the existing values list in place, so values must already
                // hold a non-null list.
                source.readStringList(values)
                // A null serializable throws IllegalStateException with the message shown, and any
                // other type fails the cast with ClassCastException.
                visualStyle = (ParcelCompatReader.readSerializable(source, VariantVisualStyle::class.java.classLoader)
                    ?: throw IllegalStateException("ProductVariantDimension parcel is missing its visual style")) as VariantVisualStyle
            }
            20 -> return SizeChartMeasurement().apply {
                name = source.readString()!!
                // Each optional int has a presence byte, and the int follows only when that byte
                // is nonzero. For example, bytes 1 then 42 give 42, while a single 0 byte gives
                // null and consumes no int.
                minValue = if (source.readByte().toInt() != 0) {
                    source.readInt()
                } else null
                maxValue = if (source.readByte().toInt() != 0) {
                    source.readInt()
                } else null
                unit = source.readString()
            }
            21 -> return SizeChartRow().apply {
                label = checkNotNull(source.readString())
                // A null measurement list fails checkNotNull with IllegalStateException rather
                // than becoming empty.
                measurements = checkNotNull(source.createTypedArrayList(SizeChartMeasurement.CREATOR))
            }
            // The venue is built from a nested LocationDict, and a null location fails at !!.
            22 -> return Venue(ParcelObjectReader.readParcelable(source, LocationDict::class.java)!! as LocationDictIntf)
            23 -> return MediaTaggingInfo().apply {
                // This initialization runs before any field is read, so every value read below
                // replaces whatever it set.
                FalcoMediaUtils.initMediaTaggingInfo(this, ArrayList())
                mediaId = source.readString()!!
                imageUrl = ParcelObjectReader.readParcelable(source, SimpleImageUrl::class.java)
                // Null typed lists become empty lists here, but collaboratorIds below can stay
                // null.
                peopleTags = source.createTypedArrayList(PeopleTag.CREATOR) ?: ArrayList()
                fbUserTags = source.createTypedArrayList(FBUserTag.CREATOR) ?: ArrayList()
                invitedPeopleTags = source.createTypedArrayList(PeopleTag.CREATOR) ?: ArrayList()
                carouselIndex = source.readInt()
                aspectRatio = source.readFloat()
                productTags = source.createTypedArrayList(ProductTag.CREATOR) ?: ArrayList()
                suggestedProductTags = source.createTypedArrayList(MediaSuggestedProductTag.CREATOR) ?: ArrayList()
                isCarousel = source.readInt() == 1
                // This is a plain cast to a non-null type, so a null serialized value throws
                // instead of being stored.
                mediaType = source.readSerializable() as MediaType
                collaboratorIds = source.createStringArrayList()
                // clipInfo is read with readValue, and the nullable cast lets a written null pass
                // through.
                clipInfo = source.readValue(ClipInfo::class.java.classLoader) as ClipInfo?
                mentionedUserIds = source.createStringArrayList() ?: ArrayList()
                hashtags = source.createStringArrayList() ?: ArrayList()
                sessionId = source.readString()
                caption = source.readString()
            }
            24 -> return MediaSuggestedProductTag().apply {
                // The defaults set here are overwritten by the reads that follow.
                productItems = emptyList()
                tagSource = SuggestedTagSource.NONE
                productItems = ArrayList<MediaSuggestedProductTagProductItemContainer>().also { list ->
                    ParcelCompatReader.readList(source, MediaSuggestedProductTagProductItemContainer::class.java.classLoader, list)
                }
                position = ParcelCompatReader.readParcelable(source, PointF::class.java, PointF::class.java.classLoader)
                // The tag source is stored by its string key, and a missing or unknown key falls
                // back to NONE.
                tagSource = source.readString()?.let { SuggestedTagSource.VALUE_MAP[it] } ?: SuggestedTagSource.NONE
                mediaId = source.readString()
                tagId = source.readString()
            }
            else -> return MediaSuggestedProductTagProductItemContainer().apply {
                // The product item and score are always read. The two detail strings follow only
                // when the flag int is nonzero; otherwise details keeps its default and nothing
                // more is consumed.
                productItem = ParcelCompatReader.readParcelable(source, ProductDetailsProductItemDict::class.java, ProductDetailsProductItemDict::class.java.classLoader)
                score = source.readFloat()
                if (source.readInt() != 0) {
                    details = ProductItemDetails().apply {
                        title = source.readString()
                        subtitle = source.readString()
                    }
                }
            }
        }
    }
    /**
     * The array type comes from the same typeIndex as createFromParcel, with the same else
     * fallback, so a typed array read through this creator holds the matching type. A size of 0
     * gives an empty array.
     */
    override fun newArray(size: Int): Array<out Any?>
    {
        return when (typeIndex) {
            0 -> arrayOfNulls<LatLng>(size)
            1 -> arrayOfNulls<LoginClient.Result>(size)
            2 -> arrayOfNulls<AppSwitcherBadgeStatus>(size)
            3 -> arrayOfNulls<NonprofitSelectorSurfaceEnum>(size)
            4 -> arrayOfNulls<TextPostAppBadgeStatus>(size)
            5 -> arrayOfNulls<AnalyticsEventEntry>(size)
            6 -> arrayOfNulls<Tab>(size)
            7 -> arrayOfNulls<DirectReplyModalPrivateReplyInfo>(size)
            8 -> arrayOfNulls<DirectMessageSearchMessage>(size)
            9 -> arrayOfNulls<DirectMessageSearchThread>(size)
            10 -> arrayOfNulls<DirectShareTarget>(size)
            11 -> arrayOfNulls<DirectShareTargetLoggingInfo>(size)
            12 -> arrayOfNulls<UnifiedThreadKeyParcelable>(size)
            13 -> arrayOfNulls<FBUserTag>(size)
            14 -> arrayOfNulls<FBUserInfo>(size)
            15 -> arrayOfNulls<PeopleTag>(size)
            16 -> arrayOfNulls<UserInfo>(size)
            17 -> arrayOfNulls<ShareLaterMedia>(size)
            18 -> arrayOfNulls<ProductTag>(size)
            19 -> arrayOfNulls<ProductVariantDimension>(size)
            20 -> arrayOfNulls<SizeChartMeasurement>(size)
            21 -> arrayOfNulls<SizeChartRow>(size)
            22 -> arrayOfNulls<Venue>(size)
            23 -> arrayOfNulls<MediaTaggingInfo>(size)
            24 -> arrayOfNulls<MediaSuggestedProductTag>(size)
            else -> arrayOfNulls<MediaSuggestedProductTagProductItemContainer>(size)
        }
    }
}
