/*
 * Both touch entry points pass the event to ViewPager and turn a failing call into a printed stack
 * trace and a false result, so a bad gesture ends only that event.
 */
package it.lannono.schedecalcoli

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Un ViewPager che ignora le IllegalArgumentException generate durante la gestione degli eventi di tocco.
 */
class FixedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // False means the pager does not take over this gesture, so its children keep
            // receiving it.
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // False reports the event as unhandled to the view that dispatched it.
            false
        }
    }
}
