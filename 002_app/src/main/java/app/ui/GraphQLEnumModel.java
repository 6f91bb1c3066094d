/*
 * Reads caption, thumbnail URL, subtitle and a media-source enum from a GraphQLData record by
 * numeric key; nothing is cached, so each call reads the record again.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLEnumModel extends GraphQLModelBase2 implements MediaItemInfo2 {
   public GraphQLEnumModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final String getCaption() {
      return this.innerData.readString(-867509719);
   }

   @Override
   public final MediaSourceEnum getMediaSource() {
      GraphQLData data = this.innerData;
      // The unset-or-unrecognized constant is handed to readEnum as the fallback, and the result
      // is cast to MediaSourceEnum.
      MediaSourceEnum fallback = MediaSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
      return (MediaSourceEnum)data.readEnum(fallback, 482760731);
   }

   @Override
   public final String getThumbnailUrl() {
      return this.innerData.readString(-409877563);
   }

   @Override
   public final String getSubtitle() {
      return this.innerData.readString(870122115);
   }
}
