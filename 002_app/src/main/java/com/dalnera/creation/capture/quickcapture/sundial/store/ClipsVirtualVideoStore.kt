/*
 * Builds the inputs for rendering a clip sequence into one video, plus a metadata record for that
 * stitched output. buildMediaComposition first drops overlapping transitions that have no filter
 * model, then maps each segment to a ClipSegment (composite, photo, still frame or video). It then
 * builds two effect lists from the same segments: ordinary in/out transitions placed on a running
 * timeline, and overlapping transitions centred on segment boundaries. All of these go to
 * CompositionBuilder. buildVirtualVideo fills a VirtualVideoInfo with a temp .mp4 path, fixed
 * dimensions, flags, timing and combined provenance, without rendering anything.
 */
package com.dalnera.creation.capture.quickcapture.sundial.store

import X.AssetResolver
import X.Checkpoint
import X.ClipSegmentMapper
import X.ClipSequence
import X.CollectingCallback
import X.CollectionHelpers
import X.ColorInfo
import X.CompositionBuilder
import X.CompositionParams
import X.CompositionSettings
import X.EffectConfigCallback
import X.EffectManager
import X.EffectRenderer
import X.Experiments
import X.FilterDefaults
import X.FunctionCallback
import X.IgVideoSegment
import X.IgVideoSegmentBuilder
import X.Logger
import X.MaskConverter
import X.MediaSegment
import X.MediaSource
import X.MediaUtil
import X.OverlappingTransitionEffect
import X.ProvenanceMetadataBuilder
import X.RenderConfigs
import X.RenderOptions
import X.RendererArgs
import X.RendererProvider
import X.SegmentTransforms
import X.SessionCallback
import X.SessionCheck
import X.Shared
import X.SoftErrorReporter
import X.StringPool
import X.StringTable
import X.SupportedEffects
import X.TempFileManager
import X.TransitionAssetLoader
import X.TransitionEffect
import X.TransitionFilterProvider
import X.TransitionIds
import X.TransitionParams
import X.TransitionRegistry
import X.TransitionSlot
import X.TransitionsUtil
import X.Tracer
import X.UnsupportedFeatureError
import X.UploadSettingsStore
import X.VirtualVideoInfo
import X.BackgroundStyles
import android.content.Context
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.dalnera.common.clips.model.ClipSegment
import com.dalnera.common.clips.model.ClipsMask
import com.dalnera.common.clips.model.ColorAdjustments
import com.dalnera.common.clips.model.CropTransform
import com.dalnera.common.clips.model.HSLColorAdjustments
import com.dalnera.common.clips.model.LayoutTransform
import com.dalnera.common.clips.model.MediaEnhanceParams
import com.dalnera.common.clips.model.RemoveBgFilterParams
import com.dalnera.common.clips.model.RetouchFilterParams
import com.dalnera.common.clips.model.SubjectEffectData
import com.dalnera.common.session.UserSession
import com.dalnera.creation.capture.quickcapture.video.model.IGHSLColorAdjustments
import com.dalnera.creation.capture.quickcapture.video.model.IgColorAdjustments
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0

/**
 * Runs four traced stages in order: drop undrawable overlapping transitions, map segments to clip
 * segments, build the ordinary transition list, and build the overlapping transition list. It then
 * passes their results, with renderers and callbacks built here, to CompositionBuilder. Any
 * throwable ends the current stage's trace section and the outer one before it is rethrown, so
 * begin and end calls stay paired on failure. A non-null settings argument makes the call throw
 * UnsupportedFeatureError once mapping is done.
 */
