/*
 * Turns an inflated layout root view into its typed binding object, and answers the reverse
 * lookups the data binding runtime asks of a DataBinderMapper. A layout resource ID is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 140. getDataBinder
 * then reads the root view's tag and picks one of three switch methods by (number - 1) / 50; that
 * method compares the tag string before constructing the matching binding class. getLayoutId maps
 * a tag string back to a resource ID through InnerLayoutIdLookup, and convertBrIdToString maps a
 * numeric BR property ID to its name through InnerBrLookup. All tables are static and filled once.
 */
package com.aldevio.poisonnovel;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.databinding.AboutActBindingImpl;
import com.aldevio.poisonnovel.databinding.AboutPersonActBindingImpl;
import com.aldevio.poisonnovel.databinding.AccountRecorderRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ActiveListActBindingImpl;
import com.aldevio.poisonnovel.databinding.ActivelistItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ActivityMainBindingImpl;
import com.aldevio.poisonnovel.databinding.ActivityReaderBindingImpl;
import com.aldevio.poisonnovel.databinding.AllMivingActBindingImpl;
import com.aldevio.poisonnovel.databinding.AllMovingRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.AuthorActBindingImpl;
import com.aldevio.poisonnovel.databinding.BindPhoneActBindingImpl;
import com.aldevio.poisonnovel.databinding.BookCityFragBindingImpl;
import com.aldevio.poisonnovel.databinding.BookLibraryActBindingImpl;
import com.aldevio.poisonnovel.databinding.BookShelfFragBindingImpl;
import com.aldevio.poisonnovel.databinding.BookStoreBottomRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.BookStoreTopRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.BookshelfDeleteLayoutBindingImpl;
import com.aldevio.poisonnovel.databinding.BookshelfEmptyLayoutBindingImpl;
import com.aldevio.poisonnovel.databinding.BookshelfGridItemBindingImpl;
import com.aldevio.poisonnovel.databinding.BookshelfLinearItemBindingImpl;
import com.aldevio.poisonnovel.databinding.BookshelfPopupwindowLayoutBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceBannerRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceEditorRecommendItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceFragBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceFreeActBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceGreatAuthorItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceLinearListItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceMainRecommendItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceRankDetailItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceRankDetailLayoutItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceRankTitleItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceReaderRecommendDetailItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceSublistItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceThreeAdapterItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ChoiceTitleItemBindingImpl;
import com.aldevio.poisonnovel.databinding.CommentDetailActBindingImpl;
import com.aldevio.poisonnovel.databinding.CommentDetailBottomBindingImpl;
import com.aldevio.poisonnovel.databinding.CommentDetailTopBindingImpl;
import com.aldevio.poisonnovel.databinding.CommentFragBindingImpl;
import com.aldevio.poisonnovel.databinding.CommentListActBindingImpl;
import com.aldevio.poisonnovel.databinding.CommentListHeaderBindingImpl;
import com.aldevio.poisonnovel.databinding.CommentListItemBindingImpl;
import com.aldevio.poisonnovel.databinding.CommentReaderRankRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.CommonModelFragBindingImpl;
import com.aldevio.poisonnovel.databinding.CommonModelThreeAdapterItemBindingImpl;
import com.aldevio.poisonnovel.databinding.DialogReadSettingBindingImpl;
import com.aldevio.poisonnovel.databinding.DirectoryActBindingImpl;
import com.aldevio.poisonnovel.databinding.EditorRecommendActBindingImpl;
import com.aldevio.poisonnovel.databinding.EditorRecommendListItemBindingImpl;
import com.aldevio.poisonnovel.databinding.FeedbackActBindingImpl;
import com.aldevio.poisonnovel.databinding.FirstPageActBindingImpl;
import com.aldevio.poisonnovel.databinding.FocusFansRecyclerBottomItemBindingImpl;
import com.aldevio.poisonnovel.databinding.FocusFansRecyclerHeaderItemBindingImpl;
import com.aldevio.poisonnovel.databinding.FragmentWriteReplayCommentBindingImpl;
import com.aldevio.poisonnovel.databinding.FreeNewEndTagItemBindingImpl;
import com.aldevio.poisonnovel.databinding.FreeRecommendItemBindingImpl;
import com.aldevio.poisonnovel.databinding.FreeSelectorTagItemBindingImpl;
import com.aldevio.poisonnovel.databinding.GreatAuthorListItemBindingImpl;
import com.aldevio.poisonnovel.databinding.GreateAuthorActBindingImpl;
import com.aldevio.poisonnovel.databinding.ItemMessageCommentBindingImpl;
import com.aldevio.poisonnovel.databinding.ItemRecommendFacadeBindingImpl;
import com.aldevio.poisonnovel.databinding.ItemSignInLuckyDrawBindingImpl;
import com.aldevio.poisonnovel.databinding.LeaderBoardActBindingImpl;
import com.aldevio.poisonnovel.databinding.LikeFragBindingImpl;
import com.aldevio.poisonnovel.databinding.LinkKeysItemBindingImpl;
import com.aldevio.poisonnovel.databinding.LoginActBindingImpl;
import com.aldevio.poisonnovel.databinding.LoginDialogBindingImpl;
import com.aldevio.poisonnovel.databinding.LotteryActBindingImpl;
import com.aldevio.poisonnovel.databinding.LotteryRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.MarsBalanceActBindingImpl;
import com.aldevio.poisonnovel.databinding.MarsBalanceRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.MineFragBindingImpl;
import com.aldevio.poisonnovel.databinding.MonthTicketActBindingImpl;
import com.aldevio.poisonnovel.databinding.MyAccountActBindingImpl;
import com.aldevio.poisonnovel.databinding.MyCommentRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.MyFoucsActBindingImpl;
import com.aldevio.poisonnovel.databinding.MyLevelActBindingImpl;
import com.aldevio.poisonnovel.databinding.MyLikeRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.MyMsgActBindingImpl;
import com.aldevio.poisonnovel.databinding.MyReadRankRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.MyRecentReadRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NewFreeEndActBindingImpl;
import com.aldevio.poisonnovel.databinding.NoticeFragBindingImpl;
import com.aldevio.poisonnovel.databinding.NoticeRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailActBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailAuthorItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailCommentItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailReaderRankItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailReaderRankRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailRelationRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailRewardItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailSimilarItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailSimilarRecommendItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailTagItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDetailTopItemBindingImpl;
import com.aldevio.poisonnovel.databinding.NovelDownloadActBindingImpl;
import com.aldevio.poisonnovel.databinding.RankDetailRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.RankTitleRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ReadSubcriptDialogBindingImpl;
import com.aldevio.poisonnovel.databinding.ReadTimeActBindingImpl;
import com.aldevio.poisonnovel.databinding.ReadTimeHeaderViewBindingImpl;
import com.aldevio.poisonnovel.databinding.ReaderRankActBindingImpl;
import com.aldevio.poisonnovel.databinding.ReaderRankListItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ReaderRecommendItemBindingImpl;
import com.aldevio.poisonnovel.databinding.ReaderRecommendListActBindingImpl;
import com.aldevio.poisonnovel.databinding.RecentReadActBindingImpl;
import com.aldevio.poisonnovel.databinding.RecentReadRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.RechargeActBindingImpl;
import com.aldevio.poisonnovel.databinding.RechargeRecorderActBindingImpl;
import com.aldevio.poisonnovel.databinding.RechargeRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.RecommendBottomItemBindingImpl;
import com.aldevio.poisonnovel.databinding.RecommendTopItemBindingImpl;
import com.aldevio.poisonnovel.databinding.SearchActBindingImpl;
import com.aldevio.poisonnovel.databinding.SearchResultFragBindingImpl;
import com.aldevio.poisonnovel.databinding.SearchResultRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.SettingActBindingImpl;
import com.aldevio.poisonnovel.databinding.ShakeActBindingImpl;
import com.aldevio.poisonnovel.databinding.SignContinuousGiftRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.SignDaliyTaskRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.SignStateRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl;
import com.aldevio.poisonnovel.databinding.SplashActBindingImpl;
import com.aldevio.poisonnovel.databinding.SubListActBindingImpl;
import com.aldevio.poisonnovel.databinding.SubcriptItemViewBindingImpl;
import com.aldevio.poisonnovel.databinding.SublistBottomItemBindingImpl;
import com.aldevio.poisonnovel.databinding.SublistDetailActBindingImpl;
import com.aldevio.poisonnovel.databinding.SublistDetailTitleItemBindingImpl;
import com.aldevio.poisonnovel.databinding.SublistItemBindingImpl;
import com.aldevio.poisonnovel.databinding.SublistTopItemBindingImpl;
import com.aldevio.poisonnovel.databinding.TagListActBindingImpl;
import com.aldevio.poisonnovel.databinding.TagListRecyclerItemBindingImpl;
import com.aldevio.poisonnovel.databinding.TopicListActBindingImpl;
import com.aldevio.poisonnovel.databinding.TopiclistItemBindingImpl;
import com.aldevio.poisonnovel.databinding.TypeListActBindingImpl;
import com.aldevio.poisonnovel.databinding.TypeListAdapterItemBindingImpl;
import com.aldevio.poisonnovel.databinding.UserDetailActBindingImpl;
import com.aldevio.poisonnovel.databinding.UserInfoActBindingImpl;
import com.aldevio.poisonnovel.databinding.WebviewActBindingImpl;
import com.aldevio.poisonnovel.databinding.WelfareFragBindingImpl;
import com.aldevio.poisonnovel.databinding.WelfareReadTaskRecyclerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and answers its abstract lookups from fixed
 * static tables. There are no instance fields, so every instance answers the same way. Edits must
 * keep four things consistent with each other: the internal number constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in the three group methods, and InnerLayoutIdLookup.
 * A layout present in one of them but absent from another either throws, returns null or is never
 * reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that and treats a lookup result of 0 as a layout not handled
   * here. If a real layout were numbered 0, it could not be told apart from a miss, and its
   * binding would never be built.
   */
  private static final int LAYOUT_ABOUTACT = 1;

  /**
   * The constants are numbered consecutively in ASCII order of the layout file names. For example,
   * about_act is 1 and about_person_act is 2 because "about_a" sorts before "about_p". The
   * ordering is only a convention. What matters is that the number stored in the lookup table
   * equals the number in the matching case, and that the case sits in the group method that the
   * number selects.
   */
  private static final int LAYOUT_ABOUTPERSONACT = 2;

  private static final int LAYOUT_ACCOUNTRECORDERRECYCLERITEM = 3;

  private static final int LAYOUT_ACTIVELISTACT = 4;

  private static final int LAYOUT_ACTIVELISTITEM = 5;

  /**
   * These are compile-time constants, which is what lets them serve as case labels in the switch
   * methods. A value that was not a constant expression could not appear after case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREADER = 7;

  private static final int LAYOUT_ALLMIVINGACT = 8;

  private static final int LAYOUT_ALLMOVINGRECYCLERITEM = 9;

  private static final int LAYOUT_AUTHORACT = 10;

  private static final int LAYOUT_BINDPHONEACT = 11;

  private static final int LAYOUT_BOOKCITYFRAG = 12;

  private static final int LAYOUT_BOOKLIBRARYACT = 13;

  private static final int LAYOUT_BOOKSHELFFRAG = 14;

  /**
   * book_store_bottom_recycler_item (15) sorts ahead of bookshelf_delete_layout (17) because the
   * underscore (0x5F) is lower than the letter s (0x73) in ASCII, so "book_" precedes "books".
   * Anyone inserting a layout by hand should compare names byte by byte like this. Otherwise every
   * later number is off by one from where the convention would put it.
   */
  private static final int LAYOUT_BOOKSTOREBOTTOMRECYCLERITEM = 15;

  private static final int LAYOUT_BOOKSTORETOPRECYCLERITEM = 16;

  private static final int LAYOUT_BOOKSHELFDELETELAYOUT = 17;

  private static final int LAYOUT_BOOKSHELFEMPTYLAYOUT = 18;

  private static final int LAYOUT_BOOKSHELFGRIDITEM = 19;

  private static final int LAYOUT_BOOKSHELFLINEARITEM = 20;

  private static final int LAYOUT_BOOKSHELFPOPUPWINDOWLAYOUT = 21;

  private static final int LAYOUT_CHOICEBANNERRECYCLERITEM = 22;

  private static final int LAYOUT_CHOICEEDITORRECOMMENDITEM = 23;

  private static final int LAYOUT_CHOICEFRAG = 24;

  private static final int LAYOUT_CHOICEFREEACT = 25;

  private static final int LAYOUT_CHOICEGREATAUTHORITEM = 26;

  private static final int LAYOUT_CHOICELINEARLISTITEM = 27;

  private static final int LAYOUT_CHOICEMAINRECOMMENDITEM = 28;

  private static final int LAYOUT_CHOICERANKDETAILITEM = 29;

  private static final int LAYOUT_CHOICERANKDETAILLAYOUTITEM = 30;

  private static final int LAYOUT_CHOICERANKTITLEITEM = 31;

  private static final int LAYOUT_CHOICEREADERRECOMMENDDETAILITEM = 32;

  private static final int LAYOUT_CHOICESUBLISTITEM = 33;

  private static final int LAYOUT_CHOICETHREEADAPTERITEM = 34;

  private static final int LAYOUT_CHOICETITLEITEM = 35;

  private static final int LAYOUT_COMMENTDETAILACT = 36;

  private static final int LAYOUT_COMMENTDETAILBOTTOM = 37;

  private static final int LAYOUT_COMMENTDETAILTOP = 38;

  private static final int LAYOUT_COMMENTFRAG = 39;

  private static final int LAYOUT_COMMENTLISTACT = 40;

  private static final int LAYOUT_COMMENTLISTHEADER = 41;

  private static final int LAYOUT_COMMENTLISTITEM = 42;

  private static final int LAYOUT_COMMENTREADERRANKRECYCLERITEM = 43;

  private static final int LAYOUT_COMMONMODELFRAG = 44;

  private static final int LAYOUT_COMMONMODELTHREEADAPTERITEM = 45;

  private static final int LAYOUT_DIALOGREADSETTING = 46;

  private static final int LAYOUT_DIRECTORYACT = 47;

  private static final int LAYOUT_EDITORRECOMMENDACT = 48;

  private static final int LAYOUT_EDITORRECOMMENDLISTITEM = 49;

  /**
   * 50 is the last number in the first group, since (50 - 1) / 50 = 0. getDataBinder therefore
   * routes feedback_act to internalGetViewDataBinding0, whose switch ends with this layout's case.
   */
  private static final int LAYOUT_FEEDBACKACT = 50;

  /**
   * 51 starts the second group, since (51 - 1) / 50 = 1, so first_page_act is handled by
   * internalGetViewDataBinding1. If its case were left in the first method instead, dispatch would
   * reach the second method and find no case. getDataBinder would then return null without any
   * error.
   */
  private static final int LAYOUT_FIRSTPAGEACT = 51;

  private static final int LAYOUT_FOCUSFANSRECYCLERBOTTOMITEM = 52;

  private static final int LAYOUT_FOCUSFANSRECYCLERHEADERITEM = 53;

  private static final int LAYOUT_FRAGMENTWRITEREPLAYCOMMENT = 54;

  private static final int LAYOUT_FREENEWENDTAGITEM = 55;

  private static final int LAYOUT_FREERECOMMENDITEM = 56;

  private static final int LAYOUT_FREESELECTORTAGITEM = 57;

  private static final int LAYOUT_GREATAUTHORLISTITEM = 58;

  private static final int LAYOUT_GREATEAUTHORACT = 59;

  private static final int LAYOUT_ITEMMESSAGECOMMENT = 60;

  private static final int LAYOUT_ITEMRECOMMENDFACADE = 61;

  private static final int LAYOUT_ITEMSIGNINLUCKYDRAW = 62;

  private static final int LAYOUT_LEADERBOARDACT = 63;

  private static final int LAYOUT_LIKEFRAG = 64;

  private static final int LAYOUT_LINKKEYSITEM = 65;

  private static final int LAYOUT_LOGINACT = 66;

  private static final int LAYOUT_LOGINDIALOG = 67;

  private static final int LAYOUT_LOTTERYACT = 68;

  private static final int LAYOUT_LOTTERYRECYCLERITEM = 69;

  private static final int LAYOUT_MARSBALANCEACT = 70;

  private static final int LAYOUT_MARSBALANCERECYCLERITEM = 71;

  private static final int LAYOUT_MINEFRAG = 72;

  private static final int LAYOUT_MONTHTICKETACT = 73;

  private static final int LAYOUT_MYACCOUNTACT = 74;

  private static final int LAYOUT_MYCOMMENTRECYCLERITEM = 75;

  private static final int LAYOUT_MYFOUCSACT = 76;

  private static final int LAYOUT_MYLEVELACT = 77;

  private static final int LAYOUT_MYLIKERECYCLERITEM = 78;

  private static final int LAYOUT_MYMSGACT = 79;

  private static final int LAYOUT_MYREADRANKRECYCLERITEM = 80;

  private static final int LAYOUT_MYRECENTREADRECYCLERITEM = 81;

  private static final int LAYOUT_NEWFREEENDACT = 82;

  private static final int LAYOUT_NOTICEFRAG = 83;

  private static final int LAYOUT_NOTICERECYCLERITEM = 84;

  private static final int LAYOUT_NOVELDETAILACT = 85;

  private static final int LAYOUT_NOVELDETAILAUTHORITEM = 86;

  private static final int LAYOUT_NOVELDETAILCOMMENTITEM = 87;

  private static final int LAYOUT_NOVELDETAILREADERRANKITEM = 88;

  private static final int LAYOUT_NOVELDETAILREADERRANKRECYCLERITEM = 89;

  private static final int LAYOUT_NOVELDETAILRELATIONRECYCLERITEM = 90;

  private static final int LAYOUT_NOVELDETAILREWARDITEM = 91;

  private static final int LAYOUT_NOVELDETAILSIMILARITEM = 92;

  private static final int LAYOUT_NOVELDETAILSIMILARRECOMMENDITEM = 93;

  private static final int LAYOUT_NOVELDETAILTAGITEM = 94;

  private static final int LAYOUT_NOVELDETAILTOPITEM = 95;

  private static final int LAYOUT_NOVELDOWNLOADACT = 96;

  private static final int LAYOUT_RANKDETAILRECYCLERITEM = 97;

  private static final int LAYOUT_RANKTITLERECYCLERITEM = 98;

  private static final int LAYOUT_READSUBCRIPTDIALOG = 99;

  /**
   * 100 is the last number of the second group because (100 - 1) / 50 = 1. Accordingly,
   * read_time_act's case closes internalGetViewDataBinding1.
   */
  private static final int LAYOUT_READTIMEACT = 100;

  /**
   * 101 opens the third group, since (101 - 1) / 50 = 2 selects internalGetViewDataBinding2. That
   * method holds the remaining 40 numbers, 101 to 140, so it has room for ten more numbers before
   * the divisor would point past it.
   */
  private static final int LAYOUT_READTIMEHEADERVIEW = 101;

  /**
   * reader_rank_act (102) comes after read_time_header_view (101) for the same byte-order reason
   * as the bookshelf entries. "read_" sorts before "reade" because the underscore is lower than
   * the letter e.
   */
  private static final int LAYOUT_READERRANKACT = 102;

  private static final int LAYOUT_READERRANKLISTITEM = 103;

  private static final int LAYOUT_READERRECOMMENDITEM = 104;

  private static final int LAYOUT_READERRECOMMENDLISTACT = 105;

  private static final int LAYOUT_RECENTREADACT = 106;

  private static final int LAYOUT_RECENTREADRECYCLERITEM = 107;

  private static final int LAYOUT_RECHARGEACT = 108;

  private static final int LAYOUT_RECHARGERECORDERACT = 109;

  private static final int LAYOUT_RECHARGERECYCLERITEM = 110;

  private static final int LAYOUT_RECOMMENDBOTTOMITEM = 111;

  private static final int LAYOUT_RECOMMENDTOPITEM = 112;

  private static final int LAYOUT_SEARCHACT = 113;

  private static final int LAYOUT_SEARCHRESULTFRAG = 114;

  private static final int LAYOUT_SEARCHRESULTRECYCLERITEM = 115;

  private static final int LAYOUT_SETTINGACT = 116;

  private static final int LAYOUT_SHAKEACT = 117;

  private static final int LAYOUT_SIGNCONTINUOUSGIFTRECYCLERITEM = 118;

  private static final int LAYOUT_SIGNDALIYTASKRECYCLERITEM = 119;

  private static final int LAYOUT_SIGNSTATERECYCLERITEM = 120;

  private static final int LAYOUT_SOUNDREADDIALOG = 121;

  private static final int LAYOUT_SPLASHACT = 122;

  private static final int LAYOUT_SUBLISTACT = 123;

  private static final int LAYOUT_SUBCRIPTITEMVIEW = 124;

  private static final int LAYOUT_SUBLISTBOTTOMITEM = 125;

  private static final int LAYOUT_SUBLISTDETAILACT = 126;

  private static final int LAYOUT_SUBLISTDETAILTITLEITEM = 127;

  private static final int LAYOUT_SUBLISTITEM = 128;

  private static final int LAYOUT_SUBLISTTOPITEM = 129;

  private static final int LAYOUT_TAGLISTACT = 130;

  private static final int LAYOUT_TAGLISTRECYCLERITEM = 131;

  private static final int LAYOUT_TOPICLISTACT = 132;

  private static final int LAYOUT_TOPICLISTITEM = 133;

  private static final int LAYOUT_TYPELISTACT = 134;

  private static final int LAYOUT_TYPELISTADAPTERITEM = 135;

  private static final int LAYOUT_USERDETAILACT = 136;

  private static final int LAYOUT_USERINFOACT = 137;

  private static final int LAYOUT_WEBVIEWACT = 138;

  private static final int LAYOUT_WELFAREFRAG = 139;

  /**
   * 140 is the highest internal number, and both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup
   * are created with capacity 140 to match. A new layout numbered 141 to 150 still falls into
   * group 2, since (141 - 1) / 50 = 2. Number 151 would compute group 3, which getDataBinder has
   * no case for, so it would return null until a fourth group method and case existed.
   */
  private static final int LAYOUT_WELFAREREADTASKRECYCLERITEM = 140;

  /**
   * Maps each layout resource ID from the R class to the internal number above. The keys are
   * resource IDs whose values are assigned outside this code, so the table is searched by key
   * rather than indexed directly. The initial capacity of 140 equals the number of entries put
   * into it, so the static block fills it without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Runs once, when the class is first initialized, so the table is complete before either
    // getDataBinder overload can read it. Each line pairs one resource with one constant. A layout
    // that has a switch case but no line here is never reached: its lookup returns 0, and
    // getDataBinder returns null before any tag is checked.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.about_act, LAYOUT_ABOUTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.about_person_act, LAYOUT_ABOUTPERSONACT);
    // The keys are field references into R.layout, so removing a layout file makes this line fail
    // to compile. That ties the table to the current set of layout resources rather than letting a
    // stale entry linger.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.account_recorder_recycler_item, LAYOUT_ACCOUNTRECORDERRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.active_list_act, LAYOUT_ACTIVELISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.activelist_item, LAYOUT_ACTIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.all_miving_act, LAYOUT_ALLMIVINGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.all_moving_recycler_item, LAYOUT_ALLMOVINGRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.author_act, LAYOUT_AUTHORACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.bind_phone_act, LAYOUT_BINDPHONEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.book_city_frag, LAYOUT_BOOKCITYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.book_library_act, LAYOUT_BOOKLIBRARYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.book_shelf_frag, LAYOUT_BOOKSHELFFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.book_store_bottom_recycler_item, LAYOUT_BOOKSTOREBOTTOMRECYCLERITEM);
    // The order of these put calls does not affect lookups. SparseIntArray.put places each key at
    // its sorted position by binary search, so the resource ID values can arrive in any order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.book_store_top_recycler_item, LAYOUT_BOOKSTORETOPRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.bookshelf_delete_layout, LAYOUT_BOOKSHELFDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.bookshelf_empty_layout, LAYOUT_BOOKSHELFEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.bookshelf_grid_item, LAYOUT_BOOKSHELFGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.bookshelf_linear_item, LAYOUT_BOOKSHELFLINEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.bookshelf_popupwindow_layout, LAYOUT_BOOKSHELFPOPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_banner_recycler_item, LAYOUT_CHOICEBANNERRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_editor_recommend_item, LAYOUT_CHOICEEDITORRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_frag, LAYOUT_CHOICEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_free_act, LAYOUT_CHOICEFREEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_great_author_item, LAYOUT_CHOICEGREATAUTHORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_linear_list_item, LAYOUT_CHOICELINEARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_main_recommend_item, LAYOUT_CHOICEMAINRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_rank_detail_item, LAYOUT_CHOICERANKDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_rank_detail_layout_item, LAYOUT_CHOICERANKDETAILLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_rank_title_item, LAYOUT_CHOICERANKTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_reader_recommend_detail_item, LAYOUT_CHOICEREADERRECOMMENDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_sublist_item, LAYOUT_CHOICESUBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_three_adapter_item, LAYOUT_CHOICETHREEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.choice_title_item, LAYOUT_CHOICETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.comment_detail_act, LAYOUT_COMMENTDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.comment_detail_bottom, LAYOUT_COMMENTDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.comment_detail_top, LAYOUT_COMMENTDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.comment_frag, LAYOUT_COMMENTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.comment_list_act, LAYOUT_COMMENTLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.comment_list_header, LAYOUT_COMMENTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.comment_list_item, LAYOUT_COMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.comment_reader_rank_recycler_item, LAYOUT_COMMENTREADERRANKRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.common_model_frag, LAYOUT_COMMONMODELFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.common_model_three_adapter_item, LAYOUT_COMMONMODELTHREEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.dialog_read_setting, LAYOUT_DIALOGREADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.directory_act, LAYOUT_DIRECTORYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.editor_recommend_act, LAYOUT_EDITORRECOMMENDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.editor_recommend_list_item, LAYOUT_EDITORRECOMMENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.feedback_act, LAYOUT_FEEDBACKACT);
    // first_page_act is the first resource mapped into the second group's range. The constant's
    // value decides the routing, not where this line sits in the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.first_page_act, LAYOUT_FIRSTPAGEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.focus_fans_recycler_bottom_item, LAYOUT_FOCUSFANSRECYCLERBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.focus_fans_recycler_header_item, LAYOUT_FOCUSFANSRECYCLERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.fragment_write_replay_comment, LAYOUT_FRAGMENTWRITEREPLAYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.free_new_end_tag_item, LAYOUT_FREENEWENDTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.free_recommend_item, LAYOUT_FREERECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.free_selector_tag_item, LAYOUT_FREESELECTORTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.great_author_list_item, LAYOUT_GREATAUTHORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.greate_author_act, LAYOUT_GREATEAUTHORACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.item_message_comment, LAYOUT_ITEMMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.item_recommend_facade, LAYOUT_ITEMRECOMMENDFACADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.item_sign_in_lucky_draw, LAYOUT_ITEMSIGNINLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.leader_board_act, LAYOUT_LEADERBOARDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.like_frag, LAYOUT_LIKEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.link_keys_item, LAYOUT_LINKKEYSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.login_act, LAYOUT_LOGINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.lottery_act, LAYOUT_LOTTERYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.lottery_recycler_item, LAYOUT_LOTTERYRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.mars_balance_act, LAYOUT_MARSBALANCEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.mars_balance_recycler_item, LAYOUT_MARSBALANCERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.mine_frag, LAYOUT_MINEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.month_ticket_act, LAYOUT_MONTHTICKETACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.my_account_act, LAYOUT_MYACCOUNTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.my_comment_recycler_item, LAYOUT_MYCOMMENTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.my_foucs_act, LAYOUT_MYFOUCSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.my_level_act, LAYOUT_MYLEVELACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.my_like_recycler_item, LAYOUT_MYLIKERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.my_msg_act, LAYOUT_MYMSGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.my_read_rank_recycler_item, LAYOUT_MYREADRANKRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.my_recent_read_recycler_item, LAYOUT_MYRECENTREADRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.new_free_end_act, LAYOUT_NEWFREEENDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.notice_frag, LAYOUT_NOTICEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.notice_recycler_item, LAYOUT_NOTICERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_act, LAYOUT_NOVELDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_author_item, LAYOUT_NOVELDETAILAUTHORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_comment_item, LAYOUT_NOVELDETAILCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_reader_rank_item, LAYOUT_NOVELDETAILREADERRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_reader_rank_recycler_item, LAYOUT_NOVELDETAILREADERRANKRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_relation_recycler_item, LAYOUT_NOVELDETAILRELATIONRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_reward_item, LAYOUT_NOVELDETAILREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_similar_item, LAYOUT_NOVELDETAILSIMILARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_similar_recommend_item, LAYOUT_NOVELDETAILSIMILARRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_tag_item, LAYOUT_NOVELDETAILTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_detail_top_item, LAYOUT_NOVELDETAILTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.novel_download_act, LAYOUT_NOVELDOWNLOADACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.rank_detail_recycler_item, LAYOUT_RANKDETAILRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.rank_title_recycler_item, LAYOUT_RANKTITLERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.read_subcript_dialog, LAYOUT_READSUBCRIPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.read_time_act, LAYOUT_READTIMEACT);
    // read_time_header_view maps to 101, the first number of group 3, while read_time_act on the
    // line before maps to 100, the last of group 2. Two adjacent lines here can therefore lead to
    // different switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.read_time_header_view, LAYOUT_READTIMEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.reader_rank_act, LAYOUT_READERRANKACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.reader_rank_list_item, LAYOUT_READERRANKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.reader_recommend_item, LAYOUT_READERRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.reader_recommend_list_act, LAYOUT_READERRECOMMENDLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.recent_read_act, LAYOUT_RECENTREADACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.recent_read_recycler_item, LAYOUT_RECENTREADRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.recharge_act, LAYOUT_RECHARGEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.recharge_recorder_act, LAYOUT_RECHARGERECORDERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.recharge_recycler_item, LAYOUT_RECHARGERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.recommend_bottom_item, LAYOUT_RECOMMENDBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.recommend_top_item, LAYOUT_RECOMMENDTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.search_act, LAYOUT_SEARCHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.search_result_frag, LAYOUT_SEARCHRESULTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.search_result_recycler_item, LAYOUT_SEARCHRESULTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.setting_act, LAYOUT_SETTINGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.shake_act, LAYOUT_SHAKEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sign_continuous_gift_recycler_item, LAYOUT_SIGNCONTINUOUSGIFTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sign_daliy_task_recycler_item, LAYOUT_SIGNDALIYTASKRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sign_state_recycler_item, LAYOUT_SIGNSTATERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sound_read_dialog, LAYOUT_SOUNDREADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.splash_act, LAYOUT_SPLASHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sub_list_act, LAYOUT_SUBLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.subcript_item_view, LAYOUT_SUBCRIPTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sublist_bottom_item, LAYOUT_SUBLISTBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sublist_detail_act, LAYOUT_SUBLISTDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sublist_detail_title_item, LAYOUT_SUBLISTDETAILTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sublist_item, LAYOUT_SUBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.sublist_top_item, LAYOUT_SUBLISTTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.tag_list_act, LAYOUT_TAGLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.tag_list_recycler_item, LAYOUT_TAGLISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.topic_list_act, LAYOUT_TOPICLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.topiclist_item, LAYOUT_TOPICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.type_list_act, LAYOUT_TYPELISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.type_list_adapter_item, LAYOUT_TYPELISTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.user_detail_act, LAYOUT_USERDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.user_info_act, LAYOUT_USERINFOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.webview_act, LAYOUT_WEBVIEWACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.welfare_frag, LAYOUT_WELFAREFRAG);
    // This is the last entry. After the block runs, the table holds 140 keys, one per constant. No
    // code in this class writes to it again, so later reads always see the same contents.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldevio.poisonnovel.R.layout.welfare_read_task_recycler_item, LAYOUT_WELFAREREADTASKRECYCLERITEM);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. It is called only from getDataBinder, after that
   * method has found a non-null tag and computed group 0. For a number with a case, it returns a
   * new binding built over the given view and component, or throws if the tag is not the exact
   * string expected for that layout. For any other number it falls through and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case has the same shape. The string literal is on the left of equals, so a tag of
      // another type, such as an Integer, simply compares unequal and leads to the exception.
      // Otherwise the binding is constructed. A match for about_act needs the root view's tag to
      // be exactly "layout/about_act_0"; a tag of "layout/about_act" would throw.
      case  LAYOUT_ABOUTACT: {
        if ("layout/about_act_0".equals(tag)) {
          return new AboutActBindingImpl(component, view);
        }
        // The message embeds the tag through string concatenation, which uses its toString. For a
        // view tagged with another layout's string, the message shows both the expected layout and
        // what was found, for example "The tag for about_act is invalid. Received:
        // layout/author_act_0".
        throw new IllegalArgumentException("The tag for about_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTPERSONACT: {
        if ("layout/about_person_act_0".equals(tag)) {
          return new AboutPersonActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_person_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTRECORDERRECYCLERITEM: {
        if ("layout/account_recorder_recycler_item_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is cached in this class.
          // Asking twice for the same view therefore yields two distinct instances.
          return new AccountRecorderRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_recorder_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVELISTACT: {
        if ("layout/active_list_act_0".equals(tag)) {
          return new ActiveListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for active_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVELISTITEM: {
        if ("layout/activelist_item_0".equals(tag)) {
          return new ActivelistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activelist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADER: {
        if ("layout/activity_reader_0".equals(tag)) {
          return new ActivityReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
      }
      // all_miving_act (8) and all_moving_recycler_item (9) are separate layouts with separate
      // numbers. Each name must match its resource and tag exactly, because the check is plain
      // string equality.
      case  LAYOUT_ALLMIVINGACT: {
        if ("layout/all_miving_act_0".equals(tag)) {
          return new AllMivingActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_miving_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLMOVINGRECYCLERITEM: {
        if ("layout/all_moving_recycler_item_0".equals(tag)) {
          return new AllMovingRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_moving_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORACT: {
        if ("layout/author_act_0".equals(tag)) {
          return new AuthorActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_act is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDPHONEACT: {
        if ("layout/bind_phone_act_0".equals(tag)) {
          return new BindPhoneActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_phone_act is invalid. Received: " + tag);
      }
      // Tags are compared with String.equals, so letter case matters. A view tagged
      // "layout/Book_City_Frag_0" would throw here even though it differs only in case.
      case  LAYOUT_BOOKCITYFRAG: {
        if ("layout/book_city_frag_0".equals(tag)) {
          return new BookCityFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_city_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKLIBRARYACT: {
        if ("layout/book_library_act_0".equals(tag)) {
          return new BookLibraryActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_library_act is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHELFFRAG: {
        if ("layout/book_shelf_frag_0".equals(tag)) {
          return new BookShelfFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSTOREBOTTOMRECYCLERITEM: {
        if ("layout/book_store_bottom_recycler_item_0".equals(tag)) {
          return new BookStoreBottomRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_store_bottom_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSTORETOPRECYCLERITEM: {
        if ("layout/book_store_top_recycler_item_0".equals(tag)) {
          return new BookStoreTopRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_store_top_recycler_item is invalid. Received: " + tag);
      }
      // Trace for this layout: the R entry for bookshelf_delete_layout maps to 17, and (17 - 1) /
      // 50 = 0 sends it to this method. A tag of "layout/bookshelf_delete_layout_0" then yields a
      // BookshelfDeleteLayoutBindingImpl built over that view.
      case  LAYOUT_BOOKSHELFDELETELAYOUT: {
        if ("layout/bookshelf_delete_layout_0".equals(tag)) {
          return new BookshelfDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookshelf_delete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHELFEMPTYLAYOUT: {
        if ("layout/bookshelf_empty_layout_0".equals(tag)) {
          return new BookshelfEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookshelf_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHELFGRIDITEM: {
        if ("layout/bookshelf_grid_item_0".equals(tag)) {
          return new BookshelfGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookshelf_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHELFLINEARITEM: {
        if ("layout/bookshelf_linear_item_0".equals(tag)) {
          return new BookshelfLinearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookshelf_linear_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHELFPOPUPWINDOWLAYOUT: {
        if ("layout/bookshelf_popupwindow_layout_0".equals(tag)) {
          return new BookshelfPopupwindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookshelf_popupwindow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEBANNERRECYCLERITEM: {
        if ("layout/choice_banner_recycler_item_0".equals(tag)) {
          return new ChoiceBannerRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_banner_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEEDITORRECOMMENDITEM: {
        if ("layout/choice_editor_recommend_item_0".equals(tag)) {
          return new ChoiceEditorRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_editor_recommend_item is invalid. Received: " + tag);
      }
      // Case labels are the named constants, not literal numbers. Renumbering a constant updates
      // its label automatically, but the case still has to be moved into the method whose group
      // the new number falls into.
      case  LAYOUT_CHOICEFRAG: {
        if ("layout/choice_frag_0".equals(tag)) {
          return new ChoiceFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEFREEACT: {
        if ("layout/choice_free_act_0".equals(tag)) {
          return new ChoiceFreeActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_free_act is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEGREATAUTHORITEM: {
        if ("layout/choice_great_author_item_0".equals(tag)) {
          return new ChoiceGreatAuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_great_author_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICELINEARLISTITEM: {
        if ("layout/choice_linear_list_item_0".equals(tag)) {
          return new ChoiceLinearListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_linear_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEMAINRECOMMENDITEM: {
        if ("layout/choice_main_recommend_item_0".equals(tag)) {
          return new ChoiceMainRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_main_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICERANKDETAILITEM: {
        if ("layout/choice_rank_detail_item_0".equals(tag)) {
          return new ChoiceRankDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_rank_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICERANKDETAILLAYOUTITEM: {
        if ("layout/choice_rank_detail_layout_item_0".equals(tag)) {
          return new ChoiceRankDetailLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_rank_detail_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICERANKTITLEITEM: {
        if ("layout/choice_rank_title_item_0".equals(tag)) {
          return new ChoiceRankTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_rank_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEREADERRECOMMENDDETAILITEM: {
        if ("layout/choice_reader_recommend_detail_item_0".equals(tag)) {
          return new ChoiceReaderRecommendDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_reader_recommend_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICESUBLISTITEM: {
        if ("layout/choice_sublist_item_0".equals(tag)) {
          return new ChoiceSublistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_sublist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICETHREEADAPTERITEM: {
        if ("layout/choice_three_adapter_item_0".equals(tag)) {
          return new ChoiceThreeAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_three_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICETITLEITEM: {
        if ("layout/choice_title_item_0".equals(tag)) {
          return new ChoiceTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTDETAILACT: {
        if ("layout/comment_detail_act_0".equals(tag)) {
          return new CommentDetailActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTDETAILBOTTOM: {
        if ("layout/comment_detail_bottom_0".equals(tag)) {
          return new CommentDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTDETAILTOP: {
        if ("layout/comment_detail_top_0".equals(tag)) {
          return new CommentDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTFRAG: {
        if ("layout/comment_frag_0".equals(tag)) {
          return new CommentFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTLISTACT: {
        if ("layout/comment_list_act_0".equals(tag)) {
          return new CommentListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTLISTHEADER: {
        if ("layout/comment_list_header_0".equals(tag)) {
          return new CommentListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTLISTITEM: {
        if ("layout/comment_list_item_0".equals(tag)) {
          return new CommentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTREADERRANKRECYCLERITEM: {
        if ("layout/comment_reader_rank_recycler_item_0".equals(tag)) {
          return new CommentReaderRankRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reader_rank_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMODELFRAG: {
        if ("layout/common_model_frag_0".equals(tag)) {
          return new CommonModelFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_model_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMODELTHREEADAPTERITEM: {
        if ("layout/common_model_three_adapter_item_0".equals(tag)) {
          return new CommonModelThreeAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_model_three_adapter_item is invalid. Received: " + tag);
      }
      // The component argument is passed through to each constructor unchanged. Whatever the
      // caller supplied, including null, is what the binding receives.
      case  LAYOUT_DIALOGREADSETTING: {
        if ("layout/dialog_read_setting_0".equals(tag)) {
          return new DialogReadSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_read_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIRECTORYACT: {
        if ("layout/directory_act_0".equals(tag)) {
          return new DirectoryActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for directory_act is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORRECOMMENDACT: {
        if ("layout/editor_recommend_act_0".equals(tag)) {
          return new EditorRecommendActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_recommend_act is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORRECOMMENDLISTITEM: {
        if ("layout/editor_recommend_list_item_0".equals(tag)) {
          return new EditorRecommendListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_recommend_list_item is invalid. Received: " + tag);
      }
      // feedback_act (50) is the final case of this group. A case for 51 placed here would never
      // be selected, because getDataBinder sends 51 to the next method.
      case  LAYOUT_FEEDBACKACT: {
        if ("layout/feedback_act_0".equals(tag)) {
          return new FeedbackActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_act is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder routes only 1 to 50 here, and
    // each of those numbers has a case. A null from this line would therefore mean a number in
    // that range lacks its case in this switch.
    return null;
  }

  /**
   * Same contract as the first group method, covering internal numbers 51 to 100. The divisor of
   * 50 in getDataBinder fixes where this method's range begins and ends.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The layout ID chooses the case and the tag only confirms it. A view tagged for
      // first_page_act but arriving with another layout's ID reaches that other layout's case and
      // throws there.
      case  LAYOUT_FIRSTPAGEACT: {
        if ("layout/first_page_act_0".equals(tag)) {
          return new FirstPageActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_page_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FOCUSFANSRECYCLERBOTTOMITEM: {
        if ("layout/focus_fans_recycler_bottom_item_0".equals(tag)) {
          return new FocusFansRecyclerBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_fans_recycler_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOCUSFANSRECYCLERHEADERITEM: {
        if ("layout/focus_fans_recycler_header_item_0".equals(tag)) {
          return new FocusFansRecyclerHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_fans_recycler_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRITEREPLAYCOMMENT: {
        if ("layout/fragment_write_replay_comment_0".equals(tag)) {
          return new FragmentWriteReplayCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_replay_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FREENEWENDTAGITEM: {
        if ("layout/free_new_end_tag_item_0".equals(tag)) {
          return new FreeNewEndTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_new_end_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FREERECOMMENDITEM: {
        if ("layout/free_recommend_item_0".equals(tag)) {
          return new FreeRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FREESELECTORTAGITEM: {
        if ("layout/free_selector_tag_item_0".equals(tag)) {
          return new FreeSelectorTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_selector_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GREATAUTHORLISTITEM: {
        if ("layout/great_author_list_item_0".equals(tag)) {
          return new GreatAuthorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for great_author_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GREATEAUTHORACT: {
        if ("layout/greate_author_act_0".equals(tag)) {
          return new GreateAuthorActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for greate_author_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECOMMENT: {
        if ("layout/item_message_comment_0".equals(tag)) {
          return new ItemMessageCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDFACADE: {
        if ("layout/item_recommend_facade_0".equals(tag)) {
          return new ItemRecommendFacadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_facade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNINLUCKYDRAW: {
        if ("layout/item_sign_in_lucky_draw_0".equals(tag)) {
          return new ItemSignInLuckyDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_lucky_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDACT: {
        if ("layout/leader_board_act_0".equals(tag)) {
          return new LeaderBoardActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_board_act is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKEFRAG: {
        if ("layout/like_frag_0".equals(tag)) {
          return new LikeFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKKEYSITEM: {
        if ("layout/link_keys_item_0".equals(tag)) {
          return new LinkKeysItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_keys_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACT: {
        if ("layout/login_act_0".equals(tag)) {
          return new LoginActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_act is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINDIALOG: {
        if ("layout/login_dialog_0".equals(tag)) {
          return new LoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOTTERYACT: {
        if ("layout/lottery_act_0".equals(tag)) {
          return new LotteryActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_act is invalid. Received: " + tag);
      }
      case  LAYOUT_LOTTERYRECYCLERITEM: {
        if ("layout/lottery_recycler_item_0".equals(tag)) {
          return new LotteryRecyclerItemBindingImpl(component, view);
        }
        // The IllegalArgumentException here and the RuntimeException in getDataBinder are both
        // unchecked. Neither appears in a throws clause, and both propagate to whoever asked for
        // the binding.
        throw new IllegalArgumentException("The tag for lottery_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARSBALANCEACT: {
        if ("layout/mars_balance_act_0".equals(tag)) {
          return new MarsBalanceActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mars_balance_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MARSBALANCERECYCLERITEM: {
        if ("layout/mars_balance_recycler_item_0".equals(tag)) {
          return new MarsBalanceRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mars_balance_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAG: {
        if ("layout/mine_frag_0".equals(tag)) {
          return new MineFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHTICKETACT: {
        if ("layout/month_ticket_act_0".equals(tag)) {
          return new MonthTicketActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for month_ticket_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACCOUNTACT: {
        if ("layout/my_account_act_0".equals(tag)) {
          return new MyAccountActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOMMENTRECYCLERITEM: {
        if ("layout/my_comment_recycler_item_0".equals(tag)) {
          return new MyCommentRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_comment_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFOUCSACT: {
        if ("layout/my_foucs_act_0".equals(tag)) {
          return new MyFoucsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_foucs_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLEVELACT: {
        if ("layout/my_level_act_0".equals(tag)) {
          return new MyLevelActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_level_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLIKERECYCLERITEM: {
        if ("layout/my_like_recycler_item_0".equals(tag)) {
          return new MyLikeRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_like_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMSGACT: {
        if ("layout/my_msg_act_0".equals(tag)) {
          return new MyMsgActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_msg_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MYREADRANKRECYCLERITEM: {
        if ("layout/my_read_rank_recycler_item_0".equals(tag)) {
          return new MyReadRankRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_read_rank_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYRECENTREADRECYCLERITEM: {
        if ("layout/my_recent_read_recycler_item_0".equals(tag)) {
          return new MyRecentReadRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_recent_read_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFREEENDACT: {
        if ("layout/new_free_end_act_0".equals(tag)) {
          return new NewFreeEndActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_free_end_act is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEFRAG: {
        if ("layout/notice_frag_0".equals(tag)) {
          return new NoticeFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICERECYCLERITEM: {
        if ("layout/notice_recycler_item_0".equals(tag)) {
          return new NoticeRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_recycler_item is invalid. Received: " + tag);
      }
      // novel_detail_act (85) and the ten novel_detail item layouts after it (86 to 95) each have
      // their own binding class. A tag for one of them, such as "layout/novel_detail_top_item_0",
      // throws if it arrives with another one's layout ID.
      case  LAYOUT_NOVELDETAILACT: {
        if ("layout/novel_detail_act_0".equals(tag)) {
          return new NovelDetailActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILAUTHORITEM: {
        if ("layout/novel_detail_author_item_0".equals(tag)) {
          return new NovelDetailAuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_author_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILCOMMENTITEM: {
        if ("layout/novel_detail_comment_item_0".equals(tag)) {
          return new NovelDetailCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILREADERRANKITEM: {
        if ("layout/novel_detail_reader_rank_item_0".equals(tag)) {
          return new NovelDetailReaderRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_reader_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILREADERRANKRECYCLERITEM: {
        if ("layout/novel_detail_reader_rank_recycler_item_0".equals(tag)) {
          return new NovelDetailReaderRankRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_reader_rank_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILRELATIONRECYCLERITEM: {
        if ("layout/novel_detail_relation_recycler_item_0".equals(tag)) {
          return new NovelDetailRelationRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_relation_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILREWARDITEM: {
        if ("layout/novel_detail_reward_item_0".equals(tag)) {
          return new NovelDetailRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILSIMILARITEM: {
        if ("layout/novel_detail_similar_item_0".equals(tag)) {
          return new NovelDetailSimilarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_similar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILSIMILARRECOMMENDITEM: {
        if ("layout/novel_detail_similar_recommend_item_0".equals(tag)) {
          return new NovelDetailSimilarRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_similar_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILTAGITEM: {
        if ("layout/novel_detail_tag_item_0".equals(tag)) {
          return new NovelDetailTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELDETAILTOPITEM: {
        if ("layout/novel_detail_top_item_0".equals(tag)) {
          return new NovelDetailTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_detail_top_item is invalid. Received: " + tag);
      }
      // This switch compares only the tag string. The view's children are handed to the
      // constructor without being inspected here.
      case  LAYOUT_NOVELDOWNLOADACT: {
        if ("layout/novel_download_act_0".equals(tag)) {
          return new NovelDownloadActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_download_act is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKDETAILRECYCLERITEM: {
        if ("layout/rank_detail_recycler_item_0".equals(tag)) {
          return new RankDetailRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_detail_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKTITLERECYCLERITEM: {
        if ("layout/rank_title_recycler_item_0".equals(tag)) {
          return new RankTitleRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_title_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_READSUBCRIPTDIALOG: {
        if ("layout/read_subcript_dialog_0".equals(tag)) {
          return new ReadSubcriptDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_subcript_dialog is invalid. Received: " + tag);
      }
      // Number 100 is the last case in this group, and (100 - 1) / 50 = 1 confirms it belongs here
      // rather than in the next method.
      case  LAYOUT_READTIMEACT: {
        if ("layout/read_time_act_0".equals(tag)) {
          return new ReadTimeActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_time_act is invalid. Received: " + tag);
      }
    }
    // As in the first method, null here means internalId was not one of this switch's 50 cases.
    return null;
  }

  /**
   * Handles 101 to 140, the 40 remaining layouts. getDataBinder would also route any number from
   * 141 to 150 here, so a case for such a number belongs in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // read_time_header_view opens the third group, since getDataBinder computes (101 - 1) / 50 =
      // 2 for it.
      case  LAYOUT_READTIMEHEADERVIEW: {
        if ("layout/read_time_header_view_0".equals(tag)) {
          return new ReadTimeHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_time_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_READERRANKACT: {
        if ("layout/reader_rank_act_0".equals(tag)) {
          return new ReaderRankActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_rank_act is invalid. Received: " + tag);
      }
      case  LAYOUT_READERRANKLISTITEM: {
        if ("layout/reader_rank_list_item_0".equals(tag)) {
          return new ReaderRankListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_rank_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_READERRECOMMENDITEM: {
        if ("layout/reader_recommend_item_0".equals(tag)) {
          return new ReaderRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_READERRECOMMENDLISTACT: {
        if ("layout/reader_recommend_list_act_0".equals(tag)) {
          return new ReaderRecommendListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_recommend_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTREADACT: {
        if ("layout/recent_read_act_0".equals(tag)) {
          return new RecentReadActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_read_act is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTREADRECYCLERITEM: {
        if ("layout/recent_read_recycler_item_0".equals(tag)) {
          return new RecentReadRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_read_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEACT: {
        if ("layout/recharge_act_0".equals(tag)) {
          return new RechargeActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_act is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGERECORDERACT: {
        if ("layout/recharge_recorder_act_0".equals(tag)) {
          return new RechargeRecorderActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_recorder_act is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGERECYCLERITEM: {
        if ("layout/recharge_recycler_item_0".equals(tag)) {
          return new RechargeRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDBOTTOMITEM: {
        if ("layout/recommend_bottom_item_0".equals(tag)) {
          return new RecommendBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDTOPITEM: {
        if ("layout/recommend_top_item_0".equals(tag)) {
          return new RecommendTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACT: {
        if ("layout/search_act_0".equals(tag)) {
          return new SearchActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTFRAG: {
        if ("layout/search_result_frag_0".equals(tag)) {
          return new SearchResultFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTRECYCLERITEM: {
        if ("layout/search_result_recycler_item_0".equals(tag)) {
          return new SearchResultRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGACT: {
        if ("layout/setting_act_0".equals(tag)) {
          return new SettingActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAKEACT: {
        if ("layout/shake_act_0".equals(tag)) {
          return new ShakeActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shake_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNCONTINUOUSGIFTRECYCLERITEM: {
        if ("layout/sign_continuous_gift_recycler_item_0".equals(tag)) {
          return new SignContinuousGiftRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_continuous_gift_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNDALIYTASKRECYCLERITEM: {
        if ("layout/sign_daliy_task_recycler_item_0".equals(tag)) {
          return new SignDaliyTaskRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_daliy_task_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNSTATERECYCLERITEM: {
        if ("layout/sign_state_recycler_item_0".equals(tag)) {
          return new SignStateRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_state_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOUNDREADDIALOG: {
        if ("layout/sound_read_dialog_0".equals(tag)) {
          return new SoundReadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sound_read_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACT: {
        if ("layout/splash_act_0".equals(tag)) {
          return new SplashActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_act is invalid. Received: " + tag);
      }
      // sub_list_act has an underscore between "sub" and "list", unlike the sublist layouts around
      // it. Its tag string "layout/sub_list_act_0" must keep that underscore to match.
      case  LAYOUT_SUBLISTACT: {
        if ("layout/sub_list_act_0".equals(tag)) {
          return new SubListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBCRIPTITEMVIEW: {
        if ("layout/subcript_item_view_0".equals(tag)) {
          return new SubcriptItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subcript_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBLISTBOTTOMITEM: {
        if ("layout/sublist_bottom_item_0".equals(tag)) {
          return new SublistBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sublist_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBLISTDETAILACT: {
        if ("layout/sublist_detail_act_0".equals(tag)) {
          return new SublistDetailActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sublist_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBLISTDETAILTITLEITEM: {
        if ("layout/sublist_detail_title_item_0".equals(tag)) {
          return new SublistDetailTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sublist_detail_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBLISTITEM: {
        if ("layout/sublist_item_0".equals(tag)) {
          return new SublistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sublist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBLISTTOPITEM: {
        if ("layout/sublist_top_item_0".equals(tag)) {
          return new SublistTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sublist_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGLISTACT: {
        if ("layout/tag_list_act_0".equals(tag)) {
          return new TagListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGLISTRECYCLERITEM: {
        if ("layout/tag_list_recycler_item_0".equals(tag)) {
          return new TagListRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_list_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICLISTACT: {
        if ("layout/topic_list_act_0".equals(tag)) {
          return new TopicListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICLISTITEM: {
        if ("layout/topiclist_item_0".equals(tag)) {
          return new TopiclistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topiclist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPELISTACT: {
        if ("layout/type_list_act_0".equals(tag)) {
          return new TypeListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPELISTADAPTERITEM: {
        if ("layout/type_list_adapter_item_0".equals(tag)) {
          return new TypeListAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_list_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDETAILACT: {
        if ("layout/user_detail_act_0".equals(tag)) {
          return new UserDetailActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOACT: {
        if ("layout/user_info_act_0".equals(tag)) {
          return new UserInfoActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_act is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWACT: {
        if ("layout/webview_act_0".equals(tag)) {
          return new WebviewActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_act is invalid. Received: " + tag);
      }
      case  LAYOUT_WELFAREFRAG: {
        if ("layout/welfare_frag_0".equals(tag)) {
          return new WelfareFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_frag is invalid. Received: " + tag);
      }
      // 140 is the final case, since (140 - 1) / 50 = 2. Across the three methods, every number
      // from 1 to 140 has exactly one case, so each registered layout reachable through
      // getDataBinder is covered.
      case  LAYOUT_WELFAREREADTASKRECYCLERITEM: {
        if ("layout/welfare_read_task_recycler_item_0".equals(tag)) {
          return new WelfareReadTaskRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_read_task_recycler_item is invalid. Received: " + tag);
      }
    }
    // Null here means internalId had no case among 101 to 140.
    return null;
  }

  /**
   * Single-root entry point. It returns null for a layout ID not in INTERNAL_LAYOUT_ID_LOOKUP. It
   * throws RuntimeException when a registered layout's root view has no tag. Otherwise it returns
   * whatever the selected group method returns, and that method throws IllegalArgumentException
   * when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout ID comes back as 0 from SparseIntArray.get, which the next check
    // treats as a miss. A registered layout yields a number from 1 to 140.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // On a miss the view is not touched at all. Its tag is read only for layouts this class
    // handles.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the chosen case compares against this same
      // value and getTag is not called again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root carries no tag cannot be verified, so the call fails
        // instead of constructing a binding unchecked.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // This case covers numbers 1 to 50; for example, feedback_act is 50 and (50 - 1) / 50 = 0.
        // Subtracting 1 first is what keeps 50 in this group. Without it, 50 / 50 = 1 would send
        // feedback_act to the second method, which has no case for it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // This case covers numbers 51 to 100: first_page_act (51) gives 50 / 50 = 1, and
        // read_time_act (100) gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // This case covers numbers 101 to 140: read_time_header_view (101) gives 100 / 50 = 2, and
        // welfare_read_task_recycler_item (140) gives 139 / 50 = 2. The switch has no default, so
        // a group value of 3 or more falls through to the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unregistered layout IDs and for a computed group with no case.
    return null;
  }

  /**
   * Overload taking the root views as an array. It validates the input and the first view's tag
   * the same way as the single-view form. Its switch has no cases, however, so for every
   * registered layout it ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so no layout ID is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, giving 0 for unregistered IDs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any further views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view form: a registered layout whose first root has no tag
        // throws.
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch. Once the tag check passes, control always continues
      // to the null below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Returned for empty input, for unregistered layouts, and for every registered layout that
    // passes the tag check.
    return null;
  }

  /**
   * Inverse of the tag check: given a tag such as "layout/about_act_0", it returns the resource ID
   * of about_act. A null or unknown tag gives 0. Android resource IDs are nonzero, so 0 cannot be
   * confused with a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches InnerLayoutIdLookup. That nested class's
    // static initializer is therefore not triggered by a null argument.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that class. The 140-entry map is
    // built on the first non-null getLayoutId call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null value. An unknown tag such as "layout/about_act_1"
    // misses the map and yields 0 instead of a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric BR property ID to its name using InnerBrLookup. IDs 0 to 251 resolve. Any other
   * value, including a negative one, returns null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 252 entries, in the same way that
    // getLayoutId initializes the layout map.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result is returned as is, so null for an unknown ID reaches the caller unchanged.
    return tmpVal;
  }

  /**
   * Reports the one other mapper this class depends on, taken from the data binding library's
   * baseAdapters package. Each call creates a fresh list holding a fresh instance of that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as this one. An import of it would clash with this class's own name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR ID-to-name table. As a separate nested class, it is initialized only when
   * sKeys is first read. In this class that happens only in convertBrIdToString, so if that method
   * is never called, the table is never built.
   */
  private static class InnerBrLookup {
    /**
     * There are 252 entries, with keys 0 to 251 and no gaps. Because they are put in ascending
     * order, each put appends at the end of the SparseArray's sorted arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(252);

    static {
      // ID 0 is "_all", the name the data binding library uses for a change that covers every
      // property. Named properties start at 1.
      sKeys.put(0, "_all");
      // IDs follow sorted name order, which is why "activeOne" and "activeTwo" get 1 and 2. Adding
      // a name that sorts earlier would shift the number of every name after it.
      sKeys.put(1, "activeOne");
      sKeys.put(2, "activeTwo");
      sKeys.put(3, "allSearch");
      sKeys.put(4, "allowClose");
      sKeys.put(5, "area");
      sKeys.put(6, "author");
      sKeys.put(7, "authorAndType");
      sKeys.put(8, "authorId");
      sKeys.put(9, "authorName");
      sKeys.put(10, "badgeDes");
      sKeys.put(11, "balance");
      sKeys.put(12, "birthday");
      sKeys.put(13, "bookAuthor");
      sKeys.put(14, "bookCover");
      sKeys.put(15, "bookDesc");
      sKeys.put(16, "bookId");
      sKeys.put(17, "bookName");
      sKeys.put(18, "bookType");
      sKeys.put(19, "chapter");
      sKeys.put(20, "chapterId");
      sKeys.put(21, "colorId");
      sKeys.put(22, "columId");
      sKeys.put(23, "columnId");
      sKeys.put(24, "comment");
      sKeys.put(25, "commentBody");
      sKeys.put(26, "commentContent");
      sKeys.put(27, "commentCount");
      sKeys.put(28, "commentIsUsable");
      sKeys.put(29, "commentNum");
      sKeys.put(30, "commondTicket");
      sKeys.put(31, "complete");
      sKeys.put(32, "content");
      // "content" (32) and "cotent" (33) are separate entries. convertBrIdToString returns a
      // different string for each ID.
      sKeys.put(33, "cotent");
      sKeys.put(34, "cover");
      sKeys.put(35, "createTime");
      sKeys.put(36, "curentLevel");
      sKeys.put(37, "dailyTask");
      sKeys.put(38, "date");
      sKeys.put(39, "days");
      sKeys.put(40, "defaultBookCover");
      sKeys.put(41, "defaultCover");
      sKeys.put(42, "defaultHeader");
      sKeys.put(43, "defaultImage");
      sKeys.put(44, "defaultImg");
      sKeys.put(45, "deleteKeyVisiable");
      sKeys.put(46, "deleteSearchHistoryVisiable");
      sKeys.put(47, "desc");
      sKeys.put(48, "descn");
      sKeys.put(49, "discounDesc");
      sKeys.put(50, "down");
      sKeys.put(51, "enble");
      sKeys.put(52, "faceAddress");
      sKeys.put(53, "faceImg");
      sKeys.put(54, "facePic");
      sKeys.put(55, "fansCount");
      sKeys.put(56, "fireValue");
      sKeys.put(57, "firstRecharge");
      sKeys.put(58, "focus");
      sKeys.put(59, "focusState");
      sKeys.put(60, "followCount");
      sKeys.put(61, "getGift");
      sKeys.put(62, "giftColdDesc");
      sKeys.put(63, "giftGoldCount");
      sKeys.put(64, "girlGiveGold");
      sKeys.put(65, "glodCount");
      sKeys.put(66, "goType");
      sKeys.put(67, "goldCount");
      sKeys.put(68, "guangnian");
      sKeys.put(69, "hasCount");
      sKeys.put(70, "headerImage");
      sKeys.put(71, "headerImg");
      sKeys.put(72, "headerImgDefault");
      sKeys.put(73, "headerUrl");
      sKeys.put(74, "hintTips");
      sKeys.put(75, "hotValue");
      sKeys.put(76, "huoli");
      sKeys.put(77, "id");
      sKeys.put(78, "idCard");
      sKeys.put(79, "image180");
      sKeys.put(80, "image30");
      sKeys.put(81, "image360");
      sKeys.put(82, "image500");
      sKeys.put(83, "image90");
      sKeys.put(84, "imgUrl");
      sKeys.put(85, "introduce");
      sKeys.put(86, "isDown");
      sKeys.put(87, "isShowComment");
      sKeys.put(88, "isTeenModel");
      sKeys.put(89, "isToday");
      sKeys.put(90, "isUsable");
      sKeys.put(91, "item");
      sKeys.put(92, "key");
      sKeys.put(93, "lastLoginType");
      sKeys.put(94, "lastVersionDate");
      sKeys.put(95, "lessCount");
      sKeys.put(96, "level");
      sKeys.put(97, "levelDesc");
      sKeys.put(98, "levelIcon");
      sKeys.put(99, "levelName");
      sKeys.put(100, "like");
      sKeys.put(101, "likeCount");
      sKeys.put(102, "likesNum");
      sKeys.put(103, "limitFree");
      sKeys.put(104, "limitFreeStore");
      sKeys.put(105, "linkUrl");
      sKeys.put(106, "listData");
      sKeys.put(107, "login");
      sKeys.put(108, "loginType");
      sKeys.put(109, "lotteryTimes");
      // The ordering is case-sensitive ASCII. The uppercase M in "mMapBeanCommentId" (110) places
      // it, and the other mMapBean and mResBean names up to 118, ahead of "man" (119).
      sKeys.put(110, "mMapBeanCommentId");
      sKeys.put(111, "mMapBeanContent");
      sKeys.put(112, "mMapBeanId");
      sKeys.put(113, "mMapBeanParentId");
      sKeys.put(114, "mResBeanBoardId");
      sKeys.put(115, "mResBeanCommentId");
      sKeys.put(116, "mResBeanContent");
      sKeys.put(117, "mResBeanId");
      sKeys.put(118, "mResBeanResourceType");
      sKeys.put(119, "man");
      sKeys.put(120, "marsTicket");
      sKeys.put(121, "monthDouble");
      sKeys.put(122, "monthTicket");
      sKeys.put(123, "monthTickets");
      sKeys.put(124, "msgCount");
      sKeys.put(125, "name");
      sKeys.put(126, "newbie");
      sKeys.put(127, "nextLevel");
      // "nickName" (128) and "nickname" (129) are two properties with two IDs. ASCII order puts
      // the uppercase N first, and each ID returns only its own spelling.
      sKeys.put(128, "nickName");
      sKeys.put(129, "nickname");
      sKeys.put(130, "note");
      sKeys.put(131, "notify");
      sKeys.put(132, "novelCount");
      sKeys.put(133, "onShelf");
      sKeys.put(134, "overTime");
      sKeys.put(135, "phoneFocus");
      sKeys.put(136, "phoneNum");
      sKeys.put(137, "popularity");
      sKeys.put(138, "praise");
      sKeys.put(139, "price");
      sKeys.put(140, "progress");
      sKeys.put(141, "pwd");
      sKeys.put(142, "pwdFocue");
      sKeys.put(143, "pwdLogin");
      sKeys.put(144, "pwdTips");
      sKeys.put(145, "rank");
      sKeys.put(146, "rankDrawable");
      sKeys.put(147, "rankTv");
      sKeys.put(148, "readBookName");
      sKeys.put(149, "readCount");
      sKeys.put(150, "readDesc");
      sKeys.put(151, "readTime");
      sKeys.put(152, "readerName");
      sKeys.put(153, "readerPic");
      sKeys.put(154, "readerRecent");
      sKeys.put(155, "recentReadChapterName");
      sKeys.put(156, "recommend");
      sKeys.put(157, "replayNum");
      sKeys.put(158, "reward");
      sKeys.put(159, "rewardImg");
      sKeys.put(160, "rewardTypeDes");
      sKeys.put(161, "rmbPrice");
      sKeys.put(162, "searchHistory");
      sKeys.put(163, "searchKey");
      sKeys.put(164, "searchParams");
      sKeys.put(165, "secondName");
      sKeys.put(166, "selected");
      sKeys.put(167, "selector");
      sKeys.put(168, "sex");
      sKeys.put(169, "sexIcon");
      sKeys.put(170, "shareCount");
      sKeys.put(171, "shareDesc");
      sKeys.put(172, "show");
      sKeys.put(173, "showBook");
      sKeys.put(174, "showCover");
      sKeys.put(175, "showDalilyDot");
      sKeys.put(176, "showDelete");
      sKeys.put(177, "showDot");
      sKeys.put(178, "showImg");
      sKeys.put(179, "showLevel");
      sKeys.put(180, "showLevelDesc");
      sKeys.put(181, "showLevelIcon");
      sKeys.put(182, "showLevelRoot");
      sKeys.put(183, "showLevelTV");
      sKeys.put(184, "showMonth");
      sKeys.put(185, "showMsgCount");
      sKeys.put(186, "showNewbieDot");
      sKeys.put(187, "showReadDot");
      sKeys.put(188, "showSexIcon");
      sKeys.put(189, "showlikeBook");
      // "signBG" (190) and "signBg" (191) are likewise two properties, ordered because uppercase G
      // comes before lowercase g.
      sKeys.put(190, "signBG");
      sKeys.put(191, "signBg");
      sKeys.put(192, "signImg");
      sKeys.put(193, "signState");
      sKeys.put(194, "signStr");
      sKeys.put(195, "signature");
      sKeys.put(196, "source");
      sKeys.put(197, "star");
      sKeys.put(198, "starone");
      sKeys.put(199, "starthree");
      sKeys.put(200, "startwo");
      sKeys.put(201, "state");
      // Names with numeric suffixes sort as strings, not numbers. "state180" (202) comes before
      // "state30" (203), and "state90" (206) comes last. image180 to image90, at 79 to 83, follow
      // the same pattern.
      sKeys.put(202, "state180");
      sKeys.put(203, "state30");
      sKeys.put(204, "state360");
      sKeys.put(205, "state500");
      sKeys.put(206, "state90");
      sKeys.put(207, "stateBg");
      sKeys.put(208, "stateDes");
      sKeys.put(209, "stateGift");
      sKeys.put(210, "stateStr");
      sKeys.put(211, "storeId");
      sKeys.put(212, "storeImg");
      sKeys.put(213, "storeName");
      sKeys.put(214, "storyAuthor");
      sKeys.put(215, "storyChannel");
      sKeys.put(216, "storyComment");
      sKeys.put(217, "storyCover");
      sKeys.put(218, "storyId");
      sKeys.put(219, "storyIsDown");
      sKeys.put(220, "storyName");
      sKeys.put(221, "storyType");
      sKeys.put(222, "targetId");
      sKeys.put(223, "targetName");
      sKeys.put(224, "targetType");
      sKeys.put(225, "taskState");
      sKeys.put(226, "taskUserId");
      sKeys.put(227, "time");
      sKeys.put(228, "timeStr");
      sKeys.put(229, "title");
      sKeys.put(230, "todaySign");
      sKeys.put(231, "topicPic");
      sKeys.put(232, "topicTitle");
      sKeys.put(233, "total");
      sKeys.put(234, "type");
      sKeys.put(235, "upNum");
      sKeys.put(236, "updateCount");
      sKeys.put(237, "updateTime");
      sKeys.put(238, "url");
      sKeys.put(239, "usefulNum");
      sKeys.put(240, "userDesc");
      sKeys.put(241, "userFacePic");
      sKeys.put(242, "userId");
      sKeys.put(243, "userImg");
      sKeys.put(244, "userLevel");
      sKeys.put(245, "userName");
      sKeys.put(246, "userSign");
      sKeys.put(247, "userWorks");
      sKeys.put(248, "viewCtrl");
      sKeys.put(249, "wordCount");
      sKeys.put(250, "workList");
      // This is the highest ID, 251, so convertBrIdToString(252) returns null.
      sKeys.put(251, "worksDesc");
    }
  }

  /**
   * Holder for the tag-to-resource-ID map used by getLayoutId. Like InnerBrLookup, it is built on
   * first access of sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There is one entry per layout, 140 in all: the same set as INTERNAL_LAYOUT_ID_LOOKUP, but
     * keyed by the tag strings that the switch cases compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Keys must match the strings in the switch cases character for character. If the two
      // drifted apart, getLayoutId and getDataBinder would disagree about which tag belongs to
      // which layout.
      sKeys.put("layout/about_act_0", com.aldevio.poisonnovel.R.layout.about_act);
      sKeys.put("layout/about_person_act_0", com.aldevio.poisonnovel.R.layout.about_person_act);
      sKeys.put("layout/account_recorder_recycler_item_0", com.aldevio.poisonnovel.R.layout.account_recorder_recycler_item);
      sKeys.put("layout/active_list_act_0", com.aldevio.poisonnovel.R.layout.active_list_act);
      sKeys.put("layout/activelist_item_0", com.aldevio.poisonnovel.R.layout.activelist_item);
      sKeys.put("layout/activity_main_0", com.aldevio.poisonnovel.R.layout.activity_main);
      sKeys.put("layout/activity_reader_0", com.aldevio.poisonnovel.R.layout.activity_reader);
      sKeys.put("layout/all_miving_act_0", com.aldevio.poisonnovel.R.layout.all_miving_act);
      sKeys.put("layout/all_moving_recycler_item_0", com.aldevio.poisonnovel.R.layout.all_moving_recycler_item);
      sKeys.put("layout/author_act_0", com.aldevio.poisonnovel.R.layout.author_act);
      sKeys.put("layout/bind_phone_act_0", com.aldevio.poisonnovel.R.layout.bind_phone_act);
      sKeys.put("layout/book_city_frag_0", com.aldevio.poisonnovel.R.layout.book_city_frag);
      sKeys.put("layout/book_library_act_0", com.aldevio.poisonnovel.R.layout.book_library_act);
      sKeys.put("layout/book_shelf_frag_0", com.aldevio.poisonnovel.R.layout.book_shelf_frag);
      sKeys.put("layout/book_store_bottom_recycler_item_0", com.aldevio.poisonnovel.R.layout.book_store_bottom_recycler_item);
      sKeys.put("layout/book_store_top_recycler_item_0", com.aldevio.poisonnovel.R.layout.book_store_top_recycler_item);
      sKeys.put("layout/bookshelf_delete_layout_0", com.aldevio.poisonnovel.R.layout.bookshelf_delete_layout);
      sKeys.put("layout/bookshelf_empty_layout_0", com.aldevio.poisonnovel.R.layout.bookshelf_empty_layout);
      sKeys.put("layout/bookshelf_grid_item_0", com.aldevio.poisonnovel.R.layout.bookshelf_grid_item);
      sKeys.put("layout/bookshelf_linear_item_0", com.aldevio.poisonnovel.R.layout.bookshelf_linear_item);
      sKeys.put("layout/bookshelf_popupwindow_layout_0", com.aldevio.poisonnovel.R.layout.bookshelf_popupwindow_layout);
      sKeys.put("layout/choice_banner_recycler_item_0", com.aldevio.poisonnovel.R.layout.choice_banner_recycler_item);
      sKeys.put("layout/choice_editor_recommend_item_0", com.aldevio.poisonnovel.R.layout.choice_editor_recommend_item);
      sKeys.put("layout/choice_frag_0", com.aldevio.poisonnovel.R.layout.choice_frag);
      sKeys.put("layout/choice_free_act_0", com.aldevio.poisonnovel.R.layout.choice_free_act);
      sKeys.put("layout/choice_great_author_item_0", com.aldevio.poisonnovel.R.layout.choice_great_author_item);
      sKeys.put("layout/choice_linear_list_item_0", com.aldevio.poisonnovel.R.layout.choice_linear_list_item);
      sKeys.put("layout/choice_main_recommend_item_0", com.aldevio.poisonnovel.R.layout.choice_main_recommend_item);
      sKeys.put("layout/choice_rank_detail_item_0", com.aldevio.poisonnovel.R.layout.choice_rank_detail_item);
      sKeys.put("layout/choice_rank_detail_layout_item_0", com.aldevio.poisonnovel.R.layout.choice_rank_detail_layout_item);
      sKeys.put("layout/choice_rank_title_item_0", com.aldevio.poisonnovel.R.layout.choice_rank_title_item);
      sKeys.put("layout/choice_reader_recommend_detail_item_0", com.aldevio.poisonnovel.R.layout.choice_reader_recommend_detail_item);
      sKeys.put("layout/choice_sublist_item_0", com.aldevio.poisonnovel.R.layout.choice_sublist_item);
      sKeys.put("layout/choice_three_adapter_item_0", com.aldevio.poisonnovel.R.layout.choice_three_adapter_item);
      sKeys.put("layout/choice_title_item_0", com.aldevio.poisonnovel.R.layout.choice_title_item);
      sKeys.put("layout/comment_detail_act_0", com.aldevio.poisonnovel.R.layout.comment_detail_act);
      sKeys.put("layout/comment_detail_bottom_0", com.aldevio.poisonnovel.R.layout.comment_detail_bottom);
      sKeys.put("layout/comment_detail_top_0", com.aldevio.poisonnovel.R.layout.comment_detail_top);
      sKeys.put("layout/comment_frag_0", com.aldevio.poisonnovel.R.layout.comment_frag);
      sKeys.put("layout/comment_list_act_0", com.aldevio.poisonnovel.R.layout.comment_list_act);
      sKeys.put("layout/comment_list_header_0", com.aldevio.poisonnovel.R.layout.comment_list_header);
      sKeys.put("layout/comment_list_item_0", com.aldevio.poisonnovel.R.layout.comment_list_item);
      sKeys.put("layout/comment_reader_rank_recycler_item_0", com.aldevio.poisonnovel.R.layout.comment_reader_rank_recycler_item);
      sKeys.put("layout/common_model_frag_0", com.aldevio.poisonnovel.R.layout.common_model_frag);
      sKeys.put("layout/common_model_three_adapter_item_0", com.aldevio.poisonnovel.R.layout.common_model_three_adapter_item);
      sKeys.put("layout/dialog_read_setting_0", com.aldevio.poisonnovel.R.layout.dialog_read_setting);
      sKeys.put("layout/directory_act_0", com.aldevio.poisonnovel.R.layout.directory_act);
      sKeys.put("layout/editor_recommend_act_0", com.aldevio.poisonnovel.R.layout.editor_recommend_act);
      sKeys.put("layout/editor_recommend_list_item_0", com.aldevio.poisonnovel.R.layout.editor_recommend_list_item);
      sKeys.put("layout/feedback_act_0", com.aldevio.poisonnovel.R.layout.feedback_act);
      sKeys.put("layout/first_page_act_0", com.aldevio.poisonnovel.R.layout.first_page_act);
      sKeys.put("layout/focus_fans_recycler_bottom_item_0", com.aldevio.poisonnovel.R.layout.focus_fans_recycler_bottom_item);
      sKeys.put("layout/focus_fans_recycler_header_item_0", com.aldevio.poisonnovel.R.layout.focus_fans_recycler_header_item);
      sKeys.put("layout/fragment_write_replay_comment_0", com.aldevio.poisonnovel.R.layout.fragment_write_replay_comment);
      sKeys.put("layout/free_new_end_tag_item_0", com.aldevio.poisonnovel.R.layout.free_new_end_tag_item);
      sKeys.put("layout/free_recommend_item_0", com.aldevio.poisonnovel.R.layout.free_recommend_item);
      sKeys.put("layout/free_selector_tag_item_0", com.aldevio.poisonnovel.R.layout.free_selector_tag_item);
      sKeys.put("layout/great_author_list_item_0", com.aldevio.poisonnovel.R.layout.great_author_list_item);
      sKeys.put("layout/greate_author_act_0", com.aldevio.poisonnovel.R.layout.greate_author_act);
      sKeys.put("layout/item_message_comment_0", com.aldevio.poisonnovel.R.layout.item_message_comment);
      sKeys.put("layout/item_recommend_facade_0", com.aldevio.poisonnovel.R.layout.item_recommend_facade);
      sKeys.put("layout/item_sign_in_lucky_draw_0", com.aldevio.poisonnovel.R.layout.item_sign_in_lucky_draw);
      sKeys.put("layout/leader_board_act_0", com.aldevio.poisonnovel.R.layout.leader_board_act);
      sKeys.put("layout/like_frag_0", com.aldevio.poisonnovel.R.layout.like_frag);
      sKeys.put("layout/link_keys_item_0", com.aldevio.poisonnovel.R.layout.link_keys_item);
      sKeys.put("layout/login_act_0", com.aldevio.poisonnovel.R.layout.login_act);
      sKeys.put("layout/login_dialog_0", com.aldevio.poisonnovel.R.layout.login_dialog);
      sKeys.put("layout/lottery_act_0", com.aldevio.poisonnovel.R.layout.lottery_act);
      sKeys.put("layout/lottery_recycler_item_0", com.aldevio.poisonnovel.R.layout.lottery_recycler_item);
      sKeys.put("layout/mars_balance_act_0", com.aldevio.poisonnovel.R.layout.mars_balance_act);
      sKeys.put("layout/mars_balance_recycler_item_0", com.aldevio.poisonnovel.R.layout.mars_balance_recycler_item);
      sKeys.put("layout/mine_frag_0", com.aldevio.poisonnovel.R.layout.mine_frag);
      sKeys.put("layout/month_ticket_act_0", com.aldevio.poisonnovel.R.layout.month_ticket_act);
      sKeys.put("layout/my_account_act_0", com.aldevio.poisonnovel.R.layout.my_account_act);
      sKeys.put("layout/my_comment_recycler_item_0", com.aldevio.poisonnovel.R.layout.my_comment_recycler_item);
      sKeys.put("layout/my_foucs_act_0", com.aldevio.poisonnovel.R.layout.my_foucs_act);
      sKeys.put("layout/my_level_act_0", com.aldevio.poisonnovel.R.layout.my_level_act);
      sKeys.put("layout/my_like_recycler_item_0", com.aldevio.poisonnovel.R.layout.my_like_recycler_item);
      sKeys.put("layout/my_msg_act_0", com.aldevio.poisonnovel.R.layout.my_msg_act);
      sKeys.put("layout/my_read_rank_recycler_item_0", com.aldevio.poisonnovel.R.layout.my_read_rank_recycler_item);
      sKeys.put("layout/my_recent_read_recycler_item_0", com.aldevio.poisonnovel.R.layout.my_recent_read_recycler_item);
      sKeys.put("layout/new_free_end_act_0", com.aldevio.poisonnovel.R.layout.new_free_end_act);
      sKeys.put("layout/notice_frag_0", com.aldevio.poisonnovel.R.layout.notice_frag);
      sKeys.put("layout/notice_recycler_item_0", com.aldevio.poisonnovel.R.layout.notice_recycler_item);
      sKeys.put("layout/novel_detail_act_0", com.aldevio.poisonnovel.R.layout.novel_detail_act);
      sKeys.put("layout/novel_detail_author_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_author_item);
      sKeys.put("layout/novel_detail_comment_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_comment_item);
      sKeys.put("layout/novel_detail_reader_rank_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_reader_rank_item);
      sKeys.put("layout/novel_detail_reader_rank_recycler_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_reader_rank_recycler_item);
      sKeys.put("layout/novel_detail_relation_recycler_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_relation_recycler_item);
      sKeys.put("layout/novel_detail_reward_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_reward_item);
      sKeys.put("layout/novel_detail_similar_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_similar_item);
      sKeys.put("layout/novel_detail_similar_recommend_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_similar_recommend_item);
      sKeys.put("layout/novel_detail_tag_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_tag_item);
      sKeys.put("layout/novel_detail_top_item_0", com.aldevio.poisonnovel.R.layout.novel_detail_top_item);
      sKeys.put("layout/novel_download_act_0", com.aldevio.poisonnovel.R.layout.novel_download_act);
      sKeys.put("layout/rank_detail_recycler_item_0", com.aldevio.poisonnovel.R.layout.rank_detail_recycler_item);
      sKeys.put("layout/rank_title_recycler_item_0", com.aldevio.poisonnovel.R.layout.rank_title_recycler_item);
      sKeys.put("layout/read_subcript_dialog_0", com.aldevio.poisonnovel.R.layout.read_subcript_dialog);
      // read_time_act and read_time_header_view fall on either side of a group boundary in the
      // switch methods. This map has no groups, and every tag is a direct key.
      sKeys.put("layout/read_time_act_0", com.aldevio.poisonnovel.R.layout.read_time_act);
      sKeys.put("layout/read_time_header_view_0", com.aldevio.poisonnovel.R.layout.read_time_header_view);
      sKeys.put("layout/reader_rank_act_0", com.aldevio.poisonnovel.R.layout.reader_rank_act);
      sKeys.put("layout/reader_rank_list_item_0", com.aldevio.poisonnovel.R.layout.reader_rank_list_item);
      sKeys.put("layout/reader_recommend_item_0", com.aldevio.poisonnovel.R.layout.reader_recommend_item);
      sKeys.put("layout/reader_recommend_list_act_0", com.aldevio.poisonnovel.R.layout.reader_recommend_list_act);
      sKeys.put("layout/recent_read_act_0", com.aldevio.poisonnovel.R.layout.recent_read_act);
      sKeys.put("layout/recent_read_recycler_item_0", com.aldevio.poisonnovel.R.layout.recent_read_recycler_item);
      sKeys.put("layout/recharge_act_0", com.aldevio.poisonnovel.R.layout.recharge_act);
      sKeys.put("layout/recharge_recorder_act_0", com.aldevio.poisonnovel.R.layout.recharge_recorder_act);
      sKeys.put("layout/recharge_recycler_item_0", com.aldevio.poisonnovel.R.layout.recharge_recycler_item);
      sKeys.put("layout/recommend_bottom_item_0", com.aldevio.poisonnovel.R.layout.recommend_bottom_item);
      sKeys.put("layout/recommend_top_item_0", com.aldevio.poisonnovel.R.layout.recommend_top_item);
      sKeys.put("layout/search_act_0", com.aldevio.poisonnovel.R.layout.search_act);
      sKeys.put("layout/search_result_frag_0", com.aldevio.poisonnovel.R.layout.search_result_frag);
      sKeys.put("layout/search_result_recycler_item_0", com.aldevio.poisonnovel.R.layout.search_result_recycler_item);
      sKeys.put("layout/setting_act_0", com.aldevio.poisonnovel.R.layout.setting_act);
      sKeys.put("layout/shake_act_0", com.aldevio.poisonnovel.R.layout.shake_act);
      sKeys.put("layout/sign_continuous_gift_recycler_item_0", com.aldevio.poisonnovel.R.layout.sign_continuous_gift_recycler_item);
      sKeys.put("layout/sign_daliy_task_recycler_item_0", com.aldevio.poisonnovel.R.layout.sign_daliy_task_recycler_item);
      sKeys.put("layout/sign_state_recycler_item_0", com.aldevio.poisonnovel.R.layout.sign_state_recycler_item);
      sKeys.put("layout/sound_read_dialog_0", com.aldevio.poisonnovel.R.layout.sound_read_dialog);
      sKeys.put("layout/splash_act_0", com.aldevio.poisonnovel.R.layout.splash_act);
      sKeys.put("layout/sub_list_act_0", com.aldevio.poisonnovel.R.layout.sub_list_act);
      sKeys.put("layout/subcript_item_view_0", com.aldevio.poisonnovel.R.layout.subcript_item_view);
      sKeys.put("layout/sublist_bottom_item_0", com.aldevio.poisonnovel.R.layout.sublist_bottom_item);
      sKeys.put("layout/sublist_detail_act_0", com.aldevio.poisonnovel.R.layout.sublist_detail_act);
      sKeys.put("layout/sublist_detail_title_item_0", com.aldevio.poisonnovel.R.layout.sublist_detail_title_item);
      sKeys.put("layout/sublist_item_0", com.aldevio.poisonnovel.R.layout.sublist_item);
      sKeys.put("layout/sublist_top_item_0", com.aldevio.poisonnovel.R.layout.sublist_top_item);
      sKeys.put("layout/tag_list_act_0", com.aldevio.poisonnovel.R.layout.tag_list_act);
      sKeys.put("layout/tag_list_recycler_item_0", com.aldevio.poisonnovel.R.layout.tag_list_recycler_item);
      sKeys.put("layout/topic_list_act_0", com.aldevio.poisonnovel.R.layout.topic_list_act);
      sKeys.put("layout/topiclist_item_0", com.aldevio.poisonnovel.R.layout.topiclist_item);
      sKeys.put("layout/type_list_act_0", com.aldevio.poisonnovel.R.layout.type_list_act);
      sKeys.put("layout/type_list_adapter_item_0", com.aldevio.poisonnovel.R.layout.type_list_adapter_item);
      sKeys.put("layout/user_detail_act_0", com.aldevio.poisonnovel.R.layout.user_detail_act);
      sKeys.put("layout/user_info_act_0", com.aldevio.poisonnovel.R.layout.user_info_act);
      sKeys.put("layout/webview_act_0", com.aldevio.poisonnovel.R.layout.webview_act);
      sKeys.put("layout/welfare_frag_0", com.aldevio.poisonnovel.R.layout.welfare_frag);
      // This is the last of the 140 entries.
      // getLayoutId("layout/welfare_read_task_recycler_item_0") returns the R ID of
      // welfare_read_task_recycler_item, and that same ID passed to getDataBinder resolves to
      // internal number 140 in group 2.
      sKeys.put("layout/welfare_read_task_recycler_item_0", com.aldevio.poisonnovel.R.layout.welfare_read_task_recycler_item);
    }
  }
}
