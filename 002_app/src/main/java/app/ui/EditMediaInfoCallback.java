/*
 * Callback whose target and behaviour depend on kind: kind 0 tracks one of several pending loads
 * on a MediaInfoLoader, and any other kind finishes preparing an edit-media fragment.
 */
package app.ui;

import android.view.View;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class EditMediaInfoCallback implements Callback6 {
    public final int kind;
    public final Object target;

    public EditMediaInfoCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Callbacks of any other kind ignore failures.
        if (this.kind == 0) {
            MediaInfoLoader mediaInfoLoader = (MediaInfoLoader) this.target;
            // Only the callback that brings pending to zero calls finish, and failures count
            // toward that the same as successes.
            if (mediaInfoLoader.pending.decrementAndGet() == 0) {
                MediaInfoLoader.finish(mediaInfoLoader);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.kind != 0) {
            EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) this.target;
            // Hides the prompt label, makes the caption editable and focused, applies the media
            // URL, then marks the fragment ready before finishLoading.
            View view = editMediaInfoFragment.commentPromptLabelView;
            if (view != null) {
                ViewVisibilityHelper.hide(view, -1037474054);
                editMediaInfoFragment.commentPromptLabelView = null;
            }
            View view2 = editMediaInfoFragment.caption;
            if (view2 != null) {
                view2.setFocusableInTouchMode(true);
                view2.setOnClickListener(null);
                view2.requestFocus();
            }
            MediaItem12 mediaItem12 = editMediaInfoFragment.mediaItem;
            if (mediaItem12 != null) {
                EditMediaInfoFragment.setMediaUrl(editMediaInfoFragment, mediaItem12.info.mediaUrl);
            }
            editMediaInfoFragment.isReady = true;
            EditMediaInfoFragment.finishLoading(editMediaInfoFragment);
            return;
        }
        ServiceResponse serviceResponse = (ServiceResponse) obj;
        NullChecks.checkNotNull(serviceResponse);
        MediaInfoLoader mediaInfoLoader = (MediaInfoLoader) this.target;
        GraphQLModelBase2 graphQLModel = ResultFactory.getGraphQLModel(serviceResponse);
        // flag is set to true only when the field is present and true; it is never cleared here.
        if (graphQLModel != null && graphQLModel.innerData.hasFieldValue(1701889907) && graphQLModel.innerData.hasBoolean(1701889907)) {
            mediaInfoLoader.flag.set(true);
        }
        if (mediaInfoLoader.pending.decrementAndGet() == 0) {
            MediaInfoLoader.finish(mediaInfoLoader);
        }
    }
}
