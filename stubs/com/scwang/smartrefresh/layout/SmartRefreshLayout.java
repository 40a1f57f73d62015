// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
// registry here serves. A ViewGroup that lays its content child out full size. Dragging down while
// the content cannot scroll up starts a refresh; dragging up while it cannot scroll down starts a
// load-more, unless no more data was reported. While either runs, no new one starts. The content
// follows the finger at half speed and jumps back on release; there is no header or footer view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    /** The content moves half the finger distance. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    /** Content offset, in pixels, a drag must reach for a refresh or load-more to start. */
    private final float triggerOffset;

    private OnRefreshLoadMoreListener listener;
    private int state = STATE_NONE;
    private boolean noMoreData;

    private int drag = DRAG_NONE;
    private float downX;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, no srl XML attributes are read here, so settings in layout files
        // have no effect.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerOffset = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The state clears at once, unlike the library, which waits a short minimum time and
        // animates the header closed first.
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Clears at once, where the library first animates the footer closed.
        if (state == STATE_LOADING) {
            state = STATE_NONE;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drag = DRAG_NONE;
                downX = ev.getX();
                downY = ev.getY();
                super.dispatchTouchEvent(ev);
                // Keep receiving the gesture even when the content does not take it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (drag == DRAG_NONE && state == STATE_NONE && content != null
                        && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    if (dy > 0 && !content.canScrollVertically(-1)) {
                        drag = DRAG_REFRESH;
                    } else if (dy < 0 && !noMoreData && !content.canScrollVertically(1)) {
                        drag = DRAG_LOAD_MORE;
                    }
                    if (drag != DRAG_NONE) {
                        // Take the gesture away from the content and from the ancestors.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (drag != DRAG_NONE) {
                    content.setTranslationY(dragOffset(dy));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drag != DRAG_NONE) {
                    int released = drag;
                    float offset = dragOffset(ev.getY() - downY);
                    drag = DRAG_NONE;
                    if (content != null) {
                        content.setTranslationY(0);
                    }
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(offset) >= triggerOffset) {
                        if (released == DRAG_REFRESH) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                    return true;
                }
                break;
        }
        if (drag != DRAG_NONE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The content offset for a finger distance, kept on the side of the current drag. */
    private float dragOffset(float dy) {
        float offset = dy * DRAG_RATE;
        return drag == DRAG_REFRESH ? Math.max(0, offset) : Math.min(0, offset);
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        // A refresh reloads from the start, so loading more is possible again.
        noMoreData = false;
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int marginH = lp.leftMargin + lp.rightMargin;
            int marginV = lp.topMargin + lp.bottomMargin;
            child.measure(getChildMeasureSpec(widthMeasureSpec, padH + marginH, LayoutParams.MATCH_PARENT),
                    getChildMeasureSpec(heightMeasureSpec, padV + marginV, LayoutParams.MATCH_PARENT));
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + marginH);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + marginV);
        }
        int width = resolveSize(Math.max(maxWidth + padH, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(maxHeight + padV, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every child fills the layout.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = Math.max(0, width - padH - lp.leftMargin - lp.rightMargin);
            int childHeight = Math.max(0, height - padV - lp.topMargin - lp.bottomMargin);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
