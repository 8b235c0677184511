/*
 * Turns either search engine's response into the same Item array, so picture lists read
 * thumbnailUrl and orgUrl without knowing the source. Each parseFrom replaces items completely.
 */
package com.zensatia.picwordlib.model;

/**
 * Either engine's results in one shape: a thumbnail and an original URL per item. A null source
 * gives no items.
 */
public class GenericResults {

    public static class Item {
        public String thumbnailUrl;
        public String orgUrl;
    }

    /**
     * Starts empty and is never set to null, so readers can loop over it without a check.
     */
    public Item[] items = new Item[0];

    public void parseFrom(PixabaySearchResults results) {
        if (results == null || results.hits == null) {
            items = new Item[0];
            return;
        }
        items = new Item[results.hits.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new Item();
            items[i].thumbnailUrl = results.hits[i].previewURL;
            // The original prefers largeImageURL and falls back to webformatURL when it is null.
            items[i].orgUrl = results.hits[i].largeImageURL != null ? results.hits[i].largeImageURL
                    : results.hits[i].webformatURL;
        }
    }

    public void parseFrom(GoogleSearchResults results) {
        if (results == null || results.items == null) {
            items = new Item[0];
            return;
        }
        items = new Item[results.items.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new Item();
            items[i].orgUrl = results.items[i].link;
            // A result without image data uses its own link as the thumbnail too, so both URLs
            // point at the full picture.
            items[i].thumbnailUrl = results.items[i].image != null ? results.items[i].image.thumbnailLink
                    : results.items[i].link;
        }
    }
}
