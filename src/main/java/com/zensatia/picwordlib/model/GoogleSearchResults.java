/*
 * Holds one parsed image-search response and lets pages be joined. merge appends another page's
 * items and adopts that page's paging, so getNextStartIndex then reports where the page after the
 * merged one begins.
 */
package com.zensatia.picwordlib.model;

/**
 * Gson model of a Custom Search JSON API image response: the result items and the next page's
 * start index.
 */
public class GoogleSearchResults {

    public static class PageItem {
        public int count;
        public int startIndex;
    }

    public static class Queries {
        public PageItem[] nextPage;
    }

    public static class Image {
        public String thumbnailLink;
    }

    public static class Item {
        public String link;
        public Image image;
    }

    public Queries queries;
    public Item[] items;

    /** Appends the other response's items and takes its paging, so paging goes on after it. */
    public void merge(GoogleSearchResults other) {
        // A page with no items leaves the list as it is. A null list on this object counts as
        // empty, so merging a page of 10 items into it gives 10.
        if (other.items != null) {
            Item[] mine = items == null ? new Item[0] : items;
            Item[] all = new Item[mine.length + other.items.length];
            System.arraycopy(mine, 0, all, 0, mine.length);
            System.arraycopy(other.items, 0, all, mine.length, other.items.length);
            items = all;
        }
        // Paging is taken even when the other page has no items, so a response without nextPage
        // ends paging and getNextStartIndex returns 0.
        queries = other.queries;
    }

    /** The start index of the next page, or 0 when there is none. */
    public int getNextStartIndex() {
        if (queries == null || queries.nextPage == null || queries.nextPage.length == 0) {
            return 0;
        }
        return queries.nextPage[0].startIndex;
    }
}
