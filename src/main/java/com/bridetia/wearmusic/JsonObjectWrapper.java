package com.bridetia.wearmusic;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object; a key that is missing reads as "". */
public final class JsonObjectWrapper {
    private JSONObject object = new JSONObject();

    public JsonObjectWrapper() {
    }

    public JsonObjectWrapper(String json) {
        parse(json);
    }

    public void parse(String json) {
        try {
            object = new JSONObject(json);
        } catch (JSONException ex) {
            throw new IllegalArgumentException(json, ex);
        }
    }

    public String getString(String key) {
        return object.optString(key, "");
    }

    public String get(String key) {
        return getString(key);
    }
}
