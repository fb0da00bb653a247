package com.galroza.flyingsnail.ui.activity;

import android.content.Context;

import g.a.b.a.a_2;

import org.aspectj.lang.c_2;

/**
 * Closure that runs BrowserActivity.launchBody. The entries of a must stay in launchBody's
 * parameter order: the Context, the String, then the c_2 argument.
 */
public class BrowserLaunchInvoker extends a_2 {
    public BrowserLaunchInvoker(final Object[] constantFactoryArgs) {
        super(constantFactoryArgs);
    }

    // Runs the woven method body with the arguments stored in the closure state.
    @Override
    public Object a(final Object[] args) {
        BrowserActivity.launchBody((Context)this.a[0], (String)this.a[1], (org.aspectj.lang.c_2)this.a[2]);
        return null;
    }
}
