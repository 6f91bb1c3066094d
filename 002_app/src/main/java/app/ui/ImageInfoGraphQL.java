/*
 * Image model over a GraphQLData record; each accessor passes the whole model to a shared static
 * helper, so these field reads are shared with ImageInfoGraphQLAlt.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ImageInfoGraphQL extends GraphQLModelBase2 implements ImageInfo {
   public ImageInfoGraphQL(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final String getAltText() {
      return DimensionMapper.getNameString(this);
   }

   @Override
   public final int getHeight() {
      // Height and width come from two separate int helpers, A and B.
      return ApiParamsBuilder.getFieldIntA(this);
   }

   @Override
   public final String getUrl() {
      return MapFactory.getStringField(this);
   }

   @Override
   public final int getWidth() {
      return ApiParamsBuilder.getFieldIntB(this);
   }
}
