/*
 * Lists withdrawal records, one row each with amount, account, status and time from the withdraw
 * item layout. Every field is set from the record on each bind.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.WithdrawBean;

public class WithdrawAdapter extends BaseAdapter<WithdrawBean> {

    public WithdrawAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public WithdrawAdapter.WithdrawViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each call builds a new holder; the view type argument is ignored, so every row uses the
        // same layout.
        return new WithdrawViewHolder();
    }

    final class WithdrawViewHolder extends ViewHolder {

        @BindView(R.id.tv_money)
        TextView tv_money;

        @BindView(R.id.tv_account)
        TextView tv_account;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_time)
        TextView tv_time;

        WithdrawViewHolder() {
            super(R.layout.item_withdraw);
        }

        @Override
        public void onBindView(int position) {
            WithdrawBean bean = getItem(position);
            tv_money.setText(bean.getAmount());
            // Only the account line gets a caption; the amount, status and time are shown as the
            // record gives them.
            tv_account.setText("账号："+bean.getAccount());
            tv_status.setText(bean.getStatus());
            tv_time.setText(bean.getCreated_at());
        }
    }
}
