/*
 * Declares the typed view fields and the bindable ChoiceReaderRecommendVM item for one reader
 * recommendation entry. The entry shows a round user face image, an author type, a book name and a
 * reader name. The static inflate and bind methods tie the class to
 * R.layout.choice_reader_recommend_detail_item, and a subclass fills the views and implements
 * setItem. Overloads without a component use the library's default component.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceReaderRecommendVM;

public abstract class ChoiceReaderRecommendDetailItemBinding extends ViewDataBinding {
    /**
     * The four view fields are final and assigned only in the protected constructor from the
     * subclass's bindings array.
     */
    @NonNull
    public final com.aldevio.poisonnovel.view.CircleImageView ivUserFace;
    @NonNull
    public final android.widget.TextView tvAuthorType;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final android.widget.TextView tvReaderName;
    @Bindable
    protected ChoiceReaderRecommendVM mItem;
    protected ChoiceReaderRecommendDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldevio.poisonnovel.view.CircleImageView ivUserFace
        , android.widget.TextView tvAuthorType
        , android.widget.TextView tvBookName
        , android.widget.TextView tvReaderName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserFace = ivUserFace;
        this.tvAuthorType = tvAuthorType;
        this.tvBookName = tvBookName;
        this.tvReaderName = tvReaderName;
    }
    //getters and setters
    public abstract void setItem(@Nullable ChoiceReaderRecommendVM item);
    /**
     * Returns the stored item, or null if none was set.
     */
    @Nullable
    public ChoiceReaderRecommendVM getItem() {
        return mItem;
    }
    @NonNull
    public static ChoiceReaderRecommendDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the library's default component.
        return ChoiceReaderRecommendDetailItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceReaderRecommendDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and casts the result; the cast relies on this layout mapping to
        // a subclass of this type.
        return (ChoiceReaderRecommendDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_reader_recommend_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static ChoiceReaderRecommendDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return ChoiceReaderRecommendDetailItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceReaderRecommendDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false leave adding the view to a container to the caller.
        return (ChoiceReaderRecommendDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_reader_recommend_detail_item, null, false, component);
    }
    public static ChoiceReaderRecommendDetailItemBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return ChoiceReaderRecommendDetailItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChoiceReaderRecommendDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for the view under this layout id, cast to this type.
        return (ChoiceReaderRecommendDetailItemBinding)bind(component, view, R.layout.choice_reader_recommend_detail_item);
    }
}
