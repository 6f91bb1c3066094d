/*
 * Picks the decoder for an encoded image and forwards the call to it unchanged. A decoder set on
 * the context always wins. Otherwise the image's format is used as the key into decoderMap, with
 * defaultDecoder as the fallback. A missing or UNKNOWN format is first detected from the image's
 * stream.
 */
package app.ui;

import java.io.InputStream;

public final class DecoderSelector implements ImageDecoder2 {
    public BitmapSink decodeOptions;
    public SizeCalculator sizeCalculator;
    public ImageDecoder2 defaultDecoder;
    public SessionRequest3 bitmapPool;
    public java.util.Map decoderMap;

    @Override
    public final DecodedImage decode(DecodeContext decodeContext,
                                     EncodedImageHolder encodedImage,
                                     ProgressListener progressListener,
                                     int i) {
        ImageDecoder2 imageDecoder;
        if (decodeContext.overrideDecoder == null) {
            // Validation and format detection run only on this path, so an override decoder
            // receives the image exactly as given.
            EncodedImageHolder.validate(encodedImage);
            ImageFormat2 imageFormat = encodedImage.format;
            if (imageFormat == null || imageFormat == ImageFormat2.UNKNOWN) {
                InputStream inputStream = encodedImage.getInputStream();
                // With no stream to read, the format stays null or UNKNOWN and is looked up as it
                // is.
                if (inputStream != null) {
                    ImageFormat2 imageFormat2 = ImageFormatDetector.detect(inputStream);
                    // The detected format is written back onto the image, so later readers of
                    // format see it.
                    encodedImage.format = imageFormat2;
                    imageFormat = imageFormat2;
                }
            }
            if (decoderMap != null) {
                ImageDecoder2 imageDecoder2 = (ImageDecoder2) decoderMap.get(imageFormat);
                // A format with no entry in the map falls back to defaultDecoder.
                imageDecoder = (imageDecoder2 == null ? defaultDecoder : imageDecoder2);
            } else {
                imageDecoder = defaultDecoder;
            }
        } else {
            imageDecoder = decodeContext.overrideDecoder;
        }
        return imageDecoder.decode(decodeContext, encodedImage, progressListener, i);
    }
}
