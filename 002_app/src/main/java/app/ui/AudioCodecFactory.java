/*
 * Builds audio processors for a track, choosing between in-process passthrough objects and
 * platform MediaCodec instances. Encoder and decoder requests for AAC-family MIME types take the
 * passthrough path when the track type is in the matching configured set. All other requests, and
 * every createCodecProcessor call, wrap a MediaCodec obtained from MediaCodecTracker together with
 * the label and timestamp arguments.
 */
package app.ui;

import android.media.MediaCodec;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class AudioCodecFactory implements CodecFactory {
    /**
     * Matching is by prefix, so audio/mp4a alone already covers audio/mp4a-latm and any other
     * string starting with it.
     */
    public static final Set aacMimeTypes = SetBuilders.toSet(new String[]{"audio/mp4a-latm", "audio/mp4a", "audio/aac", "audio/aacp"});
    public final Set fallbackTypes;
    public final Set primaryTypes;
    public final Set secondaryTypes;
    public final boolean useRawPassthrough;

    public static final boolean isAacMimeType(String str) {
        Set set = aacMimeTypes;
        // An empty set returns false without iterating; a null str fails at startsWith once the
        // set has elements.
        if (!(set instanceof Collection) || !set.isEmpty()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                String str2 = ComposerUtils.nextString(it);
                NullChecks.checkElementNotNull(str2);
                if (str.startsWith(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public MediaProcessor createEncoderProcessor(MediaTrackType trackType, String str, String str2, long j) {
        // Only track types listed in fallbackTypes with an AAC MIME type get the passthrough
        // encoder, which stores str2 as its label and j as its timestamp.
        if (this.fallbackTypes.contains(trackType) && isAacMimeType(str)) {
            PassthroughEncoder encoder = new PassthroughEncoder(0);
            encoder.label = str2;
            encoder.timestamp = j;
            encoder.state = BundleUtils2.newObject();
            encoder.status = IntConstants.DEFAULT;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return encoder;
        }
        MediaCodec createEncoder = MediaCodecTracker.createEncoder(str);
        NullChecks.checkNotNull(createEncoder);
        return new MediaCodecProcessor(createEncoder, str2, j);
    }

    @Override
    public MediaCodecProcessor createCodecProcessor(String str, String str2, long j) {
        MediaCodec createCodecByName = MediaCodecTracker.createCodecByName(str);
        NullChecks.checkNotNull(createCodecByName);
        return new MediaCodecProcessor(createCodecByName, str2, j);
    }

    @Override
    public MediaProcessor createDecoderProcessor(MediaTrackType trackType, String str, String str2, String str3, long j, boolean z) {
        Object processor;
        // Setting z forces the MediaCodec path. The AAC test uses str2, while the codec path
        // creates its decoder from str; secondaryTypes only decides the isSecondary flag of the
        // passthrough decoder.
        if (!z && this.primaryTypes.contains(trackType) && isAacMimeType(str2)) {
            boolean contains = this.secondaryTypes.contains(trackType);
            boolean z2 = this.useRawPassthrough;
            AudioEncoding encoding = AudioEncoding.RAW;
            FormatFactory formatFactory = new FormatFactory(20);
            PassthroughDecoder decoder = new PassthroughDecoder(0);
            processor = decoder;
            decoder.encoding = encoding;
            decoder.isSecondary = contains;
            decoder.useRawPassthrough = z2;
            decoder.label = str3;
            decoder.timestamp = j;
            decoder.formatFactory = formatFactory;
            // The decoder is configured with the format that formatFactory produces for RAW, the
            // same encoding stored on it above.
            PassthroughDecoder.configure(decoder, formatFactory.invoke(encoding));
        } else {
            MediaCodec createDecoder = MediaCodecTracker.createDecoder(str);
            NullChecks.checkNotNull(createDecoder);
            processor = new MediaCodecProcessor(createDecoder, str3, j);
        }
        return (MediaProcessor) processor;
    }

    @NeverInline
    public AudioCodecFactory(Set set, Set set2, Set set3, boolean z) {
        this.primaryTypes = set;
        this.secondaryTypes = set2;
        this.fallbackTypes = set3;
        this.useRawPassthrough = z;
    }
}
