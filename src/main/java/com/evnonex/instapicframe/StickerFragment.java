package com.evnonex.instapicframe;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ui.Drawables;
import app.core.ui.Ids;
import app.core.ui.Layouts;
import app.core.ui.StickerAdapter;

/**
 * Sticker picker shown over the host activity. A grid tap reports one drawable id through the
 * listener and then removes this fragment.
 */
public class StickerFragment extends Fragment implements View.OnClickListener{

    public GridView stickerGrid;
    public ImageView groupButton1,groupButton2,groupButton3,groupButton4,groupButton5, groupButton6;
    public View marker1, marker2, marker3, marker4, marker5, marker6;

    /**
     * Grid position i maps straight to index i of the current group's array, so the order here is
     * the order shown on screen. For example, the third cell of group 1 returns
     * Drawables.birthday03.
     */
    public int birthdayStickers[] = {Drawables.birthday01,Drawables.birthday02,Drawables.birthday03,
            Drawables.birthday04,Drawables.birthday05,Drawables.birthday06,Drawables.birthday07,Drawables.birthday08,Drawables.birthday09,Drawables.birthday10,
            Drawables.birthday11,Drawables.birthday12,Drawables.birthday13,Drawables.birthday14,Drawables.birthday15,Drawables.birthday16};

    public int doodleStickers[] = {Drawables.doodle01,Drawables.doodle02,Drawables.doodle03,Drawables.doodle04,Drawables.doodle05,Drawables.doodle06,
            Drawables.doodle07,Drawables.doodle08,Drawables.doodle09,Drawables.doodle10, Drawables.doodle11,Drawables.doodle12,Drawables.doodle13,Drawables.doodle14,Drawables.doodle15,
            Drawables.doodle16,Drawables.doodle17,Drawables.doodle18,Drawables.doodle19,Drawables.doodle20, Drawables.doodle21,Drawables.doodle22};

    public int emotionStickers[] = {Drawables.emotion01,Drawables.emotion02,Drawables.emotion03,Drawables.emotion04,Drawables.emotion05,Drawables.emotion06,
            Drawables.emotion07,Drawables.emotion08,Drawables.emotion09,Drawables.emotion10, Drawables.emotion11,Drawables.emotion12,Drawables.emotion13,Drawables.emotion14,
            Drawables.emotion15, Drawables.emotion16,Drawables.emotion17,Drawables.emotion18,Drawables.emotion19,Drawables.emotion20, Drawables.emotion21,Drawables.emotion22};

    public int loveStickers[] = {Drawables.love01,Drawables.love02,Drawables.love03,Drawables.love04,Drawables.love05,Drawables.love06,
            Drawables.love07,Drawables.love08,Drawables.love09,Drawables.love10, Drawables.love11,Drawables.love12,Drawables.love13,Drawables.love14,
            Drawables.love15, Drawables.love16,Drawables.love17,Drawables.love18};

    public int textStickers[] = {Drawables.text_sticker01,Drawables.text_sticker02,Drawables.text_sticker03,Drawables.text_sticker04,Drawables.text_sticker05,
            Drawables.text_sticker06,Drawables.text_sticker07,Drawables.text_sticker08,Drawables.text_sticker09,Drawables.text_sticker10, Drawables.text_sticker11,
            Drawables.text_sticker12,Drawables.text_sticker13,Drawables.text_sticker14,Drawables.text_sticker15, Drawables.text_sticker16,Drawables.text_sticker17,
            Drawables.text_sticker18,Drawables.text_sticker19,Drawables.text_sticker20, Drawables.text_sticker21,Drawables.text_sticker22};

    public int weddingStickers[] = {Drawables.wedding01,Drawables.wedding02,Drawables.wedding03,Drawables.wedding04,Drawables.wedding05,
            Drawables.wedding06,Drawables.wedding07,Drawables.wedding08,Drawables.wedding09,Drawables.wedding10, Drawables.wedding11,
            Drawables.wedding12,Drawables.wedding13,Drawables.wedding14,Drawables.wedding15, Drawables.wedding16,Drawables.wedding17,
            Drawables.wedding18,Drawables.wedding19,Drawables.wedding20, Drawables.wedding21,Drawables.wedding22};

