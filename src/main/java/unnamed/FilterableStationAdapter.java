/*
 * Binds station rows showing name and logo, and marks the row of the station currently playing;
 * filter narrows the shown stations by name. The adapter's list and items are the same object, so
 * filter edits it in place and notifyDataSetChanged redraws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.allradio.radiofm.services.RadiophonyService;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pixdev.fmradio.R;

public class FilterableStationAdapter extends ArrayAdapter<Station> {

    private Activity activity;
    private int layoutResource;

    private List<Station> items;
    /**
     * Copy of the stations present at construction. filter always works from it, so stations added
     * later drop out after the first filter.
     */
    private ArrayList<Station> allItems = new ArrayList<>();

    Station currentItem;

    public FilterableStationAdapter(Activity act, int resId, List<Station> arr) {
        super(act, resId, arr);
        activity = act;
        layoutResource = resId;
        items = arr;
        allItems.addAll(items);
    }

    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // items is the list given to ArrayAdapter, so clearing and refilling it changes what the
        // adapter reports.
        items.clear();
        // Empty text restores every original station; otherwise a case-insensitive substring match
        // applies, so "fm" keeps "Jazz FM".
        if(text.length() == 0) {
            items.addAll(allItems);
        }
        else {
            for(Station item: allItems) {
                String itemName = item.getName().toLowerCase(Locale.getDefault());
                if(itemName.contains(text)) {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            convertView = inflater.inflate(layoutResource, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Guards position < size; a stale position leaves the recycled row as it was.
        if (items != null && position + 1 <= items.size()) {

            currentItem = items.get(position);

            holder.label    = (TextView) convertView.findViewById(R.id.row_label);
            holder.category = (TextView) convertView.findViewById(R.id.row_category);
            holder.logo     = (ImageView) convertView.findViewById(R.id.row_logo);
            holder.play     = (ImageView) convertView.findViewById(R.id.row_play);

            holder.label.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/NotoSans-Regular.ttf"));
            holder.label.setText(currentItem.getName());

            // Station images sit directly under primaryUrl + "/upload/", with the stored image
            // path appended unchanged.
            Glide
                    .with(getContext())
                    .load(AppConfig.primaryUrl + "/upload/" + currentItem.getImageUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.ic_launcher)
                    .centerCrop()
                    .into(holder.logo);

            // Rows are matched to the playing station by name, so every row sharing that name
            // shows the icon.
            if (!RadiophonyService.getInstance().isPlaying()) {
                holder.play.setVisibility(View.GONE);
            } else {
                if (RadiophonyService.getInstance().getCurrentStation().getName().equals(currentItem.getName())) {
                    holder.play.setVisibility(View.VISIBLE);
                } else {
                    holder.play.setVisibility(View.GONE);
                }
            }

            // Any access flag other than "0" hides the icon, whatever the playback state.
            if (!AppState.accessFlag.equals("0")) {
                holder.play.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView label;
        public TextView category;
        public ImageView logo;
        public ImageView  play;
    }
}
