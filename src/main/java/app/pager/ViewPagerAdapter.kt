package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.editor.HomeEditFragment
import app.editor.RecentEditsFragment
import app.viewmodel.ContextViewModel

/**
 * The editor home's pages, in the order of its bottom navigation: 0 the editing cards, 1 the
 * recent edits.
 */
class ViewPagerAdapter(fragment: Fragment, private val viewModel: ContextViewModel) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeEditFragment.createFragment(viewModel)
        else -> RecentEditsFragment.createFragment(viewModel)
    }
}
