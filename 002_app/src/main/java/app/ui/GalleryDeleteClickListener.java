/*
 * Deletes the thumbnail at a fixed position from the tray's media model. Except in mode 9 it also
 * notifies the adapter and clears the selection. It then logs an entity-tap event when the event
 * is sampled and the logger has a destination, and logs a remove-button tap when the adapter is
 * removable.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;

/**
 * Removes a tray thumbnail when its delete button is tapped and logs the tap.
 */
public final class GalleryDeleteClickListener implements View.OnClickListener {

	public final MediaThumbnailTrayAdapter adapter;
	public final TrayMarker host;
	/**
	 * Fixed when the listener is created; the same index drives both the removal and the adapter
	 * notifications.
	 */
	public final int position;
	public final int mode;

	public GalleryDeleteClickListener(TrayMarker host, MediaThumbnailTrayAdapter adapter, int position, int mode) {
		this.adapter = adapter;
		this.host = host;
		this.position = position;
		this.mode = mode;
	}

	@Override
	public void onClick(View v) {
		int token = TraceUtils.beginTrace(-1670866549);
		int index = position;
		MediaThumbnailTrayAdapter adapter = this.adapter;
		GalleryModel model = adapter.mediaItems;
		model.removeItem(index);
		// In mode 9 the item is removed but the adapter is not notified and the selection is kept.
		if (mode != 9) {
			if (!adapter.stretchThumbnails) {
				adapter.notifyRemoved(index);
				// Rows after the removed one shift up, so the range from index to the new count is
				// rebound. Example: removing index 2 and leaving 5 items rebinds positions 2 to 4.
				adapter.notifyRangeChanged(index, adapter.getItemCount() - index);
			}
			model.clearSelection();
		}
		UserSession session = adapter.session;
		CameraEntityLogger logger = ModuleInfo2.getCameraLogger(session);
		NavigationEventBuilder event = ModuleInfo2.createEvent(logger);
		ProductType4 destination = logger.getDestination();
		// Both sampling and a non-null destination are required; otherwise nothing in this block
		// is logged.
		if (AppUtils.isSampled(event)) {
			if (destination != null) {
				event.setExtra("legacy_falco_event_name", "IG_CAMERA_ENTITY_TAP");
				AtomicFactory.setEntityAndBind(event, logger, "GALLERY_SELECTION_TRAY_MEDIA_THUMBNAIL_DELETE_BUTTON");
				event.setCameraDestination(destination);
				MediaInfo5 mediaInfo = logger.mediaInfo;
				ListFactory3.logItem(event, mediaInfo);
				event.putPosition(SurfaceType3.DEFAULT, "surface");
				AtomicFactory.setEntityModule(event, logger);
				String url = mediaInfo.url;
				event.setExtra(StringTable2.getString(64), url);
				event.putPosition(mediaInfo.mediaType, "media_type");
				EventParamUtils.addCompositionParams(event, mediaInfo);
				LayoutInflaterUtils.finishEvent(event);
				event.logEvent();
			}
		}
		if (adapter.isRemovable) {
			ModuleInfo2.getCameraLogger(session).logRemoveMediaButtonTap();
		}
		TraceUtils.endTrace(-454975670, token);
	}
}
