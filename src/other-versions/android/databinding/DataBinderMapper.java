/*
 * Resolves the app's layout resources to their data-binding classes, and translates binding
 * identifiers between forms. getDataBinder takes a layout id and an already inflated root view. It
 * picks the binding class whose name matches that layout and returns what that class's static bind
 * gives for the view and DataBindingComponent; ids without a case give null. getLayoutId turns a
 * view tag of the form "layout/<name>_0" into the matching R.layout constant, with 0 for no match,
 * and getDataBinder maps 0 to null. convertBrIdToString reads a property name by position from the
 * sorted InnerBrLookup.sKeys table. No method keeps or changes instance state, so calls may come
 * in any order.
 */
package android.databinding;

import android.os.Build;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.AboutActBinding;
import com.aldevio.poisonnovel.databinding.AccountRecorderRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.ActiveListActBinding;
import com.aldevio.poisonnovel.databinding.ActivelistItemBinding;
import com.aldevio.poisonnovel.databinding.ActivityMainBinding;
import com.aldevio.poisonnovel.databinding.ActivityReaderBinding;
import com.aldevio.poisonnovel.databinding.AllMivingActBinding;
import com.aldevio.poisonnovel.databinding.AllMovingRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.AuthorActBinding;
import com.aldevio.poisonnovel.databinding.BindPhoneActBinding;
import com.aldevio.poisonnovel.databinding.BookCityFragBinding;
import com.aldevio.poisonnovel.databinding.BookLibraryActBinding;
import com.aldevio.poisonnovel.databinding.BookShelfFragBinding;
import com.aldevio.poisonnovel.databinding.BookStoreBottomRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.BookStoreTopRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.BookshelfDeleteLayoutBinding;
import com.aldevio.poisonnovel.databinding.BookshelfEmptyLayoutBinding;
import com.aldevio.poisonnovel.databinding.BookshelfGridItemBinding;
import com.aldevio.poisonnovel.databinding.BookshelfLinearItemBinding;
import com.aldevio.poisonnovel.databinding.BookshelfPopupwindowLayoutBinding;
import com.aldevio.poisonnovel.databinding.ChoiceBannerRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceEditorRecommendItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceFragBinding;
import com.aldevio.poisonnovel.databinding.ChoiceFreeActBinding;
import com.aldevio.poisonnovel.databinding.ChoiceGreatAuthorItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceLinearListItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceMainRecommendItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceRankDetailItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceRankDetailLayoutItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceRankTitleItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceReaderRecommendDetailItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceSublistItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceThreeAdapterItemBinding;
import com.aldevio.poisonnovel.databinding.ChoiceTitleItemBinding;
import com.aldevio.poisonnovel.databinding.CommentDetailActBinding;
import com.aldevio.poisonnovel.databinding.CommentDetailBottomBinding;
import com.aldevio.poisonnovel.databinding.CommentDetailTopBinding;
import com.aldevio.poisonnovel.databinding.CommentFragBinding;
import com.aldevio.poisonnovel.databinding.CommentListActBinding;
import com.aldevio.poisonnovel.databinding.CommentListHeaderBinding;
import com.aldevio.poisonnovel.databinding.CommentListItemBinding;
import com.aldevio.poisonnovel.databinding.CommentReaderRankRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.CommonModelFragBinding;
import com.aldevio.poisonnovel.databinding.CommonModelThreeAdapterItemBinding;
import com.aldevio.poisonnovel.databinding.DialogReadSettingBinding;
import com.aldevio.poisonnovel.databinding.DirectoryActBinding;
import com.aldevio.poisonnovel.databinding.EditorRecommendActBinding;
import com.aldevio.poisonnovel.databinding.EditorRecommendListItemBinding;
import com.aldevio.poisonnovel.databinding.FeedbackActBinding;
import com.aldevio.poisonnovel.databinding.FirstPageActBinding;
import com.aldevio.poisonnovel.databinding.FocusFansRecyclerBottomItemBinding;
import com.aldevio.poisonnovel.databinding.FocusFansRecyclerHeaderItemBinding;
import com.aldevio.poisonnovel.databinding.FragmentWriteReplayCommentBinding;
import com.aldevio.poisonnovel.databinding.FreeNewEndTagItemBinding;
import com.aldevio.poisonnovel.databinding.FreeRecommendItemBinding;
import com.aldevio.poisonnovel.databinding.FreeSelectorTagItemBinding;
import com.aldevio.poisonnovel.databinding.GreatAuthorListItemBinding;
import com.aldevio.poisonnovel.databinding.GreateAuthorActBinding;
import com.aldevio.poisonnovel.databinding.ItemMessageCommentBinding;
import com.aldevio.poisonnovel.databinding.ItemRecommendFacadeBinding;
import com.aldevio.poisonnovel.databinding.ItemSignInLuckyDrawBinding;
import com.aldevio.poisonnovel.databinding.LeaderBoardActBinding;
import com.aldevio.poisonnovel.databinding.LikeFragBinding;
import com.aldevio.poisonnovel.databinding.LinkKeysItemBinding;
import com.aldevio.poisonnovel.databinding.LoginActBinding;
import com.aldevio.poisonnovel.databinding.LoginDialogBinding;
import com.aldevio.poisonnovel.databinding.LotteryActBinding;
import com.aldevio.poisonnovel.databinding.LotteryRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.MarsBalanceActBinding;
import com.aldevio.poisonnovel.databinding.MarsBalanceRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.MineFragBinding;
import com.aldevio.poisonnovel.databinding.MonthTicketActBinding;
import com.aldevio.poisonnovel.databinding.MyAccountActBinding;
import com.aldevio.poisonnovel.databinding.MyCommentRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.MyFoucsActBinding;
import com.aldevio.poisonnovel.databinding.MyLevelActBinding;
import com.aldevio.poisonnovel.databinding.MyLikeRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.MyMsgActBinding;
import com.aldevio.poisonnovel.databinding.MyReadRankRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.MyRecentReadRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.NewFreeEndActBinding;
import com.aldevio.poisonnovel.databinding.NoticeFragBinding;
import com.aldevio.poisonnovel.databinding.NoticeRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailActBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailAuthorItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailCommentItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailReaderRankItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailReaderRankRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailRelationRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailRewardItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailSimilarItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailSimilarRecommendItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailTagItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDetailTopItemBinding;
import com.aldevio.poisonnovel.databinding.NovelDownloadActBinding;
import com.aldevio.poisonnovel.databinding.RankDetailRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.RankTitleRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.ReadSubcriptDialogBinding;
import com.aldevio.poisonnovel.databinding.ReadTimeActBinding;
import com.aldevio.poisonnovel.databinding.ReadTimeHeaderViewBinding;
import com.aldevio.poisonnovel.databinding.ReaderRankActBinding;
import com.aldevio.poisonnovel.databinding.ReaderRankListItemBinding;
import com.aldevio.poisonnovel.databinding.ReaderRecommendItemBinding;
import com.aldevio.poisonnovel.databinding.ReaderRecommendListActBinding;
import com.aldevio.poisonnovel.databinding.RecentReadActBinding;
import com.aldevio.poisonnovel.databinding.RecentReadRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.RechargeActBinding;
import com.aldevio.poisonnovel.databinding.RechargeRecorderActBinding;
import com.aldevio.poisonnovel.databinding.RechargeRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.RecommendBottomItemBinding;
import com.aldevio.poisonnovel.databinding.RecommendTopItemBinding;
import com.aldevio.poisonnovel.databinding.SearchActBinding;
import com.aldevio.poisonnovel.databinding.SearchResultFragBinding;
import com.aldevio.poisonnovel.databinding.SearchResultRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.SettingActBinding;
import com.aldevio.poisonnovel.databinding.ShakeActBinding;
import com.aldevio.poisonnovel.databinding.SignContinuousGiftRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.SignDaliyTaskRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.SignStateRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.SoundReadDialogBinding;
import com.aldevio.poisonnovel.databinding.SplashActBinding;
import com.aldevio.poisonnovel.databinding.SubListActBinding;
import com.aldevio.poisonnovel.databinding.SubcriptItemViewBinding;
import com.aldevio.poisonnovel.databinding.SublistBottomItemBinding;
import com.aldevio.poisonnovel.databinding.SublistDetailActBinding;
import com.aldevio.poisonnovel.databinding.SublistDetailTitleItemBinding;
import com.aldevio.poisonnovel.databinding.SublistItemBinding;
import com.aldevio.poisonnovel.databinding.SublistTopItemBinding;
import com.aldevio.poisonnovel.databinding.TagListActBinding;
import com.aldevio.poisonnovel.databinding.TagListRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.TopicListActBinding;
import com.aldevio.poisonnovel.databinding.TopiclistItemBinding;
import com.aldevio.poisonnovel.databinding.TypeListActBinding;
import com.aldevio.poisonnovel.databinding.TypeListAdapterItemBinding;
import com.aldevio.poisonnovel.databinding.UserDetailActBinding;
import com.aldevio.poisonnovel.databinding.UserInfoActBinding;
import com.aldevio.poisonnovel.databinding.WebviewActBinding;
import com.aldevio.poisonnovel.databinding.WelfareFragBinding;
import com.aldevio.poisonnovel.databinding.WelfareReadTaskRecyclerItemBinding;

