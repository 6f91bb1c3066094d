/*
 * Converts one sticker item from the newer story model into the legacy sticker model the UI layer
 * expects, wrapped in a ConvertedSticker. A single static method tests the item against a fixed
 * chain of instanceof checks, and the first branch that matches builds the matching legacy object.
 * Enum-like keys are turned into legacy enums by ordinal, and nested users, music info and child
 * stickers are converted through helper mappers. After any successful branch, two shared steps
 * run: rotation is copied onto rotatable models, and the model is wrapped with volume-curve data
 * when the item has bounds. Items of an unknown type report a config event and produce null.
 */
package app.ui;

import android.graphics.Rect;
import android.text.Layout;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.ElectionAddYoursInfoDict;
import com.dalnera.api.schemas.FlattenedMusicInfo;
import com.dalnera.api.schemas.MediaVCRTappableData;
import com.dalnera.api.schemas.RingGlyphClientDict;
import com.dalnera.api.schemas.RingSpecImpl;
import com.dalnera.api.schemas.RingSpecPointImpl;
import com.dalnera.api.schemas.StoryLinkInfoDict;
import com.dalnera.api.schemas.StoryPromptFailureTooltipDict;
import com.dalnera.api.schemas.StoryPromptTappableData;
import com.dalnera.api.schemas.TextShadowLayerImpl;
import com.dalnera.api.schemas.TrackDataImpl;
import com.dalnera.api.schemas.WordOffsetImpl;
import com.dalnera.common.gallery.FaceCenter;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.util.gradient.BackgroundGradientColors;
import com.dalnera.creation.capture.quickcapture.commentreply.model.ReelsVisualRepliesModel;
import com.dalnera.music.common.model.LyricsPhrase;
import com.dalnera.reels.interactive.model.InteractiveStickerColor;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.dalnera.reels.question.model.QuestionResponseReshareClientModel;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.enums.EnumEntries;

/**
 * Holds only static members: the converter and two null-tolerant pass-through helpers. It is never
 * instantiated; callers use it through its static methods.
 */
public abstract class LegacyModelConverter {

