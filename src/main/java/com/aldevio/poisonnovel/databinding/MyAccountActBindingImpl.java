/*
 * Binds the account screen layout to a MyAccountCtrl. The constructor maps the inflated views into
 * an array, stores them, clears their lookup tags and marks everything dirty. setViewCtrl (or
 * setVariable) stores the controller and sets a dirty bit, and changes reported by the
 * controller's accountVM arrive through onFieldChange, which sets one bit per field.
 * executeBindings later takes and clears those bits under the lock. Depending on which bits are
 * set, it rebuilds the nine click listeners or reads the three ticket strings into their text
 * views.
 */
package com.aldevio.poisonnovel.databinding;

import android.view.View;

import com.aldevio.poisonnovel.R;

/**
 * The parent class holds the public view fields and mViewCtrl. This class adds the views reached
 * only through the bindings array, the cached listeners and the dirty-bit bookkeeping.
 */
public class MyAccountActBindingImpl extends MyAccountActBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views looked up by id to slots 13 to 22 of the 23-slot array that
     * mapBindings fills; slots 0 to 12 are filled from tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id._title, 13);
        sViewsWithIds.put(R.id.mMyGoldTitleTv, 14);
        sViewsWithIds.put(R.id.mMyGoldTv, 15);
        sViewsWithIds.put(R.id.mGiveGoldRL, 16);
        sViewsWithIds.put(R.id.mLineView, 17);
        sViewsWithIds.put(R.id.mGiveGoldTv, 18);
        sViewsWithIds.put(R.id.mDesTv, 19);
        sViewsWithIds.put(R.id.goldQuanTv, 20);
        sViewsWithIds.put(R.id.ticketTv, 21);
        sViewsWithIds.put(R.id.recommendTv, 22);
    }
    // views
    private final android.widget.LinearLayout rootLL;
    private final android.widget.ImageView backImg;
    private final android.widget.RelativeLayout buyRecoderRL;
    private final android.widget.RelativeLayout ticketRecoderRL;
    private final android.widget.RelativeLayout rewardRecoderRL;
    private final android.widget.RelativeLayout recommonBalanceRL;
    private final android.widget.RelativeLayout rechargeRecoderRL;
    // listeners
    private OnClickListenerImpl7 mViewCtrlMarsBalanceAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewCtrlMonthBalanceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlToRechargeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlBuyRecoderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlRechargeRecoderAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlRecommonBalanceAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlTicketRecoderAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlRewardRecoderAndroidViewViewOnClickListener;
    /**
     * Pending-work bitmask: 0x1 is set for field id 0 of accountVM, 0x2 for a new controller, 0x4,
     * 0x8 and 0x10 for one ticket field each, and 0x20 for full invalidation. The constructor
     * replaces the -1 start value with 0x20 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MyAccountActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the 23 views, putting the
        // id-mapped views at the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MyAccountActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which executeBindings fills with the
        // controller's accountVM through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            );
        // mapBindings found these views through their tags; once the references are stored, the
        // tags are reset to null.
        this.goldQuanRL.setTag(null);
        this.mGoldQuanTv.setTag(null);
        this.mMyRechargeImg.setTag(null);
        this.mRecommendTv.setTag(null);
        this.mTicketTv.setTag(null);
        this.rootLL = (android.widget.LinearLayout) bindings[0];
        this.rootLL.setTag(null);
        this.backImg = (android.widget.ImageView) bindings[1];
        this.backImg.setTag(null);
        this.buyRecoderRL = (android.widget.RelativeLayout) bindings[10];
        this.buyRecoderRL.setTag(null);
        this.ticketRecoderRL = (android.widget.RelativeLayout) bindings[11];
        this.ticketRecoderRL.setTag(null);
        this.rewardRecoderRL = (android.widget.RelativeLayout) bindings[12];
        this.rewardRecoderRL.setTag(null);
        this.recommonBalanceRL = (android.widget.RelativeLayout) bindings[7];
        this.recommonBalanceRL.setTag(null);
        this.rechargeRecoderRL = (android.widget.RelativeLayout) bindings[9];
        this.rechargeRecoderRL.setTag(null);
        this.ticketRL.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all three texts and all
        // nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is inside every mask executeBindings tests (0x22,
                // 0x27, 0x2b, 0x33), so it alone forces a full pass and earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work that was requested but has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 248 is handled here; for any other id nothing is stored, and false
        // tells the caller the variable was not applied.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl ViewCtrl) {
        // Bit 0x2 is inside every mask in executeBindings, so setting a new controller (or null)
        // rebuilds all listeners, re-reads accountVM and refreshes all three texts.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that id 248 changed, then schedules the rebind.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered (see updateRegistration in executeBindings).
        // Returning true asks the library to schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlAccountVM((com.aldevio.poisonnovel.module.mime.viewModel.UserAccountVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlAccountVM(com.aldevio.poisonnovel.module.mime.viewModel.UserAccountVM ViewCtrlAccountVM, int fieldId) {
        // Each recognized field id sets its own bit so executeBindings refreshes only the matching
        // text. For example, id 122 sets 0x8, which only the 0x2b test (mTicketTv) contains. Any
        // other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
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
        // Takes and clears the flags in one locked step, so changes arriving while bindings run
        // set fresh bits and request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlAccountVMMonthTicket = null;
        android.view.View.OnClickListener viewCtrlMonthBalanceAndroidViewViewOnClickListener = null;
        com.aldevio.poisonnovel.module.mime.viewModel.UserAccountVM viewCtrlAccountVM = null;
        java.lang.String viewCtrlAccountVMCommondTicket = null;
        com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlToRechargeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlBuyRecoderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlRechargeRecoderAndroidViewViewOnClickListener = null;
        java.lang.String viewCtrlAccountVMMarsTicket = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlRecommonBalanceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlTicketRecoderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlMarsBalanceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlRewardRecoderAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x22 is 0x20|0x2: listeners are rebuilt only on full invalidation or a new
            // controller.
            if ((dirtyFlags & 0x22L) != 0) {
                // With no controller the listener locals stay null, so the views below get null
                // listeners and stop reacting to clicks.
                if (viewCtrl != null) {
                    // read viewCtrl::monthBalance(android.view.View)
                    viewCtrlMonthBalanceAndroidViewViewOnClickListener = (((mViewCtrlMonthBalanceAndroidViewViewOnClickListener == null) ? (mViewCtrlMonthBalanceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlMonthBalanceAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::marsBalance(android.view.View)
                    viewCtrlMarsBalanceAndroidViewViewOnClickListener = (((mViewCtrlMarsBalanceAndroidViewViewOnClickListener == null) ? (mViewCtrlMarsBalanceAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewCtrlMarsBalanceAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::toRecharge(android.view.View)
                    viewCtrlToRechargeAndroidViewViewOnClickListener = (((mViewCtrlToRechargeAndroidViewViewOnClickListener == null) ? (mViewCtrlToRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToRechargeAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::buyRecoder(android.view.View)
                    viewCtrlBuyRecoderAndroidViewViewOnClickListener = (((mViewCtrlBuyRecoderAndroidViewViewOnClickListener == null) ? (mViewCtrlBuyRecoderAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlBuyRecoderAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::rechargeRecoder(android.view.View)
                    viewCtrlRechargeRecoderAndroidViewViewOnClickListener = (((mViewCtrlRechargeRecoderAndroidViewViewOnClickListener == null) ? (mViewCtrlRechargeRecoderAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlRechargeRecoderAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::back(android.view.View)
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::recommonBalance(android.view.View)
                    viewCtrlRecommonBalanceAndroidViewViewOnClickListener = (((mViewCtrlRecommonBalanceAndroidViewViewOnClickListener == null) ? (mViewCtrlRecommonBalanceAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewCtrlRecommonBalanceAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::ticketRecoder(android.view.View)
                    viewCtrlTicketRecoderAndroidViewViewOnClickListener = (((mViewCtrlTicketRecoderAndroidViewViewOnClickListener == null) ? (mViewCtrlTicketRecoderAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewCtrlTicketRecoderAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::rewardRecoder(android.view.View)
                    viewCtrlRewardRecoderAndroidViewViewOnClickListener = (((mViewCtrlRewardRecoderAndroidViewViewOnClickListener == null) ? (mViewCtrlRewardRecoderAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewCtrlRewardRecoderAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
            }

            // accountVM is read on every pass, not only on bit 0x2, because updateRegistration
            // must track the instance the controller holds now. With a null controller, null is
            // registered and any previous observer is dropped.
            if (viewCtrl != null) {
                // read viewCtrl.accountVM
                viewCtrlAccountVM = viewCtrl.accountVM;
            }
            updateRegistration(0, viewCtrlAccountVM);

            // 0x27 is 0x20|0x4|0x2|0x1: marsTicket is re-read on full invalidation, a new
            // controller, a field-0 change, or a field-120 change (bit 0x4).
            if ((dirtyFlags & 0x27L) != 0 && viewCtrlAccountVM != null) {
                // read viewCtrl.accountVM.marsTicket
                viewCtrlAccountVMMarsTicket = viewCtrlAccountVM.getMarsTicket();
            }
            // 0x2b swaps bit 0x4 for 0x8, the bit set by field id 122.
            if ((dirtyFlags & 0x2bL) != 0 && viewCtrlAccountVM != null) {
                // read viewCtrl.accountVM.monthTicket
                viewCtrlAccountVMMonthTicket = viewCtrlAccountVM.getMonthTicket();
            }
            // 0x33 uses bit 0x10, the bit set by field id 30.
            if ((dirtyFlags & 0x33L) != 0 && viewCtrlAccountVM != null) {
                // read viewCtrl.accountVM.commondTicket
                viewCtrlAccountVMCommondTicket = viewCtrlAccountVM.getCommondTicket();
            }
        }
        // The text writes reuse the same masks outside the 0x3f block. When accountVM is null the
        // string stays null and the text view is given null.
        if ((dirtyFlags & 0x27L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mGoldQuanTv, viewCtrlAccountVMMarsTicket);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRecommendTv, viewCtrlAccountVMCommondTicket);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTicketTv, viewCtrlAccountVMMonthTicket);
        }
        // A ticket-field change alone leaves click handling untouched, because only bits 0x2 and
        // 0x20 reach this block.
        if ((dirtyFlags & 0x22L) != 0) {
            this.goldQuanRL.setOnClickListener(viewCtrlMarsBalanceAndroidViewViewOnClickListener);
            this.mMyRechargeImg.setOnClickListener(viewCtrlToRechargeAndroidViewViewOnClickListener);
            this.backImg.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.buyRecoderRL.setOnClickListener(viewCtrlBuyRecoderAndroidViewViewOnClickListener);
            this.ticketRecoderRL.setOnClickListener(viewCtrlTicketRecoderAndroidViewViewOnClickListener);
            this.rewardRecoderRL.setOnClickListener(viewCtrlRewardRecoderAndroidViewViewOnClickListener);
            this.recommonBalanceRL.setOnClickListener(viewCtrlRecommonBalanceAndroidViewViewOnClickListener);
            this.rechargeRecoderRL.setOnClickListener(viewCtrlRechargeRecoderAndroidViewViewOnClickListener);
            // ticketRL is wired to monthBalance, while ticketRecoderRL gets ticketRecoder.
            this.ticketRL.setOnClickListener(viewCtrlMonthBalanceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This listener is attached to ticketRL. It holds the controller that onClick forwards to
         * monthBalance, and setValue replaces the controller on each rebind.
         */
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener, clearing the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not null-checked; the listener is only attached after setValue received a
            // non-null controller.
            this.value.monthBalance(view); 
        }
    }
    /**
     * Attached to mMyRechargeImg and forwards to toRecharge; it is built and retargeted like
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toRecharge(view); 
        }
    }
    /**
     * Attached to buyRecoderRL and forwards to buyRecoder.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value;
        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.buyRecoder(view); 
        }
    }
    /**
     * Attached to rechargeRecoderRL and forwards to rechargeRecoder.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value;
        public OnClickListenerImpl3 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.rechargeRecoder(view); 
        }
    }
    /**
     * Attached to backImg and forwards to back.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value;
        public OnClickListenerImpl4 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    /**
     * Attached to recommonBalanceRL and forwards to recommonBalance.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value;
        public OnClickListenerImpl5 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.recommonBalance(view); 
        }
    }
    /**
     * Attached to ticketRecoderRL and forwards to ticketRecoder.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value;
        public OnClickListenerImpl6 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.ticketRecoder(view); 
        }
    }
    /**
     * Attached to goldQuanRL and forwards to marsBalance.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value;
        public OnClickListenerImpl7 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.marsBalance(view); 
        }
    }
    /**
     * Attached to rewardRecoderRL and forwards to rewardRecoder, following the same null-returning
     * setValue pattern as the other listener classes.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value;
        public OnClickListenerImpl8 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyAccountCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.rewardRecoder(view); 
        }
    }
}
