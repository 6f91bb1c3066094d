/*
 * Opens a dialog for the held media. It reads a carousel fragment from the media model and takes
 * the image URL of the first carousel child when there is one. It then passes both, with the
 * session and the caller's args, to the presenter.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;

public final class ItasDialogLauncher {
    public UserSession session;
    public MediaHolder stateHolder;

    public final void launchItasDialog(final DialogHost activity, final String args) {
        MediaHolder holder = this.stateHolder;
        final MediaModel data = holder.media;
        final UserSession session = this.session;
        final GraphQLData carouselInfo = data.getFragment(2064721532, "itas-android");
        LayoutInflaterUtils.checkType(2064721532, "itas-android");
        MediaModel firstChild = MediaUtils.getCarouselChild(data, 0);
        // Stays null when there is no first child or that child has no image URL, and the
        // presenter then receives null.
        String imageUrl = null;
        if (firstChild != null) {
            ExtendedImageUrl url = firstChild.imageUrl;
            if (url != null) {
                imageUrl = url.url;
            }
        }
        final Integer mode = 0;
        ItasDialogPresenter.show(ObjectHelpers.getChildAt(LayoutInflaterUtils.getField(carouselInfo, 616056526), 37103736, 0),
                session, activity, mode, null, args, imageUrl, 0);
    }
}
