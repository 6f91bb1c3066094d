/*
 * Serves as a cache key for a decoded bitmap, built from a source string, optional resize options,
 * rotation and decode options, and an optional postprocessor key and name. The hash is computed
 * once at construction and hashCode returns it, while equals compares the same six fields. The
 * source string also backs the Uri match and the string accessor.
 */
package app.ui

import X._1sv
import android.net.Uri
import com.facebook.common.time.RealtimeSinceBootClock

class BitmapMemoryCacheKey(
    val postprocessorCacheKey: CacheKey3?,
    val imageDecodeOptions: DecodeContext,
    val resizeOptions: ImageSize?,
    val rotationOptions: _1sv,
    val sourceString: String,
    val postprocessorName: String?,
) : CacheKey3 {
    val cachedHash: Int

    init {
        // Folds the fields in a fixed order, multiplying by 31 between stages: the source string
        // with the resize options, then rotation, then decode options, then the postprocessor key.
        // The postprocessor name is added last.
        val partialHash =
            (
                ComposerUtils.combineHash(
                    imageDecodeOptions,
                    ComposerUtils.combineHash(
                        rotationOptions,
                        (ComposerUtils.stringLength(sourceString) + ChangeTracker.hashOf(resizeOptions)) * 31,
                    ),
                ) +
                    ChangeTracker.hashOf(postprocessorCacheKey)
            ) *
                31
        // A null postprocessor name adds 0, so such a key hashes to the partial value alone.
        cachedHash = partialHash + (postprocessorName?.hashCode() ?: 0)
        RealtimeSinceBootClock.A00.now()
    }

    /**
     * Tests the source string against the Uri's string form through StringUtils3.contains, passing
     * false as the third argument.
     */
    override fun AOX(uri: Uri): Boolean {
        return StringUtils3.contains(sourceString, ComposerUtils.getUriString(uri), false)
    }
    override fun Cyc(): String {
        return sourceString
    }
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // The cast below only runs after the runtime class of other, as returned by
            // ClassHelper.classOf, equals this class.
            if (javaClass == ClassHelper.classOf(other)) {
                val key = other as BitmapMemoryCacheKey
                if (sourceString == key.sourceString && resizeOptions == key.resizeOptions &&
                    rotationOptions == key.rotationOptions && imageDecodeOptions == key.imageDecodeOptions &&
                    postprocessorCacheKey == key.postprocessorCacheKey && postprocessorName == key.postprocessorName
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        return cachedHash
    }
    override fun toString(): String {
        // The postprocessor name segment is passed to MapFactory.buildCallString separately from
        // the builder that holds the other five fields.
        return MapFactory.buildCallString(
            ", postprocessorName=",
            postprocessorName,
            ComposerUtils.appendLabel(
                "BitmapMemoryCacheKey(sourceString=",
                sourceString,
            ).append(
                ", resizeOptions=",
            ).append(
                resizeOptions,
            ).append(
                ", rotationOptions=",
            ).append(
                rotationOptions,
            ).append(
                ", imageDecodeOptions=",
            ).append(
                imageDecodeOptions,
            ).append(
                ", postprocessorCacheKey=",
            ).append(
                postprocessorCacheKey,
            ),
        )
    }
}
