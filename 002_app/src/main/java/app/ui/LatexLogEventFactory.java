/*
 * Builds a LatexLogEvent from the text, Uri, asset link, scale and display size. Asset dimensions
 * and scale stay null when their source is missing.
 */
package app.ui;

import android.net.Uri;

public abstract class LatexLogEventFactory {
    public static final LatexLogEvent create(Uri uri, AssetLink assetLink, Double scale, String text, String label, String tag, double displayWidth, double displayHeight) {
        NullChecks.checkNotNull(text);
        Float none = null;
        Integer height;
        Integer width;
        int hashCode;
        if (assetLink != null) {
            height = assetLink.getHeight();
            width = assetLink.getWidth();
            // Without a link, height and width are null and the hash is 0, boxed as Long 0.
            hashCode = assetLink.hashCode();
        } else {
            height = null;
            width = null;
            hashCode = 0;
        }
        Long assetHash = ObjectHelpers.boxLong(hashCode);
        // Narrowing from double to float loses precision: 0.1 becomes about 0.1000000015, and
        // values past the float range become infinity.
        Float widthValue = (float) displayWidth;
        Float heightValue = (float) displayHeight;
        // A missing scale stays null instead of defaulting to 0.
        Float scaleValue = scale != null ? Float.valueOf((float) scale.doubleValue()) : none;
        LatexLogEvent event = new LatexLogEvent();
        event.callerName = "RichResponseLatexUtils";
        event.text = text;
        event.uri = uri;
        event.label = label;
        event.height = height;
        event.width = width;
        event.assetHash = assetHash;
        event.displayWidth = widthValue;
        event.displayHeight = heightValue;
        event.tag = tag;
        event.scale = scaleValue;
        return event;
    }
}
