/*
 * Static fields that CreatedHistoryCallbacks sets before it starts CreatedResultActivity. Each
 * value stays until the next row is opened.
 */
package app.result;

import android.graphics.Bitmap;

/**
 * What CreatedResultActivity shows when opened from the create list: content, kind and image.
 */
public final class CreatedResultStore {
    public static String text;
    public static String format;
    public static Bitmap bitmap;

    private CreatedResultStore() {
    }
}
