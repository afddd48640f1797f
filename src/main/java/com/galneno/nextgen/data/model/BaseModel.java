/*
 * Root of all model classes. It keeps one shared Gson instance and helpers that flatten string
 * lists into "||"-joined text and string maps into JSON, so each can be stored in a single text
 * column and read back. Three empty hooks let subclasses act before a save, after a save and after
 * a load.
 */
package com.galneno.nextgen.data.model;

import com.google.gson.Gson;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseModel {

    protected static Gson sParser = new Gson();

    /**
     * Implemented by models whose integer key is generated by the database.
     */
    public interface GeneratedIdModel {
        public int getGeneratedId();
    }

    /**
     * Null input gives null output; otherwise the elements are joined with "||". getDecodedList
     * splits on the same separator, so values containing "||" do not come back as they went in.
     */
    protected String getEncodedString(ArrayList<? extends Object> stringList) {
        if (stringList == null) {
            return null;
        }
        return StringUtil.join("||", stringList);
    }

    protected String getEncodedString(HashMap<String, String> map) {
        if (map == null) {
            return null;
        }
        return sParser.toJson(map);
    }

    protected HashMap<String, String> getDecodedMap(String decodedString) {
        if (decodedString == null) {
            return null;
        }
        return sParser.fromJson(decodedString, HashMap.class);
    }

    protected ArrayList<String> getDecodedList(String delimitedString) {
        if (delimitedString == null) {
            return null;
        }
        return StringUtil.split("\\|\\|", delimitedString);
    }

    /**
     * Unlike getDecodedList, this method has no null check of its own. Each part is read with
     * Integer.parseInt, so a non-numeric part throws NumberFormatException.
     */
    protected ArrayList<Integer> getDecodedIntegerList(String delimitedString) {
        ArrayList<Integer> integers = null;
        ArrayList<String> strings = StringUtil.split("\\|\\|", delimitedString);
        if (strings != null) {
            integers = new ArrayList<>();
            for (String s : strings) {
                integers.add(Integer.parseInt(s));
            }
        }
        return integers;
    }

    /**
     * The hooks have empty bodies; subclasses that override them call super first.
     */
    public void onSaveToDatabase(DataSource dataSource) {}
    public void postSaveToDatabase(DataSource dataSource) {}
    public void onLoadFromDatabase(DataSource dataSource) {}
}
