package com.zlw.read.anime.ui.uievent;

/**
 * Marker event with no fields; subscribers only see its type.
 */
public class Event$EventLogout {
}
