/*
 * ViewPager whose touch handlers catch IllegalArgumentException thrown by the parent class, print
 * the stack trace and carry on instead of crashing.
 */
package it.Bratatix.schedecalcolix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * [ViewPager] che evita i crash dovuti alle IllegalArgumentException
 * lanciate in onTouchEvent e onInterceptTouchEvent.
 */
public final class FixedViewPager extends ViewPager {

	public FixedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			// Returning false means the event is not intercepted, so it keeps going to child
			// views.
			return false;
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			// Returning false reports the event as not consumed.
			return false;
		}
	}

}
