/*
 * Lists LogisticsBean entries, each row showing a status, a time and the context text, with an
 * icon that sets the first entry apart from the rest. The icon depends only on position: index 0
 * gets icon_wuli and every other row gets icon_wliu.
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
import com.galroza.flyingsnail.net.module.LogisticsBean;

public final class LogisticsAdapter2 extends BaseAdapter<LogisticsBean> {

    public LogisticsAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LogisticsViewHolder();
    }

    final class LogisticsViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv)
        TextView tv;

        LogisticsViewHolder() {
            super(R.layout.item_logistics);
        }

        @Override
        public void onBindView(int position) {

            LogisticsBean bean = getItem(position);

            // Both branches set an image because a recycled holder that last showed row 0 would
            // otherwise keep that icon at a later position.
            if (position == 0) {
                iv.setImageResource(R.mipmap.icon_wuli);
            } else {
                iv.setImageResource(R.mipmap.icon_wliu);
            }

            tv_status.setText(bean.getStatus());
            tv_time.setText(bean.getTime());
            tv.setText(bean.getContext());
        }
    }
}
