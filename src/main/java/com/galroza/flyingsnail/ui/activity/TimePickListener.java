/*
 * Reacts to TimeDialog choices in DialogActivity by toasting the picked hour, minute and second.
 * It then toasts a millisecond timestamp for that time on the current day. Cancelling shows a
 * toast instead.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.ui.dialog.TimeDialog;

import java.util.Calendar;

class TimePickListener implements TimeDialog.OnListener {
    final DialogActivity activity;

    TimePickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
        activity.toast(hour + activity.getString(R.string.common_hour) + minute + activity.getString(R.string.common_minute) + second + activity.getString(R.string.common_second));

        // Starts from the current moment, so today's date and the current millisecond are kept.
        // For example, picking 08:30:15 yields today at 08:30:15 plus the present millisecond.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);

        // 以时间戳的形式获取日期
        activity.toast("时间戳：" + calendar.getTimeInMillis());
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        activity.toast("取消了");
    }
}
