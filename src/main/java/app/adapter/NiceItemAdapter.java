/*
 * Binds home-screen nice-item beans into image-only cells. Each bind loads the bean's icon into
 * the single ImageView, and a placeholder drawable fills the cell until the load finishes.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.HomeData;

import butterknife.BindView;

public  class NiceItemAdapter extends BaseAdapter<HomeData.ResultBean.DataBean.NiceItemsBean> {

    public NiceItemAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public NiceItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NiceItemHolder();
    }

    final class NiceItemHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.iv_nice)
        ImageView iv_nice;

        NiceItemHolder() {
            super(R.layout.item_nice);
        }

        @Override
        public void onBindView(int position) {
            HomeData.ResultBean.DataBean.NiceItemsBean bean = getItem(position);
            // No transform is applied here, so the icon keeps its own shape. The placeholder
            // covers a recycled cell's old image while the new icon loads.
            Glide.with(getContext())
                    .load(bean.getIcon())
                    .placeholder(R.drawable.shape_white15)
                    .into(iv_nice);
        }
    }
}
