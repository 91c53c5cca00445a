package unnamed;

/**
 * The recyclerview library's resource ids that ItemTouchUtils uses.
 */
public final class RecyclerViewResources {

    public static final class id {
        public static final int item_touch_helper_previous_elevation =
                android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation;
    }
}
