/*
 * Fills the comment_detail_top views from a NovelCommentVM and keeps them in step with it. setItem
 * and the item's property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, calls only the item getters
 * whose bits are set, and writes the results into the matching views. Bit 0x100 means a full
 * refresh; the constructor sets it through invalidateAll, so the first pass writes every view. The
 * item is the only observed object and lives in observer slot 0.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.view.CircleImageView;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

public class CommentDetailTopBindingImpl extends CommentDetailTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 19 hold views found by id alone. Slots 0 to 10 hold the views that carry
        // binding expressions; those are found by their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 11);
        sViewsWithIds.put(R.id.mBadgeRL, 12);
        sViewsWithIds.put(R.id.mBadgeImg, 13);
        sViewsWithIds.put(R.id.mBadgeTv, 14);
        sViewsWithIds.put(R.id.tv_zhi_ding_1, 15);
        sViewsWithIds.put(R.id.tv_jia_jing_1, 16);
        sViewsWithIds.put(R.id.iv_delete_comment, 17);
        sViewsWithIds.put(R.id.tv_not_empty, 18);
        sViewsWithIds.put(R.id.ll_empty, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Reached only through its visibility binding, so it has no public field: it is shown when the
     * item is not the book author and hidden otherwise.
     */
    @NonNull
    private final LinearLayout mboundView4;

    public CommentDetailTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19 of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CommentDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, for the item. Each cast takes the slot holding that view;
        // for example, slot 17 is ivDeleteComment and slot 1 is ivHeaderImg.
        super(bindingComponent, root, 1
            , (ImageView) bindings[17]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (NoDoubleClickTextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (NoDoubleClickTextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            );
        // Clears the lookup tags left on the expression-bound views once mapBindings has found
        // them.
        this.ivHeaderImg.setTag(null);
        this.mAuthorImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvComment1.setTag(null);
        this.tvCommentCount1.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvLike1.setTag(null);
        this.tvUserLevel.setTag(null);
        this.tvUserName.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x100 is contained in every mask tested in
                // executeBindings (0x1ff, 0x181, 0x121, 0x103, 0x111, 0x109, 0x105, 0x141, 0x101),
                // so it alone refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the item variable id, the same id that setItem notifies. Any other id is not
        // handled and returns false.
        if (91 == variableId) {
            setItem((NovelCommentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NovelCommentVM Item) {
        // Moves slot 0's observer from the old item to the new one, so a replaced item's changes
        // no longer mark this binding dirty; null only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((NovelCommentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id raised by the item to its own dirty bit, so only the affected view
     * reloads. For example, fieldId 84 sets 0x2, which only the masks 0x1ff and 0x103 contain, so
     * the next pass reloads just the header image. fieldId 0 is a general change and sets the same
     * bit as a new item. Returning true makes the base class schedule a rebind; an unknown id
     * returns false and nothing refreshes.
     */
    private boolean onChangeItem(NovelCommentVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes reported during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLikeCount = null;
        String itemLevelDesc = null;
        String itemChapterName = null;
        String itemCommentCount = null;
        String itemName = null;
        int nonAuthorVisibility = 0;
        String itemImgUrl = null;
        int chapterNameVisibility = 0;
        // Read once into a local, so the whole pass works from one item even if setItem runs
        // meanwhile.
        NovelCommentVM item = mItem;
        boolean isBookAuthor = false;
        String itemTimeStr = null;
        int authorImgVisibility = 0;
        String itemCommentContent = null;

        // 0x1ff is the union of all nine bits. Each inner block tests its own property bit plus
        // 0x1 (new item) and 0x100 (full refresh).
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null item the string stays null, and the setText calls below then
                    // clear the text.
                    if (item != null) {
                        // read item.commentCount
                        itemCommentCount = item.getCommentCount();
                    }
            }


            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.timeStr
                        itemTimeStr = item.getTimeStr();
                    }
            }


            if ((dirtyFlags & 0x103L) != 0) {

                    if (item != null) {
                        // read item.imgUrl
                        itemImgUrl = item.getImgUrl();
                    }
            }


            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.commentContent
                        itemCommentContent = item.getCommentContent();
                    }
            }


            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.levelDesc
                        itemLevelDesc = item.getLevelDesc();
                    }
            }


            if ((dirtyFlags & 0x105L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }


            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                        // read item.likeCount
                        itemLikeCount = item.getLikeCount();
                    }
            }

            // Runs only on a new item or a full refresh, because author status and chapter name
            // have no bit of their own; a likeCount change leaves these views untouched. With a
            // null item, isBookAuthor stays false and the chapter name stays null. The author
            // image and the chapter name are then GONE and mboundView4 is VISIBLE. For example, an
            // author's comment with an empty chapter name shows mAuthorImg and hides both
            // mboundView4 and tvChapterName.
            if ((dirtyFlags & 0x101L) != 0) {

                if (item != null) {
                    // read item.isBookAuthor()
                    isBookAuthor = item.isBookAuthor();
                    // read item.getChapterName()
                    itemChapterName = item.getChapterName();
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(isBookAuthor) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.isBookAuthor() ? View.VISIBLE : View.GONE
                    authorImgVisibility = isBookAuthor ? View.VISIBLE : View.GONE;
                    // read item.isBookAuthor() ? View.GONE : View.VISIBLE
                    nonAuthorVisibility = isBookAuthor ? View.GONE : View.VISIBLE;
                    // read TextUtils.isEmpty(item.getChapterName())
                    boolean chapterNameEmpty = TextUtils.isEmpty(itemChapterName);
                if((dirtyFlags & 0x101L) != 0) {
                    if(chapterNameEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read TextUtils.isEmpty(item.getChapterName()) ? View.GONE : View.VISIBLE
                    chapterNameVisibility = chapterNameEmpty ? View.GONE : View.VISIBLE;
                }
        }
        // Runs on a new item, a full refresh or an imgUrl change (0x2). The userface_notmine
        // drawable is loaded from resources on each such call and passed to
        // BindingAdapters.setImage together with the URL.
        if ((dirtyFlags & 0x103L) != 0) {

            BindingAdapters.setImage(this.ivHeaderImg, itemImgUrl, AppCompatResources.getDrawable(ivHeaderImg.getContext(), R.drawable.userface_notmine), (String) null);
        }
        // Uses the same 0x101 test as the block that computed these values. The locals' default of
        // 0 (View.VISIBLE) is therefore never applied without a real computation.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mAuthorImg.setVisibility(authorImgVisibility);
            this.mboundView4.setVisibility(nonAuthorVisibility);
            TextViewBindingAdapter.setText(this.tvChapterName, itemChapterName);
            this.tvChapterName.setVisibility(chapterNameVisibility);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so a full rebind does not reset views that already show the same string.
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.tvComment1, itemCommentContent);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.tvCommentCount1, itemCommentCount);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.tvCommentTime, itemTimeStr);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.tvLike1, itemLikeCount);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserLevel, itemLevelDesc);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imgUrl
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.levelDesc
        flag 4 (0x10L): item.commentContent
        flag 5 (0x20L): item.timeStr
        flag 6 (0x40L): item.likeCount
        flag 7 (0x80L): item.commentCount
        flag 8 (0x100L): all
    flag mapping end*/
}
