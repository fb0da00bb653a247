// Stand-in for the com.hjq.permissions library (not served): the result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Some or all permissions were granted; all is true when every asked permission was. */
    void hasPermission(List<String> granted, boolean all);

    /** Some permissions were denied; never is true when Android will no longer ask for them. */
    void noPermission(List<String> denied, boolean never);
}
