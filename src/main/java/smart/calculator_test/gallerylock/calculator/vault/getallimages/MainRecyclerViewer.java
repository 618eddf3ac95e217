/*
 * Feeds every touch event the RecyclerView sees to a GestureDetector, which turns a completed
 * single tap into onClick and a long press into onLongClick, each with the child under the finger
 * and its adapter position. Touches that land outside any bound child are dropped. The tap path
 * runs in onInterceptTouchEvent, while the long press arrives through the detector's own callback.
 */
package smart.calculator_test.gallerylock.calculator.vault.getallimages;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps and long presses on RecyclerView items. It only watches the touch stream and never
 * intercepts it, so the item views still get their own touch and long-click handling.
 */
public class MainRecyclerViewer implements RecyclerView.OnItemTouchListener {

    /**
     * Callers get the touched item's view and its adapter position; neither callback is made with
     * NO_POSITION.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public MainRecyclerViewer(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the tap from onTouchEvent, which is
                // what onInterceptTouchEvent checks to fire onClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A press between items, or on a view with no adapter position, gives NO_POSITION
                // and no callback.
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && clickListener != null) {
                    clickListener.onLongClick(child, position);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector answers true only for a single tap up.
        if (gestureDetector.onTouchEvent(e) && clickListener != null) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onClick(child, position);
            }
        }
        // Returning false leaves the gesture with the RecyclerView and its children, so this
        // listener's onTouchEvent is never called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    /**
     * Nothing to track, since the listener never claims the touch stream.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
