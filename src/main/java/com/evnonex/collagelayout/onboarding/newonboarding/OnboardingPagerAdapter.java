/*
 * Supplies ViewPager pages from the OnboardingPage list given to the constructor, inflating
 * layout_screen for each position and filling its title and description. The page count always
 * equals that list's size. It also keeps a static list of PageItem entries, filled through
 * addItem, which IntroActivity reads for ads. That list is shared by all adapter instances and has
 * no effect on the page count.
 */
package com.evnonex.collagelayout.onboarding.newonboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.valvatix.android.R;
import model.OnboardingPage;

import java.util.ArrayList;
import java.util.List;

public class OnboardingPagerAdapter extends PagerAdapter {

    private Context context;
    private List<OnboardingPage> pages;
    public OnboardingPagerAdapter(Context context, List<OnboardingPage> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();

    }

    // Native ads loaded for the onboarding screens, shared across instances
    static final ArrayList<PageItem> items = new ArrayList<>();


    @Override
    public boolean isViewFromObject(View v, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent and added to the container by hand, so destroyItem
        // can later remove that same object.
        View view = inflater.inflate(R.layout.layout_screen, null);
        TextView titleTextView = (TextView) view.findViewById(com.valvatix.android.R.id.intro_title);
        TextView descriptionTextView = (TextView) view.findViewById(R.id.intro_description);
        titleTextView.setText(pages.get(position).getTitle());
        descriptionTextView.setText(pages.get(position).getDescription());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * Base type for entries of the shared items list, and it has no members.
     */
    public static abstract class PageItem {
    }

    public static class NativeAdItem extends PageItem {
        private final NativeAd nativeAd;
        public NativeAdItem(NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        public NativeAd getNativeAd() {
            return nativeAd;
        }
    }

    /**
     * Appends to the static list, so every adapter sees the item. getCount is unaffected, so no
     * page is added.
     */
    public void addItem(PageItem item) {
        items.add(item);
    }


}
