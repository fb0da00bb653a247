/*
 * Shows HomeData's hot category beans as grid cells in the same item_grid layout as
 * CategoryAdapter. Each cell loads the bean's icon URL into the logo view and its name into the
 * title. The icon is loaded with Glide's defaults and no added transformation.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.HomeData;

public class HotCatAdapter extends BaseAdapter<HomeData.ResultBean.DataBean.HotCatsBean> {

    public HotCatAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public HotCatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotCatViewHolder();
    }

    final class HotCatViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img_logo)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;

        HotCatViewHolder() {
            super(R.layout.item_grid);
        }


        @Override
        public void onBindView(int position) {
            HomeData.ResultBean.DataBean.HotCatsBean hotCatsBean = getItem(position);

            // Calling into() on the same ImageView replaces any request still pending from the
            // item this holder showed before.
            Glide.with(getContext()).load(hotCatsBean.getIcon()).into(iv_goodsImg);

            tv_title.setText(hotCatsBean.getName());

        }
    }
}
