/*
 * Turns a legacy sticker model into a unified sticker item in two passes inside toUnifiedModel. A
 * decorated input first has its wrapper fields copied into a DecoratedMetadata and its inner model
 * taken out. An instanceof chain over that model then reads its fields, converts nested lists,
 * enums and tree-backed data, and calls a constructor or builder with a null label. A second
 * instanceof chain runs only when the built item's label differs from the decorated label; it
 * rebuilds the item with that label and copies every other field over. Carousel children recurse
 * through the same method, and addConvertedItem serves the item-list loops.
 */
package app.ui;

import android.text.Layout;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.ElectionAddYoursInfoDictIntf;
import com.dalnera.api.schemas.MediaVCRTappableDataIntf;
import com.dalnera.api.schemas.RingGlyphClientDict;
import com.dalnera.api.schemas.RingSpecImpl;
import com.dalnera.api.schemas.RingSpecPoint;
import com.dalnera.api.schemas.StoryPromptFailureTooltipDictIntf;
import com.dalnera.api.schemas.StoryPromptTappableData;
import com.dalnera.api.schemas.TextShadowLayerImpl;
import com.dalnera.api.schemas.TrackDataImpl;
import com.dalnera.api.schemas.WordOffsetImpl;
import com.dalnera.common.gallery.FaceCenter;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.util.gradient.BackgroundGradientColors;
import com.dalnera.creation.capture.quickcapture.commentreply.model.ReelsVisualRepliesModel;
import com.dalnera.music.common.model.LyricsPhrase;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.dalnera.reels.question.model.QuestionResponseReshareClientModel;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

// Converts legacy sticker models into unified sticker items.
public abstract class LegacyModelConverter {

