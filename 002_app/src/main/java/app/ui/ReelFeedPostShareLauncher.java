/*
 * Starts sharing a feed post to a story. launchFeedPostShare resolves the media from a tree node.
 * Video posts of eligible product types are first downloaded behind a loading dialog, with
 * ShareAfterDownloadCallback continuing the share. Everything else goes straight to
 * shareFeedPostToStory. That method packs entry point, view bounds, media id, carousel index,
 * music info and an optional file path into a Bundle. It then schedules a task that prepares the
 * background image and hands the bundle to ShareBackgroundCallback.
 */
package app.ui;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediatype.ProductType;

import java.io.File;

public abstract class ReelFeedPostShareLauncher {
    public static final void shareFeedPostToStory(Activity activity, RectF rectF, RectF rectF2, CameraEntryPoint cameraEntryPoint, UserSession userSession, MediaModel4 mediaModel4, File file, String str, int i, boolean z) {
        try {
            MediaModel4 mediaModel4B = mediaModel4;
            Preconditions.checkIndex(mediaModel4, 2);
            // The entry point is recorded for the session before the media or music are resolved.
            EntryPointTracker.get(userSession).setEntryPoint(cameraEntryPoint);
            FlattenedMusicInfoIntf flattenedMusicInfoIntf = MusicInfoResolver.INSTANCE.resolve(EnumLabel.FEED_POST_SHARE, mediaModel4, 15000);
            // For a carousel, the image comes from the child at index i, while the bundle still
            // carries the parent's media id.
            if (mediaModel4.isCarousel()) {
                mediaModel4B = AudienceMapper.getCarouselChild(mediaModel4, i);
            }
            String filePath = null;
            String errorMessage;
            if (mediaModel4B != null) {
                ExtendedImageUrl extendedImageUrlFor = AudienceMapper.getExtendedImageUrlFor(activity, mediaModel4B);
                if (extendedImageUrlFor != null) {
                    // The file path is canonicalised only when a file was given; otherwise the
                    // bundle holds null.
                    Bundle bundle = BundleFactory.create(CollectionUtils4.pairOf("ReelFeedPostShareFragment.ARGUMENTS_KEY_ENTRY_POINT", cameraEntryPoint), CollectionUtils4.pairOf("ReelFeedPostShareFragment.ARGUMENTS_KEY_ENTRY_VIEW_BOUNDS", rectF), CollectionUtils4.pairOf("ReelFeedPostShareFragment.ARGUMENTS_KEY_EXIT_VIEW_BOUNDS", rectF2), CollectionUtils4.pairOf("ReelFeedPostShareFragment.ARGUMENTS_KEY_MEDIA_ID", mediaModel4.info.id), SnapshotValueHelper.intPair("ReelFeedPostShareFragment.ARGUMENTS_CAROUSEL_INDEX", i), StringResolver2.booleanPair("ARGUMENTS_MEDIA_SHARED_TO_FEED", z), CollectionUtils4.pairOf("ReelFeedPostShareFragment.ARGUMENTS_KEY_SHARED_MEDIA_CONTAINER_MODULE", str), CollectionUtils4.pairOf("feed_post_share_media_file_path", file != null ? file.getCanonicalPath() : filePath));
                    BundleUtils.putParcelable(bundle, flattenedMusicInfoIntf, "ReelFeedPostShareFragment.ARGUMENTS_MUSIC_METADATA");
                    // These two entries are set to null explicitly, so a reader finds the keys
                    // present but empty.
                    bundle.putParcelable("ReelFeedPostShareFragment.ARGUMENTS_COMMENT_SHARE_MODEL", null);
                    bundle.putParcelable("ReelFeedPostShareFragment.ARGUMENTS_CAMPFIRE_RESHARE_TARGET", null);
                    String cacheDirPath = CacheDirs.getCacheDirPath();
                    // The callback owns the bundle and is handed to the scheduled task, which
                    // finishes the share.
                    ShareBackgroundCallback shareBackgroundCallback = new ShareBackgroundCallback(activity, bundle, userSession, extendedImageUrlFor);
                    int i2 = StringResolver2.getAttrColor(activity, R.attr.igds_color_media_background);
                    DisplayMetrics displayMetrics = LayoutInflaterUtils.getDisplayMetrics(activity);
                    Preconditions.checkNotNull(displayMetrics);
                    ClockProvider2.get().schedule(new ShareBackgroundTask(displayMetrics, extendedImageUrlFor, shareBackgroundCallback, cacheDirPath, i2));
                    return;
                }
                errorMessage = "sizedTypedUrl is null";
            } else {
                errorMessage = "media is null";
            }
            // Reached only when the carousel child or its image URL is null; the user sees the
            // matching message and nothing is scheduled.
            ToastUtils.show(activity, errorMessage);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void launchFeedPostShare(Activity activity, RectF rectF, RectF rectF2, TreeNode4 treeNode4, UserSession userSession, String str, int i, boolean z) {
        Registry registry = Registry.forSession(userSession);
        Preconditions.checkIndex(registry, 0);
        // The resolved media is kept in mediaModel4A00 because carouselChild may be replaced by a
        // child below.
        MediaModel4 carouselChild = MediaResolver.resolve(treeNode4, registry, true);
        MediaModel4 mediaModel4A00 = carouselChild;
        // Videos (other than IGTV and clips) are downloaded first; everything else is shared directly.
        if ((!carouselChild.isCarousel() || (carouselChild = AudienceMapper.getCarouselChild(carouselChild, i)) != null)
                && (carouselChild.isVideo() && AudienceMapper.getProductType(mediaModel4A00) != ProductType.IGTV && AudienceMapper.getProductType(mediaModel4A00) != ProductType.CLIPS)) {
            // Download path: it needs a resolvable carousel child (or no carousel) that is a video
            // whose parent's product type is neither of the two excluded here.
            CameraEntryPoint cameraEntryPoint = CameraEntryPoint.FEED_POST_TO_STORY;
            MediaModel4 mediaModel4A002 = mediaModel4A00;
            // The child is looked up again from the parent, since only the parent reference was
            // kept.
            if (mediaModel4A00.isCarousel()) {
                mediaModel4A002 = AudienceMapper.getCarouselChild(mediaModel4A00, i);
            }
            String str2 = null;
            LoadingDialog progressDialog = new LoadingDialog(activity);
            String string = activity.getString(R.string.auto_crosspost_preparing_videos);
            progressDialog.setLoadingText(string);
            // With no child, the URL stays null but the download flow is still created.
            if (mediaModel4A002 != null) {
                Preconditions.requireNonNull(mediaModel4A002);
                String str3 = "itas-android";
                GraphQLData graphQLData = mediaModel4A002.getGraphQLData(-300230535, str3);
                ComponentContext3 componentContext3 = CollectionUtils4.createContext(str3, -300230535);
                str2 = AudienceMapper.getVideoUrl(new MediaGraphQLView(componentContext3, graphQLData));
            }
            LayoutConfig layoutConfig = new LayoutConfig(str2, "ReelFeedPostShareHelper", true, false);
            FlagHolder20 flagHolder20 = FlagFactory.newFlag();
            ProviderFlow providerFlow = DownloadFlows.create(activity, userSession, layoutConfig, false);
            // The callback gets the parent media, the dialog and the shared flag, so it can go on
            // to the share once the download completes.
            providerFlow.callback = new ShareAfterDownloadCallback(activity, rectF, rectF2, cameraEntryPoint, userSession, mediaModel4A00, progressDialog, str, flagHolder20, i, z);
            // Only LONGFORM posts let the user cancel the dialog, and that cancel is reported
            // through the flag shared with the callback.
            if (AudienceMapper.getProductType(mediaModel4A00) == ProductType.LONGFORM) {
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setOnCancelListener(new CancelListener(flagHolder20, 9));
            }
            Dispatcher9.dispatch(providerFlow);
            return;
        }
        // A carousel whose child at i is null also lands here, and shareFeedPostToStory then shows
        // "media is null".
        shareFeedPostToStory(activity, rectF, rectF2, CameraEntryPoint.FEED_POST_TO_STORY, userSession, mediaModel4A00, null, str, i, z);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
