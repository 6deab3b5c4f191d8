/*
 * Checks how Http unwraps a response envelope, using Response<String> objects built by hand rather
 * than answers from a server. unwrapResponse either returns the data or throws HttpException with
 * a message. unwrapCached also stores the response under a key and compares its hash with the
 * stored copy's hash. CacheManager.init runs before each test because unwrapCached and getObject
 * both go through it.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.reflect.TypeToken;
import com.zlw.thttp.cache.CacheManager;
import com.zlw.thttp.core.Http;
import com.zlw.thttp.core.HttpException;
import com.zlw.thttp.data.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;

/** The envelope rules: code 1 is success, a failing code throws, and an unchanged hash yields no new data. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    /**
     * The full generic type is captured through an anonymous TypeToken subclass, because erasure
     * would drop the String. unwrapCached and getObject both take it, so the stored copy reads
     * back as a Response<String>.
     */
    private static final Type TYPE = new TypeToken<Response<String>>() {}.getType();

    @Before
    public void init() {
        CacheManager.init();
    }

    @Test
    public void unwrapResponseThrowsOnAFailingCode() {
        assertEquals("data", Http.unwrapResponse(response(1, "data", "h1")));
        // The helper gives code 100 the msg "ok", yet the exception says "token_error". So for
        // this code the message comes from Http itself, not from the envelope's msg.
        assertEquals("token_error", assertThrows(HttpException.class, () -> Http.unwrapResponse(response(100, null, null))).getMessage());
        // The helper gives code 0 the msg "refused", and the exception carries that msg unchanged.
        assertEquals("refused", assertThrows(HttpException.class, () -> Http.unwrapResponse(response(0, null, null))).getMessage());
    }

    @Test
    public void unwrapCachedYieldsNoNewDataForAnUnchangedHash() {
        assertEquals("first", Http.unwrapCached(TYPE, response(1, "first", "h1"), "list/0"));
        // This is the same key with the same hash "h1" as the call before it.
        Object same = Http.unwrapCached(TYPE, response(1, "first", "h1"), "list/0");
        assertNotEquals("first", same);
        // The "nothing new" result is a bare Object instance, not the data string.
        assertEquals(Object.class, same.getClass());
        // a failing code throws and leaves the stored copy alone
        assertThrows(HttpException.class, () -> Http.unwrapCached(TYPE, response(0, null, "h2"), "list/0"));
        // The failing call with hash "h2" did not replace the stored copy, which still carries
        // "h1".
        assertEquals("h1", CacheManager.<Response<String>>getObject(TYPE, "list/0").hash);
        // Once the code is 1, the changed hash "h2" counts as new data and its payload comes back.
        assertEquals("second", Http.unwrapCached(TYPE, response(1, "second", "h2"), "list/0"));
    }

    private static Response<String> response(int code, String data, String hash) {
        Response<String> response = new Response<>();
        response.code = code;
        // Only code 0 gets "refused", so a test can tell whether an exception took its message
        // from the envelope.
        response.msg = code == 0 ? "refused" : "ok";
        response.data = data;
        response.hash = hash;
        return response;
    }
}
