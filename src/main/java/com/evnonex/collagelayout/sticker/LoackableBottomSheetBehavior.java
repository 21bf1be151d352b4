/*
 * Keeps a Material bottom sheet locked open: any requested state other than STATE_EXPANDED is
 * replaced by STATE_EXPANDED, and both touch callbacks return false, so the behavior neither
 * intercepts nor handles touches and a drag cannot collapse the sheet.
 */
package com.evnonex.collagelayout.sticker;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LoackableBottomSheetBehavior <V extends View>extends BottomSheetBehavior<V>{

    @Override
    public void setState(int state) {
        if(state!=STATE_EXPANDED){
            super.setState(STATE_EXPANDED);
        }else {
            super.setState(state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }
}
