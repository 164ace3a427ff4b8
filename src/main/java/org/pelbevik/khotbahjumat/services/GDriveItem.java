/*
 * Holds a post as a JSON object so it can be turned into text and read back. One constructor
 * copies a SinglePost's timestamps, date, id, title, content and links into fixed keys, the other
 * parses a JSON string, and generatePost reverses the mapping. The typed getters and setters catch
 * JSONException, print it and fall back to an empty string, zero or false instead of throwing. A
 * deleted copy is made by reparsing this object's text, dropping the body fields and stamping a
 * deleteAt time, and isDeleted checks only whether that key exists.
 */
package org.pelbevik.khotbahjumat.services;

import android.util.Log;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.pelbevik.khotbahjumat.database.SinglePost;

public class GDriveItem extends JSONObject {
    public static final String JSON_KEY_OBJECT_ID = "id";
    public static final String JSON_KEY_TITLE = "title";
    public static final String JSON_KEY_URL = "url";
    public static final String JSON_KEY_IMAGE_URL = "image_url";
    public static final String JSON_KEY_EXCERPT = "excerpt";
    public static final String JSON_KEY_CONTENT = "content";
    public static final String JSON_KEY_DATE = "date";
    public static final String JSON_KEY_CREATE_AT = "createAt";
    public static final String JSON_KEY_UPDATE_AT = "updateAt";
    public static final String JSON_KEY_DELETE_AT = "deleteAt";
    public static String className = "SFAItem";
    public static String deletedClassName = "SFADeletedItem";

    private static SimpleDateFormat mDateFormat;

    public static Date createDateFromMiliSecondTimeSpan(long timeSpan) {
        return new Date(timeSpan);
    }

    public GDriveItem(String jsonString) throws JSONException {
        super(jsonString);
    }

    /**
     * A null post gives an empty object. The two timestamp puts catch their own errors, but a
     * failing put below skips every key after it. A null value passed to put removes that key
     * rather than storing null.
     */
    public GDriveItem(SinglePost post) throws JSONException{
        super();
        if (post != null) {
            try {
                this.putLongValue(JSON_KEY_CREATE_AT, post.getCreateAt());
                this.putLongValue(JSON_KEY_UPDATE_AT, post.getUpdateAt());
                this.put(JSON_KEY_DATE, post.getDate());
                // The id is stored as text, so 42 becomes "42", which generatePost turns back into
                // a number with Integer.parseInt.
                this.put(JSON_KEY_OBJECT_ID, Integer.toString(post.getId()));
                this.put(JSON_KEY_TITLE, post.getTitle());
                this.put(JSON_KEY_CONTENT, post.getContent());
                this.put(JSON_KEY_URL, post.getUrl());
                this.put(JSON_KEY_IMAGE_URL, post.getImageUrl());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A missing key makes getString throw; the exception is printed and the empty string is
     * returned, so callers never receive null.
     */
    protected String getStringForKey(String key) {
        String obj = null;
        try {
            obj = this.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (obj == null)
            return "";
        return obj;
    }

    /**
     * Reads the value as a string and parses it, so a stored long such as 1500 and the string
     * "1500" both give 1500. A missing key gives zero, and a non-numeric string raises
     * NumberFormatException to the caller.
     */
    protected BigDecimal getDecimalValueForKey(String key) {
        BigDecimal result = BigDecimal.ZERO;
        try {
            result = new BigDecimal(this.getString(key));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    protected long getLongValueForKey(String key) {
        long value = 0;
        try {
            value = this.getLong(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    protected boolean getBoolenValueForKey(String key) {
        boolean value = false;
        try {
            value = this.getBoolean(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Treats the stored number as milliseconds since the epoch, so a missing key gives the epoch
     * itself. Both the raw number and the resulting Date are logged at debug level.
     */
    protected Date getDateValueForKey(String key) {
        long savedTimeSpan = getDecimalValueForKey(key).longValue();
        Date result = createDateFromMiliSecondTimeSpan(savedTimeSpan);
        Log.d("time", Long.toString(savedTimeSpan));
        Log.d("Date", result.toString());
        return result;
    }

    public void putDecimalValue(String key, BigDecimal value) {
        try {
            this.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putBoolenValue(String key, boolean value) {
        try {
            this.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putLongValue(String key, long value) {
        try {
            this.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putStringValue(String key, String value) {
        try {
            this.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null date stores nothing and leaves any earlier value under the key; otherwise the date's
     * milliseconds since the epoch are stored as a long.
     */
    public void putDateValue(String key, Date date) {
        if (date == null)
            return;
        long timeInterval = date.getTime();
        putLongValue(key, timeInterval);
    }

    public String getObjectId() {
        return this.getStringForKey(JSON_KEY_OBJECT_ID);
    }

    public String getTitle() {
        return this.getStringForKey(JSON_KEY_TITLE);
    }

    public String getUrl() {
        return getStringForKey(JSON_KEY_URL);
    }

    public String getImageUrl() {
        return getStringForKey(JSON_KEY_IMAGE_URL);
    }

    public String getContent() {
        return getStringForKey(JSON_KEY_CONTENT);
    }

    public String getDate() {
        return getStringForKey(JSON_KEY_DATE);
    }

    /**
     * Read through the BigDecimal path, so a missing createAt key yields 0 instead of an
     * exception.
     */
    public long getCreationTime() {
        return getDecimalValueForKey(JSON_KEY_CREATE_AT).longValue();
    }

    public long getUpdateTime() {
        return getDecimalValueForKey(JSON_KEY_UPDATE_AT).longValue();
    }

    /**
     * Only the key's presence counts; its value is never read.
     */
    public boolean isDeleted() {
        return this.has(JSON_KEY_DELETE_AT);
    }

    /**
     * Copies by turning this object into text and reparsing it, so changes to the copy do not
     * touch this object. Content and excerpt are then removed and deleteAt is set to the current
     * time in milliseconds. Returns null only if the reparse fails.
     */
    public GDriveItem generateDeletedItem() {
        GDriveItem deletedItem = null;
        try {
            deletedItem = new GDriveItem(this.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (deletedItem == null)
            return null;
        deletedItem.remove(JSON_KEY_CONTENT);
        deletedItem.remove(JSON_KEY_EXCERPT);
        deletedItem.putLongValue(JSON_KEY_DELETE_AT, System.currentTimeMillis());

        return deletedItem;

    }

    /**
     * Missing text keys come back as empty strings, but a missing or non-numeric id makes
     * Integer.parseInt throw NumberFormatException. The two timestamps are set after construction
     * and are 0 when absent.
     */
    public SinglePost generatePost() {
        String objectId = getObjectId();
        SinglePost post = new SinglePost(Integer.parseInt(objectId),
                getTitle(),
                getUrl(),
                getImageUrl(),
                getContent(),
                getDate());
        post.setCreateAt(getCreationTime());
        post.setUpdateAt(getUpdateTime());
        return post;
    }
}
