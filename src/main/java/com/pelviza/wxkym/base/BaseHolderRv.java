package com.pelviza.wxkym.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseHolderRv<T> extends RecyclerView.ViewHolder {
    protected Context mContext = null;
    public BaseHolderRv(Context context, int layoutID, ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself;
        // parent still supplies the layout params.
        super(LayoutInflater.from(context).inflate(layoutID, parent, false));
        this.mContext = context;
    }

    public abstract void onBindView(T t);
}
