/*
 * Binds notice items into a list and reports row taps to a single listener that the host screen
 * registers. Notice types 0 and 5 show their content as plain text. Every other type gets a fixed
 * action phrase appended, and the last four characters of the result are drawn in the theme red.
 * After the text is set, the view model is pushed into the data binding, and a click handler
 * forwards the bound notice to the listener if one is set.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.NoticeRecyclerItemBinding;
import com.aldevio.poisonnovel.module.mime.viewModel.NoticeVM;

public class NoticeAdapter extends BaseAdapter<NoticeVM> {
    /**
     * Null until setOnClickListener is called; taps are ignored while it is null.
     */
    private ClickListener listener;

    public interface ClickListener {
        void click(NoticeVM noticeVM);
    }

    public NoticeAdapter(Context context) {
        super(context);
    }

    public void setOnClickListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoticeRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.notice_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final NoticeVM noticeVM = listData.get(position);
        // Types 0 and 5 carry no action, so their content is shown without any suffix or
        // colouring.
        if (noticeVM.getType() == 0 || noticeVM.getType() == 5) {
            ((ViewHolder) holder).getDataBinding().tvAdviceMessage.setText(noticeVM.getContent());
        } else {
            // Types 8 and 9 each get their own call-to-action phrase; any other type falls back to
            // a generic one.
            String style;
            if (noticeVM.getType() == 8) {
                style = "戳这里查火星券";
            } else if (noticeVM.getType() == 9) {
                style = "戳这里佩戴徽章";
            } else {
                style = "点击进入";
            }
            String content = noticeVM.getContent() + style;
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_red));
            // Colours exactly the last four characters of the combined string. With the generic
            // four-character suffix and content of length 10, the string has length 14 and the
            // span runs from 10 to 14, covering the whole suffix. The longer suffixes for types 8
            // and 9 have only their final four characters coloured.
            spannableString.setSpan(colorSpan, content.length() - 4, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ((ViewHolder) holder).getDataBinding().tvAdviceMessage.setText(spannableString);
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getDataBinding().setVariable(91, noticeVM);
        viewHolder.getDataBinding().executePendingBindings();
        // The listener field is read at click time, so a listener registered after binding still
        // receives taps.
        viewHolder.getDataBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.click(noticeVM);
                }
            }
        });

    }

    class ViewHolder extends BaseViewHolder {
        private NoticeRecyclerItemBinding dataBinding;

        public ViewHolder(NoticeRecyclerItemBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        public NoticeRecyclerItemBinding getDataBinding() {
            return dataBinding;
        }
    }
}
