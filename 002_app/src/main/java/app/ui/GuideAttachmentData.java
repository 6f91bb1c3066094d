/*
 * Wraps GraphQLData in GraphQLModelBase2, checking the argument with NullChecks after the base
 * constructor gets it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GuideAttachmentData extends GraphQLModelBase2 {
    public GuideAttachmentData(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.requireNonNull(graphQLData);
    }
}
