package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseActivity;

import g.a.b.a.a_2;

import org.aspectj.lang.c_2;

/**
 * Closure that runs CameraActivity.launchBody. The entries of a hold the BaseActivity, the
 * CameraResultCallback and the c_2 argument, in that order.
 */
public class CameraLaunchInvoker extends a_2 {
    public CameraLaunchInvoker(final Object[] constantFactoryArgs) {
        super(constantFactoryArgs);
    }

    // Runs the woven method body with the arguments stored in the closure state.
    @Override
    public Object a(final Object[] args) {
        CameraActivity.launchBody((com.hjq.base.BaseActivity)this.a[0], (CameraActivity.CameraResultCallback)this.a[1], (org.aspectj.lang.c_2)this.a[2]);
        return null;
    }
}
