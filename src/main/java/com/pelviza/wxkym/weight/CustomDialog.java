/*
 * Builds a dialog whose look comes from the theme passed to the constructor and whose content is
 * the dialog_loading layout, which is set on first creation, so callers only construct it with a
 * theme and show it.
 */
package com.pelviza.wxkym.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.pelviza.wxkym.R;

/**
 * Loading dialog: a spinner with a short text. It stays cancelable, so back cancels it and the
 * caller's cancel listener runs.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }
}
