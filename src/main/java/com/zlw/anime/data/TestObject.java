/*
 * Declares an empty public class with no fields or methods.
 */
package com.zlw.anime.data;

public class TestObject {
}
