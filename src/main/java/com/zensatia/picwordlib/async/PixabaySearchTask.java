/*
 * Fetches one page of image search results for a query from a JSON endpoint, parses it with Gson
 * and passes the result and any captured error to a ResultCallback on the main thread. The page
 * defaults to 1 and is changed with setPage before execute.
 */
package com.zensatia.picwordlib.async;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.model.PixabaySearchResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

public class PixabaySearchTask extends AsyncTask<Void, Void, Void> {
	
	private final String tag = PixabaySearchTask.class.getName();
	private PixabaySearchResults results;
	private Error error;
	
	private String query;
	private int offset = 0;
    private int page = 1;
	private ResultCallback callback;
	
	public PixabaySearchTask( String query, int offset, ResultCallback callback) {
        this.query = query;
		this.offset = offset;
		this.callback = callback;
	}
	
	/**
	 * Returns null and stores the exception in error when the request, the read or the parse
	 * fails. A parse that yields null also ends here, because of the page assignment.
	 */
	private PixabaySearchResults fetchResults(int pageNo) {

        PixabaySearchResults results = null;
        try {
            String queryUrl = AppSettings.pixabaySearchUrl + "?key=YOUR_API_KEY&q="
                    + URLEncoder.encode(query) + "&page=" + pageNo;
            URL url = new URL(queryUrl);

            String string = "pixabay queryUrl = " + queryUrl;

            InputStream is = url.openConnection().getInputStream();
            string = readStream(is);

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            results = gson.fromJson(string, PixabaySearchResults.class);
            // Stamps the parsed result with the page number this task requested.
            results.page = this.page;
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
        // A newline follows each line read; on an IOException the text read so far is returned.
        StringBuilder out = new StringBuilder();
        String line;

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = reader.readLine()) != null)
                out.append(line + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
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

        // Only one request is made; no further pages are fetched.
        PixabaySearchResults results = null;
        try {
            results = fetchResults(page);
        } catch (Exception ex) {
        }
        this.results = results;
        return null;
	}

	@Override
	protected void onPostExecute(Void v) {
		super.onPostExecute(v);
		// Runs on the main thread; results may be null, with error holding the cause.
		if (this.callback != null) {
			this.callback.onComplete(this.results, error);
		}
	}

    public void setPage(int page) {
        this.page = page;
    }
}
