package com.zlw.read.anime.ui.uievent;

/**
 * Marker event with no fields, posted without any payload data.
 */
public class Event$EventLoginOk {
}
