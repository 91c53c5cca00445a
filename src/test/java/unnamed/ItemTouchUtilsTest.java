/*
 * Robolectric tests for the two gesture looks in ItemTouchUtils, run against a real RecyclerView
 * that holds three laid-out rows. The setup fills the list before each test, so getChildAt(0..2)
 * return real item views. Each test calls one look's ItemTouchHelper callbacks directly, in the
 * order a touch gesture would, and checks the item view's elevation, translation or visibility
 * after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemTouchUtilsTest {

    private RecyclerView list;
    private final Canvas canvas = new Canvas();

    @Before
    public void layOutThreeItems() {
        Context context = RuntimeEnvironment.getApplication();
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 40));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Each row is 100 by 40 pixels and the list is measured and laid out at exactly 100 by
        // 300, so all three rows, 120 pixels in total, fit and are attached as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 300);
        // Guards the tests' getChildAt calls, which would return null for rows that were not laid
        // out.
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void elevationStyleRaisesTheItemAboveEveryOtherChildAndGivesItBack() {
        View item = list.getChildAt(0);
        ViewCompat.setElevation(item, 2f);
        ViewCompat.setElevation(list.getChildAt(1), 4f);
        ViewCompat.setElevation(list.getChildAt(2), 7f);
        ItemTouchUtils.ElevationTouchUi ui = new ItemTouchUtils.ElevationTouchUi();

        ui.onDraw(canvas, list, item, 5f, 6f, ItemTouchHelper.ACTION_STATE_DRAG, true);
        // The expected 8 is one above the highest other child's 7, and the translation takes dX
        // and dY unchanged.
        assertEquals(8f, ViewCompat.getElevation(item), 0f);
        assertEquals(5f, item.getTranslationX(), 0f);
        assertEquals(6f, item.getTranslationY(), 0f);

        // A second drag frame, with the item already at 8, must leave it at 8 rather than raising
        // it again on every frame.
        ui.onDraw(canvas, list, item, 9f, 6f, ItemTouchHelper.ACTION_STATE_DRAG, true);
        assertEquals(8f, ViewCompat.getElevation(item), 0f);

        ui.clearView(item);
        // clearView restores the item's elevation from before the drag, which is 2 and not 0, and
        // zeroes the translation.
        assertEquals(2f, ViewCompat.getElevation(item), 0f);
        assertEquals(0f, item.getTranslationX(), 0f);
        assertEquals(0f, item.getTranslationY(), 0f);
    }

    @Test
    public void visibilityStyleHidesTheSelectedItemAndShowsItOnClearView() {
        View item = list.getChildAt(1);
        ItemTouchUtils.VisibilityTouchUi ui = new ItemTouchUtils.VisibilityTouchUi();

        ui.onSelected(item);
        assertEquals(View.INVISIBLE, item.getVisibility());
        // Neither the swipe frame in onDraw nor the drag frame in onDrawOver moves the hidden
        // item.
        ui.onDraw(canvas, list, item, 5f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        ui.onDrawOver(canvas, list, item, 0f, 5f, ItemTouchHelper.ACTION_STATE_DRAG, true);
        assertEquals(0f, item.getTranslationX(), 0f);

        ui.clearView(item);
        assertEquals(View.VISIBLE, item.getVisibility());
    }
}
