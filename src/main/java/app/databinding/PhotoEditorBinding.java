/*
 * Binds the photo editor activity: it maps fifteen view slots, including two child bindings from
 * included layouts, and keeps the progress spinner, the title text and both child panels in step
 * with an EditorViewModel. LiveData changes and setViewModel set bits in dirtyFlags and request a
 * rebind. executeBindings reads and clears those bits, reads and observes only the LiveData the
 * bits require, updates the views, and finally lets topPanel and bottomPanel run their own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to both children,
 * so the three bindings rebind and observe together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import v6.BitmapBindingAdapter;
import com.valvatix.android.BR;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.viewmodel.EditorViewModel;

public class PhotoEditorBinding extends EditorActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsToIndex;
    static {
        // Slot 5, the toolsContainer LinearLayout, holds two included layouts. Their bindings land
        // in slots 6 and 7, which the constructor casts to SliderRecyclerBinding and
        // SliderPanelBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(
            5,
            new String[] {"painting_brush_tool", "painting_eraser_tool"},
            new int[] {6, 7},
            new int[] {LayoutIds.painting_brush_tool,
                LayoutIds.painting_eraser_tool});
        // Views that have only an id fill slots 8 to 14. Slots 0 to 5 are the tagged views whose
        // tags the constructor clears.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(ViewIds.appBarLayout_id, 8);
        viewIdsToIndex.put(ViewIds.toolbar, 9);
        viewIdsToIndex.put(ViewIds.rl_banner, 10);
        viewIdsToIndex.put(ViewIds.img_container_layout, 11);
        viewIdsToIndex.put(ViewIds.paint_tabLayout, 12);
        viewIdsToIndex.put(ViewIds.imageView5, 13);
        viewIdsToIndex.put(ViewIds.imageView6, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout2;
    @NonNull
    public final SpinKitView progressView;

    public PhotoEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdsToIndex));
    }
    public PhotoEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 covers local fields 0 to 5: loading, topPanel, subtitleText, visibleFlag,
        // titleText and bottomPanel, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (SliderRecyclerBinding) bindings[6]
            , (SliderPanelBinding) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        this.shimmerLayout.setTag(null);
        // setContainedBinding makes each child part of this binding, so a rebind request from a
        // child goes through the parent.
        setContainedBinding(this.topPanel);
        setContainedBinding(this.bottomPanel);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.progressView = (com.github.ybq.android.spinkit.SpinKitView) bindings[4];
        this.progressView.setTag(null);
        this.titleText.setTag(null);
        this.toolsContainer.setTag(null);
        this.photoEditorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 loading, 0x2 topPanel, 0x4 subtitleText, 0x8 visibleFlag, 0x10 titleText, 0x20
     * bottomPanel, 0x40 model replaced, 0x80 full pass. executeBindings also adds 0x400 or 0x800
     * locally to pick the subtitle or the title.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The children are invalidated too, so a full pass here also redraws everything
                // inside both panels.
                dirtyFlags = 0x80L;
        }
        topPanel.invalidateAll();
        bottomPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings runs the children as its
        // last step.
        if (topPanel.hasPendingBindings()) {
            return true;
        }
        if (bottomPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 lies in masks 0xc1, 0xdc and 0xc0, so a new model rereads loading, the title
            // choice and the panels' slider model.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the children's own LiveData observers follow the same
        // lifecycle.
        topPanel.setLifecycleOwner(lifecycleOwner);
        bottomPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots used with updateLiveDataRegistration (0, 2, 3, 4) and the
        // two children (1, 5). Each handler sets its own bit, and only when fieldId is BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeContainedTop((SliderRecyclerBinding) object, fieldId);
            case 2 :
                return onChangeSubtitleText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVisibleFlag((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeContainedBottom((SliderPanelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only a change to the whole value (BR._all) marks the field dirty; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x20 appear in no mask in executeBindings. A pass they start updates no view
     * here and only reaches the children's executeBindingsOn calls.
     */
    public final boolean onChangeContainedTop(SliderRecyclerBinding containedTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(LiveData<String> viewModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(LiveData<Boolean> viewModelVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(LiveData<String> viewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContainedBottom(SliderPanelBinding containedBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelSubtitleTextGet = null;
        String viewModelTitleTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        LiveData<String> viewModelSubtitleText = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        String viewModelVisibleFlagViewVISIBLEViewGONEViewModelSubtitleTextGetViewModelTitleTextGet = null;
        LiveData<Boolean> viewModelVisibleFlag = null;
        LiveData<String> viewModelTitleText = null;
        LiveData<Boolean> viewModelLoading = null;
        EditorViewModel viewModel = mViewModel;
        boolean viewModelVisibleFlagGet = false;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared under the lock, so bits set during this pass
            // schedule another pass.
            this.dirtyFlags = 0;
        }
        // 0xdd is every bit except the two child bits. Nothing in the view model needs reading
        // when only a child has changed.
        if ((dirtyFlags & 0xddL) != 0) {


            // Mask 0xc1 means loading changed, the model was replaced, or a full pass is due. A
            // null model or a null value unboxes to false, which gives GONE for progressView.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(0, viewModelLoading);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue())
                        viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xdc covers visibleFlag, both texts, the model and a full pass. The unboxed
            // flag then sets 0x800 for true or 0x400 for false, which chooses the text to read.
            if ((dirtyFlags & 0xdcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibleFlag
                            viewModelVisibleFlag = viewModel.getVisibleFlag();
                        }
                        updateLiveDataRegistration(3, viewModelVisibleFlag);
                        viewModelVisibleFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? viewModelVisibleFlag.getValue() : null);
                    if((dirtyFlags & 0xdcL) != 0) {
                        if(viewModelVisibleFlagGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
        }

        // Only the chosen text's LiveData is read and registered in a pass. With visibleFlag
        // false, subtitleText is used in slot 2 and titleText is left alone.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.getValue()
                        viewModelSubtitleTextGet = viewModelSubtitleText.getValue();
                    }
        }

        // With visibleFlag true, titleText is read and observed in slot 4 instead. A null model
        // leaves the text null.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(4, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGet = viewModelTitleText.getValue();
                    }
        }
        // Example: flag true with titleText "A" shows "A". Flag false shows subtitleText's value,
        // or null if the model or the value is missing.
        if ((dirtyFlags & 0xdcL) != 0) {

                // read viewModel.visibleFlag ? viewModel.titleText : viewModel.subtitleText
                viewModelVisibleFlagViewVISIBLEViewGONEViewModelSubtitleTextGetViewModelTitleTextGet = ((viewModelVisibleFlagGet) ? (viewModelTitleTextGet) : (viewModelSubtitleTextGet));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both children receive the same model, null included, whenever the model is replaced
            // or a full pass runs.
            this.topPanel.setSliderModel(viewModel);
            this.bottomPanel.setSliderModel(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdcL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelVisibleFlagViewVISIBLEViewGONEViewModelSubtitleTextGetViewModelTitleTextGet);
        }
        // The transition name comes from the img_transition_unique_name string. It is applied only
        // on a full pass because it never depends on the model.
        if ((dirtyFlags & 0x80L) != 0) {

            BitmapBindingAdapter.setTransitionName(this.photoEditorView, this.photoEditorView.getResources().getString(StringResources.img_transition_unique_name));
        }
        // The child bindings run last, after this binding's own views are set.
        executeBindingsOn(topPanel);
        executeBindingsOn(bottomPanel);
    }
}
