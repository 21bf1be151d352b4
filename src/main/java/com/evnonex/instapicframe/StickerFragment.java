/*
 * Shows a grid of sticker drawables grouped by theme and reports the drawable resource id the user
 * taps. Six group buttons each set selectedGroup, give the grid a new StickerAdapter over that
 * group's array and show only that group's marker, so in this class the grid contents and
 * selectedGroup change together. A grid tap maps its position into the array chosen by
 * selectedGroup, passes the id to the registered OnStickerSelectedListener, then removes this
 * fragment; the hardware back key removes it too, without a callback. The tap handler also maps
 * groups 7 to 13, which the buttons in this class never select.
 */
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

import com.valvatix.android.R;

import app.core.ui.StickerAdapter;

public class StickerFragment extends Fragment implements View.OnClickListener{

    /**
     * In this class its adapter is replaced only together with selectedGroup, which keeps grid
     * positions valid indexes into the array the item listener reads.
     */
    public GridView stickerGrid;
    /**
     * Group tabs stickerGroup1 to stickerGroup6, mapped to groups 1 to 6 in onClick.
     */
    public ImageView groupButton1,groupButton2,groupButton3,groupButton4,groupButton5, groupButton6;
    /**
     * Selection indicators, one per tab; onCreateView and every onClick branch leave exactly one
     * visible.
     */
    public View marker1, marker2, marker3, marker4, marker5, marker6;

    /**
     * Grid position i maps straight to index i of the current group's array, so the order here is
     * the order shown on screen. For example, the third cell of group 1 returns
     * R.drawable.birthday03.
     */
    public int birthdayStickers[] = {R.drawable.birthday01,R.drawable.birthday02,R.drawable.birthday03,
            R.drawable.birthday04,R.drawable.birthday05,R.drawable.birthday06,R.drawable.birthday07,R.drawable.birthday08,R.drawable.birthday09,R.drawable.birthday10,
            R.drawable.birthday11,R.drawable.birthday12,R.drawable.birthday13,R.drawable.birthday14,R.drawable.birthday15,R.drawable.birthday16};

    /**
     * Group 2, 22 entries; like every array here, grid position i reads index i.
     */
    public int doodleStickers[] = {R.drawable.doodle01,R.drawable.doodle02,R.drawable.doodle03,R.drawable.doodle04,R.drawable.doodle05,R.drawable.doodle06,
            R.drawable.doodle07,R.drawable.doodle08,R.drawable.doodle09,R.drawable.doodle10, R.drawable.doodle11,R.drawable.doodle12,R.drawable.doodle13,R.drawable.doodle14,R.drawable.doodle15,
            R.drawable.doodle16,R.drawable.doodle17,R.drawable.doodle18,R.drawable.doodle19,R.drawable.doodle20, R.drawable.doodle21,R.drawable.doodle22};

    /**
     * Group 3, 22 entries.
     */
    public int emotionStickers[] = {R.drawable.emotion01,R.drawable.emotion02,R.drawable.emotion03,R.drawable.emotion04,R.drawable.emotion05,R.drawable.emotion06,
            R.drawable.emotion07,R.drawable.emotion08,R.drawable.emotion09,R.drawable.emotion10, R.drawable.emotion11,R.drawable.emotion12,R.drawable.emotion13,R.drawable.emotion14,
            R.drawable.emotion15, R.drawable.emotion16,R.drawable.emotion17,R.drawable.emotion18,R.drawable.emotion19,R.drawable.emotion20, R.drawable.emotion21,R.drawable.emotion22};

    /**
     * Group 4, 18 entries; position 17 is love18, the last.
     */
    public int loveStickers[] = {R.drawable.love01,R.drawable.love02,R.drawable.love03,R.drawable.love04,R.drawable.love05,R.drawable.love06,
            R.drawable.love07,R.drawable.love08,R.drawable.love09,R.drawable.love10, R.drawable.love11,R.drawable.love12,R.drawable.love13,R.drawable.love14,
            R.drawable.love15, R.drawable.love16,R.drawable.love17,R.drawable.love18};

