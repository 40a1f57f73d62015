/*
 * Base type for the app's popups; this constructor only passes the context to PopupWindow.
 */
package com.pelviza.wxkym.weight;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Common superclass of the app's popup windows; subclasses set size and content themselves.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }
}
