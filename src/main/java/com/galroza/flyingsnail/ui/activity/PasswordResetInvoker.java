/*
 * AspectJ around-closure that replays a captured call. Its state array holds a Context, two
 * strings and the JoinPoint, and run passes them to PasswordResetActivity.start in that order.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

    public class PasswordResetInvoker extends AroundClosure {
    public PasswordResetInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] objArr = this.state;
        PasswordResetActivity.start((Context) objArr[0], (String) objArr[1], (String) objArr[2],(JoinPoint) objArr[3]);
        return null;
    }
}
