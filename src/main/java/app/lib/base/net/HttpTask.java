/*
 * AsyncTask that performs one HTTP GET on a background thread and passes the response body, as a
 * UTF-8 string, to a callback on the main thread. The URL is built from the host, the path
 * segments added with addPath before execute, and the query parameters. Any failure gives the
 * callback a null result.
 */
package app.lib.base.net;

import android.net.Uri;
import android.os.AsyncTask;

import app.lib.base.util.PrefUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpTask extends AsyncTask<String, String, String> {

	private String host;
	private List<String> pathSegments = new ArrayList<String>();
	private Map<String, String> queryParams = new HashMap<String, String>();
	private final ResultCallback<String> callback;
	
	public HttpTask(String host, ResultCallback<String> callback) {
		this.host = host;
		this.callback = callback;
	}
	
	/**
	 * Returns this so calls can be chained. Segments are joined with no separator, so each one
	 * needs its own slashes: "/api" and "/words" give the path /api/words.
	 */
	public HttpTask addPath(String path) {
		pathSegments.add(path);
		return this;
	}

	@Override
	protected String doInBackground(String... p) {
		String data = null;

		try {
			String path = "";
			// encodedAuthority takes the host as is, so it may include a port, such as
			// example.org:8080.
			Uri.Builder builder = new Uri.Builder()
		    .scheme("http")
		    .encodedAuthority(this.host);

			for(String pathSeg:pathSegments) {
				path += pathSeg;
			}
			
			if(!PrefUtil.isEmpty(path)) {
				// Uri.Builder.path keeps '/' characters and encodes the others.
				builder.path(path);
			}

			// HashMap iteration order is unspecified, so the query parameters can appear in any
			// order.
			for (String key : queryParams.keySet()) {
				String value = queryParams.get(key);
				builder.appendQueryParameter(key, value);
			}
			
			String url = builder.build().toString();


			HttpClient client = new DefaultHttpClient();
			HttpGet request = new HttpGet(url);

			request.setHeader("Content-Type", "application/json");

			HttpResponse response = client.execute(request);
			HttpEntity entity = response.getEntity();

			data = EntityUtils.toString(entity, "UTF-8");
			client.getConnectionManager().shutdown();
 
		} catch (Exception e) {
		}
		
		// The value is null when any step threw, because the catch block leaves data unset.
		return data;
	}
	
	@Override
	protected void onPostExecute(String result) {
		// Runs on the main thread after doInBackground; result may be null.
		if(callback != null) {
			callback.onResult(result);
		}
		super.onPostExecute(result);
	}

	
}
