/*
 * Splits chapter text into screen pages and draws them, with the header, footer, battery and
 * clock, onto the page view's bitmaps. It keeps page lists for the previous, current and next
 * chapter so that page turns can cross chapter borders without parsing again. Subclasses supply
 * text through getChapterReader and hasChapterData; loadPages breaks it into TxtPage objects of
 * CharTxt lines, and drawContent records each character's box as it draws. Navigation (next, prev,
 * the skip methods and pageCancel) moves mCurChapterPos and mLastChapterPos, rotates the three
 * lists and reports through chapterChangeCallback. Read-aloud splits the current page into
 * sentences and highlights one at a time, driven by messages on mainHandler.
 */
package com.aldevio.poisonnovel.module.readabout.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.baidusound.InitConfig;
import com.aldevio.poisonnovel.module.readabout.baidusound.MySyntherizer;
import com.aldevio.poisonnovel.module.readabout.baidusound.OfflineResource;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookRecordBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.module.readabout.util.BookManager;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.readabout.util.IOUtils;
import com.aldevio.poisonnovel.module.readabout.util.ReadSettingManager;
import com.aldevio.poisonnovel.module.readabout.util.StringUtils;
import com.aldevio.poisonnovel.util.NotchUtil;
import com.aldevio.poisonnovel.util.ScreenUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;
import com.aldevio.poisonnovel.util.sharedPreferences.SharedPreferencesUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关键类：页面加载器
 */
public abstract class PageLoader {
    private static final String TAG = "PageLoader";
    /**
     * Values held in mStatus. drawContent draws page text only for STATUS_FINISH; LOADING, ERROR,
     * EMPTY, PARING, PARSE_ERROR and CATEGORY_EMPTY each get a centred tip instead, and
     * canTurnPage blocks PARING and PARSE_ERROR.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;
    public static final int STATUS_PARING = 5;
    public static final int STATUS_PARSE_ERROR = 6;

    public static final int STATUS_CATEGORY_EMPTY = 7;

    public static final int STATUS_TITLEPAGE = 8;

    /**
     * Cursor into the current line's CharTxt list while getCurrentSpeaks cuts sentences; it is
     * reset to 0 for every line and marks where the next sentence starts.
     */
    private int prePosition;

    // 当前章节列表
    protected List<BookChapterBean> mChapterList;

    /**
     * Handed to the listener's onCategoryFinish when a listener is set after the chapter list is
     * ready.
     */
    protected List<BookVolumeBean> mVolumeList;

    private List<CharTxt> lines;

    // 书本对象
    protected BookMasterBean mBookMaster;
    /**
     * Loaded or created in prepareBook, so it is non-null once the constructor returns; saveRecord
     * writes the chapter and page position into it.
     */
    private BookRecordBean mBookRecord;

    //新增书籍封面首页
    protected TitlePageDate mTitlePageBean;


    // 监听器
    protected OnPageChangeListener mPageChangeListener;

    private Context mContext;
    private PageView mPageView;
    /**
     * Page on screen; its position field indexes mCurPageList, and the read-aloud and footer code
     * read it directly.
     */
    private TxtPage mCurPage;
    // 上一章的页面列表缓存
    private List<TxtPage> mPrePageList;
    // 当前章节的页面列表
    private List<TxtPage> mCurPageList = new ArrayList<>();
    // 下一章的页面列表缓存
    private List<TxtPage> mNextPageList;

    private ReadSettingManager mSettingManager;
    // 当前的状态
    protected int mStatus = STATUS_LOADING;

    // 取消翻页时恢复的页
    private TxtPage mCancelPage;
    // 书籍绘制区域的宽高
    private int mVisibleWidth;
    private int mVisibleHeight;
    // 应用的宽高
    private int mDisplayWidth;
    private int mDisplayHeight;
    //标题的大小
    private int mTitleSize;
    // 内容和标题画笔颜色
    private int mTextColor;
    /**
     * Both colours are set from the PageStyle in setPageStyle and pushed into mBgPaint and
     * mSpeakPaint there.
     */
    private int mBgColor;
    private int mSpeakBgColor;
    //标题
    private int mTitleMarginWidth;
    //间距
    private int mTitleInterval;
    private int mTextInterval;
    //段落距离（基于行间距）
    private int mTitlePara;
    private int mTextPara;
    /**
     * Becomes true after the first successful parse in openChapter. The first open jumps to the
     * recorded page and later opens start at page 0; prepareDisplay re-paginates only once this is
     * true.
     */
    private boolean isChapterOpen;
    // 页面的翻页效果模式
    private PageMode mPageMode;
    List<String> match = new ArrayList<>();
    /**
     * Gates openChapter, skipToPage, canTurnPage, setTextSize and setOnPageChangeListener;
     * closeBook clears it.
     */
    protected boolean isChapterListPrepare;
    // 当前章节位置
    protected int mCurChapterPos = 0;
    /**
     * Chapter shown before the latest chapter change; pageCancel compares it with mCurChapterPos
     * to tell which way a cancelled turn crossed a chapter border.
     */
    private int mLastChapterPos = 0;
    // 绘制电池的画笔
    private Paint mBatteryPaint;
    //上下左右的间距
    private int mMarginWidth;
    private int mMarginHeight;

    private PageStyle mPageStyle;
    /**
     * Sentence units of the current page built by getCurrentSpeaks; each entry holds the text to
     * speak and the CharTxt cells to highlight.
     */
    private List<SpeakConstance> currentSpeaks;
    /**
     * Read as a percentage in drawBackground, where it scales the width of the battery fill.
     */
    private int mBatteryLevel;
    // 文字数据相关
    private TextPaint mTextPaint;
    // 标题数据相关
    private Paint mTitlePaint;
    // 小说名字
    private Paint mNovelNametPaint;
    // 小说作者名字
    private Paint mNovelAntherNametPaint;
    // 小说标签
    private Paint mNovelTagPaint;
    // 背景颜色画笔
    private Paint mBgPaint;
    //图片
    private Paint mPhotoPaint;
    // 朗读高亮画笔
    private Paint mSpeakPaint;
    //离线语音合成实例
    protected MySyntherizer synthesizer;
    // Path
    private Path mSelectPath;
    protected boolean autoPay;

    /**
     * Cleared by the first openChapter call; prepareDisplay calls openChapter itself only after
     * that, so an open requested before the view had a size is carried out once it does.
     */
    private boolean isFirstOpen = true;
    //是否画出朗读区域
    private boolean mDrawSpeakBg = true;

    private boolean isNightMode;


    private int mTextSize;
    // 顶部电池区域画笔
    private Paint mTipPaint;


    //状态
    private boolean isClose;

    // 提示的文字大小
    private static final int DEFAULT_TIP_SIZE = 12;

    // 间距
    private static final int DEFAULT_MARGIN_HEIGHT = 28;
    private static final int DEFAULT_MARGIN_WIDTH = 15;

    /**
     * Header inset used instead of DEFAULT_MARGIN_WIDTH on notched screens; drawBackground
     * switches mTitleMarginWidth to it.
     */
    private static final int DEFAULT_MARGIN_WIDTH_WITH_NOTCH = 25;

    // 标题与内容间增加距离
    private static final int EXTRA_TITLE_SIZE = 4;

    /**
     * Subscription of the running next-chapter preload; skipToChapter, closeBook and each new
     * preload dispose it, so a stale result cannot land in mNextPageList.
     */
    private Disposable mPreLoadDisp;

    /**
     * The order matters: initData sets sizes and settings that initPaint needs, initPaint ends
     * with setNightMode, which colours the paints and sets mBgColor, initPageView then passes that
     * colour to the view, and prepareBook restores the saved chapter position.
     */
    public PageLoader(PageView pageView, BookMasterBean bookMaster, TitlePageDate titlePageBean) {
        mPageView = pageView;
        mContext = pageView.getContext();
        mBookMaster = bookMaster;
        mTitlePageBean = titlePageBean;

        // The list starts empty, so openChapter reports STATUS_CATEGORY_EMPTY until chapters are
        // filled in.
        mChapterList = new ArrayList<>(1);

        mVolumeList = new ArrayList<>();

        initData();
        // 初始化画笔
        initPaint();
        // 初始化PageView
        initPageView();
        // 初始化书籍
        prepareBook();
    }

