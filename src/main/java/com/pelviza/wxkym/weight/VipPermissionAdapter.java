/*
 * A RecyclerView adapter that shows each bean's string list as one row of equally weighted,
 * centred TextViews built in code. onCreateViewHolder inflates the row layout. onBindViewHolder
 * rebuilds the row's cells through ViewHolder.setData and then recolours them with setTextColor.
 * Row 0 acts as a header: its first cell is hidden and all of its cells get the first colour. The
 * list is stored by reference, so its owner can change it in place and then call
 * notifyDataSetChanged.
 */
package com.pelviza.wxkym.weight;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.VipPermissionBean;

import java.util.List;

class VipPermissionAdapter extends RecyclerView.Adapter<VipPermissionAdapter.ViewHolder> {
    /**
     * The same list instance the caller passed in; getItemCount and onBindViewHolder read it on
     * every call.
     */
    private List<VipPermissionBean> mVipPermissionBeans;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public VipPermissionAdapter(Context context, List<VipPermissionBean> vipPermissionBeans) {
        this.mContext = context;
        this.mVipPermissionBeans = vipPermissionBeans;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull VipPermissionAdapter.ViewHolder holder, int position) {
        // setData must run first because it removes and recreates the cells; setTextColor then
        // colours those new children.
        holder.setData(mVipPermissionBeans.get(position).getStr(), position);
        setTextColor(holder, position);
    }

    /**
     * For row 0 every cell gets the first colour. In other rows only cell 0 gets the first colour
     * and the rest get the second. For example, row 2 with three strings gives cell 0 the first
     * colour and cells 1 and 2 the second. The TextView casts rely on setData adding only
     * TextViews to mLlDatas.
     */
    private void setTextColor(@NonNull ViewHolder holder, int position) {
        if (position == 0) {
            for (int i = 0; i < holder.mLlDatas.getChildCount(); i++) {
                ((TextView) holder.mLlDatas.getChildAt(i)).setTextColor(Color.parseColor("#131313"));
            }
        } else {
            for (int i = 0; i < holder.mLlDatas.getChildCount(); i++) {
                if (i == 0) {
                    ((TextView) holder.mLlDatas.getChildAt(i)).setTextColor(Color.parseColor("#131313"));
                } else {
                    ((TextView) holder.mLlDatas.getChildAt(i)).setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot false, so the parent's layout params apply and
        // RecyclerView itself attaches the view.
        View view = mLayoutInflater.inflate(R.layout.item_precision, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mVipPermissionBeans.size();
    }

    /**
     * 重写定义RecyclerView中的内部类ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /*所有子布局*/
        LinearLayout mLlDatas;

        ViewHolder(View view) {
            super(view);
            mLlDatas = (LinearLayout) view.findViewById(R.id.ll_datas);
        }

        public void setData(List<String> strList, int position) {
            // Holders are recycled, so without this a rebound row would keep cells from the
            // position it showed before.
            mLlDatas.removeAllViews();
            for (int i = 0; i < strList.size(); i++) {
                TextView textView = createTvView();
                // A width of 0 with weight 1 splits the row evenly, so four strings each get a
                // quarter of the width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1.0f;
                params.bottomMargin = dp2px(10);
                textView.setText(strList.get(i));
                mLlDatas.addView(textView, params);
                if (position == 0 && i == 0) {
                    // INVISIBLE rather than GONE keeps the cell's space, so the header's remaining
                    // cells line up with the columns of the rows below.
                    textView.setVisibility(View.INVISIBLE);
                }

            }
        }

        private TextView createTvView() {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            return textView;
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
     * nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
