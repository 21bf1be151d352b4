/*
 * A Robolectric shadow that replaces GPUImage's GPU rendering with plain pixel work. setFilter
 * records the filter, and getBitmapWithFilterApplied returns a mutable ARGB_8888 copy that is
 * turned grey only when that filter, or a filter nested in a group, is a grayscale filter.
 */
package com.android.demoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host has no OpenGL ES: GPUImage's grayscale look is done on the CPU, other looks keep the colours. */
@Implements(GPUImage.class)
public class ShadowGPUImage {
    private GPUImageFilter filter;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // With no filter set, gray(null) is false, so the copy comes back unchanged.
        if (!gray(filter)) return out;
        for (int x = 0; x < out.getWidth(); x++) {
            for (int y = 0; y < out.getHeight(); y++) {
                int c = out.getPixel(x, y);
                // BT.601 luma weights: pure red (255, 0, 0) gives (int) 76.245 = 76, so the pixel
                // becomes (76, 76, 76) and keeps its alpha.
                int l = (int) (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
                out.setPixel(x, y, Color.argb(Color.alpha(c), l, l, l));
            }
        }
        return out;
    }

    private static boolean gray(GPUImageFilter f) {
        if (f instanceof GPUImageGrayscaleFilter) return true;
        if (f instanceof GPUImageFilterGroup) {
            // Recursive, so a grayscale filter inside groups nested at any depth still counts.
            for (GPUImageFilter part : ((GPUImageFilterGroup) f).getFilters()) {
                if (gray(part)) return true;
            }
        }
        return false;
    }
}
