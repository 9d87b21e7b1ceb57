/*
 * Assigns each data-binding property name a distinct int id, from 0 for _all up to 251 for
 * worksDesc, with the ids following the case-sensitive character order of the names. Code that
 * raises a change for a bound property, and bindings that check which property changed, compare
 * against these ids, so at runtime only the number travels and the name does not. Nothing here
 * holds state or runs; every member is a compile-time constant.
 */
package com.android.databinding.library.baseAdapters;

/**
 * Every field is a static final int set from a literal, so each is a constant variable and javac
 * copies its value into each class that reads it; if any id here changes, every class that uses BR
 * must be recompiled or it keeps the old number.
 */
public class BR {
    /**
     * Id 0 stands for the whole object: in the data binding library, a change raised with _all
     * tells listeners that every property may have changed, so no single property may take 0.
     */
    public static final int _all = 0;
    public static final int activeOne = 1;
    public static final int activeTwo = 2;
    /**
     * Ids run in the ordinal character order of the names, with _ and uppercase before lowercase.
     * For example, allSearch (3) comes before allowClose (4) because 'S' sorts below 'o'. Adding a
     * name anywhere renumbers every name after it.
     */
    public static final int allSearch = 3;
    public static final int allowClose = 4;
    public static final int area = 5;
    public static final int author = 6;
    public static final int authorAndType = 7;
    public static final int authorId = 8;
    public static final int authorName = 9;
    public static final int badgeDes = 10;
    public static final int balance = 11;
    public static final int birthday = 12;
    public static final int bookAuthor = 13;
    public static final int bookCover = 14;
    public static final int bookDesc = 15;
    public static final int bookId = 16;
    public static final int bookName = 17;
    public static final int bookType = 18;
    public static final int chapter = 19;
    public static final int chapterId = 20;
    public static final int colorId = 21;
    /**
     * columId (22) and columnId (23) are separate ids, so a change raised on one does not reach
     * bindings that watch the other.
     */
    public static final int columId = 22;
    public static final int columnId = 23;
    public static final int comment = 24;
    public static final int commentBody = 25;
    public static final int commentContent = 26;
    public static final int commentCount = 27;
    public static final int commentIsUsable = 28;
    public static final int commentNum = 29;
    public static final int commondTicket = 30;
    public static final int complete = 31;
    public static final int content = 32;
    public static final int cotent = 33;
    public static final int cover = 34;
    public static final int createTime = 35;
    public static final int curentLevel = 36;
    public static final int dailyTask = 37;
    public static final int date = 38;
    public static final int days = 39;
    public static final int defaultBookCover = 40;
    public static final int defaultCover = 41;
    public static final int defaultHeader = 42;
    public static final int defaultImage = 43;
    public static final int defaultImg = 44;
    public static final int deleteKeyVisiable = 45;
    public static final int deleteSearchHistoryVisiable = 46;
    public static final int desc = 47;
    public static final int descn = 48;
    public static final int discounDesc = 49;
    public static final int down = 50;
    public static final int enble = 51;
    public static final int faceAddress = 52;
    public static final int faceImg = 53;
    public static final int facePic = 54;
    public static final int fansCount = 55;
    public static final int fireValue = 56;
    public static final int firstRecharge = 57;
    public static final int focus = 58;
    public static final int focusState = 59;
    public static final int followCount = 60;
    public static final int getGift = 61;
    public static final int giftColdDesc = 62;
    public static final int giftGoldCount = 63;
    public static final int girlGiveGold = 64;
    public static final int glodCount = 65;
    public static final int goType = 66;
    public static final int goldCount = 67;
    public static final int guangnian = 68;
    public static final int hasCount = 69;
    public static final int headerImage = 70;
    public static final int headerImg = 71;
    public static final int headerImgDefault = 72;
    public static final int headerUrl = 73;
    public static final int hintTips = 74;
    public static final int hotValue = 75;
    public static final int huoli = 76;
    /**
     * This id is only a property key with the value 77. It has no link to the view ids in R.id,
     * whose values are far larger.
     */
    public static final int id = 77;
    public static final int idCard = 78;
    /**
     * Numeric suffixes sort as text, not as numbers: image180 (79) comes before image30 (80), and
     * image90 (83) is last. Walking the sizes 30, 90, 180, 360, 500 therefore visits ids 80, 83,
     * 79, 81, 82, not a run that steps by one.
     */
    public static final int image180 = 79;
    public static final int image30 = 80;
    public static final int image360 = 81;
    public static final int image500 = 82;
    public static final int image90 = 83;
    public static final int imgUrl = 84;
    public static final int introduce = 85;
    public static final int isDown = 86;
    public static final int isShowComment = 87;
    public static final int isTeenModel = 88;
    public static final int isToday = 89;
    public static final int isUsable = 90;
    public static final int item = 91;
    public static final int key = 92;
    public static final int lastLoginType = 93;
    public static final int lastVersionDate = 94;
    public static final int lessCount = 95;
    public static final int level = 96;
    public static final int levelDesc = 97;
    public static final int levelIcon = 98;
    public static final int levelName = 99;
    public static final int like = 100;
    public static final int likeCount = 101;
    public static final int likesNum = 102;
    public static final int limitFree = 103;
    public static final int limitFreeStore = 104;
    public static final int linkUrl = 105;
    public static final int listData = 106;
    public static final int login = 107;
    public static final int loginType = 108;
    public static final int lotteryTimes = 109;
    /**
     * The mMapBean and mResBean names sort before man (119) because uppercase M is below lowercase
     * a, which gives them the block 110 to 118.
     */
    public static final int mMapBeanCommentId = 110;
    public static final int mMapBeanContent = 111;
    public static final int mMapBeanId = 112;
    public static final int mMapBeanParentId = 113;
    public static final int mResBeanBoardId = 114;
    public static final int mResBeanCommentId = 115;
    public static final int mResBeanContent = 116;
    public static final int mResBeanId = 117;
    public static final int mResBeanResourceType = 118;
    public static final int man = 119;
    public static final int marsTicket = 120;
    public static final int monthDouble = 121;
    public static final int monthTicket = 122;
    public static final int monthTickets = 123;
    public static final int msgCount = 124;
    public static final int name = 125;
    public static final int newbie = 126;
    public static final int nextLevel = 127;
    /**
     * nickName (128) and nickname (129) differ only in case and are distinct ids. The same holds
     * for signBG (190) and signBg (191), so raising one never refreshes a binding on the other.
     */
    public static final int nickName = 128;
    public static final int nickname = 129;
    public static final int note = 130;
    public static final int notify = 131;
    public static final int novelCount = 132;
    public static final int onShelf = 133;
    public static final int overTime = 134;
    public static final int phoneFocus = 135;
    public static final int phoneNum = 136;
    public static final int popularity = 137;
    public static final int praise = 138;
    public static final int price = 139;
    public static final int progress = 140;
    public static final int pwd = 141;
    public static final int pwdFocue = 142;
    public static final int pwdLogin = 143;
    public static final int pwdTips = 144;
    public static final int rank = 145;
    public static final int rankDrawable = 146;
    public static final int rankTv = 147;
    public static final int readBookName = 148;
    public static final int readCount = 149;
    public static final int readDesc = 150;
    public static final int readTime = 151;
    public static final int readerName = 152;
    public static final int readerPic = 153;
    public static final int readerRecent = 154;
    public static final int recentReadChapterName = 155;
    public static final int recommend = 156;
    public static final int replayNum = 157;
    public static final int reward = 158;
    public static final int rewardImg = 159;
    public static final int rewardTypeDes = 160;
    public static final int rmbPrice = 161;
    public static final int searchHistory = 162;
    public static final int searchKey = 163;
    public static final int searchParams = 164;
    public static final int secondName = 165;
    public static final int selected = 166;
    public static final int selector = 167;
    public static final int sex = 168;
    public static final int sexIcon = 169;
    public static final int shareCount = 170;
    public static final int shareDesc = 171;
    public static final int show = 172;
    public static final int showBook = 173;
    public static final int showCover = 174;
    public static final int showDalilyDot = 175;
    public static final int showDelete = 176;
    public static final int showDot = 177;
    public static final int showImg = 178;
    public static final int showLevel = 179;
    public static final int showLevelDesc = 180;
    public static final int showLevelIcon = 181;
    public static final int showLevelRoot = 182;
    public static final int showLevelTV = 183;
    public static final int showMonth = 184;
    public static final int showMsgCount = 185;
    public static final int showNewbieDot = 186;
    public static final int showReadDot = 187;
    public static final int showSexIcon = 188;
    /**
     * showlikeBook (189) comes after showSexIcon (188) because lowercase l sorts after uppercase
     * S, which puts it after every other name starting with show.
     */
    public static final int showlikeBook = 189;
    public static final int signBG = 190;
    public static final int signBg = 191;
    public static final int signImg = 192;
    public static final int signState = 193;
    public static final int signStr = 194;
    public static final int signature = 195;
    public static final int source = 196;
    public static final int star = 197;
    /**
     * These three sort by text: 'o' comes before 't', then 'h' comes before 'w', which gives
     * starone 198, starthree 199 and startwo 200.
     */
    public static final int starone = 198;
    public static final int starthree = 199;
    public static final int startwo = 200;
    public static final int state = 201;
    /**
     * The state suffix ids 202 to 206 follow the same text order as the image ids. Plain state
     * (201) comes first because a name that is a prefix of another sorts before it.
     */
    public static final int state180 = 202;
    public static final int state30 = 203;
    public static final int state360 = 204;
    public static final int state500 = 205;
    public static final int state90 = 206;
    public static final int stateBg = 207;
    public static final int stateDes = 208;
    public static final int stateGift = 209;
    public static final int stateStr = 210;
    public static final int storeId = 211;
    public static final int storeImg = 212;
    public static final int storeName = 213;
    public static final int storyAuthor = 214;
    public static final int storyChannel = 215;
    public static final int storyComment = 216;
    public static final int storyCover = 217;
    public static final int storyId = 218;
    public static final int storyIsDown = 219;
    public static final int storyName = 220;
    public static final int storyType = 221;
    public static final int targetId = 222;
    public static final int targetName = 223;
    public static final int targetType = 224;
    public static final int taskState = 225;
    public static final int taskUserId = 226;
    /**
     * time (227) sorts before timeStr (228) by that prefix rule, and title (229) follows because
     * 'l' is above 'm'.
     */
    public static final int time = 227;
    public static final int timeStr = 228;
    public static final int title = 229;
    public static final int todaySign = 230;
    public static final int topicPic = 231;
    public static final int topicTitle = 232;
    public static final int total = 233;
    public static final int type = 234;
    public static final int upNum = 235;
    public static final int updateCount = 236;
    public static final int updateTime = 237;
    public static final int url = 238;
    public static final int usefulNum = 239;
    public static final int userDesc = 240;
    public static final int userFacePic = 241;
    public static final int userId = 242;
    public static final int userImg = 243;
    public static final int userLevel = 244;
    public static final int userName = 245;
    public static final int userSign = 246;
    public static final int userWorks = 247;
    public static final int viewCtrl = 248;
    public static final int wordCount = 249;
    public static final int workList = 250;
    /**
     * worksDesc holds the highest id, 251, so counting _all there are 252 ids. A lookup array
     * indexed by these ids needs at least 252 slots.
     */
    public static final int worksDesc = 251;
}
