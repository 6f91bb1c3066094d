/*
 * Runs one upload phase that, for a pending media carrying a reveal sticker with a recipient
 * mention, uploads a story for the resolved recipient name and stores the upload timestamp on the
 * sticker. Every path returns an ingestion step: skip when there is nothing to do, success after
 * the upload, or failure wrapping the exception.
 */
package app.ui;

import X._2cf;
import X._4eN;

import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.reels.interactive.Interactive;

public final class RevealStickerUploadStep implements UploadPhase {

	public static final RevealStickerFinder FINDER = new RevealStickerFinder(0);

	public RevealStickerUploadStep() {}

	@Override
	public final Object execute(ConfigureContext cfg_ctx, _2cf continuation) {
		IngestionStep step;
		PendingMedia pendmedia = cfg_ctx.media;
		// The pending info id must be non-null even when the step later skips.
		Preconditions.requireNonNullValue(pendmedia.pendingInfo.id);
		Interactive interactive = RevealStickerFinder.getRevealStickerInteractive(pendmedia);
		if (interactive != null) {
			String recipientMention = interactive.A27;
			if (recipientMention != null) {
				RevealNameResolver revealnameresolver = RevealNameResolver.INSTANCE;
				String captionSource = pendmedia.captionSource;
				String nameOf = revealnameresolver.nameOf( captionSource);
				String resolvedName = revealnameresolver.resolveName( recipientMention,  nameOf);
				// The finally block runs after success, failure or an exception from markStart,
				// releasing the resolved name only when it differs from the original mention.
				try {
					UploadTracker uploadTracker = cfg_ctx.tracker;
					String create = RequestIds.create( cfg_ctx);
					_4eN params = _4eN.A00;
					uploadTracker.markStart( pendmedia,  create,  params);
					String nanoAndDateString = ListFactory3.nanoTimeString();
					try {
						int i = pendmedia.targetWidth;
						int targetWidth;
						// A non-positive target width falls back to 1080.
						if (i > 0) {
							targetWidth = i;
						} else {
							targetWidth = 1080;
						}
						StoryActions2 storyph = StoryActions2.DEFAULT;
						storyph.uploadStory( cfg_ctx.session,  null,  nanoAndDateString,  resolvedName,  targetWidth);
						// The same timestamp string passed to the upload is kept on the
						// interactive, linking the sticker to that upload.
						interactive.A1n = nanoAndDateString;
						uploadTracker.markSuccess( pendmedia,  params,  -1L,  -1L);
						step = IngestionSuccessStep.instance;
					} catch (Exception exp) {
						ErrorType incompleteerror = ErrorType.INCOMPLETE_ERROR;
						CreationFailure creationfailure = ErrorReporter.createFailure(
								incompleteerror, "reveal sticker before photo upload error", null, exp);
						uploadTracker.markFailure( creationfailure,  pendmedia);
						step = new IngestionFailureStep(creationfailure);
					}
					return step;
				} finally {
					if (!recipientMention.equals( resolvedName)) {
						ViewUtils.release( resolvedName);
					}
				}
			}
		}
		return IngestionSkipStep.instance;
	}

	@Override
	public final String getName() {
		return "UploadRevealStickerPhoto";
	}

	public RevealStickerUploadStep(int i) {}
}