    public int snap1Stickers[] = {Drawables.snap1_1,Drawables.snap1_2,Drawables.snap1_3,Drawables.snap1_4,Drawables.snap1_5,
            Drawables.snap1_6,Drawables.snap1_7,Drawables.snap1_8,Drawables.snap1_9,Drawables.snap1_10, Drawables.snap1_11,
            Drawables.snap1_12,Drawables.snap1_13,Drawables.snap1_14,Drawables.snap1_15, Drawables.snap1_16,Drawables.snap1_17,
            Drawables.snap1_18,Drawables.snap1_19,Drawables.snap1_20, Drawables.snap1_21,Drawables.snap1_22,Drawables.snap1_23};

    public int snap2Stickers[] = {Drawables.snap2_1,Drawables.snap2_2,Drawables.snap2_3,Drawables.snap2_4,Drawables.snap2_6,
            Drawables.snap2_7,Drawables.snap2_8,Drawables.snap2_9,Drawables.snap2_10, Drawables.snap2_11,
            Drawables.snap2_12,Drawables.snap2_13,Drawables.snap2_14,Drawables.snap2_15, Drawables.snap2_16,Drawables.snap2_17,
            Drawables.snap2_18,Drawables.snap2_19,Drawables.snap2_20, Drawables.snap2_21,Drawables.snap2_22,Drawables.snap2_23,
            Drawables.snap2_24,Drawables.snap2_25,Drawables.snap2_26};

    public int crownStickers[] = {Drawables.crown1,Drawables.crown2,Drawables.crown3,Drawables.crown5,Drawables.crown6,
            Drawables.crown7,Drawables.crown8,Drawables.crown9,Drawables.crown10, Drawables.crown11
            };

    public int necklaceStickers[] = {Drawables.nacklace1,Drawables.nacklace2,Drawables.nacklace3,Drawables.nacklace4,Drawables.nacklace5,
            Drawables.nacklace6,Drawables.nacklace7};

    public int eyeStickers[] = {Drawables.eye1,Drawables.eye2,Drawables.eye3,Drawables.eye4,Drawables.eye5,
            Drawables.eye6,Drawables.eye7,Drawables.eye8,Drawables.eye9,Drawables.eye10, Drawables.eye11,
            Drawables.eye12,Drawables.eye13,Drawables.eye14,Drawables.eye15, Drawables.eye16,Drawables.eye17,
            Drawables.eye18,Drawables.eye19,Drawables.eye20, Drawables.eye21,Drawables.eye22,Drawables.eye23,
            Drawables.eye24,Drawables.eye25};

    public int glassStickers[] = {Drawables.glass1,Drawables.glass2,Drawables.glass3,Drawables.glass4,Drawables.glass5,
            Drawables.glass6,Drawables.glass7,Drawables.glass8};

    public int maskStickers[] = {Drawables.mask1,Drawables.mask2,Drawables.mask3,Drawables.mask4,Drawables.mask5,
            Drawables.mask6,Drawables.mask7,Drawables.mask8,Drawables.mask9,Drawables.mask10, Drawables.mask11,
            Drawables.mask12,Drawables.mask13};

    /**
     * Group number, starting at 1, that picks both the array the grid shows and the array the tap
     * handler indexes. It must change together with the adapter, or taps would return stickers
     * from another group. The default of 1 matches the birthday adapter and marker1 set in
     * onCreateView.
     */
    public int selectedGroup = 1;
    public OnStickerSelectedListener listener;

    // static accessors used by the grid item listener
    public static int getSelectedGroup(StickerFragment fragment) {
        return fragment.selectedGroup;
    }

    public static int[] getBirthdayStickers(StickerFragment fragment) {
        return fragment.birthdayStickers;
    }

    public static int[] getNecklaceStickers(StickerFragment fragment) {
        return fragment.necklaceStickers;
    }

    public static int[] getEyeStickers(StickerFragment fragment) {
        return fragment.eyeStickers;
    }

    public static int[] getGlassStickers(StickerFragment fragment) {
        return fragment.glassStickers;
    }

