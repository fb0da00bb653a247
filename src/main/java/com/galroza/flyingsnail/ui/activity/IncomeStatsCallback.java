/*
 * Posts the raw statistics response to IncomeStatsUpdater through
 * activity.getActivity().runOnUiThread; onSuccess and onError are left empty, so only the raw path
 * updates the UI.
 */
package com.galroza.flyingsnail.ui.activity;

import app.http.HttpUtils;

class IncomeStatsCallback extends HttpUtils.ResponseHandler {
    final IncomReportActivity activity;

    IncomeStatsCallback(IncomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) throws Exception {
    }

    @Override
    public void onRawResponse(String response) throws Exception {
        activity.getActivity().runOnUiThread(new IncomeStatsUpdater(this, response));
    }

    @Override
    public void onError(Exception e) {
    }
}
