/*
 * An image component whose checked state is the image view's activated flag, and which can instead
 * show text as a QR code bitmap drawn with ZXing.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** An image button that also keeps a checked state. */
public class ToggleButton extends ImageViewHolder {
    public ToggleButton(Context context) {
        super(context);
    }

    public ToggleButton setChecked(boolean checked) {
        // Stored as the activated state, so the image's drawable can change with it.
        getImageView().setActivated(checked);
        return this;
    }

    public boolean isChecked() {
        return getImageView().isActivated();
    }

    /** Shows text as a QR code. */
    public ToggleButton setContent(String text) {
        try {
            // Asks for 200 by 200, but ZXing may return a larger matrix, and the bitmap takes the
            // matrix's own size; empty text makes ZXing throw IllegalArgumentException.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            getImageView().setImageBitmap(bitmap);
        } catch (WriterException ex) {
            throw new IllegalArgumentException(text, ex);
        }
        return this;
    }
}
