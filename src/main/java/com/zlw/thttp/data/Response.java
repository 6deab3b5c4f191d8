package com.zlw.thttp.data;

/**
 * The server envelope {code, msg, data, hash}.
 */
public class Response<T> extends Code {
    public T data;
    public String hash;
}
