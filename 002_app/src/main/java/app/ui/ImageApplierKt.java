/*
 * Renders an image node into RemoteViews. It picks a scale type from the content scale and the
 * decorative flag, inserts a matching view, and sets the view's resource or bitmap. It then
 * applies an optional tint, then alpha, then the modifiers. Last, it decides whether the view
 * adjusts its bounds. An unsupported image provider or colour filter throws
 * IllegalArgumentException.
 */
package app.ui;

import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

public abstract class ImageApplierKt {
    public static final void applyImage(RemoteViews remoteViews, BlockNode blockNode, RemoteContext remoteContext) {
        boolean z = ImageSemantics.isDecorative(blockNode);
        int i = blockNode.contentScale;
        ImageScaleType imageScaleType;
        // Content scale 0 maps to crop, 1 to fit and 2 to fill bounds, each with a decorative
        // variant; any other value logs a warning and falls back to plain fit.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    StringBuilder sb = TextBuilders.newBuilder("Unsupported ContentScale user: ");
                    InlineHelpers.appendValue("ContentScale(value=", sb, i);
                    Log.w("GlanceAppWidget", sb.toString());
                    imageScaleType = ImageScaleType.ImageFit;
                } else {
                    imageScaleType = z ? ImageScaleType.ImageFillBoundsDecorative : ImageScaleType.ImageFillBounds;
                }
            } else {
                imageScaleType = z ? ImageScaleType.ImageFitDecorative : ImageScaleType.ImageFit;
            }
        } else {
            imageScaleType = z ? ImageScaleType.ImageCropDecorative : ImageScaleType.ImageCrop;
        }
        // The scale type decides which view is inserted, so it must be settled before a view id
        // exists.
        InsertedView insertedView = ViewInserter.insertView(remoteViews, blockNode.modifier, imageScaleType, remoteContext);
        ImageSource imageSource = blockNode.provider;
        if (imageSource instanceof ResourceImage) {
            remoteViews.setImageViewResource(insertedView.viewId, ((ResourceImage) imageSource).resId);
        } else {
            if (!(imageSource instanceof BitmapImage)) {
                throw CollectionUtils4.illegalArgument("An unsupported ImageProvider type was used.");
            }
            remoteViews.setImageViewBitmap(insertedView.viewId, ((BitmapImage) imageSource).bitmap);
        }
        ColorFilterSpec colorFilterSpec = blockNode.colorFilter;
        if (colorFilterSpec != null) {
            if (!(colorFilterSpec instanceof TintColorFilter)) {
                throw CollectionUtils4.illegalArgument("An unsupported ColorFilter was used.");
            }
            ColorProvider2 colorProvider2 = ((TintColorFilter) colorFilterSpec).colorProvider;
            // From API level S the colour provider goes to applyColorFilter; on earlier levels one
            // colour is resolved now and set directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ColorFilterApplierKt.applyColorFilter(remoteViews, remoteContext, colorProvider2, insertedView.viewId);
            } else {
                remoteViews.setInt(insertedView.viewId, "setColorFilter", ColorConverter.toArgb(colorProvider2.getColor(remoteContext.context)));
            }
        }
        Number number = blockNode.alpha;
        boolean z2 = false;
        if (number != null) {
            // After coerceFraction, the value is scaled by 255 and rounded with Math.rint, which
            // breaks ties to even: 0.5 gives 127.5, which becomes 128.
            int alpha = IntRanges.coerceByte((int) (float) Math.rint(FloatRanges.coerceFraction(number.floatValue()) * 255.0F));
            remoteViews.setInt(insertedView.viewId, "setImageAlpha", alpha);
        }
        ModifierApplier.applyModifiers(remoteViews, blockNode.modifier, insertedView, remoteContext);
        // A fitted image adjusts its bounds when either dimension wraps its content.
        if (blockNode.contentScale == 1) {
            Modifier3 modifier3 = blockNode.modifier;
            FindWidthModifier findWidthModifier = FindWidthModifier.INSTANCE;
            SizeSpec sizeSpec = null;
            WidthModifier widthModifier = (WidthModifier) modifier3.foldIn(null, findWidthModifier);
            SizeSpec sizeSpec2 = widthModifier != null ? widthModifier.spec : null;
            WrapContent wrapContent = WrapContent.INSTANCE;
            // Width is checked first, and height is looked up only when width does not wrap, so
            // either dimension wrapping its content sets the flag.
            if (!Intrinsics.areEqual(sizeSpec2, wrapContent)) {
                HeightModifier heightModifier = (HeightModifier) blockNode.modifier.foldIn(null, FindHeightModifier.INSTANCE);
                if (Intrinsics.areEqual(heightModifier != null ? heightModifier.spec : sizeSpec, wrapContent)) {
                    z2 = true;
                }
            } else {
                z2 = true;
            }
        }
        // The flag is written on every call; it is false for crop, for fill bounds and for a fit
        // that does not wrap.
        remoteViews.setBoolean(insertedView.viewId, "setAdjustViewBounds", z2);
    }
}
