// Stand-in for the Audience Network MediaView (not served here).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/** Media area of an Audience Network ad; its api shows a plain box. */
public class MediaView extends FrameLayout {
    public final Params mConstructorParams;
    public Api mMediaViewApi;
    public Object mAdComponentViewApi;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new Params(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mConstructorParams = new Params(context);
    }

    public void attachAdComponentViewApi(Api api) {
        mAdComponentViewApi = api;
    }

    /** What the view was constructed with. */
    public static final class Params {
        private final Context context;

        public Params(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    /** The media view implementation loaded by DynamicLoaderFactory. */
    public static final class Api {
        public void initialize(Params params, MediaView view) {
            View box = new View(params.getContext());
            box.setBackgroundColor(0xFFB0BEC5);
            view.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
