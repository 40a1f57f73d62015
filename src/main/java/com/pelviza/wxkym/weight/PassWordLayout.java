/*
 * Wraps a single EditText that the constructor creates and adds at full width, and hands its
 * current text to callers through getPassString.
 */
package com.pelviza.wxkym.weight;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Code entry: one digit-only field of up to six digits. getPassString returns what was typed, ""
 * when nothing was.
 */
public class PassWordLayout extends LinearLayout {
    private EditText etPass;

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        etPass = new EditText(context);
        // A number input type asks the input method for a digit keyboard.
        etPass.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts any insertion, typed or pasted, so the text never exceeds six
        // characters.
        etPass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        etPass.setGravity(Gravity.CENTER);
        etPass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        etPass.setHint("请输入验证码");
        // The field fills the layout's width and takes only the height it needs.
        addView(etPass, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getPassString() {
        return etPass.getText().toString();
    }
}
