/*
 * Keeps a private copy of the picked ImageItems plus, when there is room, one blank ImageItem at
 * the end shown as the add cell. isAdded records whether that extra item is present, and
 * getItemCount, getImages and bind rely on it to tell the add cell from a real image. Clicks reach
 * the single listener with the position stored at bind time.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked feedback images, followed by an "add" cell while fewer than maxImgCount are chosen. A
 * tap on an image reports its position; a tap on the add cell reports -1.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private final int maxImgCount;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<ImageItem> mData;
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        this.mInflater = LayoutInflater.from(context);
        // setImages compares against maxImgCount, so that field must be assigned before this call;
        // data must not be null, since it is copied with new ArrayList.
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        // getItemCount here is the size of the fresh copy. Example with maxImgCount 3: two images
        // give three items, the last being the add cell; three images give three items and no add
        // cell.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * The chosen images, without the add cell.
     */
    public List<ImageItem> getImages() {
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        // Without an add cell the adapter's own list is returned, not a copy, so changing it
        // changes what the adapter shows.
        return mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.write_image_list, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView ivImg;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            // The delete button in the row layout is hidden for every cell of this adapter.
            itemView.findViewById(R.id.mDeleteImg).setVisibility(View.GONE);
        }

        void bind(int position) {
            itemView.setOnClickListener(this);
            if (isAdded && position == getItemCount() - 1) {
                ivImg.setImageResource(R.mipmap.advice_add);
                clickPosition = -1;
            } else {
                ImageItem item = mData.get(position);
                // The image is drawn only when ImagePicker has an image loader and the context is
                // an Activity; otherwise ivImg is left as it was.
                if (ImagePicker.getInstance().getImageLoader() != null && mContext instanceof Activity) {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, ivImg, 0, 0);
                }
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
