/*
 * Downloads one image with HTTP GET in the background and hands a decoded Bitmap, tagged with the
 * caller's key, to a BitmapDownloadCallback. doInBackground returns the raw bytes or null; status
 * and IO failures are reported early through publishProgress and onProgressUpdate, while
 * onPostExecute decodes the bytes on the main thread and reports success or a decode failure. A
 * malformed URL is reported straight from the constructor and the task is cancelled.
 */
package jp.co.valvilio.reward.rewardsdk.network.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import jp.co.valvilio.reward.rewardsdk.network.connection.UrlConnectionFactory;
import jp.co.valvilio.reward.rewardsdk.network.callback.BitmapDownloadCallback;
import jp.co.valvilio.reward.rewardsdk.model2.ImageResponse;

/**
 * Internal async operation to manage image download
 */

public class ImageDownloadTask extends AsyncTask<String, String, byte[]> {

    /**
     * Left null when the URL is malformed, which silences every later callback call in this class.
     */
    private BitmapDownloadCallback callback;
    /**
     * Copied unchanged into the ImageResponse on success.
     */
    private String key;
    private URL url;

    /**
     * A malformed URL is reported on the calling thread before execute, leaving url null;
     * cancel(true) makes AsyncTask call onCancelled instead of onPostExecute.
     */
    public ImageDownloadTask(final String imageUrl, final String key, BitmapDownloadCallback bitmapDownloadCallback) {

        try {
            url = new URL(imageUrl);
            this.callback = bitmapDownloadCallback;
            this.key = key;

        } catch (MalformedURLException ex) {
            Log.d("RakutenRewardSDK", "Image URL is invalid");
            if (bitmapDownloadCallback != null) {
                bitmapDownloadCallback.downloadBitmapImageFailed("Image URL is invalid");
            }
            cancel(true);
        }
    }


    /**
     * Takes the text after the last dot of the whole URL, query included: a URL ending in
     * "/logo.png" gives image/png, "a.JPG" gives null because matching is case sensitive,
     * "x.png?v=2" gives null, and a path without an extension yields the host suffix onward, which
     * matches nothing.
     */
    private String getContentType() {

        String u = url.toString();
        String extension = u.substring(u.lastIndexOf("."));

        String contentType = null;
        switch (extension) {
            case ".jpeg":
            case ".jpg":
                contentType = "image/jpeg";
                break;
            case ".png":
                contentType = "image/png";
                break;
            case ".gif":
                contentType = "image/gif";
                break;
            case ".bmp":
                contentType = "image/bmp";
                break;
        }

        return contentType;
    }


    @Override
    protected void onPostExecute(byte[] bytes) {
        super.onPostExecute(bytes);

        Bitmap bitmap = null;
        // Empty arrays skip decoding; decodeByteArray returns null for data it cannot decode.
        if (bytes != null && bytes.length > 0) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }

        // An empty or undecodable body reports failure; a null body was reported as it failed.
        if (callback != null && bitmap != null) {
            ImageResponse imageResponse = new ImageResponse();
            imageResponse.setKey(key);
            imageResponse.setBitmap(bitmap);

            callback.downloadBitmapImage(imageResponse);
        } else if (callback != null && bytes != null) {
            callback.downloadBitmapImageFailed("Image decode failed");
        }
    }

    /**
     * Failures found in the background arrive here through publishProgress, on the main thread.
     */
    @Override
    protected void onProgressUpdate(String... messages) {
        // messages[0] is the single string passed to publishProgress.
        if (callback != null) {
            callback.downloadBitmapImageFailed(messages[0]);
        }
    }


    @Override
    protected byte[] doInBackground(String... strings) {
        byte[] bodyBytes = null;
        HttpURLConnection connection = null;
        ByteArrayOutputStream bo = null;
        InputStream inputStream = null;

        try {

            connection = UrlConnectionFactory.openConnection(url);


            if (connection != null) {
                connection.setRequestMethod("GET");
                connection.setReadTimeout(8000);
                connection.setConnectTimeout(8000);
                connection.setRequestProperty("Connection", "close");

                // When no extension matches, the Content-Type header is simply not sent.
                String contentType = getContentType();
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType);
                }

                connection.connect();

                int respCode = connection.getResponseCode();
                Log.d("RakutenRewardSDK", "API response code: " + respCode);

                // Any status other than 200 reports failure and returns null.
                if (respCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.getInputStream();
                } else {
                    // Reads and discards the error body before giving up.
                    inputStream = connection.getErrorStream();
                    if (inputStream != null) {
                        byte[] b = new byte[8096];
                        while (inputStream.read(b) > 0) {
                            // do nothing just drain the stream
                        }
                    }

                    // publishProgress posts to the main thread ahead of the result, so
                    // onProgressUpdate reports the failure first and onPostExecute then gets null
                    // and stays silent.
                    if (callback != null) {
                        publishProgress("Image download Connection failed");
                    }

                    return bodyBytes;
                }

                byte[] b = new byte[8096];
                int size = 0;
                bo = new ByteArrayOutputStream();
                while ((size = inputStream.read(b)) > 0) {
                    bo.write(b, 0, size);
                }

                // May be an empty array, which onPostExecute reports as a decode failure.
                bodyBytes = bo.toByteArray();
            }

        } catch (IOException ioe) {
            Log.d("RakutenRewardSDK", "Connection failed");
            // IOException also reports failure, and null is then returned to onPostExecute.
            if (callback != null) {
                publishProgress("Image download Connection failed");
            }
        } finally {
            // Runs on every path, including the early return for a non-200 status.
            if (bo != null) {
                try {
                    bo.close();
                } catch (IOException ioe) {
                    Log.d("RakutenRewardSDK", "Body close failed");
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioe) {
                    Log.d("RakutenRewardSDK", "Image download InputStream close failed");
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Null after a non-200 status, an IOException or a null connection; otherwise the full
        // body.
        return bodyBytes;
    }
}
