/*
 * Builds BitmapSizeConfig objects, each bundling a Bitmap.Config, a function, a size mapper, three
 * pixel sizes and a flag. buildConfig chooses a fixed path or a scaled path based on a
 * mobile-config value. getCachedConfig derives a column count from the screen width and the header
 * height. Both methods keep process-wide state in static fields: SizeCache.cachedStickerHeight,
 * and cachedConfig, which is reused only while the session-active value matches.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AvatarConfigProvider {
    /**
     * Last result of getCachedConfig, paired with the session-active boolean it was built for;
     * every caller shares it.
     */
    public static Pair2 cachedConfig;
    public static final AvatarConfigProvider INSTANCE = new AvatarConfigProvider(0);

    public AvatarConfigProvider() {
    }

    /**
     * Builds a fresh config on every call. Only the sticker height is cached. sessionFlag is 0 or
     * 1: it serves as a lower bound in the size math and, as a boolean, as the last constructor
     * argument.
     */
    public final BitmapSizeConfig buildConfig(Context context, UserSession userSession) {
        int sessionFlag = CollectionUtils4.isSessionFlagEnabled(context, userSession) ? 1 : 0;
        boolean isSessionActive = SessionChecks.isSessionActive(userSession);
        boolean useScaledSizes = CollectionUtils4.isConfigEnabled(MobileConfigProvider.getSessionConfig(userSession, false), 36329049592718096L);
        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.add_account_icon_circle_radius);
        int secondarySize = DimensionMapper.resolveSize(context);
        Function1 function;
        SizeMapper sizeMapper;
        int targetSize;
        Bitmap.Config config;

        if (!useScaledSizes) {
            function = new DispatchFunction17(405);
            sizeMapper = new Constant(88);
            targetSize = SizeCalculator.computeSize(iconSize, secondarySize, isSessionActive);
            config = Bitmap.Config.RGB_565;
        } else {
            Number number = SizeCache.cachedStickerHeight;
            // The dimension resource is read only until the first scaled call stores it in the
            // static cache. Later calls reuse that value even if resources change.
            float dimension = number != null ? number.floatValue() : context.getResources().getDimension(R.dimen.asset_picker_redesign_sticker_height);
            if (SizeCache.cachedStickerHeight == null) {
                SizeCache.cachedStickerHeight = Float.valueOf(dimension);
            }
            float scale = dimension * 1.0F / 1000.0F;
            SizeSpec sizeSpec = new SizeSpec();
            sizeSpec.primarySize = iconSize;
            sizeSpec.secondarySize = secondarySize;

            int max = Math.max(sessionFlag, SizeBounds.clamp(StepRounding.round(Math.max(sessionFlag, MathUtils2.divideRounded(iconSize, scale)))));
            // Larger sizes are rounded to coarser steps
            int step;
            // Bucket examples: 49 uses step 1, 180 uses 10, 250 uses 25, and 1000 or more uses 50.
            if (max < 50) {
                step = 1;
            } else if (max < 250) {
                step = 10;
            } else if (max < 1000) {
                step = 25;
            } else {
                step = 50;
            }
            // The outer max sets a floor of 500. A bucketed value of 180 still yields 500, so
            // targetSize is never below 500.
            sizeSpec.targetSize = Math.max(Math.max(sessionFlag, MathUtils2.divideRounded(max, step) * step), 500);

            // This write comes after every sizeSpec field is assigned and before sizeSpec is
            // handed to SizeProvider and ViewBindingCallback; keep that order when editing.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SizeProvider sizeProvider = new SizeProvider(sizeSpec, 25);
            ViewBindingCallback callback = new ViewBindingCallback(sizeSpec, 9);
            Bitmap.Config rgbConfig = Bitmap.Config.RGB_565;
            int computedSize = SizeCalculator.computeSize(iconSize, secondarySize, isSessionActive);
            BitmapSizeConfig scaledConfig = new BitmapSizeConfig(rgbConfig, sizeProvider, callback, iconSize, secondarySize, computedSize, sessionFlag != 0);
            // The outgoing sizes, bitmap config and target size are read back from scaledConfig
            // rather than kept from the locals, so the caller gets whatever its constructor
            // stores.
            iconSize = scaledConfig.primarySize;
            secondarySize = scaledConfig.secondarySize;
            function = new ConfigFunction(scaledConfig, 346);
            sizeMapper = new ConfigSizeMapper(scaledConfig, 88);
            config = scaledConfig.bitmapConfig;
            targetSize = scaledConfig.targetSize;
        }
        return new BitmapSizeConfig(config, function, sizeMapper, iconSize, secondarySize, targetSize, sessionFlag != 0);
    }

    public final BitmapSizeConfig getCachedConfig(Context context, UserSession userSession) {
        Preconditions.checkIndex(userSession, 1);
        boolean isSessionActive = SessionChecks.isSessionActive(userSession);
        Pair2 pair2 = cachedConfig;
        // A cached value is reused only when it was built for the same session-active value. A
        // different Context, such as one with a new width, does not invalidate it.
        if (pair2 != null && CollectionUtils4.getBooleanValue(pair2.first) == isSessionActive) {
            BitmapSizeConfig cached = (BitmapSizeConfig) pair2.second;
            if (cached != null) {
                return cached;
            }
        }
        int widthPixels = ResultFactory.getDisplayMetrics(context).widthPixels;
        int headerHeight = context.getResources().getDimensionPixelSize(R.dimen.app_header_height);
        int avatarSize = context.getResources().getDimensionPixelSize(R.dimen.avatar_size_ridiculously_large_plus);
        // Counts how many header-height slots fit in the width left after one header height,
        // rounded up. Width 1080 with header 150 gives ceil(930 / 150) = 7.
        int columns = (int) Math.ceil((double) (widthPixels - headerHeight) / headerHeight);
        ColumnCountFunction columnFunction = new ColumnCountFunction(columns, 24);
        ColumnCountMapper columnMapper = new ColumnCountMapper(columns, 116);
        int targetSize = SizeCalculator.computeSize(headerHeight, avatarSize, isSessionActive);
        Bitmap.Config config = Bitmap.Config.RGB_565;
        BitmapSizeConfig sizeConfig = new BitmapSizeConfig(config, columnFunction, columnMapper, headerHeight, avatarSize, targetSize, true);
        // Overwrites the single cached slot, so alternating session states rebuild the config each
        // time.
        cachedConfig = CollectionUtils4.pairOf(isSessionActive, sizeConfig);
        return sizeConfig;
    }

    public AvatarConfigProvider(int i) {
    }
}
