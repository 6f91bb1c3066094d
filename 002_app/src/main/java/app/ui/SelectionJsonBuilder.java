/*
 * Converts product-detail selections into a JSON array of groups. Each group holds its options,
 * and each option may recurse into nested selections. Every option, at every depth, gets a fresh
 * instance id from the supplied factory.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpSelectedOption;
import com.meta.hatch.shopping.model.PdpSelection;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArray;

public abstract class SelectionJsonBuilder {
   /**
    * An immutable-style set of two error codes; it is not used by the builder below.
    */
   public static final Set busyErrorCodes = StringResolver2.setOf("product_details_busy", "connector_product_details_failed");

   public static final JsonArray buildSelectionsJson(List selections, Function0 idFactory) {
      Preconditions.requireNonNull(selections);
      SubscriptionBuilder groups = new SubscriptionBuilder();

      // Group order and option order follow the input lists. An empty selections list yields an
      // empty JSON array.
      for (PdpSelection selection : (List<PdpSelection>)selections) {
         JsonBuilder groupJson = new JsonBuilder();
         JsonBuilders.putString("group_id", selection.groupId, groupJson);
         SubscriptionBuilder options = new SubscriptionBuilder();

         for (PdpSelectedOption option : (List<PdpSelectedOption>)selection.options) {
            // The factory is invoked once per option, nested ones included. For example, a group
            // with one option that has one nested option calls it twice.
            String instanceId = (String)idFactory.invoke();
            JsonBuilder optionJson = new JsonBuilder();
            JsonBuilders.putString("instance_id", instanceId, optionJson);
            JsonBuilders.putString("option_id", option.optionId, optionJson);
            // Quantity is always written as 1, whatever the input.
            JsonBuilders.putNumber(1, "quantity", optionJson);
            List nested = option.selections;
            // The "selections" key is omitted entirely for options with no nested selections,
            // rather than written as an empty array.
            if (!nested.isEmpty()) {
               optionJson.put("selections", buildSelectionsJson(nested, idFactory));
            }

            options.add(optionJson.build());
         }

         List optionItems = options.items;
         groupJson.put("options", new JsonArray(optionItems));
         groups.add(groupJson.build());
      }

      List groupItems = groups.items;
      return new JsonArray(groupItems);
   }
}
