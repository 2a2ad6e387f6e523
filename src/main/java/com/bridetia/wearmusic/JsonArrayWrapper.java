package com.bridetia.wearmusic;

import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON array; items that are missing read as "" or as an empty object. */
public final class JsonArrayWrapper {
    public final JSONArray array;

    public JsonArrayWrapper(JSONArray array) {
        this.array = array == null ? new JSONArray() : array;
    }

    public JsonObjectWrapper getObject(int index) {
        return new JsonObjectWrapper(array.optJSONObject(index));
    }

    public String getString(int index) {
        return array.optString(index, "");
    }
}
