package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseActivity;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Closure that runs CameraActivity.launchBody. The entries of state hold the BaseActivity, the
 * CameraResultCallback and the JoinPoint argument, in that order.
 */
public class CameraLaunchInvoker extends AroundClosure {
    public CameraLaunchInvoker(final Object[] constantFactoryArgs) {
        super(constantFactoryArgs);
    }

    // Runs the woven method body with the arguments stored in the closure state.
    @Override
    public Object run(final Object[] args) {
        CameraActivity.launchBody((com.hjq.base.BaseActivity)this.state[0], (CameraActivity.CameraResultCallback)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
