/*
 * Fills one voucher row from a VoucherEntity: total, reward type, state description, balance and
 * expiry texts, plus text colours and a state background chosen by the entity's state. The entity
 * is registered as an observable in slot 0, so its property notifications reach onChangeItem,
 * which turns each property id into its own dirty bit. executeBindings snapshots those bits,
 * recomputes only the values whose masks match, and then writes them to the views. States 1 and 2
 * get the in-time colours; every other state gets the time-out colours.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.dataModel.VoucherEntity;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.StringUtils;

public class MarsBalanceRecyclerItemBindingImpl extends MarsBalanceRecyclerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBalanceRL, 7);
        sViewsWithIds.put(R.id.mDesRL, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public MarsBalanceRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MarsBalanceRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which the item uses.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags now that the views are found.
        this.mBalanceTv.setTag(null);
        this.mDesTv.setTag(null);
        this.mOvertimeTv.setTag(null);
        this.mRewardTypeDesTv.setTag(null);
        this.mStateTv.setTag(null);
        this.mTotalTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-invalidated bit, and every section mask below (0x83, 0x85, 0x89,
                // 0x91, 0xa1, 0xc1) contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 91 is the item variable id; any other id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.mime.dataModel.VoucherEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.aldevio.poisonnovel.module.mime.dataModel.VoucherEntity Item) {
        // Registers the new entity before storing it. This also drops the listener on any previous
        // entity, so a recycled row stops reacting to the item it showed before.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every section mask, so a new item refreshes all texts and
            // colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.mime.dataModel.VoucherEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.mime.dataModel.VoucherEntity Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.total
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.state
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.rewardTypeDes
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.stateDes
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.balance
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.overTime
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherEntity item = mItem;
        java.lang.String itemTotalString = null;
        java.lang.String itemStateDes = null;
        int itemStateDesVisibility = 0;
        java.lang.String balanceText = null;
        java.lang.String overtimeText = null;
        java.lang.String itemRewardTypeDes = null;
        int itemState = 0;
        boolean itemStateEqual1 = false;

        // 0xff covers the seven property bits and the invalidate bit.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x83 is item 0x1 plus total 0x2 plus invalidate 0x80. A null item or a null total is
            // unboxed to zero, so the text shows the zero value rather than "null".
            if ((dirtyFlags & 0x83L) != 0) {
                    // read item.total
                    itemTotalString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(item != null ? item.getTotal() : null));
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (item != null) {
                        // read item.stateDes
                        itemStateDes = item.getStateDes();
                    }

                    // TextUtils.isEmpty is true for both null and "", so a missing item also hides
                    // the label.
                    boolean itemStateDesIsEmpty = TextUtils.isEmpty(itemStateDes);
                    if(itemStateDesIsEmpty) {
                            // These two bits live only in the local copy and record which branch
                            // was taken.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    // an empty description hides the label but keeps its space
                    itemStateDesVisibility = itemStateDesIsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read item.balance
                    java.lang.String itemBalanceString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(item != null ? item.getBalance() : null));
                    // The balance label is built by passing the voucher_balance string and the
                    // balance text, which is zero when absent, to StringUtils.subString.
                    balanceText = StringUtils.subString(mBalanceTv.getResources().getString(R.string.voucher_balance), itemBalanceString);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read item.overTime
                    java.lang.String itemOverTimeDate = DateUtils.unixTimestampToDate2(ViewDataBinding.safeUnbox(item != null ? item.getOverTime() : null));
                    overtimeText = StringUtils.subString(mOvertimeTv.getResources().getString(R.string.voucher_overtime), itemOverTimeDate);
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (item != null) {
                        // read item.rewardTypeDes
                        itemRewardTypeDes = item.getRewardTypeDes();
                    }
            }
            // 0x85 is item plus state plus invalidate. The state read here also drives the colour
            // block below, which uses the same mask.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (item != null) {
                        // read item.state
                        itemState = item.getState();
                    }

                    // itemState stays 0 for a null item. That is neither 1 nor 2, so a null item
                    // lands on the time-out style.
                    itemStateEqual1 = itemState == 1;
                    if(itemStateEqual1) {
                            // 0x100000 marks state != 1, the only case in which the comparison
                            // with 2 is still needed.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
        }

        boolean itemStateEqual2 = false;
        // For example, state 2 sets 0x100000 above, so this comparison runs and yields true, and
        // the row is drawn in-time. State 1 never gets here because itemStateEqual1 already
        // decides. State 3 leaves both comparisons false.
        if ((dirtyFlags & 0x100000L) != 0) {
                itemStateEqual2 = itemState == 2;
        }

        int totalColor = 0;
        int desColor = 0;
        int stateColor = 0;
        int rewardTypeDesColor = 0;
        int balanceColor = 0;
        int overtimeColor = 0;
        Drawable stateBackground = null;

        if ((dirtyFlags & 0x85L) != 0) {
                // state 1 or 2 is shown in the in-time style
                boolean inTime = itemStateEqual1 || itemStateEqual2;
                if (inTime) {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x800000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x400000L | 0x1000000L;
                }

                // In-time rows colour the total and state texts with recharge_btn and the other
                // texts with edit_brief; otherwise every text uses voucher_time_out.
                totalColor = inTime ? getColorFromResource(mTotalTv, R.color.recharge_btn) : getColorFromResource(mTotalTv, R.color.voucher_time_out);
                desColor = inTime ? getColorFromResource(mDesTv, R.color.edit_brief) : getColorFromResource(mDesTv, R.color.voucher_time_out);
                stateColor = inTime ? getColorFromResource(mStateTv, R.color.recharge_btn) : getColorFromResource(mStateTv, R.color.voucher_time_out);
                rewardTypeDesColor = inTime ? getColorFromResource(mRewardTypeDesTv, R.color.edit_brief) : getColorFromResource(mRewardTypeDesTv, R.color.voucher_time_out);
                // The state label's background switches between shape_in_time and shape_out_time,
                // loaded through the label's own context.
                stateBackground = AppCompatResources.getDrawable(mStateTv.getContext(), inTime ? R.drawable.shape_in_time : R.drawable.shape_out_time);
                balanceColor = inTime ? getColorFromResource(mBalanceTv, R.color.edit_brief) : getColorFromResource(mBalanceTv, R.color.voucher_time_out);
                overtimeColor = inTime ? getColorFromResource(mOvertimeTv, R.color.edit_brief) : getColorFromResource(mOvertimeTv, R.color.voucher_time_out);
        }
        // Each view is written under the same mask that computed its value, so a view is never set
        // from a default left by a skipped block.
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBalanceTv, balanceText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mBalanceTv.setTextColor(balanceColor);
            this.mDesTv.setTextColor(desColor);
            this.mOvertimeTv.setTextColor(overtimeColor);
            this.mRewardTypeDesTv.setTextColor(rewardTypeDesColor);
            this.mStateTv.setTextColor(stateColor);
            // Applies the background drawable chosen in the state block above.
            ViewBindingAdapter.setBackground(this.mStateTv, stateBackground);
            this.mTotalTv.setTextColor(totalColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOvertimeTv, overtimeText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRewardTypeDesTv, itemRewardTypeDes);
        }
        // Text and visibility share the 0x91 mask, so they always change together.
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStateTv, itemStateDes);
            this.mStateTv.setVisibility(itemStateDesVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalTv, itemTotalString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.total
        flag 2 (0x4L): item.state
        flag 3 (0x8L): item.rewardTypeDes
        flag 4 (0x10L): item.stateDes
        flag 5 (0x20L): item.balance
        flag 6 (0x40L): item.overTime
        flag 7 (0x80L): null
        flag 18 (0x40000L): item.stateDes not empty
        flag 19 (0x80000L): item.stateDes empty
        flag 20 (0x100000L): item.state != 1
        flag 21 (0x200000L): item.state == 1
    flag mapping end*/
}
