/*
 * Binds category rows: each row shows the category name in a bundled font and a logo that Glide
 * loads from the server's category image folder, with the app icon as placeholder. Rows reuse
 * inflated views through a holder stored in the view's tag, and the play icon is always hidden.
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pixdev.fmradio.R;

public class CategoryAdapter extends ArrayAdapter<CategoryItem> {

    private Activity activity;
    private int layoutResource;

    private List<CategoryItem> items;
    /**
     * Snapshot of the initial items, while items stays the live list shared with ArrayAdapter.
     */
    private ArrayList<CategoryItem> allItems = new ArrayList<>();

    CategoryItem currentItem;

    public CategoryAdapter(Activity act, int resId, List<CategoryItem> arr) {
        super(act, resId, arr);
        activity = act;
        layoutResource = resId;
        items = arr;
        allItems.addAll(items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so only new rows are inflated.
        if (convertView == null) {
            LayoutInflater inflater = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            convertView = inflater.inflate(layoutResource, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Equivalent to position < size; an out-of-range position returns the view unbound.
        if (items != null && position + 1 <= items.size()) {

            currentItem = items.get(position);

            holder.label = (TextView) convertView.findViewById(R.id.row_label);
            holder.logo  = (ImageView) convertView.findViewById(R.id.row_logo);
            holder.play  = (ImageView) convertView.findViewById(R.id.row_play);

            holder.play.setVisibility(View.INVISIBLE);
            holder.label.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/NotoSans-Regular.ttf"));
            holder.label.setText(currentItem.getName());

            // The logo address is primaryUrl + "/upload/category2/" + image name + ".png", so an
            // image name "rock" gives primaryUrl/upload/category2/rock.png.
            Glide
                    .with(getContext())
                    .load(AppConfig.primaryUrl + "/upload/category2/" + currentItem.getImageUrl() + ".png")
                    .asBitmap()
                    .placeholder(R.mipmap.ic_launcher)
                    .centerCrop()
                    .into(holder.logo);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView label;
        public ImageView logo;
        public ImageView  play;
    }
}
