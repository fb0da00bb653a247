/*
 * Maps the income report's radio buttons to period keys passed to loadIncomeByType, so checking a
 * button reloads the report for that period.
 */
package com.galroza.flyingsnail.ui.activity;

import android.widget.RadioGroup;

import com.galroza.flyingsnail.R;

class IncomeDateCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final IncomReportActivity activity;

    IncomeDateCheckedListener(IncomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each of the four listed radio ids maps to one period string; any other id matches no
        // case and triggers no load.
        switch (checkedId) {
            case R.id.rb_byyg:
                activity.loadIncomeByType("yesterday");
                break;
            case R.id.rb_jryg:
                activity.loadIncomeByType("today");
                break;
            case R.id.rb_sysh:
                activity.loadIncomeByType("last_month");
                break;
            case R.id.rb_syyg:
                activity.loadIncomeByType("this_month");
                break;
        }
    }
}
