/*
 * Turns PayloadItem objects into GraphQL call inputs, each built from the item's identifier and
 * carrying its payload under payload_identifier.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.ArrayList;
import java.util.List;

public abstract class PayloadInputBuilder {

   public static final List buildPayloadInputs(List items) {
      // The list starts from ListFactory2.copyToArrayList(items), and one input per item is
      // appended after that.
      ArrayList inputs = ListFactory2.copyToArrayList(items);

      for (PayloadItem item : (List<PayloadItem>) items) {
         GraphQlCallInput inp = new GraphQlInputVariant(item.identifier, 234);
         inp.A0B("payload_identifier", item.payload);
         inputs.add(inp);
      }

      return inputs;
   }
}
