/*
 * Holds references to the web screen's views, all given to the constructor; getRoot hands back
 * root as the view the binding stands for.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_web_view. */
public final class LayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout adsContainer;
    public final ProgressBar progressBar;
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final WebView webView;
    public final int index;

    /**
     * Only stores what it is given, with no lookup or null check, so each field is whatever view
     * the caller found.
     */
    public LayoutBinding(LinearLayout root, FrameLayout adsContainer, ProgressBar progressBar,
                         LinearLayout rootView, Toolbar toolbar, WebView webView, int index) {
        this.root = root;
        this.adsContainer = adsContainer;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
        this.index = index;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
