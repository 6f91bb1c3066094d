/*
 * Reads one JSON object into CommonCurrencyAggregationRulesImpl: two lists of rules, each element
 * parsed by CurrencyRuleParser, and a target event set version. A value that does not start with
 * an object is skipped and gives null, and unknown names are passed over. The result's type name
 * is looked up from StringTable. The result is returned after a volatile write.
 */
package app.ui;

import com.dalnera.api.schemas.CommonCurrencyAggregationRulesImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class CurrencyAggregationRulesParser extends BaseJsonParser implements JsonParser3 {
   public static final CurrencyAggregationRulesParser INSTANCE = new CurrencyAggregationRulesParser(0);

   public CurrencyAggregationRulesParser() {
   }

   public CurrencyAggregationRulesParser(int unused) {
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      JsonTokenKind token = CollectionUtils4.currentToken(parser);
      if (token != JsonTokenKind.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         ArrayList aggregationRules = null;
         ArrayList fallbackRules = null;
         Integer targetEventSetVersion = null;

         while(parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName.hashCode()) {
               case -1704058534:
                  // The hash only narrows the choice. This equals check confirms the name, so a
                  // colliding name matches nothing here and falls through to skipChildren.
                  if (fieldName.equals("aggregation_rules")) {
                     // A value that is not an array, JSON null included, leaves the list null.
                     // This also replaces any list read from an earlier occurrence of the same
                     // name.
                     if (parser.nextValue() == JsonTokenKind.START_ARRAY) {
                        aggregationRules = CollectionUtils4.newArrayList();

                        while(parser.nextToken() != JsonTokenKind.END_ARRAY) {
                           // Null elements are skipped and never added to the list.
                           if (parser.nextValue() != JsonTokenKind.VALUE_NULL) {
                              BaseJsonParser.readArrayItem(parser, CurrencyRuleParser.INSTANCE, aggregationRules);
                           }
                        }
                     } else {
                        aggregationRules = null;
                     }
                  }
                  break;
               case 275063130:
                  if (fieldName.equals("fallback_rules")) {
                     if (parser.nextValue() == JsonTokenKind.START_ARRAY) {
                        fallbackRules = CollectionUtils4.newArrayList();

                        while(parser.nextToken() != JsonTokenKind.END_ARRAY) {
                           if (parser.nextValue() != JsonTokenKind.VALUE_NULL) {
                              BaseJsonParser.readArrayItem(parser, CurrencyRuleParser.INSTANCE, fallbackRules);
                           }
                        }
                     } else {
                        fallbackRules = null;
                     }
                  }
                  break;
               case 477049000:
                  // readIntegerField is given the expected name and the current value, and returns
                  // the value to keep.
                  targetEventSetVersion = BaseJsonParser.readIntegerField(parser, targetEventSetVersion, "target_event_set_version", fieldName);
            }

            // Runs after every field to pass over any nested value that a case did not read.
            parser.skipChildren();
         }

         CommonCurrencyAggregationRulesImpl rules = new CommonCurrencyAggregationRulesImpl(StringTable.getString(1846));
         rules.aggregationRules = aggregationRules;
         rules.fallbackRules = fallbackRules;
         rules.targetEventSetVersion = targetEventSetVersion;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return rules;
      }
   }
}
