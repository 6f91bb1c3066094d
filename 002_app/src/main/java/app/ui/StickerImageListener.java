/*
 * Reacts to sticker drawable events. Most callbacks are empty, and the rest toggle the callback's
 * interacting state or log analytics. Selecting a drawable logs a sticker event that classifies it
 * as text, image, animated or other. For text stickers, selection also records a sticker tool
 * application in the camera logger, and then interaction is turned off. A transform sets
 * pendingStart and turns interaction on; the next gesture end clears it and turns interaction off,
 * so gestures with no transform leave the state alone.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class StickerImageListener implements DrawableEventListener {
    public StickerLoggingContext config;
    public UserSession session;
    public ReminderSession callback;
    public boolean pendingStart;

    @Override
    public final void onDrawableAdded(Drawable drawable) {
    }


    @Override
    public final void onDrawableMoved(int i, Drawable drawable) {
    }


    @Override
    public final void onDrawableUpdated(Drawable drawable, int i, boolean z) {
    }

    @Override
    public final void onDrawableTapped(Drawable drawable) {
    }

    @Override
    public final void onDrawableDoubleTapped(Drawable drawable) {
    }

    @Override
    public final void onDrawableRotated(Drawable drawable, float f, int i) {
    }

    @Override
    public final void onDrawableRemoved(Drawable drawable) {
    }




    @Override
    public final void onDrawableSelected(Drawable selectedSticker, int policyType) {
        Preconditions.checkIndex(selectedSticker, 1);
        StickerLoggingContext loggingContext = this.config;
        // Checked in order: TextDrawable gives 1 and ImageStickerDrawable gives 2. An
        // AnimatedDrawable2 whose content is AnimatedContent gives 0, and anything else, including
        // an animated drawable with null content, gives 3. The switch below maps these codes to
        // categories.
        Number sessionType = selectedSticker instanceof TextDrawable ? Constants2.ONE :
                            selectedSticker instanceof ImageStickerDrawable ? Constants2.TWO : (selectedSticker instanceof AnimatedDrawable2 ? ((AnimatedDrawable2) selectedSticker).getContent() : null) instanceof AnimatedContent ? Constants2.ZERO : Constants2.THREE;

        // sticker_id carries the decimal text of policyType.
        String valueOf = String.valueOf(policyType);

        AnalyticsEvent3 event = loggingContext.logger.createEvent(StringTable2.getString(838));

        String userId = SessionUser.from(loggingContext.account).getId();

        // A missing user id is logged as an empty string.
        String str = "";
        if (userId != null) str = userId;

        ObjectHelpers2.putUserId(event, str);
        InteropHelpers.putModule(event, loggingContext.module);
        event.addString("sticker_id", valueOf);
        int intValue = sessionType.intValue();
        StickerCategory product;
        switch (intValue) {
            case 0:
                product = StickerCategory.ANIMATED;
                break;
            case 1:
                product = StickerCategory.TEXT;
                break;
            case 2:
                product = StickerCategory.IMAGE;
                break;
            default:
                product = StickerCategory.OTHER;
                break;
        }
        event.addValue(product, "sticker_type");
        event.addInt(StringConstants2.getStringByIndex(37), 1);
        event.addValue(ProductType4.FEED, "camera_destination");
        event.log();
        // Only text stickers add a tool entry. STICKER_TOOL is appended to the applied tools list
        // on every such selection, so repeated selections append it again, and the navigation
        // event is built and logged only when sampled.
        if (selectedSticker instanceof TextDrawable) {

            CameraAudioLogger cameraAudioLogger = ServiceRegistry.forSession(this.session).cameraLogger;
            int i = this.callback.captureFormatIndex;

            MediaInfo5 mediaInfo = cameraAudioLogger.mediaInfo;

            List list = mediaInfo.appliedTools;
            AdsTargetId adsTargetId = AdsTargetId.STICKER_TOOL;
            list.add(adsTargetId);

            NavigationEventBuilder toolEvent = NavigationEventBuilder.forIgCameraUiToolApply(((SessionDataSource) cameraAudioLogger).primaryStore);

            if (ObjectHelpers.isSampled(toolEvent)) {
                toolEvent.setTool(adsTargetId);
                cameraAudioLogger.addCommonFields(toolEvent);
                InteropHelpers.logItem(toolEvent, mediaInfo);
                MediaHelpers.setEntityModule(toolEvent, cameraAudioLogger);
                toolEvent.setDefaults();
                toolEvent.putLong("capture_format_index", ObjectHelpers.boxLong(i));
                AppHelpers.logMediaTypeEvent(toolEvent, mediaInfo);
                toolEvent.logEvent();
            }
        }


        // Interaction is turned off after logging, whatever kind of drawable was selected.
        this.callback.setInteracting(false);
    }

    @Override
    public final void onDrawableTransformed(Drawable drawable, float f, float f2, float f3) {
        this.pendingStart = true;
        this.callback.setInteracting(true);
    }

    @Override
    public final void onDrawableDragStarted(Drawable drawable) {
        Preconditions.checkIndex(drawable, 1);
        // Only text drawables turn interaction on at drag start, while drag end turns it off for
        // any drawable.
        if (drawable instanceof TextDrawable) {
            this.callback.setInteracting(true);
        }
    }

    @Override
    public final void onDrawableDragEnded(Drawable drawable) {
        this.callback.setInteracting(false);
    }

    @Override
    public final void onGestureEnded(Drawable drawable) {
        // The flag makes sure only a gesture that included a transform turns interaction off here.
        if (this.pendingStart) {
            this.pendingStart = false;
            this.callback.setInteracting(false);
        }
    }
}