    /**
     * Group 5, 22 entries.
     */
    public int textStickers[] = {R.drawable.text_sticker01,R.drawable.text_sticker02,R.drawable.text_sticker03,R.drawable.text_sticker04,R.drawable.text_sticker05,
            R.drawable.text_sticker06,R.drawable.text_sticker07,R.drawable.text_sticker08,R.drawable.text_sticker09,R.drawable.text_sticker10, R.drawable.text_sticker11,
            R.drawable.text_sticker12,R.drawable.text_sticker13,R.drawable.text_sticker14,R.drawable.text_sticker15, R.drawable.text_sticker16,R.drawable.text_sticker17,
            R.drawable.text_sticker18,R.drawable.text_sticker19,R.drawable.text_sticker20, R.drawable.text_sticker21,R.drawable.text_sticker22};

    /**
     * Group 6, 22 entries.
     */
    public int weddingStickers[] = {R.drawable.wedding01,R.drawable.wedding02,R.drawable.wedding03,R.drawable.wedding04,R.drawable.wedding05,
            R.drawable.wedding06,R.drawable.wedding07,R.drawable.wedding08,R.drawable.wedding09,R.drawable.wedding10, R.drawable.wedding11,
            R.drawable.wedding12,R.drawable.wedding13,R.drawable.wedding14,R.drawable.wedding15, R.drawable.wedding16,R.drawable.wedding17,
            R.drawable.wedding18,R.drawable.wedding19,R.drawable.wedding20, R.drawable.wedding21,R.drawable.wedding22};

    /**
     * Group 7, 23 entries.
     */
    public int snap1Stickers[] = {R.drawable.snap1_1,R.drawable.snap1_2,R.drawable.snap1_3,R.drawable.snap1_4,R.drawable.snap1_5,
            R.drawable.snap1_6,R.drawable.snap1_7,R.drawable.snap1_8,R.drawable.snap1_9,R.drawable.snap1_10, R.drawable.snap1_11,
            R.drawable.snap1_12,R.drawable.snap1_13,R.drawable.snap1_14,R.drawable.snap1_15, R.drawable.snap1_16,R.drawable.snap1_17,
            R.drawable.snap1_18,R.drawable.snap1_19,R.drawable.snap1_20, R.drawable.snap1_21,R.drawable.snap1_22,R.drawable.snap1_23};

    /**
     * Group 8, 25 entries. snap2_5 is not listed, so from index 4 on a position maps to the
     * drawable numbered two above it; index 4 is snap2_6.
     */
    public int snap2Stickers[] = {R.drawable.snap2_1,R.drawable.snap2_2,R.drawable.snap2_3,R.drawable.snap2_4,R.drawable.snap2_6,
            R.drawable.snap2_7,R.drawable.snap2_8,R.drawable.snap2_9,R.drawable.snap2_10, R.drawable.snap2_11,
            R.drawable.snap2_12,R.drawable.snap2_13,R.drawable.snap2_14,R.drawable.snap2_15, R.drawable.snap2_16,R.drawable.snap2_17,
            R.drawable.snap2_18,R.drawable.snap2_19,R.drawable.snap2_20, R.drawable.snap2_21,R.drawable.snap2_22,R.drawable.snap2_23,
            R.drawable.snap2_24,R.drawable.snap2_25,R.drawable.snap2_26};

    /**
     * Group 9, 10 entries; crown4 is not listed, so index 3 is crown5.
     */
    public int crownStickers[] = {R.drawable.crown1,R.drawable.crown2,R.drawable.crown3,R.drawable.crown5,R.drawable.crown6,
            R.drawable.crown7,R.drawable.crown8,R.drawable.crown9,R.drawable.crown10, R.drawable.crown11
            };

    /**
     * Group 10, 7 entries.
     */
    public int necklaceStickers[] = {R.drawable.nacklace1,R.drawable.nacklace2,R.drawable.nacklace3,R.drawable.nacklace4,R.drawable.nacklace5,
            R.drawable.nacklace6,R.drawable.nacklace7};