    public static int[] getMaskStickers(StickerFragment fragment) {
        return fragment.maskStickers;
    }

    public static OnStickerSelectedListener getListener(StickerFragment fragment) {
        return fragment.listener;
    }

    public static int[] getDoodleStickers(StickerFragment fragment) {
        return fragment.doodleStickers;
    }

    public static int[] getEmotionStickers(StickerFragment fragment) {
        return fragment.emotionStickers;
    }

    public static int[] getLoveStickers(StickerFragment fragment) {
        return fragment.loveStickers;
    }

    public static int[] getTextStickers(StickerFragment fragment) {
        return fragment.textStickers;
    }

    public static int[] getWeddingStickers(StickerFragment fragment) {
        return fragment.weddingStickers;
    }

    public static int[] getSnap1Stickers(StickerFragment fragment) {
        return fragment.snap1Stickers;
    }

    public static int[] getSnap2Stickers(StickerFragment fragment) {
        return fragment.snap2Stickers;
    }

    public static int[] getCrownStickers(StickerFragment fragment) {
        return fragment.crownStickers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(Layouts.sticker_fragment_layout, container,false);

        stickerGrid = (GridView) root.findViewById(Ids.stickerGridView);
        // Group 1 is shown first, matching the default selectedGroup.
        stickerGrid.setAdapter(new StickerAdapter(birthdayStickers, getActivity()));

        groupButton1 = (ImageView) root.findViewById(Ids.stickerGroup1);
        groupButton2 = (ImageView) root.findViewById(Ids.stickerGroup2);
        groupButton3 = (ImageView) root.findViewById(Ids.stickerGroup3);
        groupButton4 = (ImageView) root.findViewById(Ids.stickerGroup4);
        groupButton5 = (ImageView) root.findViewById(Ids.stickerGroup5);
        groupButton6 = (ImageView) root.findViewById(Ids.stickerGroup6);

        groupButton1.setOnClickListener(this);
        groupButton2.setOnClickListener(this);
        groupButton3.setOnClickListener(this);
        groupButton4.setOnClickListener(this);
        groupButton5.setOnClickListener(this);
        groupButton6.setOnClickListener(this);

        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stays 0 if selectedGroup matches none of the groups below, and the listener then
                // receives 0.
                int resourceid = 0;
                // Groups 1 to 13 follow the arrays in declaration order. Index i stays in bounds
                // only while the adapter shows that same array.
                if (selectedGroup == 1){
                    resourceid = getBirthdayStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 2){
                    resourceid = getDoodleStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 3){
                    resourceid = getEmotionStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 4){
                    resourceid = getLoveStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 5){
                    resourceid = getTextStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 6){
                    resourceid = getWeddingStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 7){
                    resourceid = getSnap1Stickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 8){
                    resourceid = getSnap2Stickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 9){
                    resourceid = getCrownStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 10){
                    resourceid = getNecklaceStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 11){
                    resourceid = getEyeStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 12){
                    resourceid = getGlassStickers(StickerFragment.this)[i];
                }
                if (selectedGroup == 13){
                    resourceid = getMaskStickers(StickerFragment.this)[i];
                }

                // Without a listener nothing is reported, but the fragment is still removed below.
                if (getListener(StickerFragment.this) != null) {
                    getListener(StickerFragment.this).onStickerSelected(resourceid);
                }

                // close the sticker fragment
                getActivity().getFragmentManager().beginTransaction()
                        .remove(StickerFragment.this)
                        .commit();

            }
        });

        // Loaded from assets again on every view creation.
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_light.ttf");

        ((TextView) root.findViewById(Ids.titleActionBar)).setText("Select a Sticker");
        ((TextView) root.findViewById(Ids.titleActionBar)).setTypeface(font1);

        ((LinearLayout) root.findViewById(Ids.buttonTick)).setVisibility(View.GONE);

        marker1 = root.findViewById(Ids.markerGroup1);
        marker2 = root.findViewById(Ids.markerGroup2);
        marker3 = root.findViewById(Ids.markerGroup3);
        marker4 = root.findViewById(Ids.markerGroup4);
        marker5 = root.findViewById(Ids.markerGroup5);
        marker6 = root.findViewById(Ids.markerGroup6);

        // Exactly one marker is visible at a time, the one for selectedGroup. Each branch in
        // onClick resets all six.
        marker1.setVisibility(View.VISIBLE);
        marker2.setVisibility(View.GONE);
        marker3.setVisibility(View.GONE);
        marker4.setVisibility(View.GONE);
        marker5.setVisibility(View.GONE);
        marker6.setVisibility(View.GONE);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable in touch mode and hold focus, or the key listener
        // never receives the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP acts, so one press removes the fragment once rather than on both
                // down and up.
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {

                    Log.i("Fragment...","back press");
                    // handle back button's click listener
                    getActivity().getFragmentManager().beginTransaction()
                            .remove(StickerFragment.this)
                            .commit();

                    // Consuming the key keeps the activity's own back handling from also running.
                    return true;
                }

                // Other keys pass through unhandled.
                return false;
            }
        });
    }
    @Override
    public void onClick(View view) {

        // Only groups 1 to 6 have buttons here. Each branch swaps the adapter and the marker
        // together with selectedGroup.
        int id = view.getId();
        if (id == Ids.stickerGroup1) {
            selectedGroup = 1;
            stickerGrid.setAdapter(new StickerAdapter(birthdayStickers, getActivity()));
            marker1.setVisibility(View.VISIBLE);
            marker2.setVisibility(View.GONE);
            marker3.setVisibility(View.GONE);
            marker4.setVisibility(View.GONE);
            marker5.setVisibility(View.GONE);
            marker6.setVisibility(View.GONE);
        } else if (id == Ids.stickerGroup2) {
            selectedGroup = 2;
            stickerGrid.setAdapter(new StickerAdapter(doodleStickers, getActivity()));
            marker1.setVisibility(View.GONE);
            marker2.setVisibility(View.VISIBLE);
            marker3.setVisibility(View.GONE);
            marker4.setVisibility(View.GONE);
            marker5.setVisibility(View.GONE);
            marker6.setVisibility(View.GONE);
        } else if (id == Ids.stickerGroup3) {
            selectedGroup = 3;
            stickerGrid.setAdapter(new StickerAdapter(emotionStickers, getActivity()));
            marker1.setVisibility(View.GONE);
            marker2.setVisibility(View.GONE);
            marker3.setVisibility(View.VISIBLE);
            marker4.setVisibility(View.GONE);
            marker5.setVisibility(View.GONE);
            marker6.setVisibility(View.GONE);
        } else if (id == Ids.stickerGroup4) {
            selectedGroup = 4;
            stickerGrid.setAdapter(new StickerAdapter(loveStickers, getActivity()));
            marker1.setVisibility(View.GONE);
            marker2.setVisibility(View.GONE);
            marker3.setVisibility(View.GONE);
            marker4.setVisibility(View.VISIBLE);
            marker5.setVisibility(View.GONE);
            marker6.setVisibility(View.GONE);
        } else if (id == Ids.stickerGroup5) {
            selectedGroup = 5;
            stickerGrid.setAdapter(new StickerAdapter(textStickers, getActivity()));
            marker1.setVisibility(View.GONE);
            marker2.setVisibility(View.GONE);
            marker3.setVisibility(View.GONE);
            marker4.setVisibility(View.GONE);
            marker5.setVisibility(View.VISIBLE);
            marker6.setVisibility(View.GONE);
        } else if (id == Ids.stickerGroup6) {
            selectedGroup = 6;
            stickerGrid.setAdapter(new StickerAdapter(weddingStickers, getActivity()));
            marker1.setVisibility(View.GONE);
            marker2.setVisibility(View.GONE);
            marker3.setVisibility(View.GONE);
            marker4.setVisibility(View.GONE);
            marker5.setVisibility(View.GONE);
            marker6.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the drawable resource id of the tapped sticker, or 0 when no group matched.
     */
    public interface OnStickerSelectedListener{
        void onStickerSelected(int resourceId);
    }

    /**
     * May be null, in which case taps only close the fragment.
     */
    public void setListener(OnStickerSelectedListener listener) {
        this.listener = listener;
    }
}
