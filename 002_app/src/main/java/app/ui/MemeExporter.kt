/*
 * Turns a meme request into an exported video. It first deletes old export files from the cache
 * directory and downloads a remote GIF background to a local copy. For GIF backgrounds it then
 * renders black gradient overlays to temporary PNGs. It runs the transcode engine, retrying once
 * with the fallback engine when a codec error appears in the failure chain. Finally it maps the
 * outcome to an ExportResult and parses post overlays from the output metadata. The handler,
 * cacheDir, engineFactory and mediaFetcher fields must be assigned before exportMeme is called,
 * and temporary files are deleted on every exit from the try block.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaCodec
import android.os.Handler
import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Meme export pipeline: downloads remote GIF backgrounds, draws the reflection and post dim
 * overlays for GIF backgrounds, runs the transcode engine and parses the post overlays of the
 * resulting video.
 */
class MemeExporter {

    /**
     * Progress callbacks from the engine are posted through this handler, so they run on its
     * thread, not the export coroutine's.
     */
    lateinit var handler: Handler
    /**
     * Holds the downloaded GIF, the overlay PNGs, and the engine's working files; old entries with
     * the export prefix are pruned here.
     */
    lateinit var cacheDir: File
    /**
     * Builds the first engine tried for each export; runExport calls it fresh per attempt.
     */
    lateinit var engineFactory: (ExportInput) -> TranscodeEngine

    // Used for a second attempt when the first engine fails on HEVC.
    var fallbackEngineFactory: ((ExportInput) -> TranscodeEngine)? = null
    var onResultCallback: ((ExportResult) -> Unit)? = null
    /**
     * Used only for remote GIF backgrounds, through downloadGif.
     */
    lateinit var mediaFetcher: MediaFetcher

    // ────────────────────────────────────────────────────────────────────────
    // Export dispatch (suspends until result is ready)
    // ────────────────────────────────────────────────────────────────────────
    suspend fun exportMeme(
        request: MemeRequest,
        reportProgress: (Float) -> Unit,
    ): ExportResult {
        // Prune stale exports older than 7 days before processing
        val cutoffMs = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000
        // listFiles returns null if the directory is missing or unreadable, in which case pruning
        // is skipped. The cutoff is 604,800,000 ms before now.
        cacheDir.listFiles()?.forEach { f ->
            if (f.nameWithoutExtension.startsWith("threads_meme_export_") && f.lastModified() < cutoffMs) {
                // deleteRecursively also removes matching directories along with their contents.
                f.deleteRecursively()
            }
        }

        // Set by the download callback so the finally block can delete the local GIF copy. A
        // failed download returns before the try, so there is nothing to clean up in that case.
        var downloadedGif: File? = null
        val preparedRequest = downloadRemoteMedia(request) { downloadedGif = it }
            ?: return ExportResult.Failed("gif_download_failed")
        val dir = cacheDir
        // Both overlay paths get separate random UUIDs, so the background and post PNGs never
        // overwrite each other. They are only named here; the files are written later, if at all.
        val bgTempFile = File(dir, "meme-reflection-dim-${UUID.randomUUID()}.png")
        val postTempFile = File(dir, "meme-reflection-dim-${UUID.randomUUID()}.png")

        try {
            if (!dir.isDirectory) {
                // Creates the cache directory off the calling context when it is absent, before
                // any overlay PNG is written into it.
                withContext(CoroutineContexts.backgroundWithPriority(578770037, 3)) { cacheDir.mkdirs() }
            }
            val input = applyGradientOverlays(preparedRequest, bgTempFile, postTempFile)
            var result = runExport(input, engineFactory, reportProgress)

            val error = result.exceptionOrNull()
            val fallbackFactory = fallbackEngineFactory
            // Cancellation is excluded so a cancelled first attempt is reported as cancelled
            // rather than retried.
            if (error != null && fallbackFactory != null && error !is CancellationException) {
                // Retry with the fallback engine when a codec failure shows up in the first causes.
                val isCodecFailure = generateSequence(error) { it.cause }.take(8).any { cause ->
                    cause is MediaCodec.CodecException ||
                        cause is MediaResizeException ||
                        cause.stackTrace.any { it.className.startsWith(_000.A00(472)) }
                }
                if (isCodecFailure) {
                    DebugLog.w("MemeExporter", "Meme HEVC export failed, retrying with H.264", error)
                    // The same ExportInput, and therefore the same overlay PNGs, is reused. The
                    // fallback's result replaces the first one entirely.
                    result = runExport(input, fallbackFactory, reportProgress)
                }
            }

            val failure = result.exceptionOrNull()
            if (failure != null) {
                if (failure is CancellationException) {
                    // If this coroutine itself was cancelled, the exception is rethrown to
                    // preserve structured cancellation. Otherwise the cancellation came from
                    // inside the engine and is reported as Cancelled.
                    if (!currentCoroutineContext().isActive) throw failure
                    return ExportResult.Cancelled
                }
                DebugLog.w("MemeExporter", "Meme export engine failed", failure)
                val message = failure.message
                // A null or blank exception message falls back to the fixed code export_failed, so
                // Failed always carries a non-empty reason.
                return ExportResult.Failed(if (message == null || message.isBlank()) "export_failed" else message)
            }

            // Only the first engine output is used; an empty output list yields no_output.
            val output = result.getOrThrow().outputs.firstOrNull()
                ?: return ExportResult.Failed("no_output")
            if (!output.isVideo) return ExportResult.Failed("not_video")
            return ExportResult.Success(
                file = File(output.path),
                width = output.width,
                height = output.height,
                durationMs = input.durationMs,
                postOverlays = parsePostOverlays(output.metadataJson),
            )
        } catch (e: CancellationException) {
            // Same rule as above for cancellations thrown outside runExport, for example while
            // drawing overlays or probing duration.
            if (!currentCoroutineContext().isActive) throw e
            return ExportResult.Cancelled
        } catch (e: Exception) {
            DebugLog.w("MemeExporter", "Meme export failed", e)
            val message = e.message
            return ExportResult.Failed(if (message == null || message.isBlank()) "export_failed" else message)
        } finally {
            // File.delete returns false for files that were never written, so this is harmless
            // when overlays were skipped.
            bgTempFile.delete()
            postTempFile.delete()
            downloadedGif?.delete()
        }
    }

