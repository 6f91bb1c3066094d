/*
 * Checks whether an image's upright dimensions, scaled by 4/3, reach a size threshold;
 * isImageWithinLimit reads the parsed image and hands both dimensions to isWithinSizeLimit.
 */
package app.ui;

public abstract class ImageSizeValidator {

    // Scales both dimensions by 4/3 and compares them with the limit (2048 when no size is given).
    public static final boolean isWithinSizeLimit(ImageSize imageSize, int i, int i2) {
        // Returns true only when both scaled dimensions are at least the limit. The float product
        // is truncated, so 1536 gives 2048 and passes, while 1535 gives 2046 and fails.
        if (imageSize == null) {
            if (((int) (i * 1.3333334f)) < 2048.0f) {
                return false;
            }
            return ((int) (i2 * 1.3333334f)) >= 2048;
        }
        if (((int) (i * 1.3333334f)) < imageSize.width) {
            return false;
        }
        return ((int) (i2 * 1.3333334f)) >= imageSize.height;
    }

    public static final boolean isImageWithinLimit(ImageSize imageSize, ParsedImage parsedImage) {
        if (parsedImage == null) {
            return false;
        }
        int i;
        int i2;
        ParsedImage.ensureParsed(parsedImage);
        // A 90 or 270 degree rotation swaps width and height, so the check uses the displayed
        // orientation.
        if (parsedImage.rotation == 90 || parsedImage.rotation == 270) {
            ParsedImage.ensureParsed(parsedImage);
            i = parsedImage.height;
            ParsedImage.ensureParsed(parsedImage);
            i2 = parsedImage.width;
        } else {
            ParsedImage.ensureParsed(parsedImage);
            i = parsedImage.width;
            ParsedImage.ensureParsed(parsedImage);
            i2 = parsedImage.height;
        }
        return isWithinSizeLimit(imageSize, i, i2);
    }
}
