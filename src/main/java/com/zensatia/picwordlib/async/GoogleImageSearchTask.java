/*
 * Queries a JSON image search endpoint for one query, parses the reply with Gson and passes the
 * result to a ResultCallback on the main thread. doInBackground may make a second request for the
 * following page and merge it into the first. Fetch failures are kept in the error field and
 * delivered alongside the result. setPage must be called before execute to change the starting
 * index.
 */
package com.zensatia.picwordlib.async;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.model.GoogleSearchResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

public class GoogleImageSearchTask extends AsyncTask<Void, Void, Void> {

    private final String tag = GoogleImageSearchTask.class.getName();
    /**
     * Written by doInBackground on the worker and read in onPostExecute; it is null when the first
     * fetch failed.
     */
    private GoogleSearchResults results;
    private Error error;

    private String query;
    private int offset = 0;
    private int page = 0;
    private ResultCallback callback;

    public GoogleImageSearchTask( String query, int offset, ResultCallback callback) {
        this.query = query;
        this.offset = offset;
        this.callback = callback;
    }

    /**
     * Returns null and records the exception in error when the request, the read or the parse
     * fails.
     */
    private GoogleSearchResults fetchResults(int start) {
        GoogleSearchResults results = null;

        try {
            String googleSearchUrl =
                    AppSettings.googleSearchUrl + "?key=YOUR_API_KEY&cx=YOUR_SEARCH_ENGINE_ID&q="
                            + URLEncoder.encode(query)
                            + "&alt=json&searchType=image&rights=cc_publicdomain";
            // The default page of 0 adds no start parameter, so the first results are returned.
            if (start > 0) {
                googleSearchUrl += "&start=" + start;
            }

            URL url = new URL(googleSearchUrl);
            InputStream is = url.openConnection().getInputStream();
            String string = readStream(is);

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            results = gson.fromJson(string, GoogleSearchResults.class);

        } catch (Exception e) {
            e.printStackTrace();
            error = new Error(e.getMessage(), e);
        }
        return results;

    }

    /**
     * Reads an InputStream and converts it to a String.
     *
     * @param inputStream
     * @return String containing contents of inputStream
     */
    @SuppressWarnings("finally")
    private String readStream(InputStream inputStream) {
        // Each line gets a trailing newline, so the text ends with one; an IOException midway
        // returns the text read so far.
        StringBuilder out = new StringBuilder();
        String line;


        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = reader.readLine()) != null)
                out.append(line+"\n");
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            if(reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return out.toString();
    }

    @Override
    protected Void doInBackground(Void... params) {
        GoogleSearchResults results = null;
        try {
            results =  fetchResults(page);
            GoogleSearchResults.PageItem[] nextPage = results.queries.nextPage;
            // A second page is fetched only when the reply names a next page with a positive count
            // and start index and the first page holds at least ten items. For example, a next
            // start of 11 requests &start=11, and its items are merged into results.
            if (nextPage != null && nextPage[0].count > 0 && nextPage[0].startIndex > 0
                    && results.items != null && results.items.length >= 10) {
                GoogleSearchResults results2 = fetchResults(nextPage[0].startIndex);
                if (results2 != null) {
                    results.merge(results2);
                }
            }
        } catch (Exception ex) {}
        // A null first reply makes the nextPage lookup throw; that exception is swallowed, and
        // null is delivered.
        this.results = results;
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (this.callback != null) {
            this.callback.onComplete(this.results, error);
        }
    }

    public void setPage(int page) {
        this.page = page;
    }
}
