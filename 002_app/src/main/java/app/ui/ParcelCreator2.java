/*
 * Rebuilds about twenty Parcelable model types from a Parcel. One Creator class serves all of
 * them, and the kind passed to the constructor picks the type. createFromParcel reads each type's
 * fields in a fixed order that must match how the type was written, because a Parcel has no field
 * names and one extra or missing read shifts every later value. Enum-like names are either turned
 * into Integer constants by string comparison, throwing on an unknown name, or passed to an enum's
 * valueOf. newArray switches on the same kind, so both methods must agree on which number means
 * which type. Any kind outside 0 to 19 falls to the default branch and yields UserAccountInfo.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.util.SparseArray;

import com.google.common.base.Optional;
import com.dalnera.creation.capture.quickcapture.model.Captions;
import com.dalnera.ui.text.TextColorScheme;
import com.meta.metaai.imagine.model.PopoverParams;
import com.meta.metaai.imagine.model.PromptParams;
import com.meta.metaai.shared.feedback.model.FeedbackMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;
import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import instagram.core.camera.CaptureState;
import instagram.core.common.analytics.measurement.ShortDramaMeasurementLaunchContext;
import instagram.core.typedurl.directlogging.DirectImageLoggingData;
import instagram.features.creation.capture.quickcapture.send.intf.QuickCaptureStickerVisualInfoDataSourceSnapshot;
import instagram.features.creation.capture.quickcapture.stickers.editorstate.StickerOverlayEditorState;
import instagram.features.creation.capture.quickcapture.stickers.intf.StickerOverlayControllerIntf$State;
import instagram.features.creation.genai.aifonts.ui.AiFontSourceBackground$SourceImage;
import instagram.features.creation.genai.aifonts.ui.AiFontSourceBackground$SourceTextGradient;
import instagram.features.creation.genai.attribution.bottomsheet.RestyleAttributionBottomSheetParams;
import instagram.features.direct.wellbeing.common.upsell.internal.DirectWellBeingUpsellBottomSheetData;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import libraries.access.src.main.base.common.FXDeviceItem;
import libraries.foa.products.accountswitcher.enums.UserCurrentAccountStatus;
import libraries.foa.products.accountswitcher.model.SwitcherProfilePictureImageSource;
import libraries.foa.products.accountswitcher.model.SwitcherProfilePictureImageSource$Bitmap;
import libraries.foa.products.accountswitcher.model.SwitcherProfilePictureImageSource$Uri;
import libraries.foa.products.accountswitcher.model.UserAccountInfo;
import libraries.fxcache.model.switcher.SwitcherCategorizedNotifMap;

import redex.$StoreFenceHelper;

public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Set once in the constructor. It selects the branch in both createFromParcel and newArray, so
     * one instance always builds a single type.
     */
    public final int kind;
    public ParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case consumes exactly the values its type wrote, in writing order. Reordering any
        // read inside a case corrupts all later fields of that object.
        switch (kind) {
            case 0: {
                Preconditions.requireNonNull(parcel);
                // The flag must be read before the parcelable text, because that is the order in
                // which the two values sit in the parcel.
                boolean enabled = ParcelBoolReader.readBoolFlag(parcel);
                SpannableString text = (SpannableString) ContextUtils.readParcelable(parcel, PopoverParams.class);
                // The text is required: the check runs before the object is built, so a missing
                // value fails here and not later.
                Preconditions.requireNonNullValue(text);
                PopoverParams params = new PopoverParams();
                params.enabled = enabled;
                params.text = text;
                // Every branch that fills a freshly constructed object through its fields ends
                // with this write to a volatile field. Under the Java memory model, that orders
                // the field stores above it before the write.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return params;
            }
            case 1: {
                String prompt = AnimatorFactory.readRequiredString(parcel);
                // Any nonzero int is read as true, so both 1 and other nonzero values set
                // isEditable.
                boolean isEditable = parcel.readInt() != 0;
                boolean isVisible = AnimatorFactory.readBoolValue(parcel);
                String subtitle = parcel.readString();
                boolean isLoading = ParcelBoolReader.readBoolFlag(parcel);
                // Six values are read in this order, one string, then one flag, two more reads and
                // so on, and each goes into the field of the same name.
                boolean isEnabled = ParcelNumberReader.readBooleanAlt(parcel);
                PromptParams params = new PromptParams(0);
                params.prompt = prompt;
                params.isEditable = isEditable;
                params.isVisible = isVisible;
                params.subtitle = subtitle;
                params.isLoading = isLoading;
                params.isEnabled = isEnabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return params;
            }
            case 2: {
                String mediaId = AnimatorFactory.readRequiredString(parcel);
                String url = parcel.readString();
                String thumbnailUrl = parcel.readString();
                String caption = parcel.readString();
                Integer type = null;
                // A zero int means no aspect-ratio name was written, so aspectRatio stays null.
                // Nonzero means a name string follows.
                if (parcel.readInt() != 0) {
                    String typeName = parcel.readString();
                    // For example, "PORTRAIT" maps to INT_00 and "SQUARE" to INT_01. Any other
                    // name, such as "WIDE", throws the unknown-value exception and stops the read.
                    if (typeName.equals("PORTRAIT")) {
                        type = IntConstants.INT_00;
                    } else {
                        if (!typeName.equals("SQUARE")) {
                            throw ComposerUtils.newUnknownValueException(typeName);
                        }
                        type = IntConstants.INT_01;
                    }
                }
                // Both checks run after every read in this case, so the parcel is fully consumed
                // for this object before a missing mediaId or url fails.
                Preconditions.requireNonNull(mediaId);
                Preconditions.requireNonNullValue(url);
                FeedbackMedia media = new FeedbackMedia();
                media.mediaId = mediaId;
                media.url = url;
                media.thumbnailUrl = thumbnailUrl;
                media.caption = caption;
                media.aspectRatio = type;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return media;
            }
            case 3: {
                String typeName = AnimatorFactory.readRequiredString(parcel);
                Integer type = null;
                // Unlike the aspect ratio in case 2, the type name here has no presence flag and
                // is always expected. TEXT, IMAGE and VIDEO map to INT_00, INT_01 and INT_0C, and
                // anything else throws.
                if (typeName.equals("TEXT")) {
                    type = IntConstants.INT_00;
                }
                else {
                    if (typeName.equals("IMAGE")) {
                        type = IntConstants.INT_01;
                    } else if (typeName.equals("VIDEO")) {
                        type = IntConstants.INT_0C;
                    } else {
                        throw ComposerUtils.newUnknownValueException(typeName);
                    }
                }

                String text = parcel.readString();
                // A zero presence int leaves media null. Otherwise the nested FeedbackMedia is
                // read inline from the same parcel through its own CREATOR, which advances the
                // parcel past the media's fields.
                FeedbackMedia media = parcel.readInt() == 0 ? null : (FeedbackMedia) FeedbackMedia.CREATOR.createFromParcel(parcel);
                FeedbackSuggestionPreviewState state = new FeedbackSuggestionPreviewState();
                state.type = type;
                state.text = text;
                state.media = media;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
            case 4: {
                int id = AnimatorFactory.readIntValue(parcel);
                // Enum.valueOf throws IllegalArgumentException for a name that is not a constant,
                // and NullPointerException for a null name.
                BadOptionReason reason = BadOptionReason.valueOf(parcel.readString());
                Preconditions.requireNonNullValue(reason);
                FeedbackBadOption option = new FeedbackBadOption();
                option.id = id;
                option.reason = reason;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return option;
            }
            case 5: {
                String entryPoint = AnimatorFactory.readRequiredString(parcel);
                String sessionId = parcel.readString();
                String conversationId = parcel.readString();
                String messageId = parcel.readString();
                String mediaId = parcel.readString();
                String promptId = parcel.readString();
                // The source type is optional and has a presence int before its name. The category
                // two reads later has no such flag and must always be present.
                LoggingSourceType sourceType = parcel.readInt() == 0 ? null : LoggingSourceType.valueOf(parcel.readString());
                String surface = parcel.readString();
                LoggingCategory category = LoggingCategory.valueOf(parcel.readString());
                String botId = parcel.readString();
                String requestId = parcel.readString();
                // The position is optional: a zero presence int gives null, otherwise the Integer
                // is read from the values that follow.
                Integer position = parcel.readInt() != 0 ? IntParcelReader.readIntegerFromParcel(parcel) : null;
                String threadId = parcel.readString();
                String productType = parcel.readString();
                // The constructor takes the three typed values first and then the strings, so its
                // argument order differs from the read order. Check both when adding a field.
                return new MetaAILoggingParams(category, sourceType, position, entryPoint, sessionId, conversationId, messageId, mediaId, promptId, surface, botId, requestId, threadId, productType);
            }
            case 6:
                // The whole object is the enum constant whose name was written, looked up with
                // valueOf.
                return CaptureState.valueOf(AnimatorFactory.readRequiredString(parcel));
            case 7: {
                String sessionId = AnimatorFactory.readRequiredString(parcel);
                String source = parcel.readString();
                // The three longs are read in a fixed order: start, launch, then duration.
                // Swapping two of them would give wrong times without raising any error.
                long startTimeMs = parcel.readLong();
                long launchTimeMs = parcel.readLong();
                long durationMs = parcel.readLong();
                Preconditions.requireNonNull(sessionId);
                Preconditions.requireNonNullValue(source);
                ShortDramaMeasurementLaunchContext context = new ShortDramaMeasurementLaunchContext();
                context.sessionId = sessionId;
                context.source = source;
                context.startTimeMs = startTimeMs;
                context.launchTimeMs = launchTimeMs;
                context.durationMs = durationMs;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return context;
            }
            case 8: {
                Preconditions.requireNonNull(parcel);
                // The sent flag and timestamp come before the image-type name, so the name is the
                // third value read.
                boolean isSent = ParcelNumberReader.readBoolean(parcel);
                long timestampMs = parcel.readLong();
                String typeName = parcel.readString();
                Integer imageType = null;
                // Unlike case 2, no presence int comes before this name. It is compared against
                // seventeen names in turn. For example, "STORY_REPLY" matches at the eighth test
                // and gives INT_15, and an unlisted name throws.
                if (typeName.equals("PERMANENT_IMAGE")) {
                    imageType = IntConstants.INT_00;
                }
                else {
                    if (typeName.equals("PERMANENT_VIDEO_COVER")) {
                        imageType = IntConstants.INT_01;
                    } else if (typeName.equals("EPHEMERAL_IMAGE")) {
                        imageType = IntConstants.INT_0C;
                    } else if (typeName.equals("EPHEMERAL_VIDEO_COVER")) {
                        imageType = IntConstants.INT_0N;
                    } else if (typeName.equals("REEL_RESHARE")) {
                        imageType = IntConstants.INT_0Y;
                    } else if (typeName.equals("FEED_IMAGE_RESHARE")) {
                        imageType = IntConstants.INT_0J;
                    } else if (typeName.equals("STORY_RESHARE")) {
                        imageType = IntConstants.INT_0U;
                    } else if (typeName.equals("STORY_REPLY")) {
                        imageType = IntConstants.INT_15;
                    } else if (typeName.equals("STORY_MENTION")) {
                        imageType = IntConstants.INT_1E;
                    } else if (typeName.equals("STORY_OTHER")) {
                        imageType = IntConstants.INT_1N;
                    } else if (typeName.equals("STACKS_IMAGE")) {
                        // From STACKS_IMAGE onward, the constants run INT_02 to INT_08 in the
                        // order the names are tested.
                        imageType = IntConstants.INT_02;
                    } else if (typeName.equals("STACKS_VIDEO_COVER")) {
                        imageType = IntConstants.INT_03;
                    } else if (typeName.equals("LINK_PREVIEW")) {
                        imageType = IntConstants.INT_04;
                    } else if (typeName.equals("XMA_OTHER")) {
                        imageType = IntConstants.INT_05;
                    } else if (typeName.equals("OTHER")) {
                        imageType = IntConstants.INT_06;
                    } else if (typeName.equals("AVATAR_STICKER")) {
                        imageType = IntConstants.INT_07;
                    } else {
                        if (typeName.equals("STORE_STICKER")) {
                            imageType = IntConstants.INT_08;
                        }
                        else {
                            throw ComposerUtils.newUnknownValueException(typeName);
                        }
                    }
                }

                String mediaId = parcel.readString();
                String threadId = parcel.readString();
                boolean isVideo = AnimatorFactory.readBoolValue(parcel);
                String url = parcel.readString();
                long sizeBytes = parcel.readLong();
                boolean isReshare = AnimatorFactory.readBoolValue(parcel);
                boolean isGroup = ParcelNumberReader.readBooleanAlt(parcel);
                // The constructor groups timestamp and size after the strings and the four
                // booleans at the end, which differs from the read order above.
                return new DirectImageLoggingData(imageType, mediaId, threadId, url, timestampMs, sizeBytes, isSent, isVideo, isReshare, isGroup);
            }
            case 9: {
                Preconditions.requireNonNull(parcel);
                // Sticker ids are written as a plain string list, with no presence int in front.
                ArrayList<String> stickerIds = parcel.createStringArrayList();
                Captions captions = (Captions) ParcelObjectReader.readObject(parcel, QuickCaptureStickerVisualInfoDataSourceSnapshot.class);
                ArrayList stickerInfos;
                // Each optional list is written as a presence int, then an element count, then
                // that many parcelables. Each element is appended to the list by the reader
                // helper.
                if (parcel.readInt() == 0) {
                    stickerInfos = null;
                }
                else {
                    int count = parcel.readInt();
                    stickerInfos = ImageUrlFactory.createArrayList(count);
                    // The loop stops when index equals count, so a count of 0 gives an empty list
                    // that is distinct from the null produced by a zero presence int.
                    for (int index = 0; index != count; index++) {
                        ParcelListReader.readParcelableInto(parcel, QuickCaptureStickerVisualInfoDataSourceSnapshot.class, stickerInfos);
                    }
                }

                ArrayList textInfos;
                if (parcel.readInt() == 0) {
                    textInfos = null;
                }
                else {
                    int count = parcel.readInt();
                    textInfos = ImageUrlFactory.createArrayList(count);
                    for (int index = 0; index != count; index++) {
                        ParcelListReader.readParcelableInto(parcel, QuickCaptureStickerVisualInfoDataSourceSnapshot.class, textInfos);
                    }
                }

                // The visual-info list has no presence int and is always created, possibly empty,
                // unlike the five optional lists around it.
                int visualInfoCount = parcel.readInt();
                ArrayList visualInfos = ImageUrlFactory.createArrayList(visualInfoCount);
                for (int index = 0; index != visualInfoCount; index++) {
                    ParcelListReader.readParcelableInto(parcel, QuickCaptureStickerVisualInfoDataSourceSnapshot.class, visualInfos);
                }

                ArrayList mentionInfos;
                if (parcel.readInt() == 0) {
                    mentionInfos = null;
                }
                else {
                    int count = parcel.readInt();
                    mentionInfos = ImageUrlFactory.createArrayList(count);
                    for (int index = 0; index != count; index++) {
                        ParcelListReader.readParcelableInto(parcel, QuickCaptureStickerVisualInfoDataSourceSnapshot.class, mentionInfos);
                    }
                }

                ArrayList hashtagInfos;
                if (parcel.readInt() == 0) {
                    hashtagInfos = null;
                }
                else {
                    int count = parcel.readInt();
                    hashtagInfos = ImageUrlFactory.createArrayList(count);
                    for (int index = 0; index != count; index++) {
                        ParcelListReader.readParcelableInto(parcel, QuickCaptureStickerVisualInfoDataSourceSnapshot.class, hashtagInfos);
                    }
                }

                // This list starts as null and is only filled when the presence int is nonzero,
                // which has the same effect as the explicit else branches above.
                ArrayList linkInfos = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    linkInfos = ImageUrlFactory.createArrayList(count);
                    for (int index = 0; index != count; index++) {
                        ParcelListReader.readParcelableInto(parcel, QuickCaptureStickerVisualInfoDataSourceSnapshot.class, linkInfos);
                    }
                }

                // The text is the last value in the parcel but the second constructor argument.
                // Three argument slots receive null and are never read from the parcel.
                String text = parcel.readString();
                return new QuickCaptureStickerVisualInfoDataSourceSnapshot(captions, text, null, null, stickerIds, stickerInfos, textInfos, visualInfos, mentionInfos, hashtagInfos, linkInfos, null);
            }
            case 10: {
                // The first value is read as an int, and any nonzero value counts as editing.
                boolean isEditing = AnimatorFactory.readIntValue(parcel) != 0;
                boolean isDragging = AnimatorFactory.readBoolValue(parcel);
                boolean isScaling = ParcelNumberReader.readBooleanAlt(parcel);
                boolean isRotating = ParcelNumberReader.readBooleanAlt(parcel);
                boolean isSelected = ParcelNumberReader.readBooleanAlt(parcel);
                boolean isLocked = ParcelNumberReader.readBooleanAlt(parcel);
                // Width and height are read after six flags but passed to the constructor first.
                int width = parcel.readInt();
                int height = parcel.readInt();
                boolean isVisible = AnimatorFactory.readBoolValue(parcel);
                // The constructor takes width and height first, then the flags in read order, with
                // the visible flag, read last, passed last.
                return new StickerOverlayEditorState(width, height, isEditing, isDragging, isScaling, isRotating, isSelected, isLocked, isVisible);
            }
            case 11: {
                Preconditions.requireNonNull(parcel);
                // The editor state comes first in the parcel, ahead of the sparse array, the
                // snapshot and the optional.
                StickerOverlayEditorState editorState = (StickerOverlayEditorState) ParcelObjectReader.readObject(parcel, StickerOverlayControllerIntf$State.class);
                int count = parcel.readInt();
                // The count is the number of entries. Each entry is an int key followed by its
                // object, and the loop counts down from count to zero.
                SparseArray stickerStates = new SparseArray<>(count);
                for (; count != 0; count--) {
                    // Putting a key that already exists replaces the earlier value, so duplicate
                    // keys keep only the last entry read.
                    stickerStates.put(parcel.readInt(), ParcelObjectReader.readObject(parcel, StickerOverlayControllerIntf$State.class));
                }

                QuickCaptureStickerVisualInfoDataSourceSnapshot snapshot = (QuickCaptureStickerVisualInfoDataSourceSnapshot) ParcelObjectReader.readObject(parcel, StickerOverlayControllerIntf$State.class);
                // The optional is the last value in this type's data. The constructor receives the
                // array, the optional, the snapshot and the editor state in that order.
                Optional optional = OptionalParcelCodec.readOptional(parcel);
                return new StickerOverlayControllerIntf$State(stickerStates, optional, snapshot, editorState);
            }
            case 12: {
                // The image holds only its uri string, which must be non-null.
                String uri = AnimatorFactory.readRequiredString(parcel);
                Preconditions.requireNonNull(uri);
                AiFontSourceBackground$SourceImage image = new AiFontSourceBackground$SourceImage();
                image.uri = uri;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return image;
            }
            case 13: {
                Preconditions.requireNonNull(parcel);
                // The colour scheme is the only field, read as a nested object and required to be
                // non-null.
                TextColorScheme colorScheme = (TextColorScheme) ParcelObjectReader.readObject(parcel, AiFontSourceBackground$SourceTextGradient.class);
                Preconditions.requireNonNull(colorScheme);
                AiFontSourceBackground$SourceTextGradient gradient = new AiFontSourceBackground$SourceTextGradient();
                gradient.colorScheme = colorScheme;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return gradient;
            }
            case 14: {
                String typeName = AnimatorFactory.readRequiredString(parcel);
                Integer restyleType = null;
                // The twelve names map to the same constant sequence used in case 8, INT_00
                // through INT_03, by position in the test chain. For example, "LIPSYNC" is tenth
                // and gives INT_1N.
                if (typeName.equals("AI_EDIT")) {
                    restyleType = IntConstants.INT_00;
                }
                else {
                    if (typeName.equals("AI_FILTER")) {
                        restyleType = IntConstants.INT_01;
                    } else if (typeName.equals("AR_EFFECT")) {
                        restyleType = IntConstants.INT_0C;
                    } else if (typeName.equals("IMAGINE_ME")) {
                        restyleType = IntConstants.INT_0N;
                    } else if (typeName.equals("IMAGINE")) {
                        restyleType = IntConstants.INT_0Y;
                    } else if (typeName.equals("AI_CONTEXTUAL_BACKGROUND")) {
                        restyleType = IntConstants.INT_0J;
                    } else if (typeName.equals("AI_TEXT_RESTYLE")) {
                        restyleType = IntConstants.INT_0U;
                    } else if (typeName.equals("IMAGINE_TRY_STYLE")) {
                        restyleType = IntConstants.INT_15;
                    } else if (typeName.equals("V2V_RESTYLE")) {
                        restyleType = IntConstants.INT_1E;
                    } else if (typeName.equals("LIPSYNC")) {
                        restyleType = IntConstants.INT_1N;
                    } else if (typeName.equals("AI_FACESWAP")) {
                        restyleType = IntConstants.INT_02;
                    } else {
                        if (typeName.equals("STICKER_PACK")) {
                            restyleType = IntConstants.INT_03;
                        }
                        else {
                            throw ComposerUtils.newUnknownValueException(typeName);
                        }
                    }
                }

                String title = parcel.readString();
                String subtitle = parcel.readString();
                String styleName = parcel.readString();
                String styleId = parcel.readString();
                String promptText = parcel.readString();
                // Three flags are read through three different helpers and each must match how its
                // value was written. The first uses a plain nonzero test.
                boolean showTryButton = parcel.readInt() != 0;
                boolean isOwnContent = AnimatorFactory.readBoolValue(parcel);
                boolean isVideo = ParcelNumberReader.readBooleanAlt(parcel);
                String entryPoint = parcel.readString();
                boolean isDarkMode = ParcelBoolReader.readBoolFlag(parcel);
                // Only the title is checked. The other strings may be null.
                Preconditions.requireNonNullValue(title);
                RestyleAttributionBottomSheetParams params = new RestyleAttributionBottomSheetParams();
                params.restyleType = restyleType;
                params.title = title;
                params.subtitle = subtitle;
                params.styleName = styleName;
                params.styleId = styleId;
                params.promptText = promptText;
                params.showTryButton = showTryButton;
                params.isOwnContent = isOwnContent;
                params.isVideo = isVideo;
                params.entryPoint = entryPoint;
                params.isDarkMode = isDarkMode;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return params;
            }
            case 15: {
                String typeName = AnimatorFactory.readRequiredString(parcel);
                // Only the name HIDDEN_WORDS is accepted, so upsellType is always INT_00 when this
                // case returns. Any other name throws before the remaining fields are read.
                if (!typeName.equals("HIDDEN_WORDS")) {
                    throw ComposerUtils.newUnknownValueException(typeName);
                }
                else {
                    Integer upsellType = IntConstants.INT_00;
                    String title = parcel.readString();
                    String body = parcel.readString();
                    String primaryButtonText = parcel.readString();
                    String secondaryButtonText = parcel.readString();
                    // The tap source is optional, with a presence int before its enum name.
                    AdTapSource adTapSource = parcel.readInt() == 0 ? null : AdTapSource.valueOf(parcel.readString());
                    // The icon resource id is stored as a raw int, without conversion.
                    int iconRes = parcel.readInt();
                    String threadId = parcel.readString();
                    String entryPoint = parcel.readString();
                    boolean isDismissible = ParcelBoolReader.readBoolFlag(parcel);

                    DirectWellBeingUpsellBottomSheetData data = new DirectWellBeingUpsellBottomSheetData();
                    data.upsellType = upsellType;
                    data.title = title;
                    data.body = body;
                    data.primaryButtonText = primaryButtonText;
                    data.secondaryButtonText = secondaryButtonText;
                    data.adTapSource = adTapSource;
                    data.iconRes = iconRes;
                    data.threadId = threadId;
                    data.entryPoint = entryPoint;
                    data.isDismissible = isDismissible;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return data;
                }
            }
            case 16: {
                DeviceConnectionState connectionState = null;
                String appKindName = AnimatorFactory.readRequiredString(parcel);
                String connectionStateName = parcel.readString();
                String deviceName = parcel.readString();
                long rawTimestamp = parcel.readLong();
                // A null app-kind name leaves appKind null instead of calling valueOf.
                AppKind appKind = appKindName != null ? AppKind.valueOf(appKindName) : null;
                // The connection state is only looked up when a name was written. Otherwise it
                // stays null, as initialised above.
                if (connectionStateName != null) {
                    connectionState = DeviceConnectionState.valueOf(connectionStateName);
                }

                // -1 marks a missing value
                Long timestamp = rawTimestamp == -1L ? null : Long.valueOf(rawTimestamp);
                // For example, a raw timestamp of -1 gives a null timestamp, and 1500 gives 1500L.
                return new FXDeviceItem(timestamp, deviceName, appKind, connectionState);
            }
            case 17:
                // The value is the account-status enum constant whose name was written.
                return UserCurrentAccountStatus.valueOf(AnimatorFactory.readRequiredString(parcel));
            case 18: {
                // The bitmap is carried as a required string and stored as is.
                String encodedBitmap = AnimatorFactory.readRequiredString(parcel);
                SwitcherProfilePictureImageSource$Bitmap bitmap = new SwitcherProfilePictureImageSource$Bitmap();
                bitmap.encodedBitmap = encodedBitmap;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return bitmap;
            }

            case 19:
                // The uri string is required and passed straight to the constructor.
                return new SwitcherProfilePictureImageSource$Uri(AnimatorFactory.readRequiredString(parcel));

            // Kinds 20 and above, as well as negative kinds, all land here and decode as
            // UserAccountInfo.
            default: {
                String userId = AnimatorFactory.readRequiredString(parcel);
                String username = parcel.readString();
                String fullName = parcel.readString();
                String profilePictureUrl = parcel.readString();
                String accountType = parcel.readString();
                String appSource = parcel.readString();
                // The profile picture source is read as a nested object of type
                // SwitcherProfilePictureImageSource, which kinds 18 and 19 produce.
                SwitcherProfilePictureImageSource profilePictureSource = (SwitcherProfilePictureImageSource) ParcelObjectReader.readObject(parcel, UserAccountInfo.class);
                String badgeText = parcel.readString();
                String notificationCountText = parcel.readString();
                String lastLoginTime = parcel.readString();
                String loginSource = parcel.readString();
                String accountCenterId = parcel.readString();
                // Linked account ids form a string list with no presence int.
                ArrayList<String> linkedAccountIds = parcel.createStringArrayList();
                String nonce = parcel.readString();
                UserCurrentAccountStatus status = (UserCurrentAccountStatus) ParcelObjectReader.readObject(parcel, UserAccountInfo.class);
                String secondaryName = parcel.readString();
                String category = parcel.readString();
                String subtitle = parcel.readString();
                boolean isLoggedIn = ParcelBoolReader.readBoolFlag(parcel);
                int categoryCount = parcel.readInt();
                // A LinkedHashSet keeps the order in which the categories were read and silently
                // drops repeated names. Writing A, B, A yields the set {A, B}.
                LinkedHashSet notifCategories = new LinkedHashSet<>(categoryCount);
                for (int index = 0; index != categoryCount; index++) {
                    // An unknown category name makes valueOf throw, which stops the whole account
                    // read.
                    notifCategories.add(NotifCategory.valueOf(parcel.readString()));
                }

                String badgeCount = parcel.readString();
                String logoutReason = parcel.readString();
                SwitcherCategorizedNotifMap categorizedNotifs = (SwitcherCategorizedNotifMap) ParcelObjectReader.readObject(parcel, UserAccountInfo.class);
                String deviceId = parcel.readString();
                Integer pictureLoadState = null;
                // The picture load state is optional. A zero presence int leaves it null,
                // otherwise one of six names follows. For example, "LOADED" gives INT_0N, and an
                // unlisted name throws.
                if (parcel.readInt() != 0) {
                    String stateName = parcel.readString();
                    if (stateName.equals("UNKNOWN")) {
                        pictureLoadState = IntConstants.INT_00;
                    }
                    else {
                        if (stateName.equals("MOUNTED")) {
                            pictureLoadState = IntConstants.INT_01;
                        } else if (stateName.equals("LOADING")) {
                            pictureLoadState = IntConstants.INT_0C;
                        } else if (stateName.equals("LOADED")) {
                            pictureLoadState = IntConstants.INT_0N;
                        } else if (stateName.equals("MISSING_URL")) {
                            pictureLoadState = IntConstants.INT_0Y;
                        } else {
                            if (stateName.equals("FAILED")) {
                                pictureLoadState = IntConstants.INT_0J;
                            }
                            else {
                                throw ComposerUtils.newUnknownValueException(stateName);
                            }
                        }
                    }
                }

                String extraInfo = parcel.readString();
                // The load state is the first constructor argument and isLoggedIn the last, which
                // differs from where each sits in the parcel.
                return new UserAccountInfo(pictureLoadState, userId, username, fullName, profilePictureUrl, accountType, appSource, badgeText, notificationCountText, lastLoginTime, loginSource, accountCenterId, nonce, secondaryName, category, subtitle, badgeCount, logoutReason, deviceId, extraInfo, linkedAccountIds, notifCategories, status, profilePictureSource, categorizedNotifs, isLoggedIn);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case must return an array of the same type the matching createFromParcel case
        // builds, or callers that cast the array will fail.
        switch(this.kind) {
            case 0: {
                return new PopoverParams[size];
            }
            case 1: {
                return new PromptParams[size];
            }
            case 2: {
                return new FeedbackMedia[size];
            }
            case 3: {
                return new FeedbackSuggestionPreviewState[size];
            }
            case 4: {
                return new FeedbackBadOption[size];
            }
            case 5: {
                return new MetaAILoggingParams[size];
            }
            case 6: {
                return new CaptureState[size];
            }
            case 7: {
                return new ShortDramaMeasurementLaunchContext[size];
            }
            case 8: {
                return new DirectImageLoggingData[size];
            }
            case 9: {
                return new QuickCaptureStickerVisualInfoDataSourceSnapshot[size];
            }
            case 10: {
                return new StickerOverlayEditorState[size];
            }
            case 11: {
                return new StickerOverlayControllerIntf$State[size];
            }
            case 12: {
                return new AiFontSourceBackground$SourceImage[size];
            }
            case 13: {
                return new AiFontSourceBackground$SourceTextGradient[size];
            }
            case 14: {
                return new RestyleAttributionBottomSheetParams[size];
            }
            case 15: {
                return new DirectWellBeingUpsellBottomSheetData[size];
            }
            case 16: {
                return new FXDeviceItem[size];
            }
            case 17: {
                return new UserCurrentAccountStatus[size];
            }
            case 18: {
                return new SwitcherProfilePictureImageSource$Bitmap[size];
            }
            case 19: {
                return new SwitcherProfilePictureImageSource$Uri[size];
            }

            // Kinds outside 0 to 19 give UserAccountInfo arrays, which matches the default branch
            // of createFromParcel.
            default: {
                return new UserAccountInfo[size];
            }
        }
     }
}
