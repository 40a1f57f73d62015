/*
 * Adapts a list of TagBean entries for an adapter view, showing each one as a checkbox labelled
 * with the bean's name and checked when the bean is selected. Rows are recycled through a
 * ViewHolder kept in the row view's tag.
 */
package com.pelviza.wxkym.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.TagBean;

import java.util.ArrayList;

public class TagBaseAdapter extends BaseAdapter {
    private ArrayList<TagBean> mList;
    private Context mContext;

    public TagBaseAdapter(Context context, ArrayList<TagBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TagBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates the tag layout and caches its checkbox; a recycled row reuses the
        // cached holder and skips the lookup.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.text_tag,null);
            viewHolder = new ViewHolder();
            viewHolder.tagBtn = (CheckBox) convertView.findViewById(R.id.flowlayout_tv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
     String text=   getItem(position).getName();
        viewHolder.tagBtn.setText(text);
        Boolean s = getItem(position).isSelect();
        // Both states are set explicitly because a recycled row still carries the checked state of
        // the item it showed before.
        if(s){
            viewHolder.tagBtn.setChecked(true);
        }else{
            viewHolder.tagBtn.setChecked(false);

        }

        return convertView;
    }

  static   class ViewHolder {
        CheckBox tagBtn;
    }
}
