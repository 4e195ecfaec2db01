/*
 * Single callback with no arguments and no result, invoked through call().
 */
package com.fenratix.sevaaxtrbagiz.AdManager.Callback;

public interface InterCallback {
    void call();
}
