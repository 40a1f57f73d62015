/*
 * Holds one of the four result codes, set once in the constructor.
 */
package com.pelviza.wxkym.event;

/**
 * Result of a WeChat payment: 1 success, 2 cancelled, 3 denied, 4 unsupported.
 */
public class PayEvent {

    private int type;

    public PayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
