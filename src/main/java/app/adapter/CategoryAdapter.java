/*
 * Shows the list beans nested under HomeData's classifies data as grid cells in the item_grid
 * layout, each with a logo image and a name. Binding is a straight copy: the image URL goes to
 * Glide with no transformation, and the name goes to the title text.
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

public class CategoryAdapter extends BaseAdapter<HomeData.ResultBean.DataBean.ClassifiesBean.ListBean> {

    public CategoryAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder();
    }

    final class CategoryViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img_logo)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;

        CategoryViewHolder() {
            super(R.layout.item_grid);
        }


        @Override
        public void onBindView(int position) {
            HomeData.ResultBean.DataBean.ClassifiesBean.ListBean listBean = getItem(position);

            // Glide cancels any earlier request into the same view, so a recycled cell does not
            // end up showing the previous item's logo.
            Glide.with(getContext()).load(listBean.getImg_url()).into(iv_goodsImg);

            tv_title.setText(listBean.getName());

        }
    }
}
