/*
 * Feeds a ViewPager2 from a fixed list: the page count is the list size, and page i shows the
 * fragment held by item i.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import collage.PagerItem

/** The collage screen's tab pages, in the order given. */
class CollageViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val items: List<PagerItem>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = items.size

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = items[position].fragment
}
