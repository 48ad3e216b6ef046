/*
 * Reads the config already stored on the device in onCreate and never fetches it. It builds the
 * app list once and hands that same list to a two-column grid and to the adapter. The adapter
 * reports taps back through onItemClick, which either shows a toast for a locked id or opens the
 * app's url with ACTION_VIEW.
 */
package com.mirolor.carton_aalam_atabachir;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.mirolor.carton_aalam_atabachir.adapters.AppListAdapter;
import com.mirolor.carton_aalam_atabachir.adapters.MyGridLayoutManager;
import com.mirolor.carton_aalam_atabachir.config.Config;
import com.mirolor.carton_aalam_atabachir.models.AppItem;
import com.mirolor.carton_aalam_atabachir.remote.RemoteConfig;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

// the game activity: the apps of the remote config in a grid
public class MainActivity extends AppCompatActivity implements AppListAdapter.OnItemClickListener {
    /**
     * Filled only in onCreate. Its positions are the adapter's positions, which onItemClick relies
     * on.
     */
    private ArrayList<AppItem> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // getApps builds its whole list before returning, so a malformed stored config throws
        // before anything is added and the grid stays empty instead of the launch failing.
        try {
            for (AppItem app : new RemoteConfig(this).getApps()) {
                if (!Arrays.asList(Config.hiddenAppIds).contains(app.getId())) {
                    apps.add(app);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = findViewById(R.id.rvApps);
        // The layout manager gets a read-only view of the same list, so it sees the apps but
        // cannot change them.
        recyclerView.setLayoutManager(new MyGridLayoutManager(this, 2, Collections.<Object>unmodifiableList(apps)));
        AppListAdapter adapter = new AppListAdapter(apps, this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, View view) {
        AppItem app = apps.get(position);
        // Locked apps stay visible in the grid; only opening them is refused.
        if (Arrays.asList(Config.lockedAppIds).contains(app.getId())) {
            Toast.makeText(this, getString(R.string.locked_app), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl())));
    }
}
