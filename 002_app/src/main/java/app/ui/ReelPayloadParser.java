/*
 * Copies a reel payload model into a plain ReelPayload. Type, anchor kind and tag come from the
 * model itself, while an info block is built from the submodel holder only when that holder has a
 * non-empty id. In the info block, missing strings become empty strings, except url, which is
 * stored as read.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ReelPayloadParser {
   public static final ReelPayload parseReelPayload(ReelPayloadModel model) {
      FieldReader2 data = model.innerData;
      ReelPayloadType type = ReelPayloadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
      // Reads the type with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default, and a null result is
      // mapped back to it, so payload.type is never null.
      type = (ReelPayloadType)data.getEnumObject(type, -1497087374);
      if (type == null) {
         type = ReelPayloadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
      }

      // The anchor kind gets no null fallback, so it is stored exactly as the reader returns it.
      ReelAnchorKind anchorKind = (ReelAnchorKind)model.innerData.getEnumObject(ReelAnchorKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 537844207);
      CachedSubmodelAltHolder holder = model.getSubmodelHolder();
      boolean hasId;
      // hasId is true only when a holder exists and its id is non-null and non-empty; an id of ""
      // therefore gives a payload with null info.
      if (holder != null) {
         String idValue = holder.innerData.getStringObject(110541305);
         if (idValue != null && idValue.length() != 0) {
            hasId = true;
         } else {
            hasId = false;
         }
      } else {
         hasId = false;
      }

      String graphValue;
      String secondaryText;
      String url;
      ReelPayloadInfo info;
      if (hasId) {
         info = new ReelPayloadInfo();
         String id = holder.innerData.getStringObject(110541305);
         if (id == null) {
            id = "";
         }

         String title = holder.innerData.getStringObject(1753008747);
         if (title == null) {
            title = "";
         }

         String subtitle = holder.innerData.getStringObject(130414211);
         if (subtitle == null) {
            subtitle = "";
         }

         // url is the only info string that is not defaulted, so info.url may be null.
         url = holder.innerData.getStringObject(-768546338);
         // The cached submodel is fetched once for each field; when it is absent, both graphValue
         // and secondaryText become empty strings.
         GraphQLModelBase2 submodel = holder.getCachedSubmodel();
         if (submodel != null) {
            graphValue = submodel.innerData.getStringObject(-1413853096);
            if (graphValue == null) {
               graphValue = "";
            }
         } else {
            graphValue = "";
         }

         submodel = holder.getCachedSubmodel();
         if (submodel != null) {
            secondaryText = submodel.innerData.getStringObject(575402001);
            if (secondaryText == null) {
               secondaryText = "";
            }
         } else {
            secondaryText = "";
         }

         long count = holder.innerData.getLongValue(-833811170);
         info.id = id;
         info.title = title;
         info.subtitle = subtitle;
         info.url = url;
         info.graphValue = graphValue;
         info.secondaryText = secondaryText;
         info.count = count;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         info = null;
      }

      // The tag comes from the model, not the holder, and is not defaulted.
      String tag = model.innerData.getStringObject(-176388946);
      ReelPayload payload = new ReelPayload();
      payload.type = type;
      payload.anchorKind = anchorKind;
      payload.info = info;
      payload.tag = tag;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return payload;
   }
}
