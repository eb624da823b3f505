/*
 * Opens connections wrapped by Firebase Performance instrumentation so their network timing is
 * recorded; both task classes get their connections here. The URL should use http or https, since
 * the wrapped connection is cast to HttpURLConnection.
 */
package jp.co.valvilio.reward.rewardsdk.network.connection;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class UrlConnectionFactory {
    public static HttpURLConnection openConnection(URL url) throws IOException{
        // A null URL yields null, and callers then skip the request.
        if (url == null) {
            return null;
        }
        URLConnection connection = url.openConnection();
        HttpURLConnection instrumentedConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(connection);

        return instrumentedConnection;
    }
}
