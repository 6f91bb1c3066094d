/*
 * Mutable result payload carrying items, parameters and raw JSON.
 */
package app.ui;

import java.util.List;

import org.json.JSONObject;

public final class SearchPayload implements ResultPayload {
    public List items;
    public java.util.Map params;
    public JSONObject json;
}