/**
 * Package-private, so only code in android.databinding can create or call it. Every answer comes
 * from two switch tables and one static array written out in the source. Adding a data-bound
 * layout takes a case in getDataBinder and a matching tag case in getLayoutId; with either one
 * left out, the new layout comes back as null or 0.
 */
class DataBinderMapper {
    /**
     * Holds Build.VERSION_CODES.JELLY_BEAN, which is API level 16. Because it is a static final
     * int set from a constant expression, the compiler copies the value into any code in the
     * package that reads it instead of loading the field at run time.
     */
    final static int TARGET_MIN_SDK = Build.VERSION_CODES.JELLY_BEAN;
    /**
     * The class has no instance fields, so every instance answers every call identically; creating
     * one costs only the allocation, and one instance may be reused for any number of lookups.
     */
    public DataBinderMapper() {
    }

    /**
     * Handles layouts that inflate to a single root view. layoutId selects the case; view must be
     * the root inflated from that same layout, because the chosen bind call treats the view as an
     * instance of that layout. bindingComponent is passed through unchanged, so a null component
     * reaches bind as null. Example: R.layout.login_act selects LoginActBinding.bind(view,
     * bindingComponent), and the result is returned typed as ViewDataBinding, so a caller can cast
     * it to LoginActBinding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java requires switch labels to be constant expressions, so this table compiles only
        // while the R.layout fields are final compile-time constants. Each case returns directly,
        // so no case falls through into the next layout. The method's declared return type also
        // requires every bind call below to return a subtype of ViewDataBinding.
        switch (layoutId) {
                // Every case follows one naming rule: split the layout name at underscores,
                // capitalize each piece and append "Binding". For about_act that gives About + Act
                // + Binding = AboutActBinding. The cases are listed in alphabetical order of
                // layout name; a switch on an int does not test its cases in sequence, so the
                // order only helps reading.
                case R.layout.about_act:
                    return AboutActBinding.bind(view, bindingComponent);
                case R.layout.account_recorder_recycler_item:
                    return AccountRecorderRecyclerItemBinding.bind(view, bindingComponent);
                // active_list_act and activelist_item are separate layouts. The rule splits only
                // at underscores, so "activelist" stays one piece: Activelist + Item + Binding =
                // ActivelistItemBinding, with a lowercase l, while active_list_act gives
                // ActiveListActBinding.
                case R.layout.active_list_act:
                    return ActiveListActBinding.bind(view, bindingComponent);
                case R.layout.activelist_item:
                    return ActivelistItemBinding.bind(view, bindingComponent);
                // activity_main and activity_reader share the "activity" prefix but are separate
                // layouts with separate binding classes, ActivityMainBinding and
                // ActivityReaderBinding, each built from its own root view.
                case R.layout.activity_main:
                    return ActivityMainBinding.bind(view, bindingComponent);
                case R.layout.activity_reader:
                    return ActivityReaderBinding.bind(view, bindingComponent);
                // Names match exactly as written. all_miving_act pairs with AllMivingActBinding,
                // and the next case, all_moving_recycler_item, pairs with
                // AllMovingRecyclerItemBinding. They are two distinct layouts whose names differ
                // by one letter, so an edit to one case must not touch the other.
                case R.layout.all_miving_act:
                    return AllMivingActBinding.bind(view, bindingComponent);
                case R.layout.all_moving_recycler_item:
                    return AllMovingRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.author_act:
                    return AuthorActBinding.bind(view, bindingComponent);
                case R.layout.bind_phone_act:
                    return BindPhoneActBinding.bind(view, bindingComponent);
                case R.layout.book_city_frag:
                    return BookCityFragBinding.bind(view, bindingComponent);
                case R.layout.book_library_act:
                    return BookLibraryActBinding.bind(view, bindingComponent);
                case R.layout.book_shelf_frag:
                    return BookShelfFragBinding.bind(view, bindingComponent);
                case R.layout.book_store_bottom_recycler_item:
                    return BookStoreBottomRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.book_store_top_recycler_item:
                    return BookStoreTopRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.bookshelf_delete_layout:
                    return BookshelfDeleteLayoutBinding.bind(view, bindingComponent);
                case R.layout.bookshelf_empty_layout:
                    return BookshelfEmptyLayoutBinding.bind(view, bindingComponent);
                // bookshelf_grid_item and bookshelf_linear_item are two layouts with their own
                // binding classes. A view inflated from one, bound through the other's id, would
                // be handled by the wrong bind call, so the id passed in must come from the layout
                // that produced the view.
                case R.layout.bookshelf_grid_item:
                    return BookshelfGridItemBinding.bind(view, bindingComponent);
                case R.layout.bookshelf_linear_item:
                    return BookshelfLinearItemBinding.bind(view, bindingComponent);
                // bookshelf_popupwindow_layout has three underscore-separated pieces, giving
                // Bookshelf + Popupwindow + Layout + Binding; "popupwindow" stays one piece
                // because it contains no underscore.
                case R.layout.bookshelf_popupwindow_layout:
                    return BookshelfPopupwindowLayoutBinding.bind(view, bindingComponent);
                case R.layout.choice_banner_recycler_item:
                    return ChoiceBannerRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.choice_editor_recommend_item:
                    return ChoiceEditorRecommendItemBinding.bind(view, bindingComponent);
                case R.layout.choice_frag:
                    return ChoiceFragBinding.bind(view, bindingComponent);
                case R.layout.choice_free_act:
                    return ChoiceFreeActBinding.bind(view, bindingComponent);
                case R.layout.choice_great_author_item:
                    return ChoiceGreatAuthorItemBinding.bind(view, bindingComponent);
                case R.layout.choice_linear_list_item:
                    return ChoiceLinearListItemBinding.bind(view, bindingComponent);
                case R.layout.choice_main_recommend_item:
                    return ChoiceMainRecommendItemBinding.bind(view, bindingComponent);
                // choice_rank_detail_item and choice_rank_detail_layout_item differ only by the
                // extra "layout" piece. Each maps to its own class, and the longer name gains
                // "Layout" in the middle of its binding class name.
                case R.layout.choice_rank_detail_item:
                    return ChoiceRankDetailItemBinding.bind(view, bindingComponent);
                case R.layout.choice_rank_detail_layout_item:
                    return ChoiceRankDetailLayoutItemBinding.bind(view, bindingComponent);
                case R.layout.choice_rank_title_item:
                    return ChoiceRankTitleItemBinding.bind(view, bindingComponent);
                case R.layout.choice_reader_recommend_detail_item:
                    return ChoiceReaderRecommendDetailItemBinding.bind(view, bindingComponent);
                case R.layout.choice_sublist_item:
                    return ChoiceSublistItemBinding.bind(view, bindingComponent);
                case R.layout.choice_three_adapter_item:
                    return ChoiceThreeAdapterItemBinding.bind(view, bindingComponent);
                case R.layout.choice_title_item:
                    return ChoiceTitleItemBinding.bind(view, bindingComponent);
                // The three comment_detail layouts (act, bottom, top) each map to their own class.
                // A caller holding the result must cast it to the class for the id it passed;
                // casting to a sibling's class fails with ClassCastException.
                case R.layout.comment_detail_act:
                    return CommentDetailActBinding.bind(view, bindingComponent);
                case R.layout.comment_detail_bottom:
                    return CommentDetailBottomBinding.bind(view, bindingComponent);
                case R.layout.comment_detail_top:
                    return CommentDetailTopBinding.bind(view, bindingComponent);
                case R.layout.comment_frag:
                    return CommentFragBinding.bind(view, bindingComponent);
                case R.layout.comment_list_act:
                    return CommentListActBinding.bind(view, bindingComponent);
                case R.layout.comment_list_header:
                    return CommentListHeaderBinding.bind(view, bindingComponent);
                case R.layout.comment_list_item:
                    return CommentListItemBinding.bind(view, bindingComponent);
                case R.layout.comment_reader_rank_recycler_item:
                    return CommentReaderRankRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.common_model_frag:
                    return CommonModelFragBinding.bind(view, bindingComponent);
                case R.layout.common_model_three_adapter_item:
                    return CommonModelThreeAdapterItemBinding.bind(view, bindingComponent);
                // dialog_read_setting puts its kind word first, so its class begins with Dialog.
                // The naming rule simply follows piece order, wherever the kind word falls: Dialog
                // + Read + Setting + Binding.
                case R.layout.dialog_read_setting:
                    return DialogReadSettingBinding.bind(view, bindingComponent);
                case R.layout.directory_act:
                    return DirectoryActBinding.bind(view, bindingComponent);
                case R.layout.editor_recommend_act:
                    return EditorRecommendActBinding.bind(view, bindingComponent);
                case R.layout.editor_recommend_list_item:
                    return EditorRecommendListItemBinding.bind(view, bindingComponent);
                case R.layout.feedback_act:
                    return FeedbackActBinding.bind(view, bindingComponent);
                case R.layout.first_page_act:
                    return FirstPageActBinding.bind(view, bindingComponent);
                case R.layout.focus_fans_recycler_bottom_item:
                    return FocusFansRecyclerBottomItemBinding.bind(view, bindingComponent);
                case R.layout.focus_fans_recycler_header_item:
                    return FocusFansRecyclerHeaderItemBinding.bind(view, bindingComponent);
                // fragment_write_replay_comment turns into FragmentWriteReplayCommentBinding by
                // the same piece-by-piece rule; the tag case in getLayoutId spells the name the
                // same way, "layout/fragment_write_replay_comment_0".
                case R.layout.fragment_write_replay_comment:
                    return FragmentWriteReplayCommentBinding.bind(view, bindingComponent);
                case R.layout.free_new_end_tag_item:
                    return FreeNewEndTagItemBinding.bind(view, bindingComponent);
                case R.layout.free_recommend_item:
                    return FreeRecommendItemBinding.bind(view, bindingComponent);
                case R.layout.free_selector_tag_item:
                    return FreeSelectorTagItemBinding.bind(view, bindingComponent);
                case R.layout.great_author_list_item:
                    return GreatAuthorListItemBinding.bind(view, bindingComponent);
                // greate_author_act and great_author_list_item have different first pieces, Greate
                // and Great, so their binding classes are GreateAuthorActBinding and
                // GreatAuthorListItemBinding. The tag and switch entries must copy each spelling
                // exactly.
                case R.layout.greate_author_act:
                    return GreateAuthorActBinding.bind(view, bindingComponent);
                case R.layout.item_message_comment:
                    return ItemMessageCommentBinding.bind(view, bindingComponent);
                case R.layout.item_recommend_facade:
                    return ItemRecommendFacadeBinding.bind(view, bindingComponent);
                case R.layout.item_sign_in_lucky_draw:
                    return ItemSignInLuckyDrawBinding.bind(view, bindingComponent);
                case R.layout.leader_board_act:
                    return LeaderBoardActBinding.bind(view, bindingComponent);
                case R.layout.like_frag:
                    return LikeFragBinding.bind(view, bindingComponent);
                case R.layout.link_keys_item:
                    return LinkKeysItemBinding.bind(view, bindingComponent);
                case R.layout.login_act:
                    return LoginActBinding.bind(view, bindingComponent);
                case R.layout.login_dialog:
                    return LoginDialogBinding.bind(view, bindingComponent);
                case R.layout.lottery_act:
                    return LotteryActBinding.bind(view, bindingComponent);
                case R.layout.lottery_recycler_item:
                    return LotteryRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.mars_balance_act:
                    return MarsBalanceActBinding.bind(view, bindingComponent);
                case R.layout.mars_balance_recycler_item:
                    return MarsBalanceRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.mine_frag:
                    return MineFragBinding.bind(view, bindingComponent);
                case R.layout.month_ticket_act:
                    return MonthTicketActBinding.bind(view, bindingComponent);
                case R.layout.my_account_act:
                    return MyAccountActBinding.bind(view, bindingComponent);
                case R.layout.my_comment_recycler_item:
                    return MyCommentRecyclerItemBinding.bind(view, bindingComponent);
                // my_foucs_act pairs with MyFoucsActBinding, and its tag in getLayoutId is
                // "layout/my_foucs_act_0"; all three spellings agree, which is what lets the id
                // from the tag reach this case.
                case R.layout.my_foucs_act:
                    return MyFoucsActBinding.bind(view, bindingComponent);
                case R.layout.my_level_act:
                    return MyLevelActBinding.bind(view, bindingComponent);
                case R.layout.my_like_recycler_item:
                    return MyLikeRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.my_msg_act:
                    return MyMsgActBinding.bind(view, bindingComponent);
                case R.layout.my_read_rank_recycler_item:
                    return MyReadRankRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.my_recent_read_recycler_item:
                    return MyRecentReadRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.new_free_end_act:
                    return NewFreeEndActBinding.bind(view, bindingComponent);
                case R.layout.notice_frag:
                    return NoticeFragBinding.bind(view, bindingComponent);
                case R.layout.notice_recycler_item:
                    return NoticeRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_act:
                    return NovelDetailActBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_author_item:
                    return NovelDetailAuthorItemBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_comment_item:
                    return NovelDetailCommentItemBinding.bind(view, bindingComponent);
                // novel_detail_reader_rank_item and novel_detail_reader_rank_recycler_item are
                // distinct layouts with distinct classes. If these two targets were swapped, a
                // caller would get an object of the other class and its cast to the expected type
                // would throw ClassCastException.
                case R.layout.novel_detail_reader_rank_item:
                    return NovelDetailReaderRankItemBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_reader_rank_recycler_item:
                    return NovelDetailReaderRankRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_relation_recycler_item:
                    return NovelDetailRelationRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_reward_item:
                    return NovelDetailRewardItemBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_similar_item:
                    return NovelDetailSimilarItemBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_similar_recommend_item:
                    return NovelDetailSimilarRecommendItemBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_tag_item:
                    return NovelDetailTagItemBinding.bind(view, bindingComponent);
                case R.layout.novel_detail_top_item:
                    return NovelDetailTopItemBinding.bind(view, bindingComponent);
                case R.layout.novel_download_act:
                    return NovelDownloadActBinding.bind(view, bindingComponent);
                case R.layout.rank_detail_recycler_item:
                    return RankDetailRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.rank_title_recycler_item:
                    return RankTitleRecyclerItemBinding.bind(view, bindingComponent);
                // read_subcript_dialog gives ReadSubcriptDialogBinding and subcript_item_view
                // gives SubcriptItemViewBinding; the shared "subcript" piece does not link them,
                // and each binds only views from its own layout.
                case R.layout.read_subcript_dialog:
                    return ReadSubcriptDialogBinding.bind(view, bindingComponent);
                case R.layout.read_time_act:
                    return ReadTimeActBinding.bind(view, bindingComponent);
                case R.layout.read_time_header_view:
                    return ReadTimeHeaderViewBinding.bind(view, bindingComponent);
                case R.layout.reader_rank_act:
                    return ReaderRankActBinding.bind(view, bindingComponent);
                case R.layout.reader_rank_list_item:
                    return ReaderRankListItemBinding.bind(view, bindingComponent);
                case R.layout.reader_recommend_item:
                    return ReaderRecommendItemBinding.bind(view, bindingComponent);
                case R.layout.reader_recommend_list_act:
                    return ReaderRecommendListActBinding.bind(view, bindingComponent);
                case R.layout.recent_read_act:
                    return RecentReadActBinding.bind(view, bindingComponent);
                case R.layout.recent_read_recycler_item:
                    return RecentReadRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.recharge_act:
                    return RechargeActBinding.bind(view, bindingComponent);
                case R.layout.recharge_recorder_act:
                    return RechargeRecorderActBinding.bind(view, bindingComponent);
                case R.layout.recharge_recycler_item:
                    return RechargeRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.recommend_bottom_item:
                    return RecommendBottomItemBinding.bind(view, bindingComponent);
                case R.layout.recommend_top_item:
                    return RecommendTopItemBinding.bind(view, bindingComponent);
                case R.layout.search_act:
                    return SearchActBinding.bind(view, bindingComponent);
                case R.layout.search_result_frag:
                    return SearchResultFragBinding.bind(view, bindingComponent);
                case R.layout.search_result_recycler_item:
                    return SearchResultRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.setting_act:
                    return SettingActBinding.bind(view, bindingComponent);
                case R.layout.shake_act:
                    return ShakeActBinding.bind(view, bindingComponent);
                case R.layout.sign_continuous_gift_recycler_item:
                    return SignContinuousGiftRecyclerItemBinding.bind(view, bindingComponent);
                // sign_daliy_task_recycler_item maps to SignDaliyTaskRecyclerItemBinding, and its
                // tag in getLayoutId is "layout/sign_daliy_task_recycler_item_0". The layout
                // resource, the class name and the tag text must all stay identical, or the tag
                // lookup returns 0 and this case is never reached.
                case R.layout.sign_daliy_task_recycler_item:
                    return SignDaliyTaskRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.sign_state_recycler_item:
                    return SignStateRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.sound_read_dialog:
                    return SoundReadDialogBinding.bind(view, bindingComponent);
                case R.layout.splash_act:
                    return SplashActBinding.bind(view, bindingComponent);
                // sub_list_act splits into Sub + List + Act, giving SubListActBinding, while the
                // sublist_* layouts that follow keep "Sublist" as a single piece. The underscore
                // placement alone decides the capital L.
                case R.layout.sub_list_act:
                    return SubListActBinding.bind(view, bindingComponent);
                case R.layout.subcript_item_view:
                    return SubcriptItemViewBinding.bind(view, bindingComponent);
                case R.layout.sublist_bottom_item:
                    return SublistBottomItemBinding.bind(view, bindingComponent);
                case R.layout.sublist_detail_act:
                    return SublistDetailActBinding.bind(view, bindingComponent);
                case R.layout.sublist_detail_title_item:
                    return SublistDetailTitleItemBinding.bind(view, bindingComponent);
                case R.layout.sublist_item:
                    return SublistItemBinding.bind(view, bindingComponent);
                case R.layout.sublist_top_item:
                    return SublistTopItemBinding.bind(view, bindingComponent);
                case R.layout.tag_list_act:
                    return TagListActBinding.bind(view, bindingComponent);
                case R.layout.tag_list_recycler_item:
                    return TagListRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.topic_list_act:
                    return TopicListActBinding.bind(view, bindingComponent);
                case R.layout.topiclist_item:
                    return TopiclistItemBinding.bind(view, bindingComponent);
                case R.layout.type_list_act:
                    return TypeListActBinding.bind(view, bindingComponent);
                case R.layout.type_list_adapter_item:
                    return TypeListAdapterItemBinding.bind(view, bindingComponent);
                case R.layout.user_detail_act:
                    return UserDetailActBinding.bind(view, bindingComponent);
                case R.layout.user_info_act:
                    return UserInfoActBinding.bind(view, bindingComponent);
                // webview_act keeps "webview" as one piece, giving WebviewActBinding; the binding
                // class name mirrors the layout name, whatever the view type inside it is called.
                case R.layout.webview_act:
                    return WebviewActBinding.bind(view, bindingComponent);
                case R.layout.welfare_frag:
                    return WelfareFragBinding.bind(view, bindingComponent);
                // This is the last layout in the alphabetical run. A new layout can go in any
                // position without changing behaviour, but it also needs its own tag case in
                // getLayoutId to be reachable from a view tag.
                case R.layout.welfare_read_task_recycler_item:
                    return WelfareReadTaskRecyclerItemBinding.bind(view, bindingComponent);
        }
        // Reached for every id that has no case, including the 0 that getLayoutId returns for an
        // unknown or null tag. The method returns null instead of throwing, so the caller must
        // test the result before using it.
        return null;
    }

    /**
     * The overload for layouts with several root views ignores all three arguments and returns
     * null for every layoutId, including the ids the single-view method handles. Any caller
     * passing a View array therefore never receives a binding from this class.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a root view's tag into a layout id. Expected tags are "layout/", then the layout name,
     * then "_0". For example, "layout/about_act_0" returns R.layout.about_act. Matching is
     * whole-string and case-sensitive, so "layout/About_act_0", "layout/about_act_1" and
     * "layout/about_act" all return 0.
     */
    int getLayoutId(String tag) {
        // Checked before the switch because a Java switch on a null String throws
        // NullPointerException; with this guard, a view without a tag maps to 0 and then to null
        // in getDataBinder.
        if (tag == null) {
            return 0;
        }
        // A switch on a String compares hashCode and then equals, so which case matches does not
        // depend on where it sits in the list. The cases here follow no alphabetical order, and
        // that has no effect on the result. Only the text between the "layout/" prefix and the
        // "_0" suffix varies from case to case.
        switch(tag) {
            // Worked path: the tag "layout/novel_detail_reader_rank_item_0" gives
            // R.layout.novel_detail_reader_rank_item, which getDataBinder then binds with
            // NovelDetailReaderRankItemBinding. The similarly named recycler_item layout has its
            // own tag case further down; full-string equality keeps the two apart.
            case "layout/novel_detail_reader_rank_item_0":
                return R.layout.novel_detail_reader_rank_item;
            case "layout/bookshelf_grid_item_0":
                return R.layout.bookshelf_grid_item;
            case "layout/author_act_0":
                return R.layout.author_act;
            case "layout/editor_recommend_list_item_0":
                return R.layout.editor_recommend_list_item;
            case "layout/sign_state_recycler_item_0":
                return R.layout.sign_state_recycler_item;
            case "layout/setting_act_0":
                return R.layout.setting_act;
            case "layout/rank_detail_recycler_item_0":
                return R.layout.rank_detail_recycler_item;
            case "layout/sublist_item_0":
                return R.layout.sublist_item;
            case "layout/user_detail_act_0":
                return R.layout.user_detail_act;
            case "layout/recent_read_act_0":
                return R.layout.recent_read_act;
            case "layout/choice_frag_0":
                return R.layout.choice_frag;
            case "layout/fragment_write_replay_comment_0":
                return R.layout.fragment_write_replay_comment;
            // "layout/activity_reader_0" returns R.layout.activity_reader. The resulting id is the
            // int that the activity_reader case in getDataBinder switches on, so the two tables
            // connect only through these shared R.layout constants.
            case "layout/activity_reader_0":
                return R.layout.activity_reader;
            case "layout/dialog_read_setting_0":
                return R.layout.dialog_read_setting;
            case "layout/mars_balance_recycler_item_0":
                return R.layout.mars_balance_recycler_item;
            case "layout/novel_detail_similar_recommend_item_0":
                return R.layout.novel_detail_similar_recommend_item;
            case "layout/rank_title_recycler_item_0":
                return R.layout.rank_title_recycler_item;
            case "layout/novel_detail_top_item_0":
                return R.layout.novel_detail_top_item;
            case "layout/bookshelf_empty_layout_0":
                return R.layout.bookshelf_empty_layout;
            case "layout/recommend_bottom_item_0":
                return R.layout.recommend_bottom_item;
            case "layout/bind_phone_act_0":
                return R.layout.bind_phone_act;
            case "layout/choice_rank_detail_layout_item_0":
                return R.layout.choice_rank_detail_layout_item;
            case "layout/welfare_frag_0":
                return R.layout.welfare_frag;
            case "layout/notice_recycler_item_0":
                return R.layout.notice_recycler_item;
            case "layout/novel_detail_comment_item_0":
                return R.layout.novel_detail_comment_item;
            case "layout/novel_download_act_0":
                return R.layout.novel_download_act;
            case "layout/recharge_recycler_item_0":
                return R.layout.recharge_recycler_item;
            case "layout/search_result_frag_0":
                return R.layout.search_result_frag;
            case "layout/new_free_end_act_0":
                return R.layout.new_free_end_act;
            case "layout/book_city_frag_0":
                return R.layout.book_city_frag;
            case "layout/reader_rank_list_item_0":
                return R.layout.reader_rank_list_item;
            case "layout/my_recent_read_recycler_item_0":
                return R.layout.my_recent_read_recycler_item;
            case "layout/topic_list_act_0":
                return R.layout.topic_list_act;
            case "layout/my_account_act_0":
                return R.layout.my_account_act;
            case "layout/read_time_header_view_0":
                return R.layout.read_time_header_view;
            case "layout/novel_detail_relation_recycler_item_0":
                return R.layout.novel_detail_relation_recycler_item;
            case "layout/choice_sublist_item_0":
                return R.layout.choice_sublist_item;
            case "layout/item_recommend_facade_0":
                return R.layout.item_recommend_facade;
            case "layout/book_shelf_frag_0":
                return R.layout.book_shelf_frag;
            case "layout/activelist_item_0":
                return R.layout.activelist_item;
            case "layout/my_comment_recycler_item_0":
                return R.layout.my_comment_recycler_item;
            case "layout/sublist_bottom_item_0":
                return R.layout.sublist_bottom_item;
            case "layout/tag_list_recycler_item_0":
                return R.layout.tag_list_recycler_item;
            case "layout/choice_editor_recommend_item_0":
                return R.layout.choice_editor_recommend_item;
            case "layout/novel_detail_reward_item_0":
                return R.layout.novel_detail_reward_item;
            case "layout/choice_main_recommend_item_0":
                return R.layout.choice_main_recommend_item;
            case "layout/sublist_top_item_0":
                return R.layout.sublist_top_item;
            case "layout/link_keys_item_0":
                return R.layout.link_keys_item;
            case "layout/welfare_read_task_recycler_item_0":
                return R.layout.welfare_read_task_recycler_item;
            case "layout/sublist_detail_title_item_0":
                return R.layout.sublist_detail_title_item;
            case "layout/novel_detail_tag_item_0":
                return R.layout.novel_detail_tag_item;
            case "layout/login_dialog_0":
                return R.layout.login_dialog;
            case "layout/choice_reader_recommend_detail_item_0":
                return R.layout.choice_reader_recommend_detail_item;
            case "layout/choice_banner_recycler_item_0":
                return R.layout.choice_banner_recycler_item;
            case "layout/comment_list_act_0":
                return R.layout.comment_list_act;
            // "layout/greate_author_act_0" keeps the layout's own spelling; the tag
            // "layout/great_author_act_0" would match nothing and return 0.
            case "layout/greate_author_act_0":
                return R.layout.greate_author_act;
            // "layout/sub_list_act_0" and the sublist_* tags such as "layout/sublist_item_0" are
            // different strings, so the underscore inside "sub_list" decides which layout id comes
            // back.
            case "layout/sub_list_act_0":
                return R.layout.sub_list_act;
            case "layout/all_moving_recycler_item_0":
                return R.layout.all_moving_recycler_item;
            case "layout/notice_frag_0":
                return R.layout.notice_frag;
            case "layout/free_selector_tag_item_0":
                return R.layout.free_selector_tag_item;
            case "layout/reader_rank_act_0":
                return R.layout.reader_rank_act;
            case "layout/reader_recommend_item_0":
                return R.layout.reader_recommend_item;
            case "layout/read_subcript_dialog_0":
                return R.layout.read_subcript_dialog;
            case "layout/comment_list_header_0":
                return R.layout.comment_list_header;
            case "layout/novel_detail_act_0":
                return R.layout.novel_detail_act;
            case "layout/great_author_list_item_0":
                return R.layout.great_author_list_item;
            case "layout/my_like_recycler_item_0":
                return R.layout.my_like_recycler_item;
            case "layout/choice_three_adapter_item_0":
                return R.layout.choice_three_adapter_item;
            case "layout/read_time_act_0":
                return R.layout.read_time_act;
            case "layout/account_recorder_recycler_item_0":
                return R.layout.account_recorder_recycler_item;
            case "layout/common_model_three_adapter_item_0":
                return R.layout.common_model_three_adapter_item;
            case "layout/mars_balance_act_0":
                return R.layout.mars_balance_act;
            case "layout/feedback_act_0":
                return R.layout.feedback_act;
            case "layout/comment_frag_0":
                return R.layout.comment_frag;
            case "layout/splash_act_0":
                return R.layout.splash_act;
            case "layout/choice_rank_detail_item_0":
                return R.layout.choice_rank_detail_item;
            case "layout/recommend_top_item_0":
                return R.layout.recommend_top_item;
            case "layout/shake_act_0":
                return R.layout.shake_act;
            // "layout/all_miving_act_0" returns R.layout.all_miving_act; the tag
            // "layout/all_moving_recycler_item_0" is a separate case earlier in the switch and
            // returns a different id.
            case "layout/all_miving_act_0":
                return R.layout.all_miving_act;
            case "layout/item_sign_in_lucky_draw_0":
                return R.layout.item_sign_in_lucky_draw;
            case "layout/sign_continuous_gift_recycler_item_0":
                return R.layout.sign_continuous_gift_recycler_item;
            case "layout/choice_great_author_item_0":
                return R.layout.choice_great_author_item;
            case "layout/sublist_detail_act_0":
                return R.layout.sublist_detail_act;
            case "layout/recharge_recorder_act_0":
                return R.layout.recharge_recorder_act;
            case "layout/like_frag_0":
                return R.layout.like_frag;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/first_page_act_0":
                return R.layout.first_page_act;
            case "layout/about_act_0":
                return R.layout.about_act;
            case "layout/choice_rank_title_item_0":
                return R.layout.choice_rank_title_item;
            case "layout/free_new_end_tag_item_0":
                return R.layout.free_new_end_tag_item;
            case "layout/free_recommend_item_0":
                return R.layout.free_recommend_item;
            case "layout/recharge_act_0":
                return R.layout.recharge_act;
            case "layout/type_list_adapter_item_0":
                return R.layout.type_list_adapter_item;
            case "layout/active_list_act_0":
                return R.layout.active_list_act;
            case "layout/login_act_0":
                return R.layout.login_act;
            case "layout/my_read_rank_recycler_item_0":
                return R.layout.my_read_rank_recycler_item;
            case "layout/lottery_recycler_item_0":
                return R.layout.lottery_recycler_item;
            case "layout/user_info_act_0":
                return R.layout.user_info_act;
            case "layout/focus_fans_recycler_bottom_item_0":
                return R.layout.focus_fans_recycler_bottom_item;
            case "layout/book_library_act_0":
                return R.layout.book_library_act;
            case "layout/recent_read_recycler_item_0":
                return R.layout.recent_read_recycler_item;
            case "layout/book_store_bottom_recycler_item_0":
                return R.layout.book_store_bottom_recycler_item;
            case "layout/novel_detail_similar_item_0":
                return R.layout.novel_detail_similar_item;
            // The tag keeps the same "daliy" spelling as the layout and the binding class, so the
            // id returned here reaches the sign_daliy_task_recycler_item case in getDataBinder.
            case "layout/sign_daliy_task_recycler_item_0":
                return R.layout.sign_daliy_task_recycler_item;
            case "layout/sound_read_dialog_0":
                return R.layout.sound_read_dialog;
            case "layout/type_list_act_0":
                return R.layout.type_list_act;
            case "layout/comment_detail_act_0":
                return R.layout.comment_detail_act;
            case "layout/choice_title_item_0":
                return R.layout.choice_title_item;
            case "layout/comment_detail_top_0":
                return R.layout.comment_detail_top;
            case "layout/item_message_comment_0":
                return R.layout.item_message_comment;
            case "layout/comment_reader_rank_recycler_item_0":
                return R.layout.comment_reader_rank_recycler_item;
            case "layout/subcript_item_view_0":
                return R.layout.subcript_item_view;
            case "layout/leader_board_act_0":
                return R.layout.leader_board_act;
            case "layout/search_result_recycler_item_0":
                return R.layout.search_result_recycler_item;
            case "layout/month_ticket_act_0":
                return R.layout.month_ticket_act;
            case "layout/tag_list_act_0":
                return R.layout.tag_list_act;
            case "layout/lottery_act_0":
                return R.layout.lottery_act;
            case "layout/my_level_act_0":
                return R.layout.my_level_act;
            case "layout/comment_detail_bottom_0":
                return R.layout.comment_detail_bottom;
            case "layout/webview_act_0":
                return R.layout.webview_act;
            case "layout/bookshelf_delete_layout_0":
                return R.layout.bookshelf_delete_layout;
            case "layout/novel_detail_author_item_0":
                return R.layout.novel_detail_author_item;
            case "layout/novel_detail_reader_rank_recycler_item_0":
                return R.layout.novel_detail_reader_rank_recycler_item;
            case "layout/topiclist_item_0":
                return R.layout.topiclist_item;
            case "layout/reader_recommend_list_act_0":
                return R.layout.reader_recommend_list_act;
            case "layout/focus_fans_recycler_header_item_0":
                return R.layout.focus_fans_recycler_header_item;
            case "layout/bookshelf_popupwindow_layout_0":
                return R.layout.bookshelf_popupwindow_layout;
            case "layout/editor_recommend_act_0":
                return R.layout.editor_recommend_act;
            case "layout/mine_frag_0":
                return R.layout.mine_frag;
            case "layout/bookshelf_linear_item_0":
                return R.layout.bookshelf_linear_item;
            case "layout/my_msg_act_0":
                return R.layout.my_msg_act;
            case "layout/choice_free_act_0":
                return R.layout.choice_free_act;
            case "layout/directory_act_0":
                return R.layout.directory_act;
            case "layout/my_foucs_act_0":
                return R.layout.my_foucs_act;
            case "layout/common_model_frag_0":
                return R.layout.common_model_frag;
            case "layout/choice_linear_list_item_0":
                return R.layout.choice_linear_list_item;
            case "layout/search_act_0":
                return R.layout.search_act;
            case "layout/book_store_top_recycler_item_0":
                return R.layout.book_store_top_recycler_item;
            // Last tag case. Because a String switch matches by hash and equality, a new tag can
            // go anywhere in this list. Without one, getDataBinder never receives the new layout's
            // id through this path.
            case "layout/comment_list_item_0":
                return R.layout.comment_list_item;
        }
        // 0 means no match. Android never assigns 0 as a resource id, so it cannot collide with a
        // real R.layout value, and getDataBinder given 0 falls past every case and returns null.
        return 0;
    }

