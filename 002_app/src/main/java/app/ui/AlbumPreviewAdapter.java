/*
 * Builds and binds list rows that preview a creation session, in one of three row kinds. bindItem
 * stores the kind on the holder: 0 for an album session, 1 when the first media entry's type
 * equals Constants.FIRST, and 2 otherwise, including a null item. getItemView creates the view for
 * that kind only when no recycled view is passed in, then binds it, looking up pending media by
 * key through albumController. Kind-2 binds and album rows share the activeViewHolders set. Every
 * exit, including the throwing ones, ends the trace sections opened at its start.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.reboundviewpager.ReboundViewPager;
import com.dalnera.creation.base.session.MediaSession;

import java.util.Set;

public final class AlbumPreviewAdapter extends RowAdapter {
    /**
     * Kind-0 views get this controller through their pager arguments and page listener, and kinds
     * 1 and 2 call findMedia on it without a null check, so it must be set before getItemView
     * runs.
     */
    public AlbumController albumController;
    public Context context;
    /**
     * Given to album pagers as their logger, and its module name goes to every album and kind-2
     * preview it binds.
     */
    public AnalyticsModule analyticsContext;
    /**
     * Shared set of live previews: a kind-2 bind removes the holder's recorded controller and adds
     * the newly built preview, and album holders and their page listeners receive the same set.
     */
    public Set activeViewHolders;
    public UserSession userSession;
    /**
     * Passed as a float to the pager when an album view is created, but cast to int when an album
     * holder is bound, so 120.7 becomes 120 there.
     */
    public float thumbnailSize;

    @Override
    public final int getViewTypeCount() {
        // Must match the three kinds that bindItem can store and getItemView can build.
        return 3;
    }

    @Override
    public final void bindItem(RecyclerHolder holder, Object item, Object itemState) {
        CreationSessionHelper creationSessionHelper = (CreationSessionHelper) item;
        // The kind below reads only the first entry of the session's inner list, so a non-album
        // session needs at least one entry for get(0).
        Checks.checkIndex(holder, 0);
        // 0: album, 1: media of the first kind, 2: anything else.
        holder.setViewType(creationSessionHelper == null ? 2 : creationSessionHelper.getSession().isAlbum() ? 0 : ((MediaSession) ViewHelpers.getInnerList(creationSessionHelper).get(0)).getMediaType() != Constants.FIRST ? 2 : 1);
    }

    @Override
    public final View getItemView(View view, ViewGroup parent, Object item, Object itemState, int viewType) {
        // A non-null view is a recycled one and is reused as is. Its tag is assumed to be the
        // holder set when a view of the same kind was created.
        View itemView = view;
        // This outer trace section is closed before each throw and at the normal return.
        int traceToken = TraceTokens.beginTrace(788743665);
        Checks.checkParam(parent);
        // A null item cannot be rendered. The trace is closed before throwing so that it is not
        // left open.
        if (item == null) {
            IllegalStateException illegalState = ViewUtils.newIllegalState();
            TraceTokens.endTrace(242595671, traceToken);
            throw illegalState;
        }
        CreationSessionHelper creationSessionHelper = (CreationSessionHelper) item;
        // New views are built only here. A recycled view skips straight to binding.
        if (itemView == null) {
            if (viewType == 0) {
                AlbumController albumController = this.albumController;
                AnalyticsModule analyticsModule = this.analyticsContext;
                Checks.requireNonNullValue(albumController);
                Checks.checkParam(analyticsModule);
                // Bundles the session, controller and logger that the pager adapter is bound with,
                // together with the thumbnail size.
                PreviewArgs previewArgs = new PreviewArgs();
                previewArgs.album = creationSessionHelper;
                previewArgs.controller = albumController;
                previewArgs.analyticsLogger = analyticsModule;
                float size = this.thumbnailSize;
                // Inflated with attachToRoot false, so the parent adds the view itself when it
                // lays out the row.
                itemView = ViewUtils.inflate(MiscHelpers.inflaterFrom(parent), parent, R.layout.layout_album_preview, false);
                AlbumViewHolder albumViewHolder = new AlbumViewHolder();
                ReboundViewPager reboundViewPager = (ReboundViewPager) itemView.requireViewById(R.id.album_view_pager);
                albumViewHolder.pager = reboundViewPager;
                reboundViewPager.bindAdapter(previewArgs, size);
                // The holder is kept as the tag so later binds reach the pager without another
                // view lookup.
                itemView.setTag(albumViewHolder);
            } else if (viewType != 1) {
                // Any kind other than 0 or 1 takes this branch.
                itemView = ItemViewFactory.createSingleView(parent);
            } else {
                itemView = PhotoPreviewViews.inflatePreview(parent);
            }
        }
        // Inner trace section around binding. endMarker records which path it is closed with.
        int bindToken = TraceTokens.beginTrace(1031718507);
        int endMarker;
        if (viewType != 0) {
            AlbumController controller = this.albumController;
            // Uses the same first inner entry that bindItem used to choose the kind.
            String mediaKey = ((MediaSession) ViewHelpers.getInnerList(creationSessionHelper).get(0)).getMediaKey();
            if (viewType == 1) {
                // If no pending media matches the key, the bind fails with an exception rather
                // than showing an empty preview.
                PendingMedia photoMedia = controller.findMedia(mediaKey);
                if (photoMedia != null) {
                    Object tag = itemView.getTag();
                    if (tag != null) {
                        PreviewTag previewTag = (PreviewTag) tag;
                        MediaOverlaySpecifications overlaySpecs = ((ItemWrapperImpl) creationSessionHelper.getSession()).mediaItem.aspectSpec;
                        // Falls back to MediaOverlaySpecifications.SQUARE when the wrapped item
                        // has no aspect spec.
                        PhotoPreviewViews.bindPreview(this.analyticsContext, photoMedia, previewTag, (overlaySpecs == null ? MediaOverlaySpecifications.SQUARE : overlaySpecs).value);
                    } else {
                        IllegalStateException tagError = CommonHelpers.newNullError("Required value was null.");
                        TraceTokens.endTrace(-1770746322, bindToken);
                        throw tagError;
                    }
                } else {
                    IllegalStateException mediaError = CommonHelpers.newNullError("Required value was null.");
                    TraceTokens.endTrace(-1478074108, bindToken);
                    throw mediaError;
                }
            } else {
                PendingMedia otherMedia = controller.findMedia(mediaKey);
                if (otherMedia != null) {
                    Object otherTag = itemView.getTag();
                    if (otherTag != null) {
                        PreviewHolder previewHolder = (PreviewHolder) otherTag;
                        // The holder's previously recorded controller is removed before the new
                        // preview is added, so the shared set tracks the row's current preview.
                        Set holders = this.activeViewHolders;
                        holders.remove(previewHolder.controller);
                        // The preview is sized from the media's own aspect ratio, not from the
                        // session's overlay spec used for kind 1.
                        float aspectRatio = otherMedia.aspectRatio;
                        MediaPreview mediaPreview = ItemViewFactory.createPreviewView(this.context, this.userSession, otherMedia, previewHolder, this.analyticsContext.getModuleName(), aspectRatio);
                        Checks.checkNotNull(mediaPreview);
                        holders.add(mediaPreview);
                    } else {
                        IllegalStateException tagError = CommonHelpers.newNullError("Required value was null.");
                        TraceTokens.endTrace(1219763452, bindToken);
                        throw tagError;
                    }
                } else {
                    IllegalStateException mediaError = CommonHelpers.newNullError("Required value was null.");
                    TraceTokens.endTrace(735385731, bindToken);
                    throw mediaError;
                }
            }
            endMarker = -769189230;
        } else if (itemView.getTag() == null) {
            endMarker = 1908496577;
        } else {
            AlbumViewHolder albumHolder = (AlbumViewHolder) itemView.getTag();
            Checks.checkNotNull(albumHolder);
            UserSession userSession = this.userSession;
            Context context = this.context;
            AlbumController controller = this.albumController;
            Set set = this.activeViewHolders;
            float size = this.thumbnailSize;
            String moduleName = this.analyticsContext.getModuleName();
            Checks.checkParam(userSession);
            Checks.checkValue(context);
            Checks.checkNonNull(controller);
            Checks.checkPresent(set);
            Checks.checkDefined(moduleName);
            ReboundViewPager pager = albumHolder.pager;
            // The page spacing is reset to 0 on each album bind.
            pager.setPageSpacing(0.0f);
            pager.addPageListener(new AlbumPageChangeListener(context, userSession, controller, creationSessionHelper, albumHolder, moduleName, set));
            // The size is truncated to an int here.
            albumHolder.bind(context, userSession, controller, creationSessionHelper, moduleName, set, (int) size);
            endMarker = -769189230;
        }
        // The sections close in nested order: binding first, then the outer trace.
        TraceTokens.endTrace(endMarker, bindToken);
        TraceTokens.endTrace(283071531, traceToken);
        return itemView;
    }
}
