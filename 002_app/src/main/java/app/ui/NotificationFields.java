/*
 * Reads a notification's four string fields by integer key, or builds a map of them under
 * snake_case names. action_link, body_text and icon are added only when non-null. title_text is
 * added last through ModelHelpers.copyUnmodifiableMap, whose return is the result. An unknown key
 * throws.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class NotificationFields {
  public static String getFieldValue(NotificationData data, int field) {
    switch (field) {
      case 1253013930: return data.getBodyText();
      case -1773366604: return data.getTitleText();
      case 1583504483: return data.getActionLink();
      case 3226745: return data.getIcon();
      default: throw HashUtils3.unexpectedValue(field);
    }
  }

  public static java.util.Map<String, Object> toMap(NotificationData data) {
    LinkedHashMap<String, Object> result = CollectionUtils4.newLinkedHashMap();
    GraphQLModelHelpers.putIfNotNull("action_link", data.getActionLink(), result);
    GraphQLModelHelpers.putIfNotNull("body_text", data.getBodyText(), result);
    GraphQLModelHelpers.putIfNotNull("icon", data.getIcon(), result);
    return ModelHelpers.copyUnmodifiableMap("title_text", data.getTitleText(), result);
  }
}
