/*
 * Turns an incentive object into an insertion-ordered map of its fields, and separately looks up
 * single field values by an int key. toMap reads each getter once and adds the title last through
 * createTitledMap. fieldValue maps fifteen int keys to the same getters and throws for any other
 * key.
 */
package app.ui;

import com.dalnera.model.shopping.incentives.igfunded.IgFundedIncentiveIntf;

import java.util.AbstractMap;

public abstract class FundedIncentiveMapper {
   public static java.util.Map toMap(IgFundedIncentiveIntf var0) {
      // A linked map keeps entries in insertion order, so the order of the puts below is the order
      // callers see.
      AbstractMap var1 = CollectionUtils4.newLinkedHashMap();
      IncentiveKind var2 = var0.getIncentiveKind();
      // Incentive kind is added only when present, through MapUtils rather than a direct put.
      if (var2 != null) {
         MapUtils.putValue(var2, StringTable.lookupKey(1043), var1);
      }

      GraphQLModelHelpers.putIfNotNull(StringTable.lookupKey(1113), var0.getPrimaryAttribute(), var1);
      GraphQLModelHelpers.putIfNotNull(StringTable.lookupKey(1114), var0.getSecondaryAttribute(), var1);
      // Description, the three flags and the incentive id go in through plain put calls, with no
      // null check here.
      var1.put("description", var0.getDescription());
      GraphQLModelHelpers.putModelListIfPresent("details", var0.getDetails(), var1);
      GraphQLModelHelpers.putModelIfPresent(var0.getPrimaryModel(), StringTable.lookupKey(1181), var1);
      Boolean var3 = var0.getPrimaryFlag();
      var1.put(StringTable.lookupKey(1201), var3);
      var1.put("incentive_id", var0.getIncentiveId());
      Boolean var5 = var0.getSecondaryFlag();
      var1.put(StringTable.lookupKey(1277), var5);
      GraphQLModelHelpers.putIfNotNull(StringTable.lookupKey(1339), var0.getTertiaryAttribute(), var1);
      GraphQLModelHelpers.putIfNotNull(StringTable.lookupKey(1340), var0.getQuaternaryAttribute(), var1);
      // getEnumValue must not return null, because toString is called on its result directly.
      String var4 = var0.getEnumValue().toString();
      var1.put(StringTable.lookupKey(1341), var4);
      GraphQLModelHelpers.putModelIfPresent(var0.getSecondaryModel(), StringTable.lookupKey(1410), var1);
      Boolean var6 = var0.getTertiaryFlag();
      var1.put(StringTable.lookupKey(1436), var6);
      return LayoutInflaterUtils.createTitledMap("title", var0.getTitle(), var1);
   }

   // Returns the value of the field identified by the given key.
   public static Object fieldValue(IgFundedIncentiveIntf var0, int var1) {
      // When a field is added or removed, toMap and this switch both read from the same getters
      // and need to change together.
      switch(var1) {
      case -1939587441:
         return var0.getQuaternaryAttribute();
      case -1907158612:
         return var0.getIncentiveKind();
      case -1724546052:
         return var0.getDescription();
      case -978473626:
         return var0.getTertiaryFlag();
      case -613728513:
         return var0.getSecondaryFlag();
      case -540695623:
         return var0.getPrimaryFlag();
      case -413013087:
         return var0.getPrimaryModel();
      case 110371416:
         return var0.getTitle();
      case 513507190:
         return var0.getSecondaryAttribute();
      case 1189786973:
         return var0.getSecondaryModel();
      case 1499655110:
         return var0.getEnumValue();
      case 1557721666:
         return var0.getDetails();
      case 1653358671:
         return var0.getPrimaryAttribute();
      case 1853315183:
         return var0.getIncentiveId();
      case 2050142337:
         return var0.getTertiaryAttribute();
      default:
         throw HashUtils3.newUnexpectedValue(var1);
      }
   }
}