    /**
     * Downloads a remote GIF background into the cache dir and points the request at the local
     * copy. Returns null when the download fails.
     */
    suspend fun downloadRemoteMedia(request: MemeRequest, onDownloaded: (File) -> Unit): MemeRequest? {
        // Non-GIF backgrounds pass through unchanged and never trigger a download.
        val bg = request.background
        if (bg !is GifBackground) return request

        val urlPath = bg.url
        if (!urlPath.startsWith("http://") && !urlPath.startsWith("https://")) {
            // Only http and https prefixes count as remote; any other string is treated as a local
            // path.
            return request // local file — no download needed
        }

        val localFile = downloadGif(cacheDir, urlPath, mediaFetcher)
            ?: return null

        // Reported before the request is rebuilt, so the caller can delete the file even if later
        // steps throw.
        onDownloaded(localFile)

        return withBackground(bg.copy(url = localFile.absolutePath), request)
    }

    // ────────────────────────────────────────────────────────────────────────
    // Export engine
    // ────────────────────────────────────────────────────────────────────────
    private suspend fun runExport(
        input: ExportInput,
        factory: (ExportInput) -> TranscodeEngine,
        onProgress: (Float) -> Unit,
    ): Result<TranscodeResult> =
        try {
            // Any exception, including CancellationException, becomes Result.failure, leaving
            // exportMeme to decide between retry, cancel and fail. The two random UUID strings
            // give each attempt distinct identifiers.
            factory(input).export(
                input.source,
                { progress: Float -> handler.post { onProgress(progress) } },
                cacheDir,
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
            )
        } catch (e: Exception) {
            Result.failure(e)
        }

