package com.android.demoeditor.customView.stickerPackage;

import android.view.MotionEvent;

import sticker.StickerAction;

/** The resize icon: dragging it scales and turns the selected sticker about its centre. */
public class ZoomIconEvent implements StickerAction {

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onAction(StickerView stickerView) {
        stickerView.onZoomFinished();
    }
}
