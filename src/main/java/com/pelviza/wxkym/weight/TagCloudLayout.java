/*
 * Measures and places its children in wrapping rows, using the same wrap rule in onMeasure and
 * onLayout so positions match the rows counted during measuring. setAdapter registers an observer,
 * so every adapter change rebuilds all children through bindViews. Each child, and the
 * flowlayout_tv view inside it if there is one, shares one click listener that forwards the
 * child's index.
 */
package com.pelviza.wxkym.weight;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelviza.wxkym.R;

/**
 * Flow layout for tags: children are placed left to right and wrap to a new row when the width is
 * used up. The children come from the adapter and are rebuilt on every notifyDataSetChanged; a
 * click on a child reports its position to the TagItemClickListener, which must be set before
 * the first click.
 */
public class TagCloudLayout extends ViewGroup {
    private BaseAdapter mAdapter;
    private TagItemClickListener mListener;
    private DataSetObserver mObserver;
    /**
     * Gap between tags, horizontally and vertically, in pixels.
     */
    private int mSpacing;

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels and truncated, so at density 1.5 the gap is 12 px and at
        // density 2.0 it is 16 px.
        mSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Under an UNSPECIFIED width there is no limit, so every child stays on the first row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize;
        // The right edge no child may cross before wrapping.
        int lineRight = maxWidth - getPaddingRight();

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row wraps only once it already holds a child, so a child wider than the whole line
            // still gets a row of its own. With width 300, no padding, a 16 px gap and three 120
            // px children, the third would end at 392, so it moves to the next row.
            if (x > getPaddingLeft() && x + w > lineRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            // usedWidth keeps the rightmost child edge, so a layout with wrap_content width is
            // only as wide as its widest row.
            usedWidth = Math.max(usedWidth, x + w);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
        // Adds the last row's height, which the loop never adds because it only adds a row's
        // height when it wraps.
        int height = y + lineHeight + getPaddingBottom();
        int width = usedWidth + getPaddingRight();
        // resolveSize keeps the computed size within an AT_MOST limit and gives way to an EXACTLY
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given to the view, which can differ from the width measured
        // against, so rows can break differently if the two disagree.
        int lineRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Relies on the sizes stored by onMeasure, so a layout pass needs a measure pass
            // first.
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > lineRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Shows the adapter's views and follows its notifyDataSetChanged calls.
     */
    public void setAdapter(BaseAdapter adapter) {
        // Detaches from the previous adapter so its later changes no longer rebuild this layout.
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                bindViews();
            }

            @Override
            public void onInvalidated() {
                bindViews();
            }
        };
        // Registered before the first bind, so any later notifyDataSetChanged or
        // notifyDataSetInvalidated calls bindViews.
        mAdapter.registerDataSetObserver(mObserver);
        bindViews();
    }

    public void setItemClickListener(TagItemClickListener listener) {
        mListener = listener;
    }

    private void bindViews() {
        // Every rebuild discards all old children, and getView gets a null convertView, so the
        // adapter creates fresh views each time.
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each child captures its own index, so a click reports the position it had when it
            // was bound.
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            OnClickListener clickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so it can be set after setAdapter
                    // but must be non-null before any tap.
                    mListener.itemClick(position);
                }
            };
            child.setOnClickListener(clickListener);
            // The tag's check box takes the touch itself, so it needs the same listener as its row.
            View tag = child.findViewById(R.id.flowlayout_tv);
            if (tag != null) {
                tag.setOnClickListener(clickListener);
            }
            addView(child);
        }
    }

    public interface TagItemClickListener {
        void itemClick(int position);
    }
}