    /**
     * Receives the read-aloud messages; initSound passes this handler to MySyntherizer. The
     * no-argument Handler constructor binds it to the looper of the thread that builds the loader.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 3 moves to the next sentence. Past the last sentence of the page it
                // turns the page with next() and keeps reading when the book is limit-free or
                // getIsPay is false; otherwise, or when the new page has no sentences, reading
                // ends through readOver.
                case 3:
                    currentSpeakLine++;
                    if (currentSpeakLine >= currentSpeaks.size()) {
                        if (next() && (mBookMaster.isLimitFreeStory() || !getIsPay())) {
                            currentSpeaks = getCurrentSpeaks();
                            if (currentSpeaks != null && !currentSpeaks.isEmpty()) {
                                currentSpeakLine = 0;
                                drawSpeakContent();
                                speak();
                            } else {
                                readOver();
                            }
                        } else {
                            readOver();
                        }
                    } else {
                        drawSpeakContent();
                        speak();
                    }

                    break;

                // Message 4 carries an Integer position in msg.obj. When the current sentence is
                // the page's last one and runs on into the next page (isFullSentence false),
                // reaching lastSentencePosition turns the page and moves the highlight without a
                // new speak call, so the sentence already being spoken goes on uninterrupted.
                case 4:
                    SpeakConstance constance = currentSpeaks.get(currentSpeakLine);
                    if (constance.isLastSentences && !constance.isFullSentence && constance.lastSentencePosition == (Integer) msg.obj) {
                        if (next() && (mBookMaster.isLimitFreeStory() || !getIsPay())) {
                            currentSpeaks = getCurrentSpeaks();
                            if (currentSpeaks != null && !currentSpeaks.isEmpty()) {
                                currentSpeakLine = 0;
                                drawSpeakContent();
                            }
                        }
                    }
                    break;

            }
        }
    };

    /**
     * Draws the highlight of sentence currentSpeakLine onto the view's next bitmap. It relies on
     * the CharTxt boxes that drawContent stored for mCurPage, so the page must have been drawn
     * normally first; the band of background repainted between the margins wipes the previous
     * highlight.
     */
    public void drawSpeakContent() {
        Bitmap bitmap = mPageView.getNextBitmap();
        Canvas canvas = new Canvas(bitmap);
        // 设置背景
        canvas.drawRect(0, mMarginHeight, mDisplayWidth, mDisplayHeight - mMarginHeight, mBgPaint);
        float top;
        // In SCROLL mode the bitmap holds only the text area, so the first baseline ignores the
        // top margin; fontMetrics.top is negative, so subtracting it moves the baseline down by
        // the ascent.
        if (mPageMode == PageMode.SCROLL) {
            top = -mTextPaint.getFontMetrics().top;
        } else {
            top = mMarginHeight - mTextPaint.getFontMetrics().top;
        }

        //从第一个lines中开始读
        int titleInterval = mTitleInterval + (int) mTitlePaint.getTextSize();
        int titlePara = mTitlePara + (int) mTextPaint.getTextSize();
        for (int i = 0; i < mCurPage.titleLines; ++i) {
            //绘制标题
            String title = char2String(mCurPage.lines.get(i));

            if (i == 0) {
                top += mTitlePara;//首行多出实际间距
            }
            int start = (int) (mDisplayWidth - mTitlePaint.measureText(title)) / 2;
            // Titles are drawn 5dp from the left edge, the same as in drawContent, so the redrawn
            // title covers the earlier one.
            start = ScreenUtils.dpToPx(5);
            canvas.drawText(title, start, top, mTitlePaint);
            // 设置总距离
            if (i == mCurPage.titleLines - 1) {
                top += titlePara;//最后一行标题注意间距
            } else {
                top += titleInterval;
            }
        }
        // Every sentence is redrawn so that the glyphs sit on top of the highlight rectangles;
        // only the sentence at currentSpeakLine gets a box, and space characters are skipped.
        for (int j = 0; j < currentSpeaks.size(); j++) {
            SpeakConstance constance = currentSpeaks.get(j);
            List<CharTxt> charList = constance.charTxtList;
            for (int i = 0; i < charList.size(); i++) {
                CharTxt charTxt = charList.get(i);
                if (j == currentSpeakLine) {

                    if (!Character.isSpaceChar(charTxt.getValue())) {
                        // Adding 7 px to Bottom lets the box cover descenders below the baseline
                        // stored as Bottom.
                        Rect rect = new Rect(charTxt.Left, charTxt.Top, charTxt.Right, charTxt.Bottom + 7);
                        canvas.drawRect(rect, mSpeakPaint);
                    }

                }
                canvas.drawText(charTxt.getValueStr(), charTxt.Left, charTxt.Bottom, mTextPaint);
            }

        }
        mPageView.invalidate();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Settings are read once here; later changes go through setPageMode, setPageStyle and
        // setTextSize.
        mSettingManager = ReadSettingManager.getInstance();
        // 获取配置
        mPageMode = mSettingManager.getPageMode();
        mPageStyle = mSettingManager.getPageStyle();
        // 初始化参数
        mTitleMarginWidth = ScreenUtils.dpToPx(DEFAULT_MARGIN_WIDTH);
        mMarginWidth = ScreenUtils.dpToPx(DEFAULT_MARGIN_WIDTH);
        mMarginHeight = ScreenUtils.dpToPx(DEFAULT_MARGIN_HEIGHT);
        int fontSize = mSettingManager.getTextSize();
        setUpTextParams(fontSize);
    }


    /**
     * 设置字体相关参数
     */
    private void setUpTextParams(int textSize) {
        // Derives every spacing from the body size. Example: textSize 48 px and spToPx(4) giving
        // 12 px yields title size 60, line gap 24, title gap 30, paragraph gap 48 and title
        // paragraph gap 60.
        mTextSize = textSize;
        mTitleSize = textSize + ScreenUtils.spToPx(EXTRA_TITLE_SIZE);
        mTextInterval = textSize/2;
        mTitleInterval = mTitleSize/2;
        mTextPara = textSize;
        mTitlePara = mTitleSize;
    }


    /**
     * 初始化画笔
     */
    private void initPaint() {

        // 绘制提示的画笔
        mTipPaint = new Paint();
        // mTextColor is still 0 when the paints are built; setNightMode at the end of this method
        // colours every paint through setPageStyle.
        mTipPaint.setColor(mTextColor);
        mTipPaint.setTextAlign(Paint.Align.LEFT); // 绘制的起始点
        mTipPaint.setTextSize(ScreenUtils.spToPx(DEFAULT_TIP_SIZE)); // Tip默认的字体大小
        mTipPaint.setAntiAlias(true);
        mTipPaint.setSubpixelText(true);

        // 绘制页面内容的画笔
        mTextPaint = new TextPaint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);

        // 绘制标题的画笔
        mTitlePaint = new TextPaint();
        mTitlePaint.setColor(mTextColor);
        mTitlePaint.setTextSize(mTitleSize);
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTitlePaint.setAntiAlias(true);

        // 绘制小说名字画笔
        mNovelNametPaint = new TextPaint();
        mNovelNametPaint.setColor(mTextColor);
        mNovelNametPaint.setTextSize(mTitleSize);
        mNovelNametPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mNovelNametPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mNovelNametPaint.setAntiAlias(true);

        // 绘制小说作者名画笔
        mNovelAntherNametPaint = new TextPaint();
        mNovelAntherNametPaint.setColor(mTextColor);
        mNovelAntherNametPaint.setTextSize(mTextSize);
        mNovelAntherNametPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mNovelAntherNametPaint.setTypeface(Typeface.DEFAULT);
        mNovelAntherNametPaint.setAntiAlias(true);

        // 绘制标签画笔
        mNovelTagPaint = new TextPaint();
        mNovelTagPaint.setColor(mTextColor);
        mNovelTagPaint.setTextSize(ScreenUtils.spToPx(DEFAULT_TIP_SIZE));
        mNovelTagPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mNovelTagPaint.setTypeface(Typeface.DEFAULT);
        mNovelTagPaint.setAntiAlias(true);

        // 绘制背景的画笔
        mBgPaint = new Paint();
        mBgPaint.setColor(mBgColor);

        //绘制朗读高亮的画笔
        mSpeakPaint = new Paint();
        mSpeakPaint.setColor(mSpeakBgColor);
        mSpeakPaint.setAntiAlias(true);
        mSpeakPaint.setTextSize(19);


