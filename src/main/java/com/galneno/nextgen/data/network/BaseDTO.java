package com.galneno.nextgen.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Base DTO to unify all the data transfer classes.  Used to store information common to all classes.
 */
public class BaseDTO {

    /**
     * The patterns are tried in order. The zoned pattern must stay first: parse() ignores trailing
     * text, so the plain pattern would accept a value ending in an offset such as +0200 and drop
     * that offset.
     */
    private static final String[] DATE_FORMATS = { "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss" };
    private String mRequestId;

    /**
     * Instantiates a new parser to make objects from JSON
     */
    public static Gson getParser() {
        // Builds a new Gson on every call. The adapter only deserializes, so writing a Date still
        // uses Gson's default format.
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateSerializer()).create();
    }

    private static class DateSerializer implements JsonDeserializer<Date> {
        public Date deserialize(JsonElement je, Type type, JsonDeserializationContext jdc)
                throws JsonParseException {
            // A value without an offset fails the first pattern. The second pattern then reads it
            // in the device's default time zone.
            for (String format : DATE_FORMATS) {
                try {
                    // A fresh formatter is made per attempt because SimpleDateFormat is not
                    // thread-safe. Locale.US keeps parsing independent of the device locale.
                    SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
                    return sdf.parse(je.getAsString());
                } catch (ParseException e) {
                    /* Wasn't in this format, try the next. */
                }
            }
            throw new JsonParseException("Unparseable date: \"" + je.getAsString() + "\". Supported formats: "
                    + Arrays.toString(DATE_FORMATS));
        }
    }

    /**
     * Returns whether the entity needs the full JSON of the object model and not just the selected fields.
     */
    public boolean requiresRawJson(){
        // A subclass that returns true here should also override setRawJson to receive the object.
        return false;
    }

    /**
     * Receives the raw JSON of the object; ignored by default.
     */
    public void setRawJson(JsonObject json){

    }

    /**
     * Returns the requestId.
     */
    public String getRequestId() {
        return mRequestId;
    }

    /**
     * Sets the requestId.
     */
    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }
}
