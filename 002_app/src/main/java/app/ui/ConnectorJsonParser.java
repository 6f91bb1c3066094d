/*
 * Builds a ConnectorRequest from one connector JSON object, or returns null when "id" is absent,
 * not a string or blank. Top-level text fields are read through getStringField, which yields null
 * for anything but a string primitive. The nested consent.hatch section supplies bullets and
 * footer paragraphs, and malformed entries there are skipped rather than failing the whole parse.
 * Boolean flags count only when their primitive matches true, and consent info is attached only
 * when at least one bullet or paragraph survives.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public abstract class ConnectorJsonParser {
    /**
     * jsonObject must be non-null; every other shape problem below falls back to a default instead
     * of throwing.
     */
    public static final ConnectorRequest parseConnectorInfo(JsonObject jsonObject) {
        Preconditions.requireNonNull(jsonObject);
        String stringField = getStringField("id", jsonObject);
        Integer num = null;
        // The id is the only required field: "  " or a numeric id such as 42 makes the whole
        // method return null.
        if (stringField != null && !StringUtils2.isBlank(stringField)) {
            Object consent = jsonObject.get("consent");
            JsonObject consentObject;
            JsonElement hatchElement;
            // consent must itself be a JSON object; if it is absent or of another type,
            // hatchElement stays null and parsing continues with empty bullet and footer lists.
            if (consent instanceof JsonObject && (consentObject = (JsonObject) consent) != null) {
                hatchElement = SharedUtils.getElement("hatch", consentObject);
            } else {
                hatchElement = null;
            }
            JsonObject hatchObject;
            JsonElement bulletsElement;
            // hatchObject is kept past this block because footer_paragraphs is read from it later.
            if (hatchElement instanceof JsonObject) {
                hatchObject = (JsonObject) hatchElement;
                if (hatchObject != null) {
                    bulletsElement = SharedUtils.getElement("bullets", hatchObject);
                } else {
                    bulletsElement = null;
                }
            } else {
                hatchObject = null;
                bulletsElement = null;
            }
            List bullets;
            // A bullets value that is not an array, such as a string or an object, is treated as
            // an empty list.
            if (!(bulletsElement instanceof JsonArray) || (bullets = (JsonArray) bulletsElement) == null) {
                bullets = EmptyList2.INSTANCE;
            }
            ArrayList arrayList = CollectionUtils4.newArrayList();
            Iterator it = bullets.iterator();
            while (it.hasNext()) {
                // Only object entries with non-blank text become bullets; other entries are
                // dropped silently, and the survivors keep their array order.
                JsonElement nextJsonElement = SharedUtils.nextElement(it);
                if (nextJsonElement instanceof JsonObject) {
                    JsonObject bulletObject = (JsonObject) nextJsonElement;
                    if (bulletObject != null) {
                        String stringField2 = getStringField("text", bulletObject);
                        if (stringField2 != null && !StringUtils2.isBlank(stringField2)) {
                            String stringField3 = getStringField("icon", bulletObject);
                            Integer icon;
                            if (stringField3 != null) {
                                // Icon names are compared after lowercasing, so "Warning" and
                                // "WARNING" both give SIXTH; unknown names and a missing icon both
                                // fall back to FOURTH.
                                switch (ObjectHelpers.toLowerCaseLocale(stringField3)) {
                                    case "storage":
                                        icon = IntConstants.FIRST;
                                        break;
                                    case "connector":
                                        icon = IntConstants.SEVENTH;
                                        break;
                                    case "caution":
                                        icon = IntConstants.THIRD;
                                        break;
                                    case "warning":
                                        icon = IntConstants.SIXTH;
                                        break;
                                    case "settings":
                                        icon = IntConstants.FIFTH;
                                        break;
                                    case "data_types":
                                        icon = IntConstants.SECOND;
                                        break;
                                    case "smart_glasses":
                                        icon = IntConstants.EIGHTH;
                                        break;
                                    default:
                                        icon = IntConstants.FOURTH;
                                        break;
                                }
                            } else {
                                icon = IntConstants.FOURTH;
                            }
                            String stringField4 = getStringField("title", bulletObject);
                            // A blank title is stored as null, so callers only need to check one
                            // empty case.
                            if (stringField4 == null || StringUtils2.isBlank(stringField4)) {
                                stringField4 = null;
                            }
                            ConsentBullet consentBullet = new ConsentBullet();
                            consentBullet.icon = icon;
                            consentBullet.text = stringField2;
                            consentBullet.title = stringField4;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            arrayList.add(consentBullet);
                        }
                    }
                }
            }
            JsonElement footerElement;
            if (hatchObject != null) {
                footerElement = SharedUtils.getElement("footer_paragraphs", hatchObject);
            } else {
                footerElement = null;
            }
            List footerParagraphs;
            if (!(footerElement instanceof JsonArray) || (footerParagraphs = (JsonArray) footerElement) == null) {
                footerParagraphs = EmptyList2.INSTANCE;
            }
            ArrayList arrayList2 = CollectionUtils4.newArrayList();
            Iterator it2 = footerParagraphs.iterator();
            while (it2.hasNext()) {
                JsonElement nextJsonElement2 = SharedUtils.nextElement(it2);
                // Only string primitives become footer paragraphs; numbers, booleans, objects and
                // arrays in the array are skipped.
                if (nextJsonElement2 instanceof JsonPrimitive) {
                    JsonPrimitive jsonPrimitive = (JsonPrimitive) nextJsonElement2;
                    if (jsonPrimitive != null && jsonPrimitive.isString()) {
                        String content = JsonValues.stringContent(jsonPrimitive);
                        if (content != null) {
                            arrayList2.add(content);
                        }
                    }
                }
            }
            // name and description default to "" when missing, while icon_url becomes null when
            // missing or empty, so "" is never stored as an icon URL.
            String stringField5 = getStringField("name", jsonObject);
            String stringField6 = "";
            if (stringField5 == null) {
                stringField5 = "";
            }
            String description = getStringField("description", jsonObject);
            if (description != null) {
                stringField6 = description;
            }
            String stringField7 = getStringField("icon_url", jsonObject);
            if (stringField7 == null || stringField7.length() <= 0) {
                stringField7 = null;
            }
            // State is compared after lowercasing: "Connected" gives CONNECTED, "coming_soon"
            // gives COMING_SOON, and an absent or any other value gives DISCONNECTED.
            String stringField8 = getStringField("state", jsonObject);
            String state;
            if (stringField8 != null) {
                state = ObjectHelpers.toLowerCaseLocale(stringField8);
            } else {
                state = null;
            }
            ConnectionStatus connectionStatus = "connected".equals(state) ? ConnectionStatus.CONNECTED
                    : "coming_soon".equals(state) ? ConnectionStatus.COMING_SOON : ConnectionStatus.DISCONNECTED;
            Object obj4 = jsonObject.get("supports_multiple_accounts");
            JsonPrimitive jsonPrimitive2;
            if (obj4 instanceof JsonPrimitive) {
                jsonPrimitive2 = (JsonPrimitive) obj4;
            } else {
                jsonPrimitive2 = null;
            }
            boolean z3 = false;
            // A missing or non-primitive value gives false; otherwise the flag is whatever
            // primitiveBooleanEquals reports against true.
            boolean booleanValue = jsonPrimitive2 != null ? CollectionUtils3.primitiveBooleanEquals(jsonPrimitive2, true) : false;
            Object obj5 = jsonObject.get("is_custom");
            JsonPrimitive jsonPrimitive3;
            boolean z2;
            if (obj5 instanceof JsonPrimitive && (jsonPrimitive3 = (JsonPrimitive) obj5) != null) {
                z2 = CollectionUtils3.primitiveBooleanEquals(jsonPrimitive3, true);
            } else {
                z2 = false;
            }
            ConsentInfo consentInfo;
            // With no surviving bullets and no paragraphs, consentInfo stays null, for example
            // when every bullet has blank text and footer_paragraphs is absent.
            if (arrayList.isEmpty() && arrayList2.isEmpty()) {
                consentInfo = null;
            } else {
                consentInfo = new ConsentInfo();
                consentInfo.bullets = arrayList;
                consentInfo.footerParagraphs = arrayList2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            Object obj6 = jsonObject.get("needs_reauth");
            if (obj6 instanceof JsonPrimitive) {
                JsonPrimitive jsonPrimitive4 = (JsonPrimitive) obj6;
                if (jsonPrimitive4 != null) {
                    z3 = CollectionUtils3.primitiveBooleanEquals(jsonPrimitive4, true);
                }
            }
            // Only the group "optimized_sites" maps to FIRST; any other or missing group leaves
            // the field null, since num is never reassigned.
            Integer group = "optimized_sites".equals(getStringField("group", jsonObject)) ? IntConstants.FIRST : num;
            ConnectorRequest connectorRequest = new ConnectorRequest();
            connectorRequest.id = stringField;
            connectorRequest.name = stringField5;
            connectorRequest.description = stringField6;
            connectorRequest.iconUrl = stringField7;
            connectorRequest.status = connectionStatus;
            connectorRequest.supportsMultipleAccounts = booleanValue;
            connectorRequest.isCustom = z2;
            connectorRequest.consentInfo = consentInfo;
            connectorRequest.needsReauth = z3;
            connectorRequest.group = group;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return connectorRequest;
        }
        return null;
    }

    /**
     * Returns the string content only for a string primitive; an absent key, a number such as 5 or
     * a nested object all give null.
     */
    public static final String getStringField(String str, JsonObject jsonObject) {
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitive) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
            if (jsonPrimitive != null && jsonPrimitive.isString()) {
                return JsonValues.stringContent(jsonPrimitive);
            }
        }
        return null;
    }
}
