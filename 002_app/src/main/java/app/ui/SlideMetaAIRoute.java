/*
 * Declares the same-app route singleton with two parameters, postId and entryPoint, each read
 * through its own BooleanReaderB instance.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;

public final class SlideMetaAIRoute extends DeepLinkConfig {
    public static final SlideMetaAIRoute INSTANCE = new SlideMetaAIRoute();

    /**
     * The in-app template maps the query keys post_id and entry_point to postId and entryPoint,
     * but the external pattern names only post_id. So a link ending in ?post_id=42 binds postId to
     * 42 and leaves entryPoint unbound.
     */
    public SlideMetaAIRoute() {
        super(
                AppScope.SAME_APP,
                "slide_meta_ai?post_id={postId}&entry_point={entryPoint}",
                "slide_meta_ai",
                Arrays.asList(
                        RouteParam.of("postId", new BooleanReaderB(9)),
                        RouteParam.of("entryPoint", new BooleanReaderB(10))
                ),
                Collections.singletonList(
                        new DeepLinkPattern("barcelona://slide_meta_ai?post_id={postId}")
                )
        );
    }
}
