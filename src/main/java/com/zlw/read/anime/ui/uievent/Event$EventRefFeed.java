package com.zlw.read.anime.ui.uievent;

/**
 * Marker event with no fields; it carries no feed data itself.
 */
public class Event$EventRefFeed {
}