    /**
     * Group 11, 25 entries.
     */
    public int eyeStickers[] = {R.drawable.eye1,R.drawable.eye2,R.drawable.eye3,R.drawable.eye4,R.drawable.eye5,
            R.drawable.eye6,R.drawable.eye7,R.drawable.eye8,R.drawable.eye9,R.drawable.eye10, R.drawable.eye11,
            R.drawable.eye12,R.drawable.eye13,R.drawable.eye14,R.drawable.eye15, R.drawable.eye16,R.drawable.eye17,
            R.drawable.eye18,R.drawable.eye19,R.drawable.eye20, R.drawable.eye21,R.drawable.eye22,R.drawable.eye23,
            R.drawable.eye24,R.drawable.eye25};

    /**
     * Group 12, 8 entries.
     */
    public int glassStickers[] = {R.drawable.glass1,R.drawable.glass2,R.drawable.glass3,R.drawable.glass4,R.drawable.glass5,
            R.drawable.glass6,R.drawable.glass7,R.drawable.glass8};

    /**
     * Group 13, 13 entries.
     */
    public int maskStickers[] = {R.drawable.mask1,R.drawable.mask2,R.drawable.mask3,R.drawable.mask4,R.drawable.mask5,
            R.drawable.mask6,R.drawable.mask7,R.drawable.mask8,R.drawable.mask9,R.drawable.mask10, R.drawable.mask11,
            R.drawable.mask12,R.drawable.mask13};

    /**
     * Which array a grid tap reads, numbered 1 to 13; it starts at 1 to match the birthday adapter
     * and first marker set in onCreateView.
     */
    public int selectedGroup = 1;
    /**
     * Receives tapped ids; while it is null a tap only closes the fragment.
     */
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
        // attachToRoot is false because the framework adds the returned view to container itself.
        View root = inflater.inflate(R.layout.sticker_fragment_layout, container,false);

        stickerGrid = (GridView) root.findViewById(R.id.stickerGridView);
        // Starts on the birthday group to agree with the initial selectedGroup of 1.
        stickerGrid.setAdapter(new StickerAdapter(birthdayStickers, getActivity()));

        groupButton1 = (ImageView) root.findViewById(R.id.stickerGroup1);
        groupButton2 = (ImageView) root.findViewById(R.id.stickerGroup2);
        groupButton3 = (ImageView) root.findViewById(R.id.stickerGroup3);
        groupButton4 = (ImageView) root.findViewById(R.id.stickerGroup4);
        groupButton5 = (ImageView) root.findViewById(R.id.stickerGroup5);
        groupButton6 = (ImageView) root.findViewById(R.id.stickerGroup6);

        groupButton1.setOnClickListener(this);
        groupButton2.setOnClickListener(this);
        groupButton3.setOnClickListener(this);
        groupButton4.setOnClickListener(this);
        groupButton5.setOnClickListener(this);
        groupButton6.setOnClickListener(this);

        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stays 0 when selectedGroup is outside 1 to 13, and the listener then receives 0.
                // The checks are separate ifs, but at most one matches since each tests a
                // different value. Example: group 4 and position 2 give R.drawable.love03.
                int resourceid = 0;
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

                // The id is delivered first, then the fragment removes itself whether or not a
                // listener is set.
                if (getListener(StickerFragment.this) != null) {
                    getListener(StickerFragment.this).onStickerSelected(resourceid);
                }

