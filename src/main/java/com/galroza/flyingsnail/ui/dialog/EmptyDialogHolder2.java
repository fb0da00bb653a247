/*
 * Package-private class with no members of any kind.
 */
package com.galroza.flyingsnail.ui.dialog;

class EmptyDialogHolder2 {
}
