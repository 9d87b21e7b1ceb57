/*
 * Binds a MyLevelCtrl to the level screen. Setting the controller, or a change reported by its
 * isFull field or its myLevelVM model, sets a bit in mDirtyFlags. executeBindings later reads only
 * the values whose bits are set and pushes them into the star, level, avatar, text, progress and
 * back-button views. isFull and myLevelVM are observed through local field slots 0 and 1, and each
 * pass that reads them renews those registrations, so replacing the controller moves the observers
 * onto its new objects. Flags are read and written under the object's lock, while the views are
 * updated afterwards from a snapshot.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MyLevelCtrl;

public class MyLevelActBindingImpl extends MyLevelActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that carry no expressions are looked up by id into slots 11 to 13 of the
        // 14-slot array that mapBindings fills; the bound views take slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.starRL, 11);
        sViewsWithIds.put(R.id.mLevelDesTv, 12);
        sViewsWithIds.put(R.id.webview, 13);
    }
    /**
     * Bound views without an id are kept privately by slot: the root ScrollView (0), the image
     * that receives the back click listener (1) and the progress bar (9).
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    /**
     * Created on the first bind that has a controller and reused afterwards; setValue retargets it
     * to the current controller.
     */
    private OnClickListenerImpl mBackClickListener;

    public MyLevelActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyLevelActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 sizes the observer slots: slot 0 for isFull and slot 1 for myLevelVM, the
        // same ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.webkit.WebView) bindings[13]
            );
        // Each bound view's tag is cleared once it has been found, which leaves the tag free for
        // use at runtime.
        this.iconStarOne.setTag(null);
        this.iconStarThree.setTag(null);
        this.iconStarTwo.setTag(null);
        this.mExpValueTv.setTag(null);
        this.mLevelNextTv.setTag(null);
        this.mLevelTv.setTag(null);
        this.mMyLevelImg.setTag(null);
        this.mMyUserFaceImg.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules a first full pass, so the views get values even before a controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the invalidate-all bit, and every update mask in executeBindings
                // includes it, so a single pass refreshes every view.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 248: viewCtrl
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.MyLevelCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.mime.viewCtrl.MyLevelCtrl ViewCtrl) {
        // Bit 0x4 marks the controller as replaced and appears in every mask except isFull's own
        // bit. The controller itself is not registered for changes; only its isFull and myLevelVM
        // members are, during executeBindings.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, which causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlIsFull((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewCtrlMyLevelVM((com.aldevio.poisonnovel.module.mime.viewModel.MyLevelVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlIsFull(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlIsFull, int fieldId) {
        // Field id 0 means that the whole observable changed, which is how an ObservableField
        // reports a set(). It sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlMyLevelVM(com.aldevio.poisonnovel.module.mime.viewModel.MyLevelVM ViewCtrlMyLevelVM, int fieldId) {
        // Field id 0 means that every property of the model changed and sets 0x2, which is part of
        // every model mask. Each listed property id sets one bit from 0x8 to 0x1000, and any other
        // id returns false without scheduling a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // starone
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // startwo
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // starthree
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // defaultImg
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // imgUrl
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // levelIcon
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // levelDesc
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // curentLevel
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // progress
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // nextLevel
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a notification that arrives
            // while the views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewCtrlIsFullGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlIsFull = null;
        com.aldevio.poisonnovel.module.mime.viewModel.MyLevelVM viewCtrlMyLevelVM = null;
        java.lang.String nextLevelGetNextLevel = null;
        java.lang.String curentLevelGetCurentLevel = null;
        boolean viewCtrlIsFullSafeUnbox = false;
        com.aldevio.poisonnovel.module.mime.viewCtrl.MyLevelCtrl viewCtrl = mViewCtrl;
        android.graphics.drawable.Drawable startwo = null;
        java.lang.String imgUrl = null;
        android.graphics.drawable.Drawable levelIcon = null;
        android.graphics.drawable.Drawable starone = null;
        int progress = 0;
        java.lang.String levelDesc = null;
        android.graphics.drawable.Drawable defaultImg = null;
        OnClickListenerImpl backClickListenerOnClick = null;
        android.graphics.drawable.Drawable starthree = null;
        int viewCtrlIsFullViewGONEViewVISIBLE = 0;

        // 0x3fff covers bits 0x1 to 0x2000. Every mask below lies inside it, so when no bit is set
        // nothing is read and nothing is written.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2005 combines invalidate-all, controller replaced and isFull changed, the only
            // causes that can change the next-level visibility.
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrl.isFull
                        viewCtrlIsFull = viewCtrl.isFull;
                    }
                    // Re-points slot 0 at the current isFull field; with null, the previous
                    // listener is removed.
                    updateRegistration(0, viewCtrlIsFull);


                    if (viewCtrlIsFull != null) {
                        // read ViewCtrl.isFull.get()
                        viewCtrlIsFullGet = viewCtrlIsFull.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing controller or an
                    // empty field leaves the next-level text VISIBLE. Only true hides it (GONE).
                    viewCtrlIsFullSafeUnbox = ViewDataBinding.safeUnbox(viewCtrlIsFullGet);
                if((dirtyFlags & 0x2005L) != 0) {
                    if(viewCtrlIsFullSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewCtrl.isFull.get() ? android.view.View.GONE : android.view.View.VISIBLE
                    viewCtrlIsFullViewGONEViewVISIBLE = ((viewCtrlIsFullSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The listener depends only on the controller (0x2004). Without a controller it
                // stays null, and the back image's click listener is cleared.
                if ((dirtyFlags & 0x2004L) != 0) {

                        if (viewCtrl != null) {
                            // read viewCtrl::back
                            backClickListenerOnClick = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl()) : mBackClickListener).setValue(viewCtrl));
                        }
                }

                // 0x3ffe is every bit except isFull's 0x1, so any model or controller change
                // re-reads myLevelVM and renews slot 1.
                if ((dirtyFlags & 0x3ffeL) != 0) {

                        if (viewCtrl != null) {
                            // read ViewCtrl.myLevelVM
                            viewCtrlMyLevelVM = viewCtrl.myLevelVM;
                        }
                        updateRegistration(1, viewCtrlMyLevelVM);

                        // Each model mask is the property's own bit plus 0x2, 0x4 and 0x2000; for
                        // example, 0x2206 is levelDesc's 0x200 plus those three.
                        if ((dirtyFlags & 0x2206L) != 0) {

                                if (viewCtrlMyLevelVM != null) {
                                    // read ViewCtrl.myLevelVM.levelDesc
                                    levelDesc = viewCtrlMyLevelVM.getLevelDesc();
                                }
                        }

                        // The avatar call needs both defaultImg (0x40) and imgUrl (0x80), so one
                        // mask, 0x20c6, reads them together.
                        if ((dirtyFlags & 0x20c6L) != 0) {

                                if (viewCtrlMyLevelVM != null) {
                                    // read ViewCtrl.myLevelVM.defaultImg
                                    defaultImg = viewCtrlMyLevelVM.getDefaultImg();
                                    // read ViewCtrl.myLevelVM.imgUrl
                                    imgUrl = viewCtrlMyLevelVM.getImgUrl();
                                }
                        }

                        if ((dirtyFlags & 0x2016L) != 0) {

                                if (viewCtrlMyLevelVM != null) {
                                    // read ViewCtrl.myLevelVM.starTwo
                                    startwo = viewCtrlMyLevelVM.getStartwo();
                                }
                        }

                        if ((dirtyFlags & 0x2106L) != 0) {

                                if (viewCtrlMyLevelVM != null) {
                                    // read ViewCtrl.myLevelVM.levelIcon
                                    levelIcon = viewCtrlMyLevelVM.getLevelIcon();
                                }
                        }

                        // Example: a progress notification (field 140) sets 0x800. That bit passes
                        // 0x3fff and 0x3ffe, but among the model masks it matches only 0x2806, so
                        // only progress is read and only the progress bar is updated.
                        if ((dirtyFlags & 0x2806L) != 0) {

                                if (viewCtrlMyLevelVM != null) {
                                    // read ViewCtrl.myLevelVM.progress
                                    progress = viewCtrlMyLevelVM.getProgress();
                                }
                        }

                        if ((dirtyFlags & 0x200eL) != 0) {

                                if (viewCtrlMyLevelVM != null) {
                                    // read ViewCtrl.myLevelVM.starOne
                                    starone = viewCtrlMyLevelVM.getStarone();
                                }
                        }

                        if ((dirtyFlags & 0x2026L) != 0) {

                                if (viewCtrlMyLevelVM != null) {
                                    // read ViewCtrl.myLevelVM.starThree
                                    starthree = viewCtrlMyLevelVM.getStarthree();
                                }
                        }

                        if ((dirtyFlags & 0x3006L) != 0) {

                                if (viewCtrlMyLevelVM != null) {
                                    // read ViewCtrl.myLevelVM.nextLevel
                                    nextLevelGetNextLevel = viewCtrlMyLevelVM.getNextLevel();
                                }
                        }

                        if ((dirtyFlags & 0x2406L) != 0) {

                                if (viewCtrlMyLevelVM != null) {
                                    // read ViewCtrl.myLevelVM.curentLevel
                                    curentLevelGetCurentLevel = viewCtrlMyLevelVM.getCurentLevel();
                                }
                        }
                }
        }
        // Star images are passed a null URL and the model's drawable. When there is no model, the
        // drawable is null.
        if ((dirtyFlags & 0x200eL) != 0) {

            BindingAdapters.setImage(this.iconStarOne, ((java.lang.String) null), starone, ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x2026L) != 0) {

            BindingAdapters.setImage(this.iconStarThree, ((java.lang.String) null), starthree, ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x2016L) != 0) {

            BindingAdapters.setImage(this.iconStarTwo, ((java.lang.String) null), startwo, ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x2206L) != 0) {

            TextViewBindingAdapter.setText(this.mExpValueTv, levelDesc);
        }
        if ((dirtyFlags & 0x3006L) != 0) {

            TextViewBindingAdapter.setText(this.mLevelNextTv, nextLevelGetNextLevel);
        }
        // The visibility uses the same 0x2005 mask under which it was computed above.
        if ((dirtyFlags & 0x2005L) != 0) {

            this.mLevelNextTv.setVisibility(viewCtrlIsFullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2406L) != 0) {

            TextViewBindingAdapter.setText(this.mLevelTv, curentLevelGetCurentLevel);
        }
        if ((dirtyFlags & 0x2106L) != 0) {

            BindingAdapters.setImage(this.mMyLevelImg, ((java.lang.String) null), levelIcon, ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x20c6L) != 0) {

            // The avatar is the only image here that gets a URL together with a fallback drawable.
            BindingAdapters.setImage(this.mMyUserFaceImg, imgUrl, defaultImg, ((java.lang.String) null));
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            // The listener is null when there is no controller, which removes any earlier
            // listener.
            this.mboundView1.setOnClickListener(backClickListenerOnClick);
        }
        if ((dirtyFlags & 0x2806L) != 0) {

            // With no model, progress stays at its default of 0.
            this.mboundView9.setProgress(progress);
        }
    }

    /**
     * Forwards clicks on the back image to the controller's back method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyLevelCtrl value;

        public OnClickListenerImpl setValue(MyLevelCtrl value) {
            this.value = value;
            // Returning null for a null controller lets a caller clear the click listener with the
            // same expression.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here, because setValue is only called with a non-null controller
            // before this listener is attached.
            this.value.back(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
