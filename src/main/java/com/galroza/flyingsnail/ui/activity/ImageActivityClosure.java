package com.galroza.flyingsnail.ui.activity;

import android.content.Context;

import g.a.b.a.a_2;
import g.a.b.a.e_2;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ closure that calls ImageActivity.launchIntent with the captured arguments in stored
 * order.
 */
public class ImageActivityClosure extends a_2 {

    public ImageActivityClosure(Object[] ajc$values) {
        super(ajc$values);
    }

    @Override
    public Object a(Object[] ajc$this_args) {
        Object[] args = this.a;
        // Slot order is context, list, value passed through e_2.f, join point.
        ImageActivity.launchIntent((Context) args[0], (ArrayList) args[1], e_2.f(args[2]), (JoinPoint) args[3]);
        return null;
    }
}
