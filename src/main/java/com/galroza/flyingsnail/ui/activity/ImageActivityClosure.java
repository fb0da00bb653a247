/*
 * An AspectJ around closure that keeps the intercepted call's arguments in its state array. When
 * run, it unpacks them, calls ImageActivity.launchIntent and always returns null.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class ImageActivityClosure extends AroundClosure {

    public ImageActivityClosure(Object[] ajc$values) {
        super(ajc$values);
    }

    @Override
    public Object run(Object[] ajc$this_args) {
        // Arguments come from the array given at construction. The ajc$this_args parameter is not
        // read.
        Object[] args = this.state;
        // Slot order is context, list, value passed through Conversions.intValue, join point.
        ImageActivity.launchIntent((Context) args[0], (ArrayList) args[1], Conversions.intValue(args[2]), (JoinPoint) args[3]);
        return null;
    }
}
