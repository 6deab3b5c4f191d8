package com.zlw.read.anime.ui.uievent;

/**
 * Marker event with no fields; receivers react to it alone.
 */
public class Event$EventFav {
}