    /**
     * Maps a numeric id to a binding property name by array position. For example, 0 gives "_all",
     * 1 gives "activeOne" and 2 gives "activeTwo"; -1 and sKeys.length both give null instead of
     * throwing.
     */
    String convertBrIdToString(int id) {
        // Both bounds are needed. Without them, a negative id or an id past the end would throw
        // ArrayIndexOutOfBoundsException. Valid ids run from 0 to sKeys.length - 1, and null is
        // the only result for anything outside that range.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The element returned is a String, which is immutable, so a caller cannot change the
        // table's contents through the value it receives.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * A holder class. The JVM initializes a class the first time one of its static fields is
     * accessed, so the sKeys array is built on the first call to convertBrIdToString, not when
     * DataBinderMapper is loaded. Being private, it can be reached only through DataBinderMapper.
     */
    private static class InnerBrLookup {
        /**
         * Index i holds the name for id i. Entries are in ascending String order by UTF-16 code
         * unit: "_all" comes first because '_' sorts below lowercase letters, uppercase sorts
         * before lowercase ("nickName" before "nickname", "signBG" before "signBg"), and digits
         * sort before letters ("state90" before "stateBg"). Inserting a name shifts every later
         * entry up by one, so any ids used elsewhere must follow this exact ordering.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"activeOne"
            ,"activeTwo"
            ,"allSearch"
            ,"allowClose"
            ,"area"
            ,"author"
            ,"authorAndType"
            ,"authorId"
            ,"authorName"
            ,"badgeDes"
            ,"balance"
            ,"birthday"
            ,"bookAuthor"
            ,"bookCover"
            ,"bookDesc"
            ,"bookId"
            ,"bookName"
            ,"bookType"
            ,"chapter"
            ,"chapterId"
            ,"colorId"
            ,"columId"
            ,"columnId"
            ,"comment"
            ,"commentBody"
            ,"commentContent"
            ,"commentCount"
            ,"commentIsUsable"
            ,"commentNum"
            ,"commondTicket"
            ,"complete"
            ,"content"
            ,"cotent"
            ,"cover"
            ,"createTime"
            ,"curentLevel"
            ,"dailyTask"
            ,"date"
            ,"days"
            ,"defaultBookCover"
            ,"defaultCover"
            ,"defaultHeader"
            ,"defaultImage"
            ,"defaultImg"
            ,"deleteKeyVisiable"
            ,"deleteSearchHistoryVisiable"
            ,"desc"
            ,"descn"
            ,"discounDesc"
            ,"down"
            ,"enble"
            ,"faceAddress"
            ,"faceImg"
            ,"facePic"
            ,"fansCount"
            ,"fireValue"
            ,"firstRecharge"
            ,"focus"
            ,"focusState"
            ,"followCount"
            ,"getGift"
            ,"giftColdDesc"
            ,"giftGoldCount"
            ,"girlGiveGold"
            ,"glodCount"
            ,"goType"
            ,"goldCount"
            ,"guangnian"
            ,"hasCount"
            ,"headerImage"
            ,"headerImg"
            ,"headerImgDefault"
            ,"headerUrl"
            ,"hintTips"
            ,"hotValue"
            ,"huoli"
            ,"id"
            ,"idCard"
            ,"image180"
            ,"image30"
            ,"image360"
            ,"image500"
            ,"image90"
            ,"imgUrl"
            ,"introduce"
            ,"isDown"
            ,"isShowComment"
            ,"isToday"
            ,"isUsable"
            ,"item"
            ,"key"
            ,"lastLoginType"
            ,"lastVersionDate"
            ,"lessCount"
            ,"level"
            ,"levelDesc"
            ,"levelIcon"
            ,"levelName"
            ,"like"
            ,"likeCount"
            ,"likesNum"
            ,"limitFree"
            ,"limitFreeStore"
            ,"linkUrl"
            ,"listData"
            ,"login"
            ,"loginType"
            ,"lotteryTimes"
            ,"mMapBeanCommentId"
            ,"mMapBeanContent"
            ,"mMapBeanId"
            ,"mMapBeanParentId"
            ,"mResBeanBoardId"
            ,"mResBeanCommentId"
            ,"mResBeanContent"
            ,"mResBeanId"
            ,"mResBeanResourceType"
            ,"man"
            ,"marsTicket"
            ,"monthDouble"
            ,"monthTicket"
            ,"monthTickets"
            ,"msgCount"
            ,"name"
            ,"newbie"
            ,"nextLevel"
            ,"nickName"
            ,"nickname"
            ,"note"
            ,"notify"
            ,"novelCount"
            ,"onShelf"
            ,"overTime"
            ,"phoneFocus"
            ,"phoneNum"
            ,"popularity"
            ,"praise"
            ,"price"
            ,"progress"
            ,"pwd"
            ,"pwdFocue"
            ,"pwdLogin"
            ,"pwdTips"
            ,"rank"
            ,"rankDrawable"
            ,"rankTv"
            ,"readBookName"
            ,"readCount"
            ,"readDesc"
            ,"readTime"
            ,"readerName"
            ,"readerPic"
            ,"readerRecent"
            ,"recentReadChapterName"
            ,"recommend"
            ,"replayNum"
            ,"reward"
            ,"rewardImg"
            ,"rewardTypeDes"
            ,"rmbPrice"
            ,"searchHistory"
            ,"searchKey"
            ,"searchParams"
            ,"secondName"
            ,"selected"
            ,"selector"
            ,"sex"
            ,"sexIcon"
            ,"shareCount"
            ,"shareDesc"
            ,"show"
            ,"showBook"
            ,"showCover"
            ,"showDalilyDot"
            ,"showDelete"
            ,"showDot"
            ,"showImg"
            ,"showLevel"
            ,"showLevelDesc"
            ,"showLevelIcon"
            ,"showLevelRoot"
            ,"showLevelTV"
            ,"showMonth"
            ,"showMsgCount"
            ,"showNewbieDot"
            ,"showReadDot"
            ,"showSexIcon"
            ,"showlikeBook"
            ,"signBG"
            ,"signBg"
            ,"signImg"
            ,"signState"
            ,"signStr"
            ,"signature"
            ,"source"
            ,"star"
            ,"starone"
            ,"starthree"
            ,"startwo"
            ,"state"
            ,"state180"
            ,"state30"
            ,"state360"
            ,"state500"
            ,"state90"
            ,"stateBg"
            ,"stateDes"
            ,"stateGift"
            ,"stateStr"
            ,"storeId"
            ,"storeImg"
            ,"storeName"
            ,"storyAuthor"
            ,"storyChannel"
            ,"storyComment"
            ,"storyCover"
            ,"storyId"
            ,"storyIsDown"
            ,"storyName"
            ,"storyType"
            ,"targetId"
            ,"targetName"
            ,"targetType"
            ,"taskState"
            ,"taskUserId"
            ,"time"
            ,"timeStr"
            ,"title"
            ,"todaySign"
            ,"topicPic"
            ,"topicTitle"
            ,"total"
            ,"type"
            ,"upNum"
            ,"updateCount"
            ,"updateTime"
            ,"url"
            ,"usefulNum"
            ,"userDesc"
            ,"userFacePic"
            ,"userId"
            ,"userImg"
            ,"userLevel"
            ,"userName"
            ,"userSign"
            ,"userWorks"
            ,"viewCtrl"
            ,"wordCount"
            ,"workList"
            ,"worksDesc"
        };
    }
}
