/*
 * Shows one sticker page: it builds a list of sticker items from a typed array of drawables and
 * hands it to a RecyclerView adapter. Clicks on a sticker go to an AdViewModel scoped to the host
 * activity, so every page of that activity shares one model. The scroll position is saved into
 * layoutState in onPause and restored in onResume. Subclasses change only stickerArray() to show a
 * different drawable set.
 */
package dratarel;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatix.android.R;

import sticker.AdViewModel;
import sticker.StickerAdapter;
import sticker.StickerData;

import listener.StickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AnimalFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AnimalFragment extends Fragment implements StickerListener {

    private static final String ARG_PARAM1 = "param1";

    public String param;
    public AdViewModel viewModel;
    public RecyclerView recyclerView;
    public TypedArray dogImages;

    public static AnimalFragment newInstance(String param1) {
        return withParam(new AnimalFragment(), param1);
    }

    /** Puts param1 into the arguments of a page of this kind and returns the page. */
    public static <T extends AnimalFragment> T withParam(T fragment, String param1) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_blank, container, false);

        recyclerView = view.findViewById(R.id.animal_recycler_view);

        // Each entry of the page's array (cute_dogs here) becomes one sticker.
        dogImages = getResources().obtainTypedArray(stickerArray());

        // Scoped to the activity, not this fragment, so the sticker added here is visible to the
        // host and to sibling pages.
        viewModel = new ViewModelProvider(getActivity()).get(AdViewModel.class);

        StickerAdapter stickerAdapter = new StickerAdapter(this);

        recyclerView.setAdapter(stickerAdapter);

        // loadItems reads dogImages, so the array must be recycled only after this call; reading
        // it after recycle() would throw.
        stickerAdapter.submitList(loadItems());
        dogImages.recycle();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Held in a field, not the Bundle, so it lasts only while this fragment instance lives.
        layoutState = recyclerView.getLayoutManager().onSaveInstanceState();
        Log.d("Ainmal", "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Ainmal", "onResume: ");
        // Null on the first resume, before any pause has saved a state.
        if (layoutState != null){
            recyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.d("Ainmal", "onViewStored: ");
    }

    /** The typed array of sticker drawables this page shows; the other pages name their own. */
    protected int stickerArray() {
        return R.array.cute_dogs;
    }

    /* Helper methods */
    public final List<StickerData> loadItems() {

        List<StickerData> stickerList = new ArrayList<>();

        // For an array of three entries this yields items with ids "0", "1" and "2"; an entry
        // whose drawable cannot be read is left out, but the ids of later entries keep their array
        // index.
        for (int i = 0; i < dogImages.length(); i++) {
            StickerData list = null;
            try {
                Drawable image = dogImages.getDrawable(i);

                list = new StickerData(image, "" + i);

                stickerList.add(list);
            } catch (Exception e) {
            }
        }

        return stickerList;
    }

    @Override
    public void onStickerClick(Drawable drawable) {
        viewModel.addSticker(drawable);
    }
    /**
     * Null until onPause first runs.
     */
    public Parcelable layoutState;
}