    // ────────────────────────────────────────────────────────────────────────
    // Reflection overlay composition
    // ────────────────────────────────────────────────────────────────────────
    private suspend fun applyGradientOverlays(
        request: MemeRequest,
        bgOutputFile: File,
        postOutputFile: File,
    ): ExportInput {
        val bg = request.background

        if (bg is VideoBackground) {
            // Durations that are null or not positive leave the request unchanged.
            val durationMs = withContext(CoroutineContexts.background(578770037)) { readVideoDurationMs(bg) }
            var resolvedRequest = request
            var probedDurationMs: Long? = null
            if (durationMs != null && durationMs > 0L) {
                resolvedRequest = withBackground(bg.copy(durationMs = durationMs), request)
                probedDurationMs = durationMs
            }
            // Video backgrounds get no overlay PNGs; both overlay arguments are null.
            val input = MemeCompositionBuilder.build(resolvedRequest, null, null)
            // Video exports are capped at five minutes.
            return if (probedDurationMs != null) input.copy(durationMs = min(probedDurationMs, 300_000L)) else input
        }

        // Other backgrounds are exported without dim overlays.
        if (bg !is GifBackground) {
            return MemeCompositionBuilder.build(request, null, null)
        }

        val durationMs = withContext(CoroutineContexts.background(578770037)) { readGifDurationMs(bg) }
        var resolvedRequest = request
        if (durationMs != null && durationMs > 0L) {
            resolvedRequest = withBackground(bg.copy(durationMs = durationMs), request)
        }

        // The output size depends on the scale and zIndex, and the overlay rect sizes are
        // multiplied by it.
        val (exportWidth, imgHeight) = MemeCompositionBuilder.outputSize(
            ExportScale.fromValue(resolvedRequest.scale),
            resolvedRequest.zIndex,
        )
        // Read back from the resolved request so the probed duration is included, which the
        // original bg lacks.
        val gif = resolvedRequest.background as GifBackground
        val bgRect = gif.reflectionRect
        val panelWidth = bgRect.width
        val panelHeight = bgRect.height

        // ── Background gradient ──────────────────────────────────────────────────
        val invert = (255f * (1f - gif.alpha)).roundToInt().coerceIn(0, 255)
        // Rect width 0.5 at an export width of 1080 gives 540 px. Each dimension is at least 1 so
        // createBitmap never gets zero.
        val gradientWidth = (panelWidth * exportWidth.toFloat()).roundToInt().coerceAtLeast(1)
        val gradientHeight = (panelHeight * imgHeight.toFloat()).roundToInt().coerceAtLeast(1)
        val bgBitmap = try {
            Bitmap.createBitmap(gradientWidth, gradientHeight, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            // The out-of-memory error is rethrown as an IOException, which the generic catch in
            // exportMeme turns into a Failed result.
            throw IOException("Cannot allocate reflection dim bitmap", e)
        }
        try {
            val bgCanvas = Canvas(bgBitmap)
            val bgPaint = Paint()
            for (y in 0 until gradientHeight) {
                // Samples each row at its centre, so the fraction ranges from 0.5/height to just
                // under 1.
                val gradFrac = (y + 0.5f) / gradientHeight
                // Gradient stops: 0%=invert, 90%=invert, 100%=opaque(255)
                val alpha = when {
                    gradFrac <= 0.90f -> invert
                    else -> invert + ((255 - invert) * ((gradFrac - 0.90f) / 0.10f)).roundToInt()
                }
                // Shifting the alpha into the top byte with zero RGB gives black at that opacity.
                val color = (alpha shl 24) // black RGB=0
                bgPaint.color = color
                bgCanvas.drawRect(0f, y.toFloat(), gradientWidth.toFloat(), (y + 1f), bgPaint)
            }
            // Open output only inside the use {} so it is closed before the bitmap is recycled.
            bgOutputFile.outputStream().use { bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            // Recycling in finally frees the native pixels even if compress or the stream throws.
            bgBitmap.recycle()
        }

        // postFile stays null when the background has no postRect, and build then receives no post
        // overlay.
        val postFile = bg.postRect?.let { postRect ->
            val postWidth = postRect.width
            val postHeight = postRect.height
            val postGradientWidth = (postWidth * exportWidth.toFloat()).roundToInt().coerceAtLeast(1)
            val postGradientHeight = (postHeight * imgHeight.toFloat()).roundToInt().coerceAtLeast(1)
            val postBitmap = try {
                Bitmap.createBitmap(postGradientWidth, postGradientHeight, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                throw IOException("Cannot allocate post dim bitmap", e)
            }
            try {
                val postCanvas = Canvas(postBitmap)
                val postPaint = Paint()

                for (y in 0 until postGradientHeight) {
                    // 54% black, fading to transparent over the top and bottom quarter
                    val alpha = (255 * 0.54f).roundToInt().coerceIn(0, 255)
                    val gradFrac = (y + 0.5f) / postGradientHeight
                    val finalAlpha = when {
                        // For example, with height 100, row 10 has a fraction of 0.105 and an
                        // alpha of round(138 × 0.42) = 58. The bottom quarter mirrors this ramp
                        // down toward 0.
                        gradFrac <= 0.25f -> (alpha * gradFrac / 0.25f).roundToInt().coerceIn(0, 255)
                        gradFrac >= 0.75f -> (alpha * (1f - gradFrac) / 0.25f).roundToInt().coerceIn(0, 255)
                        else -> alpha
                    }

                    postPaint.color = (finalAlpha shl 24)
                    postCanvas.drawRect(0f, y.toFloat(), postGradientWidth.toFloat(), (y + 1f), postPaint)
                }
                // Open output only inside the use {} so it is closed before the bitmap is recycled.
                postOutputFile.outputStream().use { postBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } finally {
                postBitmap.recycle()
            }
            postOutputFile
        }

        // The background PNG is always passed for GIFs; the post PNG only when it was drawn.
        return MemeCompositionBuilder.build(resolvedRequest, bgOutputFile, postFile)
    }

    // ────────────────────────────────────────────────────────────────────────
    // Internal helpers
    // ────────────────────────────────────────────────────────────────────────
    private fun parsePostOverlays(metadataJson: String?): List<PostOverlay> {
        val parsed = runCatching {
            // These returns exit parsePostOverlays directly, so missing metadata or a missing
            // elements array yields an empty list without reporting.
            if (metadataJson == null) return emptyList()
            val elements = JSONObject(metadataJson).optJSONArray("elements") ?: return emptyList()
            val length = elements.length()
            val overlays = ArrayList<PostOverlay?>(length)
            for (i in 0 until length) {
                // optJSONObject gives null for non-object entries, which parsePostOverlay rejects.
                // Order is kept and rejected entries are dropped.
                overlays.add(parsePostOverlay(elements.optJSONObject(i)))
            }
            overlays.filterNotNull()
        }
        // Malformed JSON is reported as a warning rather than failing the export; the result is
        // then empty.
        parsed.exceptionOrNull()?.let { e ->
            ErrorReporter.report(ErrorSeverity.WARNING, "MemePostOverlays", e) { "Failed to parse post overlays" }
        }
        return parsed.getOrDefault(emptyList())
    }

    private fun parsePostOverlay(element: JSONObject?): PostOverlay? {
        // Each check returns null on failure, so one bad field drops only that element.
        if (element == null || element.optString("element_type") != "post") return null
        val transform = element.optJSONObject("transform") ?: return null
        val post = element.optJSONObject("post") ?: return null
        val mediaId = post.optString("media_id")
        if (mediaId == null || mediaId.isBlank()) return null
        val x = JsonNumbers.optNumber("x", transform)?.toFloat() ?: return null
        val y = JsonNumbers.optNumber("y", transform)?.toFloat() ?: return null
        val width = JsonNumbers.optNumber("width", transform)?.toFloat() ?: return null
        // The negated comparison also rejects NaN, which a plain width <= 0 check would let
        // through.
        if (!(width > 0f)) return null
        val height = JsonNumbers.optNumber("height", transform)?.toFloat() ?: return null
        if (!(height > 0f)) return null
        val rotation = JsonNumbers.optNumber("rotation", transform)?.toFloat() ?: return null
        // optInt yields 0 when z is absent or not numeric, so a missing z is accepted as 0; only
        // negative values are rejected.
        val z = transform.optInt("z")
        if (z < 0) return null
        var clientElementId = element.optString("client_element_id")
        // Without a client id, the media id is used instead, so every overlay has a non-blank
        // identifier.
        if (clientElementId.isBlank()) {
            clientElementId = mediaId
        }
        return PostOverlay(clientElementId, mediaId, x, y, width, height, rotation, z)
    }

    companion object {
        /**
         * Built once per process when the companion is first used, and shared by all exporter
         * instances.
         */
        val exportConfig = BindingFactory().apply {
            serviceType = ServiceType2.Other
            trigger = PrefetchTrigger.OnScreen
            tag = "MemeGifExport"
        }.build()

        // Copies [prev] with [bg] as its background.
        fun withBackground(bg: MemeBackground, prev: MemeRequest): MemeRequest =
            MemeRequest(prev.scale, prev.zIndex, bg, prev.content, prev.label)

        /**
         * Passes the fetcher's result straight through; downloadRemoteMedia treats null as a
         * failed download.
         */
        private suspend fun downloadGif(cacheDir: File, url: String, fetcher: MediaFetcher): File? =
            fetcher.download(url, cacheDir)
    }
}
