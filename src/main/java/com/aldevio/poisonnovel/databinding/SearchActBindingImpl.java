/*
 * Binds the search screen layout to a SearchCtrl and the SearchVM it holds. The constructor
 * receives the inflated views as an array indexed by binding slot, then marks everything dirty so
 * the first executeBindings pass fills every view. Setting the controller, or a change reported by
 * the observed SearchVM, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears those bits under the object's lock, recomputes only the values whose bits are set,
 * and pushes them into the views. Click holders forward to the current controller, and an inverse
 * listener writes edited text back into SearchVM.searchKey.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SearchVM;

public class SearchActBindingImpl extends SearchActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 13 in the bindings
        // array; slots 0 to 6 hold the root and the six bound views cast in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_root, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.search_tag_layout, 9);
        sViewsWithIds.put(R.id.search_history_tag_layout, 10);
        sViewsWithIds.put(R.id.mSearchSharkRlyt, 11);
        sViewsWithIds.put(R.id.key_recycler_view, 12);
        sViewsWithIds.put(R.id.search_content, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDeleteHistoryListener;
    private OnClickListenerImpl1 mShakeListener;
    private OnClickListenerImpl2 mBackListener;
    private OnClickListenerImpl3 mSearchKeyListener;
    private OnClickListenerImpl4 mClearKeyListener;

    public SearchActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one entry for each slot 0 through 13; it must
        // exceed the highest slot used (13), or the casts in the private constructor would index
        // past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and only slot 0 (the SearchVM) is ever
        // registered. The views are passed in the order the superclass constructor declares them,
        // so changing an index casts the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout) bindings[10]
            , (com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tag that each bound view carried from the layout; the root is handled
        // separately by setRootTag below.
        this.Back.setTag(null);
        this.Right.setTag(null);
        this.edSearchKey.setTag(null);
        this.mHistoryDelTv.setTag(null);
        this.mSearchClear.setTag(null);
        this.mSearchInSharkTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last in the constructor, because it sets the full-rebind bit that the first
        // executeBindings pass needs to install the text watcher and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x20 alone. Each mask
                // tested in executeBindings (0x3f, 0x33, 0x27, 0x2b, 0x22 and 0x20) contains 0x20,
                // so every value is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, which is until executeBindings has taken
            // and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 248 is the variable id that this binding maps to setViewCtrl, and the same id is passed
        // to notifyPropertyChanged. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (248 == variableId) {
            setViewCtrl((SearchCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable SearchCtrl ViewCtrl) {
        // The controller is stored before bit 0x2 is set, so the rebind reads the new value. Bit
        // 0x2 belongs to masks 0x33, 0x27, 0x2b and 0x22, so a new controller refreshes the
        // listeners, the text and both visibilities.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, through updateRegistration(0, ...) in
        // executeBindings, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlSearchVM((SearchVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlSearchVM(SearchVM ViewCtrlSearchVM, int fieldId) {
        // Maps the reported property id to the dirty bit listed in the flag mapping: 0 (whole
        // object) to 0x1, 163 to 0x4, 45 to 0x8, 46 to 0x10. Unknown ids return false and change
        // no flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears inside the lock, so a change that arrives during the pass sets
            // fresh bits for a later rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlSearchVMDeleteSearchHistoryVisiableViewVISIBLEViewINVISIBLE = 0;
        int viewCtrlSearchVMDeleteKeyVisiableViewVISIBLEViewGONE = 0;
        java.lang.String viewCtrlSearchVMSearchKey = null;
        boolean viewCtrlSearchVMDeleteSearchHistoryVisiable = false;
        com.aldevio.poisonnovel.module.bookcity.viewModel.SearchVM viewCtrlSearchVM = null;
        boolean viewCtrlSearchVMDeleteKeyVisiable = false;
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlDeleteHistoryListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlShakeListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlBackListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewCtrlSearchKeyListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewCtrlClearKeyListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = null;

        // 0x3f covers bits 0 to 5, the only bits set from outside; when none is set, nothing is
        // read from the controller or the SearchVM.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewCtrl != null) {
                    // read ViewCtrl.searchVM
                    viewCtrlSearchVM = viewCtrl.searchVM;
                }
            // Points observation slot 0 at the current SearchVM, or at null when there is no
            // controller, so that after a controller swap the new SearchVM's changes reach
            // onFieldChange.
            updateRegistration(0, viewCtrlSearchVM);

            // 0x33 is full rebind, controller, whole SearchVM or history visibility; a change to
            // the key alone (0x4) skips this block. A null SearchVM leaves the flag false, so the
            // history delete view becomes INVISIBLE and keeps its space in the layout.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewCtrlSearchVM != null) {
                        // read ViewCtrl.searchVM.deleteSearchHistoryVisiable
                        viewCtrlSearchVMDeleteSearchHistoryVisiable = viewCtrlSearchVM.isDeleteSearchHistoryVisiable();
                    }
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewCtrlSearchVMDeleteSearchHistoryVisiable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewCtrl.searchVM.deleteSearchHistoryVisiable ? View.VISIBLE : View.INVISIBLE
                    viewCtrlSearchVMDeleteSearchHistoryVisiableViewVISIBLEViewINVISIBLE = ((viewCtrlSearchVMDeleteSearchHistoryVisiable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x27 adds the key bit 0x4. With a null SearchVM the key stays null, and that null is
            // handed to setText below.
            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewCtrlSearchVM != null) {
                        // read ViewCtrl.searchVM.searchKey
                        viewCtrlSearchVMSearchKey = viewCtrlSearchVM.getSearchKey();
                    }
            }
            // 0x2b adds bit 0x8. If the flag is false or the SearchVM is null, the clear button
            // becomes GONE and, unlike the history view, leaves the layout.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (viewCtrlSearchVM != null) {
                        // read ViewCtrl.searchVM.deleteKeyVisiable
                        viewCtrlSearchVMDeleteKeyVisiable = viewCtrlSearchVM.isDeleteKeyVisiable();
                    }
                if((dirtyFlags & 0x2bL) != 0) {
                    if(viewCtrlSearchVMDeleteKeyVisiable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewCtrlSearchVMDeleteKeyVisiable ? View.VISIBLE : View.GONE
                    viewCtrlSearchVMDeleteKeyVisiableViewVISIBLEViewGONE = ((viewCtrlSearchVMDeleteKeyVisiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners are rebuilt only on a controller change or a full rebind (0x22), never on
            // SearchVM changes. Each holder is created once and reused. Its setValue returns null
            // for a null controller, so with no controller every view below gets a null listener.
            if ((dirtyFlags & 0x22L) != 0) {
                    // read ViewCtrl
                    viewCtrl = mViewCtrl;


                    // read (ViewCtrl) == (null) ? (null) : (ViewCtrl::deleteHistory)
                    viewCtrlDeleteHistoryListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : ((mDeleteHistoryListener == null) ? (mDeleteHistoryListener = new OnClickListenerImpl()) : mDeleteHistoryListener).setValue(viewCtrl);


                    // read (ViewCtrl) == (null) ? (null) : (ViewCtrl::shake)
                    viewCtrlShakeListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : ((mShakeListener == null) ? (mShakeListener = new OnClickListenerImpl1()) : mShakeListener).setValue(viewCtrl);


                    // read (ViewCtrl) == (null) ? (null) : (ViewCtrl::back)
                    viewCtrlBackListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : ((mBackListener == null) ? (mBackListener = new OnClickListenerImpl2()) : mBackListener).setValue(viewCtrl);


                    // read (ViewCtrl) == (null) ? (null) : (ViewCtrl::searchKey)
                    viewCtrlSearchKeyListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : ((mSearchKeyListener == null) ? (mSearchKeyListener = new OnClickListenerImpl3()) : mSearchKeyListener).setValue(viewCtrl);


                    // read (ViewCtrl) == (null) ? (null) : (ViewCtrl::clearKey)
                    viewCtrlClearKeyListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener = ((viewCtrl) == (null)) ? (null) : ((mClearKeyListener == null) ? (mClearKeyListener = new OnClickListenerImpl4()) : mClearKeyListener).setValue(viewCtrl);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // Back goes to back, Right to searchKey, mHistoryDelTv to deleteHistory, mSearchClear
            // to clearKey and mSearchInSharkTv to shake.
            this.Back.setOnClickListener(viewCtrlBackListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener);
            this.Right.setOnClickListener(viewCtrlSearchKeyListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener);
            this.mHistoryDelTv.setOnClickListener(viewCtrlDeleteHistoryListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener);
            this.mSearchClear.setOnClickListener(viewCtrlClearKeyListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener);
            this.mSearchInSharkTv.setOnClickListener(viewCtrlShakeListenerJavaLangObjectNullViewCtrlAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Edits made in the field travel the other way, through searchKeyTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edSearchKey, viewCtrlSearchVMSearchKey);
        }
        // Runs only on a full rebind, so the watcher is installed once for each invalidateAll
        // rather than on every key change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearchKey, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchKeyTextAttrChanged);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.mHistoryDelTv.setVisibility(viewCtrlSearchVMDeleteSearchHistoryVisiableViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.mSearchClear.setVisibility(viewCtrlSearchVMDeleteKeyVisiableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value;
        /**
         * Returns null for a null controller, so a view receives this holder only when value is
         * set; onClick depends on that to call value without a null check.
         */
        public OnClickListenerImpl4 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearKey(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value;
        /**
         * Same contract as the other holders: a null controller yields null, and no listener
         * reaches Right.
         */
        public OnClickListenerImpl3 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.searchKey(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value;
        /**
         * Rebinding to another controller overwrites value in place, so Back keeps the same
         * listener object.
         */
        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value;
        /**
         * A null return leaves mSearchInSharkTv with no click listener at all.
         */
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.shake(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value;
        /**
         * The holder that calls deleteHistory, reused across controllers like the others.
         */
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.deleteHistory(view); 
        }
    }
    /**
     * Reads the EditText text, takes mViewCtrl into a local once, and passes the text to
     * setSearchKey only when both the controller and its searchVM are non-null; otherwise the edit
     * is not stored.
     */
    private android.databinding.InverseBindingListener searchKeyTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewCtrl.searchVM.searchKey
            //         is ViewCtrl.searchVM.setSearchKey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edSearchKey);
            // localize variables for thread safety
            // ViewCtrl
            com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl viewCtrl = mViewCtrl;
            // ViewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // ViewCtrl.searchVM
            com.aldevio.poisonnovel.module.bookcity.viewModel.SearchVM viewCtrlSearchVM = null;
            // ViewCtrl.searchVM != null
            boolean viewCtrlSearchVMJavaLangObjectNull = false;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlSearchVM = viewCtrl.searchVM;

                viewCtrlSearchVMJavaLangObjectNull = (viewCtrlSearchVM) != (null);
                if (viewCtrlSearchVMJavaLangObjectNull) {
                    viewCtrlSearchVM.setSearchKey(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewCtrl.searchVM._all
        flag 1 (0x2L): ViewCtrl
        flag 2 (0x4L): ViewCtrl.searchVM.searchKey
        flag 3 (0x8L): ViewCtrl.searchVM.deleteKeyVisiable
        flag 4 (0x10L): ViewCtrl.searchVM.deleteSearchHistoryVisiable
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): ViewCtrl.searchVM.deleteSearchHistoryVisiable ? View.VISIBLE : View.INVISIBLE (false)
        flag 7 (0x80L): ViewCtrl.searchVM.deleteSearchHistoryVisiable ? View.VISIBLE : View.INVISIBLE (true)
        flag 8 (0x100L): ViewCtrl.searchVM.deleteKeyVisiable ? View.VISIBLE : View.GONE (false)
        flag 9 (0x200L): ViewCtrl.searchVM.deleteKeyVisiable ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
