/*
 * Three ItemTouchUIUtil strategies for moving a touched RecyclerView item. DefaultTouchUi shifts
 * the real view with translation properties, and VisibilityTouchUi hides it and paints a shifted
 * copy onto the list's canvas. ElevationTouchUi adds a temporary elevation lift on top of the
 * default shifting. Each clearView undoes what selection or drawing changed, so a recycled view
 * starts clean.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v7.recyclerview.R;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.support.v7.widget.helper.ItemTouchUIUtil;
import android.view.View;

public class ItemTouchUtils {

    /**
     * A helper class for overriding onDraw/onDrawOver with translateX/translateY.
     */
    public static class DefaultTouchUi implements ItemTouchUIUtil {

        @Override
        public void onDraw(Canvas canvas, RecyclerView view, View child,
                           float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // dX and dY are offsets from the item's laid-out position, so setting rather than
            // adding keeps the shift from accumulating across frames.
            child.setTranslationX(dX);
            child.setTranslationY(dY);
        }


        @Override
        public void onSelected(View view) {
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView view, View child,
                               float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        @Override
        public void clearView(View view) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }
    }

    /**
     * Hides the selected view and draws it translated on the RecyclerView's canvas instead.
     */
    public static class VisibilityTouchUi implements ItemTouchUIUtil {

        private void drawItem(Canvas canvas, RecyclerView parent, View item, float dX, float dY) {
            // save and restore keep the translation from leaking into later drawing on the shared
            // canvas.
            canvas.save();
            canvas.translate(dX, dY);
            parent.drawChild(canvas, item, 0L);
            canvas.restore();
        }

        @Override
        public void onSelected(View view) {
            // The view is hidden so only the copy painted by drawItem appears; INVISIBLE keeps its
            // space in the layout.
            view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, View view,
                           float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Non-drag states paint in onDraw, which runs before the children are drawn, so other
            // items can cover the copy.
            if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) {
                drawItem(canvas, parent, view, dX, dY);
            }
        }

        /**
         * A dragged item is drawn here so that it stays above all other items.
         */
        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, View view,
                               float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                drawItem(canvas, parent, view, dX, dY);
            }
        }

        @Override
        public void clearView(View view) {
            // Undoes onSelected; without it the row would stay blank after the gesture.
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Raises the elevation of the active item above that of all other children.
     */
    public static class ElevationTouchUi extends DefaultTouchUi {

        /**
         * Largest elevation among the other attached children, never below 0; for example, other
         * children at 0, 2 and 4 give 4.
         */
        private float maxOtherElevation(RecyclerView recyclerView, View item) {
            float maxElevation = 0f;
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View other = recyclerView.getChildAt(i);
                if (other != item) { // exclude myself
                    final float elevation = ViewCompat.getElevation(other);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            return maxElevation;
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView recyclerView,
                           View item, float dX, float dY, int actionState,
                           boolean isCurrentlyActive) {
            // The tag doubles as a once-per-gesture marker. Only the first active frame saves the
            // original elevation and lifts the item to 1 above the rest, giving 5 when the highest
            // other child is at 4.
            if (isCurrentlyActive &&
                    item.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                final Float originalElevation = ViewCompat.getElevation(item);
                ViewCompat.setElevation(item, 1f + maxOtherElevation(recyclerView, item));
                item.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
            super.onDraw(canvas, recyclerView, item, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(View view) {
            final Object prevElevation = view.getTag(
                    R.id.item_touch_helper_previous_elevation);
            // Only a saved Float is restored; the tag is then cleared so the next gesture saves
            // afresh.
            if (prevElevation != null && prevElevation instanceof Float) {
                ViewCompat.setElevation(view, ((Float) prevElevation).floatValue());
            }
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }
    }

}
