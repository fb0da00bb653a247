/*
 * Lists flash-sale time slots from each MarketMiaoshaBean's at field and highlights one of them.
 * The highlighted index lives in the adapter and is changed through setSelectedPosition, which
 * rebinds every visible row so only the new index is drawn in full white.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.MarketMiaoshaBean;

public class FlashSaleTimeAdapter extends BaseAdapter<MarketMiaoshaBean> {

    /**
     * Starts at 0, so the first slot is highlighted before any selection is made.
     */
    private int selectedPosition;

    public FlashSaleTimeAdapter(@NonNull Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FlashSaleTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlashSaleTimeViewHolder();
    }

    final class FlashSaleTimeViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;


        FlashSaleTimeViewHolder() {
            super(R.layout.item_market_ms);
        }


        @Override
        public void onBindView(int position) {
            MarketMiaoshaBean marketMiaoshaBean = getItem(position);
            tv_time.setText(marketMiaoshaBean.getAt());

            if (selectedPosition == position) {
                tv_time.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // The eight-digit form is ARGB. Alpha 0x50 is 80 of 255, about 31% opacity, so
                // unselected slots show as dimmed white.
                tv_time.setTextColor(Color.parseColor("#50ffffff"));
            }
        }
    }
}
