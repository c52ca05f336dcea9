/*
 * Serves history pages straight from a public list: position n returns fragments.get(n), and the
 * page count is the list size.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of the history screen: the fragments added to {@link #fragments}, in order.
 */
public final class HistoryPagerAdapter extends FragmentStateAdapter {
    /**
     * Callers must fill this list before the pager asks for pages; a position past its end throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public HistoryPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
