/*
 * Converts an AND-aggregator dictionary to and from JSON whose only field, "exp", is an array of
 * predicate objects. Each predicate carries optional "op" and "p" integers and a "v" double. The
 * static serialize method writes through JsonWriter3. unsafeParseFromJson reads JsonParser2 tokens
 * one at a time, hands each array element to PredicateClientDictParser, and builds the result only
 * after the closing brace.
 */
package app.ui;

import com.dalnera.api.schemas.AndAggregatorClientDict;
import com.dalnera.api.schemas.AndAggregatorClientDictIntf;
import com.dalnera.api.schemas.PredicateClientDictIntf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AndAggregatorClientDictJsonMapper extends BaseJsonParser implements JsonParser3 {
  public static final AndAggregatorClientDictJsonMapper INSTANCE =
      new AndAggregatorClientDictJsonMapper(0);

  public AndAggregatorClientDictJsonMapper() {}

  public static final void serialize(
      JsonWriter3 writer, AndAggregatorClientDictIntf andAggregatorClientDictIntf) {
    // A null argument produces no output at all, not even a JSON null.
    if (andAggregatorClientDictIntf != null) {
      writer.writeStartObject();
      List expressions = andAggregatorClientDictIntf.getExpressions();
      if (expressions != null) {
        JsonFieldReader.writeArrayFieldStart(writer, "exp");
        Iterator it = expressions.iterator();
        while (it.hasNext()) {
          PredicateClientDictIntf predicateClientDictIntf = (PredicateClientDictIntf) it.next();
          // Null predicates are skipped, so a three-element list holding one null writes an array
          // of two objects.
          if (predicateClientDictIntf != null) {
            writer.writeStartObject();
            Number op = predicateClientDictIntf.getOp();
            if (op != null) {
              // op and p are narrowed with intValue, so a stored 2.7 is written as 2.
              writer.writeIntField("op", op.intValue());
            }
            Number p = predicateClientDictIntf.getP();
            if (p != null) {
              writer.writeIntField("p", p.intValue());
            }
            Number v = predicateClientDictIntf.getV();
            if (v != null) {
              writer.writeDoubleField("v", v.doubleValue());
            }
            writer.writeEndObject();
          }
        }
        writer.writeEndArray();
      }
      writer.writeEndObject();
    }
  }

  @Override
  public final Object unsafeParseFromJson(JsonParser2 parser) {
    // Input that does not start an object is skipped whole and yields null rather than an
    // exception.
    if (CollectionUtils4.startToken(parser) != JsonTokenType.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    ArrayList arrayList = null;
    while (parser.nextToken() != JsonTokenType.END_OBJECT) {
      if ("exp".equals(JsonFieldReader.nextFieldName(parser))) {
        if (parser.currentToken() == JsonTokenType.START_ARRAY) {
          arrayList = CollectionUtils4.newArrayList();
          while (parser.nextToken() != JsonTokenType.END_ARRAY) {
            // JSON nulls and elements the predicate parser returns as null are dropped, so [null,
            // {"op":1}] gives a one-element list.
            if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
              Object predicateClientDict =
                  PredicateClientDictParser.INSTANCE.parseFromJsonParser(parser);
              if (predicateClientDict != null) {
                arrayList.add(predicateClientDict);
              }
            }
          }
        } else {
          // A non-array "exp" value, such as null or a number, resets the list to null, and a
          // later "exp" replaces an earlier one.
          arrayList = null;
        }
      }
      // Runs after every field, so an unknown field whose value is an object or array is passed
      // over before the next name is read.
      parser.skipChildren();
    }
    AndAggregatorClientDict andAggregatorClientDict =
        new AndAggregatorClientDict("XDTAndAggregatorClientDict");
    andAggregatorClientDict.expressions = arrayList;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return andAggregatorClientDict;
  }

  public AndAggregatorClientDictJsonMapper(int i) {}
}
