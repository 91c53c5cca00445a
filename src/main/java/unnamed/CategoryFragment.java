/*
 * Shows server-provided categories in a searchable grid. On creation, if any network is connected,
 * LoadCategoriesTask downloads JSON off the main thread. It then parses the result into
 * visibleCategories, copies that into allCategories and sets a new adapter over visibleCategories.
 * Search text rebuilds visibleCategories from allCategories, a tap records the category in
 * AppState before starting ActivityRadioByCategory, and pull-to-refresh reloads after a delay.
 */
package unnamed;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.allradio.radiofm.activities.ActivityRadioByCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pixdev.fmradio.R;

public class CategoryFragment extends Fragment {

    GridView categoryGrid;
    ProgressBar progressBar;
    CategoryAdapter adapter;
    CategoryItem selectedCategory;

    /**
     * Full result of the last load; filtering reads from it and never changes it.
     */
    private ArrayList<CategoryItem> allCategories;
    /**
     * What the grid shows; every adapter built here wraps this same list.
     */
    List<CategoryItem> visibleCategories;
    SwipeRefreshLayout refreshLayout = null;

    public void refreshGrid() {
        adapter = new CategoryAdapter(getActivity(), R.layout.lsv_item_category, visibleCategories);
        categoryGrid.setAdapter(adapter);
    }

    /**
     * Case-insensitive substring match on names, so "ro" keeps "Rock" and "Retro"; empty text
     * restores every category. The grid is rebuilt in both cases.
     */
    public void filterCategories(String text) {
        text = text.toLowerCase(Locale.getDefault());
        visibleCategories.clear();
        if (text.length() == 0) {
            visibleCategories.addAll(allCategories);
        } else {
            for (CategoryItem ci: allCategories) {
                String catName = ci.getName().toLowerCase(Locale.getDefault());
                if (catName.contains(text)) {
                    visibleCategories.add(ci);
                }
            }
        }
        refreshGrid();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.search, menu);

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        final MenuItem searchItem   = menu.findItem(R.id.search);

        searchView.setQueryHint(getResources().getString(R.string.search));
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus collapses the search and clears the query; the cleared text reaches
                // onQueryTextChange, which restores the full list.
                if (!hasFocus) {
                    searchItem.collapseActionView();
                    searchView.setQuery("", false);
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already happens as the user types.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterCategories(newText.toLowerCase(Locale.getDefault()));
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        setHasOptionsMenu(true);

        categoryGrid  = (GridView) rootView.findViewById(R.id.grid_radio);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        visibleCategories = new ArrayList<>();
        allCategories = new ArrayList<>();

        // Without a connected network only a toast is shown and no load starts.
        if (NetworkUtils.isOnline(getActivity())) {
            new LoadCategoriesTask().execute(new String[]{AppConfig.primaryUrl + "/api.php"});
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }

        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes visibleCategories, so a tap on a filtered grid picks the
                // filtered item.
                selectedCategory = visibleCategories.get(position);
                // The chosen id and name are passed through static AppState fields rather than
                // Intent extras.
                AppState.selectedCategoryId = selectedCategory.getId();
                AppState.selectedCategoryName = selectedCategory.getName();
                startActivity(new Intent(getActivity(), ActivityRadioByCategory.class));
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 3000 ms the spinner stops and the adapter is cleared. Because the adapter
                // wraps visibleCategories, this empties that list, and the new task then appends a
                // fresh download to it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        adapter.clear();
                        new LoadCategoriesTask().execute(new String[]{AppConfig.primaryUrl + "/api.php"});
                    }
                }, 3000);

            }
        });

        categoryGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // pull-to-refresh only when the grid is scrolled to its very top
                boolean enable = false;
                if (categoryGrid != null && categoryGrid.getChildCount() > 0) {
                    boolean firstItemVisible = (categoryGrid.getFirstVisiblePosition() == 0);
                    // getTop() of the first child is 0 only when its row is not partly scrolled
                    // off, so a visible but clipped first row still keeps refresh off.
                    boolean firstRowAtTop = (categoryGrid.getChildAt(0).getTop() == 0);
                    enable = firstItemVisible && firstRowAtTop;
                }
                refreshLayout.setEnabled(enable);
            }
        });
        return rootView;
    }

    /**
     * Raw AsyncTask: parameters and result are Objects, cast to String[] and String at each end.
     */
    class LoadCategoriesTask extends AsyncTask {

        private LoadCategoriesTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the download, so the progress bar can be shown here.
            progressBar.setVisibility(View.VISIBLE);
        }

        protected String downloadJson(String... url) {
            return NetworkUtils.fetchUrl(url[0]);
        }

        @Override
        protected Object doInBackground(Object[] args) {
            // execute received a String[] as its varargs array, so this cast holds; only the first
            // URL is fetched.
            return downloadJson((String[]) args);
        }

        protected void parseCategories(String json) {
            super.onPostExecute(json);
            progressBar.setVisibility(View.INVISIBLE);
            // A null or empty body, from a failed request or a non-200 response, only shows the
            // no-connection toast.
            if (json != null && json.length() != 0) {
                try {
                    JSONObject object = new JSONObject(json);
                    JSONArray array   = object.getJSONArray("Json");

                    // Each element supplies category_name, cid and category_image2. A missing key
                    // throws JSONException, which stops the loop but keeps the items already
                    // added.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject ob = array.getJSONObject(i);

                        CategoryItem item = new CategoryItem();
                        item.setName(ob.getString("category_name"));
                        item.setId(ob.getInt("cid"));
                        item.setImageUrl(ob.getString("category_image2"));
                        visibleCategories.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // allCategories is replaced, not appended, so a refresh does not duplicate the
                // master list.
                allCategories.clear();
                allCategories.addAll(visibleCategories);
                refreshGrid();
            } else {
                Toast.makeText(getActivity(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            // Results that arrive after the fragment is detached are dropped, since the toast and
            // string lookups need an attached activity.
            if (isAdded()) {
                parseCategories((String) o);
            }
        }
    }
}
