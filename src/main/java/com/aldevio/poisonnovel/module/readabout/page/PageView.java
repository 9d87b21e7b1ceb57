package com.aldevio.poisonnovel.module.readabout.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;

/**
 * The reading page. It makes the page loader (getPageLoader), holds the bitmaps the loader draws
 * on and turns pages by touch, by the volume keys (autoPrevPage / autoNextPage) and while reading
 * aloud.
 * <p>
 * The page shown at rest is the "next" bitmap: the loader draws the current page on it. When a
 * page is turned, the shown page moves to the "cur" bitmap and the new page is drawn on "next";
 * the animation moves between the two. In SCROLL mode the header and footer go on a separate
 * background bitmap and the two page bitmaps hold only the text area, which moves vertically.
 * <p>
 * Modes: COVER and SIMULATION slide the turned page over the other, SLIDE moves both pages,
 * SCROLL moves them vertically, NONE turns no page (the reader sets it while a chapter waits for
 * payment).
 */
public class PageView extends View {

    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_NEXT = 1;
    private static final int DIRECTION_PRE = 2;

    private static final int ANIM_DURATION = 400;

    private int mViewWidth;
    private int mViewHeight;

    private PageMode mPageMode = PageMode.SIMULATION;
    private int mBgColor = Color.WHITE;
    private boolean isClickNext;
    private boolean isPrepare;

    private Bitmap mCurBitmap;
    private Bitmap mNextBitmap;
    // SCROLL mode only: header, footer and background
    private Bitmap mBgBitmap;
    // SCROLL mode only: top of the text area
    private int mContentTop;

    private PageLoader mPageLoader;
    private TouchListener mTouchListener;

    // touch state
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private float mLastX;
    private float mLastY;
    private boolean isMove;
    private boolean canTouch = true;
    private boolean isCancel;

    // turning state
    private final Scroller mScroller;
    private int mDirection = DIRECTION_NONE;
    private boolean isRunning;
    // how far the turn has gone, 0..page size in px
    private int mProgress;

