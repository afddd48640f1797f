/*
 * Persists one queued remote command as a row in the RemoteCommands table, keyed by a
 * caller-supplied string id. Scalar fields map straight to columns, but the payload map lives only
 * in memory and travels through a JSON text column. The save hook turns the map into JSON just
 * before writing, and the load hook turns that JSON back into a map after reading. Status and
 * command type are stored as enum ordinals.
 */
package com.galneno.nextgen.data.model;

import com.google.gson.Gson;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.network.RSCommandQueue;

import java.util.HashMap;

@DatabaseTable(tableName = "RemoteCommands")
public class RemoteCommandModel extends BaseModel {
    /**
     * This is an assigned primary key rather than a generated one, so the id must be set before
     * the row is first written.
     */
    @DatabaseField(id = true)
    private String mId;
    @DatabaseField
    private int mAttemptCount;
    @DatabaseField
    private String mEndpoint;
    @DatabaseField
    private long mLastAttemptDate;
    @DatabaseField
    private String mPayloadSerialized;
    @DatabaseField
    private String mProductId;
    /**
     * This field has no column of its own and reaches the database only through
     * mPayloadSerialized.
     */
    private HashMap<String, Object> mPayload;
    @DatabaseField
    private long mSendDate;
    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering or inserting constants in
     * CommandQueueStatus would change the meaning of rows already saved; mCommandType has the same
     * rule.
     */
    @DatabaseField(dataType = DataType.ENUM_INTEGER)
    private RSCommandQueue.CommandQueueStatus mStatus;
    @DatabaseField(dataType = DataType.ENUM_INTEGER)
    private RSCommandQueue.CommandType mCommandType;
    @DatabaseField
    private String userId;


    /**
     * A single Gson instance is shared by every model for both encoding and decoding.
     */
    private static Gson gson = new Gson();

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public int getAttemptCount() {
        return mAttemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.mAttemptCount = attemptCount;
    }

    public String getEndpoint() {
        return mEndpoint;
    }

    public void setEndpoint(String endpoint) {
        this.mEndpoint = endpoint;
    }

    public long getLastAttemptDate() {
        return mLastAttemptDate;
    }

    public void setLastAttemptDate(long lastAttemptDate) {
        this.mLastAttemptDate = lastAttemptDate;
    }

    public HashMap<String, Object> getPayload() {
        return mPayload;
    }

    public void setPayload(HashMap<String, Object> payload) {
        this.mPayload = payload;
    }

    public long getSendDate() {
        return mSendDate;
    }

    public void setSendDate(long sendDate) {
        this.mSendDate = sendDate;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public RSCommandQueue.CommandQueueStatus getStatus() {
        return mStatus;
    }

    public void setStatus(RSCommandQueue.CommandQueueStatus status) {
        this.mStatus = status;
    }

    public RSCommandQueue.CommandType getCommandType() {
        return mCommandType;
    }

    public void setCommandType(RSCommandQueue.CommandType commandType) {
        this.mCommandType = commandType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints mPayload and its JSON form side by side but leaves out userId.
        return "RemoteCommandModel{" +
                "mId='" + mId + '\'' +
                ", mAttemptCount=" + mAttemptCount +
                ", mEndpoint='" + mEndpoint + '\'' +
                ", mLastAttemptDate=" + mLastAttemptDate +
                ", mPayloadSerialized='" + mPayloadSerialized + '\'' +
                ", mProductId='" + mProductId + '\'' +
                ", mPayload=" + mPayload +
                ", mSendDate=" + mSendDate +
                ", mStatus=" + mStatus +
                ", mCommandType=" + mCommandType +
                '}';
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        if (mPayloadSerialized != null) {
            // Decoding into the raw HashMap class lets Gson pick value types itself, so a number
            // saved as 3 comes back as the Double 3.0 and nested objects come back as maps.
            mPayload = gson.fromJson(mPayloadSerialized, HashMap.class);
        }
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);
        // Gson writes a null map as the text "null"; on load that text passes the null check above
        // and decodes back to a null map, so a null payload round-trips as null.
        mPayloadSerialized = gson.toJson(mPayload);
    }
}
