/*
 * Builds a book detail screen as a RecyclerView with seven fixed rows: top info, reader rank,
 * comments, author, related recommendations, similar books and hot tags, each with its own view
 * type. Public setters replace one section's backing data and then either refresh the whole
 * adapter or refresh the fixed position of that section. getItemViewType maps each position to a
 * type, and onBindViewHolder sends each holder to a matching bind method. Most sections with no
 * data are collapsed by shrinking their layout params to zero rather than being removed, so
 * positions never shift. Clicks either go to the NovelDetailClickListener or are handled here by
 * opening activities, a comment fragment or a like request. A limited-free countdown is started
 * once and released through onDestroy.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.NovelDetailAuthorItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailCommentItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailReaderRankItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailSimilarItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailSimilarRecommendItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailTagItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailTopItemBinding;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.eventModel.LimitFreeEvent;
import com.aldevio.poisonnovel.module.bookcity.ui.act.CommentDetailAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.CommentListAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.LeaderboardAct;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.WriteOrReplayCommentFrag;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelAuthorVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendSimilarVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM;
import com.aldevio.poisonnovel.module.mime.adapter.GridDividerItemDecoration;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.readabout.bean.RankSortEntity;
import com.aldevio.poisonnovel.module.readabout.util.ReadDialogUtil;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.util.ContextHolder;
import com.aldevio.poisonnovel.util.TimerUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.view.MarqueeView;
import com.aldevio.poisonnovel.view.flowLayout.FlowLayout;
import com.aldevio.poisonnovel.view.flowLayout.TagAdapter;
import com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 小说详情适配器
 *
 */