    private final GradientDrawable mShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x66000000, 0x00000000});

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    /**
     * Makes the loader for this book once; later calls return the same loader.
     */
    public PageLoader getPageLoader(BookMasterBean bookMaster, TitlePageDate titlePageDate) {
        if (mPageLoader != null) {
            return mPageLoader;
        }
        // isLocal 2 is a txt file imported from another app.
        if (bookMaster.getIsLocal() == 2) {
            mPageLoader = new LocalPageLoader(this, bookMaster, titlePageDate);
        } else {
            mPageLoader = new NetPageLoader(this, bookMaster, titlePageDate);
        }
        // The view may already have its size.
        if (mViewWidth != 0 && mViewHeight != 0) {
            mPageLoader.prepareDisplay(mViewWidth, mViewHeight);
        }
        return mPageLoader;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        mViewWidth = w;
        mViewHeight = h;
        abortTurn();
        mNextBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mBgBitmap = null;
        isPrepare = true;
        setUpScrollBitmaps();
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    /**
     * SCROLL mode draws the text area apart from the header and footer.
     */
    private void setUpScrollBitmaps() {
        if (!isPrepare || mPageMode != PageMode.SCROLL) return;
        int margin = mPageLoader != null ? mPageLoader.getMarginHeight() : 0;
        int contentHeight = Math.max(1, mViewHeight - margin * 2);
        mContentTop = margin;
        mBgBitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        mNextBitmap = Bitmap.createBitmap(mViewWidth, contentHeight, Bitmap.Config.ARGB_8888);
        mCurBitmap = Bitmap.createBitmap(mViewWidth, contentHeight, Bitmap.Config.ARGB_8888);
    }

    public void setPageMode(PageMode pageMode) {
        PageMode old = mPageMode;
        mPageMode = pageMode;
        if (!isPrepare) return;
        abortTurn();
        if (pageMode == PageMode.SCROLL) {
            setUpScrollBitmaps();
        } else if (old == PageMode.SCROLL) {
            mBgBitmap = null;
            mNextBitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
            mCurBitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        }
    }

    public void setBgColor(int color) {
        mBgColor = color;
    }

    public void setClickNext(boolean clickNext) {
        isClickNext = clickNext;
    }

    /**
     * When on, a tap on either side turns to the next page.
     */
    public boolean getClickNext() {
        return isClickNext;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    public boolean isPrepare() {
        return isPrepare;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * The bitmap of the shown page; the loader draws the current page on it.
     */
    public Bitmap getNextBitmap() {
        return mNextBitmap;
    }

    /**
     * The bitmap that gets the background, header and footer.
     */
    public Bitmap getBgBitmap() {
        return mPageMode == PageMode.SCROLL && mBgBitmap != null ? mBgBitmap : mNextBitmap;
    }

    /**
     * Redraws the shown page; with isUpdate only the time and battery.
     */
    public void drawCurPage(boolean isUpdate) {
        if (!isPrepare || mPageLoader == null) return;
        mPageLoader.drawPage(getNextBitmap(), isUpdate);
    }

    /**
     * Called by the loader when it moved to another page: the shown page is kept for the
     * animation and the new one drawn.
     */
    public void drawNextPage() {
        if (!isPrepare || mPageLoader == null) return;
        swapBitmaps();
        mPageLoader.drawPage(getNextBitmap(), false);
    }

    private void swapBitmaps() {
        Bitmap temp = mCurBitmap;
        mCurBitmap = mNextBitmap;
        mNextBitmap = temp;
    }

    public boolean autoPrevPage() {
        return autoTurn(DIRECTION_PRE);
    }

    public boolean autoNextPage() {
        return autoTurn(DIRECTION_NEXT);
    }

    private boolean autoTurn(int direction) {
        if (!isPrepare || mPageLoader == null || mPageLoader.isClose() || mPageMode == PageMode.NONE) return false;
        if (isRunning) {
            finishTurnNow();
        }
        if (!startTurn(direction)) return false;
        isCancel = false;
        animateTo(pageSize());
        return true;
    }

    /**
     * Asks the loader for the page; false when there is none (or it may not be turned to).
     */
    private boolean startTurn(int direction) {
        boolean hasPage = direction == DIRECTION_NEXT ? mPageLoader.next() : mPageLoader.prev();
        if (!hasPage) {
            mDirection = DIRECTION_NONE;
            return false;
        }
        mDirection = direction;
        mProgress = 0;
        isRunning = true;
        return true;
    }

    private int pageSize() {
        if (mPageMode == PageMode.SCROLL) {
            return mNextBitmap != null ? mNextBitmap.getHeight() : mViewHeight;
        }
        return mViewWidth;
    }

    private void animateTo(int target) {
        int distance = target - mProgress;
        int duration = pageSize() == 0 ? 0 : Math.abs(ANIM_DURATION * distance / pageSize());
        mScroller.startScroll(mProgress, 0, distance, 0, Math.max(duration, 1));
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mProgress = mScroller.getCurrX();
            if (mScroller.isFinished()) {
                onTurnEnd();
            }
            postInvalidate();
        }
    }

    /**
     * Ends a running animation at once, e.g. when a new touch starts.
     */
    private void finishTurnNow() {
        if (!isRunning) return;
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        mProgress = isCancel ? 0 : pageSize();
        onTurnEnd();
    }

    /**
     * Drops a turn without telling anyone (size or mode change).
     */
    private void abortTurn() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        isRunning = false;
        mDirection = DIRECTION_NONE;
        mProgress = 0;
    }

    private void onTurnEnd() {
        if (!isRunning) return;
        int direction = mDirection;
        isRunning = false;
        mDirection = DIRECTION_NONE;
        mProgress = 0;
        if (mPageLoader == null || mPageLoader.isClose()) return;
        if (isCancel) {
            // The shown page goes back to the one before the turn.
            swapBitmaps();
            mPageLoader.pageCancel();
            if (mTouchListener != null) mTouchListener.cancel();
        } else if (mTouchListener != null) {
            if (direction == DIRECTION_NEXT) {
                mTouchListener.nextPage();
            } else {
                mTouchListener.prePage();
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (!isPrepare || mPageLoader == null || mPageLoader.isClose()) return true;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isRunning) {
                    finishTurnNow();
                }
                mStartX = mLastX = x;
                mStartY = mLastY = y;
                isMove = false;
                isCancel = false;
                canTouch = mTouchListener == null || mTouchListener.onTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!canTouch || mPageMode == PageMode.NONE) break;
                boolean vertical = mPageMode == PageMode.SCROLL;
                float delta = vertical ? y - mStartY : x - mStartX;
                if (!isMove) {
                    if (Math.abs(delta) < mTouchSlop) break;
                    isMove = true;
                    startTurn(delta < 0 ? DIRECTION_NEXT : DIRECTION_PRE);
                }
                if (mDirection != DIRECTION_NONE) {
                    int progress = (int) (mDirection == DIRECTION_NEXT ? -delta : delta);
                    mProgress = Math.max(0, Math.min(pageSize(), progress));
                    // Moving back against the turn cancels it on release.
                    float step = vertical ? y - mLastY : x - mLastX;
                    if (step != 0) {
                        isCancel = mDirection == DIRECTION_NEXT ? step > 0 : step < 0;
                    }
                    invalidate();
                }
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!canTouch) break;
                if (!isMove) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        onTap(x, y);
                    }
                    break;
                }
                if (mDirection != DIRECTION_NONE) {
                    if (mProgress < mTouchSlop) {
                        isCancel = true;
                    }
                    animateTo(isCancel ? 0 : pageSize());
                }
                break;
        }
        return true;
    }

    private void onTap(float x, float y) {
        // The middle of the page opens the menu.
        if (x > mViewWidth / 5f && x < mViewWidth * 4 / 5f && y > mViewHeight / 3f && y < mViewHeight * 2 / 3f) {
            if (mTouchListener != null) mTouchListener.center();
            return;
        }
        if (mPageMode == PageMode.NONE) return;
        int direction = (x < mViewWidth / 2f && !isClickNext) ? DIRECTION_PRE : DIRECTION_NEXT;
        if (startTurn(direction)) {
            isCancel = false;
            animateTo(pageSize());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBgColor);
        if (!isPrepare || mNextBitmap == null) return;
        if (mPageMode == PageMode.SCROLL && mBgBitmap != null) {
            drawScroll(canvas);
            return;
        }
        if (!isRunning || mDirection == DIRECTION_NONE) {
            canvas.drawBitmap(mNextBitmap, 0, 0, null);
            return;
        }
        int w = mViewWidth;
        int p = mProgress;
        if (mPageMode == PageMode.SLIDE) {
            if (mDirection == DIRECTION_NEXT) {
                canvas.drawBitmap(mCurBitmap, -p, 0, null);
                canvas.drawBitmap(mNextBitmap, w - p, 0, null);
            } else {
                canvas.drawBitmap(mNextBitmap, -w + p, 0, null);
                canvas.drawBitmap(mCurBitmap, p, 0, null);
            }
        } else {
            // COVER / SIMULATION: the upper page slides over the lower one.
            if (mDirection == DIRECTION_NEXT) {
                canvas.drawBitmap(mNextBitmap, 0, 0, null);
                canvas.drawBitmap(mCurBitmap, -p, 0, null);
                drawShadow(canvas, w - p);
            } else {
                canvas.drawBitmap(mCurBitmap, 0, 0, null);
                canvas.drawBitmap(mNextBitmap, -w + p, 0, null);
                drawShadow(canvas, p);
            }
        }
    }

    private void drawShadow(Canvas canvas, int left) {
        mShadow.setBounds(left, 0, left + 30, mViewHeight);
        mShadow.draw(canvas);
    }

    private void drawScroll(Canvas canvas) {
        canvas.drawBitmap(mBgBitmap, 0, 0, null);
        int top = mContentTop;
        int h = mNextBitmap.getHeight();
        canvas.save();
        canvas.clipRect(0, top, mViewWidth, top + h);
        if (!isRunning || mDirection == DIRECTION_NONE) {
            canvas.drawBitmap(mNextBitmap, 0, top, null);
        } else if (mDirection == DIRECTION_NEXT) {
            canvas.drawBitmap(mCurBitmap, 0, top - mProgress, null);
            canvas.drawBitmap(mNextBitmap, 0, top + h - mProgress, null);
        } else {
            canvas.drawBitmap(mNextBitmap, 0, top - h + mProgress, null);
            canvas.drawBitmap(mCurBitmap, 0, top + mProgress, null);
        }
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    /**
     * Touch callbacks for the reader screen.
     */
    public interface TouchListener {
        /**
         * A touch starts; false ignores this touch (e.g. it only closed the menu).
         */
        boolean onTouch();

        /**
         * The middle of the page was tapped.
         */
        void center();

        void prePage();

        void nextPage();

        /**
         * A started turn was taken back.
         */
        void cancel();
    }
}
