/*
 * An around closure whose state holds an activity, an int, a selection listener and the join
 * point. run unpacks them in that order, unboxes the int, calls selectAroundBody and returns null.
 */
package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseActivity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import org.aspectj.lang.JoinPoint;

public class PhotoActivityAClosure extends AroundClosure {
    public PhotoActivityAClosure(Object[] ajc$values) {super(ajc$values);}

    @Override
    public Object run(Object[] ajc$this_args) {
        Object[] args = this.state;
        PhotoActivity.selectAroundBody((BaseActivity) args[0], Conversions.intValue(args[1]), (PhotoActivity.OnPhotoSelectedListener) args[2], (JoinPoint) args[3]);
        return null;
    }
}
