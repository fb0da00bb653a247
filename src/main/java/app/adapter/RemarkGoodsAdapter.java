/*
 * Binds goods beans into rows with an optional checkbox, image, title, coupon, cashback and price
 * text. Two adapter-wide flags drive the checkbox: showCheckBox sets its visibility, and
 * allSelected sets its checked state and the bean's select flag. Both setters store the flag and
 * rebind every row. setAllSelected also writes the flag to every bean at once, including beans
 * whose rows are not on screen.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.GoodsBean;

import butterknife.BindView;

public class RemarkGoodsAdapter extends BaseAdapter<GoodsBean> {

    /**
     * Both flags start false, so checkboxes are hidden and unchecked until a setter changes them.
     */
    private boolean showCheckBox;
    private boolean allSelected;

    public RemarkGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    /**
     * Every bean's select flag is written before the rebind, so a caller reading getData right
     * after this call sees the new value on each item.
     */
    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        for (GoodsBean goods : getData()) {
            goods.setSelect(allSelected);
        }
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RemarkGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemarkGoodsHolder();
    }

    final class RemarkGoodsHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_quan)
        TextView tv_quan;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_fan)
        TextView tv_fan;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;

        RemarkGoodsHolder() {
            super(R.layout.item_myremark);
        }

        @Override
        public void onBindView(int position) {
            GoodsBean bean = getItem(position);
            Glide.with(getContext())
                    .load(bean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);
            tv_title.setText(bean.getTitle());
            tv_price.setText("￥" + bean.getCoupon_price());
            tv_old_price.setText("￥" + bean.getPrice());
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // The coupon amount gets a fixed suffix, and the cashback gets a fixed prefix plus
            // "￥"; for example, 5 and 1.2 become "5元券" and "返现￥1.2".
            tv_quan.setText(bean.getCoupon_money() + "元券");
            tv_fan.setText("返现￥" + bean.getSelf_comm());
            // GONE removes the checkbox's space, so the rest of the row shifts when the checkbox
            // is hidden. Both branches are set, so recycled rows follow the current flag.
            if (showCheckBox) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);
            }
            // Every bind overwrites the bean's select flag with allSelected, so a choice made on
            // one row is reset whenever that row is bound again. This adapter writes the flag only
            // here for the row being bound; setAllSelected sets every bean.
            if (allSelected) {
                cb.setChecked(true);
                bean.setSelect(true);
            } else {
                cb.setChecked(false);
                bean.setSelect(false);
            }
        }
    }
}
