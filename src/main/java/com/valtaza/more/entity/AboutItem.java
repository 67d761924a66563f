/*
 * Immutable pair of a title and a URL, both set in the constructor and read only through the
 * getters.
 */
package com.valtaza.more.entity;

/**
 * A link row of the about screen: its title and the page it opens.
 */
public class AboutItem {
    private String title;
    private String url;

    public AboutItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
