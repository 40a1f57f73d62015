/*
 * Unchecked exception whose getMessage returns the constructor's message, not the Throwable detail
 * message.
 */
package com.pelviza.wxkym.net.tool.exception;

public class BIZexception extends RuntimeException {
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    public BIZexception(String message) {
        super();
        this.message = message;
    }
}