suspend fun buildMediaComposition(
    context: Context,
    session: UserSession,
    segmentSequence: ClipSequence,
    settings: CompositionSettings?,
    pm: CompositionParams?,
    width: Int?,
    height: Int?,
    fontPath: String?,
    mergedImageUris: List<*>,
    mergedVideoUris: List<*>,
    mergedAudioUris: List<*>,
    backgroundRender: Function0<*>,
    loudnessTarget: Float,
    spatialDampeningThreshold: Float,
    dedupVideo: Boolean,
    inferChapters: Boolean
): MediaComposition {
    // This outer section is closed either in the outer catch before rethrowing or just before the
    // return, so exactly one end call runs.
    Tracer.beginSection("buildMediaCompositionInternal", -1779906995)
    val composition = try {
        SessionCheck.ensure(session)
        val allSegments: List<MediaSegment> = segmentSequence.segments

        Tracer.beginSection("withoutUndrawableOverlappingTransitions", 1835197628)
        // Each stage below follows the same pattern. The catch ends the section and rethrows, and
        // a separate end call runs after success.
        val segments: List<MediaSegment> = try {
            val registry = TransitionRegistry.getInstance(session)
            val enabledEffects = SupportedEffects.forSession(session)
            val assetLoader = TransitionAssetLoader(13, context, session, registry, enabledEffects)
            val filterProvider = TransitionFilterProvider(103, session, assetLoader)
            // Collects the indices of segments whose outgoing transition is registered as
            // overlapping but has no filter model, so it could not be drawn. Segments of other
            // types are never flagged.
            val missingFilterIndices = allSegments.indices.filter { index ->
                val segment = allSegments[index]
                if (segment is IgVideoSegment) {
                    val transitionId = segment.transitionOut
                    transitionId != null &&
                        registry.transitions.isOverlapping(transitionId) &&
                        TransitionsUtil.filterModelFor(transitionId, filterProvider) == null
                } else {
                    false
                }
            }
            // When no index is flagged, the original list is reused as is, and no copy is made.
            var result: List<MediaSegment> = allSegments
            // Overlapping transitions without a filter model are removed from both neighbouring segments
            if (missingFilterIndices.isNotEmpty()) {
                val patched = allSegments.toMutableList()
                result = patched
                // Example: with segments A, B and C and only index 0 flagged, A loses its
                // transitionOut and B loses its transitionIn. The A–B boundary becomes a hard cut,
                // and B's own outgoing transition is left alone.
                for (index in missingFilterIndices) {
                    val segment = patched[index] as IgVideoSegment
                    Logger.warn(
                        "IgClipSegmentExtensions",
                        "No filter for transition %s; playing it as a hard cut",
                        segment.transitionOut
                    )
                    val segmentBuilder = IgVideoSegmentBuilder(segment)
                    segmentBuilder.transitionOut = null
                    patched[index] = segmentBuilder.build()
                    val nextIndex = index + 1
                    // getOrNull covers the last segment, which has no follower. A follower that is
                    // not an IgVideoSegment is left unchanged.
                    val next = patched.getOrNull(nextIndex)
                    if (next is IgVideoSegment) {
                        val nextBuilder = IgVideoSegmentBuilder(next)
                        nextBuilder.transitionIn = null
                        patched[nextIndex] = nextBuilder.build()
                    }
                }
            }
            result
        } catch (e: Throwable) {
            Tracer.endSection(620086167)
            throw e
        }
        Tracer.endSection(1732553110)

        // The first flag is passed to the transition renderer. The second is passed on to
        // CompositionBuilder.
        val rendererConfigEnabled = Shared.configBoolean(Shared.config(session, false), 36312771666642975L)
        val compositionConfigEnabled = Shared.configBoolean(Shared.config(session, false), 36318161850607527L)
        val gradient = BackgroundStyles.gradientFor(height)
        val hasGradient = gradient != null
        val gradientName = BackgroundStyles.nameFor(height)
        // Here height is read as a colour. It is kept only when its top eight bits are non-zero:
        // 0xFF000000 is kept, while 0x00FFFFFF and null both give null.
        val opaqueColor = if (height != null && (height ushr 24) != 0) height else null
        // A single solid colour is sent only when chapters are not inferred and no gradient was
        // found. In every other case the colour list is empty.
        val gradientColors: List<Int> = if (!inferChapters && !hasGradient) {
            if (opaqueColor != null) listOf(opaqueColor) else emptyList()
        } else {
            emptyList()
        }

        val am = context.assets
        val assetResolver = AssetResolver(am, 81)
        segments.any { it is IgVideoSegment && it.isStillFrame }

        // Photo segments with a zero photo duration are removed before mapping. The transition
        // stages below still index the unfiltered segments list.
        val drawableSegments = segments.filterNot { it is IgVideoSegment && it.isPhoto && it.photoDurationMs == 0 }

        Tracer.beginSection("mapToClipSegmentList", 24482523)
        val clipSegments: ImmutableList<ClipSegment> = try {
            // Every drawable segment must be an IgVideoSegment, and any other type aborts the
            // whole mapping with Shared.unsupportedSegment's exception. Composite is checked
            // first, then photo, then local still frames with a thumbnail. Everything else goes
            // through toVideoSegment.
            val mapped = drawableSegments.map { item ->
                if (item !is IgVideoSegment) {
                    throw Shared.unsupportedSegment()
                }
                val clipSegment: ClipSegment = if (item.isComposite()) {
                    ClipSegmentMapper.toCompositeSegment(item)
                } else if (item.isPhoto) {
                    // The photo path copies the media size, orientation, duration, transforms,
                    // colour and HSL adjustments, enhance, retouch and background-removal
                    // settings, filters, keyframes, mask and transition data into a PhotoSegment.
                    val media = item.media
                    val mediaWidth = media.width
                    val mediaHeight = media.height
                    val orientation = media.orientation
                    val duration = IgVideoSegment.durationMs(item)
                    val layoutTransform: LayoutTransform = SegmentTransforms.layoutTransform(item)
                    val cropTransform: CropTransform = SegmentTransforms.cropTransform(item)
                    val igAdjustments: IgColorAdjustments? = item.colorAdjustments
                    val colorAdjustments: ColorAdjustments? = igAdjustments?.toColorAdjustments()
                    val igHslAdjustments: IGHSLColorAdjustments? = item.hslColorAdjustments
                    val hslAdjustments: HSLColorAdjustments? = igHslAdjustments?.toHslColorAdjustments()
                    val enhanceSettings = item.enhanceParams
                    val enhanceParams: MediaEnhanceParams? =
                        if (enhanceSettings != null) ClipSegmentMapper.toEnhanceParams(enhanceSettings) else null
                    val primaryFilterId = item.primaryFilterId
                    val filterIntensity = item.filterIntensity
                    val retouch = item.retouch
                    // Retouch settings become a RetouchFilterParams with the effect id as its
                    // filter name and the same strength. Without retouch the slot stays null.
                    val retouchParams: RetouchFilterParams? = if (retouch != null) {
                        val effectId = retouch.effectId
                        val strength = retouch.strength
                        val params = RetouchFilterParams(0)
                        params.filterName = effectId
                        params.strength = strength
                        params
                    } else {
                        null
                    }
                    val removeBgSettings = item.removeBackground
                    val removeBgParams: RemoveBgFilterParams? =
                        if (removeBgSettings != null) ClipSegmentMapper.toRemoveBgParams(removeBgSettings) else null
                    val secondaryFilterId = item.secondaryFilterId
                    val zoom = item.zoom
                    val isMirrored = item.isMirrored
                    val isMuted = item.isMuted
                    val transitionIn = item.transitionIn
                    val transitionOut = item.transitionOut
                    val blendMode = item.blendMode
                    val backgroundColor = item.backgroundColor()
                    val positionKeyframes = SegmentTransforms.positionKeyframes(item)
                    val scaleKeyframes = SegmentTransforms.scaleKeyframes(item)
                    val rotationKeyframes = SegmentTransforms.rotationKeyframes(item)
                    val opacityKeyframes = SegmentTransforms.opacityKeyframes(item)
                    val opacity = item.opacity
                    val maskType = item.maskType
                    val mask = item.mask
                    // With no mask, a placeholder ClipsMask of type UNKNOWN with zero values is
                    // used, so every photo segment gets a non-null mask.
                    val clipsMask: ClipsMask = if (mask != null) {
                        MaskConverter.toClipsMask(mask)
                    } else {
                        ClipsMask(null, null, null, null, null, "UNKNOWN", 0.0f, 0.0f, 0.0f, 0.0f, false)
                    }
                    val transitionInStyle = item.transitionInStyle
                    val transitionOutStyle = item.transitionOutStyle
                    val subjectEffect: SubjectEffectData? = item.subjectEffect
                    val isPhoto = item.isPhoto
                    val mediaId = item.mediaId()
                    val layerIndex = item.layerIndex
                    val compositionParams = item.compositionParams
                    // The constructor is positional, so each value depends on its slot. Adding or
                    // moving a field means checking every argument against
                    // ClipSegment.PhotoSegment.
                    ClipSegment.PhotoSegment(
                        null, positionKeyframes, scaleKeyframes, rotationKeyframes, opacityKeyframes,
                        null, ImmutableMap.of(), null, clipsMask, colorAdjustments, cropTransform, hslAdjustments,
                        layoutTransform, enhanceParams, removeBgParams, retouchParams, subjectEffect,
                        compositionParams, isMuted, isPhoto, filterIntensity, null, null,
                        null, primaryFilterId, secondaryFilterId, null, blendMode, backgroundColor, maskType,
                        layerIndex, null, "", transitionIn, transitionOut, transitionInStyle, transitionOutStyle,
                        mediaId, null, null, 1.0f, zoom, opacity, mediaWidth, mediaHeight, orientation, duration,
                        -1, false, false, isMirrored, false, false, false, false
                    )
                } else if (item.isStillFrame) {
                    val media = item.media
                    // A still frame is drawn as a photo only when its media is local and its
                    // thumbnail path is non-blank. Remote media, or a null or blank path, falls
                    // back to a video segment.
                    if (!media.isRemote) {
                        val path = media.thumbnailPath
                        if (path != null && path.isNotBlank()) {
                            val frameMedia = item.media
                            // The path is read again here, so the empty default only matters if
                            // this second read returns null.
                            val framePath = frameMedia.thumbnailPath ?: ""
                            val mediaWidth = frameMedia.width
                            val mediaHeight = frameMedia.height
                            val orientation = frameMedia.orientation
                            val duration = IgVideoSegment.durationMs(item)
                            val layoutTransform: LayoutTransform = SegmentTransforms.layoutTransform(item)
                            val cropTransform: CropTransform = SegmentTransforms.cropTransform(item)
                            val isMuted = item.isMuted
                            val transitionIn = item.transitionIn
                            val transitionOut = item.transitionOut
                            val maskType = item.maskType
                            val mask = item.mask
                            val clipsMask: ClipsMask = if (mask != null) {
                                MaskConverter.toClipsMask(mask)
                            } else {
                                ClipsMask(null, null, null, null, null, "UNKNOWN", 0.0f, 0.0f, 0.0f, 0.0f, false)
                            }
                            val transitionInStyle = item.transitionInStyle
                            val mediaId = item.mediaId()
                            val layerIndex = item.layerIndex
                            val compositionParams = item.compositionParams
                            // Still frames carry no colour, filter, keyframe or retouch data, so
                            // those slots are null. Scale, zoom and opacity are fixed at 1.0, and
                            // filter intensity comes from FilterDefaults rather than from the
                            // segment.
                            val filterIntensity = FilterDefaults.defaultFilterIntensity()
                            ClipSegment.PhotoSegment(
                                null, null, null, null, null,
                                null, ImmutableMap.of(), null, clipsMask, null, cropTransform, null, layoutTransform,
                                null, null, null, null, compositionParams, isMuted, null, filterIntensity,
                                null, null, null, null, null, null, null, null, maskType, layerIndex, null,
                                framePath, transitionIn, transitionOut, transitionInStyle, null, mediaId, null, null,
                                1.0f, 1.0f, 1.0f, mediaWidth, mediaHeight, orientation, duration, -1,
                                false, false, false, false, false, false, false
                            )
                        } else {
                            ClipSegmentMapper.toVideoSegment(item)
                        }
                    } else {
                        ClipSegmentMapper.toVideoSegment(item)
                    }
                } else {
                    ClipSegmentMapper.toVideoSegment(item)
                }
                clipSegment
            }
            // The copy keeps the order of drawableSegments, which is the order the composition
            // plays clips in.
            ImmutableList.copyOf(mapped)
        } catch (e: Throwable) {
            Tracer.endSection(803437773)
            throw e
        }
        Tracer.endSection(205166473)

        // This check runs only after mapping, so a mapping exception surfaces first. Otherwise a
        // non-null settings always ends the call here, after the checkpoint mark.
        if (settings != null) {
            Checkpoint.mark(332)
            throw UnsupportedFeatureError(StringTable.get(6))
        }

        // No extra effects are supplied. This empty list fills the effects slot of
        // CompositionBuilder.build.
        val emptyEffects: ImmutableList<*> = ImmutableList.of<Any>()
        val frameConfig = RenderConfigs.create(40)
        // All five render option flags are false, and the same options object is passed to every
        // transition effect built in the next stage.
        val renderOptions = RenderOptions(frameConfig, false, false, false, false, false)
        val rendererProvider = RendererProvider.INSTANCE
        // The transition renderer is built with the first config flag. The composition renderer
        // built later receives true in that position.
        val transitionRenderer =
            rendererProvider.invoke(session, RendererArgs(30, assetResolver, rendererConfigEnabled)) as EffectRenderer

        Tracer.beginSection("toTransitionEffectList", 2087285922)
        // Builds the ordinary in and out transition effects. Overlapping transitions are left to
        // the following stage.
        val transitionEffects: ImmutableList<TransitionEffect> = try {
            // Each stage creates its own registry lookup, asset loader and filter provider with
            // the same arguments as the first stage.
            val registry = TransitionRegistry.getInstance(session)
            val enabledEffects = SupportedEffects.forSession(session)
            val assetLoader = TransitionAssetLoader(13, context, session, registry, enabledEffects)
            val filterProvider = TransitionFilterProvider(103, session, assetLoader)
            val transitionsUtil = TransitionsUtil.INSTANCE
            // Overlapping and excluded ids are replaced by null, and so are ids of
            // non-IgVideoSegment entries. The list still keeps one position per segment, so its
            // indices line up with the duration and parameter lists.
            val inIds = segments.map { segment ->
                val id = if (segment is IgVideoSegment) segment.transitionIn else null
                if (registry.transitions.isOverlapping(id) || TransitionIds.isExcluded(id)) null else id
            }
            val outIds = segments.map { segment ->
                val id = if (segment is IgVideoSegment) segment.transitionOut else null
                if (registry.transitions.isOverlapping(id) || TransitionIds.isExcluded(id)) null else id
            }
            // This casts every segment, so a segment of any other type anywhere in the sequence
            // throws ClassCastException here, even though the id lists above accept other types.
            val durations = segments.map { IgVideoSegment.durationMs(it as IgVideoSegment) }
            val inDurations = segments.map { segment ->
                val id: String?
                val speed: Float
                if (segment is IgVideoSegment) {
                    id = segment.transitionIn
                    // The incoming duration uses the segment's transitionInSpeed when it is set,
                    // and the segment speed otherwise. Outgoing durations always use the segment
                    // speed. Other segment types get a null id and speed 1.0.
                    speed = segment.transitionInSpeed?.toFloat() ?: segment.speed
                } else {
                    id = null
                    speed = 1.0f
                }
                registry.transitions.transitionDurationMs(id, speed)
            }
            val outDurations = segments.map { segment ->
                val id: String?
                val speed: Float
                if (segment is IgVideoSegment) {
                    id = segment.transitionOut
                    speed = segment.speed
                } else {
                    id = null
                    speed = 1.0f
                }
                registry.transitions.transitionDurationMs(id, speed)
            }
            val experimentEnabled = Experiments.TRANSITIONS.get().isEnabled()
            val inParams = segments.map { segment ->
                if (segment is IgVideoSegment) {
                    SegmentTransforms.transitionParams(session, segment.transitionIn, TransitionParams.forTransitionIn(segment))
                } else {
                    emptyMap()
                }
            }
            val outParams = segments.map { segment ->
                if (segment is IgVideoSegment) {
                    SegmentTransforms.transitionParams(session, segment.transitionOut, TransitionParams.forTransitionOut(segment))
                } else {
                    emptyMap()
                }
            }
            val effectsBuilder = ImmutableList.Builder<TransitionEffect>()
            // All of these lists are mapped from segments, so their sizes match. If they ever
            // differed, no transition effects would be produced at all.
            if (inIds.size == outIds.size && outIds.size == durations.size) {
                val count = inIds.size
                // startMs walks a running timeline. With durations 3000 and 2000, segment 0 spans
                // 0–3000 and segment 1 spans 3000–5000, and both the in and out effects of a
                // segment get that same span.
                var startMs = 0L
                for (index in 0 until count) {
                    val inId = inIds[index]
                    val inEndMs = startMs + durations[index]
                    val inSlot = TransitionSlot.IN
                    val inDuration = inDurations[index]
                    val outDuration = outDurations[index]
                    val inParamMap = inParams.getOrNull(index) ?: emptyMap()
                    // Both calls receive the same in and out durations for the segment. Only the
                    // slot, the id and the parameter map differ between the in call and the out
                    // call.
                    val inEffect = transitionsUtil.buildTransitionEffect(
                        transitionRenderer, renderOptions, inSlot, inId, inParamMap, filterProvider,
                        inDuration, outDuration, startMs, inEndMs, experimentEnabled
                    )
                    // A null result adds nothing, so the list can hold fewer than two effects per
                    // segment.
                    if (inEffect != null) {
                        effectsBuilder.add(inEffect)
                    }
                    val outId = outIds[index]
                    val outEndMs = durations[index] + startMs
                    val outSlot = TransitionSlot.OUT
                    val outInDuration = inDurations[index]
                    val outOutDuration = outDurations[index]
                    val outParamMap = outParams.getOrNull(index) ?: emptyMap()
                    val outEffect = transitionsUtil.buildTransitionEffect(
                        transitionRenderer, renderOptions, outSlot, outId, outParamMap, filterProvider,
                        outInDuration, outOutDuration, startMs, outEndMs, experimentEnabled
                    )
                    if (outEffect != null) {
                        effectsBuilder.add(outEffect)
                    }
                    startMs += durations[index]
                }
            }
            effectsBuilder.build()
        } catch (e: Throwable) {
            Tracer.endSection(-1984092328)
            throw e
        }
        Tracer.endSection(1870855982)

        Tracer.beginSection("toOverlappingTransitionEffectList", 679664591)
        // Builds the overlapping transitions, each placed across the boundary that follows its
        // segment. Only outgoing transitions are considered.
        val overlappingEffects: ImmutableList<OverlappingTransitionEffect> = try {
            val registry = TransitionRegistry.getInstance(session)
            val enabledEffects = SupportedEffects.forSession(session)
            val assetLoader = TransitionAssetLoader(13, context, session, registry, enabledEffects)
            val filterProvider = TransitionFilterProvider(103, session, assetLoader)
            val overlapIds = segments.map { segment ->
                val id = if (segment is IgVideoSegment) segment.transitionOut else null
                // Ids that are not overlapping become null, which keeps one entry per segment.
                if (!registry.transitions.isOverlapping(id)) null else id
            }
            val durations = segments.map { IgVideoSegment.durationMs(it as IgVideoSegment) }
            val transitionDurations = segments.map { segment ->
                val id: String?
                val speed: Float
                if (segment is IgVideoSegment) {
                    id = segment.transitionOut
                    speed = segment.speed
                } else {
                    id = null
                    speed = 1.0f
                }
                registry.transitions.transitionDurationMs(id, speed)
            }
            val params = segments.map { segment ->
                if (segment is IgVideoSegment) {
                    SegmentTransforms.transitionParams(session, segment.transitionOut, TransitionParams.forTransitionOut(segment))
                } else {
                    emptyMap()
                }
            }
            val effectsBuilder = ImmutableList.Builder<OverlappingTransitionEffect>()
            if (overlapIds.size == durations.size && overlapIds.size == transitionDurations.size) {
                val count = overlapIds.size
                var startMs = 0L
                for (index in 0 until count) {
                    val id = overlapIds[index]
                    val boundaryMs = startMs + durations[index]
                    val transitionDurationMs = transitionDurations[index]
                    val paramMap = params.getOrNull(index) ?: emptyMap()
                    // A segment with no filter model produces no effect but still advances
                    // startMs, so the later boundaries stay correct.
                    val model = TransitionsUtil.filterModelFor(id, filterProvider)
                    if (model != null) {
                        // Parameters are written onto the model by name. The two duration keys are
                        // skipped, and so are blank names and infinite values; NaN fails the
                        // comparison and is skipped too.
                        for ((name, value) in paramMap) {
                            val floatValue = value.toFloat()
                            if ("duration" != name && "transition_duration" != name &&
                                !name.isBlank() && Math.abs(floatValue) <= Float.MAX_VALUE
                            ) {
                                MediaUtil.setParam(model, name, floatValue)
                            }
                        }
                        // The transition is centred on the boundary between the two segments
                        val halfDuration = transitionDurationMs / 2
                        // Example: a boundary at 3000 with duration 500 gives 2750–3250. The end
                        // is derived as duration minus half, so the span always equals the full
                        // duration even if halving rounds down.
                        val rangeStartMs = boundaryMs - halfDuration
                        val rangeEndMs = transitionDurationMs - halfDuration + boundaryMs
                        // A zero or negative duration gives an empty or inverted range. That case
                        // is reported as a soft error and yields no effect rather than throwing.
                        if (rangeStartMs >= rangeEndMs) {
                            SoftErrorReporter.report(
                                "TransitionsUtil",
                                "Invalid overlapping transition time range: startTimeMs=$rangeStartMs" +
                                    "${StringPool.get(351)}$rangeEndMs, transitionDurationMs=$transitionDurationMs, id=$id",
                                null
                            )
                        } else {
                            // The range is expressed in milliseconds and can start before zero
                            // when the first boundary is shorter than half the transition.
                            val range = MediaUtil.timeRange(TimeUnit.MILLISECONDS, rangeStartMs, rangeEndMs)
                            val effect = OverlappingTransitionEffect()
                            effect.model = model
                            effect.timeRange = range
                            effectsBuilder.add(effect)
                        }
                    }
                    // The boundary for the next segment is the running total of all durations so
                    // far.
                    startMs += durations[index]
                }
            }
            effectsBuilder.build()
        } catch (e: Throwable) {
            Tracer.endSection(-179573929)
            throw e
        }
        Tracer.endSection(-1558178096)

        // This renderer is the one handed to CompositionBuilder. It is built separately from the
        // transition renderer and with its own frame config and render options.
        val compositionRenderer =
            rendererProvider.invoke(session, RendererArgs(30, assetResolver, true)) as EffectRenderer
        val compositionFrameConfig = RenderConfigs.create(40)
        val compositionRenderOptions = RenderOptions(compositionFrameConfig, false, false, false, false, false)
        val uploadSettings = UploadSettingsStore.forSession(session)
        val effects = SupportedEffects.forSession(session)
        // pm is forwarded only when height equals 7. For any other height, including null, the
        // composition params are null.
        val compositionParams = if (height == 7) pm else null
        val effectManager = EffectManager.getInstance(session)
        // The effect manager, the session and backgroundRender are each wrapped in a callback
        // object for CompositionBuilder.
        val effectCallback = EffectConfigCallback(effectManager, 29)
        val sessionCallback = SessionCallback(session, 31)
        val renderCallback = FunctionCallback(backgroundRender, 141)

        Tracer.beginSection("buildMediaComposition", -1479040622)
        val result = try {
            val collected = ArrayList<Any?>()
            // The call is positional, so the argument order must match CompositionBuilder.build.
            // The mapped clip segments, both transition lists, the gradient and colour list, the
            // merged URIs and the audio settings all meet here. CollectingCallback is given the
            // collected list together with the session callback.
            val spec = CompositionBuilder.build(
                context, compositionRenderer, compositionRenderOptions, emptyEffects, clipSegments,
                overlappingEffects, transitionEffects, gradient, session, uploadSettings,
                compositionParams, width, fontPath, gradientName, mergedImageUris, mergedVideoUris, gradientColors,
                mergedAudioUris, effects, CollectingCallback(43, collected, sessionCallback), renderCallback,
                effectCallback, loudnessTarget, spatialDampeningThreshold, false, compositionConfigEnabled,
                dedupVideo, inferChapters
            )
            // The built spec is wrapped as the MediaComposition returned to the caller.
            MediaComposition(spec)
        } catch (e: Throwable) {
            Tracer.endSection(1844672237)
            throw e
        }
        Tracer.endSection(-60712161)
        // The session check made at entry runs again, after the composition has been built.
        SessionCheck.ensure(session)
        result
    } catch (e: Throwable) {
        Tracer.endSection(1857577852)
        throw e
    }
    Tracer.endSection(1085458739)
    return composition
}

