package com.zlw.thttp.data;

/**
 * Result without payload: code 1 is success, 100 a bad token.
 */
public class Code {
    public int code;
    public String msg;
}