        // 绘制电池的画笔
        mBatteryPaint = new Paint();
        mBatteryPaint.setAntiAlias(true);
        mBatteryPaint.setDither(true);
        // 日夜模式
        setNightMode(mSettingManager.isNightMode());
    }

    /**
     * 初始化PageView的参数
     */
    private void initPageView() {
        mPageView.setPageMode(mPageMode);
        mPageView.setBgColor(mBgColor);
        mPageView.setClickNext(mSettingManager.isClickNext());
    }

    /**
     * Stops the synthesizer; initSound must have created it, otherwise this throws.
     */
    public void readPause() {
        if (synthesizer != null) {
            synthesizer.stop();
        } else {
            throw new RuntimeException("调用此方法前，请先初始化有声阅读");
        }
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    /**
     *
     * @return 获取是否开启了点击翻页
     */
    public boolean getClickNext(){

        return mPageView.getClickNext();
    }

    /**
     * 设置是否开启点击翻页
     */
    public void setClickNext(boolean isClickNext){
        mSettingManager.setClickNext(isClickNext);
        mPageView.setClickNext(isClickNext);

    }

    /**
     * Speaks the current sentence again from its start, since speak always sends the whole
     * sentence at currentSpeakLine.
     */
    public void readResume() {
        if (synthesizer != null) {
            speak();
        } else {
            throw new RuntimeException("调用此方法前，请先初始化有声阅读");
        }
    }

    /**
     * Index into currentSpeaks of the sentence being read and highlighted.
     */
    private int currentSpeakLine = 0;

    /**
     * Splits the current page into sentences for reading aloud. Each line's text is searched with
     * getIndexOf; text up to a sentence end becomes one SpeakConstance with the matching CharTxt
     * cells, and text without an end is carried over to the next line. Example: line "他说。好" gives
     * index 2, so cells 0..2 form one sentence, prePosition becomes 3 and "好" is carried over. A
     * sentence left open at the end of the page is completed with text from the next page.
     */
    private List<SpeakConstance> getCurrentSpeaks() {
        if (mCurPage == null || mCurPage.lines == null) return null;
        List<SpeakConstance> speakList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        List<CharTxt> charList = null;
        SpeakConstance constance = null;
        for (int i = 0; i < mCurPage.lines.size(); i++) {
            prePosition = 0;
            List<CharTxt> charTxts = mCurPage.lines.get(i);
            String lines = char2String(charTxts);
            // Paragraph lines end with the newline that loadPages adds; it is the last character,
            // so removing it leaves the indexes of the other characters aligned with charTxts.
            lines = lines.replaceAll("\\n", "");
            boolean ll = true;
            while (lines.length() > 0 && ll) {
                int nn = getIndexOf(lines);
                if (nn == -1) {
                    sb.append(lines);
                    if (charList == null) charList = new ArrayList<>();
                    charList.addAll(charTxts.subList(prePosition, charTxts.size()));
                    // Only the page's final line closes an open sentence here; on earlier lines
                    // the text and cells are left in sb and charList to join the next line.
                    if (i == mCurPage.lines.size() - 1) {
                        if (constance == null)
                            constance = new SpeakConstance();
                        constance.lastSentencePosition = sb.toString().length();
                        constance.isLastSentences = true;
                        constance.charTxtList = charList;
                        // An open tail that does not end with closing punctuation continues on the
                        // next page.
                        boolean isSeek = sb.toString().endsWith("”") || sb.toString().endsWith("。") || sb.toString().endsWith("？") || sb.toString().endsWith("！");
                        if (!isSeek) {
                            // Appends next-page text up to and including its first sentence end,
                            // so speakLine holds the whole sentence while charTxtList holds only
                            // this page's cells; lastSentencePosition keeps the length of this
                            // page's part for the message-4 check. getNextPage also fires
                            // onPageChange for the next position.
                            if (getNextPage() != null && getNextPage().lines != null && getNextPage().lines.size() > 0) {
                                List<List<CharTxt>> nextTxts = getNextPage().lines;
                                for (int j = 0; j < nextTxts.size(); j++) {
                                    String nextLine = char2String(nextTxts.get(j));
                                    int nextPosition = getIndexOf(nextLine);
                                    if (nextPosition != -1) {
                                        // getIndexOf points at the ending character, so one is
                                        // added to keep that character in the substring.
                                        nextPosition += 1;//算上截取到的字符
                                        sb.append(nextLine.substring(0, nextPosition));
                                        break;
                                    } else {
                                        sb.append(nextLine);
                                    }
                                }

                            }
                            // All whitespace, including the full-width indent, is removed from the
                            // spoken text.
                            constance.speakLine = sb.toString().replaceAll("\\s*", "");
                            constance.isFullSentence = false;
                            sb.delete(0, sb.length());
                            speakList.add(constance);
                            constance = null;
                            charList = null;
                        }
                    }

                    ll = false;
                    continue;
                }
                if (constance == null) {
                    constance = new SpeakConstance();
                }
                if (charList == null) charList = new ArrayList<>();
                int start = prePosition;
                // Clamps the end index so subList never runs past the line, and the +1 on the next
                // line includes the ending character.
                int sz = start + nn >= charTxts.size() ? charTxts.size() : prePosition + nn;
                charList.addAll(charTxts.subList(start, sz + 1));
                nn += 1;
                prePosition = start + nn;
                if (prePosition >= charTxts.size()) {
                    prePosition = charTxts.size();
                }
                // lines has lost the sentences before start, so it is cut relative to start.
                String tempStr = lines.substring(0, prePosition - start);
                sb.append(tempStr);
                constance.speakLine = sb.toString();
                sb.delete(0, sb.length());
                constance.charTxtList = charList;
                lines = lines.substring(prePosition - start);
                // A sentence that ends exactly at the end of the page's last line is complete, so
                // message 4 does not turn the page for it; the turn comes from message 3 once the
                // index passes the last sentence.
                if (i == mCurPage.lines.size() - 1 && TextUtils.isEmpty(lines)) {
                    constance.isLastSentences = true;
                    constance.lastSentencePosition = tempStr.length();
                    constance.isFullSentence = true;
                }
                speakList.add(constance);
                constance = null;
                charList = null;
            }
        }

        Logger.e(speakList.toString());
        return speakList;
    }


    /**
     * Returns the index of the character that ends the first sentence, or -1. The marks are tried
     * in a fixed order, not by position: a closing quote after ！ or 。 first, then any closing
     * quote, then 。, ？, ！. Example: "甲。乙”" has no "。”" pair, but has a closing quote, so 3 is
     * returned even though 。 at 1 comes earlier.
     */
    private int getIndexOf(String line) {
        int nn = -1;
        if (line.contains("！”")) {
            nn = line.indexOf("！”");
            ++nn;
        } else if (line.contains("。”")) {
            nn = line.indexOf("。”");
            ++nn;
        } else if (line.contains("？”")) {
            nn = line.indexOf("？");
            ++nn;
        } else if (line.contains("”")) {
            nn = line.indexOf("”");
        } else if (line.contains("。")) {
            nn = line.indexOf("。");
        } else if (line.contains("？")) {
            nn = line.indexOf("？");
        } else if (line.contains("！")) {
            nn = line.indexOf("！");
        } else {
            nn = -1;
        }
        return nn;
    }

    /**
     * Opens the previous chapter at its first page, unlike prev, which lands on the last page; a
     * failed parse shows a blank TxtPage.
     */
    public boolean skipPreChapter() {
        if (!hasPrevChapter()) {
            return false;
        }

        if (parsePrevChapter()) {
            mCurPage = getCurPage(0);
        } else {
            mCurPage = new TxtPage();
        }
        mPageView.drawCurPage(false);
        return true;
    }

    /**
     * Opens the next chapter at its first page; parseNextChapter also starts preloading the
     * chapter after it.
     */
    public boolean skipNextChapter() {
        if (!hasNextChapter()) {
            return false;
        }

        if (parseNextChapter()) {
            mCurPage = getCurPage(0);
        } else {
            mCurPage = new TxtPage();
        }
        mPageView.drawCurPage(false);
        return true;
    }


    /**
     * 手动加载章节
     */
    public void skipToChapter(int pos) {
        mCurChapterPos = pos;

        // 将page置空
        mPrePageList = null;
        if (mPreLoadDisp != null) {
            mPreLoadDisp.dispose();
        }
        mNextPageList = null;

        openChapter();
    }

    /**
     * getCurPage clamps positions past the end to the last page.
     */
    public boolean skipToPage(int pos) {
        if (!isChapterListPrepare) {
            return false;
        }

        mCurPage = getCurPage(pos);
        mPageView.drawCurPage(false);
        return true;
    }

    /**
     * Page turns go through the view's animation rather than changing mCurPage directly.
     */
    public boolean skipToPrePage() {
        return mPageView.autoPrevPage();
    }

    public boolean skipToNextPage() {
        return mPageView.autoNextPage();
    }

    public void updateTime() {
        // Skipped while a page animation runs; the next full draw picks up the new time.
        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true);
        }
    }

    public void updateBattery(int level) {
        // Only stored here; drawBackground reads it at the next redraw.
        mBatteryLevel = level;

        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true);
        }
    }

    /**
     * 设置提示的文字大小
     *
     * @param textSize:单位为 px。
     */
    public void setTipTextSize(int textSize) {
        mTipPaint.setTextSize(textSize);
        mPageView.drawCurPage(false);
    }

    /**
     * 设置文字相关参数
     */
    public void setTextSize(int textSize) {
        // Recomputes spacing, stores the size and drops both neighbour caches, whose pages were
        // laid out with the old size. A finished chapter is paginated again and the reader stays
        // on the same page index, clamped to the new count: page 7 of 10 becomes page 5 of 6.
        // dealLoadPageList is used, so no preload of the next chapter starts here.
        setUpTextParams(textSize);
        // 设置画笔的字体大小
        mTextPaint.setTextSize(mTextSize);
        mTitlePaint.setTextSize(mTitleSize);

        // 小说名字画笔字体
        mNovelNametPaint.setTextSize(mTitleSize);


        // 小说作者画笔
        mNovelAntherNametPaint.setTextSize(mTextSize);

        // 标签画笔
        mNovelTagPaint.setTextSize(mTextSize);

        // 存储文字大小
        mSettingManager.setTextSize(mTextSize);
        // 取消缓存
        mPrePageList = null;
        mNextPageList = null;

        //重新计算页面
        if (isChapterListPrepare) {
            // 重新计算当前页面
            if (mStatus == STATUS_FINISH) {
                dealLoadPageList(mCurChapterPos);
                if (mCurPageList != null && mCurPage.position >= mCurPageList.size()) {
                    mCurPage.position = mCurPageList.size() - 1;
                }
                if (mCurPageList != null) {
                    mCurPage = mCurPageList.get(mCurPage.position);
                }
            }
        }
        mPageView.drawCurPage(false);
    }

    /**
     * 设置夜间模式
     */
    public void setNightMode(boolean isNightMode) {
        // Night mode forces BG_4; because setPageStyle never stores BG_4 in mPageStyle, day mode
        // restores the style kept by the settings manager.
        this.isNightMode = isNightMode;
        if (isNightMode) {
            // 电池的画笔颜色
            mBatteryPaint.setColor(Color.WHITE);
            setPageStyle(PageStyle.BG_4);
        } else {
            mBatteryPaint.setColor(Color.BLACK);
            mPageStyle = ReadSettingManager.getInstance().getCallBackPageStyle();
            setPageStyle(mPageStyle);
        }
    }

    /**
     * 设置页面样式
     */
    public void setPageStyle(PageStyle pageStyle) {
        // BG_4 is still passed to the settings manager below, but mPageStyle keeps the last day
        // style.
        if (pageStyle != PageStyle.BG_4) {
            mPageStyle = pageStyle;
        }

        // 存储配置
        mSettingManager.setPageStyle(pageStyle);

        mTextColor = ContextCompat.getColor(mContext, pageStyle.getFontColor());
        mBgColor = ContextCompat.getColor(mContext, pageStyle.getBgColor());
        mSpeakBgColor = ContextCompat.getColor(mContext, pageStyle.getReadBgColor());


        mTipPaint.setColor(mTextColor);
        mTitlePaint.setColor(mTextColor);
        mNovelNametPaint.setColor(mTextColor);
        mNovelAntherNametPaint.setColor(mTextColor);
        mNovelTagPaint.setColor(mTextColor);
        mTextPaint.setColor(mTextColor);
        mBgPaint.setColor(mBgColor);
        mSpeakPaint.setColor(mSpeakBgColor);

        mPageView.drawCurPage(false);
    }

    /**
     * 设置页面切换模式
     */
    public void setPageMode(PageMode pageMode) {
        // NONE is applied to the view but not stored, so the saved mode survives it.
        mPageMode = pageMode;
        // 重新设置PageMode
        mPageView.setPageMode(mPageMode);
        // NONE 模式不保存到配置
        if (pageMode != PageMode.NONE) {
            mSettingManager.setPageMode(mPageMode);
        }

        // 重新绘制当前页
        mPageView.drawCurPage(false);
    }

    /**
     * 设置页面的间距
     */
    public void setMargin(int marginWidth, int marginHeight) {
        // The visible area used for pagination is only recalculated in prepareDisplay, so new
        // margins change the layout from the next prepareDisplay call; this redraw uses the
        // current pages.
        mMarginWidth = marginWidth;
        mMarginHeight = marginHeight;
        if (mPageMode == PageMode.SCROLL) {
            mPageView.setPageMode(PageMode.SCROLL);
        }
        // 需要重新计算当前页面
        mPageView.drawCurPage(false);
    }

    /**
     * 设置页面切换监听
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;

        // A listener set after the chapter list is ready gets the volume list straight away, since
        // the earlier notification has already passed.
        if (isChapterListPrepare) {
            listener.onCategoryFinish(mVolumeList);
        }
    }

    /**
     * 获取当前的状态。
     */
    public int getPageStatus() {
        return mStatus;
    }

    /**
     * 获取当前书籍
     */
    public BookMasterBean getBookMaster() {
        return mBookMaster;
    }

    /**
     * 设置书籍
     *
     * @param bookMaster
     */
    public void setBookMaster(BookMasterBean bookMaster) {
        mBookMaster = bookMaster;
    }

    /**
     * 刷新章节列表
     */
    public abstract void refreshChapterList();

    public List<BookChapterBean> getChapterCategory() {
        return mChapterList;
    }

    /**
     * Indexes mChapterList with mCurChapterPos; null only when the list is null or empty.
     */
    public BookChapterBean getCurrentChapter() {
        if (mChapterList != null && !mChapterList.isEmpty()) {
            return mChapterList.get(mCurChapterPos);
        }
        return null;
    }

    /**
     * @return 当前是否付费
     */
    public boolean getIsPay() {
        return isPay;
    }

    /**
     * 获取当前页的位置
     */
    public int getPagePos() {
        return mCurPage.position;
    }

    public int getChapterPos() {
        return mCurChapterPos;
    }

    public int getMarginHeight() {
        return mMarginHeight;
    }

    /**
     * Stores the current chapter and page, plus the unread count and chapter name on the book.
     * Example: 50 chapters while reading index 10 gives 39 unread, index 49 gives 0, and a
     * negative result is floored to 0. Local books (getIsLocal 1) also store the chapter id.
     */
    public void saveRecord() {
        if (mChapterList.isEmpty()) {//判断书籍是否加载
            return;
        }
        //存储阅读记录
        mBookRecord.setBookId(mBookMaster.getId());
        mBookRecord.setChapter(mCurChapterPos);
        if (mCurPage != null) {
            mBookRecord.setPagePos(mCurPage.position);
        } else {
            mBookRecord.setPagePos(0);
        }
        int unReadReadingCount = mBookMaster.getChapterCount() - mCurChapterPos - 1;
        unReadReadingCount = (unReadReadingCount >= 0) ? unReadReadingCount : 0;
        mBookMaster.setUnReadingCount(unReadReadingCount);
        mBookMaster.setReadingChapterName(mBookMaster.getBookChapterBeans().get(mCurChapterPos).getName());
        if (mBookMaster.getIsLocal() == 1) {
            mBookMaster.setReadingChapterId(Long.valueOf(mChapterList.get(mCurChapterPos).getId()));
        }
        // 存储到数据库
        BookRepository.getInstance().saveBookMasterWithUserId(mBookMaster);
        BookRepository.getInstance().saveBookRecord(mBookRecord);
    }

    /**
     * Both positions start at the recorded chapter, so mLastChapterPos equals mCurChapterPos until
     * the first chapter change; a new record supplies its default chapter.
     */
    private void prepareBook() {
        mBookRecord = BookRepository.getInstance().getBookRecord(mBookMaster.getId());
        if (mBookRecord == null) {
            mBookRecord = new BookRecordBean();
        }
        mLastChapterPos = mCurChapterPos = mBookRecord.getChapter();
    }

    /**
     * Read through getIsPay. When false, loadPageList deletes a cached chapter that isPreCache
     * flags, and read-aloud may continue onto the next page.
     */
    private boolean isPay = false;


    /**
     * 显示章节
     */
    public void openChapter() {
        isFirstOpen = false;
        if (!mPageView.isPrepare()) {
            return;
        }
        if (!isChapterListPrepare) {
            mStatus = STATUS_LOADING;
            mPageView.drawCurPage(false);
            return;
        }

        if (mChapterList.isEmpty()) {
            mStatus = STATUS_CATEGORY_EMPTY;
            mPageView.drawCurPage(false);
            return;
        }

        // 判断是否存在
        if (parseCurChapter()) {
            // 判断是否是第一次打开，第一次打开跳转到记录的页
            if (!isChapterOpen) {
                // The saved page index can exceed the new page count when the text size changed
                // since it was saved, so it is clamped to the last page.
                int lastPosition = mBookRecord.getPagePos();
                if (lastPosition >= mCurPageList.size()) {
                    lastPosition = mCurPageList.size() - 1;
                }
                mCurPage = getCurPage(lastPosition);
                // Gives pageCancel a page to restore if the first turn is cancelled.
                mCancelPage = mCurPage;
                this.isChapterOpen = true;
            } else {
                mCurPage = getCurPage(0);
            }
        } else {
            mCurPage = new TxtPage();
        }
        mPageView.drawCurPage(false);
    }

    public void chapterError() {
        mStatus = STATUS_ERROR;
        mPageView.drawCurPage(false);
    }

    /**
     * 书籍阅读器关闭
     */
    public void closeBook() {
        isChapterListPrepare = false;
        isClose = true;

        if (mPreLoadDisp != null) {
            mPreLoadDisp.dispose();
        }
        if (synthesizer != null) {
            synthesizer.release();
            synthesizer = null;
        }
        mainHandler.removeMessages(3);
        mainHandler.removeMessages(4);

        clearList(mChapterList);
        clearList(mCurPageList);
        clearList(mNextPageList);
        clearList(mCurPageList);

        //集合置空
        mChapterList = null;
        mCurPageList = null;
        mNextPageList = null;
        //view置空
        mPageView = null;
        //page置空
        mCurPage = null;
    }

    private void clearList(List list) {
        if (list != null) {
            list.clear();
        }
    }

    public boolean isClose() {
        return isClose;
    }

    /**
     * 章节是否被打开
     */
    public boolean isChapterOpen() {
        return isChapterOpen;
    }

    /**
     * 装载章节数据
     */
    private List<TxtPage> loadPageList(int chapterPos) throws Exception {
        // 获取Chapter
        BookChapterBean bookChapterBean = mChapterList.get(chapterPos);
        // 判断文件是否存在
        if (!hasChapterData(bookChapterBean)) {
            return null;
        } else {
            if (hasChapterData(bookChapterBean) && !getIsPay()) {
                if (isPreCache(bookChapterBean)) {
                    BookManager.deleteChapterCached(bookChapterBean.getId(), bookChapterBean.getName());
                    return null;
                }
            }
            // 装载章节
            return loadPages(bookChapterBean, getChapterReader(bookChapterBean));
        }
    }

    private boolean isPreCache(BookChapterBean bookChapterBean) {
        return BookManager.isMore1KB(bookChapterBean.getId(), bookChapterBean.getName());
    }

    /**
     * Subclasses open the chapter's text; loadPages closes the reader when done.
     */
    protected abstract BufferedReader getChapterReader(BookChapterBean bookChapterBean) throws Exception;

    /**
     * Hook run after every chapter change with the new position; it does nothing here.
     */
    protected void deleteChapterData(int chapterPos) {

    }

    /**
     * Hook consulted by preLoadNextChapter; returning true skips the preload of that chapter.
     */
    protected boolean isNextChapterPay(int chapterPos) {
        return false;
    }

    /**
     * 将页面数据绘制到Bitmap中
     */
    void drawPage(Bitmap bitmap, boolean isUpdate) {
        //绘制背景
        drawBackground(mPageView.getBgBitmap(), isUpdate);
        if (!isUpdate) {
            //绘制内容
            drawContent(bitmap);
        }
        //更新绘制
        mPageView.invalidate();
    }

    /**
     * 绘制阅读页面的背景、页眉页脚、电池和时间
     *
     * @param bitmap 需要绘制的背景bitmap
     * @param isUpdate 是否只更新时间和电池
     */
    private void drawBackground(Bitmap bitmap, boolean isUpdate) {
        Canvas canvas = new Canvas(bitmap);
        int tipMarginHeight = ScreenUtils.dpToPx(3);
        if (NotchUtil.hasNotchScreen((Activity) mContext)) {
            tipMarginHeight = ScreenUtils.dpToPx(5);
            mTitleMarginWidth = ScreenUtils.dpToPx(DEFAULT_MARGIN_WIDTH_WITH_NOTCH);
        }
        if (!isUpdate) {
            //绘制背景颜色
            canvas.drawColor(mBgColor);
            // With no chapters there is no name or page count to show; only the battery and clock
            // are drawn.
            if (!mChapterList.isEmpty()) {
                //显示标题
                float tipTop = tipMarginHeight - mTipPaint.getFontMetrics().top;
                //绘制页眉提示的逻辑，左上角摄像头机型不显示
                if (!NotchUtil.isLeftTopCameraModel()) {
                    // Before a chapter finishes loading there is no page, so the name comes from
                    // the chapter list; once finished, non-notched screens use the page's own
                    // title.
                    if (mStatus != STATUS_FINISH) {
                        if (isChapterListPrepare) {
                            if (NotchUtil.hasNotchScreen((Activity) mContext)) {//刘海屏绘制限制宽度的章节名
                                String chapterName = mChapterList.get(mCurChapterPos).getName();
                                if (chapterName != null && chapterName.length() > 0) {
                                    float width = mTipPaint.measureText(chapterName);
                                    int notchWidth = NotchUtil.getWidth(mContext);
                                    // Space from the header inset to the notch's left edge.
                                    // Example: width 1080, notch 300 and inset 75 give (1080 -
                                    // 300) / 2 - 75 = 315 px.
                                    int limitWidth = (NovelApp.width - notchWidth) / 2 - mTitleMarginWidth;
                                    float tipTopWidth = limitWidth;
                                    if (width > tipTopWidth) {
                                        int lastSpIndex = mTipPaint.breakText(chapterName, 0, chapterName.length(), true, tipTopWidth, null);
                                        // breakText counts the characters that fit; three fewer
                                        // are kept so the ellipsis fits. Example: 20 fit, so the
                                        // first 17 are kept plus "...".
                                        chapterName = chapterName.substring(0, lastSpIndex - 3) + "...";
                                    }
                                }
                                // The title-page chapter shows no header text.
                                if (chapterName.equals("扉页")) {
                                    canvas.drawText("", mTitleMarginWidth, tipTop, mTipPaint);
                                } else {
                                    canvas.drawText(chapterName, mTitleMarginWidth, tipTop, mTipPaint);
                                }
                            } else {
                                canvas.drawText(mChapterList.get(mCurChapterPos).getName(), mTitleMarginWidth, tipTop, mTipPaint);
                            }
                        }
                    } else {
                        //刘海屏限制章节名宽度，避开刘海区域
                        if (NotchUtil.hasNotchScreen((Activity) mContext)) {
                            String chapterName = mChapterList.get(mCurChapterPos).getName();
                            if (chapterName != null && chapterName.length() > 0) {
                                float width = mTipPaint.measureText(chapterName);
                                int notchWidth = NotchUtil.getWidth(mContext);
                                int limitWidth = (NovelApp.width - notchWidth) / 2 - mTitleMarginWidth;
                                float tipTopWidth = limitWidth;
                                if (width > tipTopWidth) {
                                    int lastSpIndex = mTipPaint.breakText(chapterName, 0, chapterName.length(), true, tipTopWidth, null);
                                    chapterName = chapterName.substring(0, lastSpIndex - 3) + "...";
                                }
                            }
                            if (chapterName.equals("扉页")) {
                                canvas.drawText("", mTitleMarginWidth, tipTop, mTipPaint);
                            } else {
                                canvas.drawText(chapterName, mTitleMarginWidth, tipTop, mTipPaint);
                            }
                        } else {
                            if (mCurPage.title.equals("扉页")) {
                                canvas.drawText("", mTitleMarginWidth, tipTop, mTipPaint);
                            } else {
                                canvas.drawText(mCurPage.title, mTitleMarginWidth, tipTop, mTipPaint);
                            }
                        }
                    }
                }
                //绘制页码距离底部的位置
                float bottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - tipMarginHeight;
                //绘制页脚提示的逻辑

                //如果是加载完成状态
                if (mStatus == STATUS_FINISH) {
                    // Page numbers shown are 1-based; the label is right-aligned 20dp from the
                    // edge on notched screens and 10dp otherwise.
                    String percent = "页码" + (mCurPage.position + 1) + "/" + mCurPageList.size();
                    int br;
                    if (NotchUtil.hasNotchScreen((Activity) mContext)) {
                        float width = mTipPaint.measureText(percent);
                        br = ScreenUtils.dpToPx(20);
                        float tipRight = mDisplayWidth - width - br;
                        canvas.drawText(percent, tipRight, bottom, mTipPaint);
                    } else {
                        float width = mTipPaint.measureText(percent);
                        br = ScreenUtils.dpToPx(10);
                        float tipRight = mDisplayWidth - width - br;
                        canvas.drawText(percent, tipRight, bottom, mTipPaint);
                    }
                }

            }
        } else {
            // Clears only the left half of the footer, from 2dp below the bottom margin line down,
            // where the battery and clock sit, so they can be redrawn without touching the page
            // text.
            mBgPaint.setColor(mBgColor);
            canvas.drawRect(
                    0,
                    mDisplayHeight - mMarginHeight + ScreenUtils.dpToPx(2),
                    mDisplayWidth / 2,
                    mDisplayHeight,
                    mBgPaint);//绘制矩形 清除 修改颜色区域
        }

        //绘制电池
        int visibleRight = mTitleMarginWidth;
        int visibleBottom = mDisplayHeight - tipMarginHeight;

        // The battery frame is as wide as "xxx" in the tip paint and as tall as the tip text size,
        // so it scales with setTipTextSize.
        int outFrameWidth = (int) mTipPaint.measureText("xxx");
        int outFrameHeight = (int) mTipPaint.getTextSize();


        //绘制框图
        int border = 1;
        int batteryHeight = ScreenUtils.dpToPx(6);
        int batteryStBarHeight = ScreenUtils.dpToPx(2);

        int topPos = visibleBottom - (outFrameHeight + batteryHeight) / 2;
        int leftPos = visibleRight;
        //边框
        Rect rect = new Rect(
                leftPos,
                visibleBottom - outFrameHeight,
                leftPos + outFrameWidth,
                visibleBottom - batteryStBarHeight
        );
        mBatteryPaint.setStyle(Paint.Style.STROKE);
        mBatteryPaint.setStrokeWidth(border);
        canvas.drawRect(rect, mBatteryPaint);
        //中间 柱状
        float fillWidth = mBatteryLevel / 100f * (rect.width() - border * 2 - border);
        RectF batteryFill = new RectF(
                leftPos + border + border,
                visibleBottom - outFrameHeight + border + border,
                leftPos + border + border + fillWidth,
                visibleBottom - batteryStBarHeight - border - border
        );
        mBatteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(batteryFill, mBatteryPaint);

        //电池头
        int batteryStWidth = ScreenUtils.dpToPx(2);

        // The battery head is a 2dp-wide stub on the frame's right side, vertically centred on the
        // frame.
        Rect batteryRect = new Rect(leftPos + outFrameWidth, topPos, leftPos + outFrameWidth + batteryStWidth, topPos + batteryHeight - ScreenUtils.dpToPx(2));
        mBatteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(batteryRect, mBatteryPaint);


        //画时间
        //mTipPaint.getFontMetrics()获取文字的实际高度
        float top01 = mDisplayHeight - mTipPaint.getFontMetrics().bottom - tipMarginHeight;
        String time = StringUtils.dateConvert(System.currentTimeMillis(), "HH:mm");
        canvas.drawText(time, visibleRight + outFrameWidth + batteryStWidth + ScreenUtils.dpToPx(4), top01, mTipPaint);
    }

    /**
     * 绘制内容
     */
    private void drawContent(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        // In SCROLL mode the text bitmap is cleared here, since the text is drawn on its own
        // bitmap.
        if (mPageMode == PageMode.SCROLL) {
            canvas.drawColor(mBgColor);
        }

        if (mStatus == STATUS_FINISH) {
            // A first chapter whose first line is "扉页" is drawn as a cover page from
            // mTitlePageBean, with the book name, author, state and tags, an icon and a cover
            // image, instead of text lines.
            String title = char2String(mCurPage.lines.get(0));
            if (title.equals("扉页") && mCurChapterPos == 0) {

                //绘制小说名字
                canvas.drawText(
                        mTitlePageBean.getStoryName(),
                        (mDisplayWidth - mNovelNametPaint.measureText(mTitlePageBean.getStoryName())) / 2,
                        250 + bitmap.getHeight() / 3,
                        mNovelNametPaint);
                //绘制小说作者名字
                canvas.drawText(mTitlePageBean.getAuthorName(),
                        (mDisplayWidth - mNovelAntherNametPaint.measureText(mTitlePageBean.getAuthorName())) / 2,
                        350 + bitmap.getHeight() / 3,
                        mNovelAntherNametPaint);
                //绘制小说标签
                if (mTitlePageBean.getTagList().size() == 1) {
                    canvas.drawText(
                            mTitlePageBean.getState() + " | " + mTitlePageBean.getTagList().get(0).toString(),
                            (mDisplayWidth - mNovelTagPaint.measureText(mTitlePageBean.getState() + " | " + mTitlePageBean.getTagList().get(0).toString())) / 2,
                            450 + bitmap.getHeight() / 3,
                            mNovelTagPaint);
                } else if (mTitlePageBean.getTagList().size() == 2) {
                    canvas.drawText(
                            mTitlePageBean.getState() + " | " + mTitlePageBean.getTagList().get(0).toString() + " " + mTitlePageBean.getTagList().get(1).toString(),
                            (mDisplayWidth - mNovelTagPaint.measureText(mTitlePageBean.getState() + " | " + mTitlePageBean.getTagList().get(0).toString() + " " + mTitlePageBean.getTagList().get(1).toString())) / 2,
                            450 + bitmap.getHeight() / 3,
                            mNovelTagPaint);
                } else if (mTitlePageBean.getTagList().size() == 0) {
                    canvas.drawText(
                            mTitlePageBean.getState(),
                            (mDisplayWidth - mNovelTagPaint.measureText(mTitlePageBean.getState())) / 2,
                            450 + bitmap.getHeight() / 3,
                            mNovelTagPaint);
                } else {
                    canvas.drawText(
                            mTitlePageBean.getState() + " | " + mTitlePageBean.getTagList().get(0).toString() + " " + mTitlePageBean.getTagList().get(1).toString() + " " + mTitlePageBean.getTagList().get(2).toString(),
                            (mDisplayWidth - mNovelTagPaint.measureText(mTitlePageBean.getState() + " | " + mTitlePageBean.getTagList().get(0).toString() + " " + mTitlePageBean.getTagList().get(1).toString() + " " + mTitlePageBean.getTagList().get(2).toString())) / 2,
                            450 + bitmap.getHeight() / 3,
                            mNovelTagPaint);
                }

                //绘制扉页底部图标
                Bitmap titlePageBitmap = BitmapFactory.decodeResource(mPageView.getResources(), R.drawable.icon_page1);
                // The icon sits 300 px above the bottom, and its horizontal position uses a fixed
                // 713 px width.
                canvas.drawBitmap(titlePageBitmap, (bitmap.getWidth() - 713) / 2, bitmap.getHeight() - (titlePageBitmap.getHeight() + 300), null);

                //绘制书籍封面
                String imgContent = (String) SharedPreferencesUtils.get(mContext, "imgContent", "imgContent");
                byte[] bytes = Base64.decode(imgContent .getBytes(), Base64.DEFAULT);
                Bitmap SrcBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (SrcBitmap != null) {
                    int width = SrcBitmap.getWidth();
                    int height = SrcBitmap.getHeight();
                    // 设置想要的大小
                    int newWidth = 340;
                    int newHeight = 460;
                    // 计算缩放比例
                    float scaleWidth = ((float) newWidth) / width;
                    float scaleHeight = ((float) newHeight) / height;
                    // 取得想要缩放的matrix参数
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    // 得到新的图片

                    Bitmap newBm = Bitmap.createBitmap(SrcBitmap, 0, 0, width, height, matrix, true);
                    canvas.drawBitmap(newBm, (bitmap.getWidth() - newWidth) / 2, bitmap.getHeight() / 4 - 150, null);
                }

            } else {
                float top;
                if (mPageMode == PageMode.SCROLL) {
                    top = -mTextPaint.getFontMetrics().top;
                } else {
                    top = mMarginHeight - mTextPaint.getFontMetrics().top;

                }
                // The line advance is gap plus size, and a paragraph end uses the larger gap.
                // Example: textSize 48 gives 72 px between lines and 96 px after a paragraph.
                int textInterval = mTextInterval + (int) mTextPaint.getTextSize();
                int textPara = mTextPara + (int) mTextPaint.getTextSize();
                int titleInterval = mTitleInterval + (int) mTitlePaint.getTextSize();
                int titlePara = mTitlePara + (int) mTextPaint.getTextSize();

                //小说标题
                for (int i = 0; i < mCurPage.titleLines; ++i) {
                    //绘制标题
                    String title1 = char2String(mCurPage.lines.get(i));
                    if (i == 0) {
                        // Extra space above the first title line; loadPages reserves the same
                        // mTitlePara, so drawn pages match the layout.
                        top += mTitlePara;//首行多出实际间距
                    }
                    int start = (int) (mDisplayWidth - mTitlePaint.measureText(title1)) / 2;
                    start = ScreenUtils.dpToPx(5);
                    if (title1.equals("扉页")){
                        canvas.drawText(" ", start, top, mTitlePaint);
                    }else {
                        canvas.drawText(title1, start, top, mTitlePaint);
                    }

                    // 设置总距离
                    if (i == mCurPage.titleLines - 1) {
                        top += titlePara;//最后一行标题注意间距
                    } else {
                        top += titleInterval;
                    }
                }
                //正文内容
                for (int i = mCurPage.titleLines; i < mCurPage.lines.size(); ++i) {
                    List<CharTxt> charArr = mCurPage.lines.get(i);
                    int start = mMarginWidth;
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < charArr.size(); ++j) {
                        CharTxt charTxt = charArr.get(j);
                        // Each character's box is stored on its CharTxt here; drawSpeakContent
                        // draws the highlight from these boxes, so they are only valid after this
                        // page has been drawn.
                        charTxt.Left = start;
                        charTxt.Right = start + charTxt.CharWidth;
                        charTxt.Top = (int) (top - mTextSize);
                        charTxt.Bottom = (int) top;
                        start += charTxt.CharWidth;
                        sb.append(charTxt.getValue());
                        canvas.drawText(charTxt.getValueStr(), charTxt.Left, charTxt.Bottom, mTextPaint);
                    }
                    String lineSs = sb.toString();
                    // 设置总距离
                    if (lineSs.endsWith("\n")) {
                        top += textPara;//段落间距
                    } else {
                        top += textInterval;
                    }
                }

            }
        } else {
            String tip = "";
            switch (mStatus) {
                case STATUS_LOADING:
                    tip = "正在拼命加载中...";
                    break;
                case STATUS_ERROR:
                    tip = "加载失败(点击边缘重试)";
                    break;
                case STATUS_EMPTY:
                    tip = "文章内容为空";
                    break;
                case STATUS_PARING:
                    tip = "正在排版请等待...";
                    break;
                case STATUS_PARSE_ERROR:
                    tip = "文件解析错误";
                    break;
                case STATUS_CATEGORY_EMPTY:
                    tip = "目录列表为空";
                    break;
            }
            //居中显示提示文字
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // fm.top is negative, so textHeight is negative and the baseline lands half a text
            // height below the middle, which centres the glyphs vertically.
            float textHeight = fm.top - fm.bottom;
            float textWidth = mTextPaint.measureText(tip);
            float pivotX = (mDisplayWidth - textWidth) / 2;
            float pivotY = (mDisplayHeight - textHeight) / 2;
            canvas.drawText(tip, pivotX, pivotY, mTextPaint);
        }
    }

    /**
     * 将char数组转成String
     */
    private String char2String(List<CharTxt> chars) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.size(); ++i) {
            sb.append(chars.get(i).getValue());
        }

        return sb.toString();
    }

    /**
     * 设置分页的尺寸
     */
    void prepareDisplay(int w, int h) {
        // 获取内容显示位置的大小
        mDisplayWidth = w;
        mDisplayHeight = h;

        mVisibleWidth = mDisplayWidth - mMarginWidth * 2;
        mVisibleHeight = mDisplayHeight - mMarginHeight * 2;
        // 重置 PageMode
        mPageView.setPageMode(mPageMode);

        //未打开章节
        if (!isChapterOpen) {
            // 展示加载界面
            mPageView.drawCurPage(false);
            // 如果在 display 之前调用 作用在 display()中展示
            if (!isFirstOpen) {
                // 打开书籍
                this.openChapter();
            }
        } else {
            //已初始化完成，重新分页
            if (mStatus == STATUS_FINISH) {
                // A new size changes how many lines fit, so a finished chapter is paginated again
                // and the same page index is looked up.
                dealLoadPageList(mCurChapterPos);
                mCurPage = getCurPage(mCurPage.position);
            }
            mPageView.drawCurPage(false);
        }
    }

    /**
     * 跳转到上一页
     */
    boolean prev() {
        // 如果处于不能加载的状态，则不能生效。
        if (!canTurnPage()) {
            return false;
        }

        if (mStatus != STATUS_FINISH) {
            return false;
        }

        if (mStatus == STATUS_FINISH) {
            TxtPage prevPage = getPrevPage();
            if (prevPage != null) {
                //赋值给mCancelPage
                mCancelPage = mCurPage;
                mCurPage = prevPage;
                mPageView.drawNextPage();
                return true;//处理完方法需停止，不能再往下运行
            }
        }
        if (!hasPrevChapter()) {
            // Lets the listener react when the reader is already at the first chapter.
            mPageChangeListener.onChapterFirst();
            return false;
        }
        //赋值给mCancelPage
        mCancelPage = mCurPage;

        if (parsePrevChapter()) {
            mCurPage = getPrevLastPage();
        } else {
            mCurPage = new TxtPage();

        }

        mPageView.drawNextPage();
        return true;
    }

    /**
     * 解析上一章数据
     */
    boolean parsePrevChapter() {
        int prevChapter = mCurChapterPos - 1;

        // 当前章缓存为下一章
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = prevChapter;
        // 将当前章的页面列表，作为下一章缓存
        mNextPageList = mCurPageList;

        // 判断是否上一章有缓存
        if (mPrePageList != null) {
            mCurPageList = mPrePageList;
            mPrePageList = null;

            // 回调
            chapterChangeCallback();
        } else {
            dealLoadPageList(prevChapter);
        }

        return mCurPageList != null;
    }

    /**
     * 是否拥有上一章节
     */
    private boolean hasPrevChapter() {
        return mCurChapterPos - 1 >= 0;
    }

    /**
     * 跳转到下一页
     */
    boolean next() {
        // 如果处于错误状态，那么就不进行处理。
        if (!canTurnPage()) {
            return false;
        }

        if (mStatus != STATUS_FINISH) {
            return false;
        }

        if (mStatus == STATUS_FINISH) {
            TxtPage nextPage = getNextPage();//下一页绘制Bitmap
            if (nextPage != null) {
                mCancelPage = mCurPage;
                mCurPage = nextPage;
                mPageView.drawNextPage();
                return true;
            }
        }
        if (!hasNextChapter()) {
            // Lets the listener react when the reader is already at the last chapter.
            mPageChangeListener.onChapterFinish();

            return false;
        }

        // 记录取消翻页时恢复的页
        mCancelPage = mCurPage;

        if (parseNextChapter()) {
            mCurPage = mCurPageList.get(0);
        } else {
            mCurPage = new TxtPage();
        }
        mPageView.drawNextPage();
        return true;
    }

    /**
     * 是否拥有下一章节
     */
    private boolean hasNextChapter() {
        return (mCurChapterPos + 1 < mChapterList.size());
    }

    /**
     * 解析当前章数据
     */
    boolean parseCurChapter() {
        // 解析数据
        dealLoadPageList(mCurChapterPos);

        preLoadNextChapter();
        return mCurPageList != null;
    }

    /**
     * Moves to the next chapter: the current list becomes the previous-chapter cache and the
     * preloaded list is used when ready, else the chapter is loaded now. The chapter after it is
     * then preloaded. Returns whether a page list exists.
     */
    boolean parseNextChapter() {
        int nextChapter = mCurChapterPos + 1;

        // 当前章缓存为上一章
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = nextChapter;
        // 将当前章的页面列表，作为上一章缓存
        mPrePageList = mCurPageList;

        // 是否下一章数据已经预加载了
        if (mNextPageList != null) {
            mCurPageList = mNextPageList;
            mNextPageList = null;
            // 回调
            chapterChangeCallback();
        } else { // 加载并提示
            // 解析数据
            dealLoadPageList(nextChapter);
        }

        preLoadNextChapter();
        return mCurPageList != null;
    }

    /**
     * 处理加载数据
     */
    private void dealLoadPageList(int chapter) {
        try {
            mCurPageList = loadPageList(chapter);
            // 如果数据为空
            if (mCurPageList != null) {
                if (mCurPageList.isEmpty()) {
                    mStatus = STATUS_EMPTY;

                    // 添加一个空数据
                    TxtPage page = new TxtPage();
                    page.lines = new ArrayList<>(1);
                    mCurPageList.add(page);
                } else {
                    mStatus = STATUS_FINISH;
                }
            } else {
                mStatus = STATUS_LOADING;//待定转圈
            }
        } catch (Exception e) {
            Logger.e("PageLoader dealLoadPageList:%s" + e.getMessage());
            e.printStackTrace();
            mCurPageList = null;
            mStatus = STATUS_ERROR;
        }

        // 回调
        chapterChangeCallback();
    }

    /**
     * Reports the chapter and page count, 0 for a null list, then runs the deleteChapterData hook
     * for the new position.
     */
    private void chapterChangeCallback() {
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(mCurChapterPos);
            //增加内容为空时的判断
            mPageChangeListener.onPageCountChange(mCurPageList != null ? mCurPageList.size() : 0);
        }
        deleteChapterData(mCurChapterPos);
    }



    /**
     * 预加载下一节内容
     */
    private void preLoadNextChapter() {
        int nextChapter = mCurChapterPos + 1;
        // 如果没有下一章，则不进行加载。
        if (!hasNextChapter()) {
            return;
        }

        // 判断是否存在
        BookChapterBean bookChapterBean = mChapterList.get(nextChapter);
        if (!hasChapterData(bookChapterBean)) {
            return;
        }

        if (isNextChapterPay(nextChapter)) {
            return;
        }

        //销毁之前的任务
        if (mPreLoadDisp != null) {
            mPreLoadDisp.dispose();
        }

        Single.create(new SingleOnSubscribe<List<TxtPage>>() {
            @Override
            public void subscribe(SingleEmitter<List<TxtPage>> e) throws Exception {
                // loadPageList can return null; RxJava 2 refuses a null success value and routes
                // it to onError, so mNextPageList is left as it was.
                e.onSuccess(loadPageList(nextChapter));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TxtPage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mPreLoadDisp = d;
                    }

                    @Override
                    public void onSuccess(List<TxtPage> pages) {
                        mNextPageList = pages;
                    }

                    @Override
                    public void onError(Throwable e) {
                        //do noting

                    }
                });
    }


    void pageCancel() {
        if (mCurPage.position == 0 && mCurChapterPos > mLastChapterPos) {
            //到达上一章末尾

            if (mPrePageList != null) {
                cancelNextChapter();
            } else {
                if (parsePrevChapter())
                    mCurPage = getPrevLastPage();
                else mCurPage = new TxtPage();
            }
        } else if (mCurPageList != null && (mCurPage.position != mCurPageList.size() - 1
                || mCurChapterPos >= mLastChapterPos)) {
            mCurPage = mCancelPage;
        } else {//未达到下一章开始
            if (mNextPageList != null) {
                cancelPreChapter();
            } else {
                if (parseNextChapter())
                    mCurPage = mCurPageList.get(0);
                else mCurPage = new TxtPage();
            }
        }


    }

    /**
     * 回滚到下一章
     */
    private void cancelNextChapter() {
        int temp = mLastChapterPos;
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = temp;

        mNextPageList = mCurPageList;
        mCurPageList = mPrePageList;
        mPrePageList = null;

        chapterChangeCallback();

        mCurPage = getPrevLastPage();
        mCancelPage = null;
    }

    /**
     * 回滚到上一章
     */
    private void cancelPreChapter() {
        int temp = mLastChapterPos;
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = temp;

        mPrePageList = mCurPageList;
        mCurPageList = mNextPageList;
        mNextPageList = null;

        chapterChangeCallback();

        mCurPage = getCurPage(0);
        mCancelPage = null;
    }

    /**
     * Paginates a chapter. The chapter name is laid out first with the title paint, then each line
     * read is stripped of whitespace, skipped if empty or equal to the name, and rebuilt with a
     * two-space indent, a trailing "\n" and full-width characters. para holds the height left on
     * the page; each line costs its text size plus a gap, and when it drops to 0 or below the page
     * is closed. Read errors keep the pages laid out so far.
     */
    private List<TxtPage> loadPages(BookChapterBean chapter, BufferedReader br) {
        //生成的页面
        List<TxtPage> pages = new ArrayList<>();
        //使用流的形式读取
        List<List<CharTxt>> lines = new ArrayList<>();

        int title = 1;
        String paragraph = chapter.getName();
        int titleLines = 0;
        String wdr = paragraph;
        int para = mVisibleHeight;
        try {
            // The first pass uses the chapter name without reading, because title starts at 1.
            while (title == 1 || (paragraph = br.readLine()) != null) {

                if (title == 0) {
                    //过滤空行和空格
                    paragraph = paragraph.replaceAll("\\s", "");
                    //去除空行
                    if (paragraph.equals("") || paragraph.equals(chapter.getName().replaceAll("\\s", ""))) continue;
                    //重新格式化段落（无空格，制表符）
                    paragraph = StringUtils.halfToFull("  " + paragraph + "\n");
                } else {
                    //标题减去段落间距
                    para -= mTitlePara;
                }

                //重置段落
                wdr = paragraph;
                float ll = 0;
                while (wdr.length() > 0) {
                    //是否首行
                    ll = title == 1 ? mTitlePaint.getTextSize() : mTextPaint.getTextSize();
                    //当前空间是否容得下一行文字
                    para = (int) (para - ll);
                    // The line that did not fit is not consumed: continue starts a fresh page and
                    // the same text is measured again, so it becomes the first line of the next
                    // page. Example: 1752 px high with 72 px per line fits 24 lines, and the 25th
                    // opens a new page.
                    if (para <= 0) {
                        TxtPage page = new TxtPage();
                        //设置新页面段落
                        page.position = pages.size();
                        //设置页面标题
                        page.title = chapter.getName();
                        //设置页面行数据
                        page.lines = new ArrayList<>(lines);
                        //设置页面标题行数
                        page.titleLines = titleLines;
                        //加入新页面中
                        pages.add(page);
                        //清空
                        lines.clear();
                        //重置Lines
                        titleLines = 0;
                        para = mVisibleHeight;
                        continue;
                    }
                    //若为首行,则用标题画笔截取小段
                    int n = 0;
                    if (title == 1) {
                        //标题画笔的截取
                        n = mTitlePaint.breakText(wdr, true, (float) mVisibleWidth, null);
                    } else {
                        //常画笔的截取
                        n = mTextPaint.breakText(wdr, true, (float) mVisibleWidth, null);
                    }
                    //截取
                    String measureText = wdr.substring(0, n);
                    // A segment that is only the trailing newline is dropped, so a paragraph that
                    // exactly fills its last line adds no empty line.
                    if (!measureText.equals("\n")) {
                        lines.add(str2Char(measureText));
                        if (title == 1) {
                            ++titleLines;
                            para -= mTitleInterval;
                        } else {
                            para -= mTextInterval;
                        }
                    }
                    wdr = wdr.substring(n);
                }
                if (title == 0) {
                    //减去新行内多算的一个间距
                    if (lines.size() != 0) {
                        // The last line of a paragraph was charged a line gap; this swaps it for
                        // the paragraph gap. Example: gap 24 and paragraph 48 take 24 px more.
                        para = para - mTextPara + mTextInterval;
                    }
                }
                if (title == 1) {
                    title = 0;
                    //减去多算的距离，补上该加的距离
                    para = para - mTitlePara + mTitleInterval;
                }


            }
            //创建页
            if (lines.size() != 0) {
                TxtPage page = new TxtPage();
                page.position = pages.size();
                page.title = chapter.getName();
                page.lines = new ArrayList<>(lines);
                page.titleLines = titleLines;
                pages.add(page);
                //重置
                lines.clear();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(br);
        }
        return pages;
    }

    /**
     * Every character is measured with the body paint, even on title lines; drawContent places
     * body glyphs by these widths. CharIndex is the position in the line.
     */
    private List<CharTxt> str2Char(String lineStr) {
        char[] chars = lineStr.toCharArray();
        List<CharTxt> chars2 = new ArrayList<>();
        for (int i = 0; i < chars.length; ++i) {
            CharTxt charTxt = new CharTxt(chars[i]);
            charTxt.CharIndex = i;
            charTxt.CharWidth = (int) mTextPaint.measureText(String.valueOf(chars[i]));
            chars2.add(charTxt);
        }
        return chars2;
    }

    /**
     * 获取指定页的页面
     */
    private TxtPage getCurPage(int pos) {

        if (pos >= mCurPageList.size()) {
            pos = mCurPageList.size() - 1;
            //避免异常
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }

        return mCurPageList.get(pos);
    }

    /**
     * 获取上一个页面
     */
    private TxtPage getPrevPage() {
        int pos = mCurPage.position - 1;
        if (pos < 0) {
            return null;
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        return mCurPageList.get(pos);
    }

    /**
     * 获取下一页
     */
    private TxtPage getNextPage() {
        int pos = mCurPage.position + 1;
        if (pos >= mCurPageList.size()) {
            return null;
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        return mCurPageList.get(pos);
    }

    /**
     * 获取上一个章节的最后一页
     */
    private TxtPage getPrevLastPage() {
        int pos = mCurPageList.size() - 1;
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }

        return mCurPageList.get(pos);
    }

    /**
     * Refuses turns before the chapter list is ready or while parsing. An ERROR status is switched
     * to LOADING here as a side effect.
     */
    private boolean canTurnPage() {
        if (!isChapterListPrepare) {
            return false;
        }

        if (mStatus == STATUS_PARSE_ERROR || mStatus == STATUS_PARING) {
            return false;
        } else if (mStatus == STATUS_ERROR) {
            mStatus = STATUS_LOADING;
        }

        return true;
    }

    //有声阅读功能的变量
    private boolean isSpeaking = false;//是否开始了有声阅读


    /**
     * Works only on a loaded chapter and needs initSound first, because speak calls the
     * synthesizer. The page's sentences are built, the first is highlighted and spoken, and
     * mainHandler then moves through the rest.
     */
    public void readNovel() {
        if (mStatus != STATUS_FINISH) {
            return;
        }

        //初始状态需要一个空的path
        mSelectPath = new Path();
        isSpeaking = true;
        currentSpeaks = getCurrentSpeaks();//获取区域有效的朗读内容
        if (currentSpeaks != null && !currentSpeaks.isEmpty()) {
            currentSpeakLine = 0;//从第一个开始朗读
            drawSpeakContent();
            speak();
        }


    }


    /**
     * Voice code chosen from the stored sound type and passed to OfflineResource.
     */
    private String offlineVoice = "M";//变声器类型

    //获取参数
    private Map<String, String> getBaiduParams() {
        Map<String, String> params = new HashMap<>();
        int soundType = mSettingManager.getReadSoundType();
        if (soundType == 0) {
            offlineVoice = "F";
        } else if (soundType == 2) {
            offlineVoice = "M";//男声
        } else if (soundType == 3) {
            offlineVoice = "X";
        } else {
            offlineVoice = "Y";
        }

        createOfflineResource(mContext, offlineVoice);
        return params;
    }

    private OfflineResource createOfflineResource(Context context, String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(context, voiceType);
        } catch (IOException e) {
            // IO 错误自行处理
            e.printStackTrace();
            // On failure a toast is shown; the callers run on the main thread. Returns null when
            // the resource could not be created.
            ToastUtil.toast("资源初始化失败，请退出后重试");
        }
        return offlineResource;
    }

    public void readOver() {
        isSpeaking = false;
        // Turns volume-key page turning back on, stops the engine and drops pending reading
        // messages. The page is then redrawn without highlight.
        ReadSettingManager.getInstance().setVolumeTurnPage(true);
        synthesizer.stop();
        mainHandler.removeMessages(3);
        mainHandler.removeMessages(4);
        drawPage(mPageView.getNextBitmap(), false);


    }



    /**
     * Uses the same type-to-voice mapping as getBaiduParams; loadModel stores the voice code and
     * prepares its resource.
     */
    public void changeSoundType(int soundType) {
        if (soundType == 0) {
            loadModel("F");
        } else if (soundType == 2) {
            loadModel("M");
        }else if (soundType ==3){
            loadModel("X");
        } else {
            loadModel("Y");
        }
    }

    //切换离线语音合成资源

    private void loadModel(String mModelFilename) {
        this.offlineVoice = mModelFilename;
        OfflineResource offlineResource = createOfflineResource(mContext, mModelFilename);
        if (offlineResource != null) {
            Logger.e("切换离线语音：" + offlineResource.getModelFilename());
        }
    }

    /**
     * Reads the highlighted sentence aloud at the stored speed.
     */
    private void speak() {
        // A nonzero result from the synthesizer is only logged by checkResult; reading state is
        // not changed.
        checkResult(synthesizer.speak(currentSpeaks.get(currentSpeakLine).speakLine, mSettingManager.getReadSoundSpeed()), "speak");
    }

    /**
     * 打印错误码
     */
    private void checkResult(int result, String method) {
        // Zero counts as success; other codes are only logged.
        if (result != 0) {
           Logger.e("error code :" + result + " method:" + method + ", 错误码文档:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }


    public boolean isAutoPay() {
        return autoPay;
    }

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }

    /**
     *方法描述: 初始化有声阅读
     * @return void
     */
    public void initSound() {
        // Must run before readNovel, readPause or readResume. mainHandler is passed in, and its
        // cases 3 and 4 advance the sentences.
        Map<String, String> params = getBaiduParams();
        synthesizer = new MySyntherizer(mContext, new InitConfig(params), mainHandler);
    }


    /**
     * 章节数据是否存在
     */
    protected abstract boolean hasChapterData(BookChapterBean bookChapterBean);

    /**
     * Callbacks from the loader to the reading screen; all run on the thread that drives the
     * loader, and the page and chapter callbacks fire from chapterChangeCallback and the page
     * getters.
     */
    public static interface OnPageChangeListener {
        /**
         * 章节切换
         *
         * @param pos:当前的章节
         */
        void onChapterChange(int pos);

        /**
         * 请求加载章节内容
         *
         * @param requestChapters:需要下载的章节列表
         */
        void requestChapters(List<BookChapterBean> requestChapters);

        /**
         * 章节目录加载完成时候调用
         *
         * @param bookVolumeBeanList : 返回章节目录
         */
        void onCategoryFinish(List<BookVolumeBean> bookVolumeBeanList);

        /**
         * 页码数量改变时调用
         *
         * @param count:页面的总数
         */
        void onPageCountChange(int count);

        /**
         * 页面改变时调用
         *
         * @param pos:当前的页面
         */
        void onPageChange(int pos);

        /**
         * 在翻页的时候，已经是第一章。
         */
        void onChapterFirst();

        /**
         * 在翻页的时候，到了最后一章。
         */
        void onChapterFinish();

        /**
         * Takes the chapter to be paid for.
         */
        void payChapters(BookChapterBean bookChapterBean);


    }


}
