/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.galroza.flyingsnail.ui.activity;

class EmptyPlaceholder {}
