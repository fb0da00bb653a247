package com.galroza.flyingsnail.ui.activity;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Closure that runs BrowserActivity.launchBody. The entries of state must stay in launchBody's
 * parameter order: the Context, the String, then the JoinPoint argument.
 */
public class BrowserLaunchInvoker extends AroundClosure {
    public BrowserLaunchInvoker(final Object[] constantFactoryArgs) {
        super(constantFactoryArgs);
    }

    // Runs the woven method body with the arguments stored in the closure state.
    @Override
    public Object run(final Object[] args) {
        BrowserActivity.launchBody((Context)this.state[0], (String)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
