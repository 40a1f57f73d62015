/*
 * Builds a twelve-key pad in code: four horizontal rows of equal-width text keys stacked
 * vertically, all handled by one click listener. Each click reads the key's label and rewrites the
 * text of the bound EditText, so bindView must be called before any key is pressed.
 */
package com.pelviza.wxkym.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number keyboard for HelperService's floating windows: they are not focusable, so no input method
 * comes up for their fields. bindView picks the field the keys type into.
 */
public class NumKeyboardView extends LinearLayout implements View.OnClickListener {

    private EditText editText;

    public NumKeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        // The bottom-row labels are the strings onClick compares against, so a label changed here
        // must be changed there as well.
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"清空", "0", "删除"}};
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                TextView k = new TextView(context);
                k.setText(key);
                k.setTextSize(20);
                k.setTextColor(Color.parseColor("#333333"));
                k.setGravity(Gravity.CENTER);
                k.setPadding(0, 24, 0, 24);
                k.setOnClickListener(this);
                // Zero width with weight 1 gives each of the three keys an equal third of the row.
                line.addView(k, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line);
        }
    }

    public void bindView(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // Keys are told apart only by their visible label; any label other than the two control
        // keys is appended as typed.
        String key = ((TextView) v).getText().toString();
        String text = editText.getText().toString();
        if (key.equals("清空")) {
            editText.setText("");
        } else if (key.equals("删除")) {
            // Delete on an empty field does nothing; otherwise it drops the last character, so
            // "123" becomes "12".
            if (text.length() > 0) editText.setText(text.substring(0, text.length() - 1));
        } else {
            // A digit is appended to the end of the current text, so "12" plus "3" gives "123".
            editText.setText(text + key);
        }
    }
}
