/*
 * Reads, merges and serializes an AI agent's safety data. The fields are the violation header, the
 * header text with entities, the violation reasons, source and status, and the parody and
 * posing-as-professional values. getSafetyField returns one field by integer id, mergeSafetyData
 * builds a new model from a cached one and a newer one, and safetyDataToMap writes a model into a
 * map keyed by snake-case names. The three methods are independent and keep no state.
 */
package app.ui;

import com.dalnera.api.schemas.TextWithEntitiesIntf;
import com.dalnera.api.schemas.XDTIGAIAgentSafetyData;
import com.dalnera.api.schemas.XDTIGAIAgentSafetyDataImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SafetyDataUtils {
   /**
    * Each getter's value is returned as an Object, so callers cast it according to the field they
    * asked for. An id outside the seven cases throws the exception built by
    * HashUtils3.unexpectedFieldId.
    */
   public static Object getSafetyField(XDTIGAIAgentSafetyData model, int fieldId) {
      switch(fieldId) {
         case -1826673693:
            return model.getPosingAsProfessional();
         case -306608466:
            return model.getParodyStatus();
         case -104932172:
            return model.getSafetyViolationHeader();
         case 219832898:
            return model.getSafetyViolationSource();
         case 223857177:
            return model.getSafetyViolationStatus();
         case 877588723:
            return model.getSafetyViolationHeaderTextWithEntities();
         case 1327628648:
            return model.getSafetyViolationReasons();
         default:
            throw HashUtils3.unexpectedFieldId(fieldId);
      }
   }

   /**
    * Plain fields take the newer model's value when it is non-null and keep the cached value
    * otherwise. For example, a cached status "a" with a null new status gives "a", and a non-null
    * new status replaces it. The reasons list is swapped as a whole and is not merged element by
    * element, so new reasons [x] replace cached [y, z] entirely.
    */
   public static XDTIGAIAgentSafetyDataImpl mergeSafetyData(XDTIGAIAgentSafetyData cachedModel, XDTIGAIAgentSafetyData dataModel) {
      String cachedParodyStatus = cachedModel.getParodyStatus();
      String cachedPosingAsProfessional = cachedModel.getPosingAsProfessional();
      String cachedHeader = cachedModel.getSafetyViolationHeader();
      TextWithEntitiesIntf cachedHeaderText = cachedModel.getSafetyViolationHeaderTextWithEntities();
      List cachedReasons = cachedModel.getSafetyViolationReasons();
      String cachedSource = cachedModel.getSafetyViolationSource();
      String cachedStatus = cachedModel.getSafetyViolationStatus();
      String parodyStatus = cachedParodyStatus;
      if (dataModel.getParodyStatus() != null) {
         parodyStatus = dataModel.getParodyStatus();
      }

      String posingAsProfessional = cachedPosingAsProfessional;
      if (dataModel.getPosingAsProfessional() != null) {
         posingAsProfessional = dataModel.getPosingAsProfessional();
      }

      String safetyViolationHeader = cachedHeader;
      if (dataModel.getSafetyViolationHeader() != null) {
         safetyViolationHeader = dataModel.getSafetyViolationHeader();
      }

      // The header text is the only field merged deeply. When both sides have it,
      // TextWithEntitiesUtil.merge combines them. When only the newer side has it, that value is
      // taken as it is. When the newer side is null, the cached value stays.
      TextWithEntitiesIntf mergedHeaderText = cachedHeaderText;
      if (dataModel.getSafetyViolationHeaderTextWithEntities() != null) {
         TextWithEntitiesIntf newHeaderText = dataModel.getSafetyViolationHeaderTextWithEntities();
         if (cachedHeaderText != null && newHeaderText != null) {
            mergedHeaderText = TextWithEntitiesUtil.merge(cachedHeaderText, newHeaderText);
         } else {
            mergedHeaderText = newHeaderText;
         }
      }

      List reasons = cachedReasons;
      if (dataModel.getSafetyViolationReasons() != null) {
         reasons = dataModel.getSafetyViolationReasons();
      }

      String source = cachedSource;
      if (dataModel.getSafetyViolationSource() != null) {
         source = dataModel.getSafetyViolationSource();
      }

      String status = cachedStatus;
      if (dataModel.getSafetyViolationStatus() != null) {
         status = dataModel.getSafetyViolationStatus();
      }

      // The constructor takes its arguments in a different order from the locals above: header
      // text first, then the four strings, then the reasons list last. Five of the arguments are
      // Strings, so a swapped pair would still compile and would silently mix up fields.
      return new XDTIGAIAgentSafetyDataImpl(mergedHeaderText, parodyStatus, posingAsProfessional, safetyViolationHeader, source, status, reasons);
   }

   /**
    * The plain fields are passed to putIfNotNull, and the header text model goes through
    * putModelIfPresent. The status is handled by ModelHelpers.copyUnmodifiableMap, and that call's
    * result is the map returned to the caller.
    */
   public static Map safetyDataToMap(XDTIGAIAgentSafetyData model) {
      LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
      GraphQLModelHelpers.putIfNotNull("parody_status", model.getParodyStatus(), result);
      GraphQLModelHelpers.putIfNotNull("posing_as_professional", model.getPosingAsProfessional(), result);
      GraphQLModelHelpers.putIfNotNull("safety_violation_header", model.getSafetyViolationHeader(), result);
      GraphQLModelHelpers.putModelIfPresent(model.getSafetyViolationHeaderTextWithEntities(), "safety_violation_header_text_with_entities", result);
      GraphQLModelHelpers.putIfNotNull("safety_violation_reasons", model.getSafetyViolationReasons(), result);
      GraphQLModelHelpers.putIfNotNull("safety_violation_source", model.getSafetyViolationSource(), result);
      return ModelHelpers.copyUnmodifiableMap("safety_violation_status", model.getSafetyViolationStatus(), result);
   }
}
