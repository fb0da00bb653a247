/*
 * Binds message beans into rows with a title, an HTML-formatted body, a creation time, a rounded
 * picture and an unread marker. For each position, the holder reads the bean and sets every view.
 * The marker's visibility is set on both branches, so a recycled row never keeps the previous
 * message's read state. The corner radius is 5dp converted to whole pixels for the current
 * display.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.MessageBean;

import butterknife.BindView;

public final  class MessageAdapter extends BaseAdapter<MessageBean> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder();
    }

    final class MessageHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_body)
        TextView tv_body;
        @BindView(R.id.tv_status)
        TextView tv_status;

        MessageHolder() {
            super(R.layout.item_meirihaohuo);
        }

        @Override
        public void onBindView(int position) {
            MessageBean bean = getItem(position);
            tv_title.setText(bean.getTitle());
            // Html.fromHtml parses the detail string as HTML, so tags in it become styled spans
            // rather than literal text.
            tv_body.setText(Html.fromHtml(bean.getDetail()));
            tv_time.setText(bean.getCreated_at());
            Glide.with(getContext())
                    .load(bean.getPic())
                    .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                    .into(iv);
            // Only an is_read value of exactly 0 shows the marker. Any other number, including
            // negative ones, hides it.
            if (bean.getIs_read()==0){
                tv_status.setVisibility(View.VISIBLE);
            }else{
                tv_status.setVisibility(View.GONE);
            }
        }
    }
}
