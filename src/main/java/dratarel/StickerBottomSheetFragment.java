/*
 * Shows a bottom sheet dialog with a tab strip over a ViewPager of sticker pages. onCreateDialog
 * registers a show listener that opens the sheet fully expanded and stops the user from dragging
 * it away; onStart also blocks closing by a tap outside. onCreateView inflates the layout and,
 * when the pager is present, setupTabs fills a TabPagerAdapter with the pages and links it to the
 * tabs.
 */
package dratarel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.R;

import pages.BabyPage;
import pages.BirdsPage;
import pages.FlowerLovePage;
import pages.LovePage;
import sticker.AnimalPage;

public class StickerBottomSheetFragment extends BottomSheetDialogFragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    public static void expandBottomSheet(DialogInterface dialogInterface) {

        // The sheet container only exists once the dialog is shown, which is why this runs from
        // the show listener.
        FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            // Without this, dragging down would dismiss the sheet even though outside taps are
            // blocked.
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        /*  Create a default [BottomSheetDialog] and set callback */
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(StickerBottomSheetFragment::expandBottomSheet);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        /* Inflate the view to the bottom sheet dialog layout */
        View view = inflater.inflate(com.valvatix.android.R.layout.sticker_bottomsheet_fragment, container, false);

        /* Setup [TabLayout] and [ViewPager] */
        tabLayout = view.findViewById(com.valvatix.android.R.id.tab_layout);
        viewPager = view.findViewById(com.valvatix.android.R.id.pager);
        // setupTabs also uses tabLayout, so it must run after tabLayout is assigned above.
        if (viewPager != null) setupTabs(viewPager);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog.
        if (dialog != null) dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Create the tabs of the viewPager with the categories.
     *
     * @param viewPager the pager that hosts the tabs
     */
    public final void setupTabs(ViewPager viewPager) {
        /* behavior 1: only the current fragment is resumed */
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 1);
        // Tab order follows the order of these calls; the second argument is the tab title
        // returned by getPageTitle.
        pagerAdapter.addFragment(AnimalPage.newInstance("Page1"), "Animal");
        pagerAdapter.addFragment(AnimalFragment.newInstance("Page1"), "Dogs");
        pagerAdapter.addFragment(BirdsPage.newInstance("Page3"), "BIRDS");
        pagerAdapter.addFragment(BabyPage.newInstance("Page3"), "Baby");
        pagerAdapter.addFragment(LovePage.newInstance("Page3"), "Love");
        pagerAdapter.addFragment(FlowerLovePage.newInstance("Page3"), "FLOWER LOVE");

        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
