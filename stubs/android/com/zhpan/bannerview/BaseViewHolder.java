// Stand-in for the BannerViewPager library (not served): holds one banner page's view.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseViewHolder<T> {

    public final View itemView;

    public BaseViewHolder(@NonNull View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindData(T data, int position, int pageSize);
}
