/*
 * Maps photo and video media to a numeric kind and returns early for any other media type, an
 * empty caption, empty media data or a disabled experiment. Manifests parsed from the media data
 * are wrapped and turned into strings. Strings are then taken in order while their running length
 * stays within a config-supplied limit. The kept strings, caption and media label form one
 * mutation request, which is enqueued on the session's service. All work after the early checks
 * runs inside runCatching.
 */
package app.ui

import com.facebook.pando.PandoGraphQLRequest
import com.dalnera.common.session.UserSession
import com.dalnera.model.mediatype.MediaType
import com.dalnera.unifieddatamodel.video.C2paMetadata
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata
import com.meta.genai.provenance.model.C2PAMetadata
import java.lang.reflect.InvocationTargetException

/** Media kind names: image, video and voice. */
val CAPTURE_MEDIA_TYPES: Set<String> = setOf("image", "video", "voice")

/**
 * Sends the C2PA manifests attached to photo or video media as a provenance
 * metadata mutation, keeping their total length under a configured limit.
 * Failures are logged and not rethrown.
 */
fun captureProvenanceManifest(
    session: UserSession,
    mediaType: MediaType,
    caption: String?,
    mediaData: List<*>
) {
    val kind: Number

    // Only photo and video continue; the label later becomes IMAGE only when kind converts to 1,
    // and VIDEO in every other case.
    if (mediaType.id == MediaType.PHOTO.id) {
        kind = Constants2.SECONDARY
    } else if (mediaType.id == MediaType.VIDEO.id) {
        kind = Constants2.PRIMARY
    } else {
        return
    }

    // A null or empty caption, empty mediaData or a disabled experiment ends the call without
    // sending anything.
    if (caption.isNullOrEmpty() || mediaData.isEmpty() || !CutoutExperiment.INSTANCE.isEnabled(session)) {
        return
    }

    runCatching {
        // Keep only the non-empty C2PA manifests of the media.
        var manifests: ArrayList<Any?>? = null
        // Entries with empty content are skipped, and manifests stays null when none are kept,
        // which leaves c2paMetadata null.
        for (item in ProvenanceMetadata.parse(mediaData).entries as List<C2paMetadata>) {
            val manifest = item.content
            if (manifest.length > 0) {
                val entry = C2PAMetadata(
                    null, null, null, null, null, null, null, null, null,
                    null, null, null, manifest, null
                )
                if (manifests == null) {
                    manifests = ArrayList()
                }
                manifests.add(entry)
            }
        }
        val entries = if (manifests != null) ArrayUtils.toList(manifests) else null
        val provenanceContent = com.meta.genai.provenance.model.ProvenanceMetadata()
        provenanceContent.c2paMetadata = entries
        provenanceContent.extra = null
        // With no manifest strings, the return exits captureProvenanceManifest itself, so no
        // request is built.
        if (provenanceContent.toManifestStrings().isEmpty()) {
            return
        }

        // Budget the C2PA metadata strings under the configured ceiling.
        val userSession = MobileConfigProvider.getSession(session, false)
        // Example: with a limit of 100 and strings of length 60, 30 and 20, the first two fit for
        // a total of 90. The third needs 20 but only 10 remain, so the loop stops there. A limit
        // of zero or below keeps nothing, and then no request is sent.
        val charLimit = ComposerUtils.getLongValue(
            userSession, 36604455781799885L
        )
        val ufiService = SessionProvider.getSessionKey(session)
        val mediaTypeLabel = if (kind.toInt() == 1) "IMAGE" else "VIDEO"

        val metadataList = ArrayList<DraftStatusUpdate>()
        var totalChars = 0L
        for (item in provenanceContent.toManifestStrings()) {
            val serialized = item as String
            val len = serialized.length.toLong()
            // break, not continue, so shorter strings after the first one that does not fit are
            // dropped as well.
            if (len > charLimit - totalChars) break
            totalChars += len
            metadataList.add(
                DraftStatusUpdate(
                    "C2PA",
                    serialized,
                    33
                )
            )
        }

        if (metadataList.isNotEmpty()) {
            val builder: MediaProvenanceMetadataMutationBuilder
            // Reflective creation failures are wrapped in RuntimeException and other exceptions
            // are rethrown; runCatching catches both, so they are logged.
            try {
                builder = SessionProvider.createInstance("create", MediaProvenanceMetadataMutation::class.java) as MediaProvenanceMetadataMutationBuilder
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeException(e)
            }
            // The input bundles the caption, the IMAGE or VIDEO label and the kept C2PA entries.
            val args = DraftStatusUpdate(caption, mediaTypeLabel, metadataList, 32)
            builder.params.putValue(args, "input")
            builder.hasInput = true
            val request: PandoGraphQLRequest = builder.build()
            // The request is only enqueued here; any later failure goes to
            // ManifestCaptureFailureHandler, not to the onFailure logger.
            ufiService.enqueue(
                ManifestCaptureFailureHandler.INSTANCE,
                MediaProvenanceHandler.instance,
                request,
                EmptyArgs.INSTANCE
            )
        }
    }.onFailure { e ->
        Logger7.error("ProvenanceManifestCapture", "Provenance manifest capture failed", e)
    }
}