    /**
     * Returns null only for item types that no branch handles; every handled type yields a
     * non-null ConvertedSticker. The branches are tested top to bottom and the first instanceof
     * match wins, so a branch listed after one of its supertypes could never be reached. The
     * session is used only when user profiles or music info are mapped, and it is passed on to the
     * recursive calls made for child stickers.
     */
    public static final ConvertedSticker toLegacyModel(final UserSession session, final StoryModel2 item) {
        StickerModel7 model;
        // Bitmap stickers keep their uuid and text. The four stored edges are rebuilt into a Rect,
        // and a source key is computed from the whole bitmap item.
        if (item instanceof MediaBitmapSticker) {
            MediaBitmapSticker bitmap = (MediaBitmapSticker) item;
            String uuid = bitmap.uuid;
            String text = bitmap.text;
            Rect rect = PaintFactory.createRect(bitmap.rectLeft, bitmap.rectTop, bitmap.rectRight, bitmap.rectBottom);
            String sourceKey = CollectionUtils4.bitmapSourceKey(bitmap);
            model = new BitmapStickerModel(rect, uuid, text, sourceKey);
        } else if (item instanceof TimeWatermarkSticker) {
            TimeWatermarkSticker watermark = (TimeWatermarkSticker) item;
            long timeMs = watermark.timeMs;
            // The watermark asset keeps only the capture time in milliseconds; no other field of
            // the item is carried over.
            TimeStickerWatermarkAsset asset = new TimeStickerWatermarkAsset(0);
            asset.watermarkTime = timeMs;
            model = asset;
        } else if (item instanceof StickerModel) {
            StickerModel sm = (StickerModel) item;
            List mediaList = sm.mediaItems;
            // A null media list becomes EmptyList2.EMPTY, and the loop below is guarded by the
            // same null test, so nothing is ever added to that shared empty list.
            List tmpMedia = mediaList != null
                ? ListFactory2.copyList(mediaList)
                : EmptyList2.EMPTY;
            if (mediaList != null) {
                // Every element must be a MediaModel, because the cast throws ClassCastException
                // for any other type. Each element is converted before it is added to the working
                // list.
                for (Object obj : mediaList) {
                    tmpMedia.add(MediaDraftConverter.toMediaModel((MediaModel) obj));
                }
            }
            String uuid = sm.stickerId;
            // The sticker spec is created from the type, the sticker id and the converted media
            // list; every field set after this point overrides what the factory produced.
            StickerSpec sticker = RenderUtils.createWithList(sm.type, uuid, tmpMedia);
            List users = sm.userIds;
            // Users default to an empty list rather than null. Attributes further down do not
            // follow this rule: a null attribute list stays null.
            sticker.users = users != null ? users : EmptyList2.EMPTY;
            sticker.hidden = sm.isHidden;
            sticker.locked = sm.isLocked;
            sticker.rotation = sm.rotation;
            sticker.flipped = sm.isFlipped;
            sticker.centered = sm.isCentered;
            sticker.opacity = sm.opacity;
            sticker.alignment = sm.alignment;
            sticker.selected = sm.isSelected;
            sticker.label = sm.label;
            sticker.tintColor = sm.tintColor;
            sticker.borderColor = sm.borderColor;
            sticker.secondaryColor = sm.secondaryColor;
            sticker.showFrame = sm.showFrame;
            sticker.dismissible = sm.isDismissible;
            sticker.sticky = sm.isSticky;

            RingSpecModel ringSpec = sm.ringSpec;
            RingSpecImpl ringSpecImpl;
            // Ring data is optional. A missing ring spec leaves sticker.ringSpec null, and a
            // present one always gets non-null colour and location lists, falling back to the
            // empty list when the source list is null.
            if (ringSpec != null) {
                List ringColors = ringSpec.colors;
                if (ringColors == null) {
                    ringColors = EmptyList2.EMPTY;
                }
                // Start and end points are built from separate x/y fields. RingSpecImpl takes the
                // end point before the start point, so keep this argument order if the constructor
                // call is edited.
                RingSpecPointImpl startPoint = new RingSpecPointImpl(ringSpec.startX, ringSpec.startY);
                RingSpecPointImpl endPoint = new RingSpecPointImpl(ringSpec.endX, ringSpec.endY);
                List locations = ringSpec.locations;
                List locationList;
                if (locations != null) {
                    ArrayList convertedLocations = ListFactory2.copyList(locations);
                    locationList = convertedLocations;
                    // Each location is pulled through BooleanUtils.nextFloat and widened to
                    // double. For example, a stored 0.5f is added as 0.5.
                    Iterator iterator = locations.iterator();
                    while (iterator.hasNext()) {
                        convertedLocations.add((double) BooleanUtils.nextFloat(iterator));
                    }
                } else {
                    locationList = EmptyList2.EMPTY;
                }
                ringSpecImpl = new RingSpecImpl(endPoint, startPoint, ringSpec.type, ringColors, locationList);
            } else {
                ringSpecImpl = null;
            }
            sticker.ringSpec = ringSpecImpl;

            RingGlyph ringGlyph = sm.ringGlyph;
            RingGlyphClientDict ringGlyphDict;
            // The glyph dict copies glyph, colour and style in that order; a missing ring glyph
            // leaves the field null.
            if (ringGlyph != null) {
                ringGlyphDict = new RingGlyphClientDict(ringGlyph.glyph, ringGlyph.color, ringGlyph.style);
            } else {
                ringGlyphDict = null;
            }
            sticker.ringGlyph = ringGlyphDict;

            TrackModel track = sm.track;
            TrackDataImpl trackData;
            // Track data exists only when a track is present. The asset type and licence state are
            // fixed at DEFAULT and UNRECOGNIZED here instead of being read from the track.
            if (track != null) {
                String coverUrl = track.coverUrl;
                // The cover URL is optional and is wrapped only when non-null. The thumbnail URL
                // on the next line is passed to the factory unconditionally.
                SimpleImageUrl coverImageUrl = coverUrl != null ? ImageUrlFactory.createImageUrl(coverUrl) : null;
                SimpleImageUrl thumbnailImageUrl = ImageUrlFactory.createImageUrl(track.thumbnailUrl);
                // Positional constructor: two nulls fill slots the track model does not provide,
                // and the remaining arguments are grouped as URLs, flags, a duration, ids and
                // strings, ending with three more track values. Reordering any argument silently
                // mixes up the fields.
                trackData = new TrackDataImpl(
                    null,
                    MusicAssetType.DEFAULT,
                    MusicLicenseState.UNRECOGNIZED,
                    coverImageUrl,
                    thumbnailImageUrl,
                    track.hasLyrics,
                    track.isBookmarked,
                    track.isEligible,
                    null,
                    track.durationMs,
                    track.artistId,
                    track.assetId,
                    track.clusterId,
                    track.displayArtist,
                    track.durationText,
                    track.highlightId,
                    track.title,
                    track.subtitle,
                    track.audioId,
                    track.progressiveUrl,
                    track.dashManifest,
                    track.reactiveAudioId,
                    track.trackId,
                    track.artistName,
                    track.licensedArtist,
                    track.highlightStarts,
                    track.isExplicit,
                    track.isTrending
                );
            } else {
                trackData = null;
            }
            sticker.track = trackData;
            sticker.small = sm.isSmall;
            sticker.volume = sm.volume;
            List attrs = sm.attributes;
            List attributes;
            // Each AttributeEntry is turned into a KeyValuePair6 from its first and second values;
            // a null attribute list stays null on the sticker.
            if (attrs != null) {
                ArrayList list = ListFactory2.copyList(attrs);
                attributes = list;
                for (AttributeEntry av : (List<AttributeEntry>) attrs) {
                    list.add(new KeyValuePair6(av.first, av.second));
                }
            } else {
                attributes = null;
            }
            sticker.attributes = attributes;
            sticker.extra = sm.extra;

            // The wrapper carries the built spec together with the pin, interactive and movable
            // flags, which live on the wrapper rather than on the spec.
            StickerWrapper holder = new StickerWrapper(0);
            holder.sticker = sticker;
            holder.isPinned = sm.isPinned;
            holder.isInteractive = sm.isInteractive;
            holder.isMovable = sm.isMovable;
            model = holder;
        } else if (item instanceof TextStickerModel) {
            TextStickerModel text = (TextStickerModel) item;
            // Titled items are built from the text items and the text bounds before the
            // layout-related fields are read.
            TitledItems titled = TextModelHelper.createTitledItems(text.textItems, text.textBounds);
            TextAlignmentKey align = text.alignment;
            Layout.Alignment alignment = null;
            // Alignment ordinals 0, 1 and 2 map to normal, centre and opposite. Any other ordinal
            // throws through unexpectedValue, while a null key simply leaves the alignment null.
            if (align != null) {
                switch (align.ordinal()) {
                    case 0:
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                        break;
                    case 1:
                        alignment = Layout.Alignment.ALIGN_CENTER;
                        break;
                    case 2:
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                        break;
                    default:
                        throw CollectionUtils4.unexpectedValue();
                }
            }
            float x = text.x;
            float y = text.y;
            int bg = text.backgroundColor;
            float rotation = text.rotation;
            TextShadowLayer shadowLayer = text.shadowLayer;
            TextShadowLayerImpl shadowLayerImpl = null;
            // The shadow layer is optional. Its offsets and radius are widened from float to
            // double, and the colour Integer is passed through, so it may be null.
            if (shadowLayer != null) {
                Integer slColor = shadowLayer.shadowLayerColor;
                double slDx = (double) shadowLayer.shadowLayerDx;
                double slDy = (double) shadowLayer.shadowLayerDy;
                double slRadius = (double) shadowLayer.shadowLayerRadius;
                shadowLayerImpl = new TextShadowLayerImpl(slDx, slDy, slRadius, slColor);
            }
            float width = text.width;
            float height = text.height;
            float scaleX = text.scaleX;
            int color = text.textColor;
            String content = text.content;
            boolean bold = text.isBold;
            int strokeColor = text.strokeColor;
            StickerSourceKey strokeType = text.strokeType;
            StickerSourceType stickerStyle = null;
            // The stroke-type key maps ordinal 0 to USER_ADDED and ordinal 1 to
            // AUTOMATICALLY_ADDED. Any other ordinal throws, and a null key leaves stickerStyle
            // null.
            if (strokeType != null) {
                switch (strokeType.ordinal()) {
                    case 0:
                        stickerStyle = StickerSourceType.USER_ADDED;
                        break;
                    case 1:
                        stickerStyle = StickerSourceType.AUTOMATICALLY_ADDED;
                        break;
                    default:
                        throw CollectionUtils4.unexpectedValue();
                }
            }
            boolean italic = text.isItalic;
            FontStyleKey fontStyleKey = text.fontStyleKey;
            FontStyle font = null;
            if (fontStyleKey != null) {
                // The font ordinal maps one-to-one onto STYLE_n with the same index, from 0 to 75;
                // ordinal 12 becomes STYLE_12. Ordinals past 75 throw, so adding a font key needs
                // a new case here.
                switch (fontStyleKey.ordinal()) {
                    case 0:
                        font = FontStyle.STYLE_0;
                        break;
                    case 1:
                        font = FontStyle.STYLE_1;
                        break;
                    case 2:
                        font = FontStyle.STYLE_2;
                        break;
                    case 3:
                        font = FontStyle.STYLE_3;
                        break;
                    case 4:
                        font = FontStyle.STYLE_4;
                        break;
                    case 5:
                        font = FontStyle.STYLE_5;
                        break;
                    case 6:
                        font = FontStyle.STYLE_6;
                        break;
                    case 7:
                        font = FontStyle.STYLE_7;
                        break;
                    case 8:
                        font = FontStyle.STYLE_8;
                        break;
                    case 9:
                        font = FontStyle.STYLE_9;
                        break;
                    case 10:
                        font = FontStyle.STYLE_10;
                        break;
                    case 11:
                        font = FontStyle.STYLE_11;
                        break;
                    case 12:
                        font = FontStyle.STYLE_12;
                        break;
                    case 13:
                        font = FontStyle.STYLE_13;
                        break;
                    case 14:
                        font = FontStyle.STYLE_14;
                        break;
                    case 15:
                        font = FontStyle.STYLE_15;
                        break;
                    case 16:
                        font = FontStyle.STYLE_16;
                        break;
                    case 17:
                        font = FontStyle.STYLE_17;
                        break;
                    case 18:
                        font = FontStyle.STYLE_18;
                        break;
                    case 19:
                        font = FontStyle.STYLE_19;
                        break;
                    case 20:
                        font = FontStyle.STYLE_20;
                        break;
                    case 21:
                        font = FontStyle.STYLE_21;
                        break;
                    case 22:
                        font = FontStyle.STYLE_22;
                        break;
                    case 23:
                        font = FontStyle.STYLE_23;
                        break;
                    case 24:
                        font = FontStyle.STYLE_24;
                        break;
                    case 25:
                        font = FontStyle.STYLE_25;
                        break;
                    case 26:
                        font = FontStyle.STYLE_26;
                        break;
                    case 27:
                        font = FontStyle.STYLE_27;
                        break;
                    case 28:
                        font = FontStyle.STYLE_28;
                        break;
                    case 29:
                        font = FontStyle.STYLE_29;
                        break;
                    case 30:
                        font = FontStyle.STYLE_30;
                        break;
                    case 31:
                        font = FontStyle.STYLE_31;
                        break;
                    case 32:
                        font = FontStyle.STYLE_32;
                        break;
                    case 33:
                        font = FontStyle.STYLE_33;
                        break;
                    case 34:
                        font = FontStyle.STYLE_34;
                        break;
                    case 35:
                        font = FontStyle.STYLE_35;
                        break;
                    case 36:
                        font = FontStyle.STYLE_36;
                        break;
                    case 37:
                        font = FontStyle.STYLE_37;
                        break;
                    case 38:
                        font = FontStyle.STYLE_38;
                        break;
                    case 39:
                        font = FontStyle.STYLE_39;
                        break;
                    case 40:
                        font = FontStyle.STYLE_40;
                        break;
                    case 41:
                        font = FontStyle.STYLE_41;
                        break;
                    case 42:
                        font = FontStyle.STYLE_42;
                        break;
                    case 43:
                        font = FontStyle.STYLE_43;
                        break;
                    case 44:
                        font = FontStyle.STYLE_44;
                        break;
                    case 45:
                        font = FontStyle.STYLE_45;
                        break;
                    case 46:
                        font = FontStyle.STYLE_46;
                        break;
                    case 47:
                        font = FontStyle.STYLE_47;
                        break;
                    case 48:
                        font = FontStyle.STYLE_48;
                        break;
                    case 49:
                        font = FontStyle.STYLE_49;
                        break;
                    case 50:
                        font = FontStyle.STYLE_50;
                        break;
                    case 51:
                        font = FontStyle.STYLE_51;
                        break;
                    case 52:
                        font = FontStyle.STYLE_52;
                        break;
                    case 53:
                        font = FontStyle.STYLE_53;
                        break;
                    case 54:
                        font = FontStyle.STYLE_54;
                        break;
                    case 55:
                        font = FontStyle.STYLE_55;
                        break;
                    case 56:
                        font = FontStyle.STYLE_56;
                        break;
                    case 57:
                        font = FontStyle.STYLE_57;
                        break;
                    case 58:
                        font = FontStyle.STYLE_58;
                        break;
                    case 59:
                        font = FontStyle.STYLE_59;
                        break;
                    case 60:
                        font = FontStyle.STYLE_60;
                        break;
                    case 61:
                        font = FontStyle.STYLE_61;
                        break;
                    case 62:
                        font = FontStyle.STYLE_62;
                        break;
                    case 63:
                        font = FontStyle.STYLE_63;
                        break;
                    case 64:
                        font = FontStyle.STYLE_64;
                        break;
                    case 65:
                        font = FontStyle.STYLE_65;
                        break;
                    case 66:
                        font = FontStyle.STYLE_66;
                        break;
                    case 67:
                        font = FontStyle.STYLE_67;
                        break;
                    case 68:
                        font = FontStyle.STYLE_68;
                        break;
                    case 69:
                        font = FontStyle.STYLE_69;
                        break;
                    case 70:
                        font = FontStyle.STYLE_70;
                        break;
                    case 71:
                        font = FontStyle.STYLE_71;
                        break;
                    case 72:
                        font = FontStyle.STYLE_72;
                        break;
                    case 73:
                        font = FontStyle.STYLE_73;
                        break;
                    case 74:
                        font = FontStyle.STYLE_74;
                        break;
                    case 75:
                        font = FontStyle.STYLE_75;
                        break;
                    default:
                        throw CollectionUtils4.unexpectedValue();
                }
            }
            EffectTypeKey effectType = text.effectType;
            // The effect key is converted only when present; a null key yields a null TextEffect.
            TextEffect convertedEffect = effectType != null ? TextModelHelper.convertEffectType(effectType) : null;
            List lines = text.lines;
            int maxLines = text.maxLines;
            String hintText = text.hintText;
            TextHint hint;
            // A hint object exists only when hintText is set. Its subtext is copied, while prefix
            // and suffix are explicitly cleared to null.
            if (hintText == null) {
                hint = null;
            } else {
                String hintSubtext = text.hintSubtext;
                hint = new TextHint(0);
                hint.text = hintText;
                hint.subtext = hintSubtext;
                hint.prefix = null;
                hint.suffix = null;
            }
            String textLabel = text.textLabel;
            String shadowColorKey = text.shadowKey;
            // The shadow colour comes from parsing the stored key string, and only when that key
            // is non-null.
            ShadowColorSpec shadowColor = shadowColorKey != null ? ShadowColorSpec.parse(shadowColorKey) : null;
            float lineSpacing = text.spacing;
            float letterSpacing = text.letterSpacing;
            float stickerScale = text.lineSpacing;
            String legacyTextColor = text.fontName;

            // The text asset constructor is positional: objects first, then strings, the lines
            // list, seven floats, four ints and two booleans. Swapping two adjacent values of the
            // same type would compile but assign the wrong field.
            TextStickerAsset asset = new TextStickerAsset(
                alignment,
                shadowLayerImpl,
                convertedEffect,
                hint,
                titled,
                shadowColor,
                font,
                stickerStyle,
                content,
                textLabel,
                legacyTextColor,
                lines,
                x,
                y,
                rotation,
                width,
                height,
                scaleX,
                lineSpacing,
                letterSpacing,
                stickerScale,
                bg,
                color,
                strokeColor,
                maxLines,
                bold,
                italic
            );
            model = asset;
        } else if (item instanceof ShadowSticker) {
            ShadowSticker shadow = (ShadowSticker) item;
            int color = shadow.color;
            boolean enabled = shadow.enabled;
            boolean visible = shadow.visible;
            // The shadow item's colour is stored in the asset's opacity field, and its enabled and
            // visible flags go to the two vibrant flags.
            VibrantStickerAsset asset = new VibrantStickerAsset(0);
            asset.opacity = color;
            asset.vibrantEnabled = enabled;
            asset.fbVibrantEnabled = visible;
            model = asset;
        } else if (item instanceof MediaGallerySticker) {
            MediaGallerySticker gallery = (MediaGallerySticker) item;
            MediaGalleryItem media = gallery.media;
            // The gallery media object is dereferenced without a null check, so a
            // MediaGallerySticker must carry non-null media.
            String path = media.path;
            String thumbPath = media.thumbPath;
            String mimeType = media.mimeType;
            String gradientId = media.mediaKey;
            String url = media.sourceUrl;
            String fileName = media.fileName;
            int width = media.width;
            int height = media.height;
            String codec = media.codec;
            int rotation = media.rotation;
            String caption = media.caption;
            int duration = media.duration;
            int orientation = media.bitrate;
            long id = media.createdAt;
            long timestamp = media.modifiedAt;
            boolean isGif = media.isOriginal;

            // The Medium constructor receives the codec, caption, dimensions, rotation, duration,
            // the value held in orientation, the two long timestamps and the boolean flag. Its
            // first argument is null here.
            Medium newMedium = new Medium(
                null,
                codec,
                caption,
                width,
                height,
                rotation,
                duration,
                orientation,
                id,
                timestamp,
                isGif
            );

            newMedium.thumbnailTime = media.thumbnailTime;
            newMedium.isFavorite = media.isFavorite;
            newMedium.isHidden = media.isHidden;
            newMedium.exifRotation = media.exifRotation;

            // Upload metadata takes only the path, file name, source URL, MIME type, media key and
            // thumbnail path. Every other slot is null, and the trailing five booleans are false.
            MediaUploadMetadata mediaUploadMetadata = new MediaUploadMetadata(
                null,
                null,
                null,
                path,
                null,
                fileName,
                url,
                null,
                null,
                null,
                mimeType,
                null,
                null,
                null,
                null,
                null,
                gradientId,
                thumbPath,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false
            );

            newMedium.uploadMetadata = mediaUploadMetadata;

            GradientColorsModel grad = media.gradient;
            BackgroundGradientColors backgroundGradientColors = null;
            // A background gradient is built from start and end colours only when the media has
            // gradient data; otherwise gradientColors is null.
            if (grad != null) {
                backgroundGradientColors = new BackgroundGradientColors(grad.startColor, grad.endColor);
            }

            newMedium.gradientColors = backgroundGradientColors;
            newMedium.isSquare = media.isSquare;
            newMedium.isMirrored = media.isMirrored;
            newMedium.isFlipped = media.isFlipped;
            newMedium.exifRotation2 = media.exifRotation2;
            newMedium.exifFlip = media.exifFlip;
            newMedium.audioLevel = media.audioLevel;
            newMedium.colorSpace = media.colorSpace;
            newMedium.isLive = media.isLive;
            newMedium.isPanorama = media.isPanorama;
            newMedium.isSlowMotion = media.isSlowMotion;
            newMedium.isTimelapse = media.isTimelapse;

            List faces = media.faces;
            ArrayList list = null;
            // Face positions become FaceCenter objects carrying x, y and confidence. A null face
            // list leaves faceCenters null rather than empty.
            if (faces != null) {
                list = CollectionUtils4.newArrayList();
                for (Object f1 : faces) {
                    FacePosition f = (FacePosition) f1;
                    FaceCenter faceCenter = new FaceCenter(0);
                    faceCenter.x = f.x;
                    faceCenter.y = f.y;
                    faceCenter.confidence = f.confidence;
                    list.add(faceCenter);
                }
            }
            newMedium.faceCenters = list;
            newMedium.isPortrait = media.isPortrait;
            newMedium.isVideo = media.isVideo;
            newMedium.isBurst = media.isBurst;
            newMedium.isDraft = media.isDraft;
            newMedium.isScreenshot = media.isScreenshot;
            newMedium.cropX = media.cropX;
            newMedium.cropY = media.cropY;
            newMedium.setMetadata(media.metadata);
            newMedium.isRotated = media.isRotated;
            newMedium.isSubject = media.isSubject;

            // The holder is built from the finished Medium plus the crop size and mirror flag. The
            // following cast to RotatableSticker stores a payload created from the Medium, so the
            // holder must be a RotatableSticker or the cast throws.
            MediaGalleryHolder asset = new MediaGalleryHolder(newMedium, gallery.cropWidth, gallery.cropHeight, gallery.mirrored);
            ((RotatableSticker) asset).mediaPayload = newMedium.createPayload();
            model = asset;
        } else if (item instanceof HashtagSticker2) {
            HashtagSticker2 hashtag = (HashtagSticker2) item;
            String hashtagText = hashtag.title;
            String uuid = hashtag.subtitle;
            Boolean isAutomatic = hashtag.isLoading;
            String coverImageUrl = hashtag.link;
            String location = hashtag.linkId;
            Float f3 = hashtag.scale;
            // Boxed floats are converted to Double only when present, so a missing scale or
            // rotation stays null in the clip data.
            Double v16 = f3 != null ? FeatureList.toDouble(f3) : null;
            Integer durationMs = hashtag.variant;
            String gradientOverlayType = hashtag.label;
            Boolean showStrikethrough = hashtag.isEnabled;
            Float f4 = hashtag.rotation;
            Double v19 = f4 != null ? FeatureList.toDouble(f4) : null;

            // AudioClipData takes its booleans first, then the two doubles, the Integer, and five
            // strings, in the order given here.
            AudioClipData data = new AudioClipData(
                isAutomatic,
                showStrikethrough,
                v16,
                v19,
                durationMs,
                hashtagText,
                uuid,
                coverImageUrl,
                location,
                gradientOverlayType
            );

            AudioClipModel asset = new AudioClipModel(0);
            asset.clip = data;
            model = asset;
        } else if (item instanceof QuizStickerModel) {
            QuizStickerModel quiz = (QuizStickerModel) item;
            Integer questionIndex = quiz.questionIndex;
            String questionText = quiz.prompt;
            String hint2 = quiz.explanation;
            Boolean hint1 = quiz.allowMultiple;
            String imageConfig = quiz.quizId;
            List choices = quiz.choices;
            ArrayList tallies = null;
            // Choices and tags are converted the same way: each MediaQuizTally becomes a
            // StoryQuizTallyDict built from text, hintText, isHintRow and count, in that order. A
            // null source list stays null.
            if (choices != null) {
                tallies = ListFactory2.copyList(choices);
                for (Object c : choices) {
                    MediaQuizTally tc = (MediaQuizTally) c;
                    Integer correctIndex = tc.count;
                    String imageUrl1 = tc.text;
                    Boolean animated = tc.isHintRow;
                    String imageUrl2 = tc.hintText;
                    tallies.add(new StoryQuizTallyDict(imageUrl1, imageUrl2, animated, correctIndex));
                }
            }
            String alpha = quiz.hint;
            String correctAnswer = quiz.imageUrl;
            String actionTitle = quiz.footer;
            List actions = quiz.tags;
            ArrayList actionImages = null;
            if (actions != null) {
                actionImages = ListFactory2.copyList(actions);
                for (Object a : actions) {
                    MediaQuizTally ac = (MediaQuizTally) a;
                    Integer animated = ac.count;
                    String subtitle = ac.text;
                    Boolean minCount = ac.isHintRow;
                    String maxCount = ac.hintText;
                    actionImages.add(new StoryQuizTallyDict(subtitle, maxCount, minCount, animated));
                }
            }
            String answerSummary = quiz.correctAnswer;
            Integer tag = quiz.timeLimit;
            Boolean actionUrl = quiz.shuffled;
            // Quiz dict arguments run booleans, Integers, strings, then the two tally lists. The
            // result is wrapped in a SourceReelAsset.
            StoryQuizDict typeIcon = new StoryQuizDict(hint1, actionUrl, questionIndex, tag,
                questionText, hint2, imageConfig, alpha, correctAnswer, actionTitle,
                answerSummary, tallies, actionImages);
            SourceReelAsset asset = new SourceReelAsset(typeIcon);
            model = asset;
        } else if (item instanceof LinkStickerModel2) {
            LinkStickerModel2 link = (LinkStickerModel2) item;
            String id = link.mediaId;
            String url = link.caption;
            String actionTitle = link.mediaUrl;
            String actionIcon = link.username;
            String actionUrl = link.fullName;
            int mediaType = link.mediaType;
            // The thumbnail is always passed to the URL factory, even when the other link fields
            // are empty.
            SimpleImageUrl thumbnailUrl = ImageUrlFactory.createImageUrl(link.thumbnail);
            boolean tag = link.isVideo;
            boolean filterIsActive = link.hasCaption;
            boolean isEnabled = link.isPinned;
            boolean zoom = link.isMuted;
            String speed = link.sourceUrl;
            String positionChanged = link.profileUrl;
            Long actions = link.timestamp;
            String actionImages = link.accountId;
            String answerSummary = link.sourceId;
            String imageUrl1 = link.secondary;
            String imageUrl2 = link.label;
            boolean duration = link.isHighlighted;
            boolean rotation = link.isAnimated;
            String typeIcon = link.subtitle;
            int caption = link.width;
            int height = link.height;
            int totalTime = link.scale;
            int step = link.rotation;
            int id2 = link.opacity;

            // The positional constructor takes the thumbnail, the Long timestamp, eleven strings,
            // five ints and six booleans. Local names do not match the fields they hold, so follow
            // the source field on the right of each assignment when editing.
            MediaStaticSticker2 asset = new MediaStaticSticker2(
                thumbnailUrl,
                actions,
                id,
                url,
                actionTitle,
                actionIcon,
                actionUrl,
                speed,
                positionChanged,
                actionImages,
                answerSummary,
                imageUrl1,
                imageUrl2,
                typeIcon,
                mediaType,
                caption,
                height,
                totalTime,
                step,
                id2,
                tag,
                filterIsActive,
                isEnabled,
                zoom,
                duration,
                rotation
            );
            model = asset;
        } else if (item instanceof LocationSticker) {
            LocationSticker location = (LocationSticker) item;
            LocationStickerModel3 model3 = new LocationStickerModel3();
            // The location data goes through TextConverter.toLocation, and the text tool count is
            // copied as is.
            model3.location = TextConverter.toLocation(location.locationData);
            model3.textToolCount = location.textToolCount;
            model = model3;
        } else if (item instanceof MediaLyricsSticker) {
            MediaLyricsSticker lyrics = (MediaLyricsSticker) item;
            MusicMode musicMode = MusicConverter.toMusicMode(lyrics.musicType);
            FlattenedMusicInfo info = MusicConverter.toFlattenedMusicInfo(session, lyrics.musicInfo);
            List<LyricsPhrase2> items = lyrics.phrases;
            ArrayList phrases = CollectionUtils4.newArrayList();
            // The phrase list is iterated directly, so a MediaLyricsSticker must have non-null
            // phrases. An empty list yields a holder with no phrases.
            for (LyricsPhrase2 item2 : items) {
                List<WordOffsetModel> wordOffsets = item2.wordOffsets;
                ArrayList wordOffsetsList = null;
                // Each word offset's start, end, line, column and highlight flag are copied into a
                // WordOffsetImpl. Null offsets leave that phrase's list null.
                if (wordOffsets != null) {
                    wordOffsetsList = ListFactory2.copyList(wordOffsets);
                    for (WordOffsetModel wordOffset : wordOffsets) {
                        int id = wordOffset.start;
                        int orientation = wordOffset.end;
                        int timestamp = wordOffset.line;
                        int width2 = wordOffset.column;
                        boolean zoom = wordOffset.isHighlighted;
                        wordOffsetsList.add(new WordOffsetImpl(id, orientation, timestamp, width2, zoom));
                    }
                }
                int endTimeInMs = item2.endTimeInMs;
                String location2 = item2.phrase;
                phrases.add(new LyricsPhrase(wordOffsetsList, endTimeInMs, location2));
            }
            // The converted phrases go into a LyricsHolder, which is combined with the flattened
            // music info, the music mode and the index.
            LyricsHolder holder = new LyricsHolder(0);
            holder.phrases = phrases;
            int index = lyrics.index;
            model = new LyricsSticker(info, holder, musicMode, index);
        } else if (item instanceof MusicSticker) {
            MusicSticker music = (MusicSticker) item;
            // Music stickers share the mode and info conversion with lyrics but carry no phrases;
            // the index becomes the third constructor argument.
            MusicMode musicMode = MusicConverter.toMusicMode(music.musicType);
            FlattenedMusicInfo info = MusicConverter.toFlattenedMusicInfo(session, music.musicInfo);
            int timestamp = music.index;
            model = new MusicViewModelImpl(info, musicMode, timestamp);
        } else if (item instanceof PositionedReelSticker) {
            PositionedReelSticker reel = (PositionedReelSticker) item;
            String text2 = reel.title;
            String configTitle = reel.caption;
            float startTime = reel.scaleX;
            float x = reel.rotation;
            String priority = reel.imageUrl;
            float y = reel.scaleY;
            int metaId = reel.width;
            int type = reel.height;

            // Positioned reel fields are copied one to one onto the asset, despite the local
            // variable names.
            PositionedReelAsset asset = new PositionedReelAsset();
            asset.title = text2;
            asset.caption = configTitle;
            asset.scaleX = startTime;
            asset.rotation = x;
            asset.imageUrl = priority;
            asset.scaleY = y;
            asset.width = metaId;
            asset.height = type;
            model = asset;
        } else if (item instanceof PollStickerSource) {
            PollStickerSource poll = (PollStickerSource) item;
            String prompt = poll.prompt;
            String promptId = poll.promptId;
            Integer index = poll.index;
            boolean isAnonymous = poll.isAnonymous;
            boolean isMultiChoice = poll.isMultiChoice;
            List<PollStickerOption> options = poll.options;
            ArrayList tmpList = ListFactory2.copyList(options);
            // The options list is iterated without a null check, so it must be present. Each
            // option becomes a TaggedUser2 with a null first argument, its index and its text.
            for (PollStickerOption option : options) {
                String text2 = option.text;
                Integer idx = option.index;

                tmpList.add(new TaggedUser2(null, idx, text2));
            }

            List users = poll.users;
            String promptColorId = poll.promptColorId;
            ArrayList colors = ColorPalette.COLORS;
            // The first palette colour is used when the palette is non-empty; with an empty
            // ColorPalette.COLORS the poll gets SOLID_BLACK.
            InteractiveStickerColor firstColor = (InteractiveStickerColor)
                (colors.size() > 0 ? colors.get(0) : InteractiveStickerColor.SOLID_BLACK);

            PollStickerV2Model pollModel = new PollStickerV2Model(0);
            pollModel.prompt = prompt;
            pollModel.promptId = promptId;
            pollModel.index = index;
            pollModel.isAnonymous = isAnonymous;
            pollModel.isMultiChoice = isMultiChoice;
            pollModel.options = tmpList;
            pollModel.users = users;
            pollModel.promptColorId = promptColorId;
            pollModel.color = firstColor;

            model = pollModel;
        } else if (item instanceof MentionSticker3) {
            MentionSticker3 mention = (MentionSticker3) item;
            String text2 = mention.text;
            float textSize = mention.textSize;
            int maxWidth = mention.maxWidth;
            UserInfo user = mention.user;
            LinkedAccount account = null;
            // The user is mapped through the session only when present. The mention model then
            // gets a null third argument and a false final flag.
            if (user != null) {
                account = UserProfileMapper.toUserModel(session, user);
            }
            model = new MentionStickerModel2(account, text2, null, textSize, maxWidth, false);
        } else if (item instanceof SocialContextModel) {
            SocialContextModel context = (SocialContextModel) item;
            Integer minCount = context.minCount;
            Integer maxCount = context.maxCount;
            SocialContextType type = context.type;

            PlaceKindEnum typeEnum = null;
            // Social type ordinals 0–5 map to specific kinds, and any higher ordinal becomes
            // UNRECOGNIZED instead of throwing, unlike the text-sticker mappings. A null type
            // stays null.
            if (type != null) {
                int ordinal = type.ordinal();
                if (ordinal == 0) {
                    typeEnum = PlaceKindEnum.LEGACY_CHAT_STICKER;
                } else if (ordinal == 1) {
                    typeEnum = PlaceKindEnum.DEFAULT;
                } else if (ordinal == 2) {
                    typeEnum = PlaceKindEnum.SUBSCRIBER;
                } else if (ordinal == 3) {
                    typeEnum = PlaceKindEnum.DISCOVERABLE;
                } else if (ordinal == 4) {
                    typeEnum = PlaceKindEnum.BROADCAST;
                } else if (ordinal == 5) {
                    typeEnum = PlaceKindEnum.AI_AGENT;
                } else {
                    typeEnum = PlaceKindEnum.UNRECOGNIZED;
                }
            }

            Integer actionType = context.sizeValue;
            String subtitle = context.socialId;
            Long itemIds = context.longValue;
            String avatarUrl = context.name;
            String location = context.subtitle;
            Boolean isRequested = context.isBadged;
            Boolean showJoin = context.isRemovable;
            Integer actionValue = context.extraCount;
            ChatStatusKey chatStatus = context.chatStatus;
            ChatStatusEnum chatStatusEnum = null;
            // Chat status uses the same pattern: ordinals 0–4 map to named states, others to
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and null stays null.
            if (chatStatus != null) {
                int ordinal = chatStatus.ordinal();
                if (ordinal == 0) {
                    chatStatusEnum = ChatStatusEnum.REQUESTED_CHAT;
                } else if (ordinal == 1) {
                    chatStatusEnum = ChatStatusEnum.JOINED_CHAT;
                } else if (ordinal == 2) {
                    chatStatusEnum = ChatStatusEnum.CHAT_FULL;
                } else if (ordinal == 3) {
                    chatStatusEnum = ChatStatusEnum.CHAT_ENDED;
                } else if (ordinal == 4) {
                    chatStatusEnum = ChatStatusEnum.DEFAULT;
                } else {
                    chatStatusEnum = ChatStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                }
            }

            String title = context.title;
            List<UserInfo> users = context.participants;
            ArrayList userObjs = null;
            // Each participant becomes a SocialContextUser created with a fixed type-name string
            // and carrying only id, username and full name. A null participant list stays null.
            if (users != null) {
                userObjs = ListFactory2.copyList(users);
                for (UserInfo user2 : users) {
                    String id = user2.id;
                    String socialContextName = user2.username;
                    String location2 = user2.fullName;

                    SocialContextUser user1 = new SocialContextUser("XDTSocialContextUser");
                    user1.id = id;
                    user1.username = socialContextName;
                    user1.fullName = location2;
                    userObjs.add(user1);
                }
            }
            MentionKindSource mentionKind = context.mentionSource;

            MentionKindEnum mentionKindEnum = null;
            // Mention kind ordinals 0–3 map to named kinds, and anything higher becomes
            // UNRECOGNIZED.
            if (mentionKind != null) {
                int ordinal = mentionKind.ordinal();
                if (ordinal == 0) {
                    mentionKindEnum = MentionKindEnum.LEGACY;
                } else if (ordinal == 1) {
                    mentionKindEnum = MentionKindEnum.JOIN_CHAT_STICKER;
                } else if (ordinal == 2) {
                    mentionKindEnum = MentionKindEnum.MESSAGE_STICKER;
                } else if (ordinal == 3) {
                    mentionKindEnum = MentionKindEnum.CLIPS_JOIN_CHAT_STICKER;
                } else {
                    mentionKindEnum = MentionKindEnum.UNRECOGNIZED;
                }
            }
            String mentionSource = context.socialA;
            String config = context.socialB;
            String analyticsEventId = context.socialC;
            String socialContext = context.socialD;
            // The data object's positional arguments are the three enums with nulls between them,
            // then the two booleans, four Integers, the Long, and the strings ending with the four
            // social strings. The participant list comes last.
            SocialContextData data = new SocialContextData(
                chatStatusEnum,
                null,
                null,
                typeEnum,
                mentionKindEnum,
                null,
                isRequested,
                showJoin,
                minCount,
                maxCount,
                actionType,
                actionValue,
                itemIds,
                null,
                subtitle,
                avatarUrl,
                location,
                null,
                title,
                mentionSource,
                config,
                analyticsEventId,
                socialContext,
                userObjs
            );

            SocialContextHolder holder = new SocialContextHolder();
            holder.socialContext = data;
            model = holder;
        } else if (item instanceof HashtagSticker) {
            HashtagSticker hashtag = (HashtagSticker) item;
            String text2 = hashtag.hashtag;
            float textSize = hashtag.scale;
            int maxWidth = hashtag.variant;
            // Hashtag text, scale and variant feed the asset; its second argument is null.
            model = new HashtagStickerAsset(text2, null, textSize, maxWidth);
        } else if (item instanceof ChatParticipantSticker) {
            ChatParticipantSticker participant = (ChatParticipantSticker) item;

            ChatParticipantData emptyData = new ChatParticipantData(
                null, null, null, null,
                null, null, null, null,
                null, null, null, null, null, null
            );
            // The builder starts from a ChatParticipantData whose fourteen fields are all null.
            // Each field is then overwritten from the participant before build().
            ChatParticipantBuilder builder = new ChatParticipantDataBuilder(emptyData);

            UserInfo user = participant.user;
            // The nested user is mapped through the session only when present; otherwise the
            // builder's user is null.
            builder.user = user != null ? UserProfileMapper.toUserModel(session, user) : null;
            builder.name = participant.name;
            builder.fullName = participant.fullName;
            builder.username = participant.username;
            builder.avatarUrl = participant.avatarUrl;
            builder.isVerified = participant.isVerified;
            builder.isPrimary = participant.isPrimary;
            builder.isBlocked = participant.isBlocked;
            builder.isMuted = participant.isMuted;
            builder.status = participant.status;
            builder.role = participant.role;
            builder.joinedAt = participant.joinedAt;
            builder.isAdmin = participant.isAdmin;

            ChatParticipantData participantData = builder.build();
            InteractiveStickerColor defaultColor = ChatParticipantModel.DEFAULT_COLOR;
            // Every converted participant gets ChatParticipantModel.DEFAULT_COLOR rather than a
            // colour from the source item.
            model = new ChatParticipantModel(participantData, defaultColor);
        } else if (item instanceof LinkInfoModel) {
            LinkInfoModel linkInfo = (LinkInfoModel) item;
            String url = linkInfo.url;
            String title = linkInfo.title;
            String description = linkInfo.description;
            Boolean isVerified = linkInfo.isVerified;
            Boolean isExternal = linkInfo.isExternal;
            String socialContext = linkInfo.host;
            String metaTitle = linkInfo.path;
            Boolean v17 = linkInfo.hasImage;
            Boolean v15 = linkInfo.hasFavicon;
            String faviconUrl = linkInfo.faviconUrl;

            // The link dict takes the four Boolean flags first, then URL, title, description, host
            // and path. Two slots are null, and the favicon URL comes last.
            StoryLinkInfoDict linkInfoDict = new StoryLinkInfoDict(
                isVerified,
                isExternal,
                v17,
                v15,
                null,
                url,
                title,
                description,
                socialContext,
                metaTitle,
                null,
                faviconUrl
            );

            // GraphQL data is taken from the dict using a fixed numeric id and client string. The
            // component context is created from the same pair, so the two calls must stay in step.
            GraphQLData graphQLData = linkInfoDict.getGraphQLData(540096559, "itas-android");
            ComponentContext3 componentContext = CollectionUtils4.createComponentContext(graphQLData, "itas-android", 540096559);

            LinkInfoComponent component = new LinkInfoComponent(componentContext, graphQLData);

            // The refresh asset holds the link component as its config, and its key is cleared to
            // null.
            LinkStickerRefreshAsset asset = new LinkStickerRefreshAsset(0);
            asset.refreshConfig = component;
            asset.refreshKey = null;
            model = asset;
        } else if (item instanceof PollStickerModel2) {
            PollStickerModel2 poll = (PollStickerModel2) item;
            String question = poll.question;
            Boolean lockScreen = poll.isAnonymous;
            String questionText = poll.optionA;
            String credentials = poll.optionB;
            String optionC = poll.optionC;
            String optionD = poll.optionD;
            Long optionE = poll.duration;
            RefSource fullList = poll.chart;
            PollReference ref = null;
            // The chart reference is converted only when present; otherwise ref is null.
            if (fullList != null) {
                ref = ReferenceConverter.toRefModel(fullList);
            }
            List<PollOptionSource> options = poll.options;
            ArrayList serviceEndpoints = null;
            // Each poll option is converted with ReferenceConverter.convertItem; a null options
            // list stays null.
            if (options != null) {
                serviceEndpoints = ListFactory2.copyList(options);
                for (PollOptionSource optionSource : options) {
                    serviceEndpoints.add(ReferenceConverter.convertItem(optionSource));
                }
            }
            String xgMediaresourceParts = poll.imageUrl;
            Boolean xgMediaResourceParts = poll.isLive;
            // Poll data takes the reference, the two Booleans, the Long duration, six strings and
            // the options list.
            QuestionPollData pollData = new QuestionPollData(
                ref,
                lockScreen,
                xgMediaResourceParts,
                optionE,
                question,
                questionText,
                credentials,
                optionC,
                optionD,
                xgMediaresourceParts,
                serviceEndpoints
            );
            QuestionStickerModel questionModel = new QuestionStickerModel();
            questionModel.data = pollData;
            model = questionModel;
        } else if (item instanceof PromptStickerModel2) {
            PromptStickerModel2 prompt = (PromptStickerModel2) item;
            String promptText = prompt.promptText;

            // state is dereferenced directly, so it must be non-null. Ordinal 0 maps to ENABLED, 1
            // to DISABLED, and any other value to UNRECOGNIZED.
            int stateVal = prompt.state.ordinal();
            PromptEnabledState promptEnabledState;
            if (stateVal == 0) {
                promptEnabledState = PromptEnabledState.ENABLED;
            } else if (stateVal == 1) {
                promptEnabledState = PromptEnabledState.DISABLED;
            } else {
                promptEnabledState = PromptEnabledState.UNRECOGNIZED;
            }

            StoryPromptAddYours addYours = prompt.addYours;
            ElectionAddYoursInfoDict electionDict = null;
            // The add-yours dict is built from the bottom-sheet flag, tray title and title options
            // only when that block exists.
            if (addYours != null) {
                Boolean isPinned = addYours.disableBottomSheet;
                List replies = addYours.titleOptions;
                String leftAvatarSize = addYours.trayTitle;
                electionDict = new ElectionAddYoursInfoDict(isPinned, leftAvatarSize, replies);
            }

            List<UserInfo> users = prompt.users;
            ArrayList userList = ListFactory2.copyList(users);
            // prompt.users must be non-null, because it is iterated directly. Each user is mapped
            // through the session.
            for (UserInfo user : users) {
                userList.add(UserProfileMapper.toUserModel(session, user));
            }

            Boolean isUnread = prompt.isRemovable;
            String replyText = prompt.placeholder;
            Boolean canArchive = prompt.isCreatable;
            Boolean canSave = prompt.isPublic;
            Boolean canAnswer = prompt.isClosed;
            Boolean showAnimation = prompt.isExpired;
            Boolean isVideoCapable = prompt.isLocked;
            Boolean showHashtagButton = prompt.isPinned;
            // Remix permission is always false here, whatever the source prompt holds.
            Boolean canRemix = false;
            Boolean showCamera = prompt.isHidden;
            Boolean showSubtitle = prompt.isReadOnly;
            Boolean showActions = prompt.isShared;
            Boolean isSuggested = prompt.isSuggested;
            String title = prompt.headline;
            UserInfo author = prompt.author;
            LinkedAccount authorInfo = null;
            if (author != null) {
                authorInfo = UserProfileMapper.toUserModel(session, author);
            }
            int promptLimit = prompt.limit;
            StoryPromptFailureTooltip failureTooltip = prompt.failureTooltip;
            StoryPromptFailureTooltipDict failureTooltipDict = null;
            if (failureTooltip != null) {
                String imageUrl1 = failureTooltip.errorMessageBody;
                String imageUrl2 = failureTooltip.errorMessageTitle;
                failureTooltipDict = new StoryPromptFailureTooltipDict(imageUrl1, imageUrl2);
            }
            String headline = prompt.subtitle;
            PromptTemplateType promptTemplateType = prompt.templateType;
            PromptSource promptSource = null;
            // Template ordinals map with gaps: 0–4, 6, 11 and 12 have named sources, and all
            // others, such as 5 or 7, become UNRECOGNIZED. A null template leaves promptSource
            // null.
            if (promptTemplateType != null) {
                switch (promptTemplateType.ordinal()) {
                    case 0:
                        promptSource = PromptSource.DEFAULT;
                        break;
                    case 1:
                        promptSource = PromptSource.SPEAKEASY;
                        break;
                    case 2:
                        promptSource = PromptSource.BEFORE_AND_AFTER;
                        break;
                    case 3:
                        promptSource = PromptSource.TOP_THREE;
                        break;
                    case 4:
                        promptSource = PromptSource.STORY_TEMPLATE;
                        break;
                    case 6:
                        promptSource = PromptSource.MAGIC_MOD_BRUSH;
                        break;
                    case 11:
                        promptSource = PromptSource.ELECTION;
                        break;
                    case 12:
                        promptSource = PromptSource.MUSIC_PICK;
                        break;
                    default:
                        promptSource = PromptSource.UNRECOGNIZED;
                        break;
                }
            }
            String answerTitle = prompt.footer;
            String footerImage = prompt.cta;
            // The tappable data takes the dicts and enums with nulls between them, then the
            // author, twelve Booleans, six strings, the user list and the int limit.
            StoryPromptTappableData tappableData = new StoryPromptTappableData(
                electionDict,
                null,
                null,
                promptEnabledState,
                failureTooltipDict,
                null,
                promptSource,
                null,
                null,
                authorInfo,
                isUnread,
                canArchive,
                canSave,
                canAnswer,
                showAnimation,
                isVideoCapable,
                showHashtagButton,
                canRemix,
                showCamera,
                showSubtitle,
                showActions,
                isSuggested,
                promptText,
                replyText,
                title,
                headline,
                answerTitle,
                footerImage,
                userList,
                promptLimit
            );
            model = new PromptStickerModel(tappableData);
        } else if (item instanceof VisualReplyModel) {
            VisualReplyModel reply = (VisualReplyModel) item;

            boolean fontName = reply.isAnimated;
            String selfDestructDuration = reply.text;
            Float selfDestructMedia = reply.scale;
            // The scale is converted to Double only when present.
            Double bodyColorDarkMode = selfDestructMedia != null ? FeatureList.toDouble(selfDestructMedia) : null;

            // reply.user is passed to the mapper without a null check, unlike the optional users
            // in other branches.
            LinkedAccount imageThumbnail = UserProfileMapper.toUserModel(session, reply.user);
            String topBrandedImage = reply.replyId;
            String bottomBrandedImage = reply.mediaId;
            String shouldUseLiveReplies = reply.thumbnailUrl;
            String imageProvider = reply.mediaUrl;

            Double maxWidth = null;
            Float imageUrl = reply.aspectRatio;
            // The aspect ratio is converted to Double only when present; otherwise the value stays
            // null.
            if (imageUrl != null) {
                maxWidth = FeatureList.toDouble(imageUrl);
            }

            String pictoOverlay = reply.caption;
            MediaVCRTappableData vcrTappableData = new MediaVCRTappableData(
                imageThumbnail,
                bodyColorDarkMode,
                maxWidth,
                selfDestructDuration,
                topBrandedImage,
                bottomBrandedImage,
                null,
                shouldUseLiveReplies,
                imageProvider,
                pictoOverlay,
                fontName
            );

            // The visual-replies model wraps the tappable data with a false flag.
            model = new ReelsVisualRepliesModel(vcrTappableData, false);
        } else if (item instanceof ClipsTextModel) {
            ClipsTextModel text = (ClipsTextModel) item;

            List<SegmentSource> segments = text.segments;
            ArrayList tmpSegs = ListFactory2.copyList(segments);
            // Segments must be non-null, because they are iterated directly. Each SegmentSource is
            // copied into a fresh CaptionSegment, with titled items built from the segment text
            // and its item list.
            for (SegmentSource segment : segments) {
                String subtitleStat = segment.text;
                float selfDestruct = segment.scale;
                int durationToImpressionCount = segment.start;
                int kumaEnforcementLiftedStat = segment.end;
                boolean media = segment.isBold;
                int selfDestructDuration = segment.index;
                float bodyColorDarkMode = segment.opacity;
                String fontName = segment.fontName;
                TitledItems textItems = TextModelHelper.createTitledItems(subtitleStat, segment.items);
                SegmentStyle style = segment.style;
                boolean lineHeight = segment.isItalic;
                boolean hintText = segment.isUnderline;
                boolean stickerHint = segment.isStrike;

                CaptionSegment newSeg = new CaptionSegment(0);
                newSeg.text = subtitleStat;
                newSeg.scale = selfDestruct;
                newSeg.start = durationToImpressionCount;
                newSeg.end = kumaEnforcementLiftedStat;
                newSeg.isBold = media;
                newSeg.index = selfDestructDuration;
                newSeg.opacity = bodyColorDarkMode;
                newSeg.fontName = fontName;
                newSeg.items = textItems;
                newSeg.style = style;
                newSeg.isItalic = lineHeight;
                newSeg.isUnderline = hintText;
                newSeg.ignored = null;
                newSeg.isStrike = false;
                newSeg.isShadow = stickerHint;

                tmpSegs.add(newSeg);
            }

            int titleIcon = text.index;
            // findFilter must return non-null, because its definition is read on the next line. A
            // null definition yields a null name, which skips the reset below.
            FilterType2 filterId = FilterLookup.findFilter(text.filterId);
            FilterDefinition filterDefinition = filterId.definition;
            String imageUrl1 = filterDefinition != null ? filterDefinition.name : null;
            String imageUrl2 = text.filterName;
            String animationUrl = text.version;

            EnumEntries<FilterDefinition> filterDefs = FilterDefinition.ENTRIES;
            // Only version "2.0" definitions are looked up; any mismatch drops the filter.
            if (imageUrl1 != null
                && !imageUrl1.equals("2.0".equals(animationUrl) ? FilterDefinition.LOOKUP.get(imageUrl2) : null)) {
                // For example, with version "1.0" the argument to equals is null, so any named
                // filter becomes NONE; with "2.0" the name is compared against LOOKUP's entry for
                // filterName.
                filterId = FilterType2.NONE;
            }

            int borderStyle = text.startFrame;
            int style = text.endFrame;
            BorderStyle2 borderStyle2;
            // Border style comes from endFrame: 1–5 map to the five styles, and every other value,
            // including 0 and negatives, maps to DISABLED.
            if (style == 1) {
                borderStyle2 = BorderStyle2.DEFAULT;
            } else if (style == 2) {
                borderStyle2 = BorderStyle2.INVERTED;
            } else if (style == 3) {
                borderStyle2 = BorderStyle2.OUTLINED;
            } else if (style == 4) {
                borderStyle2 = BorderStyle2.INVERTED_OUTLINED;
            } else if (style == 5) {
                borderStyle2 = BorderStyle2.LIFT_SHADOW;
            } else {
                borderStyle2 = BorderStyle2.DISABLED;
            }

            String textJson = text.fontName;
            // A null boldFlag reads as false through BooleanUtils.isTrue.
            boolean bodyColorDarkMode = BooleanUtils.isTrue(text.boldFlag);
            String fontFamily = text.fontUrl;
            String defaultMask = text.caption;
            // A missing caption becomes the empty string, so the effect never receives a null
            // caption.
            String caption = defaultMask != null ? defaultMask : "";

            TextAlignmentKey alignment = text.align;
            Layout.Alignment alignment2 = null;
            // Same alignment mapping as the text sticker: ordinals 0–2 map, others throw, and null
            // stays null.
            if (alignment != null) {
                switch (alignment.ordinal()) {
                    case 0:
                        alignment2 = Layout.Alignment.ALIGN_NORMAL;
                        break;
                    case 1:
                        alignment2 = Layout.Alignment.ALIGN_CENTER;
                        break;
                    case 2:
                        alignment2 = Layout.Alignment.ALIGN_OPPOSITE;
                        break;
                    default:
                        throw CollectionUtils4.unexpectedValue();
                }
            }
            int previousStackPosition = text.sizeIndex;
            AudioSourceKey sourceKind = text.audioSourceKey;
            AudioSourceKind audioSourceKind = null;
            // Audio source ordinals 0–4 map to the five kinds, from VIDEO through MUSIC. Other
            // ordinals throw, and null stays null.
            if (sourceKind != null) {
                switch (sourceKind.ordinal()) {
                    case 0:
                        audioSourceKind = AudioSourceKind.VIDEO;
                        break;
                    case 1:
                        audioSourceKind = AudioSourceKind.VIDEO_OVERLAY;
                        break;
                    case 2:
                        audioSourceKind = AudioSourceKind.VOICEOVER;
                        break;
                    case 3:
                        audioSourceKind = AudioSourceKind.IMPORT_AUDIO;
                        break;
                    case 4:
                        audioSourceKind = AudioSourceKind.MUSIC;
                        break;
                    default:
                        throw CollectionUtils4.unexpectedValue();
                }
            }
            String title = text.title;
            // Titled items are built with no title, and only their item list is kept; a null
            // result yields null items.
            TitledItems textItems2 = TextModelHelper.createTitledItems(null, text.textItems);
            List items2 = textItems2 != null ? textItems2.items : null;
            EffectTypeKey effectKey = text.effectKey;
            TextEffect effectType = effectKey != null ? TextModelHelper.convertEffectType(effectKey) : null;
            List layers = text.overlays;
            int durationToImpressionCount = text.width;
            // The three colour strings are parsed into Integers with ColorHelper.parseColor.
            Integer selfDestruct = ColorHelper.parseColor(text.primaryColor);
            Integer accentColor = ColorHelper.parseColor(text.secondaryColor);
            Integer buttonAnimationProvider = ColorHelper.parseColor(text.accentColor);
            Float alpha = text.shadowAlpha;
            Number activator = text.strokeWidth;
            // A missing stroke width defaults to 1.0f.
            float kumaEnforcementLiftedStat = activator != null ? activator.floatValue() : 1.0f;
            String colors = text.backgroundHex;
            String enableHapticObjcUrl = text.textContent;
            boolean stickerTimestamp = BooleanUtils.isTrue(text.isItalic);
            Boolean media = text.isUnderline;
            // A missing underline flag defaults to true here, whereas the italic, strikethrough
            // and shadow flags default to false through isTrue.
            boolean selfDestructMedia = media != null ? media.booleanValue() : true;
            Float lineHeight = text.shadowOffsetX;
            Float hintText = text.shadowOffsetY;
            String topTitle = text.watermark;

            CaseModeKey caseMode = text.caseKey;
            CaseMode caseMode2;
            // caseKey must be non-null, because ordinal() is called directly. Ordinals 0–3 map to
            // the four case modes, and any other ordinal throws.
            int caseOrdinal = caseMode.ordinal();
            if (caseOrdinal == 0) {
                caseMode2 = CaseMode.NONE;
            } else if (caseOrdinal == 1) {
                caseMode2 = CaseMode.UPPERCASE;
            } else if (caseOrdinal == 2) {
                caseMode2 = CaseMode.LOWERCASE;
            } else if (caseOrdinal == 3) {
                caseMode2 = CaseMode.TITLE;
            } else {
                throw CollectionUtils4.unexpectedValue();
            }

            boolean stickerHint = BooleanUtils.isTrue(text.isStrikethrough);
            boolean imageThumbnail = BooleanUtils.isTrue(text.isShadowed);

            // Content kind ordinals 0–3 map to AUTO, SINGLE_WORD, BALANCED and RANDOM. Others
            // throw, and null stays null.
            ContentKindKey contentKindKey2 = text.contentKindKey;
            ContentKind contentKind = null;
            if (contentKindKey2 != null) {
                int contentKindOrd = contentKindKey2.ordinal();
                if (contentKindOrd == 0) {
                    contentKind = ContentKind.AUTO;
                } else if (contentKindOrd == 1) {
                    contentKind = ContentKind.SINGLE_WORD;
                } else if (contentKindOrd == 2) {
                    contentKind = ContentKind.BALANCED;
                } else if (contentKindOrd == 3) {
                    contentKind = ContentKind.RANDOM;
                } else {
                    throw CollectionUtils4.unexpectedValue();
                }
            }

            Integer answerSummary = text.startFrame2;
            Integer selfDestructCount = text.endFrame2;
            List<TokenItem> tokens = text.tokens;
            // Null tokens are treated as an empty list, which yields an empty effects map.
            List<TokenItem> tokenList = tokens != null ? tokens : EmptyList2.EMPTY;

            ArrayList effectPairs = CollectionUtils4.newArrayList();
            // Tokens whose type key has no descriptor are skipped. The others add their value and
            // descriptor to the pair list through ComposeUtils.addEffect.
            for (TokenItem token : tokenList) {
                EffectDescriptor descriptor = EffectDescriptorFactory.lookup(token.typeKey);
                if (descriptor != null) {
                    ComposeUtils.addEffect(token.value, descriptor, effectPairs);
                }
            }
            // The collected pairs are turned into the map passed to the effect model.
            Map effects = MapFactory.createMapFromEntries(effectPairs);

            String footerImageUrl2 = text.label;

            // The constructor takes the enums and filter, then nullable floats and Integers,
            // strings, the four lists and the map, a float, four ints and six booleans. Many slots
            // are null or false, so count positions carefully when editing.
            model = new SplitScreenEffect(
                alignment2,
                caseMode2,
                contentKind,
                filterId,
                audioSourceKind,
                effectType,
                borderStyle2,
                alpha,
                null,
                lineHeight,
                hintText,
                null,
                null,
                selfDestruct,
                accentColor,
                buttonAnimationProvider,
                null,
                answerSummary,
                selfDestructCount,
                textJson,
                fontFamily,
                caption,
                colors,
                title,
                null,
                enableHapticObjcUrl,
                null,
                topTitle,
                null,
                null,
                footerImageUrl2,
                tmpSegs,
                items2,
                layers,
                effects,
                null,
                kumaEnforcementLiftedStat,
                titleIcon,
                borderStyle,
                previousStackPosition,
                durationToImpressionCount,
                bodyColorDarkMode,
                false,
                stickerTimestamp,
                selfDestructMedia,
                stickerHint,
                imageThumbnail
            );
        } else if (item instanceof PlaceholderSticker) {
            PlaceholderSticker placeholder = (PlaceholderSticker) item;
            String fontSize = placeholder.label;
            String actionTitle = placeholder.placeholderId;
            boolean startTime = placeholder.visible;
            // The placeholder's label, id and visibility are copied directly.
            MediaPlaceholderStickerAsset asset = new MediaPlaceholderStickerAsset(0);
            asset.label = fontSize;
            asset.placeholderId = actionTitle;
            asset.visible = startTime;
            model = asset;
        } else if (item instanceof QuestionResponseSticker) {
            QuestionResponseSticker question = (QuestionResponseSticker) item;
            int mediaId = question.count;
            String text2 = question.questionId;
            String mentions = question.responseText;
            String bioText = question.responseTitle;

            // The media type is converted with ReferenceConverter.convertItem; the author and
            // resharer are mapped only when present.
            MediaType4 style = ReferenceConverter.convertItem(question.mediaType);
            String deeplinkUrl = question.extra;
            String hasSelfDestruct = question.responseExtra;
            boolean fontStyle = question.isReshare;
            UserInfo author = question.author;
            LinkedAccount responseUser = null;
            if (author != null) {
                responseUser = UserProfileMapper.toUserModel(session, author);
            }
            UserInfo resharedBy = question.resharedBy;
            LinkedAccount resharedUser = null;
            if (resharedBy != null) {
                resharedUser = UserProfileMapper.toUserModel(session, resharedBy);
            }
            // The reshare model has two null slots after the style and one before the count. The
            // final flag is false.
            model = new QuestionResponseReshareClientModel(
                style,
                null,
                null,
                responseUser,
                resharedUser,
                text2,
                mentions,
                bioText,
                deeplinkUrl,
                hasSelfDestruct,
                null,
                mediaId,
                fontStyle,
                false
            );
        } else if (item instanceof EffectSpec) {
            EffectSpec effect = (EffectSpec) item;
            String name = effect.name;
            List tags = effect.tags;
            EffectStyle configMetadata = effect.renderStyle;
            // A missing render style defaults to STATIC.
            if (configMetadata == null) {
                configMetadata = EffectStyle.STATIC;
            }

            Number leftAvatarText = effect.intensity;
            // A missing intensity defaults to 1.0f.
            float textSize = leftAvatarText != null ? leftAvatarText.floatValue() : 1.0f;

            Boolean canFollow = effect.isLooping;
            boolean loopFlag;
            // Looping prefers the explicit isLooping flag, then the animation style's loop flag.
            // With neither present it is false.
            if (canFollow == null) {
                DoodleAnimationStyle subtitle = effect.animationStyle;
                if (subtitle == null) {
                    loopFlag = false;
                } else {
                    canFollow = subtitle.loop;
                    loopFlag = canFollow;
                }
            } else {
                loopFlag = canFollow;
            }

            // A null isEnabled reads as false.
            boolean selfDestruct = BooleanUtils.isTrue(effect.isEnabled);
            Integer priority = effect.priority;

            EffectSpecHolder holder = new EffectSpecHolder(0);
            holder.name = name;
            holder.tags = tags;
            holder.renderStyle = configMetadata;
            holder.intensity = textSize;
            holder.isLooping = loopFlag;
            holder.isEnabled = selfDestruct;
            holder.priority = priority;

            model = holder;
        } else if (item instanceof SubjectTagSticker) {
            SubjectTagSticker subject = (SubjectTagSticker) item;
            String uuid = subject.uuid;
            // Titled items combine the subject text and its items; the uuid, background colour and
            // the two ids are copied as is.
            TitledItems items = TextModelHelper.createTitledItems(subject.text, subject.items);
            int backgroundColor = subject.backgroundColor;
            String endTime = subject.videoSegmentId;
            String hasVideoSegmentId = subject.subjectMaskId;

            SubjectTagModel tagModel = new SubjectTagModel(0);
            tagModel.uuid = uuid;
            tagModel.items = items;
            tagModel.backgroundColor = backgroundColor;
            tagModel.videoSegmentId = endTime;
            tagModel.subjectMaskId = hasVideoSegmentId;

            model = tagModel;
        } else if (item instanceof AccountSnippetSticker) {
            AccountSnippetSticker snippet = (AccountSnippetSticker) item;

            String accountId = snippet.accountId;
            String username = snippet.username;
            String fullName = snippet.fullName;
            String verified = snippet.verified;
            boolean isVerified = snippet.isVerified;

            // A fresh id is generated on every call, so converting the same snippet twice gives
            // two different uuids.
            String uniqueId = ViewUtils.createUniqueId();

            AccountSnippetModel snippetModel = new AccountSnippetModel(0);
            snippetModel.uuid = uniqueId;
            snippetModel.accountId = accountId;
            snippetModel.username = username;
            snippetModel.fullName = fullName;
            snippetModel.verified = verified;
            snippetModel.isVerified = isVerified;

            model = snippetModel;
        } else if (item instanceof MediaNameSticker) {
            MediaNameSticker name = (MediaNameSticker) item;
            String id = name.id;
            String nameStr = name.name;
            String label = name.label;
            String type = name.type;
            String subtype = name.subtype;
            String value = name.value;
            String text1 = name.text;
            String extra = name.extra;

            // Name fields are copied one to one, all eight as strings.
            MediaNameModel nameModel = new MediaNameModel(0);
            nameModel.id = id;
            nameModel.name = nameStr;
            nameModel.label = label;
            nameModel.type = type;
            nameModel.subtype = subtype;
            nameModel.value = value;
            nameModel.text = text1;
            nameModel.extra = extra;

            model = nameModel;
        } else if (item instanceof PaletteSticker) {
            PaletteSticker palette = (PaletteSticker) item;

            String paletteId = palette.paletteId;
            PaletteSpec paletteSpec = palette.palette;

            // The palette id and spec are carried over unchanged.
            PaletteModel paletteModel = new PaletteModel(0);
            paletteModel.paletteId = paletteId;
            paletteModel.palette = paletteSpec;

            model = paletteModel;
        } else if (item instanceof MusicStickerSource) {
            MusicStickerSource music = (MusicStickerSource) item;
            // The transform derived from the item serves as a fallback for each geometry value
            // that the item lacks; it may be null.
            StickerTransform vcc = ComposeConfigFactory.toTransform(music);

            Number canvasInt = music.canvasWidth;
            // Missing canvas sizes default to 1080 by 1920. These values feed the centring
            // fallback below and become the result's width and height.
            int canvasWidth = canvasInt != null ? canvasInt.intValue() : 1080;
            Number canvasHeightInt = music.canvasHeight;
            int canvasHeight = canvasHeightInt != null ? canvasHeightInt.intValue() : 1920;

            Number offsetX = music.offsetX;
            // An explicit offsetX is used as is. Otherwise the transform's offset, or the canvas
            // centre, is made relative to the centre. With width 1080 and no transform, 540 − 540
            // gives 0; a transform offsetX of 700 gives 160.
            float xCenterOffset = offsetX != null ? offsetX.floatValue() : (vcc != null ? vcc.offsetX : canvasWidth / 2.0f) - (canvasWidth / 2.0f);

            Number offsetY = music.offsetY;
            // Same rule vertically: with height 1920 and a transform offsetY of 1000, the result
            // is 1000 − 960 = 40.
            float yCenterOffset = offsetY != null ? offsetY.floatValue() : (vcc != null ? vcc.offsetY : canvasHeight / 2.0f) - (canvasHeight / 2.0f);

            Number rotNumber = music.rotation;
            float rotation;
            // Rotation prefers the item's value, then the transform's rotation, then 0; for
            // example, a null item rotation and a transform rotation of 90 give 90f.
            if (rotNumber == null) {
                if (vcc == null) {
                    rotation = 0.0f;
                } else {
                    rotNumber = vcc.rotation;
                    rotation = rotNumber.floatValue();
                }
            } else {
                rotation = rotNumber.floatValue();
            }

            Number scaleNumber = music.scale;
            // Scale follows the same order with 1.0f as the last fallback, and it is stored in
            // scaleY.
            float scale = scaleNumber != null ? scaleNumber.floatValue() : (vcc != null ? vcc.scale : 1.0f);

            String label = music.label;

            List<ChildInfo> children = music.children;
            List items = null;
            // A null children list gives an empty item list on the result rather than null.
            if (children != null) {
                items = CollectionUtils4.newArrayList();
                for (ChildInfo child : children) {
                    String itemId = child.id;
                    StoryModel2 sticker = child.sticker;
                    StickerConfig type = null;
                    StickerTransform optimizations = null;
                    ConvertedSticker stickerWrapper = null;
                    // A child without a sticker keeps null config, transform and legacy model but
                    // is still added to the list.
                    if (sticker != null) {
                        type = ComposeConfigFactory.toStickerConfig(sticker);
                        optimizations = ComposeConfigFactory.toTransform(sticker);
                        // Child stickers are converted by calling this method again. A child of an
                        // unhandled type therefore reports its own event and stores a null legacy
                        // model.
                        stickerWrapper = toLegacyModel(session, sticker);
                    }
                    MediaRefKind mediaRefKind = child.mediaRef;
                    Integer index = child.index;

                    ReelItemFragment itemFragment = new ReelItemFragment(0);
                    itemFragment.id = itemId;
                    itemFragment.config = type;
                    itemFragment.transform = optimizations;
                    itemFragment.legacyModel = stickerWrapper;
                    itemFragment.mediaRef = mediaRefKind;
                    itemFragment.index = index;
                    items.add(itemFragment);
                }
            }

            // The reel sticker gets a freshly generated id on each call, and its alpha is fixed at
            // 1.0f.
            String uniqueId = ViewUtils.createUniqueId();
            RawReelSticker sticker = new RawReelSticker(0);
            sticker.id = uniqueId;
            sticker.items = items != null ? items : EmptyList2.EMPTY;
            sticker.label = label;
            sticker.offsetX = xCenterOffset;
            sticker.offsetY = yCenterOffset;
            sticker.rotation = rotation;
            sticker.scaleY = scale;
            sticker.alpha = 1.0f;
            sticker.width = canvasWidth;
            sticker.height = canvasHeight;

            model = sticker;
        } else {
            // Unhandled item types fetch a config event whose message includes the item's mention
            // type value, under a fixed numeric key.
            ConfigEvent configEvent = ConfigManager.INSTANCE.getEvent(
                StringUtils.concat("Failed to convert to legacy model: ", item.getMentionType().value),
                817893761
            );
            // The event lookup may return null, so the event is reported only when one is
            // returned.
            if (configEvent != null) {
                configEvent.report();
            }
            // Returning here skips the rotation and bounds steps, and callers receive null instead
            // of a ConvertedSticker.
            return null;
        }

        // Runs for every converted model. The item's rotation overwrites whatever the branch set,
        // but only on models that are RotatableSticker.
        if (model instanceof RotatableSticker) {
            ((RotatableSticker) model).rotation = item.getRotation();
        }

        // When bounds exist, the model is wrapped in a DecoratedModel with the volume-curve data,
        // the item's uuid and its label; without bounds it is returned as built.
        VolumeCurveHolder bounds = item.getBounds();
        if (bounds != null) {
            String uuid = item.getUuid();
            int endIndex = bounds.endIndex;
            int startIndex = bounds.startIndex;
            List peaks = bounds.keyframes;
            Float volumeStart = bounds.volumeStart;
            String id = bounds.curveId;
            String name = bounds.curveName;
            Float volumeEnd = bounds.volumeEnd;
            VolumeCurve curve = bounds.curve;
            Boolean isActive = bounds.isEnabled;
            String label = bounds.label;
            String subtitle = bounds.subtitle;
            String description = bounds.description;
            Integer sortOrder = bounds.sortOrder;
            String text3 = item.getLabel();
            // Visibility falls back to true when the bounds leave it unset.
            boolean isVisible = CollectionUtils4.getBooleanOrDefault(bounds.isVisible, true);

            // The decorated model takes endIndex before startIndex, so keep the two ints in this
            // order.
            DecoratedModel decoratedModel = new DecoratedModel(
                model,
                curve,
                isActive,
                volumeStart,
                volumeEnd,
                sortOrder,
                uuid,
                id,
                name,
                label,
                description,
                subtitle,
                text3,
                peaks,
                endIndex,
                startIndex,
                isVisible
            );

            return new ConvertedSticker(decoratedModel);
        }

        return new ConvertedSticker(model);
    }

    /**
     * A null config returns null; any other config is converted by ComposeConfigFactory.
     */
    public static StickerConfigData toStickerConfigData(final StickerConfig config) {
        return config != null ? ComposeConfigFactory.toStickerConfigData(config) : null;
    }

    /**
     * A null transform returns null; any other transform is converted by ComposeConfigFactory.
     */
    public static TransformData toTransformData(final StickerTransform transform) {
        return transform != null ? ComposeConfigFactory.toTransformData(transform) : null;
    }
}
