/*
 * Binds a user-profile screen's views to a UserInfoCtrl controller and to the ChangeUserInfoVM
 * view model that the controller exposes as userInfoVM. Setting the controller, or a property
 * change reported by the observed view model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits and refreshes only the click listeners, texts and face
 * image whose masks intersect them. Three InverseBindingListeners carry user edits of the
 * nickname, user id and signature back into the view model, which makes those fields two-way. The
 * bit layout is shared by onChangeViewCtrlUserInfoVM, which writes bits, and executeBindings,
 * which reads them.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.UserInfoCtrl;

/**
 * Bit layout of mDirtyFlags: 0x1 is the view model as a whole (field id 0), 0x2 is the controller
 * variable, 0x4 through 0x1000 are single view-model properties, and 0x2000 forces a full rebind;
 * 0x3fff covers all fourteen bits.
 */
public class UserInfoActBindingImpl extends UserInfoActBinding  {

    /**
     * Null tells the binding library that this layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up by id and receive no expressions, stored at binding slots
        // 13 to 15 after the 13 tagged views in slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mID, 13);
        sViewsWithIds.put(R.id.mName, 14);
        sViewsWithIds.put(R.id.mSignature, 15);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Root layout and back image are held here rather than in the superclass; the back image
     * receives only the back click listener.
     */
    private final android.widget.ImageView backImg;
    // variables
    private OnClickListenerImpl mViewCtrlBindPhoneAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one reusable instance for its controller action, so that a rebind
     * only swaps the controller inside the listener and does not allocate a new object each time.
     */
    private OnClickListenerImpl1 mViewCtrlSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlUserFaceAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlChooseBirthAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlChangeAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlBindIdCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlClickBadgedesAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlClickSexAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated hierarchy into a 16-slot array, one slot for each tagged view
     * or id-mapped view, and the private constructor then casts those slots into typed view
     * fields.
     */
    public UserInfoActBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable local fields; slot 0 is the view
     * model that executeBindings registers with updateRegistration(0, ...).
     */
    private UserInfoActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag is free for other code afterwards.
        this.Right.setTag(null);
        this.mBadgedesTv.setTag(null);
        this.mBindIdcard.setTag(null);
        this.mBindPhoneTv.setTag(null);
        this.mChangeUserAreaTv.setTag(null);
        this.mChangeUserBirthTv.setTag(null);
        this.mChangeUserSexTv.setTag(null);
        this.mChangeUserfaceImg.setTag(null);
        this.mChangeUsernameTv.setTag(null);
        this.mIDTv.setTag(null);
        this.mSignatureEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImg = (android.widget.ImageView) bindings[1];
        this.backImg.setTag(null);
        // Tags the root so the binding can be found again from its root view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout
        // inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, but 0x2000 is already contained in every mask that
                // executeBindings tests, so any bits it overwrites would be refreshed in any case.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind defers the work to executeBindings, so a burst of invalidations costs one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2000 full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 248 is the controller variable, the same id that setViewCtrl notifies; any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.UserInfoCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(com.aldevio.poisonnovel.module.mime.viewCtrl.UserInfoCtrl ViewCtrl) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new controller.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild every click listener (mask 0x2002) and re-read
            // userInfoVM along with every property (masks ending in 3).
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that the controller variable changed,
        // independently of the view rebind requested next.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed object, the view model registered in
            // executeBindings; notifications for unknown slots return false and cause no rebind.
            case 0 :
                return onChangeViewCtrlUserInfoVM((com.aldevio.poisonnovel.module.mime.viewModel.ChangeUserInfoVM) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR ids of the view model's properties
    private boolean onChangeViewCtrlUserInfoVM(com.aldevio.poisonnovel.module.mime.viewModel.ChangeUserInfoVM ViewCtrlUserInfoVM, int fieldId) {
        // Field id 0 means the whole view model changed, so bit 0x1 is set, and every property
        // mask includes that bit; true tells the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 242) {
            // Example: field 242 sets 0x10, and 0x10 intersects only mask 0x2013 among the
            // property masks, so the next pass re-reads getUserId and calls setText on mIDTv
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 128) {
            // Field 128 sets 0x20, which only mask 0x2023 picks up, so a nickname change refreshes
            // mChangeUsernameTv and leaves the other fields untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Property ids that this layout does not use return false, so changes to unbound
        // view-model properties do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the same lock that setters use, so a change that
            // arrives while this pass runs sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the controller once into a local, so the whole pass works with one consistent
        // reference even if setViewCtrl runs concurrently.
        com.aldevio.poisonnovel.module.mime.viewCtrl.UserInfoCtrl viewCtrl = mViewCtrl;
        android.graphics.drawable.Drawable userInfoVMDefaultImage = null;
        java.lang.String userInfoVMFacePic = null;
        java.lang.String userInfoVMSex = null;
        java.lang.String userInfoVMBadgeDes = null;
        java.lang.String userInfoVMArea = null;
        java.lang.String userInfoVMUserId = null;
        OnClickListenerImpl mViewCtrlBindPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mViewCtrlSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 mViewCtrlBindIdCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 mViewCtrlClickBadgedesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mViewCtrlUserFaceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mViewCtrlChooseBirthAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 mViewCtrlClickSexAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 mViewCtrlChangeAddressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 mViewCtrlBackAndroidViewViewOnClickListener = null;
        java.lang.String userInfoVMBirthday = null;
        java.lang.String userInfoVMNickName = null;
        com.aldevio.poisonnovel.module.mime.viewModel.ChangeUserInfoVM userInfoVM = null;
        java.lang.String userInfoVMSignature = null;
        java.lang.String userInfoVMPhoneNum = null;
        java.lang.String userInfoVMIdCard = null;

        // Listeners depend only on the controller, so they are rebuilt on a controller change
        // (0x2) or a full rebind (0x2000); view-model changes skip this block.
        if ((dirtyFlags & 0x2002L) != 0) {

                // With a null controller every listener local stays null, and the later
                // setOnClickListener calls then remove the click handlers from the views.
                if (viewCtrl != null) {
                    // read ViewCtrl::bindPhone
                    if (this.mViewCtrlBindPhoneAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlBindPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when handed a null controller and otherwise returns
                    // the cached instance, so the local is either a usable listener or null.
                    mViewCtrlBindPhoneAndroidViewViewOnClickListener = this.mViewCtrlBindPhoneAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read ViewCtrl::save
                    if (this.mViewCtrlSaveAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mViewCtrlSaveAndroidViewViewOnClickListener = this.mViewCtrlSaveAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read ViewCtrl::bindIdCard
                    if (this.mViewCtrlBindIdCardAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlBindIdCardAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    mViewCtrlBindIdCardAndroidViewViewOnClickListener = this.mViewCtrlBindIdCardAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read ViewCtrl::clickBadgedes
                    if (this.mViewCtrlClickBadgedesAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlClickBadgedesAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    mViewCtrlClickBadgedesAndroidViewViewOnClickListener = this.mViewCtrlClickBadgedesAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read ViewCtrl::userFace
                    if (this.mViewCtrlUserFaceAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlUserFaceAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    mViewCtrlUserFaceAndroidViewViewOnClickListener = this.mViewCtrlUserFaceAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read ViewCtrl::chooseBirth
                    if (this.mViewCtrlChooseBirthAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlChooseBirthAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    mViewCtrlChooseBirthAndroidViewViewOnClickListener = this.mViewCtrlChooseBirthAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read ViewCtrl::clickSex
                    if (this.mViewCtrlClickSexAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlClickSexAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    mViewCtrlClickSexAndroidViewViewOnClickListener = this.mViewCtrlClickSexAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read ViewCtrl::changeAddress
                    if (this.mViewCtrlChangeAddressAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlChangeAddressAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    mViewCtrlChangeAddressAndroidViewViewOnClickListener = this.mViewCtrlChangeAddressAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read ViewCtrl::back
                    if (this.mViewCtrlBackAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    mViewCtrlBackAndroidViewViewOnClickListener = this.mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
        }

        // Any dirty bit at all leads to re-reading userInfoVM, because every property read below
        // depends on which view-model instance is current.
        if ((dirtyFlags & 0x3fffL) != 0) {


                    // read ViewCtrl.userInfoVM
                    userInfoVM = viewCtrl != null ? viewCtrl.userInfoVM : null;
                    // Re-registering slot 0 moves observation to the current view model, or drops
                    // it when the value is null, so changes from a replaced model stop marking
                    // this binding dirty.
                    updateRegistration(0, userInfoVM);

                // The face image is the only target with two property bits (0x4 and 0x8) besides
                // 0x1, 0x2 and 0x2000, since it uses both facePic and defaultImage.
                if ((dirtyFlags & 0x200fL) != 0) {

                        // When userInfoVM is null, these reads are skipped and the null initial
                        // values are bound, which blanks the related views.
                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.facePic
                            userInfoVMFacePic = userInfoVM.getFacePic();
                            // read ViewCtrl.userInfoVM.defaultImage
                            userInfoVMDefaultImage = userInfoVM.getDefaultImage();
                        }
                }
                if ((dirtyFlags & 0x2403L) != 0) {

                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.idCard
                            userInfoVMIdCard = userInfoVM.getIdCard();
                        }
                }
                if ((dirtyFlags & 0x2083L) != 0) {

                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.area
                            userInfoVMArea = userInfoVM.getArea();
                        }
                }
                if ((dirtyFlags & 0x2103L) != 0) {

                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.birthday
                            userInfoVMBirthday = userInfoVM.getBirthday();
                        }
                }
                if ((dirtyFlags & 0x2203L) != 0) {

                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.phoneNum
                            userInfoVMPhoneNum = userInfoVM.getPhoneNum();
                        }
                }
                if ((dirtyFlags & 0x2803L) != 0) {

                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.signature
                            userInfoVMSignature = userInfoVM.getSignature();
                        }
                }
                if ((dirtyFlags & 0x2013L) != 0) {

                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.userId
                            userInfoVMUserId = userInfoVM.getUserId();
                        }
                }
                // 0x3003 is 0x1000 (the badge property) plus 0x2000 and the 0x3 pair that each
                // property shares, so the badge text refreshes for those bits and no others.
                if ((dirtyFlags & 0x3003L) != 0) {

                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.badgeDes
                            userInfoVMBadgeDes = userInfoVM.getBadgeDes();
                        }
                }
                if ((dirtyFlags & 0x2043L) != 0) {

                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.sex
                            userInfoVMSex = userInfoVM.getSex();
                        }
                }
                if ((dirtyFlags & 0x2023L) != 0) {

                        if (userInfoVM != null) {
                            // read ViewCtrl.userInfoVM.nickName
                            userInfoVMNickName = userInfoVM.getNickName();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2002L) != 0) {

            // Listeners are set all together under the same 0x2002 mask that built them, so the
            // views always carry listeners for the same controller.
            this.Right.setOnClickListener(mViewCtrlSaveAndroidViewViewOnClickListener);
            this.mBadgedesTv.setOnClickListener(mViewCtrlClickBadgedesAndroidViewViewOnClickListener);
            this.mBindIdcard.setOnClickListener(mViewCtrlBindIdCardAndroidViewViewOnClickListener);
            this.mBindPhoneTv.setOnClickListener(mViewCtrlBindPhoneAndroidViewViewOnClickListener);
            this.mChangeUserAreaTv.setOnClickListener(mViewCtrlChangeAddressAndroidViewViewOnClickListener);
            this.mChangeUserBirthTv.setOnClickListener(mViewCtrlChooseBirthAndroidViewViewOnClickListener);
            this.mChangeUserSexTv.setOnClickListener(mViewCtrlClickSexAndroidViewViewOnClickListener);
            this.mChangeUserfaceImg.setOnClickListener(mViewCtrlUserFaceAndroidViewViewOnClickListener);
            this.backImg.setOnClickListener(mViewCtrlBackAndroidViewViewOnClickListener);
        }
        // Each setText call uses the same mask that read its value, so a view is written only in a
        // pass where its local was actually loaded and not left at its null default.
        if ((dirtyFlags & 0x3003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBadgedesTv, userInfoVMBadgeDes);
        }
        if ((dirtyFlags & 0x2403L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBindIdcard, userInfoVMIdCard);
        }
        if ((dirtyFlags & 0x2203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBindPhoneTv, userInfoVMPhoneNum);
        }
        if ((dirtyFlags & 0x2083L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mChangeUserAreaTv, userInfoVMArea);
        }
        if ((dirtyFlags & 0x2103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mChangeUserBirthTv, userInfoVMBirthday);
        }
        if ((dirtyFlags & 0x2043L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mChangeUserSexTv, userInfoVMSex);
        }
        if ((dirtyFlags & 0x200fL) != 0) {

            // Image loading is delegated to the app's BindingAdapters.setImage, which receives the
            // URL, the default drawable and a null fourth argument.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mChangeUserfaceImg, userInfoVMFacePic, userInfoVMDefaultImage, (String) null);
        }
        if ((dirtyFlags & 0x2023L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mChangeUsernameTv, userInfoVMNickName);
        }
        // The text watchers that feed the inverse listeners are attached only on a full rebind
        // (0x2000), so one set of watchers is installed rather than more on every pass.
        if ((dirtyFlags & 0x2000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mChangeUsernameTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mChangeUsernameTvandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mIDTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mIDTvandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSignatureEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSignatureEditandroidTextAttrChanged);
        }
        // mIDTv is both written here and watched for edits, which makes the user id a two-way
        // field like the nickname and signature.
        if ((dirtyFlags & 0x2013L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mIDTv, userInfoVMUserId);
        }
        if ((dirtyFlags & 0x2803L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSignatureEdit, userInfoVMSignature);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserInfoCtrl value;
        /**
         * Stores the controller and returns this instance only when the controller is non-null, so
         * a listener returned to the caller has a controller to dispatch to.
         */
        public OnClickListenerImpl setValue(UserInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's bindPhone method; value is whatever
            // setValue last stored.
            this.value.bindPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserInfoCtrl value;
        public OnClickListenerImpl1 setValue(UserInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the Right view to the controller's save method.
            this.value.save(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserInfoCtrl value;
        public OnClickListenerImpl2 setValue(UserInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the face-image click to userFace on the controller.
            this.value.userFace(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserInfoCtrl value;
        public OnClickListenerImpl3 setValue(UserInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the birthday-field click to chooseBirth on the controller.
            this.value.chooseBirth(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private UserInfoCtrl value;
        public OnClickListenerImpl4 setValue(UserInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the area-field click to changeAddress on the controller.
            this.value.changeAddress(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private UserInfoCtrl value;
        public OnClickListenerImpl5 setValue(UserInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the back-image click to back on the controller.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private UserInfoCtrl value;
        public OnClickListenerImpl6 setValue(UserInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the id-card field click to bindIdCard on the controller.
            this.value.bindIdCard(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private UserInfoCtrl value;
        public OnClickListenerImpl7 setValue(UserInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the badge-field click to clickBadgedes on the controller.
            this.value.clickBadgedes(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private UserInfoCtrl value;
        public OnClickListenerImpl8 setValue(UserInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the sex-field click to clickSex on the controller.
            this.value.clickSex(arg0); 
        }
    }
    /**
     * Runs whenever the text watcher installed on mChangeUsernameTv reports a change, and copies
     * the typed nickname into the view model.
     */
    private InverseBindingListener mChangeUsernameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userInfoVM.nickName
            //         is viewCtrl.userInfoVM.setNickName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mChangeUsernameTv);
            // localize variables for thread safety
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            com.aldevio.poisonnovel.module.mime.viewCtrl.UserInfoCtrl viewCtrl = mViewCtrl;
            // viewCtrl.userInfoVM
            com.aldevio.poisonnovel.module.mime.viewModel.ChangeUserInfoVM viewCtrlUserInfoVM = null;
            // viewCtrl.userInfoVM != null
            boolean viewCtrlUserInfoVMJavaLangObjectNull = false;

            // Both the controller and its userInfoVM must be non-null; otherwise the edit stays
            // only in the view and is not stored anywhere.
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlUserInfoVM = viewCtrl.userInfoVM;

                viewCtrlUserInfoVMJavaLangObjectNull = (viewCtrlUserInfoVM) != (null);
                if (viewCtrlUserInfoVMJavaLangObjectNull) {




                    // setNickName may report field 128, which sets bit 0x20 and leads to a rebind
                    // that writes the nickname back into the same view.
                    viewCtrlUserInfoVM.setNickName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path as the nickname listener, applied to mIDTv and setUserId, which may in
     * turn report field 242 and bit 0x10.
     */
    private InverseBindingListener mIDTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userInfoVM.userId
            //         is viewCtrl.userInfoVM.setUserId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mIDTv);
            // localize variables for thread safety
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            com.aldevio.poisonnovel.module.mime.viewCtrl.UserInfoCtrl viewCtrl = mViewCtrl;
            // viewCtrl.userInfoVM
            com.aldevio.poisonnovel.module.mime.viewModel.ChangeUserInfoVM viewCtrlUserInfoVM = null;
            // viewCtrl.userInfoVM != null
            boolean viewCtrlUserInfoVMJavaLangObjectNull = false;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlUserInfoVM = viewCtrl.userInfoVM;

                viewCtrlUserInfoVMJavaLangObjectNull = (viewCtrlUserInfoVM) != (null);
                if (viewCtrlUserInfoVMJavaLangObjectNull) {




                    // Skipped silently when the controller or its view model is null, the same as
                    // the other two inverse listeners.
                    viewCtrlUserInfoVM.setUserId(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mSignatureEdit into the view model through setSignature whenever the
     * attached watcher fires.
     */
    private InverseBindingListener mSignatureEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userInfoVM.signature
            //         is viewCtrl.userInfoVM.setSignature((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mSignatureEdit);
            // localize variables for thread safety
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            com.aldevio.poisonnovel.module.mime.viewCtrl.UserInfoCtrl viewCtrl = mViewCtrl;
            // viewCtrl.userInfoVM
            com.aldevio.poisonnovel.module.mime.viewModel.ChangeUserInfoVM viewCtrlUserInfoVM = null;
            // viewCtrl.userInfoVM != null
            boolean viewCtrlUserInfoVMJavaLangObjectNull = false;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlUserInfoVM = viewCtrl.userInfoVM;

                viewCtrlUserInfoVMJavaLangObjectNull = (viewCtrlUserInfoVM) != (null);
                if (viewCtrlUserInfoVMJavaLangObjectNull) {




                    // The signature written here may come back through field 195 and bit 0x800,
                    // and mask 0x2803 then writes it into mSignatureEdit again.
                    viewCtrlUserInfoVM.setSignature(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
