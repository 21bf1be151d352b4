/*
 * Binds a sticker item layout to a StickerData variable through the data binding library. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * sticker_recycler_view_item_pip layout. When no component is given, DataBindingUtil's default
 * component is passed. The returned object is a subclass that supplies setStickerData, and
 * getStickerData reads back whatever that setter last stored in mStickerData.
 */
package com.valvatix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatix.android.R;

import sticker.StickerData;

public abstract class StickerRecyclerViewItemPipBinding extends ViewDataBinding {
    /**
     * View references set once by the constructor from the mapped layout; being final, a binding
     * never switches to other views.
     */
    public final ConstraintLayout mainStickerConatiner;
    public final ImageView stickerImg;

    /**
     * Holds the last value handed to setStickerData by the subclass; null until a value is set,
     * and null again if null is passed.
     */
    protected StickerData mStickerData;

    public StickerRecyclerViewItemPipBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout mainStickerConatiner, ImageView stickerImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainStickerConatiner = mainStickerConatiner;
        this.stickerImg = stickerImg;
    }

    public abstract void setStickerData(@Nullable StickerData stickerData);

    @Nullable
    public StickerData getStickerData() {
        return mStickerData;
    }

    @NonNull
    public static StickerRecyclerViewItemPipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in; that deprecated
        // overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerRecyclerViewItemPipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickerRecyclerViewItemPipBinding>inflateInternal(inflater, R.layout.sticker_recycler_view_item_pip, root, attachToRoot, component);
    }

    @NonNull
    public static StickerRecyclerViewItemPipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller has to add the root to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerRecyclerViewItemPipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the layout gets no parent-derived layout
        // params.
        return ViewDataBinding.<StickerRecyclerViewItemPipBinding>inflateInternal(inflater, R.layout.sticker_recycler_view_item_pip, null, false, component);
    }

    public static StickerRecyclerViewItemPipBinding bind(@NonNull View view) {
        // Delegates with the default component, so both bind overloads resolve against the same
        // layout ID.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerRecyclerViewItemPipBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (StickerRecyclerViewItemPipBinding)bind(component, view, R.layout.sticker_recycler_view_item_pip);
    }
}
