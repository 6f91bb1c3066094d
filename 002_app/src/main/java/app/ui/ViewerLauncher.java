/*
 * Opens a reactors list for a viewer request. openReactorsList builds a custom-scheme permalink
 * URI from an id read from the request's cached reactors model and adds open_reactors_list=true.
 * If either of two named packages is installed, that URI goes to openLikesList, which opens it
 * through the session's launcher with the destination in a map. Otherwise an https web URI is
 * launched, with its path taken from a second cached model read through a ReactorItem.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class ViewerLauncher {
    public static final ViewerLauncher INSTANCE = new ViewerLauncher(0);

    public ViewerLauncher() {
    }

    /**
     * The launch target URI comes from a fixed string, while the given URI travels only as a
     * string under destination_url. The profile name is fetched with its own caller context.
     */
    public static final void openLikesList(Context context, Uri uri, UserSession userSession) {
        Launcher launcher = LauncherProvider.get(userSession);
        Uri parse = UriUtils.parse(StringTable.get(1213));
        String name = ShareProfileRepository.get(userSession).fetch(CallerContext.A01("FeedbackFromFbLauncher"), null).name;
        Map map = MapFactory2.mapOf("destination_url", uri.toString());
        LaunchTarget target = LaunchTarget.FACEBOOK;
        EmptyMapping emptyMap;
        launcher.open(context, parse, null, null, name, "LikesListFragment", "LikesListFragment", null, null, null, map, emptyMap = EmptyMapping.INSTANCE, emptyMap, target, null, false);
    }

    public final void openReactorsList(Context context, UserSession userSession, ViewerRequest request) {
        Uri.Builder path = ObjectHelpers.newUriBuilder().scheme("fb").authority("feed_story_permalink_non_encoded_id");
        TreeModel reactorItem = null;
        String str;
        if (request != null) {
            TreeNode4 node = request.node;
            Class cls = request.getClass();
            // Cached child model, built and stored on first access
            Object obj = node.getObjectList(-1066362962, cls);
            ReactorsWrapper wrapper = null;
            if (obj != null) {
                // NullSentinel stands for a cached absence and is turned back into null here.
                if (obj == NullSentinel.INSTANCE) {
                    obj = null;
                }
            } else {
                TreeNode4 childNode = node.getOptionalTreeMetadata(-1066362962);
                if (childNode != null) {
                    wrapper = new ReactorsWrapper(null, childNode);
                }
                obj = wrapper;
                // The wrapper is stored even when it is null because no child node was found.
                node.storeValue(cls, wrapper, -1066362962);
            }
            TreeModel model = (TreeModel) obj;
            if (model != null) {
                str = model.node.getStringObject(-768810823);
            } else {
                str = null;
            }
        } else {
            // With a null request the path gets a null id and no ReactorItem is built, so the web
            // path below also gets a null path segment.
            str = null;
        }
        Uri appendParam = StringResolver2.appendParam(path.path(str), "open_reactors_list", "true");
        if (request != null) {
            TreeNode4 fieldNode = ViewUtils.getFieldNode(request.node, 326219624);
            QueryTag tag = CollectionUtils4.getTag("itas-android", -315314502);
            reactorItem = new ReactorItem(tag, fieldNode);
        }
        // Either package being installed sends the app URI to openLikesList and returns. The web
        // URI is built only when neither package is installed.
        boolean isPackageInstalled = PackageChecker.isPackageInstalled(context, "com.facebook.wakizashi", 479);
        boolean isPackageInstalled2 = PackageChecker.isPackageInstalled(context, "com.facebook.katana", 479);
        if (isPackageInstalled || isPackageInstalled2) {
            openLikesList(context, appendParam, userSession);
            return;
        }
        Uri.Builder authority = CommonUtils.httpsUriBuilder().authority("www.facebook.com");
        String str2;
        if (reactorItem != null) {
            TreeNode4 node = reactorItem.node;
            Class cls = reactorItem.getClass();
            // This is the same cached read as above, here on the ReactorItem's node with
            // ReactorsWebWrapper as the model type.
            Object obj = node.getObjectList(-1066362962, cls);
            ReactorsWebWrapper webWrapper = null;
            if (obj != null) {
                if (obj == NullSentinel.INSTANCE) {
                    obj = null;
                }
            } else {
                TreeNode4 childNode = node.getOptionalTreeMetadata(-1066362962);
                if (childNode != null) {
                    webWrapper = new ReactorsWebWrapper(null, childNode);
                }
                obj = webWrapper;
                node.storeValue(cls, webWrapper, -1066362962);
            }
            TreeModel model = (TreeModel) obj;
            if (model != null) {
                str2 = model.node.getStringObject(-768810823);
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        ActivityLauncher2.launchUri(context, ViewUtils.wrapUri(authority.appendPath(str2).build()));
    }

    public ViewerLauncher(int i) {
    }
}
