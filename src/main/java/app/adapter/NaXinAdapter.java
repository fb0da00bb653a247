/*
 * Binds item beans into rows that show a rounded product image, a title, a struck-through original
 * price and a sold count, plus up to two circular avatars. The avatars come from one list passed
 * to the constructor and shared by every row, so each row shows the same faces. Each bind clears
 * both avatar views before loading, so a recycled row never keeps images from a row bound earlier.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.NaXinBean;

import java.util.List;

import butterknife.BindView;

public final  class NaXinAdapter extends BaseAdapter<NaXinBean.ItemBean> {

    /**
     * One list for the whole adapter, not per item. The list is never null-checked, so a null list
     * throws NullPointerException on the first bind.
     */
    private List<NaXinBean.NaxinBean.SonBean> sonList;

    public NaXinAdapter(Context context, List<NaXinBean.NaxinBean.SonBean> sonList) {
        super(context);
        this.sonList=sonList;
    }

    @Override
    @NonNull
    public NaXinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NaXinHolder();
    }

    final class NaXinHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_1)
        ImageView iv_1;
        @BindView(R.id.iv_2)
        ImageView iv_2;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sold)
        TextView tv_sold;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;

        NaXinHolder() {
            super(R.layout.item_naxin);
        }

        @Override
        public void onBindView(int position) {
            NaXinBean.ItemBean bean = getItem(position);
            Glide.with(getContext())
                    .load(bean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())))
                    .into(iv);
            tv_title.setText(bean.getTitle());
            tv_old_price.setText("原价:￥"+bean.getPrice());
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // The sold count is appended after a fixed prefix; for example, a volume of 120 yields
            // the prefix followed by "120".
            tv_sold.setText("已抢" + bean.getVolume());
            // Cancels any pending load and empties both avatar views. With zero or more than two
            // entries in sonList, neither branch below runs and both avatars stay empty.
            Glide.with(getContext()).clear(iv_1);
            Glide.with(getContext()).clear(iv_2);
            // With one entry only the first avatar is filled. With two, entries 0 and 1 go to the
            // first and second avatar views in that order.
            if(sonList.size()==1){
                Glide.with(getContext())
                        .load(sonList.get(0).getAvatar())
                        .circleCrop()
                        .into(iv_1);
                // Making the avatar unclickable means taps on it are not consumed by this view.
                iv_1.setClickable(false);
            }else if(sonList.size()==2){
                Glide.with(getContext())
                        .load(sonList.get(0).getAvatar())
                        .circleCrop()
                        .into(iv_1);
                iv_1.setClickable(false);
                Glide.with(getContext())
                        .load(sonList.get(1).getAvatar())
                        .circleCrop()
                        .into(iv_2);
                iv_2.setClickable(false);
            }

        }
    }
}
