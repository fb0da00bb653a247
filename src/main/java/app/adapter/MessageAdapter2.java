/*
 * Shows MessageBean entries with a title, HTML-rendered detail, creation time and a marker for
 * unread messages. A single adapter-wide hideStatus flag, changed through setHideStatus, overrides
 * each message's read state and hides the marker on every row.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.MessageBean;

public final class MessageAdapter2 extends BaseAdapter<MessageBean> {
    public boolean hideStatus;

    public  MessageAdapter2(Context context) {
        super(context);
    }

    /**
     * notifyDataSetChanged makes rows already on screen bind again, so the new flag applies to
     * them at once.
     */
    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MessageViewHolder();
    }

    final class MessageViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_body)
        TextView tv_body;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        

        MessageViewHolder() {
            super(R.layout.item_message);
        }

        @Override
        public void onBindView(int position) {
            MessageBean bean = getItem(position);
            tv_title.setText(bean.getTitle());
            // Html.fromHtml turns the detail markup into styled text instead of showing the tags
            // literally.
            tv_body.setText(Html.fromHtml(bean.getDetail()));
            tv_time.setText(bean.getCreated_at());
            if (hideStatus){
                tv_status.setVisibility(View.GONE);
            }else {
                // Only an is_read of exactly 0 counts as unread. Any other value, including
                // negative ones, hides the marker.
                if (bean.getIs_read() == 0){
                    tv_status.setVisibility(View.VISIBLE);
                }else {
                    tv_status.setVisibility(View.GONE);
                }
            }
        }
    }
}