    /**
     * Returns the unified item for original, or null when the unwrapped model matches no branch
     * and is not a PinnedModel. The id argument becomes the item id in most branches, but the
     * arrow, titled-list, carousel, countdown, question-asset and pinned branches use the model's
     * own stickerId instead. attachments goes unchanged to every constructor or builder, and
     * styleSource and composeSource pass through toStyleModel and toComposeModel in each branch. A
     * decorated label is applied afterwards, so callers get either the first-pass item or a
     * rebuilt copy of it.
     */
    public static final UnifiedSticker toUnifiedModel(LegacyStickerModel original, StyleSource styleSource, ComposeSource composeSource, String id, List attachments) {
        // current only aliases original and is the dispatch source when the input is not
        // decorated.
        LegacyStickerModel current = original;
        // id goes through NullChecks.checkNotNull before any model field is read, so a null id
        // fails before any conversion work starts.
        NullChecks.checkNotNull(id, 1);
        boolean isDecorated;
        // The decorated flag is kept apart from source because source is replaced by the inner
        // model below, while the label step at the end must still know whether original itself is
        // the wrapper that carries a label.
        boolean decoratedCheck = isDecorated = original instanceof DecoratedModel;
        String label = null;
        DecoratedMetadata metadata;
        LegacyStickerModel source;
        // For a decorated wrapper, each wrapper field is copied into a new DecoratedMetadata,
        // which every branch below passes through as the item's metadata; without a wrapper,
        // metadata stays null for the whole conversion.
        if (decoratedCheck) {
            DecoratedModel decoratedModel = (DecoratedModel) original;
            int width = decoratedModel.width;
            int height = decoratedModel.height;
            String title = decoratedModel.title;
            String firstLine = decoratedModel.firstLine;
            String secondLine = decoratedModel.secondLine;
            Float zoom = decoratedModel.zoom;
            VolumeCurve volumeCurve = decoratedModel.volumeCurve;
            String subject = decoratedModel.subject;
            Boolean enabled = decoratedModel.enabled;
            String sourceName = decoratedModel.source;
            List extraItems = decoratedModel.extraItems;
            Float speed = decoratedModel.speed;
            Integer order = decoratedModel.order;
            boolean pinned = decoratedModel.pinned;
            Boolean pinnedValue = pinned;
            // A false pinned flag is stored as null rather than Boolean.FALSE, so the metadata
            // only ever holds TRUE or null here. Trace: pinned true gives Boolean.TRUE, pinned
            // false gives null.
            Boolean pinnedOrNull = !pinned ? null : pinnedValue;
            metadata = new DecoratedMetadata();
            metadata.width = width;
            metadata.height = height;
            metadata.firstLine = firstLine;
            metadata.secondLine = secondLine;
            metadata.zoom = zoom;
            metadata.volumeCurve = volumeCurve;
            metadata.enabled = enabled;
            metadata.subject = subject;
            metadata.source = sourceName;
            metadata.title = title;
            metadata.speed = speed;
            metadata.extraItems = extraItems;
            metadata.order = order;
            // The two trim fields are always left null by this conversion; no wrapper field feeds
            // them.
            metadata.trimStart = null;
            metadata.trimEnd = null;
            metadata.pinned = pinnedOrNull;
            // Under the Java memory model, a thread that later reads this same volatile field also
            // sees the plain field stores made before this write. The same write follows each
            // object filled field by field in this method.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // getModel is called once, so only one wrapper layer is removed; the inner model alone
            // decides which branch below runs.
            source = decoratedModel.getModel();
        } else {
            // An undecorated input is dispatched as is, and the item built from it gets a null
            // metadata.
            source = current;
            metadata = null;
        }
        UnifiedSticker sticker;
        // Bitmap assets get a null draft asset, a null label and a zero z-index. The text and the
        // four edge values are passed in the order left, right, top, bottom, which is the order
        // the rebuild branch for BitmapSticker also uses.
        if (source instanceof BitmapAsset) {
            BitmapAsset bitmapAsset = (BitmapAsset) source;
            ResultFactory.warmUp();
            // The same EmptyItems instance fills both the mention and the hashtag slot, as the
            // argument order in the rebuild branches shows, so a first-pass item starts with empty
            // mentions and hashtags.
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.BITMAP;
            String text = bitmapAsset.text;
            int left = bitmapAsset.left;
            int right = bitmapAsset.right;
            int top = bitmapAsset.top;
            int bottom = bitmapAsset.bottom;
            sticker = new BitmapSticker(null, styleModel, composeModel, metadata, type, id, null, text, empty, empty, attachments, 0, left, right, top, bottom);
        } else if (source instanceof TimeStickerWatermarkAsset) {
            TimeStickerWatermarkAsset watermarkAsset = (TimeStickerWatermarkAsset) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            int zIndex = ((AssetBase) watermarkAsset).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.WATERMARK;
            long watermarkTime = watermarkAsset.watermarkTime;
            sticker = new WatermarkSticker(styleModel, composeModel, metadata, type, id, null, null, empty, empty, attachments, zIndex, watermarkTime);
        } else if (source instanceof ModelAsset) {
            ModelAsset modelAsset = (ModelAsset) source;
            StickerPayload payload = modelAsset.getPayload();
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            String secondary = modelAsset.secondary;
            String tertiary = modelAsset.tertiary;
            String primary = modelAsset.primary;
            int zIndex = ((AssetBase) modelAsset).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = payload.getType();
            String payloadLabel = payload.label;
            List mediaItems = payload.mediaItems;
            // The draft media list is presized from the source list and filled in source order,
            // one MediaDraftConverter result per element. mediaItems is iterated without a null
            // check, so a payload with a null media list throws here.
            ArrayList draftMedia = CollectionsCompat.newListFor(mediaItems);
            for (PayloadMedia media : (List<PayloadMedia>) mediaItems) {
                draftMedia.add(MediaDraftConverter.toDraftModel(media));
            }
            List tags = payload.tags;
            List options = payload.options;
            boolean animated = payload.animated;
            String textValue = payload.textValue;
            String mentionText = payload.mentionText;
            String hintText = payload.hintText;
            String labelText = payload.labelText;
            List stickers = payload.stickers;
            List reactions = payload.reactions;
            Float scale = payload.scale;
            Float rotation = payload.rotation;
            Boolean hidden = payload.hidden;
            Integer position = payload.position;
            String subtitle = payload.subtitle;
            boolean cached = payload.cached;
            boolean reversed = payload.reversed;
            RingSpecImpl ringSpec = payload.ringSpec;
            // pairItems stays null unless the payload has a pairs list, so an absent list and an
            // empty list stay distinguishable for the builder; an empty pairs list yields an
            // empty, non-null list.
            ArrayList pairItems = null;
            RingSpecModel ringSpecModel;
            if (ringSpec != null) {
                List frames = ringSpec.frames;
                float startX = (float) ringSpec.start.getX();
                float startY = (float) ringSpec.start.getY();
                RingSpecPoint center = ringSpec.center;
                float centerX = (float) center.getX();
                float centerY = (float) center.getY();
                List weights = ringSpec.weights;
                ArrayList floatWeights = CollectionsCompat.newListFor(weights);
                for (Object weight : weights) {
                    FloatCollections.addFloat(floatWeights, (float) ViewMathUtils.toDouble(weight));
                }
                String ringName = ringSpec.name;
                ringSpecModel = new RingSpecModel();
                ringSpecModel.frames = frames;
                ringSpecModel.startX = startX;
                ringSpecModel.startY = startY;
                ringSpecModel.centerX = centerX;
                ringSpecModel.centerY = centerY;
                ringSpecModel.weights = floatWeights;
                ringSpecModel.name = ringName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                ringSpecModel = null;
            }
            // Glyph data maps field for field onto a new RingGlyph, light and dark image URLs
            // included; a missing glyph dict leaves the glyph null.
            RingGlyphClientDict glyphDict = payload.glyph;
            RingGlyph glyph;
            if (glyphDict != null) {
                String imageUrl = glyphDict.imageUrl;
                String imageUrlDarkMode = glyphDict.imageUrlDarkMode;
                String glyphName = glyphDict.name;
                glyph = new RingGlyph();
                glyph.imageUrl = imageUrl;
                glyph.imageUrlDarkMode = imageUrlDarkMode;
                glyph.name = glyphName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                glyph = null;
            }
            // Track data becomes a TrackModel. Most fields copy unchanged, but each ImageUrl is
            // reduced to its URL string, and the extra field is always null.
            TrackDataImpl trackData = payload.track;
            TrackModel track;
            if (trackData != null) {
                boolean isAnimated = trackData.isAnimated;
                String artist = trackData.artist;
                String album = trackData.album;
                String genre = trackData.genre;
                ImageUrl coverImage = trackData.coverUrl;
                // A null cover ImageUrl gives a null cover string instead of throwing; the
                // thumbnail on the next lines follows the same rule.
                String coverUrl = coverImage != null ? coverImage.getUrl() : null;
                ImageUrl thumbnailImage = trackData.thumbnailUrl;
                String thumbnailUrl = thumbnailImage != null ? thumbnailImage.getUrl() : null;
                String trackTitle = trackData.title;
                String trackSubtitle = trackData.subtitle;
                String duration = trackData.duration;
                Integer trackId = trackData.trackId;
                String audioUrl = trackData.audioUrl;
                Boolean explicit = trackData.explicit;
                List waveform = trackData.waveform;
                String lyrics = trackData.lyrics;
                String lyricsUrl = trackData.lyricsUrl;
                Boolean saved = trackData.saved;
                boolean muted = trackData.muted;
                String coverUrlLarge = trackData.coverUrlLarge;
                String coverUrlSmall = trackData.coverUrlSmall;
                String releaseDate = trackData.releaseDate;
                String publisher = trackData.publisher;
                String copyright = trackData.copyright;
                String license = trackData.license;
                track = new TrackModel();
                track.isAnimated = isAnimated;
                track.artist = artist;
                track.album = album;
                track.genre = genre;
                track.coverUrl = coverUrl;
                track.thumbnailUrl = thumbnailUrl;
                track.title = trackTitle;
                track.subtitle = trackSubtitle;
                track.duration = duration;
                track.trackId = trackId;
                track.audioUrl = audioUrl;
                track.explicit = explicit;
                track.waveform = waveform;
                track.lyrics = lyrics;
                track.lyricsUrl = lyricsUrl;
                track.saved = saved;
                track.extra = null;
                track.muted = muted;
                track.coverUrlLarge = coverUrlLarge;
                track.coverUrlSmall = coverUrlSmall;
                track.releaseDate = releaseDate;
                track.publisher = publisher;
                track.copyright = copyright;
                track.license = license;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                track = null;
            }
            // Keyframes, visibility and pairs are read after the track; keyframes and the visible
            // flag pass to the builder unchanged.
            List keyframes = payload.keyframes;
            Boolean visible = payload.visible;
            List pairs = payload.pairs;
            if (pairs != null) {
                pairItems = CollectionsCompat.newListFor(pairs);
                // Each key/value pair is copied into a fresh KeyValueEntry in source order;
                // duplicate keys are kept as separate entries and nothing is merged.
                for (KeyValuePair pair : (List<KeyValuePair>) pairs) {
                    String key = pair.key;
                    String value = pair.value;
                    KeyValueEntry entry = new KeyValueEntry();
                    entry.key = key;
                    entry.value = value;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    pairItems.add(entry);
                }
            }
            // The builder gets the payload's clipped flag read directly from the payload, one null
            // string slot, the asset's z-index, and the converted media, pair, ring, glyph and
            // track values built above. The rebuild branch for PayloadSticker later copies these
            // same fields back.
            sticker = PayloadStickerBuilder.create(styleModel, composeModel, metadata, glyph, ringSpecModel, type, track, hidden, visible, payload.clipped, rotation, scale, position, labelText, textValue, payloadLabel, null, hintText, subtitle, mentionText,
                    primary, tertiary, secondary, id, stickers, empty, empty, tags, pairItems, reactions, draftMedia, keyframes, options, attachments, zIndex, cached, animated, reversed);
        } else if (source instanceof TextAsset) {
            TextAsset textAsset = (TextAsset) source;
            // The two info strings and the shadow kind start null and are filled only when their
            // source objects exist on the asset.
            String primaryInfo = null;
            String secondaryInfo = null;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.TEXT;
            TitledItems titledItems = textAsset.titledItems;
            String shadowKind = null;
            String itemsTitle = titledItems != null ? titledItems.title : null;
            ArrayList convertedItems;
            // Titled items become a new list through addConvertedItem, one converted element per
            // source element in order. Without titledItems, both this list and itemsTitle stay
            // null.
            if (titledItems != null) {
                List items = titledItems.items;
                convertedItems = CollectionsCompat.newListFor(items);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    addConvertedItem(convertedItems, iterator);
                }
            } else {
                convertedItems = null;
            }
            Layout.Alignment alignment = textAsset.alignment;
            TextAlignment textAlignment;
            if (alignment != null) {
                // The Layout.Alignment becomes a case number through AlignmentMap.values. Cases 1,
                // 2 and 3 give LEFT, CENTER and RIGHT. Any other case throws the exception built
                // by CollectionUtils.newUnexpectedValue instead of falling back to a default,
                // while a null alignment simply gives a null text alignment.
                int alignmentCase = ModelAccessors.ordinalIn(alignment, AlignmentMap.values);
                if (alignmentCase != 1) {
                    if (alignmentCase != 2) {
                        if (alignmentCase != 3) {
                            throw CollectionUtils.newUnexpectedValue();
                        }
                        textAlignment = TextAlignment.RIGHT;
                    } else {
                        textAlignment = TextAlignment.CENTER;
                    }
                } else {
                    textAlignment = TextAlignment.LEFT;
                }
            } else {
                textAlignment = null;
            }
            float rotation = textAsset.rotation;
            float position = textAsset.position;
            int alpha = textAsset.alpha;
            float radius = textAsset.radius;
            TextShadowLayerImpl shadowData = textAsset.shadow;
            TextShadowLayer shadowLayer;
            // Shadow components arrive as nullable Numbers, and each missing one becomes 0.0F on
            // its own: dx null and dy 2.5 give dx 0.0F and dy 2.5F. The color goes through
            // IntConversions.toInt.
            if (shadowData != null) {
                Number dxValue = shadowData.dx;
                float dx = dxValue != null ? (float) dxValue.doubleValue() : 0.0F;
                Number dyValue = shadowData.dy;
                float dy = dyValue != null ? (float) dyValue.doubleValue() : 0.0F;
                Number radiusValue = shadowData.radius;
                float shadowRadius = radiusValue != null ? (float) radiusValue.doubleValue() : 0.0F;
                int shadowColor = IntConversions.toInt(shadowData.color);
                shadowLayer = new TextShadowLayer();
                shadowLayer.dx = dx;
                shadowLayer.dy = dy;
                shadowLayer.radius = shadowRadius;
                shadowLayer.color = shadowColor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                shadowLayer = null;
            }
            float width = textAsset.width;
            float height = textAsset.height;
            float scaleX = textAsset.scaleX;
            int textColor = textAsset.textColor;
            String fontName = textAsset.fontName;
            boolean isBold = textAsset.isBold;
            int lineCount = textAsset.lineCount;
            StickerSourceType sourceType = textAsset.sourceType;
            AdditionSource additionSource;
            // Source type ordinal 0 gives USER_ADDED and ordinal 1 gives AUTOMATICALLY_ADDED. Any
            // further ordinal throws, so a new StickerSourceType constant needs a case here. A
            // null source type keeps the addition source null.
            if (sourceType != null) {
                int[] alignmentOrdinals = AlignmentMap.values;
                int ordinal = sourceType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CollectionUtils.newUnexpectedValue();
                    }
                    additionSource = AdditionSource.AUTOMATICALLY_ADDED;
                } else {
                    additionSource = AdditionSource.USER_ADDED;
                }
            } else {
                additionSource = null;
            }
            boolean italic = textAsset.italic;
            FontStyle fontStyle = textAsset.fontStyle;
            FontFace fontFace;
            // Font style ordinals 0 to 75 map to the FontFace constant with the same number.
            // Ordinals 76, 77 and 78 fold back onto STYLE_13, STYLE_12 and STYLE_11, so ordinal 77
            // yields STYLE_12. Any ordinal above 78 throws, and a null font style gives a null
            // font face.
            if (fontStyle != null) {
                switch (fontStyle.ordinal()) {
                    case 0:
                        fontFace = FontFace.STYLE_0;
                        break;
                    case 1:
                        fontFace = FontFace.STYLE_1;
                        break;
                    case 2:
                        fontFace = FontFace.STYLE_2;
                        break;
                    case 3:
                        fontFace = FontFace.STYLE_3;
                        break;
                    case 4:
                        fontFace = FontFace.STYLE_4;
                        break;
                    case 5:
                        fontFace = FontFace.STYLE_5;
                        break;
                    case 6:
                        fontFace = FontFace.STYLE_6;
                        break;
                    case 7:
                        fontFace = FontFace.STYLE_7;
                        break;
                    case 8:
                        fontFace = FontFace.STYLE_8;
                        break;
                    case 9:
                        fontFace = FontFace.STYLE_9;
                        break;
                    case 10:
                        fontFace = FontFace.STYLE_10;
                        break;
                    case 11:
                    case 78:
                        fontFace = FontFace.STYLE_11;
                        break;
                    case 12:
                    case 77:
                        fontFace = FontFace.STYLE_12;
                        break;
                    case 13:
                    case 76:
                        fontFace = FontFace.STYLE_13;
                        break;
                    case 14:
                        fontFace = FontFace.STYLE_14;
                        break;
                    case 15:
                        fontFace = FontFace.STYLE_15;
                        break;
                    case 16:
                        fontFace = FontFace.STYLE_16;
                        break;
                    case 17:
                        fontFace = FontFace.STYLE_17;
                        break;
                    case 18:
                        fontFace = FontFace.STYLE_18;
                        break;
                    case 19:
                        fontFace = FontFace.STYLE_19;
                        break;
                    case 20:
                        fontFace = FontFace.STYLE_20;
                        break;
                    case 21:
                        fontFace = FontFace.STYLE_21;
                        break;
                    case 22:
                        fontFace = FontFace.STYLE_22;
                        break;
                    case 23:
                        fontFace = FontFace.STYLE_23;
                        break;
                    case 24:
                        fontFace = FontFace.STYLE_24;
                        break;
                    case 25:
                        fontFace = FontFace.STYLE_25;
                        break;
                    case 26:
                        fontFace = FontFace.STYLE_26;
                        break;
                    case 27:
                        fontFace = FontFace.STYLE_27;
                        break;
                    case 28:
                        fontFace = FontFace.STYLE_28;
                        break;
                    case 29:
                        fontFace = FontFace.STYLE_29;
                        break;
                    case 30:
                        fontFace = FontFace.STYLE_30;
                        break;
                    case 31:
                        fontFace = FontFace.STYLE_31;
                        break;
                    case 32:
                        fontFace = FontFace.STYLE_32;
                        break;
                    case 33:
                        fontFace = FontFace.STYLE_33;
                        break;
                    case 34:
                        fontFace = FontFace.STYLE_34;
                        break;
                    case 35:
                        fontFace = FontFace.STYLE_35;
                        break;
                    case 36:
                        fontFace = FontFace.STYLE_36;
                        break;
                    case 37:
                        fontFace = FontFace.STYLE_37;
                        break;
                    case 38:
                        fontFace = FontFace.STYLE_38;
                        break;
                    case 39:
                        fontFace = FontFace.STYLE_39;
                        break;
                    case 40:
                        fontFace = FontFace.STYLE_40;
                        break;
                    case 41:
                        fontFace = FontFace.STYLE_41;
                        break;
                    case 42:
                        fontFace = FontFace.STYLE_42;
                        break;
                    case 43:
                        fontFace = FontFace.STYLE_43;
                        break;
                    case 44:
                        fontFace = FontFace.STYLE_44;
                        break;
                    case 45:
                        fontFace = FontFace.STYLE_45;
                        break;
                    case 46:
                        fontFace = FontFace.STYLE_46;
                        break;
                    case 47:
                        fontFace = FontFace.STYLE_47;
                        break;
                    case 48:
                        fontFace = FontFace.STYLE_48;
                        break;
                    case 49:
                        fontFace = FontFace.STYLE_49;
                        break;
                    case 50:
                        fontFace = FontFace.STYLE_50;
                        break;
                    case 51:
                        fontFace = FontFace.STYLE_51;
                        break;
                    case 52:
                        fontFace = FontFace.STYLE_52;
                        break;
                    case 53:
                        fontFace = FontFace.STYLE_53;
                        break;
                    case 54:
                        fontFace = FontFace.STYLE_54;
                        break;
                    case 55:
                        fontFace = FontFace.STYLE_55;
                        break;
                    case 56:
                        fontFace = FontFace.STYLE_56;
                        break;
                    case 57:
                        fontFace = FontFace.STYLE_57;
                        break;
                    case 58:
                        fontFace = FontFace.STYLE_58;
                        break;
                    case 59:
                        fontFace = FontFace.STYLE_59;
                        break;
                    case 60:
                        fontFace = FontFace.STYLE_60;
                        break;
                    case 61:
                        fontFace = FontFace.STYLE_61;
                        break;
                    case 62:
                        fontFace = FontFace.STYLE_62;
                        break;
                    case 63:
                        fontFace = FontFace.STYLE_63;
                        break;
                    case 64:
                        fontFace = FontFace.STYLE_64;
                        break;
                    case 65:
                        fontFace = FontFace.STYLE_65;
                        break;
                    case 66:
                        fontFace = FontFace.STYLE_66;
                        break;
                    case 67:
                        fontFace = FontFace.STYLE_67;
                        break;
                    case 68:
                        fontFace = FontFace.STYLE_68;
                        break;
                    case 69:
                        fontFace = FontFace.STYLE_69;
                        break;
                    case 70:
                        fontFace = FontFace.STYLE_70;
                        break;
                    case 71:
                        fontFace = FontFace.STYLE_71;
                        break;
                    case 72:
                        fontFace = FontFace.STYLE_72;
                        break;
                    case 73:
                        fontFace = FontFace.STYLE_73;
                        break;
                    case 74:
                        fontFace = FontFace.STYLE_74;
                        break;
                    case 75:
                        fontFace = FontFace.STYLE_75;
                        break;
                    default:
                        throw CollectionUtils.newUnexpectedValue();
                }
            } else {
                fontFace = null;
            }
            EffectType effectType = textAsset.effectType;
            // An effect type converts through StickerValueConverter.toEffectConfig; with no effect
            // type, the config passed to the builder is null.
            EffectConfig effectConfig = effectType != null ? StickerValueConverter.toEffectConfig(effectType) : null;
            List effects = textAsset.effects;
            float opacity = textAsset.opacity;
            float scale = textAsset.scale;
            float depth = textAsset.depth;
            String maskId = textAsset.maskId;
            int maxLines = textAsset.maxLines;
            String hint = textAsset.hint;
            Shadow shadowSpec = textAsset.shadowSpec;
            // The shadow kind is stored as its enum constant name. kind is dereferenced without a
            // check, so a shadow spec whose kind is null throws.
            if (shadowSpec != null) {
                shadowKind = shadowSpec.kind.name();
            }
            TextInfo textInfo = textAsset.textInfo;
            // Both info strings are taken from the same TextInfo; with no TextInfo, both stay null
            // together.
            if (textInfo != null) {
                primaryInfo = textInfo.primary;
                secondaryInfo = textInfo.secondary;
            }
            // In this first pass the builder gets a null draft asset and label, an offset of 0.0F,
            // a z-index of 0 and an edited flag of false. The rebuild branch for TextSticker
            // carries whatever the item holds for those values forward.
            sticker = TextStickerBuilder.create(null, styleModel, composeModel, textAlignment, metadata, fontFace, effectConfig, additionSource, type, shadowLayer, primaryInfo, secondaryInfo, null, hint, itemsTitle, maskId, shadowKind, fontName, id, effects, empty, empty,
                    convertedItems, attachments, opacity, depth, scale, scaleX, width, height, rotation, position, 0.0F, radius, lineCount, 0, alpha, maxLines, textColor, isBold, false, italic);
        } else if (source instanceof MaskSticker) {
            // Mask items keep the asset's z-index, width, and flipped and hidden flags, with a
            // null label.
            MaskSticker maskSticker = (MaskSticker) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            int zIndex = ((AssetBase) maskSticker).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.MASK;
            int width = maskSticker.width;
            boolean flipped = maskSticker.flipped;
            boolean hidden = maskSticker.hidden;
            sticker = new MaskStickerItem(styleModel, composeModel, metadata, type, id, null, empty, empty, attachments, zIndex, width, flipped, hidden);
        } else if (source instanceof MediaGalleryHolder) {
            // Gallery items flatten the Medium and its upload metadata into one MediaFrame built
            // by a single builder call. getMedium and uploadMetadata are dereferenced without
            // checks, so a missing medium or upload metadata throws.
            MediaGalleryHolder galleryHolder = (MediaGalleryHolder) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            int zIndex = ((AssetBase) galleryHolder).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.GALLERY;
            Medium medium = galleryHolder.getMedium();
            int mediumWidth = medium.width;
            int bucketId = medium.bucketId;
            String sourcePath = medium.sourcePath;
            int orientation = medium.orientation;
            String bucketName = medium.bucketName;
            int mediaType = medium.mediaType;
            int durationMs = medium.durationMs;
            long dateTaken = medium.dateTaken;
            long dateAdded = medium.dateAdded;
            boolean isVideo = medium.isVideo;
            String cropInfo = medium.cropInfo;
            String path = medium.path;
            // A null medium path becomes an empty string before it reaches the frame builder; no
            // other medium string gets this replacement.
            if (path == null) {
                path = "";
            }
            String videoCodec = medium.videoCodec;
            int rotation = medium.rotation;
            MediaUploadMetadata uploadMetadata = medium.uploadMetadata;
            String cameraEntryPoint = uploadMetadata.cameraEntryPoint;
            String cameraSessionId = uploadMetadata.cameraSessionId;
            String uploadSessionId = uploadMetadata.uploadSessionId;
            String captureType = uploadMetadata.captureType;
            BackgroundGradientColors gradientColors = medium.backgroundGradientColors;
            ArrayList faceCenterModels = null;
            GradientColors gradient;
            // Gradient colors are copied into a new GradientColors only when present; otherwise
            // the frame gets a null gradient.
            if (gradientColors != null) {
                int topColor = gradientColors.topColor;
                int bottomColor = gradientColors.bottomColor;
                gradient = new GradientColors();
                gradient.topColor = topColor;
                gradient.bottomColor = bottomColor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                gradient = null;
            }
            String contentUri = medium.contentUri;
            boolean isScreenshot = medium.isScreenshot;
            boolean isFavorite = medium.isFavorite;
            double latitude = medium.latitude;
            double longitude = medium.longitude;
            int frameRate = medium.frameRate;
            int mediumHeight = medium.height;
            String mimeType = medium.mimeType;
            String folderPath = medium.folderPath;
            String uploadId = medium.uploadId;
            String externalId = medium.externalId;
            List faceCenters = medium.faceCenters;
            // Face centers become FaceCenterModel copies in source order. A null source list
            // leaves faceCenterModels null rather than empty.
            if (faceCenters != null) {
                faceCenterModels = CollectionsCompat.newListFor(faceCenters);
                for (FaceCenter center : (List<FaceCenter>) faceCenters) {
                    float x = center.x;
                    float y = center.y;
                    float confidence = center.confidence;
                    FaceCenterModel faceCenterModel = new FaceCenterModel();
                    faceCenterModel.x = x;
                    faceCenterModel.y = y;
                    faceCenterModel.confidence = confidence;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    faceCenterModels.add(faceCenterModel);
                }
            }
            String mediumTitle = medium.title;
            String thumbnailPath = medium.thumbnailPath;
            String displayName = medium.displayName;
            String creationTool = medium.creationTool;
            String filterName = medium.filterName;
            int trimStartMs = medium.trimStartMs;
            int trimEndMs = medium.trimEndMs;
            // The upload metadata is read a second time from the same medium field, this time for
            // the share prefill, camera flag and audio ids.
            MediaUploadMetadata uploadMetadata1 = medium.uploadMetadata;
            String sharePrefillId = uploadMetadata1.sharePrefillId;
            boolean isFromCamera = uploadMetadata1.isFromCamera;
            String audioAssetId = uploadMetadata1.audioAssetId;
            String audioClusterId = uploadMetadata1.audioClusterId;
            String originalPath = medium.originalPath;
            // The frame builder gets three null slots and both dimensions in the order height then
            // width. The medium's media source value is passed through unchanged.
            MediaFrame mediaFrame = MediaFrameBuilder.create(gradient, medium.mediaSource, null, audioAssetId, audioClusterId, cameraEntryPoint, cameraSessionId, thumbnailPath, captureType, contentUri, bucketName, null, creationTool, displayName, externalId, filterName,
                    null, folderPath, path, mimeType, originalPath, sourcePath, mediumTitle, uploadId, videoCodec, sharePrefillId, cropInfo, uploadSessionId, faceCenterModels, latitude, longitude, orientation, durationMs, mediumHeight, mediumWidth, rotation, mediaType, bucketId,
                    trimEndMs, trimStartMs, frameRate, dateAdded, dateTaken, isFavorite, isVideo, isFromCamera, isScreenshot);
            // The holder's own width, height and sound flag are separate from the medium's
            // dimensions and go to the gallery item itself.
            int width = galleryHolder.width;
            int height = galleryHolder.height;
            boolean hasSound = galleryHolder.hasSound;
            sticker = new GallerySticker(styleModel, composeModel, mediaFrame, metadata, type, id, null, empty, empty, attachments, zIndex, width, height, hasSound);
        } else if (source instanceof EmojiSliderModel) {
            // Emoji slider data falls back to defaults for missing fields: a background color
            // string from ColorHelper.intToColorString(-1), a fixed emoji string, an empty
            // question, a text color from ColorHelper.intToColorString(-16777216), and a text
            // scale of 0.0F.
            EmojiSliderModel sliderModel = (EmojiSliderModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.EMOJI_SLIDER;
            String backgroundColorValue = sliderModel.sliderData.getBackgroundColor();
            String backgroundColor = backgroundColorValue == null ? ColorHelper.intToColorString(-1) : backgroundColorValue;
            String emojiValue = sliderModel.sliderData.getEmoji();
            String emoji = emojiValue == null ? "\ud83d\ude0d" : emojiValue;
            // Both nullable slider flags go through NodeHelpers.toBoolean before reaching the
            // builder.
            Boolean isAnimated = NodeHelpers.toBoolean(sliderModel.sliderData.isAnimated());
            String stickerId = sliderModel.getStickerId();
            String questionValue = sliderModel.sliderData.getQuestion();
            String question = questionValue == null ? "" : questionValue;
            Number textScaleValue = sliderModel.sliderData.getTextScale();
            // textScale is a boxed Float, but a missing source value still gives 0.0F, never null.
            Float textScale = textScaleValue != null ? (float) textScaleValue.doubleValue() : 0.0F;
            Integer questionColor = IntConversions.toInt(sliderModel.sliderData.getQuestionColor());
            String textColorValue = sliderModel.sliderData.getTextColor();
            String textColor = textColorValue == null ? ColorHelper.intToColorString(-16777216) : textColorValue;
            Boolean isSliding = NodeHelpers.toBoolean(sliderModel.sliderData.isSliding());
            Number averageValue = sliderModel.sliderData.getAverageValue();
            // A missing average value is passed as -1.0F, while a present one is narrowed to
            // float: an average of 0.6 arrives as 0.6F, and none arrives as -1.0F.
            sticker = EmojiSliderBuilder.create(styleModel, composeModel, metadata, type, isAnimated, isSliding, textScale, averageValue != null ? (float) averageValue.doubleValue() : -1.0F, questionColor,
                    backgroundColor, emoji, null, stickerId, question, textColor, id, empty, empty, attachments, 0);
        } else if (source instanceof SourceReelAsset) {
            // Reel assets become QUIZ items. Options and hints are each read as tree nodes with
            // the same fixed type and field keys into QuizTally objects; either list stays null
            // when its source list is null.
            SourceReelAsset reelAsset = (SourceReelAsset) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.QUIZ;
            QuizQuestion quiz = reelAsset.source;
            Integer correctIndex = quiz.getCorrectIndex();
            String prompt = quiz.getPrompt();
            String question = quiz.getQuestion();
            Boolean isMultipleChoice = quiz.isMultipleChoice();
            String quizId = quiz.getId();
            List options = quiz.getOptions();
            ArrayList hintTallies = null;
            ArrayList optionTallies;
            if (options != null) {
                optionTallies = CollectionsCompat.newListFor(options);
                Iterator iterator = options.iterator();
                while (iterator.hasNext()) {
                    // Each element is taken from the iterator and viewed as a tree. Count, hint
                    // text and hint-row flag are then read by fixed integer keys, and
                    // TreeReaders.readText fetches the text.
                    TreeNode tree = TreeIterators.asTree(TreeIterators.nextObject(iterator, 0), 904254427);
                    Integer count = tree.getInt(94851343);
                    String hintText = tree.getString(1568218085);
                    Boolean isHintRow = tree.getBoolean(2086502295);
                    String text = TreeReaders.readText(tree);
                    QuizTally tally = new QuizTally();
                    tally.count = count;
                    tally.hintText = hintText;
                    tally.isHintRow = isHintRow;
                    tally.text = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    optionTallies.add(tally);
                }
            } else {
                optionTallies = null;
            }
            String hint = quiz.getHint();
            String hintPrompt = quiz.getHintPrompt();
            String answer = quiz.getAnswer();
            List hints = quiz.getHints();
            if (hints != null) {
                hintTallies = CollectionsCompat.newListFor(hints);
                Iterator iterator = hints.iterator();
                while (iterator.hasNext()) {
                    // This hint loop repeats the option loop field for field, so a change to how a
                    // tally is read must be made in both loops.
                    TreeNode tree = TreeIterators.asTree(TreeIterators.nextObject(iterator, 0), 904254427);
                    Integer count = tree.getInt(94851343);
                    String hintText = tree.getString(1568218085);
                    Boolean isHintRow = tree.getBoolean(2086502295);
                    String text = TreeReaders.readText(tree);
                    QuizTally tally = new QuizTally();
                    tally.count = count;
                    tally.hintText = hintText;
                    tally.isHintRow = isHintRow;
                    tally.text = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    hintTallies.add(tally);
                }
            }
            String explanation = quiz.getExplanation();
            Integer total = quiz.getTotal();
            // The quiz builder gets the version straight from the quiz, a null label and a z-index
            // of 0.
            sticker = QuizStickerBuilder.create(styleModel, composeModel, metadata, type, isMultipleChoice, quiz.getVersion(), correctIndex, total, prompt, question, quizId, null, hint, hintPrompt, answer, explanation, id, empty, empty,
                    optionTallies, hintTallies, attachments, 0);
        } else if (source instanceof MediaSticker) {
            // Media stickers need mediaId, mediaType, mediaUrl, username and the thumbnail URL to
            // be non-null. The thumbnail object itself is dereferenced before its URL is checked,
            // so a missing thumbnail throws there.
            MediaSticker mediaSticker = (MediaSticker) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            int zIndex = ((AssetBase) mediaSticker).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.MEDIA;
            String mediaId = mediaSticker.mediaId;
            NullChecks.checkNotNull(mediaId, 0);
            String mediaType = mediaSticker.mediaType;
            NullChecks.checkNotNull(mediaType, 0);
            String mediaUrl = mediaSticker.mediaUrl;
            NullChecks.checkNotNull(mediaUrl, 0);
            String username = mediaSticker.username;
            NullChecks.checkNotNull(username, 0);
            String caption = mediaSticker.caption;
            String thumbnailUrl = mediaSticker.thumbnail.getUrl();
            NullChecks.checkNotNull(thumbnailUrl, 0);
            boolean animated = mediaSticker.animated;
            boolean hasAudio = mediaSticker.hasAudio;
            boolean hasText = mediaSticker.hasText;
            boolean hidden = mediaSticker.hidden;
            String textValue = mediaSticker.textValue;
            String dimensions = mediaSticker.dimensions;
            Long timestamp = mediaSticker.timestamp;
            String displayName = mediaSticker.displayName;
            String subtitle = mediaSticker.subtitle;
            String userId = mediaSticker.userId;
            String altText = mediaSticker.altText;
            boolean cached = mediaSticker.cached;
            boolean locked = mediaSticker.locked;
            String linkUrl = mediaSticker.linkUrl;
            int height = mediaSticker.height;
            // The layer argument is 0 here, while the z-index comes from the asset. x, y and both
            // scales are read straight from the source inside the call.
            sticker = MediaStickerBuilder.create(styleModel, composeModel, metadata, type, timestamp, mediaType, dimensions, altText, displayName, userId, subtitle, linkUrl, null, mediaId, mediaUrl, thumbnailUrl, textValue, caption, username, id, empty, empty,
                    attachments, mediaSticker.x, mediaSticker.y, mediaSticker.scaleX, mediaSticker.scaleY, 0, zIndex, height, hasAudio, hasText, animated, cached, locked, hidden);
        } else if (source instanceof LocationStickerModel) {
            // Location models go through LocationFactory.create on the model's location and keep
            // the variant as a nullable Integer; the z-index comes from the asset.
            LocationStickerModel locationModel = (LocationStickerModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            int zIndex = ((AssetBase) locationModel).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.LOCATION;
            LocationInfo location = LocationFactory.create(locationModel.getLocation());
            Integer variant = locationModel.variant;
            sticker = new LocationAsset(styleModel, composeModel, location, metadata, type, variant, id, null, empty, empty, attachments, zIndex);
        } else if (source instanceof LyricsSticker) {
            // Lyrics items need the lyrics holder. When it is null, the code reports
            // musicAssetLyrics as uninitialized and throws, so no item is built.
            LyricsSticker lyricsSticker = (LyricsSticker) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.LYRICS;
            MusicIdentity musicIdentity = MusicInfo.toIdentity(lyricsSticker.getMusicTrack());
            MusicMetadata musicMetadata = MusicInfo.toMetadata(lyricsSticker.getMusicMeta());
            LyricsHolder lyricsHolder = lyricsSticker.lyrics;
            if (lyricsHolder == null) {
                NullChecks.throwUninitialized("musicAssetLyrics");
                throw ExceptionFactory.createAndThrow();
            }
            List phrases = lyricsHolder.phrases;
            ArrayList lines = CollectionsCompat.newListFor(phrases);
            // Each phrase must be non-null and have non-null text. Its word offsets copy into
            // WordOffset objects in order, or stay null when the phrase has none.
            for (LyricsPhrase phrase : (List<LyricsPhrase>) phrases) {
                NullChecks.checkNotNull(phrase, 0);
                List wordOffsets = phrase.wordOffsets;
                ArrayList offsets;
                if (wordOffsets != null) {
                    offsets = CollectionsCompat.newListFor(wordOffsets);
                    for (WordOffsetImpl offsetData : (List<WordOffsetImpl>) wordOffsets) {
                        int endIndex = offsetData.endIndex;
                        int startIndex = offsetData.startIndex;
                        int endTimeMs = offsetData.endTimeMs;
                        int startTimeMs = offsetData.startTimeMs;
                        boolean isHighlighted = offsetData.isHighlighted;
                        WordOffset offset = new WordOffset();
                        offset.endIndex = endIndex;
                        offset.startIndex = startIndex;
                        offset.endTimeMs = endTimeMs;
                        offset.startTimeMs = startTimeMs;
                        offset.isHighlighted = isHighlighted;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        offsets.add(offset);
                    }
                } else {
                    offsets = null;
                }
                int startTimeMs = phrase.startTimeMs;
                String text = phrase.text;
                NullChecks.checkNotNull(text, 0);
                LyricsLine line = new LyricsLine();
                line.startTimeInMs = startTimeMs;
                // Every line's end time is set to 0 here; only the start time and the phrase text
                // come from the phrase.
                line.endTimeInMs = 0;
                line.phrase = text;
                line.wordOffsets = offsets;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                lines.add(line);
            }
            int duration = lyricsSticker.duration;
            sticker = new MediaLyricsSticker(styleModel, composeModel, metadata, musicMetadata, musicIdentity, type, id, null, empty, empty, attachments, lines, 0, duration);
        } else if (source instanceof MusicViewModelImpl) {
            // Music models share the MusicInfo conversion with lyrics items, but the identity
            // comes from the model's track field and there are no lines.
            MusicViewModelImpl musicModel = (MusicViewModelImpl) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.MUSIC;
            MusicIdentity musicIdentity = MusicInfo.toIdentity(musicModel.track);
            MusicMetadata musicMetadata = MusicInfo.toMetadata(musicModel.getMusicMeta());
            int duration = musicModel.duration;
            sticker = new MusicSticker(styleModel, composeModel, metadata, musicMetadata, musicIdentity, type, id, null, empty, empty, attachments, 0, duration);
        } else if (source instanceof PositionedReelAsset) {
            // Positioned assets keep title, caption, image URL, both scales, rotation and size,
            // with a null label and a zero z-index.
            PositionedReelAsset positionedAsset = (PositionedReelAsset) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.POSITIONED;
            String title = positionedAsset.title;
            String caption = positionedAsset.caption;
            float scaleX = positionedAsset.scaleX;
            float rotation = positionedAsset.rotation;
            sticker = PositionedStickerBuilder.create(styleModel, composeModel, metadata, type, title, null, positionedAsset.imageUrl, caption, id, empty, empty, attachments, scaleX, positionedAsset.scaleY, rotation, positionedAsset.width, positionedAsset.height, 0);
        } else if (source instanceof PollStickerV2Model) {
            // Each poll option must be non-null. A null option label becomes an empty string, the
            // option's vote count is copied into the item, and the answers list passes through
            // unchanged.
            PollStickerV2Model pollModel = (PollStickerV2Model) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.POLL;
            String question = pollModel.question;
            String prompt = pollModel.prompt;
            Integer correctIndex = pollModel.correctIndex;
            boolean isMultiple = pollModel.isMultiple;
            boolean isLocked = pollModel.isLocked;
            List options = pollModel.options;
            ArrayList optionItems = CollectionsCompat.newListFor(options);
            for (PollStickerInfo option : (List<PollStickerInfo>) options) {
                NullChecks.checkNotNull(option, 0);
                String optionLabel = option.getLabel();
                if (optionLabel == null) {
                    optionLabel = "";
                }
                Integer voteCount = option.getVoteCount();
                PollStickerOption optionItem = new PollStickerOption();
                optionItem.text = optionLabel;
                optionItem.index = voteCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                optionItems.add(optionItem);
            }
            List answers = pollModel.answers;
            sticker = PollStickerBuilder.create(styleModel, composeModel, metadata, type, correctIndex, pollModel.total, null, question, prompt, id, empty, empty, answers, optionItems, attachments, 0, isLocked, isMultiple);
        } else if (source instanceof MentionStickerModel) {
            // Mention text is required. A linked user account is turned into GraphQL data with a
            // fixed type key and the schema name string, wrapped in a UserFragment and mapped to a
            // UserProfile; no account means a null user.
            MentionStickerModel mentionModel = (MentionStickerModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            int zIndex = ((AssetBase) mentionModel).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.MENTION;
            String text = mentionModel.text;
            NullChecks.checkNotNull(text, 0);
            float scale = mentionModel.scale;
            int position = mentionModel.position;
            LinkedAccount user = mentionModel.user;
            UserProfile userProfile;
            if (user != null) {
                GraphQLData userData = user.getGraphQLData(-207784323, "ig4a-instagram-schema");
                userProfile = UserProfileMapper.toProfileModel(new UserFragment(userData));
            } else {
                userProfile = null;
            }
            sticker = new MentionSticker(styleModel, composeModel, userProfile, metadata, type, id, null, text, empty, empty, attachments, scale, zIndex, position);
        } else if (source instanceof ChatStickerModel) {
            // Chat models map three enums by ordinal. Chat type: 1 AI_AGENT, 2 BROADCAST, 3
            // DEFAULT, 4 DISCOVERABLE, 6 LEGACY_CHAT_STICKER, 7 SUBSCRIBER, anything else UNKNOWN.
            // Ordinal 5 therefore gives UNKNOWN rather than throwing, and a null chat type stays
            // null.
            ChatStickerModel chatModel = (ChatStickerModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.CHAT;
            ChatInfo chatInfo = chatModel.info;
            Integer adminCount = chatInfo.getAdminCount();
            Integer memberCount = chatInfo.getMemberCount();
            ChatTypeValue chatTypeValue = chatInfo.getChatType();
            ChatStickerKind stickerKind = null;
            ChatType chatType;
            if (chatTypeValue != null) {
                int ordinal = chatTypeValue.ordinal();
                chatType = ordinal != 1
                        ? ordinal != 2
                        ? ordinal != 3
                        ? ordinal != 4
                        ? ordinal != 6 ? ordinal != 7 ? ChatType.UNKNOWN : ChatType.SUBSCRIBER : ChatType.LEGACY_CHAT_STICKER
                        : ChatType.DISCOVERABLE : ChatType.DEFAULT : ChatType.BROADCAST : ChatType.AI_AGENT;
            } else {
                chatType = null;
            }
            Integer capacity = chatInfo.getCapacity();
            String chatId = chatInfo.getChatId();
            Long createdAt = chatInfo.getCreatedAt();
            String description = chatInfo.getDescription();
            String emoji = chatInfo.getEmoji();
            Boolean isPrivate = chatInfo.isPrivate();
            Boolean isVerified = chatInfo.isVerified();
            Integer onlineCount = chatInfo.getOnlineCount();
            ChatStatusValue chatStatusValue = chatInfo.getChatStatus();
            ChatStatus chatStatus;
            // Chat status ordinals map as 1 CHAT_ENDED, 2 CHAT_FULL, 3 DEFAULT, 4 JOINED_CHAT and
            // 5 REQUESTED_CHAT, and every other ordinal, 0 included, gives UNKNOWN; a null status
            // stays null.
            if (chatStatusValue != null) {
                int ordinal = chatStatusValue.ordinal();
                chatStatus = ordinal != 1
                        ? ordinal != 2
                        ? ordinal != 3
                        ? ordinal != 4 ? ordinal != 5 ? ChatStatus.UNKNOWN : ChatStatus.REQUESTED_CHAT : ChatStatus.JOINED_CHAT : ChatStatus.DEFAULT
                        : ChatStatus.CHAT_FULL : ChatStatus.CHAT_ENDED;
            } else {
                chatStatus = null;
            }
            String subtitle = chatInfo.getSubtitle();
            List participants = chatInfo.getParticipants();
            ArrayList participantProfiles;
            // Each participant tree becomes a minimal UserProfile holding only id, username and
            // full name. A null id or username becomes an empty string, while a missing full name
            // stays null.
            if (participants != null) {
                participantProfiles = CollectionsCompat.newListFor(participants);
                Iterator iterator = participants.iterator();
                while (iterator.hasNext()) {
                    TreeNode tree = TreeIterators.asTree(TreeIterators.nextObject(iterator, 0), 1392667547);
                    String participantUsername = "";
                    String participantId = tree.getString(339197613);
                    if (participantId == null) {
                        participantId = "";
                    }
                    NullChecks.checkNotNull(participantId, 0);
                    String fullName = ContextUtils.readFullName(tree);
                    String usernameValue = ContextUtils.readUsername(tree);
                    if (usernameValue != null) {
                        participantUsername = usernameValue;
                    }
                    participantProfiles.add(new UserProfile(null, null, null, null, null, participantId, participantUsername, null, fullName, null));
                }
            } else {
                participantProfiles = null;
            }
            ChatStickerKindValue stickerKindValue = chatInfo.getStickerKind();
            // Sticker kind ordinals map as 3 CLIPS_JOIN_CHAT_STICKER, 4 JOIN_CHAT_STICKER, 5
            // LEGACY and 6 MESSAGE_STICKER, and anything else gives UNKNOWN. A null kind leaves
            // stickerKind at its initial null.
            if (stickerKindValue != null) {
                int ordinal = stickerKindValue.ordinal();
                stickerKind = ordinal != 3
                        ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? ChatStickerKind.UNKNOWN : ChatStickerKind.MESSAGE_STICKER : ChatStickerKind.LEGACY
                        : ChatStickerKind.JOIN_CHAT_STICKER : ChatStickerKind.CLIPS_JOIN_CHAT_STICKER;
            }
            // Sticker style, thread id, thread title and URL are read straight from the chat info
            // inside the call; the label slot is null and the z-index is 0.
            sticker = ChatStickerBuilder.create(styleModel, composeModel, chatType, chatStatus, stickerKind, metadata, type, isPrivate, isVerified, adminCount, memberCount, capacity, onlineCount, createdAt, chatId, description, emoji,
                    null, subtitle, chatInfo.getStickerStyle(), chatInfo.getThreadId(), chatInfo.getThreadTitle(), chatInfo.getUrl(), id, empty, empty, participantProfiles, attachments, 0);
        } else if (source instanceof HashtagStickerModel) {
            // Hashtag text is required; scale, position and z-index copy unchanged, with a null
            // label.
            HashtagStickerModel hashtagModel = (HashtagStickerModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            int zIndex = ((AssetBase) hashtagModel).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.HASHTAG;
            String hashtag = hashtagModel.hashtag;
            NullChecks.checkNotNull(hashtag, 0);
            float scale = hashtagModel.scale;
            int position = hashtagModel.position;
            sticker = new HashtagSticker(styleModel, composeModel, metadata, type, id, null, hashtag, empty, empty, attachments, scale, zIndex, position);
        } else if (source instanceof StoryStickerModel) {
            // Story data is turned into GraphQL data and wrapped in a StoryStickerRoot so that the
            // owner can be read through the tree's per-class cache.
            StoryStickerModel storyModel = (StoryStickerModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.STORY;
            StoryStickerData storyData = storyModel.data;
            GraphQLData graphData = storyData.toGraphQLData(-1513567197, "ig4a-instagram-schema");
            NullChecks.checkNotNull(graphData, 0);
            SchemaContext schemaContext = ObjectHelpers.newSchemaContext("ig4a-instagram-schema", empty, -1513567197);
            TreeModel root = new StoryStickerRoot(schemaContext, graphData);
            TreeNode tree = root.tree;
            Class modelClass = root.getClass();
            // getCached returns null on a miss, so a cached absent owner is stored as
            // NullSentinel.INSTANCE and turned back into null here. On a miss, the optional owner
            // tree is wrapped, and the result, null included, is stored so later reads on this
            // tree skip the lookup.
            Object cachedOwner = tree.getCached(-309882753, modelClass);
            StoryStickerOwner owner = null;
            if (cachedOwner != null) {
                if (cachedOwner == NullSentinel.INSTANCE) {
                    cachedOwner = null;
                }
            } else {
                TreeNode ownerTree = tree.getOptionalTree(-309882753);
                if (ownerTree != null) {
                    owner = new StoryStickerOwner(null, ownerTree);
                }
                cachedOwner = owner;
                tree.putCached(modelClass, owner, -309882753);
            }
            TreeModel ownerModel = (TreeModel) cachedOwner;
            // An owner, if any, becomes a UserProfile from its tree; no owner gives a null
            // profile.
            UserProfile ownerProfile = ownerModel != null ? UserFragment.toUserProfile(ownerModel.tree) : null;
            String actionText = storyData.getActionText();
            String category = storyData.getCategory();
            String description = storyData.getDescription();
            String descriptionColor = storyData.getDescriptionColor();
            String title = storyData.getTitle();
            Long expiresAt = storyData.getExpiresAt();
            Boolean isEnabled = storyData.isEnabled();
            Boolean isVerified = storyData.isVerified();
            String subtitle = storyData.getSubtitle();
            String stickerLabel = storyData.getLabel();
            String textColor = storyData.getTextColor();
            // The builder gets two null string slots, the style read from the story data, and a
            // zero z-index; the rebuild branch supplies the label and owner id later.
            sticker = StoryStickerBuilder.create(styleModel, composeModel, ownerProfile, metadata, type, isEnabled, isVerified, storyData.getStyle(), expiresAt, actionText, category, description, descriptionColor, title, null, subtitle, null, stickerLabel, textColor, id, empty,
                    empty, attachments, 0);
        } else if (source instanceof LinkStickerModel) {
            // Link fields all come from the link data tree by fixed integer keys. When linkData is
            // null, every link field, hideUrl and showPreview included, stays null.
            LinkStickerModel linkModel = (LinkStickerModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            int zIndex = ((AssetBase) linkModel).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.LINK;
            TreeModel linkData = linkModel.linkData;
            Boolean hideUrl = null;
            String linkUrl = linkData != null ? linkData.tree.getString(906452786) : null;
            String linkTitle = linkData != null ? linkData.tree.getString(-1581376446) : null;
            String linkType = linkData != null ? linkData.tree.getString(1714674802) : null;
            Boolean isExternal = linkData != null ? linkData.tree.getBoolean(488622371) : null;
            String ctaText = linkData != null ? linkData.tree.getString(1186582995) : null;
            String domain = linkData != null ? linkData.tree.getString(-1624275873) : null;
            Boolean isVerified = linkData != null ? linkData.tree.getBoolean(4887561) : null;
            String linkId;
            Boolean showPreview;
            if (linkData != null) {
                TreeNode tree = linkData.tree;
                // The link id is read through ModelAccessors.readId rather than a direct key
                // lookup.
                linkId = ModelAccessors.readId(tree);
                showPreview = tree.getBoolean(-1844659745);
                hideUrl = tree.getBoolean(-1864688508);
            } else {
                linkId = null;
                showPreview = null;
            }
            sticker = LinkStickerBuilder.create(styleModel, composeModel, metadata, type, showPreview, isExternal, isVerified, hideUrl, linkUrl, linkTitle, linkType, null, ctaText, domain, linkId, id, empty, empty, attachments, zIndex);
        } else if (source instanceof QuestionStickerModel) {
            // Question data maps the author through QuestionMappers.toAuthorType and each response
            // through toResponseType, keeping order; a null responses list leaves responseTypes
            // null.
            QuestionStickerModel questionModel = (QuestionStickerModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.QUESTION;
            String questionId = questionModel.questionData.getQuestionId();
            Boolean isAnonymous = questionModel.questionData.isAnonymous();
            String questionText = questionModel.questionData.getQuestionText();
            String placeholder = questionModel.questionData.getPlaceholder();
            String questionLabel = questionModel.questionData.getLabel();
            String color = questionModel.questionData.getColor();
            Long timestamp = questionModel.questionData.getTimestamp();
            AuthorValue author = questionModel.questionData.getAuthor();
            ArrayList responseTypes = null;
            AuthorType authorType = author != null ? QuestionMappers.toAuthorType(author) : null;
            List responses = questionModel.questionData.getResponses();
            if (responses != null) {
                responseTypes = CollectionsCompat.newListFor(responses);
                for (QuestionResponseValue response : (List<QuestionResponseValue>) responses) {
                    responseTypes.add(QuestionMappers.toResponseType(response));
                }
            }
            String textColor = questionModel.questionData.getTextColor();
            sticker = QuestionStickerBuilder.create(styleModel, composeModel, metadata, authorType, type, isAnonymous, questionModel.questionData.isLocked(), timestamp, questionId, null, questionText, placeholder, questionLabel, color, textColor, id, empty, empty, responseTypes,
                    attachments, 0);
        } else if (source instanceof PromptStickerModel) {
            // Prompt data is wrapped in a PromptRoot so that participants and creator can be read
            // through the tree's cache.
            StoryPromptTappableData promptData = ((PromptStickerModel) source).getPromptData();
            GraphQLData graphData = promptData.toGraphQLData(324548573, "ig4a-instagram-schema");
            NullChecks.checkNotNull(graphData, 0);
            EmptyItems empty = EmptyItems.INSTANCE;
            SchemaContext schemaContext = ObjectHelpers.newSchemaContext("ig4a-instagram-schema", empty, 324548573);
            TreeModel root = new PromptRoot(schemaContext, graphData);
            ResultFactory.warmUp();
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.PROMPT;
            String promptId = promptData.promptId;
            int stateOrdinal = promptData.responseState.ordinal();
            // responseState is dereferenced directly; ordinal 1 gives DISABLED, 2 gives ENABLED
            // and any other ordinal UNKNOWN.
            ElectionState electionState = stateOrdinal != 1 ? stateOrdinal != 2 ? ElectionState.UNKNOWN : ElectionState.ENABLED : ElectionState.DISABLED;
            ElectionAddYoursInfoDictIntf electionInfo = promptData.electionInfo;
            PromptType promptType = null;
            ElectionAddYoursInfo addYoursInfo;
            if (electionInfo != null) {
                // Election info is read as a tree through RenderUtils.getGraphQLDataAt. The
                // add-yours button flag is always null, while the bottom sheet flag, tray title
                // and title options come from the tree.
                TreeNode electionTree = RenderUtils.getGraphQLDataAt(electionInfo, "ig4a-instagram-schema", 1314129937, 0);
                Boolean disableBottomSheet = electionTree.getBoolean(809963074);
                String trayTitle = electionTree.getString(-1114294257);
                ImmutableList titleOptions = electionTree.getStringList(-2098301001);
                addYoursInfo = new ElectionAddYoursInfo();
                addYoursInfo.disableAddYoursButton = null;
                addYoursInfo.disableBottomSheet = disableBottomSheet;
                addYoursInfo.trayTitle = trayTitle;
                addYoursInfo.titleOptions = titleOptions;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                addYoursInfo = null;
            }
            TreeNode tree = root.tree;
            Class modelClass = root.getClass();
            Object cachedParticipants = tree.getCached(-1167125638, modelClass);
            Object participantsValue;
            // Participants are cached as a list. A hit is unwrapped with
            // CollectionUtils.unwrapCached. A miss wraps each participant tree in a
            // PromptParticipant, stores the list through TreeNode.cacheTreeList and uses what that
            // call returns.
            if (cachedParticipants != null) {
                participantsValue = CollectionUtils.unwrapCached(cachedParticipants);
            } else {
                AbstractCollection participantTrees = tree.getTreeList(-1167125638);
                AbstractCollection wrappedParticipants = CollectionsCompat.newListFor(participantTrees);
                Iterator iterator = participantTrees.iterator();
                while (iterator.hasNext()) {
                    TreeNode participantTree = NodeHelpers.nextTree(iterator, 0);
                    wrappedParticipants.add(new PromptParticipant(null, participantTree));
                }
                participantsValue = TreeNode.cacheTreeList(tree, modelClass, wrappedParticipants, -1167125638);
            }
            // Each participant, cached or fresh, is then mapped to a UserProfile in list order.
            AbstractCollection participants = ResultFactory.asCollection(participantsValue);
            ArrayList participantProfiles = CollectionsCompat.newListFor(participants);
            Iterator iterator = participants.iterator();
            while (iterator.hasNext()) {
                participantProfiles.add(UserFragment.toUserProfile(ContextUtils.nextItem(iterator)));
            }
            Boolean allowsResponses = promptData.allowsResponses;
            String promptText = promptData.promptText;
            Boolean hasCustomBackground = promptData.hasCustomBackground;
            Boolean isClipsPrompt = promptData.isClipsPrompt;
            Boolean isCreatorResponded = promptData.isCreatorResponded;
            Boolean isElection = promptData.isElection;
            Boolean isGenAi = promptData.isGenAi;
            Boolean isMusicPrompt = promptData.isMusicPrompt;
            Boolean isRepromptable = promptData.isRepromptable;
            Boolean isSharedByAuthor = promptData.isSharedByAuthor;
            Boolean isTextPrompt = promptData.isTextPrompt;
            Boolean isViewerResponded = promptData.isViewerResponded;
            String creatorId = promptData.creatorId;
            // The creator uses the same sentinel cache pattern as the story owner: NullSentinel
            // marks a cached absent creator, and a miss caches whatever the optional tree lookup
            // produced.
            Object cachedCreator = tree.getCached(-821815367, modelClass);
            PromptCreator creator = null;
            if (cachedCreator != null) {
                if (cachedCreator == NullSentinel.INSTANCE) {
                    cachedCreator = null;
                }
            } else {
                TreeNode creatorTree = tree.getOptionalTree(-821815367);
                if (creatorTree != null) {
                    creator = new PromptCreator(null, creatorTree);
                }
                cachedCreator = creator;
                tree.putCached(modelClass, creator, -821815367);
            }
            TreeModel creatorModel = (TreeModel) cachedCreator;
            UserProfile creatorProfile = creatorModel != null ? UserFragment.toUserProfile(creatorModel.tree) : null;
            int responseCount = promptData.responseCount;
            StoryPromptFailureTooltipDictIntf tooltipInfo = promptData.failureTooltip;
            StoryPromptFailureTooltip failureTooltip;
            // A failure tooltip is read as a tree and copied into a StoryPromptFailureTooltip with
            // its body and title strings; without tooltip info it stays null.
            if (tooltipInfo != null) {
                TreeNode tooltipTree = RenderUtils.getGraphQLDataAt(tooltipInfo, "ig4a-instagram-schema", -1639186648, 0);
                String errorMessageBody = tooltipTree.getString(-1392639055);
                String errorMessageTitle = tooltipTree.getString(-205678039);
                failureTooltip = new StoryPromptFailureTooltip();
                failureTooltip.errorMessageBody = errorMessageBody;
                failureTooltip.errorMessageTitle = errorMessageTitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                failureTooltip = null;
            }
            String templateId = promptData.templateId;
            PromptSource promptSource = promptData.promptSource;
            // Prompt source ordinals map as 2 BEFORE_AND_AFTER, 3 DEFAULT, 6 ELECTION, 13
            // MAGIC_MOD_BRUSH, 16 MUSIC_PICK, 19 SPEAKEASY, 20 STORY_TEMPLATE and 21 TOP_THREE,
            // and any other ordinal gives UNKNOWN; a null source leaves promptType null.
            if (promptSource != null) {
                int sourceOrdinal = promptSource.ordinal();
                promptType = sourceOrdinal != 2
                        ? sourceOrdinal != 3
                        ? sourceOrdinal != 6
                        ? sourceOrdinal != 13
                        ? sourceOrdinal != 16
                        ? sourceOrdinal != 19
                        ? sourceOrdinal != 20 ? sourceOrdinal != 21 ? PromptType.UNKNOWN : PromptType.TOP_THREE : PromptType.STORY_TEMPLATE
                        : PromptType.SPEAKEASY : PromptType.MUSIC_PICK : PromptType.MAGIC_MOD_BRUSH : PromptType.ELECTION : PromptType.DEFAULT
                        : PromptType.BEFORE_AND_AFTER;
            }
            // The draft flag and label slots get null and the z-index is 0; background and text
            // colors come straight from the prompt data.
            sticker = PromptStickerBuilder.create(styleModel, composeModel, creatorProfile, addYoursInfo, electionState, promptType, metadata, type, failureTooltip, allowsResponses, hasCustomBackground, isClipsPrompt, null, isCreatorResponded, isElection, isGenAi, isMusicPrompt, isRepromptable, isSharedByAuthor, isTextPrompt, isViewerResponded,
                    promptId, promptText, null, creatorId, templateId, promptData.backgroundColor, promptData.textColor, id, participantProfiles, empty, empty, attachments, responseCount, 0);
        } else if (source instanceof ReelsVisualRepliesModel) {
            // Visual reply items start with fallbacks: empty media id, media type and owner id, a
            // profile with empty id and username, canReply false, and null for the rest. They are
            // replaced only when vcrData is present.
            ReelsVisualRepliesModel repliesModel = (ReelsVisualRepliesModel) source;
            boolean canReply = false;
            String title = null;
            Float aspectRatio = null;
            String subtitle = null;
            Float videoDuration = null;
            String textColor = null;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            String mediaId = "";
            UserProfile ownerProfile = new UserProfile(null, null, null, null, null, "", "", null, null, null);
            String mediaType = "";
            String ownerId = "";
            int zIndex = ((AssetBase) repliesModel).zIndex;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.VISUAL_REPLY;
            MediaVCRTappableDataIntf vcrData = repliesModel.vcrData;
            if (vcrData != null) {
                canReply = vcrData.getCanReply();
                title = vcrData.getTitle();
                Double aspectRatioValue = vcrData.getAspectRatio();
                // Aspect ratio and video duration are narrowed through
                // SerializationHelpers.toFloat only when present, so a missing value stays null
                // rather than becoming 0.
                if (aspectRatioValue != null) {
                    aspectRatio = SerializationHelpers.toFloat(aspectRatioValue);
                }
                GraphQLData graphData = vcrData.toGraphQLData(995581405, "ig4a-instagram-schema");
                NullChecks.checkNotNull(graphData, 0);
                SchemaContext schemaContext = ObjectHelpers.newSchemaContext("ig4a-instagram-schema", empty, 995581405);
                TreeModel root = new VisualReplyRoot(schemaContext, graphData);
                TreeNode tree = root.tree;
                Class modelClass = root.getClass();
                Object cachedOwner = tree.getCached(963379097, modelClass);
                Object ownerValue;
                // Unlike the story owner, this owner is required. The lookup goes through
                // getRequiredTree and checkNotNull, and the wrapper is cached on a miss; a cache
                // hit is unwrapped with CollectionUtils.unwrapCached.
                if (cachedOwner != null) {
                    ownerValue = CollectionUtils.unwrapCached(cachedOwner);
                } else {
                    TreeNode ownerTree = tree.getRequiredTree(963379097);
                    NullChecks.checkNotNull(ownerTree, 0);
                    ownerValue = new VisualReplyOwner(null, ownerTree);
                    tree.putCached(modelClass, ownerValue, 963379097);
                }
                // The owner profile replaces the empty fallback profile only on this path.
                ownerProfile = UserFragment.toUserProfile(((TreeModel) ownerValue).tree);
                mediaId = vcrData.getMediaId();
                mediaType = vcrData.getMediaType();
                ownerId = vcrData.getOwnerId();
                subtitle = vcrData.getSubtitle();
                Double videoDurationValue = vcrData.getVideoDuration();
                if (videoDurationValue != null) {
                    videoDuration = SerializationHelpers.toFloat(videoDurationValue);
                }
                textColor = vcrData.getTextColor();
            }
            sticker = VisualRepliesBuilder.create(styleModel, composeModel, ownerProfile, metadata, type, aspectRatio, videoDuration, title, null, mediaId, mediaType, ownerId, subtitle, textColor, id, empty, empty, attachments, zIndex, canReply);
        } else if (source instanceof SplitScreenEffect) {
            // Split screen effects convert each item in order. Each item needs a non-null label
            // and text, and its titled items go through addConvertedItem.
            SplitScreenEffect effect = (SplitScreenEffect) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            StickerType type = StickerType.SPLIT_SCREEN;
            List items = effect.items;
            ArrayList itemModels = CollectionsCompat.newListFor(items);
            for (SplitScreenItem item : (List<SplitScreenItem>) items) {
                ResultFactory.warmUp();
                String itemLabel = item.label;
                NullChecks.checkNotNull(itemLabel, 0);
                float x = item.x;
                int startMs = item.startMs;
                int endMs = item.endMs;
                boolean isMuted = item.isMuted;
                int index = item.index;
                float y = item.y;
                String text = item.text;
                NullChecks.checkNotNull(text, 0);
                TitledItems titledItems = item.titledItems;
                ArrayList segmentItems;
                if (titledItems != null) {
                    List titledList = titledItems.items;
                    segmentItems = CollectionsCompat.newListFor(titledList);
                    Iterator iterator = titledList.iterator();
                    while (iterator.hasNext()) {
                        addConvertedItem(segmentItems, iterator);
                    }
                } else {
                    segmentItems = null;
                }
                SplitScreenAnchor anchor = item.anchor;
                boolean isLocked = item.isLocked;
                boolean isHidden = item.isHidden;
                boolean isMirrored = item.isMirrored;
                // The item model gets a literal false between the hidden and mirrored flags; every
                // other value comes from the source item.
                itemModels.add(new SplitScreenItemModel(anchor, itemLabel, text, segmentItems, x, y, startMs, endMs, index, isMuted, isLocked, isHidden, false, isMirrored));
            }
            int duration = effect.duration;
            String sourceUrl = effect.sourceUrl;
            String sourceId = effect.sourceId;
            // effectSpec is dereferenced twice without a null check, once for the filter spec and
            // once for the version.
            FilterSpec filterSpec = FilterSpecs.fromEffect(effect.effectSpec);
            EffectVersion version = effect.effectSpec.version;
            ArrayList noExtras = null;
            // The version value is looked up in EffectVersion.NAMES. When a name is found, the tag
            // is the fixed string 2.0; otherwise both name and tag are null.
            String versionName = ObjectHelpers.getStringFromMap(version != null ? version.value : null, EffectVersion.NAMES);
            String versionTag = versionName != null ? "2.0" : null;
            int startMs = effect.startMs;
            Number backgroundColorValue = effect.backgroundColor;
            // Each color Number is reduced with intValue and formatted by
            // ColorHelper.intToColorHex; a null color stays null. The border, highlight and font
            // colors below follow the same rule.
            String backgroundColor = backgroundColorValue != null ? ColorHelper.intToColorHex(backgroundColorValue.intValue()) : null;
            Number borderColorValue = effect.borderColor;
            String borderColor = borderColorValue != null ? ColorHelper.intToColorHex(borderColorValue.intValue()) : null;
            Number highlightColorValue = effect.highlightColor;
            String highlightColor = highlightColorValue != null ? ColorHelper.intToColorHex(highlightColorValue.intValue()) : null;
            Number fontColorValue = effect.fontColor;
            String fontColor = fontColorValue != null ? ColorHelper.intToColorHex(fontColorValue.intValue()) : null;
            BorderStyle borderStyle = effect.borderStyle;
            int[] borderOrdinals = SplitScreenSwitchMap.values;
            // borderStyle is dereferenced without a check. Ordinals 1 to 5 give border codes 1 to
            // 5 and any other ordinal gives 0, so ordinal 3 yields 3 while ordinal 0 or 6 yields
            // 0.
            int borderOrdinal = borderStyle.ordinal();
            int borderCode = 1;
            if (borderOrdinal != 1) {
                borderCode = 2;
                if (borderOrdinal != 2) {
                    borderCode = 3;
                    if (borderOrdinal != 3) {
                        borderCode = 4;
                        if (borderOrdinal != 4) {
                            borderCode = 5;
                            if (borderOrdinal != 5) {
                                borderCode = 0;
                            }
                        }
                    }
                }
            }
            String fontFamily = effect.fontFamily;
            Boolean hasShadow = effect.hasShadow;
            Layout.Alignment alignment = effect.alignment;
            TextAlignment textAlignment;
            // Alignment uses the same three-case mapping as text assets, only through
            // SplitScreenSwitchMap.values; an unknown case throws.
            if (alignment != null) {
                int alignmentCase = ModelAccessors.ordinalIn(alignment, SplitScreenSwitchMap.values);
                if (alignmentCase != 1) {
                    if (alignmentCase != 2) {
                        if (alignmentCase != 3) {
                            throw CollectionUtils.newUnexpectedValue();
                        }
                        textAlignment = TextAlignment.RIGHT;
                    } else {
                        textAlignment = TextAlignment.CENTER;
                    }
                } else {
                    textAlignment = TextAlignment.LEFT;
                }
            } else {
                textAlignment = null;
            }
            Float fontSize = effect.fontSize;
            Float letterSpacing = effect.letterSpacing;
            String fontName = effect.fontName;
            int lineHeight = effect.lineHeight;
            SplitScreenTransition transition = effect.transition;
            SplitScreenAudioSource audioSource;
            // Transition ordinals 0 to 4 map to VIDEO, VIDEO_OVERLAY, VOICEOVER, IMPORT_AUDIO and
            // MUSIC. Any other ordinal throws, and a null transition gives a null audio source.
            if (transition != null) {
                int transitionOrdinal = transition.ordinal();
                if (transitionOrdinal != 0) {
                    if (transitionOrdinal != 1) {
                        if (transitionOrdinal != 2) {
                            if (transitionOrdinal != 3) {
                                if (transitionOrdinal != 4) {
                                    throw CollectionUtils.newUnexpectedValue();
                                }
                                audioSource = SplitScreenAudioSource.MUSIC;
                            } else {
                                audioSource = SplitScreenAudioSource.IMPORT_AUDIO;
                            }
                        } else {
                            audioSource = SplitScreenAudioSource.VOICEOVER;
                        }
                    } else {
                        audioSource = SplitScreenAudioSource.VIDEO_OVERLAY;
                    }
                } else {
                    audioSource = SplitScreenAudioSource.VIDEO;
                }
            } else {
                audioSource = null;
            }
            String caption = effect.caption;
            List mediaTags = effect.mediaTags;
            ArrayList convertedTags;
            // Media tags go through addConvertedItem in order; a null tag list stays null.
            if (mediaTags != null) {
                convertedTags = CollectionsCompat.newListFor(mediaTags);
                Iterator iterator = mediaTags.iterator();
                while (iterator.hasNext()) {
                    addConvertedItem(convertedTags, iterator);
                }
            } else {
                convertedTags = null;
            }
            EffectType effectType = effect.effectType;
            EffectConfig effectConfig = effectType != null ? StickerValueConverter.toEffectConfig(effectType) : null;
            List overlays = effect.overlays;
            int opacity = effect.opacity;
            String textContent = effect.textContent;
            Boolean isBold = effect.isBold;
            boolean isItalic = effect.isItalic;
            Boolean italicOrNull = isItalic;
            // The italic flag here becomes null when false and stays as is when true.
            if (!isItalic) {
                italicOrNull = null;
            }
            Float textSize = effect.textSize;
            Float minTextSize = effect.minTextSize;
            String textColor = effect.textColor;
            // caseStyle is dereferenced without a null check. Ordinals 0 to 3 map to NONE,
            // UPPERCASE, LOWERCASE and TITLE, and any other ordinal throws.
            int caseOrdinal = effect.caseStyle.ordinal();
            CaseStyle caseStyle;
            if (caseOrdinal != 0) {
                if (caseOrdinal != 1) {
                    if (caseOrdinal != 2) {
                        if (caseOrdinal != 3) {
                            throw CollectionUtils.newUnexpectedValue();
                        }
                        caseStyle = CaseStyle.TITLE;
                    } else {
                        caseStyle = CaseStyle.LOWERCASE;
                    }
                } else {
                    caseStyle = CaseStyle.UPPERCASE;
                }
            } else {
                caseStyle = CaseStyle.NONE;
            }
            Boolean isUnderlined = effect.isUnderlined;
            Boolean isStrikethrough = effect.isStrikethrough;
            ContentKind contentKind = effect.contentKind;
            WordBreak wordBreak;
            // Content kind ordinals 0 to 3 map to AUTO, SINGLE_WORD, BALANCED and RANDOM. A null
            // kind gives a null word break, and any other ordinal throws.
            if (contentKind != null) {
                int kindOrdinal = contentKind.ordinal();
                if (kindOrdinal != 0) {
                    if (kindOrdinal != 1) {
                        if (kindOrdinal != 2) {
                            if (kindOrdinal != 3) {
                                throw CollectionUtils.newUnexpectedValue();
                            }
                            wordBreak = WordBreak.RANDOM;
                        } else {
                            wordBreak = WordBreak.BALANCED;
                        }
                    } else {
                        wordBreak = WordBreak.SINGLE_WORD;
                    }
                } else {
                    wordBreak = WordBreak.AUTO;
                }
            } else {
                wordBreak = null;
            }
            Integer maxWidth = effect.maxWidth;
            Integer maxHeight = effect.maxHeight;
            java.util.Map extras = effect.extras;
            // Each extras entry's value is cast to TextValue and formatted. Entries whose
            // formatted value is null are dropped, and only kept entries must have a non-null key.
            // A map with one entry that formats to a string and one that formats to null yields a
            // single ColorEntry.
            ArrayList extraEntries = CollectionUtils.newArrayList();
            Iterator iterator = CollectionUtils.entrySetIterator(extras);
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = CollectionUtils.nextEntry(iterator);
                String key = ObjectHelpers.getEntryStringKey(entry);
                String formatted = TextFormatter.format((TextValue) entry.getValue());
                if (formatted != null) {
                    NullChecks.checkNotNull(key, 0);
                    ColorEntry colorEntry = new ColorEntry();
                    colorEntry.key = key;
                    colorEntry.value = formatted;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    extraEntries.add(colorEntry);
                }
            }
            // An empty result list is replaced by null, so the item never holds an empty extras
            // list.
            ArrayList extraItems = !extraEntries.isEmpty() ? extraEntries : noExtras;
            String templateId = effect.templateId;
            // The label and several other slots get null in this first pass, and the z-index is 0;
            // the remaining values are the conversions made above.
            sticker = new SplitScreenEffectModel(null, styleModel, composeModel, textAlignment, caseStyle, filterSpec, audioSource, wordBreak, null, metadata, effectConfig, type, hasShadow, null, isBold, italicOrNull, isUnderlined, isStrikethrough, fontSize, letterSpacing, textSize, minTextSize,
                    maxWidth, maxHeight, id, null, versionName, versionTag, fontFamily, backgroundColor, borderColor, highlightColor, fontColor, sourceUrl, sourceId, fontName, caption, null, null, textContent, textColor,
                    templateId, empty, empty, attachments, itemModels, convertedTags, overlays, extraItems, 0, duration, startMs, borderCode, lineHeight, opacity);
        } else if (source instanceof MediaPlaceholderStickerAsset) {
            // Placeholder assets default to PLACEHOLDER. They switch to MEDIA_PLACEHOLDER, with
            // the flag set true, only when the asset is marked as a media placeholder.
            MediaPlaceholderStickerAsset placeholderAsset = (MediaPlaceholderStickerAsset) source;
            boolean isMediaPlaceholder = false;
            ResultFactory.warmUp();
            StickerType type = StickerType.PLACEHOLDER;
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            String title = placeholderAsset.title;
            String subtitle = placeholderAsset.subtitle;
            if (placeholderAsset.isMediaPlaceholder) {
                type = StickerType.MEDIA_PLACEHOLDER;
                isMediaPlaceholder = true;
            }
            sticker = new PlaceholderSticker(styleModel, composeModel, metadata, type, id, null, title, subtitle, empty, empty, attachments, 0, isMediaPlaceholder);
        } else if (source instanceof QuestionResponseReshareClientModel) {
            // Question response reshares are also typed PLACEHOLDER. Asker and responder each
            // convert like a mention user when present and stay null otherwise.
            QuestionResponseReshareClientModel responseModel = (QuestionResponseReshareClientModel) source;
            ResultFactory.warmUp();
            StickerType type = StickerType.PLACEHOLDER;
            EmptyItems empty = EmptyItems.INSTANCE;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            int responseIndex = responseModel.responseIndex;
            String question = responseModel.question;
            String responseId = responseModel.responseId;
            String backgroundColor = responseModel.backgroundColor;
            ResponseType responseType = QuestionMappers.toResponseType(responseModel.questionType);
            String textColor = responseModel.textColor;
            String response = responseModel.response;
            boolean isReply = responseModel.isReply;
            LinkedAccount asker = responseModel.asker;
            UserProfile responderProfile = null;
            UserProfile askerProfile;
            if (asker != null) {
                GraphQLData askerData = asker.getGraphQLData(-207784323, "ig4a-instagram-schema");
                askerProfile = UserProfileMapper.toProfileModel(new UserFragment(askerData));
            } else {
                askerProfile = null;
            }
            LinkedAccount responder = responseModel.responder;
            if (responder != null) {
                GraphQLData responderData = responder.getGraphQLData(-207784323, "ig4a-instagram-schema");
                responderProfile = UserProfileMapper.toProfileModel(new UserFragment(responderData));
            }
            sticker = QuestionResponseBuilder.create(styleModel, composeModel, askerProfile, responderProfile, metadata, responseType, type, null, backgroundColor, question, response, responseId, textColor, id, empty, empty, attachments, responseIndex, 0, isReply);
        } else if (source instanceof ArrowModel) {
            // Arrow items take their id from the model's stickerId, which must be non-null, and
            // also need a non-null points list. The arrow style, opacity and label slots get null.
            ArrowModel arrowModel = (ArrowModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            String stickerId = arrowModel.stickerId;
            NullChecks.checkNotNull(stickerId, 0);
            StickerType type = StickerType.ARROW;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            List points = arrowModel.points;
            NullChecks.checkNotNull(points, 0);
            ArrowShape shape = arrowModel.shape;
            Float strokeWidth = arrowModel.strokeWidth;
            Boolean isFilled = arrowModel.isFilled;
            sticker = ArrowStickerBuilder.create(styleModel, composeModel, null, shape, metadata, type, arrowModel.isCurved, isFilled, strokeWidth, null, arrowModel.color, null, stickerId, empty, empty, points, attachments, 0);
        } else if (source instanceof TitledListModel) {
            // Titled list items use stickerId as their id. titledItems is read twice from the
            // model, once for the converted list and once for the title; both are null when it is
            // absent.
            TitledListModel listModel = (TitledListModel) source;
            ResultFactory.warmUp();
            StickerType type = StickerType.PLACEHOLDER;
            EmptyItems empty = EmptyItems.INSTANCE;
            String stickerId = listModel.stickerId;
            NullChecks.checkNotNull(stickerId, 0);
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            TitledItems titledItems = listModel.titledItems;
            String noTitle = null;
            ArrayList convertedItems;
            if (titledItems != null) {
                List items = titledItems.items;
                convertedItems = CollectionsCompat.newListFor(items);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    addConvertedItem(convertedItems, iterator);
                }
            } else {
                convertedItems = null;
            }
            TitledItems titledItems1 = listModel.titledItems;
            String title = titledItems1 != null ? titledItems1.title : noTitle;
            int itemLimit = listModel.itemLimit;
            String caption = listModel.caption;
            String description = listModel.description;
            sticker = new TitledListSticker(styleModel, composeModel, metadata, type, stickerId, null, title, caption, description, empty, empty, attachments, convertedItems, 0, itemLimit);
        } else if (source instanceof CarouselModel) {
            CarouselModel carouselModel = (CarouselModel) source;
            int currentPage = carouselModel.currentPage;
            int pageCount = carouselModel.pageCount;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            String stickerId = carouselModel.stickerId;
            NullChecks.checkNotNull(stickerId, 0);
            StickerType type = StickerType.CAROUSEL;
            String title = carouselModel.title;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            List children = carouselModel.children;
            ArrayList childInfos = CollectionsCompat.newListFor(children);
            // A child whose model reference yields a model is converted by a recursive call with a
            // new id from ContextUtils.newRandomId and null attachments; otherwise its sticker is
            // null. Nesting depth sets recursion depth, and each child id must be non-null.
            for (CarouselChild child : (List<CarouselChild>) children) {
                ResultFactory.warmUp();
                String childId = child.id;
                NullChecks.checkNotNull(childId, 0);
                SubjectType mediaRef = child.mediaRef;
                Integer index = child.index;
                ModelRef modelRef = child.modelRef;
                LegacyStickerModel childModel;
                UnifiedSticker childSticker;
                if (modelRef != null && (childModel = modelRef.getModel()) != null) {
                    String childStickerId = ContextUtils.newRandomId();
                    childSticker = toUnifiedModel(childModel, child.styleSource, child.composeSource, childStickerId, null);
                } else {
                    childSticker = null;
                }
                MediaCompositeChildInfo childInfo = new MediaCompositeChildInfo();
                childInfo.id = childId;
                childInfo.sticker = childSticker;
                childInfo.mediaRef = mediaRef;
                childInfo.index = index;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                childInfos.add(childInfo);
            }
            // The page values are boxed to Integer because the builder's page slots take objects.
            Integer currentPageValue = currentPage;
            Integer pageCountValue = pageCount;
            sticker = CarouselBuilder.create(styleModel, composeModel, metadata, type, carouselModel.layout, carouselModel.style, carouselModel.spacing, carouselModel.padding, pageCountValue, currentPageValue, null, title, stickerId, empty, empty,
                    childInfos, attachments, 0);
        } else if (source instanceof CountdownModel) {
            // Countdown items need stickerId, title and endsAt to be non-null; emoji and color may
            // be null.
            CountdownModel countdownModel = (CountdownModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            String stickerId = countdownModel.stickerId;
            NullChecks.checkNotNull(stickerId, 0);
            StickerType type = StickerType.COUNTDOWN;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            String title = countdownModel.title;
            NullChecks.checkNotNull(title, 0);
            String endsAt = countdownModel.endsAt;
            NullChecks.checkNotNull(endsAt, 0);
            String emoji = countdownModel.emoji;
            String color = countdownModel.color;
            boolean isFollowing = countdownModel.isFollowing;
            sticker = new CountdownAsset(styleModel, composeModel, metadata, type, stickerId, null, title, endsAt, emoji, color, empty, empty, attachments, 0, isFollowing);
        } else if (source instanceof QuestionAssetModel) {
            // Question assets need stickerId, question and prompt to be non-null; answer, emoji,
            // colors and hint may be null.
            QuestionAssetModel questionAssetModel = (QuestionAssetModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            String stickerId = questionAssetModel.stickerId;
            NullChecks.checkNotNull(stickerId, 0);
            StickerType type = StickerType.QUESTION_ASSET;
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            String question = questionAssetModel.question;
            NullChecks.checkNotNull(question, 0);
            String answer = questionAssetModel.answer;
            String emoji = questionAssetModel.emoji;
            String textColor = questionAssetModel.textColor;
            String color = questionAssetModel.color;
            String prompt = questionAssetModel.prompt;
            NullChecks.checkNotNull(prompt, 0);
            String hint = questionAssetModel.hint;
            sticker = new QuestionAsset(styleModel, composeModel, metadata, type, stickerId, null, question, answer, emoji, textColor, color, prompt, hint, empty, empty, attachments, 0);
        } else {
            // Any model type not handled above, other than PinnedModel, yields null. When
            // ConfigManager returns an event for the message naming the model type, that event is
            // reported first; either way the caller gets null.
            if (!(source instanceof PinnedModel)) {
                ErrorReport report = ConfigManager.INSTANCE.getEvent(StringUtils.concat("Failed to convert to unified model: ", source.getModelType().name()),
                        817893651);
                if (report != null) {
                    report.report();
                    return null;
                }
                return null;
            }
            // Pinned models need stickerId and pinKind to be non-null and take their id from
            // stickerId.
            PinnedModel pinnedModel = (PinnedModel) source;
            ResultFactory.warmUp();
            EmptyItems empty = EmptyItems.INSTANCE;
            String stickerId = pinnedModel.stickerId;
            NullChecks.checkNotNull(stickerId, 0);
            StickerType type = StickerType.PINNED;
            PinKind pinKind = pinnedModel.pinKind;
            NullChecks.checkNotNull(pinKind, 0);
            StyleModel styleModel = toStyleModel(styleSource);
            ComposeModel composeModel = toComposeModel(composeSource);
            sticker = new PinnedAsset(styleModel, composeModel, metadata, pinKind, type, stickerId, null, empty, empty, attachments, 0);
        }
        // Only a decorated original supplies a label; for any other input, label stays null.
        if (isDecorated) {
            label = ((DecoratedModel) original).label;
        }
        // NullChecks.areEqual decides whether a rebuild is needed. When the built label already
        // matches, both null included, the first-pass item is returned unchanged.
        if (NullChecks.areEqual(sticker.getLabel(), label)) {
            return sticker;
        }
        // The label differs: rebuild the item with the decorated label.
        Object relabeled;
        // Each branch below reads every field back from the built item and passes it unchanged,
        // with only the label slot now set. Mentions and hashtags now come from the item rather
        // than EmptyItems. A field added to any item type must also be copied in its branch here.
        if (sticker instanceof MediaStickerItem) {
            MediaStickerItem mediaItem = (MediaStickerItem) sticker;
            ResultFactory.warmUp();
            String itemId = mediaItem.id;
            StickerType itemType = mediaItem.type;
            ComposeModel itemCompose = mediaItem.composeModel;
            StyleModel itemStyle = mediaItem.styleModel;
            DecoratedMetadata itemMetadata = mediaItem.metadata;
            int itemZIndex = mediaItem.zIndex;
            List hashtags = mediaItem.hashtags;
            List mentions = mediaItem.mentions;
            List itemAttachments = mediaItem.attachments;
            String mediaId = mediaItem.mediaId;
            String mediaType = mediaItem.mediaType;
            String mediaUrl = mediaItem.mediaUrl;
            String username = mediaItem.username;
            String caption = mediaItem.caption;
            // The layer and z-index are copied separately here, so a media item keeps the layer
            // value it was built with.
            int layer = mediaItem.layer;
            String thumbnailUrl = mediaItem.thumbnailUrl;
            boolean animated = mediaItem.animated;
            boolean hasAudio = mediaItem.hasAudio;
            boolean hasText = mediaItem.hasText;
            boolean hidden = mediaItem.hidden;
            String textValue = mediaItem.textValue;
            String dimensions = mediaItem.dimensions;
            Long timestamp = mediaItem.timestamp;
            String displayName = mediaItem.displayName;
            String subtitle = mediaItem.subtitle;
            String userId = mediaItem.userId;
            String altText = mediaItem.altText;
            boolean cached = mediaItem.cached;
            boolean locked = mediaItem.locked;
            String linkUrl = mediaItem.linkUrl;
            int height = mediaItem.height;
            relabeled = MediaStickerBuilder.create(itemStyle, itemCompose, itemMetadata, itemType, timestamp, mediaType, dimensions, altText, displayName, userId, subtitle, linkUrl, label, mediaId, mediaUrl, thumbnailUrl, textValue, caption, username, itemId, mentions,
                    hashtags, itemAttachments, mediaItem.x, mediaItem.y, mediaItem.scaleX, mediaItem.scaleY, layer, itemZIndex, height, hasAudio, hasText, animated, cached, locked, hidden);
        } else if (sticker instanceof CountdownAsset) {
            // Countdown items keep their own id, which came from stickerId in the first pass, and
            // every countdown field.
            CountdownAsset countdown = (CountdownAsset) sticker;
            ResultFactory.warmUp();
            String itemId = countdown.id;
            StickerType itemType = countdown.type;
            ComposeModel itemCompose = countdown.composeModel;
            StyleModel itemStyle = countdown.styleModel;
            DecoratedMetadata itemMetadata = countdown.metadata;
            int itemZIndex = countdown.zIndex;
            List mentions = countdown.mentions;
            List hashtags = countdown.hashtags;
            List itemAttachments = countdown.attachments;
            String title = countdown.title;
            String endsAt = countdown.endsAt;
            String emoji = countdown.emoji;
            String color = countdown.color;
            boolean isFollowing = countdown.isFollowing;
            relabeled = new CountdownAsset(itemStyle, itemCompose, itemMetadata, itemType, itemId, label, title, endsAt, emoji, color, mentions, hashtags, itemAttachments, itemZIndex, isFollowing);
        } else if (sticker instanceof QuestionAsset) {
            // Question assets are rebuilt with all seven question fields in the same order as the
            // first pass.
            QuestionAsset questionAsset = (QuestionAsset) sticker;
            ResultFactory.warmUp();
            String itemId = questionAsset.id;
            StickerType itemType = questionAsset.type;
            ComposeModel itemCompose = questionAsset.composeModel;
            StyleModel itemStyle = questionAsset.styleModel;
            DecoratedMetadata itemMetadata = questionAsset.metadata;
            int itemZIndex = questionAsset.zIndex;
            List mentions = questionAsset.mentions;
            List hashtags = questionAsset.hashtags;
            List itemAttachments = questionAsset.attachments;
            String question = questionAsset.question;
            String answer = questionAsset.answer;
            String emoji = questionAsset.emoji;
            String textColor = questionAsset.textColor;
            String color = questionAsset.color;
            String prompt = questionAsset.prompt;
            String hint = questionAsset.hint;
            relabeled = new QuestionAsset(itemStyle, itemCompose, itemMetadata, itemType, itemId, label, question, answer, emoji, textColor, color, prompt, hint, mentions, hashtags, itemAttachments, itemZIndex);
        } else if (sticker instanceof BitmapSticker) {
            BitmapSticker bitmapSticker = (BitmapSticker) sticker;
            ResultFactory.warmUp();
            String itemId = bitmapSticker.id;
            StickerType itemType = bitmapSticker.type;
            ComposeModel itemCompose = bitmapSticker.composeModel;
            StyleModel itemStyle = bitmapSticker.styleModel;
            DecoratedMetadata itemMetadata = bitmapSticker.metadata;
            int itemZIndex = bitmapSticker.zIndex;
            List mentions = bitmapSticker.mentions;
            List hashtags = bitmapSticker.hashtags;
            List itemAttachments = bitmapSticker.attachments;
            String text = bitmapSticker.text;
            // The bitmap's draft asset, null in the first pass, is carried forward as the item
            // holds it.
            ClipsDraftAsset draftAsset = bitmapSticker.draftAsset;
            int left = bitmapSticker.left;
            int right = bitmapSticker.right;
            int top = bitmapSticker.top;
            int bottom = bitmapSticker.bottom;
            relabeled = new BitmapSticker(draftAsset, itemStyle, itemCompose, itemMetadata, itemType, itemId, label, text, mentions, hashtags, itemAttachments, itemZIndex, left, right, top, bottom);
        } else if (sticker instanceof CarouselSticker) {
            CarouselSticker carousel = (CarouselSticker) sticker;
            ResultFactory.warmUp();
            String itemId = carousel.id;
            StickerType itemType = carousel.type;
            ComposeModel itemCompose = carousel.composeModel;
            StyleModel itemStyle = carousel.styleModel;
            DecoratedMetadata itemMetadata = carousel.metadata;
            int itemZIndex = carousel.zIndex;
            List hashtags = carousel.hashtags;
            List mentions = carousel.mentions;
            List itemAttachments = carousel.attachments;
            // Carousel children are reused as already converted and are not passed through
            // toUnifiedModel again.
            List children = carousel.children;
            String title = carousel.title;
            Integer currentPage = carousel.currentPage;
            Integer pageCount = carousel.pageCount;
            relabeled = CarouselBuilder.create(itemStyle, itemCompose, itemMetadata, itemType, carousel.layout, carousel.style, carousel.spacing, carousel.padding, pageCount, currentPage, label, title, itemId, mentions,
                    hashtags, children, itemAttachments, itemZIndex);
        } else if (sticker instanceof StorySticker) {
            StorySticker storySticker = (StorySticker) sticker;
            ResultFactory.warmUp();
            String itemId = storySticker.id;
            StickerType itemType = storySticker.type;
            ComposeModel itemCompose = storySticker.composeModel;
            StyleModel itemStyle = storySticker.styleModel;
            DecoratedMetadata itemMetadata = storySticker.metadata;
            int itemZIndex = storySticker.zIndex;
            List hashtags = storySticker.hashtags;
            List mentions = storySticker.mentions;
            List itemAttachments = storySticker.attachments;
            // The story owner and owner id held by the item are kept; the first pass passed null
            // for the owner id slot.
            UserProfile owner = storySticker.owner;
            String actionText = storySticker.actionText;
            String category = storySticker.category;
            String description = storySticker.description;
            String descriptionColor = storySticker.descriptionColor;
            String title = storySticker.title;
            Long expiresAt = storySticker.expiresAt;
            Boolean isEnabled = storySticker.isEnabled;
            Boolean isVerified = storySticker.isVerified;
            String subtitle = storySticker.subtitle;
            String stickerLabel = storySticker.stickerLabel;
            String textColor = storySticker.textColor;
            String ownerId = storySticker.ownerId;
            relabeled = StoryStickerBuilder.create(itemStyle, itemCompose, owner, itemMetadata, itemType, isEnabled, isVerified, storySticker.style, expiresAt, actionText, category, description, descriptionColor, title, label, subtitle, ownerId, stickerLabel, textColor, itemId,
                    mentions, hashtags, itemAttachments, itemZIndex);
        } else if (sticker instanceof WatermarkSticker) {
            WatermarkSticker watermark = (WatermarkSticker) sticker;
            ResultFactory.warmUp();
            String itemId = watermark.id;
            StickerType itemType = watermark.type;
            ComposeModel itemCompose = watermark.composeModel;
            StyleModel itemStyle = watermark.styleModel;
            DecoratedMetadata itemMetadata = watermark.metadata;
            int itemZIndex = watermark.zIndex;
            List mentions = watermark.mentions;
            List hashtags = watermark.hashtags;
            List itemAttachments = watermark.attachments;
            long watermarkTime = watermark.watermarkTime;
            // The watermark caption is copied from the item, where the first pass left it null.
            String caption = watermark.caption;
            relabeled = new WatermarkSticker(itemStyle, itemCompose, itemMetadata, itemType, itemId, label, caption, mentions, hashtags, itemAttachments, itemZIndex, watermarkTime);
        } else if (sticker instanceof ArrowSticker) {
            ArrowSticker arrow = (ArrowSticker) sticker;
            ResultFactory.warmUp();
            String itemId = arrow.id;
            StickerType itemType = arrow.type;
            ComposeModel itemCompose = arrow.composeModel;
            StyleModel itemStyle = arrow.styleModel;
            DecoratedMetadata itemMetadata = arrow.metadata;
            int itemZIndex = arrow.zIndex;
            List hashtags = arrow.hashtags;
            List mentions = arrow.mentions;
            List itemAttachments = arrow.attachments;
            List points = arrow.points;
            // Arrow style and opacity, null in the first pass, are copied from the item.
            ArrowStyle arrowStyle = arrow.arrowStyle;
            ArrowShape shape = arrow.shape;
            Float strokeWidth = arrow.strokeWidth;
            Boolean isFilled = arrow.isFilled;
            Boolean isCurved = arrow.isCurved;
            Integer color = arrow.color;
            relabeled = ArrowStickerBuilder.create(itemStyle, itemCompose, arrowStyle, shape, itemMetadata, itemType, isCurved, isFilled, strokeWidth, arrow.opacity, color, label, itemId, mentions, hashtags, points, itemAttachments, itemZIndex);
        } else if (sticker instanceof GallerySticker) {
            GallerySticker gallery = (GallerySticker) sticker;
            ResultFactory.warmUp();
            String itemId = gallery.id;
            StickerType itemType = gallery.type;
            ComposeModel itemCompose = gallery.composeModel;
            StyleModel itemStyle = gallery.styleModel;
            DecoratedMetadata itemMetadata = gallery.metadata;
            int itemZIndex = gallery.zIndex;
            List mentions = gallery.mentions;
            List hashtags = gallery.hashtags;
            List itemAttachments = gallery.attachments;
            // The gallery's MediaFrame reference is reused as is, not rebuilt.
            MediaFrame mediaFrame = gallery.mediaFrame;
            int width = gallery.width;
            int height = gallery.height;
            boolean hasSound = gallery.hasSound;
            relabeled = new GallerySticker(itemStyle, itemCompose, mediaFrame, itemMetadata, itemType, itemId, label, mentions, hashtags, itemAttachments, itemZIndex, width, height, hasSound);
        } else if (sticker instanceof HashtagSticker) {
            HashtagSticker hashtagSticker = (HashtagSticker) sticker;
            ResultFactory.warmUp();
            String itemId = hashtagSticker.id;
            StickerType itemType = hashtagSticker.type;
            ComposeModel itemCompose = hashtagSticker.composeModel;
            StyleModel itemStyle = hashtagSticker.styleModel;
            DecoratedMetadata itemMetadata = hashtagSticker.metadata;
            int itemZIndex = hashtagSticker.zIndex;
            List mentions = hashtagSticker.mentions;
            List hashtags = hashtagSticker.hashtags;
            List itemAttachments = hashtagSticker.attachments;
            String hashtag = hashtagSticker.hashtag;
            float scale = hashtagSticker.scale;
            int position = hashtagSticker.position;
            // Hashtag, scale, position and z-index keep the constructor order used in the first
            // pass.
            relabeled = new HashtagSticker(itemStyle, itemCompose, itemMetadata, itemType, itemId, label, hashtag, mentions, hashtags, itemAttachments, scale, itemZIndex, position);
        } else if (sticker instanceof ShapeSticker) {
            ShapeSticker shape = (ShapeSticker) sticker;
            ResultFactory.warmUp();
            String itemId = shape.id;
            StickerType itemType = shape.type;
            ComposeModel itemCompose = shape.composeModel;
            StyleModel itemStyle = shape.styleModel;
            DecoratedMetadata itemMetadata = shape.metadata;
            int itemZIndex = shape.zIndex;
            List mentions = shape.mentions;
            List hashtags = shape.hashtags;
            List itemAttachments = shape.attachments;
            String primaryText = shape.primaryText;
            String secondaryText = shape.secondaryText;
            int shapeIndex = shape.shapeIndex;
            int color = shape.color;
            int strokeColor = shape.strokeColor;
            float cornerRadius = shape.cornerRadius;
            boolean isFilled = shape.isFilled;
            boolean isOutlined = shape.isOutlined;
            // Shape items have no constructor arguments here; a new instance is filled field by
            // field, followed by the same volatile write used for other field-filled objects.
            ShapeSticker shapeCopy = new ShapeSticker();
            relabeled = shapeCopy;
            shapeCopy.id = itemId;
            shapeCopy.label = label;
            shapeCopy.type = itemType;
            shapeCopy.composeModel = itemCompose;
            shapeCopy.styleModel = itemStyle;
            shapeCopy.metadata = itemMetadata;
            shapeCopy.zIndex = itemZIndex;
            shapeCopy.mentions = mentions;
            shapeCopy.hashtags = hashtags;
            shapeCopy.attachments = itemAttachments;
            shapeCopy.primaryText = primaryText;
            shapeCopy.secondaryText = secondaryText;
            shapeCopy.shapeIndex = shapeIndex;
            shapeCopy.color = color;
            shapeCopy.strokeColor = strokeColor;
            shapeCopy.cornerRadius = cornerRadius;
            shapeCopy.isFilled = isFilled;
            shapeCopy.isOutlined = isOutlined;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else if (sticker instanceof MaskStickerItem) {
            MaskStickerItem maskItem = (MaskStickerItem) sticker;
            ResultFactory.warmUp();
            String itemId = maskItem.id;
            StickerType itemType = maskItem.type;
            ComposeModel itemCompose = maskItem.composeModel;
            StyleModel itemStyle = maskItem.styleModel;
            DecoratedMetadata itemMetadata = maskItem.metadata;
            int itemZIndex = maskItem.zIndex;
            List mentions = maskItem.mentions;
            List hashtags = maskItem.hashtags;
            List itemAttachments = maskItem.attachments;
            int width = maskItem.width;
            boolean flipped = maskItem.flipped;
            boolean hidden = maskItem.hidden;
            // Mask width and both flags are copied in the first-pass order.
            relabeled = new MaskStickerItem(itemStyle, itemCompose, itemMetadata, itemType, itemId, label, mentions, hashtags, itemAttachments, itemZIndex, width, flipped, hidden);
        } else if (sticker instanceof ChatSticker) {
            ChatSticker chat = (ChatSticker) sticker;
            ResultFactory.warmUp();
            String itemId = chat.id;
            StickerType itemType = chat.type;
            ComposeModel itemCompose = chat.composeModel;
            StyleModel itemStyle = chat.styleModel;
            DecoratedMetadata itemMetadata = chat.metadata;
            int itemZIndex = chat.zIndex;
            List hashtags = chat.hashtags;
            List mentions = chat.mentions;
            List itemAttachments = chat.attachments;
            Integer adminCount = chat.adminCount;
            Integer memberCount = chat.memberCount;
            ChatType chatType = chat.chatType;
            Integer capacity = chat.capacity;
            String chatId = chat.chatId;
            Long createdAt = chat.createdAt;
            String description = chat.description;
            String emoji = chat.emoji;
            Boolean isPrivate = chat.isPrivate;
            Boolean isVerified = chat.isVerified;
            Integer onlineCount = chat.onlineCount;
            ChatStatus chatStatus = chat.chatStatus;
            String subtitle = chat.subtitle;
            List participants = chat.participants;
            // The chat rebuild keeps the enum values, participants and the four strings read
            // through chat accessors in the first pass.
            relabeled = ChatStickerBuilder.create(itemStyle, itemCompose, chatType, chatStatus, chat.stickerKind, itemMetadata, itemType, isPrivate, isVerified, adminCount, memberCount, capacity, onlineCount, createdAt, chatId, description,
                    emoji, label, subtitle, chat.stickerStyle, chat.threadId, chat.threadTitle, chat.url, itemId, mentions, hashtags, participants, itemAttachments, itemZIndex);
        } else if (sticker instanceof SplitScreenEffectModel) {
            SplitScreenEffectModel effectModel = (SplitScreenEffectModel) sticker;
            // Split screen items are copied through a ClipsTextBuilder seeded from the existing
            // model, with only referenceId replaced by the label.
            ClipsTextBuilder builder = new ClipsTextBuilder(effectModel);
            builder.referenceId = label;
            relabeled = builder.build();
        } else if (sticker instanceof LinkSticker) {
            LinkSticker link = (LinkSticker) sticker;
            ResultFactory.warmUp();
            String itemId = link.id;
            StickerType itemType = link.type;
            ComposeModel itemCompose = link.composeModel;
            StyleModel itemStyle = link.styleModel;
            DecoratedMetadata itemMetadata = link.metadata;
            int itemZIndex = link.zIndex;
            List hashtags = link.hashtags;
            List mentions = link.mentions;
            List itemAttachments = link.attachments;
            String linkUrl = link.linkUrl;
            String linkTitle = link.linkTitle;
            String linkType = link.linkType;
            Boolean isExternal = link.isExternal;
            String ctaText = link.ctaText;
            String domain = link.domain;
            Boolean isVerified = link.isVerified;
            String linkId = link.linkId;
            // The link rebuild reuses showPreview and hideUrl from the item, both of which may be
            // null.
            relabeled = LinkStickerBuilder.create(itemStyle, itemCompose, itemMetadata, itemType, link.showPreview, isExternal, isVerified, link.hideUrl, linkUrl, linkTitle, linkType, label, ctaText, domain, linkId, itemId, mentions, hashtags, itemAttachments,
                    itemZIndex);
        } else if (sticker instanceof LocationAsset) {
            LocationAsset locationAsset = (LocationAsset) sticker;
            ResultFactory.warmUp();
            String itemId = locationAsset.id;
            StickerType itemType = locationAsset.type;
            ComposeModel itemCompose = locationAsset.composeModel;
            StyleModel itemStyle = locationAsset.styleModel;
            DecoratedMetadata itemMetadata = locationAsset.metadata;
            int itemZIndex = locationAsset.zIndex;
            List mentions = locationAsset.mentions;
            List hashtags = locationAsset.hashtags;
            List itemAttachments = locationAsset.attachments;
            LocationInfo location = locationAsset.location;
            Integer variant = locationAsset.variant;
            // The location info and variant are reused from the item unchanged.
            relabeled = new LocationAsset(itemStyle, itemCompose, location, itemMetadata, itemType, variant, itemId, label, mentions, hashtags, itemAttachments, itemZIndex);
        } else if (sticker instanceof MediaLyricsSticker) {
            MediaLyricsSticker lyrics = (MediaLyricsSticker) sticker;
            ResultFactory.warmUp();
            String itemId = lyrics.id;
            StickerType itemType = lyrics.type;
            ComposeModel itemCompose = lyrics.composeModel;
            StyleModel itemStyle = lyrics.styleModel;
            DecoratedMetadata itemMetadata = lyrics.metadata;
            int itemZIndex = lyrics.zIndex;
            List mentions = lyrics.mentions;
            List hashtags = lyrics.hashtags;
            List itemAttachments = lyrics.attachments;
            MusicIdentity musicIdentity = lyrics.musicIdentity;
            MusicMetadata musicMetadata = lyrics.musicMetadata;
            List lines = lyrics.lines;
            int duration = lyrics.duration;
            // Lyrics lines, music metadata and identity are reused by reference.
            relabeled = new MediaLyricsSticker(itemStyle, itemCompose, itemMetadata, musicMetadata, musicIdentity, itemType, itemId, label, mentions, hashtags, itemAttachments, lines, itemZIndex, duration);
        } else if (sticker instanceof MentionSticker) {
            MentionSticker mention = (MentionSticker) sticker;
            ResultFactory.warmUp();
            String itemId = mention.id;
            StickerType itemType = mention.type;
            ComposeModel itemCompose = mention.composeModel;
            StyleModel itemStyle = mention.styleModel;
            DecoratedMetadata itemMetadata = mention.metadata;
            int itemZIndex = mention.zIndex;
            List mentions = mention.mentions;
            List hashtags = mention.hashtags;
            List itemAttachments = mention.attachments;
            String text = mention.text;
            float scale = mention.scale;
            int position = mention.position;
            UserProfile user = mention.user;
            // The mention's user profile is reused from the item as built.
            relabeled = new MentionSticker(itemStyle, itemCompose, user, itemMetadata, itemType, itemId, label, text, mentions, hashtags, itemAttachments, scale, itemZIndex, position);
        } else if (sticker instanceof PinnedAsset) {
            PinnedAsset pinned = (PinnedAsset) sticker;
            ResultFactory.warmUp();
            String itemId = pinned.id;
            StickerType itemType = pinned.type;
            ComposeModel itemCompose = pinned.composeModel;
            StyleModel itemStyle = pinned.styleModel;
            DecoratedMetadata itemMetadata = pinned.metadata;
            int itemZIndex = pinned.zIndex;
            List mentions = pinned.mentions;
            List hashtags = pinned.hashtags;
            List itemAttachments = pinned.attachments;
            PinKind pinKind = pinned.pinKind;
            // Pinned items keep their pin kind and stickerId-based id.
            relabeled = new PinnedAsset(itemStyle, itemCompose, itemMetadata, pinKind, itemType, itemId, label, mentions, hashtags, itemAttachments, itemZIndex);
        } else if (sticker instanceof MusicSticker) {
            MusicSticker music = (MusicSticker) sticker;
            ResultFactory.warmUp();
            String itemId = music.id;
            StickerType itemType = music.type;
            ComposeModel itemCompose = music.composeModel;
            StyleModel itemStyle = music.styleModel;
            DecoratedMetadata itemMetadata = music.metadata;
            int itemZIndex = music.zIndex;
            List mentions = music.mentions;
            List hashtags = music.hashtags;
            List itemAttachments = music.attachments;
            MusicIdentity musicIdentity = music.musicIdentity;
            MusicMetadata musicMetadata = music.musicMetadata;
            int duration = music.duration;
            // Music identity, metadata and duration are reused from the item.
            relabeled = new MusicSticker(itemStyle, itemCompose, itemMetadata, musicMetadata, musicIdentity, itemType, itemId, label, mentions, hashtags, itemAttachments, itemZIndex, duration);
        } else if (sticker instanceof PlaceholderSticker) {
            PlaceholderSticker placeholder = (PlaceholderSticker) sticker;
            ResultFactory.warmUp();
            String itemId = placeholder.id;
            StickerType itemType = placeholder.type;
            ComposeModel itemCompose = placeholder.composeModel;
            StyleModel itemStyle = placeholder.styleModel;
            DecoratedMetadata itemMetadata = placeholder.metadata;
            int itemZIndex = placeholder.zIndex;
            List mentions = placeholder.mentions;
            List hashtags = placeholder.hashtags;
            List itemAttachments = placeholder.attachments;
            String title = placeholder.title;
            String subtitle = placeholder.subtitle;
            boolean isMediaPlaceholder = placeholder.isMediaPlaceholder;
            // Placeholder type and flag are copied, so a MEDIA_PLACEHOLDER item stays one.
            relabeled = new PlaceholderSticker(itemStyle, itemCompose, itemMetadata, itemType, itemId, label, title, subtitle, mentions, hashtags, itemAttachments, itemZIndex, isMediaPlaceholder);
        } else if (sticker instanceof PositionedSticker) {
            PositionedSticker positioned = (PositionedSticker) sticker;
            ResultFactory.warmUp();
            String itemId = positioned.id;
            StickerType itemType = positioned.type;
            ComposeModel itemCompose = positioned.composeModel;
            StyleModel itemStyle = positioned.styleModel;
            DecoratedMetadata itemMetadata = positioned.metadata;
            int itemZIndex = positioned.zIndex;
            List hashtags = positioned.hashtags;
            List mentions = positioned.mentions;
            List itemAttachments = positioned.attachments;
            String title = positioned.title;
            String caption = positioned.caption;
            float scaleX = positioned.scaleX;
            float rotation = positioned.rotation;
            // Positioned items keep image URL, scales, rotation and size from the item.
            relabeled = PositionedStickerBuilder.create(itemStyle, itemCompose, itemMetadata, itemType, title, label, positioned.imageUrl, caption, itemId, mentions, hashtags, itemAttachments, scaleX, positioned.scaleY, rotation, positioned.width,
                    positioned.height, itemZIndex);
        } else if (sticker instanceof PollSticker) {
            PollSticker poll = (PollSticker) sticker;
            ResultFactory.warmUp();
            String itemId = poll.id;
            StickerType itemType = poll.type;
            ComposeModel itemCompose = poll.composeModel;
            StyleModel itemStyle = poll.styleModel;
            DecoratedMetadata itemMetadata = poll.metadata;
            int itemZIndex = poll.zIndex;
            List hashtags = poll.hashtags;
            List mentions = poll.mentions;
            List itemAttachments = poll.attachments;
            String question = poll.question;
            String prompt = poll.prompt;
            Integer correctIndex = poll.correctIndex;
            boolean isMultiple = poll.isMultiple;
            boolean isLocked = poll.isLocked;
            List options = poll.options;
            List answers = poll.answers;
            // Poll options and answers are reused as the lists the item holds.
            relabeled = PollStickerBuilder.create(itemStyle, itemCompose, itemMetadata, itemType, correctIndex, poll.total, label, question, prompt, itemId, mentions, hashtags, answers, options, itemAttachments, itemZIndex, isLocked,
                    isMultiple);
        } else if (sticker instanceof MediaFrameSticker) {
            MediaFrameSticker frameSticker = (MediaFrameSticker) sticker;
            ResultFactory.warmUp();
            String itemId = frameSticker.id;
            StickerType itemType = frameSticker.type;
            ComposeModel itemCompose = frameSticker.composeModel;
            StyleModel itemStyle = frameSticker.styleModel;
            DecoratedMetadata itemMetadata = frameSticker.metadata;
            int itemZIndex = frameSticker.zIndex;
            List mentions = frameSticker.mentions;
            List hashtags = frameSticker.hashtags;
            List itemAttachments = frameSticker.attachments;
            String frameName = frameSticker.frameName;
            String frameUrl = frameSticker.frameUrl;
            MediaFrame mediaFrame = frameSticker.mediaFrame;
            int width = frameSticker.width;
            int height = frameSticker.height;
            // Frame items are also filled field by field, with the label set alongside the copied
            // fields.
            MediaFrameSticker frameCopy = new MediaFrameSticker();
            relabeled = frameCopy;
            frameCopy.id = itemId;
            frameCopy.label = label;
            frameCopy.type = itemType;
            frameCopy.composeModel = itemCompose;
            frameCopy.styleModel = itemStyle;
            frameCopy.metadata = itemMetadata;
            frameCopy.zIndex = itemZIndex;
            frameCopy.mentions = mentions;
            frameCopy.hashtags = hashtags;
            frameCopy.attachments = itemAttachments;
            frameCopy.frameName = frameName;
            frameCopy.frameUrl = frameUrl;
            frameCopy.mediaFrame = mediaFrame;
            frameCopy.width = width;
            frameCopy.height = height;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else if (sticker instanceof PromptSticker) {
            PromptSticker prompt = (PromptSticker) sticker;
            ResultFactory.warmUp();
            String itemId = prompt.id;
            StickerType itemType = prompt.type;
            ComposeModel itemCompose = prompt.composeModel;
            StyleModel itemStyle = prompt.styleModel;
            DecoratedMetadata itemMetadata = prompt.metadata;
            int itemZIndex = prompt.zIndex;
            List hashtags = prompt.hashtags;
            List mentions = prompt.mentions;
            List itemAttachments = prompt.attachments;
            String promptId = prompt.promptId;
            ElectionState electionState = prompt.electionState;
            ElectionAddYoursInfo addYoursInfo = prompt.addYoursInfo;
            // The participant profiles and the draft flag, null in the first pass, come from the
            // item.
            List participants = prompt.participants;
            Boolean allowsResponses = prompt.allowsResponses;
            String promptText = prompt.promptText;
            Boolean hasCustomBackground = prompt.hasCustomBackground;
            Boolean isClipsPrompt = prompt.isClipsPrompt;
            Boolean isDraft = prompt.isDraft;
            Boolean isCreatorResponded = prompt.isCreatorResponded;
            Boolean isElection = prompt.isElection;
            Boolean isGenAi = prompt.isGenAi;
            Boolean isMusicPrompt = prompt.isMusicPrompt;
            Boolean isRepromptable = prompt.isRepromptable;
            Boolean isSharedByAuthor = prompt.isSharedByAuthor;
            Boolean isTextPrompt = prompt.isTextPrompt;
            Boolean isViewerResponded = prompt.isViewerResponded;
            String creatorId = prompt.creatorId;
            UserProfile creator = prompt.creator;
            int responseCount = prompt.responseCount;
            StoryPromptFailureTooltip failureTooltip = prompt.failureTooltip;
            String templateId = prompt.templateId;
            relabeled = PromptStickerBuilder.create(itemStyle, itemCompose, creator, addYoursInfo, electionState, prompt.promptType, itemMetadata, itemType, failureTooltip, allowsResponses, hasCustomBackground, isClipsPrompt, isDraft, isCreatorResponded, isElection, isGenAi, isMusicPrompt, isRepromptable, isSharedByAuthor, isTextPrompt,
                    isViewerResponded, promptId, promptText, label, creatorId, templateId, prompt.backgroundColor, prompt.textColor, itemId, participants, mentions, hashtags, itemAttachments, responseCount, itemZIndex);
        } else if (sticker instanceof QuestionSticker) {
            QuestionSticker question = (QuestionSticker) sticker;
            ResultFactory.warmUp();
            String itemId = question.id;
            StickerType itemType = question.type;
            ComposeModel itemCompose = question.composeModel;
            StyleModel itemStyle = question.styleModel;
            DecoratedMetadata itemMetadata = question.metadata;
            int itemZIndex = question.zIndex;
            List hashtags = question.hashtags;
            List mentions = question.mentions;
            List itemAttachments = question.attachments;
            String questionId = question.questionId;
            Boolean isAnonymous = question.isAnonymous;
            String questionText = question.questionText;
            String placeholder = question.placeholder;
            String questionLabel = question.questionLabel;
            String color = question.color;
            Long timestamp = question.timestamp;
            AuthorType authorType = question.authorType;
            List responses = question.responses;
            String textColor = question.textColor;
            // The question's lock flag is read straight from the item inside the call.
            relabeled = QuestionStickerBuilder.create(itemStyle, itemCompose, itemMetadata, authorType, itemType, isAnonymous, question.isLocked, timestamp, questionId, label, questionText, placeholder, questionLabel, color, textColor, itemId, mentions, hashtags, responses,
                    itemAttachments, itemZIndex);
        } else if (sticker instanceof QuizSticker) {
            QuizSticker quiz = (QuizSticker) sticker;
            ResultFactory.warmUp();
            String itemId = quiz.id;
            StickerType itemType = quiz.type;
            ComposeModel itemCompose = quiz.composeModel;
            StyleModel itemStyle = quiz.styleModel;
            DecoratedMetadata itemMetadata = quiz.metadata;
            int itemZIndex = quiz.zIndex;
            List hashtags = quiz.hashtags;
            List mentions = quiz.mentions;
            List itemAttachments = quiz.attachments;
            Integer correctIndex = quiz.correctIndex;
            String prompt = quiz.prompt;
            String question = quiz.question;
            Boolean isMultipleChoice = quiz.isMultipleChoice;
            String quizId = quiz.quizId;
            List options = quiz.options;
            String hint = quiz.hint;
            String hintPrompt = quiz.hintPrompt;
            String answer = quiz.answer;
            List hints = quiz.hints;
            String explanation = quiz.explanation;
            Integer total = quiz.total;
            // The quiz version, options and hints are reused from the item.
            relabeled = QuizStickerBuilder.create(itemStyle, itemCompose, itemMetadata, itemType, isMultipleChoice, quiz.version, correctIndex, total, prompt, question, quizId, label, hint, hintPrompt, answer, explanation, itemId, mentions,
                    hashtags, options, hints, itemAttachments, itemZIndex);
        } else if (sticker instanceof EmojiSliderSticker) {
            EmojiSliderSticker slider = (EmojiSliderSticker) sticker;
            ResultFactory.warmUp();
            String itemId = slider.id;
            StickerType itemType = slider.type;
            ComposeModel itemCompose = slider.composeModel;
            StyleModel itemStyle = slider.styleModel;
            DecoratedMetadata itemMetadata = slider.metadata;
            int itemZIndex = slider.zIndex;
            List hashtags = slider.hashtags;
            List mentions = slider.mentions;
            List itemAttachments = slider.attachments;
            String backgroundColor = slider.backgroundColor;
            String emoji = slider.emoji;
            Boolean isAnimated = slider.isAnimated;
            String stickerId = slider.stickerId;
            String question = slider.question;
            Float textScale = slider.textScale;
            Integer questionColor = slider.questionColor;
            String textColor = slider.textColor;
            // The slider's sliding flag and average value are read straight from the item inside
            // the call.
            relabeled = EmojiSliderBuilder.create(itemStyle, itemCompose, itemMetadata, itemType, isAnimated, slider.isSliding, textScale, slider.averageValue, questionColor, backgroundColor, emoji, label, stickerId, question, textColor, itemId, mentions, hashtags,
                    itemAttachments, itemZIndex);
        } else if (!(sticker instanceof PayloadSticker)) {
            if (sticker instanceof TitledListSticker) {
                TitledListSticker titledList = (TitledListSticker) sticker;
                ResultFactory.warmUp();
                String itemId = titledList.id;
                StickerType itemType = titledList.type;
                ComposeModel itemCompose = titledList.composeModel;
                StyleModel itemStyle = titledList.styleModel;
                DecoratedMetadata itemMetadata = titledList.metadata;
                int itemZIndex = titledList.zIndex;
                List mentions = titledList.mentions;
                List hashtags = titledList.hashtags;
                List itemAttachments = titledList.attachments;
                String title = titledList.title;
                List items = titledList.items;
                int itemLimit = titledList.itemLimit;
                String caption = titledList.caption;
                String description = titledList.description;
                // Titled list items keep their converted items and item limit.
                relabeled = new TitledListSticker(itemStyle, itemCompose, itemMetadata, itemType, itemId, label, title, caption, description, mentions, hashtags, itemAttachments, items, itemZIndex, itemLimit);
            } else if (sticker instanceof TextSticker) {
                TextSticker text = (TextSticker) sticker;
                ResultFactory.warmUp();
                String itemId = text.id;
                StickerType itemType = text.type;
                ComposeModel itemCompose = text.composeModel;
                StyleModel itemStyle = text.styleModel;
                DecoratedMetadata itemMetadata = text.metadata;
                int itemZIndex = text.zIndex;
                List hashtags = text.hashtags;
                List mentions = text.mentions;
                List itemAttachments = text.attachments;
                String itemsTitle = text.itemsTitle;
                float offset = text.offset;
                List items = text.items;
                ClipsDraftAsset draftAsset = text.draftAsset;
                TextAlignment alignment = text.alignment;
                float rotation = text.rotation;
                float position = text.position;
                int alpha = text.alpha;
                float radius = text.radius;
                TextShadowLayer shadowLayer = text.shadowLayer;
                float width = text.width;
                float height = text.height;
                float scaleX = text.scaleX;
                int textColor = text.textColor;
                String fontName = text.fontName;
                boolean isBold = text.isBold;
                int lineCount = text.lineCount;
                AdditionSource additionSource = text.additionSource;
                boolean italic = text.italic;
                // The edited flag and offset held by the text item, fixed at false and 0.0F in the
                // first pass, carry forward.
                boolean isEdited = text.isEdited;
                FontFace fontFace = text.fontFace;
                EffectConfig effectConfig = text.effectConfig;
                List effects = text.effects;
                int maxLines = text.maxLines;
                String hint = text.hint;
                String shadowKind = text.shadowKind;
                String primaryInfo = text.primaryInfo;
                String secondaryInfo = text.secondaryInfo;
                float opacity = text.opacity;
                float scale = text.scale;
                float depth = text.depth;
                relabeled = TextStickerBuilder.create(draftAsset, itemStyle, itemCompose, alignment, itemMetadata, fontFace, effectConfig, additionSource, itemType, shadowLayer, primaryInfo, secondaryInfo, label, hint, itemsTitle, text.maskId, shadowKind, fontName, itemId,
                        effects, mentions, hashtags, items, itemAttachments, opacity, depth, scale, scaleX, width, height, rotation, position, offset, radius, lineCount, itemZIndex, alpha, maxLines, textColor, isBold,
                        isEdited, italic);
            } else if (sticker instanceof VisualRepliesSticker) {
                VisualRepliesSticker replies = (VisualRepliesSticker) sticker;
                ResultFactory.warmUp();
                String itemId = replies.id;
                StickerType itemType = replies.type;
                ComposeModel itemCompose = replies.composeModel;
                StyleModel itemStyle = replies.styleModel;
                DecoratedMetadata itemMetadata = replies.metadata;
                int itemZIndex = replies.zIndex;
                List hashtags = replies.hashtags;
                List mentions = replies.mentions;
                List itemAttachments = replies.attachments;
                boolean canReply = replies.canReply;
                String title = replies.title;
                Float aspectRatio = replies.aspectRatio;
                UserProfile owner = replies.owner;
                String mediaId = replies.mediaId;
                String mediaType = replies.mediaType;
                String ownerId = replies.ownerId;
                String subtitle = replies.subtitle;
                // The video duration and text color are read straight from the item inside the
                // call.
                relabeled = VisualRepliesBuilder.create(itemStyle, itemCompose, owner, itemMetadata, itemType, aspectRatio, replies.videoDuration, title, label, mediaId, mediaType, ownerId, subtitle, replies.textColor, itemId, mentions, hashtags,
                        itemAttachments, itemZIndex, canReply);
            } else {
                if (!(sticker instanceof QuestionResponseSticker)) {
                    // An item class absent from both rebuild chains throws, so each item type the
                    // first pass builds needs a rebuild branch whenever its label can differ.
                    throw CollectionUtils.newUnexpectedValue();
                }
                QuestionResponseSticker response = (QuestionResponseSticker) sticker;
                ResultFactory.warmUp();
                String itemId = response.id;
                StickerType itemType = response.type;
                ComposeModel itemCompose = response.composeModel;
                StyleModel itemStyle = response.styleModel;
                DecoratedMetadata itemMetadata = response.metadata;
                int itemZIndex = response.zIndex;
                List hashtags = response.hashtags;
                List mentions = response.mentions;
                List itemAttachments = response.attachments;
                int responseIndex = response.responseIndex;
                String question = response.question;
                String responseId = response.responseId;
                String backgroundColor = response.backgroundColor;
                ResponseType responseType = response.responseType;
                String textColor = response.textColor;
                String responseText = response.response;
                boolean isReply = response.isReply;
                // Asker and responder profiles are read straight from the item inside the call.
                relabeled = QuestionResponseBuilder.create(itemStyle, itemCompose, response.asker, response.responder, itemMetadata, responseType, itemType, label, backgroundColor, question, responseText, responseId, textColor, itemId, mentions, hashtags, itemAttachments,
                        responseIndex, itemZIndex, isReply);
            }
        } else {
            PayloadSticker payloadSticker = (PayloadSticker) sticker;
            ResultFactory.warmUp();
            String itemId = payloadSticker.id;
            StickerType itemType = payloadSticker.type;
            ComposeModel itemCompose = payloadSticker.composeModel;
            StyleModel itemStyle = payloadSticker.styleModel;
            DecoratedMetadata itemMetadata = payloadSticker.metadata;
            int itemZIndex = payloadSticker.zIndex;
            List mentions = payloadSticker.mentions;
            List hashtags = payloadSticker.hashtags;
            List itemAttachments = payloadSticker.attachments;
            String secondary = payloadSticker.secondary;
            String tertiary = payloadSticker.tertiary;
            String primary = payloadSticker.primary;
            String payloadLabel = payloadSticker.payloadLabel;
            List media = payloadSticker.media;
            List tags = payloadSticker.tags;
            List options = payloadSticker.options;
            boolean animated = payloadSticker.animated;
            String textValue = payloadSticker.textValue;
            String mentionText = payloadSticker.mentionText;
            String hintText = payloadSticker.hintText;
            String labelText = payloadSticker.labelText;
            List stickers = payloadSticker.stickers;
            List reactions = payloadSticker.reactions;
            Float scale = payloadSticker.scale;
            Float rotation = payloadSticker.rotation;
            Boolean hidden = payloadSticker.hidden;
            Integer position = payloadSticker.position;
            String subtitle = payloadSticker.subtitle;
            boolean cached = payloadSticker.cached;
            boolean reversed = payloadSticker.reversed;
            RingSpecModel ringSpec = payloadSticker.ringSpec;
            RingGlyph glyph = payloadSticker.glyph;
            TrackModel track = payloadSticker.track;
            List keyframes = payloadSticker.keyframes;
            Boolean visible = payloadSticker.visible;
            List pairs = payloadSticker.pairs;
            Boolean clipped = payloadSticker.clipped;
            // The payload copy is created with style, compose, type, id and label, and the
            // remaining fields are then assigned one by one before the volatile write.
            PayloadSticker payloadCopy = PayloadSticker.create(itemStyle, itemCompose, itemType, itemId, label);
            relabeled = payloadCopy;
            payloadCopy.metadata = itemMetadata;
            payloadCopy.zIndex = itemZIndex;
            payloadCopy.mentions = mentions;
            payloadCopy.hashtags = hashtags;
            payloadCopy.attachments = itemAttachments;
            payloadCopy.secondary = secondary;
            payloadCopy.tertiary = tertiary;
            payloadCopy.primary = primary;
            payloadCopy.payloadLabel = payloadLabel;
            payloadCopy.media = media;
            payloadCopy.tags = tags;
            payloadCopy.options = options;
            payloadCopy.animated = animated;
            payloadCopy.textValue = textValue;
            payloadCopy.mentionText = mentionText;
            payloadCopy.hintText = hintText;
            payloadCopy.labelText = labelText;
            payloadCopy.stickers = stickers;
            payloadCopy.reactions = reactions;
            payloadCopy.scale = scale;
            payloadCopy.rotation = rotation;
            payloadCopy.hidden = hidden;
            payloadCopy.position = position;
            payloadCopy.subtitle = subtitle;
            payloadCopy.cached = cached;
            payloadCopy.reversed = reversed;
            payloadCopy.ringSpec = ringSpec;
            payloadCopy.glyph = glyph;
            payloadCopy.track = track;
            payloadCopy.keyframes = keyframes;
            payloadCopy.visible = visible;
            payloadCopy.pairs = pairs;
            payloadCopy.clipped = clipped;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // Every path that reaches here has set relabeled, and the cast returns it as a
        // UnifiedSticker.
        return (UnifiedSticker) relabeled;
    }

    /**
     * Takes exactly one element from iterator, casts it to RawValue and adds the
     * StickerValueConverter.toItemModel result to collection. Callers loop on hasNext; an element
     * of another type throws ClassCastException before anything is added.
     */
    public static void addConvertedItem(AbstractCollection collection, Iterator iterator) {
        collection.add(StickerValueConverter.toItemModel((RawValue) iterator.next()));
    }
}