public class NovelDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The seven view-type constants. getItemViewType maps each one to exactly one fixed position,
     * so the values only need to be distinct from one another.
     */
    private final int TYPE_TOP = 0x101;
    private final int TYPE_READER_RANK = 0x102;
    private final int TYPE_COMMENT = 0x103;
    private final int TYPE_AUTHOR = 0x104;
    private final int TYPE_RELATION_RECOMMEND = 0x105;
    private final int TYPE_SIMILAR_BOOK = 0x106;
    private final int TYPE_HOT_TAG = 0x107;
    /**
     * Created in the same step as relationAdapter, so the divider is added to the relation
     * RecyclerView only once. Adding it again on each bind would stack the spacing.
     */
    private GridDividerItemDecoration itemDecoration;

    /**
     * Built from the constructor context. It inflates every section layout and every tag TextView.
     */
    private final LayoutInflater mInflater;
    /**
     * Cast to FragmentActivity or AppCompatActivity when a comment fragment is opened, so the
     * adapter must be built with an activity context for those click paths to work.
     */
    private Context mContext;
    private List<ReaderRankVM> readerData; // 读者排行数据
    private List<NovelCommentVM> commentData; // 评论数据
    /**
     * Starts as a fresh instance. setAuthorData may replace it with null, and bindAuthorHolder
     * then collapses the author row.
     */
    private NovelAuthorVM authorData; // 作者数据
    private List<NovelRecommendSimilarVM> relationData; // 关联推荐
    private List<NovelRecommendSimilarVM> similarData; // 同类书籍
    private List<String> tagData; // top_tag 高频词
    /**
     * Seeded by the constructor so that bindCommentHolder and bindTopHolder can read its getters
     * before setTopData is ever called.
     */
    private NovelTopVM topData; // topVm
    /**
     * May stay null. Every click that this class forwards to it checks for null first.
     */
    private NovelDetailClickListener listener;
    /**
     * Created on the first bind that has relation data, then reused on later binds. Each bind
     * hands it the shared relationData list.
     */
    private SimilarRelationAdapter relationAdapter;//关联推荐
    private SimilarRelationAdapter similarRelationAdapter;//同类书籍
    /**
     * Created on first use by userTourdWirteComment and reused afterwards.
     */
    private AlertDialogUtils loginDiaLog;//提示登录 or 注册
    /**
     * Holds the limited-free countdown. When non-null, a timer has already been started, and
     * bindTopHolder will not start another. onDestroy cancels it and resets it to null.
     */
    private TimerUtils utils;

    /**
     * Every list starts empty and both view models start as new instances. Binding before any
     * setter therefore shows empty or collapsed sections instead of failing on null fields.
     */
    public NovelDetailAdapter(Context context) {
        mContext = context;

        mInflater = LayoutInflater.from(context);
        readerData = new ArrayList<>();
        commentData = new ArrayList<>();
        authorData = new NovelAuthorVM();
        relationData = new ArrayList<>();
        similarData = new ArrayList<>();
        tagData = new ArrayList<>();
        topData = new NovelTopVM();
    }

    public void setClickListener(NovelDetailClickListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes every row, not only position 0, because the comment section also reads topData:
     * getCommentable decides whether the write button shows, and getId is the book id for new
     * comments and the comment list.
     */
    public void setTopData(NovelTopVM topData) {
        this.topData = topData;
        this.notifyDataSetChanged();
    }

    /**
     * Copies into the existing list instead of keeping the caller's list, so adapters that share
     * readerData see the new contents. A null argument throws at addAll.
     */
    public void setReaderData(List<ReaderRankVM> data) {
        this.readerData.clear();
        this.readerData.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Refreshes only position 2, which getItemViewType maps to TYPE_COMMENT. The fixed indices in
     * these setters must change together with getItemViewType.
     */
    public void setCommentData(List<NovelCommentVM> data) {
        this.commentData.clear();
        this.commentData.addAll(data);
        this.notifyItemChanged(2);
    }

    /**
     * Refreshes position 3, the author row. Passing null is allowed and makes bindAuthorHolder
     * collapse that row.
     */
    public void setAuthorData(NovelAuthorVM authorData) {
        this.authorData = authorData;
        this.notifyItemChanged(3);
    }

    /**
     * Refreshes position 4, the related-recommend row, after copying the new items into the shared
     * relationData list.
     */
    public void setRelationData(List<NovelRecommendSimilarVM> data) {
        this.relationData.clear();
        this.relationData.addAll(data);
        this.notifyItemChanged(4);
    }

    /**
     * Refreshes position 5, the similar-books row.
     */
    public void setSimilarData(List<NovelRecommendSimilarVM> data) {
        this.similarData.clear();
        this.similarData.addAll(data);
        this.notifyItemChanged(5);
    }

    /**
     * Refreshes position 6, the tag row. tagData keeps the same list object, so the TagAdapter
     * built in bindTagHolder sees the new strings on the next bind.
     */
    public void setTagData(List<String> data) {
        this.tagData.clear();
        this.tagData.addAll(data);
        this.notifyItemChanged(6);
    }

    /**
     * 用户尝试发表评论
     */
    public void userTourdWirteComment() {
        // The dialog is built on the first call and kept, so repeated taps reuse one instance.
        if (loginDiaLog == null) {
            loginDiaLog = new AlertDialogUtils(mContext, "先让大家认识你再来评论吧!", "那算了");
        }
        loginDiaLog.show();
    }

    /**
     * 绑定用户尝试发表评论
     */
    public void userBindWirteComment(String commentId, boolean isScore, String hinttext, String resUserId) {
        // A bind-phone value of "0" (compared as a string) means no phone is bound. That case
        // shows the bind dialog and stops before the commentable check.
        if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
            ReadDialogUtil.showBindPhoneDialog(mContext);
        } else {
            // Only a commentable value of 1 opens the editor. Any other value shows a toast saying
            // the comment area is closed.
            if (topData.getCommentable() == 1) {
                // The fragment is added over android.R.id.content and pushed on the back stack, so
                // pressing back removes it and the detail list stays underneath.
                WriteOrReplayCommentFrag commentFragment = WriteOrReplayCommentFrag.newInstance(commentId, isScore, hinttext,resUserId);
                ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().add(android.R.id.content, commentFragment).addToBackStack(null).show(commentFragment).commit();
            } else {
                ToastUtil.toast("评论区已关闭");
            }
        }

    }

    /**
     * Any viewType other than the six checked here falls through to the tag layout. In practice
     * that is TYPE_HOT_TAG, because getItemViewType returns nothing else.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            NovelDetailTopItemBinding topBinding = DataBindingUtil.inflate(mInflater, R.layout.novel_detail_top_item, parent, false);
            return new TopViewHolder(topBinding);
        } else if (viewType == TYPE_READER_RANK) {
            NovelDetailReaderRankItemBinding readerRankBinding = DataBindingUtil.inflate(mInflater, R.layout.novel_detail_reader_rank_item, parent, false);
            return new ReaderRankHolder(readerRankBinding);
        } else if (viewType == TYPE_COMMENT) {
            NovelDetailCommentItemBinding commentBinding = DataBindingUtil.inflate(mInflater, R.layout.novel_detail_comment_item, parent, false);
            return new CommentHolder(commentBinding);
        } else if (viewType == TYPE_AUTHOR) {
            NovelDetailAuthorItemBinding authorBinding = DataBindingUtil.inflate(mInflater, R.layout.novel_detail_author_item, parent, false);
            return new AuthorHolder(authorBinding);
        } else if (viewType == TYPE_RELATION_RECOMMEND) {
            NovelDetailSimilarRecommendItemBinding relationBinding = DataBindingUtil.inflate(mInflater, R.layout.novel_detail_similar_recommend_item, parent, false);
            return new RelationHolder(relationBinding);
        } else if (viewType == TYPE_SIMILAR_BOOK) {
            NovelDetailSimilarItemBinding similarBinding = DataBindingUtil.inflate(mInflater, R.layout.novel_detail_similar_item, parent, false);
            return new SimilarHolder(similarBinding);
        } else {
            NovelDetailTagItemBinding tagItemBinding = DataBindingUtil.inflate(mInflater, R.layout.novel_detail_tag_item, parent, false);
            return new TagHolder(tagItemBinding);
        }
    }

    /**
     * The casts depend on onCreateViewHolder having built the matching holder class for the same
     * view type. The two branch chains must stay in step.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TOP) {
            bindTopHolder((TopViewHolder) holder);
        } else if (getItemViewType(position) == TYPE_READER_RANK) {
            bindRankHolder((ReaderRankHolder) holder);
        } else if (getItemViewType(position) == TYPE_COMMENT) {
            bindCommentHolder((CommentHolder) holder);
        } else if (getItemViewType(position) == TYPE_AUTHOR) {
            bindAuthorHolder((AuthorHolder) holder);
        } else if (getItemViewType(position) == TYPE_RELATION_RECOMMEND) {
            bindRelationHolder((RelationHolder) holder);
        } else if (getItemViewType(position) == TYPE_SIMILAR_BOOK) {
            bindSimilarHolder((SimilarHolder) holder);
        } else {
            bindTagHolder((TagHolder) holder);
        }
    }

    /**
     * An empty or null tag list collapses the row. The adapter and click listener are still
     * installed, so an empty list just yields a row with no tags.
     */
    private void bindTagHolder(final TagHolder holder) {
        if (tagData == null || tagData.size() == 0) {
            holder.setGone();
        } else {
            holder.setVisiable();
        }


        // A new TagAdapter is made on each bind. It wraps the tagData list itself, and each tag is
        // a TextView inflated from novel_detail_tag_tv with the tag string as its text.
        holder.binding.tagLayout.setAdapter(new TagAdapter<String>(tagData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.novel_detail_tag_tv, holder.binding.tagLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // The tapped position indexes tagData directly. The listener gets the tag text, not the
        // index, and the callback returns true.
        holder.binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                if (listener != null) {
                    listener.clickTag(tagData.get(position));
                }


                return true;
            }
        });
    }

    /**
     * 绑定同类搜索
     */
    private void bindSimilarHolder(SimilarHolder holder) {
        // Both branches call setGone, so the similar-books row is collapsed whatever similarData
        // holds.
        if (similarData.size() == 0) {
            holder.setGone();
        } else {
            holder.setGone();
        }
    }

    /**
     * 绑定关联推荐书籍
     */
    private void bindRelationHolder(RelationHolder holder) {
        // No related items collapses the row. Otherwise the row is shown with a fixed title and a
        // four-column grid of books.
        if (relationData.size() == 0) {
            holder.setGone();
        } else {
            holder.setVisiable();
            holder.binding.title.setText("同类好书");
            // On the first non-empty bind, this creates the adapter and a divider of size 15 in
            // white. The divider is attached only to the RecyclerView bound at that moment.
            if (relationAdapter == null) {
                relationAdapter = new SimilarRelationAdapter(mContext);
                itemDecoration = new GridDividerItemDecoration(15, Color.parseColor("#ffffff"));
                holder.binding.recyclerView.addItemDecoration(itemDecoration);
            }
            holder.binding.recyclerView.setAdapter(relationAdapter);
            // A new four-column GridLayoutManager is set on every bind. setRefreshData then passes
            // the shared relationData list to the nested adapter.
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            relationAdapter.setRefreshData(relationData);
            // The change button only forwards to clickChange. Any new data must come back through
            // setRelationData.
            holder.binding.tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickChange();
                    }
                }
            });
        }
    }

    /**
     * 绑定作者并列榜单数据 如果没有数据就隐藏
     */
    private void bindAuthorHolder(AuthorHolder holder) {
        // A null authorData collapses the row. Otherwise the row is bound through binding variable
        // id 91, the same id that bindTopHolder uses for topData.
        if (authorData == null) {
            holder.setGone();
        } else {
            holder.setVisiable();
            holder.getBinding().setVariable(91, authorData);
            // executePendingBindings applies the variable at once, so the row is measured with its
            // data instead of waiting for the next frame.
            holder.getBinding().executePendingBindings();
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the author row opens the user detail screen with both
                    // the user id and the author id from authorData.
                    UserDetailAct.newInstance(mContext,authorData.getUserId(),authorData.getAuthorId());
                }
            });
        }
    }

    /**
     * 绑定评论数据
     */
    private void bindCommentHolder(final CommentHolder holder) {
        // The header total comes from the first comment's getTotal. The size span starts at index
        // 2, after the two-character label. For a total of 35 the text is "评论(35条)", seven
        // characters, and "(35条)" (indices 2 to 7) is drawn at 12dp. With no comments, the title
        // is left as it was.
        if (commentData != null && commentData.size() > 0) {
            long total = commentData.get(0).getTotal();
            SpannableString spannableString = new SpannableString("评论(" + total + "条)");
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.mHotItemTitleTv.setText(spannableString);
        }

        // Shows at most two comments. With 0 comments only the empty view shows. With 1, the first
        // row shows without the second divider. With 2, both rows show. With 3 or more, the "more"
        // link also appears.
        if (commentData.size() == 0) {//无数据
            holder.setCommentRootGone();
            holder.setEmptyVisible();
        } else if (commentData.size() == 1) {//一个数据
            holder.setCommentRootVisible();
            holder.setComment2Gone();
            holder.setEmptyGone();
            holder.setMoreGone();
            holder.binding.llDivider2.setVisibility(View.GONE);

            setListOneData(holder, commentData.get(0));
        } else if (commentData.size() == 2) {//两个数据
            holder.setCommentRootVisible();
            holder.setComment2Visible();
            holder.setMoreGone();
            holder.setEmptyGone();
            holder.binding.llDivider2.setVisibility(View.VISIBLE);
            setListOneData(holder, commentData.get(0));
            setListTwoData(holder, commentData.get(1));
        } else {//多个数据
            holder.setCommentRootVisible();
            holder.setComment2Visible();
            holder.setEmptyGone();
            holder.setMoreVisiable();
            holder.binding.llDivider2.setVisibility(View.VISIBLE);
            setListOneData(holder, commentData.get(0));
            setListTwoData(holder, commentData.get(1));
        }

        // The write-comment button is shown only when the book's commentable value is 1.
        if (topData.getCommentable() == 1) {
            holder.binding.mHotItemMoreTv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.mHotItemMoreTv.setVisibility(View.GONE);
        }
        holder.binding.mHotItemMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A BindState login counts as logged in. Such users still need a bound phone, or
                // they get the bind dialog. Any other login state opens the login screen.
                if (UserLogicUtil.getLoginState() instanceof BindState) {//绑定登录
                    if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                        ReadDialogUtil.showBindPhoneDialog(mContext);
                    } else {
                        // Opens a scored comment on the book itself: it uses topData's id, isScore
                        // true, the hint "写评论" and an empty reply-to user id.
                        WriteOrReplayCommentFrag commentFragment = WriteOrReplayCommentFrag.newInstance(topData.getId(), true, "写评论", "");
                        ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction().add(android.R.id.content, commentFragment).addToBackStack(null).show(commentFragment).commit();

                    }
                } else {//没有登录
                    LoginAct.newInstance(mContext);
                }
            }
        });

        holder.binding.tvMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full comment list with the book id, its commentable flag and a
                // trailing 0.
                CommentListAct.newInstatnce(mContext, topData.getId(), topData.getCommentable(),0);
            }
        });
    }

    /**
     * 设置评论第一条数据
     */
    private void setListOneData(CommentHolder holder, final NovelCommentVM novelCommentVM) {
        // Loads the avatar with Picasso. It falls back to the default user face if the load fails.
        Picasso.with(mContext).load(novelCommentVM.getImgUrl()).error(R.mipmap.userface_notmine).into(holder.binding.ivHeaderImg);
        holder.binding.tvUserName.setText(novelCommentVM.getName());
        holder.binding.tvUserLevel.setText(novelCommentVM.getLevelDesc());
        String badgeStr = novelCommentVM.getBadgeDes();//勋章名称
        // The badge name's length picks the badge background. Length 2 and length 3 have their own
        // images, and any other length uses the four-character variant.
        int length = badgeStr.length();//勋章名称的长度

        // With no badge name, the level icon from setImage is shown. Otherwise the badge text is
        // shown over a background chosen by badge level (1 to 6) and name length. For example,
        // badge level 3 with a three-character name uses level_four_three. A badge level outside 1
        // to 6 leaves the previous image on the recycled view.
        if (TextUtils.isEmpty(badgeStr)) {
            holder.binding.ivLevel1.setVisibility(View.VISIBLE);
            holder.binding.mBadgeRL1.setVisibility(View.GONE);
            setImage(novelCommentVM.getLevel(), holder.binding.ivLevel1);
        } else {
            holder.binding.ivLevel1.setVisibility(View.GONE);
            holder.binding.mBadgeRL1.setVisibility(View.VISIBLE);
            holder.binding.mBadgeTv1.setText(badgeStr);
            if (novelCommentVM.getBadgeLevel() == 1) {//修罗
                if (length == 2) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_six_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_six_three);
                } else {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_six_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 2) {//金
                if (length == 2) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_five_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_five_three);
                } else {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_five_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 3) {//银
                if (length == 2) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_four_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_four_three);
                } else {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_four_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 4) {//铜
                if (length == 2) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_three_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_three_three);
                } else {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_three_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 5) {//铁
                if (length == 2) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_two_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_two_three);
                } else {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_two_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 6) {//木
                if (length == 2) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_one_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_one_three);
                } else {
                    holder.binding.mBadgeImg1.setImageResource(R.mipmap.level_one_four);
                }
            }
        }

        // Type 1 shows tvZhiDing1 only, type 2 shows tvJiaJing1 only, type 3 shows both, and any
        // other value hides both.
        if (novelCommentVM.getType() == 1) {
            holder.binding.tvZhiDing1.setVisibility(View.VISIBLE);
            holder.binding.tvJiaJing1.setVisibility(View.GONE);
        } else if (novelCommentVM.getType() == 2) {
            holder.binding.tvZhiDing1.setVisibility(View.GONE);
            holder.binding.tvJiaJing1.setVisibility(View.VISIBLE);
        } else if (novelCommentVM.getType() == 3) {
            holder.binding.tvJiaJing1.setVisibility(View.VISIBLE);
            holder.binding.tvZhiDing1.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvZhiDing1.setVisibility(View.GONE);
            holder.binding.tvJiaJing1.setVisibility(View.GONE);
        }
        // Comments from user id 500000000 hide the reply button. The same id also blocks opening
        // the comment detail below.
        if(novelCommentVM.getUserId().equals("500000000")){
            holder.binding.tvCommentCount1.setVisibility(View.GONE);
        }else{
            holder.binding.tvCommentCount1.setVisibility(View.VISIBLE);
        }
        holder.binding.tvComment1.setText(novelCommentVM.getCommentContent());
        holder.binding.tvCommentTime.setText(novelCommentVM.getTimeStr());
        holder.binding.tvCommentCount1.setText(novelCommentVM.getCommentCount());
        holder.binding.tvLike1.setText(novelCommentVM.getLikeCount());
        // The selected state mirrors isLike, so the like view can show its liked look without a
        // separate flag.
        holder.binding.tvLike1.setSelected(novelCommentVM.isLike());

        holder.binding.tvLike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liking one's own comment is blocked by comparing the comment's user id with the
                // logged-in user id.
                if (novelCommentVM.getUserId().equals(UserLogicUtil.getUserId())) {
                    ToastUtil.toast("不能给自己点赞哦~");
                } else {
                    // Sends "1" to like when not yet liked and "0" to undo an existing like.
                    // Success does not touch the view here. It posts an EventComment, and the
                    // counts change only after the comment data is set again. On failure, the
                    // message from the response body is shown as a toast.
                    MNClient.getService(NovelDetailService.class).commentLike(novelCommentVM.getId() + "", novelCommentVM.isLike() ? "0" : "1", novelCommentVM.getUserId() + "").enqueue(new RequestCallBack<HttpResult>() {
                        @Override
                        public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                            EventBus.getDefault().post(new EventComment());
                        }

                        @Override
                        public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                            super.onFailed(call, response);
                            ToastUtil.toast(response.body().getMsg());
                        }
                    });
                }
            }
        });
        // A BindState user goes through userBindWirteComment as a reply: the comment id, isScore
        // false, a hint of "回复" plus the author name, and the resUserId as a string. Everyone else
        // sees the login prompt dialog.
        holder.binding.tvCommentCount1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    userBindWirteComment(novelCommentVM.getId(), false, "回复" + novelCommentVM.getName(),novelCommentVM.getResUserId()+"");
                } else {
                    userTourdWirteComment();
                }
            }
        });
        // Tapping the comment text opens its detail screen with the comment's own commentable
        // value, unless the early return above applies.
        holder.binding.tvComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (novelCommentVM.getUserId().equals("500000000")) {//管理员评论不能点
                    return;
                }
                CommentDetailAct.newInstance(mContext,novelCommentVM, novelCommentVM.getCommentable());
            }
        });
        /**
         * 跳转到用户主页
         */
        holder.binding.ivHeaderImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the commenter's profile with the fixed "0" as the second id, unlike the
                // author row, which passes a real author id.
                UserDetailAct.newInstance(mContext,novelCommentVM.getUserId(),"0");
            }
        });
    }

    /**
     * 设置评论第二条数据
     */
    private void setListTwoData(CommentHolder holder, final NovelCommentVM novelCommentVM) {
        // Mirrors setListOneData against the second-row views (the ones ending in 2). A change to
        // either method usually needs the same change in the other.
        Picasso.with(mContext).load(novelCommentVM.getImgUrl()).error(R.mipmap.userface_notmine).into(holder.binding.ivHeaderImg2);
        holder.binding.tvUserName2.setText(novelCommentVM.getName());
        holder.binding.tvUserLevel2.setText(novelCommentVM.getLevelDesc());
        String badgeStr = novelCommentVM.getBadgeDes();//勋章名称
        int length = badgeStr.length();//勋章名称的长度
        // Uses the same badge rules as the first row: empty name shows the level icon, otherwise
        // the background is picked by badge level 1 to 6 and name length 2, 3 or other.
        if (TextUtils.isEmpty(badgeStr)) {
            holder.binding.ivLevel2.setVisibility(View.VISIBLE);
            holder.binding.mBadgeRL2.setVisibility(View.GONE);
            setImage(novelCommentVM.getLevel(), holder.binding.ivLevel2);
        } else {
            holder.binding.ivLevel2.setVisibility(View.GONE);
            holder.binding.mBadgeRL2.setVisibility(View.VISIBLE);
            holder.binding.mBadgeTv2.setText(badgeStr);
            if (novelCommentVM.getBadgeLevel() == 1) {//修罗
                if (length == 2) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_six_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_six_three);
                } else {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_six_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 2) {//金
                if (length == 2) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_five_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_five_three);
                } else {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_five_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 3) {//银
                if (length == 2) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_four_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_four_three);
                } else {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_four_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 4) {//铜
                if (length == 2) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_three_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_three_three);
                } else {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_three_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 5) {//铁
                if (length == 2) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_two_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_two_three);
                } else {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_two_four);
                }
            } else if (novelCommentVM.getBadgeLevel() == 6) {//木
                if (length == 2) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_one_two);
                } else if (length == 3) {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_one_three);
                } else {
                    holder.binding.mBadgeImg2.setImageResource(R.mipmap.level_one_four);
                }
            }
        }

        // Uses the same type mapping as the first row: 1 shows tvZhiDing2, 2 shows tvJiaJing2, 3
        // shows both, anything else hides both.
        if (novelCommentVM.getType() == 1) {
            holder.binding.tvZhiDing2.setVisibility(View.VISIBLE);
            holder.binding.tvJiaJing2.setVisibility(View.GONE);
        } else if (novelCommentVM.getType() == 2) {
            holder.binding.tvZhiDing2.setVisibility(View.GONE);
            holder.binding.tvJiaJing2.setVisibility(View.VISIBLE);
        } else if (novelCommentVM.getType() == 3) {
            holder.binding.tvJiaJing2.setVisibility(View.VISIBLE);
            holder.binding.tvZhiDing2.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvZhiDing2.setVisibility(View.GONE);
            holder.binding.tvJiaJing2.setVisibility(View.GONE);
        }
        // The reply button is hidden for the same fixed user id as in the first row.
        if(novelCommentVM.getUserId().equals("500000000")){
            holder.binding.tvCommentCount2.setVisibility(View.GONE);
        }else{
            holder.binding.tvCommentCount2.setVisibility(View.VISIBLE);
        }
        holder.binding.tvComment2.setText(novelCommentVM.getCommentContent());
        holder.binding.tvCommentTime2.setText(novelCommentVM.getTimeStr());
        holder.binding.tvCommentCount2.setText(novelCommentVM.getCommentCount());
        holder.binding.tvLike2.setText(novelCommentVM.getLikeCount());
        holder.binding.tvLike2.setSelected(novelCommentVM.isLike());

        holder.binding.tvLike2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (novelCommentVM.getUserId().equals(UserLogicUtil.getUserId())) {
                    ToastUtil.toast("不能给自己点赞哦~");
                } else {
                    // Same like toggle as the first row: "0" undoes an existing like and "1" adds
                    // one. Success posts EventComment so the comment data can be reloaded.
                    MNClient.getService(NovelDetailService.class).commentLike(novelCommentVM.getId() + "", novelCommentVM.isLike() ? "0" : "1", novelCommentVM.getUserId() + "").enqueue(new RequestCallBack<HttpResult>() {
                        @Override
                        public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                            EventBus.getDefault().post(new EventComment());
                        }

                        @Override
                        public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                            super.onFailed(call, response);
                            ToastUtil.toast(response.body().getMsg());
                        }
                    });
                }
            }
        });

        holder.binding.tvComment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (novelCommentVM.getUserId().equals("500000000")) {//管理员评论不能点
                    return;
                }
                CommentDetailAct.newInstance(mContext,novelCommentVM, novelCommentVM.getCommentable());
            }
        });
        // Same reply path as the first row. It depends on the login state class and goes through
        // userBindWirteComment.
        holder.binding.tvCommentCount2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    userBindWirteComment(novelCommentVM.getId(), false, "回复" + novelCommentVM.getName(),novelCommentVM.getResUserId()+"");
                } else {
                    userTourdWirteComment();

                }
            }
        });
        /**
         * 跳转到用户主页
         */
        holder.binding.ivHeaderImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the second commenter's profile with "0" as the second id.
                UserDetailAct.newInstance(mContext,novelCommentVM.getUserId(),"0");
            }
        });
    }

    /**
     * 设置等级图片
     */
    private void setImage(int level, ImageView ivLevel) {
        // Maps the level to an icon in bands of three, checked from the top down. Level 28 and
        // above uses the highest icon, and 3 and below (zero and negatives included) uses xinbing.
        // For example, level 10 passes "> 9" and gets jiaoguan, while level 9 falls to "> 6" and
        // gets weiguan. Drawables come from ContextHolder's context, not mContext.
        if (level > 27) {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshou));
        } else if (level > 24) {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshuai));
        } else if (level > 21) {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.dajiang));
        } else if (level > 18) {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shangjiang));
        } else if (level > 15) {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.zhongjiang));
        } else if (level > 12) {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shaojiang));
        } else if (level > 9) {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.jiaoguan));
        } else if (level > 6) {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.weiguan));
        } else if (level > 3) {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shiguan));
        } else {
            ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.xinbing));
        }
    }

    /*
    绑定读者榜单数据 如果没有就隐藏
     */
    private void bindRankHolder(ReaderRankHolder holder) {
        // An empty list hides the root and shrinks rlRoot to zero. A non-empty list restores
        // MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height. Both steps are needed because a
        // recycled holder may arrive in either state.
        ViewGroup.LayoutParams layoutParams = holder.binding.rlRoot.getLayoutParams();
        if (readerData.size() == 0) {
            holder.binding.getRoot().setVisibility(View.GONE);
            layoutParams.width = 0;
            layoutParams.height = 0;
            holder.binding.rlRoot.setLayoutParams(layoutParams);
        } else {
            holder.binding.getRoot().setVisibility(View.VISIBLE);
            layoutParams.width = -1;
            layoutParams.height = -2;
            holder.binding.rlRoot.setLayoutParams(layoutParams);
            // Builds a new three-column ReaderRankAdapter on each bind and hands it the click
            // listener, so clicks on rank items can reach the host too.
            ReaderRankAdapter adapter = new ReaderRankAdapter(mContext, listener);
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.binding.recyclerView.setAdapter(adapter);
            adapter.setRefreshData(readerData);
        }
        // The "More" click is attached even when the row is hidden. It only forwards to
        // clickReaderRank.
        holder.binding.More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickReaderRank();
                }
            }
        });
    }

    /**
     * 绑定顶层数据
     */
    private void bindTopHolder(final TopViewHolder holder) {
        // Starts the countdown only for a limited-free store when no timer exists yet. Because
        // setTopData rebinds everything, this check keeps repeated binds from stacking timers. The
        // timer writes into this holder's mFreeTv in the edit_name color.
        if (topData.isLimitFreeStore() && utils == null) {
            utils = new TimerUtils();
            long time = topData.getLimitFree();
            utils.starTimer(time, holder.binding.mFreeTv, mContext, mContext.getResources().getColor(R.color.edit_name), new TimerUtils.TimerListener() {
                @Override
                public void timerFinish() {
                    // When the countdown ends, it hides the free label and clears the limited-free
                    // flag on topData. It then posts LimitFreeEvent so other parts of the screen
                    // can react.
                    if (null != holder.binding.mFreeTv) {
                        holder.binding.mFreeTv.setVisibility(View.GONE);
                    }
                    topData.setLimitFreeStory(false);
                    EventBus.getDefault().post(new LimitFreeEvent());
                }
            });
        }
        // Binds topData through variable id 91. executePendingBindings makes the values visible
        // before the click wiring and color changes below.
        holder.getBinding().setVariable(91, topData);
        holder.getBinding().executePendingBindings();
        // These five buttons only forward to the listener: month ticket, recommend, reward, share
        // and directory. Each call is skipped when no listener is set.
        holder.getBinding().mTicketRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickMonthTicket();
                }
            }
        });
        holder.getBinding().mRecommendRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickRecommend();
                }
            }
        });
        holder.getBinding().mRewardRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickReward();
                }
            }
        });
        holder.getBinding().mShareRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickShare();
                }
            }
        });
        holder.getBinding().rlDirectoryRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickDirectory();
                }
            }
        });

        // An author id that is null or "0" gets the plain comment_body color and no new click
        // listener. Any other id gets the recharge_btn color and a tap that calls toAuthorAct with
        // the ids from authorData, not from topData.
        if(topData.getAuthorId()==null || topData.getAuthorId().equals("0")){
            holder.getBinding().mNovelActorTv.setTextColor(mContext.getResources().getColor(R.color.comment_body));
        }else{
            holder.getBinding().mNovelActorTv.setTextColor(mContext.getResources().getColor(R.color.recharge_btn));
            holder.getBinding().mNovelActorTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.toAuthorAct(authorData.getUserId(),authorData.getAuthorId());
                    }

                }
            });
        }

        // A null or empty rank list hides the marquee. Otherwise each entry's description becomes
        // a marquee line, and the slide-in-bottom and slide-out-up animations cycle through them.
        if (topData.getRankSortList() == null || topData.getRankSortList().size() == 0) {
            holder.binding.mRankSortListRL.setVisibility(View.GONE);
        } else {
            holder.binding.mRankSortListRL.setVisibility(View.VISIBLE);
            // Final so the click callback can read the same descriptions, by position, that the
            // marquee shows.
            final List<String> moving = new ArrayList<>();
            for (RankSortEntity entity : topData.getRankSortList()) {
                moving.add(entity.getRankDesc());
            }
            holder.binding.placardTs.startWithList(moving, R.anim.slide_in_bottom, R.anim.slide_out_up);
            holder.binding.placardTs.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    // Picks the leaderboard by the first keyword found in the tapped line, in the
                    // order checked here, mapped to 1 to 7. A line with none of the keywords opens
                    // index 0. For example, a line containing "新书榜" opens leaderboard 3.
                    if (moving.get(position).contains("推荐榜")) {
                        LeaderboardAct.newInstance(mContext, 1);
                    } else if (moving.get(position).contains("分享榜")) {
                        LeaderboardAct.newInstance(mContext, 2);
                    } else if (moving.get(position).contains("新书榜")) {
                        LeaderboardAct.newInstance(mContext, 3);
                    } else if (moving.get(position).contains("完本榜")) {
                        LeaderboardAct.newInstance(mContext, 4);
                    } else if (moving.get(position).contains("人气榜")) {
                        LeaderboardAct.newInstance(mContext, 5);
                    } else if (moving.get(position).contains("打赏榜")) {
                        LeaderboardAct.newInstance(mContext, 6);
                    } else if (moving.get(position).contains("勤奋榜")) {
                        LeaderboardAct.newInstance(mContext, 7);
                    } else {
                        LeaderboardAct.newInstance(mContext, 0);
                    }
                }
            });

        }
    }

    /**
     * Cancels the countdown and resets utils to null. After that, a later bindTopHolder on a
     * limited-free store may start a fresh timer.
     */
    public void onDestroy() {
        if (utils != null) {
            utils.cancelTimer();
            utils = null;
        }
    }

    /**
     * Always seven rows. Empty sections are collapsed by their bind methods instead of being
     * removed, which keeps the fixed positions used by the setters valid.
     */
    @Override
    public int getItemCount() {
        return 7;
    }

    /**
     * Positions 0 to 5 map one-to-one to their types. Any other position, including 6, returns
     * TYPE_HOT_TAG.
     */
    @Override
    public int getItemViewType(int position) {
        //position:0 顶部数据
        //position:1 读者榜单
        //position:2 评论数据
        //position:3 作者并列榜单
        //position:4 关联推荐
        //position:5 同类书籍
        //position:6 tag_top
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == 1) {
            return TYPE_READER_RANK;
        } else if (position == 2) {
            return TYPE_COMMENT;
        } else if (position == 3) {
            return TYPE_AUTHOR;
        } else if (position == 4) {
            return TYPE_RELATION_RECOMMEND;
        } else if (position == 5) {
            return TYPE_SIMILAR_BOOK;
        } else {
            return TYPE_HOT_TAG;
        }
    }

    /**
     * Wraps the top-row binding. bindTopHolder reaches its views through either the field or
     * getBinding.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {
        private NovelDetailTopItemBinding binding;

        public TopViewHolder(NovelDetailTopItemBinding novelDetailTopItemBinding) {
            super(novelDetailTopItemBinding.getRoot());
            binding = novelDetailTopItemBinding;
        }

        public NovelDetailTopItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Wraps the reader-rank binding. bindRankHolder changes rlRoot's size and the root's
     * visibility directly, instead of using helper methods.
     */
    class ReaderRankHolder extends RecyclerView.ViewHolder {
        private NovelDetailReaderRankItemBinding binding;

        public ReaderRankHolder(NovelDetailReaderRankItemBinding novelDetailReaderRankItemBinding) {
            super(novelDetailReaderRankItemBinding.getRoot());
            binding = novelDetailReaderRankItemBinding;
        }

        public NovelDetailReaderRankItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holds the comment-row binding plus helpers that collapse or restore parts of the row. Each
     * helper sets width and height to 0, or to MATCH_PARENT (-1) and WRAP_CONTENT (-2). Apart from
     * the empty-view helpers, they change size only, not visibility.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        private NovelDetailCommentItemBinding binding;

        public CommentHolder(NovelDetailCommentItemBinding novelDetailCommentItemBinding) {
            super(novelDetailCommentItemBinding.getRoot());
            binding = novelDetailCommentItemBinding;
        }

        /**
         * Shows or collapses the "more comments" link by size alone. bindCommentHolder calls the
         * visible form only when there are more than two comments.
         */
        private void setMoreVisiable() {
            ViewGroup.LayoutParams layoutParams = binding.tvMoreComment.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -2;
            binding.tvMoreComment.setLayoutParams(layoutParams);
        }

        private void setMoreGone() {
            ViewGroup.LayoutParams layoutParams = binding.tvMoreComment.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            binding.tvMoreComment.setLayoutParams(layoutParams);
        }

        /**
         * Unlike the other helpers, both empty-view helpers also set visibility along with the
         * size.
         */
        private void setEmptyVisible() {
            binding.llCommentEmptyRoot.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.llCommentEmptyRoot.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -2;
            binding.llCommentEmptyRoot.setLayoutParams(layoutParams);
        }

        private void setEmptyGone() {
            binding.llCommentEmptyRoot.setVisibility(View.GONE);
            // The cast requires llCommentEmptyRoot to sit inside a LinearLayout in
            // novel_detail_comment_item. Any other parent would throw ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llCommentEmptyRoot.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            binding.llCommentEmptyRoot.setLayoutParams(layoutParams);
        }

        /**
         * Controls the second comment row. bindCommentHolder collapses it when there is exactly
         * one comment.
         */
        private void setComment2Visible() {
            ViewGroup.LayoutParams layoutParams = binding.llCommentRoot2.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -2;
            binding.llCommentRoot2.setLayoutParams(layoutParams);
        }

        private void setComment2Gone() {
            ViewGroup.LayoutParams layoutParams = binding.llCommentRoot2.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            binding.llCommentRoot2.setLayoutParams(layoutParams);
        }

        /**
         * Controls the block holding the shown comments. It is collapsed only when the comment
         * list is empty.
         */
        private void setCommentRootVisible() {
            ViewGroup.LayoutParams layoutParams = binding.llCommentRoot.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -2;
            binding.llCommentRoot.setLayoutParams(layoutParams);
        }

        private void setCommentRootGone() {
            ViewGroup.LayoutParams layoutParams = binding.llCommentRoot.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            binding.llCommentRoot.setLayoutParams(layoutParams);
        }

        public NovelDetailCommentItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Wraps the author-row binding. setGone and setVisiable resize the root view instead of
     * changing its visibility.
     */
    class AuthorHolder extends RecyclerView.ViewHolder {
        private NovelDetailAuthorItemBinding binding;

        public AuthorHolder(NovelDetailAuthorItemBinding novelDetailAuthorItemBinding) {
            super(novelDetailAuthorItemBinding.getRoot());
            binding = novelDetailAuthorItemBinding;
        }

        private void setVisiable() {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -2;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        private void setGone() {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        public NovelDetailAuthorItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Wraps the related-recommend binding. Its root is resized to 0 by setGone or to MATCH_PARENT
     * by WRAP_CONTENT by setVisiable.
     */
    class RelationHolder extends RecyclerView.ViewHolder {
        private NovelDetailSimilarRecommendItemBinding binding;

        public RelationHolder(NovelDetailSimilarRecommendItemBinding novelDetailSimilarRecommendItemBinding) {
            super(novelDetailSimilarRecommendItemBinding.getRoot());
            binding = novelDetailSimilarRecommendItemBinding;
        }

        private void setVisiable() {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -2;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        private void setGone() {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        public NovelDetailSimilarRecommendItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Wraps the similar-books binding. bindSimilarHolder calls only setGone, so this row stays at
     * zero size.
     */
    class SimilarHolder extends RecyclerView.ViewHolder {
        private NovelDetailSimilarItemBinding binding;

        public SimilarHolder(NovelDetailSimilarItemBinding novelDetailSimilarItemBinding) {
            super(novelDetailSimilarItemBinding.getRoot());
            binding = novelDetailSimilarItemBinding;
        }

        private void setVisiable() {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -2;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        private void setGone() {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        public NovelDetailSimilarItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Wraps the tag-row binding. It collapses and restores the root the same way as the other
     * section holders.
     */
    class TagHolder extends RecyclerView.ViewHolder {
        private NovelDetailTagItemBinding binding;

        public TagHolder(NovelDetailTagItemBinding novelDetailTagItemBinding) {
            super(novelDetailTagItemBinding.getRoot());
            binding = novelDetailTagItemBinding;
        }

        private void setVisiable() {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -2;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        private void setGone() {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        public NovelDetailTagItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callbacks the host implements for actions this adapter does not handle itself. clickTag
     * receives the tapped tag's text. toAuthorAct receives the user id and the author id taken
     * from authorData.
     */
    public interface NovelDetailClickListener {
        void clickReaderRank();

        void clickMonthTicket();

        void clickRecommend();

        void clickReward();

        void clickShare();

        void clickDirectory();

        void clickChange();

        void clickTag(String tag);

        void toAuthorAct(String userId,String authorId);

    }
}
