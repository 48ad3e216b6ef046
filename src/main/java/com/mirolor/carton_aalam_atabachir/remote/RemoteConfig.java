/*
 * Keeps the raw config body in its own preferences file. loadConfig downloads and stores it,
 * isEnabled tells whether any body was ever stored, and getApps parses the stored body on each
 * call. Callers therefore see the last successful download, or none.
 */
package com.mirolor.carton_aalam_atabachir.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirolor.carton_aalam_atabachir.config.Config;
import com.mirolor.carton_aalam_atabachir.models.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

// the remote configuration of the app, loaded from Config.configUrl and stored for the next launches
public class RemoteConfig {
    private static final String KEY_CONFIG = "config";
    private SharedPreferences preferences;

    public RemoteConfig(Context context) {
        preferences = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    /**
     * Blocks on the network, so on Android it must run off the main thread, where the default
     * strict mode throws NetworkOnMainThreadException.
     */
    public void loadConfig() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.configUrl).openConnection();
        try {
            // Any status but 200, for example 404, throws before anything is written, so an
            // earlier stored body is kept.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Config not loaded: HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            // Stored without checking that it is JSON; a bad body only shows later as a
            // JSONException from getApps.
            preferences.edit().putString(KEY_CONFIG, body.toString("UTF-8")).apply();
        } finally {
            connection.disconnect();
        }
    }

    public boolean isEnabled() {
        return preferences.contains(KEY_CONFIG);
    }

    public ArrayList<AppItem> getApps() throws JSONException {
        ArrayList<AppItem> apps = new ArrayList<>();
        // With nothing stored, the default gives an empty list. id, title and url are required,
        // and one missing field fails the whole call. image is optional and becomes an empty
        // string.
        JSONArray array = new JSONObject(preferences.getString(KEY_CONFIG, "{\"apps\": []}")).getJSONArray("apps");
        for (int i = 0; i < array.length(); i++) {
            JSONObject app = array.getJSONObject(i);
            apps.add(new AppItem(app.getInt("id"), app.getString("title"), app.optString("image"), app.getString("url")));
        }
        return apps;
    }
}
