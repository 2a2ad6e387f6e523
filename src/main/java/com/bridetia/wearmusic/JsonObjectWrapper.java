package com.bridetia.wearmusic;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object; a key that is missing reads as "", or as an empty object or array. */
public final class JsonObjectWrapper {
    private JSONObject object = new JSONObject();

    public JsonObjectWrapper() {
    }

    public JsonObjectWrapper(String json) {
        parse(json);
    }

    JsonObjectWrapper(JSONObject object) {
        this.object = object == null ? new JSONObject() : object;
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

    /** The object under key; an empty one when it is missing. */
    public JsonObjectWrapper getObject(String key) {
        return new JsonObjectWrapper(object.optJSONObject(key));
    }

    /** The array under key; an empty one when it is missing. */
    public JsonArrayWrapper getArray(String key) {
        return new JsonArrayWrapper(object.optJSONArray(key));
    }
}
