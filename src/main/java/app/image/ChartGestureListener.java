package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pririvan.musicfinder.ChartActivity;
import com.pririvan.musicfinder.activity.ActivityTrendingSearch;

import maes.tech.intentanim.CustomIntent;

/**
 * Turns horizontal flings into screen changes; vertical flings are measured but trigger nothing.
 */
@SuppressLint("ClickableViewAccessibility")
public class ChartGestureListener implements View.OnTouchListener
{
    public final GestureDetector gestureDetector;
    /**
     * Null when the context is not an Activity; a horizontal fling then throws in onFling, and
     * that exception is caught there.
     */
    private final Activity activity;
    
    public ChartGestureListener(@NonNull Context ctx)
    {
        this.gestureDetector = new GestureDetector(ctx, new SwipeGestureHandler());
        // Horizontal swipes start the next screen from the hosting activity
        this.activity = ctx instanceof Activity ? (Activity) ctx : null;
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        // The detector's return value is passed through, so a fling makes this return false for
        // that event.
        return gestureDetector.onTouchEvent(motionEvent);
    }
    
    public final class SwipeGestureHandler extends GestureDetector.SimpleOnGestureListener
    {
        
        public SwipeGestureHandler()
        {
            super();
        }
        
        /*
         * Notified when a tap occurs with the down MotionEvent; returning true
         * lets the rest of the gesture be detected.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent)
        {
            return true;
        }
        
        /*
         * Notified when a tap occurs with the up MotionEvent that triggered it.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent)
        {
            return super.onSingleTapUp(motionEvent);
        }
        
        /*
         * Notified when a double-tap occurs.
         */
        @Override
        public boolean onDoubleTap(MotionEvent motionEvent)
        {
            return super.onDoubleTap(motionEvent);
        }
        
        /*
         * Notified when a long press occurs with the initial on down
         * MotionEvent that triggered it.
         */
        @Override
        public void onLongPress(MotionEvent motionEvent)
        {
            super.onLongPress(motionEvent);
        }
    
        /*
         * Detects a swipe; any exception, such as from a null event, is caught.
         *
         * @param event1
         *        The first down motion event that started the fling.
         *
         * @param event2
         *        The move motion event that triggered the current onFling.
         *
         * @param velocityX
         *        The velocity of this fling measured in pixels per second along
         *        the x axis.
         *
         * @param velocityY
         *        The velocity of this fling measured in pixels per second along
         *        the y axis.
         *
         * @return always false.
         */
        
        @Override
        public boolean onFling(@Nullable final MotionEvent event1, @Nullable final MotionEvent event2,
                               float velocityX, float velocityY)
        {
            try
            {
                float diffY = event2.getY() - event1.getY();
                
                float diffX = event2.getX() - event1.getX();
                
                // The larger axis decides the direction, so a diagonal fling acts on only one
                // axis.
                if (Math.abs(diffX) > Math.abs(diffY))
                {
                    // Both thresholds must pass: over 100 pixels of travel and over 100 pixels per
                    // second. Example: 150 px at 80 px/s does nothing.
                    if ((Math.abs(diffX) > 100) && (Math.abs(velocityX) > 100))
                    {
                        // Positive diffX means the finger moved right, since screen x grows to the
                        // right.
                        if (diffX > 0)
                        {
                            // swipe right opens the trending searches
                            Intent intent = new Intent(activity, ActivityTrendingSearch.class);
                            activity.startActivity(intent);
                            CustomIntent.customType(activity, "fadein-to-fadeout");
                            // finish() comes after the new screen starts, so this screen leaves
                            // the back stack.
                            activity.finish();
                            
                        }
                        else
                        {
                            // swipe left opens the charts
                            Intent intent = new  Intent(activity, ChartActivity.class);
                            activity.startActivity(intent);
                            CustomIntent.customType(activity, "fadein-to-fadeout");
                            activity.finish();
                        }
                    }
                }
                else
                {
                    // Same thresholds as the horizontal case, but both branches are empty.
                    if (Math.abs(diffY) > 100
                        && Math.abs(velocityY) > 100)
                    {
                        // Positive diffY is downward, since screen y grows downward.
                        if (diffY > 0)
                        {
                            // swipe down: no action
                        }
                        else
                        {
                            // swipe up: no action
                        }
                    }
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            // The false result is also returned for flings that changed the screen.
            return false;
        }
    }
}
