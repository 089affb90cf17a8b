/*
 * Serializable state for a remote car command. It holds id, name and description, status strings,
 * a running flag with start and end timestamps, recheck settings, a JSON parameter array and a
 * JSON result object. Parameters are either appended or put at a fixed slot through putParameter.
 * The JSON fields are transient: writeObject writes them as strings after the default fields, and
 * readObject parses them back in the same order, so the two methods must stay in step.
 */
package com.android.develop.model;

import android.util.Log;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarCommandV1 extends BaseCommand implements Serializable {
    public static final String ST_CARCOMMAND_RESULT_EXCUTING = "3";
    public static final String ST_CARCOMMAND_RESULT_TSP_EXCEPTION = "4";
    public static final String ST_CARCOMMAND_RESULT_TSP_FAIL = "6";
    public static final String ST_CARCOMMAND_RESULT_TSP_TIMEOUT = "7";

    public static final String ST_CARCOMMAND_RESULT_SUCCESS = "10";

    private String cmdId = null;
    private String cmdName = "";

    private String description; // commands description

    public String getCmdStatus() {
        return cmdStatus;
    }

    public void setCmdStatus(String cmdStatus) {
        this.cmdStatus = cmdStatus;
    }

    public String cmdStatus;

    public String message;

    private boolean cmdRunning = false;

    /**
     * Plain stored settings; no method in this class reads them.
     */
    private boolean isReCheckStatus = true;
    private int maxReCheckTime = 30;
    private int perReCheckTime = 1;

    /**
     * The start time is set by the caller; the end time is stamped only by setCmdRunning(false).
     */
    private long startTimeStamp = 0;
    private long endTimeStamp = 0;
    private boolean mustPasswordValid = false;
    /**
     * JSONArray and JSONObject are not Serializable, so they travel as strings through writeObject
     * and readObject.
     */
    private transient JSONArray parameterArray = new JSONArray();
    private transient JSONObject cmdResultObject = new JSONObject();
    private boolean isReRun = false;
    private int currentRunningStatus = -1; // commands current status percent, -1 is initialization.

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCmdId() {
        return cmdId;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public String getCmdName() {
        return cmdName;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

    public boolean isCmdRunning() {
        return cmdRunning;
    }

    public void setCmdRunning(boolean cmdRunning) {
        this.cmdRunning = cmdRunning;
        // Stopping the command freezes the end time that getCmdRunTime uses; setting true leaves
        // the timestamps unchanged.
        if (!cmdRunning) {
            endTimeStamp = System.currentTimeMillis();
        }
    }

    public boolean isReCheckStatus() {
        return isReCheckStatus;
    }

    public void setReCheckStatus(boolean isReCheckStatus) {
        this.isReCheckStatus = isReCheckStatus;
    }

    public int getMaxReCheckTime() {
        return maxReCheckTime;
    }

    public void setMaxReCheckTime(int maxReCheckTime) {
        this.maxReCheckTime = maxReCheckTime;
    }

    public int getPerReCheckTime() {
        return perReCheckTime;
    }

    public void setPerReCheckTime(int perReCheckTime) {
        this.perReCheckTime = perReCheckTime;
    }

    public boolean isMustPasswordValid() {
        return mustPasswordValid;
    }

    public void setMustPasswordValid(boolean mustPasswordValid) {
        this.mustPasswordValid = mustPasswordValid;
    }

    public JSONArray getParameterArray() {
        // Created lazily because readObject restores a null array when null was written.
        if (parameterArray == null) {
            parameterArray = new JSONArray();
        }
        return parameterArray;
    }

    public void putParameter(String parameter) {
        if (parameterArray == null) {
            parameterArray = new JSONArray();
        }
        parameterArray.put(parameter);
    }

    public void putParameter(int pos, String parameter) {
        if (parameterArray == null) {
            parameterArray = new JSONArray();
        }
        try {
            // Putting at an index past the end pads the array; a negative index throws, and the
            // exception is logged, so the value is dropped.
            parameterArray.put(pos, parameter);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }

    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    /**
     * Example: start 1000 and end 4000 give 3000 after stopping; while running, the current time
     * is used instead. An unset start of 0 yields the full epoch time.
     */
    public long getCmdRunTime() {
        if (isCmdRunning()) {
            return System.currentTimeMillis() - startTimeStamp;
        } else {
            return endTimeStamp - startTimeStamp;
        }
    }

    /**
     * Unlike the parameter array, this is not recreated, so it can be null after deserialization
     * or after a null set.
     */
    public JSONObject getCmdResultObject() {
        return cmdResultObject;
    }

    public void setCmdResultObject(JSONObject cmdResultObject) {
        this.cmdResultObject = cmdResultObject;
    }

    public boolean isReRun() {
        return isReRun;
    }

    public void setReRun(boolean isReRun) {
        this.isReRun = isReRun;
    }

    public int getCurrentRunningStatus() {
        return currentRunningStatus;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Null is written as null so that readObject can restore it exactly.
        out.writeObject(parameterArray == null ? null : parameterArray.toString());
        out.writeObject(cmdResultObject == null ? null : cmdResultObject.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String params = (String) in.readObject();
        String result = (String) in.readObject();
        try {
            // A malformed string surfaces as InvalidObjectException, which ends deserialization of
            // the object.
            parameterArray = params == null ? null : new JSONArray(params);
            cmdResultObject = result == null ? null : new JSONObject(result);
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }

    public void setCurrentRunningStatus(int currentRunningStatus) {
        // Only 1..99 is accepted; 0, 100 and negatives are ignored, so the old value, initially
        // -1, stays.
        if (currentRunningStatus > 0 && currentRunningStatus < 100) {
            this.currentRunningStatus = currentRunningStatus;
        }
    }

}
