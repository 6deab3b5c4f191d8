/*
 * Runtime error for a failed server reply whose message comes from getErrorMessage: code 100
 * becomes token_error, and any other code keeps the server's message.
 */
package com.zlw.thttp.core;

public class HttpException extends RuntimeException {

    public HttpException(int code, String msg) {
        this(getErrorMessage(code, msg));
    }

    public HttpException(String message) {
        super(message);
    }

    public static String getErrorMessage(int code, String msg) {
        switch (code) {
            // 100 signals an invalid token
            case 100:
                return "token_error";
            default:
                return msg;
        }
    }
}
