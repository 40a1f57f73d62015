/*
 * Sets up a TextView at construction for a single-line marquee that never stops, and overrides
 * isFocused so the scrolling runs even when the view has no real focus.
 */
package com.pelviza.wxkym.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line TextView that scrolls its text without end. It reports itself as focused, because a
 * marquee only runs on a focused view.
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever instead of stopping after a fixed count.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
