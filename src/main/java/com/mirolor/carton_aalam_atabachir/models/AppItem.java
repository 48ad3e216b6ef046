/*
 * Holds one app entry of the stored config. The fields are set only by the constructor and never
 * change, and imageUrl is an empty string when the entry has no image.
 */
package com.mirolor.carton_aalam_atabachir.models;

public class AppItem {
    private int id;
    private String title;
    private String imageUrl;
    private String url;

    public AppItem(int id, String title, String imageUrl, String url) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
