/*
 * Single-method callback that receives an asynchronous result; HttpTask passes null on failure.
 */
package app.lib.base.net;

public interface ResultCallback<T> {

	public void onResult(T result);
	
}
