package dratarel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of the fragments in the [TabLayout].
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * fragments and titles are parallel lists. addFragment appends to both, so the same index
     * gives a page and its title.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager,
                           int behavior) {
        super(fragmentManager, behavior);

    }

    /**
     * Start to add fragments into lists.
     *
     * @param fragment the fragment to add
     * @param title    Title of the fragment.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below the size returned by getCount(), or this throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This returns the title added together with the fragment at the same position.
        return titles.get(position);
    }
}
