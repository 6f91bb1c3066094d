/*
 * Read-only view over a GraphQLData record. Plain string getters read a field with C51. Each
 * nested getter reads an object field with C54 and returns null when that read is null; otherwise
 * it wraps the record. For the primary, secondary and list getters, the record first goes through
 * one further ETj_2 step with its own key. hasCaption and isCaptionRequired query the same field
 * key, one with hasFieldValue and the other with B0p.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AssetLinkNode extends PluginDataWrapper implements AssetLinkSource {
   public AssetLinkNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   @Override
   public final String getSourceName() {
      return this.innerData.C51(-734768633);
   }

   @Override
   public final TextRangeSource getPrimaryNode() {
      GraphQLData data = this.innerData.C54(-1516025181);
      if (data != null) {
         GraphQLData inner = data.ETj_2(197449248);
         return new TextRangeNode(inner);
      }
      return null;
   }

   @Override
   public final AssetNode getSecondaryNode() {
      GraphQLData data = this.innerData.C54(616851321);
      if (data != null) {
         GraphQLData inner = data.ETj_2(1538290043);
         return new AssetNodeImpl(inner);
      }
      return null;
   }

   @Override
   public final String getCaption() {
      return this.innerData.C51(-401623757);
   }

   @Override
   public final AssetLink getLeftAsset() {
      // Left and right assets read different keys but build their result the same way: the C54
      // record is passed straight to VideoMetadataImpl.wrap, without the ETj_2 step.
      GraphQLData data = this.innerData.C54(1330532588);
      if (data != null) {
         return VideoMetadataImpl.wrap(data);
      }
      return null;
   }

   @Override
   public final AssetLink getRightAsset() {
      GraphQLData data = this.innerData.C54(112202875);
      if (data != null) {
         return VideoMetadataImpl.wrap(data);
      }
      return null;
   }

   @Override
   public final OptionalListSource getListNode() {
      GraphQLData data = this.innerData.C54(-1981263512);
      if (data != null) {
         GraphQLData inner = data.ETj_2(-761616776);
         return new OptionalListNode(inner);
      }
      return null;
   }

   @Override
   public final boolean hasCaption() {
      return this.innerData.hasFieldValue(506275900);
   }

   @Override
   public final boolean isCaptionRequired() {
      return this.innerData.B0p(506275900);
   }
}
