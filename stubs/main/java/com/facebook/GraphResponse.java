// Stand-in for Facebook's Graph response: the JSON text that the server sent.
package com.facebook;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GraphResponse {
    private final String body;

    GraphResponse(final String served) { body = served; }

    public JSONObject getJSONObject() { try { return new JSONObject(body); } catch (Exception e) { return null; } }

    public JSONArray getJSONArray() { try { return new JSONArray(body); } catch (Exception e) { return null; } }
}
