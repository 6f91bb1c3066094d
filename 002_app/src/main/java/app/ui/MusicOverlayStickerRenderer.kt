/*
 * Builds the drawable for a music overlay sticker. createDrawable casts the config's player to
 * MusicViewModelImpl. A carousel asset becomes a StickerFramesDrawable of three fixed frames.
 * Otherwise the ordinal of the asset's display type picks one music drawable, and some ordinals
 * throw. An isNotRankScored flag, taken from the mutation mode plus either an experiment gate or
 * an analytics lookup, is passed to several of these drawables. createLabel hands the request to
 * MusicStickerLabels.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R

internal object MusicOverlayStickerRenderer : StickerPkg {
    override fun createDrawable(config: PlaybackConfig): Drawable {
        config.run {
            // onStop wins when it is non-null and onStart is used only as a fallback, so mutation
            // mode holds only when the chosen value equals SourceType.DEFAULT.
            val isMutationMode = (onStop ?: onStart) == SourceType.DEFAULT
            val asset = player as MusicViewModelImpl
            if (asset.carousel) {
                // Outside mutation mode this is always true. In mutation mode it is the negation
                // of the experiment gate, so an enabled gate yields false.
                val isNotRankScored = !isMutationMode || !ComposerUtils.isExperimentEnabled(
                    MobileConfigProvider.getGate(userSession, false),
                    36333920085636870L,
                )
                // Three frames of the same musicInfo: a note on the internal background color, a
                // note on the 20% transparent black color, and a wave on the internal background;
                // none shows the controlled-music toast.
                val drawables = listOf(
                    MusicNoteDrawable(
                        context,
                        asset.musicInfo,
                        DrawingHelpers.internalBackgroundColor(context),
                        showControlledMusicToast = false,
                        isNotRankScored = isNotRankScored,
                    ),
                    MusicNoteDrawable(
                        context,
                        asset.musicInfo,
                        context.getColor(R.color.bds_black_20_transparent),
                        showControlledMusicToast = false,
                        isNotRankScored = isNotRankScored,
                    ),
                    MusicWaveDrawable(
                        context,
                        asset.musicInfo,
                        DrawingHelpers.internalBackgroundColor(context),
                        showControlledMusicToast = false,
                        isNotRankScored = isNotRankScored,
                    ),
                )
                // Carousel assets return here, so the display type and muted flag are never read
                // for them.
                return StickerFramesDrawable(context, userSession, null, drawables)
            }
            // Kept lazy so the analytics lookup waits until a branch hands it to
            // ComposerUtils.resolveFlag. Only ordinals 0, 1, 10 and 11 do that, and every other
            // branch leaves it unevaluated.
            val isNotRankScored = lazy {
                MusicArEnabledAnalyticsModule.getIsNotRankScored(
                    userSession,
                    isMutationMode,
                )
            }
            // Branches follow the declaration order of the display type.
            return when (asset.displayType.ordinal) {
                0 -> MusicNoteDrawable(
                    context,
                    asset.musicInfo,
                    asset.level,
                    muted,
                    ComposerUtils.resolveFlag(isNotRankScored),
                )
                1 -> MusicWaveDrawable(
                    context,
                    asset.musicInfo,
                    asset.level,
                    muted,
                    ComposerUtils.resolveFlag(isNotRankScored),
                )
                // These ordinals have no renderer, and ordinals above 19 fall to the else branch,
                // which throws an illegal-state exception.
                2, 3, 4, 5, 6, 16, 17, 18, 19,
                -> throw ComposerUtils.createUnsupportedException("Unsupported music overlay sticker display type")
                // Ordinals 7 and 8 share a MusicDrawable tagged "music_overlay_sticker_hidden".
                // Its playbackHolder is built from the drawable itself inside apply, after level
                // and musicInfo are set.
                7, 8 -> MusicDrawable().apply {
                    level = asset.level
                    musicInfo = asset.musicInfo
                    playbackHolder = PromptStickerInfoFactory.createPromptInfo(
                        context,
                        this,
                    )
                    label = "music_overlay_sticker_hidden"
                }
                // MusicBarsDrawable is the only non-carousel drawable that takes the user session
                // together with level and muted but no isNotRankScored flag.
                9 -> MusicBarsDrawable(
                    context,
                    asset.musicInfo,
                    userSession,
                    asset.level,
                    muted,
                )
                10 -> {
                    val musicInfo = asset.musicInfo
                    // MusicLabelSplitter.split returns a pair that is destructured into title then
                    // artist. Ordinals 10 to 15 all repeat this split before building their
                    // drawable.
                    val (title, artist) = MusicLabelSplitter.split(musicInfo)
                    MusicTextDrawable(
                        context,
                        musicInfo,
                        userSession,
                        MusicTextBackground.DEFAULT,
                        title,
                        artist,
                        muted,
                        ComposerUtils.resolveFlag(isNotRankScored),
                    )
                }
                11 -> {
                    val musicInfo = asset.musicInfo
                    val (title, artist) = MusicLabelSplitter.split(musicInfo)
                    // Identical to ordinal 10 except that the background is TRANSPARENT instead of
                    // DEFAULT.
                    MusicTextDrawable(
                        context,
                        musicInfo,
                        userSession,
                        MusicTextBackground.TRANSPARENT,
                        title,
                        artist,
                        muted,
                        ComposerUtils.resolveFlag(isNotRankScored),
                    )
                }
                12 -> {
                    val musicInfo = asset.musicInfo
                    val (title, artist) = MusicLabelSplitter.split(musicInfo)
                    MusicLyricsDrawable(context, musicInfo, userSession, title, artist, muted)
                }
                13 -> {
                    val musicInfo = asset.musicInfo
                    val (title, artist) = MusicLabelSplitter.split(musicInfo)
                    MusicProgressDrawable(context, musicInfo, userSession, title, artist, muted)
                }
                14 -> {
                    val musicInfo = asset.musicInfo
                    val (title, artist) = MusicLabelSplitter.split(musicInfo)
                    MusicTitleDrawable(context, musicInfo, userSession, title, artist, muted)
                }
                15 -> {
                    val musicInfo = asset.musicInfo
                    val (title, artist) = MusicLabelSplitter.split(musicInfo)
                    // Unlike ordinals 12 to 14, this drawable gets neither the user session nor
                    // the muted flag.
                    MusicArtistDrawable(context, musicInfo, title, artist)
                }
                else -> throw ComposerUtils.createIllegalState()
            }
        }
    }

    /**
     * Labels are built by MusicStickerLabels from the request alone, independent of the display
     * type.
     */
    override fun createLabel(request: StickerLabelRequest): StickerLabel? =
        MusicStickerLabels.create(request)
}
