/*
 * Registers the comment sheet as a same-app deep link and reads its required post id back from a
 * navigation key. The constructor supplies a route template with postId as a path segment and nine
 * query placeholders, a route name string, one parameter spec per placeholder and an empty list.
 */
package app.ui;

import android.os.BaseBundle;

import java.util.Arrays;

public final class CommentSheetRoute extends DeepLinkConfig {
    public static final CommentSheetRoute INSTANCE = new CommentSheetRoute();

    public CommentSheetRoute() {
        // The spec list names the same ten parameters as the template but in a different order,
        // with fromCommentUfi and showTargetPost listed before sourceModule.
        super(AppScope.SAME_APP, "comment_sheet/{postId}?isScrimEnabled={isScrimEnabled}&isSortFilterEnabled={isSortFilterEnabled}&isExpandableToFullHeight={isExpandableToFullHeight}&shouldAutoFocusComposer={shouldAutoFocusComposer}&sourceModule={sourceModule}&customFeedSessionId={customFeedSessionId}&serpSessionId={serpSessionId}&fromCommentUfi={fromCommentUfi}&showTargetPost={showTargetPost}", "ig_text_comment_sheet", Arrays.asList(new RouteParamSpec[]{RouteParam.create("postId", new ParamSourceFactory(54)), RouteParam.create("isScrimEnabled", new ParamSourceFactory(55)), RouteParam.create("isSortFilterEnabled", new ParamSourceFactory(56)), RouteParam.create("isExpandableToFullHeight", new ParamSourceFactory(57)), RouteParam.create("shouldAutoFocusComposer", new ParamSourceFactory(58)), RouteParam.create("fromCommentUfi", new ParamSourceFactory(59)), RouteParam.create("showTargetPost", new ParamSourceFactory(60)), RouteParam.create("sourceModule", new ParamSourceFactory(61)), RouteParam.create("customFeedSessionId", new ParamSourceFactory(62)), RouteParam.create("serpSessionId", new ParamSourceFactory(53))}), EmptyList2.INSTANCE);
    }

    /**
     * Returns a non-null id or throws IllegalArgumentException, both when the key's args hold no
     * bundle and when the bundle has no postId string.
     */
    public static final String requirePostId(ComposeScopeKey key) {
        String postId;
        BaseBundle bundle = key.args.getBundle();
        if (bundle != null && (postId = bundle.getString("postId")) != null) {
            return postId;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
