/*
 * Runs one HTTP request on AsyncTask's background thread and hands the outcome to an ApiCallback
 * on the main thread. doInBackground returns a string that also encodes the result: the body on
 * 200, an empty string on 400, and null for any other status or any exception. onPostExecute
 * decodes that into onSuccess, with an ApiResponse carrying body, Set-Cookie values and URL, or
 * into onError. The cookies field is the one piece of state written in the background and read
 * afterwards.
 */
package jp.co.valvilio.reward.rewardsdk.network.task;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.client.HttpMethod;
import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieSync;
import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;
import jp.co.valvilio.reward.rewardsdk.network.connection.UrlConnectionFactory;
import jp.co.valvilio.reward.rewardsdk.network.callback.ApiCallback;
import jp.co.valvilio.reward.rewardsdk.model2.ApiResponse;

public class ApiRequestTask extends AsyncTask<String, String, String> {
    private Map<String, String> headers;
    /**
     * Set only on a 200 response; stays null otherwise and is copied into the ApiResponse as is.
     */
    private List<String> cookies;
    /**
     * Nulled at the end of onPostExecute, so the task stops holding the caller once it has
     * reported.
     */
    private ApiCallback callback;
    private final HttpMethod method;
    /**
     * Written to the request only when the method is POST; other methods ignore it.
     */
    private String body;
    private final URL url;

    public ApiRequestTask(final URL url,
                          final HttpMethod method,
                          final Map<String, String> header,
                          final String body,
                          final ApiCallback callback) {
        this(url, method, header, callback);
        this.body = body;
    }

    /**
     * The headers map may be null, in which case no extra request headers are set.
     */
    public ApiRequestTask(final URL url,
                          final HttpMethod method,
                          final Map<String, String> header,
                          ApiCallback callback) {
        this(url, method, callback);
        this.headers = header;
    }

    /**
     * Headers and body stay null with this constructor, so only the default request properties are
     * sent.
     */
    public ApiRequestTask(final URL url, final HttpMethod method, ApiCallback callback) {
        this.callback = callback;
        this.method = method;
        this.url = url;
    }

    /**
     * Reads and discards data until read returns -1; only the status code matters on these paths.
     */
    private void drainStream(InputStream stream) throws IOException {
        byte[] b = new byte[8096];
        while (stream.read(b) > 0) {
            // do nothing just drain the stream
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        String returnBody = null;
        CookieHandler cookieHandlerRef = null;
        boolean cookieHandlerReplaced = false;
        HttpURLConnection connection = null;
        ByteArrayOutputStream bo = null;
        OutputStream bod = null;
        InputStream inputStream = null;

        try {
            // Without analytics, a fresh accept-all CookieManager becomes the process-wide default
            // for this request, and the finally block puts the previous default back;
            // cookieHandlerReplaced guards that restore so the analytics path leaves the default
            // untouched.
            if (!RakutenReward.getInstance().isAnalytics()) {
                cookieHandlerRef = CookieManager.getDefault();
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                CookieManager.setDefault(cookieManager);
                cookieHandlerReplaced = true;
            } else {
                // Apply CookieSync
                CookieSync.resyncCookie(url.toString(), "rpga", CookieUtil.isRemoteEnvironment());
            }

            // Null only for a null URL; nothing is then sent, returnBody stays null and the caller
            // gets the connection-failure error.
            connection = UrlConnectionFactory.openConnection(url);

            if (connection != null) {
                connection.setRequestMethod(method.getValue());
                connection.setReadTimeout(8000);
                connection.setConnectTimeout(8000);
                connection.setRequestProperty("Connection", "close");

                // setRequestProperty replaces an existing value, so a caller header named
                // Connection overrides the close set above.
                if (headers != null) {
                    for (Map.Entry<String, String> e : headers.entrySet()) {
                        connection.setRequestProperty(e.getKey(), e.getValue());
                    }
                }

                // For POST, getOutputStream opens the connection implicitly; other methods connect
                // explicitly. A POST with a null body still has doOutput set but writes nothing.
                if (method == HttpMethod.POST) {
                    connection.setDoOutput(true);
                    if (body != null) {
                        bod = connection.getOutputStream();
                        bod.write(body.getBytes());
                        bod.flush();
                    }
                } else {
                    connection.connect();
                }

                int respCode = connection.getResponseCode();
                Log.d("RakutenRewardSDK", "API response code: " + respCode);

                if (respCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.getInputStream();
                    byte[] b = new byte[8096];
                    int size = 0;
                    bo = new ByteArrayOutputStream();

                    // Loops until read returns -1; a 20000-byte body, for example, takes at least
                    // three reads of up to 8096 bytes.
                    while ((size = inputStream.read(b)) > 0) {
                        bo.write(b, 0, size);
                    }

                    cookies = connection.getHeaderFields().get("set-cookie");
                    // String(byte[]) decodes with the platform default charset.
                    returnBody = new String(bo.toByteArray());
                } else if (respCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                    // The error body is read and thrown away; the empty string below is what
                    // carries the outcome.
                    inputStream = connection.getErrorStream();
                    if (inputStream != null) {
                        drainStream(inputStream);
                    }
                    // an empty body signals a bad request
                    returnBody = "";
                } else {
                    // Any other status, such as 404 or 500, leaves returnBody null, so the
                    // callback sees a connection failure.
                    inputStream = connection.getErrorStream();
                    if (inputStream != null) {
                        drainStream(inputStream);
                    }
                }
            }
        } catch (IOException ioe) {
            // Exceptions are logged, not rethrown; returnBody is assigned last in the 200 branch,
            // so it is still null here.
            Log.d("RakutenRewardSDK", "Connection failed");
        } catch (Exception e){
            Log.w("RakutenRewardSDK", "Unknown exception");
        } finally {
            // Runs on success and failure alike; the cookie handler is restored only after the
            // streams are closed and the connection is dropped.
            if (bo != null) {
                try {
                    bo.close();
                } catch(IOException ioe) {
                    Log.d("RakutenRewardSDK", "Body close failed");
                }
            }
            if (bod != null) {
                try {
                    bod.close();
                } catch(IOException ioe) {
                    Log.d("RakutenRewardSDK", "OutputStream close failed");
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch(IOException ioe) {
                    Log.d("RakutenRewardSDK", "InputStream close failed");
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            if (cookieHandlerReplaced) {
                CookieManager.setDefault(cookieHandlerRef);
            }
        }

        return returnBody;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Null means the request produced neither a 200 nor a 400 body.
        if (s == null) {
            if (null != callback) {
                callback.onError(200, "Connection failed");
            }
        } else if (s.isEmpty()) {
            if (null != callback) {
                callback.onError(400, "Bad Request");
            }
        } else {
            if (null != callback) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.setCookies(cookies);
                apiResponse.setUrl(url);
                apiResponse.setBody(s);

                callback.onSuccess(apiResponse);
            }
        }

        // Runs whether or not a callback was invoked.
        callback = null;
    }
}
