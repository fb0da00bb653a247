package com.galroza.flyingsnail.ui.activity;

import com.hjq.base.BaseActivity;

import g.a.b.a.a_2;
import g.a.b.a.e_2;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ closure that calls PhotoActivity.selectAroundBody with the captured arguments in stored
 * order.
 */
public class PhotoActivityAClosure extends a_2 {
    public PhotoActivityAClosure(Object[] ajc$values) {super(ajc$values);}

    @Override
    public Object a(Object[] ajc$this_args) {
        Object[] args = this.a;
        PhotoActivity.selectAroundBody((BaseActivity) args[0], e_2.f(args[1]), (PhotoActivity.OnPhotoSelectedListener) args[2], (JoinPoint) args[3]);
        return null;
    }
}
