package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseActivity;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Closure that runs CameraActivity.launchAltBody. The entries of state hold the BaseActivity, the
 * CameraResultCallback and the JoinPoint argument, in that order.
 */
public class CameraAltLaunchInvoker extends AroundClosure {
    public CameraAltLaunchInvoker(final Object[] constantFactoryArgs) {
        super(constantFactoryArgs);
    }

    // Runs the woven method body with the arguments stored in the closure state.
    @Override
    public Object run(final Object[] args) {
        CameraActivity.launchAltBody((com.hjq.base.BaseActivity)this.state[0], (CameraActivity.CameraResultCallback)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
