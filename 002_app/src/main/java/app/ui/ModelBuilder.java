/*
 * Mutable builder for MediaModel. It either starts from defaults or copies an existing model's
 * flags, timing, extras, title, owner and playback request into its public fields. build then
 * assembles a fresh MediaModel and creates a PlaybackRequest only when uri is set.
 */
package app.ui;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class ModelBuilder {

	public ModelBuilder() {
		flagsState = new FlagsState();
		mediaBuilder = new MediaRequestState();
		items = Collections.emptyList();
		images = ImmutableList.of();
		timingState = new PlaybackTimingState();
		extras = BundleWrapper.EMPTY;
		// Long.MIN_VALUE + 1, the same value that PlaybackTimingState's default constructor gives
		// its times.
		timestamp = -9223372036854775807L;
	}

	public ModelBuilder(MediaModel model) {
		this();
		FlagsStateData data = model.flagsState;
		// The int constructor leaves lastUpdate at zero instead of Long.MIN_VALUE; every flag
		// field is then copied from the model.
		FlagsState state = new FlagsState(0);
		state.startTime = data.startTime;
		state.lastUpdate = data.lastUpdate;
		state.active = data.active;
		state.visible = data.visible;
		state.ended = data.ended;
		state.enabled = data.enabled;
		flagsState = state;
		title = model.title;
		owner = model.owner;
		timingState = new PlaybackTimingState(model.timingState);
		extras = model.extras;
		PlaybackRequest request = model.request;

		// Without a playback request, the request fields keep the defaults set by this().
		if (request != null) {
			subtitle = request.subtitle;
			caption = request.title;
			uri = request.contentUri;
			images = request.segments;
			items = request.stickers;
			payload = request.payload;
			MediaRequestData source = request.source;
			mediaBuilder = source != null ? new MediaRequestState(source) : new MediaRequestState();
			timestamp = request.timestampMs;
		}
	}

	public FlagsState flagsState;
	public MediaRequestState mediaBuilder;
	public PlaybackTimingState timingState;
	public BundleWrapper extras;
	public String title;
	public ModelOwner owner;
	public long timestamp;
	public String subtitle;
	public String caption;
	public Uri uri;
	public List items;
	public ImmutableList images;
	public Object payload;

	public final MediaModel build() {
		MediaRequestState mediaBuilder = this.mediaBuilder;

		// A media builder with a uri but no uuid fails here, because checkState(false) is followed
		// by an unconditional throw.
		if (mediaBuilder.uri != null && mediaBuilder.uuid == null) {
			Preconditions5.checkState(false);
			throw ExceptionFactory.createAndThrow();
		}

		Uri uri = this.uri;
		PlaybackRequest playbackRequest = null;

		// With no uri, no PlaybackRequest is made, so subtitle, caption, images, items, payload,
		// timestamp and the media builder are all left out of the model.
		if (uri != null) {
			String caption = this.caption;
			MediaRequestData source = mediaBuilder.uuid != null ? new MediaRequestData(mediaBuilder) : null;
			List stickers = this.items;
			String subtitle = this.subtitle;
			ImmutableList segments = this.images;
			Object payload = this.payload;
			long timestamp = this.timestamp;
			playbackRequest = new PlaybackRequest(uri, source, segments, payload, caption, subtitle, stickers, timestamp);
		}

		MediaModel defaultModel = MediaModel.DEFAULT;
		// A null title becomes the empty string, and a null owner becomes ModelOwner.DEFAULT.
		String title = this.title != null ? this.title : "";
		FlagsState flagsState = this.flagsState;
		FlagsStateHolder flagsStateData = new FlagsStateHolder(flagsState);
		PlaybackTimingState timingState = this.timingState;
		PlaybackTimingData timingData = new PlaybackTimingData(timingState);
		ModelOwner owner = this.owner != null ? this.owner : ModelOwner.DEFAULT;
		BundleWrapper extras = this.extras;
		return new MediaModel(flagsStateData, timingData, playbackRequest, extras, owner, title);
	}
}
