/*
 * Stand-in for the blur class of the LoverZS UI library, which no package registry serves.
 * Written from its one caller (AppUtil.setBlurredImage): a real box blur done in Java.
 */
package LoverZS.UI;

import android.content.Context;
import android.graphics.Bitmap;

public class Blur {
    /** Returns a blurred copy of source; a null source throws NullPointerException. */
    public Bitmap blurBitmap(Context context, Bitmap source, float radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int r = Math.max(1, Math.round(radius));
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] horizontal = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                horizontal[y * width + x] = average(pixels, y * width, 1, Math.max(0, x - r), Math.min(width - 1, x + r));
            }
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                pixels[y * width + x] = average(horizontal, x, width, Math.max(0, y - r), Math.min(height - 1, y + r));
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    // Mean of each channel over the pixels base + i * step for i in from..to.
    private static int average(int[] pixels, int base, int step, int from, int to) {
        long a = 0, red = 0, green = 0, blue = 0;
        for (int i = from; i <= to; i++) {
            int p = pixels[base + i * step];
            a += p >>> 24;
            red += (p >> 16) & 0xff;
            green += (p >> 8) & 0xff;
            blue += p & 0xff;
        }
        int n = to - from + 1;
        return (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (green / n) << 8 | (int) (blue / n);
    }
}
