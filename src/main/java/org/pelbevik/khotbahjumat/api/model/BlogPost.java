/*
 * Holds one post read from a JSON object and formats its timestamp for display; the same formatter
 * serves the saved copy of a post. Parsing never throws for a missing field. Equality compares
 * every field so the list diff can spot changed posts.
 */
package org.pelbevik.khotbahjumat.api.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.pelbevik.khotbahjumat.data.Data;

/**
 * One post of the site's JSON API. The image is the first attachment's url, "" when there is none.
 */
public class BlogPost {

    private final int id;
    private final String title;
    private final String url;
    private final String imageUrl;
    private final String content;
    private final String date;

    public BlogPost(JSONObject obj) {
        // The opt getters give 0 or an empty string for missing fields, so an entry with gaps
        // still builds.
        id = obj.optInt(Data.NAME_ID);
        title = obj.optString(Data.NAME_TITLE);
        url = obj.optString(Data.NAME_URL);
        String image = "";
        JSONArray attachment = obj.optJSONArray(Data.NAME_ATTACHMENT);
        // Only the first attachment counts. A missing array, or a first entry that isn't an
        // object, leaves the image empty.
        if (attachment != null && attachment.optJSONObject(0) != null) {
            image = attachment.optJSONObject(0).optString(Data.NAME_IMAGE_URL);
        }
        imageUrl = image;
        content = obj.optString(Data.NAME_CONTENT);
        date = obj.optString(Data.NAME_DATE);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getFormattedDate() {
        return formatDate(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" shown as weekday, day, short month, year and time in the device's
     * locale; the raw string when it can't be parsed, null when there is no date.
     */
    public static String formatDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        Date parsed;
        try {
            // Parsed with Locale.US so the numeric pattern reads the same on every device; only
            // the output uses the device locale.
            parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
        } catch (ParseException e) {
            return date;
        }
        return new SimpleDateFormat("EEEE, dd MMM yyyy HH:mm", Locale.getDefault()).format(parsed);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlogPost)) return false;
        BlogPost other = (BlogPost) o;
        return id == other.id && Objects.equals(title, other.title) && Objects.equals(url, other.url)
                && Objects.equals(imageUrl, other.imageUrl) && Objects.equals(content, other.content)
                && Objects.equals(date, other.date);
    }

    /**
     * Equal posts share an id, so hashing only the id stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
