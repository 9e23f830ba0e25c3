/* Stand-in for MVPArms (me.jessyan:arms, not served): pretty-prints JSON text for the logs. */
package com.jess.arms.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CharacterHandler {
    private CharacterHandler() {
    }

    /** JSON objects and arrays indented by 4; other text unchanged; "Empty/Null json content" for null or empty text. */
    public static String jsonFormat(String json) {
        if (json == null || json.trim().isEmpty()) {
            return "Empty/Null json content";
        }
        String trimmed = json.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(4);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(4);
            }
        } catch (JSONException e) {
            return json;
        }
        return json;
    }
}
