/*
 * Network helpers used by the fragments: one fetches a URL's body as text, and the other checks
 * whether any network is connected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtils {

    /**
     * Returns the body only for HTTP 200; any other status or any exception gives null, which
     * CategoryFragment treats as no connection.
     */
    public static String fetchUrl(String link) {
        HttpURLConnection httpConnection = null;
        String result = null;
        try {
            URL destUrl = new URL(link);
            httpConnection = (HttpURLConnection) destUrl.openConnection();
            if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpConnection.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int nextByte;
                // Reads one byte at a time into memory until end of stream, so the whole body is
                // buffered.
                while ((nextByte = inputStream.read()) != -1) {
                    baos.write(nextByte);
                }
                // Bytes are decoded with the platform default charset.
                result = new String(baos.toByteArray());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // Runs on success, non-200 and error alike.
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
        return result;
    }

    public static boolean isOnline(Activity act) {
        ConnectivityManager conManager = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager == null) {
            return false;
        } else {
            NetworkInfo[] infos = conManager.getAllNetworkInfo();
            if (infos != null) {
                // Returns true as soon as any network reports CONNECTED; a missing manager, a null
                // list or an empty list gives false.
                for (NetworkInfo i : infos) {
                    if (i.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        }
    }
}
