/*
 * Adapts a search-result music asset, read from the field tree of a MusicAssetWrapper, into a
 * MusicAssetSource. Most getters read the tree on each call, with fixed numeric keys selecting the
 * fields. Metadata getters go through an optional TrackMetadata set by applyMetadata, and several
 * plain fields are filled afterwards by setters. The constructor builds the MusicDataSource only
 * when the track subtree has a progressive URL or a DASH manifest and otherwise logs an error.
 * applyMetadata later replaces that data source's audio filter, and getDataSource builds a
 * transient one when none was stored.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.AudioFilterInfoIntf;
import com.dalnera.api.schemas.TrackMetadata;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.music.common.model.InstagramAudioApplySource;
import com.dalnera.music.common.model.MusicDataSource;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class SearchTrackModel implements MusicAssetSource {
    public final MusicAssetWrapper assetHolder;
    /**
     * Id passed in by the caller and returned by getAssetId; getId instead reads the id from the
     * asset tree, and the two are not compared here.
     */
    public final String assetId;

    /**
     * Null until applyMetadata runs; until then the metadata getters return null or false, and no
     * filter is found.
     */
    public TrackMetadata trackMetadata;
    /**
     * Left null when the asset has neither URL nor manifest; applyMetadata updates its filter only
     * when it is non-null.
     */
    public MusicDataSource dataSource;
    public String contextId;
    public InstagramAudioApplySource applySource;
    /**
     * Turned on by enableFallbackDuration; nothing in this class turns it off again.
     */
    public boolean fallbackDurationEnabled;
    public AudioAttribution2 attribution;
    public ProvenanceMetadata provenance;
    public AudioCategory audioCategory;
    public RecommendationSource recommendationSource;
    public final ImageUrl thumbnailUrl;
    public final ImageUrl coverUrl;
    /**
     * When true, isUsable returns true without looking at metadata.
     */
    public boolean forceUsable;

    public SearchTrackModel(MusicAssetWrapper assetHolder, String assetId) {
        // assetHolder is assigned before anything else because every helper called below reads its
        // fields.
        this.assetHolder = assetHolder;
        this.assetId = assetId;

        TreeNode4 fields = this.assetHolder.fields;
        // The track subtree is required; the URL and manifest are read from it here, while
        // getDataSource reads them from the top-level fields.
        TreeNode4 trackFields = fields.withFieldAt(-48668781);
        Preconditions.requireNonNull(trackFields);

        // In this branch dataSource stays null, so getDataSource has to build a data source on
        // each request.
        if (trackFields.getStringObject(1436807532) == null && trackFields.getStringObject(1128191036) == null) {
            String idText = TreeNode4.readStringValue(this.assetHolder);
            String msg = StringUtils.concat("Progressive Download Url and Dash Manifest cannot both be null for music asset id: ", idText);
            CanvasFactory2.logError("MusicSearchTrack", msg, null);
        } else {
            String progressiveUrl = trackFields.getStringObject(1436807532);
            String dashManifest = trackFields.getStringObject(1128191036);
            // resolveClusterId may already log a missing cluster id during construction and then
            // fall back to the asset id.
            String clusterId = this.resolveClusterId();
            // The source label, not the contextId field, goes into the data source; the audio
            // filter is null at this point because no metadata has been applied yet.
            String contextId = this.getSourceLabel();
            AudioType audioType = AudioType.MUSIC;
            Integer duration = this.getDuration();
            AudioFilter audioFilterInfo = this.getAudioFilterInfo();

            this.dataSource = new MusicDataSource(null, audioFilterInfo, audioType, duration,
                    progressiveUrl, dashManifest, clusterId, contextId, null);
        }

        String thumbStr = fields.getStringObject(-45086183);
        if (thumbStr == null) {
            // A missing thumbnail string is replaced with an empty one, so ImageUrlFactory never
            // receives null here.
            thumbStr = "";
        }
        this.thumbnailUrl = ImageUrlFactory.fromString(thumbStr);

        String coverStr = fields.getStringObject(-22609914);
        // Without its own cover the model reuses the thumbnail URL object.
        this.coverUrl = (coverStr != null) ? ImageUrlFactory.fromString(coverStr) : this.thumbnailUrl;
    }

    /**
     * Stores the metadata and recomputes the data source's audio filter from it; passing null
     * clears the stored metadata and, when a data source exists, sets its filter to null.
     */
    public final void applyMetadata(TrackMetadata meta) {
        ModelBase4 wrapper = null;
        if (meta != null) {
            // The metadata is converted to GraphQL data and wrapped, so its filter list can be
            // read through the same tree API as the asset.
            GraphQLData gqlData = meta.toGraphQLData(762264592, "itas-android");
            ComponentContext3 compCtx = CollectionUtils4.newComponentContext(gqlData, "itas-android", 762264592);
            wrapper = new GraphQLTrackWrapper(compCtx, gqlData);
        }

        this.trackMetadata = meta;
        MusicDataSource ds = this.dataSource;
        if (ds != null) {
            AudioFilter resolved = null;
            if (wrapper != null) {
                TreeNode4 fieldsNode = wrapper.fields;
                Class hostCls = wrapper.getClass();
                // The wrapped filter list is memoized in the node under the host class; a
                // NullSentinel entry stands for a stored absent list and reads back as null.
                Object cached = fieldsNode.getObjectOfType(1437867975, hostCls);

                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    // On a cache miss each raw node is wrapped, and the list is frozen with
                    // ImmutableList.copyOf and stored, so later reads reuse the same list.
                    AbstractCollection rawNodes = fieldsNode.getNodeList(1437867975);
                    ImmutableList built = null;
                    if (rawNodes != null) {
                        AbstractCollection builder = ListFactory2.newArrayListFrom(rawNodes);
                        Iterator iter = rawNodes.iterator();
                        while (iter.hasNext()) {
                            TreeNode4 item = CollectionUtils4.nextTreeNode(iter);
                            builder.add(new GraphQLItemWrapper2(null, item));
                        }
                        built = ImmutableList.copyOf(builder);
                    }
                    fieldsNode.storeValue(hostCls, built, 1437867975);
                    cached = built;
                }

                ImmutableList<?> items = (ImmutableList<?>) cached;
                if (items != null) {
                    // Only the first item's filter field is used; an empty or missing list leaves
                    // resolved null.
                    Object first = ListUtils4.firstOrNull(items);
                    if (first != null) {
                        resolved = (AudioFilter) ((ModelBase4) first).fields
                                .getFieldValue(AudioFilter.FILTER_KEY, -889919583);
                    }
                }
            }
            // Assigned even when null, so metadata without filters clears any earlier filter.
            ds.audioFilter = resolved;
        }
    }

    /**
     * Reads a flag from a required sub-node of the asset tree.
     */
    @Override public final boolean isDownloadable() {
        TreeNode4 fields = this.assetHolder.fields;
        TreeNode4 subFields = fields.withFieldAt(1573480953);
        Preconditions.requireNonNull(subFields);
        return subFields.hasFieldFlag(1545396879);
    }

    @Override public final String getContextId() {
        return this.contextId;
    }

    @Override public final String getSourceLabel() {
        TreeNode4 fields = this.assetHolder.fields;
        return fields.getStringObject(574519571);
    }

    @Override public final Integer getApplySourceId() {
        Integer result = null;
        InstagramAudioApplySource src = this.applySource;
        if (src != null) {
            result = src.id;
        }
        return result;
    }

    @Override public final String getClusterId() {
        TreeNode4 fields = this.assetHolder.fields;
        return fields.getStringObject(1025801609);
    }

    /**
     * Takes the first audio filter in the metadata's list, or null when the metadata, the list or
     * its first entry is missing.
     */
    @Override public final AudioFilter getAudioFilterInfo() {
        AudioFilter result = null;
        TrackMetadata tm = this.trackMetadata;
        if (tm != null) {
            List filterList = tm.getAudioFilterInfos();
            if (filterList != null) {
                AudioFilterInfoIntf first = (AudioFilterInfoIntf) ListUtils4.firstOrNull(filterList);
                if (first != null) {
                    result = first.getAudioFilter();
                }
            }
        }
        return result;
    }

    /**
     * Non-null only after enableFallbackDuration was called and metadata is present.
     */
    @Override public final Integer getFallbackDuration() {
        Integer result = null;
        if (this.fallbackDurationEnabled) {
            TrackMetadata tm = this.trackMetadata;
            if (tm != null) {
                result = tm.getFallbackDuration();
            }
        }
        return result;
    }

    @Override public final ImageUrl getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override public final ImageUrl getCoverUrl() {
        return this.coverUrl;
    }

    @Override public final String getSubtitle() {
        TreeNode4 fields = this.assetHolder.fields;
        return fields.getStringObject(-220872642);
    }

    /**
     * Logs a missing or empty artist name but still returns, giving an empty string for a missing
     * name and for any asset whose clip type is a sound effect.
     */
    @Override public final String getDisplayArtist() {
        TreeNode4 fields = this.assetHolder.fields;
        String artistName = fields.getStringObject(1258734948);
        if (artistName == null || artistName.length() == 0) {
            String idVal = TreeNode4.readStringValue(this.assetHolder);
            String warn = StringUtils.concat("Display artist is missing for music asset id: ", idVal);
            CanvasFactory2.logError("MusicSearchTrack", warn, null);
        }
        // Unknown clip types come back as the unset fallback enum, which compares unequal to
        // SOUND_EFFECT, so the artist name is shown for them.
        Enum<?> clipType = fields.getEnumObject(EnumFallback.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -636521884);
        String typeStr = CommonUtils.toStringOrNull(clipType);
        boolean isSoundEffect = Preconditions.areEqual(typeStr, AudioClipType.SOUND_EFFECT.toString());
        if (!isSoundEffect) {
            String name = fields.getStringObject(1258734948);
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    @Override public final String getOwnerName() {
        String owner = null;
        TrackMetadata tm = this.trackMetadata;
        if (tm != null) {
            owner = tm.getOwnerName();
        }
        return owner;
    }

    @Override public final List getTags() {
        TreeNode4 fields = this.assetHolder.fields;
        return fields.getTreeList(-1755167329);
    }

    @Override public final String getAssetId() {
        return this.assetId;
    }

    @Override public final AudioAttribution2 getAttribution() {
        return this.attribution;
    }

    /**
     * The locally built data source is never stored in the field, so while dataSource is null each
     * call creates a new one that applyMetadata cannot update.
     */
    @Override public final MusicDataSource getDataSource() {
        MusicDataSource cached = this.dataSource;
        if (cached == null) {
            TreeNode4 fields = this.assetHolder.fields;
            String progressiveUrl = fields.getStringObject(1436807532);
            String dashManifest = fields.getStringObject(1128191036);
            String clusterId = this.resolveClusterId();
            String contextId = this.getSourceLabel();
            AudioType audioType = AudioType.MUSIC;
            Integer duration = this.getDuration();
            AudioFilter audioFilterInfo = this.getAudioFilterInfo();
            cached = new MusicDataSource(null, audioFilterInfo, audioType, duration,
                    progressiveUrl, dashManifest, clusterId, contextId, null);
        }
        return cached;
    }

    @Override public final Integer getPlayCount() {
        Integer result = null;
        TrackMetadata tm = this.trackMetadata;
        if (tm != null) {
            result = tm.getPlayCount();
        }
        return result;
    }

    /**
     * Returns the cluster id when it is non-empty and otherwise the asset id read from the tree,
     * logging an error in the fallback case.
     */
    @Override public final String resolveClusterId() {
        String rawId = this.getClusterId();
        if (rawId == null || rawId.length() == 0) {
            String idVal = TreeNode4.readStringValue(this.assetHolder);
            String warn = StringUtils.concat("Cluster id is missing for music asset id: ", idVal);
            CanvasFactory2.logError("MusicSearchTrack", warn, null);
        }
        String clusterId = this.getClusterId();
        String result;
        if (clusterId != null && clusterId.length() > 0) {
            result = clusterId;
        } else {
            result = TreeNode4.readStringValue(this.assetHolder);
        }
        return result;
    }

    @Override public final ProvenanceMetadata getProvenance() {
        return this.provenance;
    }

    /**
     * Maps by enum ordinal, so reordering AudioCategory's constants changes the result: ordinal 4
     * gives SPOTIFY_GENRES, ordinal 5 gives SPOTIFY_MOODS, and any other value or null gives null.
     */
    @Override public final SpotifyCategory getGenreCategory() {
        AudioCategory cat = this.audioCategory;
        if (cat == null) return null;
        int ordinal = cat.ordinal();
        if (ordinal != 4) {
            if (ordinal != 5) return null;
            return SpotifyCategory.SPOTIFY_MOODS;
        }
        return SpotifyCategory.SPOTIFY_GENRES;
    }

    /**
     * Also ordinal-based: 5 maps to FOR_YOU, 9 to SPOTIFY and 10 to SPOTIFY_RECENTLY_PLAYED, with
     * anything else or null giving null; a change in RecommendationSource's declaration order
     * breaks this mapping.
     */
    @Override public final RecommendationTarget getRecommendationSource() {
        RecommendationSource src = this.recommendationSource;
        if (src == null) return null;
        int ordinal = src.ordinal();
        if (ordinal == 5) return RecommendationTarget.FOR_YOU;
        if (ordinal == 9) return RecommendationTarget.SPOTIFY;
        if (ordinal != 10) return null;
        return RecommendationTarget.SPOTIFY_RECENTLY_PLAYED;
    }

    @Override public final boolean isExplicitContent() {
        boolean result = false;
        TrackMetadata tm = this.trackMetadata;
        if (tm != null) {
            result = tm.isExplicitContent();
        }
        return result;
    }

    @Override public final AudioTypeResolver getSourceFormat() {
        TreeNode4 fields = this.assetHolder.fields;
        // Unrecognized values come back as the fallback enum and are passed to the resolver by
        // name like any other value.
        Enum<?> enumVal = fields.getEnumObject(AudioEnumDefault.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 945421114);
        AudioTypeResolver resolver = null;
        if (enumVal != null) {
            String enumStr = enumVal.toString();
            resolver = AudioTypeResolver.resolve(enumStr);
        }
        return resolver;
    }

    /**
     * Defaults to normal speed 1.0 unless the current filter maps to a known AudioFilterType.
     */
    @Override public final float getPlaybackSpeed() {
        float speed = 1.0f;
        AudioFilter af = this.getAudioFilterInfo();
        if (af != null) {
            AudioFilterType ft = AudioFilterType.fromAudioFilter(af);
            if (ft != null) {
                speed = ft.speed;
            }
        }
        return speed;
    }

    @Override public final int getAdjustedDuration() {
        // Divides as floats, then truncates: a duration of 10000 gives 20000 at speed 0.5 and 6666
        // at speed 1.5; a speed of 0 would give Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        return (int) ((float) this.getDuration() / this.getPlaybackSpeed());
    }

    /**
     * Logs a missing or empty title, then returns an empty string instead of null.
     */
    @Override public final String getTitle() {
        TreeNode4 fields = this.assetHolder.fields;
        String title = fields.getStringObject(110371416);
        if (title == null || title.length() == 0) {
            String idVal = TreeNode4.readStringValue(this.assetHolder);
            String warn = StringUtils.concat("Title is missing for music asset id: ", idVal);
            CanvasFactory2.logError("MusicSearchTrack", warn, null);
        }
        String result = fields.getStringObject(110371416);
        if (result == null) {
            result = "";
        }
        return result;
    }

    @Override public final String getDashManifest() {
        TreeNode4 fields = this.assetHolder.fields;
        return fields.getStringObject(1128191036);
    }

    @Override public final String getId() {
        return TreeNode4.readStringValue(this.assetHolder);
    }

    /**
     * A missing duration reads as 0, which makes getAdjustedDuration 0 for any non-zero speed.
     */
    @Override public final int getDuration() {
        TreeNode4 fields = this.assetHolder.fields;
        Number nVal = fields.getIntegerObject(55068821);
        int result = 0;
        if (nVal != null) {
            result = nVal.intValue();
        }
        return result;
    }

    @Override public final String getProgressiveDownloadUrl() {
        TreeNode4 fields = this.assetHolder.fields;
        return fields.getStringObject(1436807532);
    }

    @Override public final Integer getStartOffset() {
        Integer result = null;
        TrackMetadata tm = this.trackMetadata;
        if (tm != null) {
            result = tm.getStartOffset();
        }
        return result;
    }

    @Override public final AudioType getAudioType() {
        return AudioType.MUSIC;
    }

    @Override public final boolean isOriginalAudio() {
        TreeNode4 fields = this.assetHolder.fields;
        TreeNode4 sub = fields.withFieldAt(1209977411);
        Preconditions.requireNonNull(sub);
        // The sub-node must exist, but a missing flag inside it counts as false.
        Boolean bVal = sub.getBooleanValue(1988432185);
        boolean result = false;
        if (bVal != null) {
            result = bVal.booleanValue();
        }
        return result;
    }

    @Override public final boolean isFavorited() {
        TreeNode4 fields = this.assetHolder.fields;
        // A missing flag counts as false, here and in isPromoted.
        Boolean bVal = fields.getBooleanValue(1470663792);
        boolean result = false;
        if (bVal != null) {
            result = bVal.booleanValue();
        }
        return result;
    }

    @Override public final boolean isPromoted() {
        TreeNode4 fields = this.assetHolder.fields;
        Boolean bVal = fields.getBooleanValue(-512645821);
        boolean result = false;
        if (bVal != null) {
            result = bVal.booleanValue();
        }
        return result;
    }

    @Override public final boolean isMonetized() {
        TreeNode4 fields = this.assetHolder.fields;
        return fields.hasFieldFlag(1630845353);
    }

    @Override public final boolean hasSubtitle() {
        TreeNode4 fields = this.assetHolder.fields;
        String subtitle = fields.getStringObject(-220872642);
        boolean empty = true;
        // True only for a non-null, non-empty subtitle.
        if (subtitle != null && subtitle.length() != 0) {
            empty = false;
        }
        return !empty;
    }

    @Override public final boolean hasAttribution() {
        return this.attribution != null;
    }

    /**
     * forceUsable skips the check; otherwise the result is true only when metadata exists and its
     * usable flag matches true, and a missing flag counts as unusable.
     */
    @Override public final boolean isUsable() {
        boolean result = true;
        if (!this.forceUsable) {
            TrackMetadata tm = this.trackMetadata;
            Boolean usableFlag = null;
            if (tm != null) {
                usableFlag = tm.getUsableFlag();
            }
            if (usableFlag != null) {
                TrackMetadata tm2 = this.trackMetadata;
                boolean matches = false;
                if (tm2 != null) {
                    Boolean val = tm2.getUsableFlag();
                    matches = CollectionUtils4.matchesBoolean(val, true);
                }
                if (!matches) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override public final void setContextId(String contextId) {
        this.contextId = contextId;
    }

    @Override public final void setApplySource(InstagramAudioApplySource applySrc) {
        this.applySource = applySrc;
    }

    @Override public final void enableFallbackDuration() {
        this.fallbackDurationEnabled = true;
    }

    @Override public final void setAttribution(AudioAttribution2 attr) {
        this.attribution = attr;
    }

    @Override public final void setProvenance(ProvenanceMetadata prov) {
        this.provenance = prov;
    }

    @Override public final void setGenreCategory(AudioCategory cat) {
        this.audioCategory = cat;
    }

    @Override public final void setRecommendationSource(RecommendationSource src) {
        this.recommendationSource = src;
    }

}
