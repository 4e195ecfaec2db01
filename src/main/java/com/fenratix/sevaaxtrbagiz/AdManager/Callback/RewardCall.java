/*
 * Callback whose call() takes a string and an int, plus argument-free error().
 */
package com.fenratix.sevaaxtrbagiz.AdManager.Callback;

public interface RewardCall {
    void call(String str, int i);

    void error();
}
