/*
 * Drives a book-store list with one tag header row followed by five fixed category rows, so it
 * always reports six items. Position 0 becomes a flow layout of tag strings plus a change button.
 * Every later position is a cover-image row whose image is imgIds at index position minus one.
 * Tags arrive through setTagList and category data through setMenuList. Every user action goes to
 * the single OnBookStoreListaner; while none is set, taps do nothing.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.BookStoreBottomRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.BookStoreTopRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.view.flowLayout.FlowLayout;
import com.aldevio.poisonnovel.view.flowLayout.TagAdapter;
import com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommendTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * The two view-type ids only need to differ: getItemViewType returns TYPE_TOP for position 0
     * and TYPE_BOTTOM for every other position.
     */
    private static final int TYPE_TOP = 0x101;
    private static final int TYPE_BOTTOM = 0x102;
    private Context mContext;
    private List<String> tagList;
    /**
     * Cover images in bottom-row order; the array's length also sets the number of bottom rows in
     * getItemCount.
     */
    private int[] imgIds = new int[]{R.mipmap.type_xuanyi, R.mipmap.type_lingyi, R.mipmap.type_dushi, R.mipmap.type_xuanhuan, R.mipmap.type_qita};
    private OnBookStoreListaner listaner;
    /**
     * Read only when bottom rows 0, 2 and 3 are tapped, which use entries 0, 1 and 2, so it must
     * hold at least three items before those rows are tapped.
     */
    private List<MenuRec> menuList;

    public RecommendTagAdapter(Context context) {
        super();
        this.mContext = context;
        mInflater= LayoutInflater.from(context);
        tagList = new ArrayList<>();
        menuList = new ArrayList<>();
    }

    public void setBookStoreListaner(OnBookStoreListaner bookStoreListaner){
        this.listaner = bookStoreListaner;
    }

    /**
     * Stores the caller's list without notifying; no rebind is needed because the click handlers
     * read menuList only when tapped, so a new list applies from the next click.
     */
    public void setMenuList(List<MenuRec> menuList) {
        this.menuList = menuList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_TOP){
            BookStoreTopRecyclerItemBinding mtBinding = DataBindingUtil.inflate(mInflater, R.layout.book_store_top_recycler_item, parent, false);
             holder = new TopViewHolder(mtBinding);
        } else {
            BookStoreBottomRecyclerItemBinding bottomRecyclerItemBinding = DataBindingUtil.inflate(mInflater, R.layout.book_store_bottom_recycler_item, parent, false);
            holder = new BottomViewHolder(bottomRecyclerItemBinding);
        }
        return holder;
    }

    /**
     * Copies the items into the adapter's own tagList instead of keeping the caller's list, then
     * rebinds only row 0, where bindTopViewHolder wraps tagList in a new TagAdapter.
     */
    public void setTagList(List<String> list) {
        tagList.clear();
        tagList.addAll(list);
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TOP){
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            bindTopViewHolder(topViewHolder);
        } else {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            // Subtracts one so the first bottom row maps to index 0; adapter position 3 becomes
            // index 2, which shows imgIds[2] and, on click, reads menuList.get(1).
            bindBottomViewHolder(bottomViewHolder, position - 1);
        }
    }

    private void bindBottomViewHolder(final BottomViewHolder holder, final int position) {
        Drawable drawable = ContextCompat.getDrawable(mContext, imgIds[position]);
        holder.getBinding().mCoverImg.setImageDrawable(drawable);
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listaner != null){
                    // Rows 0, 2 and 3 pass type, title, tag and title again from menuList entries
                    // 0, 1 and 2. Rows 1 and 4 pass fixed literal strings, and any other index
                    // fires nothing.
                    switch (position){
                        case 0:{
                            MenuRec menuRec = menuList.get(0);
                            listaner.clickBottom(menuRec.getType(), menuRec.getTitle(), menuRec.getTag(), menuRec.getTitle());
                        }
                            break;
                        case 1:
                            listaner.clickBottom("悬疑灵异", "灵异", "灵异", "精选");
                            break;
                        case 2:{
                            MenuRec menuRec = menuList.get(1);
                            listaner.clickBottom(menuRec.getType(), menuRec.getTitle(), menuRec.getTag(), menuRec.getTitle());
                        }
                            break;
                        case 3:{
                            MenuRec menuRec = menuList.get(2);
                            listaner.clickBottom(menuRec.getType(), menuRec.getTitle(), menuRec.getTag(), menuRec.getTitle());
                        }
                            break;
                        case 4:
                            listaner.clickBottom("历史军事", "其他","", "精选");
                            break;
                    }
                }
            }
        });

    }

    private void bindTopViewHolder(final TopViewHolder holder) {
        // A new TagAdapter is built on each bind over tagList itself, so the shown tags are
        // whatever tagList holds at that moment.
        holder.getBinding().tagFlowLayout.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.book_tag_tv, holder.getBinding().tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        holder.getBinding().mChangeRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listaner != null){
                    listaner.cilckChange();
                }
            }
        });

        holder.getBinding().tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (listaner != null){
                    // position indexes tagList, the same list behind the TagAdapter, so the text
                    // passed on matches the tapped tag.
                    listaner.clickTag(tagList.get(position));
                }
                return true;
            }
        });


    }

    @Override
    public int getItemCount() {
        // One header plus one row per image: 1 + 5 = 6.
        return imgIds.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TOP : TYPE_BOTTOM;
    }

    public class TopViewHolder extends RecyclerView.ViewHolder{

        private BookStoreTopRecyclerItemBinding binding;

        public TopViewHolder(BookStoreTopRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BookStoreTopRecyclerItemBinding getBinding() {
            return binding;
        }
    }


    public class BottomViewHolder extends RecyclerView.ViewHolder {

        private BookStoreBottomRecyclerItemBinding binding;

        public BottomViewHolder(BookStoreBottomRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BookStoreBottomRecyclerItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Three callbacks: cilckChange from the header's change button, clickBottom with four strings
     * from a category row, and clickTag with the tapped tag's text.
     */
    public interface OnBookStoreListaner{
        void cilckChange();
        void clickBottom(String type, String title, String tag, String mMoreType);
        void clickTag(String tag);
    }

}
