/*
 * Builds and runs a network-first request to the text_feed/post_batch/ endpoint. It sends the
 * posts list as a JSON array string together with a purpose string chosen from option, and returns
 * whatever execute yields for the resume callback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public abstract class PostBatchFetcher {
    public static final Object fetchPostBatch( UserSession usersession, Integer option, List postslist, ResumeCallback continuation) {

        GraphQlRequest postBatchResponseParser = FactoryHolder2.factory.create(PostBatchResponseParser.INSTANCE, usersession, 50214527);
        postBatchResponseParser.setCachePolicy(IntConstants.NETWORK_FIRST);
        postBatchResponseParser.url = "text_feed/post_batch/";
        String encodedPostsList = MediaHelpers.toJsonArrayString(postslist);
        // The name of this parameter comes from the string table rather than from a literal.
        postBatchResponseParser.addParam(StringTable3.lookupString(154), encodedPostsList);

        String postType;
         Preconditions.requireNonNull(option);
        // Only option 2 selects prefetch_permalink_target; 1 and every other value send
        // dynamic_ufi. The switch unboxes option, so a null value cannot reach the default case.
        switch (option) {
            case 1:
                postType = "dynamic_ufi";
                break;
            case 2:
                postType = "prefetch_permalink_target";
                break;

            default:
                postType = "dynamic_ufi";
        }

        postBatchResponseParser.addParam("purpose_str", postType);
        postBatchResponseParser.friendlyName = "text_feed/post_batch/";
        postBatchResponseParser.setRequestPolicy(IntConstants.DEFAULT_POLICY);
        return postBatchResponseParser.execute( continuation);
    }
}
