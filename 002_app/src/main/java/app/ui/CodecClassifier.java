/*
 * Classifies a media codec as audio or video and as encoder or decoder, and for video also as
 * hardware or software. It returns UNKNOWN whenever the media kind or a needed detail cannot be
 * found. The media kind comes from mimeMediaType, applied either to the codec's supported types or
 * to the given format.
 */
package app.ui;

import android.media.MediaCodecInfo;
import android.os.Build;

public abstract class CodecClassifier {
    public static final String[] blockedCodecPrefixes = {"OMX.google.", "c2.android.", "c2.google."};

    /**
     * direction 0 reads the encoder flag and the types from codecInfo, 1 means decoder, and 2
     * means encoder; any other value throws the error built by newIllegalState.
     */
    public static final CodecType classifyCodec(MediaCodecInfo codecInfo, Integer direction, String format, String name) {
        boolean isEncoder;
        Boolean mediaType;
        boolean isHardwareAccelerated;
        switch (direction.intValue()) {
            case 0:
                if (codecInfo == null) {
                    return CodecType.UNKNOWN;
                }
                isEncoder = codecInfo.isEncoder();
                break;
            case 1:
                isEncoder = false;
                break;
            case 2:
                isEncoder = true;
                break;
            default:
                throw CollectionUtils4.newIllegalState();
        }
        if (direction == Constants2.ZERO) {
            if (codecInfo == null) {
                return CodecType.UNKNOWN;
            }
            String[] supportedTypes = codecInfo.getSupportedTypes();
            mediaType = null;
            if (supportedTypes != null) {
                // The first supported type that is video or audio decides the kind; later types
                // are ignored.
                for (String supportedType : supportedTypes) {
                    mediaType = mimeMediaType(supportedType);
                    if (mediaType != null) {
                        break;
                    }
                }
            }
            if (mediaType == null) {
                return CodecType.UNKNOWN;
            }
        } else {
            mediaType = mimeMediaType(format);
            if (mediaType == null) {
                return CodecType.UNKNOWN;
            }
        }
        // Audio codecs return at once without any hardware check.
        if (mediaType) {
            // From Android Q on, the codec reports acceleration itself; before that, or without
            // codecInfo, the name prefix decides. For example, "c2.android.avc.decoder" with
            // direction 1 and format "video/avc" before Q gives VIDEO_DECODER_SW, while a name
            // with none of the prefixes gives VIDEO_DECODER_HW.
            if (codecInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isHardwareAccelerated = codecInfo.isHardwareAccelerated();
            } else if (name == null) {
                return CodecType.UNKNOWN;
            } else {
                // Names with a known software codec prefix are not hardware accelerated
                isHardwareAccelerated = true;
                String[] strArr = blockedCodecPrefixes;
                for (String prefix : strArr) {
                    Preconditions.checkIndex(prefix, 1);
                    if (name.startsWith(prefix)) {
                        isHardwareAccelerated = false;
                        break;
                    }
                }
            }
        } else if (isEncoder) {
            return CodecType.AUDIO_ENCODER;
        } else {
            return CodecType.AUDIO_DECODER;
        }
        if (!isHardwareAccelerated) {
            if (isEncoder) {
                return CodecType.VIDEO_ENCODER_SW;
            }
            return CodecType.VIDEO_DECODER_SW;
        } else if (isEncoder) {
            return CodecType.VIDEO_ENCODER_HW;
        } else {
            return CodecType.VIDEO_DECODER_HW;
        }
    }

    /**
     * Returns true for "video/" types, false for "audio/" types and null for anything else, which
     * callers treat as unknown.
     */
    public static final Boolean mimeMediaType(String str) {
        if (ViewUtils.regionMatches(str, 0, "video/")) {
            return true;
        }
        if (str.startsWith("audio/")) {
            return false;
        }

        return null;
    }
}
