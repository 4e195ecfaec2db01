/*
 * Pair of argument-free callbacks, loaded() and Error(), reporting two separate outcomes.
 */
package com.fenratix.sevaaxtrbagiz.AdManager.Callback;

public interface JsonLoaded {
    void loaded();

    void Error();
}
