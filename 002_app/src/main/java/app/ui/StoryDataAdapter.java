/*
 * Wraps a tree node in an ExecutorRef after getting a GraphQLData view of it. GraphQLData is used
 * directly, and DirectNode and ConfigContext go through ResultFactory helpers. Other nodes are
 * resolved with resolveAs under "itas-android", throwing ResultFactory's error unless that yields
 * GraphQLData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class StoryDataAdapter {

    public static final ExecutorRef toStoryData(TreeNode4 treeNode4) {
        Preconditions.requireNonNull(treeNode4);
        GraphQLData asGraphQL;
        if (treeNode4 instanceof GraphQLData) {
            asGraphQL = (GraphQLData) treeNode4;
        } else if (treeNode4 instanceof DirectNode) {
            asGraphQL = ResultFactory.asGraphQL(treeNode4, 349655238);
        } else if (treeNode4 instanceof ConfigContext) {
            asGraphQL = (GraphQLData) ResultFactory.unwrapConfig(treeNode4);
        } else {
            TreeNode4 resolved = treeNode4.resolveAs("itas-android", 349655238);
            if (!(resolved instanceof GraphQLData)) {
                throw ResultFactory.createError();
            }
            asGraphQL = (GraphQLData) resolved;
        }
        return new ExecutorRef(asGraphQL);
    }
}
