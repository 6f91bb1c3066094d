/*
 * Same four image accessors as ImageInfoGraphQL, implemented by the same shared helpers, but
 * exposed through the ImageInfoAlt interface.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ImageInfoGraphQLAlt extends GraphQLModelBase2 implements ImageInfoAlt {
   public ImageInfoGraphQLAlt(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final String getAltText() {
      return DimensionMapper.getNameString(this);
   }

   @Override
   public final int getHeight() {
      // Height uses getFieldIntA and width uses getFieldIntB, exactly as in ImageInfoGraphQL.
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