                // close the sticker fragment
                getActivity().getFragmentManager().beginTransaction()
                        .remove(StickerFragment.this)
                        .commit();

            }
        });

        // Loaded from the app's assets on each view creation and applied to the bar title.
        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_light.ttf");

        ((TextView) root.findViewById(R.id.titleActionBar)).setText("Select a Sticker");
        ((TextView) root.findViewById(R.id.titleActionBar)).setTypeface(font1);

        ((LinearLayout) root.findViewById(R.id.buttonTick)).setVisibility(View.GONE);

        // The initial marker state matches group 1.
        marker1 = root.findViewById(R.id.markerGroup1);
        marker2 = root.findViewById(R.id.markerGroup2);
        marker3 = root.findViewById(R.id.markerGroup3);
        marker4 = root.findViewById(R.id.markerGroup4);
        marker5 = root.findViewById(R.id.markerGroup5);
        marker6 = root.findViewById(R.id.markerGroup6);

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
        // The root view must be focusable in touch mode and hold focus to receive key events such
        // as back.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP of back is acted on, so one press removes the fragment once and
                // returns true to mark the event consumed; the matching ACTION_DOWN and all other
                // keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {

                    Log.i("Fragment...","back press");
                    // handle back button's click listener
                    getActivity().getFragmentManager().beginTransaction()
                            .remove(StickerFragment.this)
                            .commit();

                    return true;
                }

                return false;
            }
        });
    }
    @Override
    public void onClick(View view) {

        // Each branch sets selectedGroup and the adapter from the same array, then shows only that
        // tab's marker; ids other than the six tabs change nothing. Example: tapping stickerGroup3
        // sets group 3, loads the 22 emotion stickers and leaves marker3 visible alone.
        int id = view.getId();
        if (id == R.id.stickerGroup1) {
            selectedGroup = 1;
            stickerGrid.setAdapter(new StickerAdapter(birthdayStickers, getActivity()));
            marker1.setVisibility(View.VISIBLE);
            marker2.setVisibility(View.GONE);
            marker3.setVisibility(View.GONE);
            marker4.setVisibility(View.GONE);
            marker5.setVisibility(View.GONE);
            marker6.setVisibility(View.GONE);
        } else if (id == R.id.stickerGroup2) {
            selectedGroup = 2;
            stickerGrid.setAdapter(new StickerAdapter(doodleStickers, getActivity()));
            marker1.setVisibility(View.GONE);
            marker2.setVisibility(View.VISIBLE);
            marker3.setVisibility(View.GONE);
            marker4.setVisibility(View.GONE);
            marker5.setVisibility(View.GONE);
            marker6.setVisibility(View.GONE);
        } else if (id == R.id.stickerGroup3) {
            selectedGroup = 3;
            stickerGrid.setAdapter(new StickerAdapter(emotionStickers, getActivity()));
            marker1.setVisibility(View.GONE);
            marker2.setVisibility(View.GONE);
            marker3.setVisibility(View.VISIBLE);
            marker4.setVisibility(View.GONE);
            marker5.setVisibility(View.GONE);
            marker6.setVisibility(View.GONE);
        } else if (id == R.id.stickerGroup4) {
            selectedGroup = 4;
            stickerGrid.setAdapter(new StickerAdapter(loveStickers, getActivity()));
            marker1.setVisibility(View.GONE);
            marker2.setVisibility(View.GONE);
            marker3.setVisibility(View.GONE);
            marker4.setVisibility(View.VISIBLE);
            marker5.setVisibility(View.GONE);
            marker6.setVisibility(View.GONE);
        } else if (id == R.id.stickerGroup5) {
            selectedGroup = 5;
            stickerGrid.setAdapter(new StickerAdapter(textStickers, getActivity()));
            marker1.setVisibility(View.GONE);
            marker2.setVisibility(View.GONE);
            marker3.setVisibility(View.GONE);
            marker4.setVisibility(View.GONE);
            marker5.setVisibility(View.VISIBLE);
            marker6.setVisibility(View.GONE);
        } else if (id == R.id.stickerGroup6) {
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
     * Callback for a tapped sticker; resourceId is a drawable id from the current group's array,
     * or 0 when selectedGroup matched no group.
     */
    public interface OnStickerSelectedListener{
        void onStickerSelected(int resourceId);
    }

    /**
     * Replaces any earlier listener; passing null stops notifications while taps still close the
     * fragment.
     */
    public void setListener(OnStickerSelectedListener listener) {
        this.listener = listener;
    }
}
