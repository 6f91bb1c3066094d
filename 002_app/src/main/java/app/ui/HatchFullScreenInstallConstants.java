/*
 * Builds, once when the class loads, static values for a full-screen install screen: a set of two
 * profile entry points, a session key, a caller context, three high-priority image request specs
 * and three string keys read from event objects. All three image specs start from Target.DEFAULT
 * and differ only in kind, scale type and resize size, which comes from the system display
 * metrics.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.facebook.common.callercontext.CallerContext;

import java.util.Set;

public abstract class HatchFullScreenInstallConstants {
    public static final Set hatchProfileTypes = SetHelpers.setOf(new EntryPoint2[]{EntryPoint2.HATCH_PROFILE_BANNER, EntryPoint2.HATCH_PROFILE_GLYPH});
    public static final SearchLogName hatchInstallScreenId = ObjectHelpers.newSessionKey("hatch_install_screen");
    public static final CallerContext callerContext = CallerContext.A01("IgHatchFullScreenInstallFragment");
    public static final Target fullScreenImageRequest;
    public static final Target smallIconImageRequest;
    public static final Target largeIconImageRequest;
    public static final String profileBannerKey;
    public static final String profileGlyphKey;
    public static final String profileGlyphSizeKey;

    static {
        Target baseRequest = Target.DEFAULT;
        ImageSpecBuilder fullScreenBuilder = new ImageSpecBuilder(baseRequest);
        fullScreenBuilder.setKind(ImageKind.FULL_SCREEN);
        fullScreenBuilder.focusPoint = new PointF(0.5F, 0.65F);
        ImageOptions high = ImageOptions.HIGH;
        ((ImageSpecBuilderBase) fullScreenBuilder).priority = high;
        // Resources.getSystem() metrics are read only during class initialization, so these resize
        // sizes stay fixed for the life of the process even if the display configuration changes
        // later.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int n = displayMetrics.widthPixels;
        int n2 = displayMetrics.heightPixels;
        // A zero or negative width or height leaves resizeSize null instead of building an
        // ImageSize from it; otherwise the full-screen image is resized to the display's full
        // pixel size, for example 1080 by 2400.
        fullScreenBuilder.resizeSize = n > 0 && n2 > 0 ? new ImageSize(n, n2) : null;
        fullScreenImageRequest = PaintFactory.build(fullScreenBuilder);
        ImageSpecBuilder smallIconBuilder = new ImageSpecBuilder(baseRequest);
        ImageKind iconKind = ImageKind.ICON;
        smallIconBuilder.setKind(iconKind);
        SheetScaleType sheetScaleType = smallIconBuilder.scaleType = SheetScaleType.FILL;
        ((ImageSpecBuilderBase) smallIconBuilder).priority = high;
        // Converts 96 density-independent units to pixels and truncates: at density 2.625 this
        // gives 252, so the small icon is resized to a 252 by 252 square; a result of 0 leaves
        // resizeSize null.
        int smallSize = (int) (96.0F * Resources.getSystem().getDisplayMetrics().density);
        smallIconBuilder.resizeSize = smallSize > 0 ? new ImageSize(smallSize, smallSize) : null;
        smallIconImageRequest = PaintFactory.build(smallIconBuilder);
        ImageSpecBuilder largeIconBuilder = new ImageSpecBuilder(baseRequest);
        largeIconBuilder.setKind(iconKind);
        largeIconBuilder.scaleType = sheetScaleType;
        ((ImageSpecBuilderBase) largeIconBuilder).priority = high;
        // Same conversion for the large icon: at density 2.0, 176 becomes a 352 by 352 square.
        int largeSize = (int) (176.0F * Resources.getSystem().getDisplayMetrics().density);
        largeIconBuilder.resizeSize = largeSize > 0 ? new ImageSize(largeSize, largeSize) : null;
        largeIconImageRequest = PaintFactory.build(largeIconBuilder);
        Integer bannerVariant = Constants2.FIRST;
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        // Each key is read from the key field of a new event object built with empty params; the
        // banner and glyph-size keys differ only by the variant constant passed in.
        profileBannerKey = new ActionEvent2(bannerVariant, emptyParams).key;
        profileGlyphKey = new GlyphEvent(emptyParams).key;
        Integer glyphSizeVariant = Constants2.SECOND;
        profileGlyphSizeKey = new LaunchEvent(glyphSizeVariant, emptyParams).key;
    }
}