/**
 * Describes the stitched output of a sequence as a VirtualVideoInfo. It reserves a temp .mp4 path,
 * sets fixed 1080×1920 unrotated dimensions, and fills flags, timing and provenance from the
 * segments. createTempFile creates the file empty, and nothing is rendered here.
 */
fun buildVirtualVideo(
    sequence: ClipSequence,
    tempFileManager: TempFileManager
): VirtualVideoInfo {
    val hasAllImages = Shared.isEligible(sequence, tempFileManager)
    // This 1/0 value is reused as the type, the stitched and virtual flags, and part of
    // sourceType.
    val isAllImages = if (hasAllImages) 1 else 0
    Tracer.beginSection("buildVirtualVideo", -779787147)
    val virtualVideo = try {
        val currentTimeMillis = System.currentTimeMillis()
        val segments = sequence.segments
        // The sequence counts as picked unless any segment's media source is CAMERA. An empty
        // sequence stays picked.
        var isPickSequence = true
        for (seg in segments) {
            if (seg is IgVideoSegment && seg.media.source == MediaSource.CAMERA) {
                isPickSequence = false
                break
            }
        }

        var focalPointX = 0
        var focalPointY = 0
        var consensusColor: ColorInfo? = null

        // Source size and colour are copied from the first segment only when the entry count
        // equals isAllImages. That means one entry when eligible, or zero entries when not.
        // Otherwise they stay 0 and null.
        if (sequence.entries.size == isAllImages) {
            val firstSeg = sequence.segmentAt(0)
            if (firstSeg is IgVideoSegment) {
                val clipMeta = firstSeg.media.colorInfo
                focalPointX = firstSeg.media.width
                focalPointY = firstSeg.media.height
                consensusColor = clipMeta
            }
        }

        // The file is created on disk in the manager's directory. An IOException here ends the
        // trace section and propagates.
        val outputFile = File.createTempFile("virtual_stitched_video", ".mp4", tempFileManager.directory())
        sequence.hashCode()
        val initialProvenance = ProvenanceMetadataBuilder().build()

        // filePath and provenanceMetadata are assigned more than once below. The last assignment
        // wins: the temp file path and the combined source provenance.
        val builder = VirtualVideoInfo(0)
        builder.filePath = ""
        val clipsFeatureIds = CollectionHelpers.newList()
        builder.clipsFeatureIds = clipsFeatureIds
        builder.type = isAllImages
        val provenanceMetadata = MediaUploadMetadata(
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, false, false, false, false, false
        )
        builder.uploadMetadata = provenanceMetadata
        builder.provenanceMetadata = ProvenanceMetadataBuilder().build()
        builder.isStitched = isAllImages != 0
        builder.width = 1080
        builder.height = 1920
        builder.rotation = 0
        builder.coverPath = null
        builder.isMuted = false
        val outputPath = MediaUtil.pathOf(outputFile)
        builder.filePath = outputPath
        builder.isFromGallery = isPickSequence
        builder.createdAtMs = currentTimeMillis
        builder.modifiedAtMs = currentTimeMillis
        builder.isVirtual = isAllImages != 0
        // sourceType is 0 for picked sequences. Otherwise it equals isAllImages, so a sequence
        // with camera media gets 1 only when it is eligible.
        builder.sourceType = if (isPickSequence) 0 else isAllImages
        builder.provenanceMetadata = initialProvenance
        builder.sourceWidth = focalPointX
        builder.sourceHeight = focalPointY
        // The whole sequence is covered: start is 0, and both duration and end equal the total
        // duration.
        val coverTimeMs = sequence.totalDurationMs
        builder.durationMs = coverTimeMs
        builder.startMs = 0
        builder.endMs = coverTimeMs

        // The flag is set when any segment's media is remote.
        var hasCameraSegment = false
        for (seg in segments) {
            if (seg is IgVideoSegment && seg.media.isRemote) {
                hasCameraSegment = true
                break
            }
        }
        builder.hasRemoteMedia = hasCameraSegment
        // The colour space is set only when the first segment supplied colour info, which needs
        // the single-entry case above.
        if (consensusColor != null) {
            builder.colorSpace = consensusColor.value
        }
        builder.isVirtualVideo = isAllImages != 0

        // This casts every segment, so one of any other type throws ClassCastException. The
        // combined provenance replaces the earlier placeholder values.
        val sourceUris = segments.map { seg -> (seg as IgVideoSegment).media.provenance }

        val provenanceB = ProvenanceMetadata.combine(sourceUris)
        builder.provenanceMetadata = provenanceB
        builder
    } catch (e: Throwable) {
        Tracer.endSection(-2097590854)
        throw e
    }
    Tracer.endSection(281324886)
    return virtualVideo
}
