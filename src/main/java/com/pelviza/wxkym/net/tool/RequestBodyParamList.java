/*
 * Builds a JSON array of RequestBodyParam objects for endpoints that take a list.
 */
package com.pelviza.wxkym.net.tool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBodyParamList extends RequestBodyParam {
    private JSONArray pamsList;

    public RequestBodyParamList() {
        pamsList = new JSONArray();
    }

    /**
     * Appends a copy made by a string round-trip, so later changes to param don't reach the array
     * that getPams returns.
     */
    public void addParam(RequestBodyParam param) {
        try {
            JSONObject jsonObject = new JSONObject(param.getPams().toString());
            pamsList.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object getPams() {
        return pamsList;
    }
}
