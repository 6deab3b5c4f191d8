package com.zlw.anime.data;

/**
 * Response model; no present code reads its fields.
 */
public class AppUpdateJson {
}
