/*
 * Shared constants for the app: endpoint prefixes that callers complete by appending a page
 * number, slug or search term, the key names read from the post JSON, intent extra names,
 * preference names, and an HTML wrapper with styles and bundled fonts. All fields are public
 * static and not final.
 */
package org.pelbevik.khotbahjumat.data;

import android.content.Context;

public class Data {

    //get context when needed
    public static Context CONTEXT;

    //Fetch Link

    //fetch single json from URL format
    public static String POST_RECENT_LINK = "https://sermons.example/?json=1&page=";
    /**
     * The search term is appended directly after "search=".
     */
    public static String POST_SEARCH = "https://sermons.example/?json=get_search_results&search=";
    //the category index, and one category's posts: the slug, then "&page=" and the page number
    public static String POST_CATEGORY_INDEX = "https://sermons.example/?json=get_category_index";
    public static String POST_CATEGORY_LINK = "https://sermons.example/?json=get_category_posts&slug=";

    //JSON format
    public static String NAME_POST = "posts";
    public static String NAME_PAGES = "pages";
    public static String NAME_CATEGORIES = "categories";
    public static String NAME_SLUG = "slug";

    /**
     * Keys read from each object in the posts array and from stored bookmark objects.
     */
    public static String NAME_ID ="id";
    public static String NAME_TITLE = "title";
    public static String NAME_URL = "url";
    public static String NAME_ATTACHMENT = "attachments";
    /**
     * The same key string as NAME_URL; TabHome reads it from the first object of the attachments
     * array, not from the post itself.
     */
    public static String NAME_IMAGE_URL = "url";
    public static String NAME_CONTENT = "content";
    public static String NAME_DATE = "date";

    //intent extras for the detail screen
    public static String INTENT_ID = "id";
    public static String INTENT_TITLE = "title";
    public static String INTENT_URL = "url";
    public static String INTENT_CONTENT = "content";
    public static String INTENT_IMAGE_URL = "image_url";
    public static String INTENT_DATE = "date";

    //shared preferences file name
    public static String PREFS_NAME = "org.pelbevik.khotbahjumat";
    //name of individual settings
    public static String PREF_BOOKMARK = "bookmark";

    /**
     * Opens html, head and body; the .arab class sets right-to-left, centered text in the Amiri
     * font, and font sizes use vw units so text scales with the view width. Both fonts load from
     * the app's assets folder.
     */
    public static String HTML_START =
            "<html>\n" +
            "<head>\n" +
            "<style>\n" +
            ".arab\n" +
            "{\n" +
            "\tdirection:rtl;\n" +
            "\tfont-size: 6.0vw;\n" +
            "\tfont-family: 'amiri';\n" +
            "\tline-height: 2.0;\n" +
            "\ttext-align: center;\n" +
            "}\n" +
            "\n" +
            "p {\n" +
            "\tfont-size: 5.0vw;\n" +
            "\tfont-family: 'sans-serif', 'pdms-saleem';\n" +
            "}" +
            "@font-face {\n" +
            "\n" +
            "    font-family: 'amiri';\n" +
            "\n" +
            "    src: url('file:///android_asset/fonts/amiri-regular.ttf') format('truetype');\n" +
            "\n" +
            "}" +
            "@font-face {\n" +
            "\n" +
            "    font-family: 'pdms-saleem';\n" +
            "\n" +
            "    src: url('file:///android_asset/fonts/PDMS_Saleem_QuranFont-signed.ttf') format('truetype');\n" +
            "\n" +
            "}" +
            "</style>\n" +
            "<body topmargin=\"10\" style='text-align:justify;'>";
    /**
     * Closes the body and html tags that HTML_START opens.
     */
    public static String HTML_END = "</body>\n" +
            "</html>";

}
