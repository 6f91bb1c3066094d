/*
 * Builds a MusicTrackModel for a post's music and reports why one can or cannot be built. Every
 * method reads the same MusicContext. It first tries the audio asset held in the asset container,
 * then falls back to the track info reached through the text-app info, its consumable video and
 * its audio metadata. Fields come from TreeNode4 trees looked up by numeric keys. A missing
 * required field in one source sends the method on to the next source or to null. A config value
 * read from the context's configContext keeps posts that carry an audio asset out of
 * toMusicTrackModel, and getAudioStatus reports that case as excluded_cross_posted_video.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.WordOffsetImpl;
import com.dalnera.barcelona.audio.dsp.model.MusicDspMetadata;
import com.dalnera.barcelona.audio.dsp.model.MusicDspTrackMetadata;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.music.common.model.LyricsPhrase;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state; each static method reads everything it needs from the MusicContext it is given.
 */
public abstract class MusicTrackMapper {
    /**
     * Returns a model from the asset path when the asset tree has an id. Otherwise it uses the
     * track-info path when the id, title and cover image are all present, and returns null when
     * neither path applies. The asset path turns missing text into empty strings and missing
     * numbers into zero, so only the id is required there.
     */
    public static final MusicTrackModel toMusicTrackModel(MusicContext context) {
        // Cross-posted videos that carry a text-app audio asset get no track model
        if ((Boolean) NullSentinel.getConfigValue(context.configContext, new ConfigKey3(18), -897029266)) {
            MusicAssetContainer gatedContainer = context.getMusicInfo().getAssetContainer();
            if (gatedContainer != null && gatedContainer.getAudioAsset() != null) {
                return null;
            }
        }
        MusicInfo2 musicInfo = context.getMusicInfo();
        // The result of getTextAppInfo() is used without a null check, so callers must pass a
        // context that has it; trackInfo itself may be null and is checked before each use.
        MusicTrackInfo2 trackInfo = musicInfo.getTextAppInfo().getTrackInfo();
        MusicAssetContainer assetContainer = musicInfo.getAssetContainer();
        // Declared outside the branches, but set and used only on the asset path, from the track
        // info when it is present.
        String trackInfoText = null;
        if (assetContainer != null) {
            AudioAsset audioAsset = assetContainer.getAudioAsset();
            if (audioAsset != null && audioAsset.getAssetModel() != null) {
                TreeNode4 assetTree = audioAsset.getAssetModel().tree;
                // The asset id is the only required field on this path; when it is null the method
                // falls through to the track-info path below.
                String assetId = assetTree.getStringObject(-2061768941);
                if (assetId != null) {
                    String assetAltId = assetTree.getStringObject(1025801609);
                    String coverImageUri = assetTree.getStringObject(-45086183);
                    // Image strings are wrapped only when present, so an absent image stays null
                    // rather than becoming an empty URL.
                    SimpleImageUrl coverImageUrl = coverImageUri != null ? new SimpleImageUrl(coverImageUri) : null;
                    String secondaryImageUri = assetTree.getStringObject(-22609914);
                    SimpleImageUrl secondaryImageUrl = secondaryImageUri != null ? new SimpleImageUrl(secondaryImageUri) : null;
                    String title = assetTree.getStringObject(110371416);
                    // Title and subtitle fall back to empty strings, while extraText and labelText
                    // below stay null when missing.
                    if (title == null) {
                        title = "";
                    }
                    String subtitle = assetTree.getStringObject(1258734948);
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    String extraText = assetTree.getStringObject(1436807532);
                    String labelText = assetTree.getStringObject(1128191036);
                    Number lengthNumber = assetTree.getIntegerObject(55068821);
                    // A missing length becomes 0, e.g. an asset tree with no length field yields a
                    // model with length 0.
                    int length_seconds = lengthNumber != null ? lengthNumber.intValue() : 0;
                    // A missing list becomes the shared empty list, so this path always passes a
                    // non-null list.
                    List treeList = assetTree.getTreeList(-1755167329);
                    if (treeList == null) {
                        treeList = EmptyList2.INSTANCE;
                    }
                    // Volume and the lyrics flag come from the playback-settings tree, not the
                    // asset tree, and getPlaybackSettings() is used without a null check.
                    Number volumeNumber = audioAsset.getPlaybackSettings().tree.getIntegerObject(-615307517);
                    int volumeAdjustment = volumeNumber != null ? volumeNumber.intValue() : 0;
                    // Explicitness here is only the field flag on the asset tree, with no tag
                    // fallback as on the track-info path.
                    boolean isExplicit = assetTree.hasFieldFlag(1630845353);
                    Boolean hasLyricsValue = audioAsset.getPlaybackSettings().tree.getBooleanValue(79699476);
                    // Lyrics availability comes straight from the settings flag, with null treated
                    // as false. No phrases are built on this path, so the model's lyrics slot is
                    // null.
                    boolean hasLyrics = hasLyricsValue != null ? hasLyricsValue.booleanValue() : false;
                    Boolean trackInfoFlag = null;
                    // The track info's flag and text are attached even though the rest of the
                    // model comes from the asset.
                    if (trackInfo != null) {
                        TreeNode4 trackInfoTree = trackInfo.tree;
                        trackInfoFlag = trackInfoTree.getBooleanValue(-1635218214);
                        trackInfoText = trackInfoTree.getStringObject(-2128920680);
                    }
                    // Layout is fixed to ScrollableLyricsCard here. The secondary image fills the
                    // fifth slot while the background slot is null, and the same trailing true is
                    // passed as on the track path.
                    return new MusicTrackModel(null, CarouselLayout.ScrollableLyricsCard, coverImageUrl, null, secondaryImageUrl, trackInfoFlag, null, assetId, assetAltId, title, subtitle, extraText, labelText, trackInfoText, "", "", treeList, null, length_seconds, volumeAdjustment, isExplicit, hasLyrics, true);
                }
            }
        }
        // Fallback path: each link from the track info down to the audio asset track must be
        // non-null, and so must the metadata's id, the track title and the cover image. Any
        // missing one falls through to the final null.
        if (trackInfo != null) {
            MusicConsumableVideo consumableVideo = trackInfo.getConsumableVideo();
            if (consumableVideo != null) {
                AudioMetadata audioMetadata = consumableVideo.getAudioMetadata();
                if (audioMetadata != null) {
                    AudioAssetTrack assetTrack = audioMetadata.getAudioAssetTrack();
                    if (assetTrack != null) {
                        // The id is read from the audio metadata tree, not from the asset track's
                        // own tree.
                        String assetId = audioMetadata.tree.getStringObject(-2061768941);
                        if (assetId != null) {
                            ModelBase4 titleModel = assetTrack.getTitleInfo();
                            if (titleModel != null) {
                                String title = titleModel.tree.getStringValue(3556653);
                                if (title != null) {
                                    ModelBase4 coverArtModel = assetTrack.getCoverArt();
                                    if (coverArtModel != null) {
                                        String coverImageUri = coverArtModel.tree.getStringObject(816450959);
                                        if (coverImageUri != null) {
                                            ModelBase4 backgroundArtModel = assetTrack.getBackgroundArt();
                                            // Background art is optional, unlike the cover image
                                            // checked just above.
                                            String backgroundImageUri = backgroundArtModel != null ? backgroundArtModel.tree.getStringObject(816450959) : null;
                                            TreeNode4 trackTree = assetTrack.tree;
                                            Boolean explicitValue = trackTree.getBooleanValue(1630845353);
                                            boolean isExplicit;
                                            // An explicit boolean on the track tree wins outright,
                                            // even when it is false, so tags are consulted only
                                            // when that flag is absent.
                                            if (explicitValue != null) {
                                                isExplicit = explicitValue;
                                            } else {
                                                // Without an explicit flag, look for an "explicit" tag
                                                isExplicit = false;
                                                ImmutableList tags = assetTrack.getTags();
                                                if (tags != null) {
                                                    Iterator it = tags.iterator();
                                                    while (it.hasNext()) {
                                                        String tagName = ((ModelBase4) it.next()).tree.getStringObject(3373707);
                                                        // Tag names are compared case-insensitively, so a
                                                        // tag named "Explicit" or "EXPLICIT" also marks the
                                                        // track; the first match ends the scan.
                                                        if (tagName != null && tagName.equalsIgnoreCase("explicit")) {
                                                            isExplicit = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            MusicLyricsContainer lyricsContainer = assetTrack.getLyrics();
                                            ArrayList lyricsPhrases = null;
                                            if (lyricsContainer != null) {
                                                Boolean lyricsEnabled = lyricsContainer.tree.getBooleanValue(-733902135);
                                                AbstractCollection phraseModels;
                                                // Phrases are built only when the enabled flag is
                                                // exactly TRUE. A null or false flag, or a null
                                                // phrase collection, leaves lyricsPhrases null.
                                                if (Boolean.TRUE.equals(lyricsEnabled) && (phraseModels = lyricsContainer.getPhrases()) != null) {
                                                    lyricsPhrases = new ArrayList();
                                                    Iterator it2 = phraseModels.iterator();
                                                    while (it2.hasNext()) {
                                                        CollectionWrapper collectionWrapper = (CollectionWrapper) it2.next();
                                                        Number startNumber = collectionWrapper.tree.getIntegerObject(-673702133);
                                                        // A phrase without a start value is skipped entirely
                                                        // rather than added with a default.
                                                        if (startNumber != null) {
                                                            int startValue = startNumber.intValue();
                                                            ModelBase4 textModel = collectionWrapper.getTextModel();
                                                            String rawText;
                                                            String lineText;
                                                            // Any break in the text chain (no text model, no
                                                            // text, or a null trim result) gives an empty line,
                                                            // so each kept phrase has non-null text.
                                                            if (textModel == null || (rawText = textModel.tree.getStringObject(3556653)) == null || (lineText = StringUtils2.trim(rawText).toString()) == null) {
                                                                lineText = "";
                                                            }
                                                            AbstractCollection wordOffsetModels = collectionWrapper.getWordOffsets();
                                                            ArrayList wordOffsets;
                                                            // A null offsets collection gives null offsets. A
                                                            // present collection always yields a list, which is
                                                            // empty if every offset is skipped.
                                                            if (wordOffsetModels != null) {
                                                                wordOffsets = new ArrayList();
                                                                Iterator it3 = wordOffsetModels.iterator();
                                                                while (it3.hasNext()) {
                                                                    TreeNode4 offsetTree = ((ModelBase4) it3.next()).tree;
                                                                    Number firstNumber = offsetTree.getIntegerObject(1942471790);
                                                                    // An offset is kept only when all four integer
                                                                    // fields are present; the trailing flag is optional
                                                                    // and defaults to false.
                                                                    if (firstNumber != null) {
                                                                        int firstValue = firstNumber.intValue();
                                                                        Number secondNumber = offsetTree.getIntegerObject(-1010839954);
                                                                        if (secondNumber != null) {
                                                                            int secondValue = secondNumber.intValue();
                                                                            Number thirdNumber = offsetTree.getIntegerObject(-1532887371);
                                                                            if (thirdNumber != null) {
                                                                                int thirdValue = thirdNumber.intValue();
                                                                                Number fourthNumber = offsetTree.getIntegerObject(752192821);
                                                                                if (fourthNumber != null) {
                                                                                    int fourthValue = fourthNumber.intValue();
                                                                                    Boolean offsetFlag = offsetTree.getBooleanValue(-32837853);
                                                                                    wordOffsets.add(new WordOffsetImpl(firstValue, secondValue, thirdValue, fourthValue, offsetFlag != null ? offsetFlag.booleanValue() : false));
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                wordOffsets = null;
                                                            }
                                                            lyricsPhrases.add(new LyricsPhrase(wordOffsets, startValue, lineText));
                                                        }
                                                    }
                                                    // Turning an empty result into null makes hasLyrics
                                                    // and the lyrics layout depend on at least one kept
                                                    // phrase, e.g. three phrases that all lack a start
                                                    // value give null and hasLyrics false.
                                                    if (lyricsPhrases.isEmpty()) {
                                                        lyricsPhrases = null;
                                                    }
                                                }
                                            }
                                            String trackAltId = trackTree.getStringObject(-2028672891);
                                            // coverImageUri was checked as non-null above, so the
                                            // cover URL is always built on this path.
                                            SimpleImageUrl coverImageUrl = new SimpleImageUrl(coverImageUri);
                                            SimpleImageUrl backgroundImageUrl = backgroundImageUri != null ? new SimpleImageUrl(backgroundImageUri) : null;
                                            ModelBase4 artistModel = assetTrack.getArtistInfo();
                                            String artistText;
                                            // A missing artist becomes an empty string and fills
                                            // the slot that the asset path fills with its
                                            // subtitle.
                                            if (artistModel == null || (artistText = artistModel.tree.getStringValue(3556653)) == null) {
                                                artistText = "";
                                            }
                                            String labelText = trackTree.getStringObject(1128191036);
                                            TreeNode4 videoTree = consumableVideo.tree;
                                            Number lengthNumber = videoTree.getIntegerObject(-743584234);
                                            // Length comes from the consumable video tree and
                                            // defaults to 0 when missing.
                                            int length_seconds2 = lengthNumber != null ? lengthNumber.intValue() : 0;
                                            Number highlightNumber = videoTree.getIntegerObject(-1831842732);
                                            // Only a positive value is passed on; a zero, negative
                                            // or missing value becomes null, e.g. 0 gives null and
                                            // 45 gives 45. The resulting list fills the slot that
                                            // holds treeList on the asset path.
                                            List nullableMutableListOf = NullableLists.nullableMutableListOf(highlightNumber == null || highlightNumber.intValue() <= 0 ? null : highlightNumber);
                                            // The same field is read again and passed as a plain
                                            // int defaulting to 0, in the slot the asset path
                                            // fills with the volume adjustment. Unlike the list
                                            // above, a negative value passes through unchanged.
                                            Number highlightNumber2 = videoTree.getIntegerObject(-1831842732);
                                            int length_seconds = highlightNumber2 != null ? highlightNumber2.intValue() : 0;
                                            // hasLyrics is derived from the built phrases here,
                                            // not from a settings flag as on the asset path.
                                            boolean hasLyrics = lyricsPhrases != null;
                                            TreeNode4 trackInfoTree = trackInfo.tree;
                                            Boolean trackInfoFlag = trackInfoTree.getBooleanValue(-1635218214);
                                            String trackInfoText2 = trackInfoTree.getStringObject(-2128920680);
                                            MusicDspContainer dspContainer = trackInfo.getDspContainer();
                                            MusicDspMetadata musicDspMetadata;
                                            // DSP metadata is built only when the track info has a
                                            // DSP container; otherwise the model gets null.
                                            if (dspContainer != null) {
                                                TreeNode4 dspTree = dspContainer.tree;
                                                // The same fallback enum value is passed to every
                                                // enum lookup below.
                                                MusicDspCategory musicDspCategory = MusicDspCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                                ImmutableList enumSet = dspTree.getEnumSet(musicDspCategory, 1362184471);
                                                ImmutableList enumSet2 = dspTree.getEnumSet(musicDspCategory, 1343268507);
                                                // The tracks collection is iterated without a null
                                                // check.
                                                AbstractCollection dspTracks = dspContainer.getTracks();
                                                ArrayList dspTrackMetadata = new ArrayList();
                                                Iterator it4 = dspTracks.iterator();
                                                while (it4.hasNext()) {
                                                    TreeNode4 dspTrackTree = ((ModelBase4) it4.next()).tree;
                                                    MusicDspCategory trackCategory = (MusicDspCategory) dspTrackTree.getEnumObject(musicDspCategory, 468655689);
                                                    // Tracks whose category reads as null are dropped; a
                                                    // kept track's text and flag may each be null.
                                                    if (trackCategory != null) {
                                                        String dspTrackText = dspTrackTree.getStringObject(358714701);
                                                        Boolean dspTrackFlag = dspTrackTree.getBooleanValue(1253406680);
                                                        dspTrackMetadata.add(new MusicDspTrackMetadata(trackCategory, dspTrackFlag, dspTrackText));
                                                    }
                                                }
                                                musicDspMetadata = new MusicDspMetadata(enumSet, enumSet2, dspTrackMetadata);
                                            } else {
                                                musicDspMetadata = null;
                                            }
                                            String layoutName = videoTree.getStringObject(-1221973054);
                                            boolean showLyricsCard = lyricsPhrases != null;
                                            // Only the layout name TEXT_APP_LARGE_COVER is
                                            // resolved locally: it becomes ScrollableLyricsCard
                                            // when phrases were kept and VinylCard otherwise. Any
                                            // other name, null included, is handed to
                                            // CarouselLayout.fromValue.
                                            CarouselLayout carouselLayout = !"TEXT_APP_LARGE_COVER".equals(layoutName) ? CarouselLayout.fromValue(layoutName) : showLyricsCard ? CarouselLayout.ScrollableLyricsCard : CarouselLayout.VinylCard;
                                            // Here the background URL fills the fourth slot and
                                            // the fifth is null, the reverse of the asset path,
                                            // and the extra-text slot is null.
                                            return new MusicTrackModel(musicDspMetadata, carouselLayout, coverImageUrl, backgroundImageUrl, null, trackInfoFlag, null, assetId, trackAltId, title, artistText, null, labelText, trackInfoText2, "", "", nullableMutableListOf, lyricsPhrases, length_seconds2, length_seconds, isExplicit, hasLyrics, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when the asset path lacks an id and the track-info path lacks any required link
        // or field.
        return null;
    }

    /**
     * Returns the asset container's id when the whole chain to it is present, otherwise the track
     * metadata's id, and null when both are missing. Unlike toMusicTrackModel it skips the config
     * exclusion and needs no title or image.
     */
    public static final String getAudioAssetId(MusicContext musicContext) {
        MusicInfo2 musicInfo = musicContext.getMusicInfo();
        MusicAssetContainer assetContainer = musicInfo.getAssetContainer();
        AudioAsset audioAsset;
        ModelBase4 assetModel;
        String assetId;
        if (assetContainer == null || (audioAsset = assetContainer.getAudioAsset()) == null || (assetModel = audioAsset.getAssetModel()) == null || (assetId = assetModel.tree.getStringObject(-2061768941)) == null) {
            MusicTrackInfo2 trackInfo = musicInfo.getTextAppInfo().getTrackInfo();
            MusicConsumableVideo consumableVideo;
            ModelBase4 metadataModel;
            // Only the metadata's id is needed on this fallback; the asset track itself is not
            // required.
            if (trackInfo == null || (consumableVideo = trackInfo.getConsumableVideo()) == null || (metadataModel = consumableVideo.getAudioMetadata()) == null || (assetId = metadataModel.tree.getStringObject(-2061768941)) == null) {
                return null;
            }
        }
        // Blankness is checked after a source is chosen, so a blank asset id does not fall back to
        // the track id. For example, an asset id of "  " returns null even when the track metadata
        // has a usable id.
        if (StringUtils2.isBlank(assetId)) {
            return null;
        }
        return assetId;
    }

    /**
     * Builds a diagnostic status: a failure reason, or null when no reason applies, plus presence
     * flags for each link in both chains. With z true a status is always produced; with z false,
     * excluded posts and posts with neither an audio asset nor track info return null.
     */
    public static final MusicTrackStatus getAudioStatus(MusicContext musicContext, boolean z) {
        MusicInfo2 musicInfo = musicContext.getMusicInfo();
        MusicAssetContainer assetContainer = musicInfo.getAssetContainer();
        AudioAsset audioAsset = assetContainer != null ? assetContainer.getAudioAsset() : null;
        String str = null;
        boolean isExcluded;
        // The same config value as in toMusicTrackModel, but the asset here is read through a
        // null-safe container check, and the asset fields below are still collected when z lets
        // the method continue.
        if ((Boolean) NullSentinel.getConfigValue(musicContext.configContext, new ConfigKey3(18), -897029266) && audioAsset != null) {
            isExcluded = true;
            if (!z) {
                return null;
            }
        } else {
            isExcluded = false;
        }
        ModelBase4 assetModel = null;
        String assetId = null;
        String assetTitle = null;
        String assetImage = null;
        if (audioAsset != null) {
            assetModel = audioAsset.getAssetModel();
            if (assetModel != null) {
                TreeNode4 assetTree = assetModel.tree;
                assetId = assetTree.getStringObject(-2061768941);
                assetTitle = assetTree.getStringObject(110371416);
                assetImage = assetTree.getStringObject(-45086183);
            }
        }
        MusicTrackInfo2 trackInfo = musicInfo.getTextAppInfo().getTrackInfo();
        // With z false, a context lacking both sources returns null before any track fields are
        // read.
        if (audioAsset == null && trackInfo == null && !z) {
            return null;
        }
        MusicConsumableVideo consumableVideo = null;
        AudioMetadata audioMetadata = null;
        AudioAssetTrack assetTrack = null;
        String trackAssetId = null;
        String trackTitle = null;
        String trackImage = null;
        if (trackInfo != null) {
            consumableVideo = trackInfo.getConsumableVideo();
            if (consumableVideo != null) {
                audioMetadata = consumableVideo.getAudioMetadata();
                if (audioMetadata != null) {
                    assetTrack = audioMetadata.getAudioAssetTrack();
                    // The track id is read as soon as metadata exists, even when the asset track
                    // is null.
                    trackAssetId = audioMetadata.tree.getStringObject(-2061768941);
                }
            }
        }
        if (assetTrack != null) {
            ModelBase4 titleModel = assetTrack.getTitleInfo();
            if (titleModel != null) {
                trackTitle = titleModel.tree.getStringValue(3556653);
            }
            ModelBase4 coverArtModel = assetTrack.getCoverArt();
            if (coverArtModel != null) {
                trackImage = coverArtModel.tree.getStringObject(816450959);
            }
        }
        // Reasons are chosen in priority order: first the exclusion, then the first missing link
        // along the track chain, and an asset-container id suppresses all of these. For example,
        // no asset id, track info present and no consumable video gives
        // missing_music_consumable_video; when every link is present the reason stays null.
        if (isExcluded) {
            str = "excluded_cross_posted_video";
        } else if (assetId == null) {
            if (trackInfo == null) {
                // Without track info, the reason separates a missing audio asset from an asset
                // that lacks an id.
                str = audioAsset == null ? "missing_text_app_music_info" : "missing_audio_asset_id";
            } else if (consumableVideo == null) {
                str = "missing_music_consumable_video";
            } else if (audioMetadata == null) {
                str = "missing_audio_metadata";
            } else if (assetTrack == null) {
                str = "missing_audio_asset";
            } else if (trackAssetId == null) {
                str = "missing_audio_asset_id";
            } else if (trackTitle == null) {
                str = "missing_display_title";
            } else if (trackImage == null) {
                str = "missing_display_image";
            }
        }
        // z2 re-reads the container instead of reusing assetContainer. The remaining flags report
        // each link's presence, and z7 and z8 are true when either chain supplies a model or an
        // id.
        boolean z2 = musicInfo.getAssetContainer() != null;
        boolean z3 = audioAsset != null;
        boolean z4 = trackInfo != null;
        boolean z5 = consumableVideo != null;
        boolean z6 = audioMetadata != null;
        boolean z7 = assetModel != null || assetTrack != null;
        boolean z8 = assetId != null || trackAssetId != null;
        // Title and image flags follow whichever source supplies the id. For example, an asset id
        // with no asset title gives z9 false even if the track has a title.
        boolean z9 = assetId != null ? assetTitle != null : trackTitle != null;
        boolean z10 = assetId != null ? assetImage != null : trackImage != null;
        return new MusicTrackStatus(str, z2, z3, z4, z5, z6, z7, z8, z9, z10);
    }
}
