/*
 * Walks a Gson JsonObject depth-first and gathers every non-empty string value whose key is in a
 * given set, at any depth. The public method creates one list per key; the recursive helper then
 * fills those lists in place.
 */
package com.galneno.nextgen.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JsonUtil
{
    //Finds matching string values for the set of keys.
    public static HashMap<String, ArrayList<String>> findAllStringValuesForKeys(JsonObject jsonObject, Set<String> keys){
        // Every requested key gets a list up front, so a key that never matches maps to an empty
        // list. The helper relies on this, because map.get(key) would otherwise return null.
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        for(String key : keys){
            map.put(key, new ArrayList<>());
        }

        recursiveFindAllStringValuesForKeys(jsonObject, keys, map);
        return map;
    }

    private static void recursiveFindAllStringValuesForKeys(JsonObject jsonObject, Set<String> keys, HashMap<String, ArrayList<String>> map){
        for(Map.Entry<String, JsonElement> entrySet : jsonObject.entrySet()){
            String key = entrySet.getKey();
            JsonElement value = entrySet.getValue();
            // Only non-empty string primitives are collected; numbers, booleans, objects and
            // arrays under a matching key are not. Example: {"a":"x","b":{"a":"y"},"c":[{"a":""}]}
            // with keys {"a"} gives a→[x, y], and the empty string is dropped.
            if(keys.contains(key)){
                if(value.isJsonPrimitive()){
                    JsonPrimitive primitive = (JsonPrimitive) value;
                    if(primitive.isString()){
                        ArrayList<String> values = map.get(key);
                        if(value != null && !value.getAsString().isEmpty()){
                            values.add(value.getAsString());
                        }
                    }
                }
            }
            // Recursion runs whether or not the key matched, so nested matches under a matching
            // key are still found.
            if(value.isJsonObject()){
                recursiveFindAllStringValuesForKeys((JsonObject) value, keys, map);
            }
            if(value.isJsonArray()){
                JsonArray jsonArray = value.getAsJsonArray();
                // Inside arrays, only object elements are searched: strings and nested arrays that
                // sit directly in an array are passed over.
                for(JsonElement e : jsonArray){
                    if(e.isJsonObject()){
                        recursiveFindAllStringValuesForKeys((JsonObject) e, keys, map);
                    }
                }
            }
        }
    }
}
