/*
 * Blurs the red, green and blue channels of a mutable copy of a bitmap and keeps each pixel's
 * alpha. A radius below 1 returns null. A horizontal pass reads the pixels into separate channel
 * arrays, then a vertical pass reads those arrays and writes the results back into the pixels.
 * Each pass slides a triangle-weighted window along a line, using running sums and a circular
 * stack of the window's entries. Each output pixel therefore costs the same work whatever the
 * radius.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.Log;

import java.lang.reflect.Array;

public class StackBlur {
    // Stack blur: a horizontal pass into per-channel buffers, then a vertical pass back into the pixels.
    public Bitmap blur(Bitmap bitmap, int radius) {

        Bitmap copy;

        // A bitmap with no reported config is copied as ARGB_8888. The copy is mutable, so
        // setPixels can write to it later.
        if (bitmap.getConfig() != null) {

            copy = bitmap.copy(bitmap.getConfig(), true);
        } else {
            copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        if (radius < 1) {
            return null;
        }
        int width = copy.getWidth();
        int height = copy.getHeight();
        int pixelCount = width * height;

        int[] pixels = new int[pixelCount];

        Log.e("pix", width + " " + height + " " + pixelCount);
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxX = width - 1;
        int maxY = height - 1;
        // The window size: radius 2 gives 5 entries.
        int div = radius + radius + 1;
        int[] red = new int[pixelCount];
        int[] green = new int[pixelCount];
        int[] blue = new int[pixelCount];
        int[] edgeOffsets = new int[Math.max(width, height)];
        int half = (div + 1) >> 1;
        // The sum of the triangular weights: radius 2 has weights 1,2,3,2,1, totalling 9, which is
        // 3 squared.
        int divSum = half * half;
        int tableSize = divSum * 256;
        // Maps a weighted sum to its average by table lookup. A channel sum is at most 255 times
        // divSum, so every sum falls within the table. With radius 2, a sum of 900 maps to 100.
        int[] divTable = new int[tableSize];
        for (int k = 0; k < tableSize; k++) {
            divTable[k] = k / divSum;
        }
        // A circular buffer holding the RGB values of the div pixels currently in the window.
        int[][] stack = (int[][]) Array.newInstance(int.class, new int[]{div, 3});
        int r1 = radius + 1;
        int yi = 0;
        int yw = 0;
        for (int y = 0; y < height; y++) {
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            // Fills the window for the row's first pixel. Positions left of the edge clamp to
            // column 0 and positions past the edge clamp to the last column. rOutSum collects the
            // centre and the left half, and rInSum collects the right half.
            for (int k = -radius; k <= radius; k++) {
                int pixel = pixels[yi + Math.min(maxX, Math.max(k, 0))];
                int[] entry = stack[k + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = r1 - Math.abs(k);
                rSum += entry[0] * weight;
                gSum += entry[1] * weight;
                bSum += entry[2] * weight;
                if (k > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }
            }
            // The centre of the window sits at stack slot radius.
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                red[yi] = divTable[rSum];
                green[yi] = divTable[gSum];
                blue[yi] = divTable[bSum];
                // Sliding right lowers the weight of every left-side entry by 1, which is the same
                // as subtracting the out-sum once.
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                // The leftmost entry leaves the window, and its slot is reused for the incoming
                // pixel on the right.
                int[] entry = stack[(stackPointer - radius + div) % div];
                rOutSum -= entry[0];
                gOutSum -= entry[1];
                bOutSum -= entry[2];
                if (y == 0) {
                    // The incoming column, x plus radius plus 1 clamped to the last column, is the
                    // same for every row, so it is computed only on the first row.
                    edgeOffsets[x] = Math.min(x + radius + 1, maxX);
                }
                int pixel = pixels[yw + edgeOffsets[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                rInSum += entry[0];
                gInSum += entry[1];
                bInSum += entry[2];
                // Adding the in-sum raises the weight of every right-side entry, including the new
                // one, by 1.
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                stackPointer = (stackPointer + 1) % div;
                // The entry that just became the centre moves from the in-sum to the out-sum.
                entry = stack[stackPointer % div];
                rOutSum += entry[0];
                gOutSum += entry[1];
                bOutSum += entry[2];
                rInSum -= entry[0];
                gInSum -= entry[1];
                bInSum -= entry[2];
                yi++;
            }
            yw += width;
        }

        for (int x = 0; x < width; x++) {
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            // Starts radius rows above the top, so Math.max(0, yp) clamps the window's upper
            // entries to row 0.
            int yp = -radius * width;
            for (int k = -radius; k <= radius; k++) {
                int index = Math.max(0, yp) + x;
                int[] entry = stack[k + radius];
                entry[0] = red[index];
                entry[1] = green[index];
                entry[2] = blue[index];
                int weight = r1 - Math.abs(k);
                rSum += red[index] * weight;
                gSum += green[index] * weight;
                bSum += blue[index] * weight;
                if (k > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }
                if (k < maxY) {
                    yp += width;
                }
            }
            // position walks down column x one row at a time, as an index into the pixel array.
            int position = x;
            int stackPointer = radius;
            for (int y = 0; y < height; y++) {
                // Keep the original alpha, replace the color channels
                pixels[position] = (pixels[position] & ~0xffffff) | (divTable[rSum] << 16) | (divTable[gSum] << 8) | divTable[bSum];
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                rOutSum -= entry[0];
                gOutSum -= entry[1];
                bOutSum -= entry[2];
                if (x == 0) {
                    // Row offsets for the incoming row are cached while handling column 0 and
                    // reused for every later column.
                    edgeOffsets[y] = Math.min(y + r1, maxY) * width;
                }
                // Reads the incoming row from the horizontally blurred channels, so the two passes
                // combine into a 2D blur.
                int offset = edgeOffsets[y] + x;
                entry[0] = red[offset];
                entry[1] = green[offset];
                entry[2] = blue[offset];
                rInSum += entry[0];
                gInSum += entry[1];
                bInSum += entry[2];
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                stackPointer = (stackPointer + 1) % div;
                entry = stack[stackPointer];
                rOutSum += entry[0];
                gOutSum += entry[1];
                bOutSum += entry[2];
                rInSum -= entry[0];
                gInSum -= entry[1];
                bInSum -= entry[2];
                position += width;
            }
        }
        Log.e("pix", width + " " + height + " " + pixelCount);
        // Writes back into the copy only, so the caller's bitmap is left unchanged.
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }
}
