/*
 * Recycler adapter over strings whose rows use one item layout, with image, title, price and buy
 * views bound by id.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;

public class LogisticsAdapter extends BaseAdapter<String> {

    public LogisticsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each call builds a new holder; the view type argument is ignored, so every row uses the
        // same layout.
        return new LogisticsViewHolder();
    }

    final class LogisticsViewHolder extends ViewHolder {


        @BindView(R.id.iv)
        ImageView iv;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.tv_buy)
        TextView tv_buy;

        LogisticsViewHolder() {
            super(R.layout.item_dituiwuliao);
        }

        @Override
        public void onBindView(int position) {

        }
    }
}
