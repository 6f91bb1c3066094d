package app.ui;

import java.util.LinkedHashMap;

public abstract class ImageParamsUtils {

    /**
     * Builds a dictionary of image parameters from an image source.
     * Includes "image_url" and, when present, "type".
     */
    public static java.util.Map buildImageParams(ImageSource source) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putString("image_url", source.getImageUrl(), map);
        ImageSourceType type = source.getType();
        // A null type leaves the key out entirely instead of writing a null value.
        if (type != null) {
            MapUtils.putEnum(type, "type", map);
        }
        return MapFactory.build(map);
    }
}
