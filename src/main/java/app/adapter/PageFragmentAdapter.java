package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Oooo0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are served in the order they were added.
 */
public class PageFragmentAdapter extends Oooo0_2 {
    public final List<Fragment> fragments;

    public PageFragmentAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    @Override
    public int OooO0o0() {
        // The page count always equals the number of added fragments.
        return fragments.size();
    }

    @o0Oo0Oo.OooOo_2
    @Override
    public Fragment OooOo0O(int position) {
        // A position outside the list throws from List.get.
        return fragments.get(position);
    }

    /**
     * Appends to the end, so call order determines page order.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }


}
