/*
 * Shows address records in a recycler list, one row each from the address item layout, filling the
 * name, phone and a combined address line from each record. Views are bound to fields by id and
 * filled when a row is bound to a position.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.AddressBean;

public final class AddressAdapter extends BaseAdapter<AddressBean> {

    public AddressAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AddressViewHolder();
    }

    final class AddressViewHolder extends ViewHolder {


        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_phone)
        TextView tv_phone;

        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.tv_status)
        TextView tv_status;

        AddressViewHolder() {
            super(R.layout.item_address);
        }

        @Override
        public void onBindView(int position) {
            AddressBean bean = getItem(position);
            tv_name.setText(bean.getName());
            // The two address parts are joined with no separator, e.g. "Main St" and "No. 5"
            // become "Main StNo. 5"; a null part shows as "null".
            tv_address.setText(bean.getAddr() + bean.getDetail());
            tv_phone.setText(bean.getPhone());
        }
    }
}
