/*
 * Tracks paging of an image-search response. hasNext compares the hits covered by the pages so far
 * with totalHits, and getNextPageAndInc moves page forward only while more hits remain.
 */
package com.zensatia.picwordlib.model;

/**
 * Gson model of a Pixabay API response (20 hits a page); page is the page it answers, set by the
 * search task.
 */
public class PixabaySearchResults {
    private static final int PER_PAGE = 20;

    public static class Hit {
        public String previewURL;
        public String webformatURL;
        public String largeImageURL;
    }

    public int total;
    public int totalHits;
    public Hit[] hits;
    public int page;

    public boolean hasNext() {
        // With page 2 and totalHits 45, 40 < 45, so a third page exists; with totalHits 40 it does
        // not.
        return page * PER_PAGE < totalHits;
    }

    /** Advances to the next page and returns it, or returns 0 when this is the last page. */
    public int getNextPageAndInc() {
        if (!hasNext()) {
            return 0;
        }
        page++;
        return page;
    }
}
