/*
 * Declares a final class with no members and no superclass.
 */
package com.galroza.flyingsnail.ui.activity;

public final class CrashActivity {
}
