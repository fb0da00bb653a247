/*
 * Declares the two sides of a contract. presenter adds banners() to Callback2, and View, a
 * TypedCallback of presenter, takes messages, a token, content and Bean data through void methods.
 */
package com.galroza.flyingsnail.net.module;

import com.galroza.flyingsnail.net.base.Callback2;
import com.galroza.flyingsnail.net.base.TypedCallback;

import java.util.List;

public interface MainContract {
    interface presenter extends Callback2 {
        void banners();

    }

    interface View extends TypedCallback<presenter> {
        void setErrorMessage(String message);

        void setMessage(String message);

        void setResult(String result);

        void upToken(String token);

        void getBean(Bean bean);

        void getListBean(List<Bean> beanList);

        void getListBean_second(List<Bean> beanList);
        void getListBean_third(List<Bean> beanList);

        void getListBean_fourth(List<Bean> beanList);

        void setContent(String token);
    }
}
