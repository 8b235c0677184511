/*
 * Issues HTTPS GET requests and hands a string result to a ResultCallback on the main thread.
 * fetch performs the blocking request itself and returns the body or null. onPostExecute forwards
 * the task's result unless the task was cancelled.
 */
package app.weather.task;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.lib.base.net.ResultCallback;

public class UrlFetchTask extends AsyncTask<String, String, String> {
	private final ResultCallback<String> callback;
	private String url;

	public UrlFetchTask(String url, ResultCallback<String> callback) {
		this.url = url;
		this.callback = callback;
	}

	@Override
	protected void onPostExecute(String s) {
		// The cancel check guards only the callback; super.onPostExecute runs either way.
		if(!isCancelled())
			if(callback != null){
				callback.onResult(s);
			}

		super.onPostExecute(s);
	}

	private List<String> pendingUrls = new ArrayList<>();
	private Map<String,String> params = new HashMap<>();

	public String fetch(String address){
		String ret = null;
		try{
			ret = null;
			String uri = "https://" + address;

			URL url = new URL(uri);
			HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.setRequestProperty("Accept", "*/*");
			int resCode = connection.getResponseCode();
			System.out.println("resCode : " + resCode);

			if (resCode != HttpsURLConnection.HTTP_OK) {
				connection.disconnect();
				return null;
			}

			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

			String line;
			StringBuffer response = new StringBuffer();
			// readLine drops line terminators, so a body with lines "a" and "b" comes back as
			// "ab".
			while (true) {
				line = reader.readLine();
				if (line == null) break;
				response.append(line);
			}
			reader.close();
			connection.disconnect();

			ret = response!=null? response.toString() : "";

		}
		catch (Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	protected String doInBackground(String... addresses) {
		throw new AbstractMethodError();
	}
}
