/*
 * Computes a display size from a point's width and height while keeping its aspect ratio.
 * clampWidth only widens to the screen width. computeSize picks a width from a configured limit,
 * the screen width, a target capped at 1440, or the clamped point width. Both methods scale the
 * height by the same rounded ratio.
 */
package app.ui;

import android.graphics.Point;

import com.dalnera.common.session.UserSession;

public final class ViewportSizer {
   public static final ViewportSizer INSTANCE = new ViewportSizer(0);

   public ViewportSizer() {
   }

   public final Point clampWidth(Point point, UserSession session) {
      NullChecks.requireNonNull(session);
      int screenWidth = SizeUtil.getScreenWidth(session, true);
      int width = point.x;
      int height;
      if (width < screenWidth) {
         width = SizeUtil.getScreenWidth(session, true);
         // For example, 540x960 on a 1080-wide screen gives (960 * 1080) / 540 + 0.5, which
         // truncates to 1920. The product is computed in int before the cast to float.
         height = (int)((float)(point.y * width) / point.x + 0.5F);
      } else {
         height = point.y;
      }

      return new Point(width, height);
   }

   public final Point computeSize(Point point, UserSession session, int targetWidth) {
      NullChecks.checkIndex(session, 0);
      AppConfig config = AppConfig.CONFIG_HOLDER.get();
      PropertyInfo[] properties = AppConfig.PROPERTIES;
      boolean useLimit = false;
      // The limit applies only when this config flag is set, countLimit is above 0 and targetWidth
      // is at least that limit. For example, a limit of 1080 with a target of 1200 gives a width
      // of 1080.
      if (CommonUtils.invokeBooleanMethod(config, config.deeplinkGateway, properties, 262)) {
         AppConfig limitConfig = AppConfig.CONFIG_HOLDER.get();
         if (ViewHelpers2.getIntField(limitConfig, limitConfig.countLimit, properties, 265) > 0) {
            AppConfig compareConfig = AppConfig.CONFIG_HOLDER.get();
            if (targetWidth >= ViewHelpers2.getIntField(compareConfig, compareConfig.countLimit, properties, 265)) {
               useLimit = true;
            }
         }
      }

      int width;
      if (useLimit) {
         AppConfig valueConfig = AppConfig.CONFIG_HOLDER.get();
         width = ViewHelpers2.getIntField(valueConfig, valueConfig.countLimit, properties, 265);
      } else {
         int screenWidth = SizeUtil.getScreenWidth(session, true);
         int pointWidth = point.x;
         if (pointWidth < screenWidth) {
            width = SizeUtil.getScreenWidth(session, true);
         } else if (pointWidth < 1440
            && targetWidth > pointWidth
            && CollectionUtils4.isEnabledFor(MobileConfigProvider.getConfig(session, false), 36310302060445705L)) {
            width = SizeUtil.getClampedWidth(session, 1440 > targetWidth ? targetWidth : 1440, false);
         } else {
            width = SizeUtil.getClampedWidth(session, point.x, true);
         }
      }

      // The same rounded ratio as in clampWidth, applied to whichever width was chosen above.
      int height = (int)((float)(point.y * width) / point.x + 0.5F);
      return new Point(width, height);
   }

   public ViewportSizer(int i) {
   }
}
