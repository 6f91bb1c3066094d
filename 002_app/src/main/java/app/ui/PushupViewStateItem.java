/*
 * A dictionary-backed model for one view-state item, with text, action, style, grouping and flag
 * fields, all nullable. getFieldByKey maps an integer key to one field. serializeFields writes the
 * present fields under snake_case names into an insertion-ordered map. equals and hashCode cover
 * all seventeen fields.
 */
package app.ui;

import com.dalnera.api.schemas.PushupClientGapRulesClientDict;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PushupViewStateItem extends DictBase implements ChatInteractive {
   public ActionType3 primaryActionType;
   public ActionType3 secondaryActionType;
   public ButtonStyle2 style;
   public StringTrimmer upliftItemType;
   public PushupClientGapRulesClientDict itemClientGapRules;
   public GroupSet groupSet;
   public FeedPageModel group;
   /**
    * isPause and pause are separate fields, with separate keys and serialized names (is_pause and
    * pause).
    */
   public Boolean isPause;
   public Boolean pause;
   public Integer brsSeverity;
   public Integer globalPosition;
   public Integer viewStateItemType;
   public String id;
   public String primaryActionText;
   public String secondaryActionText;
   public String subtitle;
   public String title;

   public PushupViewStateItem(String typeName) {
      super(typeName);
   }

   /**
    * Each constant key selects exactly one field. A key not listed throws the unknown-field
    * exception instead of returning null, so new fields need a case here.
    */
   @Override
   public Object getFieldByKey(int key) {
      switch(key) {
      case -2060497896:
         return this.subtitle;
      case -1482650974:
         return this.groupSet;
      case 3355:
         return this.id;
      case 91831942:
         return this.itemClientGapRules;
      case 98629247:
         return this.group;
      case 106440182:
         return this.pause;
      case 109780401:
         return this.style;
      case 110371416:
         return this.title;
      case 121409185:
         return this.isPause;
      case 735327051:
         return this.secondaryActionText;
      case 735346008:
         return this.secondaryActionType;
      case 889338893:
         return this.upliftItemType;
      case 980445913:
         return this.primaryActionText;
      case 980464870:
         return this.primaryActionType;
      case 1496409374:
         return this.viewStateItemType;
      case 1515781529:
         return this.brsSeverity;
      case 2034576965:
         return this.globalPosition;
      default:
         throw HashUtils3.newUnknownFieldException(key);
      }
   }

   @Override
   public Map serializeFields(TraversalOptions options) {
      // Fields are added in alphabetical order of their serialized names, and the map keeps that
      // order in its output.
      LinkedHashMap map = ComposeUtils.newFieldMap(options);
      GraphQLModelHelpers.putIfNotNull("brs_severity", this.brsSeverity, map);
      GraphQLModelHelpers.putIfNotNull("global_position", this.globalPosition, map);
      // group and groupSet get the traversal options, so their nested content is written according
      // to them. itemClientGapRules goes through putModelIfPresent without options.
      GraphQLModelHelpers.putResolvedIfPresent(this.group, options, "group", map);
      GraphQLModelHelpers.putResolvedIfPresent(this.groupSet, options, "group_set", map);
      GraphQLModelHelpers.putIfNotNull("id", this.id, map);
      GraphQLModelHelpers.putIfNotNull("is_pause", this.isPause, map);
      GraphQLModelHelpers.putModelIfPresent(this.itemClientGapRules, "item_client_gap_rules", map);
      GraphQLModelHelpers.putIfNotNull("pause", this.pause, map);
      GraphQLModelHelpers.putIfNotNull("primary_action_text", this.primaryActionText, map);
      // The four enum-typed fields are null-checked here before putEnumValue is called, so a null
      // one adds no key.
      if (this.primaryActionType != null) {
         MapWriters.putEnumValue(this.primaryActionType, "primary_action_type", map);
      }

      GraphQLModelHelpers.putIfNotNull("secondary_action_text", this.secondaryActionText, map);
      if (this.secondaryActionType != null) {
         MapWriters.putEnumValue(this.secondaryActionType, "secondary_action_type", map);
      }

      if (this.style != null) {
         MapWriters.putEnumValue(this.style, "style", map);
      }

      GraphQLModelHelpers.putIfNotNull("subtitle", this.subtitle, map);
      GraphQLModelHelpers.putIfNotNull("title", this.title, map);
      if (this.upliftItemType != null) {
         MapWriters.putEnumValue(this.upliftItemType, "uplift_item_type", map);
      }

      // view_state_item_type goes in through copyUnmodifiableMap, and that call's result is what
      // is returned. Any field added later must be put into the map before this line.
      return ModelHelpers.copyUnmodifiableMap("view_state_item_type", this.viewStateItemType, map);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PushupViewStateItem) {
            PushupViewStateItem item = (PushupViewStateItem)other;
            // The four action, style and uplift type fields are compared by reference with !=; the
            // rest go through Checks.areEqual. A field added here must also be added to hashCode
            // so that equal items keep hashing equally.
            if(!Checks.areEqual(this.brsSeverity, item.brsSeverity) || !Checks.areEqual(this.globalPosition, item.globalPosition) || !Checks.areEqual(this.group, item.group) || !Checks.areEqual(this.groupSet, item.groupSet) || !Checks.areEqual(this.id, item.id) || !Checks.areEqual(this.isPause, item.isPause) || !Checks.areEqual(this.itemClientGapRules, item.itemClientGapRules) || !Checks.areEqual(this.pause, item.pause) || !Checks.areEqual(this.primaryActionText, item.primaryActionText) || this.primaryActionType != item.primaryActionType || !Checks.areEqual(this.secondaryActionText, item.secondaryActionText) || this.secondaryActionType != item.secondaryActionType || this.style != item.style || !Checks.areEqual(this.subtitle, item.subtitle) || !Checks.areEqual(this.title, item.title) || this.upliftItemType != item.upliftItemType || !Checks.areEqual(this.viewStateItemType, item.viewStateItemType)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds all seventeen fields with multiplier 31 in the order equals uses, so the order
      // matters. For example, if brsSeverity hashes to 1 and globalPosition to 2, the fold starts
      // at 1*31+2 = 33; overflow just wraps.
      return (((((((((((((((HashUtils3.hashObject(this.brsSeverity) * 31 + HashUtils3.hashObject(this.globalPosition)) * 31 + HashUtils3.hashObject(this.group)) * 31 + HashUtils3.hashObject(this.groupSet)) * 31 + HashUtils3.hashString(this.id)) * 31 + HashUtils3.hashObject(this.isPause)) * 31 + HashUtils3.hashObject(this.itemClientGapRules)) * 31 + HashUtils3.hashObject(this.pause)) * 31 + HashUtils3.hashString(this.primaryActionText)) * 31 + HashUtils3.hashObject(this.primaryActionType)) * 31 + HashUtils3.hashString(this.secondaryActionText)) * 31 + HashUtils3.hashObject(this.secondaryActionType)) * 31 + HashUtils3.hashObject(this.style)) * 31 + HashUtils3.hashString(this.subtitle)) * 31 + HashUtils3.hashString(this.title)) * 31 + HashUtils3.hashObject(this.upliftItemType)) * 31 + HashUtils3.hashNullableObject(this.viewStateItemType);
   }
}
