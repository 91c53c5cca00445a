/*
 * Lists the stations of the category stored in AppState and lets the user play or stop one.
 * onCreate starts LoadStationsTask, which fetches JSON from AppConfig.primaryUrl's api.php off the
 * main thread. It then parses the reply on the main thread into visibleStations and builds the
 * FilterableStationAdapter over that same list. A tap indexes visibleStations and hands the
 * station to the shared RadiophonyService. The search box filters through the adapter, which
 * exists only once loading has finished.
 */
package com.allradio.radiofm.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.allradio.radiofm.services.RadiophonyService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pixdev.fmradio.R;
import unnamed.AppConfig;
import unnamed.AppState;
import unnamed.FilterableStationAdapter;
import unnamed.NetworkUtils;
import unnamed.Station;

/**
 * The stations of the category in AppState. A tap plays a station, or stops the one that plays.
 */
public class ActivityRadioByCategory extends AppCompatActivity {

    ListView radioList;
    ProgressBar progressBar;
    FilterableStationAdapter adapter;
    /**
     * Filled by LoadStationsTask.onPostExecute, and the list the adapter is built over; taps read
     * it by position.
     */
    List<Station> visibleStations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_by_category);
        setTitle(AppState.selectedCategoryName);

        radioList = (ListView) findViewById(R.id.list_radio);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        visibleStations = new ArrayList<>();

        // Offline, the task never runs, so adapter stays null and the search listener skips
        // filtering.
        if (NetworkUtils.isOnline(this)) {
            // For example, category id 2 gives primaryUrl + "/api.php?cat_id=2".
            new LoadStationsTask().execute(AppConfig.primaryUrl + "/api.php?cat_id=" + AppState.selectedCategoryId);
        } else {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }

        radioList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Station station = visibleStations.get(position);
                RadiophonyService service = RadiophonyService.getInstance();
                // isPlaying is tested first, so getCurrentStation, which is null before any play,
                // is not dereferenced. Stations match by name, so a tap on the row whose name
                // equals the playing station's stops it, and any other row replaces the stream.
                if (service.isPlaying() && service.getCurrentStation().getName().equals(station.getName())) {
                    RadiophonyService.stop();
                } else {
                    service.setCurrentStation(station);
                    // play() releases any earlier player before it starts the new one, so at most
                    // one stream plays.
                    RadiophonyService.play();
                }
                // Redraws the rows so that the play mark follows the new state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setQueryHint(getString(R.string.search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's own handling, since
                // filtering already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter is null until the load finishes, or for good when offline, so typing
                // early does nothing.
                if (adapter != null) {
                    adapter.filter(newText);
                }
                return false;
            }
        });
        return true;
    }

    class LoadStationsTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... url) {
            // Runs off the main thread, and only the first URL is used.
            return NetworkUtils.fetchUrl(url[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            progressBar.setVisibility(View.INVISIBLE);
            // A null or empty body, such as a failed fetch, falls to the no-connection toast.
            if (json != null && json.length() != 0) {
                try {
                    // Expects an object whose "Json" array holds one object per station. A parse
                    // error part-way keeps the stations already added.
                    JSONArray array = new JSONObject(json).getJSONArray("Json");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject ob = array.getJSONObject(i);

                        Station station = new Station();
                        station.setId(ob.getInt("id"));
                        station.setName(ob.getString("radio_name"));
                        station.setStreamUrl(ob.getString("radio_url"));
                        station.setImageUrl(ob.getString("radio_image"));
                        station.setCategory(ob.getString("category_name"));
                        visibleStations.add(station);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Built even after a JSONException, so the list shows whatever parsed before the
                // error.
                adapter = new FilterableStationAdapter(ActivityRadioByCategory.this, R.layout.lsv_item_radio, visibleStations);
                radioList.setAdapter(adapter);
            } else {
                Toast.makeText(ActivityRadioByCategory.this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
