/*
 * Collects request fields into a JSONObject through typed addParam calls, then exposes it through
 * getPams for use as a request body.
 */
package com.pelviza.wxkym.net.tool;

import com.pelviza.wxkym.entity.ContentBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBodyParam {
    private JSONObject pams;

    public RequestBodyParam() {
        this.pams = new JSONObject();
    }

    /**
     * Errors from put are printed and swallowed, so a rejected value leaves the key as it was. As
     * in org.json, a null value removes the key.
     */
    public void addParam(String key, String value) {
        try {
            pams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addParam(String key, Integer value) {
        try {
            pams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addParam(String key, Double value) {
        try {
            pams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addParam(String key, Boolean value) {
        try {
            pams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each ContentBean becomes an object with contentType and content. An element that fails is
     * skipped and the rest are kept, an empty list stores an empty array, and a null list throws.
     */
    public void addParam(String key, List<ContentBean> value) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        for (int i = 0; i < value.size(); i++) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put("contentType", value.get(i).getContentType());
                jsonObject.put("content", value.get(i).getContent());
                jsonArray.put(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            pams.put(key, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live object, not a copy, so later addParam calls still change it.
     */
    public Object getPams() {
        return pams;
    }
}
