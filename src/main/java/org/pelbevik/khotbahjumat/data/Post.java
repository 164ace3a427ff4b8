/*
 * Plain holder of a post's six string fields, filled from server JSON or stored bookmarks and read
 * by RVAdapter when binding a card.
 */
package org.pelbevik.khotbahjumat.data;

public class Post {

    public String _id;
    public String _title;
    public String _url;
    public String _imageUrl;
    public String _content;
    public String _date;

    public Post(String id, String title, String url, String imageUrl, String content, String date) {

        this._id = id;
        this._title = title;
        this._url = url;
        this._imageUrl = imageUrl;
        this._content = content;
        this._date = date;

    }
}
