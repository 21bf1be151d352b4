/*
 * Feeds a ViewPager2 its onboarding pages from three parallel arrays of resource ids. For one
 * position, createFragment resolves the texts into a new PageFragment's argument bundle, and the
 * page reads that bundle back when it builds its view.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valvatix.android.R
import com.valvatix.android.databinding.FragmentOnboarding4Binding

/**
 * The three onboarding pages (title, description, image) for a ViewPager2, one fragment each.
 */
class OnboardingPagerAdapter(activity: FragmentActivity, context: Context) :
    FragmentStateAdapter(activity) {

    private val titles = intArrayOf(R.string.onBoardingTitle1, R.string.onBoardingTitle2, R.string.onBoardingTitle3)
    private val descriptions = intArrayOf(
        R.string.onBoardingdescription1, R.string.onBoardingdescription2, R.string.onBoardingdescription3
    )
    /**
     * These entries are indexed in step with titles and descriptions. getItemCount follows titles
     * alone, so each array needs at least as many entries, or createFragment throws for the
     * missing position.
     */
    private val images = intArrayOf(R.drawable.bg_frame, R.drawable.bg_frame2, R.drawable.larki_camera_new)
    private val resources = context.resources

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = PageFragment().apply {
        // The texts are resolved to strings here and kept in the fragment's arguments, which the
        // fragment manager saves with it, so a page rebuilt after recreation shows the same
        // content.
        arguments = Bundle().apply {
            putString(ARG_TITLE, resources.getString(titles[position]))
            putString(ARG_DESCRIPTION, resources.getString(descriptions[position]))
            putInt(ARG_IMAGE, images[position])
        }
    }

    /** One page: fragment_onboarding4 filled from its arguments. */
    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentOnboarding4Binding.inflate(inflater, container, false)
            // requireArguments throws if the page was made without a bundle, so PageFragment has
            // to be created through createFragment.
            val args = requireArguments()
            binding.textOnboardingTitle.text = args.getString(ARG_TITLE)
            binding.textOnboardingDescription.text = args.getString(ARG_DESCRIPTION)
            binding.imageOnboarding.setImageResource(args.getInt(ARG_IMAGE))
            return binding.root
        }
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_DESCRIPTION = "description"
        const val ARG_IMAGE = "image"
    }
}
