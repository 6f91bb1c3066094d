/*
 * Turns source video metadata and transcode settings into render parameters, then copies those
 * parameters into a VideoQualityPlan model. computeQualityParams picks an output width from fixed
 * tiers or by clamping, derives an even height from the aspect ratio and fits both into a size
 * limit. toVideoQualityPlan maps each parameter, converting the crop rectangle, mirror code and
 * codec config into model types. The RenderParams2 it reads can come from computeQualityParams,
 * though it also reads fields that function never sets, such as crop, mirror and codecConfig.
 */
package app.ui;

import android.graphics.RectF;

import com.dalnera.mediapublisher.model.VideoMetadata;
import com.dalnera.mediapublisher.model.VideoQualityCrop;
import com.dalnera.mediapublisher.model.VideoQualityMirror;
import com.dalnera.mediapublisher.model.VideoQualityPlan;
import com.dalnera.mediapublisher.model.VideoQualityProfile;
import com.dalnera.mediapublisher.model.VideoQualityStreaming;
import com.dalnera.mediapublisher.model.VideoSourceMetadata;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class VideoQualityPlans {

   /**
    * Tier values are compared against the source width, and the search stops at the first larger
    * one, so the list must stay in ascending order.
    */
   public static final List SUPPORTED_HEIGHTS = Arrays.asList(new Integer[]{480, 720, 1080});


   public static final RenderParams2 computeQualityParams(VideoMetadata metadata, TranscodeInfo info, int maxDimension) {
      Preconditions.requireNonNull(info);
      Preconditions.requireNonNullValue(metadata);
      RenderParams2 params = new RenderParams2();
      VideoSourceMetadata source = metadata.source;

      Number displayAspect = source.displayAspect;
      float aspectRatio;
      // displayAspect is used only when it is positive and finite: NaN fails the > 0 test and
      // infinity fails the MAX_VALUE test. Otherwise the ratio is width / height.
      if(displayAspect == null || !((aspectRatio = displayAspect.floatValue()) > 0.0F) || !(Math.abs(aspectRatio) <= Float.MAX_VALUE)) {
         aspectRatio = (float)source.getWidth() / (float)source.getHeight();
      }

      int width = source.getWidth();
      int maxHeight = info.maxHeight;
      Object tier;
      if(info.useTiers) {
         // Picks the first supported size above the source width, or 1440 when there is none.
         Iterator iterator = SUPPORTED_HEIGHTS.iterator();

         while(true) {
            if(!iterator.hasNext()) {
               tier = null;
               break;
            }

            tier = iterator.next();
            // Example: width 700 picks 720. Width 1080 is not below 1080, so no tier matches and
            // 1440 is used, then capped by maxHeight.
            if(width < CollectionUtils4.unboxInt(tier)) {
               break;
            }
         }

         Number nextTier = (Number)tier;
         int tierWidth = 1440;
         if(nextTier != null) {
            tierWidth = nextTier.intValue();
         }

         width = Math.min(tierWidth, maxHeight);
      } else {
         // Without tiers the width is raised to 480 and then lowered to maxHeight, so a maxHeight
         // below 480 wins.
         if(width < 480) {
            width = 480;
         }

         if(width > maxHeight) {
            width = maxHeight;
         }
      }

      // Both output dimensions are kept even and within maxDimension.
      int outputWidth = BottomSheetHeight.round(Integer.valueOf(width).floatValue() / 2.0F) * 2;
      // Example: width 720 with aspect 0.5625 gives a height of 1280.
      int outputHeight = BottomSheetHeight.round(width / aspectRatio / 2.0F) * 2;
      // With maxDimension 1000, the example above is too tall: limit is 1000, the height becomes
      // 1000 and the width becomes round(281.25) * 2 = 562. An odd maxDimension such as 1001 is
      // lowered to 1000 so the limit stays even.
      if(Math.max(outputWidth, outputHeight) > maxDimension) {
         int limit = maxDimension - maxDimension % 2;
         float limitValue = (float)limit;
         if(outputHeight >= outputWidth) {
            outputWidth = Math.min(limit, BottomSheetHeight.round(limitValue * aspectRatio / 2.0F) * 2);
            outputHeight = limit;
         } else {
            outputHeight = Math.min(limit, BottomSheetHeight.round(limitValue / aspectRatio / 2.0F) * 2);
            outputWidth = limit;
         }
      }

      params.width = Integer.valueOf(outputWidth).intValue();
      params.height = Integer.valueOf(outputHeight).intValue();
      params.orientation = source.orientation;
      params.bitrate = source.bitrate;
      // Rotation is normalized by SignalCounter.normalizeAngle against 360; targetWidth and
      // targetHeight both receive info.targetSize.
      params.rotation = SignalCounter.normalizeAngle(source.rotationDegrees, 360);
      params.aspectRatio = aspectRatio;
      params.targetWidth = params.targetHeight = info.targetSize;
      params.frameRate = BottomSheetHeight.round(info.frameRate);
      params.speed = new SpeedHolder(info.speed);
      params.extras = MapCopier.copyOf(info.metadataMap);
      return params;
   }

   /**
    * Reads every parameter into a local and builds the nested crop and profile objects only when
    * their sources are non-null. It then assigns everything to a new plan whose streaming is
    * always VideoQualityStreaming.DISABLED.
    */
   public static final VideoQualityPlan toVideoQualityPlan(RenderParams2 params) {
      Preconditions.requireNonNull(params);
      int width = params.width;
      int height = params.height;
      int targetWidth = params.targetWidth;
      int targetHeight = params.targetHeight;
      int frameRate = params.frameRate;
      float speed = params.speed.getValue();
      int orientation = params.orientation;
      int bitrate = params.bitrate;
      int rotation = params.rotation;
      int level = params.level;
      int mode = params.mode;
      RectF cropRect = params.crop;
      VideoQualityCrop crop;
      if(cropRect != null) {
         float left = cropRect.left;
         float top = cropRect.top;
         float right = cropRect.right;
         float bottom = cropRect.bottom;
         crop = new VideoQualityCrop();
         crop.left = left;
         crop.top = top;
         crop.right = right;
         crop.bottom = bottom;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         crop = null;
      }

      Number mirrorValue = params.mirror;
      VideoQualityMirror mirror;
      if(mirrorValue != null) {
         // Only codes 0 (NONE) and 1 (HORIZONTAL) are accepted; any other code throws the
         // exception from newUnexpectedValueException, so the whole conversion fails instead of
         // dropping the value.
         switch(mirrorValue.intValue()) {
         case 0:
            mirror = VideoQualityMirror.NONE;
            break;
         case 1:
            mirror = VideoQualityMirror.HORIZONTAL;
            break;
         default:
            throw CollectionUtils4.newUnexpectedValueException();
         }
      } else {
         mirror = null;
      }

      boolean enabled = params.enabled;
      float aspectRatio = params.aspectRatio;
      int codecLevel = params.codecLevel;
      CodecConfig config = params.codecConfig;
      VideoQualityProfile profile;
      if(config != null) {
         int maxWidth = config.maxWidth;
         int maxHeight = config.maxHeight;
         String name = config.nameHolder.value;
         boolean lowLatency = config.lowLatency;
         boolean interlaced = config.interlaced;
         String tag = config.tag;
         int priority = config.priority;
         Boolean enabledFlag = config.enabledFlag;
         // The name is checked by requireNonNullString before the profile is built.
         Preconditions.requireNonNullString(name);
         profile = new VideoQualityProfile();
         profile.maxWidth = maxWidth;
         profile.maxHeight = maxHeight;
         profile.name = name;
         profile.lowLatency = lowLatency;
         profile.interlaced = interlaced;
         profile.tag = tag;
         profile.priority = priority;
         profile.enabledFlag = enabledFlag;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         profile = null;
      }

      int pixelLevel = params.pixelLevel;
      boolean hdr = params.hdr;
      CodecType codecType = params.codecType;
      // codecName is the codec type's name field, or null when there is no codec type.
      String codecName = codecType != null ? codecType.name : null;
      Map extras = params.extras;
      // A null extras map stays null in the plan rather than becoming empty.
      Map extrasCopy = extras != null ? MapCopier.copyOf(extras) : null;
      LazyValue3[] lazyValues = VideoQualityPlan.lazyValues;
      VideoQualityStreaming streaming = VideoQualityStreaming.DISABLED;
      VideoQualityPlan plan = new VideoQualityPlan();
      plan.width = width;
      plan.height = height;
      plan.targetWidth = targetWidth;
      plan.targetHeight = targetHeight;
      plan.frameRate = frameRate;
      plan.speed = speed;
      plan.orientation = orientation;
      plan.bitrate = bitrate;
      plan.rotation = rotation;
      plan.level = level;
      plan.mode = mode;
      plan.crop = crop;
      plan.mirror = mirror;
      plan.enabled = enabled;
      plan.aspectRatio = aspectRatio;
      plan.codecLevel = codecLevel;
      plan.profile = profile;
      plan.pixelLevel = pixelLevel;
      plan.hdr = hdr;
      plan.codecName = codecName;
      plan.extras = extrasCopy;
      plan.streaming = streaming;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return plan;
   }
}
