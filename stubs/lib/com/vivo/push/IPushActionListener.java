/* Stand-in for vivo push (not served): result of a push switch; state 0 means success. */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
