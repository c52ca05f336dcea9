/*
 * Holds the views of the main_tabs layout so the tabs screen can reach them without lookups.
 * getRoot hands out root, the outer RelativeLayout. rootView is a separate LinearLayoutCompat
 * field and is not what getRoot returns.
 */
package e2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of main_tabs. */
public final class MainTabsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout layoutAds;
    public final FrameLayout flContainer;
    public final LinearLayoutCompat scanButton;
    public final LinearLayoutCompat rootView;
    public final BottomNavigationView viewBottomNavigation;
    /**
     * The tag is stored as given and is not read by the binding itself.
     */
    public final int tag;

    public MainTabsBinding(RelativeLayout root, RelativeLayout layoutAds, FrameLayout flContainer, LinearLayoutCompat scanButton,
                           LinearLayoutCompat rootView, BottomNavigationView viewBottomNavigation, int tag) {
        this.root = root;
        this.layoutAds = layoutAds;
        this.flContainer = flContainer;
        this.scanButton = scanButton;
        this.rootView = rootView;
        this.viewBottomNavigation = viewBottomNavigation;
        this.tag = tag;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
