/*
 * Data model with twelve nullable fields, exposed three ways: by integer field id through
 * getFieldValue, as a name-keyed map through getFieldValues, and through value equality and
 * hashing over all twelve. The constructor only hands a type name to BaseTreeModel, and every
 * field starts null.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SlmRerankerScore extends BaseTreeModel implements TreeModel {
   /**
    * Boxed so that null can mark an unset value; getFieldValue returns that null as is.
    */
   public Double retrievalScore;
   public Double slmRerankerScore;
   public Integer insertionPosition;
   public String boundingBoxId;
   public String detectionAlgorithm;
   public String embeddingType;
   public String merchantlessSellerLabel;
   public String productImpressionKey;
   public String productName;
   public String productPrice;
   public String serpModuleId;
   /**
    * Raw list that equals and hashCode treat as one object; getFieldValues adds it through
    * putModelListIfPresent rather than putIfNotNull.
    */
   public List productMedia;

   /**
    * Maps each of the twelve known field ids to its field and returns null for an unset field. Any
    * other id throws the exception built by HashUtils3.newUnknownFieldException, so callers must
    * pass only these ids.
    */
   @Override
   public final Object getFieldValue(int fieldId) {
      Object value;
      switch(fieldId) {
      case -1717948231:
         value = this.insertionPosition;
         break;
      case -1116799198:
         value = this.embeddingType;
         break;
      case -1055575609:
         value = this.retrievalScore;
         break;
      case -864126855:
         value = this.productImpressionKey;
         break;
      case -791334134:
         value = this.boundingBoxId;
         break;
      case 1014375387:
         value = this.productName;
         break;
      case 1380053140:
         value = this.productMedia;
         break;
      case 1383215609:
         value = this.productPrice;
         break;
      case 1622529845:
         value = this.detectionAlgorithm;
         break;
      case 1645778122:
         value = this.slmRerankerScore;
         break;
      case 1815812703:
         value = this.serpModuleId;
         break;
      case 2001026642:
         value = this.merchantlessSellerLabel;
         break;
      default:
         throw HashUtils3.newUnknownFieldException(fieldId);
      }

      return value;
   }

   /**
    * Fills a LinkedHashMap, which keeps insertion order, with keys in alphabetical order.
    * slm_reranker_score is passed with the map to ModelHelpers.copyUnmodifiableMap, and that
    * call's result, not values itself, is returned.
    */
   @Override
   public final Map getFieldValues() {
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      GraphQLModelHelpers.putIfNotNull("bounding_box_id", this.boundingBoxId, values);
      GraphQLModelHelpers.putIfNotNull("detection_algorithm", this.detectionAlgorithm, values);
      GraphQLModelHelpers.putIfNotNull("embedding_type", this.embeddingType, values);
      GraphQLModelHelpers.putIfNotNull("insertion_position", this.insertionPosition, values);
      GraphQLModelHelpers.putIfNotNull("merchantless_seller_label", this.merchantlessSellerLabel, values);
      GraphQLModelHelpers.putIfNotNull("product_impression_key", this.productImpressionKey, values);
      GraphQLModelHelpers.putModelListIfPresent("product_media", this.productMedia, values);
      GraphQLModelHelpers.putIfNotNull("product_name", this.productName, values);
      GraphQLModelHelpers.putIfNotNull("product_price", this.productPrice, values);
      GraphQLModelHelpers.putIfNotNull("retrieval_score", this.retrievalScore, values);
      GraphQLModelHelpers.putIfNotNull("serp_module_id", this.serpModuleId, values);
      return ModelHelpers.copyUnmodifiableMap("slm_reranker_score", this.slmRerankerScore, values);
   }

   /**
    * Instances are equal when all twelve declared fields match under RuntimeChecks.areEqual; the
    * typeName given to the constructor is not compared here.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof SlmRerankerScore) {
         SlmRerankerScore that = (SlmRerankerScore)other;
         if (RuntimeChecks.areEqual(this.boundingBoxId, that.boundingBoxId) && RuntimeChecks.areEqual(this.detectionAlgorithm, that.detectionAlgorithm) && RuntimeChecks.areEqual(this.embeddingType, that.embeddingType) && RuntimeChecks.areEqual(this.insertionPosition, that.insertionPosition) && RuntimeChecks.areEqual(this.merchantlessSellerLabel, that.merchantlessSellerLabel) && RuntimeChecks.areEqual(this.productImpressionKey, that.productImpressionKey) && RuntimeChecks.areEqual(this.productMedia, that.productMedia) && RuntimeChecks.areEqual(this.productName, that.productName) && RuntimeChecks.areEqual(this.productPrice, that.productPrice) && RuntimeChecks.areEqual(this.retrievalScore, that.retrievalScore) && RuntimeChecks.areEqual(this.serpModuleId, that.serpModuleId) && RuntimeChecks.areEqual(this.slmRerankerScore, that.slmRerankerScore)) {
            result = true;
            return result;
         }

         result = false;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Folds the twelve field hashes in the same order as equals, as h = h * 31 + next, with int
    * overflow wrapping. E.g. if only serpModuleIdHash is 1 and the rest are 0 the result is 31,
    * and only retrievalScoreHash at 1 gives 961. A field added to equals must be added here as
    * well, so that equal objects keep equal hashes.
    */
   @Override
   public final int hashCode() {
      int boundingBoxIdHash = HashUtils3.hashString(this.boundingBoxId);
      int detectionAlgorithmHash = HashUtils3.hashString(this.detectionAlgorithm);
      int embeddingTypeHash = HashUtils3.hashString(this.embeddingType);
      int insertionPositionHash = HashUtils3.hashObject(this.insertionPosition);
      int merchantlessSellerLabelHash = HashUtils3.hashString(this.merchantlessSellerLabel);
      int productImpressionKeyHash = HashUtils3.hashString(this.productImpressionKey);
      int productMediaHash = HashUtils3.hashObject(this.productMedia);
      int productNameHash = HashUtils3.hashString(this.productName);
      int productPriceHash = HashUtils3.hashString(this.productPrice);
      int retrievalScoreHash = HashUtils3.hashObject(this.retrievalScore);
      int serpModuleIdHash = HashUtils3.hashString(this.serpModuleId);
      int slmRerankerScoreHash = HashUtils3.hashDouble(this.slmRerankerScore);
      return ((((((((((boundingBoxIdHash * 31 + detectionAlgorithmHash) * 31 + embeddingTypeHash) * 31 + insertionPositionHash) * 31 + merchantlessSellerLabelHash) * 31 + productImpressionKeyHash) * 31 + productMediaHash) * 31 + productNameHash) * 31 + productPriceHash) * 31 + retrievalScoreHash) * 31 + serpModuleIdHash) * 31 + slmRerankerScoreHash;
   }

   public SlmRerankerScore(String typeName) {
      super(typeName);
   }
}
